/*
 * Confirmation screen shown after a successful application. Back closes it, and the confirm text
 * calls AppManager's exit and then opens LoginAct.
 */
package com.norrara.union;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.jx.application.AppManager;
import com.jx.util.AppUtils;

public class ApplyOkAct extends BaseActivity implements OnClickListener {

	private TextView mTv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_apply_ok);
		setOnClick(this);
	}

	@Override
	public void initView() {
		mTvTitle.setText("申请成为代理");
		mTv = (TextView) findViewById(R.id.tv_ok);

	}

	@Override
	public void setOnClick(OnClickListener onClickListener) {
		super.setOnClick(onClickListener);
		mTv.setOnClickListener(onClickListener);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_back:
			finish();
			break;
		case R.id.tv_ok:

			AppManager.getInstance().exit();
			AppUtils.startActivity(ApplyOkAct.this, LoginAct.class, null,
					true);

			break;
		default:
			break;
		}
	}

}
