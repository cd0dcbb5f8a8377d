package com.dalvedor.arefreetocheck.module.guide

import android.app.Application
import android.os.Bundle
import com.welsalia.base.arch.LoadType
import com.dalvedor.arefreetocheck.module.base.MYBaseListViewModel

class GuideDetailViewModel(app: Application) : MYBaseListViewModel<Int>(app) {

    /**
     * Set only in h(); calling a() before h() throws.
     */
    lateinit var list: List<Int>

    override fun a(): List<Int>? {
        return list
    }

    override fun h(arguments: Bundle?) {
        // A missing bundle or key yields an empty list, so a() never returns null afterwards.
        list = arguments?.getIntegerArrayList("INTENT_DETAIL_DATA") ?: listOf<Int>()
        v = 0
        x = 0
        w = 0
        m(LoadType.FETCH)
    }

}
