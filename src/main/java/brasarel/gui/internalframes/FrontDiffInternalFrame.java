/*
 * Shows an internal frame for editing a front differential map held in parent.so1, with three rows
 * of eleven combo boxes, one for each entry 0 to 10 of the FrontDiffThrottle, FrontDiffBrake and
 * FrontDiffSpeed arrays. fillStringVectors derives the choosable values from the setup arrays,
 * changeComboBoxValues loads them into the boxes, and setComboBoxesToSelectedValue selects each
 * box's current setup value, so a caller runs them in that order; the constructor runs only the
 * first. When FrontDiffThrottle[13] is zero, each box holds just its own value and is disabled;
 * otherwise every box offers the same stepped list. A user's choice flows back through
 * actionPerformed into the matching array slot, and the listen flag keeps programmatic refills
 * from writing back.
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

/**
 * Lays its parts out on a GridBagLayout grid 11 columns wide: a caption, a header row and a combo
 * row per category at rows 0-2, 4-6 and 8-10, with separators in rows 3 and 7.
 */
public class FrontDiffInternalFrame extends JInternalFrame implements ActionListener {

	/**
	 * Owner whose so1 object holds the three map arrays and whose konsole is refreshed after
	 * changes; it is read on every fill, select and write-back.
	 */
	private SetupToolWindow parent;

	private GridBagLayout gbl = new GridBagLayout();
	/**
	 * Shared and mutated: each placement sets only the fields it changes and inherits the rest, so
	 * the order of assignments in the constructor decides every cell. GridBagLayout.setConstraints
	 * stores a copy, so later changes do not move components already added.
	 */
	private GridBagConstraints gbc = new GridBagConstraints();

	/**
	 * The number in each name is both the grid column and the array index the box edits: 00 edits
	 * entry 0 and 10 edits entry 10.
	 */
	private JComboBox frontDiffThrottle00CB = new JComboBox();
	private JComboBox frontDiffThrottle01CB = new JComboBox();
	private JComboBox frontDiffThrottle02CB = new JComboBox();
	private JComboBox frontDiffThrottle03CB = new JComboBox();
	private JComboBox frontDiffThrottle04CB = new JComboBox();
	private JComboBox frontDiffThrottle05CB = new JComboBox();
	private JComboBox frontDiffThrottle06CB = new JComboBox();
	private JComboBox frontDiffThrottle07CB = new JComboBox();
	private JComboBox frontDiffThrottle08CB = new JComboBox();
	private JComboBox frontDiffThrottle09CB = new JComboBox();
	private JComboBox frontDiffThrottle10CB = new JComboBox();
	
	private JComboBox frontDiffBrake00CB = new JComboBox();
	private JComboBox frontDiffBrake01CB = new JComboBox();
	private JComboBox frontDiffBrake02CB = new JComboBox();
	private JComboBox frontDiffBrake03CB = new JComboBox();
	private JComboBox frontDiffBrake04CB = new JComboBox();
	private JComboBox frontDiffBrake05CB = new JComboBox();
	private JComboBox frontDiffBrake06CB = new JComboBox();
	private JComboBox frontDiffBrake07CB = new JComboBox();
	private JComboBox frontDiffBrake08CB = new JComboBox();
	private JComboBox frontDiffBrake09CB = new JComboBox();
	private JComboBox frontDiffBrake10CB = new JComboBox();

	private JComboBox frontDiffSpeed00CB = new JComboBox();
	private JComboBox frontDiffSpeed01CB = new JComboBox();
	private JComboBox frontDiffSpeed02CB = new JComboBox();
	private JComboBox frontDiffSpeed03CB = new JComboBox();
	private JComboBox frontDiffSpeed04CB = new JComboBox();
	private JComboBox frontDiffSpeed05CB = new JComboBox();
	private JComboBox frontDiffSpeed06CB = new JComboBox();
	private JComboBox frontDiffSpeed07CB = new JComboBox();
	private JComboBox frontDiffSpeed08CB = new JComboBox();
	private JComboBox frontDiffSpeed09CB = new JComboBox();
	private JComboBox frontDiffSpeed10CB = new JComboBox();


	/**
	 * Choosable values as strings. In interval mode all three hold the same stepped list;
	 * otherwise entry a holds the setup value of column a. A box's selected index is looked up in
	 * these lists, so they must match the order the boxes were filled in.
	 */
	private Vector<String> throttleValuesString = new Vector<String>();
	private Vector<String> brakeValuesString = new Vector<String>();
	private Vector<String> speedValuesString = new Vector<String>();

