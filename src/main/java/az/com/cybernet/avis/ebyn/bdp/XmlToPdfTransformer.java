package az.com.cybernet.avis.ebyn.bdp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.fop.apps.Fop;
import org.apache.fop.apps.FopFactory;
import org.apache.fop.apps.MimeConstants;

/** Prints a declaration XML to PDF: its stylesheet gives XSL-FO, which FOP renders. */
public class XmlToPdfTransformer {

	/** The folder of the <kodVer>.xslfo stylesheets, relative to the form's URL. */
	public static final String BASE_DIR = "report/xslfo";

	/**
	 * Made once by initForAvis under the class lock, then shared by every transform.
	 */
	static FopFactory fopFactory;

	/** Readies FOP with the system's fonts, found by auto-detection, for the Azerbaijani letters. */
	public static synchronized void initForAvis() {
		if (fopFactory != null)
			return;
		// Auto-detection makes FOP scan the system's fonts, so the first call can take noticeably
		// longer.
		String conf = "<fop version=\"1.0\"><renderers><renderer mime=\"application/pdf\">"
				+ "<fonts><auto-detect/></fonts></renderer></renderers></fop>";
		try {
			// The working directory is the base URI against which FOP resolves relative font and
			// image paths.
			fopFactory = FopFactory.newInstance(new File(".").toURI(), new ByteArrayInputStream(conf.getBytes("UTF-8")));
		} catch (Exception e) {
			// The exception is wrapped so callers need not declare it. fopFactory stays null, so
			// the next call tries again.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Without a system id, relative references inside the stylesheet have no base to resolve
	 * against.
	 */
	public static void XmlToPdfTransformerNotPiped(InputStream xslfo, InputStream xml, OutputStream pdf) throws Exception {
		transform(new StreamSource(xslfo), xml, pdf);
	}

	/** The same, with the stylesheet's system id, so that its relative references resolve beside it. */
	public static void XmlToPdfTransformerNotPipedForAvis(InputStream xslfo, InputStream xml, OutputStream pdf, String systemId) throws Exception {
		// systemId is read as a file path, not a URI. For example, report/xslfo/EMLAK_1.xslfo
		// becomes a file: URI under the working directory.
		transform(new StreamSource(xslfo, new File(systemId).toURI().toString()), xml, pdf);
	}

	/** Transforms the whole declaration into XSL-FO in memory, then FOP renders that into the PDF. */
	static void transform(StreamSource xslfo, InputStream xml, OutputStream pdf) throws Exception {
		initForAvis();
		TransformerFactory tf = TransformerFactory.newInstance();
		// The whole FO document is held in memory before FOP sees any of it.
		ByteArrayOutputStream fo = new ByteArrayOutputStream();
		tf.newTransformer(xslfo).transform(new StreamSource(xml), new StreamResult(fo));
		// This method never closes pdf; the caller owns it.
		Fop fop = fopFactory.newFop(MimeConstants.MIME_PDF, pdf);
		// An identity transform feeds the FO bytes into FOP as SAX events.
		tf.newTransformer().transform(new StreamSource(new ByteArrayInputStream(fo.toByteArray())),
				new SAXResult(fop.getDefaultHandler()));
	}
}
