// Alias: the app's shortened name for RequestCallBack, taking the shortened response and error types.
package com.a.a.c.a;

import com.a.a.b.b;
import com.a.a.c.h;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

public abstract class d<T> extends RequestCallBack<T> {
	public abstract void onSuccess(h<T> responseInfo);

	public abstract void onFailure(b error, String msg);

	@Override
	public final void onSuccess(ResponseInfo<T> responseInfo) {
		onSuccess(new h<T>(responseInfo.result));
	}

	@Override
	public final void onFailure(HttpException error, String msg) {
		onFailure(error instanceof b ? (b) error : new b(error), msg);
	}
}
