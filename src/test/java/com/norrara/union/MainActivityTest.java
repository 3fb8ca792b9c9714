/*
 * Checks the home screen against the backend. Stored agent figures are replaced by the server's,
 * the unread badge and newest-message popup appear and open the message page, and the badge hides
 * and reappears on resume. An update prompt leads to a download dialog that reports failure, and
 * the message list pages and opens an item.
 */
package com.norrara.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import com.jx.util.Constants;
import com.jx.util.DateUtil;
import com.jx.util.PrefsHelper;
import com.norrara.entity.MsgItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends TestBackend {

	@Test
	public void homeRefreshesAgentAndShowsBadgeAndNewestMessage() {
		logIn();
		PrefsHelper prefs = PrefsHelper.getInstance(RuntimeEnvironment.getApplication());
		// Stored user info with zero figures, so the checks below can only pass once the server's
		// reply arrives.
		prefs.putString("user_info", "{\"contact_phone\":\"" + AGENT_PHONE
				+ "\",\"balance_\":0,\"unavailable_fund\":0,\"amount_\":0,\"accumulate_student_num\":0}");
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		// the stored zeros are replaced by findbyphone's reply
		waitFor(() -> "980.5".equals(text(home, R.id.tv_mcy)));
		// Balance and student count come from the same reply as the figure awaited above.
		assertEquals("1580.5", text(home, R.id.tv_ye));
		assertEquals("23", text(home, R.id.tv_syk));
		// The unread badge comes from a separate request, so it has its own wait.
		waitFor(() -> "12".equals(text(home, R.id.num)));
		// Refreshing stores today's date under the update key.
		assertEquals(DateUtil.formatDate(new Date(), "yyyy-MM-dd"), prefs.getString2(Constants.UPDATE_TIME_KEY, ""));

		// The popup appears only after the newest message is fetched, and its picture loads later
		// still.
		waitFor(() -> home.mPopupWindow != null && home.mPopupWindow.isShowing());
		// the message's picture, served by the backend, is loaded into the popup
		waitFor(() -> ((ImageView) home.mPopupWindow.getContentView().findViewById(R.id.imageView1)).getDrawable() != null);
		// Tapping the picture closes the popup and opens the message's page with its title and
		// URL.
		home.mPopupWindow.getContentView().findViewById(R.id.imageView1).performClick();
		assertFalse(home.mPopupWindow.isShowing());
		LoadUrlActivity page = follow(home, LoadUrlActivity.class);
		assertEquals("十二月报名数据通报", page.getmTvTitle().getText().toString());
		assertEquals("http://agent.example/union/msg/12.html",
				shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

		// This icon opens the application screen.
		home.findViewById(R.id.iv_u).performClick();
		assertEquals(ApplyAct.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void badgeHiddenWithNothingNewAndShownAgainWhenAMessageArrives() {
		logIn();
		// A controller is kept so the same activity can be paused and resumed.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		TextView badge = (TextView) controller.get().findViewById(R.id.num);
		waitFor(() -> "12".equals(badge.getText().toString()));
		// Resuming re-queries the server, and with nothing newer the badge is hidden.
		controller.pause().resume();
		waitFor(() -> badge.getVisibility() == View.GONE);
		JSONObject message = new JSONObject();
		message.put("msg_title", "新消息");
		// The time is formatted to whole seconds, so adding a second keeps it later than the
		// current time after truncation.
		message.put("add_time", DateUtil.formatDate(new Date(System.currentTimeMillis() + 1000), "yyyy-MM-dd HH:mm:ss"));
		server.add("messages", message);
		// The next resume must count the one new message and show the badge again.
		controller.pause().resume();
		waitFor(() -> "1".equals(badge.getText().toString()));
		assertEquals(View.VISIBLE, badge.getVisibility());
	}

	@Test
	public void updateDialogOpensDownloadDialogThatReportsAFailedDownload() {
		logIn();
		Robolectric.setupActivity(MainActivity.class);
		// The update prompt appears after the version check returns.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("更新提示", shadowOf(ask).getTitle().toString());
		assertEquals("1. 消息列表支持分页\n2. 修复已知问题", shadowOf(ask).getMessage().toString());
		// the download fails: the network is gone
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		server.stop();
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs queued main-thread work so the prompt's dismissal and the new dialog take effect.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ask.isShowing());
		// the last dialog shown is the download dialog
		Dialog download = ShadowDialog.getLatestDialog();
		assertNotNull(download.findViewById(R.id.pb_download));
		// On failure the dialog must show the notice and close.
		waitForToast("下载失败");
		assertFalse(download.isShowing());
	}

	@Test
	public void messagesPageAndOpenOne() {
		logIn();
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		// The message icon opens the message list.
		home.findViewById(R.id.iv_message).performClick();
		MessageActivity messages = follow(home, MessageActivity.class);
		waitFor(() -> messages.mList.size() == 10);
		// pulling up, as onPullUpToRefresh does
		messages.isRefresh = false;
		messages.initData(++messages.mPage);
		waitFor(() -> messages.mList.size() == 12);
		// pulling down, as onPullDownToRefresh does
		messages.isRefresh = true;
		// Page 1 replaces the list, so the count drops back to ten.
		messages.initData(messages.mPage = 1);
		waitFor(() -> messages.mList.size() == 10);

		ListView list = messages.mPullList.getRefreshableView();
		// Position 1 is the message whose page was opened from the popup in the first test.
		assertEquals("十二月报名数据通报", ((MsgItem) list.getAdapter().getItem(1)).getMsg_title());
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		Intent page = shadowOf(messages).getNextStartedActivity();
		assertEquals(LoadUrlActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("十二月报名数据通报", page.getStringExtra("tag"));
		assertEquals("http://agent.example/union/msg/12.html", page.getStringExtra("url"));
	}
}
