/*
 * Reads a terminal profile XML stream with StAX and fills the UTDetails object obtained at the
 * TERMINAL element, writing each value by reflection. parseUTProfileXML pulls events one at a time
 * and passes each one to processElement. On a start tag, processElement creates the matching part
 * object (identification, capacity, SIM, LAN, serial, PDP or X-STREAM), then reads the element's
 * text and stores it on the object that tag belongs to. On the container's end tag, the finished
 * part is attached to UTDetails. Parts in progress live in static fields shared between calls, so
 * a container must open before its child tags, and TERMINAL before anything that writes to
 * UTDetails.
 */
package com.weldazo.commonlib;

import com.weldazo.ut.EthernetConnectionDetails;
import com.weldazo.ut.SIMInfo;
import com.weldazo.ut.SerialConnectionDetails;
import com.weldazo.ut.SupportedPDPInfo;
import com.weldazo.ut.UTCapacity;
import com.weldazo.ut.UTDetails;
import com.weldazo.ut.UTIdentification;
import com.weldazo.ut.XSTREAMInfo;

import java.io.InputStream;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * 
 * StaxUTProfileReader is a Java StAX Skinny Profile XML parser. Handles only filteration
 * for skinny UT and populates UTDetails.
 * 
 *
 */
public class StaxUTProfileReader {

	/*
	 * Constructor definition
	 * ======================
	 */
	private StaxUTProfileReader() {
	}

	/*
	 * Member field(s) definition.
	 * ==========================
	 */
	private static XMLInputFactory xmlif = null;
	/**
	 * Assigned only when a TERMINAL start tag is seen; every setter and list call on it depends on
	 * that tag appearing first in the document.
	 */
	private static UTDetails utDetailsObject = null;
	/**
	 * Each part object below is replaced with a fresh instance at its container's start tag,
	 * filled by child tags, and handed to utDetailsObject at the container's end tag; it keeps its
	 * last value between parses.
	 */
	private static UTIdentification identification = null;
	private static UTCapacity capacity = null;
	private static SIMInfo info = null;
	private static EthernetConnectionDetails ethernetConnectionDetails = null;
	private static SerialConnectionDetails serialConnectionDetails = null;
	private static SupportedPDPInfo supportedPDPInfo = null;

	private static XSTREAMInfo xstreamInfo = null;

	/*
	 * Public Methods definition.
	 * =========================
	 */

	/**
	 * This method parses an instance of XMLStreamReader and populate an object of
	 * UTDetails.
	 * 
	 * @param inputStream
	 */
	public static void parseUTProfileXML(final InputStream inputStream) {

		// A new factory is built on every call, and the three properties below shape what
		// processElement may assume about text events.
		xmlif = XMLInputFactory.newInstance();
		// Entity references are expanded into the surrounding text instead of arriving as separate
		// events, so a value such as "a &amp; b" is read as one string.
		xmlif.setProperty("javax.xml.stream.isReplacingEntityReferences", Boolean.TRUE);
		// External entities are not resolved, so the parser does not load content from outside the
		// given stream.
		xmlif.setProperty("javax.xml.stream.isSupportingExternalEntities", Boolean.FALSE);
		// Coalescing merges adjacent character data into one event; processElement advances only
		// once past a start tag and takes that single event as the element's whole value.
		xmlif.setProperty("javax.xml.stream.isCoalescing", Boolean.TRUE);

		XMLStreamReader xmlr;
		try {
			xmlr = xmlif.createXMLStreamReader(inputStream);

			while (xmlr.hasNext()) {
				// Every event, including whitespace, comments and end tags, is passed on;
				// processElement itself ignores anything that is not a start or end element.
				xmlr.next();

				if (!shouldProcessCommandStartElement(xmlr)) {
					continue;
				}

				processElement(xmlr);
			}

		} catch (XMLStreamException e) {
			// A malformed stream ends the loop here: the trace is printed, nothing is rethrown,
			// and whatever was already set on the shared objects stays in place.
			e.printStackTrace();
		}

		// The factory is dropped so the next call builds its own.
		xmlif = null;
		xmlr = null;
	}

