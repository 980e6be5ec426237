package brasarel.data;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import brasarel.gui.SetupToolWindow;

/**
 * Reads Cars.ini into one buffer and fills eight car names, indexed 0 to 7 to match the slot
 * numbering used elsewhere.
 */
public class CariniReader {

		/**
		 * Always eight entries; unparsed slots stay empty strings so the car list still shows
		 * eight rows.
		 */
		public String cars[] = {"","","","","","","",""};
		SetupToolWindow parent;
		FileReader fr;
		StringBuffer sb = new StringBuffer();
		String substring;
		String subsubstring;
		String carname;
		
		public CariniReader (SetupToolWindow parent) {
			this.parent = parent;
		}
		
		public void readCarINI () {
			if(parent.setobj.RBRinstallpath != null) {
				System.out.println("Lade Car.ini");
			// The buffer is cleared so names from a previous Cars.ini are not appended to.
			sb.delete(0, sb.length());
			try {
				fr = new FileReader(parent.setobj.getCarINI());
			}
			catch (FileNotFoundException e) {
				// Without the file the buffer stays empty and parseCarNames keeps the names.
				System.out.println(e.toString());
				parent.konsole.output();
				return;
			}
			try {
				int c;
				while((c=fr.read())!= -1) {
					sb.append((char)c);
				}
			}
			catch (IOException e) {
				System.out.println(e.toString());
			}
			try {
				fr.close();
			} catch (IOException e) {
				System.out.println(e.toString());
			}
			parent.konsole.output();
			}
		}
		
		// Uses the "Carname" entry of each [Car0x] section, otherwise the folder name from "FileName"
		public void parseCarNames () {
			System.out.println("parsing carnames");
			if(sb.length() == 0) return;
			// Sections [Car00] to [Car07] must all exist; a missing header makes indexOf return -1
			// and substring throw.
			for(int i = 0; i < 8; i++) {
				if(i == 7) {
					// The last section has no following header, so it runs to the end of the
					// buffer.
					substring = sb.substring(sb.indexOf("[Car0"+i+"]"));
					if(substring.contains("Carname")) {
						// Skips "Carname" plus one separator character and ends at the line break,
						// e.g. "Carname=Foo" gives "Foo".
						carname = substring.substring(substring.indexOf("Carname")+8).split("[\r\n]")[0];
					}
					else {
						subsubstring = substring.substring(substring.indexOf("FileName"), substring.indexOf("IniFile")-1);
						// Takes the text between the first and second backslash of the FileName
						// line.
						carname = subsubstring.substring(subsubstring.indexOf("\\")+1, subsubstring.indexOf("\\", subsubstring.indexOf("\\")+1));
					}
					cars[i] = carname;
					System.out.println("  Car" + i + " = " + carname);
				}
				else {
					// The -2 trims the two characters before the next header, typically a CRLF
					// line break.
					substring = sb.substring(sb.indexOf("[Car0"+i+"]"), sb.indexOf("[Car0"+(i+1)+"]")-2);
					if(substring.contains("Carname")) {
						carname = substring.substring(substring.indexOf("Carname")+8).split("[\r\n]")[0];
					}
					else {
						subsubstring = substring.substring(substring.indexOf("FileName"), substring.indexOf("IniFile")-1);
						carname = subsubstring.substring(subsubstring.indexOf("\\")+1, subsubstring.indexOf("\\", subsubstring.indexOf("\\")+1));
					}
					cars[i] = carname;
					System.out.println("  Car" + i + " = " + carname);
				}
			}
		}
}
