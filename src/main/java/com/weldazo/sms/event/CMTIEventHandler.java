package com.weldazo.sms.event;

import com.weldazo.commonlib.EventHandler;
import com.weldazo.commonlib.JOptionDialog;
import com.weldazo.resourcemgt.ScreenResourceManager;

import java.io.FileNotFoundException;
import java.text.MessageFormat;
import java.util.HashMap;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Handles the new SMS indication (+CMTI): tells the user how many messages have arrived
 * since the last one was acknowledged.
 */
public class CMTIEventHandler implements EventHandler {

	/** New messages not yet acknowledged; OK in the message dialog resets it. */
	public static int count = 0;

	/** The message dialog last shown; JOptionDialog sets it. */
	public static JDialog jdialog = null;

	/**
	 * Counts the new message and shows the count, replacing a dialog still open.
	 * @param response the +CMTI indication
	 */
	public void processEvent(String response) {
		// On the event thread, so that indications that come together are counted and shown in turn.
		SwingUtilities.invokeLater(() -> {
			count++;
			if (jdialog != null) {
				jdialog.dispose();
			}
			try {
				HashMap<String, String> labels = ScreenResourceManager.getScreenElements("SMS");
				JOptionDialog.showMessageDialog(null, MessageFormat.format(labels.get("newMessages"), count),
						labels.get("title"), JOptionDialog.INFORMATION_MESSAGE);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		});
	}
}
