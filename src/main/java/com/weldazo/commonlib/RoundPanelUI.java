package com.weldazo.commonlib;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;

/**
 * Class implements user interface panel with rounded corners. Derived from
 * JPanel.
 */
public class RoundPanelUI extends JPanel {

	private static final long serialVersionUID = 2332439325104243072L;

	private RoundBorder m_roundBorder;
	private int m_nArcWidth = 10;

	public RoundPanelUI() {
		super();
		// Not opaque, so only the rounded fill shows the background and the corners stay
		// transparent.
		setOpaque(false);

		m_roundBorder = new RoundBorder(0, 0, 0, 0, 10);

		setBorder(m_roundBorder);
	}

	// Constructor created with arc width as input.
	public RoundPanelUI(int nArcWidth) {
		super();
		setOpaque(false);
		m_nArcWidth = nArcWidth;
		m_roundBorder = new RoundBorder(0, 0, 0, 0, nArcWidth);

		setBorder(m_roundBorder);
	}

	/**
	 * bkColor becomes the border color. The fill still uses getBackground().
	 */
	public RoundPanelUI(Color bkColor) {
		super();
		setOpaque(false);
		m_roundBorder = new RoundBorder(0, 0, 0, 0, 10, bkColor);
		setBorder(m_roundBorder);
	}

	/**
	 * super.paintComponent is not called, so only the rounded fill is painted here, with the
	 * border's arc.
	 */
	public void paintComponent(Graphics graphics) {

		Graphics2D g2d = (Graphics2D) graphics;
		Color oldColor = g2d.getColor();
		Object oldHint = g2d.getRenderingHint(RenderingHints.KEY_ANTIALIASING);

		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.setColor(getBackground());

		int width = getWidth();
		int height = getHeight();
		g2d.fillRoundRect(0, 0, width - 1, height - 1, m_nArcWidth, m_nArcWidth);

		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, oldHint);
		g2d.setColor(oldColor);
	}

	public void setLeftOpen() {
		m_roundBorder.setLeftOpen();
	}

	public void setRightOpen() {
		m_roundBorder.setRightOpen();
	}
}
