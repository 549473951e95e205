package com.weldazo.cnm.ui;

import javax.swing.JDialog;

/**
 * The message dialog shown while the terminal's modem works; ActionManager closes it when a command
 * times out.
 */
public class ModemMessage {

	private static ModemMessage instance = new ModemMessage();

	private JDialog m_dialog = null;

	private ModemMessage() {
	}

	public static ModemMessage getInstance() {
		return instance;
	}

	/**
	 * @return the dialog, or null when none is shown
	 */
	public JDialog getDialog() {
		return m_dialog;
	}
}
