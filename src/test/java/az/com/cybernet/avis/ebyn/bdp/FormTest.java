/*
 * Tests form helpers against small subclasses of the form components: a form that records bean
 * children as toolbars, a window that records messages and a selection that records focus. They
 * cover toolbar placement beside tables, lookup lists and images resolved against the form's URL,
 * the check of the taxpayer's tax number against the hsv one by capacity, and a bean's script
 * function bound to entity changes.
 */
package az.com.cybernet.avis.ebyn.bdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cs.ui.lookup.LookupList;
import com.cs.uid.renderer.java.components.BeanWrapper;
import com.cs.uid.renderer.java.components.ComponentWrapper;
import com.cs.uid.renderer.java.components.RadioGroupWrapper;
import com.cs.uid.renderer.java.components.TableWrapper;
import com.cs.uid.renderer.java.components.WindowWrapper;
import com.cs.uid.renderer.java.runtime.ScriptRunTime;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FormTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** A form bean: its tables, each in a box of its own on the form. */
	public static class FormBean extends BeanWrapper {
		public static String AD = "formBean";
		/**
		 * Declared in the order tablo1, etiket, tablo2: only the two tables get toolbars, in that
		 * order, and the plain component etiket gets none.
		 */
		public TableWrapper tablo1 = new TableWrapper();
		public ComponentWrapper etiket = new ComponentWrapper();
		public TableWrapper tablo2 = new TableWrapper();
	}

	/** The form, which sees the toolbars added to it. */
	static class Form extends ComponentWrapper {
		/**
		 * Only BeanWrapper children are kept here, which is how the test sees the toolbars that
		 * are added; the boxes are plain components and are not counted.
		 */
		ArrayList toolbarlar = new ArrayList();

		public void addChild(ComponentWrapper child) {
			if (child instanceof BeanWrapper)
				toolbarlar.add(child);
			// Every child still goes to the base class, so parent links exist as usual.
			super.addChild(child);
		}

		/**
		 * Wraps the table in a box with the given bounds, as a form layout would; the toolbar is
		 * placed relative to this box.
		 */
		void qutuya(TableWrapper tablo, Rectangle bounds) {
			ComponentWrapper qutu = new ComponentWrapper();
			qutu.setProperty("bounds", bounds);
			addChild(qutu);
			qutu.addChild(tablo);
		}
	}

	@Test
	public void tablolaraToolbarEkle() throws Exception {
		ScriptRunTime.getCurrentSE().setURL(new File("ebyn/").toURI().toURL());
		FormBean bean = new FormBean();
		Form form = new Form();
		form.qutuya(bean.tablo1, new Rectangle(10, 40, 300, 120));
		form.qutuya(bean.tablo2, new Rectangle(10, 200, 500, 80));
		Util.tablolaraToolbarEkle(bean);

		assertEquals(2, form.toolbarlar.size());
		BeanWrapper tb = (BeanWrapper)form.toolbarlar.get(0);
		// Worked example: a box at x 10 and 300 wide gives x 311, one pixel past its right edge at
		// 310; y equals the box top 40, and the toolbar is 24 by 72 whatever the table's size.
		assertEquals(new Rectangle(311, 40, 24, 72), tb.getProperty("bounds"));
		assertSame(bean.tablo1, tb.getProperty("table"));
		// parentBean is the form bean that owns the tables.
		assertSame(bean, tb.getProperty("parentBean"));
		tb = (BeanWrapper)form.toolbarlar.get(1);
		// Second box: 10 + 500 + 1 gives 511, and the top is 200.
		assertEquals(new Rectangle(511, 200, 24, 72), tb.getProperty("bounds"));
		assertSame(bean.tablo2, tb.getProperty("table"));
	}

	@Test
	public void formunQovluguna_gore() throws Exception {
		ScriptRunTime.getCurrentSE().setURL(getClass().getResource("/form/"));
		// The lookup file is read relative to the form URL and keyed by the no attribute.
		LookupList ll = Util.getLookupList("vergiOrqanlari.xml", "/kodlar/kod", "no");
		assertEquals("Gəncə şəhər Vergilər İdarəsi", ll.getItem("1501").getProperty("ad"));
		assertEquals("Bakı şəhəri 7 saylı Ərazi Vergilər İdarəsi", ll.getItem("0701").getProperty("ad"));
		// A missing file gives an empty list rather than an exception.
		assertNull(Util.getLookupList("yoxdur.xml", "/kodlar/kod", "no").getItem("1501"));

		// A 5 by 3 PNG is written to a temp folder; repointing the URL makes getImageIcon load it
		// from there, and the size proves that this file was read.
		ImageIO.write(new BufferedImage(5, 3, BufferedImage.TYPE_INT_RGB), "png", tmp.newFile("toolbar.png"));
		ScriptRunTime.getCurrentSE().setURL(tmp.getRoot().toURI().toURL());
		ImageIcon ii = Util.getImageIcon("toolbar.png");
		assertEquals(5, ii.getIconWidth());
		assertEquals(3, ii.getIconHeight());
	}

	static class Pencere extends WindowWrapper {
		String mesaj;

		/**
		 * Records the message instead of showing a dialog.
		 */
		public void msgBox(String message) {
			mesaj = message;
		}
	}

	static class Secim extends ComponentWrapper {
		boolean fokus;

		/**
		 * Records that focus was asked for.
		 */
		public void focus() {
			fokus = true;
		}
	}

	/**
	 * A plain bean with only vergiNo set; it needs no bean file or script.
	 */
	static BeanWrapper kimlik(String vergiNo) {
		BeanWrapper bw = new BeanWrapper();
		bw.setProperty("vergiNo", vergiNo);
		return bw;
	}

	@Test
	public void kontrolMukellefHSV() {
		RadioGroupWrapper sifat = new RadioGroupWrapper();
		Secim kendisi = new Secim();
		kendisi.setName("kendisi");
		sifat.setSelected(kendisi);
		Pencere p = new Pencere();
		// With kendisi selected the two tax numbers must be equal; a mismatch shows the first
		// message and focuses the selected option.
		assertTrue(Util.kontrolMukellefHSV(sifat, kimlik("1400123456"), kimlik("1400123456"), p, "eyni", "ferqli"));
		assertNull(p.mesaj);
		assertFalse(Util.kontrolMukellefHSV(sifat, kimlik("1400123456"), kimlik("1700000001"), p, "eyni", "ferqli"));
		assertEquals("eyni", p.mesaj);
		assertTrue(kendisi.fokus);

		Secim vekil = new Secim();
		vekil.setName("vekil");
		sifat.setSelected(vekil);
		p = new Pencere();
		// With vekil selected they must differ; equal numbers show the second message.
		assertTrue(Util.kontrolMukellefHSV(sifat, kimlik("1400123456"), kimlik("1700000001"), p, "eyni", "ferqli"));
		assertNull(p.mesaj);
		assertFalse(Util.kontrolMukellefHSV(sifat, kimlik("1400123456"), kimlik("1400123456"), p, "eyni", "ferqli"));
		assertEquals("ferqli", p.mesaj);
		assertTrue(vekil.fokus);

		// With nothing selected the check fails.
		sifat.setSelected(null);
		assertFalse(Util.kontrolMukellefHSV(sifat, kimlik("1400123456"), kimlik("1400123456"), p, "eyni", "ferqli"));
	}

	@Test
	public void beaninSkriptFunksiyalari() throws Exception {
		ScriptRunTime.getCurrentSE().setURL(getClass().getResource("/form/"));
		BeanWrapper bw = BeanWrapper.newBean("bilgiBean.xml");
		bw.init();
		// The bounds come from the x, y, width and height attributes of the bean file.
		assertEquals(new Rectangle(10, 20, 400, 120), bw.getProperty("bounds"));

		assertFalse(Util.beyanimYokIsaretli(bw));
		// The check turns true once beyanimYok is "1".
		bw.setProperty("beyanimYok", "1");
		assertTrue(Util.beyanimYokIsaretli(bw));

		EntityBag eb = new EntityBag();
		// get makes each entity once, so repeated names share one instance.
		assertSame(eb.get("unvan"), eb.get("unvan"));
		// Binds the bean's unvanDeyisdi function to changes of unvan only.
		Util.bindEntityChangeListener(bw, eb, "unvan", "unvanDeyisdi");
		eb.get("vkn").setValue("1400123456");
		// A change to another entity leaves deyisen unset.
		assertNull(bw.getProperty("deyisen"));
		eb.get("unvan").setValue("Gəncə, Nizami küçəsi 12");
		assertEquals("unvan", bw.getProperty("deyisen"));
	}
}
