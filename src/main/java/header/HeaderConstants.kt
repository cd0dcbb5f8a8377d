/*
 * Shares one header name between the requests that set it and the interceptor that reads it, so
 * both must use this constant.
 */
package header

object HeaderConstants {
    /** Request header naming the base URL a request is sent to instead of the client's own. */
    const val BASE_URL = "BaseUrl"
}
