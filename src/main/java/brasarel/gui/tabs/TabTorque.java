/*
 * Builds a Swing panel that edits five integer settings held in arrays on the parent window's so1
 * object, and switches between four differential map frames that share one cell below the
 * settings. Each setting has a slider paired with a text field. Each settings array is read as
 * current value, minimum, maximum and step at indices 0 to 3, and only index 0 is written back.
 * Slider changes write index 0 and mirror the value into the text field, while entering text or
 * leaving a field moves the slider, whose change event then does the write. One constraints object
 * is reused and changed for every placement, so later components inherit earlier settings.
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
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import brasarel.gui.SetupToolWindow;
import brasarel.gui.internalframes.CenterDiffInternalFrame;
import brasarel.gui.internalframes.FrontDiffInternalFrame;
import brasarel.gui.internalframes.LFCenterDiffInternalFrame;
import brasarel.gui.internalframes.RearDiffInternalFrame;

/**
 * Serves as the listener for every slider, text field and button it creates, so each handler tells
 * its sources apart by comparing the event source with the fields.
 */
public class TabTorque extends JPanel implements ChangeListener, ActionListener, MouseWheelListener, FocusListener {

    private GridBagLayout gbl;
    private GridBagConstraints gbc;
    private SetupToolWindow parent;
    /**
     * The sliders and label tables are public, so code outside this panel can read or reconfigure
     * them.
     */
    public JSlider fdSlider = new JSlider();
    public JSlider rdSlider = new JSlider();
    public JSlider cdSlider = new JSlider();
    public JSlider cdhbrSlider = new JSlider();
    public JSlider lbsSlider = new JSlider();
    private JTextField fdTF = new JTextField(2);
    private JTextField rdTF = new JTextField(2);
    private JTextField cdTF = new JTextField(2);
    private JTextField cdhbrTF = new JTextField(2);
    private JTextField lbsTF = new JTextField(2);
    /**
     * Each table maps Integer slider values to JLabel components, and setSliderLabels clears and
     * refills one on every call.
     */
    public Hashtable fdtable = new Hashtable();
    public Hashtable rdtable = new Hashtable();
    public Hashtable cdtable = new Hashtable();
    public Hashtable cdhbrtable = new Hashtable();
    public Hashtable lbstable = new Hashtable();
    private JButton vorn = new JButton("Vorn");
    private JButton hinten = new JButton("Hinten");
    private JButton mitte = new JButton("Mitte");
    private JButton mittelb = new JButton("Mitte-links Bremsen");

