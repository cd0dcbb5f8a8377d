// Stand-in for the maker's common view model (com.welsalia.common.module.base.AhzyViewModel):
// a BaseViewModel whose pages start background tasks with launchTask.
package com.welsalia.common.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope

open class AhzyViewModel(application: Application) : BaseViewModel(application) {

    /** Runs [block] off the main thread, as [launch] does. */
    fun <T> launchTask(block: suspend CoroutineScope.() -> T): CoroutineLauncher<T> = launch(block)
}
