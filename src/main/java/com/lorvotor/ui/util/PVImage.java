/*
 * Fills one node shape with a color inside a given rectangle, choosing the shape by a style
 * number, and keeps no state of its own.
 */
package com.lorvotor.ui.util;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Draws the small pictures of the independent icons
 */
public class PVImage {
	/**
	 * Draw a node of color c inside the rectangle x,y,w,h.
	 * Style 1 is a round node, 2 a diamond, 0 and any other value a box.
	 */
	static public void node(Graphics g,Color c,int x,int y,int w,int h,int s) {
		g.setColor(c);
		// The diamond's points are the midpoints of the rectangle's sides; for x 10 and w 16 its x
		// values are 18, 26, 18, 10.
		if (s==1)
			g.fillOval(x,y,w,h);
		else if (s==2)
			g.fillPolygon(new int[] {x+w/2,x+w,x+w/2,x},new int[] {y,y+h/2,y+h,y+h/2},4);
		else
			g.fillRect(x,y,w,h);
	}
}
