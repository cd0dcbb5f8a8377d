/*
 * Wraps Color.parseColor, which throws on bad input, and returns fallback instead; named colours
 * such as red also parse.
 */
package util

import android.graphics.Color

object ColorUtils {

    /** The colour of a "#RRGGBB"/"#AARRGGBB" string, or fallback when it does not parse. */
    @JvmStatic
    fun parseColor(color: String?, fallback: Int): Int =
        try {
            // A null or empty string also ends in a RuntimeException, so it too gives fallback.
            Color.parseColor(color)
        } catch (e: RuntimeException) {
            fallback
        }
}
