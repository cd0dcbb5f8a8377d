package di

import android.app.Application
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.net.AhzyApi
import org.koin.core.scope.Scope
import parameter.ParametersHolder

class FeedbackViewModelProvider {
    companion object {
        /**
         * Takes scope.c results for Application and AhzyApi; a null or wrong-typed result makes
         * the cast throw.
         */
        val instance = { scope: Scope, _: ParametersHolder ->
            FeedbackViewModel(
                scope.c(null, Application::class, null) as Application,
                scope.c(null, AhzyApi::class, null) as AhzyApi
            )
        }
    }
}
