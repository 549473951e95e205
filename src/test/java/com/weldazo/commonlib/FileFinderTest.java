/*
 * Checks the static parsing in FileFinder. For each error form getFileName returns the message
 * file, and as a side effect it sets the code, the terminal's text and the flags that the getters
 * read afterwards. Each check therefore calls getFileName first and then the getters.
 */
package com.weldazo.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * FileFinder takes an error answer apart into the file that holds its text, its code and the
 * terminal's own description.
 */
public class FileFinderTest {

	/**
	 * A null text skips the description check, for the forms that carry no description.
	 */
	private static void assertFound(String error, String file, String code, String text) {
		assertEquals(file, FileFinder.getFileName(error));
		assertEquals(code, FileFinder.getErrorCode());
		if (text != null) {
			assertEquals(text, FileFinder.getErrorTextUTSpecific());
		}
	}

	@Test
	public void eachErrorFormNamesItsFileAndCode() {
		assertFound("_IHERROR:100,Illegal pointer", "HNSErrorFile", "IHERROR_100", "Illegal pointer");
		assertTrue(FileFinder.isUTSpecificErrorFlag());
		// Only the first comma splits the answer: the code becomes INERROR_5 and the rest, "6,7",
		// is kept whole as the text.
		assertFound("_INERROR:5,6,7", "NeraErrorFile", "INERROR_5", "6,7");
		// The space after the colon is dropped, so the code is ITERROR_2.
		assertFound("_ITERROR: 2,Antenna blocked", "TTErrorFile", "ITERROR_2", "Antenna blocked");
		assertFound("_IAERROR:5,6", "AddValueErrorFile", "IAERROR_5", "6");
		assertFound("_IERROR:7,No beam", "InmarsatErrorFile", "IERROR_7", "No beam");
		assertFound("+CME ERROR: 16", "CMECMSErrorFile", "CME_16", null);
		assertFalse(FileFinder.isUTSpecificErrorFlag());
		assertFound("+CMS ERROR: 500", "CMECMSErrorFile", "CMS_500", null);
		assertFound("MMI_9005", "MMIMessages", "MMI_9005", null);
		assertTrue(FileFinder.isMMIMessages());
		// each flag tells of the last error only
		assertFound("+CME ERROR: 10", "CMECMSErrorFile", "CME_10", null);
		assertFalse(FileFinder.isMMIMessages());
	}

	@Test(expected = StringIndexOutOfBoundsException.class)
	public void aTerminalErrorWithoutDescriptionIsRejected() {
		FileFinder.getFileName("_IHERROR:100");
	}

	@Test
	public void categoryAndTextSplitAtTheFirstColon() {
		// The category is trimmed, but the text keeps its leading space and any later colons. A
		// line with no colon gets the category INFO, and the whole line becomes its text.
		assertEquals("ERROR", FileFinder.getErrorCategory(" ERROR : SIM busy: retry"));
		assertEquals(" SIM busy: retry", FileFinder.getErrorText(" ERROR : SIM busy: retry"));
		assertEquals("INFO", FileFinder.getErrorCategory("Link up"));
		assertEquals("Link up", FileFinder.getErrorText("Link up"));
	}
}
