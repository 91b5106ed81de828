/*
 * Runs each utility once and prints the results: three config values, an AES round trip under a
 * caller-given key, a SQL datetime turned into an XML calendar, a split, and a JSON round trip
 * through a Map. It then writes one info line through each of the three logging entry points.
 */
import java.util.Arrays;
import java.util.Map;

import ixvetix.web.utility.ConfigManager;
import ixvetix.web.utility.CryptographyHelper;
import ixvetix.web.utility.DateHelper;
import ixvetix.web.utility.EzLog;
import ixvetix.web.utility.GsonUtility;
import ixvetix.web.utility.Log;
import ixvetix.web.utility.LogManagerBackup;
import ixvetix.web.utility.StringHelper;

/**
 * Run from the root after a build; see README.md.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		System.out.println("userName: " + ConfigManager.getConfig("userName"));
		System.out.println("password: " + ConfigManager.getConfig("password"));
		System.out.println("siteName: " + ConfigManager.getConfig("siteName"));

		// Decryption needs the same key text that was used to encrypt, or it fails or gives other
		// text.
		String cipher = CryptographyHelper.AESEncrypt("hello", "my key");
		System.out.println("decrypted: " + CryptographyHelper.AESDecrypt(cipher, "my key"));
		System.out.println("xml date: " + DateHelper.sqlDateTimeStrToXMLGregorianCalendar("2012-12-04 08:16:26.977"));
		System.out.println("split: " + Arrays.toString(StringHelper.split("a|b|", "|")));
		Map<String, Object> model = GsonUtility.jsonToModel("{\"id\":7,\"name\":\"x\"}", Map.class);
		System.out.println("json: " + GsonUtility.toJsonString(model));

		EzLog.INTEREL_EZLOG.writeInfoLog("EzLog info");
		Log.write(Log.LogType.Info, "Log info", "guid-1");
		LogManagerBackup.writeInfoLog("LogManagerBackup info");
	}
}
