/*
 * Keeps each car setup parameter as a public int array holding a slider-scale value with its
 * minimum, maximum, step and a write flag, and moves these numbers between text buffers and Swing
 * sliders. readLimits parses Min, Max and Step lines from one buffer, scales them into the array
 * slots and sets the write flag; readValues parses the current values from another buffer using
 * matching scale factors. writeValues puts the values back into the window's strbuff and skips
 * arrays whose flag is 0. Every lookup uses the first occurrence of the key text and takes the
 * number from a fixed offset after the key up to the next line break. interchangeValues and
 * interchangeLimits swap front and rear arrays, and refreshSteuerelemente pushes the arrays into
 * the window's sliders and diff-map frames, so slider ranges and write flags reflect the limits
 * text only after readLimits has run.
 */
package brasarel.data;

import java.text.DecimalFormat;

import javax.swing.JOptionPane;
import javax.swing.JSlider;

import brasarel.gui.SetupToolWindow;

public class SetupObject {
	

	
	/**public integer arrays mit Vorgabewerten <br>
	* Erster Index--> Wert <br>
	* Zweiter Index--> Minimum <br>
	* Dritter Index--> Maximum <br>
	* Vierter Index--> Step <br>
	* Fünfter Index--> Wert schreiben(1) oder nicht(0) <br>**/
	
	public int[] MaxSteeringLock={360,360,900,1,1};
	/**
	 * Roll bar stiffness is stored unscaled: writeValues passes factors 1 and 1, so 25000 becomes
	 * 25000.0000 in the text, and readValues casts the parsed number straight back.
	 */
	public int[] FrontRollBarStiffness={25000,20000,50000,200,1};
	public int[] RearRollBarStiffness={20000,10000,50000,200,1};
	/**
	 * Brake pressures are kept in thousandths of the text value: 5000 is written as 5000 × 1000 =
	 * 5000000.0000, and both readValues and readLimits divide by 1000.
	 */
	public int[] MaxBrakePressureFront ={5000,0,10000,1,1};
	public int[] MaxBrakePressureRear={5000, 0, 10000, 1,1};
	/**
	 * Tyre arrays are matched by the Pressure entry inside their own section (TyreLF for values,
	 * TyreOptionsLF for limits) and carry no scaling.
	 */
	public int[] TyreLF={200000, 100000, 300000, 1000,1};
	public int[] TyreRF={200000, 100000, 300000, 1000,1};
	public int[] TyreLB={200000, 100000, 300000, 1000,1};
	public int[] TyreRB={200000, 100000, 300000, 1000,1};
	/**
	 * Spring lengths are kept as the text value times 1000: 250 is written as 250 / 1000 = 0.2500
	 * and read back as 0.25 × 1000 = 250.
	 */
	public int[] SpringLengthLF={250, 150, 350, 5,1};
	/**
	 * The LR and RR arrays for spring and helper spring lengths and stiffnesses are mapped to the
	 * SpringDamperLB and SpringDamperRB sections in every read and write call.
	 */
	public int[] SpringLengthLR={250, 150, 350, 5,1};
	public int[] SpringLengthRF={250, 150, 350, 5,1};
	public int[] SpringLengthRR={250, 150, 350, 5,1};
	/**
	 * Spring stiffnesses are kept as the text value divided by 1000: 50 is written as 50000.0000,
	 * and a read of 50000 gives 50.
	 */
	public int[] SpringStiffnessLF={50, 15, 90, 1,1};
	public int[] SpringStiffnessRF={50, 15, 90, 1,1};
	public int[] SpringStiffnessLR={50, 15, 90, 1,1};
	public int[]  SpringStiffnessRR={50, 15, 90, 1,1};
	/**
	 * Helper spring lengths use the same ×1000 scaling as spring lengths, so 130 stands for 0.1300
	 * in the text.
	 */
	public int[]  HelperSpringLengthLF={130, 50, 200, 5 ,1};
	public int[]  HelperSpringLengthRF={130, 50, 200, 5,1};
	public int[]  HelperSpringLengthLR={130, 50, 200, 5 ,1};
	public int[]  HelperSpringLengthRR={130, 50, 200, 5,1};
	/**
	 * Helper spring stiffnesses use the same /1000 scaling as spring stiffnesses, so 10 is written
	 * as 10000.0000.
	 */
	public int[]  HelperSpringStiffnessLF={10, 5, 30, 1 ,1};
	public int[]  HelperSpringStiffnessRF={10, 5, 30, 1 ,1};
	public int[] HelperSpringStiffnessLR={10, 5, 30, 1 ,1};
	public int[]  HelperSpringStiffnessRR={10, 5, 30, 1 ,1};
	/**
	 * Damper arrays are written unscaled under the DampingBump, DampingRebound and
	 * DampingBumpHighSpeed entries, but their limits are read from the DampBump, DampRebound and
	 * DampBumpHiSpeed entries of the options sections.
	 */
	public int[] DampingBumbLF={5000, 1000, 10000, 100 ,1};
	public int[] DampingBumbRF={5000, 1000, 10000, 100 ,1};
	public int[] DampingBumbLB={5000, 1000, 10000, 100,1 };
	public int[] DampingBumbRB={5000, 1000, 10000, 100,1 };
	public int[] DampingReboundLF={5000, 1000, 10000, 100 ,1};
	public int[] DampingReboundRF={5000, 1000, 10000, 100 ,1};
	public int[] DampingReboundLB={5000, 1000, 10000, 100 ,1};
	public int[] DampingReboundRB={5000, 1000, 10000, 100 ,1};
	public int[] DampingBumpHighSpeedLF={5000, 1000, 10000, 100 ,1};
	public int[] DampingBumpHighSpeedRF={5000, 1000, 10000, 100 ,1};
	public int[] DampingBumpHighSpeedLB={5000, 1000, 10000, 100 ,1};
	public int[] DampingBumpHighSpeedRB={5000, 1000, 10000, 100 ,1};
	/**
	 * BumpHighSpeedBreak values are kept as the text value times 1000, so 1000 is written as
	 * 1.0000, and their limits come from the DampSpeedBrake entries.
	 */
	public int[] BumpHighSpeedBreakLF={1000, 1000, 5000, 100,1}; 
	public int[] BumpHighSpeedBreakRF={1000, 1000, 5000, 100,1};
	public int[] BumpHighSpeedBreakLB={1000, 1000, 5000, 100,1};
	public int[] BumpHighSpeedBreakRB={1000, 1000, 5000, 100,1};
	/**
	 * Differential torques are unscaled; only the front and rear pair is swapped by the
	 * interchange methods, while the center torque stays in place.
	 */
	public int[] FrontDiffMaxTorque={300, 0, 900, 10, 1};
	public int[] RearDiffMaxTorque={700, 0, 900, 10, 1};
	public int[] CenterDiffMaxTorque={500, 0, 900, 10, 1};
	/**
	 * Handbrake release and left foot brake threshold are held as percentages of the text value:
	 * 50 is written as 0.5000, and a read of 0.5 gives 50.
	 */
	public int[] CenterDiffHandbrakeRelease={50, 0, 100, 5, 1};
	public int[] LeftFootBrakeThreshold={20, 0, 100, 5, 1};
	/**
	 * DropGearID is written as a plain integer by valueWriterInt, and its limits are read without
	 * a step, so index 3 and the write flag are not set by readLimits.
	 */
	public int[] DropGearID={11, 10, 12, 1,1};
	/**
	 * Diff map arrays use a longer layout than the five-slot arrays above: indices 0 to 10 hold
	 * the eleven map points as percentages, 11 to 13 hold minimum, maximum and step, and 14 is the
	 * write flag.
	 */
	public int[] FrontDiffThrottle={0,0,17,33,50,67,83,100,100,100,100,0,100,5,1};
	public int[] FrontDiffBrake={0,0,17,33,50,67,83,100,100,100,100,0,100,5,1};
	public int[] FrontDiffSpeed={0,0,0,0,16,27,33,40,50,67,100,0,100,5,1};
	public int[] RearDiffThrottle={0,0,17,33,50,67,83,100,100,100,100,0,100,5,1};
	public int[] RearDiffBrake={0,0,17,33,50,67,83,100,100,100,100,0,100,5,1};
	public int[] RearDiffSpeed={0,0,0,0,16,27,33,40,50,67,100,0,100,5,1};
	public int[] CenterDiffThrottle={0,6,10,25,38,50,63,75,100,100,100,0,100,5,1};
	public int[] CenterDiffBrake={0,100,100,100,100,100,100,100,100,100,100,0,100,5,1};
	public int[] CenterDiffSpeed={0,10,20,40,60,100,100,100,100,100,100,0,100,5,1};
	public int[] LFCenterDiffThrottle={0,6,10,25,38,50,63,75,100,100,100,0,100,5,1};
	public int[] LFCenterDiffBrake={0,0,0,0,0,20,40,70,100,100,100,0,100,5,1};
	public int[] LFCenterDiffSpeed={0,10,20,30,40,50,60,70,80,90,100,0,100,5,1};

	private int tempValue;																//Zwischenspeicher, um den Istwert des Sliders zu schützen
	private int interchangeTemp;														//Zwischenspeicher zum vertauschen von Werten
	/**
	 * Formats every written number with four decimals; its decimal separator follows the default
	 * locale, which is why each writer replaces a comma with a dot.
	 */
	private DecimalFormat df;
	/**
	 * Window given to the constructor; used for error dialogs, the console refresh after limit
	 * reads, some controls in refreshSteuerelemente and the refresh at the end of
	 * interchangeValues.
	 */
	private SetupToolWindow parent;
	
