/*
 * Builds a Swing panel of sixteen sliders and sixteen paired text fields that edit damper values
 * held in int arrays on the parent window's so1 object, four settings per wheel in a front block
 * and a rear block. Each slider is set up from its array (value, minimum, maximum and tick spacing
 * at indexes 0 to 3), and on every change it writes its value back to index 0 and refreshes its
 * text field. Slider values are integers in thousandths of the displayed unit, so fields and
 * labels divide by 1000 and typed text is multiplied by 1000. The panel itself is the listener for
 * all sliders and fields, and with the checkbox ticked each change is copied to the partner slider
 * on the other side of the same axle.
 */
package brasarel.gui.tabs;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.text.DecimalFormat;
import java.util.Hashtable;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import brasarel.gui.SetupToolWindow;

public class TabDampers extends JPanel
			implements ChangeListener, ActionListener,
			           MouseWheelListener, FocusListener
{

	/**
	 * Shared by the constructor and both create helpers; setConstraints stores a copy of gbc, so
	 * later edits to gbc do not move components already added.
	 */
	private GridBagLayout gbl;
	/**
	 * Settings left on gbc carry over to every later component, so the order of assignments in the
	 * constructor decides anchor, fill and span for the sliders and fields.
	 */
	private GridBagConstraints gbc;

	/**
	 * Its so1 arrays are read when the sliders are built and written at index 0 in stateChanged,
	 * so they must exist before the constructor runs.
	 */
	private SetupToolWindow parent;

	/**
	 * Starts ticked and has no listener; it is only read in stateChanged, so ticking it does not
	 * align sides that already differ until one of them changes.
	 */
	private JCheckBox symedit;

	/**
	 * Each field shows the slider it is paired with in the constructor, as the slider value
	 * divided by 1000.
	 */
	private JTextField dbvlTF = new JTextField(2);
	private JTextField dbvrTF = new JTextField(2);
	private JTextField dbhlTF = new JTextField(2);
	private JTextField dbhrTF = new JTextField(2);

	private JTextField drbvlTF = new JTextField(2);
	private JTextField drbvrTF = new JTextField(2);
	private JTextField drbhlTF = new JTextField(2);
	private JTextField drbhrTF = new JTextField(2);

	private JTextField hsbvlTF = new JTextField(2);
	private JTextField hsbvrTF = new JTextField(2);
	private JTextField hsbhlTF = new JTextField(2);
	private JTextField hsbhrTF = new JTextField(2);

	private JTextField bhsbvlTF = new JTextField(2);
	private JTextField bhsbvrTF = new JTextField(2);
	private JTextField bhsbhlTF = new JTextField(2);
	private JTextField bhsbhrTF = new JTextField(2);

	/**
	 * One decimal place, used for every update after construction; 1250 shows as "1.2" under
	 * DecimalFormat's default half-even rounding.
	 */
	private DecimalFormat df = new DecimalFormat("0.0");

	private Hashtable	slidertable 	= new Hashtable(),
						slidertable1	= new Hashtable(),
						slidertable2	= new Hashtable(),
						slidertable3	= new Hashtable();

	/**
	 * Public so other code can read or set them; a setValue from outside also goes through
	 * stateChanged and so updates so1 and the field.
	 */
	public JSlider 	dampingBumpVLSlider 		= new JSlider(),
					dampingBumpVRSlider 		= new JSlider(),
					dampingBumpHLSlider 		= new JSlider(),
					dampingBumpHRSlider 		= new JSlider();

	public JSlider 	dampingReboundVLSlider 		= new JSlider(),
					dampingReboundVRSlider 		= new JSlider(),
					dampingReboundHLSlider 		= new JSlider(),
					dampingReboundHRSlider 		= new JSlider();

	public JSlider 	dampingBumpHighSpeedVLSlider = new JSlider(),
					dampingBumpHighSpeedVRSlider = new JSlider(),
					dampingBumpHighSpeedHLSlider = new JSlider(),
					dampingBumpHighSpeedHRSlider = new JSlider();

	public JSlider  bumpHighSpeedBreakVLSlider	 = new JSlider(),
					bumpHighSpeedBreakVRSlider	 = new JSlider(),
					bumpHighSpeedBreakHLSlider	 = new JSlider(),
					bumpHighSpeedBreakHRSlider	 = new JSlider();


	/**
	 * Needs parent.so1 with every damper array holding at least four entries, or createSlider
	 * fails with an index error.
	 */
	public TabDampers(SetupToolWindow parent){
		this.parent = parent;

		gbl = new GridBagLayout();
		gbc = new GridBagConstraints();

		setLayout(gbl);

		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.insets = new Insets(4,4,4,4);
		symedit = new JCheckBox("symmetrisches Setup",true);
		gbl.setConstraints(symedit, gbc);
		this.add(symedit);

		// Grid plan: column 0 holds row labels, columns 2 and 3 the left slider and field, column
		// 4 the vertical separator, columns 5 and 6 the right slider and field; rows 4 to 7 are
		// front, 10 to 13 rear.
		JLabel vl = new JLabel("vorn links");
		gbc.gridx = 0;
		gbc.gridy = 2;
		gbc.gridwidth = 3;
		gbl.setConstraints(vl, gbc);
		this.add(vl);

		JLabel vr = new JLabel("vorn rechts");
		gbc.gridx = 4;
		gbc.gridy = 2;
		gbc.gridwidth = 2;
		gbl.setConstraints(vr, gbc);
		this.add(vr);

		JLabel hl = new JLabel("hinten links");
		gbc.gridx = 0;
		gbc.gridy = 9;
		gbc.gridwidth = 3;
		gbl.setConstraints(hl, gbc);
		this.add(hl);

		JLabel hr = new JLabel("hinten rechts");
		gbc.gridx = 4;
		gbc.gridy = 9;
		gbc.gridwidth = 2;
		gbl.setConstraints(hr, gbc);
		this.add(hr);

		JLabel db = new JLabel("Druckstufe in kN/m/s");
		// EAST stays set for every component added after this, sliders and fields included.
		gbc.anchor = GridBagConstraints.EAST;
		gbc.gridx = 0;
		gbc.gridy = 4;
		// Resets the span of 3 or 2 left by the side titles; width 1 then holds for all sliders
		// and fields.
		gbc.gridwidth = 1;
		gbl.setConstraints(db, gbc);
		this.add(db);

		JLabel drb = new JLabel("Zugstufe in kN/m/s");
		gbc.gridy = 5;
		gbl.setConstraints(drb, gbc);
		this.add(drb);

		JLabel hsb = new JLabel("Schnellstoß in kN/m/s");
		gbc.gridy = 6;
		gbl.setConstraints(hsb, gbc);
		this.add(hsb);

		JLabel bhsb = new JLabel("Schnellstoßschwelle in m/s");
		gbc.gridy = 7;
		gbl.setConstraints(bhsb, gbc);
		this.add(bhsb);

		JLabel dbr = new JLabel("Druckstufe in kN/m/s");
		gbc.gridy = 10;
		gbc.gridwidth = 1;
		gbl.setConstraints(dbr, gbc);
		this.add(dbr);

		JLabel drbr = new JLabel("Zugstufe in kN/m/s");
		gbc.gridy = 11;
		gbl.setConstraints(drbr, gbc);
		this.add(drbr);

		JLabel hsbr = new JLabel("Schnellstoß in kN/m/s");
		gbc.gridy = 12;
		gbl.setConstraints(hsbr, gbc);
		this.add(hsbr);

		JLabel bhsbr = new JLabel("Schnellstoßschwelle in m/s");
		gbc.gridy = 13;
		gbl.setConstraints(bhsbr, gbc);
		this.add(bhsbr);

		// Lets sliders and fields stretch across their cells; weightx, set in the helpers, decides
		// which columns actually receive extra width.
		gbc.fill = GridBagConstraints.HORIZONTAL;

		// Each slider is created before its field because createTextField reads the slider's value
		// for the first text.
		createSlider(dampingBumpVLSlider, parent.so1.DampingBumbLF, 2,4, slidertable);
		createTextField(dbvlTF, dampingBumpVLSlider, 3, 4, 1000);

		createSlider(dampingBumpVRSlider, parent.so1.DampingBumbRF, 5,4, slidertable);
		createTextField(dbvrTF, dampingBumpVRSlider, 6, 4, 1000);

		createSlider(dampingReboundVLSlider, parent.so1.DampingReboundLF, 2,5, slidertable);
		createTextField(drbvlTF, dampingReboundVLSlider, 3,5, 1000);

		createSlider(dampingReboundVRSlider, parent.so1.DampingReboundRF, 5,5, slidertable);
		createTextField(drbvrTF, dampingReboundVRSlider, 6,5, 1000);

		createSlider(dampingBumpHighSpeedVLSlider, parent.so1.DampingBumpHighSpeedLF, 2,6, slidertable);
		createTextField(hsbvlTF, dampingBumpHighSpeedVLSlider, 3, 6, 1000);

		createSlider(dampingBumpHighSpeedVRSlider, parent.so1.DampingBumpHighSpeedRF, 5, 6, slidertable);
		createTextField(hsbvrTF, dampingBumpHighSpeedVRSlider, 6, 6, 1000);

		createSlider(bumpHighSpeedBreakVLSlider, parent.so1.BumpHighSpeedBreakLF, 2, 7, slidertable2);
		createTextField(bhsbvlTF, bumpHighSpeedBreakVLSlider, 3, 7, 1000);

		createSlider(bumpHighSpeedBreakVRSlider, parent.so1.BumpHighSpeedBreakRF, 5, 7, slidertable2);
		createTextField(bhsbvrTF, bumpHighSpeedBreakVRSlider, 6,7, 1000);

		createSlider(dampingBumpHLSlider, parent.so1.DampingBumbLB, 2,10, slidertable);
		createTextField(dbhlTF, dampingBumpHLSlider, 3,10, 1000);

		createSlider(dampingBumpHRSlider, parent.so1.DampingBumbRB, 5,10, slidertable);
		createTextField(dbhrTF, dampingBumpHRSlider, 6,10, 1000);

		createSlider(dampingReboundHLSlider, parent.so1.DampingReboundLB, 2, 11, slidertable);
		createTextField(drbhlTF, dampingReboundHLSlider, 3, 11, 1000);

		createSlider(dampingReboundHRSlider, parent.so1.DampingReboundRB, 5, 11, slidertable);
		createTextField(drbhrTF, dampingReboundHRSlider, 6,11, 1000);

		createSlider(dampingBumpHighSpeedHLSlider, parent.so1.DampingBumpHighSpeedLB, 2,12, slidertable);
		createTextField(hsbhlTF, dampingBumpHighSpeedHLSlider, 3, 12, 1000);

		createSlider(dampingBumpHighSpeedHRSlider, parent.so1.DampingBumpHighSpeedRB, 5, 12, slidertable);
		createTextField(hsbhrTF, dampingBumpHighSpeedHRSlider, 6, 12, 1000);

		createSlider(bumpHighSpeedBreakHLSlider, parent.so1.BumpHighSpeedBreakLB, 2,13, slidertable2);
		createTextField(bhsbhlTF, bumpHighSpeedBreakHLSlider, 3,13, 1000);

		createSlider(bumpHighSpeedBreakHRSlider, parent.so1.BumpHighSpeedBreakRB, 5,13, slidertable2);
		createTextField(bhsbhrTF, bumpHighSpeedBreakHRSlider, 6,13, 1000);

		// Column 4 is left empty by the value rows, so this separator splits the left side
		// (columns 0 to 3) from the right side (5 and 6).
		JSeparator vertsep = new JSeparator(SwingConstants.VERTICAL);
		vertsep.setPreferredSize(new Dimension(2,1));
		gbc.gridx = 4;
		gbc.gridy = 1;
		// Spans rows 1 to 14, from the top separator to the bottom one.
		gbc.gridheight = 14;
		gbc.fill = GridBagConstraints.VERTICAL;
		gbl.setConstraints(vertsep, gbc);
		this.add(vertsep);

		JSeparator horisep = new JSeparator(SwingConstants.HORIZONTAL);
		horisep.setPreferredSize(new Dimension(2,2));
		gbc.gridx = 0;
		gbc.gridy = 8;
		// Undoes the height of 14 that gbc still carries from the vertical separator.
		gbc.gridheight = 1;
		// Seven columns, 0 to 6, so the line crosses the whole grid between the front block and
		// the rear titles.
		gbc.gridwidth = 7;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbl.setConstraints(horisep, gbc);
		this.add(horisep);

		JSeparator horisep2 = new JSeparator(SwingConstants.HORIZONTAL);
		horisep.setPreferredSize(new Dimension(2,2));
		// Rows 1 and 14 frame the two blocks above and below; the other constraints are kept from
		// horisep.
		gbc.gridy = 1;
		gbc.gridwidth = 7;
		gbl.setConstraints(horisep2, gbc);
		this.add(horisep2);

		JSeparator horisep3 = new JSeparator(SwingConstants.HORIZONTAL);
		horisep.setPreferredSize(new Dimension(2,2));
		gbc.gridy = 14;
		gbc.gridwidth = 7;
		gbl.setConstraints(horisep3, gbc);
		this.add(horisep3);

	}

	/**
	 * Every call passes 1000. The first text comes from Float.toString, not df, so it can carry
	 * more digits than later updates: 1250 first shows "1.25", then "1.2" after any change.
	 */
	private void createTextField(JTextField tf, JSlider slider, int x, int y, float divisor){

		tf.setText(Float.toString(slider.getValue()/divisor));
		// Enter and, through focusLost, leaving the field both end in actionPerformed.
		tf.addActionListener(this);
		tf.addFocusListener(this);

		gbc.gridx = x;
		gbc.gridy = y;
		// Zero weight keeps the field at its two-column preferred width so the extra width goes to
		// the sliders.
		gbc.weightx = 0.0f;
		gbl.setConstraints(tf,gbc);
		this.add(tf);
	}

	/**
	 * Reads valueArray[0] as value, [1] as minimum, [2] as maximum and [3] as minor tick spacing;
	 * [3] must be positive for setSliderLabels.
	 */
	private void createSlider(JSlider slider, int[] valueArray, int x, int y, Hashtable table){
		// Range is set before the value so the value is clamped to the final range, not to
		// JSlider's default 0 to 100.
		slider.setMinimum(valueArray[1]);
		slider.setMaximum(valueArray[2]);
		slider.setValue(valueArray[0]);
		slider.setMinorTickSpacing(valueArray[3]);
		slider.setSnapToTicks(true);
		setSliderLabels(slider, table);
		slider.setPaintLabels(true);
		// Listeners are added after setValue, so building the panel fires no stateChanged: nothing
		// is written to so1 and no side is mirrored onto the other during loading.
		slider.addChangeListener(this);
		slider.addMouseWheelListener(this);

		gbc.gridx = x;
		gbc.gridy = y;
		// Sliders take all extra horizontal space; the fields beside them have weight 0.
		gbc.weightx = 1.0f;
		gbl.setConstraints(slider,gbc);
		this.add(slider);

	}

	/**
	 * Puts at most about ten evenly spaced labels on the slider, each showing its value divided by
	 * 1000.
	 */
	public void setSliderLabels(JSlider slider, Hashtable slidertable){
		int dif = slider.getMaximum()-slider.getMinimum();
		int addi = slider.getMinorTickSpacing();

		// Doubles the step until it fits into the range ten times or fewer. Example: range 0 to
		// 20000, spacing 500: 500 gives 40, 1000 gives 20, 2000 gives 10 and stops.
		while((dif/addi)>10){
			addi+=addi;
		}

		// Several sliders are handed one table; each gets a new one instead, so clearing it does
		// not take the labels an earlier slider of the group was given.
		slidertable = new Hashtable();
		// The minimum and the maximum are always labelled, whatever the step; labels use
		// Float.toString, so 2000 shows "2.0".
		slidertable.put(slider.getMinimum(), new JLabel(Float.toString((float)slider.getMinimum()/1000)));
		for(int i = slider.getMinimum()+addi; i < slider.getMaximum(); i+=addi){
			// A label within 400 of the maximum would crowd the maximum's label, so the loop stops
			// there. With the example above, 18000 is 2000 below 20000 and is kept, giving labels
			// 0.0, 2.0 ... 18.0, 20.0.
			if(slider.getMaximum()-i>400)
				slidertable.put(i, new JLabel(Float.toString((float)i/1000)));
			else break;
		}
		slidertable.put(slider.getMaximum(), new JLabel(Float.toString((float)slider.getMaximum()/1000)));
		slider.setLabelTable(slidertable);
	}

	/**
	 * Labels six points, minimum, four inner steps and maximum, as raw integers without the
	 * division by 1000; it clears and refills the one shared slidertable2 on every call.
	 */
	public void setSliderLabels2(JSlider slider){
		int dif = slider.getMaximum()-slider.getMinimum();
		int teiler = 5;

		slidertable2.clear();
		slidertable2.put(slider.getMinimum(), new JLabel(Integer.toString(slider.getMinimum())));
		for(int i = 1; i < teiler; i++){
			// dif/teiler is integer division done before the multiply, so any remainder is
			// dropped: range 0 to 1003 gives 200, 400, 600, 800, then 1003.
			slidertable2.put(slider.getMinimum()+(dif/teiler*i), new JLabel(Integer.toString(slider.getMinimum()+(dif/teiler*i))));
		}
		slidertable2.put(slider.getMaximum(), new JLabel(Integer.toString(slider.getMaximum())));
		slider.setLabelTable(slidertable2);
	}

	/**
	 * Only sliders are registered for wheel events, so the cast holds.
	 */
	public void mouseWheelMoved(MouseWheelEvent mwe){
		scrollSlider((JSlider) mwe.getSource(), mwe.getWheelRotation());
	}

	public void scrollSlider(JSlider slider, int rotation){
		// Moves one minor tick per notch; a positive rotation (toward the user) raises the value.
		// Example: value 2000, spacing 250, rotation 2 gives 2500. JSlider clamps the result to
		// its range.
		slider.setValue(slider.getValue()+(slider.getMinorTickSpacing()*rotation));
	}

	/**
	 * The branches are separate ifs, but a source matches only one of them; the event can also
	 * come from the mirroring setValue below.
	 */
	public void stateChanged(ChangeEvent ce){
		if(ce.getSource() == dampingBumpVLSlider){
			// Writes to the same array and index 0 that createSlider took the start value from, so
			// so1 always holds the slider's current value.
			parent.so1.DampingBumbLF[0]=dampingBumpVLSlider.getValue();
			dbvlTF.setText(df.format(dampingBumpVLSlider.getValue()/1000f));

			// Mirroring sets the partner, whose own event sets this slider back to the same value;
			// JSlider fires no event for an unchanged value, so the exchange stops after one round
			// trip.
			if(symedit.isSelected())
				dampingBumpVRSlider.setValue(dampingBumpVLSlider.getValue());
		}
		if(ce.getSource() == dampingBumpVRSlider){
			parent.so1.DampingBumbRF[0]=dampingBumpVRSlider.getValue();
			dbvrTF.setText(df.format(dampingBumpVRSlider.getValue()/1000f));

			if(symedit.isSelected())
				dampingBumpVLSlider.setValue(dampingBumpVRSlider.getValue());
		}
		if(ce.getSource() == dampingBumpHLSlider){
			parent.so1.DampingBumbLB[0]=dampingBumpHLSlider.getValue();
			dbhlTF.setText(df.format(dampingBumpHLSlider.getValue()/1000f));

			if(symedit.isSelected())
				dampingBumpHRSlider.setValue(dampingBumpHLSlider.getValue());
		}
		if(ce.getSource() == dampingBumpHRSlider){
			parent.so1.DampingBumbRB[0]=dampingBumpHRSlider.getValue();
			dbhrTF.setText(df.format(dampingBumpHRSlider.getValue()/1000f));

			if(symedit.isSelected())
				dampingBumpHLSlider.setValue(dampingBumpHRSlider.getValue());
		}
		if(ce.getSource() == dampingReboundVLSlider){
			parent.so1.DampingReboundLF[0]=dampingReboundVLSlider.getValue();
			drbvlTF.setText(df.format(dampingReboundVLSlider.getValue()/1000f));

			if(symedit.isSelected())
				dampingReboundVRSlider.setValue(dampingReboundVLSlider.getValue());
		}
		if(ce.getSource() == dampingReboundVRSlider){
			parent.so1.DampingReboundRF[0]=dampingReboundVRSlider.getValue();
			drbvrTF.setText(df.format(dampingReboundVRSlider.getValue()/1000f));

			if(symedit.isSelected())
				dampingReboundVLSlider.setValue(dampingReboundVRSlider.getValue());
		}
		if(ce.getSource() == dampingReboundHLSlider){
			parent.so1.DampingReboundLB[0]=dampingReboundHLSlider.getValue();
			drbhlTF.setText(df.format(dampingReboundHLSlider.getValue()/1000f));

			if(symedit.isSelected())
				dampingReboundHRSlider.setValue(dampingReboundHLSlider.getValue());
		}
		if(ce.getSource() == dampingReboundHRSlider){
			parent.so1.DampingReboundRB[0]=dampingReboundHRSlider.getValue();
			drbhrTF.setText(df.format(dampingReboundHRSlider.getValue()/1000f));

			if(symedit.isSelected())
				dampingReboundHLSlider.setValue(dampingReboundHRSlider.getValue());
		}
		if(ce.getSource() == dampingBumpHighSpeedVLSlider){
			parent.so1.DampingBumpHighSpeedLF[0]=dampingBumpHighSpeedVLSlider.getValue();
			hsbvlTF.setText(df.format(dampingBumpHighSpeedVLSlider.getValue()/1000f));

			if(symedit.isSelected())
				dampingBumpHighSpeedVRSlider.setValue(dampingBumpHighSpeedVLSlider.getValue());
		}
		if(ce.getSource() == dampingBumpHighSpeedVRSlider){
			parent.so1.DampingBumpHighSpeedRF[0]=dampingBumpHighSpeedVRSlider.getValue();
			hsbvrTF.setText(df.format(dampingBumpHighSpeedVRSlider.getValue()/1000f));

			if(symedit.isSelected())
				dampingBumpHighSpeedVLSlider.setValue(dampingBumpHighSpeedVRSlider.getValue());
		}
		if(ce.getSource() == dampingBumpHighSpeedHLSlider){
			parent.so1.DampingBumpHighSpeedLB[0]=dampingBumpHighSpeedHLSlider.getValue();
			hsbhlTF.setText(df.format(dampingBumpHighSpeedHLSlider.getValue()/1000f));

			if(symedit.isSelected())
				dampingBumpHighSpeedHRSlider.setValue(dampingBumpHighSpeedHLSlider.getValue());
		}
		if(ce.getSource() == dampingBumpHighSpeedHRSlider){
			parent.so1.DampingBumpHighSpeedRB[0]=dampingBumpHighSpeedHRSlider.getValue();
			hsbhrTF.setText(df.format(dampingBumpHighSpeedHRSlider.getValue()/1000f));

			if(symedit.isSelected())
				dampingBumpHighSpeedHLSlider.setValue(dampingBumpHighSpeedHRSlider.getValue());
		}
		if(ce.getSource()== bumpHighSpeedBreakVLSlider){
			parent.so1.BumpHighSpeedBreakLF[0]=bumpHighSpeedBreakVLSlider.getValue();
			bhsbvlTF.setText(df.format(bumpHighSpeedBreakVLSlider.getValue()/1000f));

			if(symedit.isSelected())
				bumpHighSpeedBreakVRSlider.setValue(bumpHighSpeedBreakVLSlider.getValue());
		}
		if(ce.getSource()==bumpHighSpeedBreakVRSlider){
			parent.so1.BumpHighSpeedBreakRF[0]=bumpHighSpeedBreakVRSlider.getValue();
			bhsbvrTF.setText(df.format(bumpHighSpeedBreakVRSlider.getValue()/1000f));

			if(symedit.isSelected())
				bumpHighSpeedBreakVLSlider.setValue(bumpHighSpeedBreakVRSlider.getValue());
		}
		if(ce.getSource() == bumpHighSpeedBreakHLSlider){
			parent.so1.BumpHighSpeedBreakLB[0]=bumpHighSpeedBreakHLSlider.getValue();
			bhsbhlTF.setText(df.format(bumpHighSpeedBreakHLSlider.getValue()/1000f));

			if(symedit.isSelected())
				bumpHighSpeedBreakHRSlider.setValue(bumpHighSpeedBreakHLSlider.getValue());
		}
		if(ce.getSource() == bumpHighSpeedBreakHRSlider){
			parent.so1.BumpHighSpeedBreakRB[0]=bumpHighSpeedBreakHRSlider.getValue();
			bhsbhrTF.setText(df.format(bumpHighSpeedBreakHRSlider.getValue()/1000f));

			if(symedit.isSelected())
				bumpHighSpeedBreakHLSlider.setValue(bumpHighSpeedBreakHRSlider.getValue());
		}
	}

	/**
	 * A comma is accepted as the decimal separator, e.g. "1,5" becomes 1500. Text that does not
	 * parse leaves the slider unchanged, and the field shows the slider's value again. Values
	 * outside the slider range are clamped by JSlider and are not rejected.
	 */
	public void actionPerformed(ActionEvent ae){

		// Parses only the field that fired; for any other source all branches are skipped and only
		// the refresh below runs.
		try{
			if(ae.getSource() == dbvlTF)
				dampingBumpVLSlider.setValue((int)(Float.parseFloat(dbvlTF.getText().replace(",","."))*1000));
			if(ae.getSource() == dbvrTF)
				dampingBumpVRSlider.setValue((int)(Float.parseFloat(dbvrTF.getText().replace(",","."))*1000));
			if(ae.getSource() == dbhlTF)
				dampingBumpHLSlider.setValue((int)(Float.parseFloat(dbhlTF.getText().replace(",","."))*1000));
			if(ae.getSource() == dbhrTF)
				dampingBumpHRSlider.setValue((int)(Float.parseFloat(dbhrTF.getText().replace(",","."))*1000));
			if(ae.getSource() == drbvlTF)
				dampingReboundVLSlider.setValue((int)(Float.parseFloat(drbvlTF.getText().replace(",","."))*1000));
			if(ae.getSource() == drbvrTF)
				dampingReboundVRSlider.setValue((int)(Float.parseFloat(drbvrTF.getText().replace(",","."))*1000));
			if(ae.getSource() == drbhlTF)
				dampingReboundHLSlider.setValue((int)(Float.parseFloat(drbhlTF.getText().replace(",","."))*1000));
			if(ae.getSource() == drbhrTF)
				dampingReboundHRSlider.setValue((int)(Float.parseFloat(drbhrTF.getText().replace(",","."))*1000));
			if(ae.getSource() == hsbvlTF)
				dampingBumpHighSpeedVLSlider.setValue((int)(Float.parseFloat(hsbvlTF.getText().replace(",","."))*1000));
			if(ae.getSource() == hsbvrTF)
				dampingBumpHighSpeedVRSlider.setValue((int)(Float.parseFloat(hsbvrTF.getText().replace(",","."))*1000));
			if(ae.getSource() == hsbhlTF)
				dampingBumpHighSpeedHLSlider.setValue((int)(Float.parseFloat(hsbhlTF.getText().replace(",","."))*1000));
			if(ae.getSource() == hsbhrTF)
				dampingBumpHighSpeedHRSlider.setValue((int)(Float.parseFloat(hsbhrTF.getText().replace(",","."))*1000));
			if(ae.getSource() == bhsbvlTF)
				bumpHighSpeedBreakVLSlider.setValue((int)(Float.parseFloat(bhsbvlTF.getText().replace(",","."))*1000));
			if(ae.getSource() == bhsbvrTF)
				bumpHighSpeedBreakVRSlider.setValue((int)(Float.parseFloat(bhsbvrTF.getText().replace(",","."))*1000));
			if(ae.getSource() == bhsbhlTF)
				bumpHighSpeedBreakHLSlider.setValue((int)(Float.parseFloat(bhsbhlTF.getText().replace(",","."))*1000));
			if(ae.getSource() == bhsbhrTF)
				bumpHighSpeedBreakHRSlider.setValue((int)(Float.parseFloat(bhsbhrTF.getText().replace(",","."))*1000));
		}catch(NumberFormatException e){ }
		// The fields show the sliders' values again, also where no change event did it.
		dbvlTF.setText(df.format(dampingBumpVLSlider.getValue()/1000f));
		// When the value did not change, for example text equal to the current value or clamped to
		// the value already set, no ChangeEvent rewrites the field, so this refresh replaces the
		// typed text.
		dbvrTF.setText(df.format(dampingBumpVRSlider.getValue()/1000f));
		dbhlTF.setText(df.format(dampingBumpHLSlider.getValue()/1000f));
		dbhrTF.setText(df.format(dampingBumpHRSlider.getValue()/1000f));
		drbvlTF.setText(df.format(dampingReboundVLSlider.getValue()/1000f));
		drbvrTF.setText(df.format(dampingReboundVRSlider.getValue()/1000f));
		drbhlTF.setText(df.format(dampingReboundHLSlider.getValue()/1000f));
		drbhrTF.setText(df.format(dampingReboundHRSlider.getValue()/1000f));
		hsbvlTF.setText(df.format(dampingBumpHighSpeedVLSlider.getValue()/1000f));
		hsbvrTF.setText(df.format(dampingBumpHighSpeedVRSlider.getValue()/1000f));
		hsbhlTF.setText(df.format(dampingBumpHighSpeedHLSlider.getValue()/1000f));
		hsbhrTF.setText(df.format(dampingBumpHighSpeedHRSlider.getValue()/1000f));
		bhsbvlTF.setText(df.format(bumpHighSpeedBreakVLSlider.getValue()/1000f));
		bhsbvrTF.setText(df.format(bumpHighSpeedBreakVRSlider.getValue()/1000f));
		bhsbhlTF.setText(df.format(bumpHighSpeedBreakHLSlider.getValue()/1000f));
		bhsbhrTF.setText(df.format(bumpHighSpeedBreakHRSlider.getValue()/1000f));

		((JTextField)ae.getSource()).selectAll();
	}

	/**
	 * Selecting all makes the next typing replace the shown value instead of adding to it.
	 */
	public void focusGained(FocusEvent fe){
		((JTextField)fe.getSource()).selectAll();
	}

	/**
	 * Leaving a field commits its text just like Enter; text that does not parse is then replaced
	 * by the slider's value.
	 */
	public void focusLost(FocusEvent fe){
		((JTextField)fe.getSource()).postActionEvent();
	}

	/**
	 * Index 0 and any unknown index return the first table. setSliderLabels fills a new table for
	 * each slider instead of the one returned here.
	 */
	public Hashtable getSliderTable(int tablenumber){
		if(tablenumber == 0)
			return slidertable;
		else if(tablenumber == 1)
			return slidertable1;
		else if(tablenumber == 2)
			return slidertable2;
		else if(tablenumber == 3)
			return slidertable3;
		return slidertable;
	}
}
