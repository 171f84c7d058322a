/*
 * A tax period held as month and year strings, read from and written as a donem element with ay
 * and yil children.
 */
package az.com.cybernet.avis.ebyn.bdp;

import com.cs.util.XMLUtils;

import org.w3c.dom.Node;

public class Donem {
	String ay;
	String yil;

	/**
	 * Example: prefix "Dövr ", separator "/", month 03 and year 2010 give "Dövr 03/2010"; a null
	 * part prints as "null".
	 */
	public String getDisplayString(String prefix, String separator) {
		return prefix + this.ay + separator + this.yil;
	}

	/**
	 * Every line starts with indent, and each child line adds one tab.
	 */
	public String toXML(String indent) {
		StringBuffer sb = new StringBuffer(100);
		sb.append(indent);
		sb.append("<donem>\n");
		sb.append(indent);
		sb.append("\t<ay>");
		sb.append(this.ay);
		sb.append("</ay>\n");
		sb.append(indent);
		sb.append("\t<yil>");
		sb.append(this.yil);
		sb.append("</yil>\n");
		sb.append(indent);
		sb.append("</donem>\n");
		return sb.toString();
	}

	public void fromXML(Node n) {
		// A null node leaves both fields as they were.
		if (n == null)
			return;
		this.ay = XMLUtils.getChildNodeValue(n, "ay");
		this.yil = XMLUtils.getChildNodeValue(n, "yil");
	}
}
