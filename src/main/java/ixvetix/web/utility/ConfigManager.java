/*
 * Reads named settings through two levels of properties files. Each call loads
 * persistence.properties from the classpath, takes the paths of two files from it and loads both
 * from disk. A fixed set of credential names is read from the first file and AES-decrypted with
 * the default key; every other name is read from the second file and NFKC-normalized. Nothing is
 * cached, so each call rereads all three files.
 */
package ixvetix.web.utility;

import java.io.FileInputStream;
import java.io.InputStream;
import java.text.Normalizer;
import java.util.Properties;

public class ConfigManager  {
	private static final String persistenceConfigFile = "persistence.properties";

	public static String getConfig(String name){
		Properties properties = loadPersistence();
		String configFile = Normalizer.normalize(properties.getProperty("configFile"), Normalizer.Form.NFKC);
		String configFile2 = Normalizer.normalize(properties.getProperty("configFile2"), Normalizer.Form.NFKC);

		Properties configProperties = loadConfig(configFile);
		Properties configProperties2 = loadConfig(configFile2);
		boolean needDecrypt = false;
		
		// These eight names are the only ones read from the first file, and their stored values
		// must be encrypted under the default key.
		if(name.equals("userName") || name.equals("password") || name.equals("sysUserId")
				|| name.equals("sysPassword") || name.equals("AS400_userName") || name.equals("AS400_password")
				|| name.equals("pruServiceUserId") || name.equals("pruServiceUserPW") ){
			needDecrypt = true;
		} 
		if(needDecrypt){
			try {
				return CryptographyHelper.AESDecryptWithDefaultKey(configProperties.getProperty(name));
			} catch (Exception e) {
				EzLog.INTEREL_EZLOG.writeExceptionLog("exception during ConfigManager.getConfig.CryptographyHelper.AESDecryptWithDefaultKey!", e);
				return "";
			} 
		}else{
			if(configProperties2.getProperty(name) == null){
				return null;
			}else{		
				return Normalizer.normalize(configProperties2.getProperty(name), Normalizer.Form.NFKC);
			}
		}
	}


	private static Properties loadPersistence() {
		Properties properties = new Properties();
		try (InputStream in = ConfigManager.class.getClassLoader().getResourceAsStream(persistenceConfigFile)) {
			if(in == null){
				EzLog.INTEREL_EZLOG.writeInfoLog("Cannot get persistence.properties!");
			}
			// If the resource is missing, load is given null and throws; the catch logs it and an
			// empty Properties is returned.
			properties.load(in);
		} catch (Exception ex) {
			EzLog.INTEREL_EZLOG.writeExceptionLog("exception during ConfigManager.loadPersistence!", ex);
		}		
		return properties;
	}

	private static Properties loadConfig(String file) {
		Properties properties = new Properties() ;
		// A file that cannot be opened or read is logged and gives an empty Properties, so every
		// lookup in it returns null.
		try (InputStream inputStream = new FileInputStream(file)) {
			properties.load(inputStream);
		} catch (Exception ex) {
			EzLog.INTEREL_EZLOG.writeExceptionLog("exception during ConfigManager.loadConfig!", ex);
		}
		return properties;
	}
}
