/*
 * Robolectric test of StuNumAct with a logged-in agent and the backend that TestBackend starts. It
 * checks the header count, waits for the five sign-up rows to load and checks the first and last
 * rows. It then checks that clicking tv_open starts BaoMingDetail.
 */
package com.norrara.union;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StuNumActTest extends TestBackend {

	@Test
	public void successfulStudentsThenEnrolmentDetails() {
		logIn();
		StuNumAct students = Robolectric.setupActivity(StuNumAct.class);
		assertEquals("累计成功报名学员：23人", text(students, R.id.stu_tv_num));
		// rows unwraps the list's header and footer wrapper, so position 0 is the first data row.
		ListAdapter rows = rows(students, R.id.list_baoming);
		waitFor(() -> rows.getCount() == 5);
		View row = rows.getView(0, null, null);
		assertEquals("王芳", text(row, R.id.textView2));
		assertEquals("  (报名成功)", text(row, R.id.textView4));
		assertEquals("(门店推荐)", text(row, R.id.textView11));
		assertEquals("+200", text(row, R.id.textView12));
		assertEquals("冯丽", text(rows.getView(4, null, null), R.id.textView2));

		students.findViewById(R.id.tv_open).performClick();
		assertEquals(BaoMingDetail.class.getName(), shadowOf(students).getNextStartedActivity().getComponent().getClassName());
	}
}
