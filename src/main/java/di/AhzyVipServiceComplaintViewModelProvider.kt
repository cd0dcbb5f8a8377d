/*
 * Koin runs this lambda to get a fresh AhzyVipServiceComplaintViewModel each time; it passes over
 * the definition parameters and takes the Application from the scope, unqualified.
 */
package di

import android.app.Application
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class AhzyVipServiceComplaintViewModelProvider {
    companion object {
        /**
         * Factory for the complaint page's view model (Modules.viewModelModule); builds it on the Application.
         */
        val instance = { scope: Scope, _: DefinitionParameters ->
            AhzyVipServiceComplaintViewModel(scope.get(Application::class, null, null) as Application)
        }
    }
}
