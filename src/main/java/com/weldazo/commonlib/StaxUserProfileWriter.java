/*
 * Serialises a UserProfile with a StAX writer into "<user name>.xml" inside the relative directory
 * com/weldazo/userprofiles/, which resolves against the process working directory. The element
 * names and nesting match what StaxUserProfileReader reads: USER, one CONNECTION per list entry
 * inside CONNECTIONS, a SUPPORT-INFORMATION block with email, telephone and website entries, then
 * RESTRICTION and ADMIN-PASSWORD. Any failure is logged and rethrown as an IOException.
 */
package com.weldazo.commonlib;

import com.weldazo.log.service.LogController;
import com.weldazo.userprofiles.bo.ConnectionInfo;
import com.weldazo.userprofiles.bo.UserProfile;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;

public class StaxUserProfileWriter {
	/**
	 * Writes values through getters in a fixed order; non-string values become text by
	 * concatenation with an empty string, so they appear in their toString form.
	 */
	public static void writeUserProfile(UserProfile userProfileObject) throws IOException {
		try {

			XMLOutputFactory xof = XMLOutputFactory.newInstance();
			XMLStreamWriter xtw = null;
			File profileDir = new File("com/weldazo/userprofiles/");
			File profileFile = new File(profileDir,
					userProfileObject.getUser().getUserName() + ".xml");
			// Rejects user names that resolve outside the directory: with the directory at
			// /app/com/weldazo/userprofiles, the name "../x" gives /app/com/weldazo/x.xml and
			// fails. The appended separator also stops a sibling such as userprofilesX from
			// passing the prefix test.
			if (!profileFile.getCanonicalPath().startsWith(
					profileDir.getCanonicalPath() + File.separator)) {
				// Caught by the handler below, logged, and rethrown wrapped in a new IOException.
				throw new IOException("Invalid user name for profile file: "
						+ userProfileObject.getUser().getUserName());
			}
			FileWriter fileWriter = new FileWriter(profileFile, StandardCharsets.UTF_8);
			xtw = xof.createXMLStreamWriter(fileWriter);
			// The version argument carries the encoding attribute text, so the declaration reads
			// version 1.0 with encoding UTF-8, matching the UTF-8 FileWriter.
			xtw.writeStartDocument("1.0\" encoding=\"UTF-8");

			xtw.writeStartElement("USERPROFILE");

			xtw.writeStartElement("USER");
			xtw.writeStartElement("USERNAME");
			xtw.writeCharacters((userProfileObject.getUser().getUserName()));
			xtw.writeEndElement();
			xtw.writeStartElement("PASSWORD");
			xtw.writeCharacters(userProfileObject.getUserPassword());
			xtw.writeEndElement();
			xtw.writeEndElement();

			xtw.writeStartElement("CONNECTIONS");

			ConnectionInfo connectionInfo;
			// Connections are written in list order, and the reader adds them back in that order
			// as each CONNECTION closes.
			for (int i = 0; i < userProfileObject.getConnectionInfoList().size(); i++) {
				connectionInfo = userProfileObject
						.getConnectionInfoList().get(i);
				xtw.writeStartElement("CONNECTION");

				xtw.writeStartElement("CONNECTION-TYPE");
				xtw.writeCharacters(connectionInfo.getConnectionType());
				xtw.writeEndElement();

				xtw.writeStartElement("CONNECTION-QOS");
				xtw.writeCharacters(connectionInfo.getConnectionQOS());
				xtw.writeEndElement();

				xtw.writeStartElement("ICON-PATH");
				xtw.writeCharacters(connectionInfo.getIconPath());
				xtw.writeEndElement();

				xtw.writeStartElement("ICON-LABEL");
				xtw.writeCharacters(connectionInfo.getIconLabel());
				xtw.writeEndElement();

				xtw.writeStartElement("CONN-ID");
				xtw.writeCharacters(connectionInfo.getConnectionId() + "");
				xtw.writeEndElement();

				xtw.writeStartElement("DES-CONN-BIT-RATE");
				xtw.writeCharacters(connectionInfo.getDesiredRate());
				xtw.writeEndElement();

				xtw.writeStartElement("ERR-CORRECTION");
				xtw.writeCharacters(connectionInfo.getErrorCorrection()
						+ "");
				xtw.writeEndElement();

				xtw.writeStartElement("MIN-CONN-BIT-RATE");
				xtw.writeCharacters(connectionInfo.getMinimumRate());
				xtw.writeEndElement();

				xtw.writeStartElement("TFT-NAME");
				xtw.writeCharacters(connectionInfo.getTFTName());
				xtw.writeEndElement();

				xtw.writeStartElement("DEFAULT-APN-NAME");
				xtw.writeCharacters(connectionInfo.getDefaultAPNName());
				xtw.writeEndElement();

				xtw.writeStartElement("MANUAL-APN-NAME");
				xtw.writeCharacters(connectionInfo.getManualAPNName());
				xtw.writeEndElement();

				xtw.writeStartElement("APN-DISPLAY-NAME");
				xtw.writeCharacters(connectionInfo.getM_strDisplayAPNName());
				xtw.writeEndElement();

				xtw.writeStartElement("IP-MODE");
				xtw.writeCharacters(connectionInfo.getIPMode());
				xtw.writeEndElement();

				// IP-ADDRESS, PRIMARY-DNS and SECONDARY-DNS are written as empty elements, which
				// the reader turns into null field values.
				xtw.writeStartElement("IP-ADDRESS");
				xtw.writeEndElement();

				xtw.writeStartElement("DNS-STATE");
				xtw.writeCharacters(connectionInfo.getDNSState());
				xtw.writeEndElement();

				xtw.writeStartElement("PRIMARY-DNS");
				xtw.writeEndElement();

				xtw.writeStartElement("SECONDARY-DNS");
				xtw.writeEndElement();

				xtw.writeStartElement("HEADER-COMPRESSION");
				xtw.writeCharacters(connectionInfo
						.getHeaderCompression() + "");
				xtw.writeEndElement();

				xtw.writeStartElement("CONNECTION-ORDER");
				xtw.writeCharacters(connectionInfo.getConnectionOrder()
						+ "");
				xtw.writeEndElement();

				xtw.writeStartElement("IS-VISIBLE");
				xtw.writeCharacters(connectionInfo.isIconVisible() + "");
				xtw.writeEndElement();

				xtw.writeEndElement();
			}

			xtw.writeEndElement();

			// Each SUPPORT entry pairs a fixed SUPPORT-TYPE with the matching getter on the
			// profile's support data; the reader passes these pairs to addSupportInfo.
			xtw.writeStartElement("SUPPORT-INFORMATION");

			xtw.writeStartElement("SUPPORT");
			xtw.writeStartElement("SUPPORT-TYPE");
			xtw.writeCharacters("email");
			xtw.writeEndElement();
			xtw.writeStartElement("SUPPORT-ID");
			xtw.writeCharacters(userProfileObject.getSupportInfo().getEmailID());
			xtw.writeEndElement();
			xtw.writeEndElement();

			xtw.writeStartElement("SUPPORT");
			xtw.writeStartElement("SUPPORT-TYPE");
			xtw.writeCharacters("telephone");
			xtw.writeEndElement();
			xtw.writeStartElement("SUPPORT-ID");
			xtw.writeCharacters(userProfileObject.getSupportInfo().getTelnum());
			xtw.writeEndElement();
			xtw.writeEndElement();

			xtw.writeStartElement("SUPPORT");
			xtw.writeStartElement("SUPPORT-TYPE");
			xtw.writeCharacters("website");
			xtw.writeEndElement();
			xtw.writeStartElement("SUPPORT-ID");
			xtw.writeCharacters(userProfileObject.getSupportInfo().getWebURL());
			xtw.writeEndElement();
			xtw.writeEndElement();

			xtw.writeEndElement();

			xtw.writeStartElement("RESTRICTION");

			xtw.writeStartElement("GROUP-ACCESS");
			// Always the text False, whatever the profile holds.
			xtw.writeCharacters("False");
			xtw.writeEndElement();
			xtw.writeStartElement("RESTRICTION-LEVEL");
			xtw.writeCharacters(userProfileObject.getRestrictionLevel());
			xtw.writeEndElement();

			xtw.writeEndElement();

			xtw.writeStartElement("ADMIN-PASSWORD");
			xtw.writeCharacters(userProfileObject.getAdminPassword());
			xtw.writeEndElement();
			// Closes USERPROFILE, so ADMIN-PASSWORD sits beside RESTRICTION rather than inside it.
			xtw.writeEndElement();

			xtw.writeEndDocument();

			xtw.flush();
			xtw.close();
			// Closing the stream writer leaves the file open.
			fileWriter.close();
		} catch (Exception ex) {
			// Any exception, including the name check's IOException, is printed to stderr and sent
			// to the log controller before being rethrown; a failure inside logging is only
			// printed.
			System.err
					.println("Exception occurred while running writer samples");
			try {
				LogController.getLogController().addLogMsg(
						"Exception occurred while running writer samples", ex);
			} catch (IOException e) {
				e.printStackTrace();
			}
			// The caller must not take the profile as saved.
			throw new IOException(ex.getMessage(), ex);
		}
	}

	public static void main(String[] args) throws IOException {
		writeUserProfile(null);
	}
}
