package com.welnolin.android.smartsdk.utils;

import com.welnolin.android.smartsdk.exception.CaptureApiException;
import com.welnolin.android.smartsdk.interfaces.bean.EnumCaptureException;
import com.welnolin.android.smartsdk.manager.ExceptionManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * Utility class
 */
public final class ConfigUtils {

	
	/**
	 * Singleton
	 */
	public static final ConfigUtils INSTANCE = new ConfigUtils();

	/**
	 * Private Constructor
	 */
	private ConfigUtils() {
		// Useless Constructor
	}

	/**
	 * properties filename
	 */
	private static final String CONFIG_PROPERTIES = "/com/welnolin/android/config.properties";

	
	/**
	 * Unstream an InputStream
	 * @param stream
	 * @return
	 */
	private static String convertStreamToString(InputStream stream) throws Exception {

		// This decodes with the platform default charset and appends \n after every line, the last
		// one included, so \r\n endings come back as \n. A missing resource gives a null stream,
		// and the reader constructor throws.
		BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
		StringBuilder sb = new StringBuilder();
		String line = null;
		while (( line = reader.readLine() ) != null) {
			sb.append(line).append("\n");
		}

		reader.close();
		return sb.toString();
	}

	/**
	 * Return the contain of the properties file
	 * @return the contain
	 */
	public String getBuildInformation() throws Exception {
		return convertStreamToString(ConfigUtils.class.getResourceAsStream(CONFIG_PROPERTIES));
	}

	/**
	 * Return the value of your keyname in the properties value file
	 * @param name, your name
	 * @return the value in the config file
	 */
	public String getPropertiesValue(String name) {
		String returnValue = "No properties";
		try {
			InputStream is = getClass().getResourceAsStream(CONFIG_PROPERTIES);
			Properties properties = new Properties();

			// A missing file gives a null stream, so load throws and the SDK exit path runs; the
			// result then stays "No properties". A missing key returns null instead.
			try {
				properties.load(is);
			} finally {
				if (is != null) {
					is.close();
				}
			}

			returnValue = properties.getProperty(name);
		} catch (Exception e) {
			Logger.INSTANCE.error("ConfigUtils", "Error when trying to open config file.");
			CaptureApiException ex = new CaptureApiException("Error when trying to open config file.", e, EnumCaptureException.DEVICE_INFO_ERROR);
			ExceptionManager.INSTANCE.exitSdkWithException(ex);
		}
		
		return returnValue;
	}
}
