// Stand-in for AndroidPicker's WheelPicker: how DateWheelLayout shows each year, month and day.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {

    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
