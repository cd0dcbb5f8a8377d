package app.net

import com.rainy.http.utils.LogUtil
import config.HttpConfig
import header.HeaderConstants
import java.net.URL
import okhttp3.Interceptor
import okhttp3.Response

class ReplaceUrlInterceptor(): Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val replaceUrlHeaders = request.headers
            .filter { header ->
                header.first == HeaderConstants.BASE_URL
            }
            .toMutableList()
        // Without a header of its own, a request goes to the base URL that HttpConfig sets.
        HttpConfig.baseUrl?.let { if (replaceUrlHeaders.isEmpty()) replaceUrlHeaders.add(HeaderConstants.BASE_URL to it) }
        // Requests without the BASE_URL header or setting pass through unchanged.
        if (replaceUrlHeaders.isNullOrEmpty()) return chain.proceed(request)
        val httpUrlBuilder = request.url.newBuilder()
        LogUtil.log("ReplaceUrlInterceptor","change base url")
        runCatching {
            // Only the first BASE_URL header is used.
            val schemeHeader = replaceUrlHeaders.first()
            val scheme = if (schemeHeader.second.startsWith("https://") || !schemeHeader.second.startsWith("http://")) "https" else "http"
            httpUrlBuilder.scheme(scheme)

            // If this throws, the scheme is already changed but the host stays, and the error goes
            // to errorHandler.
            val url = URL(schemeHeader.second)
            httpUrlBuilder.host(url.host)
            // The port comes with the host: the base URL's own, else its scheme's default.
            httpUrlBuilder.port(if (url.port != -1) url.port else url.defaultPort)

        }.onFailure {
            throwable->
            throwable?.let {
                HttpConfig.errorHandler?.invoke(it)
            }
        }

        // The header is removed even when parsing it failed.
        val newRequest = request.newBuilder()
            .removeHeader(HeaderConstants.BASE_URL)
            .url(httpUrlBuilder.build())
            .build()
        return chain.proceed(newRequest)
    }

}
