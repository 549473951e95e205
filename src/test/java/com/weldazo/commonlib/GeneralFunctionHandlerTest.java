/*
 * Runs the wake-up in GeneralFunctionHandler.processRequest against a TerminalStub that gives one
 * fixed answer to AT. It checks three things: the attempts sent with the MMI_9020 result, the
 * timeout of a silent terminal, and the failure when no connection is open. The terminal is
 * stopped after each test.
 */
package com.weldazo.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.weldazo.cif.exception.ConnectionException;
import com.weldazo.cif.service.UTContext;
import com.weldazo.cif.service.UTState;
import com.weldazo.cif.service.connection.ConnectionFactory;
import com.weldazo.exception.TimeOutException;
import com.weldazo.testsupport.Terminal;

import java.util.Arrays;
import java.util.Properties;

import org.junit.After;
import org.junit.Test;

import stubs.terminal.TerminalStub;

/**
 * The wake-up, with the shipped profile: 3 attempts, TIMEOUT 5000, WAITINTERVAL 500.
 */
public class GeneralFunctionHandlerTest {

	private static TerminalStub start(String answer) throws Exception {
		Properties replies = new Properties();
		replies.setProperty("AT", answer);
		return Terminal.start(replies);
	}

	@After
	public void stop() throws Exception {
		Terminal.stop();
	}

	@Test(timeout = 10000)
	public void wakeUpSendsATForEachAttemptAndAnswersMMI_9020() throws Exception {
		TerminalStub terminal = start("OK");

		assertEquals("MMI_9020", new GeneralFunctionHandler().processRequest(null).getCode());

		// Attempts may still arrive after processRequest returns, so the test polls for three and
		// then waits 200 ms more to catch any extra AT.
		while (terminal.received().size() < 3) {
			Thread.sleep(20);
		}
		Thread.sleep(200);
		assertEquals(Arrays.asList("AT", "AT", "AT"), terminal.received());
	}

	@Test
	public void silentTerminalTimesOutAndIsMarkedFatal() throws Exception {
		start("");
		long begin = System.currentTimeMillis();
		try {
			new GeneralFunctionHandler().processRequest(null);
			fail();
		} catch (TimeOutException e) {
			assertEquals("MMI_9012", e.getMessage());
		}
		// With TIMEOUT 5000, the failure must come about 5 s after the start, within a 1 s margin,
		// and UTContext must then report FATAL.
		assertEquals(5000, System.currentTimeMillis() - begin, 1000);
		assertEquals(UTState.FATAL, UTContext.requestToSend());
	}

	@Test(expected = ConnectionException.class)
	public void withoutAnOpenLinkTheWakeUpFails() throws Exception {
		start("OK");
		// With the connection closed before the request, the wake-up throws ConnectionException.
		ConnectionFactory.getCurrentConnection().close();

		new GeneralFunctionHandler().processRequest(null);
	}
}
