package com.weldazo.gps.ui;

import javax.swing.JDialog;

/**
 * The animation shown while the terminal registers with the network; ActionManager closes it when a
 * sequence ends.
 */
public class RegistrationAnimationUI extends JDialog {

	private static RegistrationAnimationUI s_registrationAnimationUI = null;

	private RegistrationAnimationUI() {
	}

	/**
	 * @return the animation, or null when none is shown
	 */
	public static RegistrationAnimationUI getRegistrationAnimationUI() {
		return s_registrationAnimationUI;
	}
}
