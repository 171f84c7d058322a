/*
 * Static helpers for a declaration (beyanname) application whose forms are script-driven beans.
 * The bean helpers call each bean's script "get" or "load" function to move Java model objects
 * (administrative, identity and declaration data) between the beans and a BeyannameGenel
 * aggregate, in both directions. That aggregate can also be rebuilt from an XML node. Other
 * helpers check user input, package files into a zip with a manifest entry written first, and
 * render a declaration XML to PDF through an XSL-FO stylesheet chosen from the document's own
 * "kodVer" attribute. Several helpers resolve resources against the URL of the current script
 * engine, so they only work while ScriptRunTime has a current engine.
 */
package az.com.cybernet.avis.ebyn.bdp;

import com.cs.ui.lookup.LookupList;
import com.cs.uid.renderer.java.components.BeanWrapper;
import com.cs.uid.renderer.java.components.ComponentWrapper;
import com.cs.uid.renderer.java.components.RadioGroupWrapper;
import com.cs.uid.renderer.java.components.TableWrapper;
import com.cs.uid.renderer.java.components.WindowWrapper;
import com.cs.uid.renderer.java.runtime.ScriptRunTime;
import com.cs.util.Utils;
import com.cs.util.XMLUtils;

import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.ImageIcon;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.NativeJavaObject;
import org.mozilla.javascript.ScriptRuntime;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class Util {

    /**
     * Shared zero that bd returns for null, empty or "0" input, so callers can compare by identity
     * or reuse it without allocating.
     */
    public static final BigDecimal BD_SIFIR = new BigDecimal("0");

    /**
     * Argument list passed to every parameterless script call in this class ("get",
     * "beyanimYokIsaretli" and bound listener functions).
     */
    public static Object[] EMPTY_OBJECT_ARRAY = new Object[] {};
    
    /**
     * Despite the name, this scans the array's values, not its indices: each element is converted
     * with ECMAScript ToInt32 and compared to index. For example, [2, 5] with index 5 gives true.
     * A non-numeric element becomes NaN and then 0, so it matches index 0. A null array gives
     * false.
     */
    public static boolean arrayContainsIndex(NativeArray arr, int index) {
        if (arr == null) {
            return false;
        }
        // jsGet_length returns a long; the cast assumes script arrays stay within int range.
        int l = (int)arr.jsGet_length();
        for (int i = 0; i < l; i++) {
            if (ScriptRuntime.toInt32(ScriptRuntime.getElem(arr, i)) == index) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Uses ECMAScript ToInt32, so a missing element (undefined) or a non-numeric one yields 0
     * rather than an error.
     */
    public static int getIntArrayElement(NativeArray arr, int index) {
        return ScriptRuntime.toInt32(ScriptRuntime.getElem(arr, index));
    }
    
    /**
     * Uses the script engine's string conversion, so a missing element comes back as the text
     * "undefined", not null.
     */
    public static String getStringArrayElement(NativeArray arr, int index) {
        return ScriptRuntime.toString(ScriptRuntime.getElem(arr, index));
    }
    
    /**
     * Both beans must be non-null, because getIdariBilgiler and getPropertyAsText dereference
     * them. The first UcBilgi argument is always passed as null here.
     */
    public static UcBilgi getUcBilgi(BeanWrapper idari, BeanWrapper kimlik) {
        IdariBilgiler ib = getIdariBilgiler(idari);
        String vergiNo = kimlik.getPropertyAsText("vergiNo");
        return new UcBilgi(null, ib.donem.getDisplayString("", "-"), vergiNo, ib.getVdKodu());
    }

    /**
     * Collects the administrative, taxpayer and declaration data from their beans into a new
     * aggregate. The mukellef and idari beans must be present, while a null beyanname bean just
     * leaves the declaration part null. The sifat argument is not read. The duzenleyen part is set
     * whenever its bean is given.
     */
    public static BeyannameGenel getBeyannameGenel(BeanWrapper idari, BeanWrapper mukellef,
                BeanWrapper beyanname, RadioGroupWrapper sifat, BeanWrapper duzenleyen) {
        BeyannameGenel bg = new BeyannameGenel();
        bg.setIdari(getIdariBilgiler(idari));
        bg.setMukellef(getKimlikBilgileri(mukellef));
        bg.setBeyanname(getBeyannameBilgileri(beyanname));
        if (duzenleyen != null)
            bg.setDuzenleyen(getKimlikBilgileri(duzenleyen));
        return bg;
    }

    /**
     * Extends the five-bean form with gonderen and YMM. Unlike duzenleyen, these two are only
     * stored when their bean yields a non-empty VKN, so a blank identity section stays null in the
     * aggregate instead of holding an empty object.
     */
    public static BeyannameGenel getBeyannameGenel(BeanWrapper idari, BeanWrapper mukellef,
            BeanWrapper beyanname, RadioGroupWrapper sifat, BeanWrapper duzenleyen,
            BeanWrapper gonderen, BeanWrapper YMM) {
        BeyannameGenel bg = new BeyannameGenel();
        bg.setIdari(getIdariBilgiler(idari));
        bg.setMukellef(getKimlikBilgileri(mukellef));
        bg.setBeyanname(getBeyannameBilgileri(beyanname));
        if (duzenleyen != null)
            bg.setDuzenleyen(getKimlikBilgileri(duzenleyen));
        if (gonderen != null) {
            KimlikBilgileri gond = getKimlikBilgileri(gonderen);
            if (gond.getVkn() != null && gond.getVkn().length() > 0)
                bg.setGonderen(gond);
        }
        if (YMM != null) {
            KimlikBilgileri ymm = getKimlikBilgileri(YMM);
            if (ymm.getVkn() != null && ymm.getVkn().length() > 0)
                bg.setYMM(ymm);
        }
        return bg;
    }
    
    /**
     * Same as the seven-bean form, plus the darMukellefTemsilcisi section. That section follows
     * the same rule: it is stored only when its VKN is non-null and non-empty.
     */
    public static BeyannameGenel getBeyannameGenel(BeanWrapper idari, BeanWrapper mukellef,
            BeanWrapper beyanname, RadioGroupWrapper sifat, BeanWrapper duzenleyen,
            BeanWrapper gonderen, BeanWrapper YMM, BeanWrapper darMukellefTemsilcisi) {
            BeyannameGenel bg = new BeyannameGenel();
            bg.setIdari(getIdariBilgiler(idari));
            bg.setMukellef(getKimlikBilgileri(mukellef));
            bg.setBeyanname(getBeyannameBilgileri(beyanname));
            if (duzenleyen != null)
                bg.setDuzenleyen(getKimlikBilgileri(duzenleyen));
            if (gonderen != null) {
                KimlikBilgileri gond = getKimlikBilgileri(gonderen);
                if (gond.getVkn() != null && gond.getVkn().length() > 0)
                    bg.setGonderen(gond);
            }
            if (YMM != null) {
                KimlikBilgileri ymm = getKimlikBilgileri(YMM);
                if (ymm.getVkn() != null && ymm.getVkn().length() > 0)
                    bg.setYMM(ymm);
            }
            if (darMukellefTemsilcisi != null) {
                KimlikBilgileri darMukellefTem = getKimlikBilgileri(darMukellefTemsilcisi);
                if (darMukellefTem.getVkn() != null && darMukellefTem.getVkn().length() > 0)
                    bg.setDarMukellefTemsilcisi(darMukellefTem);
            }
            return bg;
         
    }
    
    /**
     * Calls the get function of the bean to retrieve
     * the BeyannameBilgileri object
     */
    public static BeyannameBilgileri getBeyannameBilgileri(BeanWrapper bw) {
        
        // A missing declaration bean is tolerated here and yields null. The identity and
        // administrative getters below have no such guard.
        if (bw == null)
            return null;

        try {
            Object o = bw.executeScriptFunction("get", EMPTY_OBJECT_ARRAY);
            // Rhino wraps Java objects returned from script in NativeJavaObject, so the wrapper
            // must be removed before the cast. A null script result casts to null.
            if (o instanceof NativeJavaObject)
                o = ((NativeJavaObject)o).unwrap();
            return (BeyannameBilgileri)o;
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any failure, including a ClassCastException when the script returns another type, is
            // printed and rethrown unchecked, so the form operation calling this is aborted.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Calls the load function of the bean to load
     * a BeyannameBilgileri object to the bean.
     */
    public static void setBeyannameBilgileri(BeanWrapper bw, BeyannameBilgileri kb) {

        // A null bean makes this a no-op, which lets loadBeyannameGenel push declaration data into
        // forms that have no declaration section.
        if (bw == null)
            return;
        
        try {
            bw.executeScriptFunction("load", new Object[]{kb});
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
        return;
    }
    
    /**
     * Calls the get function of the bean to retrieve
     * the KimlikBilgileri object
     */
    public static KimlikBilgileri getKimlikBilgileri(BeanWrapper bw) {

        // There is no null check: a null bean raises a NullPointerException inside the try, which
        // is printed and rethrown as a RuntimeException.
        try {
            Object o = bw.executeScriptFunction("get", EMPTY_OBJECT_ARRAY);
            // Unwraps Rhino's Java wrapper before casting, as in getBeyannameBilgileri.
            if (o instanceof NativeJavaObject)
                o = ((NativeJavaObject)o).unwrap();
            return (KimlikBilgileri)o;
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
    }

    /**
     * Calls the load function of the bean to load
     * a KimlikBilgileri object to the bean.
     */
    public static void setKimlikBilgileri(BeanWrapper bw, KimlikBilgileri kb) {

        // A null bean is not skipped here; the resulting NullPointerException is caught, printed
        // and wrapped in a RuntimeException.
        try {
            bw.executeScriptFunction("load", new Object[]{kb});
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
        return;
    }

    /**
     * Calls the get function of the bean to retrieve
     * the IdariBilgiler object
     */
    public static IdariBilgiler getIdariBilgiler(BeanWrapper bw) {

        try {
            // Same get, unwrap and cast sequence as the other bean getters; getUcBilgi and every
            // getBeyannameGenel overload depend on it succeeding.
            Object o = bw.executeScriptFunction("get", EMPTY_OBJECT_ARRAY);
            if (o instanceof NativeJavaObject)
                o = ((NativeJavaObject)o).unwrap();
            return (IdariBilgiler)o;
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
    }

    /**
     * Calls the load function of the IdariBilgiler bean to load
     * a IdariBilgiler object to the bean.
     */
    public static void setIdariBilgiler(BeanWrapper bw, IdariBilgiler ib) {

        try {
            bw.executeScriptFunction("load", new Object[]{ib});
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
        return;
    }

    /**
     * Rebuilds the aggregate from a "genel" XML node. The idari, mukellef and beyanname parts are
     * always created and handed whatever getElementByTagName returns for their tags. The hsv,
     * duzenleyen, gonderen, ymm and darMukellefTemsilcisi parts are only created when their
     * element exists, so they stay null otherwise.
     */
    public static BeyannameGenel loadBeyannameGenel(Node genel) {

        BeyannameGenel bg = new BeyannameGenel();

        IdariBilgiler ib = new IdariBilgiler();
        ib.fromXML(XMLUtils.getElementByTagName(genel, "idari"));
        bg.setIdari(ib);

        KimlikBilgileri mukellef = new KimlikBilgileri();
        mukellef.fromXML(XMLUtils.getElementByTagName(genel, "mukellef"));
        bg.setMukellef(mukellef);

        BeyannameBilgileri beyanname = new BeyannameBilgileri();
        beyanname.fromXML(XMLUtils.getElementByTagName(genel, "beyanname"));
        bg.setBeyanname(beyanname);

        Node n = XMLUtils.getElementByTagName(genel, "hsv");
        if (n != null) {
            KimlikBilgileri hsv = new KimlikBilgileri();
            hsv.fromXML(n);
            // The sifat value travels as an attribute of the hsv element and is only read when
            // that element exists.
            bg.setSifat(XMLUtils.getAttributeValue(n, "sifat"));
            bg.setHsv(hsv);
        }

        n = XMLUtils.getElementByTagName(genel, "duzenleyen");
        if (n != null) {
            KimlikBilgileri duzenleyen = new KimlikBilgileri();
            duzenleyen.fromXML(n);
            bg.setDuzenleyen(duzenleyen);
        }

        n = XMLUtils.getElementByTagName(genel, "gonderen");
        if (n != null) {
            KimlikBilgileri gonderen = new KimlikBilgileri();
            gonderen.fromXML(n);
            bg.setGonderen(gonderen);
        }
        
        n = XMLUtils.getElementByTagName(genel, "ymm");
        if (n != null) {
            KimlikBilgileri YMM = new KimlikBilgileri();
            YMM.fromXML(n);
            bg.setYMM(YMM);
        }
        
        n = XMLUtils.getElementByTagName(genel, "darMukellefTemsilcisi");
        if (n != null) {
            KimlikBilgileri darMukellefTemsilcisi = new KimlikBilgileri();
            darMukellefTemsilcisi.fromXML(n);
            bg.setDarMukellefTemsilcisi(darMukellefTemsilcisi);
        }
        
        return bg;
    }

    /**
     * Pushes an aggregate back into the form beans; this is the reverse of the matching
     * getBeyannameGenel. Idari and mukellef are always loaded, so both the beans and their parts
     * must exist. Optional duzenleyen is loaded only when both the bean and the stored value are
     * non-null. The sifat group is not touched.
     */
    public static void loadBeyannameGenel(BeyannameGenel bg, BeanWrapper idari, 
                   BeanWrapper mukellef, BeanWrapper beyanname, RadioGroupWrapper sifat, BeanWrapper duzenleyen) {
        Util.setIdariBilgiler(idari, bg.getIdari());
        Util.setKimlikBilgileri(mukellef, bg.getMukellef());
        Util.setBeyannameBilgileri(beyanname, bg.getBeyanname());
        if (duzenleyen != null && bg.getDuzenleyen() != null)
            Util.setKimlikBilgileri(duzenleyen, bg.getDuzenleyen());
    }
    
    /**
     * Adds gonderen and YMM to the five-bean load, each pushed only when both the bean and the
     * aggregate's value are present, so empty sections left out by getBeyannameGenel leave the
     * bean as it was.
     */
    public static void loadBeyannameGenel(BeyannameGenel bg, BeanWrapper idari, 
            BeanWrapper mukellef, BeanWrapper beyanname, RadioGroupWrapper sifat, BeanWrapper duzenleyen,
            BeanWrapper gonderen, BeanWrapper YMM) {
        Util.setIdariBilgiler(idari, bg.getIdari());
        Util.setKimlikBilgileri(mukellef, bg.getMukellef());
        Util.setBeyannameBilgileri(beyanname, bg.getBeyanname());
        if (duzenleyen != null && bg.getDuzenleyen() != null)
            Util.setKimlikBilgileri(duzenleyen, bg.getDuzenleyen());
        if (gonderen != null && bg.getGonderen() != null)
            Util.setKimlikBilgileri(gonderen, bg.getGonderen());
        if (YMM != null && bg.getYMM() != null)
            Util.setKimlikBilgileri(YMM, bg.getYMM());
    }
    
    /**
     * Adds darMukellefTemsilcisi to the seven-bean load under the same both-present rule.
     */
    public static void loadBeyannameGenel(BeyannameGenel bg, BeanWrapper idari, 
            BeanWrapper mukellef, BeanWrapper beyanname, RadioGroupWrapper sifat, BeanWrapper duzenleyen,
            BeanWrapper gonderen, BeanWrapper YMM, BeanWrapper darMukellefTemsilcisi) {
        Util.setIdariBilgiler(idari, bg.getIdari());
        Util.setKimlikBilgileri(mukellef, bg.getMukellef());
        Util.setBeyannameBilgileri(beyanname, bg.getBeyanname());
        if (duzenleyen != null && bg.getDuzenleyen() != null)
            Util.setKimlikBilgileri(duzenleyen, bg.getDuzenleyen());
        if (gonderen != null && bg.getGonderen() != null)
            Util.setKimlikBilgileri(gonderen, bg.getGonderen());
        if (YMM != null && bg.getYMM() != null)
            Util.setKimlikBilgileri(YMM, bg.getYMM());
        
        if (darMukellefTemsilcisi != null && bg.getDarMukellefTemsilcisi() != null)
            Util.setKimlikBilgileri(darMukellefTemsilcisi, bg.getDarMukellefTemsilcisi());
    }
    
    /**
     * Parses a decimal string, mapping null, "" and "0" to the shared zero. Other zero spellings
     * such as "0.00" still create a new BigDecimal with that scale, and non-numeric text throws
     * NumberFormatException.
     */
    public static BigDecimal bd(String s) {
        if (s == null || s.equals("") || s.equals("0"))
            return BD_SIFIR;
        return new BigDecimal(s);
    }

    /**
     * Ensures the parent directory of the given path exists. The result is false for a bare name
     * with no parent or when mkdirs fails, and true if the directory was already there or was
     * created.
     */
    public static boolean makeBeyannameDir(String fileName) {
        File f = new File(fileName);
        if (f.getParentFile() == null) {
            return false;
        }
        if (f.getParentFile().exists())
            return true;
        return f.getParentFile().mkdirs();
    }

    public static String removeAmpersand(String s) {
        return removeChar(s, '&');
    }
    
    /**
     * First scans for the first occurrence. If there is none, the original string instance is
     * returned untouched. Otherwise the prefix is copied, then the rest is filtered into the same
     * buffer. For example, "A&B&C" with '&' gives "ABC", k ends at 3 and only those 3 chars become
     * the result.
     */
    public static String removeChar(String s, char chr) {

        int len = s.length();
        int i = -1;
        char[] val = s.toCharArray();

        while (++i < len) {
            if (val[i] == chr) {
                break;
            }
        }
        // i < len means a match was found at position i, so everything before i can be copied
        // as-is.
        if (i < len) {
            char[] buf = new char[len];
            for (int j = 0; j < i; j++) {
                buf[j] = val[j];
            }
            int k = i;
            for (; i < len; i++) {
                char c = val[i];
                if (c == chr) {
                    continue;
                }
                buf[k++] = c;
            }
            return new String(buf, 0, k);
        }
        return s;
    }
    
    /**
     * Expects DDMMYYYY in the first 8 characters; anything after them is ignored. Each of the
     * three fields must parse as an integer, and then month, day-per-month and Gregorian leap
     * rules are applied. For example, day 29 of month 02 in a year not divisible by 4 fails the
     * February check. A null argument throws NullPointerException.
     */
    public static boolean isDateValid(String date) {

        if (date.length() < 8)
            return false;

        int day = 0;
        int month = 0;
        int year = 0;
        try {
            day = Integer.parseInt(date.substring(0, 2));
            month = Integer.parseInt(date.substring(2, 4));
            year = Integer.parseInt(date.substring(4, 8));
        } catch (NumberFormatException e) {
            return false;
        }

        if (month < 1 || month > 12)
            return false;

        if (day < 1 || day > 31)
            return false;

        // Months 4, 6, 9 and 11 have 30 days, so day 31 is rejected for them.
        if (month == 4 || month == 6 || month == 9 || month == 11) {
            if (day == 31)
                return false;
        }

        if (month == 2) {
            boolean leap = (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0));
            if (day > 29 || (day == 29 && !leap))
                return false;
        }

        // The year range is checked last, so an out-of-range year that is otherwise well formed
        // still returns false.
        if (year < 1900 || year > 2100)
            return false;

        return true;
    }

    public static boolean isDonemYiliValid(int yil)
    {
    	// Accepts any period year from 2001 upward; there is no upper bound.
    	if(yil < 2001)
    		return false;
    	return true;    		
    }
    
    public static boolean isDonemYiliValid(String yil)
    {
    	// Strings shorter than 4 characters are rejected before parsing. Longer ones such as
    	// "02001" still parse and pass, and non-numeric text returns false.
    	if(yil.length() < 4)
    		return false;
    	
    	int year;
    	
    	try{
    		year = Integer.parseInt(yil);
    	}
    	catch(NumberFormatException e){ return false;} 
    	return isDonemYiliValid(year);
    		
    }
    
    
    public static boolean isEmailValid(String email)
	{
    	
    	int i = email.indexOf('@');
    	if(i == -1)
    		return false;
    	
    	if(email.indexOf(' ') != -1)
    		return false;

    	if(email.length() < 6)
    		return false;
    	
    	
    	// i >= length-4 would leave fewer than four characters after the '@', too few for a name,
    	// a dot and a two-letter ending.
    	if(i == 0 || i >= (email.length() - 4))
    		return false;
    	
    	if(email.indexOf("@", i+1) != -1)
    		return false;
    	
    	int dot = email.indexOf(".", i);
    	if(dot == -1)
    		return false;

    	if(dot == (i+1) || dot == (email.length() - 1) || dot == (email.length() - 2))
    		return false;
    	
    	return true;
    	
    	
	}

    /**
     * A surname must have at least 2 characters. It must not contain a doubled '.', ' ', '(', ')'
     * or '-', must not contain any of , [ ] + * :, and must not consist only of digits. For
     * example, "12" fails the all-digit rule and "A--B" fails the doubled-dash rule.
     */
    public static boolean isSoyadValid(String soyadi){
    	int len = soyadi.length();
    	
    	if (len < 2)
    		return false;
    	
	    char[] chars = soyadi.toCharArray();

    	for (int i = 0; i < len-1; i++) { 
    		if (soyadi.charAt(i) == '.'  &&  soyadi.charAt(i+1) == '.')
    			return false;
        	if (soyadi.charAt(i) == ' '  &&  soyadi.charAt(i+1) == ' ')
        		return false;
        	if (soyadi.charAt(i) == '('  &&  soyadi.charAt(i+1) == '(')
        		return false;
        	if (soyadi.charAt(i) == ')'  &&  soyadi.charAt(i+1) == ')')
        		return false;
        	if (soyadi.charAt(i) == '-'  &&  soyadi.charAt(i+1) == '-')
        		return false;
    	}
    	for (int i = 0; i < len; i++) { 
        	if (soyadi.charAt(i) == ','  ||  soyadi.charAt(i) == '[')
        		return false;
        	if (soyadi.charAt(i) == ']'  ||  soyadi.charAt(i) == '+')
        		return false;
        	if (soyadi.charAt(i) == '*'  ||  soyadi.charAt(i) == ':')
        		return false;
    	}
    	
    	// The last rule rejects purely numeric input; a single non-digit anywhere is enough to
    	// keep the name.
    	boolean hepsiRakam = true;
    	for (int i=0; i < chars.length; i++) {
    	  if (!Character.isDigit(chars[i])) {
    		  hepsiRakam = false;    	    
    	      break;
    	    }
    	}
    	
    	if (hepsiRakam)
    		return false;
    	
    	return true;
	}
    
/**
 * Same rules as isSoyadValid except that consecutive spaces are not checked, so "Ali  Veli" passes
 * here but fails there. Single spaces are allowed by both.
 */
public static boolean isSoyadValidNoSpace(String soyadi){
    	int len = soyadi.length();
    	
    	if (len < 2)
    		return false;
    	
	    char[] chars = soyadi.toCharArray();

    	for (int i = 0; i < len-1; i++) { 
    		if (soyadi.charAt(i) == '.'  &&  soyadi.charAt(i+1) == '.')
    			return false;
        	if (soyadi.charAt(i) == '('  &&  soyadi.charAt(i+1) == '(')
        		return false;
        	if (soyadi.charAt(i) == ')'  &&  soyadi.charAt(i+1) == ')')
        		return false;
        	if (soyadi.charAt(i) == '-'  &&  soyadi.charAt(i+1) == '-')
        		return false;
    	}
    	for (int i = 0; i < len; i++) { 
        	if (soyadi.charAt(i) == ','  ||  soyadi.charAt(i) == '[')
        		return false;
        	if (soyadi.charAt(i) == ']'  ||  soyadi.charAt(i) == '+')
        		return false;
        	if (soyadi.charAt(i) == '*'  ||  soyadi.charAt(i) == ':')
        		return false;
    	}
    	
    	boolean hepsiRakam = true;
    	for (int i=0; i < chars.length; i++) {
    	  if (!Character.isDigit(chars[i])) {
    		  hepsiRakam = false;    	    
    	      break;
    	    }
    	}
    	
    	if (hepsiRakam)
    		return false;
    	
    	return true;
	}
    
    
    /**
     * Accepts a device number only if it has at least 11 characters and its first two are ASCII
     * capital letters. The remaining characters are not inspected.
     */
    public static boolean isCihazNoValid(String cihazNo){

    	int len = cihazNo.length();
    	
    	if (len < 11)
    		return false;
    	
    	char ilkKarakter = cihazNo.charAt(0);
    	char ikinciKarakter = cihazNo.charAt(1);
    	
    	if(ilkKarakter >= 'A' && ilkKarakter <= 'Z' ){
    		if(ikinciKarakter >= 'A' && ikinciKarakter <= 'Z' )
    			return true;
    		else
    			return false;
    	}
    	else
    		return false;
    	
    	
	}

    
    public static String reverse(String s){
    	StringBuffer sb = new StringBuffer(s);
    	return sb.reverse().toString();
    }

    /** Checks whether first date string is before second
     *  date string or not. Dates must be in DDMMYYYY format.
     **/
    public static boolean isDateBefore(String first, String second) {
    	
    	// Rearranges DDMMYYYY into YYYYMMDD so that plain string comparison gives chronological
    	// order; both inputs need at least 8 characters or substring throws. Equal dates return
    	// false.
    	first = new StringBuffer(first.substring(4,8)).append(first.substring(2,4)).append(first.substring(0,2)).toString();
    	second = new StringBuffer(second.substring(4,8)).append(second.substring(2,4)).append(second.substring(0,2)).toString();
    	
        if (first.compareTo(second) < 0)
            return true;
        return false;
    }
    
    /**
     * Returns -1 for a month outside 1..12. February follows the Gregorian leap rule, so a year
     * divisible by 100 but not by 400 gives 28, while one divisible by 400 gives 29.
     */
    public static int getLastDayOfMonth(int year, int month) {
        if (month < 1 || month > 12)
            return -1;

        if (month == 4 || month == 6 || month == 9 || month == 11)
            return 30;

        if (month == 2) {
            boolean leap = (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0));
            if (leap)
                return 29;
            else
                return 28;
        }
        return 31;
    }
    
    
    /** Adds a toolbar bean to the right side
     *  of each table field of the bean
    **/
    public static void tablolaraToolbarEkle(BeanWrapper bean) {
       
       // getDeclaredFields covers only fields declared on the bean's runtime class itself, not
       // those inherited from superclasses.
       Class c = bean.getClass();
      
       Field [] fs = c.getDeclaredFields();

       for (int i = 0; i < fs.length; i++) {
           Field f = fs[i];
           try {
              // Static fields are skipped because Field.get needs an instance value belonging to
              // this bean.
              if (Modifier.isStatic(f.getModifiers()))
                  continue;
              ComponentWrapper cw = (ComponentWrapper)f.get(bean);
              if (cw instanceof TableWrapper) {
                  tabloyaToolbarEkle(bean, (TableWrapper)cw); 
              }
           } catch (IllegalArgumentException e) {
               e.printStackTrace();
           } catch (IllegalAccessException e) {
               e.printStackTrace();
        }

       }
      
    }
    
    /** Adds a toolbar bean to the right side
     *  of the table. 
    **/
    public static void tabloyaToolbarEkle(BeanWrapper parentBean, TableWrapper tw) {

        try {
            // Creates a fresh toolbar bean for each table. init runs before the table and parent
            // properties are set, and the bean is attached to the form only after it has been
            // positioned.
            BeanWrapper bw = BeanWrapper.newBean("tableToolbarBean.xml");
            bw.setName("tableToolbarBean");
            bw.init();
            bw.setProperty("table", tw);
            bw.setProperty("parentBean", parentBean);
            Rectangle bounds = (Rectangle)bw.getProperty("bounds");
            // The position comes from the table's parent component, not the table itself, so the
            // table must already sit inside a parent and a grandparent.
            Rectangle tableBounds = (Rectangle)tw.getParent().getProperty("bounds");
            // Places the toolbar 1 pixel to the right of that parent at the same top edge. For
            // example, parent x 10 and width 200 put the toolbar at x 211.
            bounds.x = tableBounds.x + tableBounds.width + 1;
            bounds.y = tableBounds.y;
            bw.setProperty("bounds", bounds);
            // Added to the grandparent so that the toolbar is a sibling of the table's container
            // and is not clipped inside it.
            tw.getParent().getParent().addChild(bw);
        } catch (Exception e) {
            // Any failure is only printed, so a table may silently end up without a toolbar.
            e.printStackTrace();
        }
    }

    public static boolean beyanimYokIsaretli(BeanWrapper bw) {
        try {
            // Context.toBoolean applies ECMAScript truthiness to the script result, so undefined,
            // null, 0 and "" all count as false.
            return Context.toBoolean(bw.executeScriptFunction("beyanimYokIsaretli", EMPTY_OBJECT_ARRAY));
        } catch (Exception ex) {
            System.err.println("exception when calling function beyanimYokIsaretli");
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
       
    }

    public static boolean kontrolMukellefHSV(RadioGroupWrapper rgSifat, BeanWrapper mukellef,
                                  BeanWrapper hsv, WindowWrapper parent, String msgEqual, 
                                  String msgNotEqual) {
    	// The "kendisi" choice calls EntityBag.idc with true; any other choice calls it with
    	// false. When idc returns false, the matching message is shown and focus moves to the
    	// selected radio button if there is one. Returns true only when the check passes.
    	if (rgSifat.getValue().equals("kendisi")) {
    		if (EntityBag.idc(mukellef, hsv, true) == false) {
    			parent.msgBox(msgEqual);
    			if (rgSifat.getSelected() != null) {
    				rgSifat.getSelected().focus();
    			}
    			return false;
    		} 
    	} else {
    		if (EntityBag.idc(mukellef, hsv, false) == false) {
    			parent.msgBox(msgNotEqual);
    			if(rgSifat.getSelected() != null) {
    				rgSifat.getSelected().focus();	
    			}
    			return false;
    		}
    	}
    	return true;
    }

    public static ImageIcon getImageIcon(String image) {
        
        // The image path is resolved relative to the URL of the running script, so it only works
        // while a current script engine is set.
        URL url = Utils.resolveRelativeURL(ScriptRunTime.getCurrentSE().getURL(), image);
        Image i = Toolkit.getDefaultToolkit().getImage(url);
        return new ImageIcon(i);
    }

    /**
     * Streams bytes through an 8092-byte buffer until read returns 0 or -1. Neither stream is
     * closed here; the caller keeps ownership.
     */
    private static void copy(InputStream is, OutputStream os) throws Exception {
        
        byte[] b = new byte[8092];

        int nRet = 0;
        while ((nRet = is.read(b)) > 0) {
            os.write(b, 0, nRet);
        }
    }
    
    /**
     * Writes a fixed manifest entry under "beyanname-inf/". paketYaz calls this before any data
     * file, so it is always the first entry of the package.
     */
    private static void writeBeyannameManifest(ZipOutputStream os) throws Exception {

        ZipEntry ze = new ZipEntry("beyanname-inf/beyanname.mf");
        os.putNextEntry(ze);
        os.write("Beyanname-Manifest-Version: 1.0\r\n\r\n".getBytes());
        os.closeEntry();
    }

    private static void writeFiles(ZipOutputStream os, ArrayList files) throws Exception {
        Iterator it = files.iterator();
        while (it.hasNext()) {
            String name = (String)it.next();
            File f = new File(name);
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(f);
                // Each file is stored under its bare name without directories. Two input paths
                // with the same file name would produce a duplicate entry, which ZipOutputStream
                // rejects with a ZipException.
                ZipEntry ze = new ZipEntry(f.getName());
                os.putNextEntry(ze);
                copy(fis, os);
                os.closeEntry();
            } finally {
                // The input stream is closed even when copying fails, and a close error is ignored
                // so that it cannot hide the original exception.
                if (fis != null)
                    try { fis.close(); } catch (Exception x) { }
            }
        }
    }

    /**
     * Builds the package at fileName, replacing any existing file: the manifest first, then each
     * listed path at maximum deflate compression. finish completes the zip directory, and the
     * finally block closes the underlying file stream on success and on error alike.
     */
    public static void paketYaz(String fileName, ArrayList files) throws Exception {
        ZipOutputStream zos = null;
        try {
            zos = new ZipOutputStream(new FileOutputStream(fileName));
            zos.setMethod(ZipOutputStream.DEFLATED);
            zos.setLevel(Deflater.BEST_COMPRESSION);
            writeBeyannameManifest(zos);
            writeFiles(zos, files); 
            zos.finish();
        } finally {
            if (zos != null)
                zos.close();
        }
    }

    
    /**
     * Replaces every non-overlapping occurrence, scanning left to right. For example, ("a-b-c",
     * "-", "+") gives "a+b+c". When no occurrence exists, the original string is returned without
     * copying.
     */
    public static String replaceStr( String s, String oldChars, String newChars ){ 
        int index = s.indexOf(oldChars); 
        if( index == -1 ) return s; 

        int l = oldChars.length(); 

        StringBuffer sb = new StringBuffer( s.length() );  

        while (index != -1) {
            sb.append( s.substring(0,index) ); 
            sb.append( newChars ); 
            // Drops the consumed prefix and the matched text so that the next search starts after
            // the replacement and never matches inside newChars.
            s = s.substring(index+l); 
            index = s.indexOf(oldChars); 
        } 
        sb.append(s); 
        
        return sb.toString(); 
    }
    
    /**
     * Every change of the named entity runs the given script function on the bean with no
     * arguments. A script failure is rethrown unchecked into whatever code fired the change event.
     */
    public static void bindEntityChangeListener(final BeanWrapper bw, EntityBag eb, String entityName, final String funcName) {
        
        eb.get(entityName).addEntityChangeListener(new EntityChangeListener() {

            public void valueChanged(EntityChangeEvent e) {
                try {
                    bw.executeScriptFunction(funcName, EMPTY_OBJECT_ARRAY);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    throw new RuntimeException(ex);
                }
            }
            
        });
    }
    
    /**
     * Parses the file and returns the trimmed text of the first childTag element under the first
     * rootTag element. Both tags must exist and the child's first node must carry text, or a
     * NullPointerException follows.
     */
    public static String readFromXMLTagStr(String xmlFileName, String rootTag, String childTag)
        throws SAXException, IOException, ParserConfigurationException {
        
        String ret="";
        DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
        DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
        Document doc = docBuilder.parse(new File(xmlFileName));
        
        // normalize merges adjacent text nodes, so item(0) below holds the whole text rather than
        // only the first fragment.
        doc.getDocumentElement().normalize();
        NodeList rootList = doc.getElementsByTagName(rootTag); 
        Node rootNode = rootList.item(0);
        if(rootNode.getNodeType() == Node.ELEMENT_NODE){
            Element rootElement = (Element)rootNode;
                
                NodeList childList = rootElement.getElementsByTagName(childTag);
                Element childElement = (Element)childList.item(0);
                NodeList textNList = childElement.getChildNodes();
                ret = textNList.item(0).getNodeValue().trim();
        } 
        return ret;
    }
    
    
    /**
     * Command-line entry point: args[0] is the path of a declaration XML file, which is rendered
     * to PDF and opened.
     */
    public static void main(String [] args) {
    	XmlToPdfTransformer.initForAvis();
        Util.displayPDF_ForAvis(args[0]);
        
        
    }
    
    /**
     * Builds a lookup list from an XML resource resolved relative to the current script. Read
     * failures are only printed, so callers get a list that has its key property set but may have
     * no entries.
     */
    public static LookupList getLookupList(String resourceName, String xpath, String key) {
        
        LookupList ll = new LookupList();
        ll.setKeyPropertyName(key);
        try {
            URL url = Utils.resolveRelativeURL(ScriptRunTime.getCurrentSE().getURL(), resourceName);
            InputStream is = url.openStream();
            ll.readFromXML(is, xpath);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ll;
    }

    /**
     * Every character must be an ASCII letter, one of the extra letters accepted by
     * alphaCharacter, or an ASCII digit. An empty string returns true because the loop never runs.
     */
    public static boolean isAlphaNumeric(String str) {
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if(!alphaCharacter(c) && !numericCharacter(c)) return false;
        }
        return true;
    }

    /**
     * Letters only, per alphaCharacter; the empty string passes.
     */
    public static boolean isAlpha(String str) {
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if(!alphaCharacter(c)) return false;
        }
        return true;
    }

    /**
     * ASCII digits only, so signs, decimal points and other Unicode digits fail; the empty string
     * passes.
     */
    public static boolean isNumeric(String str) {
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if(!numericCharacter(c)) return false;
        }
        return true;
    }

    /**
     * Accepts ASCII letters plus fourteen extra code points listed explicitly. Any other non-ASCII
     * letter is rejected.
     */
    public static boolean alphaCharacter(char c) {
    	if (   (c >= 'a' && c <= 'z') 
    		|| (c >= 'A' && c <= 'Z')
    		||  c == '\u0131' ||  c == '\u011f' ||  c == '\u00fc' ||  c == '\u015f' ||  c == '\u00f6' ||  c == '\u00e7' ||  c == '\u0259'
    		||  c == '\u0130' ||  c == '\u011e' ||  c == '\u00dc' ||  c == '\u015e' ||  c == '\u00d6' ||  c == '\u00c7' ||  c == '\u018f')
    	{
    	        return true;
    	} else {
    		return false;
    	}
    }
    
    public static boolean numericCharacter(char c) {
        if (c >= '0' && c <= '9') {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * The declaration is read twice. The first parse only extracts the beyanname element's
     * "kodVer" attribute, which picks the stylesheet file under XmlToPdfTransformer.BASE_DIR. The
     * URL is then reopened because the first stream has already been consumed by parsing. The PDF
     * goes to "beyanname.pdf" in the working directory and is handed to explorer. All errors are
     * only printed.
     */
    public static void displayPDF(String fileName) {
       
        try {
            URL url = Utils.resolveRelativeURL(ScriptRunTime.getCurrentSE().getURL(), fileName);
            InputStream beyannameIS = url.openStream();
            
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();  
            // Validation is turned off because only the attribute is needed and the stylesheet
            // name depends on it.
            dbf.setValidating(false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(beyannameIS);
            
            Node beyanname = XmlUtil.getElement(doc, "beyanname");
            String beyannameKodVer = beyanname.getAttributes().getNamedItem("kodVer").getNodeValue();
            beyannameIS.close();
            
            url = Utils.resolveRelativeURL(ScriptRunTime.getCurrentSE().getURL(), fileName);
            beyannameIS = url.openStream();
            
            url = Utils.resolveRelativeURL(ScriptRunTime.getCurrentSE().getURL(), XmlToPdfTransformer.BASE_DIR + "/" + beyannameKodVer+ ".xslfo");
            InputStream xslfoIS = url.openStream();
            
            OutputStream pdfOS = new FileOutputStream( "beyanname.pdf" );
            XmlToPdfTransformer.XmlToPdfTransformerNotPiped(xslfoIS, beyannameIS, pdfOS);
            pdfOS.flush();
            pdfOS.close();
            
            Runtime rt = Runtime.getRuntime();
            rt.exec("explorer beyanname.pdf");
            
            
        } catch (FactoryConfigurationError e){
            e.printStackTrace();
        } catch (ParserConfigurationException e){
            e.printStackTrace();
        } catch (SAXException e){
            e.printStackTrace();
        } catch (IOException e){
            e.printStackTrace() ;
        }catch (Exception e){
            e.printStackTrace();
        }
         
        
    }
    
    /**
     * Local-file variant of displayPDF: the stylesheet is taken from a fixed directory named after
     * "kodVer", and the PDF is written to the JVM temporary directory. The file is reopened after
     * the first parse for the same reason as in displayPDF. Errors are only printed.
     */
    public static void displayPDF_ForAvis(String beyannameXml) {
        
        try {
            InputStream xmlIS = new FileInputStream(beyannameXml);
            XmlToPdfTransformer.initForAvis();
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();  
            dbf.setValidating(false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(xmlIS);
            
            Node beyanname = XmlUtil.getElement(doc, "beyanname");
            String beyannameKodVer = beyanname.getAttributes().getNamedItem("kodVer").getNodeValue();
            // A new stream is opened because parsing consumed the first one; the transformer needs
            // to read the document from its start.
            xmlIS = new FileInputStream(beyannameXml);   
            
            
            InputStream xslfoIS = new FileInputStream("C:/ebyn/report/xslfo/"+beyannameKodVer+ ".xslfo");
            String systemId = "C:/ebyn/report/xslfo/"+beyannameKodVer+ ".xslfo";
            
            String localFile = System.getProperty("java.io.tmpdir") + "beyanname.pdf";
            OutputStream pdfOS = new FileOutputStream( localFile );
            
            XmlToPdfTransformer.XmlToPdfTransformerNotPipedForAvis(xslfoIS, xmlIS, pdfOS, systemId);
            pdfOS.flush();
            pdfOS.close();
            xmlIS.close();
            xslfoIS.close(); 
            Runtime rt = Runtime.getRuntime();
            // Passing the command as an array keeps a temporary path that contains spaces as a
            // single argument instead of splitting it on whitespace.
            rt.exec(new String[] {"explorer", localFile});
        } catch (FactoryConfigurationError e){
            e.printStackTrace();
        } catch (ParserConfigurationException e){
            e.printStackTrace();
        } catch (SAXException e){
            e.printStackTrace();
        } catch (IOException e){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }

        
    }
    public static String getPathDivider(){
        return System.getProperty("file.separator");
    }
    
    /**
     * The file name is resolved by Class.getResourceAsStream, so a relative name is looked up in
     * this class's package and a name starting with "/" from the classpath root. A missing key
     * returns null, whereas a missing or unreadable file returns "".
     */
    public static String getProperty(String fileName, String valTag){
        String res="";
        try{

            Properties props = new Properties();

            // If the resource is missing, the stream is null and load throws, which the catch
            // below turns into the "" result.
            props.load(Util.class.getResourceAsStream(fileName));            
            res = props.getProperty(valTag);            
        }catch(Exception e){
            e.printStackTrace();
            res="";
        }
        return res;
    }


}
