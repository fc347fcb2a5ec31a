// Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang:WheelPicker), which no registry serves:
// told the date chosen when the user confirms the DatePicker. month is 1-12.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {

    void onDatePicked(int year, int month, int day);
}
