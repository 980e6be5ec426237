/*
 * Builds a Swing tab of sixteen sliders, one each for spring length, spring stiffness, helper
 * spring length and helper spring stiffness at four wheel positions, and keeps the sliders, their
 * text fields and the parent's setup arrays in step. Each slider takes its range, start value and
 * step from a four-slot int array on parent.so1, and every change to a slider writes its value
 * back into slot 0 of that array. A text field beside each slider commits a typed integer on Enter
 * or when focus leaves it, and the mouse wheel moves a slider by its minor tick step. While the
 * symmetric checkbox is ticked, a change on one side is copied to the matching slider on the other
 * side of the same axle.
 */
package brasarel.gui.tabs;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.util.Hashtable;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import brasarel.gui.SetupToolWindow;

/**
 * Acts as its own listener for slider changes, text field actions, wheel moves and focus, so each
 * handler finds the control involved by comparing the event source with the fields.
 */
public class TabFedern extends JPanel implements ChangeListener,ActionListener,MouseWheelListener,FocusListener {

	/**
	 * Owner window whose so1 object holds the arrays read in the constructor and written in
	 * stateChanged; it and so1 must already be set up when the constructor runs, since the
	 * constructor reads them at once.
	 */
	private SetupToolWindow parent;
	
	/**
	 * Starts ticked; while ticked, stateChanged copies each left value to the right slider of the
	 * same axle and the other way round. Unticking stops further copying but does not undo values
	 * already copied.
	 */
	private JCheckBox symedit;
	
	/**
	 * The LF sliders sit in the left column under "vorn links", RF in the right column under "vorn
	 * rechts", and LR and RR under "hinten links" and "hinten rechts".
	 */
	public JSlider springlengthLF;	
	public JSlider springlengthLR;
	public JSlider springstiffnessLF;
	public JSlider springstiffnessLR;
	
	public JSlider helperspringlengthLF;
	public JSlider helperspringlengthLR;
	public JSlider helperspringstiffnessLF;
	public JSlider helperspringstiffnessLR;
		
	public JSlider springlengthRF;	
	public JSlider springlengthRR;
	public JSlider springstiffnessRF;
	public JSlider springstiffnessRR;

	public JSlider helperspringlengthRF;
	public JSlider helperspringlengthRR;
	public JSlider helperspringstiffnessRF;
	public JSlider helperspringstiffnessRR;
	
	/**
	 * Fields numbered 1 to 4 belong to spring length, spring stiffness, helper spring length and
	 * helper spring stiffness of the wheel with the same suffix, and show that slider's value as
	 * text.
	 */
	private JTextField tf1LF,tf1LR,tf2LF,tf2LR,tf3LF,tf3LR,tf4LF,tf4LR;
	private JTextField tf1RF,tf1RR,tf2RF,tf2RR,tf3RF,tf3RR,tf4RF,tf4RR;
	
