package com.jx.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 偏好设置辅助类
 */

public class PrefsHelper {
	/**
	 * 单例
	 */
	private static PrefsHelper instance;
	/**
	 * 应用程序上下文
	 */
	private Context context;

	/**
	 * 私有构造函数，防止实例化
	 * 
	 * @param context 上下文环境
	 */
	private PrefsHelper(Context context) {
		this.context = context;
	}

	/**
	 * 获取单例对象
	 * 
	 * @param context 上下文环境
	 * @return
	 */
	public static PrefsHelper getInstance(Context context) {

		synchronized (PrefsHelper.class) {
			if (instance == null || instance.context == null) {
				instance = new PrefsHelper(context);
			}
		}
		return instance;
	}

	/**
	 * 获取偏好设置的SharedPreferences对象
	 * 
	 * @return SharedPreferences对象
	 */
	public SharedPreferences getPrefs() {
		return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());

	}

	/**
	 * 保存String类型的值
	 * 
	 * @param key 键名
	 * @param value 字符串值
	 * @return PrefsHelper对象
	 */
	public PrefsHelper putString(String key, String value) {
		SharedPreferences.Editor editor = getPrefs().edit();
		editor.putString(key, value);
		editor.commit();
		return this;
	}

	/**
	 * 保存boolean类型的值
	 * 
	 * @param key 键名
	 * @param value true/false
	 * @return PrefsHelper对象本身
	 */
	public PrefsHelper putBoolean(String key, boolean value) {
		SharedPreferences.Editor editor = getPrefs().edit();
		editor.putBoolean(key, value);
		editor.commit();
		return this;
	}

	/**
	 * 获取String类型的值
	 * 
	 * @param key 要获取的键值对应关系的键
	 * @param defVal 默认值
	 * @return String类型的值
	 */
	public String getString2(String key, String defVal) {
		return getPrefs().getString(key, defVal);
	}

	/**
	 * 获取boolean类型的值
	 * 
	 * @param key 要获取的键值对应关系的键
	 * @param defVal 默认值
	 * @return boolean类型的值
	 */
	public boolean getBoolean2(String key, boolean defVal) {
		return getPrefs().getBoolean(key, defVal);
	}

}
