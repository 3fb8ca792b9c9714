// Stand-in for the xutils HTTP library: posts URL-encoded form params off the main thread and reports back on it.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUtils {
	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
		Thread thread = new Thread(runnable, "HttpUtils");
		thread.setDaemon(true);
		return thread;
	});

	private int timeoutMillis = 15 * 1000;
	private long cacheExpiryMillis;

	public void configTimeout(int timeoutMillis) {
		this.timeoutMillis = timeoutMillis;
	}

	public void configCurrentHttpCacheExpiry(long expiryMillis) {
		cacheExpiryMillis = expiryMillis;
	}

	public void b(long expiryMillis) {
		configCurrentHttpCacheExpiry(expiryMillis);
	}

	/**
	 * Ignores method and always POSTs, and returns nothing, where xutils sends with the given
	 * method and returns an HttpHandler.
	 */
	public <T> void send(HttpMethod method, String url, RequestParams params, RequestCallBack<T> callback) {
		final int timeout = timeoutMillis;
		EXECUTOR.execute(() -> {
			try {
				String body = post(url, params, timeout);
				@SuppressWarnings("unchecked")
				ResponseInfo<T> info = new ResponseInfo<T>((T) body);
				// This ResponseInfo carries only the body, where the xutils one also holds the
				// status code and headers.
				deliver(() -> callback.onSuccess(info));
			} catch (HttpException e) {
				deliver(() -> callback.onFailure(e, e.getMessage()));
			} catch (IOException | RuntimeException e) {
				HttpException error = new HttpException(String.valueOf(e), e);
				deliver(() -> callback.onFailure(error, error.getMessage()));
			}
		});
	}

	private static String post(String url, RequestParams params, int timeout) throws IOException, HttpException {
		byte[] form = (params == null ? "" : params.toFormString()).getBytes(StandardCharsets.UTF_8);
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(timeout);
			connection.setReadTimeout(timeout);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			connection.setFixedLengthStreamingMode(form.length);
			try (OutputStream out = connection.getOutputStream()) {
				out.write(form);
			}
			int status = connection.getResponseCode();
			if (status < 200 || status >= 300) {
				throw new HttpException("HTTP " + status + " " + connection.getResponseMessage());
			}
			try (InputStream in = connection.getInputStream()) {
				return readAll(in);
			}
		} finally {
			connection.disconnect();
		}
	}

	private static String readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int count;
		while ((count = in.read(buffer)) != -1) {
			bytes.write(buffer, 0, count);
		}
		return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
	}

	private static void deliver(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}
