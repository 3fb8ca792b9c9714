/*
 * Checks that the launcher screen opens the home screen when a login is stored and the login
 * screen otherwise, after its timer.
 */
package com.norrara.union;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jx.util.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	/**
	 * Polls up to 50 times, 100 ms apart, so it waits about 5 seconds before giving up with null.
	 */
	static Intent nextScreen(SplashActivity splash) throws InterruptedException {
		Intent next = null;
		for (int i = 0; i < 50 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(splash).getNextStartedActivity();
		}
		return next;
	}

	static String screenAfterSplash(boolean loggedIn) throws InterruptedException {
		// Stores the flag before the screen starts, because the choice of next screen reads it.
		PrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putBoolean("login_state", loggedIn);
		return nextScreen(Robolectric.setupActivity(SplashActivity.class)).getComponent().getClassName();
	}

	@Test
	public void opensLoginWithoutStoredLogin() throws Exception {
		assertEquals(LoginAct.class.getName(), screenAfterSplash(false));
	}

	@Test
	public void opensHomeWithStoredLogin() throws Exception {
		assertEquals(MainActivity.class.getName(), screenAfterSplash(true));
	}
}
