/*
 * Builds the editor's main frame: a toolbar of buttons, a label naming the current car and setup,
 * seven tabs of setup controls, and a status bar with three surface radio buttons and an RWD
 * checkbox. All of these send their events to actionPerformed. Setup text passes through the
 * shared strbuff: readSetupFile fills it from a file and hands it to so1.readValues, while each
 * save method has so1.writeValues fill it from the controls and then writes it out, swapping axle
 * values before and after when RWD is ticked. Loading and saving mostly go through the car dialog
 * ccd, whose load and loadDefault flags are set here before it is shown. Program settings are
 * serialized to a file under the user's home folder by saveSettings and loadSettings.
 */
package brasarel.gui;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import brasarel.data.CariniReader;
import brasarel.data.PhysicsReader;
import brasarel.data.SettingsObject;
import brasarel.data.SetupObject;
import brasarel.gui.internalframes.CenterDiffInternalFrame;
import brasarel.gui.internalframes.FrontDiffInternalFrame;
import brasarel.gui.internalframes.LFCenterDiffInternalFrame;
import brasarel.gui.internalframes.RearDiffInternalFrame;
import brasarel.gui.tabs.TabBremsen;
import brasarel.gui.tabs.TabDampers;
import brasarel.gui.tabs.TabFedern;
import brasarel.gui.tabs.TabLenkungundStabis;
import brasarel.gui.tabs.TabReifen;
import brasarel.gui.tabs.TabTorque;
import brasarel.gui.tabs.TabTransmission;
import brasarel.print.SetupPrintable;

/**
 * One frame is shared by the readers, dialogs, tabs, tree and popup, each of which receives it as
 * this.
 */
@SuppressWarnings("serial")
public class SetupToolWindow extends JFrame implements ActionListener
{
	/**
	 * Field initializers run before the constructor body, so anything printed while the fields
	 * below are built still goes to the original System.out; the redirect into konsole.baos only
	 * starts in the constructor.
	 */
	public JConsole konsole=new JConsole();
	
	/**
	 * Both object streams are used only by saveSettings and loadSettings.
	 */
	private ObjectOutputStream objout;
	private ObjectInputStream objin;
	
	/**
	 * These objects get this during field initialization, while the tab fields and diff frames are
	 * still null.
	 */
	public SetupObject so1=new SetupObject(this);
	public SettingsObject setobj=new SettingsObject();
	
	public CariniReader cr=new CariniReader(this);
	PhysicsReader pr=new PhysicsReader(this);
	
	/**
	 * The current setup file, which save() writes to. It stays null until a load or save sets it,
	 * which is why the save button starts disabled.
	 */
	File setup;
	File physics;
	
	FileReader fr;
	FileWriter fw;
	
	private ImageIcon foldericon=new ImageIcon(Toolkit.getDefaultToolkit().getImage(SetupToolWindow.class.getResource("/brasarel/images/folder.gif")));
	
	//Menü der Hauptleiste
	private JButton loadsetup,loadstandardsetup,savesetup,savesetupas,settings,print,info;
	private JButton browserButton;
	
	/**
	 * Public so that other classes can read the surface choice; tarmac, gravel and snow map to
	 * setup types 0, 1 and 2 in actionPerformed.
	 */
	public JRadioButton tarmac,gravel,snow;
	
	private ButtonGroup setupType=new ButtonGroup();
	
	protected JCheckBox rwdsetup;
	
	//Dialoge
	LoadSetupDialog lsd=new LoadSetupDialog();
	SaveSetupDialog ssd=new SaveSetupDialog();
	ChooseCarDialog ccd=new ChooseCarDialog(this);
	ChooseSlotDialog csd=new ChooseSlotDialog(this);
	ChooseDefaultSetupTypeDialog cdstd=new ChooseDefaultSetupTypeDialog(this);
	NameDialog namedialog=new NameDialog(this);
	public SettingsDialog settingsdialog = new SettingsDialog(this);
	
	/**
	 * Holds the complete text of the current setup, both after reading and before writing.
	 */
	public StringBuffer strbuff=new StringBuffer();
	public StringBuffer limitstrbuff=new StringBuffer();
	
