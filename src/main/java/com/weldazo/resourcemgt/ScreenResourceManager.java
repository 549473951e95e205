/*
 * Loads one screen's labels from a class-path properties file into a new HashMap of key to text,
 * so callers may change the map without touching the loaded Properties.
 */
package com.weldazo.resourcemgt;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;

/**
 * Reads the labels of a screen from com/weldazo/resourcemgt/screen/&lt;screen&gt;.properties.
 */
public class ScreenResourceManager {

	private static final String SCREEN_PKG_PATH = "com/weldazo/resourcemgt/screen/";

	private ScreenResourceManager() {
	}

	public static HashMap<String, String> getScreenElements(String screen) throws FileNotFoundException {
		String path = SCREEN_PKG_PATH + screen + ".properties";
		Properties labels = new Properties();
		try (InputStream stream = ResourceManager.getResourceManager().getResourceStream(path)) {
			// A null stream means no such resource exists.
			if (stream == null) {
				throw new FileNotFoundException(path);
			}
			labels.load(stream);
		} catch (FileNotFoundException e) {
			throw e;
		} catch (IOException e) {
			throw new FileNotFoundException(path + ": " + e.getMessage());
		}
		HashMap<String, String> elements = new HashMap<String, String>();
		for (String key : labels.stringPropertyNames()) {
			elements.put(key, labels.getProperty(key));
		}
		return elements;
	}
}
