/*
 * Builds a panel with one slider that edits the parent window's so1.DropGearID array, read as
 * current value, minimum, maximum and step at indices 0 to 3. Dragging the slider or turning the
 * mouse wheel over it writes the new value back into index 0 through stateChanged.
 */
package brasarel.gui.tabs;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import brasarel.gui.SetupToolWindow;

public class TabTransmission extends JPanel implements MouseWheelListener, ChangeListener {

    private SetupToolWindow parent;
    private GridBagLayout gbl;
    private GridBagConstraints gbc;
    private Hashtable slidertable = new Hashtable();
    public JSlider trannySlider = new JSlider();

    public TabTransmission(SetupToolWindow prnt) {
        parent = prnt;

        gbl = new GridBagLayout();
        gbc = new GridBagConstraints();
        setLayout(gbl);

        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.insets = new Insets(4, 4, 4, 4);

        JLabel trannyLabel = new JLabel("Getriebe\u00fcbersetzung");
        gbl.setConstraints(trannyLabel, gbc);
        add(trannyLabel);
        gbc.gridx = 1;
        gbl.setConstraints(trannySlider, gbc);
        add(trannySlider);
        // The range comes first, so the value is not clamped to the default 0 to 100.
        trannySlider.setMinimum(parent.so1.DropGearID[1]);
        trannySlider.setMaximum(parent.so1.DropGearID[2]);
        trannySlider.setValue(parent.so1.DropGearID[0]);
        trannySlider.setMinorTickSpacing(parent.so1.DropGearID[3]);
        trannySlider.setSnapToTicks(true);
        setSliderLabels(trannySlider);
        trannySlider.setPaintLabels(true);
        // Listeners are added after the range and value are set, so the setup fires no
        // stateChanged that would write into DropGearID.
        trannySlider.addMouseWheelListener(this);
        trannySlider.addChangeListener(this);
    }

    /**
     * Replaces the numeric labels with three text labels at the minimum, the midpoint and the
     * maximum. The midpoint uses integer division, so a range of 1 to 6 puts it at 3. If two
     * positions coincide, the later label replaces the earlier one.
     */
    public void setSliderLabels(JSlider slider) {
        slidertable.clear();
        slidertable.put(slider.getMinimum(), new JLabel("kurz"));
        slidertable.put((slider.getMinimum() + slider.getMaximum()) / 2, new JLabel("mittel"));
        slidertable.put(slider.getMaximum(), new JLabel("lang"));
        slider.setLabelTable(slidertable);
    }

    @Override
    public void mouseWheelMoved(MouseWheelEvent mwe) {
        scrollSlider((JSlider) mwe.getSource(), mwe.getWheelRotation());
    }

    /**
     * Moves one minor tick per wheel notch, so value 4 with step 1 and rotation -1 gives 3. The
     * model clamps results to the range, and the change event stores the value.
     */
    public void scrollSlider(JSlider slider, int rotation) {
        slider.setValue(slider.getValue() + slider.getMinorTickSpacing() * rotation);
    }

    @Override
    public void stateChanged(ChangeEvent ce) {
        // Only index 0 is written, and the range and step keep the values read in the constructor.
        if (ce.getSource() == trannySlider) {
            parent.so1.DropGearID[0] = trannySlider.getValue();
        }
    }
}