	/**
	 * Stores the owning window used by the limit readers and interchangeValues; writeValues and
	 * refreshSteuerelemente take their window as an argument instead.
	 */
	public SetupObject(SetupToolWindow parent)
	{
		df=new DecimalFormat("0.0000");
		this.parent=parent;
	}
	
	
	//---------------------------------------Schreib-Methoden------------------------------------------------------------------
	
	
	public void writeValues(SetupToolWindow parent)
	{
		// Writes each array's value into the window's strbuff in the order below; arrays whose
		// write flag (index 4, or 14 for diff maps) is 0 keep the value already in the text, so a
		// prior readLimits decides which entries change.
		System.out.println("Schreibe Werte");
		
		// The steering lock is held in degrees and written as a fraction of 360: 360 gives 1.0000,
		// and 1 gives 1/360 ≈ 0.0028, which readValues turns back into Math.round(0.0028 × 360) =
		// 1.
		valueWriter(MaxSteeringLock,parent.strbuff,"MaxSteeringLock",1,360);
		valueWriter(FrontRollBarStiffness,parent.strbuff,"FrontRollBarStiffness",1,1);
		valueWriter(RearRollBarStiffness,parent.strbuff,"RearRollBarStiffness",1,1);
		valueWriter(MaxBrakePressureFront,parent.strbuff,"MaxBrakePressureFront",1000,1);
		valueWriter(MaxBrakePressureRear,parent.strbuff,"MaxBrakePressureRear",1000,1);
		// The two-key form finds the Pressure entry after the first occurrence of the section
		// name, so each tyre hits its own section's line rather than the first Pressure in the
		// buffer.
		valueWriter(TyreLF,parent.strbuff,"TyreLF","Pressure",1,1);
		valueWriter(TyreRF,parent.strbuff,"TyreRF","Pressure",1,1);
		valueWriter(TyreLB,parent.strbuff,"TyreLB","Pressure",1,1);
		valueWriter(TyreRB,parent.strbuff,"TyreRB","Pressure",1,1);
		valueWriter(SpringLengthLF,parent.strbuff,"SpringDamperLF","SpringLength",1,1000);
		valueWriter(SpringLengthRF,parent.strbuff,"SpringDamperRF","SpringLength",1,1000);
		valueWriter(SpringLengthLR,parent.strbuff,"SpringDamperLB","SpringLength",1,1000);
		valueWriter(SpringLengthRR,parent.strbuff,"SpringDamperRB","SpringLength",1,1000);
		valueWriter(SpringStiffnessLF,parent.strbuff,"SpringDamperLF","SpringStiffness",1000,1);
		valueWriter(SpringStiffnessRF,parent.strbuff,"SpringDamperRF","SpringStiffness",1000,1);
		valueWriter(SpringStiffnessLR,parent.strbuff,"SpringDamperLB","SpringStiffness",1000,1);
		valueWriter(SpringStiffnessRR,parent.strbuff,"SpringDamperRB","SpringStiffness",1000,1);
		valueWriter(HelperSpringLengthLF,parent.strbuff,"SpringDamperLF","HelperSpringLength",1,1000);
		valueWriter(HelperSpringLengthRF,parent.strbuff,"SpringDamperRF","HelperSpringLength",1,1000);
		valueWriter(HelperSpringLengthLR,parent.strbuff,"SpringDamperLB","HelperSpringLength",1,1000);
		valueWriter(HelperSpringLengthRR,parent.strbuff,"SpringDamperRB","HelperSpringLength",1,1000);
		valueWriter(HelperSpringStiffnessLF,parent.strbuff,"SpringDamperLF","HelperSpringStiffness",1000,1);
		valueWriter(HelperSpringStiffnessRF,parent.strbuff,"SpringDamperRF","HelperSpringStiffness",1000,1);
		valueWriter(HelperSpringStiffnessLR,parent.strbuff,"SpringDamperLB","HelperSpringStiffness",1000,1);
		valueWriter(HelperSpringStiffnessRR,parent.strbuff,"SpringDamperRB","HelperSpringStiffness",1000,1);
		valueWriter(DampingBumbLF,parent.strbuff,"SpringDamperLF","DampingBump",1,1);
		valueWriter(DampingBumbRF,parent.strbuff,"SpringDamperRF","DampingBump",1,1);
		valueWriter(DampingBumbLB,parent.strbuff,"SpringDamperLB","DampingBump",1,1);
		valueWriter(DampingBumbRB,parent.strbuff,"SpringDamperRB","DampingBump",1,1);
		valueWriter(DampingReboundLF,parent.strbuff,"SpringDamperLF","DampingRebound",1,1);
		valueWriter(DampingReboundRF,parent.strbuff,"SpringDamperRF","DampingRebound",1,1);
		valueWriter(DampingReboundLB,parent.strbuff,"SpringDamperLB","DampingRebound",1,1);
		valueWriter(DampingReboundRB,parent.strbuff,"SpringDamperRB","DampingRebound",1,1);
		valueWriter(DampingBumpHighSpeedLF,parent.strbuff,"SpringDamperLF","DampingBumpHighSpeed",1,1);
		valueWriter(DampingBumpHighSpeedRF,parent.strbuff,"SpringDamperRF","DampingBumpHighSpeed",1,1);
		valueWriter(DampingBumpHighSpeedLB,parent.strbuff,"SpringDamperLB","DampingBumpHighSpeed",1,1);
		valueWriter(DampingBumpHighSpeedRB,parent.strbuff,"SpringDamperRB","DampingBumpHighSpeed",1,1);
		valueWriter(BumpHighSpeedBreakLF,parent.strbuff,"SpringDamperLF","BumpHighSpeedBreak",1,1000);
		valueWriter(BumpHighSpeedBreakRF,parent.strbuff,"SpringDamperRF","BumpHighSpeedBreak",1,1000);
		valueWriter(BumpHighSpeedBreakLB,parent.strbuff,"SpringDamperLB","BumpHighSpeedBreak",1,1000);
		valueWriter(BumpHighSpeedBreakRB,parent.strbuff,"SpringDamperRB","BumpHighSpeedBreak",1,1000);
		valueWriter(CenterDiffMaxTorque,parent.strbuff,"CenterDiffMaxTorque",1,1);
		valueWriter(FrontDiffMaxTorque,parent.strbuff,"FrontDiffMaxTorque",1,1);
		valueWriter(RearDiffMaxTorque,parent.strbuff,"RearDiffMaxTorque",1,1);
		// Percentages go back to fractions here: 50 × 1 / 100 = 0.5000.
		valueWriter(CenterDiffHandbrakeRelease,parent.strbuff,"CenterDiffHandbrakeRelease",1,100);
		valueWriter(LeftFootBrakeThreshold,parent.strbuff,"LeftFootBrakeThreshold",1,100);
		// The speed maps are written under SpeedMapFactor names (FrontSpeedMapFactor for
		// FrontDiffSpeed and so on), the same names readValues reads them from.
		diffMapValueWriter(FrontDiffThrottle,parent.strbuff,"FrontDiffThrottle");
		diffMapValueWriter(FrontDiffBrake,parent.strbuff,"FrontDiffBrake");
		diffMapValueWriter(FrontDiffSpeed,parent.strbuff,"FrontSpeedMapFactor");
		diffMapValueWriter(RearDiffThrottle,parent.strbuff,"RearDiffThrottle");
		diffMapValueWriter(RearDiffBrake,parent.strbuff,"RearDiffBrake");
		diffMapValueWriter(RearDiffSpeed,parent.strbuff,"RearSpeedMapFactor");
		diffMapValueWriter(CenterDiffThrottle,parent.strbuff,"CenterDiffThrottle");
		diffMapValueWriter(CenterDiffBrake,parent.strbuff,"CenterDiffBrake");
		diffMapValueWriter(CenterDiffSpeed,parent.strbuff,"CenterSpeedMapFactor");
		diffMapValueWriter(LFCenterDiffThrottle,parent.strbuff,"LFCenterDiffThrottle");
		diffMapValueWriter(LFCenterDiffBrake,parent.strbuff,"LFCenterDiffBrake");
		diffMapValueWriter(LFCenterDiffSpeed,parent.strbuff,"LFCenterSpeedMapFactor");
		// Written last and as an integer without four-decimal formatting, so 11 appears as 11.
		valueWriterInt(DropGearID,parent.strbuff,"DropGearId");
		
	}
	
		
	//__________________________________________Lese-Methoden___________________________________________
	