	/**
	 * Shown after the car name in setuplabel; it stays empty until loadFileDialog sets it.
	 */
	String setupName="";
	
	public JLabel setuplabel;
	
	public TabLenkungundStabis tlus;
	public TabBremsen tbrems;
	public TabReifen treifen;
	public TabFedern tfedern;
	public TabTorque ttorque;
	public TabDampers tdampers;
	public TabTransmission ttransmission;
	
	public SetupTree st=new SetupTree(this);
	
	PopUp popup=new PopUp(this);
	
	//Differentialfenster
	public FrontDiffInternalFrame frontDiffMapFrame;
	public RearDiffInternalFrame rearDiffMapFrame;
	public CenterDiffInternalFrame centerDiffMapFrame;
	public LFCenterDiffInternalFrame lFCenterDiffMapFrame;
	
	//Versionsnummer
	private final String version="0.77";
	
	/**
	 * The frame is built in order: output redirect, toolbar, label panel, tabs in the center, then
	 * the status bar.
	 */
	public SetupToolWindow(String title)
	{
		super(title);
		setSize(1024,768);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		
		// Both streams go to the same konsole buffer, so errors and messages appear interleaved
		// there.
		System.setOut(new PrintStream(konsole.baos));
		System.setErr(new PrintStream(konsole.baos));
		
		System.out.println("RBR Setup Editor gestartet");
		konsole.output();
		
		JMenuBar menubar=new JMenuBar();

		browserButton=new JButton(foldericon);
		browserButton.setToolTipText("zeigt den SetupBrowser an");
		browserButton.addActionListener(this);
		
		loadsetup=new JButton("load");
		loadsetup.addActionListener(this);
		loadsetup.setToolTipText("<html>öffnet Usersetups aus <br> dem Ordner  SavedGames <html>");
		
		loadstandardsetup=new JButton("load default");
		loadstandardsetup.addActionListener(this);
		loadstandardsetup.setToolTipText("<html>öffnet Standardsetups aus <br> dem  jeweiligen Physics-Ordner <html>");
		
		savesetup=new JButton("save");
		savesetup.addActionListener(this);
		
		savesetupas=new JButton("save as");
		savesetupas.addActionListener(this);
		
		settings=new JButton("settings");
		settings.setToolTipText("öffnet Dialog zum Einstellen der Programmoptionen");
		settings.addActionListener(this);
		
		print=new JButton("print");
		print.setToolTipText("<html>gibt das aktuelle Setup als Übersicht<br> auf einem Drucker aus</html>");
		print.addActionListener(this);
		
		info=new JButton("info");
		info.addActionListener(this);
		
		//Button-Zustände setzen
		setButtonState(true,true,false,false,false);
	
		menubar.add(browserButton);
		menubar.add(loadsetup);
		menubar.add(loadstandardsetup);
		menubar.add(savesetup);
		menubar.add(savesetupas);
		menubar.add(print);
		menubar.add(settings);
		menubar.add(info);
		
		setJMenuBar(menubar);
		
		JPanel head=new JPanel();
		head.setBorder(BorderFactory.createLoweredBevelBorder());
		setuplabel=new JLabel(" ");
		setuplabel.setFont(new Font("ARIAL",Font.BOLD,14));
		
		head.add(setuplabel);
		add(head,BorderLayout.NORTH);
		
	
		JTabbedPane tab=new JTabbedPane();
		
		// Each tab receives the frame, so it must be built after so1, pr and the other fields it
		// may reach.
		tlus=new TabLenkungundStabis(this);
		tbrems=new TabBremsen(this);
		treifen=new TabReifen(this);
		tfedern=new TabFedern(this);
		ttorque=new TabTorque(this);
		tdampers=new TabDampers(this);
		ttransmission=new TabTransmission(this);
		
		tab.addTab("Lenkung&Stabis",tlus);
		tab.addTab("Bremsen",tbrems);
		tab.addTab("Reifen",treifen);
		tab.addTab("Federn",tfedern);
		tab.addTab("Stoßdämpfer",tdampers);
		tab.addTab("Differentiale",ttorque);
		tab.addTab("Getriebe",ttransmission);
		
		add(tab);
		
		//Statusbar
		JPanel statusbar=new JPanel();
	
		 //RWD-Setup-Check als extra-Objekt
		JPanel cbp=new JPanel();
		JPanel rbp=new JPanel();
		cbp.setBorder(BorderFactory.createEtchedBorder());
		rbp.setBorder(BorderFactory.createEtchedBorder());
		// A no-argument GridLayout puts both panels in one row with equal widths.
		statusbar.setLayout(new GridLayout());
		
		tarmac=new JRadioButton("Asphalt");
		tarmac.addActionListener(this);
		tarmac.setToolTipText("lädt die jeweilige Physics-Datei");
		setupType.add(tarmac);
		
		gravel=new JRadioButton("Schotter");
		gravel.addActionListener(this);
		gravel.setToolTipText("lädt die jeweilige Physics-Datei");
		setupType.add(gravel);
		
		snow=new JRadioButton("Schnee");
		snow.addActionListener(this);
		snow.setToolTipText("lädt die jeweilige Physics-Datei");
		setupType.add(snow);
		
		// setSelected fires no ActionEvent, so pr is set to type 0 explicitly to match the
		// preselected button.
		tarmac.setSelected(true);
		pr.setSetupType(0);
		
		rbp.add(tarmac);
		rbp.add(gravel);
		rbp.add(snow);
		
		rwdsetup=new JCheckBox("RWD-Setup");
		rwdsetup.addActionListener(this);
		rwdsetup.setToolTipText("vertauscht jeweils die Werte von Vorder- u. Hinterachse");
		cbp.add(rwdsetup);
		
		statusbar.add(rbp);
		statusbar.add(cbp);
		
		add(statusbar,BorderLayout.SOUTH);
	}
	
