/*
 * Draws a one-page printout of a vehicle setup through the Java Printable interface, reading every
 * value from the parent window's label and its so1 object. The print job calls print with a page
 * index: page 0 is drawn and any higher index is refused. Layout is driven by the running vertical
 * cursor yF, which starts at the top of the imageable area. It moves down by one font height for
 * each text row and by the font descent before each horizontal separator. Columns are fixed
 * fractions of the imageable width. The fields X, Y, Width, Height and yF are reset at the start
 * of every call, so overlapping calls on one instance would share and corrupt the cursor.
 */
package brasarel.print;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

import brasarel.gui.SetupToolWindow;

/**
 * erzeugt das Druckbild eines Setups
 */

public class SetupPrintable 
implements Printable 
{
    //Querverweis zur surrounding class
    SetupToolWindow parent;
    
    //Standardschriftart
    static Font font = new Font("Times",Font.PLAIN,10);
  
    //linke Seitengrenze
    int X;
    //obere Seitengrenze
    int Y;
    //Breite des Druckbereichs
    int Width;
    //Höhe des Druckbereichs
    int Height;
    
    //Font y Zeiger
    
    int yF;
    
    /**
     * Initialisiert die Klasse mit dem übergeordneten Fenster
     */
    
    public SetupPrintable(SetupToolWindow parent)
    {
        // Only stores the reference; parent must be non-null, and its setuplabel and so1 must be
        // set before print runs, because print reads them with no checks.
        this.parent = parent;
    }
    
    
    /**
     * Setzt die einzudruckenden Hauptkategorien und deren Einstellungen
     */
    
    
    @Override
    public int print(Graphics g, PageFormat pf, int page) throws PrinterException  {
        // The imageable bounds come as doubles in points and the cast truncates them, so an origin
        // of 72.9 becomes 72; all later positions are integer offsets from these values.
        X = (int)pf.getImageableX();
        Y = (int)pf.getImageableY();
        // The cursor is reset to the top edge on every call. The print system may call print more
        // than once for the same page index, and each call must produce the same image.
        yF = Y;
        // Width sets every column position below through integer division, so for example Width =
        // 468 gives a sixth of 78 and a half of 234.
        Width = (int)pf.getImageableWidth();
        Height = (int)pf.getImageableHeight();
        
        /* Das Setup hat nur eine Seite
         
         */
        if ( page >= 1) {
            // Any index of 1 or more ends the job, so the output is always a single page; the
            // bound fields above have already been overwritten even in this case.
            return Printable.NO_SUCH_PAGE;
        }
        
        // The shared static font is set before the metrics are fetched, so every height and
        // descent used for spacing belongs to the font that is actually drawn.
        g.setFont(font);
        
        // Metrics come from the printer Graphics rather than a screen component, so the row
        // spacing matches the printed resolution.
        FontMetrics fm = g.getFontMetrics();
            
        // draw a frame
        g.drawRect(X+5,yF+=5,Width-10,Height-10);
        // setup label
        g.drawString(parent.setuplabel.getText(),X+Width/2-fm.stringWidth(parent.setuplabel.getText())/2,yF+=fm.getHeight());
        
                     
        //Seitenttrenner 
        g.drawLine(X+5,yF+=fm.getDescent(),X+Width-5,yF);
        
        // Maximaler Lenkwinkel
        g.drawString("maximaler Lenkwinkel:  "+parent.so1.MaxSteeringLock[0]+" °",X+10,yF+=fm.getHeight());
               
        //Seitentrenner
        g.drawLine(X+5,yF+=fm.getDescent(),X+Width-5,yF);
        
        //Stabilisatoren
        g.drawString("Stabilisator vorn:  "+parent.so1.FrontRollBarStiffness[0]+ " N",X+10,yF+=fm.getHeight());
        // No += here, so this value shares the baseline of the previous string and sits in the
        // right half, starting at X+Width/2.
        g.drawString("Stabilisator hinten:  "+parent.so1.RearRollBarStiffness[0]+" N",X+Width/2,yF);
        
        //Seitentrenner
        
        g.drawLine(X+5,yF+=fm.getDescent(),X+Width-5,yF);
       
        //Bremskraft
        g.drawString("Bremskraft vorn:  "+parent.so1.MaxBrakePressureFront[0]+" kPA",X+10,yF+=fm.getHeight());
        // Same two-column pattern as the anti-roll bars: front value at the left margin and rear
        // value on the same baseline at the page centre.
        g.drawString("Bremskraft hinten:  "+parent.so1.MaxBrakePressureRear[0]+" kPA",X+Width/2,yF);
                
        //Seitentrenner
        g.drawLine(X+5,yF+=fm.getDescent(),X+Width-5,yF);
       
        //Reifendruck
        g.drawString("Reifendruck:  ",X+10,yF+=fm.getHeight());
        // The four tyre values go on one row in quarter-width columns; only this first drawString
        // advances yF, and the next three reuse that baseline.
        g.drawString("vorn links:  "+parent.so1.TyreLF[0]+" kPA",X+10,yF+=fm.getHeight());
        g.drawString("vorn rechts:  "+parent.so1.TyreRF[0]+" kPA",X+Width/4,yF);
        g.drawString("hinten links:  "+parent.so1.TyreLB[0]+" kPA",X+Width/2,yF);
        // Division happens before multiplication, so with Width = 470 the column starts at 117*3 =
        // 351, not at 352 as 470*3/4 would give.
        g.drawString("hinten rechts:  "+parent.so1.TyreRB[0]+" kPA",X+Width/4*3,yF);
        
        //Seitentrenner
        g.drawLine(X+5,yF+=fm.getDescent(),X+Width-5,yF);
        
        //Federungseinstellungen
        g.drawString("vorn links:  ",X+10,yF+=fm.getHeight());
        // The header for the right wheel is on the same baseline as the left header; the values
        // below are indented 20 points further, matching the left side's X+30 against its header
        // at X+10.
        g.drawString("vorn rechts:  ",X+Width/2,yF);
        // Each following line advances the cursor once for a left value, and its right-side
        // partner reuses that baseline, so left and right values stay paired row by row.
        g.drawString("Federlänge:  "+parent.so1.SpringLengthLF[0]+" mm",X+30,yF+=fm.getHeight());
        g.drawString("Federlänge:  "+parent.so1.SpringLengthRF[0]+" mm",X+Width/2+20,yF);
        g.drawString("Federhärte:  "+parent.so1.SpringStiffnessLF[0]+" kN/m",X+30,yF+=fm.getHeight());
        g.drawString("Federhärte:  "+parent.so1.SpringStiffnessRF[0]+" kN/m",X+Width/2+20,yF);
        g.drawString("Hilfsfederlänge:  "+parent.so1.HelperSpringLengthLF[0]+" mm",X+30,yF+=fm.getHeight());
        g.drawString("Hilfsfederlänge:  "+parent.so1.HelperSpringLengthRF[0]+" mm",X+Width/2+20,yF);
        g.drawString("Hilfsfederhärte:  "+parent.so1.HelperSpringStiffnessLF[0]+" kN/m",X+30,yF+=fm.getHeight());
        g.drawString("Hilsfederhärte:  "+parent.so1.HelperSpringStiffnessRF[0]+" kN/m",X+Width/2+20,yF);
        // Dividing by the float 1000.0F forces floating-point division even if the field is an
        // integer. A stored 4500 prints as 4.5, where integer division would drop the fraction and
        // give 4.
        g.drawString("Druckstufe:  "+parent.so1.DampingBumbLF[0]/1000.0F+" kN/m/s",X+30,yF+=fm.getHeight());
        g.drawString("Druckstufe:  "+parent.so1.DampingBumbRF[0]/1000.0F+" kN/m/s",X+Width/2+20,yF);
        g.drawString("Zugstufe:  "+parent.so1.DampingReboundLF[0]/1000.0F+" kN/m/s",X+30,yF+=fm.getHeight());
        g.drawString("Zugstufe:  "+parent.so1.DampingReboundRF[0]/1000.0F+" kN/m/s",X+Width/2+20,yF);
        g.drawString("Schnellstoß:  "+parent.so1.DampingBumpHighSpeedLF[0]/1000.0F+" kN/m/s",X+30,yF+=fm.getHeight());
        g.drawString("Schnellstoß:  "+parent.so1.DampingBumpHighSpeedRF[0]/1000.0F+" kN/m/s",X+Width/2+20,yF);  
        // The high-speed threshold is scaled by 1000 in the same way, but it is labelled in m/s
        // instead of kN/m/s.
        g.drawString("Schnellstoßschwelle:  "+parent.so1.BumpHighSpeedBreakLF[0]/1000.0F+" m/s",X+30,yF+=fm.getHeight());
        g.drawString("Schnellstoßschwelle:  "+parent.so1.BumpHighSpeedBreakRF[0]/1000.0F+" m/s",X+Width/2+20,yF); 
        
        // The rear axle block follows the front block directly, with no separator line; it
        // continues the same cursor and repeats the same two-column layout.
        g.drawString("hinten links:  ",X+10,yF+=fm.getHeight());
        g.drawString("hinten rechts:  ",X+Width/2,yF);
        g.drawString("Federlänge:  "+parent.so1.SpringLengthLR[0]+" mm",X+30,yF+=fm.getHeight());
        g.drawString("Federlänge:  "+parent.so1.SpringLengthRR[0]+" mm",X+Width/2+20,yF);
        g.drawString("Federhärte:  "+parent.so1.SpringStiffnessLR[0]+" kN/m",X+30,yF+=fm.getHeight());
        g.drawString("Federhärte:  "+parent.so1.SpringStiffnessRR[0]+" kN/m",X+Width/2+20,yF);
        g.drawString("Hilfsfederlänge:  "+parent.so1.HelperSpringLengthLR[0]+" mm",X+30,yF+=fm.getHeight());
        g.drawString("Hilfsfederlänge:  "+parent.so1.HelperSpringLengthRR[0]+" mm",X+Width/2+20,yF);
        g.drawString("Hilfsederhärte:  "+parent.so1.HelperSpringStiffnessLR[0]+" kN/m",X+30,yF+=fm.getHeight());
        g.drawString("Hilsfederhärte:  "+parent.so1.HelperSpringStiffnessRR[0]+" kN/m",X+Width/2+20,yF);
        // The rear damping values are divided by 1000.0F like the front ones, so both axles print
        // in the same unit.
        g.drawString("Druckstufe:  "+parent.so1.DampingBumbLB[0]/1000.0F+" kN/m/s",X+30,yF+=fm.getHeight());
        g.drawString("Druckstufe:  "+parent.so1.DampingBumbRB[0]/1000.0F+" kN/m/s",X+Width/2+20,yF);
        g.drawString("Zugstufe:  "+parent.so1.DampingReboundLB[0]/1000.0F+" kN/m/s",X+30,yF+=fm.getHeight());
        g.drawString("Zugstufe:  "+parent.so1.DampingReboundRB[0]/1000.0F+" kN/m/s",X+Width/2+20,yF);
        g.drawString("Schnellstoß:  "+parent.so1.DampingBumpHighSpeedLB[0]/1000.0F+" kN/m/s",X+30,yF+=fm.getHeight());
        g.drawString("Schnellstoß:  "+parent.so1.DampingBumpHighSpeedRB[0]/1000.0F+" kN/m/s",X+Width/2+20,yF);  
        g.drawString("Schnellstoßschwelle:  "+parent.so1.BumpHighSpeedBreakLB[0]/1000.0F+" m/s",X+30,yF+=fm.getHeight());
        g.drawString("Schnellstoßschwelle:  "+parent.so1.BumpHighSpeedBreakRB[0]/1000.0F+" m/s",X+Width/2+20,yF);         
        
        //Seitentrenner
        g.drawLine(X+5,yF+=fm.getDescent(),X+Width-5,yF);
           
        //diff
        g.drawString("Vorderachsdifferential: "+parent.so1.FrontDiffMaxTorque[0]+ " NM",X+10,yF+=fm.getHeight());               
        // Vertical divider between the front and rear differential halves, at X+Width/6*3-10. It
        // runs from the current baseline up by one font height, so it spans the row that was just
        // drawn.
        g.drawLine(X+Width/6*3-10,yF,X+Width/6*3-10,yF-fm.getHeight());
        // The rear differential header starts at the half-width column, which is 10 points right
        // of the divider.
        g.drawString("Hinterachsdifferential: "+parent.so1.RearDiffMaxTorque[0]+ " NM",X+Width/6*3,yF);  
        // Six columns of one sixth of the width each: throttle, brake and speed for the first
        // differential on the left, then the same three on the right.
        g.drawString("Gas:",X+10,yF+=fm.getHeight());
        g.drawString("Bremse:",X+Width/6,yF);
        g.drawString("Speed:",X+Width/6*2,yF);
        // A divider segment is drawn after each row's baseline is known. Each segment reaches up
        // exactly one height to the segment before it, so together they form one continuous
        // vertical line.
        g.drawLine(X+Width/6*3-10,yF,X+Width/6*3-10,yF-fm.getHeight());
        g.drawString("Gas:",X+Width/6*3,yF);
        g.drawString("Bremse:",X+Width/6*4,yF);
        g.drawString("Speed:",X+Width/6*5,yF);
        // The leading spaces push Sperre under its header word; the speed columns get extra spaces
        // because their values carry wider km/h labels.
        g.drawString("       Sperre",X+10,yF+=fm.getHeight());
        g.drawString("       Sperre",X+Width/6,yF);
        g.drawString("          Sperre",X+Width/6*2,yF);
        g.drawLine(X+Width/6*3-10,yF,X+Width/6*3-10,yF-fm.getHeight());
        g.drawString("       Sperre",X+Width/6*3,yF);
        g.drawString("       Sperre",X+Width/6*4,yF);
        g.drawString("          Sperre",X+Width/6*5,yF);
        // Each of the following rows reads one index from each array, from 0 through 10. Every
        // differential array therefore needs at least 11 elements, or print throws
        // ArrayIndexOutOfBoundsException partway through the page.
        g.drawString(" 0% = "+parent.so1.FrontDiffThrottle[0]+"%",X+10,yF+=fm.getHeight());
        g.drawString(" 0% = "+parent.so1.FrontDiffBrake[0]+"%",X+Width/6,yF);
        g.drawString(" 0km/h = "+parent.so1.FrontDiffSpeed[0]+"%",X+Width/6*2,yF);
        g.drawLine(X+Width/6*3-10,yF,X+Width/6*3-10,yF-fm.getHeight());
        g.drawString(" 0% = "+parent.so1.RearDiffThrottle[0]+"%",X+Width/6*3,yF);
        g.drawString(" 0% = "+parent.so1.RearDiffBrake[0]+"%",X+Width/6*4,yF);
        g.drawString(" 0km/h = "+parent.so1.RearDiffSpeed[0]+"%",X+Width/6*5,yF);
        // The row label is fixed text beside the array value at the same index, so index 1 is
        // shown against 10% or 10km/h.
        g.drawString("10% = "+parent.so1.FrontDiffThrottle[1]+"%",X+10,yF+=fm.getHeight());
        g.drawString("10% = "+parent.so1.FrontDiffBrake[1]+"%",X+Width/6,yF);
        g.drawString("10km/h = "+parent.so1.FrontDiffSpeed[1]+"%",X+Width/6*2,yF);
        g.drawLine(X+Width/6*3-10,yF,X+Width/6*3-10,yF-fm.getHeight());
        g.drawString("10% = "+parent.so1.RearDiffThrottle[1]+"%",X+Width/6*3,yF);
        g.drawString("10% = "+parent.so1.RearDiffBrake[1]+"%",X+Width/6*4,yF);
        g.drawString("10km/h = "+parent.so1.RearDiffSpeed[1]+"%",X+Width/6*5,yF);
        g.drawString("20% = "+parent.so1.FrontDiffThrottle[2]+"%",X+10,yF+=fm.getHeight());
        g.drawString("20% = "+parent.so1.FrontDiffBrake[2]+"%",X+Width/6,yF);
        g.drawString("20km/h = "+parent.so1.FrontDiffSpeed[2]+"%",X+Width/6*2,yF);
        g.drawLine(X+Width/6*3-10,yF,X+Width/6*3-10,yF-fm.getHeight());
        g.drawString("20% = "+parent.so1.RearDiffThrottle[2]+"%",X+Width/6*3,yF);
        g.drawString("20% = "+parent.so1.RearDiffBrake[2]+"%",X+Width/6*4,yF);
        g.drawString("20km/h = "+parent.so1.RearDiffSpeed[2]+"%",X+Width/6*5,yF);
        g.drawString("30% = "+parent.so1.FrontDiffThrottle[3]+"%",X+10,yF+=fm.getHeight());
        g.drawString("30% = "+parent.so1.FrontDiffBrake[3]+"%",X+Width/6,yF);
        g.drawString("30km/h = "+parent.so1.FrontDiffSpeed[3]+"%",X+Width/6*2,yF);
        g.drawLine(X+Width/6*3-10,yF,X+Width/6*3-10,yF-fm.getHeight());
        g.drawString("30% = "+parent.so1.RearDiffThrottle[3]+"%",X+Width/6*3,yF);
        g.drawString("30% = "+parent.so1.RearDiffBrake[3]+"%",X+Width/6*4,yF);
        g.drawString("30km/h = "+parent.so1.RearDiffSpeed[3]+"%",X+Width/6*5,yF);
        g.drawString("40% = "+parent.so1.FrontDiffThrottle[4]+"%",X+10,yF+=fm.getHeight());
        g.drawString("40% = "+parent.so1.FrontDiffBrake[4]+"%",X+Width/6,yF);
        g.drawString("40km/h = "+parent.so1.FrontDiffSpeed[4]+"%",X+Width/6*2,yF);
        g.drawLine(X+Width/6*3-10,yF,X+Width/6*3-10,yF-fm.getHeight());
        g.drawString("40% = "+parent.so1.RearDiffThrottle[4]+"%",X+Width/6*3,yF);
        g.drawString("40% = "+parent.so1.RearDiffBrake[4]+"%",X+Width/6*4,yF);
        g.drawString("40km/h = "+parent.so1.RearDiffSpeed[4]+"%",X+Width/6*5,yF);
        g.drawString("50% = "+parent.so1.FrontDiffThrottle[5]+"%",X+10,yF+=fm.getHeight());
        g.drawString("50% = "+parent.so1.FrontDiffBrake[5]+"%",X+Width/6,yF);
        g.drawString("50km/h = "+parent.so1.FrontDiffSpeed[5]+"%",X+Width/6*2,yF);
        g.drawLine(X+Width/6*3-10,yF,X+Width/6*3-10,yF-fm.getHeight());
        g.drawString("50% = "+parent.so1.RearDiffThrottle[5]+"%",X+Width/6*3,yF);
        g.drawString("50% = "+parent.so1.RearDiffBrake[5]+"%",X+Width/6*4,yF);
        g.drawString("50km/h = "+parent.so1.RearDiffSpeed[5]+"%",X+Width/6*5,yF);
        g.drawString("60% = "+parent.so1.FrontDiffThrottle[6]+"%",X+10,yF+=fm.getHeight());
        g.drawString("60% = "+parent.so1.FrontDiffBrake[6]+"%",X+Width/6,yF);
        g.drawString("60km/h = "+parent.so1.FrontDiffSpeed[6]+"%",X+Width/6*2,yF);
        g.drawLine(X+Width/6*3-10,yF,X+Width/6*3-10,yF-fm.getHeight());
        g.drawString("60% = "+parent.so1.RearDiffThrottle[6]+"%",X+Width/6*3,yF);
        g.drawString("60% = "+parent.so1.RearDiffBrake[6]+"%",X+Width/6*4,yF);
        g.drawString("60km/h = "+parent.so1.RearDiffSpeed[6]+"%",X+Width/6*5,yF);
        g.drawString("70% = "+parent.so1.FrontDiffThrottle[7]+"%",X+10,yF+=fm.getHeight());
        g.drawString("70% = "+parent.so1.FrontDiffBrake[7]+"%",X+Width/6,yF);
        // The speed labels use their own fixed sequence of breakpoints, separate from the throttle
        // and brake percentages on the same row.
        g.drawString("80km/h = "+parent.so1.FrontDiffSpeed[7]+"%",X+Width/6*2,yF);
        g.drawLine(X+Width/6*3-10,yF,X+Width/6*3-10,yF-fm.getHeight());
        g.drawString("70% = "+parent.so1.RearDiffThrottle[7]+"%",X+Width/6*3,yF);
        g.drawString("70% = "+parent.so1.RearDiffBrake[7]+"%",X+Width/6*4,yF);
        g.drawString("80km/h = "+parent.so1.RearDiffSpeed[7]+"%",X+Width/6*5,yF);        
        g.drawString("80% = "+parent.so1.FrontDiffThrottle[8]+"%",X+10,yF+=fm.getHeight());
        g.drawString("80% = "+parent.so1.FrontDiffBrake[8]+"%",X+Width/6,yF);
        g.drawString("100km/h = "+parent.so1.FrontDiffSpeed[8]+"%",X+Width/6*2,yF);
        g.drawLine(X+Width/6*3-10,yF,X+Width/6*3-10,yF-fm.getHeight());
        g.drawString("80% = "+parent.so1.RearDiffThrottle[8]+"%",X+Width/6*3,yF);
        g.drawString("80% = "+parent.so1.RearDiffBrake[8]+"%",X+Width/6*4,yF);
        g.drawString("100km/h = "+parent.so1.RearDiffSpeed[8]+"%",X+Width/6*5,yF);
        g.drawString("90% = "+parent.so1.FrontDiffThrottle[9]+"%",X+10,yF+=fm.getHeight());
        g.drawString("90% = "+parent.so1.FrontDiffBrake[9]+"%",X+Width/6,yF);
        g.drawString("140km/h = "+parent.so1.FrontDiffSpeed[9]+"%",X+Width/6*2,yF);
        g.drawLine(X+Width/6*3-10,yF,X+Width/6*3-10,yF-fm.getHeight());
        g.drawString("90% = "+parent.so1.RearDiffThrottle[9]+"%",X+Width/6*3,yF);
        g.drawString("90% = "+parent.so1.RearDiffBrake[9]+"%",X+Width/6*4,yF);
        g.drawString("140km/h = "+parent.so1.RearDiffSpeed[9]+"%",X+Width/6*5,yF);
        g.drawString("100% = "+parent.so1.FrontDiffThrottle[10]+"%",X+10,yF+=fm.getHeight());
        g.drawString("100% = "+parent.so1.FrontDiffBrake[10]+"%",X+Width/6,yF);
        g.drawString("200km/h = "+parent.so1.FrontDiffSpeed[10]+"%",X+Width/6*2,yF);
        // For the last row only, the divider also extends down by the descent, so it meets the
        // horizontal separator that is drawn next at yF plus descent.
        g.drawLine(X+Width/6*3-10,yF+fm.getDescent(),X+Width/6*3-10,yF-fm.getHeight());
        g.drawString("100% = "+parent.so1.RearDiffThrottle[10]+"%",X+Width/6*3,yF);
        g.drawString("100% = "+parent.so1.RearDiffBrake[10]+"%",X+Width/6*4,yF);
        g.drawString("200km/h = "+parent.so1.RearDiffSpeed[10]+"%",X+Width/6*5,yF);        
      
        //Seitentrenner
        g.drawLine(X+5,yF+=fm.getDescent(),X+Width-5,yF);
   
        // center diff
        g.drawString("Mittendifferential: " +parent.so1.CenterDiffMaxTorque[0]+" NM",X+10,yF+=fm.getHeight());         
        // Same divider geometry as in the front and rear table, now splitting the centre
        // differential columns from the left-hand columns.
        g.drawLine(X+Width/6*3-10,yF,X+Width/6*3-10,yF-fm.getHeight());
        // The right half here has only a heading and no header value, while the left half shows
        // the maximum torque.
        g.drawString("Mitte Linksremsen: ",X+Width/6*3,yF);
        g.drawString("Gas:",X+10,yF+=fm.getHeight());
        g.drawString("Bremse:",X+Width/6,yF);
        g.drawString("Speed:",X+Width/6*2,yF);
        g.drawLine(X+Width/6*3-10,yF,X+Width/6*3-10,yF-fm.getHeight());
        g.drawString("Gas:",X+Width/6*3,yF);
        g.drawString("Bremse:",X+Width/6*4,yF);
        g.drawString("Speed:",X+Width/6*5,yF);
        g.drawString("       Sperre",X+10,yF+=fm.getHeight());
        g.drawString("       Sperre",X+Width/6,yF);
        g.drawString("          Sperre",X+Width/6*2,yF);
        g.drawLine(X+Width/6*3-10,yF,X+Width/6*3-10,yF-fm.getHeight());
        g.drawString("       Sperre",X+Width/6*3,yF);
        g.drawString("       Sperre",X+Width/6*4,yF);
        g.drawString("          Sperre",X+Width/6*5,yF);
        // The left three columns read the CenterDiff arrays and the right three read the
        // LFCenterDiff arrays, each using the same index on the same row.
        g.drawString(" 0% = "+parent.so1.CenterDiffThrottle[0]+"%",X+10,yF+=fm.getHeight());
        g.drawString(" 0% = "+parent.so1.CenterDiffBrake[0]+"%",X+Width/6,yF);
        g.drawString(" 0km/h = "+parent.so1.CenterDiffSpeed[0]+"%",X+Width/6*2,yF);
        g.drawLine(X+Width/6*3-10,yF,X+Width/6*3-10,yF-fm.getHeight());
        // As in the previous table, indices run from 0 through 10, so the LFCenterDiff arrays also
        // need at least 11 entries each.
        g.drawString(" 0% = "+parent.so1.LFCenterDiffThrottle[0]+"%",X+Width/6*3,yF);
        g.drawString(" 0% = "+parent.so1.LFCenterDiffBrake[0]+"%",X+Width/6*4,yF);
        g.drawString(" 0km/h = "+parent.so1.LFCenterDiffSpeed[0]+"%",X+Width/6*5,yF);
        g.drawString("10% = "+parent.so1.CenterDiffThrottle[1]+"%",X+10,yF+=fm.getHeight());
        g.drawString("10% = "+parent.so1.CenterDiffBrake[1]+"%",X+Width/6,yF);
        g.drawString("10km/h = "+parent.so1.CenterDiffSpeed[1]+"%",X+Width/6*2,yF);
        g.drawLine(X+Width/6*3-10,yF,X+Width/6*3-10,yF-fm.getHeight());
        g.drawString("10% = "+parent.so1.LFCenterDiffThrottle[1]+"%",X+Width/6*3,yF);
        g.drawString("10% = "+parent.so1.LFCenterDiffBrake[1]+"%",X+Width/6*4,yF);
        g.drawString("10km/h = "+parent.so1.LFCenterDiffSpeed[1]+"%",X+Width/6*5,yF);
        g.drawString("20% = "+parent.so1.CenterDiffThrottle[2]+"%",X+10,yF+=fm.getHeight());
        g.drawString("20% = "+parent.so1.CenterDiffBrake[2]+"%",X+Width/6,yF);
        g.drawString("20km/h = "+parent.so1.CenterDiffSpeed[2]+"%",X+Width/6*2,yF);
        g.drawLine(X+Width/6*3-10,yF,X+Width/6*3-10,yF-fm.getHeight());
        g.drawString("20% = "+parent.so1.LFCenterDiffThrottle[2]+"%",X+Width/6*3,yF);
        g.drawString("20% = "+parent.so1.LFCenterDiffBrake[2]+"%",X+Width/6*4,yF);
        g.drawString("20km/h = "+parent.so1.LFCenterDiffSpeed[2]+"%",X+Width/6*5,yF);
        g.drawString("30% = "+parent.so1.CenterDiffThrottle[3]+"%",X+10,yF+=fm.getHeight());
        g.drawString("30% = "+parent.so1.CenterDiffBrake[3]+"%",X+Width/6,yF);
        g.drawString("30km/h = "+parent.so1.CenterDiffSpeed[3]+"%",X+Width/6*2,yF);
        g.drawLine(X+Width/6*3-10,yF,X+Width/6*3-10,yF-fm.getHeight());
        g.drawString("30% = "+parent.so1.LFCenterDiffThrottle[3]+"%",X+Width/6*3,yF);
        g.drawString("30% = "+parent.so1.LFCenterDiffBrake[3]+"%",X+Width/6*4,yF);
        g.drawString("30km/h = "+parent.so1.LFCenterDiffSpeed[3]+"%",X+Width/6*5,yF);
        g.drawString("40% = "+parent.so1.CenterDiffThrottle[4]+"%",X+10,yF+=fm.getHeight());
        g.drawString("40% = "+parent.so1.CenterDiffBrake[4]+"%",X+Width/6,yF);
        g.drawString("40km/h = "+parent.so1.CenterDiffSpeed[4]+"%",X+Width/6*2,yF);
        g.drawLine(X+Width/6*3-10,yF,X+Width/6*3-10,yF-fm.getHeight());
        g.drawString("40% = "+parent.so1.LFCenterDiffThrottle[4]+"%",X+Width/6*3,yF);
        g.drawString("40% = "+parent.so1.LFCenterDiffBrake[4]+"%",X+Width/6*4,yF);
        g.drawString("40km/h = "+parent.so1.LFCenterDiffSpeed[4]+"%",X+Width/6*5,yF);
        g.drawString("50% = "+parent.so1.CenterDiffThrottle[5]+"%",X+10,yF+=fm.getHeight());
        g.drawString("50% = "+parent.so1.CenterDiffBrake[5]+"%",X+Width/6,yF);
        g.drawString("50km/h = "+parent.so1.CenterDiffSpeed[5]+"%",X+Width/6*2,yF);
        g.drawLine(X+Width/6*3-10,yF,X+Width/6*3-10,yF-fm.getHeight());
        g.drawString("50% = "+parent.so1.LFCenterDiffThrottle[5]+"%",X+Width/6*3,yF);
        g.drawString("50% = "+parent.so1.LFCenterDiffBrake[5]+"%",X+Width/6*4,yF);
        g.drawString("50km/h = "+parent.so1.LFCenterDiffSpeed[5]+"%",X+Width/6*5,yF);
        g.drawString("60% = "+parent.so1.CenterDiffThrottle[6]+"%",X+10,yF+=fm.getHeight());
        g.drawString("60% = "+parent.so1.CenterDiffBrake[6]+"%",X+Width/6,yF);
        g.drawString("60km/h = "+parent.so1.CenterDiffSpeed[6]+"%",X+Width/6*2,yF);
        g.drawLine(X+Width/6*3-10,yF,X+Width/6*3-10,yF-fm.getHeight());
        g.drawString("60% = "+parent.so1.LFCenterDiffThrottle[6]+"%",X+Width/6*3,yF);
        g.drawString("60% = "+parent.so1.LFCenterDiffBrake[6]+"%",X+Width/6*4,yF);
        g.drawString("60km/h = "+parent.so1.LFCenterDiffSpeed[6]+"%",X+Width/6*5,yF);
        g.drawString("70% = "+parent.so1.CenterDiffThrottle[7]+"%",X+10,yF+=fm.getHeight());
        g.drawString("70% = "+parent.so1.CenterDiffBrake[7]+"%",X+Width/6,yF);
        g.drawString("80km/h = "+parent.so1.CenterDiffSpeed[7]+"%",X+Width/6*2,yF);
        g.drawLine(X+Width/6*3-10,yF,X+Width/6*3-10,yF-fm.getHeight());
        g.drawString("70% = "+parent.so1.LFCenterDiffThrottle[7]+"%",X+Width/6*3,yF);
        g.drawString("70% = "+parent.so1.LFCenterDiffBrake[7]+"%",X+Width/6*4,yF);
        g.drawString("80km/h = "+parent.so1.LFCenterDiffSpeed[7]+"%",X+Width/6*5,yF);        
        g.drawString("80% = "+parent.so1.CenterDiffThrottle[8]+"%",X+10,yF+=fm.getHeight());
        g.drawString("80% = "+parent.so1.CenterDiffBrake[8]+"%",X+Width/6,yF);
        g.drawString("100km/h = "+parent.so1.CenterDiffSpeed[8]+"%",X+Width/6*2,yF);
        g.drawLine(X+Width/6*3-10,yF,X+Width/6*3-10,yF-fm.getHeight());
        g.drawString("80% = "+parent.so1.LFCenterDiffThrottle[8]+"%",X+Width/6*3,yF);
        g.drawString("80% = "+parent.so1.LFCenterDiffBrake[8]+"%",X+Width/6*4,yF);
        g.drawString("100km/h = "+parent.so1.LFCenterDiffSpeed[8]+"%",X+Width/6*5,yF);
        g.drawString("90% = "+parent.so1.CenterDiffThrottle[9]+"%",X+10,yF+=fm.getHeight());
        g.drawString("90% = "+parent.so1.CenterDiffBrake[9]+"%",X+Width/6,yF);
        g.drawString("140km/h = "+parent.so1.CenterDiffSpeed[9]+"%",X+Width/6*2,yF);
        g.drawLine(X+Width/6*3-10,yF,X+Width/6*3-10,yF-fm.getHeight());
        g.drawString("90% = "+parent.so1.LFCenterDiffThrottle[9]+"%",X+Width/6*3,yF);
        g.drawString("90% = "+parent.so1.LFCenterDiffBrake[9]+"%",X+Width/6*4,yF);
        g.drawString("140km/h = "+parent.so1.LFCenterDiffSpeed[9]+"%",X+Width/6*5,yF);
        g.drawString("100% = "+parent.so1.CenterDiffThrottle[10]+"%",X+10,yF+=fm.getHeight());
        g.drawString("100% = "+parent.so1.CenterDiffBrake[10]+"%",X+Width/6,yF);
        g.drawString("200km/h = "+parent.so1.CenterDiffSpeed[10]+"%",X+Width/6*2,yF);
        // The final divider segment is lengthened by the descent so it joins the separator below,
        // exactly as in the previous table.
        g.drawLine(X+Width/6*3-10,yF+fm.getDescent(),X+Width/6*3-10,yF-fm.getHeight());
        g.drawString("100% = "+parent.so1.LFCenterDiffThrottle[10]+"%",X+Width/6*3,yF);
        g.drawString("100% = "+parent.so1.LFCenterDiffBrake[10]+"%",X+Width/6*4,yF);
        g.drawString("200km/h = "+parent.so1.LFCenterDiffSpeed[10]+"%",X+Width/6*5,yF);
        
        //Seitentrenner
        g.drawLine(X+5,yF+=fm.getDescent(),X+Width-5,yF);
        // The handbrake release and the left-foot brake threshold share one row, each read from
        // element 0 and printed with a percent sign.
        g.drawString("Handbremsausrückung: "+parent.so1.CenterDiffHandbrakeRelease[0]+ "%",X+10,yF+=fm.getHeight());  
        g.drawString("LinksBremsSchwelle: "+parent.so1.LeftFootBrakeThreshold[0]+"%",X+Width/2,yF);
        
        //Seitentrenner
        g.drawLine(X+5,yF+=fm.getDescent(),X+Width-5,yF);
        //Getriebe
        g.drawString("Getriebeübersetzung: "+ parent.so1.getTrannyLength(),X+10,yF+=fm.getHeight());
         
          
        //Seitentrenner
        g.drawLine(X+5,yF+=fm.getDescent(),X+Width-5,yF);
        
        // Reached only for page 0; it tells the print job that this page was drawn and should be
        // sent to the printer.
        return Printable.PAGE_EXISTS;
    }
    
      
}
