/*
 * Shows a paged, filterable list of fund records. Rows are loaded from the server into mList,
 * which backs a MingXiAdapter inside a pull-to-refresh list. A pull-down, a radio tab change or a
 * popup option resets mPage to 1, sets isRefresh and calls initData. A pull-up increments mPage
 * and calls initData to append the next page. The asynchronous callback parses the reply and hands
 * non-empty pages to notify1. notify1 replaces or extends mList depending on isRefresh, so these
 * two fields must be set before each initData call.
 */
package com.norrara.union;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norrara.adapter.MingXiAdapter;
import com.norrara.entity.MingxiItem;
import com.jx.util.AppUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class CapitalAct extends BaseActivity implements OnClickListener {

	/**
	 * Filled by ViewUtils.inject in initView, like the annotated list field below, so both are
	 * null until then.
	 */
	@ViewInject(R.id.rg_capital)
	private RadioGroup mTabRg;
	@ViewInject(R.id.lv_jilu)
	PullToRefreshListView mPullList;
	private ListView mListView;
	MingXiAdapter mAdapter;
	/**
	 * When true, the next non-empty page replaces mList instead of being appended. notify1 clears
	 * the flag once it has done that.
	 */
	boolean isRefresh = false;
	/**
	 * Page number of the most recent request, starting at 1. Pull-up raises it before requesting,
	 * and a failed request of a later page lowers it back.
	 */
	int mPage = 1;
	List<MingxiItem> mList = new ArrayList<MingxiItem>();
	/**
	 * Sent as the encrypted query parameter. Changing it always goes with mPage = 1 and isRefresh
	 * = true, so old rows are replaced rather than mixed with the new filter's rows.
	 */
	String query = "all"; // all 全部 0 提现 1 收益
	PopupWindow popupWindow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capital);
		setOnClick(this);
	}

	@Override
	public void initView() {
		ViewUtils.inject(this);

		mTvTitle.setText("资金明细");
		// BOTH enables pull-down (reload from page 1) and pull-up (next page) on the same list.
		mPullList.setMode(Mode.BOTH);
		mListView = mPullList.getRefreshableView();
		initData(mPage);
		mAdapter = new MingXiAdapter(this, mList);
		mListView.setAdapter(mAdapter);
		mPullList.setOnRefreshListener(new OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				isRefresh = true;
				mPage = 1;
				String label = DateUtils.formatDateTime(CapitalAct.this,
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
				// For example, if page 2 is showing, this requests page 3. onFailure undoes the
				// step back to 2, so the next pull-up asks for 3 again.
				mPage = mPage + 1;
				String label = DateUtils.formatDateTime(CapitalAct.this,
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				initData(mPage);
			}
		});

		mTabRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup arg0, int arg1) {
				// Each tab sets its own query value: rb_all gives all, rb_shouyi gives 1 and
				// rb_tixian gives 0. Each tab then reloads from page 1.
				switch (arg1) {
				case R.id.rb_all:
					isRefresh = true;
					mPage = 1;
					query = "all";
					initData(mPage);
					break;
				case R.id.rb_shouyi:
					isRefresh = true;
					mPage = 1;
					query = "1";
					initData(mPage);
					break;
				case R.id.rb_tixian:
					isRefresh = true;
					mPage = 1;
					query = "0";
					initData(mPage);
					break;
				}
			}
		});

	}

	/**
	 * 获取资金明细列表
	 */
	final void initData(final int page) {
		// Without a token nothing is sent, so the list keeps whatever it already shows.
		if (TextUtils.isEmpty(Token)) {
			return;// 没有令牌不去后台
		}
		HttpUtils httputils = new HttpUtils();
		RequestParams params = new RequestParams();
		// An expiry of 0 stops a cached reply from being reused, so each page is fetched fresh.
		httputils.configCurrentHttpCacheExpiry(0);
		// Every body parameter passes through AppUtils.encrypt. Each page asks for 10 rows.
		params.addBodyParameter("id",
				AppUtils.encrypt(mUserInfo.getId()));
		params.addBodyParameter("token",
				AppUtils.encrypt(Token));
		params.addBodyParameter("query",
				AppUtils.encrypt(query));
		params.addBodyParameter("page",
				AppUtils.encrypt(String.valueOf(page)));
		params.addBodyParameter("size",
				AppUtils.encrypt("10"));

		httputils.send(HttpMethod.POST,
				"http://api.example:8080/app/mobile/union/listfinance", params,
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
							// Any other resultCode skips parsing, and only the onRefreshComplete
							// below runs.
							if (result == 0) {
								String mData = object.getJSONObject("data")
										.getString("elements");
								List<MingxiItem> parseArray = JSONArray
										.parseArray(mData, MingxiItem.class);
								// An empty page goes to the else branch instead of notify1.
								if (parseArray.size() != 0) {
									notify1(parseArray);
								} else {
									// An empty first page means the filter has no records, so old
									// rows are cleared. An empty later page leaves the list
									// untouched. In both cases isRefresh is not reset here.
									if (page == 1) {
										mList.clear();
										mAdapter.notifyDataSetChanged();
										mPullList.onRefreshComplete();
									} else {
										mPullList.onRefreshComplete();
									}
								}
							}
						}
						// 结果码非 0 或无法解密时也结束刷新
						mPullList.onRefreshComplete();
					}

					@Override
					public void onFailure(HttpException arg0, String arg1) {
						mPullList.onRefreshComplete();
						// The page is rolled back only when this reply belongs to the newest
						// request and is beyond page 1. For example, a failed page 3 sets mPage
						// back to 2, while a failed page 1 leaves it at 1.
						if (page == mPage && page > 1) {
							mPage--;// 加载失败，退回页码
						}
					}
				});

	}

	/**
	 * Clears mList first if this load was a refresh, then appends the page and redraws the
	 * adapter. This ordering keeps a reload from duplicating rows.
	 */
	public void notify1(List<MingxiItem> parseArray) {
		if (null != parseArray) {
			if (isRefresh) {
				mList.clear();
				isRefresh = false;
			}
			mList.addAll(parseArray);
			mAdapter.notifyDataSetChanged();
		} else {
			if (isRefresh) {
				mList.clear();
				isRefresh = false;
			}
			mList.addAll(parseArray);
			mAdapter.notifyDataSetChanged();
		}
		mPullList.onRefreshComplete();
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.layout_back:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	public void setOnClick(OnClickListener clickListener) {
		super.setOnClick(clickListener);
	}

	/** 创建筛选标签 */
	public void showSelect() {

		// Builds a full-screen popup with four click targets. The view from layout_close only
		// dismisses it. The views from layout_all, tv_cashOut and tv_incomeIn dismiss it and
		// reload page 1 with query all, 1 or 0 respectively.
		LayoutInflater inflater = LayoutInflater.from(this);
		View layout = inflater.inflate(R.layout.ppw_capital_select, null);
		LinearLayout iv_close = (LinearLayout) layout
				.findViewById(R.id.layout_close);
		LinearLayout tv_cashOut = (LinearLayout) layout
				.findViewById(R.id.layout_all);
		TextView tv_income = (TextView) layout.findViewById(R.id.tv_cashOut);
		TextView tv_incomeIn = (TextView) layout.findViewById(R.id.tv_incomeIn);

		iv_close.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});

		tv_cashOut.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();

				isRefresh = true;
				mPage = 1;
				query = "all";
				initData(mPage);
			}
		});
		tv_income.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();

				isRefresh = true;
				mPage = 1;
				query = "1";
				initData(mPage);
			}
		});
		tv_incomeIn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();

				isRefresh = true;
				mPage = 1;
				query = "0";
				initData(mPage);
			}
		});

		// The fourth argument makes the popup focusable, so it receives key and touch input ahead
		// of the activity.
		popupWindow = new PopupWindow(layout, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT, true);
		popupWindow.setTouchable(true);

		// Returning false lets every touch go on to the popup's normal handling.
		popupWindow.setTouchInterceptor(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});

		// A non-null background lets PopupWindow dismiss on an outside touch on older Android
		// versions.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
			}
		});

	}

}
