/*
 * Runs named action sequences through the ActionManager singleton against a TerminalStub started
 * by the Terminal helper. It then checks which commands reached the terminal, which dialogs showed
 * and whether the connection stayed open. start() builds the default handshake answers and
 * overrides them for each test. handshake() runs the action on another thread, because the error
 * and timeout dialogs hold the action until Dialogs answers them. The terminal is stopped after
 * each test.
 */
package com.weldazo.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weldazo.cif.service.CommandRegistry;
import com.weldazo.cif.service.connection.ConnectionFactory;
import com.weldazo.security.model.SecurityModel;
import com.weldazo.testsupport.Dialogs;
import com.weldazo.testsupport.Terminal;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import org.junit.After;
import org.junit.Test;

import stubs.terminal.TerminalStub;

/**
 * The handshake sequence (AT, AT+CMEE=1, AT+CGMI [CONTINUE], AT+CGMM, AT+CPIN?, AT+CGSN [newly
 * supported]) run on the terminal stand-in.
 */
public class ActionManagerTest {

	/**
	 * The full handshake in sending order; tests that end early compare against a prefix of it.
	 */
	private static final List<String> HANDSHAKE = Arrays.asList("AT", "AT+CMEE=1", "AT+CGMI", "AT+CGMM", "AT+CPIN?", "AT+CGSN");

	private final ActionManager manager = ActionManager.getActionManager();

	/** The stand-in's answers to the handshake, changed by pairs of command and answer. */
	private static TerminalStub start(String... changes) throws Exception {
		Properties replies = new Properties();
		replies.setProperty("AT", "OK");
		replies.setProperty("AT+CMEE=1", "OK");
		replies.setProperty("AT+CGMI", "Weldazo\nOK");
		replies.setProperty("AT+CGMM", "WZ-100\nOK");
		replies.setProperty("AT+CPIN?", "+CPIN: SIM PIN\nOK");
		replies.setProperty("AT+CGSN", "354000000000001\nOK");
		// changes holds pairs of command and new answer, so an odd count fails at changes[i + 1].
		// Tests pass an empty answer where the terminal must stay silent.
		for (int i = 0; i < changes.length; i += 2) {
			replies.setProperty(changes[i], changes[i + 1]);
		}
		return Terminal.start(replies);
	}

	/** Runs the handshake, answering the dialogs it shows by their title bar; returns their texts. */
	private String handshake(boolean expected, int dialogs) throws Exception {
		// Armed before the action starts so the first dialog is caught. Each later dialog is armed
		// only after the one before it is answered, because the action shows them one after
		// another.
		Future<List<String>> answered = Dialogs.answer(null);
		CompletableFuture<Boolean> done = CompletableFuture.supplyAsync(() -> manager.performAction("handshake"));
		String texts = Dialogs.texts(answered).toString();
		for (int i = 1; i < dialogs; i++) {
			texts += Dialogs.texts(Dialogs.answer(null));
		}
		// Waits for the action to finish after its last dialog, so expected is the action's final
		// result.
		assertEquals(expected, done.get());
		return texts;
	}

	@After
	public void stop() throws Exception {
		Terminal.stop();
	}

	@Test(timeout = 20000)
	public void handshakeSendsEachCommandAndProcessesItsAnswer() throws Exception {
		TerminalStub terminal = start();

		// No dialog is expected here, so the action runs directly on the test thread.
		assertTrue(manager.performAction("handshake"));

		assertEquals(HANDSHAKE, terminal.received());
		// The +CPIN answer is parsed into the security model, and the answer lines are logged as
		// "command : line" in logs/network.csv under the working directory.
		assertEquals("SIM PIN", SecurityModel.getSecurityModel().getSimPinStatus());
		String log = Files.readString(Path.of(System.getProperty("user.dir"), "logs", "network.csv"));
		assertTrue(log, log.contains("AT+CGMM : WZ-100"));
	}

	@Test(timeout = 20000)
	public void terminalLogHoldingErrorIsProcessedWithoutAMessage() throws Exception {
		// The log text itself contains "ERROR". Because no dialog is armed here, any dialog would
		// hang the test until its 20 s limit, so the line must be handled as log data and logged
		// whole.
		start("AT_ILOGREAD", "09:00:01 Terminal started\n09:00:04 Antenna ERROR: not pointed\nOK");

		assertTrue(manager.performAction(ConstantClass.CMD_SEQ_GET_TERMINAL_LOG_FILE));

		String log = Files.readString(Path.of(System.getProperty("user.dir"), "logs", "network.csv"));
		assertTrue(log, log.contains("09:00:04 Antenna ERROR: not pointed"));
	}

	@Test
	public void errorAnswerIsShownAndContinueGoesOn() throws Exception {
		TerminalStub terminal = start("AT+CGMI", "+CME ERROR: 10");

		// AT+CGMI may continue, so after its +CME error dialog, whose text holds CME_10, the rest
		// of the handshake is still sent.
		String texts = handshake(true, 1);

		assertTrue(texts, texts.contains("CME_10"));
		assertEquals(HANDSHAKE, terminal.received());
	}

