/*
 * Builds an internal window holding a grid of 33 combo boxes that edit the three 11-entry center
 * differential tables in the parent window's setup object, with one row each for throttle, brake
 * and speed, and column k bound to array index k. fillStringVectors turns the setup into lists of
 * value strings, changeComboBoxValues loads those lists into the boxes, and
 * setComboBoxesToSelectedValue selects each box's current setup value. Each of these reads what
 * the previous one leaves, so they need that order; the constructor runs only the first. The
 * listen flag stays false while the code itself loads or selects items, so actionPerformed writes
 * back only the user's choices. After loading, a zero in CenterDiffThrottle[13] leaves every box
 * disabled with one fixed value.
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
 * Enthält ein Fenster um die Differenzialzuordnung mitte zu bearbeiten.
 */
public class CenterDiffInternalFrame extends JInternalFrame implements ActionListener {
    /**
     * Main window whose so1 setup arrays this frame reads and writes and whose konsole output is
     * called after changes; it must be assigned before fillStringVectors runs in the constructor.
     */
    private SetupToolWindow parent;
    /**
     * One layout and one constraints object serve every component: gbc is changed field by field
     * between additions, and setConstraints stores a copy, so each component keeps the values
     * current at its own call.
     */
    private GridBagLayout gbl = new GridBagLayout();
    private GridBagConstraints gbc = new GridBagConstraints();
    // Declaration der ComboBoxen
    private JComboBox centerDiffThrottle00CB = new JComboBox();
    private JComboBox centerDiffThrottle01CB = new JComboBox();
    private JComboBox centerDiffThrottle02CB = new JComboBox();
    private JComboBox centerDiffThrottle03CB = new JComboBox();
    private JComboBox centerDiffThrottle04CB = new JComboBox();
    private JComboBox centerDiffThrottle05CB = new JComboBox();
    private JComboBox centerDiffThrottle06CB = new JComboBox();
    private JComboBox centerDiffThrottle07CB = new JComboBox();
    private JComboBox centerDiffThrottle08CB = new JComboBox();
    private JComboBox centerDiffThrottle09CB = new JComboBox();
    private JComboBox centerDiffThrottle10CB = new JComboBox();
    /**
     * Brake row boxes; the two-digit suffix is both the grid column and the CenterDiffBrake index
     * each box edits, as with the throttle and speed rows.
     */
    private JComboBox centerDiffBrake00CB = new JComboBox();
    private JComboBox centerDiffBrake01CB = new JComboBox();
    private JComboBox centerDiffBrake02CB = new JComboBox();
    private JComboBox centerDiffBrake03CB = new JComboBox();
    private JComboBox centerDiffBrake04CB = new JComboBox();
    private JComboBox centerDiffBrake05CB = new JComboBox();
    private JComboBox centerDiffBrake06CB = new JComboBox();
    private JComboBox centerDiffBrake07CB = new JComboBox();
    private JComboBox centerDiffBrake08CB = new JComboBox();
    private JComboBox centerDiffBrake09CB = new JComboBox();
    private JComboBox centerDiffBrake10CB = new JComboBox();
    private JComboBox centerDiffSpeed00CB = new JComboBox();
    private JComboBox centerDiffSpeed01CB = new JComboBox();
    private JComboBox centerDiffSpeed02CB = new JComboBox();
    private JComboBox centerDiffSpeed03CB = new JComboBox();
    private JComboBox centerDiffSpeed04CB = new JComboBox();
    private JComboBox centerDiffSpeed05CB = new JComboBox();
    private JComboBox centerDiffSpeed06CB = new JComboBox();
    private JComboBox centerDiffSpeed07CB = new JComboBox();
    private JComboBox centerDiffSpeed08CB = new JComboBox();
    private JComboBox centerDiffSpeed09CB = new JComboBox();
    private JComboBox centerDiffSpeed10CB = new JComboBox();
    // Declaration der Vectoren für die Steps als String
    private Vector<String> throttleValuesString = new Vector<String>();
    /**
     * Each of the three lists holds the box item texts in the same order as the items, so a box's
     * selected index indexes the list directly; actionPerformed and setComboBoxesToSelectedValue
     * both depend on that.
     */
    private Vector<String> brakeValuesString = new Vector<String>();
    private Vector<String> speedValuesString = new Vector<String>();
    // Hilfsvariablen für die ComboBox Funktionalität
    private Vector<JComboBox> throttleComboBoxList = new Vector<JComboBox>();
    /**
     * Boxes of each row in column order; a box's position in its list is the array index it edits,
     * and actionPerformed finds that index by looking up the event source here.
     */
    private Vector<JComboBox> brakeComboBoxList = new Vector<JComboBox>();
    private Vector<JComboBox> speedComboBoxList = new Vector<JComboBox>();
    /**
     * Gate for actionPerformed. It starts false and turns true only at the end of
     * changeComboBoxValues or setComboBoxesToSelectedValue, so events fired while the code fills
     * or selects items never reach the setup arrays.
     */
    private boolean listen = false;
    /**
     * Index of the box behind the current event, set in actionPerformed and not used between
     * events.
     */
    private int position;

