/*
 * Exercises SetupObject's unit conversions, write flags and front/rear swaps directly on a window
 * built without the program's start-up, so no dialogs are involved. Each test starts from the
 * saved asphalt setup text in the window's buffer. readValues fills the int arrays from that
 * buffer, writeValues rewrites the buffer from them, and readLimits takes a limits text read
 * straight out of physics.rbz. For the bar and tyre arrays, index 0 holds the slider value and
 * index 4 the write flag that readLimits sets. The last test checks that unpacking physics.rbz
 * writes entries only inside the Temp folder and carries on past the ones it skips.
 */
package brasarel.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;

import brasarel.gui.GuiTest;
import brasarel.gui.SetupToolWindow;

/** The rules the jobs rest on: units, write flags, front/rear swaps, unpacking physics.rbz. */
public class DataRulesTest extends GuiTest {

	private SetupObject so;

	/**
	 * JUnit runs GuiTest's freshHome before this method, so game and home already point at the
	 * fresh copies. The buffer gets the saved setup text so that readValues and writeValues have
	 * file text to work on.
	 */
	@Before
	public void window() throws Exception {
		win = new SetupToolWindow("test");
		so = win.so1;
		win.strbuff.append(read(saved("0slot0_asphalt.lsp")));
	}

	/**
	 * Reads the Xsara tarmac limits straight from the archive in ISO-8859-1, the same charset
	 * read() uses. It returns a new buffer on each call, so a test may edit the text freely.
	 */
	private StringBuffer tarmacLimits() throws Exception {
		try (ZipFile zip = new ZipFile(new File(game, "physics.rbz"))) {
			ZipEntry entry = zip.getEntry("Physics/C_XSARA/r_tarmac.lsp");
			return new StringBuffer(new String(zip.getInputStream(entry).readAllBytes(), StandardCharsets.ISO_8859_1));
		}
	}

	@Test
	public void readAndWriteConvertBetweenFileAndSliderUnits() {
		so.readValues(win, win.strbuff);
		assertEquals(630, so.MaxSteeringLock[0]);
		assertEquals(5500, so.MaxBrakePressureFront[0]);
		assertEquals(260, so.SpringLengthLF[0]);
		assertEquals(65, so.SpringStiffnessLF[0]);
		assertEquals(2200, so.BumpHighSpeedBreakLF[0]);
		assertEquals(55, so.CenterDiffHandbrakeRelease[0]);
		assertEquals(10, so.FrontDiffThrottle[0]);
		// Diff map entries sit at their own index, so map entry 10 is FrontDiffThrottle[10] and
		// not a limit or a flag.
		assertEquals(100, so.FrontDiffThrottle[10]);

		so.MaxSteeringLock[0] = 540;
		so.MaxBrakePressureFront[0] = 6000;
		so.SpringLengthLF[0] = 275;
		so.BumpHighSpeedBreakRB[0] = 2500;
		so.FrontDiffThrottle[10] = 85;
		so.DropGearID[0] = 1;
		so.writeValues(win);
		String text = win.strbuff.toString();
		// Worked numbers: 540 / 360 = 1.5000, 6000 * 1000 = 6000000, 275 / 1000 = 0.2750 and 85 /
		// 100 = 0.8500. Keys keep the file's spelling, so DropGearID is written as DropGearId.
		assertTrue(text.contains(" MaxSteeringLock 1.5000\r\n"));
		assertTrue(text.contains(" MaxBrakePressureFront 6000000.0000\r\n"));
		assertEquals("0.2750", value(text, "SpringDamperLF", "SpringLength"));
		// Only LF was changed, so RF keeps the 0.2600 it was read as, because writeValues does not
		// mirror sides. The ")" in the next check is part of the line's end, which value() returns
		// up to the carriage return.
		assertEquals("0.2600", value(text, "SpringDamperRF", "SpringLength"));
		assertEquals("2.5000)", value(text, "SpringDamperRB", "BumpHighSpeedBreak"));
		assertTrue(text.contains(" FrontDiffThrottle_10  0.8500\r\n"));
		assertTrue(text.contains(" DropGearId 1\r\n"));
	}

