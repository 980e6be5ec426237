/*
 * Modal settings dialog for the RBR install directory, the temp folder, the look and feel and the
 * debug console. The Browse and radio buttons only record choices in the dialog's own fields, and
 * nothing reaches parent.setobj until OK. OK checks the install directory and then the temp
 * folder, and returns with the dialog still open if either is missing or invalid. It then applies
 * changed values, saves the settings, and uses the readCarINI and extractPhysics flags to reread
 * car data and extract physics files again. Cancel discards pending choices and resets the
 * controls to the stored settings.
 */
package brasarel.gui;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

import brasarel.data.physicsrbzHandler;

public class SettingsDialog extends JDialog implements ActionListener {
	
	private SetupToolWindow parent;
	
	// Objects
	public JTextField installpathTF;
	public JTextField tempFolderPath;
	private JButton browseButton;
	private JButton tempFolderBrowseButton;
	private JButton okButton;
	private JButton cancelButton;
	/**
	 * Both Browse buttons share one chooser, and each use first points it at the directory stored
	 * for that setting.
	 */
	private BrowseDialog browsedg = new BrowseDialog();
	
	// Data
	private File path = null;
	
	// Look and Feel
    private UIManager.LookAndFeelInfo[] luf = UIManager.getInstalledLookAndFeels();
    /**
     * Parallel to luf: radio button i stands for look and feel luf[i].
     */
    private JRadioButton[] lufrb = new JRadioButton[luf.length];
    private ButtonGroup lufbg = new ButtonGroup();
    // Debug Console
    public JCheckBox dbc;
    /**
     * Index into luf and lufrb, set by radio clicks and by setselectedluf; 0 until then.
     */
    private int selectedluf;
    
    // Layout
    private GridBagLayout gbl;
    private GridBagConstraints gbc;
    
    // other
    private File tempPath;
    /**
     * Set during OK when a reload is needed and reset to false once that reload has run.
     */
    private boolean readCarINI = false;
    private boolean extractPhysics = false;

	public SettingsDialog(SetupToolWindow parent)  {
		this.setTitle("Einstellungen");
		this.setResizable(false);
		this.setAlwaysOnTop(true);
		this.setModal(true);
		this.parent = parent;
		
		// Grid rows: 0 install label, 1 path field and Browse, 3 temp label, 4 temp field and
		// Browse, 6 look and feel label, 7 radio panel, 9 debug checkbox, 11 Cancel and OK, with
		// separators in rows 2, 5, 8 and 10.
		gbl = new GridBagLayout();
        gbc = new GridBagConstraints();
        this.setLayout(gbl);
        // constraints default values
        gbc.insets = new Insets(4,4,4,4);
        
		JLabel rbrinstalldir = new JLabel("RBR-Installationsverzeichnis:");
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.anchor=GridBagConstraints.WEST;
		// gbc is reused for every component and setConstraints stores a copy, so anchor, fill and
		// gridwidth carry over to later components until changed; for example, HORIZONTAL from the
		// install field also stretches the temp field.
		gbl.setConstraints(rbrinstalldir, gbc);
		this.add(rbrinstalldir);
		
		JLabel tempfolder = new JLabel("Verzeichnis für temporäre Dateien:");
		gbc.gridx = 0;
		gbc.gridy = 3;
		gbl.setConstraints(tempfolder, gbc);
		this.add(tempfolder);
		
		JLabel LaF = new JLabel("Look and Feel:");
		gbc.gridx = 0;
		gbc.gridy = 6;
		gbl.setConstraints(LaF, gbc);
		this.add(LaF);
		
		installpathTF = new JTextField(30);
		// Not editable, so a path can only come in through Browse.
		installpathTF.setEditable(false);
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.fill=GridBagConstraints.HORIZONTAL;
		gbl.setConstraints(installpathTF, gbc);
		this.add(installpathTF);
		
		tempFolderPath = new JTextField(30);
		tempFolderPath.setEditable(false);
		gbc.gridx = 0;
		gbc.gridy = 4;
		gbl.setConstraints(tempFolderPath, gbc);
		this.add(tempFolderPath);
		
		browseButton = new JButton("Browse");
		browseButton.addActionListener(this);
		gbc.gridx = 1;
		gbc.gridy = 1;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill=GridBagConstraints.NONE;
		gbl.setConstraints(browseButton, gbc);
		this.add(browseButton);
		
		tempFolderBrowseButton = new JButton("Browse");
		tempFolderBrowseButton.addActionListener(this);
		gbc.gridx = 1;
		gbc.gridy = 4;
		gbl.setConstraints(tempFolderBrowseButton, gbc);
		this.add(tempFolderBrowseButton);
		
		cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(this);
		gbc.gridx =0;
		gbc.gridy =11;
		gbc.anchor = GridBagConstraints.EAST;
		gbl.setConstraints(cancelButton, gbc);
		this.add(cancelButton);
		
		okButton = new JButton("OK");
		okButton.addActionListener(this);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 1;
		gbl.setConstraints(okButton, gbc);
		this.add(okButton);
		
		dbc = new JCheckBox("Debug Konsole anzeigen");
		gbc.gridx = 0;
		gbc.gridy = 9;
		gbl.setConstraints(dbc, gbc);
		this.add(dbc);

		// Erzeugt die Buttons fuer die Look and Feels als Radiobuttons
        JPanel lufPanel = new JPanel();
        for (int i = 0; i < luf.length; i++) {
        	lufrb[i] = new JRadioButton(luf[i].getName());
        	lufbg.add(lufrb[i]);
        	lufrb[i].addActionListener(this);
            lufPanel.add(lufrb[i]);
        }
        // Setzt den aktuell benutzten Look an Feel als vorausgewaehlt
        for (int i = 0; i < lufrb.length; i++) {
        	// Matches by display name against the active look and feel, so the current one starts
        	// out selected.
        	if(lufrb[i].getText().equalsIgnoreCase(UIManager.getLookAndFeel().getName())) {
        		lufrb[i].setSelected(true);
        	}
        }
        gbc.gridx = 0;
		gbc.gridy = 7;
		gbc.gridwidth = 2;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbl.setConstraints(lufPanel, gbc);
		this.add(lufPanel);
		
		// Trennlinien
		JSeparator horisep = new JSeparator(SwingConstants.HORIZONTAL);
		// The 2-pixel height keeps the line thin, while the HORIZONTAL fill stretches it across
		// both columns.
		horisep.setPreferredSize(new Dimension(2,2));
		gbc.gridx = 0;
		gbc.gridy = 2;
	    gbc.gridheight = 1;
		gbc.gridwidth = 2;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbl.setConstraints(horisep, gbc);
		this.add(horisep);
		
		JSeparator horisep2 = new JSeparator(SwingConstants.HORIZONTAL);
		horisep2.setPreferredSize(new Dimension(2,2));
		gbc.gridy = 5;
		gbl.setConstraints(horisep2, gbc);
		this.add(horisep2);
		
		JSeparator horisep3 = new JSeparator(SwingConstants.HORIZONTAL);
		horisep3.setPreferredSize(new Dimension(2,2));
		gbc.gridy = 8;
		gbl.setConstraints(horisep3, gbc);
		this.add(horisep3);
		
		JSeparator horisep4 = new JSeparator(SwingConstants.HORIZONTAL);
		horisep4.setPreferredSize(new Dimension(2,2));
		gbc.gridy = 10;
		gbl.setConstraints(horisep4, gbc);
		this.add(horisep4);
		
		this.pack();
	}

