/*
 * Shows three rows of eleven combo boxes, labelled throttle, brake and speed, that read from and
 * write to arrays on the parent's so1 object. Each box stands for one array slot.
 * fillStringVectors builds the value strings: when slot 13 of RearDiffThrottle is zero, each box
 * gets its single stored value and is disabled; otherwise every box gets the same ladder of
 * multiples of slot 13. changeComboBoxValues loads those strings into the boxes, and
 * setComboBoxesToSelectedValue then selects each slot's stored value. Both clear the listen flag
 * while they run, so actionPerformed writes a chosen value back only after they finish.
 */
package brasarel.gui.internalframes;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JSeparator;

import brasarel.gui.SetupToolWindow;

public class RearDiffInternalFrame extends JInternalFrame implements ActionListener {

	/**
	 * Definitionsblock
	 */
	private SetupToolWindow parent;
	/**
	 * One constraints object is changed before each add. setConstraints copies it, so later edits
	 * don't move components already placed, but any field left unchanged carries over to the next
	 * component.
	 */
	private GridBagLayout gbl = new GridBagLayout();
	private GridBagConstraints gbc = new GridBagConstraints();
	
	/**
	 * Throttle boxes for columns 0 to 10 sit in grid row 2, and fillThrottleComboBoxVector indexes
	 * them in this same order.
	 */
	JComboBox rearDiffThrottle00CB = new JComboBox();		
	JComboBox rearDiffThrottle01CB = new JComboBox();
	JComboBox rearDiffThrottle02CB = new JComboBox();
	JComboBox rearDiffThrottle03CB = new JComboBox();
	JComboBox rearDiffThrottle04CB = new JComboBox();
	JComboBox rearDiffThrottle05CB = new JComboBox();
	JComboBox rearDiffThrottle06CB = new JComboBox();
	JComboBox rearDiffThrottle07CB = new JComboBox();
	JComboBox rearDiffThrottle08CB = new JComboBox();
	JComboBox rearDiffThrottle09CB = new JComboBox();
	JComboBox rearDiffThrottle10CB = new JComboBox();

	/**
	 * Brake boxes for columns 0 to 10, placed in grid row 6.
	 */
	JComboBox rearDiffBrake00CB = new JComboBox();
	JComboBox rearDiffBrake01CB = new JComboBox();
	JComboBox rearDiffBrake02CB = new JComboBox();
	JComboBox rearDiffBrake03CB = new JComboBox();
	JComboBox rearDiffBrake04CB = new JComboBox();
	JComboBox rearDiffBrake05CB = new JComboBox();
	JComboBox rearDiffBrake06CB = new JComboBox();
	JComboBox rearDiffBrake07CB = new JComboBox();
	JComboBox rearDiffBrake08CB = new JComboBox();
	JComboBox rearDiffBrake09CB = new JComboBox();
	JComboBox rearDiffBrake10CB = new JComboBox();

	/**
	 * Speed boxes for columns 0 to 10, placed in grid row 10.
	 */
	JComboBox rearDiffSpeed00CB = new JComboBox();
	JComboBox rearDiffSpeed01CB = new JComboBox();
	JComboBox rearDiffSpeed02CB = new JComboBox();
	JComboBox rearDiffSpeed03CB = new JComboBox();
	JComboBox rearDiffSpeed04CB = new JComboBox();
	JComboBox rearDiffSpeed05CB = new JComboBox();
	JComboBox rearDiffSpeed06CB = new JComboBox();
	JComboBox rearDiffSpeed07CB = new JComboBox();
	JComboBox rearDiffSpeed08CB = new JComboBox();
	JComboBox rearDiffSpeed09CB = new JComboBox();
	JComboBox rearDiffSpeed10CB = new JComboBox();
			
	/**
	 * In list mode all three vectors hold the same ladder of strings; in single-value mode entry i
	 * is the stored value of column i.
	 */
	private Vector<String> throttleValuesString = new Vector<String>();
	private Vector<String> brakeValuesString = new Vector<String>();
	private Vector<String> speedValuesString = new Vector<String>();
	
