// Stand-in for AndroidPicker's WheelPicker DateWheelLayout: three linked wheels (year, month, day) built on
// android.widget.NumberPicker. The month and day wheels follow the chosen year and month, kept within the range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;

import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {

    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private DateEntity startValue = DateEntity.target(1970, 1, 1);
    private DateEntity endValue = DateEntity.target(2100, 12, 31);
    private DateFormatter formatter = new UnitDateFormatter();
    private int dateMode;
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> linkMonths());
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> linkDays());
        applyFormatter();
        setRange(startValue, endValue, DateEntity.today());
    }

    private NumberPicker addWheel(Context context) {
        // Each wheel is the platform NumberPicker, not the library's own drawn WheelView, so its
        // look and scrolling follow Android's picker; wrapping and focus on its text field are
        // turned off.
        NumberPicker wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** 0 = year-month-day, 1 = year-month, 2 = month-day (the library's DateMode values). */
    public void setDateMode(int dateMode) {
        this.dateMode = dateMode;
        yearWheel.setVisibility(dateMode == 2 ? GONE : VISIBLE);
        dayWheel.setVisibility(dateMode == 1 ? GONE : VISIBLE);
    }

    public void setDateFormatter(DateFormatter formatter) {
        this.formatter = formatter;
        applyFormatter();
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        yearWheel.setMinValue(startValue.getYear());
        yearWheel.setMaxValue(endValue.getYear());
        DateEntity value = defaultValue != null ? defaultValue : startValue;
        yearWheel.setValue(value.getYear());
        linkMonths();
        monthWheel.setValue(value.getMonth());
        linkDays();
        dayWheel.setValue(value.getDay());
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }

    private void linkMonths() {
        int year = yearWheel.getValue();
        int old = monthWheel.getValue();
        monthWheel.setMinValue(year == startValue.getYear() ? startValue.getMonth() : 1);
        monthWheel.setMaxValue(year == endValue.getYear() ? endValue.getMonth() : 12);
        if (resetWhenLinkage) {
            monthWheel.setValue(monthWheel.getMinValue());
        } else {
            monthWheel.setValue(Math.max(monthWheel.getMinValue(), Math.min(old, monthWheel.getMaxValue())));
        }
        linkDays();
    }

    private void linkDays() {
        int year = yearWheel.getValue();
        int month = monthWheel.getValue();
        int old = dayWheel.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        boolean startMonth = year == startValue.getYear() && month == startValue.getMonth();
        boolean endMonth = year == endValue.getYear() && month == endValue.getMonth();
        dayWheel.setMinValue(startMonth ? startValue.getDay() : 1);
        dayWheel.setMaxValue(endMonth ? Math.min(max, endValue.getDay()) : max);
        if (resetWhenLinkage) {
            dayWheel.setValue(dayWheel.getMinValue());
        } else {
            dayWheel.setValue(Math.max(dayWheel.getMinValue(), Math.min(old, dayWheel.getMaxValue())));
        }
    }

    private void applyFormatter() {
        yearWheel.setFormatter(value -> formatter.formatYear(value));
        monthWheel.setFormatter(value -> formatter.formatMonth(value));
        dayWheel.setFormatter(value -> formatter.formatDay(value));
    }
}
