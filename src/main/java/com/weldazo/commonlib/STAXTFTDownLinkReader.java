/*
 * Reads a TFT XML stream with StAX and builds a TFTDownLinkList of TFTDownlinkBO entries. Every
 * event goes to processElement, which works through static fields shared across calls. DOWN-LINK
 * starts a new list, each DOWN-PROTOCOL start creates a new entry, and leaf elements fill the
 * entry's fields by reflection. The DOWN-PROTOCOL end tag stamps the latest TFTNAME text on the
 * entry and adds it to the list, so DOWN-LINK must come before the first DOWN-PROTOCOL.
 */
package com.weldazo.commonlib;

import com.weldazo.cnm.bo.TFTDownLinkList;
import com.weldazo.cnm.bo.TFTDownlinkBO;

import java.io.InputStream;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class STAXTFTDownLinkReader {

	private static XMLInputFactory xmlif = null;
	private static TFTDownlinkBO m_objTFTDownlinkBO = null;
	private static TFTDownLinkList m_objTFTDownLinkList = null;
	private static String m_strTFTName;

	private STAXTFTDownLinkReader() {

	}

	/**
	 * Returns the static list; if the stream had no DOWN-LINK, that is the list left by an earlier
	 * call, or null on the first call.
	 */
	public static TFTDownLinkList parseUTMappingXML(InputStream p_objInputStream) {
		xmlif = XMLInputFactory.newInstance();
		xmlif.setProperty(XMLInputFactory.IS_REPLACING_ENTITY_REFERENCES, Boolean.TRUE);
		// External entities are off, and coalescing joins adjacent text into one event, so a
		// single getText returns an element's whole value.
		xmlif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		xmlif.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);
		XMLStreamReader xmlr = null;
		try {
			xmlr = xmlif.createXMLStreamReader(p_objInputStream);

			while (xmlr.hasNext()) {
				xmlr.next();
				if (shouldProcessCommandStartElement(xmlr)) {
					processElement(xmlr);
				}
			}
		} catch (XMLStreamException e) {
			// A stream error only prints the trace, and the list built so far is returned.
			e.printStackTrace();
		}
		xmlif = null;
		xmlr = null;
		return m_objTFTDownLinkList;
	}

	private static boolean shouldProcessCommandStartElement(XMLStreamReader xmlr) {
		return true;
	}

	private static boolean shouldProcessAttributes(XMLStreamReader xmlr) {
		return false;
	}

	private static void processAttributes(XMLStreamReader xmlr) {
	}

	private static String getTextData(XMLStreamReader xmlr) {
		String data = null;
		if (xmlr.hasText()) {
			data = xmlr.getText();
		}
		return data;
	}

	private static void processElement(XMLStreamReader xmlr) throws XMLStreamException {
		if (xmlr.isStartElement()) {
			// QName.toString puts a namespace in front as {uri}name, so these names match only
			// elements without a namespace.
			String strStartele = xmlr.getName().toString();
			if (strStartele.equals("DOWN-LINK")) {
				m_objTFTDownLinkList = (TFTDownLinkList) ReflectionUtil.createNewInstance("com.weldazo.cnm.bo.TFTDownLinkList");
			}
			if (strStartele.equals("DOWN-PROTOCOL")) {
				m_objTFTDownlinkBO = null;
				m_objTFTDownlinkBO = (TFTDownlinkBO) ReflectionUtil.createNewInstance("com.weldazo.cnm.bo.TFTDownlinkBO");
			}
			if (shouldProcessAttributes(xmlr)) {
				processAttributes(xmlr);
			}
			String strTextData = null;
			if (shouldProcessTextData(xmlr)) {
				// Moves onto the event after the start tag, which is the text or, for an empty
				// element, the end tag, giving null; the main loop's next call then steps past
				// this event.
				xmlr.next();
				strTextData = getTextData(xmlr);
			}
			if ("TFTNAME".equals(strStartele)) {
				m_strTFTName = strTextData;
			} else if ("DOWN-PACKET-FILTER".equals(strStartele)) {
				ReflectionUtil.setField(m_objTFTDownlinkBO, "m_strPacketFilterIdentifier", strTextData);
			} else if ("DOWN-EVALUATION-PRECEDENCE-INDEX".equals(strStartele)) {
				ReflectionUtil.setField(m_objTFTDownlinkBO, "m_strEvaluationPrecedenceIndex", strTextData);
			} else if ("DOWN-SOURCE-ADDRESS-AND-SUBNET-MASK".equals(strStartele)) {
				ReflectionUtil.setField(m_objTFTDownlinkBO, "m_strSourceAddAndSubnetMask", strTextData);
			} else if ("DOWN-PROTOCOL-NUMBER".equals(strStartele)) {
				ReflectionUtil.setField(m_objTFTDownlinkBO, "m_strProtocolNumber", strTextData);
			} else if ("DOWN-DESTINATION-PORT-RANGE".equals(strStartele)) {
				ReflectionUtil.setField(m_objTFTDownlinkBO, "m_strDestinationPortRange", strTextData);
			} else if ("DOWN-SOURCE-PORT-RANGE".equals(strStartele)) {
				ReflectionUtil.setField(m_objTFTDownlinkBO, "m_strSourcePortRange", strTextData);
			} else if ("DOWN-IPSEC-SECURITY-PARAMETER-INDEX".equals(strStartele)) {
				System.out.println("STAXTFTDownLinkReader.processElement() robin processing ");
				ReflectionUtil.setField(m_objTFTDownlinkBO, "m_strIpsecSecurityParameterIndex", strTextData);
			} else if ("DOWN-TYPEOFSERVICE-AND-MASK".equals(strStartele)) {
				ReflectionUtil.setField(m_objTFTDownlinkBO, "m_strTOSAndMask", strTextData);
			} else if ("DOWN-FLOW-LEVEL".equals(strStartele)) {
				ReflectionUtil.setField(m_objTFTDownlinkBO, "m_strFlowLabel", strTextData);
			}

		} else if (xmlr.isEndElement()) {
			String strEndele = xmlr.getName().toString();
			if (strEndele.equals("DOWN-PROTOCOL")) {
				// The TFTNAME text read most recently before this end tag is used.
				ReflectionUtil.setField(m_objTFTDownlinkBO, "m_strTFTName", m_strTFTName);
				ReflectionUtil.callMethod(m_objTFTDownLinkList, "addTFTDownBO", m_objTFTDownlinkBO);
			}
		}
	}

	private static boolean shouldProcessTextData(XMLStreamReader xmlr) {
		String elem = xmlr.getName().toString();

		// Containers are not stepped past, because the next event could be a child's start tag,
		// which would then never reach processElement.
		if ("TFT".equals(elem) || "UP-PROTOCOL".equals(elem) || "DOWN-PROTOCOL".equals(elem) || "UP-LINK".equals(elem)
				|| "DOWN-LINK".equals(elem)) {
			return false;
		}

		return true;
	}
}
