/*
 * Static helpers pick a print codes file name or a label text from a form name, a year string or a
 * method code. getKodlarNode chooses the file by comparing the year numerically against fixed
 * years. The other helpers return fixed label texts.
 */
package az.com.cybernet.avis.ebyn.bdp;

import java.math.BigDecimal;

public class PrintSettings {
		
	/**
	 * Each name is tested in its own if with no else, so an unmatched name falls through and
	 * returns ""; a null bynName throws NullPointerException at the first equals. Years are
	 * compared numerically through Util.bd.
	 */
	public static String getKodlarNode(String bynName, String bynYear) {
		String res = "";
		if (bynName.equals("AKSIZ_1"))
			res = "AKSIZ_1_Kodlar.xml";
		if (bynName.equals("DRUSUM_1")) {			
			// Years before 2007 use the base file, and 2007 through 2010 each get their own file.
			// Any later year falls to the final else: for example, "2012" passes every test and
			// yields DRUSUM_1_Kodlar2011.xml.
			if (Util.bd(bynYear).compareTo(Util.bd("2007")) < 0)
				res = "DRUSUM_1_Kodlar.xml";
			else	
				if (Util.bd(bynYear).compareTo(Util.bd("2007")) == 0)
					res = "DRUSUM_1_Kodlar2007.xml";
				else
					if (Util.bd(bynYear).compareTo(Util.bd("2008")) == 0)
						res = "DRUSUM_1_Kodlar2008_34.xml";
					else
						if (Util.bd(bynYear).compareTo(Util.bd("2009")) == 0)
							res = "DRUSUM_1_Kodlar2009.xml";
						else
							if (Util.bd(bynYear).compareTo(Util.bd("2010")) == 0)
								res = "DRUSUM_1_Kodlar2010.xml";
							else 							 
								res = "DRUSUM_1_Kodlar2011.xml";
		}		
		if (bynName.equals("VAT_1")){			
			if (Util.bd(bynYear).compareTo(Util.bd("2008")) < 0)
				res = "VAT_1_Kodlar.xml";
			else	
				if (Util.bd(bynYear).compareTo(Util.bd("2008")) == 0)
					res = "VAT_1_Kodlar2008.xml";
				else
					if (Util.bd(bynYear).compareTo(Util.bd("2009")) == 0)
						res = "VAT_1_Kodlar2009.xml";						
					else
						res = "VAT_1_Kodlar2010.xml";
		}
		// Every year hits one branch: before 2007, exactly 2007, 2008 or 2009, or 2010 and later.
		if (bynName.equals("MUZDLU_1")){
			if (Util.bd(bynYear).compareTo(Util.bd("2007")) < 0)
				res = "MUZDLU_1_Kodlar.xml";
			else if (Util.bd(bynYear).compareTo(Util.bd("2007")) == 0)
					res = "MUZDLU_1_Kodlar2007.xml";
			else if (Util.bd(bynYear).compareTo(Util.bd("2008")) == 0)
					res = "MUZDLU_1_Kodlar2008.xml";
			else	if (Util.bd(bynYear).compareTo(Util.bd("2009")) == 0)
					res = "MUZDLU_1_Kodlar2009.xml";
			else if (Util.bd(bynYear).compareTo(Util.bd("2010")) >= 0)
					res = "MUZDLU_1_Kodlar2010.xml";
		}
		if (bynName.equals("EMLAK_1")) {
			// The default set here is always overwritten by the year test below.
			res = "EMLAK_1_Kodlar.xml";
			if (Util.bd(bynYear).compareTo(Util.bd("2010")) < 0)
				res = "EMLAK_1_Kodlar.xml";
			else
				res = "EMLAK_1_Kodlar2010.xml";
		}
		if (bynName.equals("YOL_1"))
			res = "YOL_1_Kodlar.xml";
		if (bynName.equals("IXRAC_1")) {			
			if (Util.bd(bynYear).compareTo(Util.bd("2007")) < 0)
				res = "IXRAC_1_Kodlar.xml";
			else	
				if (Util.bd(bynYear).compareTo(Util.bd("2007")) == 0)
					res = "IXRAC_1_Kodlar2007.xml";
				else
					if (Util.bd(bynYear).compareTo(Util.bd("2008")) == 0)
						res = "IXRAC_1_Kodlar2008.xml";
					else
						if (Util.bd(bynYear).compareTo(Util.bd("2009")) == 0)
							res = "IXRAC_1_Kodlar2009.xml";
						else
							res = "IXRAC_1_Kodlar2010.xml";
		}		
		if (bynName.equals("FSGELIR_1")){
			// Years 2008 and 2009 share one file; for example, "2009" is not below 2008 but is
			// below 2010, giving FSGELIR_1_Kodlar2008.xml.
			if (Util.bd(bynYear).compareTo(Util.bd("2008")) < 0)
				res = "FSGELIR_1_Kodlar.xml";
			else
				if (Util.bd(bynYear).compareTo(Util.bd("2008")) >= 0 && Util.bd(bynYear).compareTo(Util.bd("2010")) < 0)
					res = "FSGELIR_1_Kodlar2008.xml";
				else
					res = "FSGELIR_1_Kodlar2010.xml";
		}
		if (bynName.equals("MENFEET_1")){
			if (Util.bd(bynYear).compareTo(Util.bd("2008")) < 0)
				res = "MENFEET_1_Kodlar.xml";
			else
				if (Util.bd(bynYear).compareTo(Util.bd("2008")) >= 0 && Util.bd(bynYear).compareTo(Util.bd("2010")) < 0)
					res = "MENFEET_1_Kodlar2008.xml";				
				else 
					res = "MENFEET_1_Kodlar2010.xml";
			System.out.println("MenfeetKodlarNode = " + res);			
		}
		if (bynName.equals("ODEME_1")){
			if (Util.bd(bynYear).compareTo(Util.bd("2009")) < 0)
				res = "ODEME_1_Kodlar.xml";
			else
				if (Util.bd(bynYear).compareTo(Util.bd("2009")) >= 0 && Util.bd(bynYear).compareTo(Util.bd("2010")) < 0)
					res = "ODEME_1_Kodlar2009.xml";				
				else 
					res = "ODEME_1_Kodlar2010.xml";
		}
		if (bynName.equals("TORPAQ_1")){
			if (Util.bd(bynYear).compareTo(Util.bd("2008")) < 0)
				res = "TORPAQ_1_Kodlar.xml";
			else
				if (Util.bd(bynYear).compareTo(Util.bd("2008")) >= 0)				
					res = "TORPAQ_1_Kodlar2008.xml";
		}
		// Logs the chosen name on every call, including the empty result for unknown forms.
		System.out.println("Kodlar_Fayli = " + res);
		return res;
	}
	
