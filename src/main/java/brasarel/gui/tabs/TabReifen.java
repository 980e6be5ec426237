/*
 * Swing tab for the four tyre pressures, front left, front right, rear left and rear right, each a
 * slider backed by a four-int array in parent.so1 (value, minimum, maximum, step) and a text field
 * showing whole kPa as the raw value divided by 1000. A checkbox, on at start, couples left and
 * right on each axle: a change to one slider sets its partner to the same value. Slider changes
 * write into [0] and refresh the field; Enter or focus loss applies a field, and the wheel moves a
 * slider one step per notch.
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

public class TabReifen extends JPanel implements ChangeListener, ActionListener, MouseWheelListener, FocusListener
{
    /**
     * Owner whose so1 arrays give each tyre slider its range and receive its new values.
     */
    private SetupToolWindow parent;
    public JSlider lfSlider,rfSlider,lbSlider,rbSlider;
    private JTextField tf1,tf2,tf3,tf4;
    /**
     * When selected, stateChanged copies each slider's value to the other slider on the same axle.
     */
    private JCheckBox symedit;
    /**
     * Replaced on each setSliderLabels call, so each of the four sliders keeps a table of its own.
     */
    private Hashtable slidertable = new Hashtable();	

    // --(------------------------------ constructor TabReifen -----------------------------------
    public TabReifen( SetupToolWindow parent )
    {
	this.parent = parent;
	setLayout( new GridLayout( 8, 1 ));
	
	JLabel head = new JLabel( "Reifendruck in kPa:" );
	// Starts selected, but only later changes are copied; left and right values that differ in so1
	// stay different until one side moves.
	symedit = new JCheckBox( "symmetrisches Setup", true );
	
	JPanel panel1 = new JPanel();
	JLabel label1 = new JLabel( "vorn links" );
	lfSlider = new JSlider( 
	    parent.so1.TyreLF[1], 
	    parent.so1.TyreLF[2], 
	    parent.so1.TyreLF[0] );
	lfSlider.setMinorTickSpacing( parent.so1.TyreLF[3] );
	lfSlider.addMouseWheelListener( this );
	setSliderLabels( lfSlider );
	lfSlider.setPaintLabels( true );
	lfSlider.setSnapToTicks( true );
	lfSlider.addChangeListener( this );
	// The field shows truncated whole kPa: raw 180500 reads "180".
	tf1 = new JTextField( Integer.toString( lfSlider.getValue()/1000 ), 3 );
	tf1.addActionListener( this );
        tf1.addFocusListener( this );
	panel1.add( label1 );
	panel1.add( lfSlider );
	panel1.add( tf1 );
	
	JPanel panel2 = new JPanel();
	JLabel label2 = new JLabel( "vorn rechts" );
	rfSlider = new JSlider( 
	    parent.so1.TyreRF[1], 
	    parent.so1.TyreRF[2], 
	    parent.so1.TyreRF[0] );
	rfSlider.setMinorTickSpacing( parent.so1.TyreRF[3] );
	rfSlider.addMouseWheelListener( this );
	rfSlider.setSnapToTicks( true );
	setSliderLabels( rfSlider );
	rfSlider.setPaintLabels( true );
	rfSlider.addChangeListener( this );
	tf2 = new JTextField( Integer.toString( rfSlider.getValue()/1000 ), 3 );
	tf2.addActionListener( this );
        tf2.addFocusListener( this );
	panel2.add( label2 );
	panel2.add( rfSlider );
	panel2.add( tf2 );
	
	JPanel panel3 = new JPanel();
	JLabel label3 = new JLabel( "hinten links" );
	lbSlider = new JSlider( 
	    parent.so1.TyreLB[1], 
	    parent.so1.TyreLB[2], 
	    parent.so1.TyreLB[0] );
	lbSlider.setMinorTickSpacing( parent.so1.TyreLB[3] );
	lbSlider.addMouseWheelListener( this );
	lbSlider.setSnapToTicks( true );
	setSliderLabels( lbSlider );
	lbSlider.setPaintLabels( true );
	lbSlider.addChangeListener( this );
	tf3 = new JTextField( Integer.toString( lbSlider.getValue()/1000 ), 3 );
	tf3.addActionListener( this );
        tf3.addFocusListener( this );
	panel3.add( label3 );
	panel3.add( lbSlider );
	panel3.add( tf3 );
	
	JPanel panel4 = new JPanel();
	JLabel label4 = new JLabel( "hinten rechts" );
	rbSlider = new JSlider( 
	    parent.so1.TyreRB[1], 
	    parent.so1.TyreRB[2], 
	    parent.so1.TyreRB[0] );
	rbSlider.setMinorTickSpacing( parent.so1.TyreRB[3] );
	rbSlider.addMouseWheelListener( this );
	rbSlider.setSnapToTicks( true );
	setSliderLabels( rbSlider );
	rbSlider.setPaintLabels( true );
	rbSlider.addChangeListener( this );
	tf4 = new JTextField( Integer.toString( rbSlider.getValue()/1000 ), 3 );
	tf4.addActionListener( this );
        tf4.addFocusListener( this );
	panel4.add( label4 );
	panel4.add( rbSlider );
	panel4.add( tf4 );
									
	add( head );
        add( symedit );
	add( panel1 );
	add( panel2 );
	add( panel3 );
	add( panel4 );
    }


    // --(-------------------------- setSliderLabels ------------------------------------------
    public void setSliderLabels( JSlider slider )
    {
        int dif = slider.getMaximum()-slider.getMinimum();
	// One section per 50000 raw units, with labels in thousands. Example: 100000 to 300000 gives
	// teiler 4 and labels "100", "150", "200", "250", "300". A range under 50000 makes teiler 0;
	// the loop never runs and only the end labels appear.
	int teiler = dif/50000;
	// A new table per slider, so the four sliders keep labels of their own range.
	slidertable = new Hashtable();
	slidertable.put( slider.getMinimum(), new JLabel( Integer.toString( slider.getMinimum()/1000 )));
	for ( int i = 1 ; i < teiler ; i++ ) {
	    slidertable.put( slider.getMinimum()+(dif/teiler)*i, new JLabel( Integer.toString( slider.getMinimum()/1000+(dif/1000/teiler)*i )));
	}
	slidertable.put( slider.getMaximum(), new JLabel( Integer.toString( slider.getMaximum()/1000 )));
	slider.setLabelTable( slidertable );
    }
    
    
    // --(-------------------------- stateChanged --------------------------------------------
    public void stateChanged( ChangeEvent ce )
    {
	if ( ce.getSource() == lfSlider ) { 
	    // Each slider, whether moved directly or mirrored, writes its own array through its own
	    // change event.
	    parent.so1.TyreLF[0] = lfSlider.getValue();
	    tf1.setText( Integer.toString( lfSlider.getValue()/1000 ));
	    // Mirroring stops after one bounce: rfSlider's event calls lfSlider.setValue with the
	    // value lfSlider already holds, and a slider raises no change event when its value stays
	    // the same.
	    if ( symedit.isSelected() ) rfSlider.setValue( lfSlider.getValue() );
	}
	if ( ce.getSource() == rfSlider ) {
	    parent.so1.TyreRF[0] = rfSlider.getValue();
	    tf2.setText( Integer.toString( rfSlider.getValue()/1000 ));
	    if ( symedit.isSelected() ) lfSlider.setValue( rfSlider.getValue() );
	}
	if ( ce.getSource() == lbSlider ) {
	    parent.so1.TyreLB[0] = lbSlider.getValue();
	    tf3.setText( Integer.toString( lbSlider.getValue()/1000 ));
	    // The rear axle is coupled the same way, between lbSlider and rbSlider.
	    if ( symedit.isSelected() ) rbSlider.setValue( lbSlider.getValue() );
	}
	if ( ce.getSource() == rbSlider ) {
	    parent.so1.TyreRB[0] = rbSlider.getValue();
	    tf4.setText( Integer.toString( rbSlider.getValue()/1000 ));
	    if ( symedit.isSelected() ) lbSlider.setValue( rbSlider.getValue() );
	}
    }
    
    
    // --(--------------------------- actionPerformed -------------------------------------------
    public void actionPerformed( ActionEvent ae )
    {
	// The typed kPa are multiplied back to raw units. Only a changed number is applied, so
	// tabbing through a field keeps the sub-kPa part of the value.
	try {
	    // Example: raw 180500 shows "180"; leaving the field with "180" matches 180500/1000 and
	    // changes nothing, while "185" sets 185000. The source test comes first, so only the field
	    // that raised the event is parsed.
	    if ( ae.getSource() == tf1 && Integer.parseInt( tf1.getText()) != lfSlider.getValue()/1000 ) lfSlider.setValue( Integer.parseInt( tf1.getText())*1000 );
	    if ( ae.getSource() == tf2 && Integer.parseInt( tf2.getText()) != rfSlider.getValue()/1000 ) rfSlider.setValue( Integer.parseInt( tf2.getText())*1000 );
	    if ( ae.getSource() == tf3 && Integer.parseInt( tf3.getText()) != lbSlider.getValue()/1000 ) lbSlider.setValue( Integer.parseInt( tf3.getText())*1000 );
	    if ( ae.getSource() == tf4 && Integer.parseInt( tf4.getText()) != rbSlider.getValue()/1000 ) rbSlider.setValue( Integer.parseInt( tf4.getText())*1000 );
	} catch ( NumberFormatException e ) { }
	// The fields show the sliders' values again, also where no change event did it.
	tf1.setText( Integer.toString( lfSlider.getValue()/1000 ));
	tf2.setText( Integer.toString( rfSlider.getValue()/1000 ));
	tf3.setText( Integer.toString( lbSlider.getValue()/1000 ));
	tf4.setText( Integer.toString( rbSlider.getValue()/1000 ));
	((JTextField)ae.getSource()).selectAll();
    }

    
    // --(------------------------- mouseWheelMoved ------------------------------------------
    public void mouseWheelMoved( MouseWheelEvent mwe )
    {
	// Only the four sliders register for the wheel, so the cast to JSlider holds.
	scrollSlider( (JSlider)mwe.getSource(), mwe.getWheelRotation() );
    }

    
    // --(------------------------- slider mit mausrad bewegen ----------------------------
    public void scrollSlider( JSlider slider, int rotation )
    {
        // With the checkbox on, a wheel step on one slider also moves its axle partner through
        // stateChanged. The slider keeps the result within its range.
        slider.setValue(slider.getValue()+slider.getMinorTickSpacing()*rotation); 
    }
    
    
    
/*(¯`v'´¯)(¯`v'´¯)(¯`v'´¯)(¯`v'´¯)(¯`v'´¯)(¯`v'´¯)(¯`v'´¯)(¯`v'´¯)(¯`v'´¯)(¯`v'´¯)(¯`v'´¯)(¯`v'´¯)(¯`v'´¯)(¯`v'´¯)(¯`v'´¯)
 *                                 Fokus-Listener 
 *(_.·´(_.·´(_.·´(_.·´(_.·´(_.·´(_.·´(_.·´(_.·´(_.·´(_.·´(_.·´(_.·´(_.·´(_.·´(_.·´(_.·´(_.·´(_.·´(_.·´(_.·´(_.·´(_.·´(_.·´*/
    public void focusGained( FocusEvent fe ) 
    {
        ((JTextField) fe.getSource()).selectAll();
    }

    /**
     * Leaving a field applies it as Enter would; the guard in actionPerformed keeps an unchanged
     * field from altering the stored value.
     */
    public void focusLost( FocusEvent fe ) 
    {
        ((JTextField) fe.getSource()).postActionEvent();
    }

}
