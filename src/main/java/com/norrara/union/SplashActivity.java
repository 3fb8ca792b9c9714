package com.norrara.union;

import android.os.Bundle;
import android.view.WindowManager;

import com.jx.util.AppUtils;
import com.jx.util.PrefsHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends BaseActivity {

	@Override
	public void initView() {
		new Timer().schedule(new TimerTask() {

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
}
