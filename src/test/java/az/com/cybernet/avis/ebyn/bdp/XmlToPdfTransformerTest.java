package az.com.cybernet.avis.ebyn.bdp;

import static org.junit.Assert.assertTrue;

import com.cs.uid.renderer.java.runtime.ScriptRunTime;

import java.io.File;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;

public class XmlToPdfTransformerTest {

	@Test
	public void displayPDF() throws Exception {
		File pdf = new File("beyanname.pdf");
		pdf.delete();
		ScriptRunTime.getCurrentSE().setURL(new File("ebyn/").toURI().toURL());
		Util.displayPDF("../examples/EMLAK_1.xml");
		PDDocument doc = Loader.loadPDF(pdf);
		try {
			String text = new PDFTextStripper().getText(doc);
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
}
