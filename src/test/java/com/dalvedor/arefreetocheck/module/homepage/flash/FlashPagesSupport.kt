/*
 * Helpers for the flash-area tests. startFlashPages resets global state and registers the view
 * models of the barrage, screen-flash, external-dialog and atmosphere-lights pages. openPage
 * starts a fragment the way the app's starter does and returns it once the host activity is set
 * up. idle and withText work like the home-page helpers of the same names.
 */
package com.dalvedor.arefreetocheck.module.homepage.flash

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.di.ExternalDialogViewModelDefinition
import com.dalvedor.arefreetocheck.module.homepage.atmosphere_lights.AtmosphereLightsViewModel
import com.dalvedor.arefreetocheck.module.homepage.screen_flash.ScreenFlashViewModel
import com.dalvedor.arefreetocheck.module.homepage.scrolling.ScrollingViewModel
import com.rainy.utils.AppContext
import com.welsalia.base.util.IntentStarter
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.welsalia.base.util.ContainerActivity

/** What the app's start sets up for the flash area's pages: context holder, LitePal and the pages' Koin definitions. */
fun startFlashPages(app: Application) {
    // The previous test's Koin context must be stopped before startKoin can run again.
    stopKoin()
    AppContext.context = app
    LitePal.initialize(app)
    startKoin {
        androidContext(app)
        modules(module {
            viewModel { ScrollingViewModel(get()) }
            // The screen-flash view model needs a Bundle, which the caller passes as a parameter
            // when it resolves the view model.
            viewModel { (bundle: Bundle) -> ScreenFlashViewModel(get(), bundle) }
            viewModel(definition = ExternalDialogViewModelDefinition)
            viewModel { AtmosphereLightsViewModel(get()) }
        })
    }
}

/** Opens [page] as the app's starter does, with [extras] as its arguments; returns the page. */
inline fun <reified F : Fragment> openPage(app: Application, vararg extras: Pair<String, String>): F {
    val starter = IntentStarter(app)
    // Every extra is a string pair and goes into the intent before the fragment is started.
    extras.forEach { starter.put(it.first, it.second) }
    starter.startFragment(F::class.java)
    // The intent is the one the starter just recorded on the application's shadow, and setup()
    // takes the host through create, start and resume.
    val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    // Idling lets pending fragment transactions and posted work finish before the page is looked
    // up.
    idle()
    // This takes the first fragment of the host and casts it to F, so it throws ClassCastException
    // if that fragment is another type.
    return (activity as FragmentActivity).supportFragmentManager.fragments.first() as F
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Returns the first TextView with exactly this text, depth-first, or throws NoSuchElementException
 * naming the text.
 */
fun View.withText(text: String): View = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOf { runCatching { getChildAt(it).withText(text) }.getOrNull() }
    else -> throw NoSuchElementException(text)
}
