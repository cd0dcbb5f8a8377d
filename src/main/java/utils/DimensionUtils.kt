/*
 * Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, giving 28, where plain truncation
 * would give 27.
 */
package utils

import android.content.Context
import kotlin.math.roundToInt

object DimensionUtils {

    /** dp to whole pixels at the context's density, rounded. */
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
