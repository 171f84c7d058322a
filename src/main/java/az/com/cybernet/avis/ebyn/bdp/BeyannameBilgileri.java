package az.com.cybernet.avis.ebyn.bdp;

import java.util.HashMap;

import org.w3c.dom.Node;

/**
 * Holds the declaration's values by child element name.
 */
public class BeyannameBilgileri {
	HashMap degerler = new HashMap();

	/** The text of the child element of that name, null when there is none. */
	public String get(String name) {
		return (String)degerler.get(name);
	}

	/**
	 * Only direct child elements are read. A repeated name keeps the last text, and older values
	 * are never cleared.
	 */
	public void fromXML(Node n) {
		if (n == null)
			return;
		for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
			if (c.getNodeType() == Node.ELEMENT_NODE)
				degerler.put(c.getNodeName(), c.getTextContent());
	}
}
