/*
 * Routes JSON errors to Logger.log as a warning, with the code as tag, and any other error to
 * Logger.error.
 */
package app.cloud.search;

import org.json.JSONException;

/** Errors of the cloud-search code, logged through Logger: a JSON error with its code and message, any other error. */
public final class ErrorLogger {
    public static void log(JSONException error, String code, String message) {
        Logger.log(code, message, error);
    }

    public static void report(Throwable error, String tag, String place) {
        Logger.error(tag, place, error);
    }
}
