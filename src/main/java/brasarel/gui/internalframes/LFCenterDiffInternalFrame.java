/*
 * Shows and edits three 11-entry integer tables in parent.so1 (LFCenterDiffThrottle,
 * LFCenterDiffBrake and LFCenterDiffSpeed) as three rows of 11 combo boxes in an internal frame.
 * The constructor builds the value lists and the grid, but it leaves the boxes empty.
 * changeComboBoxValues reads the lists built by fillStringVectors, and
 * setComboBoxesToSelectedValue needs the box items to match those lists, so these three must run
 * in that order after parent.so1 changes. Element 13 of LFCenterDiffThrottle picks the mode: zero
 * shows each stored value as the only, disabled choice, and non-zero offers a shared step list.
 * The listen flag keeps refills from being written back, while actionPerformed copies a user's
 * pick into the matching array slot.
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
import javax.swing.SwingConstants;

import brasarel.gui.SetupToolWindow;

/**
 * Registers itself as the ActionListener of all 33 boxes; the box lists below turn an event source
 * back into its row and column.
 */
public class LFCenterDiffInternalFrame extends JInternalFrame implements ActionListener {
	
	/**
	 * Its so1 arrays are read and written in place, and its konsole.output() is called after combo
	 * events and after stored values are selected.
	 */
	private SetupToolWindow parent;
		
	private GridBagLayout gbl = new GridBagLayout();
	/**
	 * One constraints object is reused for every component, so a field set for one component, such
	 * as gridy or gridwidth, carries over to the next until it is overwritten.
	 */
	private GridBagConstraints gbc = new GridBagConstraints();
	
	/**
	 * Throttle row, columns 0 to 10: the number in each name is the box's position in
	 * throttleComboBoxList and the array index it edits.
	 */
	private JComboBox lFCenterDiffThrottle00CB = new JComboBox();
	private JComboBox lFCenterDiffThrottle01CB = new JComboBox();
	private JComboBox lFCenterDiffThrottle02CB = new JComboBox();
	private JComboBox lFCenterDiffThrottle03CB = new JComboBox();
	private JComboBox lFCenterDiffThrottle04CB = new JComboBox();
	private JComboBox lFCenterDiffThrottle05CB = new JComboBox();
	private JComboBox lFCenterDiffThrottle06CB = new JComboBox();
	private JComboBox lFCenterDiffThrottle07CB = new JComboBox();
	private JComboBox lFCenterDiffThrottle08CB = new JComboBox();
	private JComboBox lFCenterDiffThrottle09CB = new JComboBox();
	private JComboBox lFCenterDiffThrottle10CB = new JComboBox();
	
	/**
	 * Brake row, numbered the same way as the throttle boxes.
	 */
	private JComboBox lFCenterDiffBrake00CB = new JComboBox();
	private JComboBox lFCenterDiffBrake01CB = new JComboBox();
	private JComboBox lFCenterDiffBrake02CB = new JComboBox();
	private JComboBox lFCenterDiffBrake03CB = new JComboBox();
	private JComboBox lFCenterDiffBrake04CB = new JComboBox();
	private JComboBox lFCenterDiffBrake05CB = new JComboBox();
	private JComboBox lFCenterDiffBrake06CB = new JComboBox();
	private JComboBox lFCenterDiffBrake07CB = new JComboBox();
	private JComboBox lFCenterDiffBrake08CB = new JComboBox();
	private JComboBox lFCenterDiffBrake09CB = new JComboBox();
	private JComboBox lFCenterDiffBrake10CB = new JComboBox();
	
