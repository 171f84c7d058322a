/*
 * A fixed bundle of four strings set once by the constructor: kodVer, the period, the tax number
 * and vdKodu. In the tests the period arrives as month-year text such as "03-2010".
 */
package az.com.cybernet.avis.ebyn.bdp;

public class UcBilgi {
	String kodVer;
	String donem;
	String vergiNo;
	String vdKodu;

	public UcBilgi(String kodVer, String donem, String vergiNo, String vdKodu) {
		this.kodVer = kodVer;
		this.donem = donem;
		this.vergiNo = vergiNo;
		this.vdKodu = vdKodu;
	}

	public final String getKodVer() {
		return kodVer;
	}

	public final String getDonem() {
		return donem;
	}

	public final String getVergiNo() {
		return vergiNo;
	}

	public final String getVdKodu() {
		return vdKodu;
	}
}