	/**
	 * One label table field per quantity; each setSliderLabels call replaces its field with a new
	 * table, so the field ends up holding only the table of the last slider it labelled.
	 */
	private Hashtable slidertableSL = new Hashtable();
	private Hashtable slidertable2SS = new Hashtable();
	private Hashtable slidertableHSL = new Hashtable();
	private Hashtable slidertableHSS = new Hashtable();

	  
    /**
     * Builds the sixteen rows in one pattern (label, slider, text field in a panel) and only at
     * the end adds them to the grid, so creation order does not decide placement.
     */
    public TabFedern(SetupToolWindow parent) {
    	super();
    	this.parent = parent;
		// Eleven rows of two columns hold exactly the 22 components added at the end: checkbox
		// row, front heading row, four front rows, rear heading row and four rear rows.
		setLayout(new GridLayout(11,2));

		symedit = new JCheckBox("symmetrisches Setup",true);
		JPanel panel1LF = new JPanel();
		JPanel panel2LF = new JPanel();
		JPanel panel3LF = new JPanel();
		JPanel panel4LF = new JPanel();
		JPanel panel1RF = new JPanel();
		JPanel panel2RF = new JPanel();
		JPanel panel3RF = new JPanel();
		JPanel panel4RF = new JPanel();
		JPanel panel1LR = new JPanel();
		JPanel panel2LR = new JPanel();
		JPanel panel3LR = new JPanel();
		JPanel panel4LR = new JPanel();
		JPanel panel1RR = new JPanel();
		JPanel panel2RR = new JPanel();
		JPanel panel3RR = new JPanel();
		JPanel panel4RR = new JPanel();
		
		//Panel1LF
		JLabel label1LF = new JLabel("Federlänge in mm:      ");
		// Array slots as read here: [1] minimum, [2] maximum, [0] start value, [3] minor tick
		// spacing. JSlider's constructor throws IllegalArgumentException unless minimum is at most
		// start value and start value is at most maximum.
		springlengthLF = new JSlider(parent.so1.SpringLengthLF[1],parent.so1.SpringLengthLF[2],parent.so1.SpringLengthLF[0]);
		// This spacing is also the step one wheel notch moves the slider in scrollSlider.
		springlengthLF.setMinorTickSpacing(parent.so1.SpringLengthLF[3]);
		springlengthLF.addMouseWheelListener(this);
		springlengthLF.setSnapToTicks(true);
		// Labels at both ends and four evenly spaced points between them; see setSliderLabelsSL
		// for how the points are computed.
		setSliderLabelsSL(springlengthLF);
		springlengthLF.setPaintLabels(true);
		// The change listener comes after the start value is set, so building the slider writes
		// nothing back into so1.
		springlengthLF.addChangeListener(this);
		// The field starts with the slider's value; 3 is the column count that sizes the field,
		// not a limit on how many characters can be typed.
		tf1LF = new JTextField(Integer.toString(springlengthLF.getValue()),3);
		// Enter fires actionPerformed, and focusLost posts the same action, so both paths commit
		// the typed number.
		tf1LF.addActionListener(this);
		tf1LF.addFocusListener(this);
		panel1LF.add(label1LF); panel1LF.add(springlengthLF); panel1LF.add(tf1LF);
		
		//Panel2LF
		JLabel label2LF = new JLabel("Federhärte in kN/m        ");
		// Stiffness sliders use setSliderLabels2 and the stiffness arrays, otherwise built the
		// same way as the length slider above.
		springstiffnessLF = new JSlider(parent.so1.SpringStiffnessLF[1],parent.so1.SpringStiffnessLF[2],parent.so1.SpringStiffnessLF[0]);
		springstiffnessLF.setMinorTickSpacing(parent.so1.SpringStiffnessLF[3]);
		springstiffnessLF.addMouseWheelListener(this);
		springstiffnessLF.setSnapToTicks(true);
		setSliderLabels2(springstiffnessLF);
		springstiffnessLF.setPaintLabels(true);
		springstiffnessLF.addChangeListener(this);
		tf2LF = new JTextField(Integer.toString(springstiffnessLF.getValue()),3);
		tf2LF.addActionListener(this);
		tf2LF.addFocusListener(this);
		panel2LF.add(label2LF);	panel2LF.add(springstiffnessLF); panel2LF.add(tf2LF);
		
		//Panel3LF
		JLabel label3LF = new JLabel("Länge Hilfsfeder in mm");
		// Helper spring length uses its own array, so its range and step are independent of the
		// main spring's.
		helperspringlengthLF = new JSlider(parent.so1.HelperSpringLengthLF[1],parent.so1.HelperSpringLengthLF[2],parent.so1.HelperSpringLengthLF[0]);
		helperspringlengthLF.setMinorTickSpacing(parent.so1.HelperSpringLengthLF[3]);
		helperspringlengthLF.addMouseWheelListener(this);
		helperspringlengthLF.setSnapToTicks(true);
		setSliderLabelsHSL(helperspringlengthLF);
		helperspringlengthLF.setPaintLabels(true);
		helperspringlengthLF.addChangeListener(this);	
		tf3LF = new JTextField(Integer.toString(helperspringlengthLF.getValue()),3);
		tf3LF.addActionListener(this);
		tf3LF.addFocusListener(this);
		panel3LF.add(label3LF);	panel3LF.add(helperspringlengthLF); panel3LF.add(tf3LF);
		
		//Panel4LF
		JLabel label4LF = new JLabel("Hilfsfederhärte in kN/m ");
		helperspringstiffnessLF = new JSlider(parent.so1.HelperSpringStiffnessLF[1],parent.so1.HelperSpringStiffnessLF[2],parent.so1.HelperSpringStiffnessLF[0]);
		helperspringstiffnessLF.setMinorTickSpacing(parent.so1.HelperSpringStiffnessLF[3]);
		helperspringstiffnessLF.addMouseWheelListener(this);
		helperspringstiffnessLF.setSnapToTicks(true);
		setSliderLabelsHSS(helperspringstiffnessLF);
		helperspringstiffnessLF.setPaintLabels(true);
		helperspringstiffnessLF.addChangeListener(this);
		tf4LF = new JTextField(Integer.toString(helperspringstiffnessLF.getValue()),3);
		tf4LF.addActionListener(this);
		tf4LF.addFocusListener(this);
		panel4LF.add(label4LF);	panel4LF.add(helperspringstiffnessLF); panel4LF.add(tf4LF);

		//Panel1RF
		JLabel label1RF = new JLabel("Federlänge in mm:      ");
		// The right front rows repeat the left front ones, but each reads its own array, so the
		// two sides can have different ranges.
		springlengthRF = new JSlider(parent.so1.SpringLengthRF[1],parent.so1.SpringLengthRF[2],parent.so1.SpringLengthRF[0]);
		springlengthRF.setMinorTickSpacing(parent.so1.SpringLengthRF[3]);
		springlengthRF.addMouseWheelListener(this);
		springlengthRF.setSnapToTicks(true);
		setSliderLabelsSL(springlengthRF);
		springlengthRF.setPaintLabels(true);
		springlengthRF.addChangeListener(this);
		tf1RF = new JTextField(Integer.toString(springlengthRF.getValue()),3);
		tf1RF.addActionListener(this);
		tf1RF.addFocusListener(this);
		panel1RF.add(label1RF); panel1RF.add(springlengthRF); panel1RF.add(tf1RF);
		
		//Panel2RF
		JLabel label2RF = new JLabel("Federhärte in kN/m        ");
		springstiffnessRF = new JSlider(parent.so1.SpringStiffnessRF[1],parent.so1.SpringStiffnessRF[2],parent.so1.SpringStiffnessRF[0]);
		springstiffnessRF.setMinorTickSpacing(parent.so1.SpringStiffnessRF[3]);
		springstiffnessRF.addMouseWheelListener(this);
		springstiffnessRF.setSnapToTicks(true);
		setSliderLabels2(springstiffnessRF);
		springstiffnessRF.setPaintLabels(true);
		springstiffnessRF.addChangeListener(this);
		tf2RF = new JTextField(Integer.toString(springstiffnessRF.getValue()),3);
		tf2RF.addActionListener(this);
		tf2RF.addFocusListener(this);
		panel2RF.add(label2RF);	panel2RF.add(springstiffnessRF); panel2RF.add(tf2RF);
		
		//Panel3RF
		JLabel label3RF = new JLabel("Länge Hilfsfeder in mm");
		helperspringlengthRF = new JSlider(parent.so1.HelperSpringLengthRF[1],parent.so1.HelperSpringLengthRF[2],parent.so1.HelperSpringLengthRF[0]);
		helperspringlengthRF.setMinorTickSpacing(parent.so1.HelperSpringLengthRF[3]);
		helperspringlengthRF.addMouseWheelListener(this);
		helperspringlengthRF.setSnapToTicks(true);
		setSliderLabelsHSL(helperspringlengthRF);
		helperspringlengthRF.setPaintLabels(true);
		helperspringlengthRF.addChangeListener(this);	
		tf3RF = new JTextField(Integer.toString(helperspringlengthRF.getValue()),3);
		tf3RF.addActionListener(this);
		tf3RF.addFocusListener(this);
		panel3RF.add(label3RF);	panel3RF.add(helperspringlengthRF); panel3RF.add(tf3RF);
		
		//Panel4RF
		JLabel label4RF = new JLabel("Hilfsfederhärte in kN/m ");
		helperspringstiffnessRF = new JSlider(parent.so1.HelperSpringStiffnessRF[1],parent.so1.HelperSpringStiffnessRF[2],parent.so1.HelperSpringStiffnessRF[0]);
		helperspringstiffnessRF.setMinorTickSpacing(parent.so1.HelperSpringStiffnessRF[3]);
		helperspringstiffnessRF.addMouseWheelListener(this);
		helperspringstiffnessRF.setSnapToTicks(true);
		setSliderLabelsHSS(helperspringstiffnessRF);
		helperspringstiffnessRF.setPaintLabels(true);
		helperspringstiffnessRF.addChangeListener(this);
		tf4RF = new JTextField(Integer.toString(helperspringstiffnessRF.getValue()),3);
		tf4RF.addActionListener(this);
		tf4RF.addFocusListener(this);
		panel4RF.add(label4RF);	panel4RF.add(helperspringstiffnessRF); panel4RF.add(tf4RF);

		//Panel1LR
		JLabel label1LR = new JLabel("Federlänge in mm:      ");
		// Rear rows follow the same pattern with the LR and RR arrays.
		springlengthLR = new JSlider(parent.so1.SpringLengthLR[1],parent.so1.SpringLengthLR[2],parent.so1.SpringLengthLR[0]);
		springlengthLR.setMinorTickSpacing(parent.so1.SpringLengthLR[3]);
		springlengthLR.addMouseWheelListener(this);
		springlengthLR.setSnapToTicks(true);
		setSliderLabelsSL(springlengthLR);
		springlengthLR.setPaintLabels(true);
		springlengthLR.addChangeListener(this);
		tf1LR = new JTextField(Integer.toString(springlengthLR.getValue()),3);
		tf1LR.addActionListener(this);
		tf1LR.addFocusListener(this);
		panel1LR.add(label1LR); panel1LR.add(springlengthLR); panel1LR.add(tf1LR);
		
		//Panel1RR
		JLabel label1RR = new JLabel("Federlänge in mm:      ");
		// Rear rows are created alternating left and right, unlike the front ones; only the add
		// calls at the end decide where each appears.
		springlengthRR = new JSlider(parent.so1.SpringLengthRR[1],parent.so1.SpringLengthRR[2],parent.so1.SpringLengthRR[0]);
		springlengthRR.setMinorTickSpacing(parent.so1.SpringLengthRR[3]);
		springlengthRR.addMouseWheelListener(this);
		springlengthRR.setSnapToTicks(true);
		setSliderLabelsSL(springlengthRR);
		springlengthRR.setPaintLabels(true);
		springlengthRR.addChangeListener(this);
		tf1RR = new JTextField(Integer.toString(springlengthRR.getValue()),3);
		tf1RR.addActionListener(this);
		tf1RR.addFocusListener(this);
		panel1RR.add(label1RR); panel1RR.add(springlengthRR); panel1RR.add(tf1RR);

		//Panel2LR
		JLabel label2LR = new JLabel("Federhärte in kN/m        ");
		springstiffnessLR = new JSlider(parent.so1.SpringStiffnessLR[1],parent.so1.SpringStiffnessLR[2],parent.so1.SpringStiffnessLR[0]);
		springstiffnessLR.setMinorTickSpacing(parent.so1.SpringStiffnessLR[3]);
		springstiffnessLR.addMouseWheelListener(this);
		springstiffnessLR.setSnapToTicks(true);
		setSliderLabels2(springstiffnessLR);
		springstiffnessLR.setPaintLabels(true);
		springstiffnessLR.addChangeListener(this);
		tf2LR = new JTextField(Integer.toString(springstiffnessLR.getValue()),3);
		tf2LR.addActionListener(this);
		tf2LR.addFocusListener(this);
		panel2LR.add(label2LR);	panel2LR.add(springstiffnessLR); panel2LR.add(tf2LR);
		//Panel2RR
		JLabel label2RR = new JLabel("Federhärte in kN/m        ");
		springstiffnessRR = new JSlider(parent.so1.SpringStiffnessRR[1],parent.so1.SpringStiffnessRR[2],parent.so1.SpringStiffnessRR[0]);
		springstiffnessRR.setMinorTickSpacing(parent.so1.SpringStiffnessRR[3]);
		springstiffnessRR.addMouseWheelListener(this);
		springstiffnessRR.setSnapToTicks(true);
		setSliderLabels2(springstiffnessRR);
		springstiffnessRR.setPaintLabels(true);
		springstiffnessRR.addChangeListener(this);
		tf2RR = new JTextField(Integer.toString(springstiffnessRR.getValue()),3);
		tf2RR.addActionListener(this);
		tf2RR.addFocusListener(this);
		panel2RR.add(label2RR);	panel2RR.add(springstiffnessRR); panel2RR.add(tf2RR);
		
		//Panel3LR
		JLabel label3LR = new JLabel("Länge Hilfsfeder in mm");
		helperspringlengthLR = new JSlider(parent.so1.HelperSpringLengthLR[1],parent.so1.HelperSpringLengthLR[2],parent.so1.HelperSpringLengthLR[0]);
		helperspringlengthLR.setMinorTickSpacing(parent.so1.HelperSpringLengthLR[3]);
		helperspringlengthLR.addMouseWheelListener(this);
		helperspringlengthLR.setSnapToTicks(true);
		setSliderLabelsHSL(helperspringlengthLR);
		helperspringlengthLR.setPaintLabels(true);
		helperspringlengthLR.addChangeListener(this);	
		tf3LR = new JTextField(Integer.toString(helperspringlengthLR.getValue()),3);
		tf3LR.addActionListener(this);
		tf3LR.addFocusListener(this);
		panel3LR.add(label3LR);	panel3LR.add(helperspringlengthLR); panel3LR.add(tf3LR);
		//Panel3RR
		JLabel label3RR = new JLabel("Länge Hilfsfeder in mm");
		helperspringlengthRR = new JSlider(parent.so1.HelperSpringLengthRR[1],parent.so1.HelperSpringLengthRR[2],parent.so1.HelperSpringLengthRR[0]);
		helperspringlengthRR.setMinorTickSpacing(parent.so1.HelperSpringLengthRR[3]);
		helperspringlengthRR.addMouseWheelListener(this);
		helperspringlengthRR.setSnapToTicks(true);
		setSliderLabelsHSL(helperspringlengthRR);
		helperspringlengthRR.setPaintLabels(true);
		helperspringlengthRR.addChangeListener(this);	
		tf3RR = new JTextField(Integer.toString(helperspringlengthRR.getValue()),3);
		tf3RR.addActionListener(this);
		tf3RR.addFocusListener(this);
		panel3RR.add(label3RR);	panel3RR.add(helperspringlengthRR); panel3RR.add(tf3RR);
		
		//Panel4LR
		JLabel label4LR = new JLabel("Hilfsfederhärte in kN/m ");
		helperspringstiffnessLR = new JSlider(parent.so1.HelperSpringStiffnessLR[1],parent.so1.HelperSpringStiffnessLR[2],parent.so1.HelperSpringStiffnessLR[0]);
		helperspringstiffnessLR.setMinorTickSpacing(parent.so1.HelperSpringStiffnessLR[3]);
		helperspringstiffnessLR.addMouseWheelListener(this);
		helperspringstiffnessLR.setSnapToTicks(true);
		setSliderLabelsHSS(helperspringstiffnessLR);
		helperspringstiffnessLR.setPaintLabels(true);
		helperspringstiffnessLR.addChangeListener(this);
		tf4LR = new JTextField(Integer.toString(helperspringstiffnessLR.getValue()),3);
		tf4LR.addActionListener(this);
		tf4LR.addFocusListener(this);
		panel4LR.add(label4LR);	panel4LR.add(helperspringstiffnessLR); panel4LR.add(tf4LR);
		//Panel4RR
		JLabel label4RR = new JLabel("Hilfsfederhärte in kN/m ");
		helperspringstiffnessRR = new JSlider(parent.so1.HelperSpringStiffnessRR[1],parent.so1.HelperSpringStiffnessRR[2],parent.so1.HelperSpringStiffnessRR[0]);
		helperspringstiffnessRR.setMinorTickSpacing(parent.so1.HelperSpringStiffnessRR[3]);
		helperspringstiffnessRR.addMouseWheelListener(this);
		helperspringstiffnessRR.setSnapToTicks(true);
		setSliderLabelsHSS(helperspringstiffnessRR);
		helperspringstiffnessRR.setPaintLabels(true);
		helperspringstiffnessRR.addChangeListener(this);
		tf4RR = new JTextField(Integer.toString(helperspringstiffnessRR.getValue()),3);
		tf4RR.addActionListener(this);
		tf4RR.addFocusListener(this);
		panel4RR.add(label4RR);	panel4RR.add(helperspringstiffnessRR); panel4RR.add(tf4RR);
		

		// Grid fills row by row: checkbox and an empty label, then the front headings, then front
		// rows 1 and 2 with left before right.
		add(symedit); add(new JLabel("")); add(new JLabel("vorn links")); add(new JLabel("vorn rechts"));	add(panel1LF); add(panel1RF); 
		// Front rows 2 to 4 continue the same left-then-right order, so each left panel lands in
		// the left column.
		add(panel2LF); add(panel2RF); add(panel3LF); add(panel3RF); add(panel4LF); add(panel4RF);
		// Rear headings start the lower half, placed above the rear rows in the same column order
		// as the front ones.
		add(new JLabel("hinten links")); add(new JLabel("hinten rechts"));	add(panel1LR); add(panel1RR); 
		// These last six components complete the 22 cells of the 11 by 2 grid.
		add(panel2LR); add(panel2RR); add(panel3LR); add(panel3RR); add(panel4LR); add(panel4RR);

	}	//Konstruktor
	