	/**
	 * Speed row, numbered the same way as the throttle boxes.
	 */
	private JComboBox lFCenterDiffSpeed00CB = new JComboBox();
	private JComboBox lFCenterDiffSpeed01CB = new JComboBox();
	private JComboBox lFCenterDiffSpeed02CB = new JComboBox();
	private JComboBox lFCenterDiffSpeed03CB = new JComboBox();
	private JComboBox lFCenterDiffSpeed04CB = new JComboBox();
	private JComboBox lFCenterDiffSpeed05CB = new JComboBox();
	private JComboBox lFCenterDiffSpeed06CB = new JComboBox();
	private JComboBox lFCenterDiffSpeed07CB = new JComboBox();
	private JComboBox lFCenterDiffSpeed08CB = new JComboBox();
	private JComboBox lFCenterDiffSpeed09CB = new JComboBox();
	private JComboBox lFCenterDiffSpeed10CB = new JComboBox();
	
	/**
	 * Choice strings for each row, kept in the same order as the box items, so a box's selected
	 * index looks up its value here.
	 */
	private Vector<String> throttleValuesString = new Vector<String>();
	private Vector<String> brakeValuesString = new Vector<String>();
	private Vector<String> speedValuesString = new Vector<String>();
	/**
	 * Boxes of each row in column order, filled once by the constructor; indexOf on these gives an
	 * event source's column 0..10.
	 */
	private Vector<JComboBox> throttleComboBoxList = new Vector<JComboBox>();
	private Vector<JComboBox> brakeComboBoxList = new Vector<JComboBox>();
	private Vector<JComboBox> speedComboBoxList = new Vector<JComboBox>();
	
	/**
	 * False while code clears, refills or reselects boxes, so the action events those calls fire
	 * are not written into parent.so1. It also stays false after construction until
	 * changeComboBoxValues first finishes.
	 */
	private boolean listen = false;
	
	/**
	 * Column of the box that fired the last handled event, used only inside actionPerformed.
	 */
	private int position;
	
