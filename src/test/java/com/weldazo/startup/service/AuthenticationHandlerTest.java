/*
 * Drives the password prompts that follow a +CME or +CMS ERROR through
 * MessageHandler.displayMessage, against a terminal that answers fixed AT+CPIN commands. It checks
 * the prompt wording, how many password fields the prompt has and the exact AT+CPIN command sent.
 * The answer helper works on a pool thread, finding each new dialog, reading its labels, filling
 * its password fields and clicking a button, while the test thread makes the call. The terminal is
 * started once for the whole class, so its list of received commands grows across tests and each
 * test compares against the count it takes before its call.
 */
package com.weldazo.startup.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weldazo.commonlib.MessageHandler;
import com.weldazo.security.model.SecurityModel;
import com.weldazo.testsupport.Terminal;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.terminal.TerminalStub;

/**
 * A +CME or +CMS ERROR answer that asks for a password goes from ThreeGPPErrorHandler through
 * ErrorHandlerHelper to AuthenticationHandler, which asks the user and sends AT+CPIN.
 */
public class AuthenticationHandlerTest {

	private static TerminalStub s_terminal;

	@BeforeClass
	public static void startTerminal() throws Exception {
		// The two right answers get OK, and 0000 gets +CME ERROR: 16, which the retry test treats
		// as a wrong password.
		Properties replies = new Properties();
		replies.setProperty("AT+CPIN=\"1234\"", "OK");
		replies.setProperty("AT+CPIN=\"12345678\",\"1234\"", "OK");
		replies.setProperty("AT+CPIN=\"0000\"", "+CME ERROR: 16");
		s_terminal = Terminal.start(replies);
	}

	@AfterClass
	public static void stopTerminal() throws Exception {
		Terminal.stop();
	}

	/**
	 * Answers the dialogs that the call shows, one after the other: "Close" closes an error dialog,
	 * "Cancel" cancels a password prompt, any other step fills the prompt's fields with its
	 * comma-separated entries and presses OK. Returns the texts of all of them.
	 */
	private static List<String> answer(Runnable call, String... steps) throws Exception {
		// Runs on a pool thread so it can answer dialogs while call.run occupies the test thread.
		Future<List<String>> answered = CompletableFuture.supplyAsync(() -> {
			// An identity-based set of dialogs already handled, so a dialog that is still showing
			// from an earlier step is not taken again.
			Set<Window> done = Collections.newSetFromMap(new IdentityHashMap<Window, Boolean>());
			List<String> texts = new ArrayList<String>();
			for (String step : steps) {
				JDialog dialog = null;
				while (dialog == null) {
					// Polls every 20 ms until a new showing dialog appears, and answered.get below
					// stops waiting after ten seconds.
					LockSupport.parkNanos(20000000);
					for (Window window : Window.getWindows()) {
						if (window instanceof JDialog && window.isShowing() && done.add(window)) {
							dialog = (JDialog) window;
						}
					}
				}
				// as Dialogs does: a click before the dialog has settled may be lost
				LockSupport.parkNanos(300000000);
				List<Component> parts = new ArrayList<Component>();
				collect(dialog, parts);
				texts.add(dialog.getTitle());
				// Close and Cancel are pressed by their own text, while any other step is a list
				// of passwords and the button pressed is OK.
				boolean fill = !step.equals("Close") && !step.equals("Cancel");
				// For "12345678,1234" the first password field in component order gets 12345678
				// and the second gets 1234.
				String[] entries = step.split(",");
				int fields = 0;
				AbstractButton button = null;
				for (Component part : parts) {
					if (part instanceof JLabel) {
						texts.add(((JLabel) part).getText());
					} else if (part instanceof JPasswordField && fill) {
						((JPasswordField) part).setText(entries[fields++]);
					} else if (part instanceof AbstractButton && ((AbstractButton) part).getText().equals(fill ? "OK" : step)) {
						button = (AbstractButton) part;
					}
				}
				// The number of fields filled is the last text of each step, for example "2
				// fields" for an unblocking-key prompt and "0 fields" for a Close step.
				texts.add(fields + " fields");
				SwingUtilities.invokeLater(button::doClick);
			}
			return texts;
		});
		call.run();
		// Waits at most ten seconds for every step to be answered.
		return answered.get(10, TimeUnit.SECONDS);
	}

	/**
	 * Depth first with parents before children, which fixes the order in which password fields are
	 * filled.
	 */
	private static void collect(Component component, List<Component> parts) {
		parts.add(component);
		if (component instanceof Container) {
			for (Component child : ((Container) component).getComponents()) {
				collect(child, parts);
			}
		}
	}

	/**
	 * The command the terminal received last, or null when it has received none.
	 */
	private static String lastSent() {
		List<String> received = s_terminal.received();
		return received.isEmpty() ? null : received.get(received.size() - 1);
	}