	/**
	 * Labels the minimum, the maximum and four points between them, each the minimum plus i times
	 * dif/5, with the integer division done first. Example: range 100 to 223 gives dif 123 and
	 * step 24, so labels 100, 124, 148, 172, 196, 223; the last gap takes the remainder. When dif
	 * is below 5 the step is 0, all four inner keys equal the minimum and overwrite its entry,
	 * leaving only the two end labels.
	 */
	public void setSliderLabelsSL(JSlider slider)
	{
		int dif = slider.getMaximum()-slider.getMinimum(),teiler=5;
		
		// A new table for each slider, so every slider of the same kind keeps its own labels.
		slidertableSL = new Hashtable();
		// Keys are autoboxed Integer values, the key type JSlider's label table uses to place each
		// label at that slider value.
		slidertableSL.put(slider.getMinimum(), new JLabel(Integer.toString(slider.getMinimum())));
		for(int i=1 ; i<teiler ; i++)
			slidertableSL.put(slider.getMinimum()+dif/teiler*i, new JLabel(Integer.toString(slider.getMinimum()+dif/teiler*i)));
		slidertableSL.put(slider.getMaximum(), new JLabel(Integer.toString(slider.getMaximum())));
				
		slider.setLabelTable(slidertableSL);
	}
	
	/**
	 * Same labelling as setSliderLabelsSL, kept in slidertable2SS and used for the four spring
	 * stiffness sliders.
	 */
	public void setSliderLabels2(JSlider slider)
	{
		int dif = slider.getMaximum()-slider.getMinimum(),teiler=5;
		
		slidertable2SS = new Hashtable();
		slidertable2SS.put(slider.getMinimum(), new JLabel(Integer.toString(slider.getMinimum())));
		for(int i=1 ; i<teiler ; i++)
			slidertable2SS.put(slider.getMinimum()+dif/teiler*i, new JLabel(Integer.toString(slider.getMinimum()+dif/teiler*i)));
		slidertable2SS.put(slider.getMaximum(), new JLabel(Integer.toString(slider.getMaximum())));
				
		slider.setLabelTable(slidertable2SS);
	}
	
