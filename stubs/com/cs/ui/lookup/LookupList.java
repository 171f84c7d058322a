/*
 * Stand-in for the forms framework's lookup list (a code list behind a combo box),
 * which cannot be had. Each node that the XPath selects becomes an item: its
 * attributes and its child elements' texts, keyed by the key property.
 */
package com.cs.ui.lookup;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class LookupList {

	String keyPropertyName;
	HashMap items = new HashMap();

	public void setKeyPropertyName(String keyPropertyName) {
		this.keyPropertyName = keyPropertyName;
	}

	public void readFromXML(InputStream is, String xpath) throws Exception {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is);
		NodeList nl = (NodeList)XPathFactory.newInstance().newXPath().evaluate(xpath, doc, XPathConstants.NODESET);
		for (int i = 0; i < nl.getLength(); i++) {
			Node n = nl.item(i);
			Properties item = new Properties();
			for (int j = 0; n.getAttributes() != null && j < n.getAttributes().getLength(); j++)
				item.setProperty(n.getAttributes().item(j).getNodeName(), n.getAttributes().item(j).getNodeValue());
			for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
				if (c.getNodeType() == Node.ELEMENT_NODE)
					item.setProperty(c.getNodeName(), c.getTextContent());
			items.put(item.getProperty(keyPropertyName), item);
		}
	}

	/** The item of that key, or null. */
	public Properties getItem(String key) {
		return (Properties)items.get(key);
	}
}
