/*
 * Formats and enumerates dates with SimpleDateFormat, creating a new formatter on each call so no
 * formatter is shared between threads.
 */
package com.jx.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateUtil {

	/**
	 * 获取当前时间
	 * 
	 * @return
	 */
	public static String currentDateTime() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System
		        .currentTimeMillis()));
	}

	/**
	 * 时间格式转换
	 * 
	 * @param date 目标日期
	 * @param format 日期格式
	 * @return 转换后的字符串
	 */
	public static String formatDate(Date date, String format) {

		String dateSt = "";
		try {
			// Any exception, such as a null date or an invalid pattern, yields the empty string.
			dateSt = new SimpleDateFormat(format).format(date);
		} catch (Exception e) {

		}
		return dateSt;
	}

	public static List<String> listMonths(String startTime, String endTime) throws ParseException {
		List<String> result = new ArrayList<String>();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
		Calendar beginTime = Calendar.getInstance();
		Calendar currentTime = Calendar.getInstance();
		beginTime.setTime(sdf.parse(startTime));
		beginTime.set(beginTime.get(Calendar.YEAR), beginTime.get(Calendar.MONTH), 1);
		currentTime.setTime(sdf.parse(endTime));
		// The start is pinned to day 1 and the end to day 2, and the loop adds months while begin
		// is before end, so the end month is included. November to January of the next year gives
		// three entries, equal months give one, and a start after the end gives an empty list.
		currentTime.set(currentTime.get(Calendar.YEAR), currentTime.get(Calendar.MONTH), 2);
		while (beginTime.before(currentTime)) {
			result.add(sdf.format(beginTime.getTime()));
			beginTime.add(Calendar.MONTH, 1);
		}
		return result;

	}

}
