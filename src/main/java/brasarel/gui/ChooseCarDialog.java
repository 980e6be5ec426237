/*
 * Modal list of the car names from the cars array. Callers set the load and loadDefault flags,
 * which decide what OK does next. It can open the default setup type dialog, set the load dialog's
 * filter and open it, or pass the chosen car to the slot dialog for saving.
 */
package brasarel.gui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;

public class ChooseCarDialog extends JDialog implements ActionListener {
	
	SetupToolWindow parent;
	JList carlist;
	JButton OKButton;
	JButton CancelButton;
	/**
	 * true sends OK toward loading; false sends it toward choosing a save slot.
	 */
	boolean load = true;
	/**
	 * Reset to false after use or cancel, so the next load goes to the file dialog again.
	 */
	boolean loadDefault = false;

	public ChooseCarDialog(SetupToolWindow parent) {
		this.parent = parent;
		this.setTitle("Fahrzeug wählen");
		this.setModal(true);
		carlist = new JList(parent.cr.cars);
		carlist.setFixedCellHeight(20);
		carlist.setSelectedIndex(0);
		CancelButton = new JButton("abbrechen");
		CancelButton.addActionListener(this);
		OKButton = new JButton("OK");
		OKButton.addActionListener(this);
		JPanel buttonpanel = new JPanel();
		buttonpanel.add(CancelButton);
		buttonpanel.add(OKButton);
		this.add(carlist, BorderLayout.NORTH);
		this.add(buttonpanel, BorderLayout.SOUTH);
		this.pack();
	}
	
	@Override
    public void actionPerformed(ActionEvent ae) {
		if(ae.getSource() == OKButton) {
			this.setVisible(false);
			// load does not change between these two ifs, so only one of them runs.
			if(load) {
				if(loadDefault) {
					parent.cdstd.centerOnScreen(parent);
					parent.cdstd.setVisible(true);
					loadDefault = false;
				}
				else {
					parent.lsd.setFileFilter(carlist.getSelectedIndex(), carlist.getSelectedValue().toString());
					parent.loadFileDialog();
				}
			}
			if(!load) {
				// The slot dialog takes the index, not the name. Its filter matches file names
				// that contain the index plus "slot".
				parent.csd.car = carlist.getSelectedIndex();
				parent.csd.setFileFilter(carlist.getSelectedIndex());
				parent.csd.setSlots();
				parent.csd.setLocation(
						(parent.getLocationOnScreen().x + parent.getWidth()/2) - this.getWidth()/2,
						(parent.getLocationOnScreen().y + parent.getHeight()/2) - this.getHeight()/2);
				parent.csd.setVisible(true);
			}
		}
		if(ae.getSource() == CancelButton) {
			if(load) {
				this.setVisible(false);
				loadDefault = false;
			}
			else {
				this.setVisible(false);
			}
		}
	}
}