	public void readLimits(SetupToolWindow setupToolWindow, StringBuffer limitsb)
	{
		// Fills indices 1 to 3 and the write flag from the limits buffer; the scale factors passed
		// here match the ones readValues applies, so minimum, maximum and value share one slider
		// scale.
		System.out.println("Lese Limits&Steps aus den Physics:");
		
		// Limit keys differ from value keys; for the steering lock the reader looks for
		// MaxSteeringLockRangeMin and similar entries, and a Min of 1.0 becomes Math.round(1.0 / 1
		// × 360) = 360 degrees.
		limitsReader(MaxSteeringLock,limitsb,"MaxSteeringLockRange",1,360);
		limitsReader(FrontRollBarStiffness,limitsb,"FrontRollBarStiffness",1,1);
		limitsReader(RearRollBarStiffness,limitsb,"RearRollBarStiffness",1,1);
		// Brake limits are divided by 1000 like the values, so a text Max of 10000000 gives 10000.
		limitsReader(MaxBrakePressureFront,limitsb,"FrontBrakePressure",1000,1);
		limitsReader(MaxBrakePressureRear,limitsb,"RearBrakePressure",1000,1);
		// Two-key limit reads search for the Pressure Min, Max and Step entries after the first
		// TyreOptionsLF occurrence and truncate instead of rounding.
		limitsReader(TyreLF,limitsb,"TyreOptionsLF","Pressure",1,1);
		limitsReader(TyreRF,limitsb,"TyreOptionsRF","Pressure",1,1);
		limitsReader(TyreLB,limitsb,"TyreOptionsLB","Pressure",1,1);
		limitsReader(TyreRB,limitsb,"TyreOptionsRB","Pressure",1,1);
		limitsReader(SpringLengthLF,limitsb,"SpringDamperOptionsLF","SpringLength",1,1000);
		limitsReader(SpringLengthRF,limitsb,"SpringDamperOptionsRF","SpringLength",1,1000);
		limitsReader(SpringLengthLR,limitsb,"SpringDamperOptionsLB","SpringLength",1,1000);
		limitsReader(SpringLengthRR,limitsb,"SpringDamperOptionsRB","SpringLength",1,1000);
		limitsReader(SpringStiffnessLF,limitsb,"SpringDamperOptionsLF","SpringStiffness",1000,1);
		limitsReader(SpringStiffnessRF,limitsb,"SpringDamperOptionsRF","SpringStiffness",1000,1);
		limitsReader(SpringStiffnessLR,limitsb,"SpringDamperOptionsLB","SpringStiffness",1000,1);
		limitsReader(SpringStiffnessRR,limitsb,"SpringDamperOptionsRB","SpringStiffness",1000,1);
		limitsReader(HelperSpringLengthLF,limitsb,"SpringDamperOptionsLF","HelperSpringLength",1,1000);
		limitsReader(HelperSpringLengthRF,limitsb,"SpringDamperOptionsRF","HelperSpringLength",1,1000);
		limitsReader(HelperSpringLengthLR,limitsb,"SpringDamperOptionsLB","HelperSpringLength",1,1000);
		limitsReader(HelperSpringLengthRR,limitsb,"SpringDamperOptionsRB","HelperSpringLength",1,1000);
		limitsReader(HelperSpringStiffnessLF,limitsb,"SpringDamperOptionsLF","HelperSpringStiffness",1000,1);
		limitsReader(HelperSpringStiffnessRF,limitsb,"SpringDamperOptionsRF","HelperSpringStiffness",1000,1);
		limitsReader(HelperSpringStiffnessLR,limitsb,"SpringDamperOptionsLB","HelperSpringStiffness",1000,1);
		limitsReader(HelperSpringStiffnessRR,limitsb,"SpringDamperOptionsRB","HelperSpringStiffness",1000,1);
		limitsReader(DampingBumbLF,limitsb,"SpringDamperOptionsLF","DampBump",1,1);
		limitsReader(DampingBumbRF,limitsb,"SpringDamperOptionsRF","DampBump",1,1);
		limitsReader(DampingBumbLB,limitsb,"SpringDamperOptionsLB","DampBump",1,1);
		limitsReader(DampingBumbRB,limitsb,"SpringDamperOptionsRB","DampBump",1,1);
		limitsReader(DampingReboundLF,limitsb,"SpringDamperOptionsLF","DampRebound",1,1);
		limitsReader(DampingReboundRF,limitsb,"SpringDamperOptionsRF","DampRebound",1,1);
		limitsReader(DampingReboundLB,limitsb,"SpringDamperOptionsLB","DampRebound",1,1);
		limitsReader(DampingReboundRB,limitsb,"SpringDamperOptionsRB","DampRebound",1,1);
		limitsReader(DampingBumpHighSpeedLF,limitsb,"SpringDamperOptionsLF","DampBumpHiSpeed",1,1);
		limitsReader(DampingBumpHighSpeedRF,limitsb,"SpringDamperOptionsRF","DampBumpHiSpeed",1,1);
		limitsReader(DampingBumpHighSpeedLB,limitsb,"SpringDamperOptionsLB","DampBumpHiSpeed",1,1);
		limitsReader(DampingBumpHighSpeedRB,limitsb,"SpringDamperOptionsRB","DampBumpHiSpeed",1,1);
		limitsReader(BumpHighSpeedBreakLF,limitsb,"SpringDamperOptionsLF","DampSpeedBrake",1,1000);
		limitsReader(BumpHighSpeedBreakRF,limitsb,"SpringDamperOptionsRF","DampSpeedBrake",1,1000);
		limitsReader(BumpHighSpeedBreakLB,limitsb,"SpringDamperOptionsLB","DampSpeedBrake",1,1000);
		limitsReader(BumpHighSpeedBreakRB,limitsb,"SpringDamperOptionsRB","DampSpeedBrake",1,1000);
		// Torque limits use the keys CenterDiffTorque, FrontDiffTorque and RearDiffTorque rather
		// than the MaxTorque names the values are written under.
		limitsReader(CenterDiffMaxTorque,limitsb,"CenterDiffTorque",1,1);
		limitsReader(FrontDiffMaxTorque,limitsb,"FrontDiffTorque",1,1);
		limitsReader(RearDiffMaxTorque,limitsb,"RearDiffTorque",1,1);
		// Handbrake and left foot limits are multiplied by 100, so a Max of 1.0 gives 100,
		// matching the percentage values.
		limitsReader(CenterDiffHandbrakeRelease,limitsb,"CenterDiffHandbrakeReleaseRange",1,100);
		limitsReader(LeftFootBrakeThreshold,limitsb,"LeftFootBrakeThresholdRange",1,100);
		// All twelve diff maps read the same DiffMapLockRange entries, so after this they hold
		// identical limits, step and write flag.
		diffMapLimitsReader(FrontDiffThrottle,limitsb,"DiffMapLockRange");
		diffMapLimitsReader(FrontDiffBrake,limitsb,"DiffMapLockRange");
		diffMapLimitsReader(FrontDiffSpeed,limitsb,"DiffMapLockRange");
		diffMapLimitsReader(RearDiffThrottle,limitsb,"DiffMapLockRange");
		diffMapLimitsReader(RearDiffBrake,limitsb,"DiffMapLockRange");
		diffMapLimitsReader(RearDiffSpeed,limitsb,"DiffMapLockRange");
		diffMapLimitsReader(CenterDiffThrottle,limitsb,"DiffMapLockRange");
		diffMapLimitsReader(CenterDiffBrake,limitsb,"DiffMapLockRange");
		diffMapLimitsReader(CenterDiffSpeed,limitsb,"DiffMapLockRange");
		diffMapLimitsReader(LFCenterDiffThrottle,limitsb,"DiffMapLockRange");
		diffMapLimitsReader(LFCenterDiffBrake,limitsb,"DiffMapLockRange");
		diffMapLimitsReader(LFCenterDiffSpeed,limitsb,"DiffMapLockRange");
		// DropGearOptions supplies only Min and Max; the step and write flag of DropGearID are
		// left as they were.
		limitsReaderWithoutSteps(DropGearID,limitsb,"DropGearOptions",1,1);
	}
	
	
	/**
	 * Reads only index 0, or indices 0 to 10 for diff maps, of each array from sb; limits and
	 * flags stay as readLimits set them. Nothing here catches exceptions, so a failing lookup or
	 * parse stops the method at that entry, and later arrays keep their previous values.
	 */
	public void readValues(SetupToolWindow setupToolWindow, StringBuffer sb) 
	{
		System.out.println("Lese Setup-Werte:");
		
		// Only the steering lock is rounded; the other values go through an (int) cast that
		// truncates. Example: 0.9972 × 360 = 358.992 rounds to 359.
		MaxSteeringLock[0]= Math.round(valueReader(sb,"MaxSteeringLock") * 360);
		FrontRollBarStiffness[0] = (int) valueReader(sb,"FrontRollBarStiffness");
		RearRollBarStiffness[0] = (int) valueReader(sb,"RearRollBarStiffness");
		// The cast applies to the parsed float before the integer division by 1000, so 5000999.0
		// becomes 5000999 and then 5000.
		MaxBrakePressureFront[0] = (int) valueReader(sb,"MaxBrakePressureFront")/1000;
		MaxBrakePressureRear[0] = (int) valueReader(sb,"MaxBrakePressureRear")/1000;
		TyreLF[0] = (int) valueReader(sb,"TyreLF","Pressure");
		TyreRF[0] = (int) valueReader(sb,"TyreRF","Pressure");
		TyreLB[0] = (int) valueReader(sb,"TyreLB","Pressure");
		TyreRB[0] = (int) valueReader(sb,"TyreRB","Pressure");
		// Lengths are multiplied by 1000 in float and then truncated: 0.25 gives 250.
		SpringLengthLF[0] = (int) (valueReader(sb,"SpringDamperLF","SpringLength")*1000);
		SpringLengthRF[0] = (int) (valueReader(sb,"SpringDamperRF","SpringLength")*1000);
		SpringLengthLR[0] = (int) (valueReader(sb,"SpringDamperLB","SpringLength")*1000);
		SpringLengthRR[0] = (int) (valueReader(sb,"SpringDamperRB","SpringLength")*1000);
		// Stiffnesses are divided by 1000 before truncation, so 50500 gives 50.
		SpringStiffnessLF [0]= (int) (valueReader(sb,"SpringDamperLF","SpringStiffness")/1000);
		SpringStiffnessRF[0] = (int) (valueReader(sb,"SpringDamperRF","SpringStiffness")/1000);
		SpringStiffnessLR[0] = (int) (valueReader(sb,"SpringDamperLB","SpringStiffness")/1000);
		SpringStiffnessRR[0] = (int) (valueReader(sb,"SpringDamperRB","SpringStiffness")/1000);
		HelperSpringLengthLF [0]= (int) (valueReader(sb,"SpringDamperLF","HelperSpringLength")*1000);
		HelperSpringLengthRF[0] = (int) (valueReader(sb,"SpringDamperRF","HelperSpringLength")*1000);
		HelperSpringLengthLR[0] = (int) (valueReader(sb,"SpringDamperLB","HelperSpringLength")*1000);
		HelperSpringLengthRR[0] = (int) (valueReader(sb,"SpringDamperRB","HelperSpringLength")*1000);
		HelperSpringStiffnessLF[0] =(int) (valueReader(sb,"SpringDamperLF","HelperSpringStiffness")/1000);
		HelperSpringStiffnessRF[0] =(int) (valueReader(sb,"SpringDamperRF","HelperSpringStiffness")/1000);
		HelperSpringStiffnessLR[0] =(int) (valueReader(sb,"SpringDamperLB","HelperSpringStiffness")/1000);
		HelperSpringStiffnessRR[0] =(int) (valueReader(sb,"SpringDamperRB","HelperSpringStiffness")/1000);
		DampingBumbLF[0] = (int) valueReader(sb,"SpringDamperLF","DampingBump");
		DampingBumbRF[0] = (int) valueReader(sb,"SpringDamperRF","DampingBump");
		DampingBumbLB[0] = (int) valueReader(sb,"SpringDamperLB","DampingBump");
		DampingBumbRB[0] = (int) valueReader(sb,"SpringDamperRB","DampingBump");
		DampingReboundLF[0] = (int) valueReader(sb,"SpringDamperLF","DampingRebound");
		DampingReboundRF[0] = (int) valueReader(sb,"SpringDamperRF","DampingRebound");
		DampingReboundLB[0] = (int) valueReader(sb,"SpringDamperLB","DampingRebound");
		DampingReboundRB[0] = (int) valueReader(sb,"SpringDamperRB","DampingRebound");
		DampingBumpHighSpeedLF[0] = (int) valueReader(sb,"SpringDamperLF","DampingBumpHighSpeed");
		DampingBumpHighSpeedRF[0] = (int) valueReader(sb,"SpringDamperRF","DampingBumpHighSpeed");
		DampingBumpHighSpeedLB[0] = (int) valueReader(sb,"SpringDamperLB","DampingBumpHighSpeed");
		DampingBumpHighSpeedRB[0] = (int) valueReader(sb,"SpringDamperRB","DampingBumpHighSpeed");
		BumpHighSpeedBreakLF[0] = (int) (valueReader(sb,"SpringDamperLF","BumpHighSpeedBreak")*1000);
		BumpHighSpeedBreakRF[0] = (int) (valueReader(sb,"SpringDamperRF","BumpHighSpeedBreak")*1000);
		BumpHighSpeedBreakLB[0] = (int) (valueReader(sb,"SpringDamperLB","BumpHighSpeedBreak")*1000);
		BumpHighSpeedBreakRB[0] = (int) (valueReader(sb,"SpringDamperRB","BumpHighSpeedBreak")*1000);
		CenterDiffMaxTorque[0] = (int) valueReader(sb,"CenterDiffMaxTorque");
		FrontDiffMaxTorque[0] = (int) valueReader(sb,"FrontDiffMaxTorque");
		RearDiffMaxTorque[0] = (int) valueReader(sb,"RearDiffMaxTorque");
		// Fractions become percentages by multiplying by 100 and truncating: 0.5 gives 50.
		CenterDiffHandbrakeRelease[0] = (int) (valueReader(sb,"CenterDiffHandbrakeRelease")*100);
		LeftFootBrakeThreshold[0] = (int) (valueReader(sb,"LeftFootBrakeThreshold")*100);
		// Diff maps fill indices 0 to 10 from the same entry names writeValues writes to.
		diffMapValueReader(sb,"FrontDiffThrottle",FrontDiffThrottle);
		diffMapValueReader(sb,"FrontDiffBrake",FrontDiffBrake);
		diffMapValueReader(sb,"FrontSpeedMapFactor",FrontDiffSpeed);
		diffMapValueReader(sb,"RearDiffThrottle",RearDiffThrottle);
		diffMapValueReader(sb,"RearDiffBrake",RearDiffBrake);
		diffMapValueReader(sb,"RearSpeedMapFactor",RearDiffSpeed);
		diffMapValueReader(sb,"CenterDiffThrottle",CenterDiffThrottle);
		diffMapValueReader(sb,"CenterDiffBrake",CenterDiffBrake);
		diffMapValueReader(sb,"CenterSpeedMapFactor",CenterDiffSpeed);
		diffMapValueReader(sb,"LFCenterDiffThrottle",LFCenterDiffThrottle);
		diffMapValueReader(sb,"LFCenterDiffBrake",LFCenterDiffBrake);
		diffMapValueReader(sb,"LFCenterSpeedMapFactor",LFCenterDiffSpeed);		
		// DropGearId is parsed as a float and cast, so 11.0 or 11 in the text both give 11.
		DropGearID[0] = (int) valueReader(sb,"DropGearId");
	}
	