	/**
	 * parent must be non-null, because fillStringVectors dereferences parent.so1 here. Boxes get
	 * this listener but no items, so none of them fires an event until changeComboBoxValues runs.
	 */
	public LFCenterDiffInternalFrame (SetupToolWindow parent) {
		super("Differentialzuordnung mitte Linksbremsen");
		
		this.parent = parent;
		
		this.setLayout(gbl);
		
		// Keep this frame in its place in the containing component whenever it is moved
		this.addComponentListener(new ComponentAdapter() {
			// Lays out the parent container again, which puts this frame back in its grid cell.
			// getParent() is null until the frame has been added to a container.
			public void componentMoved(ComponentEvent e){
				LFCenterDiffInternalFrame.this.getParent().validate();
			}
		});
		
		// Needs this.parent to be set first.
		fillStringVectors();
		
		// Each box list must be complete before any list-based method runs; createComboBox only
		// places the boxes.
		fillThrottleComboBoxVector();
		fillBrakeComboBoxVector();
		fillSpeedComboBoxVector();
		
		// Each block uses a title row (0, 4, 8), a column-label row (1, 5, 9) and a box row (2, 6,
		// 10), with separators at rows 3 and 7; the title spans three columns.
		JLabel gas = new JLabel("Sperrwirkung Gas");
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 3;
		gbl.setConstraints(gas, gbc);
		this.add(gas);
		
		JLabel gas0prozent = new JLabel("0%");
		// gridx stays 0 from the title, and the following labels set only gridx, so they inherit
		// row 1.
		gbc.gridy = 1;
		gbc.gridwidth = 1;
		gbl.setConstraints(gas0prozent, gbc);
		this.add(gas0prozent);
		
		JLabel gas10prozent = new JLabel("10%");
		gbc.gridx = 1;
		gbl.setConstraints(gas10prozent, gbc);
		this.add(gas10prozent);
		
		JLabel gas20prozent = new JLabel("20%");
		gbc.gridx = 2;
		gbl.setConstraints(gas20prozent, gbc);
		this.add(gas20prozent);
		
		JLabel gas30prozent = new JLabel("30%");
		gbc.gridx = 3;
		gbl.setConstraints(gas30prozent, gbc);
		this.add(gas30prozent);
		
		JLabel gas40prozent = new JLabel("40%");
		gbc.gridx = 4;
		gbl.setConstraints(gas40prozent, gbc);
		this.add(gas40prozent);
		
		JLabel gas50prozent = new JLabel("50%");
		gbc.gridx = 5;
		gbl.setConstraints(gas50prozent, gbc);
		this.add(gas50prozent);
		
		JLabel gas60prozent = new JLabel("60%");
		gbc.gridx = 6;
		gbl.setConstraints(gas60prozent, gbc);
		this.add(gas60prozent);
		
		JLabel gas70prozent = new JLabel("70%");
		gbc.gridx = 7;
		gbl.setConstraints(gas70prozent, gbc);
		this.add(gas70prozent);
		
		JLabel gas80prozent = new JLabel("80%");
		gbc.gridx = 8;
		gbl.setConstraints(gas80prozent, gbc);
		this.add(gas80prozent);
		
		JLabel gas90prozent = new JLabel("90%");
		gbc.gridx = 9;
		gbl.setConstraints(gas90prozent, gbc);
		this.add(gas90prozent);
		
		JLabel gas100prozent = new JLabel("100%");
		gbc.gridx = 10;
		gbl.setConstraints(gas100prozent, gbc);
		this.add(gas100prozent);
		
		JLabel Bremse = new JLabel("Sperrwirkung Bremse");
		gbc.gridx = 0;
		// The brake block starts at row 4, leaving row 3 for the first separator.
		gbc.gridy = 4;
		gbc.gridwidth = 3;
		gbl.setConstraints(Bremse, gbc);
		this.add(Bremse);
		
		JLabel bremse0prozent = new JLabel("0%");
		gbc.gridy = 5;
		// The last gas label left gridx at 10, so it has to be reset to 0.
		gbc.gridx = 0;
		gbc.gridwidth = 1;
		gbl.setConstraints(bremse0prozent, gbc);
		this.add(bremse0prozent);
		
		JLabel bremse10prozent = new JLabel("10%");
		gbc.gridx = 1;
		gbl.setConstraints(bremse10prozent, gbc);
		this.add(bremse10prozent);
		
		JLabel bremse20prozent = new JLabel("20%");
		gbc.gridx = 2;
		gbl.setConstraints(bremse20prozent, gbc);
		this.add(bremse20prozent);
		
		JLabel bremse30prozent = new JLabel("30%");
		gbc.gridx = 3;
		gbl.setConstraints(bremse30prozent, gbc);
		this.add(bremse30prozent);
		
		JLabel bremse40prozent = new JLabel("40%");
		gbc.gridx = 4;
		gbl.setConstraints(bremse40prozent, gbc);
		this.add(bremse40prozent);
		
		JLabel bremse50prozent = new JLabel("50%");
		gbc.gridx = 5;
		gbl.setConstraints(bremse50prozent, gbc);
		this.add(bremse50prozent);
		
		JLabel bremse60prozent = new JLabel("60%");
		gbc.gridx = 6;
		gbl.setConstraints(bremse60prozent, gbc);
		this.add(bremse60prozent);
		
		JLabel bremse70prozent = new JLabel("70%");
		gbc.gridx = 7;
		gbl.setConstraints(bremse70prozent, gbc);
		this.add(bremse70prozent);
		
		JLabel bremse80prozent = new JLabel("80%");
		gbc.gridx = 8;
		gbl.setConstraints(bremse80prozent, gbc);
		this.add(bremse80prozent);
		
		JLabel bremse90prozent = new JLabel("90%");
		gbc.gridx = 9;
		gbl.setConstraints(bremse90prozent, gbc);
		this.add(bremse90prozent);
		
		JLabel bremse100prozent = new JLabel("100%");
		gbc.gridx = 10;
		gbl.setConstraints(bremse100prozent, gbc);
		this.add(bremse100prozent);
		
		JLabel Speed = new JLabel("Sperrwirkung Geschwindigkeit");
		gbc.gridx = 0;
		gbc.gridy = 8;
		// This longer title spans four columns instead of three.
		gbc.gridwidth = 4;
		gbl.setConstraints(Speed, gbc);
		this.add(Speed);
		
		// These labels are text only; the selectable values come from the choice lists, not from
		// these captions.
		JLabel speed0 = new JLabel("0km/h");
		gbc.gridy = 9;
		gbc.gridx = 0;
		gbc.gridwidth = 1;
		gbl.setConstraints(speed0, gbc);
		this.add(speed0);
		
		JLabel speed1 = new JLabel("10km/h");
		gbc.gridx = 1;
		gbl.setConstraints(speed1, gbc);
		this.add(speed1);
		
		JLabel speed2 = new JLabel("20km/h");
		gbc.gridx = 2;
		gbl.setConstraints(speed2, gbc);
		this.add(speed2);
		
		JLabel speed3 = new JLabel("30km/h");
		gbc.gridx = 3;
		gbl.setConstraints(speed3, gbc);
		this.add(speed3);
		
		JLabel speed4 = new JLabel("40km/h");
		gbc.gridx = 4;
		gbl.setConstraints(speed4, gbc);
		this.add(speed4);
		
		JLabel speed5 = new JLabel("50km/h");
		gbc.gridx = 5;
		gbl.setConstraints(speed5, gbc);
		this.add(speed5);
		
		JLabel speed6 = new JLabel("60km/h");
		gbc.gridx = 6;
		gbl.setConstraints(speed6, gbc);
		this.add(speed6);
		
		JLabel speed7 = new JLabel("80km/h");
		gbc.gridx = 7;
		gbl.setConstraints(speed7, gbc);
		this.add(speed7);
		
		JLabel speed8 = new JLabel("100km/h");
		gbc.gridx = 8;
		gbl.setConstraints(speed8, gbc);
		this.add(speed8);
		
		JLabel speed9 = new JLabel("140km/h");
		gbc.gridx = 9;
		gbl.setConstraints(speed9, gbc);
		this.add(speed9);
		
		JLabel speed10 = new JLabel("200km/h");
		gbc.gridx = 10;
		gbl.setConstraints(speed10, gbc);
		this.add(speed10);
		
		// Each combo box takes one cell; createComboBox sets only gridx and gridy.
		gbc.gridwidth = 1;
		
		// The first number is the column and list index; the second is the grid row: 2 for
		// throttle, 6 for brake, 10 for speed.
		createComboBox(lFCenterDiffThrottle00CB, 0, 2);
		createComboBox(lFCenterDiffThrottle01CB, 1, 2);
		createComboBox(lFCenterDiffThrottle02CB, 2, 2);
		createComboBox(lFCenterDiffThrottle03CB, 3, 2);
		createComboBox(lFCenterDiffThrottle04CB, 4, 2);
		createComboBox(lFCenterDiffThrottle05CB, 5, 2);
		createComboBox(lFCenterDiffThrottle06CB, 6, 2);
		createComboBox(lFCenterDiffThrottle07CB, 7, 2);
		createComboBox(lFCenterDiffThrottle08CB, 8, 2);
		createComboBox(lFCenterDiffThrottle09CB, 9, 2);
		createComboBox(lFCenterDiffThrottle10CB, 10, 2);
		
		createComboBox(lFCenterDiffBrake00CB, 0, 6);
		createComboBox(lFCenterDiffBrake01CB, 1, 6);
		createComboBox(lFCenterDiffBrake02CB, 2, 6);
		createComboBox(lFCenterDiffBrake03CB, 3, 6);
		createComboBox(lFCenterDiffBrake04CB, 4, 6);
		createComboBox(lFCenterDiffBrake05CB, 5, 6);
		createComboBox(lFCenterDiffBrake06CB, 6, 6);
		createComboBox(lFCenterDiffBrake07CB, 7, 6);
		createComboBox(lFCenterDiffBrake08CB, 8, 6);
		createComboBox(lFCenterDiffBrake09CB, 9, 6);
		createComboBox(lFCenterDiffBrake10CB, 10, 6);
		
		createComboBox(lFCenterDiffSpeed00CB, 0, 10);
		createComboBox(lFCenterDiffSpeed01CB, 1, 10);
		createComboBox(lFCenterDiffSpeed02CB, 2, 10);
		createComboBox(lFCenterDiffSpeed03CB, 3, 10);
		createComboBox(lFCenterDiffSpeed04CB, 4, 10);
		createComboBox(lFCenterDiffSpeed05CB, 5, 10);
		createComboBox(lFCenterDiffSpeed06CB, 6, 10);
		createComboBox(lFCenterDiffSpeed07CB, 7, 10);
		createComboBox(lFCenterDiffSpeed08CB, 8, 10);
		createComboBox(lFCenterDiffSpeed09CB, 9, 10);
		createComboBox(lFCenterDiffSpeed10CB, 10, 10);
		
		// Separators span all 11 columns with fill HORIZONTAL, so the 2-pixel preferred size
		// stretches to the grid width; the top inset of 4 spaces it from the boxes above.
		JSeparator horisep = new JSeparator(SwingConstants.HORIZONTAL);
		horisep.setPreferredSize(new Dimension(2, 2));
		gbc.gridx = 0;
		gbc.gridy = 3;
		gbc.gridheight = 1;
		gbc.gridwidth = 11;
		gbc.insets = new Insets(4, 0, 0, 0);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbl.setConstraints(horisep, gbc);
		this.add(horisep);
		
		JSeparator horisep2 = new JSeparator(SwingConstants.HORIZONTAL);
		horisep2.setPreferredSize(new Dimension(2, 2));
		// Reuses the width, inset and fill the first separator left in gbc; only the row changes.
		gbc.gridy = 7;
		gbl.setConstraints(horisep2, gbc);
		this.add(horisep2);
	}
	
