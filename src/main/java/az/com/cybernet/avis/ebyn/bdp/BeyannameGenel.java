/*
 * Holds the general part of a declaration: its administrative data, the taxpayer's identity, the
 * declaration's own values, a capacity string and the identities of further parties, each with a
 * plain getter and setter. The tests fill it both from the genel XML element and from form beans.
 * Each party field stays null when that party is absent.
 */
package az.com.cybernet.avis.ebyn.bdp;

public class BeyannameGenel {
	IdariBilgiler idari;
	KimlikBilgileri mukellef;
	BeyannameBilgileri beyanname;
	/**
	 * The capacity in which the declaration is filed; the sample XML in the tests gives "vekil".
	 */
	String sifat;
	/**
	 * These optional parties come back null from the loading test when their elements are missing
	 * from the genel XML.
	 */
	KimlikBilgileri hsv;
	KimlikBilgileri duzenleyen;
	KimlikBilgileri gonderen;
	KimlikBilgileri YMM;
	KimlikBilgileri darMukellefTemsilcisi;

	public final IdariBilgiler getIdari() {
		return idari;
	}

	public final void setIdari(IdariBilgiler idari) {
		this.idari = idari;
	}

	public final KimlikBilgileri getMukellef() {
		return mukellef;
	}

	public final void setMukellef(KimlikBilgileri mukellef) {
		this.mukellef = mukellef;
	}

	public final BeyannameBilgileri getBeyanname() {
		return beyanname;
	}

	public final void setBeyanname(BeyannameBilgileri beyanname) {
		this.beyanname = beyanname;
	}

	public final String getSifat() {
		return sifat;
	}

	public final void setSifat(String sifat) {
		this.sifat = sifat;
	}

	public final KimlikBilgileri getHsv() {
		return hsv;
	}

	public final void setHsv(KimlikBilgileri hsv) {
		this.hsv = hsv;
	}

	public final KimlikBilgileri getDuzenleyen() {
		return duzenleyen;
	}

	public final void setDuzenleyen(KimlikBilgileri duzenleyen) {
		this.duzenleyen = duzenleyen;
	}

	public final KimlikBilgileri getGonderen() {
		return gonderen;
	}

	public final void setGonderen(KimlikBilgileri gonderen) {
		this.gonderen = gonderen;
	}

	public final KimlikBilgileri getYMM() {
		return YMM;
	}

	public final void setYMM(KimlikBilgileri YMM) {
		this.YMM = YMM;
	}

	public final KimlikBilgileri getDarMukellefTemsilcisi() {
		return darMukellefTemsilcisi;
	}

	public final void setDarMukellefTemsilcisi(KimlikBilgileri darMukellefTemsilcisi) {
		this.darMukellefTemsilcisi = darMukellefTemsilcisi;
	}
}
