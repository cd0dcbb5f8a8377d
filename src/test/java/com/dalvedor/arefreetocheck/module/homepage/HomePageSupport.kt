/*
 * Helpers shared by the home-page tests. startHomePageApp rebuilds global state before each test,
 * and openStarted hosts a recorded starter intent in ContainerActivity. The View extensions search
 * a view tree by its text, depth-first and in child order.
 */
package com.dalvedor.arefreetocheck.module.homepage

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.AppListViewModelDefinition
import app.di.FlashLightViewModelDefinition
import com.rainy.utils.AppContext
import com.welsalia.base.util.ContainerActivity
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the app's start sets up for these pages: context holders, LitePal and the pages' Koin definitions. */
fun startHomePageApp(app: Application) {
    // startKoin fails while a Koin context is still running, and the previous test leaves one
    // behind, so it is stopped first.
    stopKoin()
    AppContext.context = app
    LitePal.initialize(app)
    // Only the view models of the home page, the app list and the flash-light page are registered.
    // A page needing any other definition cannot resolve it here.
    startKoin {
        androidContext(app)
        modules(module {
            viewModel { HomePageViewModel(get()) }
            viewModel(definition = AppListViewModelDefinition)
            viewModel(definition = FlashLightViewModelDefinition)
        })
    }
}

/** Shows in the maker's host activity the page that [started] (an intent a starter sent) names. */
fun openStarted(started: Intent): Activity =
    Robolectric.buildActivity(ContainerActivity::class.java, started).setup().get().also { idle() }

/**
 * Runs every main-looper task that is due now, without moving the clock.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Collects the texts of all TextViews. Other leaf views add nothing, and an empty group gives an
 * empty list.
 */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/**
 * Returns the first TextView whose whole text equals the argument. It matches exact text only, not
 * part of a text, and throws NoSuchElementException naming the text when none matches.
 */
fun View.withText(text: String): View = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOf { runCatching { getChildAt(it).withText(text) }.getOrNull() }
    else -> throw NoSuchElementException(text)
}
