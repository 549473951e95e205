/*
 * Checks that Util finds shipped resources by their package path, both as a stream and as a URL,
 * and returns null for a path that does not exist.
 */
package com.weldazo.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.util.Properties;

import org.junit.Test;

/**
 * Resources are found on the class path by package path.
 */
public class UtilTest {

	private static final String SETTINGS = "com/weldazo/config/SysConfig.conf";

	@Test
	public void shippedResourcesAreFoundAndMissingOnesGiveNull() throws Exception {
		Properties settings = new Properties();
		// try-with-resources closes the stream once the properties are loaded.
		try (InputStream in = Util.getResourceAsStream(SETTINGS)) {
			settings.load(in);
		}
		assertEquals("en", settings.getProperty("Locale"));
		// The resolved URL ends with the requested path.
		assertTrue(Util.getResource(SETTINGS).toString().endsWith(SETTINGS));

		assertNull(Util.getResourceAsStream("com/weldazo/config/Missing.conf"));
		assertNull(Util.getResource("com/weldazo/config/Missing.conf"));
	}
}