    public TabTorque (SetupToolWindow prnt) {
        parent = prnt;
        
        gbl = new GridBagLayout();
        gbc = new GridBagConstraints();
        setLayout(gbl);
        
        // The four map frames are created here and stored on the parent window, where
        // actionPerformed later reaches them to switch which one is shown.
        parent.frontDiffMapFrame = new FrontDiffInternalFrame(parent);
        parent.rearDiffMapFrame = new RearDiffInternalFrame(parent);
        parent.centerDiffMapFrame = new CenterDiffInternalFrame(parent);
        parent.lFCenterDiffMapFrame = new LFCenterDiffInternalFrame(parent);
        
        // Grid rows: 0 heading, 1 separator, 2 to 6 one setting each, 7 separator, 8 second
        // heading, 9 buttons, 10 map frames. Grid columns: 0 names, 2 to 7 sliders, 9 text fields,
        // 10 units.
        gbc.insets = new Insets(4,4,4,4);
        
        JLabel head = new JLabel("Differential-Drehmomente:");
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 2;
        gbl.setConstraints(head, gbc);
        add(head);
        
        JLabel head2 = new JLabel ("Diferentialzuordnung:");
        gbc.gridx = 0;
        gbc.gridy = 8;
        gbc.gridwidth = 2;
        gbl.setConstraints(head2, gbc);
        add(head2);

        JLabel vad = new JLabel("Vorderachsdifferential");
        vad.setToolTipText("<html>maximale Sperr-Kraft des Vorderachsdifferentials in NM<br>h\u00f6herer Wert = mehr Traktion der Vorderr\u00e4der - pr\u00e4zises Lenken wird schwieriger<br> niedrigerer Wert = weniger Traktion der Vorderr\u00e4der - enge Kurven leichter zu fahren </html> ");
        gbc.gridy = 2;
        // Width drops to 1 here and stays 1 for the remaining labels, unit labels and buttons,
        // because gbc is never reset between components.
        gbc.gridwidth = 1;
        gbl.setConstraints(vad, gbc);
        add(vad);
        
        JLabel had = new JLabel("Hinterachsdifferential");
        had.setToolTipText("<html>maximale Sperr-Kraft des Hinterachsdifferentials in NM<br>h\u00f6herer Wert = mehr Traktion der Hinterr\u00e4der - kann Untersteuern verursachen<br>niedrigerer Wert = weniger Traktion der Hinterr\u00e4der - weniger Untersteuern </html>");
        gbc.gridy = 3;
        gbl.setConstraints(had, gbc);
        add(had);
        
        JLabel md = new JLabel("Mittendifferential");
        md.setToolTipText("<html>maximale Sperr-Kraft des Mittendifferentials in NM <br>h\u00f6herer Wert = mehr Stabilit\u00e4t auch beim Bremsen - mehr Untersteuern<br>niedriger Wert = weniger Stabilit\u00e4t auch beim Bremsen - mehr \u00dcbersteuern</html>");
        gbc.gridy = 4;
        gbl.setConstraints(md, gbc);
        add(md);
        
        JLabel hba = new JLabel("Handbremsausr\u00fcckung");
        hba.setToolTipText("<html>bezeichnet die n\u00f6tige Kraft am Controller,<br> um das Mittendifferential bei Bet\u00e4tigung der Handbremse zu \u00f6ffnen,<br>n\u00f6tig um per Handbremse einen Drift einzuleiten</html>  ");
        gbc.gridy = 5;
        gbl.setConstraints(hba, gbc);
        add(hba);
        
        JLabel lbs = new JLabel("Linksbrems-Schwelle");
        lbs.setToolTipText("<html>bezeichnet die n\u00f6tige Kraft am Controller beim Linksbremsen,<br> um die MittenDifferentialZuordnungstabelle mit der Zuordnungstabelle f\u00fcrs LinksBremsen zu \u00fcberlagern  ");
        gbc.gridy = 6;
        gbl.setConstraints(lbs, gbc);
        add(lbs);
        
        JLabel nm = new JLabel("Nm");
        gbc.gridx = 10;
        gbc.gridy = 2;
        gbl.setConstraints(nm, gbc);
        add(nm);
        
        JLabel nm2 = new JLabel("Nm");
        gbc.gridy = 3;
        gbl.setConstraints(nm2, gbc);
        add(nm2);
        
        JLabel nm3 = new JLabel("Nm");
        gbc.gridy = 4;
        gbl.setConstraints(nm3, gbc);
        add(nm3);
        
        JLabel percent = new JLabel("%");
        gbc.gridy = 5;
        gbl.setConstraints(percent, gbc);
        add(percent);
        
        JLabel percent2 = new JLabel("%");
        gbc.gridy = 6;
        gbl.setConstraints(percent2, gbc);
        add(percent2);
        
        gbc.gridx=1;
        gbc.gridy=9;
        gbl.setConstraints(vorn, gbc);
        vorn.addActionListener(this);
        add(vorn);
        gbc.gridx=2;
        gbl.setConstraints(hinten, gbc);
        hinten.addActionListener(this);
        add(hinten);
        gbc.gridx=3;
        gbl.setConstraints(mitte, gbc);
        mitte.addActionListener(this);
        add(mitte);
        gbc.gridx=4;
        gbl.setConstraints(mittelb, gbc);
        mittelb.addActionListener(this);
        add(mittelb);
        
        // This fill setting carries on to the sliders, text fields and map frames added after it.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // Each setting gets its own row, with the slider at column 2 spanning six columns and its
        // text field at column 9.
        createSlider(fdSlider, parent.so1.FrontDiffMaxTorque, 2, 2, fdtable);
        createTextField(fdTF, fdSlider, 9, 2);
        createSlider(rdSlider, parent.so1.RearDiffMaxTorque, 2, 3, rdtable);
        createTextField(rdTF, rdSlider, 9, 3);
        createSlider(cdSlider, parent.so1.CenterDiffMaxTorque, 2, 4, cdtable);
        createTextField(cdTF, cdSlider, 9, 4);
        createSlider(cdhbrSlider, parent.so1.CenterDiffHandbrakeRelease, 2, 5, cdhbrtable);
        createTextField(cdhbrTF, cdhbrSlider, 9, 5);
        createSlider(lbsSlider, parent.so1.LeftFootBrakeThreshold, 2, 6, lbstable);
        createTextField(lbsTF, lbsSlider, 9, 6);
		
        // all diff map frames share one cell; the buttons toggle which one is visible
        gbc.gridy = 10;
        gbc.gridx = 0;
        gbc.gridwidth = 11;
        gbl.setConstraints(parent.frontDiffMapFrame, gbc);
        add(parent.frontDiffMapFrame);
        // Only the front map frame is made visible here, and the buttons hide the other three
        // whenever one is chosen.
        parent.frontDiffMapFrame.setVisible(true);
        
        gbl.setConstraints(parent.rearDiffMapFrame, gbc);
        add(parent.rearDiffMapFrame);
        
        gbl.setConstraints(parent.centerDiffMapFrame, gbc);
        add(parent.centerDiffMapFrame);
        
        gbl.setConstraints(parent.lFCenterDiffMapFrame, gbc);
        add(parent.lFCenterDiffMapFrame);
		
        // The separators are added after the frames, but their gridy places them at rows 1 and 7,
        // so the order of adding does not decide their position.
        JSeparator horisep = new JSeparator(JSeparator.HORIZONTAL);
        horisep.setPreferredSize(new Dimension(2,2));
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.gridheight = 1;
        gbc.gridwidth = 11;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints(horisep, gbc);
        add(horisep);
		
        JSeparator horisep2 = new JSeparator(JSeparator.HORIZONTAL);
        horisep2.setPreferredSize(new Dimension(2,2));
        gbc.gridx = 0;
        gbc.gridy = 7;
        gbc.gridheight = 1;
        gbc.gridwidth = 11;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints(horisep2, gbc);
        add(horisep2);
		
    }
    
