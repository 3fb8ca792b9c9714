/*
 * Shows a home screen with money and student figures taken from the user profile cached under
 * "user_info", and routes every tappable view through one click handler that opens other screens.
 * onCreate sets the layout and listeners and, at most once per calendar day (tracked by a stored
 * yyyy-MM-dd string), runs an update check and fetches the newest message to show as a popup.
 * onResume refreshes the profile when mUserInfo is set, or opens the login screen when it is not,
 * and then fetches the unread count for the badge. A successful profile refresh rewrites
 * "user_info" and calls initView again, so the figures follow the server. Each request sends
 * encrypted form fields and decrypts the reply before reading its resultCode and data.
 */
package com.norrara.union;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.a.a.a_2;
import com.a.a.d_2;
import com.a.a.b.b;
import com.a.a.c.f;
import com.a.a.c.h;
import com.a.a.f.a.d;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.b.a.b.f_2;
import com.norrara.entity.MsgItem;
import com.norrara.entity.UserInfo;
import com.jx.util.AppUtils;
import com.jx.util.DateUtil;
import com.jx.util.LogUtil;
import com.jx.util.PrefsHelper;
import com.jx.util.Constants;
import com.jx.util.UpdateManager;

import java.util.Date;

public class MainActivity extends BaseActivity implements View.OnClickListener {

	@d(a = R.id.iv_renzheng)
	private ImageView mIvAnd;

	@d(a = R.id.iv_baoming2)
	private ImageView mIvBaoming;

	@d(a = R.id.iv_u)
	private ImageView mIvUser;

	@d(a = R.id.rl_account_info)
	private LinearLayout mLinMoney;

	@d(a = R.id.rl_allstu_info)
	private LinearLayout mLinNum;

	@d(a = R.id.tv_ye)
	private TextView mTvAllMoney;

	@d(a = R.id.tv_tx)
	private ImageView mTvMingxi;

	@d(a = R.id.tv_mcy)
	private TextView mTvMoney;

	@d(a = R.id.tv_syk)
	private TextView mTvStuNum;

	@d(a = R.id.tv_sjyk)
	private TextView mTvTx;

	@d(a = R.id.iv_message)
	ImageView mIvMessage;
	/**
	 * Badge over the message icon; only newmsg changes its text and visibility.
	 */
	@d(a = 2131099735)
	TextView mTvMessageNum;
	/**
	 * Replaced by a new instance on each showWindow call; newstmsg shows it right after creating
	 * it.
	 */
	PopupWindow mPopupWindow;

	/**
	 * Asks for the count of messages newer than the date stored under "messagedate" and puts it on
	 * the badge. On resultCode 0 the current time becomes the new mark, so the next call counts
	 * only later messages.
	 */
	private void newmsg() {

		String date = PrefsHelper.getInstance(this).getString2(
				"messagedate", "");

		// Null becomes "0" so the encrypted date field is never built from null.
		if (date == null) {
			date = "0";
		}
		// With no token no request is sent and the badge keeps its current state.
		if (TextUtils.isEmpty(Token)) {
			return;
		}

		a_2 http = new a_2();
		f para = new f();
		http.b(0);

		para.a("date", AppUtils.encrypt(date));
		para.a("phone",
				AppUtils.encrypt(mUserInfo.getContact_phone()));
		para.a("token", AppUtils.encrypt(Token));

		http.a(com.a.a.c.b.d.POST,
				"http://appservice.example:8080/app/mobile/union/newmsg", para,
				new com.a.a.c.a.d<String>() {

					@Override
					public void onFailure(b arg0, String arg1) {
						mTvMessageNum.setVisibility(View.GONE);
					}

					@Override
					public void onSuccess(h<String> arg0) {
						String url = AppUtils.decrypt(arg0.a);

						if (url != null) {
							JSONObject t = JSON.parseObject(url,
									JSONObject.class);
							int resultCode = t.getInteger("resultCode");
							String resultInfo = t.getString("resultInfo");
							if (resultCode == 0) {
								// The mark advances before data is read, so a reply with a nonzero
								// count still moves it forward.
								PrefsHelper
										.getInstance(MainActivity.this)
										.putString(
												"messagedate",
												com.jx.util.DateUtil
														.currentDateTime());
								String data = t.getString("data");

								// Empty or "0" hides the badge; a value such as "3" is shown as
								// "3".
								if (TextUtils.isEmpty(data)
										|| "0".equals(data)) {
									mTvMessageNum.setVisibility(View.GONE);
								} else {

									mTvMessageNum.setText(data);
									mTvMessageNum.setVisibility(View.VISIBLE);
								}
							}
						}
					}
				});
	}