	public void actionPerformed(ActionEvent ae) {
		/* Durchsucht alle Look an Feel Buttons und merkt sich den Index des ausgewaehlten Buttons
		 */
		for (int i = 0; i < lufrb.length; i++) {
			// Runs for every event; only radio button events match.
			if (lufrb[i].equals(ae.getSource())) {
				selectedluf = i;
			}
		}
		// RBR Verzeichnis waehlen
		if(ae.getSource()==browseButton) {
			browsedg.setCurrentDirectory(parent.setobj.RBRinstallpath);
			int open = browsedg.showOpenDialog(this);
			if(open==JFileChooser.APPROVE_OPTION) {
			path = browsedg.getSelectedFile();
			installpathTF.setText(path.toString());
			}
		}
		// tempFolder waehlen
		if(ae.getSource()==tempFolderBrowseButton) {
			browsedg.setCurrentDirectory(parent.setobj.getTempFolderPath());
			int open = browsedg.showOpenDialog(this);
			if(open==JFileChooser.APPROVE_OPTION) {
			setTempPath(browsedg.getSelectedFile());
			tempFolderPath.setText(tempPath.toString());
			}
		}
		// Setzt alles zurueck
		if(ae.getSource()==cancelButton) {
			this.setVisible(false);
			// Clearing the pending choices keeps a later OK from applying them; the checkbox and
			// the radio buttons go back to the stored and active values.
			path = null;
			installpathTF.setText(null);
			tempPath = null;
			dbc.setSelected(parent.setobj.getDebugConsoleVisibility());
			setselectedluf(UIManager.getLookAndFeel().getClass().getName());
		}
		// OK
		if(ae.getSource()==okButton) {
			//RBR Verzeichnis waehlen
			if(path==null && parent.setobj.RBRinstallpath==null) {
				JOptionPane.showMessageDialog(this, "kein RBR Installationsverzeichnis ausgewählt", 
						"Fehler", JOptionPane.WARNING_MESSAGE);
				return;
			}
			else if (path!=null && !checkDir()){
				JOptionPane.showMessageDialog(this, "Das ausgewählte Verzeichnis ist keine korrekte RBR-Installation"
						, "Fehler", JOptionPane.WARNING_MESSAGE);
			return;
			}
			else if (path!=null && !path.equals(parent.setobj.RBRinstallpath)) {
				parent.setobj.RBRinstallpath = path;
				readCarINI = true;
				extractPhysics = true;
			}
			
			// tempFolder waehlen
			if (tempPath==null && parent.setobj.getTempFolderPath()==null) {
				JOptionPane.showMessageDialog(this, "Es wurde kein Verzeichnis für die temporären Physics-Dateien ausgewählt"
						, "Fehler", JOptionPane.WARNING_MESSAGE);
				return;
			}
			else if (tempPath!=null && !tempPath.equals(parent.setobj.getTempFolderPath())) {
				// Alte Physics-Dateien vom alten Verzeichnis loeschen
				deleteOldTempDir(parent.setobj.getTempFolderPath());
				parent.setobj.setTempFolderPath(tempPath);
				extractPhysics = true;
			}
			
			// Debug Console
			if(dbc.isSelected() == true && parent.setobj.getDebugConsoleVisibility() == false){
				parent.setobj.setDebugConsoleVisible(true);
				parent.konsole.setVisible(true);
			}
			if(dbc.isSelected()==false && parent.setobj.getDebugConsoleVisibility() == true) {
				parent.setobj.setDebugConsoleVisible(false);
				parent.konsole.setVisible(false);
			}
			
			// Look and Feel
			if(!luf[selectedluf].getClassName().equalsIgnoreCase(parent.setobj.getLookandFeelString())) {
				parent.setobj.setLookandFeelString(luf[selectedluf].getClassName());
				parent.setLookAndFeel(luf[selectedluf].getClassName());
			}
			
			// Settings are saved after every setobj change and before car data is reread or
			// physics extracted.
			parent.saveSettings();
			
			// wenn RBR-Installationsverzeichnis geändert wurde
			// Auto Daten auslesen
			if(readCarINI) {
				// readCarINI runs before parseCarNames; the flag is set only when the install
				// directory changed.
				parent.cr.readCarINI();
				parent.cr.parseCarNames();
				readCarINI = false;
			}
			
			// wenn RBR-Installationsverzeichnis geändert wurde OR das
			// tempVerzeichnis geändert wurde
			// Physics-Daten auslesen
			if(extractPhysics) {
				physicsrbzHandler prh = new physicsrbzHandler(parent);
				prh.extractPhysicsRBZ();
				extractPhysics = false;
			}
				
			this.setVisible(false);
			
		}
		
	}
	
