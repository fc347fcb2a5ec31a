/*
 * Builds a Dialog in code that holds a button bar and a row of NumberPicker wheels, styled from
 * the TimePickerBuilder's values. The wheels array always has six slots. Type.YEAR_MONTH_DAY fills
 * only the first three, and setDate and getTime test slot 3 for null to tell the two cases apart.
 * Changing the year or month wheel calls fitDays to cap the day wheel. Submit turns the wheel
 * values into a Date for the listener and then closes the dialog.
 */
package com.ixvevik.mybapp.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * Date/time wheel picker shown as a bottom dialog: a title bar with cancel and submit, and one wheel
 * per field of the chosen Type (year, month, day, and for ALL also hour, minute, second). Submit
 * hands the chosen time to the OnTimeSelectListener. Built through TimePickerBuilder.
 */
public class MyTimePickerView {

    public enum Type {
        ALL, YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    /**
     * Kept so that barButton and the submit handler can read the builder's values after
     * construction.
     */
    private final TimePickerBuilder options;
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final TextView submitView;

    private MyTimePickerView(TimePickerBuilder options) {
        this.options = options;
        Context context = options.context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With outSideCancelable true, a tap outside closes the dialog without calling the
        // listener.
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColor);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.titleBgColor);
        TextView cancelView = barButton(context, options.cancelText, options.cancelColor);
        cancelView.setOnClickListener(v -> dialog.dismiss());
        submitView = barButton(context, options.submitText, options.submitColor);
        submitView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // The listener gets the chosen Date and the submit view before the dialog is dismissed.
        // With no listener, submit only closes.
        submitView.setOnClickListener(v -> {
            if (options.listener != null) {
                options.listener.onTimeSelect(getTime(), v);
            }
            dialog.dismiss();
        });
        bar.addView(cancelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submitView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        LinearLayout wheelRow = new LinearLayout(context);
        // Ranges per slot are: year 1900–2100, month 1–12, day 1–31 until fitDays narrows it, hour
        // 0–23, and minute and second 0–59.
        int[] max = {2100, 12, 31, 23, 59, 59};
        int[] min = {1900, 1, 1, 0, 0, 0};
        int fields = options.type == Type.ALL ? 6 : 3;
        for (int i = 0; i < fields; i++) {
            final int field = i;
            NumberPicker wheel = new NumberPicker(context);
            wheel.setMinValue(min[i]);
            wheel.setMaxValue(max[i]);
            // Without cyclic the wheels stop at their ends. With it, scrolling past 12 on the
            // month wheel comes back to 1.
            wheel.setWrapSelectorWheel(options.cyclic);
            // Keeps the picker's inner text field from taking focus, so a tap does not open the
            // keyboard.
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            String label = options.labels != null && options.labels.length > i ? options.labels[i] : "";
            // The year is shown as is, and the other fields with two digits. Each value is
            // followed by its label, so month 3 with label "m" shows "03m".
            wheel.setFormatter(value -> (field == 0 ? String.valueOf(value) : String.format("%02d", value)) + label);
            // Only year and month change the number of days, so only those wheels refit the day
            // wheel. NumberPicker calls this listener for user scrolls but not for setValue, so
            // setDate calls fitDays itself.
            if (field < 2) {
                wheel.setOnValueChangedListener((picker, oldVal, newVal) -> fitDays());
            }
            wheels[i] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheelRow);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // Unless a centred dialog was asked for, the window moves to the bottom and stretches to
        // full width.
        if (window != null && !options.dialog) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The wheels start on the current date and time.
        setDate(Calendar.getInstance());
    }

