package di

import net.RetrofitClient
import org.koin.core.scope.Scope
import parameter.ParametersHolder

class MoshiProvider {
    companion object {
        /**
         * Returns RetrofitClient.moshi as is; scope and parameters are ignored.
         */
        val instance = { _: Scope, _: ParametersHolder ->
            RetrofitClient.moshi
        }
    }
}