	/**
	 * Boxes in column order, so a box's index here is the array slot it reads from and writes to.
	 */
	private Vector<JComboBox> throttleComboBoxList = new Vector<JComboBox>();
	private Vector<JComboBox> brakeComboBoxList = new Vector<JComboBox>();
	private Vector<JComboBox> speedComboBoxList = new Vector<JComboBox>();
	
	/**
	 * Gate for actionPerformed: it is false from construction until changeComboBoxValues or
	 * setComboBoxesToSelectedValue finishes, and false while either runs, so events fired by
	 * removeAllItems, addItem and setSelectedIndex don't reach the setup arrays.
	 */
	private boolean listen = false;
	/**
	 * Scratch index shared by actionPerformed calls; its value only means something within one
	 * call.
	 */
	private int position;

	/**
	 * Konstruktor
	 */
	public RearDiffInternalFrame(SetupToolWindow newParent) {
		super("Differentialzuordnung hinten");
		this.parent = newParent;
		setLayout(gbl);
		// After every move, the parent container is laid out again, which puts the frame back in
		// its grid cell.
		addComponentListener(new ComponentAdapter(){
			@Override
			public void componentMoved(ComponentEvent e) {
				getParent().validate();
			}
		});
		
		// The value strings are built here, but no box gets items until changeComboBoxValues runs,
		// so the boxes stay empty until then.
		fillStringVectors();
		fillThrottleComboBoxVector();
		fillBrakeComboBoxVector();
		fillSpeedComboBoxVector();

		// erzeuge die Label
		JLabel Gas = new JLabel("Sperrwirkung Gas");
		// Rows 0 and 1 hold the throttle heading, spanning three columns, and the eleven column
		// captions; the boxes go in row 2 and row 3 is kept for a separator.
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 3;
		gbl.setConstraints(Gas, gbc);
		add(Gas);
		JLabel Gas0prozent = new JLabel("0%");
		gbc.gridy = 1;
		gbc.gridwidth = 1;
		gbl.setConstraints(Gas0prozent, gbc);
		add(Gas0prozent);
		JLabel Gas10prozent = new JLabel("10%");
		gbc.gridx = 1;
		gbl.setConstraints(Gas10prozent, gbc);
		add(Gas10prozent);
		JLabel Gas20prozent = new JLabel("20%");
		gbc.gridx = 2;
		gbl.setConstraints(Gas20prozent, gbc);
		add(Gas20prozent);
		JLabel Gas30prozent = new JLabel("30%");
		gbc.gridx = 3;
		gbl.setConstraints(Gas30prozent, gbc);
		add(Gas30prozent);
		JLabel Gas40prozent = new JLabel("40%");
		gbc.gridx = 4;
		gbl.setConstraints(Gas40prozent, gbc);
		add(Gas40prozent);
		JLabel Gas50prozent = new JLabel("50%");
		gbc.gridx = 5;
		gbl.setConstraints(Gas50prozent, gbc);
		add(Gas50prozent);
		JLabel Gas60prozent = new JLabel("60%");
		gbc.gridx = 6;
		gbl.setConstraints(Gas60prozent, gbc);
		add(Gas60prozent);
		JLabel Gas70prozent = new JLabel("70%");
		gbc.gridx = 7;
		gbl.setConstraints(Gas70prozent, gbc);
		add(Gas70prozent);
		JLabel Gas80prozent = new JLabel("80%");
		gbc.gridx = 8;
		gbl.setConstraints(Gas80prozent, gbc);
		add(Gas80prozent);
		JLabel Gas90prozent = new JLabel("90%");
		gbc.gridx = 9;
		gbl.setConstraints(Gas90prozent, gbc);
		add(Gas90prozent);
		JLabel Gas100prozent = new JLabel("100%");
		gbc.gridx = 10;
		gbl.setConstraints(Gas100prozent, gbc);
		add(Gas100prozent);
		// Brake block repeats the layout: heading in row 4, captions in row 5, boxes in row 6 and
		// a separator in row 7.
		JLabel Bremse = new JLabel("Sperrwirkung Bremse");
		gbc.gridx = 0;
		gbc.gridy = 4;
		gbc.gridwidth = 3;
		gbl.setConstraints(Bremse, gbc);
		add(Bremse);
		JLabel Bremse0prozent = new JLabel("0%");
		gbc.gridy = 5;
		gbc.gridx = 0;
		gbc.gridwidth = 1;
		gbl.setConstraints(Bremse0prozent, gbc);
		add(Bremse0prozent);
		JLabel Bremse10prozent = new JLabel("10%");
		gbc.gridx = 1;
		gbl.setConstraints(Bremse10prozent, gbc);
		add(Bremse10prozent);
		JLabel Bremse20prozent = new JLabel("20%");
		gbc.gridx = 2;
		gbl.setConstraints(Bremse20prozent, gbc);
		add(Bremse20prozent);
		JLabel Bremse30prozent = new JLabel("30%");
		gbc.gridx = 3;
		gbl.setConstraints(Bremse30prozent, gbc);
		add(Bremse30prozent);
		JLabel Bremse40prozent = new JLabel("40%");
		gbc.gridx = 4;
		gbl.setConstraints(Bremse40prozent, gbc);
		add(Bremse40prozent);
		JLabel Bremse50prozent = new JLabel("50%");
		gbc.gridx = 5;
		gbl.setConstraints(Bremse50prozent, gbc);
		add(Bremse50prozent);
		JLabel Bremse60prozent = new JLabel("60%");
		gbc.gridx = 6;
		gbl.setConstraints(Bremse60prozent, gbc);
		add(Bremse60prozent);
		JLabel Bremse70prozent = new JLabel("70%");
		gbc.gridx = 7;
		gbl.setConstraints(Bremse70prozent, gbc);
		add(Bremse70prozent);
		JLabel Bremse80prozent = new JLabel("80%");
		gbc.gridx = 8;
		gbl.setConstraints(Bremse80prozent, gbc);
		add(Bremse80prozent);
		JLabel Bremse90prozent = new JLabel("90%");
		gbc.gridx = 9;
		gbl.setConstraints(Bremse90prozent, gbc);
		add(Bremse90prozent);
		JLabel Bremse100prozent = new JLabel("100%");
		gbc.gridx = 10;
		gbl.setConstraints(Bremse100prozent, gbc);
		add(Bremse100prozent);
		// Speed heading spans four columns; its captions are in row 9 and its boxes in row 10.
		JLabel Speed = new JLabel("Sperrwirkung Geschwindigkeit");
		gbc.gridx = 0;
		gbc.gridy = 8;
		gbc.gridwidth = 4;
		gbl.setConstraints(Speed, gbc);
		add(Speed);
		JLabel Speed0 = new JLabel("0km/h");
		gbc.gridy = 9;
		gbc.gridx = 0;
		gbc.gridwidth = 1;
		gbl.setConstraints(Speed0, gbc);
		add(Speed0);
		JLabel Speed1 = new JLabel("10km/h");
		gbc.gridx = 1;
		gbl.setConstraints(Speed1, gbc);
		add(Speed1);
		JLabel Speed2 = new JLabel("20km/h");
		gbc.gridx = 2;
		gbl.setConstraints(Speed2, gbc);
		add(Speed2);
		JLabel Speed3 = new JLabel("30km/h");
		gbc.gridx = 3;
		gbl.setConstraints(Speed3, gbc);
		add(Speed3);
		JLabel Speed4 = new JLabel("40km/h");
		gbc.gridx = 4;
		gbl.setConstraints(Speed4, gbc);
		add(Speed4);
		JLabel Speed5 = new JLabel("50km/h");
		gbc.gridx = 5;
		gbl.setConstraints(Speed5, gbc);
		add(Speed5);
		JLabel Speed6 = new JLabel("60km/h");
		gbc.gridx = 6;
		gbl.setConstraints(Speed6, gbc);
		add(Speed6);
		JLabel Speed7 = new JLabel("80km/h");
		gbc.gridx = 7;
		gbl.setConstraints(Speed7, gbc);
		add(Speed7);
		JLabel Speed8 = new JLabel("100km/h");
		gbc.gridx = 8;
		gbl.setConstraints(Speed8, gbc);
		add(Speed8);
		JLabel Speed9 = new JLabel("140km/h");
		gbc.gridx = 9;
		gbl.setConstraints(Speed9, gbc);
		add(Speed9);
		JLabel Speed10 = new JLabel("200km/h");
		gbc.gridx = 10;
		gbl.setConstraints(Speed10, gbc);
		add(Speed10);
		
		// erzeuge Tabellelemente 
		gbc.gridwidth = 1;
		createComboBox(rearDiffThrottle00CB, 0, 2);
		createComboBox(rearDiffThrottle01CB, 1, 2);
		createComboBox(rearDiffThrottle02CB, 2, 2);
		createComboBox(rearDiffThrottle03CB, 3, 2);
		createComboBox(rearDiffThrottle04CB, 4, 2);
		createComboBox(rearDiffThrottle05CB, 5, 2);
		createComboBox(rearDiffThrottle06CB, 6, 2);
		createComboBox(rearDiffThrottle07CB, 7, 2);
		createComboBox(rearDiffThrottle08CB, 8, 2);
		createComboBox(rearDiffThrottle09CB, 9, 2);
		createComboBox(rearDiffThrottle10CB, 10, 2);
		
		createComboBox(rearDiffBrake00CB, 0, 6);
		createComboBox(rearDiffBrake01CB, 1, 6);
		createComboBox(rearDiffBrake02CB, 2, 6);
		createComboBox(rearDiffBrake03CB, 3, 6);
		createComboBox(rearDiffBrake04CB, 4, 6);
		createComboBox(rearDiffBrake05CB, 5, 6);
		createComboBox(rearDiffBrake06CB, 6, 6);
		createComboBox(rearDiffBrake07CB, 7, 6);
		createComboBox(rearDiffBrake08CB, 8, 6);
		createComboBox(rearDiffBrake09CB, 9, 6);
		createComboBox(rearDiffBrake10CB, 10, 6);
		
		createComboBox(rearDiffSpeed00CB, 0, 10);
		createComboBox(rearDiffSpeed01CB, 1, 10);
		createComboBox(rearDiffSpeed02CB, 2, 10);
		createComboBox(rearDiffSpeed03CB, 3, 10);
		createComboBox(rearDiffSpeed04CB, 4, 10);
		createComboBox(rearDiffSpeed05CB, 5, 10);
		createComboBox(rearDiffSpeed06CB, 6, 10);
		createComboBox(rearDiffSpeed07CB, 7, 10);
		createComboBox(rearDiffSpeed08CB, 8, 10);
		createComboBox(rearDiffSpeed09CB, 9, 10);
		createComboBox(rearDiffSpeed10CB, 10, 10);

		// seperator einfügen
		JSeparator horisep = new JSeparator(JSeparator.HORIZONTAL);
		horisep.setPreferredSize(new Dimension(2,2));
		// Separators are added last because they set insets and fill on the shared constraints,
		// which would carry over to any label or box added after them.
		gbc.gridx = 0;
		gbc.gridy = 3;	
		gbc.gridheight = 1;
		gbc.gridwidth = 11;
		gbc.insets = new Insets(4,0,0,0);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbl.setConstraints(horisep, gbc);
		add(horisep);
		JSeparator horisep2 = new JSeparator(JSeparator.HORIZONTAL);
		horisep2.setPreferredSize(new Dimension(2,2));
		gbc.gridy = 7;
		gbl.setConstraints(horisep2, gbc);
		add(horisep2);
	}
	
