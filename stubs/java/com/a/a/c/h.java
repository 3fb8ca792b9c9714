// Alias: the app's shortened name for ResponseInfo, with the result in field a.
package com.a.a.c;

import com.lidroid.xutils.http.ResponseInfo;

public class h<T> extends ResponseInfo<T> {
	public final T a;

	public h(T result) {
		super(result);
		a = result;
	}
}
