/*
 * Shows a map and lights a searched city on it. A district search, set up here for city level with
 * boundaries turned on, answers through onDistrictSearched. That callback draws each matching
 * district's boundary rings as filled polygons, writes the boundary text and center into the view
 * model's current record, centers the camera and then launches the insert coroutine. If no city or
 * province comes back, the user gets a toast and the view model's failure path runs instead.
 * Records are loaded and observed at start, and the fragment's lifecycle calls are passed on to
 * the map view.
 */
package com.dalvedor.arefreetocheck.module.mark

import android.os.Bundle
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.services.district.DistrictResult
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.dalvedor.arefreetocheck.databinding.FragmentMarkBinding
import com.dalvedor.arefreetocheck.module.base.MYBaseFragment
import com.rainy.dialog.bottomDialog
import com.welsalia.base.util.IntentStarter
import toast.ToastHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import window.WindowHelper

class MarkFragment : MYBaseFragment<FragmentMarkBinding, MarkViewModel>(), DistrictSearch.OnDistrictSearchListener {
    override val viewModel by viewModel<MarkViewModel>()
    /**
     * Set in onActivityCreated, and both drawPolygon and the search callback use it, so neither
     * may run before that.
     */
    lateinit var aMap: AMap
    lateinit var search: DistrictSearch
    lateinit var query: DistrictSearchQuery
    companion object{
        const val DEFAULT_INDEX = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        WindowHelper.setupWindow(requireActivity())
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = this

        // The map view must get onCreate with the saved state before its map is read on the next
        // line.
        binding.mapView.onCreate(savedInstanceState)
        aMap = binding.mapView.map
        aMap.uiSettings.isZoomControlsEnabled = false
        // Zoom 6 is set again after each search result, so the view always comes back to this
        // level.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(6f))
        search = DistrictSearch(requireContext())
        query = DistrictSearchQuery()
        // Boundaries are required because the result handler reads districtBoundary() both to draw
        // the area and to store it.
        query.isShowBoundary = true
        search.query = query
        query.keywordsLevel = "city"
        search.setOnDistrictSearchListener(this)
        viewModel.loadRecords()
        //监听新增结果
        viewModel.records.observe(viewLifecycleOwner, MarkObserver(this, DEFAULT_INDEX))

        //显示地图文字标注
        binding.mapView.map.showMapText(true)
        // The map's content approval number is shown as the title text.
        viewModel.titleText.value = binding.mapView.map.mapContentApprovalNumber

    }

    override fun onDistrictSearched(result: DistrictResult?) {
        // Becomes true once any returned district is at city or province level. If several match,
        // each one overwrites the current record and moves the camera, so the last one wins, but
        // only one insert is launched.
        var isNew = false
        //解析result获取区域信息
        result?.district?.forEach { item ->
            if (item.level == "city" || item.level == "province") {
                val center = item.center
                val polylines = ArrayList<String>()
                // A single ring is stored as it is. Otherwise each ring is drawn on its own and
                // the rings are joined with a trailing '#', so rings 'a;b' and 'c;d' give
                // 'a;b#c;d#'. A null boundary list leaves pointStr empty and draws nothing.
                if (item.districtBoundary() != null && item.districtBoundary().size == 1) {
                    val polyline = item.districtBoundary()[0]
                    if (polyline != null) {
                        polylines.addAll(polyline.split(";"))
                    }
                    drawPolygon(polylines)
                    viewModel.currentRecord.pointStr = item.districtBoundary()[0]
                } else {
                    var polygonStr = ""
                    if (item.districtBoundary() != null) {
                        for (i in item.districtBoundary().indices) {
                            polygonStr += item.districtBoundary()[i] + "#"
                            val polyline = item.districtBoundary()[i]
                            // Cleared so that each ring becomes its own polygon instead of being
                            // appended to the points of the previous ring.
                            polylines.clear()
                            polylines.addAll(polyline.split(";"))
                            drawPolygon(polylines)
                        }
                    }
                    viewModel.currentRecord.pointStr = polygonStr

                }
                //设置中心点
                viewModel.currentRecord.centerLat = center.latitude
                viewModel.currentRecord.centerLng = center.longitude

                //地图移动镜头
                val cameraUpdate = CameraUpdateFactory.changeLatLng(LatLng(center.latitude, center.longitude))
                aMap.moveCamera(cameraUpdate)
                // The camera is moved to the center first, and then the zoom is reset to 6.
                aMap.moveCamera(CameraUpdateFactory.zoomTo(6f))
                isNew = true
            }
        }
        if (!isNew) {
            ToastHelper.show(this, "不支持此城市，请换个城市吧")
            viewModel.onSearchFailed()
        } else {

            // Loading is hidden before the insert starts, and the insert's outcome goes to the
            // success and failure handlers.
            viewModel.hideLoading()
            viewModel.launch(MarkInsertCoroutine(viewModel)).apply {
                onSuccess(LightCitySuccessHandler(viewModel))
                onError(LightCityFailureHandler(viewModel))
            }
        }
    }

    /** The add button: the form for lighting a city. */
    fun onClickAdd() = bottomDialog(AddCityDialogConfigurer(this)).show(this)

    /** The records button: the list of lit cities. */
    fun onClickRecord() = IntentStarter(this).startFragment(MarkRecordFragment::class.java)

    /**
     * Each entry has the form 'lng,lat', so '116.4,39.9' becomes LatLng(39.9, 116.4). Entries that
     * don't split into exactly two parts are skipped, and a part that isn't a number throws
     * NumberFormatException. Fill and stroke colours come from the view model.
     */
    fun drawPolygon(polylines: ArrayList<String>) {
        val latLngs = ArrayList<LatLng>()
        polylines.forEach { polylineString ->
            val xy = polylineString.split(",")
            if (xy.size == 2) {
                latLngs.add(LatLng(xy[1].toDouble(), xy[0].toDouble())) //lat,lng
            }
        }

        val polygonOptions = PolygonOptions()
            .addAll(latLngs)
            .fillColor(viewModel.fillColor)
            .strokeColor(viewModel.primaryColor)
            .strokeWidth(5f)

        aMap.addPolygon(polygonOptions)
    }

    override fun isBackEnabled(): Boolean {
        return false
    }

    /**
     * The map view is destroyed together with the fragment, and pause, resume and save are passed
     * on to it in the same way below.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }
}
