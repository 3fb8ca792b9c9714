/*
 * Keeps one shared registry of open Activity objects: screens add and remove themselves, and exit
 * finishes every screen still listed and then empties the list.
 */
package com.jx.application;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用程序Activity管理类：记录打开的页面，用于退出时全部关闭
 */
public class AppManager {
	/**
	 * Created lazily by getInstance and then kept for the life of the process.
	 */
	private static AppManager instance;
	private final List<Activity> activities = new ArrayList<Activity>();

	/**
	 * Synchronized so that two threads calling this at the same time cannot each create an
	 * instance.
	 */
	public static synchronized AppManager getInstance() {
		if (instance == null) {
			instance = new AppManager();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	/**
	 * 关闭所有页面
	 */
	public void exit() {
		// Iterates over a copy, so the loop is unaffected if a screen's finish handling calls
		// removeActivity on the live list.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			activity.finish();
		}
		// Clears anything still listed, so a later exit does not call finish on these screens
		// again.
		activities.clear();
	}
}
