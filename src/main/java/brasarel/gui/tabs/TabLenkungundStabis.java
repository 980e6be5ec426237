/*
 * Swing tab with sliders for maximum steering wheel angle and front and rear roll bar stiffness,
 * each paired with a text field and backed by a four-int array in parent.so1 laid out as value,
 * minimum, maximum and step. The steering slider and its field use the raw value; the roll bar
 * sliders hold raw units that their fields and labels show divided by 1000, as kN/m with one
 * decimal. Slider changes write back into [0] and refresh the field; Enter or focus loss parses a
 * field back into its slider, and the wheel moves one step per notch.
 */
package brasarel.gui.tabs;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.text.DecimalFormat;
import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import brasarel.gui.SetupToolWindow;

public class TabLenkungundStabis extends JPanel implements ChangeListener, ActionListener, MouseWheelListener, FocusListener
{
    private SetupToolWindow parent;
    public JSlider steeringlockslider,frontrollbarSlider,rearrollbarSlider;
    private JTextField tf1,tf2,tf3;
    /**
     * Replaced on each setSliderLabels call, so each roll bar slider keeps a table of its own.
     */
    private Hashtable slidertable = new Hashtable();	
    /**
     * Used only by setSliderLabels2. It is cleared and refilled rather than replaced, so it can
     * belong to one slider only: a second slider labelled with it would share and overwrite the
     * same table.
     */
    private Hashtable slidertable2 = new Hashtable();	
    /**
     * The "0.0" pattern always shows one decimal and rounds away the rest.
     */
    private DecimalFormat df = new DecimalFormat("0.0"); 


    // --(------------------------------ constructor TabLenkungundStabis -----------------------------------
    public TabLenkungundStabis( SetupToolWindow parent )
    {
	this.parent = parent;
	setLayout( new GridLayout( 4, 1 ));
	
	JPanel panel1 = new JPanel();
	JLabel label1 = new JLabel( "maximaler Lenkradausschlag in °" );
	// Index 0 puts the label first; the panel is still empty here, so this matches a plain add.
	panel1.add( label1, 0 );
	
	steeringlockslider = new JSlider( 
	    parent.so1.MaxSteeringLock[1], 
	    parent.so1.MaxSteeringLock[2], 
	    parent.so1.MaxSteeringLock[0] );
	steeringlockslider.setMinorTickSpacing( parent.so1.MaxSteeringLock[3] );
	steeringlockslider.addMouseWheelListener( this );
	steeringlockslider.setSnapToTicks( true );

	// The steering slider gets quarter-range labels in its own units; the roll bar sliders use
	// setSliderLabels, which shows thousands.
	setSliderLabels2( steeringlockslider );
	steeringlockslider.setPaintLabels( true );
	steeringlockslider.addChangeListener( this );
	panel1.add( steeringlockslider );
	tf1 = new JTextField( Integer.toString( steeringlockslider.getValue() ), 3 );
	tf1.addActionListener( this );
        tf1.addFocusListener( this );
	panel1.add( tf1 );

	
	JPanel panel2 = new JPanel();
	JLabel label2 = new JLabel( "Härte Stabi vorn in kN/m" );
	panel2.add( label2, 0 );
	
	frontrollbarSlider = new JSlider( 
		parent.so1.FrontRollBarStiffness[1], 
		parent.so1.FrontRollBarStiffness[2], 
		parent.so1.FrontRollBarStiffness[0] );
	frontrollbarSlider.setMinorTickSpacing( parent.so1.FrontRollBarStiffness[3] );
	frontrollbarSlider.addMouseWheelListener( this );
	frontrollbarSlider.setSnapToTicks( true );
	setSliderLabels( frontrollbarSlider );
	frontrollbarSlider.setPaintLabels( true );
	frontrollbarSlider.addChangeListener( this );
	panel2.add( frontrollbarSlider );
	// The starting text comes from Float.toString, which always writes a dot, e.g. 12500 gives
	// "12.5"; later updates go through df instead.
	tf2 = new JTextField( Float.toString((float)frontrollbarSlider.getValue()/1000), 3 );
	tf2.addActionListener( this );
        tf2.addFocusListener( this );
	panel2.add( tf2 );


	JPanel panel3 = new JPanel();
	JLabel label3 = new JLabel( "Härte Stabi hinten in kN/m" );
	panel3.add( label3, 0 );
	
	rearrollbarSlider = new JSlider( 
		parent.so1.RearRollBarStiffness[1], 
		parent.so1.RearRollBarStiffness[2], 
		parent.so1.RearRollBarStiffness[0] );
	rearrollbarSlider.setMinorTickSpacing( parent.so1.RearRollBarStiffness[3] );
	rearrollbarSlider.addMouseWheelListener( this );
	rearrollbarSlider.setSnapToTicks( true );
	setSliderLabels( rearrollbarSlider );
	rearrollbarSlider.setPaintLabels( true );
	rearrollbarSlider.addChangeListener( this );
	panel3.add( rearrollbarSlider );
	tf3 = new JTextField( Float.toString((float)rearrollbarSlider.getValue()/1000), 3 );
	tf3.addActionListener( this );
        tf3.addFocusListener( this );
	panel3.add( tf3 );

    	add( panel1 );
	add( panel2 );
	add( panel3 );
    }


