/*
 * Drives ServiceRequestProcessor against a terminal started by the Terminal helper, then reads the
 * stored answer from ResponseHolder to check how an answer is cut out of the terminal's lines. The
 * @After method stops the terminal so that each test starts on a fresh one.
 */
package com.weldazo.cif.service;

import static org.junit.Assert.assertEquals;

import com.weldazo.sms.event.CMTIEventHandler;
import com.weldazo.testsupport.Dialogs;
import com.weldazo.testsupport.Terminal;

import java.util.List;
import java.util.Properties;
import java.util.concurrent.Future;

import org.junit.After;
import org.junit.Test;

public class ResponseProcessorTest {

	@After
	public void stop() throws Exception {
		Terminal.stop();
	}

	@Test
	public void unsolicitedLineWithinAnAnswerGoesToItsHandler() throws Exception {
		Properties replies = new Properties();
		// The +CMTI line comes before the real answer. It must be lifted out and sent to its
		// handler, so the stored answer below lacks it and CMTIEventHandler counts one indication.
		replies.setProperty("AT+CGMI", "+CMTI: \"SM\",3\nWeldazo\nOK");
		Terminal.start(replies);
		// Armed before the request so that the dialog opened by the CMTI handler is caught and
		// answered rather than left blocking.
		Future<List<String>> answered = Dialogs.answer(null);

		assertEquals(0, ServiceRequestProcessor.createRequestProcessor().processRequest("AT+CGMI", "AT+CGMI", 3000));

		// Each line is framed by CR LF on both sides, so the lines "Weldazo" and "OK" give
		// "\r\nWeldazo\r\n\r\nOK\r\n".
		assertEquals("\r\nWeldazo\r\n\r\nOK\r\n", ResponseHolder.getResponseHolder().getResponse());
		Dialogs.texts(answered);
		assertEquals(1, CMTIEventHandler.count);
	}

	@Test
	public void eachFinalResultEndsTheAnswer() throws Exception {
		String[] finals = { "ERROR", "+CME ERROR: 10", "+CMS ERROR: 500", "_IERROR: 100", "_IHERROR: 101,Busy" };
		Properties replies = new Properties();
		for (int i = 0; i < finals.length; i++) {
			// Command i is "AT+C" followed by i, and it answers plain text and then the i-th final
			// result. For example, AT+C2 answers "text" and then "+CMS ERROR: 500".
			replies.setProperty("AT+C" + i, "text\n" + finals[i]);
		}
		Terminal.start(replies);

		for (int i = 0; i < finals.length; i++) {
			// Even for an error final, processRequest returns 0 and keeps the final line in the
			// stored answer, which shows that the final line ended the read.
			assertEquals(finals[i], 0, ServiceRequestProcessor.createRequestProcessor().processRequest("AT+C" + i, "AT+C" + i, 1000));
			assertEquals("\r\ntext\r\n\r\n" + finals[i] + "\r\n", ResponseHolder.getResponseHolder().getResponse());
		}
	}
}
