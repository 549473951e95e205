/*
 * A transparent panel that fills its background colour as a rounded rectangle inside a
 * RoundBorder, and passes requests to open its left or right side on to that border. The fill uses
 * m_nRadius, while the border receives its radius when the panel is constructed.
 */
package com.weldazo.commonlib;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;

public class RoundPanel extends JPanel {

	private RoundBorder m_roundBorder;
	/**
	 * Arc size for the fill. It stays 10 unless the int constructor replaces it, so the Color
	 * constructor pairs a radius-10 border with a radius-10 fill.
	 */
	private int m_nRadius = 10;
	
	public RoundPanel() {
		// Not opaque, so the corners outside the rounded fill show whatever lies behind the panel.
		setOpaque(false);
		m_roundBorder = new RoundBorder(0, 0, 0, 0, 10);
		setBorder(m_roundBorder);
	}
	public RoundPanel(int radius) {
		setOpaque(false);
		m_nRadius = radius;
		m_roundBorder = new RoundBorder(0, 0, 0, 0, radius);
		setBorder(m_roundBorder);
	}
	public RoundPanel(Color borderColor) {
		setOpaque(false);
		m_roundBorder = new RoundBorder(0, 0, 0, 0, 10, borderColor);
		setBorder(m_roundBorder);
	}
	public void paintComponent(Graphics g)
	{
		Graphics2D g2 = (Graphics2D)g;

		Color oldColor = g2.getColor();
		Object oldHint = g2.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		g2.setColor(getBackground());
		int width = getWidth();
		int height = getHeight();
		// Subtracting one keeps the right and bottom edges inside the component; for example, a
		// 100 by 40 panel fills a 99 by 39 shape with 10-pixel arcs.
		g2.fillRoundRect(0, 0, width-1, height-1, m_nRadius, m_nRadius);

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, oldHint);
		g2.setColor(oldColor);
	}
	/**
	 * Every constructor creates m_roundBorder, so this delegation never sees it unset.
	 */
	public void setLeftOpen() {

		m_roundBorder.setLeftOpen();
	}		
	public void setRightOpen() {

		m_roundBorder.setRightOpen();
	}		
}