	/**
	 * The order of these adds fixes the mapping from index to array slot that
	 * changeComboBoxValues, setComboBoxesToSelectedValue and actionPerformed all use.
	 */
	private void fillThrottleComboBoxVector() {
		throttleComboBoxList.add(rearDiffThrottle00CB);
		throttleComboBoxList.add(rearDiffThrottle01CB);
		throttleComboBoxList.add(rearDiffThrottle02CB);
		throttleComboBoxList.add(rearDiffThrottle03CB);
		throttleComboBoxList.add(rearDiffThrottle04CB);
		throttleComboBoxList.add(rearDiffThrottle05CB);
		throttleComboBoxList.add(rearDiffThrottle06CB);
		throttleComboBoxList.add(rearDiffThrottle07CB);
		throttleComboBoxList.add(rearDiffThrottle08CB);
		throttleComboBoxList.add(rearDiffThrottle09CB);
		throttleComboBoxList.add(rearDiffThrottle10CB);		
	}
	
	private void fillBrakeComboBoxVector() {
		brakeComboBoxList.add(rearDiffBrake00CB);
		brakeComboBoxList.add(rearDiffBrake01CB);
		brakeComboBoxList.add(rearDiffBrake02CB);
		brakeComboBoxList.add(rearDiffBrake03CB);
		brakeComboBoxList.add(rearDiffBrake04CB);
		brakeComboBoxList.add(rearDiffBrake05CB);
		brakeComboBoxList.add(rearDiffBrake06CB);
		brakeComboBoxList.add(rearDiffBrake07CB);
		brakeComboBoxList.add(rearDiffBrake08CB);
		brakeComboBoxList.add(rearDiffBrake09CB);
		brakeComboBoxList.add(rearDiffBrake10CB);		
	}
	
