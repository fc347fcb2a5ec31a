/*
 * Date helpers built on pattern strings. Each method creates its own formatter, so the default
 * time zone and locale apply, and no formatter is shared between threads. Most parse failures are
 * caught and give a fallback value instead of an exception: an empty string, null, false or 0.
 */
package com.evridex.component.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date());
    }

    public static String getCurrentDateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date());
    }

    /**
     * Turns "yyyy-MM-ddTHH:mm:ss..." into "yyyy-MM-dd HH:mm:ss". Anything after the 19th
     * character, such as fractions or a zone suffix, is dropped. Input shorter than 19 characters
     * or not matching the pattern returns "".
     */
    public static String formatIsoDateTime(String isoDateTime) {
        String s = "";
        try {
            android.icu.text.SimpleDateFormat sdf = new android.icu.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date d = sdf.parse(isoDateTime.substring(0, 19));
            return new android.icu.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        return s;
    }

    public static String getElapsedTime(String preTime) {
        android.icu.text.SimpleDateFormat sdf = new android.icu.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置时间格式
        // Formatting and then reparsing now drops its milliseconds, so diff counts whole seconds
        // like preTime does.
        String format = sdf.format(new Date(System.currentTimeMillis()));//new Date()为获取当前系统时间
        String timeStr = null;
        try {
            long diff = sdf.parse(format).getTime() - sdf.parse(preTime).getTime();
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60)) / (1000 * 60);
            long seconds = (diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) % (1000 * 60)) / 1000;
            // For example, diff = 90061000 ms gives 1 day, 1 hour and 1 minute, shown as
            // "1天01时01分". A parse failure returns null.
            timeStr = days + "天" + ((hours < 10) ? 0 + "" + hours : hours) + "时"
                    + ((minutes < 10) ? 0 + "" + minutes : minutes) + "分";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    public static Date parseDate(String dateTime, String pattern) throws ParseException {
        android.icu.text.SimpleDateFormat sdf = new android.icu.text.SimpleDateFormat(pattern);
        return sdf.parse(dateTime);
    }

    public static long parseTimestamp(String dateTime, String pattern) throws ParseException {
        Date date = parseDate(dateTime, pattern);
        // A parse failure throws a ParseException, so it never reaches this check.
        if (null == date) {
            return 0L;
        }
        return toTimestamp(date);
    }

    public static long toTimestamp(Date date) {
        return date.getTime();
    }

    /**
     * The result is true only once the whole named day has passed. For "2020-01-10" that means the
     * current time is after midnight starting the 11th.
     */
    public static boolean isPastDate(String dateTime) {
        android.icu.text.SimpleDateFormat sdf = new android.icu.text.SimpleDateFormat("yyyy-MM-dd");
        boolean result = false;
        try {
            Date d = sdf.parse(dateTime);
            long expirationTime = d.getTime() + 24 * 3600 * 1000;//过期时间
            if (System.currentTimeMillis() > expirationTime) {
                result = true;
            }
        } catch (ParseException e) {
        }
        return result;
    }

    /**
     * The result is true only when the time is strictly later than now. An unparsable value gives
     * false.
     */
    public static boolean isFutureDateTime(String dateTime) {
        android.icu.text.SimpleDateFormat sdf = new android.icu.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        boolean result = false;
        try {
            Date d = sdf.parse(dateTime);
            long expirationTime = d.getTime();
            if (System.currentTimeMillis() < expirationTime) {
                result = true;
            }
        } catch (ParseException e) {
        }
        return result;
    }

    /**
     * 时间距当前时间是否在days天内
     */
    public static boolean isWithinDays(String dateTimeStr, int days) {
        if (TextUtils.isEmpty(dateTimeStr)) {
            return false;
        }
        android.icu.text.SimpleDateFormat sdf = new android.icu.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long giveTime = 0L;
        try {
            Date d = sdf.parse(dateTimeStr);
            giveTime = d.getTime();
            // 24L makes the product long, so a large day count cannot overflow int.
            giveTime += days * 24L * 3600 * 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing fails, giveTime stays 0, so the result is false.
        return System.currentTimeMillis() < giveTime;
    }


}
