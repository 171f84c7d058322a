/*
 * Holds a few string fields and a Donem, and converts them to and from XML: toXML writes vdKodu,
 * btp_version, the nested donem output and an optional sazisKodu element, and fromXML reads the
 * same tag names back from a DOM node.
 */
package az.com.cybernet.avis.ebyn.bdp;

import com.cs.util.XMLUtils;

import org.w3c.dom.Node;

public class IdariBilgiler {
	String vdKodu;
	Donem donem;
	String sazisKodu;
	String versiya;
	

	public final String getVdKodu() {
		return vdKodu;
	}


	public final void setVdKodu(String vdKodu) {
		this.vdKodu = vdKodu;
	}

	public final String getSazisKodu() {
		return sazisKodu;
	}


	public final void setSazisKodu(String sazisKodu) {
		this.sazisKodu = sazisKodu;
	}


	public final Donem getDonem() {
		return donem;
	}


	public final void setDonem(Donem donem) {
		this.donem = donem;
	}

	public String toXML(String indent){
		StringBuffer sb = new StringBuffer(100);
		sb.append(indent);
		sb.append("<vdKodu>");
		sb.append(this.vdKodu);
		sb.append("</vdKodu>\n");
		sb.append(indent); 
		sb.append("<btp_version>"); 
		sb.append(this.versiya); 
		sb.append("</btp_version>\n"); 
		// donem is null until setDonem or fromXML runs, so calling toXML first throws
		// NullPointerException.
		sb.append(this.donem.toXML(indent));
		sb.append(indent);
		// A null or empty sazisKodu writes no element; fromXML turns a missing element back into
		// "", so the two methods round-trip.
		if (sazisKodu!=null && !sazisKodu.equals("")){			
			sb.append("<sazisKodu>");
			sb.append(this.sazisKodu);
			sb.append("</sazisKodu>\n");
		}
		return sb.toString();
	}
	
	public void fromXML(Node n)	{
		if (n == null)
			return;		
		this.setVdKodu(XMLUtils.getChildNodeValue(n, "vdKodu"));
		this.setVersiya(XMLUtils.getChildNodeValue(n, "btp_version"));
		// fromXML always replaces donem with a new instance rather than updating the existing one.
		donem = new Donem();
		donem.fromXML(XMLUtils.getElementByTagName(n, "donem"));
		Node sazis_kodu_node = XMLUtils.getElementByTagName2(n,"sazisKodu");
		if (sazis_kodu_node == null)
			this.setSazisKodu("");
		else
			this.setSazisKodu(XMLUtils.getChildNodeValue(n, "sazisKodu"));				
	}


	public String getVersiya() {
		return versiya;
	}


	public void setVersiya(String versiya) {
		this.versiya = versiya;
	}

	
}
