// Stand-in for the maker's base page activity (com.welsalia.base.arch.BaseVMActivity): inflates the
// data binding named by the first type argument below a title bar, styles the status bar as the
// page asks, hands the intent's extras to the view model (made by the subclass through Koin), then
// calls initView; shows a loading indicator while the view model asks for one.
package com.welsalia.base.arch

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import com.welsalia.base.util.BindingInflater

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var binding: VB

    /** The page's view model (the subclass makes it through Koin). */
    abstract val viewModel: VM

    /** The title bar above the page. */
    var topBar: Toolbar? = null

    /** Hide the status bar while the page shows. */
    open val isFullScreen: Boolean = false

    /** Dark status-bar icons on a light status bar. */
    open fun isLightStatusBar(): Boolean = true

    /** Swipe from the edge to go back; this stand-in has no swipe-back container, so it has no effect. */
    open fun isSwipeEnabled(): Boolean = true

    /** Called once the binding shows and the view model has the intent's extras. */
    open fun initView(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BindingInflater.inflate(this, layoutInflater, null)
        val bar = Toolbar(this).apply {
            title = this@BaseVMActivity.title
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener { onBackPressed() }
        }
        topBar = bar
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(binding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        val insets = WindowInsetsControllerCompat(window, window.decorView)
        insets.isAppearanceLightStatusBars = isLightStatusBar()
        if (isFullScreen) insets.hide(WindowInsetsCompat.Type.statusBars())
        viewModel.readArguments(intent.extras)
        LoadingDialog(this).observe(this, viewModel)
        initView(savedInstanceState)
    }
}
