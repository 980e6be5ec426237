/*
 * Modal dialog that asks for a setup name next to a read-only slot field. On OK it stores the name
 * in the parent window and calls the parent's save method with file paths built from car, slot and
 * name. When newfile is false, the old name also builds the previous path, so the parent gets both
 * the old and the new path; otherwise it gets only the new one. Cancel just hides the dialog and
 * leaves the parent's setupName unchanged.
 */
package brasarel.gui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class NameDialog extends JDialog implements ActionListener{
	
	SetupToolWindow parent;
	JTextField slot;
	JTextField name;
	JButton ok;
	JButton cancel;
	
	/**
	 * car, oldname and newfile are package-visible and read only when OK is pressed; this class
	 * assigns them no value apart from newfile's default of false.
	 */
	int car;
	String oldname;
	boolean newfile = false;
	
	public NameDialog(SetupToolWindow parent) {
		
		this.parent = parent;
		
		this.setTitle("Setupname");
		this.setModal(true);
		
		slot = new JTextField();
		slot.setFocusable(false);
		name = new JTextField();
		
		name.setColumns(10);
		JPanel tfpanel = new JPanel();
		tfpanel.add(slot);
		tfpanel.add(name);
		
		this.cancel = new JButton("abbrechen");
		this.cancel.addActionListener(this);
		this.ok = new JButton("OK");
		this.ok.addActionListener(this);
		JPanel buttonpanel = new JPanel();
		buttonpanel.add(cancel);
		buttonpanel.add(ok);
		
		this.add(tfpanel, BorderLayout.NORTH);
		this.add(buttonpanel, BorderLayout.SOUTH);
		
		this.pack();
	}

	public void actionPerformed(ActionEvent ae) {
		if(ae.getSource() == cancel) {
			
			this.setVisible(false);
		}
		if(ae.getSource() == ok) {
			this.setVisible(false);
			parent.setupName = name.getText();
			if(!newfile) {
				// For an existing file both the old and the new path are passed, each built as
				// installpath/SavedGames/<car>slot<slot>_<name>.lsp. For example, car 2, slot 1
				// and name "gravel" give .../SavedGames/2slot1_gravel.lsp.
				parent.save(parent.setobj.RBRinstallpath+"/SavedGames/"+car+"slot"+slot.getText()+"_"+oldname+".lsp", parent.setobj.RBRinstallpath+"/SavedGames/"+car+"slot"+slot.getText()+"_"+name.getText()+".lsp");
			}
			else {
				// A new file has no previous name, so only the target path is passed.
				parent.save(parent.setobj.RBRinstallpath+"/SavedGames/"+car+"slot"+slot.getText()+"_"+name.getText()+".lsp");
			}
			this.setVisible(false);
		}
	}
}
