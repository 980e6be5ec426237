/*
 * Starts the editor by building the main window, applying the saved look-and-feel and console
 * setting, and showing it. With no stored install path it sets the default temp folder, shows a
 * warning and opens the settings dialog. Otherwise it reads the car names from Cars.ini and
 * unpacks physics.rbz into the temp folder. In both cases the tree is built last.
 */
package brasarel;

import java.io.File;

import javax.swing.JOptionPane;

import brasarel.data.physicsrbzHandler;
import brasarel.gui.SetupToolWindow;

public class MainWindow {

	public static void main(String[] args) {

		SetupToolWindow stwindow = new SetupToolWindow("RBR Setup Editor");
		stwindow.loadSettings();
		// The console checkbox is synced only when a look-and-feel was saved, but the console's
		// visibility below is applied in both cases.
		if(stwindow.setobj.getLookandFeelString() != null) {
			stwindow.setLookAndFeel(stwindow.setobj.getLookandFeelString());
			stwindow.settingsdialog.setselectedluf(stwindow.setobj.getLookandFeelString());
			stwindow.settingsdialog.dbc.setSelected(stwindow.setobj.getDebugConsoleVisibility());
		}
		stwindow.konsole.setVisible(stwindow.setobj.getDebugConsoleVisibility());
		stwindow.setVisible(true);
		if(stwindow.setobj.RBRinstallpath == null) {
			stwindow.setobj.setTempFolderPath(new File(System.getProperty("user.home") + "/RBRSetupEditor/Temp/"));
			stwindow.settingsdialog.tempFolderPath.setText(stwindow.setobj.getTempFolderPathString());
			stwindow.settingsdialog.setTempPath(stwindow.setobj.getTempFolderPath());
			JOptionPane.showMessageDialog(stwindow, "bitte zuerst das RBR-Installationsverzeichnis einstellen", "Achtung", JOptionPane.WARNING_MESSAGE);
			// getLocationOnScreen only works on a showing window, so setVisible(true) above must
			// come first. The dialog is centred on the main window.
			stwindow.settingsdialog.setLocation(
					(stwindow.getLocationOnScreen().x + stwindow.getWidth()/2) - stwindow.settingsdialog.getWidth()/2,
					(stwindow.getLocationOnScreen().y + stwindow.getHeight()/2) - stwindow.settingsdialog.getHeight()/2);
			stwindow.settingsdialog.setVisible(true);
		}
		else {
	 		// Settings without a temp folder get the default one, because the extraction below
	 		// writes there.
	 		if(stwindow.setobj.getTempFolderPath() == null) stwindow.setobj.setTempFolderPath(new File(System.getProperty("user.home") + "/RBRSetupEditor/Temp/"));
			// readCarINI fills the buffer that parseCarNames reads, so this order is required.
			stwindow.cr.readCarINI();
			stwindow.cr.parseCarNames();
		    physicsrbzHandler prh = new physicsrbzHandler(stwindow);
		    prh.extractPhysicsRBZ();
		}
		stwindow.st.createTree();
	}

}
