/*
 * Writes to android.util.Log, log() at warning level and error() at error level, each with the
 * throwable's stack trace.
 */
package app.cloud.search;

import android.util.Log;

/** The cloud-search code's log: a tag, the place (method) and the error, to the system log. */
public final class Logger {
    public static void log(String tag, String place, Throwable error) {
        Log.w(tag, place, error);
    }

    public static void error(String tag, String place, Throwable error) {
        Log.e(tag, place, error);
    }
}