	//________________________________________interchangeValues___________________________________
	
	public void interchangeValues(boolean refresh)
	{
		// Swaps front and rear counterparts, including their limits and steps but not their write
		// flags, then refreshes the sliders through the stored parent when refresh is true;
		// running it twice restores the original arrays.
		System.out.println("Werte vertauschen:");
		
		// Each call exchanges indices 0 to 3 of the two arrays; the names are used only in the
		// console message.
		valueInterchanger(FrontRollBarStiffness,"FrontRollBarStiffness",RearRollBarStiffness,"RearRollBarStiffness");
		valueInterchanger(MaxBrakePressureFront,"MaxBrakePressureFront",MaxBrakePressureRear,"MaxBrakePressureRear");
		valueInterchanger(TyreLF,"TyreLeftFront",TyreLB,"TyreLeftBack");
		valueInterchanger(TyreRF,"TyreRightFront",TyreRB,"TyreRightBack");
		valueInterchanger(SpringLengthLF,"SpringLengthLeftFront",SpringLengthLR,"SpringLengthLeftRear");
		valueInterchanger(SpringLengthRF,"SpringLengthRightFront",SpringLengthRR,"SpringLengthRightRear");
		valueInterchanger(SpringStiffnessLF,"SpringStiffnessLeftFront",SpringStiffnessLR,"SpringStiffnessLeftRear");
		valueInterchanger(SpringStiffnessRF,"SpringStiffnessRightFront",SpringStiffnessRR,"SpringStiffnessRightRear");
		valueInterchanger(HelperSpringLengthLF,"HelperSpringLengthLeftFront",HelperSpringLengthLR,"HelperSpringLengthLeftRear");
		valueInterchanger(HelperSpringLengthRF,"HelperSpringLengthRightFront",HelperSpringLengthRR,"HelperSpringLengthRightRear");
		valueInterchanger(HelperSpringStiffnessLF,"HelperSpringStiffnessLeftFront",HelperSpringStiffnessLR,"HelperSpringStiffnessLeftRear");
		valueInterchanger(HelperSpringStiffnessRF,"HelperSpringStiffnessRightFront",HelperSpringStiffnessRR,"HelperSpringStiffnessRightRear");
		valueInterchanger(DampingBumbLF,"DampingBumbLeftFront",DampingBumbLB,"DampingBumbLeftBack");
		valueInterchanger(DampingBumbRF,"DampingBumbRightFront",DampingBumbRB,"DampingBumbRightBack");
		valueInterchanger(DampingReboundLF,"DampingReboundLeftFront",DampingReboundLB,"DampingReboundLeftBack");
		valueInterchanger(DampingReboundRF,"DampingReboundRightFront", DampingReboundRB,"DampingReboundRightBack");
		valueInterchanger(DampingBumpHighSpeedLF,"DampingBumpHighSpeedLeftFront",DampingBumpHighSpeedLB,"DampingBumpHighSpeedLeftBack");
		valueInterchanger(DampingBumpHighSpeedRF,"DampingBumpHighSpeedRightFront",DampingBumpHighSpeedRB,"DampingBumpHighSpeedRightBack");
		valueInterchanger(BumpHighSpeedBreakLF,"BumpHighSpeedBreakLeftFront",BumpHighSpeedBreakLB,"BumpHighSpeedBreakLeftBack");
		valueInterchanger(BumpHighSpeedBreakRF,"BumpHighSpeedBreakRightFront",BumpHighSpeedBreakRB,"BumpHighSpeedBreakRightBack");
		valueInterchanger(FrontDiffMaxTorque,"FrontDiffMaxTorque",RearDiffMaxTorque,"RearDiffMaxTorque");
		// Diff maps exchange only their eleven map points; indices 11 to 14 stay, and readLimits
		// fills those identically for every map.
		diffMapValueInterchanger(FrontDiffThrottle,"FrontDiffThrottleMap",RearDiffThrottle,"RearDiffThrottleMap");
		diffMapValueInterchanger(FrontDiffBrake,"FrontDiffBrakeMap",RearDiffBrake,"RearDiffBrakeMap");
		diffMapValueInterchanger(FrontDiffSpeed,"FrontDiffSpeedMap",RearDiffSpeed,"RearDiffSpeedMap");
		
		// With refresh false, the arrays change but the sliders keep showing the old values until
		// refreshSteuerelemente runs.
		if(refresh) refreshSteuerelemente(parent);
	}
	
