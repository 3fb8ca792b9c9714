// Alias: the app's shortened name for ViewUtils.
package com.a.a;

import android.app.Activity;

import com.lidroid.xutils.ViewUtils;

public class d_2 {
	public static void a(Activity activity) {
		ViewUtils.inject(activity);
	}
}
