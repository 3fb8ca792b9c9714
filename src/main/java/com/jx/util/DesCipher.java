/*
 * Encrypts and decrypts strings with Triple DES in CBC mode with PKCS5 padding, using the key and
 * IV held in the constants. The ciphertext travels as Base64 text through Base64Coder. encrypt
 * turns UTF-8 bytes into Base64, and decrypt reverses both steps, so a string round-trips only
 * when both sides use the same KEY and VI. Both methods rebuild the key and cipher on every call
 * and keep no mutable state.
 */
package com.jx.util;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesCipher {
	/**
	 * 密钥
	 */
	private static final String KEY = "YOUR_24_BYTE_DESEDE_KEY!";

	/**
	 * 向量
	 */
	private static final String VI = "01234567";

	/**
	 * 算法
	 */
	private static final String ALGORITHM = "desede";

	/**
	 * 加密
	 * 
	 * @param message 待加密的字符串
	 * @return 加密后的字符串
	 * @throws UnsupportedEncodingException
	 * @throws InvalidAlgorithmParameterException
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeySpecException
	 * @throws BadPaddingException
	 * @throws IllegalBlockSizeException
	 * @throws NoSuchPaddingException
	 */
	public static String encrypt(String message) throws UnsupportedEncodingException,
	        InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
	        InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException,
	        NoSuchPaddingException {

		// DESedeKeySpec takes the first 24 bytes of the key string in the platform default
		// charset. It throws InvalidKeyException if fewer than 24 bytes result.
		DESedeKeySpec spec = new DESedeKeySpec(KEY.getBytes());
		SecretKey key = SecretKeyFactory.getInstance(ALGORITHM).generateSecret(spec);

		Cipher cipher = Cipher.getInstance(ALGORITHM + "/CBC/PKCS5Padding");
		// The IV must be one 8-byte DES block, and decrypt must use the same VI, or the first
		// decrypted block comes out wrong.
		cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(VI.getBytes()));
		// PKCS5 padding always adds 1 to 8 bytes to reach a multiple of 8. A 3-byte message gives
		// 8 bytes of ciphertext (12 Base64 characters), and an 8-byte message gives 16.
		byte[] enc = cipher.doFinal(message.getBytes("utf-8"));
		// Base64Coder.encode inserts a space after every 60 output characters. decrypt tolerates
		// this because the decoder skips characters at or below a space.
		return Base64Coder.encode(enc);
	}

	/**
	 * 解密
	 * 
	 * @param message 待解密的字符串
	 * @return 解密后的字符串
	 * @throws UnsupportedEncodingException
	 * @throws InvalidAlgorithmParameterException
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeySpecException
	 * @throws BadPaddingException
	 * @throws IllegalBlockSizeException
	 * @throws NoSuchPaddingException
	 */
	public static String decrypt(String message) throws UnsupportedEncodingException,
	        InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
	        InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException,
	        NoSuchPaddingException {
		DESedeKeySpec spec = new DESedeKeySpec(KEY.getBytes());
		SecretKey key = SecretKeyFactory.getInstance(ALGORITHM).generateSecret(spec);

		Cipher cipher = Cipher.getInstance(ALGORITHM + "/CBC/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(VI.getBytes()));
		// Any character outside the Base64 alphabet makes Base64Coder.decode throw
		// RuntimeException. A wrong key or corrupted text usually surfaces as BadPaddingException
		// from doFinal.
		byte[] dec = cipher.doFinal(Base64Coder.decode(message));
		return new String(dec, "utf-8");
	}
}