	/**
	 * Same labelling again, kept in slidertableHSL and used for the four helper spring length
	 * sliders.
	 */
	public void setSliderLabelsHSL(JSlider slider)
	{
		int dif = slider.getMaximum()-slider.getMinimum(),teiler=5;
		
		slidertableHSL = new Hashtable();
		slidertableHSL.put(slider.getMinimum(), new JLabel(Integer.toString(slider.getMinimum())));
		for(int i=1 ; i<teiler ; i++)
			slidertableHSL.put(slider.getMinimum()+dif/teiler*i, new JLabel(Integer.toString(slider.getMinimum()+dif/teiler*i)));
		slidertableHSL.put(slider.getMaximum(), new JLabel(Integer.toString(slider.getMaximum())));
				
		slider.setLabelTable(slidertableHSL);
	}
	
	/**
	 * Same labelling again, kept in slidertableHSS and used for the four helper spring stiffness
	 * sliders.
	 */
	public void setSliderLabelsHSS(JSlider slider)
	{
		int dif = slider.getMaximum()-slider.getMinimum(),teiler=5;
		
		slidertableHSS = new Hashtable();
		slidertableHSS.put(slider.getMinimum(), new JLabel(Integer.toString(slider.getMinimum())));
		for(int i=1 ; i<teiler ; i++)
			slidertableHSS.put(slider.getMinimum()+dif/teiler*i, new JLabel(Integer.toString(slider.getMinimum()+dif/teiler*i)));
		slidertableHSS.put(slider.getMaximum(), new JLabel(Integer.toString(slider.getMaximum())));
				
		slider.setLabelTable(slidertableHSS);
	}
	
