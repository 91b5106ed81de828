/*
 * Thin static wrappers over the Cryptography library's AES encrypt and decrypt methods. Each takes
 * either a caller-supplied key or a default key, which is read once from the EZ_DEFAULT_KEY
 * environment variable when the class loads and falls back to a fixed built-in string.
 */
package ixvetix.web.utility;

import com.ixvetix.ezCryptography.Cryptography;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

public class CryptographyHelper {
	// The EZ_DEFAULT_KEY environment variable keeps a deployment's own key out of the code.
	private static final String defaultKey = System.getenv().getOrDefault("EZ_DEFAULT_KEY", "DEFAULT_KEY_PLACEHOLDER");

	public static String AESEncryptWithDefaultKey(String plantext) throws UnsupportedEncodingException, GeneralSecurityException {
		return Cryptography.AESEncrypt(plantext, defaultKey);
	}
	
	public static String AESEncrypt(String plantext, String key) throws GeneralSecurityException, UnsupportedEncodingException {
	    return Cryptography.AESEncrypt(plantext, key);
	}
	
	/**
	 * ConfigManager decrypts credential settings with this, so those values must have been
	 * produced by AESEncryptWithDefaultKey under the same key.
	 */
	public static String AESDecryptWithDefaultKey(String ciphertext) throws GeneralSecurityException, UnsupportedEncodingException {
		return Cryptography.AESDecrypt(ciphertext, defaultKey);
	}
	
	public static String AESDecrypt(String ciphertext, String key) throws GeneralSecurityException, UnsupportedEncodingException {
		return Cryptography.AESDecrypt(ciphertext, key);
	}
	
	/**
	 * Passes straight to the library's AESDecryptWS method rather than AESDecrypt.
	 */
	public static String AESDecryptWS(String ciphertext, String key) throws GeneralSecurityException, UnsupportedEncodingException {
		return Cryptography.AESDecryptWS(ciphertext, key);
	}
}
