/*
 * Turns an epoch-millisecond timestamp into a short relative label such as 昨天, 3天前 or 15分钟前. It
 * falls back to a month-day date within the same year and to a full date for other years.
 */
package com.ixvevik.mybapp.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeFormatter {
	public static String formatTime(long times){
		return formatTime(new Date(times));
	}
	
	private static String formatTime(Date date) {
		Calendar calendar = Calendar.getInstance();
		int nyear = calendar.get(Calendar.YEAR);
		int nday = calendar.get(Calendar.DAY_OF_YEAR);
		int nhour = calendar.get(Calendar.HOUR_OF_DAY);
		int nminute = calendar.get(Calendar.MINUTE);
		int nsecond = calendar.get(Calendar.SECOND);

		calendar.setTime(date);

		int year = calendar.get(Calendar.YEAR);
		int day = calendar.get(Calendar.DAY_OF_YEAR);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		int second = calendar.get(Calendar.SECOND);

		// 日期同年。
		if (nyear == year) {
			// This is a difference in day-of-year, so it counts calendar days: 23:50 yesterday
			// against 00:10 today gives 1 and 昨天, and more than 7 days prints MM月dd日.
			int datevalue = nday - day;
			if (datevalue > 7) {
				SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日", Locale.getDefault());
				return sdf.format(date);
			} else if (datevalue > 0) {
				if (datevalue == 1) {
					return "昨天";
				}
				return datevalue + "天前";
			} else {
				int hourvalue = nhour - hour;
				int minutevalue = nminute - minute;
				if (hourvalue > 0) {
					// Minutes borrow from the hour: at 10:05 for 09:50, hourvalue is 1 and 60 - 50
					// + 5 gives 15分钟前; at 11:05 for 09:50 it gives 1小时前.
					if (nminute < minute) {
						if (hourvalue == 1) {
							return (60 - minute + nminute) + "分钟前";
						}
						return hourvalue - 1 + "小时前";
					} else {
						return hourvalue + "小时前";
					}

				} else if (minutevalue > 0) {
					// Seconds borrow from the minute in the same way, so a gap under one full
					// minute reads 刚刚.
					if (nsecond < second) {
						if (minutevalue == 1) {
							return "刚刚";
						}
						return (minutevalue - 1) + "分钟前";
					} else {
						return minutevalue + "分钟前";
					}

				} else {
					return "刚刚";
				}
			}
		} else {
			// 不是同一年。
			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
			return sdf2.format(date);
		}
	}
}
