/*
 * Builds a new OkHttp client and Retrofit instance on each call; callers such as ApiFactory then
 * create service interfaces from the returned Retrofit.
 */
package api

import app.net.LogInterceptor
import app.net.ReplaceUrlInterceptor
import net.RetrofitClient
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the app's Retrofit clients: requests go through ReplaceUrlInterceptor (base URL setting)
 * and are logged through LogInterceptor; bodies are read with RetrofitClient.moshi.
 */
class ClientConfig {

    fun genRetrofitClient(baseUrl: String): Retrofit {
        // OkHttp runs interceptors in the order they are added, so the URL is rewritten before
        // logging sees the request; BASIC logs only request and response lines.
        val client = OkHttpClient.Builder()
            .addInterceptor(ReplaceUrlInterceptor())
            .addInterceptor(HttpLoggingInterceptor(LogInterceptor()).setLevel(HttpLoggingInterceptor.Level.BASIC))
            .build()
        // Every service made from this Retrofit reads bodies through the RetrofitClient.moshi
        // instance, so its registered adapters apply to all of them.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(RetrofitClient.moshi))
            .build()
    }
}
