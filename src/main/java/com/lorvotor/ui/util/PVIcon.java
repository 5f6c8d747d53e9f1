package com.lorvotor.ui.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.io.Serializable;

import javax.swing.Icon;

/**
 * Independent icon which can draw a small picture
 */
public class PVIcon implements Icon, Serializable {
	/**
	 * Create an icon of the given color, size and style
	 */
	public PVIcon(Color c,int w, int h,int s) {
		// The size is reported exactly as given, whatever node draws.
		m_c=c;
		m_w=w;
		m_h=h;
		m_s=s;
	}
	/**
	 * Provide an icon with exact requested size at request
	 */
	public void paintIcon(Component c,Graphics g,int x,int y) {
		// The style s is passed through unchanged.
		PVImage.node(g,m_c,x,y,m_w,m_h,m_s);
	}
	/**
	 * Give back requested width
	 */
	public int getIconWidth() {
		return(m_w);
	}

	/**
	 * Give back requested height
	 */
	public int getIconHeight() {
		return(m_h);
	}
	public int m_w,m_h,m_s;
	public Color m_c;
}
