/*
 * End-to-end tests of PDF output. One renders a sample declaration and reads the text back with
 * PDFBox; the other runs Util.main on the sample, with a temporary folder whose name has a space,
 * and waits for the PDF's path to appear in a log file.
 */
package az.com.cybernet.avis.ebyn.bdp;

import static org.junit.Assert.assertTrue;

import com.cs.uid.renderer.java.runtime.ScriptRunTime;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XmlToPdfTransformerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void displayPDF() throws Exception {
		// displayPDF writes beyanname.pdf into the working directory, so any old file is removed
		// first and the new one is deleted afterwards.
		File pdf = new File("beyanname.pdf");
		pdf.delete();
		// The form URL points at ebyn/, and the sample path is given relative to it.
		ScriptRunTime.getCurrentSE().setURL(new File("ebyn/").toURI().toURL());
		Util.displayPDF("../examples/EMLAK_1.xml");
		PDDocument doc = Loader.loadPDF(pdf);
		try {
			String text = new PDFTextStripper().getText(doc);
			// These checks include Azerbaijani letters, which rely on the auto-detected fonts set
			// up in initForAvis.
			assertTrue(text, text.contains("Əmlak vergisi bəyannaməsi"));
			assertTrue(text, text.contains("Dövr: 03-2010"));
			assertTrue(text, text.contains("VÖEN: 1400123456"));
			assertTrue(text, text.contains("Vergi ödəyicisi: Şəmsəddin Güləliyev"));
			assertTrue(text, text.contains("emlakinYeri: Gəncə şəhəri, Nizami küçəsi 12"));
		} finally {
			doc.close();
			pdf.delete();
		}
	}

	@Test
	public void mainAcarPdfiBoslukluQovluqda() throws Exception {
		// When C:/ebyn does not exist, a symbolic link to ../ebyn is made for the run and removed
		// afterwards; an existing folder is left alone.
		Path ebyn = Paths.get("C:/ebyn");
		boolean link = !Files.exists(ebyn);
		if (link) {
			Files.createDirectories(ebyn.getParent());
			Files.createSymbolicLink(ebyn, Paths.get("../ebyn"));
		}
		// EXPLORER_LOG must be set, or Paths.get throws on the null value.
		Path log = Paths.get(System.getenv("EXPLORER_LOG"));
		Files.deleteIfExists(log);
		String tmpdir = System.getProperty("java.io.tmpdir");
		String qovluq = tmp.newFolder("my tmp").getPath() + File.separator;
		// java.io.tmpdir is pointed at a folder whose name has a space, where the PDF is expected;
		// the old value is restored in finally.
		System.setProperty("java.io.tmpdir", qovluq);
		try {
			Util.main(new String[] {"examples/EMLAK_1.xml"});
			String pdf = qovluq + "beyanname.pdf";
			// Polls up to 100 times at 100 ms, about 10 seconds in all, until the log lists the
			// PDF's path.
			for (int i = 0; i < 100 && !(Files.exists(log) && Files.readAllLines(log).contains(pdf)); i++) {
				Thread.sleep(100);
			}
			assertTrue(new File(pdf).length() > 0);
			assertTrue(Files.readAllLines(log).toString(), Files.readAllLines(log).contains(pdf));
		} finally {
			System.setProperty("java.io.tmpdir", tmpdir);
			if (link) {
				Files.delete(ebyn);
			}
		}
	}
}
