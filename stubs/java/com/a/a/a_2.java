// Alias: the app's shortened name for HttpUtils.
package com.a.a;

import com.a.a.c.b.d;
import com.a.a.c.f;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

public class a_2 extends HttpUtils {
	public void a(int timeoutMillis) {
		configTimeout(timeoutMillis);
	}

	public <T> void a(d method, String url, f params, com.a.a.c.a.d<T> callback) {
		send(HttpMethod.valueOf(method.name()), url, params, callback);
	}
}
