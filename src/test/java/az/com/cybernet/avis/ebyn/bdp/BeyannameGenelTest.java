/*
 * Tests the round trips of the general declaration data: from the genel XML resource into
 * BeyannameGenel, through IdariBilgiler's own XML, and into and out of form beans built from
 * bilgiBean.xml. Setup points the script runtime at the form resource folder, which newBean
 * resolves bean files against, so it has to run before any bean is made. The bean tests compare
 * with assertSame, so they expect the beans to hand back the very objects they were given.
 */
package az.com.cybernet.avis.ebyn.bdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cs.uid.renderer.java.components.BeanWrapper;
import com.cs.uid.renderer.java.runtime.ScriptRunTime;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class BeyannameGenelTest {

	@Before
	public void formunUrlsi() {
		// BeanWrapper.newBean resolves bilgiBean.xml against this URL; without it the bean file
		// cannot be found.
		ScriptRunTime.getCurrentSE().setURL(getClass().getResource("/form/"));
	}

	static Document parse(String xml) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));
	}

	/**
	 * Returns the first genel element of the sample XML, which holds every optional party.
	 */
	static Node genel() throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(BeyannameGenelTest.class.getResourceAsStream("/form/genel.xml")).getElementsByTagName("genel").item(0);
	}

	static BeanWrapper bean() throws Exception {
		BeanWrapper bw = BeanWrapper.newBean("bilgiBean.xml");
		// Runs the bean's script so that its functions exist before the test calls them.
		bw.init();
		return bw;
	}

	@Test
	public void idariBilgilerXml() throws Exception {
		IdariBilgiler ib = Util.loadBeyannameGenel(genel()).getIdari();
		// With two tabs of indent, donem must appear nested at that same indent.
		String xml = ib.toXML("\t\t");
		assertTrue(xml, xml.contains("\t\t<donem>\n"));
		IdariBilgiler geri = new IdariBilgiler();
		// The output is a fragment, so it is wrapped in an idari root before it is parsed.
		geri.fromXML(parse("<idari>\n" + xml + "</idari>").getDocumentElement());
		assertEquals("1501", geri.getVdKodu());
		assertEquals("2.3", geri.getVersiya());
		assertEquals("S7", geri.getSazisKodu());
		assertEquals("03-2010", geri.getDonem().getDisplayString("", "-"));

		// An empty sazisKodu must be left out of the XML, and reading that XML back must give an
		// empty string rather than null.
		geri.setSazisKodu("");
		xml = geri.toXML("");
		assertTrue(xml, !xml.contains("sazisKodu"));
		IdariBilgiler sazissiz = new IdariBilgiler();
		sazissiz.fromXML(parse("<idari>" + xml + "</idari>").getDocumentElement());
		assertEquals("", sazissiz.getSazisKodu());
		assertEquals("1501", sazissiz.getVdKodu());
		assertEquals("Dövr 03/2010", sazissiz.getDonem().getDisplayString("Dövr ", "/"));
	}

	@Test
	public void loadBeyannameGenelXmlden() throws Exception {
		BeyannameGenel bg = Util.loadBeyannameGenel(genel());
		assertEquals("1501", bg.getIdari().getVdKodu());
		assertEquals("03-2010", bg.getIdari().getDonem().getDisplayString("", "-"));
		assertEquals("1400123456", bg.getMukellef().getVkn());
		assertEquals("ilkin", bg.getBeyanname().get("tur"));
		assertEquals("vekil", bg.getSifat());
		assertEquals("1700000001", bg.getHsv().getVkn());
		assertEquals("1700000002", bg.getDuzenleyen().getVkn());
		assertEquals("1700000003", bg.getGonderen().getVkn());
		assertEquals("1700000004", bg.getYMM().getVkn());
		assertEquals("1700000005", bg.getDarMukellefTemsilcisi().getVkn());

		// A minimal genel with only idari and mukellef: every other party must come back null,
		// while beyanname is still an object whose lookups give null.
		bg = Util.loadBeyannameGenel(parse("<genel><idari><vdKodu>0701</vdKodu></idari><mukellef><vkn>1</vkn></mukellef></genel>")
				.getDocumentElement());
		assertEquals("0701", bg.getIdari().getVdKodu());
		assertNull(bg.getBeyanname().get("tur"));
		assertNull(bg.getSifat());
		assertNull(bg.getHsv());
		assertNull(bg.getDuzenleyen());
		assertNull(bg.getGonderen());
		assertNull(bg.getYMM());
		assertNull(bg.getDarMukellefTemsilcisi());
	}

	@Test
	public void beanlerdenKecir() throws Exception {
		BeyannameGenel bg = Util.loadBeyannameGenel(genel());
		BeanWrapper idari = bean(), mukellef = bean(), beyanname = bean(), duzenleyen = bean(), gonderen = bean(), ymm = bean(),
				dar = bean();
		// The null fills a bean slot that the test does not supply.
		Util.loadBeyannameGenel(bg, idari, mukellef, beyanname, null, duzenleyen, gonderen, ymm, dar);

		BeyannameGenel geri = Util.getBeyannameGenel(idari, mukellef, beyanname, null, duzenleyen, gonderen, ymm, dar);
		assertSame(bg.getIdari(), geri.getIdari());
		assertSame(bg.getMukellef(), geri.getMukellef());
		assertSame(bg.getBeyanname(), geri.getBeyanname());
		assertSame(bg.getDuzenleyen(), geri.getDuzenleyen());
		assertSame(bg.getGonderen(), geri.getGonderen());
		assertSame(bg.getYMM(), geri.getYMM());
		assertSame(bg.getDarMukellefTemsilcisi(), geri.getDarMukellefTemsilcisi());

		// With fewer beans, and a null in the duzenleyen position, the parties that are not given
		// come back null.
		geri = Util.getBeyannameGenel(idari, mukellef, beyanname, null, null);
		assertSame(bg.getMukellef(), geri.getMukellef());
		assertNull(geri.getDuzenleyen());
		assertNull(geri.getGonderen());

		// a sender, an auditor or a representative without a tax number is left out
		KimlikBilgileri bos = new KimlikBilgileri();
		Util.setKimlikBilgileri(gonderen, bos);
		Util.setKimlikBilgileri(dar, bos);
		geri = Util.getBeyannameGenel(idari, mukellef, beyanname, null, duzenleyen, gonderen, ymm);
		assertNull(geri.getGonderen());
		// ymm still holds its tax number, so it survives the filtering.
		assertSame(bg.getYMM(), geri.getYMM());
		geri = Util.getBeyannameGenel(idari, mukellef, beyanname, null, duzenleyen, gonderen, ymm, dar);
		assertNull(geri.getDarMukellefTemsilcisi());

		BeyannameGenel yeni = Util.loadBeyannameGenel(parse("<genel><idari/><mukellef><vkn>2</vkn></mukellef></genel>").getDocumentElement());
		// yeni has no duzenleyen, so the duzenleyen bean keeps bg's identity: a missing party does
		// not clear its bean.
		Util.loadBeyannameGenel(yeni, idari, mukellef, beyanname, null, duzenleyen);
		assertSame(yeni.getMukellef(), Util.getKimlikBilgileri(mukellef));
		assertSame(bg.getDuzenleyen(), Util.getKimlikBilgileri(duzenleyen));
		// Reloading bg with null for duzenleyen puts bg's gonderen and idari back into their
		// beans.
		Util.loadBeyannameGenel(bg, idari, mukellef, beyanname, null, null, gonderen, ymm);
		assertSame(bg.getGonderen(), Util.getKimlikBilgileri(gonderen));
		assertSame(bg.getIdari(), Util.getIdariBilgiler(idari));
	}

	@Test
	public void getUcBilgi() throws Exception {
		BeanWrapper idari = bean(), kimlik = bean();
		// The period and vdKodu come from the idari bean, the tax number from the kimlik bean's
		// vergiNo, and kodVer stays null.
		Util.setIdariBilgiler(idari, Util.loadBeyannameGenel(genel()).getIdari());
		kimlik.setProperty("vergiNo", "1400123456");
		UcBilgi ub = Util.getUcBilgi(idari, kimlik);
		assertNull(ub.getKodVer());
		assertEquals("03-2010", ub.getDonem());
		assertEquals("1400123456", ub.getVergiNo());
		assertEquals("1501", ub.getVdKodu());
	}
}
