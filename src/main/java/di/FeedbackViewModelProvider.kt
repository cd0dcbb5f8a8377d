package di

import android.app.Application
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.net.AhzyApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class FeedbackViewModelProvider {
    companion object {
        /**
         * Takes scope.get results for Application and AhzyApi; a null or wrong-typed result makes
         * the cast throw.
         */
        val instance = { scope: Scope, _: DefinitionParameters ->
            FeedbackViewModel(
                scope.get(Application::class, null, null) as Application,
                scope.get(AhzyApi::class, null, null) as AhzyApi
            )
        }
    }
}
