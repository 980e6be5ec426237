/*
 * Unpacks the zip archive physics.rbz from the install folder into the temp folder and keeps the
 * folder structure of its entries. Each target is resolved to a canonical path and must lie inside
 * the temp folder, or the entry is skipped. Errors are printed and shown in a dialog. The
 * collected output then goes to the console.
 */
package brasarel.data;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import javax.swing.JOptionPane;

import brasarel.gui.SetupToolWindow;

public class physicsrbzHandler
	{

		private SetupToolWindow parent;
		private ZipFile zf;
		private ZipEntry entry;
		private ZipInputStream zin;
		private File dir;
		private FileOutputStream fos;
		/**
		 * Copy buffer: each read moves at most 1024 bytes.
		 */
		private byte[] buf = new byte[1024];
		private int len;

		public physicsrbzHandler(SetupToolWindow parent)
		{
			this.parent = parent;
			try {
			zf = new ZipFile(parent.setobj.RBRinstallpath + "/physics.rbz");
			}
			catch (IOException e) {
				System.out.println(e.toString());
			}
		}
		public void extractPhysicsRBZ () {
			System.out.println("entpacke physics.rbz");
		try {
			zin = new ZipInputStream(new FileInputStream(parent.setobj.RBRinstallpath + "/physics.rbz"));
			dir = new File(parent.setobj.getTempFolderPathString());
			if(!dir.exists()) {
				// mkdir creates only the last level, so the parent of the temp folder must already
				// exist for this to succeed.
				dir.mkdir();
				System.out.println("  Verzeichnis " + dir.getName() + " angelegt");
			}
			// getNextEntry positions the stream at that entry's data, so the read loop below
			// copies only this entry.
			while((entry = zin.getNextEntry()) != null)  {
				if(entry.isDirectory()) {
					// Entry names may contain "..". For example, "../x" resolves outside Temp and
					// is skipped by the check.
					dir = new File(parent.setobj.getTempFolderPathString() + "/" + entry.getName());
					if(!isInsideTempFolder(dir)) {
						System.out.println("  Eintrag " + entry.getName() + " übersprungen");
						continue;
					}
					if(!dir.exists()) {
						dir.mkdirs();
						System.out.println("  Verzeichnis " + dir.getName() + " angelegt");
					}
				}
				else {
					File outFile = new File(parent.setobj.getTempFolderPathString() + "/" + entry.getName());
					if(!isInsideTempFolder(outFile)) {
						System.out.println("  Eintrag " + entry.getName() + " übersprungen");
						// closeEntry discards the skipped entry's unread data before the next
						// entry is read.
						zin.closeEntry();
						continue;
					}
					fos = new FileOutputStream(outFile);
					// read returns -1 at the end of the entry, which ends the loop.
					while ((len = zin.read(buf)) > 0) {
				    	fos.write(buf, 0, len);
					}
					fos.close();
					System.out.println("  Datei " + entry.getName() + " entpackt");
					zin.closeEntry();
				}
			}	
			zin.close();
		}
		catch (FileNotFoundException e) {
			System.out.println(e.toString());
			JOptionPane.showMessageDialog(parent, e.toString(), "Fehler", JOptionPane.ERROR_MESSAGE);
		}
		catch (IOException e) {
			System.out.println(e.toString());
			JOptionPane.showMessageDialog(parent, e.toString(), "Fehler", JOptionPane.ERROR_MESSAGE);
		}
		finally {
			// After an error the streams are still open; closing them twice does no harm.
			try {
				if(fos != null) fos.close();
				if(zin != null) zin.close();
			}
			catch (IOException e) {
				System.out.println(e.toString());
			}
		}
		parent.konsole.output();
		}

		/**
		 * Compares canonical paths, so ".." and links are resolved first. The separator added to
		 * the prefix keeps a sibling such as Temp2 from matching Temp.
		 */
		private boolean isInsideTempFolder(File target) throws IOException {
			String base = new File(parent.setobj.getTempFolderPathString()).getCanonicalPath();
			String path = target.getCanonicalPath();
			String prefix = base.endsWith(File.separator) ? base : base + File.separator;
			return path.equals(base) || path.startsWith(prefix);
		}
	}
