/*
 * Parses a two-item menu profile from an XML string in memory. It checks that items are keyed by
 * their name element and that a class which is not an Action leaves its item without an action.
 */
package com.weldazo.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.weldazo.menu.MenuBO;

import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractAction;

import org.junit.Test;

public class StaxMenuProfileReaderTest {

	/**
	 * An empty action with a public no-argument constructor, named in the XML by its binary name
	 * with $ so the reader can create it.
	 */
	public static class OpenAction extends AbstractAction {
		public void actionPerformed(ActionEvent e) {
		}
	}

	@Test
	public void readsEachItemByNameWithItsAction() {
		String xml = """
				<menu>
				  <menu-item><name>open</name><order>1</order><DisplayName>Open</DisplayName>
				    <class>com.weldazo.commonlib.StaxMenuProfileReaderTest$OpenAction</class><parent>file</parent>
				    <isleaf>true</isleaf><HotKeyType>ctrl</HotKeyType><HotKeyVal>O</HotKeyVal><UTSpecific>false</UTSpecific>
				    <ConnRequired>true</ConnRequired><RestrictionLevel>1</RestrictionLevel><CheckBoxEnabled>false</CheckBoxEnabled>
				  </menu-item>
				  <menu-item><name>about</name><order>2</order><class>java.lang.String</class></menu-item>
				</menu>
				""";
		// The about item holds only name, order and class, and the reader must still accept it.
		Map<String, MenuBO> items = StaxMenuProfileReader.parseMenuProfileXML(
				new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));

		assertEquals(Set.of("open", "about"), items.keySet());
		assertTrue(items.get("open").getMenuAction() instanceof OpenAction);
		assertNull(items.get("about").getMenuAction());
	}
}