	/**
	 * Each source is checked with its own if, so exactly one branch runs per event.
	 * konsole.output() then runs for every event.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		if(ae.getSource()==browserButton)
			st.setVisible(true);

		if(ae.getSource()==loadsetup)
			load();
		
		if(ae.getSource()==loadstandardsetup)
			loadDS();

		if(ae.getSource()==savesetup)
			save();
		
		if(ae.getSource()==savesetupas)
			saveas();
		
		if(ae.getSource()==settings)
		{
			// The install path is null until the user has set it, so the text field is left as is.
			if(setobj.RBRinstallpath!=null)
				settingsdialog.installpathTF.setText(setobj.RBRinstallpath.toString());
			
			if(setobj.getTempFolderPath()!=null)
				settingsdialog.tempFolderPath.setText(setobj.getTempFolderPathString());
			
			else
			{
				// On first use the temp folder defaults to RBRSetupEditor/Temp under the home
				// folder and is stored in setobj at once.
				setobj.setTempFolderPath(new File(System.getProperty("user.home")+"/RBRSetupEditor/Temp/"));
				settingsdialog.tempFolderPath.setText(setobj.getTempFolderPathString());
			}
			
			// Centers the dialog over the frame. For example, frame x=100 and width 1024 with
			// dialog width 400 gives 100+512-200 = 412.
			settingsdialog.setLocation((this.getLocationOnScreen().x+(this.getWidth()/2))-(settingsdialog.getWidth()/2),(this.getLocationOnScreen().y+(this.getHeight()/2))-(settingsdialog.getHeight()/2));
			settingsdialog.setVisible(true);
		}
		
		if(ae.getSource()==print)
		{
			System.out.println("Drucken:");
			PrinterJob pjob=PrinterJob.getPrinterJob();
			// printDialog returns false when the user cancels, and then nothing is printed.
			if(pjob.printDialog())
			{
				pjob.setPrintable(new SetupPrintable(this));
				
				try
				{
					pjob.print();
					// Underscores in the car name become spaces, e.g. Car_A becomes Car A.
					System.out.println("  "+ccd.carlist.getSelectedValue().toString().replace("_"," ")+"-"+setupName+" gedruckt");
				}
				
				catch(PrinterException e)
				{
					System.out.println(e.toString());
					JOptionPane.showMessageDialog(this,e.toString(),"Fehler",JOptionPane.ERROR_MESSAGE);
				}
			}
		}
		
		if(ae.getSource()==info)
		{
			JOptionPane.showMessageDialog(this,"RBR Setupeditor \nVersion "+version+"\n\nAutor: Jan Muster","Info",JOptionPane.INFORMATION_MESSAGE);
		}
		
		// A surface change reloads the physics data for the chosen type. If RWD is ticked, the
		// freshly read limits are swapped before the controls refresh, so they match the swapped
		// values shown.
		if((ae.getSource()==tarmac)||(ae.getSource()==gravel)||(ae.getSource()==snow))
		{
			if(ae.getSource()==tarmac)
				pr.setSetupType(0);
			
			if(ae.getSource()==gravel)
				pr.setSetupType(1);
			
			if(ae.getSource()==snow)
				pr.setSetupType(2);
			
			//Physics-Datei der Strecke einlesen
			pr.readPhysics();
			 if(rwdsetup.isSelected())
				so1.interchangeLimits();
			so1.refreshSteuerelemente(this);
		}
		 
		// The same call runs whether the box is being ticked or unticked, toggling the displayed
		// axle order each time.
		if(ae.getSource()==rwdsetup)
		{
			//die Zahlen werden gespiegelt bzw. umgekehrt
			//== im Setup-String
			so1.interchangeValues(true);
		}
		
		konsole.output();
	}
	
	/**
	 * With load set to false, the car dialog is told this is a save. Without an install path it is
	 * skipped and a plain file chooser opens instead.
	 */
	private void saveas()
	{
		ccd.load=false;
		
		if(setobj.RBRinstallpath!=null)
		{
			ccd.setLocation((this.getLocationOnScreen().x+(this.getWidth()/2))-(ccd.getWidth()/2),(this.getLocationOnScreen().y+(this.getHeight()/2))-(ccd.getHeight()/2));
			ccd.setVisible(true);
		}
		else //falls noch kein Installpath gesetzt wurde
			openSaveFileDialog();
	}
	