    /**
     * Copies the moved slider's value into slot 0 of its so1 array and into its text field. With
     * symedit ticked it also sets the partner slider on the other side of the axle; the partner's
     * own event writes its array and field and sets this slider back to the partner's value, and
     * once both hold the same value setValue fires no further event, so the copying stops.
     * Dragging, the wheel, text input and mirroring all arrive here.
     */
    public void stateChanged(ChangeEvent ce){

    	// The tests are not chained with else, but each compares against a different slider, so at
    	// most one block runs per event.
    	if(ce.getSource()==springlengthLF)
    	{
    		parent.so1.SpringLengthLF[0]=springlengthLF.getValue();
    		tf1LF.setText(Integer.toString(springlengthLF.getValue()));
    		// Front axle pairs LF with RF; the rear blocks pair LR with RR.
    		if(symedit.isSelected())
    			springlengthRF.setValue(springlengthLF.getValue());
    	}
    	if(ce.getSource()==springstiffnessLF)
    	{
    		parent.so1.SpringStiffnessLF[0]=springstiffnessLF.getValue();
    		tf2LF.setText(Integer.toString(springstiffnessLF.getValue()));
    		if(symedit.isSelected())
    			springstiffnessRF.setValue(springstiffnessLF.getValue());
    	}
    	if(ce.getSource()==helperspringlengthLF)
    	{
    		parent.so1.HelperSpringLengthLF[0]=helperspringlengthLF.getValue();
    		tf3LF.setText(Integer.toString(helperspringlengthLF.getValue()));
    		if(symedit.isSelected())
    			helperspringlengthRF.setValue(helperspringlengthLF.getValue());
    	}
    	if(ce.getSource()==helperspringstiffnessLF)
    	{
    		parent.so1.HelperSpringStiffnessLF[0]=helperspringstiffnessLF.getValue();
    		tf4LF.setText(Integer.toString(helperspringstiffnessLF.getValue()));
    		if(symedit.isSelected())
    			helperspringstiffnessRF.setValue(helperspringstiffnessLF.getValue());
    	}
    	    	
    	// Right-to-left copies mirror the left-to-right ones, so the sides stay equal whichever
    	// one is moved.
    	if(ce.getSource()==springlengthRF)
    	{
    		parent.so1.SpringLengthRF[0]=springlengthRF.getValue();
    		tf1RF.setText(Integer.toString(springlengthRF.getValue()));
    		if(symedit.isSelected())
    			springlengthLF.setValue(springlengthRF.getValue());
    	}
    	if(ce.getSource()==springstiffnessRF)
    	{
    		parent.so1.SpringStiffnessRF[0]=springstiffnessRF.getValue();
    		tf2RF.setText(Integer.toString(springstiffnessRF.getValue()));
    		if(symedit.isSelected())
    			springstiffnessLF.setValue(springstiffnessRF.getValue());
    	}
    	if(ce.getSource()==helperspringlengthRF)
    	{
    		parent.so1.HelperSpringLengthRF[0]=helperspringlengthRF.getValue();
    		tf3RF.setText(Integer.toString(helperspringlengthRF.getValue()));
    		if(symedit.isSelected())
    			helperspringlengthLF.setValue(helperspringlengthRF.getValue());
    	}
    	if(ce.getSource()==helperspringstiffnessRF)
    	{
    		parent.so1.HelperSpringStiffnessRF[0]=helperspringstiffnessRF.getValue();
    		tf4RF.setText(Integer.toString(helperspringstiffnessRF.getValue()));
    		if(symedit.isSelected())
    			helperspringstiffnessLF.setValue(helperspringstiffnessRF.getValue());
    	}
    	
    	    	
    	// Rear left blocks copy to the rear right slider when symedit is ticked.
    	if(ce.getSource()==springlengthLR)
    	{
    		parent.so1.SpringLengthLR[0]=springlengthLR.getValue();
    		tf1LR.setText(Integer.toString(springlengthLR.getValue()));
    		if(symedit.isSelected())
    			springlengthRR.setValue(springlengthLR.getValue());
    	}
    	if(ce.getSource()==springstiffnessLR)
    	{
    		parent.so1.SpringStiffnessLR[0]=springstiffnessLR.getValue();
    		tf2LR.setText(Integer.toString(springstiffnessLR.getValue()));
    		if(symedit.isSelected())
    			springstiffnessRR.setValue(springstiffnessLR.getValue());
    	}
    	if(ce.getSource()==helperspringlengthLR)
    	{
    		parent.so1.HelperSpringLengthLR[0]=helperspringlengthLR.getValue();
    		tf3LR.setText(Integer.toString(helperspringlengthLR.getValue()));
    		if(symedit.isSelected())
    			helperspringlengthRR.setValue(helperspringlengthLR.getValue());
    	}
    	if(ce.getSource()==helperspringstiffnessLR)
    	{
    		parent.so1.HelperSpringStiffnessLR[0]=helperspringstiffnessLR.getValue();
    		tf4LR.setText(Integer.toString(helperspringstiffnessLR.getValue()));
    		if(symedit.isSelected())
    			helperspringstiffnessRR.setValue(helperspringstiffnessLR.getValue());
    	}
    	
    	// Rear right blocks copy back to the rear left slider, closing the rear mirroring.
    	if(ce.getSource()==springlengthRR)
    	{
    		parent.so1.SpringLengthRR[0]=springlengthRR.getValue();
    		tf1RR.setText(Integer.toString(springlengthRR.getValue()));
    		if(symedit.isSelected())
    			springlengthLR.setValue(springlengthRR.getValue());
    	}
    	if(ce.getSource()==springstiffnessRR)
    	{
    		parent.so1.SpringStiffnessRR[0]=springstiffnessRR.getValue();
    		tf2RR.setText(Integer.toString(springstiffnessRR.getValue()));
    		if(symedit.isSelected())
    			springstiffnessLR.setValue(springstiffnessRR.getValue());
    	}
    	if(ce.getSource()==helperspringlengthRR)
    	{
    		parent.so1.HelperSpringLengthRR[0]=helperspringlengthRR.getValue();
    		tf3RR.setText(Integer.toString(helperspringlengthRR.getValue()));
    		if(symedit.isSelected())
    			helperspringlengthLR.setValue(helperspringlengthRR.getValue());
    	}
    	if(ce.getSource()==helperspringstiffnessRR)
    	{
    		parent.so1.HelperSpringStiffnessRR[0]=helperspringstiffnessRR.getValue();
    		tf4RR.setText(Integer.toString(helperspringstiffnessRR.getValue()));
    		if(symedit.isSelected())
    			helperspringstiffnessLR.setValue(helperspringstiffnessRR.getValue());
    	}

    } //stateChanged
    
