/*
 * Tests the static helpers: date and period-year checks on ddMMyyyy strings, field checks for
 * e-mail, surname, device number and letter or digit classes including Azerbaijani letters, text
 * helpers, reading Rhino arrays, writing a declaration package as a ZIP with a manifest, and
 * reading XML tags and properties files.
 */
package az.com.cybernet.avis.ebyn.bdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.zip.ZipFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeArray;

public class UtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void tarixKontrolleri() {
		// Leap years: 2008 and 2000 have a 29 February while 2009 and 1900 do not, so century
		// years must also divide by 400.
		assertTrue(Util.isDateValid("29022008"));
		assertFalse(Util.isDateValid("29022009"));
		assertTrue(Util.isDateValid("29022000"));
		assertFalse(Util.isDateValid("29021900"));
		assertFalse(Util.isDateValid("31042010"));
		// Month 13, day 0, a seven-digit string, letters and the year 1899 all fail.
		assertFalse(Util.isDateValid("01132010"));
		assertFalse(Util.isDateValid("00012010"));
		assertFalse(Util.isDateValid("0101201"));
		assertFalse(Util.isDateValid("01ab2010"));
		assertFalse(Util.isDateValid("01011899"));
		assertTrue(Util.isDonemYiliValid("2001"));
		// 2000 fails while 2001 passes, and the year must be four digits.
		assertFalse(Util.isDonemYiliValid("2000"));
		assertFalse(Util.isDonemYiliValid("201"));
		assertFalse(Util.isDonemYiliValid("20x1"));
		assertTrue(Util.isDateBefore("31122009", "01012010"));
		assertFalse(Util.isDateBefore("01022010", "31012010"));
		// The comparison is strict: equal dates give false.
		assertFalse(Util.isDateBefore("01012010", "01012010"));
		assertEquals(29, Util.getLastDayOfMonth(2008, 2));
		assertEquals(28, Util.getLastDayOfMonth(2100, 2));
		assertEquals(30, Util.getLastDayOfMonth(2010, 11));
		assertEquals(31, Util.getLastDayOfMonth(2010, 12));
		// Month 13 gives -1 rather than an exception.
		assertEquals(-1, Util.getLastDayOfMonth(2010, 13));
	}

	@Test
	public void saheKontrolleri() {
		assertTrue(Util.isEmailValid("vergi@taxes.az"));
		assertFalse(Util.isEmailValid("vergi taxes@az.az"));
		// A one-letter part after the last dot fails, as do a second @, no dot after the @, a
		// space and an empty part before the @.
		assertFalse(Util.isEmailValid("a@b.c"));
		assertFalse(Util.isEmailValid("@taxes.az"));
		assertFalse(Util.isEmailValid("ve@rgi@taxes.az"));
		assertFalse(Util.isEmailValid("vergi@taxesaz"));
		assertFalse(Util.isEmailValid("vergi@.taxes"));
		assertFalse(Util.isEmailValid("vergi@taxes.a"));

		// Surnames allow a hyphen, parentheses, a dot and single spaces; doubled spaces or dots,
		// commas, digits and a single letter fail.
		assertTrue(Util.isSoyadValid("Məmmədov-Əliyev (Ş.)"));
		assertFalse(Util.isSoyadValid("Məmmədov  Əli"));
		assertFalse(Util.isSoyadValid("Əli..yev"));
		assertFalse(Util.isSoyadValid("Əliyev, Ə"));
		assertFalse(Util.isSoyadValid("12345"));
		assertFalse(Util.isSoyadValid("Ə"));
		// The NoSpace variant accepts doubled spaces but still rejects doubled hyphens and an
		// asterisk.
		assertTrue(Util.isSoyadValidNoSpace("Məmmədov  Əli"));
		assertFalse(Util.isSoyadValidNoSpace("Əli--yev"));
		assertFalse(Util.isSoyadValidNoSpace("Əliyev*"));

		// Device numbers are uppercase AZ followed by nine digits, 11 characters in all.
		assertTrue(Util.isCihazNoValid("AZ123456789"));
		assertFalse(Util.isCihazNoValid("A1123456789"));
		assertFalse(Util.isCihazNoValid("az123456789"));
		assertFalse(Util.isCihazNoValid("AZ12345678"));

		// Both cases of the Azerbaijani letters pass, including dotted İ and dotless ı.
		assertTrue(Util.isAlpha("ƏliyevŞəmsəddinGüləliyevİÖÇĞÜıöçğü"));
		assertFalse(Util.isAlpha("Əli1"));
		assertFalse(Util.isAlpha("Ə li"));
		assertTrue(Util.isNumeric("0123456789"));
		assertFalse(Util.isNumeric("12.5"));
		assertTrue(Util.isAlphaNumeric("Gəncə2010"));
		assertFalse(Util.isAlphaNumeric("Gəncə-2010"));
	}

	@Test
	public void metnKomekcileri() {
		// Every ampersand is removed; the first one follows a space, so that space stays.
		assertEquals("Tom Jerry", Util.removeAmpersand("Tom &Jerry&"));
		assertEquals("TomJerry", Util.removeAmpersand("TomJerry"));
		assertEquals("a-b-c", Util.replaceStr("a, b, c", ", ", "-"));
		assertEquals("abc", Util.replaceStr("abc", "x", "-"));
		// ə is a single char here, so it simply moves to the front.
		assertEquals("əcba", Util.reverse("abcə"));
		// bd maps both empty and null to BD_SIFIR.
		assertEquals(Util.BD_SIFIR, Util.bd(""));
		assertEquals(Util.BD_SIFIR, Util.bd(null));
		// compareTo is used because BigDecimal.equals also compares scale, and 12.50 has a
		// different scale from 12.5.
		assertEquals(0, Util.bd("12.50").compareTo(new java.math.BigDecimal("12.5")));
	}

	@Test
	public void skriptKomekcileri() throws Exception {
		// Context.enter binds a Rhino context to this thread, and the exit in finally releases it
		// even when an assertion fails.
		Context cx = Context.enter();
		try {
			NativeArray arr = (NativeArray)cx.evaluateString(cx.initStandardObjects(null), "[3, 5, '7']", "test", 1, null);
			// The array [3, 5, '7'] has no index 7, so this matches element values, and the string
			// '7' matches the number 7; a null array gives false.
			assertTrue(Util.arrayContainsIndex(arr, 7));
			assertFalse(Util.arrayContainsIndex(arr, 4));
			assertFalse(Util.arrayContainsIndex(null, 3));
			assertEquals(5, Util.getIntArrayElement(arr, 1));
			// The string element '7' is read as the int 7, and getStringArrayElement gives "3" for
			// the number 3.
			assertEquals(7, Util.getIntArrayElement(arr, 2));
			assertEquals("3", Util.getStringArrayElement(arr, 0));
		} finally {
			Context.exit();
		}
	}

	@Test
	public void paketYaz() throws Exception {
		File xml = tmp.newFile("beyanname.xml");
		Files.write(xml.toPath(), "<beyanname kodVer=\"EMLAK_1\"/>".getBytes("UTF-8"));
		File paket = new File(tmp.getRoot(), "paketler/2010/EMLAK_1.zip");
		// Creates the package's parent folders and returns true again when they already exist; a
		// bare file name with no parent folder gives false.
		assertTrue(Util.makeBeyannameDir(paket.getPath()));
		assertTrue(Util.makeBeyannameDir(paket.getPath()));
		assertFalse(Util.makeBeyannameDir("EMLAK_1.zip"));

		ArrayList files = new ArrayList();
		files.add(xml.getPath());
		// The ZIP should hold two entries: the manifest under beyanname-inf, ending in CRLF and a
		// blank line, and the XML under its base name.
		Util.paketYaz(paket.getPath(), files);
		ZipFile zf = new ZipFile(paket);
		try {
			assertEquals(2, zf.size());
			assertEquals("Beyanname-Manifest-Version: 1.0\r\n\r\n",
					new String(zf.getInputStream(zf.getEntry("beyanname-inf/beyanname.mf")).readAllBytes(), "UTF-8"));
			assertEquals("<beyanname kodVer=\"EMLAK_1\"/>",
					new String(zf.getInputStream(zf.getEntry("beyanname.xml")).readAllBytes(), "UTF-8"));
		} finally {
			zf.close();
		}
	}

	@Test
	public void xmlVeProperties() throws Exception {
		File xml = tmp.newFile("ayarlar.xml");
		Files.write(xml.toPath(), "<ayarlar><server><port> 8080 </port></server></ayarlar>".getBytes("UTF-8"));
		// The tag text is trimmed, so " 8080 " gives "8080".
		assertEquals("8080", Util.readFromXMLTagStr(xml.getPath(), "server", "port"));

		assertEquals("2.3", Util.getProperty("ebyn.properties", "versiya"));
		assertEquals("Bakı", Util.getProperty("ebyn.properties", "unvan"));
		// A missing properties file gives an empty string rather than an exception.
		assertEquals("", Util.getProperty("yoxdur.properties", "versiya"));
	}
}
