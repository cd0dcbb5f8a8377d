/*
 * Builds an AhzyMineViewModel whenever Koin runs the definition; the parameters are ignored, and
 * the Application is looked up in the scope without a qualifier.
 */
package di

import android.app.Application
import com.welsalia.common.module.mine.AhzyMineViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class AhzyMineViewModelProvider {
    companion object {
        /**
         * Factory for the mine page's view model; builds it on the Application.
         */
        val instance = { scope: Scope, _: DefinitionParameters ->
            AhzyMineViewModel(scope.get(Application::class, null, null) as Application)
        }
    }
}
