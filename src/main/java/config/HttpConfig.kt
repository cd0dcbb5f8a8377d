package config

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Settings of the app's HTTP clients (ClientConfig), read by LogInterceptor and ReplaceUrlInterceptor.
 */
object HttpConfig {
    /** Logs every HTTP log line through LogUtil when set. */
    @JvmStatic
    var isDebug: Boolean = false

    /** Each receives every HTTP log line. */
    @JvmStatic
    val logListeners: MutableList<(String) -> Unit> = CopyOnWriteArrayList()

    /** Receives a failure to rewrite a request's URL. */
    @JvmStatic
    var errorHandler: ((Throwable) -> Unit)? = null

    /**
     * When set ("http://127.0.0.1:port"), ReplaceUrlInterceptor sends every request that names no
     * BASE_URL header of its own to this scheme, host and port, keeping path and query. Starts from
     * the system property "app.http.baseUrl"; the stand-in server's users set it to its address.
     */
    @JvmStatic
    var baseUrl: String? = System.getProperty("app.http.baseUrl")
}
