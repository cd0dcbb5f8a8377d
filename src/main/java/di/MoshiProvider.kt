/*
 * Exposes RetrofitClient's shared Moshi instance to Koin, ignoring the scope and parameters it
 * receives.
 */
package di

import net.RetrofitClient
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class MoshiProvider {
    companion object {
        val instance = { _: Scope, _: DefinitionParameters ->
            RetrofitClient.moshi
        }
    }
}
