package brasarel.data;

import java.io.File;
import java.io.Serializable;

/**
 * Serialized settings; the fixed serialVersionUID keeps older saved files readable after changes.
 */
public class SettingsObject implements Serializable {

	private static final long serialVersionUID = -2091144328863637826L;
	public File RBRinstallpath = null;
	/**
	 * "/" separates the path parts, which Java accepts on Windows too; File normalises the trailing
	 * one away.
	 */
	private File TempFolderPath = new File(System.getProperty("user.home") + "/RBRSetupEditor/Temp/");
	private String LookandFeel = null;
	private boolean showDebugConsole = false;
	
	public File getTempFolderPath() {
		return TempFolderPath;
	}
	public String getTempFolderPathString() {
		return TempFolderPath.toString();
	}
	public void setTempFolderPath(File tempFolder) {
		this.TempFolderPath = tempFolder;
	}
	public File getSetupDirectory() {
		// A null install path yields paths starting with "null/".
		return new File(this.RBRinstallpath + "/SavedGames/");
	}
	public File getCarINI() {
		return new File(this.RBRinstallpath + "/Cars/Cars.ini");
	}
	public void setLookandFeelString(String luf) {
		LookandFeel = luf;
	}
	public String getLookandFeelString() {
		return LookandFeel;
	}
	public void setDebugConsoleVisible(boolean show) {
		showDebugConsole = show;
	}
	public boolean getDebugConsoleVisibility() {
		return showDebugConsole;
	}
}
