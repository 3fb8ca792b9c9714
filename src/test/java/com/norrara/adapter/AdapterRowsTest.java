/*
 * Renders single rows of the list adapters under Robolectric and checks their text, colours and
 * visibility. The enrolment adapters map status and source codes to labels, and one enrolment row
 * expands its remark list. The ledger adapter colours fees and withdrawals and hides its last
 * divider. The frozen and remark adapters label or hide fields.
 */
package com.norrara.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.norrara.R;
import com.norrara.entity.BaomingItem;
import com.norrara.entity.Frozen;
import com.norrara.entity.MingxiItem;
import com.norrara.entity.Remark;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdapterRowsTest {

	final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Passes no recycled view, so each call inflates a fresh row, with a ListView as the parent.
	 */
	View row(BaseAdapter adapter, int position) {
		return adapter.getView(position, null, new ListView(context));
	}

	static TextView text(View row, int id) {
		return (TextView) row.findViewById(id);
	}

	/** Statuses 1-4 and 9; source 0 on the first four rows, 5 on the last. */
	static List<BaomingItem> enrolments() {
		List<BaomingItem> list = new ArrayList<BaomingItem>();
		for (int i = 0; i < 5; i++) {
			BaomingItem item = new BaomingItem();
			// Status 9 is outside 1 to 4; its expected label is the same as status 1.
			item.setEnroll_status(new int[] {1, 2, 3, 4, 9}[i]);
			item.setFrom_(i < 4 ? 0 : 5);
			// An empty JSON array gives the row no remarks.
			item.setRemark("[]");
			list.add(item);
		}
		return list;
	}

	/**
	 * Labels 0 to 4 are the status labels by row. Label 5 is the source label for rows 0 to 3
	 * (source 0), and label 6 is for row 4 (source 5).
	 */
	void assertEnrolmentRows(BaseAdapter adapter, int stateId, int sourceId, String[] labels) {
		for (int i = 0; i < 5; i++) {
			View row = row(adapter, i);
			assertEquals("row " + i, labels[i], text(row, stateId).getText().toString());
			assertEquals("row " + i, labels[i < 4 ? 5 : 6], text(row, sourceId).getText().toString());
		}
	}

	@Test
	public void baoMingRowShowsStatusAndSource() {
		// Here every status label except status 3 carries leading spaces and a trailing space.
		assertEnrolmentRows(new BaoMingAdapter(context, enrolments()), R.id.textView4, R.id.textView5,
				new String[] {"  (订单已提交) ", "  (客服跟进中) ", "  (报名成功)", "  (订单已取消)", "  (订单已提交) ",
						"门店推荐", "门店二维码"});
	}

	@Test
	public void recycledBaoMingRowWithoutRemarksDoesNotExpand() {
		List<BaomingItem> list = enrolments();
		// Only row 0 gets one remark, so only its header click should expand a list.
		list.get(0).setRemark("[{\"remark\":\"已电话联系\"}]");
		BaoMingAdapter adapter = new BaoMingAdapter(context, list);
		View row = row(adapter, 0);
		// Clicking the header expands the row's remark list.
		row.findViewById(R.id.relativeLayout4).performClick();
		assertEquals(View.VISIBLE, row.findViewById(R.id.listview_s).getVisibility());
		// the expanded row is reused for a row without remarks
		adapter.getView(1, row, new ListView(context));
		// After the row view is rebound to row 1, which has no remarks, a click must leave the
		// remark list and the icon hidden instead of keeping the earlier expanded state.
		row.findViewById(R.id.relativeLayout4).performClick();
		assertEquals(View.GONE, row.findViewById(R.id.listview_s).getVisibility());
		assertEquals(View.GONE, row.findViewById(R.id.imageView2).getVisibility());
	}

	@Test
	public void stuListRowShowsStatusAndSource() {
		// Same data as the enrolment test, but the source labels are in brackets and status 3
		// alone has leading spaces.
		assertEnrolmentRows(new StuListAdapter(context, enrolments()), R.id.textView4, R.id.textView11,
				new String[] {"(订单已提交) ", "(客服跟进中) ", "  (报名成功)", "(订单已取消)", "(订单已提交) ",
						"(门店推荐)", "(门店二维码)"});
	}

	/**
	 * Row 0 has type 1 and row 1 has type 2, both with the same amount and name, so only the type
	 * differs.
	 */
	static MingXiAdapter mingXi(Context context) {
		List<MingxiItem> list = new ArrayList<MingxiItem>();
		for (int type : new int[] {1, 2}) {
			MingxiItem item = new MingxiItem();
			item.setType_(type);
			item.setAmount_(100.0);
			item.setName_("张三");
			list.add(item);
		}
		return new MingXiAdapter(context, list);
	}

	@Test
	public void mingXiRowShowsFeeGreenAndWithdrawalRed() {
		// Type 1 shows the fee label, a green amount and the name in brackets.
		View fee = row(mingXi(context), 0);
		assertEquals("代理费", text(fee, R.id.tv_1596).getText().toString());
		assertEquals(Color.GREEN, text(fee, R.id.tv_1598).getCurrentTextColor());
		assertEquals(View.VISIBLE, text(fee, R.id.tv_1599).getVisibility());
		assertEquals("(张三)", text(fee, R.id.tv_1599).getText().toString());
		// Type 2 shows the withdrawal label and a red amount, and hides the name tag.
		View cash = row(mingXi(context), 1);
		assertEquals("提现", text(cash, R.id.tv_1596).getText().toString());
		assertEquals(Color.RED, text(cash, R.id.tv_1598).getCurrentTextColor());
		assertEquals(View.GONE, text(cash, R.id.tv_1599).getVisibility());
	}

	@Test
	public void lastRowHidesItsDivider() {
		MingXiAdapter adapter = mingXi(context);
		// Every row shows its divider except the last, which is made INVISIBLE so it keeps its
		// space.
		assertEquals(View.VISIBLE, row(adapter, 0).findViewById(R.id.view1).getVisibility());
		assertEquals(View.INVISIBLE, row(adapter, 1).findViewById(R.id.view1).getVisibility());
	}

	@Test
	public void frozenRowShowsDealStatus() {
		List<Frozen> list = new ArrayList<Frozen>();
		// Deal statuses 0, 1 and 2 map in order to under-review, success and failure labels, and
		// the tag is visible for each.
		for (int status = 0; status < 3; status++) {
			Frozen frozen = new Frozen();
			frozen.deal_status = status;
			list.add(frozen);
		}
		FrozenAdapter adapter = new FrozenAdapter(context, list);
		String[] labels = {"(审核中)", "(成功)", "(失败)"};
		for (int i = 0; i < 3; i++) {
			TextView tag = text(row(adapter, i), R.id.tv_1599);
			assertEquals(View.VISIBLE, tag.getVisibility());
			assertEquals(labels[i], tag.getText().toString());
		}
	}

	@Test
	public void subItemHidesEmptyRemark() {
		List<Remark> list = new ArrayList<Remark>();
		// Null and empty remark text must both hide the field, and only non-empty text is shown.
		for (String text : Arrays.asList(null, "", "已电话联系")) {
			Remark remark = new Remark();
			remark.remark = text;
			list.add(remark);
		}
		SubItemAdaptrt adapter = new SubItemAdaptrt(context, list);
		assertEquals(View.GONE, row(adapter, 0).findViewById(R.id.textView7).getVisibility());
		assertEquals(View.GONE, row(adapter, 1).findViewById(R.id.textView7).getVisibility());
		TextView shown = text(row(adapter, 2), R.id.textView7);
		assertEquals(View.VISIBLE, shown.getVisibility());
		assertEquals("已电话联系", shown.getText().toString());
	}
}