	/**
	 * Swaps only minimum, maximum and step of the same pairs, leaving values and write flags where
	 * they are, and refreshes no control.
	 */
	public void interchangeLimits()
	{
		System.out.println("Limit-Werte vertauschen:");
		
		valueInterchangerOnlyLimits(FrontRollBarStiffness,"FrontRollBarStiffness",RearRollBarStiffness,"RearRollBarStiffness");
		valueInterchangerOnlyLimits(MaxBrakePressureFront,"MaxBrakePressureFront",MaxBrakePressureRear,"MaxBrakePressureRear");
		valueInterchangerOnlyLimits(TyreLF,"TyreLeftFront",TyreLB,"TyreLeftBack");
		valueInterchangerOnlyLimits(TyreRF,"TyreRightFront",TyreRB,"TyreRightBack");
		valueInterchangerOnlyLimits(SpringLengthLF,"SpringLengthLeftFront",SpringLengthLR,"SpringLengthLeftRear");
		valueInterchangerOnlyLimits(SpringLengthRF,"SpringLengthRightFront",SpringLengthRR,"SpringLengthRightRear");
		valueInterchangerOnlyLimits(SpringStiffnessLF,"SpringStiffnessLeftFront",SpringStiffnessLR,"SpringStiffnessLeftRear");
		valueInterchangerOnlyLimits(SpringStiffnessRF,"SpringStiffnessRightFront",SpringStiffnessRR,"SpringStiffnessRightRear");
		valueInterchangerOnlyLimits(HelperSpringLengthLF,"HelperSpringLengthLeftFront",HelperSpringLengthLR,"HelperSpringLengthLeftRear");
		valueInterchangerOnlyLimits(HelperSpringLengthRF,"HelperSpringLengthRightFront",HelperSpringLengthRR,"HelperSpringLengthRightRear");
		valueInterchangerOnlyLimits(HelperSpringStiffnessLF,"HelperSpringStiffnessLeftFront",HelperSpringStiffnessLR,"HelperSpringStiffnessLeftRear");
		valueInterchangerOnlyLimits(HelperSpringStiffnessRF,"HelperSpringStiffnessRightFront",HelperSpringStiffnessRR,"HelperSpringStiffnessRightRear");
		valueInterchangerOnlyLimits(DampingBumbLF,"DampingBumbLeftFront",DampingBumbLB,"DampingBumbLeftBack");
		valueInterchangerOnlyLimits(DampingBumbRF,"DampingBumbRightFront",DampingBumbRB,"DampingBumbRightBack");
		valueInterchangerOnlyLimits(DampingReboundLF,"DampingReboundLeftFront",DampingReboundLB,"DampingReboundLeftBack");
		valueInterchangerOnlyLimits(DampingReboundRF,"DampingReboundRightFront", DampingReboundRB,"DampingReboundRightBack");
		valueInterchangerOnlyLimits(DampingBumpHighSpeedLF,"DampingBumpHighSpeedLeftFront",DampingBumpHighSpeedLB,"DampingBumpHighSpeedLeftBack");
		valueInterchangerOnlyLimits(DampingBumpHighSpeedRF,"DampingBumpHighSpeedRightFront",DampingBumpHighSpeedRB,"DampingBumpHighSpeedRightBack");
		valueInterchangerOnlyLimits(BumpHighSpeedBreakLF,"BumpHighSpeedBreakLeftFront",BumpHighSpeedBreakLB,"BumpHighSpeedBreakLeftBack");
		valueInterchangerOnlyLimits(BumpHighSpeedBreakRF,"BumpHighSpeedBreakRightFront",BumpHighSpeedBreakRB,"BumpHighSpeedBreakRightBack");
		valueInterchangerOnlyLimits(FrontDiffMaxTorque,"FrontDiffMaxTorque",RearDiffMaxTorque,"RearDiffMaxTorque");
	}
	
	/**
	 * Applies every array to its slider through setSlider and then has the owning panel rebuild
	 * that slider's labels, so the labels are made after the new range is set. Some panels are
	 * reached through the setupToolWindow argument and others through the parent field stored by
	 * the constructor.
	 */
	public void refreshSteuerelemente(SetupToolWindow setupToolWindow) 
	{
		//________________________________________Aktualisierung der Slider_______________________________________
		System.out.println("aktualisiere Schieberegler:");	
		
		// The steering lock slider gets no separate label refresh.
		setSlider("MaxSteeringLock",MaxSteeringLock,setupToolWindow.tlus.steeringlockslider);
		setSlider("FrontRollBarStiffness",FrontRollBarStiffness,setupToolWindow.tlus.frontrollbarSlider);
		setupToolWindow.tlus.setSliderLabels(setupToolWindow.tlus.frontrollbarSlider);
		setSlider("RearRollBarStiffness",RearRollBarStiffness,setupToolWindow.tlus.rearrollbarSlider);
		setupToolWindow.tlus.setSliderLabels(setupToolWindow.tlus.rearrollbarSlider);
		setSlider("MaxBrakePressureFront",MaxBrakePressureFront,setupToolWindow.tbrems.brakepressurefrontslider);
		setupToolWindow.tbrems.setSliderLabels(setupToolWindow.tbrems.brakepressurefrontslider);
		setSlider("MaxBrakePressureRear",MaxBrakePressureRear,setupToolWindow.tbrems.brakepressurerearslider);
		setupToolWindow.tbrems.setSliderLabels(setupToolWindow.tbrems.brakepressurerearslider);
		setSlider("TyreLF",TyreLF,setupToolWindow.treifen.lfSlider);
		setupToolWindow.treifen.setSliderLabels(setupToolWindow.treifen.lfSlider);
		setSlider("TyreRF",TyreRF,setupToolWindow.treifen.rfSlider);
		setupToolWindow.treifen.setSliderLabels(setupToolWindow.treifen.rfSlider);
		setSlider("TyreLB",TyreLB,setupToolWindow.treifen.lbSlider);
		setupToolWindow.treifen.setSliderLabels(setupToolWindow.treifen.lbSlider);
		setSlider("TyreRB",TyreRB,setupToolWindow.treifen.rbSlider);
		setupToolWindow.treifen.setSliderLabels(setupToolWindow.treifen.rbSlider);
		setSlider("SpringLengthLF",SpringLengthLF,setupToolWindow.tfedern.springlengthLF);
		setupToolWindow.tfedern.setSliderLabelsSL(setupToolWindow.tfedern.springlengthLF);
		setSlider("SpringLengthRF",SpringLengthRF,setupToolWindow.tfedern.springlengthRF);
		setupToolWindow.tfedern.setSliderLabelsSL(setupToolWindow.tfedern.springlengthRF);
		setSlider("SpringLengthLR",SpringLengthLR,setupToolWindow.tfedern.springlengthLR);
		setupToolWindow.tfedern.setSliderLabelsSL(setupToolWindow.tfedern.springlengthLR);
		setSlider("SpringLengthRR",SpringLengthRR,setupToolWindow.tfedern.springlengthRR);
		setupToolWindow.tfedern.setSliderLabelsSL(setupToolWindow.tfedern.springlengthRR);
		setSlider("SpringStiffnessLF",SpringStiffnessLF,setupToolWindow.tfedern.springstiffnessLF);
		setupToolWindow.tfedern.setSliderLabels2(setupToolWindow.tfedern.springstiffnessLF);
		setSlider("SpringStiffnessRF",SpringStiffnessRF,setupToolWindow.tfedern.springstiffnessRF);
		setupToolWindow.tfedern.setSliderLabels2(setupToolWindow.tfedern.springstiffnessRF);
		setSlider("SpringStiffnessLR",SpringStiffnessLR,setupToolWindow.tfedern.springstiffnessLR);
		setupToolWindow.tfedern.setSliderLabels2(setupToolWindow.tfedern.springstiffnessLR);
		setSlider("SpringStiffnessRR",SpringStiffnessRR,setupToolWindow.tfedern.springstiffnessRR);
		setupToolWindow.tfedern.setSliderLabels2(setupToolWindow.tfedern.springstiffnessRR);
		setSlider("HelperSpringLengthLF",HelperSpringLengthLF,setupToolWindow.tfedern.helperspringlengthLF);
		setupToolWindow.tfedern.setSliderLabelsHSL(setupToolWindow.tfedern.helperspringlengthLF);
		setSlider("HelperSpringLengthRF",HelperSpringLengthRF,setupToolWindow.tfedern.helperspringlengthRF);
		setupToolWindow.tfedern.setSliderLabelsHSL(setupToolWindow.tfedern.helperspringlengthRF);
		setSlider("HelperSpringLengthLR",HelperSpringLengthLR,setupToolWindow.tfedern.helperspringlengthLR);
		setupToolWindow.tfedern.setSliderLabelsHSL(setupToolWindow.tfedern.helperspringlengthLR);
		setSlider("HelperSpringLengthRR",HelperSpringLengthRR,setupToolWindow.tfedern.helperspringlengthRR);
		setupToolWindow.tfedern.setSliderLabelsHSL(setupToolWindow.tfedern.helperspringlengthRR);
		setSlider("HelperSpringStiffnessLF",HelperSpringStiffnessLF,setupToolWindow.tfedern.helperspringstiffnessLF);
		setupToolWindow.tfedern.setSliderLabelsHSS(setupToolWindow.tfedern.helperspringstiffnessLF);
		setSlider("HelperSpringStiffnessRF",HelperSpringStiffnessRF,setupToolWindow.tfedern.helperspringstiffnessRF);
		setupToolWindow.tfedern.setSliderLabelsHSS(setupToolWindow.tfedern.helperspringstiffnessRF);
		setSlider("HelperSpringStiffnessLR",HelperSpringStiffnessLR,setupToolWindow.tfedern.helperspringstiffnessLR);
		setupToolWindow.tfedern.setSliderLabelsHSS(setupToolWindow.tfedern.helperspringstiffnessLR);
		setSlider("HelperSpringStiffnessRR",HelperSpringStiffnessRR,setupToolWindow.tfedern.helperspringstiffnessRR);
		setupToolWindow.tfedern.setSliderLabelsHSS(setupToolWindow.tfedern.helperspringstiffnessRR);
		// Damper sliders take a label table from getSliderTable: 0 for bump, 1 for rebound, 2 for
		// high-speed bump and 3 for the high-speed break.
		setSlider("DampingBumbLF",DampingBumbLF,parent.tdampers.dampingBumpVLSlider);
		setupToolWindow.tdampers.setSliderLabels(parent.tdampers.dampingBumpVLSlider,parent.tdampers.getSliderTable(0));
		setSlider("DampingBumbRF",DampingBumbRF,parent.tdampers.dampingBumpVRSlider);
		setupToolWindow.tdampers.setSliderLabels(parent.tdampers.dampingBumpVRSlider,parent.tdampers.getSliderTable(0));
		setSlider("DampingBumbLB",DampingBumbLB,parent.tdampers.dampingBumpHLSlider);
		setupToolWindow.tdampers.setSliderLabels(parent.tdampers.dampingBumpHLSlider,parent.tdampers.getSliderTable(0));
		setSlider("DampingBumbRB",DampingBumbRB,parent.tdampers.dampingBumpHRSlider);
		setupToolWindow.tdampers.setSliderLabels(parent.tdampers.dampingBumpHRSlider,parent.tdampers.getSliderTable(0));
		setSlider("DampingReboundLF",DampingReboundLF,parent.tdampers.dampingReboundVLSlider);
		setupToolWindow.tdampers.setSliderLabels(parent.tdampers.dampingReboundVLSlider,parent.tdampers.getSliderTable(1));
		setSlider("DampingReboundRF",DampingReboundRF,parent.tdampers.dampingReboundVRSlider);
		setupToolWindow.tdampers.setSliderLabels(parent.tdampers.dampingReboundVRSlider,parent.tdampers.getSliderTable(1));
		setSlider("DampingReboundLB",DampingReboundLB,parent.tdampers.dampingReboundHLSlider);
		setupToolWindow.tdampers.setSliderLabels(parent.tdampers.dampingReboundHLSlider,parent.tdampers.getSliderTable(1));
		setSlider("DampingReboundRB",DampingReboundRB,parent.tdampers.dampingReboundHRSlider);
		setupToolWindow.tdampers.setSliderLabels(parent.tdampers.dampingReboundHRSlider,parent.tdampers.getSliderTable(1));
		setSlider("DampingBumpHighSpeedLF",DampingBumpHighSpeedLF,parent.tdampers.dampingBumpHighSpeedVLSlider);
		parent.tdampers.setSliderLabels(parent.tdampers.dampingBumpHighSpeedVLSlider,parent.tdampers.getSliderTable(2));
		setSlider("DampingBumpHighSpeedRF",DampingBumpHighSpeedRF,parent.tdampers.dampingBumpHighSpeedVRSlider);
		parent.tdampers.setSliderLabels(parent.tdampers.dampingBumpHighSpeedVRSlider,parent.tdampers.getSliderTable(2));
		setSlider("DampingBumpHighSpeedLB",DampingBumpHighSpeedLB,parent.tdampers.dampingBumpHighSpeedHLSlider);
		parent.tdampers.setSliderLabels(parent.tdampers.dampingBumpHighSpeedHLSlider,parent.tdampers.getSliderTable(2));
		setSlider("DampingBumpHighSpeedRB",DampingBumpHighSpeedRB,parent.tdampers.dampingBumpHighSpeedHRSlider);
		parent.tdampers.setSliderLabels(parent.tdampers.dampingBumpHighSpeedHRSlider,parent.tdampers.getSliderTable(2));
		setSlider("BumpHighSpeedBreakLF",BumpHighSpeedBreakLF,parent.tdampers.bumpHighSpeedBreakVLSlider);
		parent.tdampers.setSliderLabels(parent.tdampers.bumpHighSpeedBreakVLSlider,parent.tdampers.getSliderTable(3));
		setSlider("BumpHighSpeedBreakRF",BumpHighSpeedBreakRF,parent.tdampers.bumpHighSpeedBreakVRSlider);
		parent.tdampers.setSliderLabels(parent.tdampers.bumpHighSpeedBreakVRSlider,parent.tdampers.getSliderTable(3));
		setSlider("BumpHighSpeedBreakLB",BumpHighSpeedBreakLB,parent.tdampers.bumpHighSpeedBreakHLSlider);
		parent.tdampers.setSliderLabels(parent.tdampers.bumpHighSpeedBreakHLSlider,parent.tdampers.getSliderTable(3));
		setSlider("BumpHighSpeedBreakRB",BumpHighSpeedBreakRB,parent.tdampers.bumpHighSpeedBreakHRSlider);
		parent.tdampers.setSliderLabels(parent.tdampers.bumpHighSpeedBreakHRSlider,parent.tdampers.getSliderTable(3));
		// Torque sliders pass their own table field to setSliderLabels along with the slider.
		setSlider("FrontDiffMaxTorque",FrontDiffMaxTorque,setupToolWindow.ttorque.fdSlider);
		setupToolWindow.ttorque.setSliderLabels(parent.ttorque.fdSlider,parent.ttorque.fdtable);
		setSlider("RearDiffMaxTorque",RearDiffMaxTorque,setupToolWindow.ttorque.rdSlider);
		setupToolWindow.ttorque.setSliderLabels(parent.ttorque.rdSlider,parent.ttorque.rdtable);
		setSlider("CenterDiffMaxTorque",CenterDiffMaxTorque,setupToolWindow.ttorque.cdSlider);
		setupToolWindow.ttorque.setSliderLabels(parent.ttorque.cdSlider,parent.ttorque.cdtable);
		setSlider("CenterDiffHandbrakeRelease",CenterDiffHandbrakeRelease,parent.ttorque.cdhbrSlider);
		parent.ttorque.setSliderLabels(parent.ttorque.cdhbrSlider,parent.ttorque.cdhbrtable);
		setSlider("LeftFootBrakeThreshold",LeftFootBrakeThreshold,parent.ttorque.lbsSlider);
		parent.ttorque.setSliderLabels(parent.ttorque.lbsSlider,parent.ttorque.lbstable);
		// Diff maps have no slider here; each of the four map frames gets the same three calls in
		// this order.
		parent.frontDiffMapFrame.fillStringVectors();
		parent.frontDiffMapFrame.changeComboBoxValues();
		parent.frontDiffMapFrame.setComboBoxesToSelectedValue();
		parent.rearDiffMapFrame.fillStringVectors();
		parent.rearDiffMapFrame.changeComboBoxValues();
		parent.rearDiffMapFrame.setComboBoxesToSelectedValue();
		parent.centerDiffMapFrame.fillStringVectors();
		parent.centerDiffMapFrame.changeComboBoxValues();
		parent.centerDiffMapFrame.setComboBoxesToSelectedValue();
		parent.lFCenterDiffMapFrame.fillStringVectors();
		parent.lFCenterDiffMapFrame.changeComboBoxValues();
		parent.lFCenterDiffMapFrame.setComboBoxesToSelectedValue();
		// The drop gear slider is set last; getTrannyLength reads the same DropGearID array.
		setSlider("DropGearID",DropGearID,parent.ttransmission.trannySlider);
		parent.ttransmission.setSliderLabels(parent.ttransmission.trannySlider);
		
		System.out.println("Schieberegler aktualisiert");
	}
	
	
	//____________________________________HILFSMETHODEN__________________________________________
	
