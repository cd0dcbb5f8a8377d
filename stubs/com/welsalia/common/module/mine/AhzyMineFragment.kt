// Stand-in for the maker's "mine" page (com.welsalia.common.module.mine.AhzyMineFragment): inflates
// the data binding named by the first type argument and shows the app's version in the view the
// page names.
package com.welsalia.common.module.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.welsalia.base.util.BindingInflater

abstract class AhzyMineFragment<VB : ViewDataBinding, VM : AhzyMineViewModel> : Fragment() {

    lateinit var mViewBinding: VB

    /** The page's view model (the subclass makes it through Koin). */
    abstract fun getViewModel(): VM

    /** The view that shows the app's version. */
    abstract fun getVersionView(): TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = BindingInflater.inflate(this, inflater, container)
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        getVersionView().text = "V${version ?: ""}"
    }
}
