/*
 * Shows a calendar screen with schedule cards in a banner and two grids of strings for the
 * selected day. During view setup the fragment wires the calendar listeners and starts a schedule
 * query. It also launches a view-model load, handled by SelectedDayUpdateAction or
 * NetworkErrorAction, and observes selectedDay to fill the grids. Each loadSchedules call reads
 * rows from the DAO in a coroutine, then on success rebuilds the shared banners list and
 * reattaches the banner with a fresh indicator. The counter makes sure only the newest load
 * reaches the screen.
 */
package com.dalvedor.arefreetocheck.module.schedule

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.dalvedor.arefreetocheck.BR
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.BannerBean
import com.dalvedor.arefreetocheck.databinding.FragmentScheduleBinding
import com.dalvedor.arefreetocheck.databinding.ItemAlmanacYiBinding
import com.dalvedor.arefreetocheck.module.base.MYBaseFragment
import com.to.aboomy.pager2banner.IndicatorView
import com.to.aboomy.pager2banner.ScaleInTransformer
import toast.ToastHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import window.WindowHelper

class ScheduleFragment : MYBaseFragment<FragmentScheduleBinding, ScheduleViewModel>() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Resolved through Koin on first access to the viewModel getter, so the view model is created
     * lazily and reused afterwards.
     */
    private val viewModelLazy: Lazy<ScheduleViewModel> = viewModel()

    /** Counts loadSchedules calls; only the latest one's cards are shown. */
    private var scheduleLoads = 0

    /**
     * Built when the fragment is constructed and reused by every load; the click listener holds a
     * reference back to this fragment.
     */
    private val bannerAdapter = object :
        CommonAdapter<BannerBean>(
            29,
            22,
            ListHelper.getSimpleItemCallback(),
            ScheduleItemClickListener(this),
        ) {

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_banner
        }
    }

    override fun isLazyLoadEnabled(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        WindowHelper.setupWindow(requireActivity())
        binding.page = this@ScheduleFragment
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.calendarView.setOnMonthChangeListener(ScheduleResultListener(this))
        binding.calendarView.setOnYearChangeListener { year -> viewModel.year.value = year }
        binding.calendarView.setOnCalendarSelectListener(ScheduleDateSelectListener(this))

        // Runs before selectedDate is set, so the query depends only on selectedTimestamp.
        loadSchedules()

        // Month and day are joined without zero padding, so single-digit values give a shorter
        // string.
        viewModel.selectedDate =
            binding.calendarView.curYear.toString() + "-" + binding.calendarView.curMonth.toString() + "-" + binding.calendarView.curDay.toString()

        // The load and its two outcome handlers are separate objects chained onto one coroutine;
        // which handler runs depends on whether the block throws.
        val coroutine = viewModel.launch(block = ScheduleLoadAction(viewModel))
        coroutine.onSuccess(block = SelectedDayUpdateAction(viewModel))
        coroutine.onError(block = NetworkErrorAction(viewModel))

        // Four columns, so the strings wrap into rows of four cells.
        binding.yiRv.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.yiRv.adapter = object :
            CommonAdapter<String>(
                BR.title,
                diffCallback = ListHelper.getSimpleItemCallback(),
                onItemClickListener = StringItemClickListener(),
            ) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_almanac_yi
            }

            // Runs after the base binding so the selected flag is set on every bound cell; the
            // cast holds because the layout is item_almanac_yi.
            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                (holder.binding as ItemAlmanacYiBinding).tvYi.isSelected = true
            }
        }
        binding.jiRv.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.jiRv.adapter = object :
            CommonAdapter<String>(
                BR.title,
                diffCallback = ListHelper.getSimpleItemCallback(),
                onItemClickListener = StringItemClickListener(),
            ) {

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_almanac_yi
            }

            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                (holder.binding as ItemAlmanacYiBinding).tvYi.isSelected = true
            }
        }
        // The view is the lifecycle owner, so this observer goes with the fragment's view.
        viewModel.selectedDay.observe(viewLifecycleOwner) { byDay ->
            (binding.yiRv.adapter as CommonAdapter<String>).submitList(byDay?.yi)
            (binding.jiRv.adapter as CommonAdapter<String>).submitList(byDay?.ji)
        }
    }

    fun loadSchedules() {
        // Each load gathers its own rows, so reloading never shows rows twice.
        val rows = ArrayList<BannerBean>()
        // Captures this call's number; a later call increments the counter and makes this one
        // stale.
        val load = ++scheduleLoads
        val coroutine = viewModel.launch {
            // A missing timestamp falls back to 0L rather than skipping the query.
            val schedules = viewModel.scheduleDao.getSchedulesByTime(
                viewModel.selectedTimestamp.value ?: 0L,
            )
            // A null or empty result leaves rows empty, but success still shows the trailing card,
            // so the banner always has at least one card.
            if (!schedules.isNullOrEmpty()) {
                schedules.forEach {
                    // Null title, hm, destination and type become empty strings or 0, so cards
                    // never get null fields.
                    rows.add(
                        BannerBean(
                            it.time,
                            it.title ?: "",
                            it.hm ?: "",
                            it.destination ?: "",
                            it.type ?: 0,
                            it.id,
                        ),
                    )
                }
            }
        }
        coroutine.onSuccess {
            // A load overtaken by a later one (another day picked meanwhile) leaves the cards to it
            if (load != scheduleLoads) return@onSuccess
            // Replaces the shared list wholesale, so cards from an earlier load do not linger.
            viewModel.banners.run { clear(); addAll(rows) }
            // Trailing card that prompts the user to add an event
            viewModel.banners.add(
                BannerBean(
                    -1L,
                    "",
                    "点击添加事件",
                    "",
                    0,
                    -1L,
                ),
            )
            // Hands the adapter a copy, so later edits to banners cannot change the submitted
            // list.
            bannerAdapter.submitList(viewModel.banners.toList())
            val indicatorView = IndicatorView(requireContext()).apply {
                unselectedColor = Color.parseColor("#4D007DFE")
                selectedColor = Color.parseColor("#FF007DFE")
                indicatorRatio = 1.0f
                // The radius is converted from dp, while bottomMargin below is given as a raw
                // pixel value.
                indicatorRadius = dip2px(3.0f)
                params = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                    bottomMargin = 15
                }
            }
            binding.banner.apply {
                autoPlay = false
                getViewPager2().setPageTransformer(ScaleInTransformer(0f))
                // Swap the banner's current indicator for the new one
                val oldIndicator = indicator
                // Without removing the previous indicator, each reload would stack another one in
                // the banner.
                if (oldIndicator != null) {
                    removeView(oldIndicator.getView())
                }
                indicator = indicatorView
                addView(indicatorView.getView(), indicator.getParams())
                // Set after the indicator is attached, so the new indicator is in place before the
                // adapter is set.
                setAdapter(bannerAdapter)
            }
        }
        // On failure the banners list and adapter keep the previous load's cards, and only a toast
        // appears.
        coroutine.onError {
            ToastHelper.show(this@ScheduleFragment, "暂时无法获取数据")
        }
    }

    override val viewModel: ScheduleViewModel
        get() = viewModelLazy.value
}