    // --(-------------------------- setSliderLabels ------------------------------------------
    public void setSliderLabels( JSlider slider )
    {
        int dif = slider.getMaximum()-slider.getMinimum();
	// One section per 10000 raw units, with labels showing raw/1000. Example: 10000 to 50000 gives
	// teiler 4 and labels "10", "20", "30", "40", "50". For 0 to 25000, teiler is 2 and the middle
	// label sits at 12500 but reads 25/2 = "12". A range under 10000 makes teiler 0; the loop then
	// never runs, so nothing divides by it and only the two end labels are set.
	int teiler = dif/10000;
	// A new table per slider: the front slider keeps its labels when the rear one is labelled.
	slidertable = new Hashtable();
	slidertable.put( slider.getMinimum(), new JLabel( Integer.toString( slider.getMinimum()/1000 )));
	for ( int i = 1 ; i < teiler ; i++ ) {
	    slidertable.put( slider.getMinimum()+(dif/teiler)*i, new JLabel( Integer.toString( slider.getMinimum()/1000+(dif/1000/teiler)*i )));
	}
	slidertable.put( slider.getMaximum(), new JLabel( Integer.toString( slider.getMaximum()/1000 )));
	slider.setLabelTable( slidertable );
    }
    
    public void setSliderLabels2( JSlider slider )
    {
        // Four equal parts in raw units, five labels. Example: 0 to 720 gives 0, 180, 360, 540 and
        // 720.
        int dif = slider.getMaximum()-slider.getMinimum();
	int teiler = 4;
	// Clearing empties the very table the slider already refers to, before it is refilled.
	slidertable2.clear();
	slidertable2.put( slider.getMinimum(), new JLabel( Integer.toString( slider.getMinimum() )));
	for ( int i = 1 ; i < teiler ; i++ ) {
	    slidertable2.put( slider.getMinimum()+(dif/teiler)*i, new JLabel( Integer.toString( slider.getMinimum()+(dif/teiler)*i )));
	}
	slidertable2.put( slider.getMaximum(), new JLabel( Integer.toString( slider.getMaximum() )));
	slider.setLabelTable( slidertable2 );
    }


    
    // --(-------------------------- stateChanged --------------------------------------------
    public void stateChanged( ChangeEvent ce )
    {
	if ( ce.getSource() == steeringlockslider ) { 
	    // The steering value is stored as shown, with no scaling.
	    parent.so1.MaxSteeringLock[0] = steeringlockslider.getValue();
	    tf1.setText( Integer.toString( steeringlockslider.getValue()));
	}
	if ( ce.getSource() == frontrollbarSlider ) {
	    // The raw value, not the divided display value, goes into so1.
	    parent.so1.FrontRollBarStiffness[0] = frontrollbarSlider.getValue();
	    // The "0.0" format gives one decimal. The separator follows the default locale, which may
	    // be a comma; actionPerformed reads it as a dot.
	    tf2.setText( df.format((float)frontrollbarSlider.getValue()/1000));
	}
	if ( ce.getSource() == rearrollbarSlider ) {
	    parent.so1.RearRollBarStiffness[0] = rearrollbarSlider.getValue();
	    tf3.setText( df.format((float)rearrollbarSlider.getValue()/1000));
	}
    }
    
    
    // --(--------------------------- actionPerformed -------------------------------------------
    public void actionPerformed( ActionEvent ae )
    {
	try {
	    // Steering values are whole numbers, so text such as "12.5" throws here and the catch
	    // leaves the slider unchanged.
	    if ( ae.getSource() == tf1 ) steeringlockslider.setValue( Integer.parseInt( tf1.getText()) );
	    // The float is scaled back to raw units and truncated by the int cast. For example, "12.5"
	    // becomes 12500. A comma is read as the decimal separator, as df may write it.
	    if ( ae.getSource() == tf2 ) frontrollbarSlider.setValue( (int)(Float.parseFloat( tf2.getText().replace(",","."))*1000) );
	    // Same conversion as for the front roll bar, applied to the rear slider.
	    if ( ae.getSource() == tf3 ) rearrollbarSlider.setValue( (int)(Float.parseFloat( tf3.getText().replace(",","."))*1000) );
	} catch ( NumberFormatException e ) { }
	// The fields show the sliders' values again, also where no change event did it.
	tf1.setText( Integer.toString( steeringlockslider.getValue()));
	// Formatting through df again gives one decimal, whatever was typed.
	tf2.setText( df.format((float)frontrollbarSlider.getValue()/1000));
	tf3.setText( df.format((float)rearrollbarSlider.getValue()/1000));
	((JTextField)ae.getSource()).selectAll();
    }

    
    // --(------------------------- mouseWheelMoved ------------------------------------------
    public void mouseWheelMoved( MouseWheelEvent mwe )
    {
	// Only the three sliders register for the wheel, so the cast to JSlider holds.
	scrollSlider( (JSlider)mwe.getSource(), mwe.getWheelRotation() );
    }

    
    // --(------------------------- slider mit mausrad bewegen ----------------------------
    public void scrollSlider( JSlider slider, int rotation )
    {
	// One minor tick per notch in raw units: a roll bar step of 500 moves its field by 0.5. The
	// slider keeps the result within range.
	slider.setValue(slider.getValue()+slider.getMinorTickSpacing()*rotation); 
    }

    
    
    // -------------------------------- Fokus-Listener ---------------------------------------
    public void focusGained( FocusEvent fe ) 
    {
        ((JTextField) fe.getSource()).selectAll();
    }

    /**
     * Leaving a field applies its text just as Enter would.
     */
    public void focusLost( FocusEvent fe ) 
    {
        ((JTextField) fe.getSource()).postActionEvent();
    }

}
