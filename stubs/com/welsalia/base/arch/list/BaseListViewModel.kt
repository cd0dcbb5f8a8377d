// Stand-in for the maker's list view model (com.welsalia.base.arch.list.BaseListViewModel): m(type)
// loads the list through the subclass's a() off the main thread and hands it to the page's list;
// q is the list last loaded; v, x and w are the paging counters (pages loaded, rows loaded, rows of
// the last page).
package com.welsalia.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.LoadType

abstract class BaseListViewModel<T>(application: Application) : BaseViewModel(application) {

    @JvmField var v: Int = 0
    @JvmField var x: Int = 0
    @JvmField var w: Int = 0

    /** The list last loaded. */
    @JvmField var q: List<T> = emptyList()

    /** The rows the page's list shows. */
    internal val items = MutableLiveData<List<T>>()

    /** Loads the rows (off the main thread). */
    abstract suspend fun a(): List<T>?

    /** Loads the list again; FETCH and REFRESH both replace the rows. */
    fun m(type: LoadType) {
        launch { a().orEmpty() }.onSuccess { rows ->
            q = rows
            v += 1
            x = rows.size
            w = rows.size
            items.value = rows
        }
    }
}
