/*
 * Checks that print settings choose the codes file and labels by form code and year. Each form
 * switches to a newer codes file from a certain year on and keeps it for later years, and an
 * unknown form or option gives an empty string.
 */
package az.com.cybernet.avis.ebyn.bdp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PrintSettingsTest {

	@Test
	public void kodlarFayliBeyannameVeIleGore() {
		// DRUSUM_1 shows three steps: no suffix for 2006, the 2008_34 file for 2008 and the 2011
		// file for 2013.
		assertEquals("DRUSUM_1_Kodlar.xml", PrintSettings.getKodlarNode("DRUSUM_1", "2006"));
		assertEquals("DRUSUM_1_Kodlar2008_34.xml", PrintSettings.getKodlarNode("DRUSUM_1", "2008"));
		assertEquals("DRUSUM_1_Kodlar2011.xml", PrintSettings.getKodlarNode("DRUSUM_1", "2013"));
		assertEquals("VAT_1_Kodlar2009.xml", PrintSettings.getKodlarNode("VAT_1", "2009"));
		assertEquals("MUZDLU_1_Kodlar2010.xml", PrintSettings.getKodlarNode("MUZDLU_1", "2012"));
		assertEquals("EMLAK_1_Kodlar.xml", PrintSettings.getKodlarNode("EMLAK_1", "2009"));
		assertEquals("FSGELIR_1_Kodlar2008.xml", PrintSettings.getKodlarNode("FSGELIR_1", "2009"));
		assertEquals("TORPAQ_1_Kodlar2008.xml", PrintSettings.getKodlarNode("TORPAQ_1", "2011"));
		// An empty year gives the base file without a suffix.
		assertEquals("AKSIZ_1_Kodlar.xml", PrintSettings.getKodlarNode("AKSIZ_1", ""));
		assertEquals("", PrintSettings.getKodlarNode("YOX_1", "2010"));
	}

	@Test
	public void etiketler() {
		// Labels depend on the year: 2008 and 2009 give different price thresholds, 2009 and 2010
		// different line codes, and an unknown option number gives an empty label.
		assertEquals("Qiymət fərqi (1 barrel >50$)", PrintSettings.getIxracQiymetFerqiColumnName("2008"));
		assertEquals("Qiymət fərqi (1 barrel >40$)", PrintSettings.getIxracQiymetFerqiColumnName("2009"));
		assertEquals("505-Verginin dərəcəsi", PrintSettings.getLblEmlakVergiDercesi("2009"));
		assertEquals("506-Verginin dərəcəsi", PrintSettings.getLblEmlakVergiDercesi("2010"));
		assertEquals("şərti üsul metodu (Xərcə əsasən)", PrintSettings.getLblMenfeetSertiUsul("2"));
		assertEquals("", PrintSettings.getLblMenfeetSertiUsul("4"));
	}
}
