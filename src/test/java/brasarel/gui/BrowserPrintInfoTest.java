/*
 * Drives four features through the running program: printing the loaded setup, the info message,
 * deleting a file from the setup browser and the debug console. Each test starts the program
 * through start(), and click() answers the modal dialogs that the buttons open, in order.
 */
package brasarel.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.tree.TreeNode;

import org.junit.Test;

import brasarel.print.SetupPrintable;

/** Jobs 10 to 13: print, info, setup browser, debug console. */
public class BrowserPrintInfoTest extends GuiTest {

	@Test
	public void printDrawsOnePageOfTheLoadedSetup() throws Exception {
		start();
		load(0, "0slot0_asphalt.lsp");
		// 612 by 792 points is a US Letter page at 72 dpi. A TYPE_INT_RGB image starts black,
		// which getRGB reports as 0xff000000, so every other pixel counts as drawn.
		BufferedImage page = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
		PageFormat format = new PageFormat();
		SetupPrintable printable = new SetupPrintable(win);
		assertEquals(Printable.PAGE_EXISTS, printable.print(page.createGraphics(), format, 0));
		assertEquals(Printable.NO_SUCH_PAGE, printable.print(page.createGraphics(), format, 1));
		int drawn = 0;
		for (int x = 0; x < page.getWidth(); x++) {
			for (int y = 0; y < page.getHeight(); y++) if (page.getRGB(x, y) != 0xff000000) drawn++;
		}
		assertTrue(drawn > 1000);
	}

	@Test
	public void infoShowsTheVersion() throws Exception {
		start();
		click(toolbar("info"), message("Version 0.77", JOptionPane.OK_OPTION));
	}

	@Test
	public void browserDeletesTheRightClickedSetupAfterConfirmation() throws Exception {
		start();
		File doomed = saved("0slot1_schotter.lsp");
		// The setup browser is opened by the first button of the menu bar.
		AbstractButton browser = find(win.getJMenuBar(), AbstractButton.class).get(0);
		click(browser);
		assertTrue(win.st.isShowing());
		JTree tree = find(win.st, JTree.class).get(0);
		// Row 0 is the root and expandRow(1) opens the first car, so the search for the file name
		// starts at row 2. A synthetic right click with popupTrigger set opens that file's popup.
		onEdt(() -> {
			tree.expandRow(1);
			int row = 2;
			while (!tree.getPathForRow(row).getLastPathComponent().toString().equals(doomed.getName())) row++;
			Rectangle r = tree.getRowBounds(row);
			tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_CLICKED, 0, InputEvent.BUTTON3_DOWN_MASK,
					r.x + 5, r.y + 5, 1, true, MouseEvent.BUTTON3));
		});
		String description = find(win.popup, JLabel.class).get(0).getText();
		assertTrue(description, description.contains(doomed.getPath()) && description.contains("zuletzt geändert am"));
		// Car 0 starts with files for slots 0, 1 and 3, so deleting one leaves two under its node
		// once the tree is refreshed.
		click(button(win.popup, "löschen"), message("Datei wirklich löschen", JOptionPane.YES_OPTION));
		assertFalse(doomed.exists());
		TreeNode car0 = ((TreeNode) tree.getModel().getRoot()).getChildAt(0);
		assertEquals(2, car0.getChildCount());
	}

	@Test
	public void consoleCollectsTheLogAndClearEmptiesIt() throws Exception {
		start();
		load(0, "0slot0_asphalt.lsp");
		JTextArea log = find(win.konsole, JTextArea.class).get(0);
		assertTrue(log.getText().contains("entpacke physics.rbz"));
		assertTrue(log.getText().contains("Datei " + saved("0slot0_asphalt.lsp").getAbsolutePath() + " geöffnet"));
		// clear must empty the whole text area, including the load messages checked above.
		click(button(win.konsole, "clear"));
		assertEquals("", log.getText());
	}
}
