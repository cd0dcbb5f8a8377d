/*
 * Writes through android.util.Log at debug or error level under one shared tag. instance and
 * printer both give the same object to Java callers, and setTag changes the tag for every later
 * call in the process.
 */
package logging

import android.util.Log

/**
 * Debug log of the app under one tag that callers may change.
 */
object ActivityLogger {

    private var currentTag = "ActivityLogger"

    @JvmStatic
    val instance: ActivityLogger
        get() = this

    @JvmStatic
    val printer: ActivityLogger
        get() = this

    fun setTag(tag: String) {
        currentTag = tag
    }

    @JvmStatic
    fun log(message: String) {
        Log.d(currentTag, message)
    }

    /**
     * The throwable's message may be null; the stack trace is logged either way.
     */
    fun error(throwable: Throwable) {
        Log.e(currentTag, throwable.message, throwable)
    }
}