	private void fillSpeedComboBoxVector() {
		speedComboBoxList.add(rearDiffSpeed00CB);
		speedComboBoxList.add(rearDiffSpeed01CB);
		speedComboBoxList.add(rearDiffSpeed02CB);
		speedComboBoxList.add(rearDiffSpeed03CB);
		speedComboBoxList.add(rearDiffSpeed04CB);
		speedComboBoxList.add(rearDiffSpeed05CB);
		speedComboBoxList.add(rearDiffSpeed06CB);
		speedComboBoxList.add(rearDiffSpeed07CB);
		speedComboBoxList.add(rearDiffSpeed08CB);
		speedComboBoxList.add(rearDiffSpeed09CB);
		speedComboBoxList.add(rearDiffSpeed10CB);		
	}
	
	/**
	 * Places the box at grid cell (x, y) and registers this frame as its listener.
	 */
	private void createComboBox(JComboBox box, int x, int y) {
		// Width, insets and fill are whatever the shared constraints hold at call time, which is
		// why the constructor sets gridwidth to 1 before the first call.
		gbc.gridx = x;
		gbc.gridy = y;
		gbl.setConstraints(box, gbc);
		box.addActionListener(this);
		add(box);		
	}
	
	/**
	 * Rebuilds the three value vectors from the current setup arrays. changeComboBoxValues reads
	 * these vectors, so it shows stale values unless this runs first after the arrays or slots 12
	 * and 13 change.
	 */
	public void fillStringVectors() {
		throttleValuesString.clear();
		brakeValuesString.clear();
		speedValuesString.clear();
		// With a step of zero, entries 0 to 10 copy each column's stored value, so every vector
		// gets exactly eleven entries, the count changeComboBoxValues reads.
		if(parent.so1.RearDiffThrottle[13] == 0) {
			for(int i=0; i<=10; i++) {
				throttleValuesString.add(Integer.toString(parent.so1.RearDiffThrottle[i]));
				brakeValuesString.add(Integer.toString(parent.so1.RearDiffBrake[i]));
				speedValuesString.add(Integer.toString(parent.so1.RearDiffSpeed[i]));
			}
		}
		else {
			// The loop tests the previous multiple before adding the next, so the last entry is
			// the first multiple not below slot 12. Example: step 5 and slot 12 equal to 12 give
			// 0, 5, 10, 15. If slot 12 is zero or less, the vectors stay empty.
			int a = 0;
			for(int i=0; a<parent.so1.RearDiffThrottle[12]; i++) {
				a=(parent.so1.RearDiffThrottle[13]*i);
				// All three vectors get the same string at the same index.
				throttleValuesString.add(i, Integer.toString(a));
				brakeValuesString.add(i, Integer.toString(a));
				speedValuesString.add(i, Integer.toString(a));
			}
		}
		System.out.println("  Werteliste für RearDiffMap-ComboBoxen gefüllt");
	}	
	
