// Stand-in for com.haibin.calendarview.MonthView (haibin CalendarView library, not served): the month page a
// subclass draws through three hooks, called per day cell (x, y = the cell's top left): onDrawSelected for the
// selected day, onDrawScheme for a day with a scheme, then onDrawText for every day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class MonthView extends BaseMonthView {
    public MonthView(Context context) {
        super(context);
    }

    /**
     * The library's hook also takes the Calendar and hasScheme and returns whether a selected day
     * still gets onDrawScheme; this one returns nothing, so a day with a scheme always gets
     * onDrawScheme.
     */
    protected abstract void onDrawSelected(Canvas canvas, int x, int y);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCalendarView == null) return;
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < mItems.size(); i++) {
            Calendar day = mItems.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean selected = day.equals(mCalendarView.getSelectedCalendar());
            Calendar scheme = mCalendarView.mSchemes.get(day.toString());
            day.setScheme(scheme == null ? null : scheme.getScheme());
            boolean hasScheme = day.hasScheme();
            if (selected) onDrawSelected(canvas, x, y);
            if (hasScheme) onDrawScheme(canvas, day, x, y);
            onDrawText(canvas, day, x, y, hasScheme, selected);
        }
    }
}