	public void openSaveFileDialog()
	{
		ssd.setCurrentDirectory(setobj.getSetupDirectory());
		
		int save=ssd.showSaveDialog(this);
		
		if(save==JFileChooser.APPROVE_OPTION)
		{
			//die Zahlen werden umgekehrt bzw. zurückgespiegelt
			//== im Setup-String
			if(rwdsetup.isSelected())
				so1.interchangeValues(false);
			
			// strbuff is written right after this call, so writeValues must leave the full setup
			// text in it.
			so1.writeValues(this);
			
			//zurück in die angezeigte Reihenfolge
			if(rwdsetup.isSelected())
				so1.interchangeValues(false);
			
			setup=new File(ssd.getSelectedFile().getAbsolutePath());
			
			try
			{
				fw=new FileWriter(setup);
				// The finally block closes the writer even when write fails. The IOException then
				// reaches the catch below.
				try { fw.write(strbuff.toString()); } finally { fw.close(); }
				System.out.println("Setup "+ssd.getSelectedFile()+" gespeichert");
			}
			
			catch(IOException e)
			{
				System.out.println(e.toString());
				JOptionPane.showMessageDialog(this,e.toString(),"Fehler",JOptionPane.ERROR_MESSAGE);
			}
		}
		konsole.output();
		
		setButtonState(true,true,true,true,true);
	}
	
	/**
	 * Writes to the current setup file; it is reached only through the save button, which is
	 * enabled once a file has been loaded or saved.
	 */
	private void save()
	{
		//die Zahlen werden umgekehrt bzw. zurückgespiegelt
		//== im Setup-String
		if(rwdsetup.isSelected())
			so1.interchangeValues(false);
		
		so1.writeValues(this);
		
		//zurück in die angezeigte Reihenfolge
		if(rwdsetup.isSelected())
			so1.interchangeValues(false);

		try
		{
			fw=new FileWriter(setup);
			try { fw.write(strbuff.toString()); } finally { fw.close(); }
			
			System.out.println("Setup "+setup+" gespeichert");
		}
		
		catch(IOException e)
		{
			System.out.println(e.toString());
			JOptionPane.showMessageDialog(this,e.toString(),"Fehler",JOptionPane.ERROR_MESSAGE);
		}
		
		konsole.output();
	}
	
