/*
 * Compares Base64Coder with the JDK encoder. The output must break with a space after every 60
 * characters, pad short groups with '=', and decode its own spaced output back to the bytes.
 */
package com.jx.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Base64;

import org.junit.Test;

public class Base64CoderTest {

	static byte[] bytes(int n) {
		byte[] data = new byte[n];
		for (int i = 0; i < n; i++) {
			// Multiplying by 37 and wrapping to a byte spreads values over the full range,
			// negatives included: for i = 7, 259 wraps to 3.
			data[i] = (byte) (i * 37);
		}
		return data;
	}

	@Test
	public void spaceAfterEverySixtyCharacters() {
		// 93 bytes encode to 124 characters, giving two 60-character runs, a space after each,
		// then the last 4 characters.
		String plain = Base64.getEncoder().encodeToString(bytes(93));
		assertEquals(plain.substring(0, 60) + " " + plain.substring(60, 120) + " " + plain.substring(120),
				Base64Coder.encode(bytes(93)));
	}

	@Test
	public void padsOneOrTwoMissingBytes() {
		// Two input bytes leave one '=' in the group, and one byte leaves two.
		assertEquals("YWI=", Base64Coder.encode("ab".getBytes()));
		assertEquals("YQ==", Base64Coder.encode("a".getBytes()));
	}

	@Test
	public void decodesItsOwnOutput() {
		// 46, 47 and 48 leave remainders 1, 2 and 0 mod 3, and each encodes to 64 characters.
		// Every case therefore crosses the 60-character break, and decode has to skip the space.
		for (int n : new int[] {46, 47, 48}) {
			assertArrayEquals("length " + n, bytes(n), Base64Coder.decode(Base64Coder.encode(bytes(n))));
		}
	}
}
