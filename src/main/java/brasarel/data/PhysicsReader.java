/*
 * Loads one car's limits file for one surface from the unpacked physics into the window's shared
 * buffer, then passes it to parent.so1.readLimits. Call setCar and setSetupType first to pick the
 * folder and file; both start at 0.
 */
package brasarel.data;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JOptionPane;

import brasarel.gui.SetupToolWindow;

public class PhysicsReader {

	SetupToolWindow parent;
	/**
	 * Indexed by the value from setCar; each entry is a folder name under Physics.
	 */
	final String[] carName = {"C_XSARA", "H_ACCENT", "MG_ZR", "M_LANCER", "P_206", "S_I2003" ,"T_COROLL", "S_I2000"};
	/**
	 * Indexed by setSetupType: 0 tarmac, 1 gravel, 2 snow.
	 */
	final String[] setupTypeString = {"r_tarmac.lsp", "r_gravel.lsp", "r_snow.lsp"};
	File physicFile;

	private int car;
	private int setupType;
	private FileReader fr;
	public PhysicsReader(SetupToolWindow parent) {
		this.parent = parent;
	}
	
	public void setCar(int car) {
		this.car = car;
	}
	public void setSetupType(int setupType) {
		this.setupType = setupType;
	}
	public void readPhysics() {
		// Cleared first so the limits of the previous car are not appended to.
		parent.limitstrbuff.delete(0, parent.limitstrbuff.length());
		// For example, car 4 with type 1 gives Temp/Physics/P_206/r_gravel.lsp.
		physicFile = new File(parent.setobj.getTempFolderPath() + "/Physics/" + carName[car] + "/" + setupTypeString[setupType]);
			try {
			fr = new FileReader(physicFile);
			int c;
			while((c=fr.read())!= -1) {
				parent.limitstrbuff.append((char)c);
			}
			System.out.println(physicFile.toString() + " geladen");
			parent.so1.readLimits(parent, parent.limitstrbuff);
			fr.close();
			}
			catch (FileNotFoundException e) {
				System.out.println(e.toString());
				JOptionPane.showMessageDialog(parent, "die Physics für das Fahrzeug konnten nicht geladen werden", "Fehler",JOptionPane.WARNING_MESSAGE);
			}
			catch (IOException e) {
				System.out.println(e.toString());
				JOptionPane.showMessageDialog(parent, e.toString(), "Fehler",JOptionPane.WARNING_MESSAGE);
			}
		parent.konsole.output();
	}
}