	/**
	 * Insertion order matters, since a box's position here is its column and the so1 array index
	 * it edits.
	 */
	private void fillThrottleComboBoxVector() {
		throttleComboBoxList.add(lFCenterDiffThrottle00CB);
		throttleComboBoxList.add(lFCenterDiffThrottle01CB);
		throttleComboBoxList.add(lFCenterDiffThrottle02CB);
		throttleComboBoxList.add(lFCenterDiffThrottle03CB);
		throttleComboBoxList.add(lFCenterDiffThrottle04CB);
		throttleComboBoxList.add(lFCenterDiffThrottle05CB);
		throttleComboBoxList.add(lFCenterDiffThrottle06CB);
		throttleComboBoxList.add(lFCenterDiffThrottle07CB);
		throttleComboBoxList.add(lFCenterDiffThrottle08CB);
		throttleComboBoxList.add(lFCenterDiffThrottle09CB);
		throttleComboBoxList.add(lFCenterDiffThrottle10CB);
	}

	private void fillBrakeComboBoxVector() {
		brakeComboBoxList.add(lFCenterDiffBrake00CB);
		brakeComboBoxList.add(lFCenterDiffBrake01CB);
		brakeComboBoxList.add(lFCenterDiffBrake02CB);
		brakeComboBoxList.add(lFCenterDiffBrake03CB);
		brakeComboBoxList.add(lFCenterDiffBrake04CB);
		brakeComboBoxList.add(lFCenterDiffBrake05CB);
		brakeComboBoxList.add(lFCenterDiffBrake06CB);
		brakeComboBoxList.add(lFCenterDiffBrake07CB);
		brakeComboBoxList.add(lFCenterDiffBrake08CB);
		brakeComboBoxList.add(lFCenterDiffBrake09CB);
		brakeComboBoxList.add(lFCenterDiffBrake10CB);
	}

