package com.weldazo.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.swing.JDialog;

import org.junit.Test;

import com.weldazo.cnm.ui.DisconnectingAnimation;

/**
 * ErrorMessageParser turns an error answer into the file, code and text that MessageHandler
 * shows, and the file name picks the handler class "com.weldazo.commonlib.<file>Handler".
 */
public class ErrorMessageParserTest {

	private static MMIErrorInfo assertParsed(String error, String file, String code) throws Exception {
		MMIErrorInfo info = ErrorMessageParser.getErrorInfo(error);
		assertEquals(file, info.getFileName());
		assertEquals(code, info.getErrorCode());
		assertEquals(code, ErrorMessageParser.getErrorCode());
		assertTrue(BGANErrorHandler.class.isAssignableFrom(Class.forName("com.weldazo.commonlib." + file + "Handler")));
		return info;
	}

	@Test
	public void eachErrorFormNamesItsFileAndCode() throws Exception {
		assertParsed(" +CME ERROR: 11\r\n", "ThreeGPPError", "CME_11");
		assertParsed("+CMS ERROR: 301", "ThreeGPPError", "CMS_301");
		assertEquals("Illegal pointer",
				assertParsed("_IHERROR:100,Illegal pointer", "HNSError", "IHERROR_100").getErrorText());
		// Without a description the code part stands for the text too.
		assertEquals("5", assertParsed("_INERROR: 5", "NeraError", "INERROR_5").getErrorText());
		assertEquals("No beam", assertParsed("_IERROR:7,No beam", "InmarsatError", "IERROR_7").getErrorText());
		assertEquals("No beam", ErrorMessageParser.getErrorTextUTSpecific());
		assertParsed(" MMI_9001 ", "GeneralError", "MMI_9001");
	}

	@Test
	public void theTTAndAddValueFormsAreNotParsed() throws Exception {
		assertParsed("_INERROR:5,Busy", "NeraError", "INERROR_5");
		// Only the HNS and Nera forms of this family are parsed: these keep the last result.
		assertParsed("_ITERROR:2,Antenna blocked", "NeraError", "INERROR_5");
		assertParsed("_IAERROR:3,No credit", "NeraError", "INERROR_5");
	}

	@Test
	public void anOpenDisconnectingDialogIsClosedFirst() throws Exception {
		JDialog dialog = new JDialog();
		dialog.setVisible(true);
		DisconnectingAnimation.dialog = dialog;
		assertParsed("+CME ERROR: 30", "ThreeGPPError", "CME_30");
		assertFalse(dialog.isDisplayable());
		assertNull(DisconnectingAnimation.dialog);
	}
}
