/*
 * Writes two properties files under target/test-config once before the tests, then checks what
 * ConfigManager.getConfig returns for them. A credential encrypted with the default key comes back
 * decrypted, and a full-width plain setting comes back normalized. An absent key gives null, and a
 * credential that fails to decrypt gives an empty string.
 */
package ixvetix.web.utility;

import static org.junit.jupiter.api.Assertions.*;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ConfigManagerTest {
	@BeforeAll
	static void writeConfigFiles() throws Exception {
		// createDirectories does nothing when the folder already exists, so a rerun doesn't fail
		// here.
		Files.createDirectories(Paths.get("target/test-config"));
		Properties credentials = new Properties();
		credentials.setProperty("userName", CryptographyHelper.AESEncryptWithDefaultKey("webuser"));
		credentials.setProperty("password", "not a ciphertext");
		store(credentials, "target/test-config/credentials.properties");
		Properties settings = new Properties();
		settings.setProperty("siteName", "\uFF37\uFF45\uFF42\uFF11");
		store(settings, "target/test-config/settings.properties");
	}

	private static void store(Properties properties, String file) throws Exception {
		try (OutputStream out = new FileOutputStream(file)) {
			properties.store(out, null);
		}
	}

	@Test
	void credentialIsDecryptedAndPlainNameIsNormalized() {
		assertEquals("webuser", ConfigManager.getConfig("userName"));
		assertEquals("Web1", ConfigManager.getConfig("siteName"));
	}

	@Test
	void missingPlainNameGivesNullAndUndecryptableCredentialGivesEmpty() {
		assertNull(ConfigManager.getConfig("noSuchSetting"));
		assertEquals("", ConfigManager.getConfig("password"));
	}
}