	/**
	 * Refills every box from the value vectors in vector order, so each item's index in a box
	 * equals its index in the vector, which actionPerformed relies on.
	 */
	public void changeComboBoxValues() {
		listen = false;
		// Clearing a box can fire action events; listen, set to false above, keeps them from
		// writing into the setup arrays.
		for(int a=0; a<11; a++){
			throttleComboBoxList.get(a).removeAllItems();
			brakeComboBoxList.get(a).removeAllItems();
			speedComboBoxList.get(a).removeAllItems();
		}
		// Single-value mode: box a gets only entry a and is disabled, so its value can't be
		// changed from this frame.
		if(parent.so1.RearDiffThrottle[13] == 0) {
			for(int a=0; a<11; a++){
				throttleComboBoxList.get(a).addItem(throttleValuesString.get(a));
				throttleComboBoxList.get(a).setEnabled(false);
				brakeComboBoxList.get(a).addItem(brakeValuesString.get(a));
				brakeComboBoxList.get(a).setEnabled(false);
				speedComboBoxList.get(a).addItem(speedValuesString.get(a));
				speedComboBoxList.get(a).setEnabled(false);
			}
			System.out.println("  RearDiffMap-ComboBoxen mit einem Wert gefüllt");
		}
		else {
			// The outer loop runs over the values and the inner loop over the columns, so every
			// box gets the whole list in vector order. The first addItem on an empty box also
			// selects that item.
			for(int i=0; i<throttleValuesString.size(); i++) {
				for(int a=0; a<11; a++){
					throttleComboBoxList.get(a).setEnabled(true);
					throttleComboBoxList.get(a).addItem(throttleValuesString.get(i));
					brakeComboBoxList.get(a).setEnabled(true);
					brakeComboBoxList.get(a).addItem(brakeValuesString.get(i));
					speedComboBoxList.get(a).setEnabled(true);
					speedComboBoxList.get(a).addItem(speedValuesString.get(i));
				}
			}
			System.out.println("  RearDiffMap-ComboBoxen mit Werteliste gefüllt");
		}
		// From here on, selection changes in any box are written back to the setup arrays.
		listen = true;
	}

