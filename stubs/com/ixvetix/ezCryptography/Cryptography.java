/*
 * Stand-in for the maker's ezCryptography library, which no registry serves: only the members
 * that CryptographyHelper calls. AES/CBC/PKCS5Padding, with the SHA-256 of the key text as the
 * AES key and a random 16-byte IV before the cipher bytes, all in standard Base64.
 */
package com.ixvetix.ezCryptography;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Cryptography {
	private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

	public static String AESEncrypt(String plantext, String key) throws GeneralSecurityException, UnsupportedEncodingException {
		byte[] iv = new byte[16];
		new SecureRandom().nextBytes(iv);
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.ENCRYPT_MODE, aesKey(key), new IvParameterSpec(iv));
		byte[] data = cipher.doFinal(plantext.getBytes("UTF-8"));
		byte[] all = Arrays.copyOf(iv, iv.length + data.length);
		System.arraycopy(data, 0, all, iv.length, data.length);
		return Base64.getEncoder().encodeToString(all);
	}

	public static String AESDecrypt(String ciphertext, String key) throws GeneralSecurityException, UnsupportedEncodingException {
		byte[] all = Base64.getDecoder().decode(ciphertext);
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.DECRYPT_MODE, aesKey(key), new IvParameterSpec(all, 0, 16));
		return new String(cipher.doFinal(all, 16, all.length - 16), "UTF-8");
	}

	/**
	 * For text that travelled in a web-service URL in the URL-safe Base64 alphabet; standard
	 * Base64 still reads.
	 */
	public static String AESDecryptWS(String ciphertext, String key) throws GeneralSecurityException, UnsupportedEncodingException {
		return AESDecrypt(ciphertext.replace('-', '+').replace('_', '/'), key);
	}

	private static SecretKeySpec aesKey(String key) throws GeneralSecurityException, UnsupportedEncodingException {
		return new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.getBytes("UTF-8")), "AES");
	}
}
