// Stand-in for the outside HTTP servers the app calls: the partner's train page auth and its page,
// the high-speed ticket list, the coach list, the flight list, and the app's own API host (almanac, weather).
// One small server on 127.0.0.1 (the JDK's com.sun.net.httpserver); every answer is computed
// from the request's parameters over its own data file, stubs/stubserver/data.json (StubAnswers).
// The app's URLs stay as written: config.HttpConfig.baseUrl = StubServer.start() makes the app's
// ReplaceUrlInterceptor send every request here.
package stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/**
 * start() returns the existing baseUrl while one is set; otherwise it binds port 0 on loopback, so
 * after stop() a new start may get a different port. Each request is routed by path suffix alone,
 * whatever its method, to one StubAnswers call, and any other path gets a 404 JSON body. The
 * exchange is closed even when an answer throws.
 */
object StubServer {

    private var server: HttpServer? = null

    /** "http://127.0.0.1:port" while the server runs, else null. */
    @JvmStatic
    var baseUrl: String? = null
        private set

    /** Starts the server on a free loopback port (once) and returns its base URL. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        baseUrl?.let { return it }
        val answers = StubAnswers.load()
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { exchange -> answer(answers, exchange) }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        http.start()
        server = http
        return "http://127.0.0.1:${http.address.port}".also { baseUrl = it }
    }

    /** Stops the server; a later start() opens a new one. */
    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        baseUrl = null
    }

    private fun answer(answers: StubAnswers, exchange: HttpExchange) {
        try {
            val params = query(exchange.requestURI.rawQuery)
            val host = exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1"
            val path = exchange.requestURI.path
            val reply = when {
                path.endsWith("/open/travel/oaSso/auth") -> answers.pageAuth(params, host)
                path.endsWith("/h5/travel") -> answers.page(params)
                path.endsWith("/api/highspeedticket") -> answers.trains(params)
                path.endsWith("/api/coach") -> answers.coaches(params)
                path.endsWith("/ai_market/ai_airplane/get_airplane_list") ->
                    answers.flights(params, exchange.requestHeaders.getFirst("Authorization"))
                path.endsWith("/almanac/byday") -> answers.almanac(params)
                path.endsWith("/weather/hour24") -> answers.weather(params, System.currentTimeMillis())
                else -> StubAnswers.Reply(404, "{\"msg\":\"no such path: $path\"}")
            }
            val bytes = reply.body.toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.add("Content-Type", reply.contentType)
            exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        } finally {
            exchange.close()
        }
    }

    /** "a=1&b=%E5%8C%97" → {a=1, b=北}; a name without "=" maps to "". */
    private fun query(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val name = it.substringBefore('=')
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
}
