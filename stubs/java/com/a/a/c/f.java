// Alias: the app's shortened name for RequestParams.
package com.a.a.c;

import com.lidroid.xutils.http.RequestParams;

public class f extends RequestParams {
}
