// Alias: the app's shortened name for HttpMethod.
package com.a.a.c.b;

public enum d {
	POST
}
