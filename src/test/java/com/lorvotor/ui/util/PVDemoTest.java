/*
 * Tests PVDemo under a real display: the window's size and painting, dismissal through Robot key
 * and mouse input, the static doIt name helper, and getFrame's search for the enclosing Frame.
 * Robot input and the window checks need a screen, so these tests fail where AWT is headless.
 */
package com.lorvotor.ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * The demo window, its dismissal and its helpers, under a real display
 */
public class PVDemoTest {
	/**
	 * The window is shown at its size and paints its messages
	 */
	@Test
	public void testWindow() {
		PVDemo d=new PVDemo(null,new Object());
		try {
			assertTrue(d.isShowing());
			assertEquals(453,d.getWidth());
			assertEquals(380,d.getHeight());
			BufferedImage im=new BufferedImage(453,380,BufferedImage.TYPE_INT_RGB);
			Graphics g=im.getGraphics();
			d.paint(g);
			g.dispose();
			// Any pixel other than light gray counts as drawn, so a window that paints nothing
			// fails the check.
			boolean bDrawn=false;
			for(int x=0;x<453 && !bDrawn;x++)
				for(int y=0;y<380 && !bDrawn;y++)
					bDrawn=im.getRGB(x,y)!=Color.lightGray.getRGB();
			assertTrue(bDrawn);
		} finally {
			d.dispose();
		}
	}
	/** Press and release a key */
	static void key(Robot r,int code) {
		r.keyPress(code);
		r.keyRelease(code);
		// Waits for the event queue to empty, so the window has handled the key before the next
		// assertion.
		r.waitForIdle();
	}
	/** Click at x,y inside the window */
	static void click(Robot r,PVDemo d,int x,int y) {
		// Robot moves in screen coordinates, so the window-relative point is offset by the
		// window's position on screen.
		Point p=d.getLocationOnScreen();
		r.mouseMove(p.x+x,p.y+y);
		r.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		r.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		r.waitForIdle();
	}
	/**
	 * With real input: other keys and clicks beside the button leave the window open;
	 * Enter or a click on the button fade it out and dispose it
	 */
	@Test
	public void testDismiss() throws Exception {
		Frame f=new Frame();
		f.setBounds(0,400,100,50);
		f.setVisible(true);
		try {
			Robot r=new Robot();
			PVDemo d=new PVDemo(f,"Key");
			r.waitForIdle();
			key(r,KeyEvent.VK_A);
			// Neither point is on the button, which the later click at 200,330 hits.
			click(r,d,100,330);
			click(r,d,200,300);
			assertTrue(d.isDisplayable());
			key(r,KeyEvent.VK_ENTER);
			// Enter has disposed the window, so it is no longer displayable.
			assertFalse(d.isDisplayable());
			d=new PVDemo(f,"Mouse");
			r.waitForIdle();
			click(r,d,200,330);
			assertFalse(d.isDisplayable());
		} finally {
			f.dispose();
		}
	}
	/**
	 * Short names, the default name, names seen before, and checks after a second PVDemo
	 */
	@Test
	public void testDoIt() {
		// Resets the static list and count, which other tests' PVDemo windows may have changed, so
		// the results below depend only on this test.
		PVDemo.m_list=null;
		PVDemo.m_iCount=0;
		assertEquals("C",PVDemo.doIt("class a.b.C$D",true));
		assertEquals("PVClass",PVDemo.doIt(null,true));
		// Shortens to C, which the first call already returned, so null comes back.
		assertNull(PVDemo.doIt("class x.C",true));
		assertEquals("C",PVDemo.doIt("C",false));
		PVDemo d1=new PVDemo(null,"One"),d2=new PVDemo(null,"Two");
		d1.dispose();
		d2.dispose();
		// After two PVDemo windows, true gives null even for a name not seen before, while false
		// below still gives the short name.
		assertNull(PVDemo.doIt("class a.b.New",true));
		assertEquals("New",PVDemo.doIt("class a.b.New",false));
	}
	/**
	 * The Frame around a component, the Frame itself, none for null or without a Frame
	 */
	@Test
	public void testGetFrame() {
		Frame f=new Frame();
		Panel p=new Panel();
		Button b=new Button();
		p.add(b);
		f.add(p);
		assertSame(f,PVDemo.getFrame(b));
		assertSame(f,PVDemo.getFrame(f));
		assertNull(PVDemo.getFrame(null));
		p.remove(b);
		// Once removed, the button has no parent, so no Frame is found.
		assertNull(PVDemo.getFrame(b));
		f.dispose();
	}
}
