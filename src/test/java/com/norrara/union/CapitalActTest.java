/*
 * Checks the ledger screen. It loads ten rows, pulls up for three more, filters to withdrawals or
 * income with radio buttons, keeps its rows when the server refuses a refresh, and stays empty
 * without stored user info.
 */
package com.norrara.union;

import static org.junit.Assert.assertEquals;

import com.jx.util.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CapitalActTest extends TestBackend {

	/**
	 * True only when the list holds exactly count items and every one has the given type.
	 */
	static boolean only(CapitalAct capital, int type, int count) {
		return capital.mList.size() == count && capital.mList.stream().allMatch(item -> item.getType_() == type);
	}

	@Test
	public void pagesThenFiltersIncomeAndWithdrawals() throws Exception {
		logIn();
		CapitalAct capital = Robolectric.setupActivity(CapitalAct.class);
		// The first page holds ten rows.
		waitFor(() -> capital.mAdapter.getCount() == 10);
		assertEquals("(王芳)", text(capital.mAdapter.getView(0, null, null), R.id.tv_1599));
		// A pull up fetches the next page, which adds three rows for 13 in all.
		refreshListener(capital.mPullList).onPullUpToRefresh(capital.mPullList);
		waitFor(() -> capital.mAdapter.getCount() == 13);
		assertEquals("2026-08-20 10:00:00", capital.mList.get(12).getAdd_time());

		// The withdrawal filter must replace the list with three rows of type 0.
		capital.findViewById(R.id.rb_tixian).performClick();
		waitFor(() -> only(capital, 0, 3));
		assertEquals("提现", text(capital.mAdapter.getView(0, null, null), R.id.tv_1596));
		assertEquals("￥500.0", text(capital.mAdapter.getView(0, null, null), R.id.tv_1598));
		// The income filter must give ten rows, all of type 1.
		capital.findViewById(R.id.rb_shouyi).performClick();
		waitFor(() -> only(capital, 1, 10));
	}

	@Test
	public void refusedPullEndsTheRefresh() throws Exception {
		logIn();
		CapitalAct capital = Robolectric.setupActivity(CapitalAct.class);
		waitFor(() -> capital.mAdapter.getCount() == 10);
		// A token the server rejects makes the refresh fail.
		capital.Token = "expired";
		pullDown(capital.mPullList);
		waitFor(() -> !capital.mPullList.isRefreshing());
		// The refused refresh must leave the ten loaded rows in place.
		assertEquals(10, capital.mAdapter.getCount());
	}

	@Test
	public void storedTokenWithoutUserInfoOpensEmpty() {
		logIn();
		// A stored login whose user info is empty.
		PrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putString("user_info", "");
		CapitalAct capital = Robolectric.setupActivity(CapitalAct.class);
		// Asserted right after setup with no wait.
		assertEquals(0, capital.mAdapter.getCount());
	}
}
