package brasarel.gui;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class LoadSetupDialog extends JFileChooser{
	
	FileFilter filter1;
	int car;
	String carname;
	
	
	public LoadSetupDialog() {
		
		this.setDialogType(JFileChooser.OPEN_DIALOG);
		this.setFileSelectionMode(JFileChooser.FILES_ONLY);
		
		FileFilter filter = new FileFilter() {

			public boolean accept(File f) {
				// The name is lowercased, so ".LSP" matches as well. Folders stay visible so the
				// chooser can move into them.
				return f.isDirectory() || f.getName().toLowerCase().endsWith(".lsp");
			}

			public String getDescription() {
				return "RBR Setup File(*.lsp)";
			}	
		};
		
		this.setFileFilter(filter);
	
	}
	
	
	/**
	 * Replaces the plain .lsp filter with one for a single car: only names starting with the car
	 * number followed by "slot" are shown. For example, car 3 accepts "3slot1_tarmac.lsp". The
	 * filter reads the car and carname fields, so they are set first.
	 */
	public void setFileFilter(int car, String carname){
		/* 
		 * Setzt einen Filter auf den Dateiauswahl dialog. Nur Setupdateien 
		 * für das angegebene Auto werden angezeigt 
		 */
		
		this.car = car;
		this.carname = carname;
		
		this.filter1 = new FileFilter() {

			public boolean accept(File f) {
				return f.isDirectory() || f.getName().toLowerCase().startsWith(LoadSetupDialog.this.car+"slot");
			}

			public String getDescription() {
				return LoadSetupDialog.this.carname+" Setup-Datei";
			}
		};
		
		this.setFileFilter(filter1);	
	}
	

}