    /**
     * Das Fenster mit der Differenzial Zuordnung Mitte wird erzeugt.
     * 
     * @param parent
     *            Hauptfenster mit dem Setup
     */
    public CenterDiffInternalFrame(SetupToolWindow parent) {
        super("Differentialzuordnung mitte");
        this.parent = parent;
        setLayout(gbl);

        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentMoved(ComponentEvent ce) {
                // Lays out the parent container again, which puts this frame back in its grid
                // cell.
                getParent().validate();
            }
        });

        // Reads the setup through parent, so parent must already be set; the boxes themselves stay
        // empty until changeComboBoxValues is called.
        fillStringVectors();

        // Hilfsvektoren mit den ComboBoxen füllen
        fillThrottleComboBoxVector();
        // Each helper adds its row's boxes in column order 00 to 10, which fixes the list index
        // used to address the setup arrays.
        fillBrakeComboBoxVector();
        fillSpeedComboBoxVector();

        // Beschriftungen der Fensters erzeugen

        // 0 ... 100% Sperrwirkung throttle
        JLabel gas = new JLabel("Sperrwirkung Gas");
        // Rows 0 to 2 form the throttle block: the heading spans three columns, the percent labels
        // sit in row 1 and the boxes in row 2.
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 3;
        gbl.setConstraints(gas, gbc);
        add(gas);
        // Werte throttle
        JLabel gas0prozent = new JLabel("0%");
        // gridx is still 0 from the heading, so the 0% label lands in column 0; gridwidth goes
        // back to 1 so each label takes one cell.
        gbc.gridy = 1;
        gbc.gridwidth = 1;
        gbl.setConstraints(gas0prozent, gbc);
        add(gas0prozent);
        JLabel gas10prozent = new JLabel("10%");
        gbc.gridx = 1;
        gbl.setConstraints(gas10prozent, gbc);
        add(gas10prozent);
        JLabel gas20prozent = new JLabel("20%");
        gbc.gridx = 2;
        gbl.setConstraints(gas20prozent, gbc);
        add(gas20prozent);
        JLabel gas30prozent = new JLabel("30%");
        gbc.gridx = 3;
        gbl.setConstraints(gas30prozent, gbc);
        add(gas30prozent);
        JLabel gas40prozent = new JLabel("40%");
        gbc.gridx = 4;
        gbl.setConstraints(gas40prozent, gbc);
        add(gas40prozent);
        JLabel gas50prozent = new JLabel("50%");
        gbc.gridx = 5;
        gbl.setConstraints(gas50prozent, gbc);
        add(gas50prozent);
        JLabel gas60prozent = new JLabel("60%");
        gbc.gridx = 6;
        gbl.setConstraints(gas60prozent, gbc);
        add(gas60prozent);
        JLabel gas70prozent = new JLabel("70%");
        gbc.gridx = 7;
        gbl.setConstraints(gas70prozent, gbc);
        add(gas70prozent);
        JLabel gas80prozent = new JLabel("80%");
        gbc.gridx = 8;
        gbl.setConstraints(gas80prozent, gbc);
        add(gas80prozent);
        JLabel gas90prozent = new JLabel("90%");
        gbc.gridx = 9;
        gbl.setConstraints(gas90prozent, gbc);
        add(gas90prozent);
        JLabel gas100prozent = new JLabel("100%");
        gbc.gridx = 10;
        gbl.setConstraints(gas100prozent, gbc);
        add(gas100prozent);

        // 0 ... 100% Sperrwirkung brake
        JLabel Bremse = new JLabel("Sperrwirkung Bremse");
        gbc.gridx = 0;
        // The brake block uses rows 4 to 6, leaving row 3 free for the separator added at the end
        // of the constructor.
        gbc.gridy = 4;
        gbc.gridwidth = 3;
        gbl.setConstraints(Bremse, gbc);
        add(Bremse);
        // Werte brake
        JLabel bremse0prozent = new JLabel("0%");
        gbc.gridy = 5;
        // gridx has to be reset here because it still holds 10 from the last throttle label.
        gbc.gridx = 0;
        gbc.gridwidth = 1;
        gbl.setConstraints(bremse0prozent, gbc);
        add(bremse0prozent);
        JLabel bremse10prozent = new JLabel("10%");
        gbc.gridx = 1;
        gbl.setConstraints(bremse10prozent, gbc);
        add(bremse10prozent);
        JLabel bremse20prozent = new JLabel("20%");
        gbc.gridx = 2;
        gbl.setConstraints(bremse20prozent, gbc);
        add(bremse20prozent);
        JLabel bremse30prozent = new JLabel("30%");
        gbc.gridx = 3;
        gbl.setConstraints(bremse30prozent, gbc);
        add(bremse30prozent);
        JLabel bremse40prozent = new JLabel("40%");
        gbc.gridx = 4;
        gbl.setConstraints(bremse40prozent, gbc);
        add(bremse40prozent);
        JLabel bremse50prozent = new JLabel("50%");
        gbc.gridx = 5;
        gbl.setConstraints(bremse50prozent, gbc);
        add(bremse50prozent);
        JLabel bremse60prozent = new JLabel("60%");
        gbc.gridx = 6;
        gbl.setConstraints(bremse60prozent, gbc);
        add(bremse60prozent);
        JLabel bremse70prozent = new JLabel("70%");
        gbc.gridx = 7;
        gbl.setConstraints(bremse70prozent, gbc);
        add(bremse70prozent);
        JLabel bremse80prozent = new JLabel("80%");
        gbc.gridx = 8;
        gbl.setConstraints(bremse80prozent, gbc);
        add(bremse80prozent);
        JLabel bremse90prozent = new JLabel("90%");
        gbc.gridx = 9;
        gbl.setConstraints(bremse90prozent, gbc);
        add(bremse90prozent);
        JLabel bremse100prozent = new JLabel("100%");
        gbc.gridx = 10;
        gbl.setConstraints(bremse100prozent, gbc);
        add(bremse100prozent);

        // Speed Sperrwirkung
        JLabel Speed = new JLabel("Sperrwirkung Geschwindigkeit");
        gbc.gridx = 0;
        // The speed block uses rows 8 to 10, with row 7 left for the second separator; its heading
        // spans four columns.
        gbc.gridy = 8;
        gbc.gridwidth = 4;
        gbl.setConstraints(Speed, gbc);
        add(Speed);
        // Werte Speed
        JLabel speed0 = new JLabel("0km/h");
        gbc.gridy = 9;
        gbc.gridx = 0;
        gbc.gridwidth = 1;
        gbl.setConstraints(speed0, gbc);
        add(speed0);
        JLabel speed1 = new JLabel("10km/h");
        gbc.gridx = 1;
        gbl.setConstraints(speed1, gbc);
        add(speed1);
        JLabel speed2 = new JLabel("20km/h");
        gbc.gridx = 2;
        gbl.setConstraints(speed2, gbc);
        add(speed2);
        JLabel speed3 = new JLabel("30km/h");
        gbc.gridx = 3;
        gbl.setConstraints(speed3, gbc);
        add(speed3);
        JLabel speed4 = new JLabel("40km/h");
        gbc.gridx = 4;
        gbl.setConstraints(speed4, gbc);
        add(speed4);
        JLabel speed5 = new JLabel("50km/h");
        gbc.gridx = 5;
        gbl.setConstraints(speed5, gbc);
        add(speed5);
        JLabel speed6 = new JLabel("60km/h");
        gbc.gridx = 6;
        gbl.setConstraints(speed6, gbc);
        add(speed6);
        // The labels step by 10 up to 60 km/h and then widen to 80, 100, 140 and 200, while the
        // boxes under them still edit CenterDiffSpeed indices 7 to 10 in order.
        JLabel speed7 = new JLabel("80km/h");
        gbc.gridx = 7;
        gbl.setConstraints(speed7, gbc);
        add(speed7);
        JLabel speed8 = new JLabel("100km/h");
        gbc.gridx = 8;
        gbl.setConstraints(speed8, gbc);
        add(speed8);
        JLabel speed9 = new JLabel("140km/h");
        gbc.gridx = 9;
        gbl.setConstraints(speed9, gbc);
        add(speed9);
        JLabel speed10 = new JLabel("200km/h");
        gbc.gridx = 10;
        gbl.setConstraints(speed10, gbc);
        add(speed10);
        gbc.gridwidth = 1;

        // Erzeugt die ComboBoxen
        // GAS
        createComboBox(centerDiffThrottle00CB, 0, 2);
        createComboBox(centerDiffThrottle01CB, 1, 2);
        createComboBox(centerDiffThrottle02CB, 2, 2);
        createComboBox(centerDiffThrottle03CB, 3, 2);
        createComboBox(centerDiffThrottle04CB, 4, 2);
        createComboBox(centerDiffThrottle05CB, 5, 2);
        createComboBox(centerDiffThrottle06CB, 6, 2);
        createComboBox(centerDiffThrottle07CB, 7, 2);
        createComboBox(centerDiffThrottle08CB, 8, 2);
        createComboBox(centerDiffThrottle09CB, 9, 2);
        createComboBox(centerDiffThrottle10CB, 10, 2);
        // Bremse
        createComboBox(centerDiffBrake00CB, 0, 6);
        createComboBox(centerDiffBrake01CB, 1, 6);
        createComboBox(centerDiffBrake02CB, 2, 6);
        createComboBox(centerDiffBrake03CB, 3, 6);
        createComboBox(centerDiffBrake04CB, 4, 6);
        createComboBox(centerDiffBrake05CB, 5, 6);
        createComboBox(centerDiffBrake06CB, 6, 6);
        createComboBox(centerDiffBrake07CB, 7, 6);
        createComboBox(centerDiffBrake08CB, 8, 6);
        createComboBox(centerDiffBrake09CB, 9, 6);
        createComboBox(centerDiffBrake10CB, 10, 6);
        // Speed
        createComboBox(centerDiffSpeed00CB, 0, 10);
        createComboBox(centerDiffSpeed01CB, 1, 10);
        createComboBox(centerDiffSpeed02CB, 2, 10);
        createComboBox(centerDiffSpeed03CB, 3, 10);
        createComboBox(centerDiffSpeed04CB, 4, 10);
        createComboBox(centerDiffSpeed05CB, 5, 10);
        createComboBox(centerDiffSpeed06CB, 6, 10);
        createComboBox(centerDiffSpeed07CB, 7, 10);
        createComboBox(centerDiffSpeed08CB, 8, 10);
        createComboBox(centerDiffSpeed09CB, 9, 10);
        createComboBox(centerDiffSpeed10CB, 10, 10);
        // Trennlinien
        JSeparator horisep = new JSeparator(SwingConstants.HORIZONTAL);
        // A 2 by 2 preferred size with horizontal fill lets the line stretch across all 11 columns
        // of row 3 while staying thin.
        horisep.setPreferredSize(new Dimension(2, 2));
        gbc.gridx = 0;
        gbc.gridy = 3;
        gbc.gridheight = 1;
        gbc.gridwidth = 11;
        // Insets and fill are set only now, after every label and box has its constraints, so they
        // affect the two separators alone.
        gbc.insets = new Insets(4, 0, 0, 0);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints(horisep, gbc);
        add(horisep);
        JSeparator horisep2 = new JSeparator(SwingConstants.HORIZONTAL);
        horisep2.setPreferredSize(new Dimension(2, 2));
        // Keeps the other constraints of the first separator and moves only to row 7, between the
        // brake and speed blocks.
        gbc.gridy = 7;
        gbl.setConstraints(horisep2, gbc);
        add(horisep2);
    }

    /**
     * Hilfsmethode um die ActionListener der JCcomboboxen bei der Erzeugung zu
     * beruecksichtigen
     */
    private void fillThrottleComboBoxVector() {
        // The add order defines list index, grid column and CenterDiffThrottle index at once;
        // reordering these lines would make a box write to a different entry.
        throttleComboBoxList.add(centerDiffThrottle00CB);
        throttleComboBoxList.add(centerDiffThrottle01CB);
        throttleComboBoxList.add(centerDiffThrottle02CB);
        throttleComboBoxList.add(centerDiffThrottle03CB);
        throttleComboBoxList.add(centerDiffThrottle04CB);
        throttleComboBoxList.add(centerDiffThrottle05CB);
        throttleComboBoxList.add(centerDiffThrottle06CB);
        throttleComboBoxList.add(centerDiffThrottle07CB);
        throttleComboBoxList.add(centerDiffThrottle08CB);
        throttleComboBoxList.add(centerDiffThrottle09CB);
        throttleComboBoxList.add(centerDiffThrottle10CB);
    }

    /**
     * Hilfsmethode um die ActionListener der JCcomboboxen bei der Erzeugung zu
     * beruecksichtigen
     */
    private void fillBrakeComboBoxVector() {
        // Same order rule as the throttle list: list index equals column equals CenterDiffBrake
        // index.
        brakeComboBoxList.add(centerDiffBrake00CB);
        brakeComboBoxList.add(centerDiffBrake01CB);
        brakeComboBoxList.add(centerDiffBrake02CB);
        brakeComboBoxList.add(centerDiffBrake03CB);
        brakeComboBoxList.add(centerDiffBrake04CB);
        brakeComboBoxList.add(centerDiffBrake05CB);
        brakeComboBoxList.add(centerDiffBrake06CB);
        brakeComboBoxList.add(centerDiffBrake07CB);
        brakeComboBoxList.add(centerDiffBrake08CB);
        brakeComboBoxList.add(centerDiffBrake09CB);
        brakeComboBoxList.add(centerDiffBrake10CB);
    }

    /**
     * Hilfsmethode um die ActionListener der JCcomboboxen bei der Erzeugung zu
     * beruecksichtigen
     */
    private void fillSpeedComboBoxVector() {
        // Same order rule: list index equals column equals CenterDiffSpeed index.
        speedComboBoxList.add(centerDiffSpeed00CB);
        speedComboBoxList.add(centerDiffSpeed01CB);
        speedComboBoxList.add(centerDiffSpeed02CB);
        speedComboBoxList.add(centerDiffSpeed03CB);
        speedComboBoxList.add(centerDiffSpeed04CB);
        speedComboBoxList.add(centerDiffSpeed05CB);
        speedComboBoxList.add(centerDiffSpeed06CB);
        speedComboBoxList.add(centerDiffSpeed07CB);
        speedComboBoxList.add(centerDiffSpeed08CB);
        speedComboBoxList.add(centerDiffSpeed09CB);
        speedComboBoxList.add(centerDiffSpeed10CB);
    }

    /**
     * Eine combobox wird an der angegebenen Position platziert und beim
     * ActionListener angemeldet
     * 
     * @param box
     * @param x
     * @param y
     */
    private void createComboBox(JComboBox box, int x, int y) {
        // Only gridx and gridy change; the other gbc fields keep what the constructor last set,
        // which is a gridwidth of 1 at this point.
        gbc.gridx = x;
        gbc.gridy = y;
        gbl.setConstraints(box, gbc);
        // All boxes share this frame as their listener, so actionPerformed tells them apart by the
        // event source.
        box.addActionListener(this);
        this.add(box);
    }

    /**
     * Hilfsmethode um die CenterDiffMap Werte als String Vektor zu halten. Wird
     * verwendet um dem Anwender die Werte übersichtlich darzustellen.
     * 
     */
    public void fillStringVectors() {
        // Erst mal löschen um für ein neues Setup vorbereitet zu sein
        throttleValuesString.clear();
        brakeValuesString.clear();
        speedValuesString.clear();
        // Primär werden Festwerte verwendet--> Vektoren reichen für Anzeige
        if (parent.so1.CenterDiffThrottle[13] == 0) {
            for (int i = 0; i <= 10; i++) {
                throttleValuesString.add(Integer
                        .toString(parent.so1.CenterDiffThrottle[i]));
                brakeValuesString.add(Integer
                        .toString(parent.so1.CenterDiffBrake[i]));
                speedValuesString.add(Integer
                        .toString(parent.so1.CenterDiffSpeed[i]));
            }
        }
        // Ansonsten Werteliste in Schritten von CenterDiffThrottle[13] bis
        // CenterDiffThrottle[12] erzeugen
        else {
            int a = 0;
            // Builds multiples of the step until one reaches or passes CenterDiffThrottle[12], and
            // the value that ends the loop is still added. Example: step 10 with limit 100 gives
            // 0, 10, ... 100, eleven entries; limit 95 also ends at 100. With a limit of zero or
            // less the body never runs and the lists stay empty.
            for (int i = 0; a < parent.so1.CenterDiffThrottle[12]; i++) {
                a = parent.so1.CenterDiffThrottle[13] * i;
                throttleValuesString.add(i, Integer.toString(a));
                // Brake and speed receive the same list as throttle, built only from the throttle
                // step and limit.
                brakeValuesString.add(i, Integer.toString(a));
                speedValuesString.add(i, Integer.toString(a));
            }
        }
        System.out.println("  Werteliste für CenterDiffMap-ComboBoxen gefüllt");
    }

    /**
     * Die Wertelisten werden aktualisiert
     */
    public void changeComboBoxValues() {
        // Removing and adding items changes the selection and fires action events; with listen
        // false those events are ignored instead of writing item values into the setup.
        listen = false;
        // Erst einmal löschen
        for (int a = 0; a < 11; a++) {
            // Clears all 33 boxes first, so a repeated call does not append to items left from an
            // earlier setup.
            throttleComboBoxList.get(a).removeAllItems();
            brakeComboBoxList.get(a).removeAllItems();
            speedComboBoxList.get(a).removeAllItems();
        }
        // Erste Variante: Differenzierungswert = 0 --> nur ein Wert
        if (parent.so1.CenterDiffThrottle[13] == 0) {
            // Here index a of each string list holds the setup value for column a, so every box
            // gets its own single value and is disabled so it cannot be changed.
            for (int a = 0; a < 11; a++) {
                throttleComboBoxList.get(a).addItem(
                        throttleValuesString.get(a));
                throttleComboBoxList.get(a).setEnabled(false);
                brakeComboBoxList.get(a)
                        .addItem(brakeValuesString.get(a));
                brakeComboBoxList.get(a).setEnabled(false);
                speedComboBoxList.get(a)
                        .addItem(speedValuesString.get(a));
                speedComboBoxList.get(a).setEnabled(false);
            }
            System.out.println("  CenterDiffMap-ComboBoxen mit einem Wert gefüllt");
        }
        // Zweite Variante: Liste müsste schon gefüllt sein und verwendet werden
        else {
            // Outer loop over values, inner loop over boxes: every enabled box receives the full
            // list in list order, so item index i matches string list index i. Example: with 11
            // values each of the 33 boxes ends up with 11 items.
            for (int i = 0; i < throttleValuesString.size(); i++) {
                for (int a = 0; a < 11; a++) {
                    throttleComboBoxList.get(a).setEnabled(true);
                    throttleComboBoxList.get(a).addItem(
                            throttleValuesString.get(i));
                    brakeComboBoxList.get(a).setEnabled(true);
                    brakeComboBoxList.get(a).addItem(
                            brakeValuesString.get(i));
                    speedComboBoxList.get(a).setEnabled(true);
                    speedComboBoxList.get(a).addItem(
                            speedValuesString.get(i));
                }
            }
            System.out.println("  CenterDiffMap-ComboBoxen mit Werteliste gefüllt");
        }
        // Adding the first item to an empty box selects it, so each enabled box shows its first
        // value until setComboBoxesToSelectedValue picks the setup value.
        listen = true;
    }

    /**
     * Setzt die bearbeiteten Werte auf die ComboBoxen
     */
    public void setComboBoxesToSelectedValue() {
        // Setting a selection in code also fires action events; holding listen false keeps them
        // from writing back into the setup.
        listen = false;
        // So lange der Differenzierungswert = 0 --> nur ein Wert, keine Auswahl
        if (parent.so1.CenterDiffThrottle[13] != 0) {
            for (int a = 0; a < 11; a++) {
                // Finds the text of the setup value in the list and selects that position.
                // Example: with step 10 and CenterDiffThrottle[3] = 30, index 3 is selected in the
                // column-3 box. A value missing from the list gives indexOf -1, which JComboBox
                // treats as no selection.
                throttleComboBoxList.get(a).setSelectedIndex(
                        throttleValuesString.indexOf(Integer
                                .toString(parent.so1.CenterDiffThrottle[a])));
                brakeComboBoxList.get(a).setSelectedIndex(
                        brakeValuesString.indexOf(Integer
                                .toString(parent.so1.CenterDiffBrake[a])));
                speedComboBoxList.get(a).setSelectedIndex(
                        speedValuesString.indexOf(Integer
                                .toString(parent.so1.CenterDiffSpeed[a])));
            }
            System.out.println("  CenterDiffMap-ComboBoxen auf Setup-Wert gesetzt");
            parent.konsole.output();
        } else {
            System.out.println("  CenterDiffMap-ComboBoxen nur ein Wert zulässig");
        }
        listen = true;
    }

    /**
     * Auf eine Änderung reagieren
     * 
     * @param ae
     */
    @Override
    public void actionPerformed(ActionEvent ae) {
        // Skipped while listen is false, so events from the frame's own loading and selecting
        // leave the setup unchanged.
        if (listen) {
            // The source is checked against all three rows; each box was added to exactly one
            // list, so at most one branch matches.
            if (throttleComboBoxList.contains(ae.getSource())) {
                position = throttleComboBoxList.indexOf(ae.getSource());
                // Takes the string at the box's selected index and parses it back to an int.
                // Example: with step 10, choosing the fourth item stores 30 in CenterDiffThrottle
                // at the box's column.
                parent.so1.CenterDiffThrottle[position] = Integer
                        .parseInt(throttleValuesString
                                .get(throttleComboBoxList.get(position)
                                        .getSelectedIndex()));
            }
            if (brakeComboBoxList.contains(ae.getSource())) {
                position = brakeComboBoxList.indexOf(ae.getSource());
                parent.so1.CenterDiffBrake[position] = Integer
                        .parseInt(brakeValuesString.get(brakeComboBoxList
                                .get(position).getSelectedIndex()));
            }
            if (speedComboBoxList.contains(ae.getSource())) {
                position = speedComboBoxList.indexOf(ae.getSource());
                parent.so1.CenterDiffSpeed[position] = Integer
                        .parseInt(speedValuesString.get(speedComboBoxList
                                .get(position).getSelectedIndex()));
            }
        }
        // Runs for every event, including those that arrive while listen is false.
        parent.konsole.output();
    }
}
