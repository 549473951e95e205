/*
 * Checks updateAdminXMl, which works on Admin.xml and Admin_new.xml in com/weldazo/userprofiles
 * under the working directory. On success it returns true, Admin_new.xml is gone and Admin.xml has
 * been rewritten. When the profile cannot be written or a file is missing it returns false and
 * leaves the text of the files as it was. Each test starts with both files deleted, and the
 * profile text comes from StaxUserProfileReaderTest.PROFILE.
 */
package com.weldazo.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weldazo.userprofiles.bo.UserProfile;
import com.weldazo.userprofiles.service.ProfileResourceManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.Test;

public class UserXMLReaderWriterTest {

	private final File folder = new File(System.getProperty("user.dir"), "com/weldazo/userprofiles");
	private final File admin = new File(folder, "Admin.xml");
	private final File adminNew = new File(folder, "Admin_new.xml");

	@Before
	public void emptyFolder() {
		// mkdirs creates the folder on the first run, and deleting both files keeps one test's
		// files from reaching the next.
		folder.mkdirs();
		admin.delete();
		adminNew.delete();
	}

	@Test
	public void rewritesAdminProfileInPlace() throws Exception {
		Files.writeString(admin.toPath(), StaxUserProfileReaderTest.PROFILE);
		Files.writeString(adminNew.toPath(), StaxUserProfileReaderTest.PROFILE.replace("secret", "fresh"));

		assertTrue(new UserXMLReaderWriter().updateAdminXMl());

		assertFalse(adminNew.exists());
		// The rewritten file has the XML declaration directly followed by the USERPROFILE and USER
		// elements, with no line break between them.
		assertTrue(Files.readString(admin.toPath()).startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?><USERPROFILE><USER>"));
		UserProfile profile = ProfileResourceManager.getManager().getUserProfile("Admin.xml");
		assertEquals("Admin", profile.getUser().getUserName());
		// The password is still the one from Admin.xml, not fresh, the value written into
		// Admin_new.xml.
		assertEquals("secret", profile.getUserPassword());
		// Both connection entries of the profile survive the rewrite.
		assertEquals(2, profile.getConnectionInfoList().size());
	}

	@Test
	public void profileThatCannotBeWrittenLeavesAdminProfileAsItWas() throws Exception {
		// (?s) lets .* run across line breaks, so the whole SUPPORT-INFORMATION element is
		// removed, and without it the profile cannot be written.
		String noSupport = StaxUserProfileReaderTest.PROFILE.replaceAll("(?s)<SUPPORT-INFORMATION>.*</SUPPORT-INFORMATION>", "");
		Files.writeString(admin.toPath(), noSupport);
		Files.writeString(adminNew.toPath(), StaxUserProfileReaderTest.PROFILE);

		assertFalse(new UserXMLReaderWriter().updateAdminXMl());
		// Admin.xml is unchanged character for character.
		assertEquals(noSupport, Files.readString(admin.toPath()));
	}

	@Test
	public void withoutProfilesLogsAndFails() throws Exception {
		assertFalse(new UserXMLReaderWriter().updateAdminXMl());
		// The reason is appended to logs/event.csv under the working directory.
		String log = Files.readString(Path.of(System.getProperty("user.dir"), "logs", "event.csv"));
		assertTrue(log, log.contains("Admin.XML file does not exist please check"));
	}

	@Test
	public void unreadableAdminProfileFails() throws Exception {
		// Only Admin_new.xml exists here, and it is left exactly as written.
		Files.writeString(adminNew.toPath(), StaxUserProfileReaderTest.PROFILE);
		assertFalse(new UserXMLReaderWriter().updateAdminXMl());
		assertEquals(StaxUserProfileReaderTest.PROFILE, Files.readString(adminNew.toPath()));
	}
}
