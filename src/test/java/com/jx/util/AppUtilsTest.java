/*
 * Checks AppUtils under Robolectric. Encrypt and decrypt must round-trip Chinese text, decrypt
 * must give null for text encrypt did not produce, and phone validation must accept only 11-digit
 * numbers with listed prefixes.
 */
package com.jx.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

	@Test
	public void encryptThenDecryptGivesChineseTextBack() {
		// Long multi-byte text checks that encryption spans more than one block and keeps the UTF
		// characters.
		String text = "驾校报名代理：张三，手机13800138000，科目一至科目四全程班，学费三千八百元整。";
		String sealed = AppUtils.encrypt(text);
		// Sealed text must differ from the input before the round trip is checked.
		assertNotEquals(text, sealed);
		assertEquals(text, AppUtils.decrypt(sealed));
	}

	@Test
	public void decryptOfOtherTextGivesNull() {
		// Neither input came from encrypt: one is not Base64 text at all, the other is Base64 but
		// will not decrypt.
		assertNull(AppUtils.decrypt("驾校报名"));
		assertNull(AppUtils.decrypt("YWJj"));
	}

	@Test
	public void phoneNeedsKnownPrefixAndElevenDigits() {
		// Each prefix plus nine digits makes an 11-digit number, so only the prefix decides the
		// result.
		for (String prefix : new String[] {"13", "14", "15", "17", "18"}) {
			assertTrue(prefix, AppUtils.isValidPhone(prefix + "812345678"));
		}
		for (String prefix : new String[] {"10", "12", "16", "19", "23"}) {
			assertFalse(prefix, AppUtils.isValidPhone(prefix + "812345678"));
		}
		// Ten digits, twelve digits and a trailing letter must each fail.
		assertFalse(AppUtils.isValidPhone("1381234567"));
		assertFalse(AppUtils.isValidPhone("138123456789"));
		assertFalse(AppUtils.isValidPhone("1381234567a"));
	}

	@Test
	public void emptyOrNullPhoneIsInvalid() {
		assertFalse(AppUtils.isValidPhone(""));
		// Null must give false rather than throw.
		assertFalse(AppUtils.isValidPhone(null));
	}
}
