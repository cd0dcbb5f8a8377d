// Stand-in for com.haibin.calendarview.BaseMonthView (haibin CalendarView library, not served): one month page,
// 6 rows of 7 days starting on Sunday; holds the paints and cell sizes the drawing hooks of MonthView use and
// turns a tap into a day selection on its CalendarView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMonthView extends View {
    /**
     * Colours and text size are fixed here, while the library takes them from the CalendarView's
     * XML attributes.
     */
    protected final Paint mCurMonthTextPaint = textPaint(0xFF333333);
    protected final Paint mOtherMonthTextPaint = textPaint(0xFFCCCCCC);
    protected final Paint mSchemePaint = fillPaint(0xFFFFAE29);
    protected final Paint mSelectedPaint = fillPaint(0xFF007DFE);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected final List<Calendar> mItems = new ArrayList<>();
    CalendarView mCalendarView;
    int mYear;
    int mMonth;

    public BaseMonthView(Context context) {
        super(context);
        mItemHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
    }

    private Paint textPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextAlign(Paint.Align.CENTER);
        p.setColor(color);
        p.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
        return p;
    }

    private static Paint fillPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.FILL);
        p.setColor(color);
        return p;
    }

    /** Lays out the 42 days shown for month (1-12) of year. */
    void setup(CalendarView calendarView, int year, int month) {
        mCalendarView = calendarView;
        mYear = year;
        mMonth = month;
        mItemHeight = calendarView.mItemHeight;
        mItems.clear();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        for (int i = 0; i < 42; i++) {
            Calendar day = Calendar.of(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH));
            day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
            mItems.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mItemHeight * 6, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mCalendarView != null) {
            int col = Math.min(6, (int) (event.getX() / mItemWidth));
            int row = Math.min(5, (int) (event.getY() / mItemHeight));
            mCalendarView.select(mItems.get(row * 7 + col));
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
