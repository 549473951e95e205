/*
 * Paints a one-pixel rounded outline in a set colour, and can leave the left or right side open so
 * two bordered components can sit side by side. The constructors widen each inset by 2 to make
 * room for the line. paintBorder draws the outline, paints the open sides white, redraws the short
 * stretches near the corners, and then restores the colour and antialias hint it changed.
 */
package com.weldazo.commonlib;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.geom.Line2D;

import javax.swing.border.EmptyBorder;

public class RoundBorder extends EmptyBorder 
{
	private static final long serialVersionUID = -3509958187513848853L;

	/**
	 * Serves as both the arc width and the arc height in drawRoundRect.
	 */
	private int m_nArcWidth = 10;

	/**
	 * Only setLeftOpen or setRightOpen set these flags, and nothing here clears them.
	 */
	private boolean m_bLeftOpen = false;
	private boolean m_bRightOpen = false;
	
	private Color m_borderColor = new Color(150,150,150);

	public RoundBorder(int top, int left, int bottom, int right, int arcWidth) {
		// Each inset grows by 2, so a top of 3 becomes 5 and content stays clear of the outline.
		super(top+2, left+2, bottom+2, right+2);
		m_nArcWidth = arcWidth;
	}

	public RoundBorder(int top, int left, int bottom, int right, int arcWidth, Color bkColor) {
		super(top+2, left+2, bottom+2, right+2);
		m_nArcWidth = arcWidth;
		m_borderColor = bkColor;
	}

	public void paintBorder(Component c, Graphics graphics, int x, int y, int width, int height) {

		Graphics2D g2d = (Graphics2D) graphics;
		Stroke oldStroke = g2d.getStroke();
		Color oldColor = g2d.getColor();
		Object oldHint = g2d.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.setColor(m_borderColor);
		// The -1 keeps the outline inside the area, because drawRoundRect covers width+1 pixels.
		g2d.drawRoundRect(x, y, width-1, height-1, m_nArcWidth, m_nArcWidth);
		
		if (m_bRightOpen) {
			// Paint over the right edge, then redraw only the short segments near the corners.
			g2d.setColor(Color.white);
			// For height 40, columns width-1 and width-2 go white from y 4 to 36; redrawing 4 to
			// 16 and 24 to 36 leaves only 16 to 24 open.
			g2d.drawLine(width-1, 4, width-1, height-4);
			g2d.drawLine(width-2, 4, width-2, height-4);
			
			float fX2 = width-1.0f;
			g2d.setColor(m_borderColor);
			g2d.draw(new Line2D.Float(fX2, 4.0f, fX2, 16.0f));
			g2d.draw(new Line2D.Float(fX2, height-16.0f, fX2, height-4.0f));
					
		}
		g2d.setStroke(oldStroke);
		if(m_bLeftOpen) {
			// Paint over the left edge, then redraw only the short segments near the corners.
			g2d.setColor(Color.white);
			g2d.drawLine(x, 4, x, height-4);
			
			float fX2 = 0.0f;
			g2d.setColor(m_borderColor);
			g2d.draw(new Line2D.Float(fX2, 4.0f, fX2, 16.0f));
			g2d.draw(new Line2D.Float(fX2, height-16.0f, fX2, height-4.0f));
					
		}
		
		g2d.setStroke(oldStroke);
		
		g2d.setColor(oldColor);
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, oldHint);

	}
	
	public void setLeftOpen(){
		m_bLeftOpen = true;
	}
	
	public void setRightOpen(){
		m_bRightOpen = true;
	}
	
	/**
	 * Allows to set the border color for the rounded border. 
	 * @param color
	 */
	public void setBorderColor(Color color) {
		m_borderColor = color; 
	}
	
}
