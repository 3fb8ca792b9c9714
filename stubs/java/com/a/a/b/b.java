// Alias: the app's shortened name for HttpException.
package com.a.a.b;

import com.lidroid.xutils.exception.HttpException;

public class b extends HttpException {
	public b(HttpException error) {
		super(error.getMessage(), error);
	}
}
