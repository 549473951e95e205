/*
 * A transparent button fixed at 14 by 14 pixels that paints a light grey rounded outline and a
 * dark grey triangle pointing right, keeping the Graphics antialiasing hint and colour as it found
 * them.
 */
package com.weldazo.commonlib;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JButton;

public class RightDeltaButton extends JButton{

	public RightDeltaButton(){
		setOpaque(false);
		setBorder(new RoundBorder(0, 0, 0, 0, 5));
		
		// Equal minimum, preferred and maximum sizes stop layout managers from resizing the
		// button, so the fixed triangle coordinates below stay inside it.
		Dimension btnDimension = new Dimension(14, 14);
		setMinimumSize(btnDimension);
		setPreferredSize(btnDimension);
		setMaximumSize(btnDimension);
	}
	public void paintComponent(Graphics g)
	{
		Graphics2D g2 = (Graphics2D)g;

		Object oldHint = g2.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		
		Color oldColor = g2.getColor();
		
		g2.setColor(new Color(200, 200, 200));
		g2.drawRoundRect(1, 1, getWidth()-2, getHeight()-2, 5, 5);

		g2.setColor(new Color(100, 100, 100));
		
		// The vertices (4,3), (4,11) and (10,7) give a vertical left edge and a tip pointing
		// right.
		int[] xpoints = new int[]{4, 4, 10};
		int[] ypoints = new int[]{3, 11, 7};
		
		g2.fillPolygon(xpoints, ypoints, 3);
		
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, oldHint);
		g2.setColor(oldColor);
	}
}
