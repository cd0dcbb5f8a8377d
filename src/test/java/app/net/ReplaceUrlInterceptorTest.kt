/*
 * Sends whole-URL GETs through the app's Retrofit client to a local test server and checks that
 * the interceptor rewrites the host. HttpConfig.baseUrl covers requests with no header, and a
 * request's own BASE_URL header takes precedence.
 */
package app.net

import android.app.Application
import api.ClientConfig
import config.HttpConfig
import header.HeaderConstants
import http.PageHttpClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReplaceUrlInterceptorTest {

    /**
     * start returns the server's base URL as a string, used both as the setting and as the header
     * value.
     */
    private val server = StubServer.start()
    private val client = ClientConfig().genRetrofitClient("https://app-api.example/").create(PageHttpClient::class.java)
    /**
     * A full URL that names another host; a 200 with the expected body shows the request was
     * rewritten to the local server with its path and query kept.
     */
    private val tickets = "https://api.pearktrue.cn/api/highspeedticket?from=北京&to=上海&time=2025-03-05"

    @After
    fun reset() {
        // HttpConfig is process-wide, so the setting is cleared to keep it out of other tests.
        HttpConfig.baseUrl = null
    }

    @Test
    fun settingSendsTheCodesUrlToTheServerOnItsPort() = runBlocking {
        HttpConfig.baseUrl = server
        val response = client.get(tickets, emptyMap(), emptyMap())
        assertEquals(200, response.code())
        assertTrue(response.body()!!.string().contains("\"trainumber\":\"G1\""))
    }

    @Test
    fun requestsOwnBaseUrlHeaderWinsOverTheSetting() = runBlocking {
        // This setting does not point at the local server, so the 200 below can only come through
        // the header.
        HttpConfig.baseUrl = "http://127.0.0.1:9"
        val response = client.get(tickets, emptyMap(), mapOf(HeaderConstants.BASE_URL to server))
        assertEquals(200, response.code())
    }
}
