/*
 * City picker screen: four lists (hot, city, query results and a drill-down pick list) each follow
 * a view-model LiveData and send row clicks to selectRegion. Picking a region that has sub-regions
 * puts those sub-regions into the pick list. Picking a region without them saves it to
 * RegionRepository, sets the hasRegions flag and closes the screen. The location button reuses an
 * already loaded location region, or else requests location permissions and loads one. Back
 * presses go to the view model before the default handling.
 */
package com.dalvedor.arefreetocheck.module.weather.city

import android.Manifest
import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.CommonSdk
import com.welsalia.common.topon.InterstitialAdHelper
import com.welsalia.permission.PermissionResultCallback
import com.welsalia.permission.PermissionTipDialogContent
import com.welsalia.permission.PermissionTipHolder
import com.dalvedor.arefreetocheck.BR
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.Region
import com.dalvedor.arefreetocheck.databinding.ActivityCityBinding
import com.dalvedor.arefreetocheck.module.base.MYBaseActivity
import com.dalvedor.arefreetocheck.utils.RegionRepository
import com.rainy.dialog.DialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.permissionx.guolindev.PermissionX
import listener.OnItemClickListener
import v4.PermissionUtils

class CityActivity : MYBaseActivity<ActivityCityBinding, CityViewModel>() {
    companion object {
        const val defaultCode: Int = 0
    }

    override val viewModel: CityViewModel by viewModel()

    override fun initView(savedInstanceState: Bundle?) {
        // Lets LiveData-backed expressions in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
        // Exposes this activity to the layout's bindings as the page variable.
        binding.page = this
        binding.viewModel = viewModel

        // The hot and city lists share one row layout, and the clicked Region is passed straight
        // to selectRegion.
        binding.rvHot.adapter = object : CommonAdapter<Region>(
            variableId = BR.viewModel,
            diffCallback = ListHelper.getSimpleItemCallback<Region>(),
            onItemClickListener = RegionClickListener { it },
        ) {
            override fun getLayoutId(viewType: Int): Int = R.layout.activity_city_item
        }.also { adapter ->
            viewModel.hotData.observe(this) { adapter.submitList(it) }
        }

        binding.rvCity.adapter = object : CommonAdapter<Region>(
            variableId = BR.viewModel,
            diffCallback = ListHelper.getSimpleItemCallback<Region>(),
            onItemClickListener = RegionClickListener { it },
        ) {
            override fun getLayoutId(viewType: Int): Int = R.layout.activity_city_item
        }.also { adapter ->
            viewModel.cityData.observe(this) { adapter.submitList(it) }
        }

        // Query rows are pairs, and the click listener unwraps the Region from the pair's second
        // component.
        binding.rvQuery.adapter = object : CommonAdapter<Pair<String, Region>>(
            variableId = BR.viewModel,
            diffCallback = ListHelper.getSimpleItemCallback(),
            onItemClickListener = RegionClickListener { it.second },
        ) {
            override fun getLayoutId(viewType: Int): Int = R.layout.activity_city_query_item
        }.also { adapter ->
            viewModel.fuzzyData.observe(this) { adapter.submitList(it) }
        }

        // The pick list shows the second component of the liveData pair, which selectRegion
        // replaces when drilling down.
        binding.rvPick.adapter = object : CommonAdapter<Region>(
            variableId = BR.viewModel,
            diffCallback = ListHelper.getSimpleItemCallback<Region>(),
            onItemClickListener = RegionClickListener { it },
        ) {
            override fun getLayoutId(viewType: Int): Int = R.layout.activity_city_item
        }.also { adapter ->
            viewModel.liveData.observe(this) { adapter.submitList(it?.second) }
        }

        // Shows an interstitial for this placement key with an empty completion callback.
        InterstitialAdHelper.show(this, "inters_ad_city") {}
    }

    fun onClickLocation(v: View) {
        // A region already held in locationData is picked at once, and the return skips the whole
        // permission flow.
        viewModel.locationData.value?.let {
            selectRegion(it)
            return
        }
        val permissions = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val action = { viewModel.loadLocationRegion() }
        // Explain the request first when the permissions are not granted yet
        if (!PermissionUtils.hasPermissions(this, permissions)) {
            CommonSdk.beforePermissionRequest()
            DialogBuilder.build(PermissionTipDialogContent(this))
                .also { PermissionTipHolder.dialog = it }
                .show(this)
        }
        // The request is made whether or not the tip dialog was shown, so the load action is only
        // ever reached through PermissionResultCallback.
        val request = PermissionX.init(this).permissions(permissions)
        request.request(PermissionResultCallback(PermissionFailCallback, this, action, null))
    }

    fun selectRegion(region: Region) {
        // A region without sub-regions is a final pick; otherwise its sub-regions are listed
        var reset = region.list.isNullOrEmpty()
        if (reset) {
            // A final region with a null code is not stored, but the screen still finishes below.
            region.code?.also {
                RegionRepository.addRegion(region)
            }
        } else {
            // If liveData holds null, copy is skipped and null is assigned, so the pick list
            // receives null.
            viewModel.liveData.value = viewModel.liveData.value?.copy(second = region.list)
        }
        if (reset) {
            // The flag is written only when it is still false.
            if (!RegionRepository.hasRegions.value) {
                RegionRepository.hasRegions.value = true
            }
            // Closes the picker only for a final pick. Drilling down keeps the screen open.
            finish()
        }
    }

    /** A row click picks the row's region. */
    private inner class RegionClickListener<T>(private val region: (T) -> Region) : OnItemClickListener<T> {
        override fun onItemClick(itemView: View, view: View, item: T, position: Int) = selectRegion(region(item))
    }

    /**
     * Permission failure only prints a line. No dialog or retry follows.
     */
    private object PermissionFailCallback : () -> Unit {
        override fun invoke() {
            println("fail - $")
        }
    }

    override fun isLightStatusBar(): Boolean {
        return false
    }

    override fun onBackPressed() {
        // When handleBack returns true the back press is consumed and the activity stays open.
        if(viewModel.handleBack()) return
        super.onBackPressed()
    }
}
