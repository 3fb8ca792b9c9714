// Stand-in for the xutils HTTP library: the form fields of a request, in the order they were added.
package com.lidroid.xutils.http;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class RequestParams {
	private final List<String[]> fields = new ArrayList<String[]>();

	public void addBodyParameter(String name, String value) {
		fields.add(new String[] { name, value });
	}

	public void a(String name, String value) {
		addBodyParameter(name, value);
	}

	/** The fields as an application/x-www-form-urlencoded body (UTF-8). */
	public String toFormString() {
		StringBuilder form = new StringBuilder();
		for (String[] field : fields) {
			if (form.length() > 0) {
				form.append('&');
			}
			form.append(URLEncoder.encode(field[0], StandardCharsets.UTF_8));
			form.append('=');
			form.append(URLEncoder.encode(field[1] == null ? "" : field[1], StandardCharsets.UTF_8));
		}
		return form.toString();
	}
}
