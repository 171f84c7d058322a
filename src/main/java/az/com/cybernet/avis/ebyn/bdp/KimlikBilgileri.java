/*
 * Identity data of a party, read from XML; only the tax number vkn is kept.
 */
package az.com.cybernet.avis.ebyn.bdp;

import com.cs.util.XMLUtils;

import org.w3c.dom.Node;

public class KimlikBilgileri {
	String vkn;

	public final String getVkn() {
		return vkn;
	}

	public void fromXML(Node n) {
		// A null node leaves vkn unchanged.
		if (n == null)
			return;
		this.vkn = XMLUtils.getChildNodeValue(n, "vkn");
	}
}
