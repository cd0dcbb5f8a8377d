// Stand-in for com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout (AndroidPicker wheel picker, not
// served): hands on to the platform TimePicker in 24-hour mode.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TimePicker;

import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

public class TimeWheelLayout extends FrameLayout {
    private final TimePicker picker;

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new TimePicker(context);
        picker.setIs24HourView(true);
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The second in time is dropped, since the platform TimePicker shows only hours and minutes,
     * while the library's layout can also show and return seconds.
     */
    public void setDefaultValue(TimeEntity time) {
        picker.setHour(time.getHour());
        picker.setMinute(time.getMinute());
    }

    public int getSelectedHour() { return picker.getHour(); }

    public int getSelectedMinute() { return picker.getMinute(); }
}
