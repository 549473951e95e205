/*
 * Passes two new-message indications to ResponseProcessor and checks that CMTIEventHandler shows
 * one dialog, not two, whose text carries the count 2. Pressing OK must hide it and set the count
 * back to zero. The handler's static count and jdialog fields are read directly and polled,
 * because the dialog does not appear at once.
 */
package com.weldazo.sms.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.weldazo.cif.service.ResponseProcessor;
import com.weldazo.testsupport.Dialogs;
import com.weldazo.testsupport.Terminal;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class CMTIEventHandlerTest {

	@Test(timeout = 20000)
	public void indicationsInARowLeaveOneDialogWithTheLatestCountAndOkResetsIt() throws Exception {
		// Connects with no canned replies, since the indications are passed straight to
		// processData.
		Terminal.start(new Properties());
		ResponseProcessor.processData("+CMTI: \"SM\",4");
		ResponseProcessor.processData("+CMTI: \"SM\",5");
		while (CMTIEventHandler.count < 2 || CMTIEventHandler.jdialog == null || !CMTIEventHandler.jdialog.isShowing()) {
			Thread.sleep(50);
		}
		// Gives any further dialog time to appear before the windows are counted.
		Thread.sleep(300);
		List<Window> showing = new ArrayList<Window>();
		// The window list is read on the event dispatch thread.
		SwingUtilities.invokeAndWait(() -> {
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing()) {
					showing.add(window);
				}
			}
		});
		assertEquals(1, showing.size());
		assertSame(CMTIEventHandler.jdialog, showing.get(0));
		List<String> texts = new ArrayList<String>();
		Dialogs.collect(showing.get(0), texts);
		assertTrue(texts.toString(), texts.contains("<html>New messages received: 2</html>"));

		// press clicks later on the event thread, so the loop waits until the dialog is hidden.
		Dialogs.press(CMTIEventHandler.jdialog, "OK");
		while (CMTIEventHandler.jdialog.isShowing()) {
			Thread.sleep(50);
		}
		assertEquals(0, CMTIEventHandler.count);
		Terminal.stop();
	}
}
