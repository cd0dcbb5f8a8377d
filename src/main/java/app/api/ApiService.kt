/*
 * Declares Retrofit endpoints that take caller-built URLs or paths, header maps and form, query,
 * multipart or raw-body payloads, and return the raw ResponseBody for callers to parse. Every call
 * except downloadRange suspends and yields a Response; downloadRange returns a Call the caller
 * must execute or enqueue.
 */
package app.api

import java.util.HashMap

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {

    @GET
    @Streaming
    fun downloadRange(@Header("RANGE") start: String, @Url url: String): Call<ResponseBody>

    /**
     * encoded = true keeps slashes in path unescaped, so "user/login" resolves as two segments
     * against the base URL.
     */
    @POST("{path}")
    @FormUrlEncoded
    suspend fun postPath(
        @Path("path", encoded = true) path: String,
        @HeaderMap headers: HashMap<String, String>,
        @FieldMap params: HashMap<String, Any>
    ): Response<ResponseBody>

    @PUT
    @FormUrlEncoded
    suspend fun putQuery(
        @Url path: String,
        @HeaderMap headers: HashMap<String, String>,
        @FieldMap maps: HashMap<String, Any>
    ): Response<ResponseBody>

    @POST("{path}")
    suspend fun postBody(
        @Path("path", encoded = true) path: String,
        @HeaderMap headers: HashMap<String, String>,
        @Body body: RequestBody
    ): Response<ResponseBody>

    @POST
    @Multipart
    suspend fun uploadFiles(
        @Url url: String, @HeaderMap headers: HashMap<String, String>,
        @QueryMap maps: MutableMap<String, Any>,
        @PartMap files: MutableMap<String, RequestBody>
    ): Response<ResponseBody>

    @DELETE
    suspend fun deletePath(
        @Url path: String,
        @HeaderMap headers: HashMap<String, String>,
        @QueryMap maps: Map<String, Any>
    ): Response<ResponseBody>
}
