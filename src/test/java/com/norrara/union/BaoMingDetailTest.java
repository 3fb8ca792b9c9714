/*
 * Checks the monthly enrolment detail screen. It pages by month, each page shows totals from the
 * server, and rows expand their remarks and dial their phone. It also checks the arrow buttons and
 * that a failed pull-to-refresh ends with a notice.
 */
package com.norrara.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.jx.util.DateUtil;

import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaoMingDetailTest extends TestBackend {

	@Test
	public void monthPagesHeadersRowsAndRemarks() {
		logIn();
		BaoMingDetail detail = Robolectric.setupActivity(BaoMingDetail.class);
		// Months run from the earliest month in the seed data up to the current month, oldest
		// first.
		List<String> months = detail.mDateList;
		assertEquals("2026-08", months.get(0));
		assertEquals(DateUtil.formatDate(new Date(), "yyyy-MM"), months.get(months.size() - 1));
		// The pager opens on the current month, the last page.
		assertEquals(months.size() - 1, detail.mViewPager.getCurrentItem());
		// the seed's orders run to 2026-12
		int dec = months.indexOf("2026-12");
		detail.mViewPager.setCurrentItem(dec);
		assertEquals("2026-12", text(detail.listViews.get(dec), R.id.tv_date));
		// Pages load separately, so the wait covers the shown page's money, the page before it and
		// page 1, plus the four rows of the shown month.
		waitFor(() -> "￥ 350.5".equals(text(detail.listViews.get(dec), R.id.tv_money))
				&& "￥ 180.0".equals(text(detail.listViews.get(dec - 1), R.id.tv_money))
				&& "￥ 160.0".equals(text(detail.listViews.get(1), R.id.tv_money)) && detail.mAdapter.getCount() == 4);
		assertEquals("4", text(detail.listViews.get(dec), R.id.tv_ok_num));
		assertEquals("2", text(detail.listViews.get(dec), R.id.tv_student_num));

		// A null parent is enough here because the row is only read, not attached.
		View row = detail.mAdapter.getView(0, null, null);
		assertEquals("王芳", text(row, R.id.textView2));
		// The row's header expands its two remarks.
		row.findViewById(R.id.relativeLayout4).performClick();
		ListView remarks = row.findViewById(R.id.listview_s);
		assertEquals(View.VISIBLE, remarks.getVisibility());
		assertEquals(2, remarks.getAdapter().getCount());
		// The phone icon starts a dial intent whose data is a tel: URI.
		row.findViewById(R.id.imageView2).performClick();
		assertEquals("tel:13700000009", shadowOf(detail).getNextStartedActivity().getDataString());

		// The left arrow moves one month back, and that month has three rows.
		detail.findViewById(R.id.iv_left).performClick();
		assertEquals(dec - 1, detail.mViewPager.getCurrentItem());
		// The wait also checks that the first row is the expected enrolment, not rows left from
		// the previous month.
		waitFor(() -> detail.mAdapter.getCount() == 3 && "孙悦".equals(detail.mList.get(0).getEnroll_name()));
		assertEquals(View.GONE, detail.mAdapter.getView(0, null, null).findViewById(R.id.imageView3).getVisibility());
		// From page dec - 1, reaching the last page takes size - dec clicks. The loop makes size -
		// dec + 1, so the final click goes past the end and must raise the notice.
		for (int i = dec - 1; i < months.size(); i++) {
			detail.findViewById(R.id.iv_right).performClick();
		}
		waitForToast("已经到头了");
	}

	@Test
	public void failedPullEndsTheRefreshWithANotice() throws Exception {
		logIn();
		BaoMingDetail detail = Robolectric.setupActivity(BaoMingDetail.class);
		// Stopping the server makes the next request fail.
		server.stop();
		pullDown(detail.mPullToRefreshListView);
		waitForToast("网络请求失败");
		// The refresh indicator must be cleared even when the request fails.
		assertFalse(detail.mPullToRefreshListView.isRefreshing());
	}
}