	@Test
	public void errorAnswerIsShownAndEndsACommandThatMayNotContinue() throws Exception {
		TerminalStub terminal = start("AT+CGMM", "ERROR");

		// AT+CGMM may not continue. After its ERROR dialog the action returns false, and AT+CPIN?
		// and AT+CGSN are never sent, which leaves the first four commands.
		String texts = handshake(false, 1);

		assertTrue(texts, texts.contains("ERROR"));
		assertEquals(HANDSHAKE.subList(0, 4), terminal.received());
	}

	@Test(timeout = 20000)
	public void cme211DetachesTheTerminalWithoutAMessage() throws Exception {
		TerminalStub terminal = start("AT+CGMI", "+CME ERROR: 211", "AT+CGATT=0,3", "OK");

		// +CME ERROR: 211 gets no dialog, and the handshake goes no further. Instead AT+CGATT=0,3
		// is sent, which may reach the terminal only after performAction returns, so the loop
		// polls for the fourth command.
		assertTrue(manager.performAction("handshake"));

		while (terminal.received().size() < 4) {
			Thread.sleep(20);
		}
		assertEquals(Arrays.asList("AT", "AT+CMEE=1", "AT+CGMI", "AT+CGATT=0,3"), terminal.received());
	}

	@Test(timeout = 20000)
	public void errorOfANewlySupportedCommandEndsTheActionQuietly() throws Exception {
		start("AT+CGSN", "ERROR");

		// AT+CGSN is newly supported, so its ERROR ends the action with true and shows no dialog.
		assertTrue(manager.performAction("handshake"));
	}

	@Test
	public void timeoutIsShownAndEndsTheActionUnlessTheCommandMayContinue() throws Exception {
		TerminalStub terminal = start("AT+CGMI", "", "AT+CGMM", "");

		// Both commands stay silent. After its timeout dialog AT+CGMI goes on, while AT+CGMM ends
		// the action with false.
		String texts = handshake(false, 2);

		// Splitting with limit -1 keeps trailing empty parts, so the number of parts minus one
		// counts the occurrences; two MMI_9012 texts give three parts.
		assertEquals(2, texts.split("MMI_9012", -1).length - 1);
		// After each timeout AT checks that the terminal still answers.
		assertEquals(Arrays.asList("AT", "AT+CMEE=1", "AT+CGMI", "AT", "AT+CGMM", "AT"), terminal.received());
		assertTrue(ActionManager.isTimeout);
		// The check AT is answered OK, so the connection stays open even though isTimeout is set.
		assertFalse(ConnectionFactory.getCurrentConnection().isClosed());
	}

	@Test
	public void timeoutOnADeadLinkDisconnects() throws Exception {
		start("AT", "");

		// AT itself is silent, so the first command times out and the check AT also fails. The
		// MMI_9012 dialog is followed by CIF_0010, and the connection is closed.
		String texts = handshake(false, 2);

		assertTrue(texts, texts.indexOf("MMI_9012") < texts.indexOf("CIF_0010"));
		assertTrue(ConnectionFactory.getCurrentConnection().isClosed());
	}

	@Test
	public void linkLostDuringACommandEndsTheAction() throws Exception {
		TerminalStub terminal = start("AT+CGMI", "");
		// Closes the terminal as soon as AT+CGMI reaches it, while the action is still waiting for
		// an answer.
		CompletableFuture.runAsync(() -> {
			while (!terminal.received().contains("AT+CGMI")) {
				Thread.onSpinWait();
			}
			try {
				terminal.close();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});

		String texts = handshake(false, 1);

		assertTrue(texts, texts.contains("CIF_0010"));
		assertTrue(ConnectionFactory.getCurrentConnection().isClosed());
	}

	@Test
	public void busyTerminalIsShownAndEndsTheAction() throws Exception {
		TerminalStub terminal = start();
		// With AT+CSQ registered, the action does not start. Only the MMI_9025 dialog shows, its
		// text holds no "null", and nothing is sent. The finally block unregisters AT+CSQ so it
		// does not carry into later tests.
		CommandRegistry.getCommandRegistry().register("AT+CSQ");
		try {
			String texts = handshake(false, 1);

			assertTrue(texts, texts.contains("MMI_9025"));
			assertFalse(texts, texts.contains("null"));
			assertTrue(terminal.received().isEmpty());
		} finally {
			CommandRegistry.getCommandRegistry().unRegister("AT+CSQ");
		}
	}

	@Test(timeout = 20000)
	public void withoutAnOpenLinkNothingIsSent() throws Exception {
		TerminalStub terminal = start();
		// With the connection closed beforehand, performAction returns false without a dialog and
		// sends nothing.
		ConnectionFactory.getCurrentConnection().close();

		assertFalse(manager.performAction("handshake"));
		assertTrue(terminal.received().isEmpty());
	}
}
