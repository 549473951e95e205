/*
 * Loads one brand-specific properties file of command timeouts into a static Properties and
 * answers integer timeouts by command name. loadTimeoutProperties must run before getTimeout for
 * file values to apply; until then every lookup returns 50000.
 */
package com.weldazo.commonlib;

import com.weldazo.resourcemgt.ResourceManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class TimeoutResourceManager {
	private static Properties properties = null;

	private TimeoutResourceManager() {
	}

	/**
	 * Each call replaces the loaded set. brandName must not be null, because replaceAll rejects a
	 * null replacement.
	 */
	public static void loadTimeoutProperties(String brandName) {

		// Resources are tried in order: the given brand, the manufacturer name, then "Neutral".
		// For example, "X" gives "com/weldazo/commands/resource/X-Timeout.properties". replaceAll
		// reads the name as a regex replacement, so "$" or "\" in it is not copied literally.
		String timeoutPropertiesPath = "com/weldazo/commands/resource/<<BRAND_NAME>>-Timeout.properties";
		timeoutPropertiesPath = timeoutPropertiesPath.replaceAll(
				"<<BRAND_NAME>>", brandName);
		InputStream inputStream = ResourceManager.getResourceManager()
				.getResourceStream(timeoutPropertiesPath);

		if (inputStream == null) {
			timeoutPropertiesPath = "com/weldazo/commands/resource/<<BRAND_NAME>>-Timeout.properties";
			timeoutPropertiesPath = timeoutPropertiesPath.replaceAll(
					"<<BRAND_NAME>>", com.weldazo.security.service.SecurityManager.getSecurityManager()
							.getUTDetails().getUtIdentification()
							.getManufactureName());
			inputStream = ResourceManager.getResourceManager()
					.getResourceStream(timeoutPropertiesPath);
		}

		if (inputStream == null) {
			timeoutPropertiesPath = "com/weldazo/commands/resource/<<BRAND_NAME>>-Timeout.properties";
			timeoutPropertiesPath = timeoutPropertiesPath.replaceAll(
					"<<BRAND_NAME>>", "Neutral");
			inputStream = ResourceManager.getResourceManager()
					.getResourceStream(timeoutPropertiesPath);
		}

		try {
			// A fresh Properties is assigned before loading, so an IOException partway through
			// leaves an empty or partial set rather than the previous one.
			properties = new Properties();
			properties.load(inputStream);
			inputStream.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static int getTimeout(String commandName) {
		// 50000 is returned when nothing is loaded, the command has no entry, or its value is not
		// an int. For example, "abc" throws NumberFormatException, which is printed, and 50000 is
		// kept.
		int timeout = 50000;
		if (properties == null) {
			return timeout;
		}

		String str = (String) properties.get(commandName);
		try {
			if (str != null)
				timeout = Integer.parseInt(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return timeout;
	}
}
