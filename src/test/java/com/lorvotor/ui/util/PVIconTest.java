/*
 * Paints a PVIcon of each style into an image and checks every pixel: red must never fall outside
 * the icon's 16 by 12 rectangle at 10,5, must reach its centre, and fills all four corners only
 * for box-like styles.
 */
package com.lorvotor.ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * PVImage through PVIcon, as a program paints an icon
 */
public class PVIconTest {
	/**
	 * Each style paints inside the icon's rectangle only; the round node and the diamond
	 * leave its corners unpainted, the box and an unknown style fill them
	 */
	@Test
	public void testStyles() {
		int red=Color.red.getRGB();
		for(int s : new int[] {0,1,2,7}) {
			BufferedImage im=new BufferedImage(40,30,BufferedImage.TYPE_INT_RGB);
			Graphics g=im.getGraphics();
			new PVIcon(Color.red,16,12,s).paintIcon(null,g,10,5);
			g.dispose();
			for(int x=0;x<40;x++)
				for(int y=0;y<30;y++)
					if (x<10 || x>=26 || y<5 || y>=17)
						assertNotEquals("style "+s+" at "+x+","+y,red,im.getRGB(x,y));
			// Centre: 10 plus 16/2 gives 18, 5 plus 12/2 gives 11.
			assertEquals("style "+s,red,im.getRGB(18,11));
			boolean bCorners=im.getRGB(10,5)==red && im.getRGB(25,5)==red &&
				im.getRGB(10,16)==red && im.getRGB(25,16)==red;
			// Style 7 is expected to fill the corners just as box style 0 does.
			assertEquals("style "+s,s!=1 && s!=2,bCorners);
		}
	}
}
