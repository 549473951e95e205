/*
 * Builds one TFT file in memory with an uplink and a downlink section, each holding the same three
 * packet filters under two TFT names, and feeds it to both readers. Each reader must take only its
 * own section, give every filter its TFT name in document order, and set every field of the filter
 * objects.
 */
package com.weldazo.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.weldazo.cnm.bo.TFTDownlinkBO;
import com.weldazo.cnm.bo.TFTUplinkBO;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

/** StaxTFTUpLinkReader and STAXTFTDownLinkReader on one TFT file. */
public class StaxTFTReadersTest {

	/**
	 * Builds one protocol element from the filter id plus eight elements valued v, all prefixed by
	 * the link. For example, protocol("UP", "1", X) starts
	 * <UP-PROTOCOL><UP-PACKET-FILTER>1</UP-PACKET-FILTER><UP-EVALUATION-PRECEDENCE-INDEX>v and
	 * ends with a line break.
	 */
	private static String protocol(String link, String filter, String addressElement) {
		StringBuilder xml = new StringBuilder("<" + link + "-PROTOCOL><" + link + "-PACKET-FILTER>" + filter
				+ "</" + link + "-PACKET-FILTER>");
		for (String element : new String[] { "EVALUATION-PRECEDENCE-INDEX", addressElement, "PROTOCOL-NUMBER",
				"DESTINATION-PORT-RANGE", "SOURCE-PORT-RANGE", "IPSEC-SECURITY-PARAMETER-INDEX",
				"TYPEOFSERVICE-AND-MASK", "FLOW-LEVEL" }) {
			xml.append("<" + link + "-" + element + ">v</" + link + "-" + element + ">");
		}
		return xml.append("</" + link + "-PROTOCOL>\n").toString();
	}

	/**
	 * TFT web holds filters 1 and 2 and TFT mail holds filter 3, so filter i+1 belongs to web when
	 * i is below 2.
	 */
	private static String link(String link, String addressElement) {
		return "<" + link + "-LINK>\n<TFT><TFTNAME>web</TFTNAME>\n" + protocol(link, "1", addressElement)
				+ protocol(link, "2", addressElement) + "</TFT>\n<TFT><TFTNAME>mail</TFTNAME>\n"
				+ protocol(link, "3", addressElement) + "</TFT>\n</" + link + "-LINK>\n";
	}

	private static InputStream tftFile() {
		// Uplink filters carry a destination address and downlink filters a source address. A new
		// stream is built on every call because parsing consumes it.
		String xml = "<TFT-FILE>\n" + link("UP", "DESTINATION-ADDRESS-AND-SUBNET-MASK")
				+ link("DOWN", "SOURCE-ADDRESS-AND-SUBNET-MASK") + "</TFT-FILE>";
		return new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8));
	}

	/** Every field is set: the readers set each one by name. */
	private static void assertAllSet(Object filter) throws Exception {
		// Covers every declared field, static ones included, so any field the reader leaves null
		// fails the test.
		for (Field field : filter.getClass().getDeclaredFields()) {
			field.setAccessible(true);
			assertNotNull(field.getName(), field.get(filter));
		}
	}

	@Test
	public void uplinkFiltersCarryTheirTFTName() throws Exception {
		List<TFTUplinkBO> filters = StaxTFTUpLinkReader.parseUTMappingXML(tftFile()).getUPTFTBOList();

		assertEquals(3, filters.size());
		for (int i = 0; i < 3; i++) {
			assertEquals(String.valueOf(i + 1), filters.get(i).getPacketFilterIdentifier());
			assertEquals(i < 2 ? "web" : "mail", filters.get(i).getTFTName());
			assertAllSet(filters.get(i));
		}
	}

	@Test
	public void downlinkFiltersCarryTheirTFTName() throws Exception {
		List<TFTDownlinkBO> filters = STAXTFTDownLinkReader.parseUTMappingXML(tftFile()).getTFTDownBOList();

		assertEquals(3, filters.size());
		for (int i = 0; i < 3; i++) {
			assertEquals(String.valueOf(i + 1), filters.get(i).getPacketFilterIdentifier());
			assertEquals(i < 2 ? "web" : "mail", filters.get(i).getTFTName());
			assertAllSet(filters.get(i));
		}
	}
}