	@Test
	public void valuesWithAZeroStepOrMinEqualToMaxAreNotWritten() throws Exception {
		// The text before any write, kept to show that keys whose flag is off come out unchanged.
		String before = win.strbuff.toString();
		StringBuffer limits = tarmacLimits();
		// Three edits to the limits: a zero front bar step, the first PressureMax lowered to
		// 150000 (the tarmac pressure minimum, so min equals max) and a zero diff map step. The
		// flags below show that this first PressureMax belongs to TyreLF.
		String fixed = limits.toString().replace("FrontRollBarStiffnessStep 500.0000", "FrontRollBarStiffnessStep 0.0000")
				.replaceFirst("PressureMax 250000.0000", "PressureMax 150000.0000")
				.replace("DiffMapLockRangeStep 0.0500", "DiffMapLockRangeStep 0.0000");
		so.readLimits(win, new StringBuffer(fixed));
		assertEquals(0, so.FrontRollBarStiffness[4]);
		assertEquals(0, so.TyreLF[4]);
		assertEquals(1, so.TyreRF[4]);
		so.FrontRollBarStiffness[0] = 11000;
		so.RearRollBarStiffness[0] = 11000;
		so.TyreLF[0] = 160000;
		so.TyreRF[0] = 160000;
		so.RearDiffBrake[3] = 95;
		so.writeValues(win);
		String text = win.strbuff.toString();
		// With an empty block, indexOf returns 0, so value() searches from the start of the text.
		// The front bar, the TyreLF pressure and the diff map entry keep their old text, while
		// their flagged partners take the new values.
		assertEquals(value(before, "", "FrontRollBarStiffness"), value(text, "", "FrontRollBarStiffness"));
		assertEquals("11000.0000", value(text, "", "RearRollBarStiffness"));
		assertEquals(value(before, "TyreLF", "Pressure"), value(text, "TyreLF", "Pressure"));
		assertEquals("160000.0000)", value(text, "TyreRF", "Pressure"));
		assertEquals(value(before, "", "RearDiffBrake_03"), value(text, "", "RearDiffBrake_03"));
	}

	@Test
	public void interchangeSwapsFrontAndRearValuesAndLimitsButKeepsWriteFlagsAndUnpairedValues() throws Exception {
		so.readLimits(win, tarmacLimits());
		so.readValues(win, win.strbuff);
		// Copies taken before the swap so that the expected arrays can be built from the original
		// values.
		int[] front = so.FrontRollBarStiffness.clone(), rear = so.RearRollBarStiffness.clone();
		int[] frontMap = so.FrontDiffThrottle.clone(), rearMap = so.RearDiffThrottle.clone();
		// Clearing the front bar's write flag shows that each flag stays with its side: after the
		// swap, front still has 0 and rear still has 1.
		so.FrontRollBarStiffness[4] = 0;
		so.interchangeValues(false);
		assertArrayEquals(new int[] {rear[0], rear[1], rear[2], rear[3], 0}, so.FrontRollBarStiffness);
		assertArrayEquals(new int[] {front[0], front[1], front[2], front[3], 1}, so.RearRollBarStiffness);
		// TyreLF now holds the rear tyre's 205000. Steering lock and center diff torque have no
		// partner, so they stay.
		assertEquals(205000, so.TyreLF[0]);
		assertEquals(frontMap[0], so.RearDiffThrottle[0]);
		assertEquals(rearMap[10], so.FrontDiffThrottle[10]);
		assertEquals(630, so.MaxSteeringLock[0]);
		assertEquals(450, so.CenterDiffMaxTorque[0]);

		// interchangeLimits swaps entries 1 to 3 back again, so afterwards only index 0 is
		// exchanged.
		so.interchangeLimits();
		assertArrayEquals(new int[] {rear[0], front[1], front[2], front[3], 0}, so.FrontRollBarStiffness);
		assertArrayEquals(new int[] {front[0], rear[1], rear[2], rear[3], 1}, so.RearRollBarStiffness);
	}

	@Test
	public void unpackingSkipsEntriesThatPointOutsideTheTempFolder() throws Exception {
		File install = new File(home, "install");
		install.mkdirs();
		// The archive holds a directory and a file, then a directory entry and a file whose names
		// start with "../", then one more file. The last file checks that extraction goes on past
		// the skipped entries.
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(install, "physics.rbz")))) {
			zip.putNextEntry(new ZipEntry("Physics/"));
			zip.putNextEntry(new ZipEntry("Physics/limits.lsp"));
			zip.write("innen".getBytes(StandardCharsets.US_ASCII));
			zip.putNextEntry(new ZipEntry("../outside/"));
			zip.putNextEntry(new ZipEntry("../escaped.lsp"));
			zip.write("außen".getBytes(StandardCharsets.UTF_8));
			zip.putNextEntry(new ZipEntry("Physics/after.lsp"));
			zip.write("danach".getBytes(StandardCharsets.US_ASCII));
		}
		win.setobj.RBRinstallpath = install;
		// Temp lies under home/RBRSetupEditor, so "../escaped.lsp" would land in that parent
		// folder, which is where the last two assertions look.
		File temp = new File(home, "RBRSetupEditor/Temp");
		temp.getParentFile().mkdirs();
		new physicsrbzHandler(win).extractPhysicsRBZ();
		assertEquals("innen", read(new File(temp, "Physics/limits.lsp")));
		assertEquals("danach", read(new File(temp, "Physics/after.lsp")));
		assertFalse(new File(temp.getParentFile(), "escaped.lsp").exists());
		assertFalse(new File(temp.getParentFile(), "outside").exists());
	}
}