	private void setSlider(String slidername, int[] valueArray, JSlider slider)
	{
		// Equal minimum and maximum mean only one value is allowed, so the slider is pinned to
		// that value and disabled; valueArray[0] is not changed in this branch.
		if(valueArray[1]==valueArray[2])
		{
			// Whatever the model does with this first call, setting minimum and maximum to the
			// same number afterwards leaves the slider value at that number.
			slider.setValue(valueArray[1]);
			slider.setMinimum(valueArray[1]);
			slider.setMaximum(valueArray[2]);
			slider.setEnabled(false);
			System.out.println("  "+slidername+"-Slider deaktiviert ");
		}else
		{
			// Otherwise the slider is enabled and gets the array's range, with the step as minor
			// tick spacing.
			slider.setEnabled(true);
			// setMinimum and setMaximum can clamp the slider value and notify its change
			// listeners; index 0 is saved here and restored afterwards, so setValue receives the
			// value held before those calls.
			tempValue=valueArray[0];
			slider.setMinimum(valueArray[1]);
			slider.setMaximum(valueArray[2]);
			// Only the minor tick spacing uses the step; this code does not tell the slider to
			// snap to ticks.
			slider.setMinorTickSpacing(valueArray[3]);
			valueArray[0]=tempValue;
			// A stored value outside the new range is clamped by the slider model, so the slider
			// can show a different number from the one the array holds.
			slider.setValue(valueArray[0]);
			System.out.println ("  "+slidername+"-Slider Value="+slider.getValue()+", Minimum="+slider.getMinimum()+", Maximum="+slider.getMaximum()+", Step="+slider.getMinorTickSpacing());
		}
		
	}
	
	/**
	 * Returns the number between the end of the first occurrence of searchstring and the next line
	 * break; the text is parsed twice, once for the log and once for the result. Float.parseFloat
	 * ignores surrounding whitespace, such as a carriage return before the line break.
	 */
	private float valueReader(StringBuffer buf, String searchstring)
	{
		System.out.println("   "+searchstring+" = "+Float.parseFloat(buf.substring(buf.indexOf(searchstring)+searchstring.length(),buf.indexOf(String.valueOf('\n'),buf.indexOf(searchstring)))));
		return Float.parseFloat(buf.substring(buf.indexOf(searchstring)+searchstring.length(),buf.indexOf(String.valueOf('\n'),buf.indexOf(searchstring))));
	}
	
