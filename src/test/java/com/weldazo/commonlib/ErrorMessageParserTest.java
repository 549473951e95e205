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
		assertEquals("Antenna blocked",
				assertParsed("_ITERROR:2,Antenna blocked", "TTError", "ITERROR_2").getErrorText());
		assertEquals("No credit", assertParsed("_IAERROR:3,No credit", "AddValueError", "IAERROR_3").getErrorText());
		// The forms without a description do not keep the one parsed before them.
		assertNull(assertParsed(" MMI_9001 ", "GeneralError", "MMI_9001").getErrorText());
		assertNull(ErrorMessageParser.getErrorTextUTSpecific());
		assertParsed("_IERROR:7,No beam", "InmarsatError", "IERROR_7");
		assertNull(assertParsed("+CME ERROR: 3", "ThreeGPPError", "CME_3").getErrorText());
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
