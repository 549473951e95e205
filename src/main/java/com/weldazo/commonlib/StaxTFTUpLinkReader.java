/*
 * Reads a TFT uplink XML stream with StAX and collects one TFTUplinkBO per UP-PROTOCOL element
 * into a TFTUpLinkList. parseUTMappingXML feeds every event to processElement. That method creates
 * the list at UP-LINK, creates a BO at each UP-PROTOCOL start and copies leaf-element text into
 * the BO's fields through ReflectionUtil. At the UP-PROTOCOL end it stamps the BO with the last
 * TFTNAME seen and adds it to the list. The list, the current BO and the TFT name live in static
 * fields shared by these methods, so parses must not overlap.
 */
package com.weldazo.commonlib;

import com.weldazo.cnm.bo.TFTUpLinkList;
import com.weldazo.cnm.bo.TFTUplinkBO;

import java.io.InputStream;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class StaxTFTUpLinkReader {
	
/**
 * Holds the latest TFTNAME text, written into a BO only at that BO's UP-PROTOCOL end tag, so
 * TFTNAME must come before that end tag to apply; it is not reset between parses.
 */
private static String m_strTFTName;
	private static XMLInputFactory xmlif = null;
	private static TFTUplinkBO currentTFTUplinkBO = null;
	/**
	 * Replaced only at an UP-LINK start tag. With several UP-LINK elements only the last list is
	 * returned; with none, null is returned.
	 */
	private static TFTUpLinkList m_objTFTUpLinkList = null;

	/**
	 * default constructor. No access
	 */
	private StaxTFTUpLinkReader() {
	}

	
	public static TFTUpLinkList parseUTMappingXML(InputStream inputStream) {
		// Clearing first means a stream with no UP-LINK element returns null rather than the
		// previous call's list.
		m_objTFTUpLinkList = null;
		xmlif = XMLInputFactory.newInstance();
		xmlif.setProperty(XMLInputFactory.IS_REPLACING_ENTITY_REFERENCES, true);
		xmlif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES,
				false);
		/*
		 * Setting to coalescing gives application one long string rather than
		 * fragments separated by entity references, comments, and/or CDATA
		 * section boundaries.
		 */
		xmlif.setProperty(XMLInputFactory.IS_COALESCING, true);
		XMLStreamReader xmlr = null;
		try {
			xmlr = xmlif.createXMLStreamReader(inputStream);
			while (xmlr.hasNext()) {
				xmlr.next();
				// The filter accepts every event; processElement itself ignores anything that is
				// not a start or end tag.
				if (StaxTFTUpLinkReader.shouldProcessCommandStartElement(xmlr)) {
					StaxTFTUpLinkReader.processElement(xmlr);
				}
			}
			xmlr.close();
		} catch (XMLStreamException e) {
			// On a parse error the trace is printed and the list built so far, or null, is
			// returned.
			e.printStackTrace();
		}
		xmlif = null;
		xmlr = null;

		return m_objTFTUpLinkList;
	}

	/**
	 * Always true, so all filtering is left to processElement.
	 */
	private static boolean shouldProcessCommandStartElement(XMLStreamReader xmlr) {
		return true;
	}

	/**
	 * No attributes are read from this format.
	 */
	private static boolean shouldProcessAttributes(XMLStreamReader xmlr) {

		return false;
	}

	private static String getTextData(XMLStreamReader xmlr) {
		String textData = null;
		if (xmlr.hasText()) {
			textData = xmlr.getText();
		}
		return textData;
	}

	
	/**
	 * Fields are matched by exact element name; any name not listed below, such as one under
	 * DOWN-LINK, has its text read and discarded.
	 */
	private static void processElement(XMLStreamReader xmlr)
			throws XMLStreamException {
		
		
		if (xmlr.isStartElement()) {
			String elementName = (xmlr.getName()).toString();
			if (elementName.equals("UP-LINK")) {
				m_objTFTUpLinkList = (TFTUpLinkList) ReflectionUtil
						.createNewInstance("com.weldazo.cnm.bo.TFTUpLinkList");
			}

			if (elementName.equals("UP-PROTOCOL")) {
				currentTFTUplinkBO = null;
				currentTFTUplinkBO = (TFTUplinkBO) ReflectionUtil
						.createNewInstance("com.weldazo.cnm.bo.TFTUplinkBO");

			}

			if (shouldProcessAttributes(xmlr)) {
				processAttributes(xmlr);
			}
			String textData = null;
			if (shouldProcessTextData(xmlr)) {
				// For every element not excluded by shouldProcessTextData this consumes the
				// following event, so the outer loop skips it; for an empty element that event is
				// its end tag and textData stays null.
				xmlr.next();
				textData = getTextData(xmlr);
			}
			
			if ("TFTNAME".equals(elementName)) {
				m_strTFTName = textData;
			} else if ("UP-PACKET-FILTER".equals(elementName)) {
				ReflectionUtil.setField(currentTFTUplinkBO,
						"m_strPacketFilterIdentifier", textData);
			} else if ("UP-EVALUATION-PRECEDENCE-INDEX".equals(elementName)) {
				ReflectionUtil.setField(currentTFTUplinkBO,
						"m_strEvaluationPrecedenceIndex", textData);
			} else if ("UP-DESTINATION-ADDRESS-AND-SUBNET-MASK"
					.equals(elementName)) {
				ReflectionUtil.setField(currentTFTUplinkBO,
						"m_strDestinationAddAndSubnetMask", textData);
			} else if ("UP-PROTOCOL-NUMBER".equals(elementName)) {
				ReflectionUtil.setField(currentTFTUplinkBO,
						"m_strProtocolNumber", textData);
			} else if ("UP-DESTINATION-PORT-RANGE".equals(elementName)) {
				ReflectionUtil.setField(currentTFTUplinkBO,
						"m_strDestinationPortRange", textData);
			} else if ("UP-SOURCE-PORT-RANGE".equals(elementName)) {
				ReflectionUtil.setField(currentTFTUplinkBO,
						"m_strSourcePortRange", textData);
			} else if ("UP-IPSEC-SECURITY-PARAMETER-INDEX".equals(elementName)) {
				ReflectionUtil.setField(currentTFTUplinkBO,
						"m_strIpsecSecurityParameterIndex", textData);
			} else if ("UP-TYPEOFSERVICE-AND-MASK".equals(elementName)) {
				ReflectionUtil.setField(currentTFTUplinkBO, "m_strTOSAndMask",
						textData);
			} else if ("UP-FLOW-LEVEL".equals(elementName)) {
				ReflectionUtil.setField(currentTFTUplinkBO, "m_strFlowLevel",
						textData);
			} 

		}

		else if (xmlr.isEndElement()) {
			String elementName = (xmlr.getName()).toString();
			if (elementName.equals("UP-PROTOCOL")) {
				ReflectionUtil.setField(currentTFTUplinkBO, "m_strTFTName",
						m_strTFTName);
				// A BO is added once per UP-PROTOCOL end tag, to the list created by the most
				// recent UP-LINK start tag.
				ReflectionUtil.callMethod(m_objTFTUpLinkList, "addUPTFTBO",
						currentTFTUplinkBO);
			}
			
		}
		return;
	}

	/**
	 * Treats every element except the five container elements as a leaf whose next event is its
	 * text.
	 */
	private static boolean shouldProcessTextData(XMLStreamReader xmlr) {
		String elementName = (xmlr.getName()).toString();
		if (!"TFT".equals(elementName) && !"UP-PROTOCOL".equals(elementName)
				&& !"DOWN-PROTOCOL".equals(elementName)
				&& !"UP-LINK".equals(elementName)
				&& !"DOWN-LINK".equals(elementName)) {
			return true;
		}

		return false;
	}

	private static void processAttributes(XMLStreamReader xmlr) {
	}

}