	/**
	 * Reads the eleven points of one map from entries named searchstring_00 to searchstring_09 and
	 * searchstring_10 and stores each as a rounded percentage: 0.67 gives 67.
	 */
	private void diffMapValueReader(StringBuffer buf, String searchstring, int[] valueArray)
	{
		for (int i=0; i<=10; i++)
		{
			if (i==10)
				{
					// Offset 3 skips the three suffix characters, so the parsed text starts right
					// after the full entry name.
					valueArray[i] = Math.round(Float.parseFloat(buf.substring(buf.indexOf(searchstring+"_"+i)+searchstring.length()+3,
															buf.indexOf(String.valueOf('\n'),buf.indexOf(searchstring+"_"+i))))*100);
						System.out.println("   "+searchstring+"_"+i+" = "+ Math.round(Float.parseFloat(buf.substring(buf.indexOf(searchstring+"_"+i)+searchstring.length()+3,
																			buf.indexOf(String.valueOf('\n'),buf.indexOf(searchstring+"_"+i))))*100));
				}else{
					valueArray[i] = Math.round(Float.parseFloat(buf.substring(buf.indexOf(searchstring+"_0"+i)+searchstring.length()+3,
																						buf.indexOf(String.valueOf('\n'),buf.indexOf(searchstring+"_0"+i))))*100);
						System.out.println("   "+searchstring+"_0"+i+" = "+Math.round(Float.parseFloat(buf.substring(buf.indexOf(searchstring+"_0"+i)+searchstring.length()+3,
																				buf.indexOf(String.valueOf('\n'),buf.indexOf(searchstring+"_0"+i))))*100));
				}
		}
	}
	
	/**
	 * Writes the eleven points back as fractions with four decimals: 67 becomes 0.6700.
	 */
	private void diffMapValueWriter(int[] valueArray, StringBuffer buf, String searchstring)
	{
		// Index 14 is set by diffMapLimitsReader; it starts at 1, so without a limits read every
		// map is written.
		if(valueArray[14]==1)
		{
			for (int i=0; i<=10; i++)
			{
				if (i==10)
					{
						// Offset 5 skips the three suffix characters and two more after the entry
						// name, and the span stops one character before the line break, so those
						// surrounding characters are kept.
						buf.replace(buf.indexOf(searchstring+"_"+i)+searchstring.length()+5,
								buf.indexOf(String.valueOf('\n'),buf.indexOf(searchstring+"_"+i))-1,df.format(((float)valueArray[i]/100)).replace(",", "."));//Umrechnung per Slider zu 0...1 und nicht 0...100
							System.out.println("   Wert "+searchstring+"_"+i+" "+df.format(((float)valueArray[i]/100)).replace(",", ".")+" geschrieben");
					}else{
						buf.replace(buf.indexOf(searchstring+"_0"+i)+searchstring.length()+5,
								buf.indexOf(String.valueOf('\n'),buf.indexOf(searchstring+"_0"+i))-1,df.format(((float)valueArray[i]/100)).replace(",", "."));//Umrechnung per Slider zu 0...1 und nicht 0...100
							System.out.println("   Wert "+searchstring+"_"+i+" "+df.format(((float)valueArray[i]/100)).replace(",", ".")+" geschrieben");
					}
			}
		}
	}
	
	/**
	 * Returns the number after the first searchstring2 that follows the first searchstring1, which
	 * is the entry inside that section; stringChecker drops one closing parenthesis so that a
	 * value such as 200000) still parses.
	 */
	private float valueReader(StringBuffer buf, String searchstring1,String searchstring2)
	{
		System.out.println("   "+searchstring1+" "+searchstring2+" = "+Float.parseFloat(stringChecker(buf.substring(buf.indexOf(searchstring2, buf.indexOf(searchstring1))+searchstring2.length(),
				buf.indexOf(String.valueOf('\n'), buf.indexOf(searchstring2, buf.indexOf(searchstring1))-1)))));
		
		return Float.parseFloat(stringChecker(buf.substring(buf.indexOf(searchstring2, buf.indexOf(searchstring1))+searchstring2.length(),
				buf.indexOf(String.valueOf('\n'), buf.indexOf(searchstring2, buf.indexOf(searchstring1))-1))));
	}
	
	/**
	 * Reads the shared diff map range: Min and Max sit four characters past the key and Step five,
	 * and each is scaled by 100 and rounded. Unlike limitsReader, nothing here catches a failed
	 * lookup and the console is not refreshed.
	 */
	private void diffMapLimitsReader(int[]valueArray,StringBuffer buf, String searchstring)
	{
		
			// Min is multiplied by 100 and rounded: 0.0 gives 0 and 1.0 gives 100, matching the
			// percentage scale of the map points.
			valueArray[11] = Math.round(Float.parseFloat(buf.substring(buf.indexOf(searchstring+"Min")+searchstring.length()+4,
																buf.indexOf(String.valueOf('\n'),buf.indexOf(searchstring+"Min"))))*100);
				System.out.println("   "+searchstring+"Min "+buf.substring(buf.indexOf(searchstring+"Min")+searchstring.length()+4,
																buf.indexOf(String.valueOf('\n'),buf.indexOf(searchstring+"Min"))));
				
				valueArray[12] = Math.round(Float.parseFloat(buf.substring(buf.indexOf(searchstring+"Max")+searchstring.length()+4,
						buf.indexOf(String.valueOf('\n'),buf.indexOf(searchstring+"Max"))))*100);
					System.out.println("   "+searchstring+"Max "	+buf.substring(buf.indexOf(searchstring+"Max")+searchstring.length()+4,
						buf.indexOf(String.valueOf('\n'),buf.indexOf(searchstring+"Max"))));
				
					
				// A step of 0.05 gives Math.round(0.05 × 100) = 5.
				valueArray[13] = Math.round(Float.parseFloat(buf.substring(buf.indexOf(searchstring+"Step")+searchstring.length()+5,
						buf.indexOf(String.valueOf('\n'),buf.indexOf(searchstring+"Step"))))*100);
					System.out.println("   "+searchstring+"Step "+buf.substring(buf.indexOf(searchstring+"Step")+searchstring.length()+5,
						buf.indexOf(String.valueOf('\n'),buf.indexOf(searchstring+"Step"))));
		// Index 14 depends on the step alone: a step that rounds to 0 stops all eleven points from
		// being written, while equal Min and Max do not clear the flag here, unlike in
		// limitsReader.
		if(valueArray[13]==0)
		{
			valueArray[14]=0;
		} else valueArray[14]=1;
						
	}
	
	/**
	 * Fills minimum, maximum and step for a single-key entry; each is parsed, divided by divisor,
	 * multiplied by multiplikator and rounded. Offset 4 covers the three letters of Min or Max
	 * plus one character, and offset 5 covers Step plus one.
	 */
	private void limitsReader(int[] valueArray, StringBuffer buf,String searchstring,int divisor,int multiplikator)
	{
		try{
				// Example: a MaxSteeringLockRange Max of 2.5 gives Math.round(2.5 / 1 × 360) =
				// 900.
				valueArray[1] = Math.round(Float.parseFloat(buf.substring(buf.indexOf(searchstring+"Min")+searchstring.length()+4,
																	buf.indexOf(String.valueOf('\n'),buf.indexOf(searchstring+"Min"))))/divisor*multiplikator);
					System.out.println("   "+searchstring+"Min "+buf.substring(buf.indexOf(searchstring+"Min")+searchstring.length()+4,
																	buf.indexOf(String.valueOf('\n'),buf.indexOf(searchstring+"Min"))));
					
					valueArray[2] = Math.round(Float.parseFloat(buf.substring(buf.indexOf(searchstring+"Max")+searchstring.length()+4,
							buf.indexOf(String.valueOf('\n'),buf.indexOf(searchstring+"Max"))))/divisor*multiplikator);
						System.out.println("   "+searchstring+"Max "	+buf.substring(buf.indexOf(searchstring+"Max")+searchstring.length()+4,
							buf.indexOf(String.valueOf('\n'),buf.indexOf(searchstring+"Max"))));
					
						
					// A step below half a slider unit rounds to 0; for example, 0.001 with
					// multiplier 100 gives Math.round(0.1) = 0.
					valueArray[3] = Math.round(Float.parseFloat(buf.substring(buf.indexOf(searchstring+"Step")+searchstring.length()+5,
							buf.indexOf(String.valueOf('\n'),buf.indexOf(searchstring+"Step"))))/divisor*multiplikator);
						System.out.println("   "+searchstring+"Step "+buf.substring(buf.indexOf(searchstring+"Step")+searchstring.length()+5,
							buf.indexOf(String.valueOf('\n'),buf.indexOf(searchstring+"Step"))));
			// A zero step or a single-value range marks the array as not to be written, so
			// writeValues keeps the existing text value for it.
			if(valueArray[3]==0||valueArray[1]==valueArray[2])
			{
				valueArray[4]=0;
			} else valueArray[4]=1;
		}catch(java.lang.StringIndexOutOfBoundsException e)
		{
			// Only StringIndexOutOfBoundsException is caught: it is logged and shown in an error
			// dialog, indices set before it keep their new values, and readLimits continues with
			// the next entry. A NumberFormatException from parseFloat is not caught here.
			System.out.println(e.toString());
			JOptionPane.showMessageDialog(parent, e.toString(), "Fehler", JOptionPane.ERROR_MESSAGE);
		}
		// The console refresh runs after every call, whether or not the read failed.
		parent.konsole.output();
	}
	
