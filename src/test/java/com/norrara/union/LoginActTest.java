/*
 * Walks the SMS login. A malformed phone is rejected, a valid one gets a code recorded by the
 * server and starts a 60-second countdown, and an empty code is refused. The server's code logs
 * in, opens the home screen and stores the login state.
 */
package com.norrara.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.jx.util.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActTest extends TestBackend {

	@Test
	public void smsCodeThenLoginOpensHome() {
		LoginAct login = Robolectric.setupActivity(LoginAct.class);
		((EditText) login.findViewById(R.id.et_phone)).setText("12345");
		// A five-digit number fails the phone check, so no code is requested.
		login.findViewById(R.id.tv_get_sms_code).performClick();
		waitForToast("请输入正确的手机号码");

		((EditText) login.findViewById(R.id.et_phone)).setText(AGENT_PHONE);
		// The backend records the code it sends, which the test reads back below.
		login.findViewById(R.id.tv_get_sms_code).performClick();
		waitForToast("验证码已发送");
		assertNotNull(server.lastCode(AGENT_PHONE));
		// The code button shows the countdown start straight after sending.
		assertEquals("60S", login.mBtnCode.getText().toString());

		// A login attempt with no code must be refused before any request is made.
		login.findViewById(R.id.tv_login_btn).performClick();
		waitForToast("短信验证码不能为空");
		((EditText) login.findViewById(R.id.et_code)).setText(server.lastCode(AGENT_PHONE));
		// The correct code logs in and opens the home screen.
		login.findViewById(R.id.tv_login_btn).performClick();
		waitForToast("登录成功");
		assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		// login_state is what the launcher screen reads to skip login next time.
		assertTrue(PrefsHelper.getInstance(login).getBoolean2("login_state", false));
	}
}