    /**
     * Handles Enter in a field and the action posted by focusLost: parses the field's text, hands
     * it to the matching slider, rewrites every field from its slider and selects the source
     * field's text. setValue clamps into the slider's range, e.g. 500 typed for a 100 to 300
     * slider becomes 300, and stateChanged then stores it and mirrors it if symedit is ticked.
     * Empty text also throws NumberFormatException.
     */
    public void actionPerformed(ActionEvent ae) 
    {
       	// The text must be a plain integer. Integer.parseInt accepts no spaces, decimals or units;
       	// other text leaves the slider as it is.
       	try
       	{
	       	// Text fields map one to one onto sliders with the same number and suffix; setValue
	       	// here triggers stateChanged.
	       	if(ae.getSource()==tf1LF)
	    		springlengthLF.setValue(Integer.parseInt(tf1LF.getText()));
	    	if(ae.getSource()==tf2LF)
	    		springstiffnessLF.setValue(Integer.parseInt(tf2LF.getText()));
	    	if(ae.getSource()==tf3LF)
	    		helperspringlengthLF.setValue(Integer.parseInt(tf3LF.getText()));
	    	if(ae.getSource()==tf4LF)
	    		helperspringstiffnessLF.setValue(Integer.parseInt(tf4LF.getText()));

	       	// Right front fields feed the right front sliders.
	       	if(ae.getSource()==tf1RF)
	    		springlengthRF.setValue(Integer.parseInt(tf1RF.getText()));
	    	if(ae.getSource()==tf2RF)
	    		springstiffnessRF.setValue(Integer.parseInt(tf2RF.getText()));
	    	if(ae.getSource()==tf3RF)
	    		helperspringlengthRF.setValue(Integer.parseInt(tf3RF.getText()));
	    	if(ae.getSource()==tf4RF)
	    		helperspringstiffnessRF.setValue(Integer.parseInt(tf4RF.getText()));

	       	// Rear left fields feed the rear left sliders.
	       	if(ae.getSource()==tf1LR)
	    		springlengthLR.setValue(Integer.parseInt(tf1LR.getText()));
	    	if(ae.getSource()==tf2LR)
	    		springstiffnessLR.setValue(Integer.parseInt(tf2LR.getText()));
	    	if(ae.getSource()==tf3LR)
	    		helperspringlengthLR.setValue(Integer.parseInt(tf3LR.getText()));
	    	if(ae.getSource()==tf4LR)
	    		helperspringstiffnessLR.setValue(Integer.parseInt(tf4LR.getText()));

	       	// Rear right fields feed the rear right sliders.
	       	if(ae.getSource()==tf1RR)
	    		springlengthRR.setValue(Integer.parseInt(tf1RR.getText()));
	    	if(ae.getSource()==tf2RR)
	    		springstiffnessRR.setValue(Integer.parseInt(tf2RR.getText()));
	    	if(ae.getSource()==tf3RR)
	    		helperspringlengthRR.setValue(Integer.parseInt(tf3RR.getText()));
	    	if(ae.getSource()==tf4RR)
	    		helperspringstiffnessRR.setValue(Integer.parseInt(tf4RR.getText()));
       	}
       	catch(NumberFormatException e) { }
       	// The fields show the sliders' values again, also where no change event did it: after text
       	// that is not a number, or a number the slider clamped to the value it already had.
    	tf1LF.setText(Integer.toString(springlengthLF.getValue()));
    	// Every field is refreshed, not just the source, which also covers mirrored partners whose
    	// value changed.
    	tf2LF.setText(Integer.toString(springstiffnessLF.getValue()));
    	tf3LF.setText(Integer.toString(helperspringlengthLF.getValue()));
    	tf4LF.setText(Integer.toString(helperspringstiffnessLF.getValue()));
    	tf1RF.setText(Integer.toString(springlengthRF.getValue()));
    	tf2RF.setText(Integer.toString(springstiffnessRF.getValue()));
    	tf3RF.setText(Integer.toString(helperspringlengthRF.getValue()));
    	tf4RF.setText(Integer.toString(helperspringstiffnessRF.getValue()));
    	tf1LR.setText(Integer.toString(springlengthLR.getValue()));
    	tf2LR.setText(Integer.toString(springstiffnessLR.getValue()));
    	tf3LR.setText(Integer.toString(helperspringlengthLR.getValue()));
    	tf4LR.setText(Integer.toString(helperspringstiffnessLR.getValue()));
    	tf1RR.setText(Integer.toString(springlengthRR.getValue()));
    	tf2RR.setText(Integer.toString(springstiffnessRR.getValue()));
    	tf3RR.setText(Integer.toString(helperspringlengthRR.getValue()));
    	tf4RR.setText(Integer.toString(helperspringstiffnessRR.getValue()));

    	((JTextField)ae.getSource()).selectAll();

    }	//actionPerformed
    
