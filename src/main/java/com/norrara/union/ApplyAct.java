/*
 * Collects an agent application (name, phone, store, city, address) and checks each field. It then
 * posts the values, each encrypted, to the apply endpoint; a result code of 0 moves on to
 * ApplyOkAct and closes this screen. The city is picked from a popup grid whose entries come from
 * a second request to the open-cities endpoint. That request is made only while the shared list
 * mList is empty, and the list is kept for later openings. Clicks on the submit text, the city
 * picker and the back layout all go to the single onClick switch.
 */
package com.norrara.union;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.a.a.a_2;
import com.a.a.b.b;
import com.a.a.c.f;
import com.a.a.c.h;
import com.a.a.d_2;
import com.a.a.f.a.d;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norrara.adapter.CityAdapter;
import com.jx.util.AppUtils;
import com.jx.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class ApplyAct extends BaseActivity implements OnClickListener {

	@d(a = R.id.et_name)
	private ClearEditText mEtName;

	@d(a = R.id.et_phone)
	private ClearEditText mEtPhone;

	@d(a = R.id.et_org)
	private ClearEditText mEtOrg;

	/**
	 * Filled only by tapping a city in the popup; apply() treats empty text here as no city
	 * chosen.
	 */
	@d(a = R.id.tv_city_name)
	TextView mTvCityName;

	@d(a = R.id.tv_select_city)
	private TextView mTvSelectCity;

	@d(a = R.id.tv_tj)
	private TextView mTvTj;

	@d(a = R.id.et_address)
	private ClearEditText mEtAddress;

	PopupWindow mPopupWindow;

	CityAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_apply);
		setOnClick(this);
	}

	@Override
	public void initView() {
		d_2.a(this);
		mTvTitle.setText("申请成为代理");
	}

	@Override
	public void setOnClick(OnClickListener onClickListener) {
		super.setOnClick(onClickListener);
		mTvTj.setOnClickListener(onClickListener);
		mTvSelectCity.setOnClickListener(onClickListener);
	}

	/**
	 * Checks fields in a fixed order and stops at the first empty one with its own toast. With
	 * both phone and name blank, only the phone message appears and nothing is sent.
	 */
	private void apply() {
		String phone = mEtPhone.getText().toString();// 手机号\u7801
		if (TextUtils.isEmpty(phone)) {
			AppUtils.showToast(this, "手机号码不能为空");
			return;
		}

		String name = mEtName.getText().toString();// 姓名
		if (TextUtils.isEmpty(name)) {
			AppUtils.showToast(this, "姓名不能为空");
			return;
		}

		String store = mEtOrg.getText().toString();// 店名
		if (TextUtils.isEmpty(store)) {
			AppUtils.showToast(this, "店名不能为空");
			return;
		}

		String cityName = mTvCityName.getText().toString();// 城市
		if (TextUtils.isEmpty(cityName)) {
			AppUtils.showToast(this, "请选择城市");
			return;
		}

		String address = mEtAddress.getText().toString();// 地址
		if (TextUtils.isEmpty(address)) {
			AppUtils.showToast(this, "地址不能为空");
			return;
		}

		a_2 httpUtils = new a_2();
		httpUtils.a(60000);
		f param = new f();
		httpUtils.b(0);
		// Every value, the city included, goes through AppUtils.encrypt before it is added, and
		// the reply text is run through AppUtils.decrypt before parsing.
		param.a("phone", AppUtils.encrypt(phone));
		param.a("name", AppUtils.encrypt(name));
		param.a("store", AppUtils.encrypt(store));
		param.a("addr", AppUtils.encrypt(address));
		param.a("city", AppUtils.encrypt(cityName));

		httpUtils.a(com.a.a.c.b.d.POST, "http://appservice.agent.example:8080/app/mobile/union/apply", param,
				new com.a.a.c.a.d<String>() {

					@Override
					public void onFailure(b error, String msg) {

						AppUtils.showToast(ApplyAct.this, "网络请求失败");
					}

					@Override
					public void onSuccess(h<String> responseInfo) {
						String result = responseInfo.a;
						result = AppUtils.decrypt(result);
						// The server's resultInfo is toasted for every decoded reply, success or
						// not. Only resultCode 0 opens ApplyOkAct, and finish() removes this form
						// so going back does not return to it.
						if (result != null) {
							System.out.println(result);
							JSONObject jsonObjectt = JSON.parseObject(result,
									JSONObject.class);

							int resultCode = jsonObjectt
									.getInteger("resultCode");
							String resultInfo = jsonObjectt
									.getString("resultInfo");

							AppUtils.showToast(ApplyAct.this, resultInfo);
							if (resultCode == 0) {
								// 申请成功
								Intent intent = new Intent(ApplyAct.this,
										ApplyOkAct.class);
								startActivity(intent);
								finish();
							}

						}

					}
				});

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_select_city:
			showWindow();
			// showWindow must run first because it builds a new mPopupWindow; the store field
			// serves only as the anchor view for centring.
			mPopupWindow.showAtLocation(mEtOrg, Gravity.CENTER, 0, 0);
			break;
		case R.id.layout_back:
			finish();
			break;
		case R.id.tv_tj:
			apply();
			break;
		default:
			break;
		}
	}

	/**
	 * Kept across popup openings; while it stays empty, each opening requests the cities again.
	 */
	List<String> mList = new ArrayList<String>();

	public void showWindow() {
		View view = LayoutInflater.from(this).inflate(R.layout.pop_city, null);
		GridView gridView = (GridView) view.findViewById(R.id.gridview);
		adapter = new CityAdapter(this, mList);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position,
					long id) {
				// position indexes mList because the adapter was built on that same list.
				mTvCityName.setText(mList.get(position));
				mPopupWindow.dismiss();
			}
		});
		if (mList.size() == 0) {
			city();
		}
		// Width is four fifths of the screen, with the division done first in integers: a
		// 1078-pixel screen gives 1078/5 = 215, times 4 = 860.
		mPopupWindow = new PopupWindow(view,
				AppUtils.getScreenWidth(this) / 5 * 4,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		mPopupWindow.setTouchable(true);

		WindowManager.LayoutParams lp = this.getWindow().getAttributes();
		// Dims the activity window to half opacity while the popup is up; the dismiss listener
		// sets alpha back to 1.0.
		lp.alpha = (float) 0.5;
		this.getWindow().setAttributes(lp);

		mPopupWindow.setTouchInterceptor(new OnTouchListener() {

			@Override
			public boolean onTouch(View touchedView, MotionEvent event) {

				return false;
				// 这里如果返回true的话，touch事件将被拦截
				// 拦截后 PopooWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
			}
		});
		// 需要设置一下此参数，点击外边可消失
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

		mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				WindowManager.LayoutParams lp = getWindow().getAttributes();
				lp.alpha = 1.0f;
				getWindow().setAttributes(lp);
			}
		});
	};

	/**
	 * Fetches the open cities with no parameters. On resultCode 0 the data field is parsed as a
	 * string array that replaces mList's contents, and the adapter of the current popup is told to
	 * redraw.
	 */
	public void city() {
		a_2 httpUtils = new a_2();
		httpUtils.a(60000);
		f param = new f();
		httpUtils.b(0);

		httpUtils.a(com.a.a.c.b.d.POST, "http://appservice.agent.example:8080/app/mobile/union/opencitys",
				param, new com.a.a.c.a.d<String>() {

					@Override
					public void onFailure(b error, String msg) {

						AppUtils.showToast(ApplyAct.this, "网络请求失败");
					}

					@Override
					public void onSuccess(h<String> responseInfo) {
						String result = responseInfo.a;
						result = AppUtils.decrypt(result);
						if (result != null) {
							System.out.println(result);
							JSONObject jsonObjectt = JSON.parseObject(result,
									JSONObject.class);

							int resultCode = jsonObjectt
									.getInteger("resultCode");
							String resultInfo = jsonObjectt
									.getString("resultInfo");

							AppUtils.showToast(ApplyAct.this, resultInfo);
							if (resultCode == 0) {
								String data = jsonObjectt.getString("data");
								List<String> list = (List<String>) JSONArray
										.parseArray(data, String.class);
								mList.clear();
								mList.addAll(list);
								adapter.notifyDataSetChanged();
							}

						}

					}
				});

	}

}
