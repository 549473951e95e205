package com.weldazo.cnm.ui;

import javax.swing.JDialog;

/**
 * The animation shown while the data connection is ended; it is closed when an error is shown.
 */
public class DisconnectingAnimation {

	/**
	 * The animation's dialog, or null when none is shown.
	 */
	public static JDialog dialog = null;

	private DisconnectingAnimation() {
	}

	public static void dispose() {
		dialog.dispose();
		dialog = null;
	}
}
