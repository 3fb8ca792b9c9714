// Stand-in for the xutils view library: sets an activity's annotated fields to the views with their ids.
package com.lidroid.xutils;

import android.app.Activity;

import com.lidroid.xutils.view.annotation.ViewInject;

import java.lang.reflect.Field;

public class ViewUtils {
	public static void inject(Activity activity) {
		for (Class<?> type = activity.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				Integer id = viewId(field);
				if (id == null) {
					continue;
				}
				try {
					field.setAccessible(true);
					field.set(activity, activity.findViewById(id));
				} catch (IllegalAccessException e) {
					throw new IllegalStateException("cannot inject " + field, e);
				}
			}
		}
	}

	/** The view id a field is annotated with (under either name of the annotation), or null. */
	private static Integer viewId(Field field) {
		ViewInject inject = field.getAnnotation(ViewInject.class);
		if (inject != null) {
			return inject.value();
		}
		com.a.a.f.a.d alias = field.getAnnotation(com.a.a.f.a.d.class);
		if (alias != null) {
			return alias.a();
		}
		return null;
	}
}
