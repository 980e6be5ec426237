/*
 * Loads setups through the toolbar and checks what each tab then shows, mostly as a slider's
 * value, minimum and maximum. One test loads a saved slot file, one loads a car's default setup
 * for a chosen surface, and one switches the surface and RWD after loading. The limits shown
 * always come from the selected surface's limits file.
 */
package brasarel.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JComboBox;
import javax.swing.JSlider;

import org.junit.Test;

/** Jobs 3, 4 and 8: load a saved setup, load a default setup, switch the surface. */
public class LoadTest extends GuiTest {

	private static void assertSlider(JSlider slider, int value, int min, int max) {
		assertEquals(value, slider.getValue());
		assertEquals(min, slider.getMinimum());
		assertEquals(max, slider.getMaximum());
	}

	@Test
	public void loadShowsTheValuesAndTarmacLimitsOnEveryTab() throws Exception {
		start();
		load(0, "0slot0_asphalt.lsp");
		// The label is the car name, two spaces and the file name without its car and slot prefix.
		assertEquals("Xsara:  asphalt.lsp", win.setuplabel.getText());
		assertSlider(win.tlus.steeringlockslider, 630, 360, 900);
		// the front bar keeps its own labels up to 50 after the rear bar (up to 40) is labelled
		assertTrue(win.tlus.frontrollbarSlider.getLabelTable().get(50000) != null);
		assertSlider(win.tbrems.brakepressurefrontslider, 5500, 2000, 8000);
		assertSlider(win.treifen.lbSlider, 205000, 150000, 250000);
		assertSlider(win.tfedern.helperspringstiffnessRR, 12, 5, 30);
		assertSlider(win.tdampers.bumpHighSpeedBreakHRSlider, 2100, 1000, 5000);
		assertSlider(win.ttorque.rdSlider, 650, 0, 900);
		assertSlider(win.ttransmission.trannySlider, 2, 0, 2);
		// The rear diff map's first combo box shows the same 40 that the setup object holds.
		assertEquals("40", find(win.rearDiffMapFrame, JComboBox.class).get(0).getSelectedItem());
		assertEquals(40, win.so1.RearDiffThrottle[0]);
		assertTrue(win.tarmac.isSelected());
		assertTrue(toolbar("save").isEnabled() && toolbar("save as").isEnabled() && toolbar("print").isEnabled());
	}

	@Test
	public void loadDefaultReadsTheCarsSurfaceSetupWithThatSurfacesLimits() throws Exception {
		start();
		// Car index 5 and the gravel button lead to the default setup unpacked into Temp. Save
		// stays off for that file while save as is on.
		click(toolbar("load default"), dialog(win.ccd, w -> {
			win.ccd.carlist.setSelectedIndex(5);
			win.ccd.OKButton.doClick();
		}), dialog(win.cdstd, w -> {
			button(w, "gravel").doClick();
			button(w, "OK").doClick();
		}));
		assertEquals(new File(home, "RBRSetupEditor/Temp/Physics/s_i2003/setups/d_gravel.lsp"), win.setup);
		assertEquals("Impreza 2003:  default_gravel", win.setuplabel.getText());
		assertTrue(win.gravel.isSelected());
		assertSlider(win.tlus.steeringlockslider, 720, 540, 900);
		assertSlider(win.tlus.frontrollbarSlider, 15000, 5000, 30000);
		assertFalse(toolbar("save").isEnabled());
		assertTrue(toolbar("save as").isEnabled());
	}

	@Test
	public void surfaceSwitchReadsThatSurfacesLimitsAndKeepsThemSwappedWithRwd() throws Exception {
		start();
		load(0, "0slot0_asphalt.lsp");
		assertSlider(win.tlus.frontrollbarSlider, 30000, 10000, 50000);
		click(win.gravel);
		// The front bar keeps 30000, which is the new maximum. The left tyre's loaded 210000 is
		// above gravel's 200000 maximum, and JSlider clamps it to 200000.
		assertSlider(win.tlus.frontrollbarSlider, 30000, 5000, 30000);
		assertSlider(win.treifen.lfSlider, 200000, 100000, 200000);
		// RWD is switched on before the surface change, so the snow limits read next are placed
		// swapped.
		click(win.rwdsetup);
		click(win.snow);
		// front shows the rear bar's snow limits and the other way round
		assertSlider(win.tlus.frontrollbarSlider, 15000, 0, 15000);
		assertSlider(win.tlus.rearrollbarSlider, 20000, 0, 20000);
		assertTrue(win.snow.isSelected());
	}
}