	/**
	 * Same request shape as newmsg but uses the "windows" preference as its since-date. A reply
	 * whose data is neither empty nor "{}" is parsed as one MsgItem and shown as a popup. Failures
	 * are ignored.
	 */
	private void newstmsg() {

		String date = PrefsHelper.getInstance(this).getString2(
				"windows", "");

		if (date == null) {
			date = "0";
		}
		if (TextUtils.isEmpty(Token)) {
			return;
		}

		a_2 http = new a_2();
		f para = new f();
		http.b(0);

		para.a("date", AppUtils.encrypt(date));
		para.a("phone",
				AppUtils.encrypt(mUserInfo.getContact_phone()));
		para.a("token", AppUtils.encrypt(Token));

		http.a(com.a.a.c.b.d.POST,
				"http://appservice.example:8080/app/mobile/union/newestmsg", para,
				new com.a.a.c.a.d<String>() {

					@Override
					public void onFailure(b arg0, String arg1) {
					}

					@Override
					public void onSuccess(h<String> arg0) {
						String url = AppUtils.decrypt(arg0.a);

						if (url != null) {
							JSONObject t = JSON.parseObject(url,
									JSONObject.class);
							int resultCode = t.getInteger("resultCode");
							String resultInfo = t.getString("resultInfo");

							if (resultCode == 0) {
								PrefsHelper
										.getInstance(MainActivity.this)
										.putString(
												"windows",
												com.jx.util.DateUtil
														.currentDateTime());
								String data = t.getString("data");
								if (!TextUtils.isEmpty(data)
										&& !"{}".equals(data)) {
									MsgItem entry = JSONObject.parseObject(
											data, MsgItem.class);
									if (entry != null) {
										// showWindow has to run first because it creates the
										// mPopupWindow that the next line shows, centred and
										// offset 20 pixels up.
										showWindow(entry);
										mPopupWindow.showAtLocation(
												mIvMessage, Gravity.CENTER,
												0, -20);
									}
								}
							}
						}
					}
				});
	}

	/**
	 * Rebuilds mUserInfo from the cached JSON. It is set to null when nothing is cached, which
	 * makes onResume open the login screen. Available money is balance minus unavailable fund:
	 * 500.0 and 120.0 display as "380.0".
	 */
	@Override
	public void initView() {
		d_2.a(this);

		String string = PrefsHelper.getInstance(this).getString2(
				"user_info", "");
		if (!TextUtils.isEmpty(string)) {
			mUserInfo = JSONObject.parseObject(string, UserInfo.class);
		} else {
			mUserInfo = null;
		}

		if (mUserInfo != null) {
			mTvMoney.setText(String.valueOf(mUserInfo.getBalance_().doubleValue()
					- mUserInfo.getUnavailable_fund().doubleValue()));
			mTvAllMoney.setText(String.valueOf(mUserInfo.getAmount_()));
			mTvStuNum.setText(String.valueOf(mUserInfo.getAccumulate_student_num()));
		}
	}

