/*
 * Starts the whole program against a TerminalStub on port 5454, loaded with the replies file kept
 * beside the stub sources. It checks that launching runs the six-command handshake of the shipped
 * profile in order. The stub is closed in the finally block even when the launch or the check
 * fails.
 */
package com.weldazo.bootstrap;

import static org.junit.Assert.assertEquals;

import java.io.FileReader;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Properties;

import org.junit.Test;

import stubs.terminal.TerminalStub;

public class LaunchPadMainTest {

	@Test(timeout = 30000)
	public void startRunsTheHandshakeOnTheTerminalOfTheShippedProfile() throws Exception {
		Properties replies = new Properties();
		// The tests run in target/work.
		try (FileReader reader = new FileReader(Path.of(System.getProperty("user.dir"), "..", "..", "stubs", "terminal", "replies.properties").toFile())) {
			replies.load(reader);
		}
		TerminalStub terminal = new TerminalStub(5454, replies);
		terminal.start();
		try {
			LaunchPadMain.main(new String[0]);

			assertEquals(Arrays.asList("AT", "AT+CMEE=1", "AT+CGMI", "AT+CGMM", "AT+CPIN?", "AT+CGSN"), terminal.received());
		} finally {
			terminal.close();
		}
	}
}
