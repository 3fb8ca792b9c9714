/*
 * Collects free-text feedback and posts it, together with the contact phone, token and device
 * info, to the server. The title text view doubles as the action: it submits while the editor is
 * visible and closes the screen once a successful reply has hidden the editor.
 */
package com.norrara.union;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jx.util.AppUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

public class FeedbackAct extends BaseActivity {

	EditText mEt;
	TextView mTvOk;
	private TextView mTv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
	}

	@Override
	public void initView() {
		mTvTitle.setText("反馈");

		mTv = (TextView) findViewById(R.id.tv_title);
		mTvOk = (TextView) findViewById(R.id.tvOk);
		// 8 is View.GONE. The confirmation text stays hidden until the server accepts the
		// feedback.
		mTvOk.setVisibility(8);
		mEt = (EditText) findViewById(R.id.edContent);

		mLayoutBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mTv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Editor visibility encodes the state. It is visible before a successful submit
				// and gone afterwards, so the same tap sends the feedback the first time and
				// finishes the screen later.
				if (mEt.getVisibility() == View.VISIBLE) {
					String content = mEt.getText().toString();

					if (TextUtils.isEmpty(content)) {
						AppUtils.showToast(
								FeedbackAct.this,
								"请 输入反馈内容");
					} else {
						fankuiInfo(content);
					}
				} else {
					finish();
				}
			}
		});
	}

	/**
	 * 意见反馈
	 */
	final void fankuiInfo(final String feedback) {
		String phone = mUserInfo.getContact_phone();
		// With no contact phone or no token it returns silently, with no request and no toast.
		if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(Token)) {
			return;
		}
		HttpUtils httputils = new HttpUtils();
		RequestParams params = new RequestParams();
		httputils.configCurrentHttpCacheExpiry(0);
		params.addBodyParameter("phone",
				AppUtils.encrypt(phone));
		params.addBodyParameter("token",
				AppUtils.encrypt(Token));
		params.addBodyParameter("device_info",
				AppUtils.encrypt(AppUtils.getDeviceInfo(this)));
		params.addBodyParameter("feedback",
				AppUtils.encrypt(feedback));

		httputils.send(HttpMethod.POST,
				"http://api.example:8080/app/mobile/union/save_union_feedback", params,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						String decrypt = AppUtils
								.decrypt(arg0.result);
						if (decrypt != null) {
							JSONObject object = JSON.parseObject(decrypt,
									JSONObject.class);
							int result = object
									.getInteger("resultCode");
							String resultInfo = object
									.getString("resultInfo");
							// Only resultCode 0 swaps the editor for the confirmation. Any other
							// code leaves the editor in place so the user can tap again.
							if (result == 0) {
								mEt.setVisibility(View.GONE);
								mTvOk.setVisibility(View.VISIBLE);
							}
						}
					}

					@Override
					public void onFailure(HttpException arg0, String arg1) {
						AppUtils.showToast(FeedbackAct.this, "网络请求失败");
					}
				});
	}
}
