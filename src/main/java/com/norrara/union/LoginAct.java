/*
 * Login screen that uses an SMS code. The get-code button checks the phone number, starts a
 * 60-second countdown on itself, and posts the encrypted phone number to the verify-code endpoint.
 * The login button checks the phone number and that the code is not empty, then posts both values
 * encrypted. Each response is decrypted, parsed as JSON, and its resultInfo is shown as a toast.
 * When a login returns resultCode 0, the token, user info and login flag are stored in
 * preferences, MainActivity is opened, and this screen finishes.
 */
package com.norrara.union;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.a.a.a_2;
import com.a.a.b.b;
import com.a.a.c.f;
import com.a.a.c.h;
import com.a.a.d_2;
import com.a.a.f.a.d;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norrara.union.MainActivity;
import com.jx.util.AppUtils;
import com.jx.util.PrefsHelper;
import com.jx.widget.ClearEditText;

import java.util.Timer;

/**
 * 登录页面
 */
public class LoginAct extends BaseActivity implements View.OnClickListener {

	private Timer timer = new Timer(true);
	/**
	 * A new timer replaces this one on each accepted code request.
	 */
	private MyCountDownTimer mc;// 倒计时

	@d(a = R.id.et_phone)
	private ClearEditText mPnone;

	@d(a = R.id.et_code)
	private EditText mCode;

	@d(a = R.id.tv_get_sms_code)
	TextView mBtnCode;

	@d(a = R.id.tv_login_btn)
	private TextView mLogin;

	@d(a = R.id.tv_agent)
	private TextView mDaili;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(R.layout.activity_login);
		// mBtnCode, mDaili and mLogin must already be assigned here, because setOnClick
		// dereferences all three.
		setOnClick(this);
		

	}

	@Override
	public void initView() {
		d_2.a(this);
	}

	public void requestCodesend(String phone) {
		// The countdown starts before the request is sent, so the button locks whether or not the
		// request succeeds.
		if (AppUtils.isValidPhone(phone)) {
			btnCode();
			requestCode(phone);

		} else {
			AppUtils.showToast(LoginAct.this, "请输入正确的手机号码");
		}
	}

	public void btnCode() {
		// Runs for 60000 ms and ticks every 1000 ms, which makes onTick show the seconds
		// remaining.
		mc = new MyCountDownTimer(60 * 1000, 1000);
		mc.start();
	}

	private void requestCode(String phone) {
		a_2 request = new a_2();
		f params = new f();

		request.b(0);
		// Every parameter value, including the fixed ones, is encrypted on its own before it is
		// added.
		params.a("phone", AppUtils.encrypt(phone));
		params.a("client", AppUtils.encrypt("3"));
		params.a("module", AppUtils.encrypt("3"));

		request.a(com.a.a.c.b.d.POST,
				"http://appservice.example:8080/app/mobile/common/verifycode", params,
				new com.a.a.c.a.d<String>() {
					@Override
					public void onFailure(b exception, String err) {
						AppUtils.showToast(LoginAct.this, "网络异常");
					}

					@Override
					public void onSuccess(h<String> responseInfo) {
						String result = AppUtils.decrypt(responseInfo.a);
						// If decryption gives null, nothing is shown to the user.
						if (result != null) {
							JSONObject jsonObject = JSON.parseObject(result,
									JSONObject.class);
							jsonObject.getInteger("resultCode").intValue();
							String resultInfo = jsonObject
									.getString("resultInfo");
							// The server's message is shown whatever the result code is.
							AppUtils.showToast(LoginAct.this, resultInfo);
						}
					}
				});
	}

	public void loginsend(String phone, String code) {
		if (AppUtils.isValidPhone(phone)) {
			// The code is only checked for emptiness here, and its format is left to the server.
			if (!TextUtils.isEmpty(code)) {
				/** 登录请求 */
				login(phone, code);
			} else {
				AppUtils.showToast(LoginAct.this, "短信验证码不能为空");
			}
		} else {
			AppUtils.showToast(LoginAct.this, "请输入正确的手机号码");
		}

	}

	/** 登录 */
	private void login(String phone, String verify_code) {
		a_2 request = new a_2();
		request.a(1 * 60 * 1000);
		f params = new f();
		request.b(0);
		params.a("phone", AppUtils.encrypt(phone));
		params.a("verify_code", AppUtils.encrypt(verify_code));

		String requestUrl = "http://appservice.example:8080/app/mobile/union/login";
		request.a(com.a.a.c.b.d.POST, requestUrl, params,
				new com.a.a.c.a.d<String>() {
					@Override
					public void onFailure(b exception, String err) {
						AppUtils.showToast(LoginAct.this, "网络异常");
					}

					@Override
					public void onSuccess(h<String> responseInfo) {
						String result = AppUtils.decrypt(responseInfo.a);
						if (result != null) {
							JSONObject jsonObject = JSON.parseObject(result,
									JSONObject.class);
							int resultCode = jsonObject
									.getInteger("resultCode");
							String resultInfo = jsonObject
									.getString("resultInfo");
							AppUtils.showToast(LoginAct.this, resultInfo);
							// Only resultCode 0 counts as success, and the message has already
							// been toasted for both outcomes.
							if (resultCode == 0) {

								// The "data" field is itself a JSON string, so it is parsed a
								// second time.
								JSONObject mJsonObject = JSON.parseObject(
										jsonObject.getString("data"),
										JSONObject.class);
								String token = mJsonObject.getString("token");
								PrefsHelper.getInstance(LoginAct.this).putString("token",token);
								String user_info = mJsonObject.getString("userInfo");
								// userInfo is stored as its raw JSON string, not as separate
								// fields.
								PrefsHelper.getInstance(LoginAct.this).putString("user_info",user_info);

								PrefsHelper.getInstance(LoginAct.this).putBoolean("login_state",true);
								Intent intent = new Intent(LoginAct.this,
										MainActivity.class);
								startActivity(intent);
								// Finishing removes the login screen, so Back from MainActivity
								// does not return here.
								finish();
							}
						}
					}
				});
	}

	@Override
	public void setOnClick(View.OnClickListener onClickListener) {
		super.setOnClick(onClickListener);
		mBtnCode.setOnClickListener(onClickListener);
		mDaili.setOnClickListener(onClickListener);
		mLogin.setOnClickListener(onClickListener);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.tv_get_sms_code:
			// The field text is read when the click happens.
			requestCodesend(mPnone.getText().toString());
			break;
		case R.id.tv_login_btn:
			loginsend(mPnone.getText().toString(), mCode.getText().toString());

			break;
		case R.id.tv_agent:
			// Opens ApplyAct with null as the third argument.
			AppUtils.startActivity(LoginAct.this, ApplyAct.class, null);
			break;
		}
	}

	class MyCountDownTimer extends CountDownTimer {

		public MyCountDownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			// Makes the button usable again with the default colour and the retry text.
			mBtnCode.setClickable(true);
			mBtnCode.setText("重新获取");
			mBtnCode.setTextColor(getResources().getColor(
					R.color.textview_defalt));
		}

		@Override
		public void onTick(long millisUntilFinished) {
			mBtnCode.setTextColor(getResources().getColor(R.color.white));
			mBtnCode.setClickable(false);
			// The remaining time uses integer division, so 59999 ms becomes 59 and the button
			// shows "59S".
			mBtnCode.setText(millisUntilFinished / 1000 + "S");

		}
	}

}
