/*
 * Modal dialog for choosing tarmac, gravel or snow when loading a car's default setup. On OK it
 * points the window's setup at the matching default file under the unpacked physics, names it and
 * syncs the main window's surface buttons. It then reads the setup, loads that car's limits and
 * refreshes the controls. The car comes from the selected index in the car dialog's list, so that
 * dialog must have been used first.
 */
package brasarel.gui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class ChooseDefaultSetupTypeDialog extends JDialog implements ActionListener {

	/**
	 * Indexed like the car list. For example, index 4 with gravel gives
	 * Temp/Physics/p_206/setups/d_gravel.lsp.
	 */
	final String[] carName = {"c_xsara", "h_accent", "mg_zr", "m_lancer", "p_206", "s_i2003" ,"t_coroll", "s_i2000"};
	private SetupToolWindow parent;
	private JButton OKButton;
	private JButton CancelButton;
	private JRadioButton tarmac;
	private JRadioButton gravel;
	private JRadioButton snow;
	/**
	 * Tarmac starts selected, so the group always holds exactly one surface.
	 */
	private ButtonGroup bg = new ButtonGroup();

	public ChooseDefaultSetupTypeDialog(SetupToolWindow parent) {
		this.parent = parent;
		this.setTitle("SetupTyp auswählen");
		this.setModal(true);
		JPanel rbpanel = new JPanel();
		tarmac = new JRadioButton("tarmac");
		tarmac.setSelected(true);
		gravel = new JRadioButton("gravel");
		snow = new JRadioButton("snow");
		bg.add(tarmac);
		bg.add(gravel);
		bg.add(snow);
		rbpanel.add(tarmac);
		rbpanel.add(gravel);
		rbpanel.add(snow);
		CancelButton = new JButton("abbrechen");
		CancelButton.addActionListener(this);
		OKButton = new JButton("OK");
		OKButton.addActionListener(this);
		JPanel buttonpanel = new JPanel();
		buttonpanel.add(CancelButton);
		buttonpanel.add(OKButton);
		this.add(rbpanel, BorderLayout.NORTH);
		this.add(buttonpanel, BorderLayout.SOUTH);
		this.pack();
	}

	/**
	 * The frame must be showing. For example, frame x 100, width 800 and dialog width 200 give x =
	 * 100 + 400 - 100 = 400.
	 */
	public void centerOnScreen(JFrame parent) {
		this.setLocation(
				(parent.getLocationOnScreen().x + parent.getWidth()/2) - this.getWidth()/2,
				(parent.getLocationOnScreen().y + parent.getHeight()/2) - this.getHeight()/2);
	}
	
	@Override
    public void actionPerformed(ActionEvent ae) {
		if(ae.getSource() == CancelButton) {
			this.setVisible(false);
		}
		if(ae.getSource() == OKButton) {
			this.setVisible(false);
			parent.konsole.output();
			// Compares each button's model with the group's selection, so only one of the three
			// blocks runs. Its type index 0, 1 or 2 matches PhysicsReader's file order.
			if(tarmac.getModel() == bg.getSelection()) {
				parent.setup = new File(parent.setobj.getTempFolderPath() + "/Physics/" + carName[parent.ccd.carlist.getSelectedIndex()] + "/setups/d_tarmac.lsp");
				parent.setupName = "default_tarmac";
				parent.tarmac.setSelected(true);
				parent.rwdsetup.setSelected(false);
				parent.pr.setSetupType(0);
			}
			if(gravel.getModel() == bg.getSelection()) {
				parent.setup = new File(parent.setobj.getTempFolderPath() + "/Physics/" + carName[parent.ccd.carlist.getSelectedIndex()] + "/setups/d_gravel.lsp");
				parent.setupName = "default_gravel";
				parent.gravel.setSelected(true);
				parent.rwdsetup.setSelected(false);
				parent.pr.setSetupType(1);
			}
			if(snow.getModel() == bg.getSelection()) {
				parent.setup = new File(parent.setobj.getTempFolderPath() + "/Physics/" + carName[parent.ccd.carlist.getSelectedIndex()] + "/setups/d_snow.lsp");
				parent.setupName = "default_snow";
				parent.snow.setSelected(true);
				parent.rwdsetup.setSelected(false);
				parent.pr.setSetupType(2);
			}
			// readSetupFile uses the setup just chosen. setCar must come before readPhysics, which
			// builds its path from the car and the type.
			parent.readSetupFile();
			parent.pr.setCar(parent.ccd.carlist.getSelectedIndex());
			parent.pr.readPhysics();
			parent.so1.refreshSteuerelemente(parent);
			parent.setButtonState(true, true, false, true, true);
		}
	}

}
