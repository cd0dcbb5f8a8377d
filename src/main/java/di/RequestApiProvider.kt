package di

import api.ClientConfig
import api.PageHttpClient
import app.net.JsonChunker
import org.koin.core.scope.Scope
import parameter.ParametersHolder

class RequestApiProvider {
    companion object {
        /**
         * Ignores scope and parameters; builds a new ClientConfig every call.
         */
        val instance = { _: Scope, _: ParametersHolder ->
            val reqClient = ClientConfig()
            val baseUrl = "${JsonChunker.scheme}://${JsonChunker.host}:${JsonChunker.port}/"
            reqClient.genRetrofitClient(baseUrl).b(PageHttpClient::class.java)
        }
    }
}