    /**
     * The cast holds because only the sixteen sliders register this listener.
     */
    public void mouseWheelMoved(MouseWheelEvent mwe)
    {
    	// getWheelRotation counts notches, negative when the wheel turns away from the user, so
    	// that direction lowers the value.
    	scrollSlider((JSlider)mwe.getSource(),mwe.getWheelRotation());
	}
    
    /**
     * Moves the slider one minor tick spacing per notch, e.g. spacing 5, value 120 and rotation -2
     * give 110. setValue clamps the sum into the range, and a spacing of 0 leaves the value
     * unchanged. The step is added to the current value as it stands, so a value off the tick grid
     * stays off it.
     */
    public void scrollSlider(JSlider slider, int rotation)
    {
    	// The change event from this setValue runs stateChanged, which stores, shows and mirrors
    	// the new value.
    	slider.setValue(slider.getValue()+slider.getMinorTickSpacing()*rotation);
    	
    }
    
	/**
	 * Selects all text on entry so typing replaces the shown value.
	 */
	public void focusGained(FocusEvent fe)
	{
		((JTextField)fe.getSource()).selectAll();
	}
	/**
	 * Posting an action event sends leaving a field through actionPerformed, so the text is
	 * committed or, if it is not an integer, reset to the slider's value.
	 */
	public void focusLost(FocusEvent fe)
	{
		((JTextField)fe.getSource()).postActionEvent();
	}
}
