/*
 * Withdrawal screen: shows the available balance, takes an amount, and submits it to the applycash
 * endpoint with the user's phone and Token. The tv_tq button submits only while the input panel is
 * visible and the day of the month is 1 to 10. The tv_tixian button submits the literal "max"
 * instead of a typed amount. After a successful submission the input panel is hidden, the returned
 * balance is shown, the same tv_tq button closes the screen, and UserInfoLoader is asked for fresh
 * user info.
 */
package com.norrara.union;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a.a.a_2;
import com.a.a.b.b;
import com.a.a.c.f;
import com.a.a.c.h;
import com.a.a.d_2;
import com.a.a.f.a.d;
import com.jx.util.AppUtils;
import com.jx.util.DateUtil;
import com.jx.util.UserInfoLoader;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.text.DecimalFormat;
import java.util.Date;

public class TiXianAct extends BaseActivity implements OnClickListener {

	@d(a = R.id.tv_tixian)
	private TextView mTvTx;
	@d(a = R.id.et_mony)
	private EditText mEtMoney;
	@d(a = R.id.tv_zhanghu)
	private TextView mTvBalance;
	@d(a = R.id.tv_ts)
	private TextView mTvTs;
	@d(a = R.id.tx_lin)
	LinearLayout mLin;
	@d(a = R.id.lin_ok)
	LinearLayout mLinOk;
	@d(a = R.id.tv_ok_tishi)
	TextView mTvOkTiShi;
	@d(a = R.id.tv_ok_money)
	TextView mTvOkMoney;
	@d(a = R.id.tv_tq)
	TextView mTvOk;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tx_act);
		// The override below also attaches this listener to mTvOk and mTvTx.
		setOnClick(this);
	}

	@Override
	public void initView() {
		d_2.a(this);
		mTvTitle.setText("提现");
		if (mUserInfo != null) {
			// Available amount is the balance minus unavailable funds, e.g. 150.5 - 50 shows
			// ￥100.5, with no fixed decimals.
			mTvBalance.setText("￥"
					+ String.valueOf(mUserInfo.getBalance_()
							- mUserInfo.getUnavailable_fund()));
		}

		mTvRightTitle.setText("明细");
		mTvRightTitle.setVisibility(View.VISIBLE);
		// The success panel and its hint start hidden; apply reveals them after a successful
		// request.
		mLinOk.setVisibility(View.GONE);
		mTvOkTiShi.setVisibility(View.GONE);
		mTvTs.setText(Html
				.fromHtml("注：<font color='#000000' >请在每月1号至10号进行提现</font>提取的现金会在每月15号打到您申请成为代理时登记的支付宝或银行卡中，请注意查收。</br>如有疑问请拨打<font color='#000000' >400-000-0000</font>"));

	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.tv_tixian:
			apply("max");
			break;
		case R.id.tv_tq:
			// A visible mLin means no withdrawal has succeeded yet on this screen; after success
			// apply hides it, so the button then only finishes.
			if (mLin.getVisibility() == View.VISIBLE) {
				String str = mEtMoney.getText().toString();
				if (TextUtils.isEmpty(str)) {
					AppUtils.showToast(this, "请输入提现金额");
					return;
				}
				// 提现需要操作。
				String dateTime = DateUtil.formatDate(new Date(), "dd");
				// Normalises a zero-padded day, e.g. "07" becomes "7", so it matches the checks
				// below; two-digit days never start with 0, so "10" and "20" stay as they are.
				if (dateTime.startsWith("0")) {
					
					dateTime = dateTime.replace("0", "");
				}

				// Days 1 to 10 submit; e.g. "15" falls through to the reminder toast.
				if (dateTime.equals("1") || dateTime.equals("2")
						|| dateTime.equals("3") || dateTime.equals("4")
						|| dateTime.equals("5") || dateTime.equals("6")
						|| dateTime.equals("7") || dateTime.equals("8")
						|| dateTime.equals("9") || dateTime.equals("10")) {

					apply(str);
				} else {

					AppUtils.showToast(this, "请在每月1号至10号进行提现");

				}

			} else {
				finish();

			}
			break;

		case R.id.tv_right_title:
			AppUtils.startActivity(this, FrozenAct.class, null);
			break;
		case R.id.layout_back:
			finish();
			break;
		default:
			break;
		}

	}

	/**
	 * Posts the encrypted phone, Token and cash amount; money is either the typed text or "max".
	 */
	private void apply(String money) {
		if (!TextUtils.isEmpty(Token)) {
			a_2 http = new a_2();
			f params = new f();
			http.b(0);
			params.a("phone",
					AppUtils.encrypt(mUserInfo.getContact_phone()));
			params.a("token", AppUtils.encrypt(Token));
			params.a("cash", AppUtils.encrypt(money));
			http.a(
					com.a.a.c.b.d.POST,
					"http://api.example:8080/app/mobile/union/applycash",
					params, new com.a.a.c.a.d<String>() {

						@Override
						public void onFailure(b arg0,
								String arg1) {
							AppUtils.showToast(TiXianAct.this, "网络异常");
						}

						@Override
						public void onSuccess(h<String> arg0) {
							String temp = AppUtils.decrypt(arg0.a);
							if (temp != null) {
								JSONObject obj = JSON.parseObject(temp,
										JSONObject.class);
								int resultCode = obj
										.getInteger("resultCode");

								String resultInfo = obj
										.getString("resultInfo");
								// resultInfo is shown for every result code, so a refused request
								// still shows the server's message.
								AppUtils.showToast(TiXianAct.this,
										resultInfo);
								if (resultCode == 0) {
									// Formats the returned data amount with two decimals, e.g. 3.5
									// becomes 3.50.
									DecimalFormat df = new DecimalFormat(
											"######0.00");
									double money = obj.getDouble("data");
									mTvOkMoney.setText("余额：￥"
											+ df.format(money));
									// Switches to the done state: the input panel is hidden and
									// tv_tq is relabelled, and onClick now treats it as a close
									// button.
									mLin.setVisibility(View.GONE);
									mTvOk.setText("确定");
									mLinOk.setVisibility(View.VISIBLE);
									mTvOkTiShi.setVisibility(View.VISIBLE);
									// Requests fresh user info for this phone after the
									// withdrawal.
									UserInfoLoader
											.requestUserInfo(
													mUserInfo
															.getContact_phone(),
													TiXianAct.this);
									
								}
							}
						}

					});
		}
	}

	@Override
	public void setOnClick(OnClickListener clickListener) {
		super.setOnClick(clickListener);
		mTvOk.setOnClickListener(clickListener);
		mTvTx.setOnClickListener(clickListener);
	}

	
}
