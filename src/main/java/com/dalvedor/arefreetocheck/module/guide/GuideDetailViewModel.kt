/*
 * Serves the integer list passed in the fragment arguments as this view model's list data, and a()
 * returns it unchanged.
 */
package com.dalvedor.arefreetocheck.module.guide

import android.app.Application
import android.os.Bundle
import com.welsalia.base.arch.LoadType
import com.dalvedor.arefreetocheck.module.base.MYBaseListViewModel

class GuideDetailViewModel(app: Application) : MYBaseListViewModel<Int>(app) {

    /**
     * Set only in readArguments(); calling a() before readArguments() throws.
     */
    lateinit var list: List<Int>

    override suspend fun a(): List<Int>? {
        return list
    }

    override fun readArguments(arguments: Bundle?) {
        // A null bundle and a missing "INTENT_DETAIL_DATA" key both give an empty list.
        list = arguments?.getIntegerArrayList("INTENT_DETAIL_DATA") ?: listOf<Int>()
        v = 0
        x = 0
        w = 0
        m(LoadType.FETCH)
    }

}
