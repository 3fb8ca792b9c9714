/*
 * Base for the app's screens. onCreate fixes portrait orientation, drops the title bar and
 * registers the activity with AppManager, and onDestroy unregisters it. Overriding setContentView
 * binds the shared title-bar views, loads the token and user info from PrefsHelper, and then calls
 * initView. Subclasses must therefore call setContentView, and only after that are views, Token
 * and mUserInfo ready. onPause and onResume report to MobclickAgent.
 */
package com.norrara.union;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norrara.entity.UserInfo;
import com.jx.application.AppManager;
import com.jx.util.AppUtils;
import com.jx.util.PrefsHelper;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends FragmentActivity  {
	protected ImageView mBtnNext;
	protected RelativeLayout mLayoutBack;
	protected TextView mTvTitle,mTvRightTitle;
	/**
	 * Null when no user info is stored or when parsing it fails.
	 */
	public UserInfo mUserInfo;
	/**
	 * Null when the stored token is empty or when mUserInfo is null.
	 */
	public      String Token;

	/**
	 * 初始化控件和数据
	 */
	public abstract void initView();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Android requires window features to be requested before any content view is set, so this
		// has to stay ahead of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		AppManager.getInstance().addActivity(this);
	
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// 从 activity 管理中移除
		AppManager.getInstance().removeActivity(this);
	}

	

	public TextView getmTvRightTitle() {
		return mTvRightTitle;
	}

	public TextView getmTvTitle() {
		return mTvTitle;
	}

	public RelativeLayout getmLayoutBack() {
		return mLayoutBack;
	}

	public ImageView getmBtnNext() {
		return mBtnNext;
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);

		// A layout without these ids leaves the fields null, which is why setOnClick checks each
		// one.
		mTvTitle = (TextView) findViewById(R.id.tvTitle);
		mTvRightTitle = (TextView) findViewById(R.id.tv_right_title);
		mBtnNext = (ImageView) findViewById(R.id.btnNext);
		mLayoutBack = (RelativeLayout) findViewById(R.id.layout_back);
		    // An empty stored token is turned into null, so callers only need one
		    // TextUtils.isEmpty test.
		    String Token1 = PrefsHelper.getInstance(BaseActivity.this).getString2("token", "");
			  if (!TextUtils.isEmpty(Token1)) {
				  Token = Token1;
			  } else {
				  Token = null;
			  }
       
        String mUserInfo1 = PrefsHelper.getInstance(BaseActivity.this).getString2("user_info", "");
       
		if (TextUtils.isEmpty(mUserInfo1) == false) {
      
         try {
	           mUserInfo = JSONObject.parseObject(mUserInfo1, UserInfo.class);
           	
			} 
      catch (Exception e) {
			
			  // Unparsable stored user info wipes both stored values and opens LoginAct. initView
			  // still runs afterwards, with a null user and token.
			  PrefsHelper.getInstance(this).putString("user_info","");
		      PrefsHelper.getInstance(this).putString("token","");
			  AppUtils.startActivity(this, LoginAct.class, null);
			  mUserInfo =null;
	          }
            
		} else {
			mUserInfo =null;
		}
		// A token is kept only together with user info.
		if (mUserInfo == null) {
			Token = null;// 没有用户信息，令牌不可用
		}

		// Called last, so the subclass's initView sees every field set above.
		initView();
	}

	/**
	 * Attaches one listener to all three title-bar controls and skips any that the layout lacks.
	 */
	public void setOnClick(View.OnClickListener onClickListener) {
		if (mBtnNext != null) {
			mBtnNext.setOnClickListener(onClickListener);
		}
		if (mLayoutBack != null) {
			mLayoutBack.setOnClickListener(onClickListener);
		}
		if (mTvRightTitle != null) {
			mTvRightTitle.setOnClickListener(onClickListener);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Restores portrait if something changed the requested orientation while the screen was
		// active.
		if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
    	MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
    	MobclickAgent.onResume(this);
	}
}
