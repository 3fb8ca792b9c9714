/*
 * Holds app-wide settings: the external image cache path, the debug flag that LogUtil.logError
 * checks, a preference key, and default coordinates with their city name.
 */
package com.jx.util;

import android.os.Environment;

import java.io.File;

public class Constants {
	public static final String CACHE_DIR = Environment.getExternalStorageDirectory().getPath()
	        + File.separator + "UNION/" + "images/" + "cache/";
	/** 是否进行调试 */
	public static boolean debugEnabled = true;
	public static String UPDATE_TIME_KEY = "SP_UPDATE_TIME";
	/** 默认纬度 */
	public static Double DEFAULT_LATITUDE = 30.278153;
	/** 默认经度 */
	public static Double DEFAULT_LONGITUDE = 120.170951;
	public static String CITY_NAME = "杭州";
}
