/*
 * Reads a user profile XML stream with a StAX cursor and fills UserProfile, ConnectionInfo and
 * Corporate objects by reflection. parseUserProfileXML pulls every event and hands each start or
 * end element to processElement, except the USER, CONNECTIONS, RESTRICTION and SUPPORT wrappers.
 * processElement creates a fresh object when USERPROFILE, CONNECTION or SUPPORT-INFORMATION opens.
 * It copies each leaf's text into a field or setter of the object being filled, and attaches a
 * finished connection or the support data to the profile when its element closes. The objects in
 * progress live in static fields that every call shares.
 */
package com.weldazo.commonlib;

import com.weldazo.userprofiles.bo.ConnectionInfo;
import com.weldazo.userprofiles.bo.Corporate;
import com.weldazo.userprofiles.bo.UserProfile;

import java.io.InputStream;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class StaxUserProfileReader {
	/**
	 * Built anew by each parse and set back to null once the parse ends.
	 */
	private static XMLInputFactory xmlif = null;
	/**
	 * Profile being filled and the value parseUserProfileXML returns; a USERPROFILE start tag
	 * replaces it with a new instance.
	 */
	private static UserProfile userProfileObject = null;
	/**
	 * Connection being filled between a CONNECTION start tag and its end tag, where it is added to
	 * the profile.
	 */
	private static ConnectionInfo currentConnectionInfoObject = null;
	private static Corporate supportInfo = null;
	/**
	 * SUPPORT-TYPE text kept until the following SUPPORT-ID pairs it with an identifier; it is
	 * only overwritten by the next SUPPORT-TYPE, never cleared.
	 */
	private static String lastSupportType = null;

	private StaxUserProfileReader() {
	}

	public static UserProfile parseUserProfileXML(InputStream inputStream,
			UserProfile userProfile) {
		Class userProfileClass = null;
		try {
			userProfileClass = Class
					.forName("com.weldazo.userprofiles.bo.UserProfile");
		} catch (ClassNotFoundException ex) {
			ex.printStackTrace();
		}

		// A null argument falls back to the object returned by the static getUserProfile method;
		// in both cases a USERPROFILE start tag later replaces it.
		if (userProfile == null) {
			userProfileObject = (UserProfile) ReflectionUtil
					.callStaticMethod(userProfileClass, "getUserProfile");
		} else {
			userProfileObject = userProfile;
		}

		xmlif = XMLInputFactory.newInstance();
		xmlif.setProperty(XMLInputFactory.IS_REPLACING_ENTITY_REFERENCES,
				Boolean.TRUE);
		// External entities are not resolved, while internal entity references are expanded into
		// plain text.
		xmlif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES,
				Boolean.FALSE);
		// Coalescing joins adjacent text and CDATA into one event, so the single getText call in
		// processElement gets the whole value.
		xmlif.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);
		XMLStreamReader xmlr;
		try {
			xmlr = xmlif.createXMLStreamReader(inputStream);
			while (xmlr.hasNext()) {
				xmlr.next();
				// Text, comments and the wrapper elements are skipped here; leaf end tags also
				// reach processElement but match nothing in it.
				if (shouldProcessCommandStartElement(xmlr)) {
					processElement(xmlr);
				}
			}
		} catch (XMLStreamException e) {
			e.printStackTrace();
			// A damaged profile gives null, not the part read before the error.
			userProfileObject = null;
		}
		xmlif = null;
		xmlr = null;
		return userProfileObject;
	}

	/**
	 * Returns true for any start or end element whose name is not one of the four wrappers; every
	 * non-element event gives false.
	 */
	private static boolean shouldProcessCommandStartElement(XMLStreamReader xmlr) {
		boolean bRetunVal = false;
		if (!xmlr.isStartElement() && !xmlr.isEndElement()) {
			bRetunVal = false;
		} else {
			String elementName = xmlr.getName().toString();
			if (elementName.equals("USER")
					|| elementName.equals("CONNECTIONS")
					|| elementName.equals("RESTRICTION")
					|| elementName.equals("SUPPORT")) {
				bRetunVal = false;
			} else {
				bRetunVal = true;
			}
		}
		return bRetunVal;
	}

	private static boolean shouldProcessAttributes(XMLStreamReader xmlr) {
		return false;
	}

	/**
	 * Gives null when the current event carries no text, as when an empty leaf such as <PASSWORD/>
	 * has moved the reader straight to its end tag.
	 */
	private static String getTextData(XMLStreamReader xmlr) {
		String textData = null;
		if (xmlr.hasText()) {
			textData = xmlr.getText();

		}
		return textData;
	}

	/**
	 * Expects the reader on a start or end element; for a leaf start tag it advances one event to
	 * read the text, and the caller's loop then steps past the leaf's end tag.
	 */
	private static void processElement(XMLStreamReader xmlr)
			throws XMLStreamException {
		if (xmlr.isStartElement()) {
			String elementName = xmlr.getName().toString();
			// Resetting the object at each container start means values never mix between two
			// CONNECTION or SUPPORT-INFORMATION blocks.
			if (elementName.equals("USERPROFILE")) {
				userProfileObject = null;
				userProfileObject = (UserProfile) ReflectionUtil
						.createNewInstance("com.weldazo.userprofiles.bo.UserProfile");
			}
			if (elementName.equals("CONNECTION")) {
				currentConnectionInfoObject = null;
				currentConnectionInfoObject = (ConnectionInfo) ReflectionUtil
						.createNewInstance("com.weldazo.userprofiles.bo.ConnectionInfo");
			}

			if (elementName.equals("SUPPORT-INFORMATION")) {
				supportInfo = null;
				supportInfo = (Corporate) ReflectionUtil
						.createNewInstance("com.weldazo.userprofiles.bo.Corporate");
			}

			if (shouldProcessAttributes(xmlr)) {
				processAttributes(xmlr);
			}
			String textData = null;
			if (shouldProcessTextData(xmlr)) {
				// Containers are kept out of this step because moving past their start tag could
				// land on their first child's start tag, which the loop's next call would then
				// skip.
				xmlr.next();
				textData = getTextData(xmlr);
			}

			if ("USERNAME".equals(elementName)) {
				ReflectionUtil.callMethod(userProfileObject, "setUserName",
						textData);
			} else if ("PASSWORD".equals(elementName)) {
				ReflectionUtil.setField(userProfileObject, "m_strPassword",
						textData);
			} else if ("CONNECTION-TYPE".equals(elementName)) {
				ReflectionUtil.setField(currentConnectionInfoObject,
						"m_strConnectionType", textData);
			} else if ("CONNECTION-QOS".equals(elementName)) {
				ReflectionUtil.setField(currentConnectionInfoObject,
						"m_strQOS", textData);
			} else if ("ICON-PATH".equals(elementName)) {
				ReflectionUtil.setField(currentConnectionInfoObject,
						"m_strIconPath", textData);
			} else if ("CONNECTION-QOS".equals(elementName)) {
				ReflectionUtil.setField(currentConnectionInfoObject,
						"m_strQOS", textData);
			} else if ("ICON-LABEL".equals(elementName)) {
				ReflectionUtil.setField(currentConnectionInfoObject,
						"m_strIconLabel", textData);
			} else if ("CONN-ID".equals(elementName)) {
				ReflectionUtil.setField(currentConnectionInfoObject,
						"m_nConnectionID", textData);
			} else if ("DES-CONN-BIT-RATE".equals(elementName)) {
				ReflectionUtil.setField(currentConnectionInfoObject,
						"m_strDesiredRate", textData);
			} else if ("ERR-CORRECTION".equals(elementName)) {
				ReflectionUtil.setField(currentConnectionInfoObject,
						"m_bErrorCorrection", textData);
			} else if ("MIN-CONN-BIT-RATE".equals(elementName)) {
				ReflectionUtil.setField(currentConnectionInfoObject,
						"m_strMinimumRate", textData);
			} else if ("TFT-NAME".equals(elementName)) {
				ReflectionUtil.setField(currentConnectionInfoObject,
						"m_strTFTName", textData);
			} else if ("DEFAULT-APN-NAME".equals(elementName)) {
				ReflectionUtil.setField(currentConnectionInfoObject,
						"m_strDefaultAPNName", textData);
			} else if ("MANUAL-APN-NAME".equals(elementName)) {
				ReflectionUtil.setField(currentConnectionInfoObject,
						"m_strManualAPNName", textData);
			} else if ("APN-DISPLAY-NAME".equals(elementName)) {
				ReflectionUtil.setField(currentConnectionInfoObject,
						"m_strDisplayAPNName", textData);
			} else if ("IP-MODE".equals(elementName)) {
				ReflectionUtil.setField(currentConnectionInfoObject,
						"m_strIPMode", textData);
			} else if ("IP-ADDRESS".equals(elementName)) {
				ReflectionUtil.setField(currentConnectionInfoObject,
						"m_strIPAddress", textData);
			} else if ("DNS-STATE".equals(elementName)) {
				ReflectionUtil.setField(currentConnectionInfoObject,
						"m_strDNSState", textData);
			} else if ("PRIMARY-DNS".equals(elementName)) {
				ReflectionUtil.setField(currentConnectionInfoObject,
						"m_strPrimaryDNS", textData);
			} else if ("SECONDARY-DNS".equals(elementName)) {
				ReflectionUtil.setField(currentConnectionInfoObject,
						"m_strSecondaryDNS", textData);
			} else if ("HEADER-COMPRESSION".equals(elementName)) {
				ReflectionUtil.setField(currentConnectionInfoObject,
						"m_bHeaderCompression", textData);
			} else if ("CONNECTION-ORDER".equals(elementName)) {
				ReflectionUtil.setField(currentConnectionInfoObject,
						"m_nConnectionOrder", textData);
			} else if ("IS-VISIBLE".equals(elementName)) {
				ReflectionUtil.setField(currentConnectionInfoObject,
						"m_bIconVisible", textData);
			} else if ("GROUP-ACCESS".equals(elementName)) {
				ReflectionUtil.setField(userProfileObject, "groupAccess",
						textData);
			} else if ("RESTRICTION-LEVEL".equals(elementName)) {
				ReflectionUtil.callMethod(userProfileObject,
						"setRestrictionLevel", textData);
			} else if ("ADMIN-PASSWORD".equals(elementName)) {
				ReflectionUtil.setField(userProfileObject,
						"m_strAdminPassword", textData);
			} else if ("SUPPORT-TYPE".equals(elementName)) {
				lastSupportType = textData;
			} else if ("SUPPORT-ID".equals(elementName)) {
				// For SUPPORT-TYPE email followed by SUPPORT-ID with text, addSupportInfo receives
				// "email" and that text; an empty SUPPORT-ID adds nothing.
				if (textData != null) {
					ReflectionUtil.callMethod(supportInfo, "addSupportInfo",
							lastSupportType, textData);
				}
			}

		} else if (xmlr.isEndElement()) {
			String elementName = xmlr.getName().toString();
			// Adding on the end tag attaches a connection only after all of its leaves have been
			// set.
			if (elementName.equals("CONNECTION")) {
				ReflectionUtil.callMethod(userProfileObject, "addConnectionInfo",
						currentConnectionInfoObject);
			}
			if (elementName.equals("SUPPORT-INFORMATION")) {
				ReflectionUtil.setField(userProfileObject, "supportInfo",
						supportInfo);
			}
		}
	}

	/**
	 * True for leaf elements: any name outside the seven container names is read as holding text.
	 */
	private static boolean shouldProcessTextData(XMLStreamReader xmlr) {
		boolean bRetVal = false;
		String elementName = xmlr.getName().toString();
		if (elementName.equals("USERPROFILE")
				|| elementName.equals("USER")
				|| elementName.equals("CONNECTIONS")
				|| elementName.equals("CONNECTION")
				|| elementName.equals("SUPPORT-INFORMATION")
				|| elementName.equals("SUPPORT")
				|| elementName.equals("RESTRICTION")) {
			bRetVal = false;
		} else {
			bRetVal = true;
		}
		return bRetVal;
	}

	private static void processAttributes(XMLStreamReader xmlr) {

	}

}