	/**
	 * Boxes in column order, so the indexOf a box gives the array index it edits.
	 */
	private Vector<JComboBox> throttleComboBoxList = new Vector<JComboBox>();
	private Vector<JComboBox> brakeComboBoxList = new Vector<JComboBox>();
	private Vector<JComboBox> speedComboBoxList = new Vector<JComboBox>();

	/**
	 * Gate for actionPerformed. It is false during construction and while boxes are refilled or
	 * reselected, because addItem, removeAllItems and setSelectedIndex can fire action events that
	 * would otherwise write back into the setup arrays.
	 */
	private boolean listen = false;
	/**
	 * Column of the box that last fired; it is only used inside actionPerformed.
	 */
	private int position;

	/**
	 * The string lists and box lists are filled before any box is placed and registered with this
	 * listener, and the boxes stay empty until changeComboBoxValues runs. parent.so1 must already
	 * be set, since fillStringVectors reads it.
	 */
	public FrontDiffInternalFrame(SetupToolWindow parent){
		super("Differentialzuordnung vorn");

		this.parent = parent;

		setLayout(gbl);

		// Every move of this frame lays out the parent container again, which puts the frame back
		// in its grid cell.
		addComponentListener(new ComponentAdapter(){
			public void componentMoved(ComponentEvent e){
				getParent().validate();
			}
		});
		
		fillStringVectors();

		fillThrottleComboBoxVector();
		
		fillBrakeComboBoxVector();

		fillSpeedComboBoxVector();
		
		// The caption spans four columns; the header labels that follow reset gridwidth to 1 and
		// step gridx from 0 to 10 on the next row.
		JLabel gas = new JLabel("Sperrwirkung Gas");
		gbc.gridx=0; gbc.gridy=0; gbc.gridwidth=4;
		gbl.setConstraints(gas,gbc);
		add(gas);

		JLabel gas0prozent = new JLabel("0%");
		gbc.gridy=1; gbc.gridwidth=1;
		gbl.setConstraints(gas0prozent,gbc);
		add(gas0prozent);
		
		JLabel gas10prozent = new JLabel("10%");
		gbc.gridx=1;
		gbl.setConstraints(gas10prozent,gbc);
		add(gas10prozent);
		
		JLabel gas20prozent = new JLabel("20%");
		gbc.gridx=2;
		gbl.setConstraints(gas20prozent,gbc);
		add(gas20prozent);
		
		JLabel gas30prozent = new JLabel("30%");
		gbc.gridx=3;
		gbl.setConstraints(gas30prozent,gbc);
		add(gas30prozent);
		
		JLabel gas40prozent = new JLabel("40%");
		gbc.gridx=4;
		gbl.setConstraints(gas40prozent,gbc);
		add(gas40prozent);
		
		JLabel gas50prozent = new JLabel("50%");
		gbc.gridx=5;
		gbl.setConstraints(gas50prozent,gbc);
		add(gas50prozent);
		
		JLabel gas60prozent = new JLabel("60%");
		gbc.gridx=6;
		gbl.setConstraints(gas60prozent,gbc);
		add(gas60prozent);
		
		JLabel gas70prozent = new JLabel("70%");
		gbc.gridx=7;
		gbl.setConstraints(gas70prozent,gbc);
		add(gas70prozent);
		
		JLabel gas80prozent = new JLabel("80%");
		gbc.gridx=8;
		gbl.setConstraints(gas80prozent,gbc);
		add(gas80prozent);
		
		JLabel gas90prozent = new JLabel("90%");
		gbc.gridx=9;
		gbl.setConstraints(gas90prozent,gbc);
		add(gas90prozent);
		
		JLabel gas100prozent = new JLabel("100%");
		gbc.gridx=10;
		gbl.setConstraints(gas100prozent,gbc);
		add(gas100prozent);
		
		JLabel Bremse = new JLabel("Sperrwirkung Bremse");
		// The brake block starts at row 4, leaving row 3 for the first separator. gridx must go
		// back to 0 because the throttle headers left it at 10.
		gbc.gridx=0; gbc.gridy=4; gbc.gridwidth=4;
		gbl.setConstraints(Bremse,gbc);
		add(Bremse);

		JLabel bremse0prozent = new JLabel("0%");
		gbc.gridy=5; gbc.gridx=0; gbc.gridwidth=1;
		gbl.setConstraints(bremse0prozent,gbc);
		add(bremse0prozent);
		
		JLabel bremse10prozent = new JLabel("10%");
		gbc.gridx=1;
		gbl.setConstraints(bremse10prozent,gbc);
		add(bremse10prozent);
		
		JLabel bremse20prozent = new JLabel("20%");
		gbc.gridx=2;
		gbl.setConstraints(bremse20prozent,gbc);
		add(bremse20prozent);
		
		JLabel bremse30prozent = new JLabel("30%");
		gbc.gridx=3;
		gbl.setConstraints(bremse30prozent,gbc);
		add(bremse30prozent);
		
		JLabel bremse40prozent = new JLabel("40%");
		gbc.gridx=4;
		gbl.setConstraints(bremse40prozent,gbc);
		add(bremse40prozent);
		
		JLabel bremse50prozent = new JLabel("50%");
		gbc.gridx=5;
		gbl.setConstraints(bremse50prozent,gbc);
		add(bremse50prozent);
		
		JLabel bremse60prozent = new JLabel("60%");
		gbc.gridx=6;
		gbl.setConstraints(bremse60prozent,gbc);
		add(bremse60prozent);
		
		JLabel bremse70prozent = new JLabel("70%");
		gbc.gridx=7;
		gbl.setConstraints(bremse70prozent,gbc);
		add(bremse70prozent);
		
		JLabel bremse80prozent = new JLabel("80%");
		gbc.gridx=8;
		gbl.setConstraints(bremse80prozent,gbc);
		add(bremse80prozent);
		
		JLabel bremse90prozent = new JLabel("90%");
		gbc.gridx=9;
		gbl.setConstraints(bremse90prozent,gbc);
		add(bremse90prozent);
		
		JLabel bremse100prozent = new JLabel("100%");
		gbc.gridx=10;
		gbl.setConstraints(bremse100prozent,gbc);
		add(bremse100prozent);
		
		// The speed headers are captions only: their km/h steps are not evenly spaced and are not
		// used in any value computation.
		JLabel Speed = new JLabel("Sperrwirkung Geschwindigkeit");
		gbc.gridx=0; gbc.gridy=8; gbc.gridwidth=4;
		gbl.setConstraints(Speed,gbc);
		add(Speed);

		JLabel speed0 = new JLabel("0km/h");
		gbc.gridy=9; gbc.gridx=0; gbc.gridwidth=1;
		gbl.setConstraints(speed0,gbc);
		add(speed0);
		
		JLabel speed1 = new JLabel("10km/h");
		gbc.gridx=1;
		gbl.setConstraints(speed1,gbc);
		add(speed1);
		
		JLabel speed2 = new JLabel("20km/h");
		gbc.gridx=2;
		gbl.setConstraints(speed2,gbc);
		add(speed2);
		
		JLabel speed3 = new JLabel("30km/h");
		gbc.gridx=3;
		gbl.setConstraints(speed3,gbc);
		add(speed3);
		
		JLabel speed4 = new JLabel("40km/h");
		gbc.gridx=4;
		gbl.setConstraints(speed4,gbc);
		add(speed4);
		
		JLabel speed5 = new JLabel("50km/h");
		gbc.gridx=5;
		gbl.setConstraints(speed5,gbc);
		add(speed5);
		
		JLabel speed6 = new JLabel("60km/h");
		gbc.gridx=6;
		gbl.setConstraints(speed6,gbc);
		add(speed6);
		
		JLabel speed7 = new JLabel("80km/h");
		gbc.gridx=7;
		gbl.setConstraints(speed7,gbc);
		add(speed7);
		
		JLabel speed8 = new JLabel("100km/h");
		gbc.gridx=8;
		gbl.setConstraints(speed8,gbc);
		add(speed8);
		
		JLabel speed9 = new JLabel("140km/h");
		gbc.gridx=9;
		gbl.setConstraints(speed9,gbc);
		add(speed9);
		
		JLabel speed10 = new JLabel("200km/h");
		gbc.gridx=10;
		gbl.setConstraints(speed10,gbc);
		add(speed10);
		
		// Boxes are placed one cell wide, and createComboBox supplies their gridx and gridy.
		gbc.gridwidth=1;

		// Combo-Boxen für die Gaswerte
		createComboBox(frontDiffThrottle00CB,0,2);
		createComboBox(frontDiffThrottle01CB,1,2);
		createComboBox(frontDiffThrottle02CB,2,2);
		createComboBox(frontDiffThrottle03CB,3,2);
		createComboBox(frontDiffThrottle04CB,4,2);
		createComboBox(frontDiffThrottle05CB,5,2);
		createComboBox(frontDiffThrottle06CB,6,2);
		createComboBox(frontDiffThrottle07CB,7,2);
		createComboBox(frontDiffThrottle08CB,8,2);
		createComboBox(frontDiffThrottle09CB,9,2);
		createComboBox(frontDiffThrottle10CB,10,2);

		// Combo-Boxen für die Brems-Werte
		createComboBox(frontDiffBrake00CB,0,6);
		createComboBox(frontDiffBrake01CB,1,6);
		createComboBox(frontDiffBrake02CB,2,6);
		createComboBox(frontDiffBrake03CB,3,6);
		createComboBox(frontDiffBrake04CB,4,6);
		createComboBox(frontDiffBrake05CB,5,6);
		createComboBox(frontDiffBrake06CB,6,6);
		createComboBox(frontDiffBrake07CB,7,6);
		createComboBox(frontDiffBrake08CB,8,6);
		createComboBox(frontDiffBrake09CB,9,6);
		createComboBox(frontDiffBrake10CB,10,6);
		
		// Combo-Boxen für die Geschwindigkeits-Werte
		createComboBox(frontDiffSpeed00CB,0,10);
		createComboBox(frontDiffSpeed01CB,1,10);
		createComboBox(frontDiffSpeed02CB,2,10);
		createComboBox(frontDiffSpeed03CB,3,10);
		createComboBox(frontDiffSpeed04CB,4,10);
		createComboBox(frontDiffSpeed05CB,5,10);
		createComboBox(frontDiffSpeed06CB,6,10);
		createComboBox(frontDiffSpeed07CB,7,10);
		createComboBox(frontDiffSpeed08CB,8,10);
		createComboBox(frontDiffSpeed09CB,9,10);
		createComboBox(frontDiffSpeed10CB,10,10);

		// Separatoren zwischen den drei Komponenten

	    JSeparator horisep = new JSeparator(JSeparator.HORIZONTAL);
	    horisep.setPreferredSize(new Dimension(2,2));
	    // Separators are added after every box so that the insets and HORIZONTAL fill set here do
	    // not carry over to the boxes through the shared gbc; a width of 11 spans the whole grid.
	    gbc.gridx=0; gbc.gridy=3; gbc.gridheight=1; gbc.gridwidth=11; gbc.insets = new Insets(4,0,0,0); gbc.fill=GridBagConstraints.HORIZONTAL;
	    gbl.setConstraints(horisep, gbc);
	    add(horisep);

	    JSeparator horisep2 = new JSeparator(JSeparator.HORIZONTAL);
	    horisep2.setPreferredSize(new Dimension(2,2));
	    // Only gridy changes, so the second separator reuses the first one's width, insets and
	    // fill at row 7.
	    gbc.gridy=7;
	    gbl.setConstraints(horisep2, gbc);
	    add(horisep2);
	}

	
	/**
	 * The order of the adds defines the column mapping that changeComboBoxValues and
	 * actionPerformed rely on.
	 */
	private void fillThrottleComboBoxVector(){

		throttleComboBoxList.add(frontDiffThrottle00CB);
		throttleComboBoxList.add(frontDiffThrottle01CB);
		throttleComboBoxList.add(frontDiffThrottle02CB);
		throttleComboBoxList.add(frontDiffThrottle03CB);
		throttleComboBoxList.add(frontDiffThrottle04CB);
		throttleComboBoxList.add(frontDiffThrottle05CB);
		throttleComboBoxList.add(frontDiffThrottle06CB);
		throttleComboBoxList.add(frontDiffThrottle07CB);
		throttleComboBoxList.add(frontDiffThrottle08CB);
		throttleComboBoxList.add(frontDiffThrottle09CB);
		throttleComboBoxList.add(frontDiffThrottle10CB);

	}

	
	/**
	 * Brake boxes for columns 0 to 10, matching FrontDiffBrake indexes in the same way.
	 */
	private void fillBrakeComboBoxVector(){

		brakeComboBoxList.add(frontDiffBrake00CB);
		brakeComboBoxList.add(frontDiffBrake01CB);
		brakeComboBoxList.add(frontDiffBrake02CB);
		brakeComboBoxList.add(frontDiffBrake03CB);
		brakeComboBoxList.add(frontDiffBrake04CB);
		brakeComboBoxList.add(frontDiffBrake05CB);
		brakeComboBoxList.add(frontDiffBrake06CB);
		brakeComboBoxList.add(frontDiffBrake07CB);
		brakeComboBoxList.add(frontDiffBrake08CB);
		brakeComboBoxList.add(frontDiffBrake09CB);
		brakeComboBoxList.add(frontDiffBrake10CB);

	}

	
	/**
	 * Speed boxes for columns 0 to 10, matching FrontDiffSpeed indexes.
	 */
	private void fillSpeedComboBoxVector(){

		speedComboBoxList.add(frontDiffSpeed00CB);
		speedComboBoxList.add(frontDiffSpeed01CB);
		speedComboBoxList.add(frontDiffSpeed02CB);
		speedComboBoxList.add(frontDiffSpeed03CB);
		speedComboBoxList.add(frontDiffSpeed04CB);
		speedComboBoxList.add(frontDiffSpeed05CB);
		speedComboBoxList.add(frontDiffSpeed06CB);
		speedComboBoxList.add(frontDiffSpeed07CB);
		speedComboBoxList.add(frontDiffSpeed08CB);
		speedComboBoxList.add(frontDiffSpeed09CB);
		speedComboBoxList.add(frontDiffSpeed10CB);

	}
	
	
	/**
	 * Places the box at column x, row y with whatever else gbc currently holds, and registers this
	 * frame as its listener before adding it.
	 */
	private void createComboBox(JComboBox box, int x, int y){
	
		gbc.gridx=x; gbc.gridy=y;
		gbl.setConstraints(box,gbc);
		
		box.addActionListener(this);
		add(box);		
		
	}

	
	/**
	 * Rebuilds the three value lists from the current setup; clearing first makes repeated calls
	 * replace the lists rather than append to them. It must be rerun before changeComboBoxValues
	 * whenever the setup arrays change.
	 */
	public void fillStringVectors(){
		
		throttleValuesString.clear();
		brakeValuesString.clear();
		speedValuesString.clear();

		// existiert kein Intervall, wird je ComboBox nur der Setup-Wert übernommen
		if(parent.so1.FrontDiffThrottle[13] == 0){
			for(int i = 0; i <= 10; i++){
				throttleValuesString.add(Integer.toString(parent.so1.FrontDiffThrottle[i]));
				brakeValuesString.add(Integer.toString(parent.so1.FrontDiffBrake[i]));
				speedValuesString.add(Integer.toString(parent.so1.FrontDiffSpeed[i]));
			}
		}
		else{
			// In interval mode FrontDiffThrottle[13] is the step and FrontDiffThrottle[12] the
			// limit, and the same list serves brake and speed. a is computed after the test, so
			// the value that reaches the limit is still added. Example: step 10 and limit 30 give
			// i = 0..3, adding 0, 10, 20 and 30, after which 30 < 30 ends the loop. A limit of
			// zero or less adds nothing.
			int a = 0, i = 0;
			while(a < parent.so1.FrontDiffThrottle[12]){
				a = parent.so1.FrontDiffThrottle[13]*i;
				throttleValuesString.add(i ,Integer.toString(a));
				brakeValuesString.add(i ,Integer.toString(a));
				speedValuesString.add(i ,Integer.toString(a));

				i++;
			}
		}

		System.out.println("  Werteliste f\u00fcr FrontDiffMap-ComboBoxen gef\u00fcllt");
	}
	
	
	/**
	 * Refills all 33 boxes from the lists built by fillStringVectors. In single-value mode box a
	 * gets list entry a, so each list needs at least 11 entries.
	 */
	public void changeComboBoxValues(){

		listen = false;

		// erstmal die ComboBoxen leeren
		for(int a = 0; a < 11; a++){
			throttleComboBoxList.get(a).removeAllItems();
			brakeComboBoxList.get(a).removeAllItems();
			speedComboBoxList.get(a).removeAllItems();
		}

		// existiert kein Intervall, erhält jede ComboBox nur einen Wert und wird gesperrt
		if(parent.so1.FrontDiffThrottle[13] == 0){
			for(int a = 0; a < 11; a++){
				throttleComboBoxList.get(a).addItem(throttleValuesString.get(a));
				throttleComboBoxList.get(a).setEnabled(false);
				brakeComboBoxList.get(a).addItem(brakeValuesString.get(a));
				brakeComboBoxList.get(a).setEnabled(false);
				speedComboBoxList.get(a).addItem(speedValuesString.get(a));
				speedComboBoxList.get(a).setEnabled(false);
			}
			System.out.println("  FrontDiffMap-ComboBoxen mit einem Wert gef\u00fcllt");
		}
		else{
			// The outer loop runs over values and the inner loop over columns, so every box ends
			// up with the same items in list order, which keeps a box's selected index equal to a
			// list index. Example: the list 0, 10, 20, 30 gives each of the 11 boxes four items at
			// indexes 0 to 3.
			for(int i=0; i < throttleValuesString.size(); i++){
				for(int a = 0; a < 11; a++){
					throttleComboBoxList.get(a).setEnabled(true);
					throttleComboBoxList.get(a).addItem(throttleValuesString.get(i));
					brakeComboBoxList.get(a).setEnabled(true);
					brakeComboBoxList.get(a).addItem(brakeValuesString.get(i));
					speedComboBoxList.get(a).setEnabled(true);
					speedComboBoxList.get(a).addItem(speedValuesString.get(i));
				}
			}
			System.out.println("  FrontDiffMap-ComboBoxen mit Werteliste gef\u00fcllt");
		}

		listen = true;

	}

	
	/**
	 * Selects each box's current setup value by its position in the string list, so
	 * changeComboBoxValues must have filled the boxes from that same list first. In single-value
	 * mode nothing is selected here, as each box already holds only its own value.
	 */
	public void setComboBoxesToSelectedValue(){

		listen = false;

		// existiert ein Intervall, wird der Setup-Wert in der Werteliste gesucht und ausgewählt
		if(parent.so1.FrontDiffThrottle[13] != 0){
			for(int a = 0; a < 11; a++){
				// indexOf yields -1 when the setup value is not on the step list, and
				// setSelectedIndex(-1) leaves that box with no selection.
				throttleComboBoxList.get(a).setSelectedIndex( throttleValuesString.indexOf( Integer.toString( parent.so1.FrontDiffThrottle[a]) ) );
				brakeComboBoxList.get(a).setSelectedIndex( brakeValuesString.indexOf( Integer.toString( parent.so1.FrontDiffBrake[a] ) ) );
				speedComboBoxList.get(a).setSelectedIndex( speedValuesString.indexOf( Integer.toString( parent.so1.FrontDiffSpeed[a] ) ) );
			}
			
			System.out.println("  FrontDiffMap-ComboBoxen auf Setup-Wert gesetzt");

			parent.konsole.output();
		}
		else{
			System.out.println("  FrontDiffMap-ComboBoxen nur ein Wert zul\u00e4ssig");
		}
		
		listen = true;
	}


