/*
 * Shows a full-screen splash. After 2000 ms, on the timer's thread, it opens MainActivity if the
 * "login_state" preference is true, otherwise LoginAct, and then finishes. onDestroy cancels the
 * timer, so leaving the splash early drops the pending jump.
 */
package com.norrara.union;

import android.os.Bundle;
import android.view.WindowManager;

import com.jx.util.AppUtils;
import com.jx.util.PrefsHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends BaseActivity {
	/**
	 * A single timer created with the activity; once it is cancelled it cannot schedule again.
	 */
	private final Timer mTimer = new Timer();

	@Override
	public void initView() {
		mTimer.schedule(new TimerTask() {

			@Override
			public void run() {
				if (PrefsHelper.getInstance(SplashActivity.this).getBoolean2(
						"login_state", false)) {
					AppUtils.startActivity(SplashActivity.this,
							MainActivity.class, null, true);
				} else {

					AppUtils.startActivity(SplashActivity.this,
							LoginAct.class, null, true);
				}
				finish();
			}
		}, 2000);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 全屏显示，隐藏状态栏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_splash);
		MobclickAgent.updateOnlineConfig(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// 离开启动页时取消跳转，并结束定时器线程
		mTimer.cancel();
	}
}
