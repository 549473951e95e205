/*
 * A Swing button fixed at 14x14 pixels that paints a light grey rounded outline with a dark grey
 * triangle pointing left.
 */
package com.weldazo.commonlib;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JButton;

public class LeftDeltaButton extends JButton{

    public LeftDeltaButton(){
        setOpaque(false);
        setBorder(new RoundBorder(0, 0, 0, 0, 5));
        // The same size is set as minimum, preferred and maximum so layout managers keep it at
        // 14x14, which the hard-coded triangle coordinates assume.
        Dimension btnDimension=new Dimension(14,14);
        setMinimumSize(btnDimension);
        setPreferredSize(btnDimension);
        setMaximumSize(btnDimension);
    }

    @Override
    public void paintComponent(Graphics graphics){
        Graphics2D g2d=((Graphics2D)graphics);
        Object oldHint=g2d.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        
        Color oldColor=g2d.getColor();
        g2d.setColor(new Color(200,200,200));
        g2d.drawRoundRect(1,1,this.getWidth()-2,this.getHeight()-2,5,5);
        
        g2d.setColor(new Color(100,100,100));
        // Vertices (10,3), (10,11) and (4,7) make a triangle whose tip points left; the
        // coordinates do not scale if the button is resized.
        g2d.fillPolygon(new int[]{10,10,4},new int[]{3,11,7},3);
        
        // Restoring the earlier hint and color keeps later painting on the same Graphics
        // unaffected.
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, oldHint);
        g2d.setColor(oldColor);
    }

 
}
