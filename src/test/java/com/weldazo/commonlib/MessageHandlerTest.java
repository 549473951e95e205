/*
 * Drives the message handler through its static, instance and ErrorObject forms and checks three
 * effects of each message: a line added to one of the two log files, the status zone label, and
 * the texts of the dialog it opens. buildMainWindow resolves both log files once. check then
 * clears the status zone, records both log sizes, arms a Close press, runs the call and compares
 * the results. Some tests set the static fields of POCErrorDisplay, which keep their values
 * between tests, and one reaches a private button by reflection.
 */
package com.weldazo.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.weldazo.exception.ErrorObject;
import com.weldazo.messaging.service.POCErrorDisplay;
import com.weldazo.security.bo.LogInfo;
import com.weldazo.security.service.SecurityManager;
import com.weldazo.startup.ui.LaunchPadUI;
import com.weldazo.startup.ui.StatusZoneUI;
import com.weldazo.testsupport.Dialogs;

import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each form of MessageHandler.displayMessage, for each message file: the pattern of the code picks
 * the log, the status zone and the dialog, which shows message, diagnosis and suggested action.
 */
public class MessageHandlerTest {

	private static File s_network;

	private static File s_event;

	@BeforeClass
	public static void buildMainWindow() {
		// Called for its effect of building the main window, so that it exists before any dialog
		// opens.
		LaunchPadUI.getLaunchPadUI().getMainFrame();
		LogInfo logInfo = SecurityManager.getSecurityManager().getLogInfo();
		String dir = System.getProperty("user.dir") + "/";
		// Each log is <user.dir>/<path>/<name>.csv. With path logs and name event this gives
		// <user.dir>/logs/event.csv, the file the writer test reads.
		s_network = new File(dir + logInfo.getNetworkFilePath() + "/" + logInfo.getNetworkFileName() + ".csv");
		s_event = new File(dir + logInfo.getEventFilePath() + "/" + logInfo.getEventFileName() + ".csv");
	}

	/**
	 * Runs call, closes the dialog it shows and checks the dialog's texts, the line added to the log
	 * (and none to the other) and the status zone (unchanged when statusIcon is null).
	 */
	private static void check(Runnable call, File log, String statusIcon, String code, String... texts) throws Exception {
		// Clears the status zone first, so that the null statusIcon case can tell an untouched
		// zone from one the call has set.
		StatusZoneUI.getStatusZoneUI().updateUIForStatusChange(null, "");
		File other = log == s_network ? s_event : s_network;
		// The sizes taken before the call let added read only the bytes this call appended, and
		// let the other log be checked as unchanged.
		long logSize = log.length(), otherSize = other.length();
		Future<List<String>> dialog = Dialogs.answer("Close");
		call.run();
		String shown = Dialogs.texts(dialog).toString();
		// The code must appear wrapped in html tags, as the dialog labels it.
		assertTrue(shown, shown.contains("<html>" + code + "</html>"));
		for (String text : texts) {
			assertTrue(shown, shown.contains(text));
		}
		// texts needs at least one element. texts[0] is the message, looked for in the new log
		// bytes and, when statusIcon is given, in the status label.
		assertTrue(added(log, logSize).contains(texts[0]));
		assertEquals(otherSize, other.length());
		JLabel status = (JLabel) StatusZoneUI.getStatusZoneUI().getComponent(0);
		if (statusIcon == null) {
			assertEquals("", status.getText());
			assertNull(status.getIcon());
		} else {
			assertTrue(status.getText().contains(texts[0]));
			// Matches the end of the icon's description, for example a path ending in Error.gif.
			assertTrue(((ImageIcon) status.getIcon()).getDescription().endsWith(statusIcon));
		}
	}

	/**
	 * Reads from offset from to the current end and decodes with the platform charset. The log
	 * must only have grown since from was taken, or the array size turns negative.
	 */
	private static String added(File log, long from) throws Exception {
		try (RandomAccessFile file = new RandomAccessFile(log, "r")) {
			byte[] bytes = new byte[(int) (file.length() - from)];
			file.seek(from);
			file.readFully(bytes);
			return new String(bytes);
		}
	}

	@Test
	public void generalCodeInEachForm() throws Exception {
		// MMI_9012 (pattern 20): network log, status zone and dialog; its extra text goes first
		check(() -> MessageHandler.displayMessage("MMI_9012"), s_network, "Error.gif", "MMI_9012",
				"The terminal did not answer in time.", "The terminal may be off", "Check the cable");
		// The two-argument form puts its extra text directly before the message, with no separator
		// added.
		check(() -> MessageHandler.getMessageHandler().displayMessage("MMI_9012", "AT+CSQ\r\n"), s_network,
				"Error.gif", "MMI_9012", "AT+CSQ\r\nThe terminal did not answer in time.");
		ErrorObject error = new ErrorObject();
		error.setErrorCode("MMI_9025");
		error.setErrorMessage(" (AT+CGATT=1)");
		// The ErrorObject's message is appended after the mapped message, and this code leaves the
		// status zone as it was.
		check(() -> MessageHandler.getMessageHandler().displayMessage(error), s_network, null, "MMI_9025",
				"The terminal is still busy with an earlier request. (AT+CGATT=1)", "Wait a moment");
	}

