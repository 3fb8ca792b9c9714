/*
 * Lists the user's frozen-fund records page by page in a pull-to-refresh list. The header shows
 * the current unavailable fund amount. Pull-down resets mPage to 1 and sets isRefresh. Pull-up
 * advances mPage. Both call initData, whose callback passes non-empty pages to notify1, which
 * clears mList on a refresh and appends otherwise.
 */
package com.norrara.union;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norrara.adapter.FrozenAdapter;
import com.norrara.entity.Frozen;
import com.jx.util.AppUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.ArrayList;
import java.util.List;

public class FrozenAct extends BaseActivity {

	PullToRefreshListView mPullList;
	private ListView mListView;
	private FrozenAdapter mAdapter;
	/**
	 * Set by pull-down so the next result replaces mList. notify1, or the empty-result branch,
	 * clears it after use.
	 */
	boolean isRefresh = false;
	/**
	 * Page of the latest request. Pull-up raises it and a failed later page lowers it back.
	 */
	int mPage = 1;
	private List<Frozen> mList = new ArrayList<Frozen>();
	private TextView mTvNum;
	private TextView mTvOpen;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frozen);
	}

	@Override
	public void initView() {
		mTvTitle.setText("提现明细");

		mPullList = (PullToRefreshListView) findViewById(R.id.lv_jilu);
		mTvNum = (TextView) findViewById(R.id.tv_frozenNumber);
		// Reads the amount from mUserInfo once, when the view is built. It is not refreshed by the
		// list requests.
		mTvNum.setText("当前冻结金额：" + mUserInfo.getUnavailable_fund() + "元");

		// BOTH allows pull-down to reload page 1 and pull-up to load the next page.
		mPullList.setMode(Mode.BOTH);
		mListView = mPullList.getRefreshableView();
		initData(mPage);
		mAdapter = new FrozenAdapter(this, mList);
		mListView.setAdapter(mAdapter);

		mPullList.setOnRefreshListener(new OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				isRefresh = true;
				mPage = 1;
				String label = DateUtils.formatDateTime(FrozenAct.this,
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				initData(mPage);
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				isRefresh = false;
				// For example, with page 1 shown this asks for page 2. If that request fails,
				// mPage returns to 1.
				mPage = mPage + 1;
				String label = DateUtils.formatDateTime(FrozenAct.this,
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				initData(mPage);
			}
		});

		mLayoutBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * 获取资金冻结列表
	 */
	final void initData(final int page) {
		// Without a token no request is made and the list is left unchanged.
		if (TextUtils.isEmpty(Token)) {
			return;// 没有令牌不去后台
		}
		HttpUtils httputils = new HttpUtils();
		RequestParams params = new RequestParams();
		httputils.configCurrentHttpCacheExpiry(0);
		// The user id goes out as union_id. Every value passes through AppUtils.encrypt, with 10
		// rows per page.
		params.addBodyParameter("union_id",
				AppUtils.encrypt(mUserInfo.getId()));
		params.addBodyParameter("page",
				AppUtils.encrypt(String.valueOf(page)));
		params.addBodyParameter("size",
				AppUtils.encrypt("10"));

		httputils.send(HttpMethod.POST,
				"http://api.example:8080/app//mobile/union/getallcashmx", params,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						String decrypt = AppUtils
								.decrypt(arg0.result);
						System.out.println(arg0.result);
						if (decrypt != null) {
							JSONObject object = JSON.parseObject(decrypt,
									JSONObject.class);
							int result = object
									.getInteger("resultCode");
							String resultInfo = object
									.getString("resultInfo");
							// A non-zero resultCode skips parsing, and only the onRefreshComplete
							// below runs.
							if (result == 0) {
								String mData = object.getJSONObject("data")
										.getString("elements");
								List<Frozen> parseArray = JSONArray
										.parseArray(mData, Frozen.class);
								if (parseArray.size() != 0) {
									notify1(parseArray);
								} else {
									// This test uses isRefresh rather than the page number. An
									// empty reply to a pull-down clears old rows, while an empty
									// pull-up leaves them in place.
									if (isRefresh) {// 刷新后没有记录：清除旧记录
										mList.clear();
										isRefresh = false;
										mAdapter.notifyDataSetChanged();
									}
									mPullList.onRefreshComplete();
								}
							}
						}
						// 结果码非 0 或无法解密时也结束刷新
						mPullList.onRefreshComplete();
					}

					@Override
					public void onFailure(HttpException arg0, String arg1) {
						AppUtils.showToast(
								FrozenAct.this, "网络请求失败");
						mPullList.onRefreshComplete();
						// Rollback applies only when this reply matches the newest page and that
						// page is above 1. For example, a failed page 4 restores mPage to 3.
						if (page == mPage && page > 1) {
							mPage--;// 加载失败，退回页码
						}
					}
				});
	}

	/**
	 * On a refresh it clears mList before adding the page, so a reload does not duplicate rows. It
	 * then redraws the adapter and ends the refresh spinner.
	 */
	public void notify1(List<Frozen> list) {
		if (null != list) {
			if (isRefresh) {
				mList.clear();
				isRefresh = false;
			}
			mList.addAll(list);
			mAdapter.notifyDataSetChanged();
		} else {
			if (isRefresh) {
				mList.clear();
				isRefresh = false;
			}
			mList.addAll(list);
			mAdapter.notifyDataSetChanged();
		}
		mPullList.onRefreshComplete();
	}
}
