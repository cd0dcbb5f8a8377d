// Stand-in for the maker's main-screen base activity (com.welsalia.common.module.main.AhzyMainActivity):
// inflates the data binding named by the first type argument, shows it, then hands on to setupBindings.
package com.welsalia.common.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.BindingInflater

abstract class AhzyMainActivity<VB : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewBinding: VB

    /** The page's view model, made by the subclass (through Koin). */
    abstract fun getViewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = BindingInflater.inflate(this, layoutInflater, null)
        mViewBinding.lifecycleOwner = this
        setContentView(mViewBinding.root)
        setupBindings(savedInstanceState)
    }

    /** Binds variables and observers once the binding is shown. */
    open fun setupBindings(savedInstanceState: Bundle?) {}
}
