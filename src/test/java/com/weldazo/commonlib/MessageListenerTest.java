/*
 * Presses the error dialog's Help command and checks that a frame opens on the expected help page
 * while the dialog stays open. Then runs the Email command directly where no mail client is
 * available and checks the error dialog it raises.
 */
package com.weldazo.commonlib;

import static org.junit.Assert.assertTrue;

import com.weldazo.testsupport.Dialogs;

import java.awt.Desktop;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.concurrent.Future;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.Assume;
import org.junit.Test;

/**
 * The error dialog's commands: Help opens the help page, Email hands the report to the mail client.
 */
public class MessageListenerTest {

	/**
	 * The timeout stops the polling loop below, which has no exit of its own if the page never
	 * appears.
	 */
	@Test(timeout = 20000)
	public void helpButtonOpensTheHelpPage() throws Exception {
		Future<List<String>> pressed = Dialogs.answer("Help");
		// Shown on its own thread, because displayMessage does not return while the dialog is
		// open.
		Thread shower = new Thread(() -> MessageHandler.displayMessage("MMI_9012"));
		shower.start();
		// Waits until Help has been pressed.
		Dialogs.texts(pressed);
		JEditorPane page = null;
		while (page == null || !page.getText().contains("Getting started with LaunchPad")) {
			Thread.sleep(50);
			for (Window window : Window.getWindows()) {
				// A help frame is recognised as a showing frame whose first content component is a
				// scroll pane holding an editor pane.
				if (window instanceof JFrame && window.isShowing() && ((JFrame) window).getContentPane().getComponent(0) instanceof JScrollPane) {
					page = (JEditorPane) ((JScrollPane) ((JFrame) window).getContentPane().getComponent(0)).getViewport().getView();
				}
			}
		}
		// The space in the page name is URL-encoded as %20.
		assertTrue(page.getPage().toString().endsWith("com/weldazo/help/Start%20up.html"));
		// Help leaves the error dialog open
		assertTrue(shower.isAlive());
		// Disposing the error dialog lets displayMessage return, so join ends.
		for (Window window : Window.getWindows()) {
			if (window instanceof MessageHandlerUI) {
				window.dispose();
			}
		}
		shower.join();
	}

	@Test
	public void emailWithoutMailClientShowsItsMessage() throws Exception {
		// Skipped where the desktop can send mail, because a real mail client would open there
		// instead of the message.
		Assume.assumeFalse(Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.MAIL));
		// The static code and message areas of MessageHandlerUI are set before the command runs.
		MessageHandlerUI.s_errorCode = new JTextArea("CME_10");
		MessageHandlerUI.s_errorMessage = new JTextArea("No SIM card is inserted in the terminal.");
		Future<List<String>> dialog = Dialogs.answer("Close");
		new MessageListener().actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, MessageListener.s_strEmail));
		String shown = Dialogs.texts(dialog).toString();
		assertTrue(shown, shown.contains("<html>MMI_9030</html>"));
		assertTrue(shown, shown.contains("No e-mail program was found to send the error report."));
	}
}