	private void fillSpeedComboBoxVector() {
		speedComboBoxList.add(lFCenterDiffSpeed00CB);
		speedComboBoxList.add(lFCenterDiffSpeed01CB);
		speedComboBoxList.add(lFCenterDiffSpeed02CB);
		speedComboBoxList.add(lFCenterDiffSpeed03CB);
		speedComboBoxList.add(lFCenterDiffSpeed04CB);
		speedComboBoxList.add(lFCenterDiffSpeed05CB);
		speedComboBoxList.add(lFCenterDiffSpeed06CB);
		speedComboBoxList.add(lFCenterDiffSpeed07CB);
		speedComboBoxList.add(lFCenterDiffSpeed08CB);
		speedComboBoxList.add(lFCenterDiffSpeed09CB);
		speedComboBoxList.add(lFCenterDiffSpeed10CB);
	}

	/**
	 * Places box at column x, row y with the current gbc and registers this frame as its listener.
	 */
	private void createComboBox(JComboBox box, int x, int y) {
		gbc.gridx = x;
		gbc.gridy = y;
		gbl.setConstraints(box, gbc);
		box.addActionListener(this);
		this.add(box);
	}
	
	/**
	 * Clearing first means repeated calls replace the lists instead of appending to them. Rerun
	 * this before changeComboBoxValues whenever LFCenterDiffThrottle[12] or [13] changes.
	 */
	public void fillStringVectors() {
		throttleValuesString.clear();
		brakeValuesString.clear();
		speedValuesString.clear();
		
		int value = 0;
		
		// With step 0, each list holds the 11 stored values of its own array, entry x for column
		// x, and duplicates are kept; for example, LFCenterDiffBrake starting 30,40 gives a brake
		// list starting "30","40".
		if (parent.so1.LFCenterDiffThrottle[13] == 0) {
			for (int x = 0; x <= 10; x++) {
				throttleValuesString.add(Integer.toString(parent.so1.LFCenterDiffThrottle[x]));
				brakeValuesString.add(Integer.toString(parent.so1.LFCenterDiffBrake[x]));
				speedValuesString.add(Integer.toString(parent.so1.LFCenterDiffSpeed[x]));
			}
		} else {
			int pos = 0;
			// Otherwise every row shares one list of steps: 0, s, 2s, ... where s is
			// LFCenterDiffThrottle[13], non-zero in this branch, until a value reaches or passes
			// LFCenterDiffThrottle[12]. With s = 5 and limit 20 the list is 0,5,10,15,20. The last
			// value added can exceed the limit, e.g. s = 6 and limit 20 gives 0,6,12,18,24.
			while (value < parent.so1.LFCenterDiffThrottle[12]) {
				// value is computed before it is added, so the first entry added is 0 and the loop
				// test checks the value just added. If LFCenterDiffThrottle[12] is 0 or below, the
				// loop never runs and all three lists stay empty.
				value = parent.so1.LFCenterDiffThrottle[13] * pos;
				// Adding at pos appends, because pos equals the list size after the clears.
				throttleValuesString.add(pos, Integer.toString(value));
				brakeValuesString.add(pos, Integer.toString(value));
				speedValuesString.add(pos, Integer.toString(value));
				pos++;
			}
		}

		System.out.println("  Werteliste für LFCenterDiffMap-ComboBoxen gefüllt");
	}
	
