package com.lorvotor.ui.util;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 *  A Window with Lorvotor demo version and licensing messages.
 */
public class PVDemo extends Window {
	static final public boolean demo=true;
	static transient Vector m_list=null;
	static transient int m_iCount=0;
	static transient Font[] m_f = new Font[] {
		new Font("Courier",Font.ITALIC|Font.BOLD,50),
		new Font("SansSerif",Font.BOLD,13),
		new Font("Courier",Font.PLAIN,12)};
	transient Image m_im=null;
	transient int m_w=453,m_h=380;
	transient int m_clr=0;
	transient String m_name=null;
	transient String m_s="Lorvotor ";
	transient boolean m_foc=false;

	/**
	 * Gets the containing Frame... which may be equal to 'src'
	 * @return Frame which contains 'src' or 'src' if itself a Frame
	 * @param src applet or component which is a subcomponent of a Frame
	 */
	static public Frame getFrame(Component src) {
		// Walks up the parent chain; returns null when no Frame encloses src, including when src
		// is null.
		while(src!=null && !(src instanceof Frame))
			src = src.getParent();
		return src instanceof Frame ? (Frame)src : null;
	}
	/**
	 * Determines the short class name for 'obj' and records it.
	 * @return the short class name, or null if 'bCheck' is set and the name was seen before
	 *         or more than one PVDemo has been created
	 * @param obj Object or class name to get name for; null means "PVClass"
	 * @param bCheck during constructor pass false, always true if not a constructor
	 */
	static public String doIt(Object obj,boolean bCheck) {
		if (m_iCount>1 && bCheck) return null;
		if (obj==null) obj = "PVClass";
		String s=(obj instanceof String)?(String)obj:obj.getClass().toString();
		int i = s.length();
		int iEnd=i;
		// Scans right to left, stopping before index 0. The last '$' found marks the end and the
		// first '.' the start, so "class a.b.C$D" gives "C". A name with no '.' keeps its start.
		while(--i>0) {
			char ch=s.charAt(i);
			if (ch=='$') {
				iEnd=i;
				continue;
			}
			if (ch=='.') {
				i++;break;
			}
		}
		s = s.substring(i,iEnd);
		if (m_list==null)
			m_list=new Vector();
		// A name already listed is returned only when bCheck is false; a new name is appended.
		for(i=m_list.size();--i>=0;) {
			if (s.compareTo((String)m_list.elementAt(i))==0)
				return bCheck?null:s;
		}
		if (i<0)
			m_list.addElement(s);
		return s;
	}
	/**
	 * Construct the demo window and show it
	 */
	public PVDemo(Frame f,Object obj) {
		super(f==null?new Frame():f);
		// Counted before doIt, so after a second PVDemo every checking call returns null.
		m_iCount++;
		// Passing false records the name and returns it even if it was seen before.
		m_name = doIt(obj,false);
		setBackground(Color.lightGray);
		enableEvents(AWTEvent.KEY_EVENT_MASK|AWTEvent.MOUSE_EVENT_MASK);
		// A Window with no components takes the focus that paint requests only when set focusable.
		setFocusable(true);
		show();
		setBounds(0,0,m_w,m_h);
		setVisible(false);
		show();
		m_clr=0;
	}
	/**
	 * On a key press (code up to 32) or a mouse release on the accept button,
	 * fade the window out and dispose it
	 */
	protected void processEvent(AWTEvent e) {
		super.processEvent(e);
		if (e.getID()==KeyEvent.KEY_PRESSED) {
			// Only key codes 0 to 32 dismiss the window, such as Enter, Escape and Space.
			if (((KeyEvent)e).getKeyCode()>32)
				return;
		}
		else if (e.getID()==MouseEvent.MOUSE_RELEASED) {
			// The accepted area surrounds the button drawn at x 134 to 335, with no lower limit on
			// y.
			if (((MouseEvent)e).getY()<m_h-72 ||
				((MouseEvent)e).getX()<130 || ((MouseEvent)e).getX()>340)
				return;
		}
		else
			return;
		try {
			// Each step closes 1/8 of the gap to 225, for example 0, 28, 52, 73. It is clamped at
			// 192, where every color matches the light gray background.
			while(m_clr<192) {
				m_clr+=(225-m_clr)/8;
				if (m_clr>192)
					m_clr=192;
				// Passing null makes paint draw immediately through getGraphics, since this loop
				// blocks normal repainting.
				paint(null);
				Thread.sleep(m_clr==192?750:110);
			}
		} catch(Exception ex) {
		}
		// Reached even if the sleep is interrupted.
		dispose();
	}
	/**
	 * Paint the window.
	 * Prevents flashing effect from calling paint too much by updating with image copy
	 */
	public void paint(Graphics gr) {
		boolean bNull=gr==null;
		if (bNull&&(gr=getGraphics())==null) return;
		// Focus is requested only on the first real paint, so key events reach this window.
		if (!bNull && !m_foc) requestFocus();
		m_foc=true;
		// The buffer is created only before fading starts; later frames reuse it or draw directly.
		if (m_clr==0 && m_im==null) {
			try{m_im=createImage(m_w,m_h);}
			catch(Exception e){}
		}
		Graphics g=(m_im==null)?gr:m_im.getGraphics();
		try {
			draw(g);
		} catch(Exception exc) {
		}
		if (m_im!=null) {
			gr.drawImage(m_im,0,0,this);
			g.dispose();
		}
		if (bNull) gr.dispose();
	}
	/**
	 * Draw the messages, the accept button and the beveled border,
	 * with colors depending on the current fade level
	 */
	void draw(Graphics g) {
		int iSet1,iSet2=iSet1=-1;
		int iRight=m_w,iBottom=m_h;
		Color[] col=new Color[4];
		// col[0] and col[1] rise, and col[3] falls with a floor of 192, so all of them reach 192
		// at the end of the fade.
		col[0]=new Color((m_clr<<16)|(m_clr<<8)|m_clr);
		int i=128+m_clr/3;
		col[1]=new Color((i<<16)|(i<<8)|i);
		col[2]=Color.lightGray;
		if ((i=255-m_clr/3)<192) i=192;
		col[3]=new Color((i<<16)|(i<<8)|i);

		g.setColor(col[2]);
		g.fillRect(0,0,iRight,iBottom);
		// Once m_clr reaches 165, the large title is drawn on a second pass, on top of the
		// messages.
		while ((iSet1+iSet2)<0) {
			if (iSet1<0&&(m_clr<165||iSet2==0)) {
				iSet1=0;
				int j=(192+m_clr/5);
				j=(j<<16)|(j<<8)|j;
				g.setFont(m_f[0]);
				g.setColor(new Color(j));
				// Light, dark and background copies offset by 2 pixels give an embossed look.
				g.drawString(m_s,20,200);
				j=192-m_clr/4;
				g.setColor(new Color((j<<16)|(j<<8)|j));
				g.drawString(m_s,24,204);
				g.setColor(col[2]);
				g.drawString(m_s,22,202);
			}
			if (iSet2<0) {
				String s;
				iSet2=0;
				g.setColor(col[3]);

				g.setFont(m_f[1]);
				s = m_s+m_name+" Demonstration Version";
				i = (iRight-10-g.getFontMetrics().stringWidth(s))/2;
				g.drawString(s,i,40);
				g.drawRect(135,m_h-70,200,28);
				g.drawString("I Accept These Terms",166,m_h-50);
				g.setColor(col[0]);
				g.drawString(s,i+1,41);
				g.drawRect(134,m_h-71,201,29);
				g.setColor(col[1]);
				g.drawRect(134,m_h-71,200,28);
				g.setColor(col[0]);
				g.drawString("I Accept These Terms",165,m_h-51);

				// i is increased before each draw, so the first baseline is 71. Steps of 26 leave
				// a gap.
				i=55;
				g.setFont(m_f[2]);
				s = "Thank you for trying the Lorvotor "+m_name+".";
				g.drawString(s,40,i+=16);
				s = "This is a fully functional unlicensed copy of the";
				g.drawString(s,40,i+=16);
				s = "JSuite for evaluation use only.";
				g.drawString(s,40,i+=16);
				s = "I understand that I may use it only for evaluation.";
				g.drawString(s,40,i+=26);
				s = "Any other use requires purchase of a licensed copy.";
				g.drawString(s,40,i+=16);
				s = "To order a registered version of JSuite contact";
				g.drawString(s,40,i+=26);
				s = "Phone:    800-555-0100 or 555-555-0101";
				g.drawString(s,80,i+=16);
				s = "Fax:      555-555-0102";
				g.drawString(s,80,i+=16);
				s = "Internet: http://www.vendor.example";
				g.drawString(s,80,i+=16);
				s = "          sales@vendor.example";
				g.drawString(s,80,i+=16);
				s = "In England";
				g.drawString(s,40,i+=16);
				s = "Phone:    0100-555-0103";
				g.drawString(s,80,i+=16);
				s = "Fax:      0100-555-0104";
				g.drawString(s,80,i+=16);
			}
		}
		g.setColor(col[1]);
		iRight-=12;iBottom-=12;
		g.fillRect(iRight,12,12,iBottom);
		g.fillRect(12,iBottom,iRight,12);
		int iLeft=1,iTop=0;
		// 3-bit packed color indices for the bevel lines
		iSet1=0x6DA440;
		iSet2=0x2936D0;
		for(int j=0;j<2;j++,iSet1=0x4D9090,iSet2=0x53408) {
			for(i=0;i<7;i++) {
				// Each pass draws one inset rectangle outline. The shift runs before the lookup,
				// and only the low two bits of each 3-bit field pick the color.
				g.setColor(col[3&(iSet2>>=3)]);
				g.drawLine(iLeft,++iTop,iLeft,--iBottom);
				g.drawLine(iLeft,iTop,--iRight,iTop);
				g.setColor(col[3&(iSet1>>=3)]);
				g.drawLine(iLeft++,iBottom,iRight,iBottom);
				g.drawLine(iRight,iTop,iRight,iBottom);
			}
		}
	}
}
