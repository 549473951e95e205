/*
 * Pins down how the StringUtilities helpers take terminal answers apart and tidy them: splitting
 * into fields, stripping quotes, leading and trailing line ends and a closing OK, splitting lists
 * that hold parenthesised groups, and plain replace and trim. Each test passes literal strings and
 * compares the exact result, so the expected values show where spaces, empty fields and stray
 * quotes survive.
 */
package com.weldazo.commonlib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * The string helpers that take terminal answers apart.
 */
public class StringUtilitiesTest {

	@Test
	public void splitAndGetPartsDropEmptyFields() {
		// Every character of ":, " is a separator, and the empty fields (after the colon and
		// between the two commas) are dropped, so four raw fields become three.
		assertArrayEquals(new String[] { "+CSQ", "20", "99" }, StringUtilities.split("+CSQ: 20,,99", ":, "));
		// getParts splits at commas only and keeps the spaces.
		assertEquals(Arrays.asList("1", " \"IP\"", "x"), StringUtilities.getParts("1, \"IP\",,x"));
	}

	@Test
	public void quotesAreRemovedFromEitherEnd() {
		assertEquals("abc", StringUtilities.removeQuotes("\"abc\""));
		// A quote at only one end is still removed.
		assertEquals("abc", StringUtilities.removeQuotes("\"abc"));
		assertEquals("abc", StringUtilities.removeQuotes("abc\""));
		// A quote inside the text is kept.
		assertEquals("a\"b", StringUtilities.removeQuotes("a\"b"));
		// removeDoubleQuotes needs both ends, and a lone quote is left alone.
		assertEquals("abc", StringUtilities.removeDoubleQuotes("\"abc\""));
		// Two quotes alone give the empty string.
		assertEquals("", StringUtilities.removeDoubleQuotes("\"\""));
		assertEquals("\"abc", StringUtilities.removeDoubleQuotes("\"abc"));
		assertEquals("\"", StringUtilities.removeDoubleQuotes("\""));
	}

	@Test
	public void lineEndsAndTheFinalOKAreStripped() {
		// Only one leading CRLF is removed, and the trailing one stays.
		assertEquals("+CPIN: READY\r\n", StringUtilities.removeBeginNewLine("\r\n+CPIN: READY\r\n"));
		// With two leading pairs, the second one survives.
		assertEquals("\r\nx", StringUtilities.removeBeginNewLine("\r\n\r\nx"));
		// Text that does not begin with a line end comes back unchanged, spaces included.
		assertEquals(" x\r\n", StringUtilities.removeBeginNewLine(" x\r\n"));
		// The trailing CRLF goes and the spaces on both sides are trimmed as well.
		assertEquals("+CPIN: READY", StringUtilities.removeEndNewLine(" +CPIN: READY \r\n"));
		// A bare LF is not taken as a line end, so nothing is trimmed.
		assertEquals(" x\n", StringUtilities.removeEndNewLine(" x\n"));
		// The OK goes together with the blank line and the line ends around the answer.
		assertEquals("+CSQ: 20,99", StringUtilities.removeEndOK("\r\n+CSQ: 20,99\r\n\r\nOK\r\n"));
		assertEquals("+CGSN: 1234", StringUtilities.removeEndOK("+CGSN: 1234\r\nOK"));
		// Without an OK the text stays as it was, spaces included.
		assertEquals(" ERROR ", StringUtilities.removeEndOK(" ERROR "));
	}

	@Test
	public void groupedListKeepsParenthesisedGroupsAndEmptyFields() {
		// Commas inside parentheses do not split, and each empty field between consecutive commas
		// is kept as an empty string.
		assertEquals(Arrays.asList("(1-11)", "\"IP\"", "", "", "(0-2)", "(0,1)"),
				StringUtilities.getGroupedList("(1-11),\"IP\",,,(0-2),(0,1)"));
		// Two groups written without a comma between them are still two elements.
		assertEquals(Arrays.asList("(1,2)", "(3,4)", "5"), StringUtilities.getGroupedList("(1,2)(3,4),5"));
		assertEquals(Arrays.asList("5", "(1,2)", "(3,4)"), StringUtilities.getGroupedList("5,(1,2)(3,4)"));
		assertEquals(Arrays.asList("(1,2)", "(3,4)"), StringUtilities.getGroupedList("(1,2)(3,4)"));
		// Elements are trimmed, and the empty field between the two commas is kept.
		assertEquals(Arrays.asList("a", "", "b"), StringUtilities.getGroupedList(" a ,, b "));
	}

	@Test
	public void replaceAndTrim() {
		assertEquals("a, ,b, ,c", StringUtilities.oldReplace("a,,b,,c", ",,", ", ,"));
		assertEquals("abc", StringUtilities.oldReplace("abc", "x", "y"));
		// ltrim removes spaces and tabs on the left only.
		assertEquals("a b \r\n", StringUtilities.ltrim(" \t a b \r\n"));
		// rtrim removes the trailing space and the CRLF and leaves the left side alone.
		assertEquals(" \t a b", StringUtilities.rtrim(" \t a b \r\n"));
		assertEquals("a b", StringUtilities.removeSpaces(" \t a b \r\n"));
	}
}