	/**
	 * Sets the range before the value, so a value outside the default 0 to 100 is not clamped. The
	 * step is set before the labels because setSliderLabels derives its spacing from it. Listeners
	 * are added last, so this setup fires no stateChanged that would write back into the array.
	 * Leaves gbc.weightx at 1.0 so the slider takes the spare width.
	 */
	private void createSlider(JSlider slider, int[] valueArray, int x, int y, Hashtable table) {
			slider.setMinimum(valueArray[1]);
			slider.setMaximum(valueArray[2]);
			slider.setValue(valueArray[0]);
			slider.setMinorTickSpacing(valueArray[3]);
			slider.setSnapToTicks(true);
			setSliderLabels(slider, table);
			slider.setPaintLabels(true);
			slider.addChangeListener(this);
			slider.addMouseWheelListener(this);
			gbc.gridwidth=6;
			gbc.gridx=x;
			gbc.gridy=y;
			gbc.weightx = 1.0;
			gbl.setConstraints(slider, gbc);
			add(slider);
	}
	
	/**
	 * Sets weightx back to 0 so the field keeps its narrow size while the slider beside it takes
	 * the extra width. It must run after its slider has its value, because it copies that value as
	 * the starting text.
	 */
	private void createTextField (JTextField tf, JSlider slider, int x, int y) {
            tf.setText(Integer.toString(slider.getValue()));
            tf.addActionListener(this);
            tf.addFocusListener(this);
            gbc.gridwidth = 1;
            gbc.gridx = x;
            gbc.gridy = y;
            gbc.weightx = 0.0;
            gbl.setConstraints(tf, gbc);
            add(tf);
	}
	
    /**
     * Labels start at the minimum, go up by a step derived from the minor tick spacing, and end
     * with a label at the maximum. For example, a range of 0 to 500 with step 25 gives 500/25 = 20
     * > 10, so the step becomes 50, and 500/50 = 10 ends the loop, giving labels 0, 50, ..., 500.
     * The tick spacing must be positive, since a zero step divides by zero.
     */
    public void setSliderLabels (JSlider slider, Hashtable slidertable) {
        int dif = slider.getMaximum()-slider.getMinimum();
        // double the label step until at most ten steps span the range
        int addi = slider.getMinorTickSpacing();
        while (dif/addi > 10) {
            addi += addi;
        }
        slidertable.clear();
        slidertable.put(slider.getMinimum(), new JLabel(Integer.toString(slider.getMinimum())));
        int i = slider.getMinimum();
        while (i < slider.getMaximum()) {
            i += addi;
            slidertable.put(i, new JLabel(Integer.toString(i)));
        }
        // When the range is a multiple of the step, the loop's last label already sits at the
        // maximum, and this put replaces it with an equal label.
        slidertable.put(slider.getMaximum(), new JLabel(Integer.toString(slider.getMaximum())));
        slider.setLabelTable(slidertable);
    }
    
    @Override
    public void stateChanged(ChangeEvent ce) {
        // Fires on every value change, including drags and setValue calls from the text fields and
        // the mouse wheel. It writes the value into index 0 of the matching setup array and shows
        // it in the field.
        if (ce.getSource()==fdSlider) {
            parent.so1.FrontDiffMaxTorque[0]=fdSlider.getValue();
            fdTF.setText(Integer.toString(fdSlider.getValue()));
        }
        if (ce.getSource()==rdSlider) {
            parent.so1.RearDiffMaxTorque[0]=rdSlider.getValue();
            rdTF.setText(Integer.toString(rdSlider.getValue()));
        }
        if (ce.getSource()==cdSlider) {
            parent.so1.CenterDiffMaxTorque[0]= cdSlider.getValue();
            cdTF.setText(Integer.toString(cdSlider.getValue()));
        }
        if (ce.getSource()==cdhbrSlider) {
            parent.so1.CenterDiffHandbrakeRelease[0]=cdhbrSlider.getValue();
            cdhbrTF.setText(Integer.toString(cdhbrSlider.getValue()));
        }
        if (ce.getSource()==lbsSlider) {
            parent.so1.LeftFootBrakeThreshold[0] = lbsSlider.getValue();
            lbsTF.setText(Integer.toString(lbsSlider.getValue()));
        }
    }
    
