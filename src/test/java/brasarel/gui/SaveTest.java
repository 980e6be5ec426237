/*
 * Saves the loaded setup in each of its ways and checks the files in the game copy's SavedGames
 * folder, the label, the browser tree and the slot dialog. "save as" runs through three dialogs:
 * car, slot list, then name. The slot dialog lists a car's files as slot names, proposes the next
 * free slot number and replaces the file of a chosen slot. Without a game folder, "save as" falls
 * back to a plain file chooser. With RWD on, the screen shows front and rear swapped while the
 * files keep their original order.
 */
package brasarel.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JList;
import javax.swing.JTree;
import javax.swing.ListModel;
import javax.swing.tree.TreeNode;

import org.junit.Test;

/** Jobs 6, 7 and 9: save, save as (new slot, existing slot, no game folder), RWD. */
public class SaveTest extends GuiTest {

	/**
	 * The slot names in the slot dialog's list, in list order.
	 */
	private List<String> slotList() {
		ListModel<?> model = find(win.csd, JList.class).get(0).getModel();
		List<String> slots = new ArrayList<>();
		for (int i = 0; i < model.getSize(); i++) slots.add(model.getElementAt(i).toString());
		return slots;
	}

	/**
	 * The file names under one car's node in the setup browser's tree.
	 */
	private List<String> treeSetups(int car) {
		TreeNode node = ((TreeNode) find(win.st, JTree.class).get(0).getModel().getRoot()).getChildAt(car);
		List<String> names = new ArrayList<>();
		for (int i = 0; i < node.getChildCount(); i++) names.add(node.getChildAt(i).toString());
		return names;
	}

	/** "save as": car 0, then in the slot list the given answer. */
	private void saveAs(Consumer<Window> inSlotList, String name) throws Exception {
		// The three dialogs must open in this order. Each step waits until the previous dialog
		// closes or the next one opens.
		click(toolbar("save as"), dialog(win.ccd, w -> {
			win.ccd.carlist.setSelectedIndex(0);
			win.ccd.OKButton.doClick();
		}), dialog(win.csd, inSlotList), dialog(win.namedialog, w -> {
			win.namedialog.name.setText(name);
			win.namedialog.ok.doClick();
		}));
	}

	@Test
	public void saveRewritesTheLoadedFileWithTheEditedValuesOnly() throws Exception {
		start();
		String before = read(saved("0slot0_asphalt.lsp"));
		load(0, "0slot0_asphalt.lsp");
		onEdt(() -> win.tlus.steeringlockslider.setValue(675));
		click(toolbar("save"));
		// The whole file must equal the original with one change: 675 / 360 gives 1.8750 in place
		// of 630's 1.7500, so every other line is written back as it was.
		assertEquals(before.replace("MaxSteeringLock 1.7500", "MaxSteeringLock 1.8750"), read(saved("0slot0_asphalt.lsp")));
	}

	@Test
	public void saveAsNewFileProposesTheFreeSlotAndIsListedAfterwards() throws Exception {
		start();
		load(0, "0slot0_asphalt.lsp");
		// Car 0 has slots 0, 1 and 3, so the first gap, 2, is proposed. The file name joins the
		// car index, the slot and the given name.
		saveAs(w -> button(w, "neue Datei").doClick(), "neu");
		assertEquals("2", win.namedialog.slot.getText());
		File written = saved("0slot2_neu.lsp");
		assertTrue(written.isFile());
		assertEquals(written, win.setup.getAbsoluteFile());
		assertEquals("Xsara:  neu", win.setuplabel.getText());
		assertTrue(treeSetups(0).contains("0slot2_neu.lsp"));
		// setSlots rebuilds the list, which now holds four slots, so 4 is the next free number.
		onEdt(() -> win.csd.setSlots());
		assertEquals(List.of("slot0_asphalt", "slot1_schotter", "slot2_neu", "slot3_schnee"), slotList());
		assertEquals(4, win.csd.getNextFreeSlotNumber());
	}

