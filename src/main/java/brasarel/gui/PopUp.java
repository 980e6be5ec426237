/*
 * Context menu for the parent window that shows a two-line file description above a delete item.
 * Choosing delete asks for confirmation and then calls deleteFile on the parent's st object.
 */
package brasarel.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;

public class PopUp extends JPopupMenu implements ActionListener {

	private SetupToolWindow parent;
	private JLabel filedescription = new JLabel("");
	private JMenuItem delete = new JMenuItem("löschen");
	
	public PopUp(SetupToolWindow parent) {
		super();
		this.parent = parent;
		delete.addActionListener(this);
		
		add(filedescription);
		add(new JSeparator());
		add(delete);
		pack();
	}
	
	public void setfiledescription(String line1, String line2) {
		// Wrapping the text in html with a br lets the one JLabel show both lines, and pack
		// resizes the menu to fit the new text.
		filedescription.setText("<html>"+line1+"<br>"+line2+"</html>");
		pack();
	}
	
	public void actionPerformed(ActionEvent ae) {
		if(ae.getSource()==delete) {
			int option = JOptionPane.showConfirmDialog(this, "Datei wirklich löschen", "Setup löschen", JOptionPane.YES_NO_OPTION);
			// Only YES deletes; NO or closing the confirmation leaves the file alone.
			if(option == JOptionPane.YES_OPTION)
			  parent.st.deleteFile();
		}
	}
	
}
