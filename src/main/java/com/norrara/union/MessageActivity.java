/*
 * Shows a paged message list in a pull-to-refresh view. Pulling down reloads page 1 and replaces
 * the list; pulling up requests the next page and appends it. mPage, isRefresh and mList are
 * shared by the refresh listeners, the request callbacks in initData and notify1. Tapping an item
 * opens LoadUrlActivity with that message's title and link.
 */
package com.norrara.union;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.a.a.a_2;
import com.a.a.d_2;
import com.a.a.b.b;
import com.a.a.c.f;
import com.a.a.c.h;
import com.a.a.f.a.d;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norrara.adapter.MsgAdapter;
import com.norrara.entity.MsgItem;
import com.jx.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity {

	@d(a = R.id.lv)
	PullToRefreshListView mPullList;

	private MsgAdapter mAdapter;
	private ListView mListView;
	/**
	 * Set by pull-down so the next non-empty page clears mList before adding to it. notify1 clears
	 * the flag.
	 */
	boolean isRefresh = false;

	/**
	 * Last page requested, counted from 1.
	 */
	int mPage = 1;
	List<MsgItem> mList = new ArrayList<MsgItem>();

	/**
	 * Requests ten messages for the given page. On failure it shows a toast and ends the spinner.
	 * If the failed page is still the current one and above 1, mPage steps back so the next
	 * pull-up retries it: a failed load of page 3 leaves mPage at 2.
	 */
	final void initData(int page) {

		if (TextUtils.isEmpty(Token)) {
			return;
		}

		a_2 http = new a_2();
		f para = new f();
		http.b(0);

		para.a("token", AppUtils.encrypt(Token));
		para.a("phone",
				AppUtils.encrypt(mUserInfo.getContact_phone()));
		para.a("page",
				AppUtils.encrypt(String.valueOf(page)));
		para.a("size",
				AppUtils.encrypt("10"));

		http.a(com.a.a.c.b.d.POST,
				"http://appservice.example:8080/app/mobile/union/listmsg", para,
				new com.a.a.c.a.d<String>() {

					@Override
					public void onFailure(b arg0, String arg1) {
						AppUtils.showToast(MessageActivity.this, "网络请求失败");
						mPullList.onRefreshComplete();
						if (page == mPage && page > 1) {
							mPage--;// 加载失败，退回页码
						}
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
								// The reply's data is an object whose "elements" field holds the
								// message array.
								JSONObject object = t.getJSONObject("data");
								String res = object.getString("elements");

								List<MsgItem> entries = JSONArray.parseArray(
										res, MsgItem.class);
								// An empty page leaves mList and isRefresh as they are and only
								// stops the spinner.
								if (entries.size() != 0) {
									notify1(entries);
								} else {
									mPullList.onRefreshComplete();
								}
							}
						}
						// 结果码非 0 或无法解密时也结束刷新
						mPullList.onRefreshComplete();
					}
				});

	}

	@Override
	public void initView() {
		d_2.a(this);
		mTvTitle.setText("消息");
		// BOTH enables both the pull-down and pull-up gestures.
		mPullList.setMode(Mode.BOTH);
		mListView = mPullList.getRefreshableView();
		initData(mPage);

		mAdapter = new MsgAdapter(this, mList);
		mListView.setAdapter(mAdapter);

		mPullList.setOnRefreshListener(new OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				isRefresh = true;
				mPage = 1;
				String label = DateUtils.formatDateTime(MessageActivity.this,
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
				mPage++;
				String label = DateUtils.formatDateTime(MessageActivity.this,
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);

				// Update the LastUpdatedLabel
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				initData(mPage);
			}
		});

		mPullList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				Bundle bundle = new Bundle();
				// Item positions run one ahead of mList indexes, so position 1 reads element 0.
				bundle.putString("tag", mList.get(position-1).getMsg_title());
				bundle.putString("url", mList.get(position-1).getUrl_());
				AppUtils.startActivity(MessageActivity.this,
						LoadUrlActivity.class, bundle);
			}
		});
		mLayoutBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Adds the page to mList, clearing it first after a pull-down, then redraws the list and ends
	 * the refresh animation.
	 */
	public void notify1(List<MsgItem> list) {
		if (list != null) {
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

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message);
	}

}
