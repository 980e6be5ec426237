package brasarel.gui;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * Gegenstück zu LoadSetupDialog: Dateiauswahl zum Speichern von Setupdateien (*.lsp).
 */
public class SaveSetupDialog extends JFileChooser{
	
	public SaveSetupDialog() {
		
		this.setDialogType(JFileChooser.SAVE_DIALOG);
		this.setFileSelectionMode(JFileChooser.FILES_ONLY);
		
		FileFilter filter = new FileFilter() {

			public boolean accept(File f) {
				return f.getName().toLowerCase().endsWith(".lsp");
			}

			public String getDescription() {
				return "RBR Setup File(*.lsp)";
			}	
		};
		
		this.setFileFilter(filter);
	
	}

}