	/**
	 * Empties the old folder depth first, removes it, logs each step to standard output and then
	 * calls parent.konsole.output().
	 */
	private void deleteOldTempDir(File oldDir) {
		// Beim ersten Setzen gibt es noch kein altes Verzeichnis
		if(oldDir == null) {
			return;
		}
		System.out.println("Lösche Temporäre Dateien:");
		File[] fileList = oldDir.listFiles();
		if(fileList != null) {
			for(File file : fileList) {
				deleteFileList(file);
			}
		}
		// File.delete removes only an empty directory, so the contents go first; its false result
		// is not checked.
		oldDir.delete();
		System.out.println("Verzeichnis "+oldDir+" gelöscht");
		parent.konsole.output();
	}
	
	/**
	 * Children are deleted before their directory because File.delete fails on a non-empty one;
	 * the message prints whether or not the delete worked.
	 */
	private void deleteFileList(File file) {
		if(file.isDirectory()) {
			for(File subfile : file.listFiles()) {
				deleteFileList(subfile);
			}
			file.delete();
		} else {
			file.delete();
		}
		System.out.println("  "+file.toString()+" gelöscht");
	}
	
	/**
	 * True when path holds an entry named RichardBurnsRally.ini in any letter case; path must be
	 * non-null, which OK checks before calling.
	 */
	public boolean checkDir() {
		boolean correctDir = false;
		String[] files = path.list();
		for(int i=0; i<files.length; i++) {
			if(files[i].equalsIgnoreCase("RichardBurnsRally.ini"))
				correctDir =  true;
		}
		return correctDir;
		
	}
	
	/* Setzt das Auswahlfeld der "Einstellungen" Dialogbox
	 * auf das angegebene Look and Feel
	 */
	public void setselectedluf(String lufString) {
        // With no match, both the selection and selectedluf stay as they were.
        for (int i = 0; i < luf.length; i++) {
            if (luf[i].getClassName().equalsIgnoreCase(
                    lufString)) {
            	lufrb[i].setSelected(true);
                selectedluf = i;
            }
		}
	}
	
	/**
	 * Only records the folder; OK compares it with the stored one and applies it.
	 */
	public void setTempPath(File tempPath) {
		this.tempPath = tempPath;
	}
}
