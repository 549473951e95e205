/*
 * A JButton that paints its background as a filled rounded rectangle and uses a RoundBorder, built
 * from its margin with arc 10, as its border. Every constructor makes the button non-opaque and
 * installs that border. paintComponent fills the shape before the button's own painting adds text
 * and icon, and setBorderColor passes the colour on to the border.
 */
package com.weldazo.commonlib;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

/**
 * Class implements button with rounded corners. Derived from JButton.
 *
 */
public class RoundButton extends JButton {
	
	private static final long serialVersionUID = -170258327606466916L;

	/**
	 * Kept so setBorderColor can reach the border; if setBorder later installs another border,
	 * this one still changes but is no longer painted.
	 */
	private RoundBorder m_roundBorder;

	public RoundButton(String strTitle) {
        super(strTitle);
        // Non-opaque, so the parent paints beneath the button and shows past the rounded corners.
        setOpaque(false);

        Insets inset = getMargin();
        m_roundBorder = new RoundBorder(inset.top, inset.left, inset.bottom, inset.right, 10);
        
        setBorder(m_roundBorder);
    }


	public RoundButton(Icon icon) {
        super(icon);
        setOpaque(false);

        Insets inset = getMargin();
        m_roundBorder = new RoundBorder(inset.top, inset.left, inset.bottom, inset.right, 10);
        
        setBorder(m_roundBorder);
    }
    
    public RoundButton(String text, Icon icon) {
        super(text, icon);
        setOpaque(false);

        Insets inset = getMargin();
        m_roundBorder = new RoundBorder(inset.top, inset.left, inset.bottom, inset.right, 10);
        
        setBorder(m_roundBorder);
    }

    public RoundButton(Action action) {
        super(action);
        setOpaque(false);

        Insets inset = getMargin();
        m_roundBorder = new RoundBorder(inset.top, inset.left, inset.bottom, inset.right, 10);
        
        setBorder(m_roundBorder);
    }

	public RoundButton() {
		// Only this constructor also turns off focus.
		setFocusable(false);
        setOpaque(false);

        Insets inset = getMargin();
        m_roundBorder = new RoundBorder(inset.top, inset.left, inset.bottom, inset.right, 10);
        
        setBorder(m_roundBorder);
	}


	public RoundButton(String string, AbstractAction searchAgainAction) {
		super(searchAgainAction);
		setOpaque(false);
		// Called after super(action), so this text replaces the name taken from the action.
		this.setText(string);

        Insets inset = getMargin();
        m_roundBorder = new RoundBorder(inset.top, inset.left, inset.bottom, inset.right, 10);
        
        setBorder(m_roundBorder);
	}


	public void paintComponent(Graphics graphics) {

		Graphics2D g2d = (Graphics2D) graphics;
		Color oldColor = g2d.getColor();
		Object oldHint = g2d.getRenderingHint(RenderingHints.KEY_ANTIALIASING);

		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.setColor(getBackground());

		int width = getWidth();
		int height = getHeight();
		// For width 100 the shape spans x 1 to 99, one pixel in from each edge; the colour is
		// restored before super.paintComponent draws text and icon on top.
		g2d.drawRoundRect(1, 1, width-2, height-2, 10, 10);
		g2d.fillRoundRect(1, 1, width-2, height-2, 10, 10);

		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, oldHint);
		g2d.setColor(oldColor);

		super.paintComponent(g2d);
	}
	
	/**
	 * Allows to set the border color for the rounded border. 
	 * @param color
	 */
	public void setBorderColor(Color color) {
		// Only stores the colour, which shows at the border's next paint.
		m_roundBorder.setBorderColor(color);
	}
}