	public static String getIxracQiymetFerqiColumnName(String bynYear){
		String res = "";
		// This is an exact string match: only "2008" gets the 50$ label, and any other year string
		// gets the 40$ one.
		if (bynYear.equals("2008")) 
			res = "Qiymət fərqi (1 barrel >50$)";
		else
			res = "Qiymət fərqi (1 barrel >40$)";
		return res;
	}	
	
	public static String getLblEmlakVergiDercesi(String bynYear){
		String res = "";
		// new BigDecimal throws NumberFormatException on a non-numeric year; "2009" gives 505, and
		// "2010" or later gives 506.
		if ((new BigDecimal(bynYear)).compareTo(new BigDecimal("2010")) < 0)
			res = "505-Verginin dərəcəsi";
		else
			res = "506-Verginin dərəcəsi";
		return res;
	}	
	
	public static String getLblMenfeetSertiUsul(String usulCode) {
		String res = "";		
		System.out.println("serti usul = " + usulCode);
		// Codes other than "1", "2" or "3" return ""; a null code passes the println above but
		// throws NullPointerException here.
		if (usulCode.equals("1"))
			res = "şərti üsul metodu (Gəlirə əsasən)";
		else if (usulCode.equals("2"))
				res = "şərti üsul metodu (Xərcə əsasən)";
		else if (usulCode.equals("3"))
				res = "şərti üsul metodu (İşçi sayı )";
		return res;
	}
	
	public static void main(String args[]) {
		
	}
	
	
}
