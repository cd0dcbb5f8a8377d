/*
 * Backs the profile page. It binds the page and view model into the layout, applies window setup,
 * and routes each menu entry to a screen through IntentStarter. Most entries open a fragment or
 * activity at once. The travel entry instead launches a coroutine in which the view model fetches
 * a page URL and hands it to WebPageOpener, which opens a web page or shows an error toast. Only
 * tv_mark and tv_collection get listeners in this code; the other handlers are public so the
 * layout, which receives this page as a variable, can reach them.
 */
package com.dalvedor.arefreetocheck.module.mine

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.util.ConfigStore
import com.welsalia.base.util.IntentStarter
import com.dalvedor.arefreetocheck.module.schedule.ScheduleFragment
import com.dalvedor.arefreetocheck.module.weather.CityListActivity
import com.dalvedor.arefreetocheck.module.guide.GuideFragment
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.databinding.FragmentMineBinding
import com.dalvedor.arefreetocheck.module.mark.MarkFragment
import com.dalvedor.arefreetocheck.module.collection.CollectionFragment
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import window.WindowHelper

class MineFragment : AhzyMineFragment<FragmentMineBinding, MineViewModel>() {
    /**
     * The Koin-provided view model is both handed to the base class through getViewModel and set
     * on the binding, so both see the same instance.
     */
    val mineViewModel: MineViewModel by viewModel()
    override fun getViewModel() = mineViewModel
    override fun getVersionView(): TextView = mViewBinding.tvVersion
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = mineViewModel
        // Setting a lifecycle owner lets LiveData bound in the layout update while this fragment
        // is active.
        mViewBinding.lifecycleOwner = this
        // Blocks screenshots and screen recording of this page
        if (!ConfigStore.isScreenCaptureAllowed()) {
            // FLAG_SECURE is set on the hosting activity's window, so it stays in force for that
            // activity beyond this fragment.
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WindowHelper.setupWindow(requireActivity())
        WindowHelper.setupWindowFlags(requireActivity())
        // requireViewById throws if the id is absent from the layout, so renaming tv_mark or
        // tv_collection fails at view creation.
        ViewCompat.requireViewById<View>(view, R.id.tv_mark).setOnClickListener { onClickMark() }
        ViewCompat.requireViewById<View>(view, R.id.tv_collection).setOnClickListener { onClickCollection() }
    }

    /** Opens the collections (trains, coaches, flights). */
    fun onClickCollection() = IntentStarter(this).startFragment(CollectionFragment::class.java)

    /** Opens the map of lit cities. */
    fun onClickMark() = IntentStarter(this).startFragment(MarkFragment::class.java)

    /** Opens the partner travel page that fetchTravelPage asks for. */
    fun onClickTravel() {
        // The coroutine belongs to the fragment's lifecycleScope and is cancelled when that
        // lifecycle is destroyed. The returned Result is not used here.
        lifecycleScope.launch { mineViewModel.fetchTravelPage(WebPageOpener(this@MineFragment)) }
    }

    /** Opens the schedule calendar. */
    fun onClickSchedule() {
        IntentStarter(this).startFragment(ScheduleFragment::class.java)
    }

    /** Opens the kept weather cities. */
    fun onClickCity() {
        IntentStarter(this).startActivity(CityListActivity::class.java, null)
    }

    /** Opens the travel guides. */
    fun onClickGuide() {
        IntentStarter(this).startFragment(GuideFragment::class.java)
    }
}
