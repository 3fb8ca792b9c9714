/*
 * Opens the help page, which loads the server's help list into a WebView, then follows its link to
 * the feedback screen. Empty feedback is rejected, and sending text swaps the input for a
 * confirmation.
 */
package com.norrara.union;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActTest extends TestBackend {

	@Test
	public void feedbackFromHelpPage() {
		logIn();
		AboutListAct help = Robolectric.setupActivity(AboutListAct.class);
		// The help screen's WebView must load the help list page.
		assertEquals("http://agent.example/union/help/list.html",
				shadowOf((WebView) help.findViewById(R.id.webView)).getLastLoadedUrl());
		help.findViewById(R.id.tv_about).performClick();
		FeedbackAct feedback = follow(help, FeedbackAct.class);
		// The title bar action sends the feedback. With nothing typed it only shows a prompt.
		feedback.findViewById(R.id.tv_title).performClick();
		waitForToast("请 输入反馈内容");

		feedback.mEt.setText("希望增加学员进度提醒");
		feedback.findViewById(R.id.tv_title).performClick();
		// After a successful send the confirmation shows and the input is hidden.
		waitFor(() -> feedback.mTvOk.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, feedback.mEt.getVisibility());
	}
}
