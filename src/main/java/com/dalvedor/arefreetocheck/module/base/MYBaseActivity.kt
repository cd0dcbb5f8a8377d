/*
 * Activity base that applies the shared window setup and window flags right after the superclass
 * onCreate.
 */
package com.dalvedor.arefreetocheck.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import window.WindowHelper

/**
 * 基类Activity
 */
abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    /**
     * This is final, so subclasses cannot skip the window setup by overriding onCreate.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowHelper.setupWindow(this)
        WindowHelper.setupWindowFlags(this)
    }
}
