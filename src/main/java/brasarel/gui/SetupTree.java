/*
 * Builds a window listing the setup files in the SavedGames folder under
 * parent.setobj.RBRinstallpath, with each file placed under the car whose index digit matches the
 * first character of its name. Right-clicking a setup leaf resolves it to a File, writes its path
 * and a German last-modified date into the parent's popup, and shows that popup. deleteFile
 * removes that chosen file, calls konsole.output and rebuilds the nodes. createTree must run
 * first, because it creates root and tree, which the listeners and updateTree use.
 */
package brasarel.gui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.text.DecimalFormat;
import java.util.Calendar;

import javax.swing.JFrame;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultMutableTreeNode;

//Objekt erstellt, anzeigt, befuellt und verwaltet den Tree fuer den Browser

public class SetupTree extends JFrame implements TreeExpansionListener,MouseListener  {
 
	/**
	 * Supplies the install path, the car names in cr.cars, the popup and konsole.
	 */
	private SetupToolWindow parent;
	private JTree tree;
	private DefaultMutableTreeNode root;
	private File[] fileList;
	/**
	 * Set only by a right-click on a setup leaf, so deleteFile must not run before one.
	 */
	private File selected;
	
	private Calendar cal = Calendar.getInstance(); //Kalender Instanz, um Datum der Setups in lesbarer Form anzuzeigen

	private String[] months = {"Januar","Februar","März","April","Mai","Juni","Juli","August","Septeber","Oktober","November","Dezember"};
	/**
	 * Index 0 is empty because Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, while months starts
	 * at 0 like Calendar.MONTH.
	 */
	private String[] days = {"","Sonntag","Montag","Dienstag","Mittwoch","Donnerstag","Freitag","Samstag"}; 

	private DecimalFormat df = new DecimalFormat("00"); //Decimalformat, um Uhrzeit H:M:S zweistellig anzuzeigen.
	
	public SetupTree(SetupToolWindow parent)
	{
		super("SetupBrowser");
		this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		this.setLocationByPlatform(true);
		this.parent=parent;
	}
	
	public void createTree() //erstellt Tree, schreibt alle Setups in die Auswahlliste
	{
		fileList=new File(parent.setobj.RBRinstallpath+"/SavedGames/").listFiles();
		// listFiles returns null when the folder is missing; the cars then stay without setups.
		if(fileList==null) fileList=new File[0];
		root=new DefaultMutableTreeNode("SavedGames");
		// The car's position i is its ID, so car 3 collects every file whose name starts with '3'.
		for(int i=0;i<parent.cr.cars.length;i++)
			{
				DefaultMutableTreeNode car=new DefaultMutableTreeNode(parent.cr.cars[i]);
				root.add(car);
				
				for(int a=0;a<fileList.length;a++)
					if(fileList[a].getName().charAt(0)==Integer.toString(i).charAt(0)){	//Auto-ID steht an erster Stelle im Dateinamen, daher Vergleich mit charAt(0)
																						//Wenn AutoID gleich, Eintrag der Setupdatei unter dem Auto in der Liste.	
							DefaultMutableTreeNode setup=new DefaultMutableTreeNode(fileList[a].getName());
							car.add(setup);
						}
			}
		tree=new JTree(root);
		add(tree);
		// Both listeners call pack or open the popup, so they are attached only once the tree
		// exists.
		tree.addTreeExpansionListener(this);
		tree.addMouseListener(this);
		pack();
	}
	
	public void treeCollapsed(TreeExpansionEvent te)
	{
		pack();
	}
	
	public void treeExpanded(TreeExpansionEvent te)
	{
		pack();
	}

	public void mouseClicked(MouseEvent me)
	{
		// A path count of 3 means root, car and setup, so clicks on the root or a car node do
		// nothing.
		if(me.getButton()==MouseEvent.BUTTON3 && tree.getPathForLocation(me.getX(),me.getY())!=null && tree.getPathForLocation(me.getX(),me.getY()).getPathCount()==3)
		{
			// The TreePath prints as "[SavedGames, car, 3setup]", and the text between the last
			// comma plus its space and the closing bracket gives "3setup".
			selected=new File(parent.setobj.RBRinstallpath+"/SavedGames/"+tree.getPathForLocation(me.getX(),me.getY()).toString().substring(tree.getPathForLocation(me.getX(),me.getY()).toString().lastIndexOf(",")+2,tree.getPathForLocation(me.getX(),me.getY()).toString().lastIndexOf("]")));
			
			cal.setTimeInMillis(selected.lastModified());
			// df pads each time field to two digits, so 7 becomes "07".
			parent.popup.setfiledescription(selected.toString()," zuletzt geändert am "+days[cal.get(Calendar.DAY_OF_WEEK)]+", "+cal.get(Calendar.DAY_OF_MONTH)+". "+months[cal.get(Calendar.MONTH)]+" "+cal.get(Calendar.YEAR)+", "+" "+ df.format(cal.get(Calendar.HOUR_OF_DAY))+":"+df.format(cal.get(Calendar.MINUTE))+":"+df.format(cal.get(Calendar.SECOND)));
			parent.popup.show(this,me.getX(),me.getY());
		}
	}
	
	public void mouseEntered(MouseEvent e)
	{
		
	}
	
	public void mouseExited(MouseEvent e)
	{
		
	}
	
	public void mousePressed(MouseEvent e)
	{
		
	}
	
	public void mouseReleased(MouseEvent e)
	{
	
	}
	
	public void deleteFile()
	{
		if(selected.delete())
			System.out.println(selected.toString()+" gelöscht");
		else
			System.out.println(selected.toString()+" konnte nicht gelöscht werden");
		parent.konsole.output();
		updateTree();
	}
	
	public void updateTree() //aktualisiert Tree nach einem Loeschvorgang
	{
		// The children are cleared first; otherwise every car would be added a second time.
		root.removeAllChildren();
		fileList=new File(parent.setobj.RBRinstallpath+"/SavedGames/").listFiles();
		if(fileList==null) fileList=new File[0];
		for(int i=0;i<parent.cr.cars.length;i++)
			{
				DefaultMutableTreeNode car=new DefaultMutableTreeNode(parent.cr.cars[i]);
				root.add(car);
				
				for(int a=0;a<fileList.length;a++)
					if(fileList[a].getName().charAt(0)==Integer.toString(i).charAt(0)){
							DefaultMutableTreeNode setup=new DefaultMutableTreeNode(fileList[a].getName());
							car.add(setup);
						}
			}
		// The nodes were changed directly rather than through the tree model, so updateUI forces a
		// redraw.
		tree.updateUI();		
	} 
}
