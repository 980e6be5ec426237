package brasarel.gui;

import javax.swing.JFileChooser;

/**
 * Gegenstück zu LoadSetupDialog: dieselbe Dateiauswahl für Setupdateien (*.lsp), zum Speichern.
 */
public class SaveSetupDialog extends LoadSetupDialog {

	/**
	 * The superclass constructor runs first, so this only switches the dialog type to saving.
	 */
	public SaveSetupDialog() {
		this.setDialogType(JFileChooser.SAVE_DIALOG);
	}
}