	/**
	 * Saves under a given path and makes it the current setup. The label is updated before
	 * writing, and the tree only after a successful write.
	 */
	public void save(String filename)
	{
		//die Zahlen werden umgekehrt bzw. zurückgespiegelt
		//== im Setup-String
		if(rwdsetup.isSelected())
			so1.interchangeValues(false);
		
		so1.writeValues(this);
		
		//zurück in die angezeigte Reihenfolge
		if(rwdsetup.isSelected())
			so1.interchangeValues(false);
		
		// From here on, plain save() writes to this path.
		setup=new File(filename);
		
		setSetupLabel();
		
		try
		{
			fw=new FileWriter(setup);
			try { fw.write(strbuff.toString()); } finally { fw.close(); }
			
			st.updateTree();
			
			System.out.println("Setup "+setup+" gespeichert");

			//alle Buttons freischalten
			setButtonState(true,true,true,true,true);
		}
		
		catch(IOException e)
		{
			System.out.println(e.toString());
			JOptionPane.showMessageDialog(this,e.toString(),"Fehler",JOptionPane.ERROR_MESSAGE);
		}
		
		konsole.output();
	}
	
	//benennt das vorhandene Setup um und speichert es unter dem neuen Pfad
	public void save(String fileold,String filenew)
	{
		//die Zahlen werden umgekehrt bzw. zurückgespiegelt
		//== im Setup-String
		if(rwdsetup.isSelected())
			so1.interchangeValues(false);
		
		so1.writeValues(this);
		
		//zurück in die angezeigte Reihenfolge
		if(rwdsetup.isSelected())
			so1.interchangeValues(false);
		
		//File-Objekt mit dem alten Pfad
		File oldfile=new File(fileold);
		
		//erzeuge neues Setupfile
		File newFile=new File(filenew);
		
		// The boolean result of renameTo is not checked. Whether or not the rename worked, the
		// FileWriter below creates or truncates newFile and writes the current strbuff into it.
		oldfile.renameTo(newFile);
		oldfile.delete();
		
		//eigentliches File-Objekt, das jetzt im neuen Pfad liegen sollte
		setup=new File(filenew);
		
		setSetupLabel();
		
		try
		{
			fw=new FileWriter(newFile);
			try { fw.write(strbuff.toString()); } finally { fw.close(); }
			
			st.updateTree();
			
			System.out.println("Setup "+setup+" gespeichert");
		}
		
		catch(IOException e)
		{
			System.out.println(e.toString());
			JOptionPane.showMessageDialog(this,e.toString(),"Fehler",JOptionPane.ERROR_MESSAGE);
		}
		
		konsole.output();
		
		setButtonState(true,true,true,true,true);
	}
	
	/**
	 * Does nothing until an install path is set. The load dialog's folder is prepared here for a
	 * later loadFileDialog call.
	 */
	public void load()
	{
		ccd.load=true;
		
		if(setobj.RBRinstallpath!=null)
		{
			lsd.setCurrentDirectory(setobj.getSetupDirectory());
			
			ccd.setLocation((this.getLocationOnScreen().x+(this.getWidth()/2))-(ccd.getWidth()/2),(this.getLocationOnScreen().y+(this.getHeight()/2))-(ccd.getHeight()/2));
			ccd.setVisible(true);	
		}
	}
	
	/**
	 * Unlike load(), this opens the car dialog even without an install path, with loadDefault also
	 * set.
	 */
	private void loadDS()
	{	
		ccd.load=true;
		ccd.loadDefault=true;
		
		ccd.setLocation((this.getLocationOnScreen().x+(this.getWidth()/2))-(ccd.getWidth()/2),(this.getLocationOnScreen().y+(this.getHeight()/2))-(ccd.getHeight()/2));
		ccd.setVisible(true);
	}
	
