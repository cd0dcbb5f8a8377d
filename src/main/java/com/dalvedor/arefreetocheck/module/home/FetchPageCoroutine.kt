/*
 * Fetches a page for a departure city, an arrival city and a date. Both city names are turned into
 * codes through the region DAO and placed in a GET URL, and the JSON body is parsed into a
 * PageResp. The outcome is returned as a Result and also passed to the callback: the response's
 * data on success, or null on any failure.
 */
package com.dalvedor.arefreetocheck.module.home

import com.dalvedor.arefreetocheck.data.bean.PageResp
import com.squareup.moshi.Moshi
import http.PageHttpClient
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException
import retrofit2.Response

class FetchPageCoroutine(
    private val viewModel: HomeViewModel,
    private val dCity: String,
    private val aCity: String,
    private val apiDate: String,
    private val action: (String?) -> Unit
) : suspend (CoroutineScope) -> Result<PageResp> {
    override suspend fun invoke(scope: CoroutineScope): Result<PageResp> {
        // Names are mapped to codes through the region DAO, which LoadStationsCoroutine fills from
        // the station asset.
        val dCode = viewModel.regionDao.findCode(dCity)
        val aCode = viewModel.regionDao.findCode(aCity)
        val url = "https://oss-server.ticket-service.example/open/travel/oaSso/auth?gt_user_id=${viewModel.appChannel}" +
            "&auth_type=json&gt_corp_id=YOUR_GT_CORP_ID&app_from=gt_123&from=$dCode&to=$aCode&date=$apiDate"
        val headers = LinkedHashMap<String, String>()
        val params = LinkedHashMap<String, Any>()
        val moshi = KoinJavaComponent.get<Moshi>(Moshi::class.java)
        // Any exception inside this block becomes a failed Result instead of propagating. That
        // covers a non-2xx status, a null body, and a null parse caught by the non-null assertion.
        val result: Result<PageResp> = runCatching {
            val client = KoinJavaComponent.get<PageHttpClient>(PageHttpClient::class.java)
            // Query parameter values are sent as strings
            val response: Response<ResponseBody> = client.get(url, params.mapValues { it.value.toString() }, headers)
            val code = response.code()
            val message = response.message()
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            val body: ResponseBody? = response.body()
            val json = body.use {
                it?.string() ?: throw Throwable("httpCode: $code, httpMessage: $message, response body is null")
            }
            moshi.adapter(PageResp::class.java).fromJson(json)!!
        }

        result.onSuccess { action(it.data) }
        result.onFailure { action(null) }
        return result
    }
}
