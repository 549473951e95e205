package com.weldazo.startup.ui;

import com.weldazo.commonlib.ConstantClass;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JFrame;

/**
 * The program's main window. It is built once, on the first call of getMainFrame, with the
 * status zone at its foot; dialogs take it as their parent.
 */
public class LaunchPadUI {

	private static LaunchPadUI launchPadUI = new LaunchPadUI();

	private JFrame m_mainFrame;

	private LaunchPadUI() {
	}

	public static LaunchPadUI getLaunchPadUI() {
		return launchPadUI;
	}

	/**
	 * @return the main window, built on the first call (the caller makes it visible)
	 */
	public synchronized JFrame getMainFrame() {
		if (m_mainFrame == null) {
			m_mainFrame = new JFrame("LaunchPad");
			m_mainFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			m_mainFrame.setSize(ConstantClass.FRAME_WIDTH, ConstantClass.FRAME_HEIGHT);
			m_mainFrame.setMinimumSize(new Dimension(ConstantClass.MIN_FRAME_WIDTH, ConstantClass.MIN_FRAME_HEIGHT));
			m_mainFrame.getContentPane().add(StatusZoneUI.createStatusZoneUI(), BorderLayout.SOUTH);
			m_mainFrame.setLocationRelativeTo(null);
		}
		return m_mainFrame;
	}
}