	/**
	 * Replaces the items of all 33 boxes from the current lists; listen is off throughout, so the
	 * events fired while clearing and adding leave parent.so1 untouched.
	 */
	public void changeComboBoxValues() {
		listen = false;
		
		for (int a = 0; a < 11; a++) {
			throttleComboBoxList.get(a).removeAllItems();
			brakeComboBoxList.get(a).removeAllItems();
			speedComboBoxList.get(a).removeAllItems();
		}
		
		// This branch reads 11 entries per list, which fillStringVectors builds in step-0 mode.
		// Each box gets only its own stored value and is disabled, so the user cannot pick
		// another.
		if (parent.so1.LFCenterDiffThrottle[13] == 0) {
			for (int a = 0; a < 11; a++) {
				throttleComboBoxList.get(a).addItem(throttleValuesString.get(a));
				throttleComboBoxList.get(a).setEnabled(false);
				brakeComboBoxList.get(a).addItem(brakeValuesString.get(a));
				brakeComboBoxList.get(a).setEnabled(false);
				speedComboBoxList.get(a).addItem(speedValuesString.get(a));
				speedComboBoxList.get(a).setEnabled(false);
			}
			System.out.println("  LFCenterDiffMap-ComboBoxen mit einem Wert gefüllt");
		} else {
			// Every box in a row gets the whole list in list order, so item i of any box is list
			// entry i; with the list 0,5,10,15,20, each box holds five items. With empty lists,
			// boxes stay empty and keep their previous enabled state.
			for (int i = 0; i < throttleValuesString.size(); i++) {
				for (int a = 0; a < 11; a++) {
					throttleComboBoxList.get(a).setEnabled(true);
					throttleComboBoxList.get(a).addItem(throttleValuesString.get(i));
					brakeComboBoxList.get(a).setEnabled(true);
					brakeComboBoxList.get(a).addItem(brakeValuesString.get(i));
					speedComboBoxList.get(a).setEnabled(true);
					speedComboBoxList.get(a).addItem(speedValuesString.get(i));
				}
			}
			System.out.println("  LFCenterDiffMap-ComboBoxen mit Werteliste gefüllt");
		}
		
		listen = true;
	}
	
