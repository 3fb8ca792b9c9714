/*
 * Drives the agent application from the login screen through the backend. A missing name is
 * rejected, a city is picked from a popup grid filled by the server, and a submission reaches the
 * confirmation screen, whose button finishes the flow and opens login again.
 */
package com.norrara.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApplyActTest extends TestBackend {

	/**
	 * Sets an EditText's text by id.
	 */
	static void type(ApplyAct apply, int id, String text) {
		((EditText) apply.findViewById(id)).setText(text);
	}

	@Test
	public void applyFromLoginThenBackToLogin() {
		// The apply screen is opened from login without being logged in.
		LoginAct login = Robolectric.setupActivity(LoginAct.class);
		login.findViewById(R.id.tv_agent).performClick();
		ApplyAct apply = follow(login, ApplyAct.class);
		// Only the phone is filled, so submitting must fail on the empty name.
		type(apply, R.id.et_phone, "13700000003");
		apply.findViewById(R.id.tv_tj).performClick();
		waitForToast("姓名不能为空");

		type(apply, R.id.et_name, "王芳");
		type(apply, R.id.et_org, "拱墅学车点");
		type(apply, R.id.et_address, "杭州市拱墅区湖墅南路1号");
		// Opening the city picker shows the popup at once, but its grid fills from the server
		// later, hence the wait for five cities.
		apply.findViewById(R.id.tv_select_city).performClick();
		assertTrue(apply.mPopupWindow.isShowing());
		GridView grid = apply.mPopupWindow.getContentView().findViewById(R.id.gridview);
		waitFor(() -> grid.getAdapter().getCount() == 5);
		// Clicking cell 1 must copy that city into the field and close the popup.
		grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
		assertEquals("宁波", apply.mTvCityName.getText().toString());
		assertFalse(apply.mPopupWindow.isShowing());

		apply.findViewById(R.id.tv_tj).performClick();
		waitForToast("申请已提交");
		ApplyOkAct ok = follow(apply, ApplyOkAct.class);
		// The confirm button must finish both the confirmation and the earlier login screen, then
		// start a fresh login screen.
		ok.findViewById(R.id.tv_ok).performClick();
		assertTrue(login.isFinishing());
		assertTrue(ok.isFinishing());
		follow(ok, LoginAct.class);
	}
}