	/**
	 * Order matters: readSetupFile fills the controls from the file, then the surface is reset to
	 * tarmac and the car's physics data is read before the controls are refreshed with the new
	 * limits.
	 */
	public void loadFileDialog()
	{
		int open=lsd.showOpenDialog(this);
		
		if(open==JFileChooser.APPROVE_OPTION)
		{
			setup=new File(lsd.getSelectedFile().getAbsolutePath());
			//aus dem Dateinamen den Setupnamen herausfiltern
			setupName=lsd.getSelectedFile().getName().substring(7);
			
			readSetupFile();
			// Neither setSelected call fires an ActionEvent, so no physics reload or value swap is
			// triggered by these lines.
			tarmac.setSelected(true);
			pr.setSetupType(0);
			pr.setCar(ccd.carlist.getSelectedIndex());
			pr.readPhysics();
			so1.refreshSteuerelemente(this);
			
			//alle Buttons freischalten
			setButtonState(true,true,true,true,true);
			
			// Values just read are in file order, so RWD is unticked without calling
			// interchangeValues.
			rwdsetup.setSelected(false);
		}
	}
	
	/**
	 * The parent is invalidated and revalidated so the head panel lays out again for the new text
	 * length. For example, car Car_X with setup abc shows "Car X:  abc".
	 */
	private void setSetupLabel()
	{
		setuplabel.getParent().invalidate();
		setuplabel.setText(ccd.carlist.getSelectedValue().toString().replace("_", " ")+":  "+setupName);
		setuplabel.getParent().validate();
	}
	
	public void readSetupFile()
	{
		// Cleared first so the new file's text is not appended to the previous setup.
		strbuff.delete(0,strbuff.length());
		
		try
		{
			fr=new FileReader(setup);
			
			int c;
			
			// The file is read one character at a time with FileReader's default charset. The
			// whole text stays in strbuff for readValues, so the reader is closed before parsing.
			try
			{
				while((c=fr.read())!=-1)
				{
					strbuff.append((char)c);
				}
			}
			finally
			{
				fr.close();
			}
			
			System.out.println("Datei "+setup+" geöffnet");	
			setSetupLabel();
			
			// Parsing runs only after a complete read; if reading fails, neither the label nor the
			// controls change.
			so1.readValues(this,strbuff);
		}
		
		catch(FileNotFoundException e)
		{
			System.out.println(e.toString());
			JOptionPane.showMessageDialog(this,e.toString(),"Fehler",JOptionPane.ERROR_MESSAGE);
		}
	
		catch(IOException e)
		{
			System.out.println(e.toString());
			JOptionPane.showMessageDialog(this,e.toString(),"Fehler",JOptionPane.ERROR_MESSAGE);
		}
			
		konsole.output();
	}
	
