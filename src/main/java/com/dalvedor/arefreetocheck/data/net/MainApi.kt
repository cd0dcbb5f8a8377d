/*
 * Describes the app's API as a Retrofit interface of suspend calls and exposes one shared
 * implementation through the companion, so callers can call MainApi.getByday(...) directly.
 */
package com.dalvedor.arefreetocheck.data.net

import api.ClientConfig
import app.net.JsonChunker
import com.dalvedor.arefreetocheck.data.bean.ByDay
import com.dalvedor.arefreetocheck.data.net.response.Hour24
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The app's own API on its API host (JsonChunker's scheme, host and port). `MainApi` itself (the
 * companion) is the Retrofit-made service that Koin's apiModule hands out.
 */
interface MainApi {

    /** The almanac of [date] ("yyyy-M-d", no zero padding), keyed by that same date. */
    @GET("almanac/byday")
    suspend fun getByday(@Query("date") date: String): Map<String, ByDay>

    /** The next 24 hours of weather for a region code (Region.code), hour by hour. */
    @GET("weather/hour24")
    suspend fun getHour24(@Query("code") code: String): List<Hour24>

    /**
     * The delegate is built once, when the companion is first initialized, so the base URL uses
     * JsonChunker's scheme, host and port as they are read at that moment.
     */
    companion object : MainApi by ClientConfig()
        .genRetrofitClient("${JsonChunker.scheme}://${JsonChunker.host}:${JsonChunker.port}/")
        .create(MainApi::class.java)
}