	@Test
	public void threeGPPAnswer() throws Exception {
		ErrorObject error = new ErrorObject();
		// A raw terminal answer with CR LF around it must be shown as the code CME_10, with the
		// ErrorObject's message shown next to the mapped texts.
		error.setErrorCode("\r\n+CME ERROR: 10\r\n");
		error.setErrorMessage("\r\nThe request could not be processed.");
		check(() -> MessageHandler.getMessageHandler().displayMessage(error), s_network, null, "CME_10",
				"No SIM card is inserted in the terminal.", "The request could not be processed.",
				"The terminal found no SIM card.", "insert the SIM card");
	}

	@Test
	public void answerOfEachTerminalFamily() throws Exception {
		// An answer such as _IHERROR:100,Illegal pointer is shown as IHERROR_100, with the leading
		// underscore dropped and the colon turned into an underscore. The log and status icon
		// depend on the family.
		check(() -> MessageHandler.displayMessage("_IHERROR:100,Illegal pointer"), s_network, "Alert.gif", "IHERROR_100",
				"The terminal refused the command.", "not allowed in the terminal's present state");
		// Nera also gives the terminal's own text
		check(() -> MessageHandler.displayMessage("_INERROR:100,Antenna fault"), s_event, "Alert.gif", "INERROR_100",
				"The terminal reported a fault: Antenna fault", "Note the fault");
		check(() -> MessageHandler.displayMessage("_IERROR:101"), s_network, null, "IERROR_101",
				"The terminal does not allow this while a data session is open.", "Close the data session");
		check(() -> MessageHandler.displayMessage("_ITERROR:101,Too hot"), s_network, null, "ITERROR_101",
				"The terminal is too hot or too cold to work.", "Move the terminal out of direct sun");
		// a code that the message file lacks still shows its dialog, with no message
		check(() -> MessageHandler.displayMessage("_IERROR:999,Unknown"), s_network, null, "IERROR_999", "");
	}

	/**
	 * The timeout ends the test if a call does not return once its dialog is closed.
	 */
	@Test(timeout = 30000)
	public void patternEightLogsAndShowsOnce() throws Exception {
		// Pattern 8 is passed straight to each handler. Both log to the network log and leave the
		// status zone untouched.
		check(() -> new GeneralErrorHandler().displayMessage(new MMIErrorInfo("GeneralError", "MMI_9020", null), 8),
				s_network, null, "MMI_9020", "The terminal answered.");
		check(() -> new HNSErrorHandler().displayMessage(new MMIErrorInfo("HNSError", "IHERROR_100", null), 8),
				s_network, null, "IHERROR_100", "The terminal refused the command.");
	}

	@Test
	public void spaceClosesTheDialogAndThenNoLongerReachesIt() throws Exception {
		MessageHandlerUI dialog = new MessageHandlerUI(LaunchPadUI.getLaunchPadUI().getMainFrame(),
				"com/weldazo/startup/resource/images/Info.gif", "MMI_9020");
		// The close button is private, so it is reached by reflection to count its clicks.
		Field close = MessageHandlerUI.class.getDeclaredField("m_closeJButton");
		close.setAccessible(true);
		AtomicInteger clicks = new AtomicInteger();
		((JButton) close.get(dialog)).addActionListener(e -> clicks.incrementAndGet());
		// Two space presses go through the focus manager on the event thread, and invokeAndWait
		// finishes each one before the next. Exactly one click means the first press closed the
		// dialog and the second found no button to press.
		for (int press = 0; press < 2; press++) {
			SwingUtilities.invokeAndWait(() -> KeyboardFocusManager.getCurrentKeyboardFocusManager().dispatchEvent(
					new KeyEvent(new JButton(), KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_SPACE, ' ')));
		}
		assertEquals(1, clicks.get());
	}

	@Test
	public void pocMessagesOnce() throws Exception {
		// With formPOC set, the code given (MMI_9005) is replaced by key from the named message
		// file, and the log and status icon follow that key.
		POCErrorDisplay.fileName = "TTError";
		POCErrorDisplay.key = "ITERROR_100";
		POCErrorDisplay.formPOC = true;
		check(() -> MessageHandler.displayMessage("MMI_9005"), s_event, "Error.gif", "ITERROR_100",
				"The terminal lost the satellite signal.", "Point the antenna");
		// Displaying the message clears the flag.
		assertFalse(POCErrorDisplay.formPOC);
		POCErrorDisplay.fileName = "AddValueError";
		POCErrorDisplay.key = "IAERROR_100";
		POCErrorDisplay.formPOC = true;
		check(() -> MessageHandler.displayMessage("MMI_9005"), s_network, "Error.gif", "IAERROR_100",
				"The terminal's battery is almost empty.", "Connect the terminal to its charger.");
		// the flag was used up: the code given is shown again
		check(() -> MessageHandler.displayMessage("MMI_9005"), s_event, null, "MMI_9005",
				"The program could not complete the operation.");
	}

	@Test
	public void mainShowsLinkLost() throws Exception {
		// main takes no arguments and shows the lost-link code CIF_0010, logged to the event log.
		check(() -> MessageHandler.main(new String[0]), s_event, "Error.gif", "CIF_0010",
				"The connection to the terminal was lost.", "Check that the terminal is on");
	}
}
