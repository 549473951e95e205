/*
 * Writes a parsed profile under a new user name and reads it back through the profile manager,
 * comparing every value. A user name that climbs out of the profile folder and the no-argument
 * main must both fail with IOException and leave their errors in the event log.
 */
package com.weldazo.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.weldazo.userprofiles.bo.ConnectionInfo;
import com.weldazo.userprofiles.bo.UserProfile;
import com.weldazo.userprofiles.service.ProfileResourceManager;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.BeforeClass;
import org.junit.Test;

public class StaxUserProfileWriterTest {

	@BeforeClass
	public static void profileFolder() {
		// The profile folder must exist before any profile is written to it.
		new File(System.getProperty("user.dir"), "com/weldazo/userprofiles").mkdirs();
	}

	@Test
	public void whatIsWrittenReadsBack() throws Exception {
		UserProfile written = StaxUserProfileReaderTest.parse(StaxUserProfileReaderTest.PROFILE);
		// The user name becomes the file name, so this profile is stored and read back as
		// roundtrip.xml.
		written.setUserName("roundtrip");
		StaxUserProfileWriter.writeUserProfile(written);

		UserProfile read = ProfileResourceManager.getManager().getUserProfile("roundtrip.xml");
		assertEquals("roundtrip", read.getUser().getUserName());
		assertEquals(written.getUserPassword(), read.getUserPassword());
		assertEquals(written.getAdminPassword(), read.getAdminPassword());
		assertEquals(written.getRestrictionLevel(), read.getRestrictionLevel());
		assertEquals(written.getSupportInfo().getEmailID(), read.getSupportInfo().getEmailID());
		assertEquals(written.getSupportInfo().getTelnum(), read.getSupportInfo().getTelnum());
		assertEquals(written.getSupportInfo().getWebURL(), read.getSupportInfo().getWebURL());
		assertEquals(2, read.getConnectionInfoList().size());
		for (int i = 0; i < 2; i++) {
			// Each declared method of ConnectionInfo is invoked with no arguments on both
			// profiles, so each such method must be accessible and take none, or invoke throws.
			for (Method getter : ConnectionInfo.class.getDeclaredMethods()) {
				assertEquals(getter.getName(), getter.invoke(written.getConnectionInfoList().get(i)),
						getter.invoke(read.getConnectionInfoList().get(i)));
			}
		}
	}

	@Test
	public void nameOutsideTheFolderAndMissingProfileAreLoggedAndThrown() throws Exception {
		UserProfile profile = StaxUserProfileReaderTest.parse(StaxUserProfileReaderTest.PROFILE);
		profile.setUserName("../escape");
		try {
			StaxUserProfileWriter.writeUserProfile(profile);
			fail();
		} catch (IOException e) {
		}
		try {
			StaxUserProfileWriter.main(new String[0]);
			fail();
		} catch (IOException e) {
		}

		// Nothing may be written one folder up, where ../escape would land.
		assertFalse(new File(System.getProperty("user.dir"), "com/weldazo/escape.xml").exists());
		// Both failures must be in the event log: the refused name and the exception from main.
		String log = Files.readString(Path.of(System.getProperty("user.dir"), "logs", "event.csv"));
		assertTrue(log, log.contains("Invalid user name for profile file: ../escape"));
		assertTrue(log, log.contains("NullPointerException"));
	}
}
