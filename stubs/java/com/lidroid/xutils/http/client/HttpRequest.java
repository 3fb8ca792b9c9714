// Stand-in for the xutils HTTP library: holds the request method names.
package com.lidroid.xutils.http.client;

public class HttpRequest {
	public enum HttpMethod {
		POST
	}
}
