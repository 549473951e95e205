/*
 * Checks that getScreenElements returns a label map for each named screen with every listed key
 * present, and that an unknown screen throws FileNotFoundException.
 */
package com.weldazo.resourcemgt;

import static org.junit.Assert.assertNotNull;

import java.io.FileNotFoundException;
import java.util.Map;

import org.junit.Test;

/**
 * The labels that the library and its dialogs read from the screen resources.
 */
public class ScreenResourceManagerTest {

	@Test
	public void labelsOfEachScreen() throws Exception {
		// Each row is a screen name followed by the keys that must have a value in its map.
		String[][] screens = { { "MessageHandler", "buttonHelp", "buttonClose", "pressSpace" },
				{ "CNMMessages", "err_processing_req" }, { "CommonValues", "ok", "cancel", "close", "Yes", "No", "Message" },
				{ "Authentication", "title", "enter", "newPin", "SIM_PIN", "SIM_PUK" } };
		for (String[] screen : screens) {
			Map<String, String> labels = ScreenResourceManager.getScreenElements(screen[0]);
			for (int i = 1; i < screen.length; i++) {
				// The screen and key name form the failure message, so a missing label is named
				// directly.
				assertNotNull(screen[0] + "." + screen[i], labels.get(screen[i]));
			}
		}
	}

	@Test(expected = FileNotFoundException.class)
	public void missingScreen() throws Exception {
		ScreenResourceManager.getScreenElements("NoSuchScreen");
	}
}