    private TextView barButton(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(options.buttonTextSize);
        // 12dp in pixels, for example 36 px at density 3. setTextSize reads the button size as sp.
        int padding = (int) (context.getResources().getDisplayMetrics().density * 12);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /**
     * Sets the day wheel's maximum to the length of the chosen month: February 2024 gives 29 and
     * February 2023 gives 28. If the day shown is larger, NumberPicker lowers it to the new
     * maximum.
     */
    private void fitDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Wheel months are 1-based and Calendar months are 0-based, so 1 is subtracted. clear()
        // first keeps leftover time fields out of the result.
        calendar.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        wheels[2].setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void setDate(Calendar date) {
        wheels[0].setValue(date.get(Calendar.YEAR));
        wheels[1].setValue(date.get(Calendar.MONTH) + 1);
        // The day range is fitted before the day is set, so that day 31 of a 31-day month is not
        // cut down by the range of the month shown before.
        fitDays();
        wheels[2].setValue(date.get(Calendar.DAY_OF_MONTH));
        if (wheels[3] != null) {
            wheels[3].setValue(date.get(Calendar.HOUR_OF_DAY));
            wheels[4].setValue(date.get(Calendar.MINUTE));
            wheels[5].setValue(date.get(Calendar.SECOND));
        }
    }

    /**
     * Builds the Date in the default time zone. clear() zeroes every field that is not set, so a
     * YEAR_MONTH_DAY pick falls at 00:00:00.000 and milliseconds are always zero.
     */
    private Date getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue());
        if (wheels[3] != null) {
            calendar.set(Calendar.HOUR_OF_DAY, wheels[3].getValue());
            calendar.set(Calendar.MINUTE, wheels[4].getValue());
            calendar.set(Calendar.SECOND, wheels[5].getValue());
        }
        return calendar.getTime();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Collects the options that the MyTimePickerView constructor reads. Every setter returns the
     * builder for chaining.
     */
    public static class TimePickerBuilder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Type type = Type.ALL;
        private String cancelText = "取消";
        private String submitText = "确定";
        private int cancelColor = Color.GRAY;
        private int submitColor = Color.BLACK;
        private int titleBgColor = 0xFFF5F5F5;
        private int bgColor = Color.WHITE;
        private int buttonTextSize = 17;
        /**
         * By default a tap outside closes the picker, the wheels do not wrap, the picker is a
         * bottom sheet, and no labels are shown.
         */
        private boolean outSideCancelable = true;
        private boolean cyclic;
        private boolean dialog;
        private String[] labels;

        public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public TimePickerBuilder setType(Type type) {
            this.type = type;
            return this;
        }

        public TimePickerBuilder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public TimePickerBuilder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public TimePickerBuilder setButtonTextSize(int size) {
            this.buttonTextSize = size;
            return this;
        }

        /**
         * Writes the same field as setButtonTextSize, so both bar buttons share one size and the
         * later call wins.
         */
        public TimePickerBuilder setSubmitTextSize(int size) {
            this.buttonTextSize = size;
            return this;
        }

        /** The wheels keep the platform's text size. */
        public TimePickerBuilder setContentTextSize(int size) {
            return this;
        }

        /** The bar has no title text, so the size is not used. */
        public TimePickerBuilder setTitleSize(int size) {
            return this;
        }

        public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        public TimePickerBuilder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public TimePickerBuilder isCyclic(boolean cyclic) {
            return setCyclic(cyclic);
        }

        /**
         * Returns the builder without changing the picker, as do setTextColorCenter and
         * setDividerColor.
         */
        public TimePickerBuilder setTitleColor(int color) {
            return this;
        }

        public TimePickerBuilder setTextColorCenter(int color) {
            return this;
        }

        public TimePickerBuilder setDividerColor(int color) {
            return this;
        }

        public TimePickerBuilder setSubmitColor(int color) {
            this.submitColor = color;
            return this;
        }

        public TimePickerBuilder setCancelColor(int color) {
            this.cancelColor = color;
            return this;
        }

        public TimePickerBuilder setTitleBgColor(int color) {
            this.titleBgColor = color;
            return this;
        }

        public TimePickerBuilder setBgColor(int color) {
            this.bgColor = color;
            return this;
        }

        /**
         * Labels go to the wheels by slot in this order. With YEAR_MONTH_DAY only the first three
         * are shown.
         */
        public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** Labels are shown on every row of their wheel. */
        public TimePickerBuilder setCenterLabel(boolean centerLabel) {
            return this;
        }

        public TimePickerBuilder isCenterLabel(boolean centerLabel) {
            return setCenterLabel(centerLabel);
        }

        /** true: a centred dialog; false: a bottom sheet. */
        public TimePickerBuilder setDialog(boolean dialog) {
            this.dialog = dialog;
            return this;
        }

        public MyTimePickerView build() {
            return new MyTimePickerView(this);
        }
    }
}
