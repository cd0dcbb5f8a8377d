/*
 * Gives Koin a definition lambda that ignores its parameters and constructs AhzyViewModel from the
 * Application found in the scope, one new instance per call.
 */
package di

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class AhzyViewModelProvider {
    companion object {
        /**
         * Factory for the plain AhzyViewModel (Modules.viewModelModule); builds it on the Application.
         */
        val instance = { scope: Scope, _: DefinitionParameters ->
            AhzyViewModel(scope.get(Application::class, null, null) as Application)
        }
    }
}
