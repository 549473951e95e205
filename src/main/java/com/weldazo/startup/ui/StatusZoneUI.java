package com.weldazo.startup.ui;

import com.weldazo.commonlib.ConstantClass;
import com.weldazo.resourcemgt.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The status zone at the foot of the main window: an icon and a line of text that tell the state
 * of the terminal or the last fault. There is none until LaunchPadUI builds the main window.
 */
public class StatusZoneUI extends JPanel {

	private static StatusZoneUI statusZoneUI = null;

	private JLabel m_statusLabel = new JLabel();

	private StatusZoneUI() {
		super(new BorderLayout());
		setPreferredSize(new Dimension(ConstantClass.STATUS_PANEL_WIDTH, ConstantClass.STATUS_PANEL_HEIGHT));
		m_statusLabel.setFont(ConstantClass.T3FONT);
		add(m_statusLabel, BorderLayout.CENTER);
	}

	/**
	 * Builds the status zone; called once, by LaunchPadUI when it builds the main window.
	 */
	static StatusZoneUI createStatusZoneUI() {
		statusZoneUI = new StatusZoneUI();
		return statusZoneUI;
	}

	/**
	 * @return the status zone, or null while the main window is not built
	 */
	public static StatusZoneUI getStatusZoneUI() {
		return statusZoneUI;
	}

	/**
	 * Shows text with the icon of the resource iconPath, or with no icon when it is null.
	 */
	public void updateUIForStatusChange(String iconPath, String text) {
		m_statusLabel.setIcon(iconPath == null ? null
				: new ImageIcon(ResourceManager.getResourceManager().getResourceURL(iconPath)));
		m_statusLabel.setText(text);
	}
}
