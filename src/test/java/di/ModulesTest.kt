/*
 * Robolectric tests that the Koin modules resolve. networkModule and viewModelModule give one
 * PageHttpClient per container and RetrofitClient's shared Moshi, and FeedbackViewModel receives
 * the same AhzyApi the container hands out. apiModule hands out the MainApi object itself.
 */
package di

import android.app.Application
import app.di.apiModule
import com.dalvedor.arefreetocheck.data.net.MainApi
import com.squareup.moshi.Moshi
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.net.AhzyApi
import http.PageHttpClient
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModulesTest {

    @Test
    fun networkSinglesAndViewModelFactoriesResolve() {
        // koinApplication builds a separate container without starting the global one, so
        // definitions do not leak between tests.
        val koin = koinApplication {
            androidContext(RuntimeEnvironment.getApplication())
            modules(Modules.networkModule, Modules.viewModelModule)
        }.koin
        // Two lookups returning the same instance show PageHttpClient is declared as a single.
        assertSame(koin.get<PageHttpClient>(), koin.get<PageHttpClient>())
        assertSame(net.RetrofitClient.moshi, koin.get<Moshi>())
        assertSame(koin.get<AhzyApi>(), koin.get<FeedbackViewModel>().api)
    }

    @Test
    fun apiModuleHandsOutMainApiByItsType() {
        assertSame(MainApi, koinApplication { modules(apiModule) }.koin.get<MainApi>())
    }
}
