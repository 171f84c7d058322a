/*
 * Checks that reading a changes file drops a leading UTF-8 byte-order mark, appends a space and a
 * newline to the line, and gives an empty string for an empty file.
 */
package az.com.cybernet.avis.ebyn.bdp;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class BTPVersionChangesTest {

	@Test(timeout = 10000)
	public void readChangesFromFile() throws Exception {
		// The same temp file is overwritten for the second case, so both checks share one file.
		File f = File.createTempFile("license", ".txt");
		f.deleteOnExit();
		Files.write(f.toPath(), "\uFEFFVersiya 2.3: Əmlak vergisi bəyannaməsi".getBytes("UTF-8"));
		assertEquals("Versiya 2.3: Əmlak vergisi bəyannaməsi \n", BTPVersionChanges.readChangesFromFile(f.getPath()));

		Files.write(f.toPath(), new byte[0]);
		assertEquals("", BTPVersionChanges.readChangesFromFile(f.getPath()));
	}
}
