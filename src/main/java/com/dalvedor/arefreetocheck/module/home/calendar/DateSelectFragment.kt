/*
 * Sets up three calendar views in one loop, each with its month title and its own select listener,
 * while one Calendar advances a month per step to supply the titles.
 */
package com.dalvedor.arefreetocheck.module.home.calendar

import android.os.Bundle
import com.dalvedor.arefreetocheck.databinding.FragmentDateSelectBinding
import com.dalvedor.arefreetocheck.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

/**
 * Three month calendars from the current month on; a tap on a pickable date clears the other two
 * and hands the date back.
 */
class DateSelectFragment : MYBaseFragment<FragmentDateSelectBinding, DateSelectViewModel>() {

    override val viewModel: DateSelectViewModel by viewModel()

    override fun isToolbarEnabled(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The back button just finishes the hosting activity.
        binding.toolsBack.setOnClickListener { requireActivity().finish() }

        val month = Calendar.getInstance()
        // Pairs each calendar with its title and listener; list order is month order.
        listOf(
            Triple(binding.calendarView, binding.tvCurrentMonth, DateSelectViewsOneTwoListener(this)),
            Triple(binding.calendarView1, binding.tvNextMonth, DateSelectViewsZeroTwoListener(this)),
            Triple(binding.calendarView2, binding.tvNextOneMonth, DateSelectViewsZeroOneListener(this)),
        ).forEachIndexed { index, (calendarView, title, listener) ->
            title.text = "${month.get(Calendar.YEAR)}年${month.get(Calendar.MONTH) + 1}月"
            // Each calendar pages on to its month: the current one, the next, the one after.
            repeat(index) { calendarView.scrollToNext() }
            calendarView.setOnCalendarSelectListener(listener)
            // Calendar months are 0-based, hence the + 1 in the title; stepping past the last
            // month rolls the year forward.
            month.add(Calendar.MONTH, 1)
        }
    }
}
