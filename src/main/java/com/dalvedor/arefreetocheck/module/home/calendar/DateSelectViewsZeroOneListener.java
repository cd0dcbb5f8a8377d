/*
 * Handles a day tapped in a calendar of the date-select screen. When the formatted day is in the
 * view model's selectable date list, it clears the single selection in calendarView and
 * calendarView1 and launches a DateSelectTask through the view model.
 */
package com.dalvedor.arefreetocheck.module.home.calendar;

import com.welsalia.base.arch.BaseViewModel;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.dalvedor.arefreetocheck.databinding.FragmentDateSelectBinding;
import com.dalvedor.arefreetocheck.utils.DateUtils;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.Nullable;

public final class DateSelectViewsZeroOneListener implements CalendarView.OnCalendarSelectListener {

    public final DateSelectFragment fragment;

    public DateSelectViewsZeroOneListener(DateSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCalendarSelect(@Nullable Calendar calendar) {
        // The tapped time is formatted by DateUtils before the lookup; a null calendar becomes a
        // null key, so it matches only if the list holds null.
        if (CollectionsKt.contains(
                this.fragment.getViewModel().getSelectDateList(),
                calendar != null ? DateUtils.INSTANCE.formatDate(calendar.getTimeInMillis()) : null
        )) {
            this.fragment.getBinding().calendarView.clearSingleSelect();
            this.fragment.getBinding().calendarView1.clearSingleSelect();
            // This runs only after clearSingleSelect() on calendarView and calendarView1. The task gets this
            // fragment and the tapped calendar.
            this.fragment.getViewModel().launch(new DateSelectTask(this.fragment, calendar));
        }
    }

    @Override
    public void onCalendarOutOfRange() {
    }
}
