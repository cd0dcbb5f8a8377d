package app.api

import java.util.HashMap

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

import y8.a_2
import y8.b
import y8.d
import y8.e
import y8.f
import y8.i_2
import y8.j_2
import y8.l_2
import y8.o_2
import y8.p_2
import y8.r_2
import y8.s_2
import y8.u_2
import y8.w_2
import y8.y_2

/**
 * Suspend methods return Response, so HTTP error statuses arrive as values, not exceptions;
 * callers check the status and close the ResponseBody.
 */
interface ApiService {

    /**
     * Not suspend: nothing is sent until the Call is executed or enqueued, and start goes under
     * the "RANGE" key.
     */
    @f
    @w_2
    fun downloadRange(@i_2("RANGE") start: String, @y_2 url: String): Call<ResponseBody>

    /**
     * "{path}" is filled from the parameter tagged "path".
     */
    @o_2("{path}")
    @e
    suspend fun postPath(
        @s_2("path", encoded = true) path: String,
        @j_2 headers: HashMap<String, String>,
        @d params: HashMap<String, Any>
    ): Response<ResponseBody>

    @p_2
    suspend fun putQuery(
        @y_2 path: String,
        @j_2 headers: HashMap<String, String>,
        @d maps: HashMap<String, Any>
    ): Response<ResponseBody>

    @o_2("{path}")
    suspend fun postBody(
        @s_2("path", encoded = true) path: String,
        @j_2 headers: HashMap<String, String>,
        @a_2 body: RequestBody
    ): Response<ResponseBody>

    @o_2
    @l_2
    suspend fun uploadFiles(
        @y_2 url: String, @j_2 headers: HashMap<String, String>,
        @u_2 maps: MutableMap<String, Any>,
        @r_2 files: MutableMap<String, RequestBody>
    ): Response<ResponseBody>

    @b
    suspend fun deletePath(
        @y_2 path: String,
        @j_2 headers: HashMap<String, String>,
        @u_2 maps: Map<String, Any>
    ): Response<ResponseBody>
}