	/**
	 * Selects each box's stored value by looking up its string in the value vector and using that
	 * position as the item index, which needs changeComboBoxValues to have loaded the boxes first.
	 * A stored value missing from the list gives -1, which clears that box's selection.
	 * Single-value mode is skipped because those boxes already show their one value.
	 */
	public void setComboBoxesToSelectedValue() {
		listen = false;
		if(parent.so1.RearDiffThrottle[13] != 0) {
			for(int a=0; a<11; a++) {
				throttleComboBoxList.get(a).setSelectedIndex(throttleValuesString.indexOf(Integer.toString(parent.so1.RearDiffThrottle[a])));
				brakeComboBoxList.get(a).setSelectedIndex(brakeValuesString.indexOf(Integer.toString(parent.so1.RearDiffBrake[a])));
				speedComboBoxList.get(a).setSelectedIndex(speedValuesString.indexOf(Integer.toString(parent.so1.RearDiffSpeed[a])));
			}
			System.out.println("  RearDiffMap-ComboBoxen auf Setup-Wert gesetzt");
		}
		else
			System.out.println("  RearDiffMap-ComboBoxen nur ein Wert zulässig");
		listen = true;
	}
	
	/**
	 * Listener
	 */
	@Override
	public void actionPerformed(ActionEvent ae) {
		// Events that arrive while listen is false leave the arrays unchanged.
		if(listen) {		
			// The source box's index in its list gives the array slot, and its selected index
			// picks the string that is parsed back to int. Example: with step 5, picking the third
			// item in throttle column 4 stores 10 in RearDiffThrottle[4].
			if(throttleComboBoxList.contains(ae.getSource())){
				position = throttleComboBoxList.indexOf(ae.getSource());
				parent.so1.RearDiffThrottle[position] = Integer.parseInt(throttleValuesString.get(throttleComboBoxList.get(position).getSelectedIndex()));
			}
			// Same mapping for the brake row, written to RearDiffBrake.
			if(brakeComboBoxList.contains(ae.getSource())){
				position = brakeComboBoxList.indexOf(ae.getSource());
				parent.so1.RearDiffBrake[position] = Integer.parseInt(brakeValuesString.get(brakeComboBoxList.get(position).getSelectedIndex()));
			}
			// Same mapping for the speed row, written to RearDiffSpeed.
			if(speedComboBoxList.contains(ae.getSource())){
				position = speedComboBoxList.indexOf(ae.getSource());
				parent.so1.RearDiffSpeed[position] = Integer.parseInt(speedValuesString.get(speedComboBoxList.get(position).getSelectedIndex()));
			}
		}
		// Runs on every action event, including those fired while listen is false during a refill.
		parent.konsole.output();	
	}
}
