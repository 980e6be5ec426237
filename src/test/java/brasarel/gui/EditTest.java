package brasarel.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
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
			front.postActionEvent();
			win.treifen.lfSlider.setValue(230000);
			win.ttorque.cdSlider.setValue(500);
			win.ttransmission.trannySlider.dispatchEvent(new MouseWheelEvent(win.ttransmission.trannySlider,
					MouseEvent.MOUSE_WHEEL, 0, 0, 5, 5, 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, -1));
		});
		assertEquals("57/42", find(win.tbrems, JTextField.class).get(2).getText());
		assertEquals(230000, win.treifen.rfSlider.getValue());
		click(button(win.ttorque, "Mitte-links Bremsen"));
		assertTrue(win.lFCenterDiffMapFrame.isVisible() && !win.frontDiffMapFrame.isVisible());
		JComboBox<?> brake05 = find(win.lFCenterDiffMapFrame, JComboBox.class).get(16);
		onEdt(() -> brake05.setSelectedItem("75"));
		click(toolbar("save"));

		String text = read(saved("0slot0_asphalt.lsp"));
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
		onEdt(() -> win.tfedern.springstiffnessLF.setValue(70));
		assertEquals("70", find(win.tfedern, JTextField.class).get(2).getText());
		assertEquals("70", find(win.tfedern, JTextField.class).get(3).getText());
		click(toolbar("save"));
		String text = read(saved("0slot0_asphalt.lsp"));
		assertEquals("70000.0000", value(text, "SpringDamperLF", "SpringStiffness"));
		assertEquals("70000.0000", value(text, "SpringDamperRF", "SpringStiffness"));
		assertEquals("58000.0000", value(text, "SpringDamperLB", "SpringStiffness"));

		onEdt(() -> {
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
}
