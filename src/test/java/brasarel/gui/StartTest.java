/*
 * Tests how the editor window starts and how its settings dialog changes the game and temp
 * folders. Each test prepares a game folder, and sometimes saved settings, under the home
 * directory. It then starts the window and, where dialogs appear, answers them with Steps given in
 * the order they are expected. Afterwards it checks the car names read from Cars.ini, the physics
 * files unpacked into the temp folder and the setup tree. assertStarted is the common check for a
 * complete start from the unchanged game folder.
 */
package brasarel.gui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeNode;

import org.junit.Test;

import brasarel.data.SettingsObject;

/** Jobs 1, 2 and 13: start, settings dialog, debug console. */
public class StartTest extends GuiTest {

	private static final String NIMBUS = "javax.swing.plaf.nimbus.NimbusLookAndFeel";
	/**
	 * Expected car names in slot order. Slot 0 is also the first node of the setup tree.
	 */
	private static final String[] CARS = {"Xsara", "Accent", "ZR", "Lancer", "206", "Impreza_2003", "Corolla", "Impreza_2000"};

	private File temp() {
		return new File(home, "RBRSetupEditor/Temp");
	}

	/**
	 * Tree children go into a set, so only the names of Xsara's setups are checked, not their
	 * order.
	 */
	private void assertStarted() {
		assertArrayEquals(CARS, win.cr.cars);
		assertTrue(new File(temp(), "Physics/C_XSARA/r_tarmac.lsp").isFile());
		assertTrue(new File(temp(), "Physics/s_i2000/setups/d_snow.lsp").isFile());
		TreeNode car0 = ((TreeNode) find(win.st, JTree.class).get(0).getModel().getRoot()).getChildAt(0);
		assertEquals("Xsara", car0.toString());
		Set<String> setups = new HashSet<>();
		for (int i = 0; i < car0.getChildCount(); i++) setups.add(car0.getChildAt(i).toString());
		assertEquals(Set.of("0slot0_asphalt.lsp", "0slot1_schotter.lsp", "0slot3_schnee.lsp"), setups);
	}

	@Test
	public void laterStartAppliesSavedSettingsReadsCarsUnpacksPhysicsAndBuildsTree() throws Exception {
		SettingsObject settings = settings();
		settings.setLookandFeelString(NIMBUS);
		settings.setDebugConsoleVisible(true);
		// Writing the settings before starting makes this a later start, so no first-start warning
		// appears.
		writeSettings(settings);
		startAnswering();
		assertStarted();
		assertEquals(NIMBUS, UIManager.getLookAndFeel().getClass().getName());
		assertTrue(win.konsole.isVisible());
	}

	/**
	 * Matches the first window that contains a BrowseDialog, then selects and approves the folder
	 * as a user would.
	 */
	private static Step browse(File folder) {
		return new Step("Browse", w -> !find(w, BrowseDialog.class).isEmpty(), w -> {
			BrowseDialog b = find(w, BrowseDialog.class).get(0);
			b.setSelectedFile(folder);
			b.approveSelection();
		});
	}

	@Test
	public void settingsWithAnotherGameFolderReadsItsCarNames() throws Exception {
		start();
		File other = new File(game.getParentFile(), "other");
		copyGame(other);
		Path ini = new File(other, "Cars/Cars.ini").toPath();
		// Cars.ini is read and written as ISO-8859-1. Slot 0 gets a new Carname followed by an
		// extra key line, and slot 1 gets a new FileName. The expected names below follow Carname
		// for slot 0 and the last part of FileName for slot 1.
		Files.writeString(ini, Files.readString(ini, StandardCharsets.ISO_8859_1)
				.replace("Carname=Xsara", "Carname=Zweitwagen\r\nSound=laut").replace("FileName=Cars\\Accent", "FileName=Cars\\Kombi"),
				StandardCharsets.ISO_8859_1);
		// Browse opens the BrowseDialog that browse(other) answers, and OK then applies the new
		// game folder.
		click(toolbar("settings"), new Step("Einstellungen", w -> w instanceof SettingsDialog, w -> {
			SettingsDialog d = (SettingsDialog) w;
			button(d, "Browse").doClick();
			button(d, "OK").doClick();
		}), browse(other));
		String[] cars = CARS.clone();
		cars[0] = "Zweitwagen";
		cars[1] = "Kombi";
		assertArrayEquals(cars, win.cr.cars);
	}

	@Test
	public void settingsCancelDropsTheChosenTempFolder() throws Exception {
		start();
		File other = new File(home, "anderesTemp");
		other.mkdirs();
		click(toolbar("settings"), new Step("Einstellungen", w -> w instanceof SettingsDialog, w -> {
			SettingsDialog d = (SettingsDialog) w;
			// skip(1) picks the second Browse button, which is the one for the temp folder.
			find(d, JButton.class).stream().filter(b -> b.getText().equals("Browse")).skip(1).findFirst().get().doClick();
			button(d, "Cancel").doClick();
		}), browse(other));
		// Reopening the dialog and pressing OK unchanged must keep the default temp folder, which
		// shows that Cancel discarded the choice.
		click(toolbar("settings"), new Step("Einstellungen", w -> w instanceof SettingsDialog, w -> button(w, "OK").doClick()));
		assertEquals(temp(), win.setobj.getTempFolderPath());
		assertStarted();
	}

	@Test
	public void startWithoutCarsIniOrSavedGamesStillUnpacksPhysicsAndBuildsTheTree() throws Exception {
		new File(game, "Cars/Cars.ini").delete();
		// The files are deleted first, because File.delete does not remove a non-empty folder.
		for (File f : new File(game, "SavedGames").listFiles()) f.delete();
		new File(game, "SavedGames").delete();
		start();
		assertArrayEquals(new String[] {"", "", "", "", "", "", "", ""}, win.cr.cars);
		assertTrue(new File(temp(), "Physics/C_XSARA/r_tarmac.lsp").isFile());
		TreeNode root = (TreeNode) find(win.st, JTree.class).get(0).getModel().getRoot();
		// The eight car nodes are still built, but the first has no setup children.
		assertEquals(8, root.getChildCount());
		assertEquals(0, root.getChildAt(0).getChildCount());
	}

	@Test
	public void firstStartWarnsThenSettingsOkSavesAndReadsTheGameFolder() throws Exception {
		// The order of dialogs is: warning, settings, then one message after each refused OK and
		// one browse after each Browse.
		startAnswering(message("Installationsverzeichnis einstellen", JOptionPane.OK_OPTION),
				new Step("Einstellungen", w -> w instanceof SettingsDialog, w -> {
					SettingsDialog d = (SettingsDialog) w;
					// OK without a folder, and with one that is no game folder, is refused
					button(d, "OK").doClick();
					button(d, "Browse").doClick();
					button(d, "OK").doClick();
					button(d, "Browse").doClick();
					// The debug console option is turned on so that its saved value can be checked
					// below.
					d.dbc.setSelected(true);
					button(d, "OK").doClick();
				}),
				message("kein RBR Installationsverzeichnis", JOptionPane.OK_OPTION),
				browse(home),
				message("keine korrekte RBR-Installation", JOptionPane.OK_OPTION),
				browse(game));
		assertStarted();
		assertTrue(win.konsole.isVisible());
		// settings.dat is read back with Java serialization to check what was actually persisted.
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(home, "RBRSetupEditor/settings.dat")))) {
			SettingsObject saved = (SettingsObject) in.readObject();
			assertEquals(game, saved.RBRinstallpath);
			assertEquals(temp(), saved.getTempFolderPath());
			assertTrue(saved.getDebugConsoleVisibility());
		}
	}
}
