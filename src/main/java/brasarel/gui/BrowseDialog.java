/*
 * File chooser that lets the user pick folders only.
 */
package brasarel.gui;

import javax.swing.JFileChooser;

public class BrowseDialog extends JFileChooser {

	public BrowseDialog() {
		this.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
	}
}