	public void saveSettings()
	{
		System.out.println("Einstellungen speichern");
		
		try
		{
			// The whole SettingsObject is serialized, so it and its fields must be Serializable.
			objout=new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(getSaveFile())));	
			objout.writeObject(setobj);
			objout.close();
		}
		
		catch(FileNotFoundException e)
		{
			System.out.println(e.toString());
			JOptionPane.showMessageDialog(this,e.toString(),"Fehler",JOptionPane.ERROR_MESSAGE);
		}
		
		catch(IOException e)
		{
			System.out.println(e.toString());
			JOptionPane.showMessageDialog(this,e.toString(),"Fehler",JOptionPane.ERROR_MESSAGE);
		}
		
		konsole.output();
	}
	
	public void loadSettings()
	{	
		System.out.println("Lade Einstellungen");
		try
		{
			// getSaveFile creates an empty file on first run. An empty file therefore means there
			// are no saved settings yet, and setobj keeps its defaults.
			if(getSaveFile().length()>0)
			{
				objin=new ObjectInputStream(new BufferedInputStream(new FileInputStream(getSaveFile())));
				// The settings object is replaced as a whole. A ClassNotFoundException or an
				// incompatible class change is reported by the catches below, and setobj is left
				// unchanged.
				try { setobj=((SettingsObject)objin.readObject()); } finally { objin.close(); }
			}
		}
	
		catch(FileNotFoundException e)
		{
			System.out.println(e.toString());
			JOptionPane.showMessageDialog(this,e.toString(),"Fehler",JOptionPane.ERROR_MESSAGE);
		}
		
		catch(IOException e)
		{
			System.out.println(e.toString());
			JOptionPane.showMessageDialog(this,e.toString(),"Fehler",JOptionPane.ERROR_MESSAGE);
		}
		
		catch(ClassNotFoundException e)
		{
			System.out.println(e.toString());
			JOptionPane.showMessageDialog(this,e.toString(),"Fehler",JOptionPane.ERROR_MESSAGE);
		}
		
		konsole.output();
	}
	
	public File getSaveFile()
	{
		// Each call creates the folder and the settings file if they are missing, so callers
		// always get an existing file.
		File savedir=new File(System.getProperty("user.home")+"/RBRSetupEditor/");
		// mkdir returns false if the folder already exists, and that result is ignored here.
		savedir.mkdir(); //erzeugt das Verzeichnis (BrasaRel) im Benutzerverzeichnis
		
		File savefile=new File(savedir.toString()+"/settings.dat");
		
		try
		{savefile.createNewFile();} //erzeugt das savefile darin
		
		catch(IOException e)
		{
			System.out.println(e.toString());
			JOptionPane.showMessageDialog(this,e.toString(),"Fehler",JOptionPane.ERROR_MESSAGE);
		}
		
		return savefile;
	}
	
	/**
	 * The browser, settings and info buttons are never disabled here.
	 */
	public void setButtonState(boolean loadSetupButtonState,boolean loadDefaultButtonState,boolean saveButtonState,boolean saveAsButtonState,boolean printButtonState)
	{
		loadsetup.setEnabled(loadSetupButtonState);
		loadstandardsetup.setEnabled(loadDefaultButtonState);
		savesetup.setEnabled(saveButtonState);
		savesetupas.setEnabled(saveAsButtonState);
		print.setEnabled(printButtonState);
	}
	
	/**
	 * luf is a look-and-feel class name. updateComponentTreeUI only reaches components under the
	 * root it is given, so each separate window, dialog and internal frame is updated with its own
	 * call.
	 */
	public void setLookAndFeel(String luf)
	{
		System.out.println("setze Look&Feel");
		
		try
		{
			UIManager.setLookAndFeel(luf);
			SwingUtilities.updateComponentTreeUI(this);
			
			SwingUtilities.updateComponentTreeUI(settingsdialog);
			SwingUtilities.updateComponentTreeUI(lsd);
			SwingUtilities.updateComponentTreeUI(ssd);
			SwingUtilities.updateComponentTreeUI(csd);
			SwingUtilities.updateComponentTreeUI(ccd);
			SwingUtilities.updateComponentTreeUI(namedialog);
			SwingUtilities.updateComponentTreeUI(cdstd);
			
			SwingUtilities.updateComponentTreeUI(konsole);
			SwingUtilities.updateComponentTreeUI(st);
			SwingUtilities.updateComponentTreeUI(popup);
			
			SwingUtilities.updateComponentTreeUI(frontDiffMapFrame);
			SwingUtilities.updateComponentTreeUI(rearDiffMapFrame);
			SwingUtilities.updateComponentTreeUI(centerDiffMapFrame);
		}
		
		catch(ClassNotFoundException e)
		{
			System.out.println(e.toString());
			JOptionPane.showMessageDialog(this,e.toString(),"Fehler",JOptionPane.ERROR_MESSAGE);
		}
		
		catch(InstantiationException e)
		{
			System.out.println(e.toString());
			JOptionPane.showMessageDialog(this,e.toString(),"Fehler",JOptionPane.ERROR_MESSAGE);
		}
		
		catch(IllegalAccessException e)
		{
			System.out.println(e.toString());
			JOptionPane.showMessageDialog(this,e.toString(),"Fehler",JOptionPane.ERROR_MESSAGE);
		}
		
		catch(UnsupportedLookAndFeelException e)
		{
			System.out.println(e.toString());
			JOptionPane.showMessageDialog(this,e.toString(),"Fehler",JOptionPane.ERROR_MESSAGE);
		}
		
		konsole.output();
	}
}
