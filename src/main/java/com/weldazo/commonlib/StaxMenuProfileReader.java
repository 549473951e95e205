/*
 * Reads a menu profile XML stream with StAX into a map of MenuBO objects keyed by menu id.
 * shouldProcessStartElement filters the events and processElement handles the rest. A menu-item
 * start creates a new MenuBO in a static field, each listed child element sets one property from
 * its text, and the menu-item end returns the filled object for the map. Child elements must sit
 * inside a menu-item, since they write to that field and it is null before the first item.
 */
package com.weldazo.commonlib;

import com.weldazo.menu.MenuBO;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class StaxMenuProfileReader {

	private static XMLInputFactory xmlif = null;
	private static MenuBO curentMenuObject = null;

	private StaxMenuProfileReader() {

	}

	public static Map<String, MenuBO> parseMenuProfileXML(InputStream p_objInputStream) {
		Map<String, MenuBO> menuItemMap = new HashMap<String, MenuBO>();
		xmlif = XMLInputFactory.newInstance();
		xmlif.setProperty(XMLInputFactory.IS_REPLACING_ENTITY_REFERENCES, Boolean.TRUE);
		xmlif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		xmlif.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);
		XMLStreamReader xmlr = null;
		try {
			xmlr = xmlif.createXMLStreamReader(p_objInputStream);
			while (xmlr.hasNext()) {
				xmlr.next();
				if (shouldProcessStartElement(xmlr)) {
					MenuBO menuItem = processElement(xmlr);
					if (menuItem != null) {
						String key = menuItem.getMenuId();
						// A later menu-item with the same name replaces the earlier one; a missing
						// name gives a null key, which HashMap accepts.
						menuItemMap.put(key, menuItem);
					}
				}
			}
		} catch (XMLStreamException e) {
			// On a stream error the trace is printed and the items read so far are returned.
			e.printStackTrace();
		}
		xmlif = null;
		xmlr = null;
		return menuItemMap;

	}

	private static boolean shouldProcessStartElement(XMLStreamReader xmlr) {
		if (xmlr.isStartElement()) {
			String elem = xmlr.getName().toString();
			if (elem.equals("menu-item") || elem.equals("name") || elem.equals("order") || elem.equals("DisplayName") || elem.equals("class")
					|| elem.equals("parent") || elem.equals("isleaf") || elem.equals("HotKeyType") || elem.equals("HotKeyVal")
					|| elem.equals("UTSpecific") || elem.equals("ConnRequired") || elem.equals("RestrictionLevel")
					|| elem.equals("CheckBoxEnabled")) {
				return true;
			}
		}

		// The menu-item end tag must pass too, because processElement hands back the finished
		// object there.
		if (xmlr.isEndElement()) {
			String elem = xmlr.getName().toString();
			if ("menu-item".equals(elem)) {
				return true;
			}
		}

		return false;
	}

	private static boolean shouldProcessAttributes(XMLStreamReader xmlr) {
		return false;
	}

	private static String getTextData(XMLStreamReader xmlr) {
		String data = null;
		if (xmlr.hasText()) {
			data = xmlr.getText();
		}
		return data;
	}

	private static MenuBO processElement(XMLStreamReader xmlr) throws XMLStreamException {
		if (xmlr.isStartElement()) {
			String strStartele = xmlr.getName().toString();

			if (strStartele.equals("menu-item")) {
				// A fresh object for each item keeps entries already in the map from being changed
				// by later elements.
				curentMenuObject = null;
				curentMenuObject = new MenuBO();
			}

			if (shouldProcessAttributes(xmlr)) {
				processAttributes(xmlr);
			}

			String strTextData = null;
			if (shouldProcessTextData(xmlr)) {
				// Steps onto the text event, so <order>3</order> gives "3"; an empty element lands
				// on its end tag instead and gives null.
				xmlr.next();
				strTextData = getTextData(xmlr);
			}

			if ("name".equals(strStartele)) {
				curentMenuObject.setMenuId(strTextData);
			} else if ("order".equals(strStartele)) {
				// The text must be a decimal integer; otherwise new Integer throws
				// NumberFormatException, which parseMenuProfileXML does not catch, so it
				// propagates to the caller.
				curentMenuObject.setDisplayOrder(new Integer(strTextData));
			} else if ("DisplayName".equals(strStartele)) {
				curentMenuObject.setDisplanyName(strTextData);
			} else if ("class".equals(strStartele)) {

				AbstractAction abstractAction;
				Object object = ReflectionUtil.createNewInstance(strTextData);
				// If the class is not an AbstractAction, the item gets no action.
				if (object instanceof AbstractAction) {
					abstractAction = (AbstractAction) ReflectionUtil.createNewInstance(strTextData);
					curentMenuObject.setMenuAction(abstractAction);
				}
			} else if ("parent".equals(strStartele)) {
				curentMenuObject.setParentId(strTextData);
			} else if ("isleaf".equals(strStartele)) {
				// Boolean.valueOf returns true only for "true" in any letter case; other text or
				// null gives false.
				curentMenuObject.setLeaf(Boolean.valueOf(strTextData));
			} else if ("HotKeyType".equals(strStartele)) {
				curentMenuObject.setHotkeyType(strTextData);
			} else if ("HotKeyVal".equals(strStartele)) {
				curentMenuObject.setHotKeyValue(strTextData);
			} else if ("UTSpecific".equals(strStartele)) {
				curentMenuObject.setUtSpecific(Boolean.valueOf(strTextData));
			} else if ("ConnRequired".equals(strStartele)) {
				curentMenuObject.setConnectionRequired(Boolean.valueOf(strTextData));
			} else if ("RestrictionLevel".equals(strStartele)) {
				curentMenuObject.setRestrictionLevel(strTextData);
			} else if ("CheckBoxEnabled".equals(strStartele)) {
				curentMenuObject.setCheckboxEnabled(Boolean.valueOf(strTextData));
			}

		} else if (xmlr.isEndElement()) {
			String strEndele = xmlr.getName().toString();
			if (strEndele.equals("menu-item")) {
				return curentMenuObject;
			}
		}

		return null;
	}

	private static boolean shouldProcessTextData(XMLStreamReader xmlr) {
		String elem = xmlr.getName().toString();

		// menu-item is left out because it has no text of its own, and stepping past it could skip
		// its first child.
		if (elem.equals("name") || elem.equals("order") || elem.equals("DisplayName") || elem.equals("class") || elem.equals("parent")
				|| elem.equals("isleaf") || elem.equals("HotKeyType") || elem.equals("HotKeyVal") || elem.equals("UTSpecific")
				|| elem.equals("ConnRequired") || elem.equals("RestrictionLevel") || elem.equals("CheckBoxEnabled")) {
			return true;
		}
		return false;
	}

	private static void processAttributes(XMLStreamReader xmlr) {
	}
}
