package com.weldazo.sms.event;

import com.weldazo.commonlib.EventHandler;
import com.weldazo.commonlib.JOptionDialog;
import com.weldazo.resourcemgt.ScreenResourceManager;

import java.io.FileNotFoundException;
import java.text.MessageFormat;
import java.util.HashMap;

import javax.swing.JDialog;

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
	}
}
