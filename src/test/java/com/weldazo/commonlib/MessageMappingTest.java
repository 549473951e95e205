/*
 * Reads the suggested-action and help-topic mappings from the shipped resources. It checks a known
 * entry, an unknown code, and that every help topic has an anchor on the help page.
 */
package com.weldazo.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.util.Properties;

import org.junit.Test;

/**
 * The shipped suggested actions (Action_en.properties) and help topics (HelpID.ini).
 */
public class MessageMappingTest {

	@Test
	public void suggestedActionOfACode() throws Exception {
		assertEquals("Check the cable to the terminal and try again.", MessageActionMapping.getSuggestedAction("MMI_9012"));
		// A code with no entry gives null.
		assertNull(MessageActionMapping.getSuggestedAction("MMI_0000"));
	}

	@Test
	public void everyHelpTopicIsOnTheHelpPage() throws Exception {
		Properties topics = new Properties();
		try (InputStream stream = Util.getResourceAsStream(ConstantClass.helpIDPath)) {
			topics.load(stream);
		}
		// The help page is read whole and decoded with the platform charset.
		String page = new String(Util.getResourceAsStream(ConstantClass.helpPath).readAllBytes());
		assertEquals("Q2", MessageHelpIDMapping.read("CME_12"));
		for (String code : topics.stringPropertyNames()) {
			// Each code's topic, for example Q2 for CME_12, must appear as a named anchor on the
			// page.
			assertTrue(code, page.contains("<a name=\"" + MessageHelpIDMapping.read(code) + "\">"));
		}
	}
}
