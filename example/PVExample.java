/*
 * Opens a frame of three labelled icons, each PVIcon given a color, a width, a height and a style
 * number, then opens a PVDemo window with that frame as its owner.
 */
import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

import com.lorvotor.ui.util.PVDemo;
import com.lorvotor.ui.util.PVIcon;

/**
 * A host program's part: a frame of icons, then the demo window for it
 */
public class PVExample {
	static public void main(String[] args) {
		JFrame f=new JFrame("PVExample");
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		f.setLayout(new FlowLayout());
		f.add(new JLabel("Box",new PVIcon(Color.red,24,24,0),JLabel.LEFT));
		f.add(new JLabel("Round",new PVIcon(Color.blue,24,24,1),JLabel.LEFT));
		// The only icon that is not square: 24 wide and 16 high.
		f.add(new JLabel("Diamond",new PVIcon(new Color(0,140,0),24,16,2),JLabel.LEFT));
		f.setBounds(0,400,453,80);
		f.setVisible(true);
		new PVDemo(f,"PVExample");
	}
}
