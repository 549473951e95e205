/*
 * Checks where TimeoutResourceManager reads a command's timeout: first the file of the brand
 * passed to loadTimeoutProperties, then the one of the terminal's manufacturer, then the neutral
 * values. A command it cannot resolve gets 50000.
 */
package com.weldazo.commonlib;

import static org.junit.Assert.assertEquals;

import com.weldazo.resourcemgt.ResourceManager;
import com.weldazo.security.service.SecurityManager;

import org.junit.Test;

/**
 * The test resource Tester-Timeout.properties gives AT+CGMI=1234 and AT+CGMM=soon.
 */
public class TimeoutResourceManagerTest {

	@Test
	public void timeoutsComeFromTheBrandThenTheManufacturerThenNeutral() {
		// Reads the shipped WZ-100 terminal profile before any timeouts are loaded.
		StaxUTProfileReader.parseUTProfileXML(ResourceManager.getResourceManager().getResourceStream("com/weldazo/utprofiles/WZ-100.xml"));

		TimeoutResourceManager.loadTimeoutProperties("Tester");
		assertEquals(1234, TimeoutResourceManager.getTimeout("AT+CGMI"));

		// Weldazo, the shipped manufacturer, has no file of its own.
		TimeoutResourceManager.loadTimeoutProperties("NoSuchBrand");
		// Neither the brand nor the manufacturer has a file, so the neutral value 3000 applies.
		assertEquals(3000, TimeoutResourceManager.getTimeout("AT+CGMI"));

		// Renaming the manufacturer to Tester by reflection lets the fallback reach
		// Tester-Timeout.properties while the brand is still unknown.
		ReflectionUtil.setField(SecurityManager.getSecurityManager().getUTDetails().getUtIdentification(), "manufactureName", "Tester");
		TimeoutResourceManager.loadTimeoutProperties("NoSuchBrand");
		assertEquals(1234, TimeoutResourceManager.getTimeout("AT+CGMI"));
	}

	@Test
	public void unknownCommandOrUnreadableValueGets50000() {
		TimeoutResourceManager.loadTimeoutProperties("Tester");

		// AT+CSQ is not in the file and AT+CGMM has a value that is not a number, and both give
		// 50000.
		assertEquals(50000, TimeoutResourceManager.getTimeout("AT+CSQ"));
		assertEquals(50000, TimeoutResourceManager.getTimeout("AT+CGMM"));
	}
}
