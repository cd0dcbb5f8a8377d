package di

import api.ApiFactory
import org.koin.core.scope.Scope
import parameter.ParametersHolder

class MainApiProvider {
    companion object {
        /**
         * Ignores scope and parameters; each call constructs a fresh ApiFactory.
         */
        val instance = { _: Scope, _: ParametersHolder ->
            ApiFactory().mainApi
        }
    }
}
