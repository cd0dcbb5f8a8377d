/*
 * A Koin definition written as a plain lambda: it ignores the definition parameters, resolves the
 * Application from the calling scope with no qualifier, and builds a new AccountSettingViewModel
 * on each call.
 */
package di

import android.app.Application
import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class AccountSettingViewModelProvider {
    companion object {
        /**
         * Factory for the account settings view model; builds it on the Application.
         */
        val instance = { scope: Scope, _: DefinitionParameters ->
            AccountSettingViewModel(scope.get(Application::class, null, null) as Application)
        }
    }
}
