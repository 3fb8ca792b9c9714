/*
 * Shows a web page whose address and title come from the launching Intent's "url" and "tag"
 * extras. onCreate only sets the layout, and initView configures the WebView and loads the page.
 * Two JavaScript bridges, "demo" and "image", let page script call back into the activity. Each
 * bridge posts its work to a Handler so that it runs on the main thread.
 */
package com.norrara.union;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 载入网页展示
 */
public class LoadUrlActivity extends BaseActivity {
	WebView webview;
	/**
	 * Created at field initialisation on the main thread, so runnables posted here by the "image"
	 * bridge run on the UI thread.
	 */
	Handler handler = new Handler();
	/**
	 * Handler used only by the "demo" bridge, created the same way as handler.
	 */
	Handler mHandler = new Handler();

	@SuppressLint("JavascriptInterface")
	@Override
	public void initView() {
		// The view lookup relies on onCreate having already set activity_loadurl_layout.
		webview = (WebView) super.findViewById(R.id.webview);
		mLayoutBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		Intent intent = getIntent();
		if (null != intent) {
			final String stringExtra = intent.getStringExtra("url");
			final String stringExtra1 = intent.getStringExtra("tag");
			// The tag is shown as the title and also decides what the "image" bridge does.
			mTvTitle.setText(stringExtra1);
			// 支持javascript
			webview.getSettings().setDomStorageEnabled(true);
			webview.getSettings().setDatabaseEnabled(true);
			webview.getSettings().setSavePassword(false);
			webview.getSettings().setSaveFormData(false);
			webview.getSettings().setJavaScriptEnabled(true);

			webview.setWebChromeClient(new WebChromeClient());
			webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);// 滚动条风格，为0就是不给滚动条留空间，滚动条覆盖在网页上
			webview.loadUrl(stringExtra);
			webview.addJavascriptInterface(new DemoJavaScriptInterface(),
					"demo");
			webview.getSettings().setSupportZoom(false); // 不支持缩放
			webview.getSettings().setDefaultTextEncodingName("utf-8");// 设置文本编码
			// For the "image" bridge, a page call to clickOnAndroid closes the activity only when
			// the tag is "detail", and does nothing for "main" or any other tag.
			webview.addJavascriptInterface(new Object() {
				@JavascriptInterface
				public void clickOnAndroid() {
					// Bridge methods are called on a WebView background thread, so finish() is
					// posted to the main thread.
					handler.post(new Runnable() {
						public void run() {
							if ("main".equals(stringExtra1)) {

							} else {
								if ("detail".equals(stringExtra1)) {
									finish();
								}
							}
						}
					});
				}
			}, "image");

			webview.setWebViewClient(new WebViewClient() {
				public boolean shouldOverrideUrlLoading(WebView view, String url) {

					// Loading the URL here and returning true keeps every link inside this
					// WebView.
					view.loadUrl(url);
					return true;
				}

				public void onPageFinished(WebView view, String url) {
				}

				public void onReceivedError(WebView view, int errorCode,
						String description, String failingUrl) {
				}

			});
		}
	}

	@SuppressLint("JavascriptInterface")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loadurl_layout);
	}

	/**
	 * For the "demo" bridge, a page call to clickOnAndroid makes the WebView run the page's own
	 * wave() function through a javascript: URL. It is posted because loadUrl has to be called on
	 * the UI thread.
	 */
	final class DemoJavaScriptInterface {

		DemoJavaScriptInterface() {

		}

		@JavascriptInterface
		public void clickOnAndroid() {
			mHandler.post(new Runnable() {
				public void run() {
					webview.loadUrl("javascript:wave()");
				}
			});
		}
	}
}