	/**
	 * Finds each stored value by string match in its row's list and selects that index. A stored
	 * value that is not on the list gives indexOf -1, which leaves that box with no selection;
	 * with step 5, a stored 12 is not found.
	 */
	public void setComboBoxesToSelectedValue() {
		listen = false;
		
		// In step-0 mode, each box's single item already is its stored value, so nothing is
		// selected here.
		if (parent.so1.LFCenterDiffThrottle[13] != 0) {
			for (int a = 0; a < 11; a++) {
				throttleComboBoxList.get(a).setSelectedIndex(throttleValuesString.indexOf(Integer.toString(parent.so1.LFCenterDiffThrottle[a])));
				brakeComboBoxList.get(a).setSelectedIndex(brakeValuesString.indexOf(Integer.toString(parent.so1.LFCenterDiffBrake[a])));
				speedComboBoxList.get(a).setSelectedIndex(speedValuesString.indexOf(Integer.toString(parent.so1.LFCenterDiffSpeed[a])));
			}
			System.out.println("  LFCenterDiffMap-ComboBoxen auf Setup-Wert gesetzt");
			parent.konsole.output();
		} else {
			System.out.println("  LFCenterDiffMap-ComboBoxen nur ein Wert zulässig");
		}
		
		listen = true;
	}
	
	/**
	 * With listen on, this finds the row list that holds the source and its column, then parses
	 * the list entry at the box's selected index into that column's array slot. For example, with
	 * step 5, picking item 3 in brake column 4 sets LFCenterDiffBrake[4] to 15. A box sits in only
	 * one list, so at most one branch writes.
	 */
	public void actionPerformed(ActionEvent ae) {
		if (listen) {
			if (throttleComboBoxList.contains(ae.getSource())) {
				position = throttleComboBoxList.indexOf(ae.getSource());
				parent.so1.LFCenterDiffThrottle[position] = Integer.parseInt(throttleValuesString.get(throttleComboBoxList.get(position).getSelectedIndex()));
			}
			if (brakeComboBoxList.contains(ae.getSource())) {
				position = brakeComboBoxList.indexOf(ae.getSource());
				parent.so1.LFCenterDiffBrake[position] = Integer.parseInt(brakeValuesString.get(brakeComboBoxList.get(position).getSelectedIndex()));
			}
			if (speedComboBoxList.contains(ae.getSource())) {
				position = speedComboBoxList.indexOf(ae.getSource());
				parent.so1.LFCenterDiffSpeed[position] = Integer.parseInt(speedValuesString.get(speedComboBoxList.get(position).getSelectedIndex()));
			}
		}

		// Runs for every action event, including those fired while listen is false during refills
		// and reselection.
		parent.konsole.output();
	}
}
