/*
 * Edits values through the tabs' fields, sliders, checkboxes, mouse wheel and diff map combo
 * boxes, then checks the text that "save" writes to the loaded file. Each test first loads the
 * saved asphalt setup. Edits run on the event thread through onEdt, and the file is read back with
 * value(). The symmetric checkboxes decide whether an edit on one side also moves its partner.
 */
package brasarel.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.Test;

/** Job 5: edits on the tabs reach the values that "save" writes. */
public class EditTest extends GuiTest {

	@Test
	public void fieldSymmetricSliderDiffMapAndWheelEditsAreSaved() throws Exception {
		start();
		load(0, "0slot0_asphalt.lsp");
		onEdt(() -> {
			JTextField front = find(win.tbrems, JTextField.class).get(0);
			front.setText("6000");
			// postActionEvent fires the field's action as Enter would, and that action is what
			// moves the typed value into the setup.
			front.postActionEvent();
			win.treifen.lfSlider.setValue(230000);
			win.ttorque.cdSlider.setValue(500);
			// A wheel rotation of -1 lowers the transmission slider from its loaded 2 to 1, which
			// the file then shows as DropGearId 1.
			win.ttransmission.trannySlider.dispatchEvent(new MouseWheelEvent(win.ttransmission.trannySlider,
					MouseEvent.MOUSE_WHEEL, 0, 0, 5, 5, 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, -1));
		});
		// The third brakes field follows the new front pressure.
		assertEquals("57/42", find(win.tbrems, JTextField.class).get(2).getText());
		assertEquals(230000, win.treifen.rfSlider.getValue());
		click(button(win.ttorque, "Mitte-links Bremsen"));
		assertTrue(win.lFCenterDiffMapFrame.isVisible() && !win.frontDiffMapFrame.isVisible());
		// The 17th combo box of the frame is LFCenterDiffBrake_05, as the saved key below shows.
		// Choosing 75 is written as 0.7500.
		JComboBox<?> brake05 = find(win.lFCenterDiffMapFrame, JComboBox.class).get(16);
		onEdt(() -> brake05.setSelectedItem("75"));
		click(toolbar("save"));

		String text = read(saved("0slot0_asphalt.lsp"));
		// The front pressure of 6000 is written times 1000. The right tyre took the left tyre's
		// 230000 through symmetric editing, and center diff torque is written unscaled.
		assertEquals("6000000.0000", value(text, "", "MaxBrakePressureFront"));
		assertEquals("230000.0000)", value(text, "TyreRF", "Pressure"));
		assertEquals("500.0000", value(text, "", "CenterDiffMaxTorque"));
		assertEquals("1", value(text, "", "DropGearId"));
		assertEquals("0.7500", value(text, "", "LFCenterDiffBrake_05"));
	}

	@Test
	public void springSliderWithSymmetricEditingMovesItsPartnerOnly() throws Exception {
		start();
		load(0, "0slot0_asphalt.lsp");
		// Setting the left front spring to 70 moves its right partner too, but not the rear. The
		// value 70 is written as 70000.
		onEdt(() -> win.tfedern.springstiffnessLF.setValue(70));
		assertEquals("70", find(win.tfedern, JTextField.class).get(2).getText());
		assertEquals("70", find(win.tfedern, JTextField.class).get(3).getText());
		click(toolbar("save"));
		String text = read(saved("0slot0_asphalt.lsp"));
		assertEquals("70000.0000", value(text, "SpringDamperLF", "SpringStiffness"));
		assertEquals("70000.0000", value(text, "SpringDamperRF", "SpringStiffness"));
		assertEquals("58000.0000", value(text, "SpringDamperLB", "SpringStiffness"));

		onEdt(() -> {
			// The first checkbox on the springs tab turns symmetric editing off, so LF alone moves
			// to 75 and RF keeps 70. The RR helper spring length of 150 is written as 0.1500 under
			// SpringDamperRB, while LB keeps 0.1100.
			find(win.tfedern, JCheckBox.class).get(0).setSelected(false);
			win.tfedern.springstiffnessLF.setValue(75);
			win.tfedern.helperspringlengthRR.setValue(150);
		});
		click(toolbar("save"));
		text = read(saved("0slot0_asphalt.lsp"));
		assertEquals("75000.0000", value(text, "SpringDamperLF", "SpringStiffness"));
		assertEquals("70000.0000", value(text, "SpringDamperRF", "SpringStiffness"));
		assertEquals("0.1500", value(text, "SpringDamperRB", "HelperSpringLength"));
		assertEquals("0.1100", value(text, "SpringDamperLB", "HelperSpringLength"));
	}

	@Test
	public void fieldTextThatIsNoNumberLeavesTheSliderAndTheFieldShowsItsValue() throws Exception {
		start();
		load(0, "0slot0_asphalt.lsp");
		// The test takes the first field of each of four tabs. A text that is not a number must
		// leave the value alone and bring back the shown text; the tab's class name in the failure
		// message tells which tab failed.
		for (JPanel tab : new JPanel[] {win.tlus, win.tbrems, win.treifen, win.tfedern}) {
			JTextField field = find(tab, JTextField.class).get(0);
			String shown = field.getText();
			onEdt(() -> {
				field.setText("abc");
				field.postActionEvent();
			});
			assertEquals(tab.getClass().getSimpleName(), shown, field.getText());
		}
	}

	@Test
	public void tyreFieldTabbedThroughKeepsItsPressureAndStiffnessFieldTakesADecimalComma() throws Exception {
		// Germany's locale uses a comma as decimal separator, so "32,5" must parse as 32.5 and
		// reach the slider as 32500. The old locale is restored in finally for the tests that
		// follow.
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.GERMANY);
		try {
			start();
			// a pressure step of 0.5 kPa, so that 210.5 kPa lies on the slider's ticks
			File limits = new File(home, "RBRSetupEditor/Temp/Physics/C_XSARA/r_tarmac.lsp");
			Files.writeString(limits.toPath(), read(limits).replace("PressureStep 5000.0000", "PressureStep 500.0000"), StandardCharsets.ISO_8859_1);
			File file = saved("0slot0_asphalt.lsp");
			// start() has already unpacked the limits into Temp, so the load below picks up the
			// edited step. The saved pressure becomes 210500, which lies between the original 5000
			// steps.
			Files.writeString(file.toPath(), read(file).replace("Pressure 210000.0000)", "Pressure 210500.0000)"), StandardCharsets.ISO_8859_1);
			onEdt(() -> find(win.treifen, JCheckBox.class).get(0).setSelected(false));
			load(0, "0slot0_asphalt.lsp");
			JTextField stiffness = find(win.tlus, JTextField.class).get(1);
			onEdt(() -> {
				// Firing the first tyre field's action without changing its text, as tabbing
				// through would, must still leave 210500 in the saved file.
				find(win.treifen, JTextField.class).get(0).postActionEvent();
				win.tlus.frontrollbarSlider.setValue(30000);
				stiffness.setText("32,5");
				stiffness.postActionEvent();
			});
			assertEquals(32500, win.tlus.frontrollbarSlider.getValue());
			click(toolbar("save"));
			assertEquals("210500.0000)", value(read(file), "TyreLF", "Pressure"));
		} finally {
			Locale.setDefault(locale);
		}
	}
}
