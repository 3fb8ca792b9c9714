package com.jx.util;

import android.util.Log;

public class LogUtil {
	/**
	 * 应用程序自定义Log输出
	 * 
	 * @param cls 类对象
	 * @param info 要输出的信息
	 */
	public static void logError(Class cls, String info) {
		if (Constants.debugEnabled) {
			Log.e("JSXY", (cls.getCanonicalName() + "--->" + info));
		}
	}
}