	/*
	 * Private Methods definition.
	 * ==========================
	 */

	/**
	 * This private method determines, whether current element should be processed
	 * or ignored.
	 */
	private static boolean shouldProcessCommandStartElement(final XMLStreamReader xmlr) {
		// Always true, so every event reaches processElement.
		return true;
	}

	/**
	 * This method determines, whether attributes of current element should be
	 * processed or ignored.
	 * 
	 * @param xmlr
	 * @return true or false
	 */
	private static boolean shouldProcessAttributes(final XMLStreamReader xmlr) {
		// Always false, so processAttributes is never called and attributes on every element are
		// ignored.
		return false;
	}

	/**
	 * This private method returns value of current text data.
	 */
	private static String getTextData(final XMLStreamReader xmlr) {
		String textData = null;
		// Returns null when the current event carries no text; for an empty element such as
		// <VERSION/>, the event after the start tag is its end tag, so null is what gets stored in
		// the field.
		if (xmlr.hasText()) {
			textData = xmlr.getText();
		}

		return textData;
	}

	/**
	 * This private method processes current and corresponding end element.
	 * 
	 * @param xmlr
	 * @throws XMLStreamException
	 */
	private static void processElement(final XMLStreamReader xmlr) throws XMLStreamException {

		if (xmlr.isStartElement()) {
			// QName.toString() yields "{uri}local" when a namespace is set, so these string
			// matches only hit elements without a namespace.
			String elementName = xmlr.getName().toString();

			if (elementName.equals("TERMINAL")) {
				utDetailsObject = null;
				// The UTDetails instance comes from its static getDetails method, invoked
				// reflectively; all later UTDetails fields and lists are written to that returned
				// object.
				utDetailsObject = ((UTDetails) ReflectionUtil.callStaticMethod(UTDetails.class, "getDetails"));

			} else if (elementName.equals("IDENTIFICATION")) {
				identification = null;
				identification = ((UTIdentification) ReflectionUtil.createNewInstance("com.weldazo.ut.UTIdentification"));

			} else if (elementName.equals("CONNECTION-SUPPORT")) {

				// The interface list is emptied when connection support opens, before LAN-NAME and
				// SERIAL-NAME append to it, so names already on the same object do not remain
				// alongside the new ones.
				ReflectionUtil.callMethod(utDetailsObject, "clearInterfaceList");

			} else if (elementName.equals("LAN-CONNECTION")) {
				ethernetConnectionDetails = null;
				ethernetConnectionDetails = ((EthernetConnectionDetails) ReflectionUtil
						.createNewInstance("com.weldazo.ut.EthernetConnectionDetails"));

			} else if (elementName.equals("SERIAL-CONNECTION")) {
				serialConnectionDetails = null;
				serialConnectionDetails = ((SerialConnectionDetails) ReflectionUtil
						.createNewInstance("com.weldazo.ut.SerialConnectionDetails"));

			}

			else if (elementName.equals("UT-CAPACITY")) {
				capacity = null;
				capacity = ((UTCapacity) ReflectionUtil.createNewInstance("com.weldazo.ut.UTCapacity"));

			} else if (elementName.equals("SIM-INFO")) {
				info = null;
				info = ((SIMInfo) ReflectionUtil.createNewInstance("com.weldazo.ut.SIMInfo"));

			}
			else if (elementName.equals("Pre-Defined-Contexts-PDPInfo")) {
				supportedPDPInfo = null;
				supportedPDPInfo = ((SupportedPDPInfo) ReflectionUtil.createNewInstance("com.weldazo.ut.SupportedPDPInfo"));
			}

			else if (elementName.equals("X-STREAM")) {
				xstreamInfo = null;
				xstreamInfo = ((XSTREAMInfo) ReflectionUtil.createNewInstance("com.weldazo.ut.XSTREAMInfo"));
			}

			// Reset the menu item list before MENU-ITEM elements are added
			else if (elementName.equals("SUPPORTED-MENUITEMS")) {

				ReflectionUtil.callMethod(utDetailsObject, "clearSupportedMenuItems");
			}

			// Reset the icon list so data icons are not duplicated
			else if (elementName.equals("CONNECTION-ICON")) {
				// Clears the icons on whatever object capacity currently holds, so UT-CAPACITY
				// must already have opened for this to reach the capacity being built.
				ReflectionUtil.callMethod(capacity, "clearSupportedDataIconsMap");
			}

			if (shouldProcessAttributes(xmlr)) {
				processAttributes(xmlr);
			}
			// Stays null for the container elements excluded by shouldProcessTextData.
			String textData = null;
			if (shouldProcessTextData(xmlr)) {
				// This next() consumes the text event, so the outer loop's own next() moves past
				// it. Containers stay excluded in shouldProcessTextData because, for them, this
				// step could land on a child's start tag, and that child would then never be
				// handled.
				xmlr.next();
				textData = getTextData(xmlr);
			}

			if ("MANUFACTURER".equals(elementName)) {
				// Identification values go to the object created at the IDENTIFICATION start tag;
				// that object reaches utDetailsObject only when the element closes.
				ReflectionUtil.setField(identification, "manufactureName", textData);

			} else if ("VERSION".equals(elementName)) {
				ReflectionUtil.setField(identification, "version", textData);

			} else if ("DESCRIPTION".equals(elementName)) {
				ReflectionUtil.setField(identification, "description", textData);

			} else if ("MODEL".equals(elementName)) {
				ReflectionUtil.setField(identification, "model", textData);

			} else if ("SERIAL-NUM".equals(elementName)) {
				ReflectionUtil.setField(identification, "serialNumber", textData);

			} else if ("IMSI".equals(elementName)) {
				ReflectionUtil.setField(identification, "imsiNumber", textData);

			} else if ("SOFTWARE-VERSION".equals(elementName)) {
				ReflectionUtil.setField(identification, "softwareVersion", textData);

			} else if ("DATA-RATE".equals(elementName)) {
				// Each DATA-RATE adds one entry rather than overwriting, so three DATA-RATE tags
				// after CONNECTION-ICON opens leave three icons in the list cleared at that tag.
				ReflectionUtil.callMethod(capacity, "addSupportedDataIcon", textData);

			} else if ("REAL-CLOCK".equals(elementName)) {
				ReflectionUtil.setField(capacity, "realClock", textData);

			} else if ("CLOCK-UPDATE".equals(elementName)) {
				ReflectionUtil.setField(capacity, "clockUpdate", textData);

			} else if ("AUTOMATIC-POINTING".equals(elementName)) {
				ReflectionUtil.setField(capacity, "autoPointing", textData);

			}

			else if ("TELEPHONY-SUPPORT".equals(elementName)) {

				ReflectionUtil.setField(utDetailsObject, "telephonySupport", textData);
			}

			else if ("INCALL-SUPPLIMENTARY-SUPPORT".equals(elementName)) {
				ReflectionUtil.setField(utDetailsObject, "incallSupplimentarySupport", textData);
			}

			else if ("LAN-NAME".equals(elementName)) {
				// A LAN name is recorded twice: on the LAN object, and in the UTDetails interface
				// list that was cleared at CONNECTION-SUPPORT.
				ReflectionUtil.setField(ethernetConnectionDetails, "connectionName", textData);
				ReflectionUtil.callMethod(utDetailsObject, "addInterfaceName", textData);

			}

			else if ("IP-ADDRESS".equals(elementName)) {
				ReflectionUtil.setField(ethernetConnectionDetails, "ipAddress", textData);
			}

			else if ("PORT".equals(elementName)) {
				ReflectionUtil.setField(ethernetConnectionDetails, "portNumber", textData);
			}

			else if ("SERIAL-NAME".equals(elementName)) {
				ReflectionUtil.setField(serialConnectionDetails, "connectionName", textData);
				ReflectionUtil.callMethod(utDetailsObject, "addInterfaceName", textData);
			}

			else if ("DUN-NAME".equals(elementName)) {
				ReflectionUtil.setField(serialConnectionDetails, "dunName", textData);
			}

			else if ("NAMELIST".equals(elementName)) {

				// Unlike most tags, NAMELIST passes its raw text to a setter method rather than
				// writing a field directly.
				ReflectionUtil.callMethod(utDetailsObject, "setUnsolicCmds", textData);
			}

			else if ("PROVIDER-NAME".equals(elementName)) {
				ReflectionUtil.setField(info, "providerName", textData);
			}

			else if ("PROVIDER-LOGO".equals(elementName)) {
				ReflectionUtil.setField(info, "providerLogoName", textData);
			}

			else if ("CONTACT-DB".equals(elementName)) {
				ReflectionUtil.setField(info, "contactDb", textData);
			}

			else if ("APN".equals(elementName)) {
				ReflectionUtil.setField(info, "APN", textData);
			}

			else if ("TELEPHONE-SUPPORT".equals(elementName)) {
				ReflectionUtil.setField(info, "telephoneSupport", textData);
			}

			else if ("EMAIL".equals(elementName)) {
				ReflectionUtil.setField(info, "email", textData);
			}

			else if ("MSISDN".equals(elementName)) {
				ReflectionUtil.setField(info, "msISDN", textData);
			}

			else if ("BILLURL".equals(elementName)) {
				ReflectionUtil.setField(info, "billURL", textData);
			}

			else if ("SERVICEURL".equals(elementName)) {
				ReflectionUtil.setField(info, "serviceURL", textData);
			}

			else if ("DP-NAME".equals(elementName)) {
				ReflectionUtil.setField(info, "dpName", textData);
			}

			else if ("SUPPORT-LOGO".equals(elementName)) {
				ReflectionUtil.setField(info, "supportLogoName", textData);
			}

			else if ("SUPPORT-URL".equals(elementName)) {
				ReflectionUtil.setField(info, "supportURL", textData);
			}

			else if ("CLASSES".equals(elementName)) {
				ReflectionUtil.callMethod(utDetailsObject, "setQoSClasses", textData);
			}

			else if ("Pre-Defined-PDPContextIds".equals(elementName)) {
				// Both PDP lists are handed over as the element's unparsed text, through methods
				// on the object created at Pre-Defined-Contexts-PDPInfo.
				ReflectionUtil.callMethod(supportedPDPInfo, "setSupportedPDPContextList", textData);

			} else if ("Display-Pre-Defined-PDPContexts".equals(elementName)) {
				ReflectionUtil.callMethod(supportedPDPInfo, "setDisplayPDPContextsList", textData);
			}

			else if ("SIGNAL-STRENGTH-MAX".equals(elementName)) {
				ReflectionUtil.setField(utDetailsObject, "maxSignalStrength", textData);

			} else if ("SIGNAL-STRENGTH-MIN".equals(elementName)) {

				ReflectionUtil.setField(utDetailsObject, "minSignalStrength", textData);
			}

			else if ("BATTERY-STRENGTH-MAX".equals(elementName)) {
				ReflectionUtil.setField(utDetailsObject, "maxBatteryStrength", textData);

			} else if ("BATTERY-STRENGTH-MIN".equals(elementName)) {
				ReflectionUtil.setField(utDetailsObject, "minBatteryStrength", textData);
			}

			else if ("MENU-ITEM".equals(elementName)) {
				// Menu items accumulate into the list that was reset when SUPPORTED-MENUITEMS
				// opened.
				ReflectionUtil.callMethod(utDetailsObject, "addSupportedMenuItem", textData);
			}

			else if ("SMS-MODE".equals(elementName)) {

				ReflectionUtil.setField(utDetailsObject, "smsMode", textData);
			}

			else if ("TIMEOUT".equals(elementName)) {
				ReflectionUtil.setField(utDetailsObject, "timeout", textData);
			}

			else if ("WAITINTERVAL".equals(elementName)) {
				ReflectionUtil.setField(utDetailsObject, "waitInterval", textData);
			}

			else if ("CNMI".equals(elementName)) {
				ReflectionUtil.setField(utDetailsObject, "cnmi", textData);
			}

			else if ("WAKEUPATTEMPTS".equals(elementName)) {
				ReflectionUtil.setField(utDetailsObject, "wakeupAttempts", textData);
			}

			else if ("BAUD-RATE".equals(elementName)) {
				ReflectionUtil.setField(utDetailsObject, "baudRate", textData);
			}

			else if ("TCP-PEP-SUPPORT".equals(elementName)) {
				ReflectionUtil.setField(utDetailsObject, "TCPPEPSupport", textData);
			}

			else if ("SUPPORT-POINTING-MODE".equals(elementName)) {
				ReflectionUtil.setField(utDetailsObject, "PointingModeSupport", textData);
			}

			else if ("SMS-SERVICE".equals(elementName)) {
				ReflectionUtil.setField(utDetailsObject, "SMSService", textData);
			}

			else if ("SECURITY-CODE".equals(elementName)) {
				ReflectionUtil.setField(utDetailsObject, "securityCode", textData);
			}

			else if ("BRAND-NAME".equals(elementName)) {
				ReflectionUtil.setField(utDetailsObject, "brandName", textData);
			}

			else if ("NAT-MODE".equals(elementName)) {
				ReflectionUtil.setField(utDetailsObject, "NATMode", textData);
			}

			else if ("BATTERY-SUPPORT".equals(elementName)) {
				ReflectionUtil.setField(utDetailsObject, "batterySupport", textData);
			}

			else if ("SUPPORT".equals(elementName)) {
				// SUPPORT, DISPLAY and COMMAND-SUPPORT are matched by bare name, so they write to
				// xstreamInfo whichever element encloses them, and they rely on X-STREAM having
				// opened first.
				ReflectionUtil.setField(xstreamInfo, "xstreamSupport", textData);
			}

			else if ("DISPLAY".equals(elementName)) {
				ReflectionUtil.setField(xstreamInfo, "xstreamDisplay", textData);
			}

			else if ("COMMAND-SUPPORT".equals(elementName)) {
				ReflectionUtil.setField(xstreamInfo, "ixtreamCommandSupport", textData);
			}

			else if ("USAGE-RESET".equals(elementName)) {
				ReflectionUtil.setField(utDetailsObject, "isUsageResetBtnSupported", textData);
			}

			else if ("TELSUP-TELNUM".equals(elementName)) {
				ReflectionUtil.setField(utDetailsObject, "telSupCallTelNumber", textData);
			} else if ("TELSUP-CALLID".equals(elementName)) {
				ReflectionUtil.setField(utDetailsObject, "telSupCallerID", textData);
			} else if ("TELSUP-CALLBAR".equals(elementName)) {
				ReflectionUtil.setField(utDetailsObject, "telSupCallBar", textData);
			} else if ("TELSUP-CALLFORWARD".equals(elementName)) {
				ReflectionUtil.setField(utDetailsObject, "telSupCallForward", textData);
			} else if ("TELSUP-CALLWAIT".equals(elementName)) {
				ReflectionUtil.setField(utDetailsObject, "telSupCallWait", textData);
			} else if ("TELSUP-INTERFACE-TAB".equals(elementName)) {
				ReflectionUtil.setField(utDetailsObject, "telNeraInterfaceTab", textData);
			} else if ("TELSUP-INCOMINGCALL".equals(elementName)) {
				ReflectionUtil.setField(utDetailsObject, "telIncomingCallTab", textData);
			} else if ("TELSUP-OUTGOINGCALL".equals(elementName)) {
				ReflectionUtil.setField(utDetailsObject, "telOutGoingCallTab", textData);
			}

			else if ("IP-Support".equals(elementName)) {
				ReflectionUtil.setField(utDetailsObject, "ipSupport", textData);
			} else if ("IP-Parameter".equals(elementName)) {
				ReflectionUtil.setField(utDetailsObject, "ipParameter", textData);
			}

			else if ("MANAGE-DATA-CONN-OPTION".equals(elementName)) {
				// These two values are also printed to standard output before being stored.
				System.out.println("StaxUTProfileReader.processElement()---> MANAGE-DATA-CONN-OPTION = " + textData);
				ReflectionUtil.setField(utDetailsObject, "dataConnOption", textData);
			} else if ("NAT-SETTINGS".equals(elementName)) {
				System.out.println("StaxUTProfileReader.processElement()---> NAT-SETTINGS = " + textData);
				ReflectionUtil.setField(utDetailsObject, "natSetting", textData);
			}
		}

		else if (xmlr.isEndElement()) {
			String elementName = xmlr.getName().toString();

			// Finished parts are attached at end tags rather than start tags, so each setter
			// receives its object after all of its child values have been set.
			if (elementName.equals("IDENTIFICATION")) {
				ReflectionUtil.callMethod(utDetailsObject, "setUtIdentification", identification);

			}

			else if (elementName.equals("UT-CAPACITY")) {
				ReflectionUtil.callMethod(utDetailsObject, "setUtCapacity", capacity);
			}

			else if (elementName.equals("SIM-INFO")) {
				ReflectionUtil.callMethod(utDetailsObject, "setSimInfo", info);
			}

			else if (elementName.equals("LAN-CONNECTION")) {
				// If several LAN-CONNECTION elements appear, this setter runs once per element,
				// each time with the newest instance.
				ReflectionUtil.callMethod(utDetailsObject, "setEthernetConnectionDetails", ethernetConnectionDetails);

			}

			else if (elementName.equals("SERIAL-CONNECTION")) {
				ReflectionUtil.callMethod(utDetailsObject, "setSerialConnectionDetails", serialConnectionDetails);

			}

			else if (elementName.equals("Pre-Defined-Contexts-PDPInfo")) {
				ReflectionUtil.callMethod(utDetailsObject, "setPreDefinedPDPContexts", supportedPDPInfo);
			}

			else if (elementName.equals("X-STREAM")) {
				ReflectionUtil.callMethod(utDetailsObject, "setXSTREAMInfo", xstreamInfo);
			}
		}

	}

