/*
 * Clears any running Koin context and the cached database before App.onCreate, so each per-test
 * application starts from scratch.
 */
package com.dalvedor.arefreetocheck

import com.dalvedor.arefreetocheck.data.dao.MyDatabase
import org.koin.core.context.stopKoin

/** The app as each test starts it: Robolectric makes a new application per test in one process. */
class TestApp : App() {
    override fun onCreate() {
        stopKoin()
        MyDatabase.instance = null
        super.onCreate()
    }
}
