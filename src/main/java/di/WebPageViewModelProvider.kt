/*
 * Each call of this Koin lambda looks up the Application in the scope, unqualified, and builds a
 * new WebPageViewModel; the parameters are unused.
 */
package di

import android.app.Application
import com.welsalia.common.module.web.WebPageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class WebPageViewModelProvider {
    companion object {
        /**
         * Factory for the web page's view model; builds it on the Application.
         */
        val instance = { scope: Scope, _: DefinitionParameters ->
            WebPageViewModel(scope.get(Application::class, null, null) as Application)
        }
    }
}
