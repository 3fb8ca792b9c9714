/*
 * Shows order data month by month. A ViewPager holds one header page per month returned by
 * DateUtil.listMonths, from the user's cooperate_time to now, and each header shows count, success
 * and sum totals from the countorder service. Below it, a pull-to-refresh list shows the selected
 * month's items from the listorder service, ten per request. Selecting a page, by swipe or by the
 * arrow buttons, resets paging and reloads that month's header and first list page. Pulling down
 * reloads page 1, and pulling up asks for the next page. The listeners and the asynchronous
 * callbacks share date, mPage, isRefresh and mList, and mList is the list the adapter displays.
 */
package com.norrara.union;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norrara.adapter.BaoMingAdapter;
import com.norrara.adapter.MyViewPagerAdapter;
import com.norrara.entity.BaomingItem;
import com.jx.util.AppUtils;
import com.jx.util.DateUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class BaoMingDetail extends BaseActivity {
	private TextView mTvDate;
	private ListView mListView;
	private ImageView mIvLift;
	private ImageView mIvRight;

	ViewPager mViewPager;
	List<String> mDateList = new ArrayList<String>();
	List<View> listViews = new ArrayList<View>();
	PullToRefreshListView mPullToRefreshListView;
	BaoMingAdapter mAdapter;
	TextView mTvOkNum, mTvStuNum, mTvMoney;
	/**
	 * When true, a non-empty list response replaces mList instead of being appended to it. It is
	 * set by initData, pull-down and page selection, and cleared by pull-up.
	 */
	boolean isRefresh = false;// 是否要刷新
	/**
	 * One-based page number for the current month's list. Pull-up raises it before sending the
	 * request, and a failed request may lower it again.
	 */
	int mPage = 1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_baoming_detail);

	}

	/**
	 * Holds the mDateList entry of the selected page, used to build the request range for
	 * pull-down and pull-up.
	 */
	String date;// 当前页面对应的月份

	@Override
	public void initView() {
		mTvTitle.setText("学员报名明细");
		mViewPager = (ViewPager) findViewById(R.id.viewPager);

		mIvLift = (ImageView) findViewById(R.id.iv_left);
		mIvRight = (ImageView) findViewById(R.id.iv_right);

		mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.listView);
		mPullToRefreshListView.setMode(Mode.BOTH);
		mListView = mPullToRefreshListView.getRefreshableView();

		initData();
		// The adapter is given mList itself, so requestData and notify1 only have to change mList
		// and call notifyDataSetChanged for the list to update.
		mAdapter = new BaoMingAdapter(this, mList);
		mListView.setAdapter(mAdapter);
		mLayoutBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mPullToRefreshListView.setOnRefreshListener(new OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Pull-down starts over at page 1 in replace mode, so the response swaps out the
				// whole list.
				isRefresh = true;
				mPage = 1;
				// The last-updated label is the current time with date and time shown,
				// abbreviated.
				String label = DateUtils.formatDateTime(
						BaoMingDetail.this,
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
				// Update the LastUpdatedLabel
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

				requestData(mPage, date);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Pull-up stays in append mode and moves to the next page before requesting it.
				isRefresh = false;
				mPage++;
				String label = DateUtils.formatDateTime(
						BaoMingDetail.this,
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
				// Update the LastUpdatedLabel
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

				requestData(mPage, date);
			}
		});

		mIvLift.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// At the first page the left arrow only shows a toast. Otherwise it moves back one
				// page, and that page change fires onPageSelected, which reloads the data.
				if (mViewPager.getCurrentItem() == 0) {
					AppUtils.showToast(BaoMingDetail.this, "已经到头了");
					return;
				}
				mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
			}
		});
		mIvRight.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// At the last index of mDateList the right arrow only shows a toast, mirroring the
				// left arrow.
				if (mViewPager.getCurrentItem() == mDateList.size() - 1) {
					AppUtils.showToast(BaoMingDetail.this, "已经到头了");
					return;
				}
				mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);

			}
		});

	}

	public void initData() {
		try {
			// On a ParseException mDateList keeps its earlier value, and the loop below builds one
			// page per entry in it. The lines after this call expect at least one month.
			mDateList = DateUtil.listMonths(mUserInfo.getCooperate_time(), DateUtil.currentDateTime());
			isRefresh = true;
			// The last month in the list starts as the selected one, and its first page is
			// requested at once in replace mode.
			date = mDateList.get(mDateList.size() - 1);
			requestData(mPage, mDateList.get(mDateList.size() - 1));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Header views are added in mDateList order, so index i links a month, its header view and
		// downHead's listItem.
		for (int i = 0; i < mDateList.size(); i++) {

			View mViewHead = LayoutInflater.from(this).inflate(R.layout.item_income_layout, null);
			mTvDate = (TextView) mViewHead.findViewById(R.id.tv_date);
			mTvDate.setText(mDateList.get(i));
			downHead(mDateList.get(i), i);
			listViews.add(mViewHead);
		}

		MyViewPagerAdapter adapter = new MyViewPagerAdapter(listViews);
		mViewPager.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		// 设置一个监听器，当ViewPager中的页面改变时调用
		mViewPager.setOnPageChangeListener(new MyOnPageChangeListener(this));
		// A limit of size - 1 keeps every month's page attached at the same time, along with the
		// totals already written into it.
		mViewPager.setOffscreenPageLimit(mDateList.size() - 1);
		// The change listener is set first, so if this call actually changes the page,
		// onPageSelected also runs for the last month.
		mViewPager.setCurrentItem(mDateList.size() - 1);
	}

	/**
	 * A static nested class that holds the activity in an explicit field and reaches its
	 * package-visible state through that field.
	 */
	public static class MyOnPageChangeListener implements OnPageChangeListener {
		final BaoMingDetail detail;

		public MyOnPageChangeListener(BaoMingDetail detail) {
			this.detail = detail;
		}

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int arg0) {
			// Puts paging back to page 1 in replace mode before the newly selected month's header
			// and list are requested.
			detail.isRefresh = true;
			detail.mPage = 1;
			// 切换月份后重新加载该月的统计和列表
			detail.downHead(detail.mDateList.get(arg0), arg0);
			detail.date = detail.mDateList.get(arg0);
			detail.requestData(detail.mPage, detail.date);
		}
	}

	/*
	 * 获取后台数据
	 */
	public void downHead(String date, final int listItem) {
		// Nothing is requested when BaseActivity left Token null or empty.
		if (!TextUtils.isEmpty(Token)) {
			/*
			 * date1、date2：该月 1 日 00:00:00 至 31 日 23:59:59
			 */

			String date1 = null;
			date1 = date + "-" + 1 + " : " + "00:00:00";
			String date2 = date + "-" + 31 + " : 23:59:59";

			HttpUtils http = new HttpUtils();

			RequestParams params = new RequestParams();
			http.b(0);
			// Every parameter value goes through AppUtils.encrypt, and the reply is passed through
			// AppUtils.decrypt before it is parsed.
			params.a("id", AppUtils.encrypt(mUserInfo.getId()));
			params.a("token", AppUtils.encrypt(Token));
			params.a("date1", AppUtils.encrypt(date1));
			params.a("date2", AppUtils.encrypt(date2));
			params.a("page", AppUtils.encrypt(String.valueOf(listItem)));
			params.a("size", AppUtils.encrypt("10"));

			http.send(HttpMethod.POST,
					"http://appservice.example:8080/service/mobile/union/countorder",
					params,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> arg0) {
							String jsonStr = AppUtils.decrypt(arg0.result);
							// A reply that decrypts to null changes nothing in the header.
							if (jsonStr != null) {
								JSONObject jObject = JSON.parseObject(jsonStr, JSONObject.class);
								int nResultCode = jObject.getInteger("resultCode");
								String strInfo = jObject.getString("resultInfo");
								System.out.println(jsonStr);
								if (nResultCode == 0) {
									JSONObject jData = jObject.getJSONObject("data");
									// The response finds its page by listItem, so the shared
									// mTvOkNum, mTvStuNum and mTvMoney fields end up pointing at
									// the views of whichever month replied last.
									View view = listViews.get(listItem);
									mTvOkNum = (TextView) view.findViewById(R.id.tv_ok_num);
									mTvStuNum = (TextView) view.findViewById(R.id.tv_student_num);
									mTvMoney = (TextView) view.findViewById(R.id.tv_money);
									mTvOkNum.setText(jData.getInteger("count") + "");

									mTvStuNum.setText(jData.getInteger("success") + "");

									String sum = jData.getString("sum");
									// A missing sum is shown as the currency sign followed by "
									// 0".
									if (sum == null) {
										sum = " 0";
									}
									mTvMoney.setText("￥ " + sum);

								}
							}
						}

						@Override
						public void onFailure(HttpException arg0, String arg1) {

						}
					});
		}
	}

	List<BaomingItem> mList = new ArrayList<BaomingItem>();

	/*
	 * 获取后台数据
	 */
	public void requestData(int page, final String date) {
		if (!TextUtils.isEmpty(Token)) {
			/*
			 * date1、date2：该月 1 日 00:00:00 至 31 日 23:59:59
			 */

			String date1 = null;
			date1 = date + "-" + 1 + " : " + "00:00:00";
			String date2 = date + "-" + 31 + " : 23:59:59";

			HttpUtils http = new HttpUtils();

			RequestParams params = new RequestParams();
			http.b(0);
			params.a("id", AppUtils.encrypt(mUserInfo.getId()));
			params.a("token", AppUtils.encrypt(Token));
			params.a("date1", AppUtils.encrypt(date1));
			params.a("date2", AppUtils.encrypt(date2));
			params.a("page", AppUtils.encrypt(String.valueOf(page)));
			params.a("size", AppUtils.encrypt("10"));

			http.send(HttpMethod.POST,
					"http://appservice.example:8080/service/mobile/union/listorder",
					params,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> arg0) {
							String jsonStr = AppUtils.decrypt(arg0.result);
							if (jsonStr != null) {
								JSONObject jObject = JSON.parseObject(jsonStr, JSONObject.class);
								int nResultCode = jObject.getInteger("resultCode");
								String strInfo = jObject.getString("resultInfo");
								if (nResultCode == 0) {
									JSONObject jData = jObject.getJSONObject("data");
									List<BaomingItem> list = JSONArray.parseArray(jData.getString("elements"), BaomingItem.class);
									if (list.size() != 0) {
										notify1(list);
									} else {
										// This checks the mPage field, not the page argument.
										if (mPage == 1) {
											mList.clear();
										}
										mAdapter.notifyDataSetChanged();
										mPullToRefreshListView.onRefreshComplete();
									}

								}
							}
							// 结果码非 0 或无法解密时也结束刷新
							mPullToRefreshListView.onRefreshComplete();
						}

						@Override
						public void onFailure(HttpException arg0, String arg1) {
							AppUtils.showToast(BaoMingDetail.this, "网络请求失败");
							mPullToRefreshListView.onRefreshComplete();
							// The page number is rolled back only if no later request has moved
							// mPage and this was not page 1. For example, a failed pull-up from 2
							// to 3 sets mPage back to 2, so the next pull-up asks for 3 again.
							if (page == mPage && page > 1) {
								mPage--;// 加载失败，退回页码
							}

						}
					});
		}
	}

	/**
	 * Replaces mList when isRefresh is set and appends to it otherwise. The first branch does not
	 * clear isRefresh, so non-empty responses keep replacing the list until a pull-up sets it to
	 * false.
	 */
	public void notify1(List<BaomingItem> list) {
		if (list != null) {
			if (isRefresh) {
				mList.clear();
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
		// Ends the pull-to-refresh animation whichever branch ran.
		mPullToRefreshListView.onRefreshComplete();

	}

}
