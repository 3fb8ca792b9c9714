/*
 * Shows a paged, pull-to-refresh list of sign-up records for the current user, with a header built
 * from the accumulated count in mUserInfo. initView wires the list and its listeners and requests
 * page 1. Pulling down resets mPage to 1 and sets isRefresh, pulling up increments mPage, and both
 * then call initData. initData posts encrypted union_id, page and size values, and on resultCode 0
 * passes the parsed elements to notify1, which clears mList only when isRefresh is set, then
 * appends the rows and redraws. mPage, isRefresh and mList are shared between the pull callbacks
 * and the response callbacks.
 */
package com.norrara.union;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.a.a.a_2;
import com.a.a.b.b;
import com.a.a.c.b.d;
import com.a.a.c.f;
import com.a.a.c.h;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norrara.adapter.StuListAdapter;
import com.norrara.entity.BaomingItem;
import com.jx.util.AppUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class StuNumAct extends BaseActivity {
	
	private TextView mTvOpen, mTvNum;
	private ListView mListView;
	private StuListAdapter mAdapter;
	/**
	 * Set only by pull-down; it tells notify1 to replace rows rather than append them, and is
	 * cleared once used.
	 */
	boolean isRefresh=false;
	/**
	 * 1-based number of the most recently requested page; a failed load past page 1 steps it back.
	 */
	int mPage=1;
	/**
	 * Backing list handed to the adapter, so changes here appear after notifyDataSetChanged.
	 */
	private List<BaomingItem> mList = new ArrayList<BaomingItem>();
	PullToRefreshListView mPullList;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stu_act);

	}

	@Override
	public void initView() {
		mTvTitle.setText("累计成功报名学员");
		mPullList=(PullToRefreshListView) findViewById(R.id.list_baoming);
		mTvNum = (TextView) findViewById(R.id.stu_tv_num);
		mTvNum.setText("累计成功报名学员："+mUserInfo.getAccumulate_student_num()+"人");
		mTvOpen = (TextView) findViewById(R.id.tv_open);
		mTvOpen.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AppUtils.startActivity(StuNumAct.this, BaoMingDetail.class, null);
			}
		});
		// BOTH turns on the pull-down and pull-up gestures that drive the two callbacks below.
		mPullList.setMode(Mode.BOTH);
		mListView=mPullList.getRefreshableView();
		initData(mPage);
	    mAdapter = new StuListAdapter(this, mList);
		mListView.setAdapter(mAdapter);
		mPullList.setOnRefreshListener(new OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				isRefresh=true;
				// Restarts from the first page; isRefresh makes the response replace the current
				// rows.
				mPage=1;
				String label = DateUtils.formatDateTime(StuNumAct.this, System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				initData(mPage);
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				isRefresh=false;
				// Moves to the next page, e.g. after pages 1 and 2 have loaded mPage becomes 3;
				// the failure handler undoes this step.
				mPage++;
				String label = DateUtils.formatDateTime(StuNumAct.this, System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				initData(mPage);
			}
			
		});
		mLayoutBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				StuNumAct.this.finish();
			}

		});
	}
	
	final void initData(final int page) {
		// No request is made without a Token.
		if(!TextUtils.isEmpty(Token)){
		a_2 http = new a_2();
		f params = new f();
		http.b(0);
		params.a("union_id",
				AppUtils.encrypt(mUserInfo.getId()));
		params.a("page", AppUtils.encrypt(String.valueOf(page)));
		// Page size is fixed at 10 rows per request.
		params.a("size", AppUtils.encrypt("10"));
		http.a(
				d.POST,
				"http://api.example:8080/app//mobile/union/findunionorder",
				params, new com.a.a.c.a.d<String>() {

					@Override
					public void onFailure(b arg0,
							String arg1) {
						AppUtils.showToast(StuNumAct.this, "网络请求失败");
						mPullList.onRefreshComplete();
						// Rolls back only if no newer request has changed mPage and this was a
						// load-more page, so page 1 never drops to 0; e.g. a failed page 3 leaves
						// mPage at 2.
						if (page == mPage && page > 1) {
							mPage--;// 加载失败，退回页码
						}
					}

					@Override
					public void onSuccess(h<String> arg0) {
						String temp = AppUtils.decrypt(arg0.a);
						System.out.println(arg0.a);
						if (temp != null) {
							JSONObject obj = JSON.parseObject(temp, JSONObject.class);
							int resultCode = obj.getInteger("resultCode");
							obj.getString("resultInfo");
							// Only resultCode 0 carries data.elements, the JSON array that is
							// parsed into BaomingItem rows.
							if (resultCode == 0) {
								
								JSONObject job = obj.getJSONObject("data");// 获得data数据。
								String jsonlist = job.getString("elements");// 解析list 数组
								List<BaomingItem>  list = JSONArray.parseArray(jsonlist, BaomingItem.class);
								// An empty page adds nothing, so the list keeps its old rows, even
								// after a pull-down.
								if(list.size()!=0){
								notify1(list);
								}else {
								mPullList.onRefreshComplete();
								}
							}
						}
						// 结果码非 0 或无法解密时也结束刷新
						mPullList.onRefreshComplete();
					}

				});
		}
	}
	/**
	 * Merges a loaded page into mList: a pull-down clears the old rows first, otherwise the rows
	 * are appended; then the adapter redraws and the pull indicator stops.
	 */
	public void notify1(List<BaomingItem> list) {
		if (list != null) {
			if(isRefresh){
				mList.clear();
				isRefresh=false;
			}
			mList.addAll(list);
			mAdapter.notifyDataSetChanged();
		}else {
			if(isRefresh){
				mList.clear();
				isRefresh=false;
			}
         mList.addAll(list);
			mAdapter.notifyDataSetChanged();
		}
		mPullList.onRefreshComplete();
	}
}
