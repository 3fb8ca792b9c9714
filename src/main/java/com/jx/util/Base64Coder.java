package com.jx.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * <p>
 * A Base64 Encoder/Decoder.
 */
public class Base64Coder {
	// Mapping table from 6-bit nibbles to Base64 characters.
	private static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

	/**
	 * Returns the six-bit value of the specified character code. Maps from the characters in the Base64 alphabet to the corresponding
	 * six-bit value.
	 */
	private static int decodeSextet(char c) {
		int value;
		if (c >= 'A' && c <= 'Z')
			value = c - 'A';
		else if (c >= 'a' && c <= 'z')
			value = c - 'a' + 26;
		else if (c >= '0' && c <= '9')
			value = c - '0' + 26 + 26;

		// '+'
		else if (c == 0x2B)
			value = 0x3E;

		// '/'
		else if (c == 0x2F)
			value = 0x3F;

		// Padding.
		else if (c == 0x3D)
			value = 0x00;
		else
			throw new RuntimeException("unexpected code: " + c);
		return value;
	}

	/**
	 * Base64-encodes the specified data and inserts a space after every 60 characters.
	 * 
	 * @param data The data to encode.
	 * @return A String with the encoded data.
	 */
	public static String encode(byte[] data) {
		int len = data.length;
		StringBuffer ret = new StringBuffer(data.length * 3 / 2);
		int end = len - 3;
		int i = 0;
		int groups = 0;
		while (i <= end) {
			int d = ((data[i] & 0xff) << 16) | ((data[i + 1] & 0xff) << 8) | (data[i + 2] & 0xff);
			ret.append(ALPHABET[(d >> 18) & 0x3f]);
			ret.append(ALPHABET[(d >> 12) & 0x3f]);
			ret.append(ALPHABET[(d >> 6) & 0x3f]);
			ret.append(ALPHABET[d & 0x3f]);
			i += 3;

			// 每60个字符增加一个空格
			if (groups++ >= 14) {
				groups = 0;
				ret.append(" ");
			}
		}
		if (i == len - 2) {
			int d = ((data[i] & 0xff) << 16) | ((data[i + 1] & 0xff) << 8);
			ret.append(ALPHABET[(d >> 18) & 0x3f]);
			ret.append(ALPHABET[(d >> 12) & 0x3f]);
			ret.append(ALPHABET[(d >> 6) & 0x3f]);
			ret.append("=");
		} else if (i == len - 1) {
			int d = (data[i] & 0xff) << 16;
			ret.append(ALPHABET[(d >> 18) & 0x3f]);
			ret.append(ALPHABET[(d >> 12) & 0x3f]);
			ret.append("==");
		}
		return ret.toString();
	}

	/**
	 * Decodes the given Base64 encoded String to an array of bytes.
	 */
	private static void decodeInto(String base64, OutputStream result) throws IOException {
		int len = base64.length();
		int i = 0;
		char c0;
		char c1;
		char c2;
		char c3;
		int s0, s1, s2, s3;
		while (true) {
			while (i < len && base64.charAt(i) <= ' ')
				i++;
			if (i == len)
				break;
			c0 = base64.charAt(i);
			c1 = base64.charAt(i + 1);
			c2 = base64.charAt(i + 2);
			c3 = base64.charAt(i + 3);
			s0 = decodeSextet(c0);
			s1 = decodeSextet(c1);
			s2 = decodeSextet(c2);
			s3 = decodeSextet(c3);
			int threebytes = (s0 << 18) + (s1 << 12) + (s2 << 6) + s3;
			int byte0 = (threebytes >> 16) & 0xff;
			int byte1 = (threebytes >> 8) & 0xff;
			int byte2 = threebytes & 0xff;
			result.write(byte0);
			if (c2 == 0x3d)
				return;
			result.write(byte1);
			if (c3 == 0x3d)
				return;
			result.write(byte2);
			i += 4;
		}
	}

	/**
	 * Decodes a BASE64 encoded String to an array of bytes.
	 */
	public static byte[] decode(String base64) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			decodeInto(base64, baos);
		} catch (IOException e) {
			throw new RuntimeException();
		}
		byte[] result = baos.toByteArray();
		try {
			baos.close();
		} catch (IOException ioe) {
			System.err.println("Error while decoding BASE64: " + ioe.toString());
		}
		return result;
	}
}
