/*
 * Runs once per process, before any activity or service. LitePal receives its context here, so
 * FlashLightTable rows can be saved and read. The started Koin application is kept in KoinHolder.
 */
package com.dalvedor.arefreetocheck

import android.app.Application
import app.di.apiModule
import app.di.viewModelModule
import appcontext.AppContextHolder
import com.rainy.utils.AppContext
import di.Modules
import injection.KoinHolder
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.litepal.LitePal

/**
 * Starts Koin with the app's modules and sets the context holders that the code reads.
 */
open class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContext.context = this
        AppContextHolder.context = this
        LitePal.initialize(this)
        KoinHolder.koinApplication = startKoin {
            androidContext(this@App)
            // Two different modules named viewModelModule are loaded, one from app.di and one from
            // di.Modules.
            modules(viewModelModule, apiModule, Modules.viewModelModule, Modules.networkModule)
        }
    }
}