	@Test
	public void saveAsOverAnExistingSlotRenamesItsFile() throws Exception {
		// The slot 12 copy is made before start, so the slot list already sees it.
		Files.copy(saved("0slot0_asphalt.lsp").toPath(), saved("0slot12_zwoelf.lsp").toPath());
		start();
		load(0, "0slot0_asphalt.lsp");
		// OK with no slot selected does nothing
		boolean[] stillOpen = new boolean[1];
		click(toolbar("save as"), dialog(win.ccd, w -> {
			win.ccd.carlist.setSelectedIndex(0);
			win.ccd.OKButton.doClick();
		}), dialog(win.csd, w -> {
			button(w, "OK").doClick();
			stillOpen[0] = w.isShowing();
			button(w, "abbrechen").doClick();
		}));
		assertTrue(stillOpen[0]);
		onEdt(() -> win.tlus.steeringlockslider.setValue(720));
		saveAs(w -> {
			find(w, JList.class).get(0).setSelectedValue("slot1_schotter", false);
			button(w, "OK").doClick();
		}, "kies");
		// Choosing slot 1 replaces its file: the schotter file is gone and kies holds the edited
		// lock, 720 / 360 = 2.0000.
		assertFalse(saved("0slot1_schotter.lsp").exists());
		assertEquals("2.0000", value(read(saved("0slot1_kies.lsp")), "", "MaxSteeringLock"));
		assertTrue(treeSetups(0).contains("0slot1_kies.lsp"));
		saveAs(w -> {
			find(w, JList.class).get(0).setSelectedValue("slot12_zwoelf", false);
			button(w, "OK").doClick();
		}, "zwoelf2");
		// A two-digit slot number is proposed as it stands, and the old slot 12 file is removed.
		assertEquals("12", win.namedialog.slot.getText());
		assertFalse(saved("0slot12_zwoelf.lsp").exists());
		assertTrue(saved("0slot12_zwoelf2.lsp").isFile());
	}

	@Test
	public void saveAsWithoutGameFolderUsesTheSaveFileChooser() throws Exception {
		start();
		load(0, "0slot0_asphalt.lsp");
		// With no game folder, "save as" skips the car and slot dialogs and opens the save chooser
		// at once.
		win.setobj.RBRinstallpath = null;
		File target = new File(home, "eigenes.lsp");
		click(toolbar("save as"), choose(win.ssd, target));
		assertEquals(read(saved("0slot0_asphalt.lsp")), read(target));
		// with RWD-Setup on, front and rear are written back in their order
		File rwd = new File(home, "rwd.lsp");
		click(win.rwdsetup);
		click(toolbar("save as"), choose(win.ssd, rwd));
		assertEquals(read(saved("0slot0_asphalt.lsp")), read(rwd));
	}

	@Test
	public void rwdSwapsFrontAndRearOnScreenAndSaveWritesThemBackUnswapped() throws Exception {
		start();
		load(0, "0slot0_asphalt.lsp");
		click(win.rwdsetup);
		// After RWD, the front slider shows the rear bar's 22000, the left tyre the rear tyre's
		// 205000, and FrontDiffThrottle the rear map's 40.
		assertEquals(22000, win.tlus.frontrollbarSlider.getValue());
		assertEquals(30000, win.tlus.rearrollbarSlider.getValue());
		assertEquals(205000, win.treifen.lfSlider.getValue());
		assertEquals(40, win.so1.FrontDiffThrottle[0]);
		// Moving the front slider on screen edits the rear bar, so the file gets 24000 as
		// RearRollBarStiffness.
		onEdt(() -> win.tlus.frontrollbarSlider.setValue(24000));
		// a second save with the box still checked must give the same file
		for (int save = 0; save < 2; save++) {
			click(toolbar("save"));
			String text = read(saved("0slot0_asphalt.lsp"));
			assertEquals("30000.0000", value(text, "", "FrontRollBarStiffness"));
			assertEquals("24000.0000", value(text, "", "RearRollBarStiffness"));
			assertEquals("210000.0000)", value(text, "TyreLF", "Pressure"));
			// FrontDiffThrottle_00 is back to its own 10, written as 10 / 100 = 0.1000.
			assertEquals("0.1000", value(text, "", "FrontDiffThrottle_00"));
		}
	}

	@Test
	public void nextFreeSlotIsTheFirstGapOrFollowsTheLast() throws Exception {
		start();
		// Deleting slot 0 leaves car 0 with slots 1 and 3. The three copies give car 3 slots 0, 1
		// and 10.
		saved("0slot0_asphalt.lsp").delete();
		for (String slot : new String[] {"3slot0_a.lsp", "3slot1_b.lsp", "3slot10_c.lsp"}) {
			Files.copy(saved("1slot0_test.lsp").toPath(), saved(slot).toPath());
		}
		int[] next = new int[4];
		onEdt(() -> {
			// For each car, the filter is set before the list is rebuilt and the next free number
			// is read. All of this runs on the event thread because it works on the dialog's list.
			for (int car = 0; car < 4; car++) {
				win.csd.setFileFilter(car);
				win.csd.setSlots();
				next[car] = win.csd.getNextFreeSlotNumber();
			}
		});
		// car 0 keeps slots 1 and 3, car 1 has slot 0, car 2 none, car 3 has 0, 10 and 1 in name order
		assertEquals(0, next[0]);
		assertEquals(1, next[1]);
		assertEquals(0, next[2]);
		assertEquals(2, next[3]);
	}
}
