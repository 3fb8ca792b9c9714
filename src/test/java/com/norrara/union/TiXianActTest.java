/*
 * Robolectric test of TiXianAct with a logged-in agent. It checks the shown amount and the toasts
 * for an empty and a too-large amount, withdraws everything through tv_tixian, then checks the
 * result panel and the agent's frozen fund on the backend. It ends by checking that tv_right_title
 * starts FrozenAct.
 */
package com.norrara.union;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class TiXianActTest extends TestBackend {

	@Test
	public void withdrawsAllThatIsAvailableThenOpensRecords() {
		logIn();
		TiXianAct withdraw = Robolectric.setupActivity(TiXianAct.class);
		assertEquals("￥980.5", text(withdraw, R.id.tv_zhanghu));
		withdraw.findViewById(R.id.tv_tq).performClick();
		waitForToast("请输入提现金额");
		((EditText) withdraw.findViewById(R.id.et_mony)).setText("5000");
		withdraw.findViewById(R.id.tv_tq).performClick();
		// The expected toast depends on today's date: on days 1 to 10 the 5000 request gets the
		// shortage message, and on other days the withdrawal-window message.
		waitForToast(LocalDate.now().getDayOfMonth() <= 10 ? "可提现金额不足" : "请在每月1号至10号进行提现");

		withdraw.findViewById(R.id.tv_tixian).performClick();
		waitForToast("提现申请已提交");
		assertEquals("余额：￥0.00", text(withdraw, R.id.tv_ok_money));
		assertEquals(View.VISIBLE, withdraw.findViewById(R.id.lin_ok).getVisibility());
		assertEquals(1280.5, call("union/findbyphone", "phone", AGENT_PHONE).getJSONObject("data")
				.getDoubleValue("unavailable_fund"), 0);

		withdraw.findViewById(R.id.tv_right_title).performClick();
		assertEquals(FrozenAct.class.getName(), shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());
	}
}
