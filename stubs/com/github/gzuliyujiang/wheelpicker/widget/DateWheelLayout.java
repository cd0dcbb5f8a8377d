// Stand-in for com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout (AndroidPicker wheel picker, not
// served): hands on to the platform DatePicker.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

public class DateWheelLayout extends FrameLayout {
    private final DatePicker picker;

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new DatePicker(context);
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setDefaultValue(DateEntity date) {
        picker.updateDate(date.getYear(), date.getMonth() - 1, date.getDay());
    }

    public int getSelectedYear() { return picker.getYear(); }

    /** 1-12. */
    public int getSelectedMonth() { return picker.getMonth() + 1; }

    public int getSelectedDay() { return picker.getDayOfMonth(); }
}
