/*
 * Checks the AES helpers: round trips with the default key and with an explicit key, a wrong key
 * never yielding the plain text, and the web-service decrypt reading URL-safe Base64.
 */
package ixvetix.web.utility;

import static org.junit.jupiter.api.Assertions.*;

import java.security.GeneralSecurityException;

import org.junit.jupiter.api.Test;

class CryptographyHelperTest {
	@Test
	void roundTrips() throws Exception {
		String withDefaultKey = CryptographyHelper.AESEncryptWithDefaultKey("webuser");
		assertNotEquals("webuser", withDefaultKey);
		assertEquals("webuser", CryptographyHelper.AESDecryptWithDefaultKey(withDefaultKey));
		assertEquals("hello", CryptographyHelper.AESDecrypt(CryptographyHelper.AESEncrypt("hello", "k1"), "k1"));
	}

	/**
	 * Text encrypted under the literal key "test key" decrypts with the default key, so this test
	 * holds only while the two keys match.
	 */
	@Test
	void defaultKeyComesFromTheEnvironment() throws Exception {
		// pom.xml sets EZ_DEFAULT_KEY for the tests.
		assertEquals("webuser", CryptographyHelper.AESDecryptWithDefaultKey(CryptographyHelper.AESEncrypt("webuser", "test key")));
	}

	@Test
	void wrongKeyDoesNotGiveThePlainText() throws Exception {
		String ciphertext = CryptographyHelper.AESEncrypt("hello", "k1");
		try {
			assertNotEquals("hello", CryptographyHelper.AESDecrypt(ciphertext, "k2"));
		} catch (GeneralSecurityException expected) {
		}
	}

	@Test
	void decryptWSReadsUrlSafeText() throws Exception {
		String ciphertext;
		// The loop relies on repeated encryptions of the same text differing. It retries until the
		// Base64 holds a + or /, so the URL-safe mapping below really changes the text.
		do {
			ciphertext = CryptographyHelper.AESEncrypt("web service", "k1");
		} while (!ciphertext.matches(".*[+/].*"));
		String urlSafe = ciphertext.replace('+', '-').replace('/', '_');
		assertEquals("web service", CryptographyHelper.AESDecryptWS(urlSafe, "k1"));
	}
}
