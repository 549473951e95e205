/*
 * Paints a white panel with grey diagonal lines three pixels apart over the normal background on
 * each repaint, using BorderLayout for any child components.
 */
package com.weldazo.commonlib;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * Class BackgroundPanel - Panel with a striped background pattern 
 * @see JPanel
 */

public class BackgroundPanel extends JPanel {

    private static final long serialVersionUID = 6674027062461409960L;

    /**
     * Constructor
     */
    public BackgroundPanel() {
        super();
        setBackground(new Color(255,255,255));
        setForeground(new Color(150,150,150));
        setLayout(new BorderLayout());
	}
    
	  @Override
	  public void paintComponent(Graphics g) {
	        super.paintComponent(g);
	        Color oldClr = g.getColor();
	        int p0, p1, p2, p3; //end point coordinates of the stripes
	        Dimension dim = getSize();
	        int width = dim.width;
	        int height = dim.height;
	
	        g.setColor(getForeground());
	        // Each line runs from (width, p0) down to (p1, height-1); for example, width 100 and
	        // height 50 give a first line from (100,0) to (51,49).
	        for(p0=0, p1=width-(height-1), p2=width, p3=height-1; p0<height-1; p0+=3, p1+=3)
	                g.drawLine(p2, p0, p1, p3);
	        // Lines from (p1,0) to (0,p1), with p1 stepping down by 3 from width-3 while it is
	        // positive.
	        for(p0=0, p1=width-3, p3=0; p1>0; p1-=3)
	                g.drawLine(p1, p0, p3, p1);
	        g.setColor(oldClr);
	}
}
