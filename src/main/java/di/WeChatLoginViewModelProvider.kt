/*
 * A Koin definition that ignores its parameters, resolves the Application from the scope without a
 * qualifier, and returns a new WeChatLoginViewModel on every call.
 */
package di

import android.app.Application
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class WeChatLoginViewModelProvider {
    companion object {
        /**
         * Factory for the WeChat login view model; builds it on the Application.
         */
        val instance = { scope: Scope, _: DefinitionParameters ->
            WeChatLoginViewModel(scope.get(Application::class, null, null) as Application)
        }
    }
}
