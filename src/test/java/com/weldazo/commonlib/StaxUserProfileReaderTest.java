/*
 * Parses a full user profile from a string in memory and checks the user, the passwords, the
 * restriction level, the three support contacts and both connections with their typed values. A
 * truncated copy written to the profile folder must be refused by the profile manager. PROFILE and
 * parse are package-visible and are reused by the writer test.
 */
package com.weldazo.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.weldazo.userprofiles.bo.ConnectionInfo;
import com.weldazo.userprofiles.bo.UserProfile;
import com.weldazo.userprofiles.exception.NoSuchUserProfileException;
import com.weldazo.userprofiles.service.ProfileResourceManager;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class StaxUserProfileReaderTest {

	/** A profile with two connections and the three support contacts, laid out by hand. */
	static final String PROFILE = """
			<?xml version="1.0" encoding="UTF-8"?>
			<USERPROFILE>
			  <USER><USERNAME>Admin</USERNAME><PASSWORD>secret</PASSWORD></USER>
			  <CONNECTIONS>
			    <CONNECTION>
			      <CONNECTION-TYPE>Standard</CONNECTION-TYPE><CONNECTION-QOS>Background</CONNECTION-QOS>
			      <ICON-PATH>icons/std.gif</ICON-PATH><ICON-LABEL>Standard IP</ICON-LABEL><CONN-ID>3</CONN-ID>
			      <DES-CONN-BIT-RATE>64</DES-CONN-BIT-RATE><ERR-CORRECTION>true</ERR-CORRECTION>
			      <MIN-CONN-BIT-RATE>32</MIN-CONN-BIT-RATE><TFT-NAME>web</TFT-NAME>
			      <DEFAULT-APN-NAME>apn.example</DEFAULT-APN-NAME><MANUAL-APN-NAME>manual.example</MANUAL-APN-NAME>
			      <APN-DISPLAY-NAME>Example</APN-DISPLAY-NAME><IP-MODE>dynamic</IP-MODE><IP-ADDRESS>10.0.0.2</IP-ADDRESS>
			      <DNS-STATE>auto</DNS-STATE><PRIMARY-DNS>10.0.0.1</PRIMARY-DNS><SECONDARY-DNS>10.0.0.3</SECONDARY-DNS>
			      <HEADER-COMPRESSION>false</HEADER-COMPRESSION><CONNECTION-ORDER>1</CONNECTION-ORDER>
			      <IS-VISIBLE>true</IS-VISIBLE>
			    </CONNECTION>
			    <CONNECTION>
			      <CONNECTION-TYPE>Streaming</CONNECTION-TYPE><CONNECTION-QOS>Streaming</CONNECTION-QOS>
			      <ICON-PATH>icons/str.gif</ICON-PATH><ICON-LABEL>Streaming IP</ICON-LABEL><CONN-ID>5</CONN-ID>
			      <DES-CONN-BIT-RATE>128</DES-CONN-BIT-RATE><ERR-CORRECTION>false</ERR-CORRECTION>
			      <MIN-CONN-BIT-RATE>128</MIN-CONN-BIT-RATE><TFT-NAME>video</TFT-NAME>
			      <DEFAULT-APN-NAME>apn.example</DEFAULT-APN-NAME><MANUAL-APN-NAME>other.example</MANUAL-APN-NAME>
			      <APN-DISPLAY-NAME>Other</APN-DISPLAY-NAME><IP-MODE>static</IP-MODE><IP-ADDRESS>10.0.0.4</IP-ADDRESS>
			      <DNS-STATE>manual</DNS-STATE><PRIMARY-DNS>10.0.0.1</PRIMARY-DNS><SECONDARY-DNS>10.0.0.3</SECONDARY-DNS>
			      <HEADER-COMPRESSION>true</HEADER-COMPRESSION><CONNECTION-ORDER>2</CONNECTION-ORDER>
			      <IS-VISIBLE>false</IS-VISIBLE>
			    </CONNECTION>
			  </CONNECTIONS>
			  <SUPPORT-INFORMATION>
			    <SUPPORT><SUPPORT-TYPE>email</SUPPORT-TYPE><SUPPORT-ID>help@example.com</SUPPORT-ID></SUPPORT>
			    <SUPPORT><SUPPORT-TYPE>telephone</SUPPORT-TYPE><SUPPORT-ID>+1 555 0100</SUPPORT-ID></SUPPORT>
			    <SUPPORT><SUPPORT-TYPE>website</SUPPORT-TYPE><SUPPORT-ID>http://example.com/help</SUPPORT-ID></SUPPORT>
			  </SUPPORT-INFORMATION>
			  <RESTRICTION><GROUP-ACCESS>False</GROUP-ACCESS><RESTRICTION-LEVEL>2</RESTRICTION-LEVEL></RESTRICTION>
			  <ADMIN-PASSWORD>master</ADMIN-PASSWORD>
			</USERPROFILE>
			""";

	/**
	 * Wraps the text in a UTF-8 byte stream, matching the encoding the profile declares, and
	 * passes null as the second argument.
	 */
	static UserProfile parse(String xml) {
		return StaxUserProfileReader.parseUserProfileXML(
				new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), null);
	}

	@Test
	public void damagedProfileIsRefused() throws Exception {
		// Written under user.dir in the same folder the writer test creates, making the folder if
		// it is absent.
		File file = new File(System.getProperty("user.dir"), "com/weldazo/userprofiles/damaged.xml");
		file.getParentFile().mkdirs();
		// The text ends just before </CONNECTIONS>, so both connections are present but the
		// document is never closed.
		Files.writeString(file.toPath(), PROFILE.substring(0, PROFILE.indexOf("</CONNECTIONS>")));
		try {
			// fail() throws an AssertionError, which the catch below does not take, so only
			// NoSuchUserProfileException lets the test pass.
			ProfileResourceManager.getManager().getUserProfile("damaged.xml");
			fail();
		} catch (NoSuchUserProfileException e) {
		}
	}

	@Test
	public void readsUserConnectionsAndSupport() {
		UserProfile profile = parse(PROFILE);

		assertEquals("Admin", profile.getUser().getUserName());
		assertEquals("secret", profile.getUserPassword());
		assertEquals("master", profile.getAdminPassword());
		assertEquals("2", profile.getRestrictionLevel());
		// Support contacts are told apart by SUPPORT-TYPE: email, telephone and website each fill
		// their own getter.
		assertEquals("help@example.com", profile.getSupportInfo().getEmailID());
		assertEquals("+1 555 0100", profile.getSupportInfo().getTelnum());
		assertEquals("http://example.com/help", profile.getSupportInfo().getWebURL());

		assertEquals(2, profile.getConnectionInfoList().size());
		ConnectionInfo first = profile.getConnectionInfoList().get(0);
		assertEquals("Standard", first.getConnectionType());
		assertEquals("Background", first.getConnectionQOS());
		assertEquals("icons/std.gif", first.getIconPath());
		assertEquals("Standard IP", first.getIconLabel());
		// CONN-ID becomes the int 3, while the bit rates stay the strings 64 and 32.
		assertEquals(3, first.getConnectionId());
		assertEquals("64", first.getDesiredRate());
		// ERR-CORRECTION and HEADER-COMPRESSION are read as booleans from true and false.
		assertTrue(first.getErrorCorrection());
		assertEquals("32", first.getMinimumRate());
		assertEquals("web", first.getTFTName());
		assertEquals("apn.example", first.getDefaultAPNName());
		assertEquals("manual.example", first.getManualAPNName());
		assertEquals("Example", first.getM_strDisplayAPNName());
		assertEquals("dynamic", first.getIPMode());
		assertEquals("auto", first.getDNSState());
		assertFalse(first.getHeaderCompression());
		assertEquals(1, first.getConnectionOrder());
		// IS-VISIBLE is returned by isIconVisible.
		assertTrue(first.isIconVisible());

		// Connections keep document order, so index 1 is the Streaming one.
		ConnectionInfo second = profile.getConnectionInfoList().get(1);
		assertEquals("Streaming", second.getConnectionType());
		assertEquals(5, second.getConnectionId());
		assertFalse(second.getErrorCorrection());
		assertTrue(second.getHeaderCompression());
		assertEquals(2, second.getConnectionOrder());
		assertFalse(second.isIconVisible());
	}
}
