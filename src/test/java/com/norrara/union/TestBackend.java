package com.norrara.union;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jx.util.AppUtils;
import com.jx.util.PrefsHelper;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Base of the screen tests: a fresh stand-in backend per test, a logged-in agent, waiting for replies. */
public abstract class TestBackend {
	static final String AGENT_PHONE = "13800000001";
	BackendServer server;

	@Before
	public void startServer() {
		server = BackendServer.start();
		// the app's PrefsHelper outlives a test: start each with nothing stored
		PrefsHelper.getInstance(RuntimeEnvironment.getApplication()).getPrefs().edit().clear().commit();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Logs the agent in through the backend's own calls and stores what LoginAct stores. */
	void logIn() {
		call("common/verifycode", "phone", AGENT_PHONE);
		JSONObject data = call("union/login", "phone", AGENT_PHONE, "verify_code", server.lastCode(AGENT_PHONE))
				.getJSONObject("data");
		PrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putString("token", data.getString("token"))
				.putString("user_info", data.getString("userInfo")).putBoolean("login_state", true);
	}

	/** One backend call with the app's wire format; the decrypted reply. */
	static JSONObject call(String route, String... fields) {
		RequestParams params = new RequestParams();
		for (int i = 0; i < fields.length; i += 2) {
			params.addBodyParameter(fields[i], AppUtils.encrypt(fields[i + 1]));
		}
		final JSONObject[] reply = new JSONObject[1];
		new HttpUtils().send(HttpMethod.POST, "http://appservice.example:8080/app/mobile/" + route, params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> info) {
						reply[0] = JSON.parseObject(AppUtils.decrypt(info.result));
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						throw new AssertionError(msg);
					}
				});
		waitFor(() -> reply[0] != null);
		return reply[0];
	}

	/** Runs the main looper until the condition holds (replies arrive from a background thread). */
	static void waitFor(BooleanSupplier condition) {
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("timed out");
	}

	/** Starts the screen the activity just opened, checking which one it is. */
	static <T extends Activity> T follow(Activity from, Class<T> screen) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	/** The rows of a screen's pull-to-refresh list, without the loading rows it adds around them. */
	static ListAdapter rows(Activity screen, int id) {
		ListAdapter rows = ((PullToRefreshListView) screen.findViewById(id)).getRefreshableView().getAdapter();
		return rows instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) rows).getWrappedAdapter() : rows;
	}

	/** The listener the screen gave its list, which the list's touch handling calls. */
	@SuppressWarnings("unchecked")
	static OnRefreshListener2<ListView> refreshListener(PullToRefreshListView list) throws ReflectiveOperationException {
		Field listener = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
		listener.setAccessible(true);
		return (OnRefreshListener2<ListView>) listener.get(list);
	}

	/** A pull down as the list's touch handling ends it: refreshing, then its listener. */
	static void pullDown(PullToRefreshListView list) throws ReflectiveOperationException {
		list.setRefreshing(false);
		refreshListener(list).onPullDownToRefresh(list);
	}

	static String text(Object view, int id) {
		View parent = view instanceof Activity ? ((Activity) view).getWindow().getDecorView() : (View) view;
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	static void waitForToast(String text) {
		waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}
}
