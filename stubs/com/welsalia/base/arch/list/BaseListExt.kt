// Stand-in for the maker's list page helper (com.welsalia.base.arch.list.createPageAdapter): the
// adapter of a list page, its rows in layoutId bound as viewModel (BR 29) with the row click
// listener as onItemClickListener (BR 22), clicks going to the page.
package com.welsalia.base.arch.list

import com.welsalia.base.arch.list.adapter.CommonAdapter

fun <T> BaseListFragment<*, *, T>.createPageAdapter(layoutId: Int): CommonAdapter<T> =
    object : CommonAdapter<T>(29, 22, itemCallback, this) {
        override fun getLayoutId(viewType: Int): Int = layoutId
    }
