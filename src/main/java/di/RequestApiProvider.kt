/*
 * Builds a PageHttpClient Retrofit service via ClientConfig, with a base URL assembled from
 * JsonChunker's fields.
 */
package di

import api.ClientConfig
import http.PageHttpClient
import app.net.JsonChunker
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class RequestApiProvider {
    companion object {
        val instance = { _: Scope, _: DefinitionParameters ->
            val reqClient = ClientConfig()
            val baseUrl = "${JsonChunker.scheme}://${JsonChunker.host}:${JsonChunker.port}/"
            reqClient.genRetrofitClient(baseUrl).create(PageHttpClient::class.java)
        }
    }
}
