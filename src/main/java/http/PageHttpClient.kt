package http

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit service for whole-URL GETs (page auth, ticket and flight lists). Koin holds one
 * (di.Modules.networkModule, built by RequestApiProvider); callers look it up by this class.
 */
interface PageHttpClient {

    /** GETs [url] as written, with [params] added to its query and [headers] sent. */
    @GET
    suspend fun get(
        @Url url: String,
        @QueryMap params: Map<String, String>,
        @HeaderMap headers: Map<String, String>
    ): Response<ResponseBody>
}