	/**
	 * This private method determines, whether textValue of current element should be
	 * processed or ignored.
	 */
	private static boolean shouldProcessTextData(final XMLStreamReader xmlr) {
		// getName is valid only on start and end tag events; this method is called only from the
		// start-tag branch of processElement.
		System.out.println("StaxUTProfileReader.shouldProcessTextData()-----------" + xmlr.getName().toString());
		String elementName = xmlr.getName().toString();

		// Only containers are excluded, because the event after a container's start tag may be a
		// child tag rather than a value. UNSOLIC-COMMAND, QOS-SUPPORT, LP-SETTINGS-SUPPORT and
		// ActivePDPContext have no handler of their own but are listed so that a child start tag
		// directly after them is not consumed. Any new container element needs adding here too.
		if (!("TERMINAL".equals(elementName)) && !("IDENTIFICATION".equals(elementName))
				&& !("UT-CAPACITY".equals(elementName))
				&& !("CONNECTION-ICON".equals(elementName))
				&& !("CONNECTION-SUPPORT".equals(elementName))
				&& !("LAN-CONNECTION".equals(elementName))
				&& !("SERIAL-CONNECTION".equals(elementName))
				&& !("UNSOLIC-COMMAND".equals(elementName))
				&& !("SIM-INFO".equals(elementName))
				&& !("QOS-SUPPORT".equals(elementName))

				&& !("SUPPORTED-MENUITEMS".equals(elementName))
				&& !("Pre-Defined-Contexts-PDPInfo".equals(elementName))

				&& !("X-STREAM".equals(elementName))
				&& !("LP-SETTINGS-SUPPORT".equals(elementName))
				&& !("ActivePDPContext".equals(elementName))

		) {
			return true;
		}
		return false;
	}

	/**
	 * Hook for processing attributes of the current XML element; does nothing.
	 * 
	 * @param xmlr
	 */

	private static void processAttributes(final XMLStreamReader xmlr) {

	}
}
