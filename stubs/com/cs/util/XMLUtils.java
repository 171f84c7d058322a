/*
 * Stand-in for the forms framework's XMLUtils (com.cs.util), which cannot be had:
 * only the DOM helpers that the project calls.
 */
package com.cs.util;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLUtils {

	/** The first descendant element of that name, or null. */
	public static Node getElementByTagName(Node n, String name) {
		if (n == null)
			return null;
		return ((Element)n).getElementsByTagName(name).item(0);
	}

	/** The first child element of that name, or null. */
	public static Node getElementByTagName2(Node n, String name) {
		if (n == null)
			return null;
		NodeList nl = n.getChildNodes();
		for (int i = 0; i < nl.getLength(); i++) {
			Node c = nl.item(i);
			if (c.getNodeType() == Node.ELEMENT_NODE && c.getNodeName().equals(name))
				return c;
		}
		return null;
	}

	/** The text of the child element of that name, null when there is none. */
	public static String getChildNodeValue(Node n, String name) {
		Node c = getElementByTagName2(n, name);
		if (c == null || c.getFirstChild() == null)
			return null;
		return c.getTextContent();
	}

	public static String getAttributeValue(Node n, String name) {
		return ((Element)n).getAttribute(name);
	}
}
