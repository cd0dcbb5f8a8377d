/*
 * Supplies a Koin definition lambda that ignores its scope and parameters and returns
 * ApiFactory().mainApi.
 */
package di

import api.ApiFactory
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class MainApiProvider {
    companion object {
        val instance = { _: Scope, _: DefinitionParameters ->
            ApiFactory().mainApi
        }
    }
}