    @Override
	public void actionPerformed (ActionEvent ae) {
        // Each button hides the other three map frames before showing its own, so one frame at a
        // time is shown in the shared cell.
        if (ae.getSource()==hinten) {
            parent.frontDiffMapFrame.setVisible(false);
            parent.centerDiffMapFrame.setVisible(false);
            parent.lFCenterDiffMapFrame.setVisible(false);
            parent.rearDiffMapFrame.setVisible(true);
        }
        if (ae.getSource()==vorn) {
            parent.rearDiffMapFrame.setVisible(false);
            parent.centerDiffMapFrame.setVisible(false);
            parent.lFCenterDiffMapFrame.setVisible(false);
            parent.frontDiffMapFrame.setVisible(true);
        }
        if (ae.getSource()==mitte) {
            parent.rearDiffMapFrame.setVisible(false);
            parent.frontDiffMapFrame.setVisible(false);
            parent.lFCenterDiffMapFrame.setVisible(false);
            parent.centerDiffMapFrame.setVisible(true);
        }
        if (ae.getSource()==mittelb) {
            parent.rearDiffMapFrame.setVisible(false);
            parent.frontDiffMapFrame.setVisible(false);
            parent.centerDiffMapFrame.setVisible(false);
            parent.lFCenterDiffMapFrame.setVisible(true);
        }
        // Text that is not an integer leaves the slider as it is. An integer outside the slider's
        // range is clamped by the slider model.
        try {
            // A parse that changes the value fires stateChanged, which stores the value and
            // updates the field.
            if (ae.getSource() == fdTF) {
                fdSlider.setValue(Integer.parseInt(fdTF.getText()));
            }
            if (ae.getSource() == rdTF) {
                rdSlider.setValue(Integer.parseInt(rdTF.getText()));
            }
            if (ae.getSource() == cdTF) {
                cdSlider.setValue(Integer.parseInt(cdTF.getText()));
            }
            if (ae.getSource() == cdhbrTF) {
                cdhbrSlider.setValue(Integer.parseInt(cdhbrTF.getText()));
            }
            if (ae.getSource() == lbsTF) {
                lbsSlider.setValue(Integer.parseInt(lbsTF.getText()));
            }
        } catch (NumberFormatException e) { }
        // When the text was not an integer, or equals the current value, no change event fires and
        // this block restores the text. For example, typing abc into a field showing 300 puts 300
        // back. Selecting the text afterwards lets the next typing replace it.
        if (ae.getSource() == fdTF || ae.getSource() == rdTF || ae.getSource() == cdTF || ae.getSource() == cdhbrTF || ae.getSource() == lbsTF) {
            // The fields show the sliders' values again, also where no change event did it.
            fdTF.setText(Integer.toString(fdSlider.getValue()));
            rdTF.setText(Integer.toString(rdSlider.getValue()));
            cdTF.setText(Integer.toString(cdSlider.getValue()));
            cdhbrTF.setText(Integer.toString(cdhbrSlider.getValue()));
            lbsTF.setText(Integer.toString(lbsSlider.getValue()));
            ((JTextField)ae.getSource()).selectAll();
        }
    }
    
    @Override
	public void mouseWheelMoved (MouseWheelEvent mwe) {
        // The cast holds because this listener is added only to sliders.
        scrollSlider((JSlider)mwe.getSource(),mwe.getWheelRotation());
    }
    
    /**
     * A positive rotation raises the value by one minor tick per notch and a negative one lowers
     * it, so value 200 with step 25 and rotation 2 gives 250. The model clamps results to the
     * range, and the change event then stores the value.
     */
    public void scrollSlider(JSlider slider, int rotation) {
        slider.setValue(slider.getValue()+slider.getMinorTickSpacing()*rotation);
    }

    /**
     * Focus listeners are added only to the text fields, so the casts in both focus handlers hold.
     */
    @Override
	public void focusGained(FocusEvent fe) {
        ((JTextField)fe.getSource()).selectAll();
    }

    /**
     * Posting an action event makes leaving a field commit its text through actionPerformed,
     * exactly as pressing Enter does.
     */
    @Override
	public void focusLost(FocusEvent fe) {
        ((JTextField)fe.getSource()).postActionEvent();
    }
}
