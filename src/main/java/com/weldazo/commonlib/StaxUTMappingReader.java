/*
 * Reads a UT mapping XML stream with StAX into a single UTMapping holding one UTModel per UT-MODEL
 * element. parseUTMappingXML creates the mapping first and feeds every event to processElement.
 * That method starts a new model at each UT-MODEL start tag and copies MANUFACTURER, VERSION,
 * MODEL and UT-PROFILE-FILE text into it through ReflectionUtil. At the UT-MODEL end tag it adds
 * the model to the mapping. The mapping and the current model are static fields shared by these
 * methods, so one parse must finish before the next begins.
 */
package com.weldazo.commonlib;

import com.weldazo.ut.UTMapping;
import com.weldazo.ut.UTModel;

import java.io.InputStream;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * class used for reading the UT Mapping Implementation XML file and create
 * UtMappingBO for the inputXML file.
 * 
 *
 */
public class StaxUTMappingReader {

	private static XMLInputFactory xmlif = null;
	private static UTMapping utMappingObject = null;
	private static UTModel currentUtModel = null;

	/**
	 * default constructor. No access
	 */
	private StaxUTMappingReader() {
	}

	/**
	 * method that parses the ut mapping XML
	 * 
	 * @param inputStream
	 *            - XML stream containing the ut mapping parameters
	 * @return - object containing complete ut mapping implementation
	 */
	public static UTMapping parseUTMappingXML(InputStream inputStream) {
		// Created before parsing, so an empty stream returns an empty mapping and a failing stream
		// returns the models added before the error.
		utMappingObject = (UTMapping) ReflectionUtil
				.createNewInstance("com.weldazo.ut.UTMapping");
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
				if (StaxUTMappingReader
						.shouldProcessCommandStartElement(xmlr)) {
					StaxUTMappingReader.processElement(xmlr);
				}
			}

		} catch (XMLStreamException e) {
			e.printStackTrace();
		}
		xmlif = null;
		xmlr = null;

		return utMappingObject;
	}

	private static boolean shouldProcessCommandStartElement(XMLStreamReader xmlr) {
		// Always true; processElement ignores events other than start and end tags.
		return true;
	}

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

	private static void processElement(XMLStreamReader xmlr)
			throws XMLStreamException {
		if (xmlr.isStartElement()) {
			String elementName = (xmlr.getName()).toString();
			if (elementName.equals("UT-MODEL")) {
				currentUtModel = null;
				currentUtModel = (UTModel) ReflectionUtil
						.createNewInstance("com.weldazo.ut.UTModel");
			}

			if (shouldProcessAttributes(xmlr)) {
				processAttributes(xmlr);
			}
			String textData = null;
			if (shouldProcessTextData(xmlr)) {
				// Consumes the event after every start tag other than UT-MAP and UT-MODEL; with
				// coalescing that event is the whole text, and for an empty element it is the end
				// tag, leaving textData null.
				xmlr.next();
				textData = getTextData(xmlr);
			}

			// Names not matched here have their text read and dropped; leaf elements outside a
			// UT-MODEL write to whatever currentUtModel holds at that point.
			if ("MANUFACTURER".equals(elementName)) {
				ReflectionUtil.setField(currentUtModel, "manufactureName",
						textData);
			} else if ("VERSION".equals(elementName)) {
				ReflectionUtil.setField(currentUtModel, "version", textData);
			} else if ("MODEL".equals(elementName)) {
				ReflectionUtil.setField(currentUtModel, "model", textData);
			} else if ("UT-PROFILE-FILE".equals(elementName)) {
				ReflectionUtil.setField(currentUtModel, "utProfileFileName",
						textData);
			}
		} else if (xmlr.isEndElement()) {
			String elementName = (xmlr.getName()).toString();
			if (elementName.equals("UT-MODEL")) {
				// The model is added only at its end tag, so a model is added once per UT-MODEL
				// end tag.
				ReflectionUtil.callMethod(utMappingObject, "addUTModel",
						currentUtModel);
			}
		}
	}

	/**
	 * UT-MAP and UT-MODEL are containers; every other element is treated as a leaf whose next
	 * event is its text.
	 */
	private static boolean shouldProcessTextData(XMLStreamReader xmlr) {
		String elementName = (xmlr.getName()).toString();
		if (!"UT-MAP".equals(elementName) && !"UT-MODEL".equals(elementName)) {
			return true;
		}

		return false;
	}

	private static void processAttributes(XMLStreamReader xmlr) {
	}

}
