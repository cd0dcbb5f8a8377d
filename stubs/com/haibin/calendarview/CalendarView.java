// Stand-in for com.haibin.calendarview.CalendarView (haibin CalendarView library, not served): a week-day bar over
// a ViewPager of month pages (1971-01 .. 2100-12). The month page class comes from the layout attribute
// app:month_view (a MonthView subclass with a (Context) constructor). A tap selects a day and reports it;
// paging reports month and year changes. Selection starts on today.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    static final int MIN_YEAR = 1971;
    static final int MAX_YEAR = 2100;

    /**
     * Both callbacks differ from the library's. Haibin passes onCalendarSelect an extra isClick
     * flag and passes onCalendarOutOfRange the out-of-range Calendar. Here a tap and
     * scrollToCalendar are reported alike, and the rejected day is not passed on.
     */
    public interface OnCalendarSelectListener {
        void onCalendarSelect(Calendar calendar);

        void onCalendarOutOfRange();
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    final int mItemHeight;
    final Map<String, Calendar> mSchemes = new HashMap<>();
    private final Class<?> mMonthViewClass;
    private final ViewPager mPager;
    private Calendar mSelected;
    private int mShownYear;
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthListener;
    private OnYearChangeListener mYearListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        mItemHeight = (int) (56 * density);
        String monthView = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) monthView = attrs.getAttributeValue(i);
        }
        try {
            mMonthViewClass = monthView == null ? DefaultMonthView.class : Class.forName(monthView);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("month_view " + monthView, e);
        }
        LinearLayout weekBar = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView tv = new TextView(context);
            tv.setText(name);
            tv.setGravity(Gravity.CENTER);
            weekBar.addView(tv, new LayoutParams(0, (int) (32 * density), 1f));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mPager = new ViewPager(context);
        mPager.setAdapter(new MonthAdapter());
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, mItemHeight * 6));
        mSelected = today();
        mShownYear = mSelected.getYear();
        mPager.setCurrentItem(position(mSelected), false);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int year = MIN_YEAR + position / 12;
                if (mMonthListener != null) mMonthListener.onMonthChange(year, position % 12 + 1);
                if (year != mShownYear) {
                    mShownYear = year;
                    if (mYearListener != null) mYearListener.onYearChange(year);
                }
            }
        });
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return Calendar.of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static int position(Calendar day) {
        return (day.getYear() - MIN_YEAR) * 12 + day.getMonth() - 1;
    }

    public int getCurYear() { return today().getYear(); }

    public int getCurMonth() { return today().getMonth(); }

    public int getCurDay() { return today().getDay(); }

    /** The selected day, null after {@link #clearSingleSelect()}. */
    public Calendar getSelectedCalendar() { return mSelected; }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) { mSelectListener = listener; }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) { mMonthListener = listener; }

    public void setOnYearChangeListener(OnYearChangeListener listener) { mYearListener = listener; }

    /** Marks the days of the map (keyed by Calendar.toString(), yyyyMMdd) with their schemes. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes.clear();
        if (schemes != null) mSchemes.putAll(schemes);
        update();
    }

    public void scrollToCurrent() { scrollToCalendar(getCurYear(), getCurMonth(), getCurDay()); }

    /** Pages to the day and selects it, reporting it to the select listener. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar c = Calendar.of(year, month, day);
        if (year < MIN_YEAR || year > MAX_YEAR) {
            if (mSelectListener != null) mSelectListener.onCalendarOutOfRange();
            return;
        }
        select(c);
    }

    public void scrollToNext() { mPager.setCurrentItem(mPager.getCurrentItem() + 1, false); }

    public void scrollToPre() { mPager.setCurrentItem(mPager.getCurrentItem() - 1, false); }

    public void clearSingleSelect() {
        mSelected = null;
        update();
    }

    /** Redraws the month pages (after their data changed). */
    public void update() {
        for (int i = 0; i < mPager.getChildCount(); i++) mPager.getChildAt(i).invalidate();
    }

    void select(Calendar day) {
        mSelected = day;
        if (mPager.getCurrentItem() != position(day)) mPager.setCurrentItem(position(day), false);
        update();
        if (mSelectListener != null) mSelectListener.onCalendarSelect(day);
    }

    private final class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() { return (MAX_YEAR - MIN_YEAR + 1) * 12; }

        
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            BaseMonthView view;
            try {
                view = (BaseMonthView) mMonthViewClass.getConstructor(Context.class).newInstance(getContext());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            view.setup(CalendarView.this, MIN_YEAR + position / 12, position % 12 + 1);
            view.setTag(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) { return view == object; }
    }
}
