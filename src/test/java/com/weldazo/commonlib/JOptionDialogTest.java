/*
 * Checks the message and confirm dialogs by having a helper press a named button while each dialog
 * is shown, then reading back the dialog's texts. The private answer method carries every check:
 * it arms the answering future, runs the dialog call on the test thread, then cuts the collected
 * texts down to the title and the known button labels. The tests compare these lists by message
 * type and by option type. They read the confirm result through a one-element array that the
 * lambda can write, and a second thread checks which window owns a dialog opened with a null
 * parent.
 */
package com.weldazo.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.weldazo.startup.ui.LaunchPadUI;
import com.weldazo.testsupport.Dialogs;

import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;

import org.junit.Test;

/**
 * Message and confirm dialogs: their buttons (labels from LaunchPadMain.commonValuesMap), their
 * result and their parent, the main window.
 */
public class JOptionDialogTest {

	/**
	 * Labels that answer keeps. Any other dialog text, such as the message, is dropped, so the
	 * lists hold only the title and the buttons.
	 */
	private static final List<String> BUTTONS = Arrays.asList("OK", "Cancel", "Close", "Yes", "No");

	/**
	 * Runs call, presses button in the dialog it shows and returns the dialog's title followed by its
	 * buttons.
	 */
	private static List<String> answer(String button, Runnable call) throws Exception {
		// The answer is armed before call runs, because call runs on this thread and the texts are
		// read only after it returns.
		Future<List<String>> dialog = Dialogs.answer(button);
		call.run();
		List<String> texts = Dialogs.texts(dialog);
		List<String> shown = new ArrayList<String>();
		// The first text is taken as the title, and the buttons follow in the order found, so
		// [Title, Text, OK, Cancel] becomes [Title, OK, Cancel].
		shown.add(texts.get(0));
		for (String text : texts) {
			if (BUTTONS.contains(text)) {
				shown.add(text);
			}
		}
		return shown;
	}

	@Test
	public void messageDialogButtonsByType() throws Exception {
		int[] types = { JOptionDialog.ERROR_MESSAGE, JOptionDialog.INFORMATION_MESSAGE, JOptionDialog.WARNING_MESSAGE,
				JOptionDialog.QUESTION_MESSAGE, JOptionDialog.PLAIN_MESSAGE, JOptionDialog.ALERT_MESSAGE,
				JOptionDialog.INFORMATION_CLOSE_MESSAGE };
		// buttons[i] holds the labels expected for types[i], and its last label is the one
		// pressed: Cancel for ERROR_MESSAGE, OK for ALERT_MESSAGE, Close for
		// INFORMATION_CLOSE_MESSAGE.
		String[][] buttons = { { "OK", "Cancel" }, { "OK" }, { "OK", "Cancel" }, { "OK", "Cancel" }, { "OK", "Cancel" },
				{ "OK" }, { "Close" } };
		for (int i = 0; i < types.length; i++) {
			int type = types[i];
			List<String> expected = new ArrayList<String>(Arrays.asList(buttons[i]));
			expected.add(0, "Title");
			String last = buttons[i][buttons[i].length - 1];
			assertEquals(expected, answer(last, () -> JOptionDialog.showMessageDialog(null, "Text", "Title", type)));
			assertEquals(expected, answer(last, () -> JOptionDialog.showLargeMessageDialog(null, "Text", "Title", type, null)));
		}
		assertEquals(Arrays.asList("Message", "OK"), answer("OK", () -> JOptionDialog.showMessageDialog(null, "Text")));
	}

	@Test
	public void confirmDialogReturnsTheButtonPressed() throws Exception {
		// A one-element array, because a lambda cannot assign a local variable.
		int[] result = new int[1];
		assertEquals(Arrays.asList("Title", "Yes", "No"),
				answer("No", () -> result[0] = JOptionDialog.showConfirmDialog(null, "Text", "Title", JOptionDialog.YES_NO_OPTION)));
		assertEquals(JOptionDialog.NO_OPTION, result[0]);
		assertEquals(Arrays.asList("Title", "OK", "Cancel"),
				answer("Cancel", () -> result[0] = JOptionDialog.showConfirmDialog(null, "Text", "Title", JOptionDialog.OK_CANCEL_OPTION)));
		assertEquals(JOptionDialog.CANCEL_OPTION, result[0]);
		answer("OK", () -> result[0] = JOptionDialog.showConfirmDialog(null, "Text", "Title", JOptionDialog.OK_CANCEL_OPTION));
		assertEquals(JOptionDialog.OK_OPTION, result[0]);
		assertEquals(Arrays.asList("Select an Option", "Yes", "No", "Cancel"),
				answer("Yes", () -> result[0] = JOptionDialog.showConfirmDialog(null, "Text")));
		assertEquals(JOptionDialog.YES_OPTION, result[0]);
		// With no button named, no button is pressed, and the result must be CLOSED_OPTION.
		answer(null, () -> result[0] = JOptionDialog.showConfirmDialog(null, "Text", "Title", JOptionDialog.YES_NO_OPTION));
		assertEquals(JOptionDialog.CLOSED_OPTION, result[0]);
		assertEquals(Arrays.asList("Confirm shutdown", "Yes", "No"), answer("Yes", () -> JOptionDialog.main(new String[0])));
	}

	@Test
	public void mainWindowIsTheParent() throws Exception {
		// Polls all windows without pause until a showing dialog titled Parent appears, then
		// yields its owner. It starts before the dialog so that it sees the dialog while shown,
		// and get caps the wait at ten seconds.
		Future<Window> owner = CompletableFuture.supplyAsync(() -> {
			while (true) {
				for (Window window : Window.getWindows()) {
					if (window instanceof JDialog && window.isShowing() && "Parent".equals(((JDialog) window).getTitle())) {
						return window.getOwner();
					}
				}
			}
		});
		answer("OK", () -> JOptionDialog.showMessageDialog(null, "Text", "Parent", JOptionDialog.INFORMATION_MESSAGE));
		// The dialog was opened with a null parent, yet its owner must be the main frame.
		assertSame(LaunchPadUI.getLaunchPadUI().getMainFrame(), owner.get(10, TimeUnit.SECONDS));
	}
}
