package brasarel.gui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;

/**
 * Lists saved setup slots for one car and picks a slot number for a new file.
 */
public class ChooseSlotDialog extends JDialog implements ActionListener {

	private SetupToolWindow parent;
	private JList slotlist;
	private JButton OKButton;
	private JButton CancelButton;
	private JButton neu;
	private File directory;
	private FilenameFilter filter;
	private int filterCar;
	int car;
	private File[] files;
	private String[] slots;
	private int[] slotnumbers;
	
	public ChooseSlotDialog(SetupToolWindow parent) {
		this.parent = parent;
		this.setTitle("Slot wählen");
		this.setModal(true);
		slotlist = new JList();
		slotlist.setFixedCellHeight(20);
		slotlist.setSelectedIndex(0);
		CancelButton = new JButton("abbrechen");
		CancelButton.addActionListener(this);
		OKButton = new JButton("OK");
		OKButton.addActionListener(this);
		neu = new JButton("neue Datei");
		neu.addActionListener(this);
		JPanel buttonpanel = new JPanel();
		buttonpanel.add(CancelButton);
		buttonpanel.add(neu);
		buttonpanel.add(OKButton);
		this.add(slotlist, BorderLayout.NORTH);
		this.add(buttonpanel, BorderLayout.SOUTH);
		this.pack();
	}
	
	public void setSlots() {
		directory = new File(parent.setobj.RBRinstallpath + "/SavedGames/");
		files = directory.listFiles(filter);
		// listFiles returns null if the folder is missing; the list then stays empty.
		if(files == null) files = new File[0];
		// The listing has no fixed order on every file system; the list shows the slots in name
		// order.
		Arrays.sort(files);
		slots = new String [files.length];
		slotnumbers = new int [files.length];
		for(int i = 0; i < files.length; i++) {
			slots[i] = files[i].getName();
			// Assumes names shaped like car + "slot" + number + "_" + name, with the one-digit car
			// index 0 to 7; e.g. "3slot12_fast.lsp" gives 12.
			slotnumbers[i] = Integer.parseInt(slots[i].substring(5,slots[i].indexOf("_")));
			// Drops the car digit and ".lsp"; e.g. "3slot12_fast.lsp" becomes "slot12_fast".
			slots[i] = slots[i].substring(1,slots[i].indexOf(".lsp"));
		}
		// In name order slot 10 comes before slot 2; getNextFreeSlotNumber needs them ascending.
		Arrays.sort(slotnumbers);
		slotlist.setListData(slots);
		this.pack();
		getNextFreeSlotNumber();
	}
	
	/**
	 * Returns the first gap in the slot numbers seen so far, or max+1 if there is none; it assumes
	 * ascending order.
	 */
	public int getNextFreeSlotNumber() {
		int max = 0;
		int lastmax = 0;
		for(int i = 0; i < slotnumbers.length; i++) {
			if(slotnumbers[i] > max) max = slotnumbers[i];
			// For slots 0,1,3: max stays equal to lastmax until 3 arrives at lastmax 2, so 2 is
			// returned.
			if(max > lastmax) { 
				parent.konsole.output();
			return lastmax;
			}
			lastmax++;
		}
		if(slotnumbers.length == 0) return 0;
		else return ++max;
	}
	
	public void setFileFilter(int carIndex) {
		this.filterCar = carIndex;
		filter = new FilenameFilter() {
			@Override
            public boolean accept(File dir, String name) {
				// Matches any name containing e.g. "3slot", so a car index of 13 would also match
				// car 3.
				if(name.contains(filterCar + "slot")) {
					return true;
				} else {
					return false;
				}
			} 
		};
	}
	
	@Override
    public void actionPerformed(ActionEvent ae) {
		
		// Without a selected slot OK does nothing.
		if(ae.getSource() == OKButton && slotlist.getSelectedValue() != null){
			this.setVisible(false);
			parent.namedialog.newfile = false;
			parent.namedialog.car = car;
			// On the trimmed entry "slot12_fast" this yields "12" and the name "fast".
			parent.namedialog.slot.setText(slotlist.getSelectedValue().toString().substring(4, slotlist.getSelectedValue().toString().indexOf("_")));
			parent.namedialog.name.setText(slotlist.getSelectedValue().toString().substring(slotlist.getSelectedValue().toString().indexOf("_")+1));
			parent.namedialog.oldname = slotlist.getSelectedValue().toString().substring(slotlist.getSelectedValue().toString().indexOf("_")+1);
			
			parent.namedialog.setLocation(
					(parent.getLocationOnScreen().x + parent.getWidth()/2) - parent.namedialog.getWidth()/2,
					(parent.getLocationOnScreen().y + parent.getHeight()/2) - parent.namedialog.getHeight()/2);
			parent.namedialog.setVisible(true);
		}
		if(ae.getSource() == CancelButton) {
			this.setVisible(false);
		}
		if(ae.getSource() ==neu) {
			this.setVisible(false);
			parent.namedialog.newfile = true;
			parent.namedialog.car = car;
			parent.namedialog.setLocation(
					(parent.getLocationOnScreen().x + parent.getWidth()/2) - parent.namedialog.getWidth()/2,
					(parent.getLocationOnScreen().y + parent.getHeight()/2) - parent.namedialog.getHeight()/2);
			parent.namedialog.slot.setText(String.valueOf(getNextFreeSlotNumber()));
			parent.namedialog.setVisible(true);
		}
	}
}