	/**
	 * Writes a user's choice back: the source box's position in its list is the array index, and
	 * its selected index picks the string to parse. Example: with the list 0, 10, 20, 30, choosing
	 * item 2 in the fourth throttle box stores 20 into FrontDiffThrottle[3].
	 */
	public void actionPerformed(ActionEvent ae){

		if(listen){

				// Each box belongs to exactly one of the three lists, so at most one of these
				// branches writes per event.
				if(throttleComboBoxList.contains(ae.getSource())){
					position = throttleComboBoxList.indexOf(ae.getSource());
					parent.so1.FrontDiffThrottle[position] = Integer.parseInt(throttleValuesString.get(throttleComboBoxList.get(position).getSelectedIndex()));
				}

				if(brakeComboBoxList.contains(ae.getSource())){
					position = brakeComboBoxList.indexOf(ae.getSource());
					parent.so1.FrontDiffBrake[position] = Integer.parseInt(brakeValuesString.get(brakeComboBoxList.get(position).getSelectedIndex()));
				}
				
				if(speedComboBoxList.contains(ae.getSource())){
					position = speedComboBoxList.indexOf(ae.getSource());
					parent.so1.FrontDiffSpeed[position] = Integer.parseInt(speedValuesString.get(speedComboBoxList.get(position).getSelectedIndex()));
				}

		}

		// Runs on every action event, including those ignored while listen is false.
		parent.konsole.output();
	}

}
