package az.com.cybernet.avis.ebyn.bdp;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class XmlUtil {

	/** The document's first element of that name, or null. */
	public static Node getElement(Document doc, String name) {
		// Searches the whole document, not only the root's children.
		return doc.getElementsByTagName(name).item(0);
	}
}
