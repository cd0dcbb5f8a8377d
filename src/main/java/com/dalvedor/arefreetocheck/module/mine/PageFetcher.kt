/*
 * Asks an HTTP endpoint for a travel page descriptor for the current user and passes its data
 * field to a callback. On any failure inside the request block the callback receives null. The
 * HTTP client and Moshi are both fetched from Koin on each call.
 */
package com.dalvedor.arefreetocheck.module.mine

import com.dalvedor.arefreetocheck.data.bean.PageResp
import com.squareup.moshi.Moshi
import http.PageHttpClient
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException

suspend fun MineViewModel.fetchTravelPage(
    action: (String?) -> Unit,
): Result<PageResp> {
    val url =
        "https://sso.travel.example/open/travel/oaSso/auth?gt_user_id=${userId}&auth_type=json&gt_corp_id=YOUR_CORP_ID&app_from=YOUR_APP_FROM&targetModule=3_0"
    val headers = LinkedHashMap<String, String>()
    val params = LinkedHashMap<String, Any>()
    val moshi: Moshi = KoinJavaComponent.get(Moshi::class.java)
    // A non-2xx status, a missing body, a JSON parse error or a null parse result all turn into a
    // failed Result here.
    return runCatching {
        val client: PageHttpClient = KoinJavaComponent.get(PageHttpClient::class.java)
        // Headers and params are both empty; params values are turned into strings to fit the
        // client's map type.
        val response = client.get(url, params.mapValues { it.value.toString() }, headers)
        val code = response.code()
        val message = response.message()
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        // The status code and message are read before the body so they can go into the error text,
        // and use closes the body after reading.
        val json = response.body().use { body ->
            body?.string() ?: throw Throwable("httpCode: $code, httpMessage: $message, response body is null")
        }
        // The !! turns a null fromJson result into an exception that runCatching catches.
        moshi.adapter(PageResp::class.java).fromJson(json)!!
    }.onSuccess {
        action(it.data)
    }.onFailure {
        action(null)
    }
}
