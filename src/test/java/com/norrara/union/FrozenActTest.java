/*
 * Checks the frozen-funds screen. It shows the frozen total, lists each record's amount to two
 * decimals with its review status, and ends a refresh that the server refuses.
 */
package com.norrara.union;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrozenActTest extends TestBackend {

	@Test
	public void frozenAmountAndRecordsWithTheirStatus() {
		logIn();
		FrozenAct frozen = Robolectric.setupActivity(FrozenAct.class);
		// The frozen total comes from the logged-in agent's data and is shown as soon as setup
		// completes.
		assertEquals("当前冻结金额：300.0元", text(frozen, R.id.tv_frozenNumber));
		ListAdapter rows = rows(frozen, R.id.lv_jilu);
		waitFor(() -> rows.getCount() == 3);
		// Amounts are formatted to two decimals, and the statuses come back in the server's order:
		// under review, failed, succeeded.
		String[][] expected = { { "300.00", "(审核中)" }, { "200.00", "(失败)" }, { "500.00", "(成功)" } };
		for (int i = 0; i < 3; i++) {
			View row = rows.getView(i, null, null);
			assertEquals(expected[i][0], text(row, R.id.tv_1598));
			assertEquals(expected[i][1], text(row, R.id.tv_1599));
		}
	}

	@Test
	public void refusedPullEndsTheRefresh() throws Exception {
		logIn();
		FrozenAct frozen = Robolectric.setupActivity(FrozenAct.class);
		waitFor(() -> rows(frozen, R.id.lv_jilu).getCount() == 3);
		frozen.mUserInfo.setId("A0000"); // an agent the backend does not know
		// Pulling with an unknown agent id must still clear the refresh indicator.
		pullDown(frozen.mPullList);
		waitFor(() -> !frozen.mPullList.isRefreshing());
	}
}
