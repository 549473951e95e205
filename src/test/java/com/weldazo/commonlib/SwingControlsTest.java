/*
 * Checks the library's custom Swing controls by painting each into an ARGB image and sampling
 * pixels: the fill colour inside, transparent corners where the rounding cuts them off, the border
 * colour on the edges, and the size and shape of the arrow buttons. The controls are never shown,
 * so the paint helper sets their size itself before painting. The clear helper reads the alpha
 * byte to tell untouched pixels from painted ones. GREY is the border colour that appears when no
 * other is given.
 */
package com.weldazo.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JComponent;

import org.junit.Test;

/**
 * Paints each control of the library into an image and reads the pixels that show its shape.
 */
public class SwingControlsTest {

	private static final int GREY = new Color(150, 150, 150).getRGB();

	/** Paints the control at the given size on a transparent image. */
	private static BufferedImage paint(JComponent control, int width, int height) {
		control.setSize(width, height);
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D graphics = image.createGraphics();
		control.paint(graphics);
		graphics.dispose();
		return image;
	}

	private static boolean clear(BufferedImage image, int x, int y) {
		// An unsigned shift by 24 leaves only the alpha byte, and zero means nothing was drawn on
		// that pixel.
		return image.getRGB(x, y) >>> 24 == 0;
	}

	@Test
	public void roundButtonFillsARoundedShape() {
		RoundButton button = new RoundButton("Go");
		button.setBackground(Color.red);
		BufferedImage image = paint(button, 40, 20);
		// (5,5) lies inside the rounded shape, while the two opposite corner pixels are cut off by
		// the rounding.
		assertEquals(Color.red.getRGB(), image.getRGB(5, 5));
		assertTrue(clear(image, 0, 0) && clear(image, 39, 19));
		// The top-middle pixel lies on the border line.
		assertEquals(GREY, image.getRGB(20, 0));
		button.setBorderColor(Color.blue);
		// A border colour set after construction is used on the next paint.
		assertEquals(Color.blue.getRGB(), paint(button, 40, 20).getRGB(20, 0));
	}

	@Test
	public void roundPanelsFillInsideARoundedBorderAndLeaveTheCornersClear() {
		JComponent[] panels = { new RoundPanel(), new RoundPanelUI(), new RoundPanel(Color.blue),
				new RoundPanelUI(Color.blue) };
		// The first two panels keep the default border, and the last two get blue from their
		// constructor.
		for (int i = 0; i < panels.length; i++) {
			panels[i].setBackground(Color.green);
			BufferedImage image = paint(panels[i], 30, 40);
			assertEquals(Color.green.getRGB(), image.getRGB(15, 20));
			// (3,3) is still inside the fill with the default arc; with an arc of 20 below it is
			// not.
			assertEquals(Color.green.getRGB(), image.getRGB(3, 3));
			assertTrue(clear(image, 0, 0) && clear(image, 29, 0) && clear(image, 0, 39) && clear(image, 29, 39));
			// The colour given to the constructor is the border's, not the fill's.
			int border = i < 2 ? GREY : Color.blue.getRGB();
			assertEquals(border, image.getRGB(15, 0));
			assertEquals(border, image.getRGB(0, 20));
			assertEquals(border, image.getRGB(29, 20));
		}
		// A larger arc rounds the corner of the fill as it does the border.
		JComponent[] wider = { new RoundPanel(20), new RoundPanelUI(20) };
		for (JComponent panel : wider) {
			panel.setBackground(Color.green);
			assertFalse(paint(panel, 30, 40).getRGB(3, 3) == Color.green.getRGB());
		}

		Insets insets = new RoundBorder(1, 2, 3, 4, 10).getBorderInsets(new JButton());
		// Each result is the matching one of the first four arguments plus two: 1, 2, 3, 4 become
		// 3, 4, 5, 6, and the arc of 10 does not change them.
		assertEquals(new Insets(3, 4, 5, 6), insets);
	}

	@Test
	public void anOpenSideIsPaintedOverExceptNearTheCorners() {
		RoundPanel panel = new RoundPanel();
		RoundPanelUI panelUI = new RoundPanelUI();
		panel.setLeftOpen();
		panelUI.setLeftOpen();
		for (JComponent open : new JComponent[] { panel, panelUI }) {
			BufferedImage image = paint(open, 30, 40);
			// Mid-height on the left edge is painted white over the border, while ten pixels from
			// the top it is still grey and the right edge is untouched.
			assertEquals(Color.white.getRGB(), image.getRGB(0, 20));
			assertEquals(GREY, image.getRGB(0, 10));
			assertEquals(GREY, image.getRGB(29, 20));
		}
		panel = new RoundPanel();
		panelUI = new RoundPanelUI();
		panel.setRightOpen();
		panelUI.setRightOpen();
		for (JComponent open : new JComponent[] { panel, panelUI }) {
			BufferedImage image = paint(open, 30, 40);
			assertEquals(Color.white.getRGB(), image.getRGB(29, 20));
			// On the right the cover is two pixels wide, columns 28 and 29.
			assertEquals(Color.white.getRGB(), image.getRGB(28, 20));
			assertEquals(GREY, image.getRGB(29, 10));
			assertEquals(GREY, image.getRGB(0, 20));
		}
	}

	@Test
	public void deltaButtonsAreSmallTrianglesPointingTheirWay() {
		JButton[] buttons = { new LeftDeltaButton(), new RightDeltaButton() };
		for (int i = 0; i < buttons.length; i++) {
			Dimension size = new Dimension(14, 14);
			// Minimum, preferred and maximum are all 14 by 14, so a layout cannot stretch the
			// button.
			assertEquals(size, buttons[i].getMinimumSize());
			assertEquals(size, buttons[i].getPreferredSize());
			assertEquals(size, buttons[i].getMaximumSize());
			BufferedImage image = paint(buttons[i], 14, 14);
			int triangle = new Color(100, 100, 100).getRGB();
			// The centre pixel belongs to the triangle whichever way it points.
			assertEquals(triangle, image.getRGB(7, 7));
			// The wide end is at the back: right for the left arrow, left for the right one.
			assertEquals(i == 0, image.getRGB(9, 4) == triangle);
			assertEquals(i == 1, image.getRGB(4, 4) == triangle);
			// The bottom-right corner stays transparent.
			assertTrue(clear(image, 13, 13));
		}
	}

	@Test
	public void backgroundPanelIsStripedDiagonallyEveryThirdPixel() {
		BufferedImage image = paint(new BackgroundPanel(), 100, 50);
		for (int y = 0; y < 50; y++) {
			for (int x = 0; x < 100; x++) {
				// Grey where (x + y) mod 3 equals 100 mod 3, which is 1, and white everywhere
				// else, with no transparent pixel: (1,0) and (0,1) are grey, (0,0) and (2,0) are
				// white, so the stripes run diagonally.
				int expected = (x + y) % 3 == 100 % 3 ? GREY : Color.white.getRGB();
				assertEquals("pixel " + x + "," + y, expected, image.getRGB(x, y));
			}
		}
	}
}
