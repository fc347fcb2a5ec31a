/*
 * Turns a millisecond timestamp into a relative Chinese label by comparing calendar fields of now
 * and of the item. It gives a full date for another year and month and day after more than seven
 * days. Otherwise it gives "yesterday", "N days ago", hours, minutes or "just now".
 */
package com.ixvevik.mybapp.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeHelp {


    public static String format(long mis) {
        return format(new Date(mis));
    }

    private static String format(Date date) {
        Calendar cal = Calendar.getInstance();

        int nowYear = cal.get(Calendar.YEAR);
        int nowDay = cal.get(Calendar.DAY_OF_YEAR);
        int nowHour = cal.get(Calendar.HOUR_OF_DAY);
        int nowMinute = cal.get(Calendar.MINUTE);
        int nowSecond = cal.get(Calendar.SECOND);

        // The current fields are read before setTime because the same Calendar is reused for the
        // item.
        cal.setTime(date);

        int itemYear = cal.get(Calendar.YEAR);
        // Only calendar years are compared, so an item from late in the previous year shows a full
        // date even if it is only hours old.
        if (nowYear != itemYear) {
            // 不同年份
            return new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(date);
        }


        int itemDay = cal.get(Calendar.DAY_OF_YEAR);

        if (nowDay - itemDay > 7) {
            // 超过最近7天
            return new SimpleDateFormat("MM月dd日", Locale.getDefault()).format(date);
        }
        if (nowDay - itemDay > 0) {
            // 最近7天以内的其他日
            if (nowDay - itemDay == 1) {
                return "昨天";
            } else {
                return (nowDay - itemDay) + "天前";
            }
        }

        int itemHour = cal.get(Calendar.HOUR_OF_DAY);
        int itemMinute = cal.get(Calendar.MINUTE);
        if (nowHour - itemHour > 0) {
            // When now's minute is below the item's, a full hour has not passed: 10:05 versus 9:50
            // gives 60+5-50 = 15 minutes, and 12:05 versus 9:50 gives 3-1 = 2 hours.
            if (nowMinute < itemMinute) {
                if (nowHour - itemHour == 1) {
                    return (60 + nowMinute - itemMinute) + "分钟前";
                } else {
                    return (nowHour - itemHour - 1) + "小时前";
                }
            }
            return (nowHour - itemHour) + "小时前";
        }
        int itemSecond = cal.get(Calendar.SECOND);

        if (nowMinute - itemMinute > 0) {
            if (nowSecond < itemSecond) {
                if (nowMinute - itemMinute == 1) {
                    return "刚刚";
                } else {
                    return (nowMinute - itemMinute - 1) + "分钟前";
                }
            }
            return (nowMinute - itemMinute) + "分钟前";
        }
        return "刚刚";
    }
}
