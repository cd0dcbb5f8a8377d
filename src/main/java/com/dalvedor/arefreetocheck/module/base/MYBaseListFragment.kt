/*
 * List fragment base that adds the shared window setup: window flags once the activity is created,
 * and window setup after the view is created. onViewCreated is final, so subclasses cannot drop
 * that step.
 */
package com.dalvedor.arefreetocheck.module.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import window.WindowHelper

/**
 * 列表页面基类
 */
abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseListFragment<VB, VM, T>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        WindowHelper.setupWindowFlags(activity)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WindowHelper.setupWindow(requireActivity())
    }
}