	/**
	 * Works like limitsReader but looks for the entries after the first occurrence of
	 * searchstring1, reads Max before Min, and truncates with an (int) cast instead of rounding: a
	 * Min of 14999 with divisor 1000 gives 14, not 15.
	 */
	private void limitsReader(int[] valueArray, StringBuffer buf,String searchstring1,String searchstring2,int divisor,int multiplikator)
	{
		try{		
				// searchstring2.length() + 4 skips the sub-key, the three letters of Max and one
				// more character, as in limitsReader.
				valueArray[2] = (int) (Float.parseFloat(buf.substring(buf.indexOf(searchstring2+"Max",buf.indexOf(searchstring1))+(searchstring2.length()+4),
					buf.indexOf(String.valueOf('\n'),buf.indexOf(searchstring2+"Max",buf.indexOf(searchstring1)))))/divisor*multiplikator);
		
				valueArray[1] = (int) (Float.parseFloat(buf.substring(buf.indexOf(searchstring2+"Min",buf.indexOf(searchstring1))+(searchstring2.length()+4),
					buf.indexOf(String.valueOf('\n'),buf.indexOf(searchstring2+"Min",buf.indexOf(searchstring1)))))/divisor*multiplikator);
		
				valueArray[3] = (int) (Float.parseFloat(buf.substring(buf.indexOf(searchstring2+"Step",buf.indexOf(searchstring1))+(searchstring2.length()+5),
					buf.indexOf(String.valueOf('\n'),buf.indexOf(searchstring2+"Step",buf.indexOf(searchstring1)))))/divisor*multiplikator);
		
				System.out.println("   "+searchstring1+" "+searchstring2+"Min "+buf.substring(buf.indexOf(searchstring2+"Min",buf.indexOf(searchstring1))+(searchstring2.length()+4),
						buf.indexOf(String.valueOf('\n'),buf.indexOf(searchstring2+"Min",buf.indexOf(searchstring1)))));
				System.out.println("   "+searchstring1+" "+searchstring2+"Max "+buf.substring(buf.indexOf(searchstring2+"Max",buf.indexOf(searchstring1))+(searchstring2.length()+4),
						buf.indexOf(String.valueOf('\n'),buf.indexOf(searchstring2+"Max",buf.indexOf(searchstring1)))));
				System.out.println("   "+searchstring1+" "+searchstring2+"Step "+buf.substring(buf.indexOf(searchstring2+"Step",buf.indexOf(searchstring1))+(searchstring2.length()+5),
						buf.indexOf(String.valueOf('\n'),buf.indexOf(searchstring2+"Step",buf.indexOf(searchstring1)))));
		
				// Because the values are truncated, a range whose limits truncate to the same
				// number also clears the write flag.
				if(valueArray[3]==0||valueArray[1]==valueArray[2])
				{
					valueArray[4]=0;
				} else valueArray[4]=1;
			}catch (java.lang.StringIndexOutOfBoundsException e)
			{
				System.out.println(e.toString());
				JOptionPane.showMessageDialog(parent, e.toString(), "Fehler", JOptionPane.ERROR_MESSAGE);
			}
		
				
				parent.konsole.output();
	}
	
	/**
	 * Reads only Min and Max, truncating like the two-key limitsReader; step and write flag stay
	 * as they were.
	 */
	private void limitsReaderWithoutSteps(int[] valueArray, StringBuffer buf,String searchstring,int divisor,int multiplikator)
	{
		try{
		
			valueArray[1] = (int) (Float.parseFloat(buf.substring(buf.indexOf(searchstring+"Min")+searchstring.length()+4,
							buf.indexOf(String.valueOf('\n'),buf.indexOf(searchstring+"Min"))))/divisor*multiplikator);
				System.out.println("   "+searchstring+"Min "+buf.substring(buf.indexOf(searchstring+"Min")+searchstring.length()+4,
							buf.indexOf(String.valueOf('\n'),buf.indexOf(searchstring+"Min"))));
			
			valueArray[2] = (int) (Float.parseFloat(buf.substring(buf.indexOf(searchstring+"Max")+searchstring.length()+4,
							buf.indexOf(String.valueOf('\n'),buf.indexOf(searchstring+"Max"))))/divisor*multiplikator);
				System.out.println("   "+searchstring+"Max "	+buf.substring(buf.indexOf(searchstring+"Max")+searchstring.length()+4,
							buf.indexOf(String.valueOf('\n'),buf.indexOf(searchstring+"Max"))));	
		
		}catch (java.lang.StringIndexOutOfBoundsException e)
		{
			System.out.println(e.toString());
			JOptionPane.showMessageDialog(parent, e.toString(), "Fehler", JOptionPane.ERROR_MESSAGE);
		}
	
		parent.konsole.output();
	}
	
	/**
	 * Writes index 0 as a plain integer when the write flag is 1; the replaced span starts one
	 * character after the key and ends one character before the line break, as in valueWriter.
	 */
	private void valueWriterInt(int[] valueArray, StringBuffer buf,String searchstring)
	{
		if(valueArray[4]==1){
			buf.replace(buf.indexOf(searchstring)+searchstring.length()+1, 
				buf.indexOf(String.valueOf('\n'),buf.indexOf(searchstring))-1,
				Integer.toString(valueArray[0]));
				System.out.println("   Wert "+searchstring+" "+Integer.toString(valueArray[0])+" geschrieben");
		}
	}
	
	/**
	 * Replaces the number after the first occurrence of searchstring with value × multiplikator /
	 * divisor, computed in double and given four decimals: 50 × 1 / 100 gives 0.5000. The argument
	 * order here is multiplikator then divisor, the reverse of limitsReader, so (…, 1, 360) means
	 * /360 in writeValues but ×360 in readLimits.
	 */
	private void valueWriter(int[] valueArray, StringBuffer buf,String searchstring,double multiplikator,double divisor)
	{
		if(valueArray[4]==1){
			// The span starts one character after the key and stops one character before the line
			// break, so those two characters survive the replacement.
			buf.replace(buf.indexOf(searchstring)+searchstring.length()+1, 
					buf.indexOf(String.valueOf('\n'),buf.indexOf(searchstring))-1,
					df.format(valueArray[0]*multiplikator/divisor).replace(",", "."));
					System.out.println("   Wert "+searchstring+" "+df.format(valueArray[0]*multiplikator/divisor).replace(",", ".")+" geschrieben");
		}
	}
	
	/**
	 * Two-key writer: locates searchstring2 after the first searchstring1 and writes there, adding
	 * a closing parenthesis when the old text of that line had one.
	 */
	private void valueWriter(int[] valueArray, StringBuffer buf,String searchstring1,String searchstring2,double multiplikator,double divisor)
	{
		if (valueArray[4]==1){
			// The check looks at everything from the end of searchstring2 up to the line break,
			// including the character that the replacement keeps.
			if(buf.substring(buf.indexOf(searchstring2, buf.indexOf(searchstring1))+searchstring2.length(),
					buf.indexOf(String.valueOf('\n'), buf.indexOf(searchstring2, buf.indexOf(searchstring1)))).contains(")"))
			{
				
				// The new number is followed by ')' so that the line still contains one for
				// stringChecker to remove on the next read.
				buf.replace(buf.indexOf(searchstring2, buf.indexOf(searchstring1))+searchstring2.length()+1,
						buf.indexOf(String.valueOf('\n'), buf.indexOf(searchstring2, buf.indexOf(searchstring1)))-1,
						df.format(valueArray[0]*multiplikator/divisor).replace(",", ".")+")");
				System.out.println("   Wert "+searchstring1+" "+searchstring2+" "+df.format(valueArray[0]*multiplikator/divisor).replace(",", ".")+")"+" geschrieben");
				
			} else{
				
				buf.replace(buf.indexOf(searchstring2, buf.indexOf(searchstring1))+searchstring2.length()+1,
					buf.indexOf(String.valueOf('\n'), buf.indexOf(searchstring2, buf.indexOf(searchstring1)))-1,
					df.format(valueArray[0]*multiplikator/divisor).replace(",", "."));
				System.out.println("   Wert "+searchstring1+" "+searchstring2+" "+df.format(valueArray[0]*multiplikator/divisor).replace(",", ".")+" geschrieben");
					
			}
		}
	}
	
	/**
	 * Swaps indices 0 to 3 (value, minimum, maximum, step) between two five-slot arrays through
	 * the shared interchangeTemp field; index 4, the write flag, stays with its array.
	 */
	private void valueInterchanger(int[] valueArray1, String vA1Name,int[] valueArray2,String vA2Name)
	{
		for (int i=0; i<4; i++)
		{
			interchangeTemp = valueArray1[i];
			valueArray1[i] = valueArray2[i];
			valueArray2[i] = interchangeTemp;
		}
		System.out.println("   Werte von "+vA1Name+" und "+vA2Name+" vertauscht");
	}
	
	/**
	 * Swaps only the eleven map points; indices 11 to 14 stay with their arrays.
	 */
	private void diffMapValueInterchanger(int[] valueArray1, String vA1Name,int[] valueArray2,String vA2Name)
	{
		for (int i=0; i<11; i++)
		{
			interchangeTemp = valueArray1[i];
			valueArray1[i] = valueArray2[i];
			valueArray2[i] = interchangeTemp;
		}
		System.out.println("   Werte von "+vA1Name+" und "+vA2Name+" vertauscht");
	}
	
	/**
	 * Swaps indices 1 to 3 only; the log line is printed once per swapped index, so three times
	 * per pair.
	 */
	private void valueInterchangerOnlyLimits(int[] valueArray1, String vA1Name,int[] valueArray2,String vA2Name)
	{
		for (int i=1; i<4; i++)
		{
			interchangeTemp = valueArray1[i];
			valueArray1[i] = valueArray2[i];
			valueArray2[i] = interchangeTemp;
			System.out.println("   Limitwerte von "+vA1Name+" und "+vA2Name+" vertauscht");
		}
	}
	
	/**
	 * Removes the first ')' from str, if there is one, so that Float.parseFloat can read values
	 * written with a trailing parenthesis; a second ')' would remain.
	 */
	private String stringChecker(String str)
	{
		StringBuffer strbuff = new StringBuffer (str);
		if (str.contains(")")) strbuff.deleteCharAt(strbuff.indexOf(")"));
		return strbuff.toString();						
	}
	
	/**
	 * Classifies DropGearID's value against its limits: equal to the minimum gives "kurz", equal
	 * to the maximum gives "lang", and anything else gives "mittel", so the default 11 in 10 to 12
	 * gives "mittel". The minimum is checked first, so a single-value range reports "kurz".
	 */
	public String getTrannyLength()
	{
		if (DropGearID[0]==DropGearID[1]) return "kurz";
		if (DropGearID[0]==DropGearID[2]) return "lang";
		else return "mittel";
	}												

}
