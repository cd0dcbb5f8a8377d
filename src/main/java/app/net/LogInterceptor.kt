/*
 * Sends each HTTP log line to LogUtil when HttpConfig.isDebug is set, and passes it to every
 * listener in HttpConfig.logListeners either way. Its companion object adds small static helpers
 * for Java callers.
 */
package app.net

import com.rainy.http.utils.LogUtil
import config.HttpConfig
import java.io.File
import java.util.ArrayList
import java.util.Collections
import okhttp3.logging.HttpLoggingInterceptor

class LogInterceptor : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        if (HttpConfig.isDebug)
            LogUtil.log("LogInterceptor", message)
        val listenerList = HttpConfig.logListeners
        listenerList.forEach { listener ->
            listener.invoke(message)
        }
    }

    companion object {
        @JvmStatic
        fun concat(prefix: String, value: Any?): String {
            return StringBuilder(prefix).append(value).toString()
        }

        @JvmStatic
        fun newSynchronizedList(): MutableList<Any?> {
            // Each call returns a new list whose single calls are synchronized; iterating over it
            // still needs a lock on the list.
            return Collections.synchronizedList(ArrayList())
        }

        @JvmStatic
        fun fileExists(path: String): Boolean {
            return File(path).exists()
        }
    }
}
