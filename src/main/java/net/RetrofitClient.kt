/*
 * Built once, when the object is first used, and then shared, so every reader and writer reuses
 * the same adapter cache. Kotlin classes without generated adapters go through reflection.
 */
package net

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The app's one Moshi: Kotlin classes are read and written through their constructors and
 * properties (KotlinJsonAdapterFactory). Retrofit's converter and Koin's Moshi bean use it.
 */
object RetrofitClient {
    @JvmStatic
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
}
