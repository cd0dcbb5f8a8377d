package api

import app.net.JsonChunker
import com.welsalia.common.net.AhzyApi

/**
 * Makes the maker's API service (AhzyApi) on the app's API host (JsonChunker's scheme, host, port).
 */
class ApiFactory {
    val mainApi: AhzyApi = ClientConfig()
        .genRetrofitClient("${JsonChunker.scheme}://${JsonChunker.host}:${JsonChunker.port}/")
        .create(AhzyApi::class.java)
}