	@Test(timeout = 60000)
	public void eachCodeAsksForItsPasswords() throws Exception {
		String[][] cases = { { "+CME ERROR: 5", "phone-to-SIM password" }, { "+CME ERROR: 6", "phone-to-first-SIM password" },
				{ "+CME ERROR: 7", "phone-to-first-SIM unblocking key", "phone-to-first-SIM password" },
				{ "+CME ERROR: 11", "SIM PIN" }, { "+CME ERROR: 12", "SIM PUK (unblocking key)", "SIM PIN" },
				{ "+CME ERROR: 17", "SIM PIN2" }, { "+CME ERROR: 18", "SIM PUK2 (unblocking key)", "SIM PIN2" },
				{ "+CME ERROR: 40", "network personalisation password" },
				{ "+CME ERROR: 41", "network personalisation unblocking key", "network personalisation password" },
				{ "+CME ERROR: 42", "network subset personalisation password" },
				{ "+CME ERROR: 43", "network subset personalisation unblocking key", "network subset personalisation password" },
				{ "+CME ERROR: 44", "service provider personalisation password" },
				{ "+CME ERROR: 45", "service provider personalisation unblocking key", "service provider personalisation password" },
				{ "+CME ERROR: 46", "corporate personalisation password" },
				{ "+CME ERROR: 47", "corporate personalisation unblocking key", "corporate personalisation password" },
				{ "+CMS ERROR: 311", "SIM PIN" }, { "+CMS ERROR: 312", "phone-to-SIM password" },
				{ "+CMS ERROR: 316", "SIM PUK (unblocking key)", "SIM PIN" }, { "+CMS ERROR: 317", "SIM PIN2" },
				{ "+CMS ERROR: 318", "SIM PUK2 (unblocking key)", "SIM PIN2" } };
		for (String[] c : cases) {
			// Rows with a third entry are unblocking-key cases, whose prompt has two fields: the
			// key and a new password.
			boolean puk = c.length == 3;
			int count = s_terminal.received().size();
			List<String> prompt = answer(() -> MessageHandler.getMessageHandler().displayMessage(c[0], ""),
					puk ? "12345678,1234" : "1234");
			assertTrue(c[0] + prompt, prompt.contains("The terminal asks for the " + c[1] + ":"));
			assertEquals(c[0], puk ? "2 fields" : "1 fields", prompt.get(prompt.size() - 1));
			if (puk) {
				assertTrue(c[0] + prompt, prompt.contains("Choose a new " + c[2] + ":"));
			}
			// Exactly one command is sent for each code.
			assertEquals(c[0], count + 1, s_terminal.received().size());
			assertEquals(c[0], puk ? "AT+CPIN=\"12345678\",\"1234\"" : "AT+CPIN=\"1234\"", lastSent());
		}
	}

	@Test(timeout = 30000)
	public void wrongPasswordAsksAgainUntilTheSimIsReady() throws Exception {
		// The SIM state in the model decides whether an incorrect password leads to another
		// prompt.
		SecurityModel.getSecurityModel().setSimPinStatus("SIM PIN");
		// Steps: the wrong PIN 0000, then closing the error dialog brought by the +CME ERROR: 16
		// reply, then the right PIN, which is why two AT+CPIN commands are expected.
		List<String> texts = answer(() -> MessageHandler.getMessageHandler().displayMessage("+CME ERROR: 11", ""),
				"0000", "Close", "1234");
		// The error dialog shows the code CME_16 as its label text.
		assertTrue(texts.toString(), texts.contains("<html>CME_16</html><br></html>"));
		List<String> sent = s_terminal.received();
		assertEquals("[AT+CPIN=\"0000\", AT+CPIN=\"1234\"]", sent.subList(sent.size() - 2, sent.size()).toString());

		// In the SIM PUK state, closing the error leads to a prompt for the unblocking key and a
		// new PIN.
		SecurityModel.getSecurityModel().setSimPinStatus("SIM PUK");
		texts = answer(() -> MessageHandler.getMessageHandler().displayMessage("+CME ERROR: 16", ""), "Close",
				"12345678,1234");
		assertTrue(texts.toString(), texts.contains("The terminal asks for the SIM PUK (unblocking key):"));
		assertEquals("AT+CPIN=\"12345678\",\"1234\"", lastSent());

		// once the SIM is ready, an incorrect password is only shown
		SecurityModel.getSecurityModel().setSimPinStatus("READY");
		int count = s_terminal.received().size();
		answer(() -> MessageHandler.getMessageHandler().displayMessage("+CME ERROR: 16", ""), "Close");
		// No AT+CPIN was sent.
		assertEquals(count, s_terminal.received().size());
	}

	@Test(timeout = 20000)
	public void cancelledPromptSendsNothing() throws Exception {
		int count = s_terminal.received().size();
		answer(() -> MessageHandler.getMessageHandler().displayMessage("+CME ERROR: 12", ""), "Cancel");
		// A cancelled prompt sends no command.
		assertEquals(count, s_terminal.received().size());
	}
}
