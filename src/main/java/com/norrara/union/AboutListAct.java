/*
 * Shows the help list page in a WebView with JavaScript turned on and sets the title. Tapping the
 * about text opens FeedbackAct, and tapping the inherited back layout closes this screen.
 */
package com.norrara.union;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.TextView;

import com.jx.util.AppUtils;

public class AboutListAct extends BaseActivity {

	private WebView listView;
	private TextView textView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_about_lsit);
	}

	@Override
	public void initView() {

		mTvTitle.setText("帮助与反馈");

		listView = (WebView) findViewById(R.id.webView);

		textView = (TextView) findViewById(R.id.tv_about);
		listView.loadUrl("http://agent.example/union/help/list.html");
		listView.getSettings().setJavaScriptEnabled(true);

		// No extras are passed to FeedbackAct, so it starts with no context from this page.
		textView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				AppUtils.startActivity(AboutListAct.this, FeedbackAct.class, null);

			}
		});

		mLayoutBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				AboutListAct.this.finish();

			}
		});

	}

}