	@Override
	public void onClick(View v) {
		// Several ids share a target: the balance text and account row both open CapitalAct, the
		// student row and count both open StuNumAct, and iv_baoming2 and tv_tx both open
		// BaoMingDetail. Any id without a case does nothing.
		switch (v.getId()) {
		case R.id.iv_message:
			AppUtils.startActivity(MainActivity.this, MessageActivity.class,
					null);
			break;

		case R.id.iv_baoming2:
			AppUtils.startActivity(MainActivity.this, BaoMingDetail.class, null);
			break;

		case R.id.iv_u:
			AppUtils.startActivity(MainActivity.this, ApplyAct.class, null);
			break;

		case R.id.tv_ye:
		case R.id.rl_account_info:
			AppUtils.startActivity(MainActivity.this, CapitalAct.class, null);
			break;

		case R.id.tv_tx:
			AppUtils.startActivity(MainActivity.this, BaoMingDetail.class, null);
			break;

		case R.id.tv_sjyk:
			AppUtils.startActivity(MainActivity.this, TiXianAct.class, null);
			break;

		case R.id.rl_allstu_info:
		case R.id.tv_syk:
			AppUtils.startActivity(MainActivity.this, StuNumAct.class, null);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);

		setOnClick(this);

		// Equal strings mean today's check has already run. Otherwise today's date is stored
		// first, so a second launch on the same day skips both the update check and the
		// newest-message popup.
		if (PrefsHelper.getInstance(this).getString2(Constants.UPDATE_TIME_KEY,
				"").equals(DateUtil.formatDate(new Date(), "yyyy-MM-dd"))) {
			// 今天已经检查更新
			LogUtil.logError(getClass(), "SpInfo.KEY_UPDATE 今天已经检查更新");
		} else {
			// 检查更新
			PrefsHelper.getInstance(this).putString(Constants.UPDATE_TIME_KEY,
					DateUtil.formatDate(new Date(), "yyyy-MM-dd"));
			new UpdateManager(this).checkUpdate(false);
			newstmsg();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// The profile refresh and the badge request are both issued again on every return to this
		// screen.
		if (mUserInfo != null) {
			updateUser(mUserInfo.getContact_phone(), this);
		} else {
			AppUtils.startActivity(this, LoginAct.class, null);
		}
		newmsg();
	}

	/**
	 * Calls super first, then attaches the same listener to nine views. Each of their ids needs a
	 * case in onClick.
	 */
	@Override
	public void setOnClick(View.OnClickListener mListener) {
		super.setOnClick(mListener);
		mIvBaoming.setOnClickListener(mListener);
		mIvMessage.setOnClickListener(mListener);
		mIvUser.setOnClickListener(mListener);

		mTvAllMoney.setOnClickListener(mListener);
		mTvMingxi.setOnClickListener(mListener);
		mTvTx.setOnClickListener(mListener);
		mTvStuNum.setOnClickListener(mListener);
		mLinNum.setOnClickListener(mListener);
		mLinMoney.setOnClickListener(mListener);
	}

	/**
	 * 显示信息窗口
	 * 
	 */
	public void showWindow(final MsgItem entry) {
        // Builds the popup from layout_guanggao. The image gets the screen width minus 100 and
        // four fifths of the screen height: a 1080x1920 screen gives 980x1536. The image is then
        // loaded from the message's picture URL.
        LayoutInflater lm = LayoutInflater.from(this);
        View v = lm.inflate(R.layout.layout_guanggao, null);
        
        ImageView mIvImage = (ImageView) v.findViewById(R.id.imageView1);
        ImageView mIvClose= (ImageView) v.findViewById(R.id.iv_close);
        
    	int hight = AppUtils.getScreenHeight(this) - AppUtils.getScreenHeight(this)/5;
    	int width = AppUtils.getScreenWidth(this) - 100;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, hight);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        mIvImage.setLayoutParams(layoutParams);
        f_2.a().a(entry.getMsg_pic_url(), mIvImage, AppUtils.displayOptionsSmall);

        // The popup is 10 pixels narrower than the screen, wraps its content vertically and is
        // focusable (last argument true).
        mPopupWindow = new PopupWindow(v, AppUtils.getScreenWidth(this) - 10, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        
        // Dims the activity to 0.6 alpha while the popup is up. The dismiss listener restores 1,
        // so every way of closing it brings the brightness back.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = 0.6f;
        this.getWindow().setAttributes(lp);
        // Returning false lets each touch go on to the popup's normal handling.
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        //关闭
        mIvClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               mPopupWindow.dismiss();
            }


        });
        
        // Tapping the image opens LoadUrlActivity with the message title as "tag" and its link as
        // "url", then closes the popup.
        mIvImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	Bundle bundle = new Bundle();
            	bundle.putString("tag", entry.getMsg_title());
            	bundle.putString("url", entry.getUrl_());
            	AppUtils.startActivity(MainActivity.this, LoadUrlActivity.class, bundle);

            	mPopupWindow.dismiss();
            }
        });
        
        // A PopupWindow needs a non-null background to react to outside touches and the back key
        // on older Android releases.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

    }
	
	
	/**
	 * Posts the phone number and, on resultCode 0, overwrites "user_info" with the returned data
	 * and calls initView, which reparses it and redraws the figures. The activity argument is only
	 * used to reach preferences. On failure the cached profile is left unchanged.
	 */
	public void updateUser(String phone, final Activity activity) {

		a_2 http = new a_2();
		f para = new f();
		http.b(0);
		para.a("phone", AppUtils.encrypt(phone));

		http.a(com.a.a.c.b.d.POST,
				"http://appservice.example:8080/app//mobile/union/findbyphone", para,
				new com.a.a.c.a.d<String>() {

					@Override
					public void onFailure(b arg0, String arg1) {
					}

					@Override
					public void onSuccess(h<String> arg0) {
						String url = AppUtils.decrypt(arg0.a);
						if (url != null) {
							JSONObject t = JSON.parseObject(url,
									JSONObject.class);
							int resultCode = t.getInteger("resultCode");
							String resultInfo = t.getString("resultInfo");

							if (resultCode == 0) {
								String data = t.getString("data");
								PrefsHelper.getInstance(activity).putString(
										"user_info", data);
								initView();
							}
						}
					}
				});
	}

}
