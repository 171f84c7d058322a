/*
 * Shows a modal, fixed-size, read-only text dialog whose text is read from a file once, at
 * construction, by the static reader; main opens it on a hard-coded path.
 */
package az.com.cybernet.avis.ebyn.bdp;

import java.awt.Point;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class BTPVersionChanges extends JDialog {

	public BTPVersionChanges(String aTitle, String fileName) {
		this.setTitle(aTitle);
		this.setModal(true);
		this.setSize(500, 400);
		this.setLocation(300, 150);
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);		
		
		JTextArea ta = new JTextArea();		
		// The text is loaded only here; if the file is missing or unreadable, the reader prints
		// the stack trace and the area stays empty.
		ta.setText(readChangesFromFile(fileName));
		ta.setEditable(false);
		JScrollPane scPane = new JScrollPane(ta);
		scPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
	    scPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scPane.getViewport().toViewCoordinates(new Point(10,10));
		this.getContentPane().add(scPane);
		this.setResizable(false);
		
		
	}

		
	public static String readChangesFromFile(String fileName){
		String res = "";		
		File file = new File(fileName);
		InputStream input;
		try {
			input = new FileInputStream(file);
			// The buffer is sized to the whole file, and each loop pass appends the decoded buffer
			// followed by " \n"; an empty file gives a zero-length buffer, read returns 0 and
			// nothing is appended.
			byte[] buffer = new byte[(int)file.length()];
			while (input.read(buffer) > 0)
				res = res + new String(buffer,"UTF8") + " \n";
		} catch (FileNotFoundException e) {			
			e.printStackTrace();
		} catch (IOException e) {			
			e.printStackTrace();
		}		
		// drop the first character of the read text
		if (res.length() > 0)
			res = res.substring(1);
		return res;
	}
	
	public static void main(String[] args) {
		BTPVersionChanges dialog = new BTPVersionChanges("","c:\\btp\\license.txt");
		dialog.setVisible(true);		
	}
	
}
