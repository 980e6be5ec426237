/*
 * Swing tab with two sliders for front and rear brake pressure in kPa, each beside a text field,
 * plus a read-only field with the front/rear split in percent. Each slider is built from a
 * four-int array in parent.so1, read as value [0], minimum [1], maximum [2] and step [3]. Moving a
 * slider writes its value back into [0], refreshes its field and recomputes the split. Enter in a
 * field, or leaving it, parses the text into the slider, which then runs the same change path. The
 * mouse wheel moves a slider one step per notch.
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

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import brasarel.gui.SetupToolWindow;

public class TabBremsen extends JPanel implements ChangeListener, ActionListener, MouseWheelListener, FocusListener
{
    /**
     * Owner whose so1 arrays supply the slider ranges and receive every new slider value.
     */
    private SetupToolWindow parent;
    public JSlider brakepressurefrontslider,brakepressurerearslider;
    /**
     * tf1 and tf2 edit the front and rear values; tf3 only displays the split and has no
     * listeners.
     */
    private JTextField tf1,tf2,tf3;
    private Hashtable slidertable = new Hashtable();	

    // --(------------------------------ constructor TabBremsen -----------------------------------
    public TabBremsen( SetupToolWindow parent )
    {
	this.parent = parent;
	setLayout( new GridLayout( 3, 1 ));
	
	JPanel panel1 = new JPanel();
	JLabel label1 = new JLabel( "Bremskraft vorn in kPa" );
	panel1.add( label1 );
	
	// JSlider takes minimum, maximum, then the start value, hence [1], [2] and [0] in this order.
	brakepressurefrontslider = new JSlider( 
		parent.so1.MaxBrakePressureFront[1], 
		parent.so1.MaxBrakePressureFront[2], 
		parent.so1.MaxBrakePressureFront[0] );
	// The same step also sets the wheel increment in scrollSlider.
	brakepressurefrontslider.setMinorTickSpacing( parent.so1.MaxBrakePressureFront[3] );
	brakepressurefrontslider.addMouseWheelListener( this );
	// Snapping applies when the user drags; values set through setValue, as from a field or the
	// wheel, are taken as they are.
	brakepressurefrontslider.setSnapToTicks( true );
	setSliderLabels( brakepressurefrontslider );
	brakepressurefrontslider.setPaintLabels( true );
	// Added after the slider is built, so the starting value raises no change event and [0] is not
	// rewritten here.
	brakepressurefrontslider.addChangeListener( this );
	panel1.add( brakepressurefrontslider );
	tf1 = new JTextField( Integer.toString( brakepressurefrontslider.getValue() ), 3 );
	tf1.addActionListener( this );
        tf1.addFocusListener( this );
	panel1.add( tf1 );

	JPanel panel2 = new JPanel();
	JLabel label2 = new JLabel( "Bremskraft hinten in kPa" );
	panel2.add( label2 );
	
	brakepressurerearslider = new JSlider( 
		parent.so1.MaxBrakePressureRear[1], 
		parent.so1.MaxBrakePressureRear[2], 
		parent.so1.MaxBrakePressureRear[0] );
	brakepressurerearslider.setMinorTickSpacing( parent.so1.MaxBrakePressureRear[3] );
	brakepressurerearslider.addMouseWheelListener( this );
	brakepressurerearslider.setSnapToTicks( true );
	setSliderLabels( brakepressurerearslider );
	brakepressurerearslider.setPaintLabels( true );
	brakepressurerearslider.addChangeListener( this );
	panel2.add( brakepressurerearslider );
	tf2 = new JTextField( Integer.toString( brakepressurerearslider.getValue() ), 3 );
	tf2.addActionListener( this );
        tf2.addFocusListener( this );
	panel2.add( tf2 );

	JPanel panel3 = new JPanel();
	JLabel label3 = new JLabel( "Bremskraftverteilung vorn/hinten in %" );
	panel3.add( label3 );
	
	// Must come after both sliders exist, since bremskraftverteilung reads them.
	tf3 = new JTextField( bremskraftverteilung() , 4 );
	tf3.setEditable( false );
	panel3.add( tf3 );

    	add( panel1 );
	add( panel2 );
	add( panel3 );
    }


    // --(-------------------------- setSliderLabels ------------------------------------------
    public void setSliderLabels( JSlider slider )
    {
        // Splits the range into four equal parts and labels five points. Example: 0 to 2000 gives
        // labels at 0, 500, 1000, 1500 and 2000. With integer division, 0 to 1001 gives 0, 250,
        // 500, 750 and 1001.
        int dif = slider.getMaximum()-slider.getMinimum();
	int teiler = 4;
	// Each slider gets a table of its own, so labelling the rear slider leaves the front one's.
	slidertable = new Hashtable();
	slidertable.put( slider.getMinimum(), new JLabel( Integer.toString( slider.getMinimum() )));
	for ( int i = 1 ; i < teiler ; i++ ) {
	    slidertable.put( slider.getMinimum()+(dif/teiler)*i, new JLabel( Integer.toString( slider.getMinimum()+(dif/teiler)*i )));
	}
	slidertable.put( slider.getMaximum(), new JLabel( Integer.toString( slider.getMaximum() )));
	slider.setLabelTable( slidertable );
    }

    
    
    // --(------------------------------ Bremskraftverteilung -----------------------------------------
    public String bremskraftverteilung()
    {
	// Each share is truncated by integer division, so the two parts can sum to less than 100.
	// Example: front 1000 and rear 2000 give 100000/3000 = 33 and 200000/3000 = 66, shown as
	// "33/66".
	int v = 100*brakepressurefrontslider.getValue()/(brakepressurefrontslider.getValue()+brakepressurerearslider.getValue());
	int h = 100*brakepressurerearslider.getValue()/(brakepressurefrontslider.getValue()+brakepressurerearslider.getValue());	
	return v+"/"+h;
    }

    
    // --(-------------------------- stateChanged --------------------------------------------
    public void stateChanged( ChangeEvent ce )
    {
	// Runs on every value change while dragging, and also for setValue calls from actionPerformed
	// and scrollSlider.
	if ( ce.getSource() == brakepressurefrontslider ) { 
	    parent.so1.MaxBrakePressureFront[0] = brakepressurefrontslider.getValue();
	    tf1.setText( Integer.toString( brakepressurefrontslider.getValue()));
	    tf3.setText( bremskraftverteilung() );
	}
	if ( ce.getSource() == brakepressurerearslider ) {
	    parent.so1.MaxBrakePressureRear[0] = brakepressurerearslider.getValue();
	    tf2.setText( Integer.toString( brakepressurerearslider.getValue()));
	    tf3.setText( bremskraftverteilung() );
	}
    }
    
    
    // --(--------------------------- actionPerformed -------------------------------------------
    public void actionPerformed( ActionEvent ae )
    {
	// Pressing Enter in a field pushes the parsed value into the slider. The slider clamps
	// out-of-range values. Text that is not a number leaves the slider as it is.
	try {
	    // Only the field that raised the event is parsed; tf3 has no action listener, so the
	    // source is tf1 or tf2.
	    if ( ae.getSource() == tf1 ) brakepressurefrontslider.setValue( Integer.parseInt( tf1.getText()) );
	    if ( ae.getSource() == tf2 ) brakepressurerearslider.setValue( Integer.parseInt( tf2.getText()) );
	} catch ( NumberFormatException e ) { }
	// The fields show the sliders' values again, also where no change event did it: after text
	// that is not a number, or a number the slider clamped to the value it already had.
	tf1.setText( Integer.toString( brakepressurefrontslider.getValue()));
	tf2.setText( Integer.toString( brakepressurerearslider.getValue()));
	((JTextField)ae.getSource()).selectAll();
    }

    
    // --(------------------------- mouseWheelMoved ------------------------------------------
    public void mouseWheelMoved( MouseWheelEvent mwe )
    {
	// Only the sliders register this listener, so the source is a JSlider.
	scrollSlider( (JSlider)mwe.getSource(), mwe.getWheelRotation() );
    }

    
    // --(------------------------- slider mit mausrad bewegen ----------------------------
    public void scrollSlider( JSlider slider, int rotation )
    {
        // Rotation is negative when the wheel turns away from the user, which lowers the value.
        // Example: value 1000, step 50, rotation -1 gives 950. The slider keeps the result within
        // its minimum and maximum.
        slider.setValue(slider.getValue()+slider.getMinorTickSpacing()*rotation); 
    }
    
    
    
    // -------------------------------- Fokus-Listener ---------------------------------------
    public void focusGained( FocusEvent fe ) 
    {
        ((JTextField) fe.getSource()).selectAll();
    }

    /**
     * Posting an action event makes leaving a field apply its text just as Enter does.
     */
    public void focusLost( FocusEvent fe ) 
    {
        ((JTextField) fe.getSource()).postActionEvent();
    }

}
