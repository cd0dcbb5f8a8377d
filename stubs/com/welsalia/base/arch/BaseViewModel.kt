// Stand-in for the maker's base view model (com.welsalia.base.arch.BaseViewModel): application
// context, launch of background work with success/error blocks, a loading flag the base pages
// show, arguments handed on by the page, EventBus registration for view models that subscribe.
package com.welsalia.base.arch

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.base.coroutine.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val context: Context = application

    /** True while a page should show its loading indicator. */
    internal val loading = MutableLiveData(false)

    init {
        @Suppress("LeakingThis")
        if (isAutoRefresh()) EventBus.getDefault().register(this)
    }

    /** Subscribing view models answer true: they are registered on the EventBus while alive. */
    open fun isAutoRefresh(): Boolean = false

    /** Receives the page's arguments once the page has made this view model. */
    open fun readArguments(arguments: Bundle?) {}

    /** Runs [block] off the main thread; handlers added to the returned launcher run on the main thread. */
    fun <T> launch(block: suspend CoroutineScope.() -> T): CoroutineLauncher<T> =
        CoroutineLauncher<T>(viewModelScope).also { it.start(block) }

    fun showLoading() {
        loading.postValue(true)
    }

    fun hideLoading() {
        loading.postValue(false)
    }

    override fun onCleared() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onCleared()
    }
}
