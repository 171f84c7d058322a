// Runs as a form's script runs: first the host's part (the form's URL and its
// beans), then the project's code, printing what comes back.
// From the repository's root: see README.md.
var bdp = Packages.az.com.cybernet.avis.ebyn.bdp;
var cs = Packages.com.cs.uid.renderer.java;

// The host's part: the form's URL is the install folder, and the form's beans.
cs.runtime.ScriptRunTime.getCurrentSE().setURL(new java.io.File("ebyn/").toURI().toURL());
function yeniBean(ad) {
	var b = cs.components.BeanWrapper.newBean("../examples/bilgiBean.xml");
	b.setName(ad);
	b.init();
	return b;
}
var idari = yeniBean("idari");
var mukellef = yeniBean("mukellef");
var beyanname = yeniBean("beyanname");
var hsv = yeniBean("hsv");

// The general part of a declaration, handed through the beans and back.
var doc = Packages.javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
		.parse(new java.io.File("examples/EMLAK_1.xml"));
var genel = bdp.Util.loadBeyannameGenel(doc.getElementsByTagName("genel").item(0));
bdp.Util.loadBeyannameGenel(genel, idari, mukellef, beyanname, null, null);
var bg = bdp.Util.getBeyannameGenel(idari, mukellef, beyanname, null, null);
print("genel: vdKodu " + bg.getIdari().getVdKodu() + ", VOEN " + bg.getMukellef().getVkn()
		+ ", tur " + bg.getBeyanname().get("tur") + ", HSV sifat " + genel.getSifat());

var ub = bdp.Util.getUcBilgi(idari, mukellef);
print("getUcBilgi: donem " + ub.getDonem() + ", VOEN " + ub.getVergiNo() + ", vdKodu " + ub.getVdKodu());

// The HSV check: the taxpayer signs himself, so both beans must hold his tax number.
bdp.Util.setKimlikBilgileri(hsv, genel.getHsv());
var sifat = new cs.components.RadioGroupWrapper();
var kendisi = new cs.components.ComponentWrapper();
kendisi.setName("kendisi");
sifat.setSelected(kendisi);
var pencere = new cs.components.WindowWrapper();
print("kontrolMukellefHSV: " + bdp.Util.kontrolMukellefHSV(sifat, mukellef, hsv, pencere,
		"HSV-nin VOEN-i mukellefinki ile eyni olmalidir", "HSV-nin VOEN-i ferqli olmalidir"));
hsv.setProperty("vergiNo", "1700987654");
print("kontrolMukellefHSV, another VOEN: " + bdp.Util.kontrolMukellefHSV(sifat, mukellef, hsv, pencere,
		"HSV-nin VOEN-i mukellefinki ile eyni olmalidir", "HSV-nin VOEN-i ferqli olmalidir"));

// A table toolbar, placed right of the table's box on the form.
var toolbar = null;
var form = new JavaAdapter(cs.components.ComponentWrapper, {
	addChild: function (c) { toolbar = c; this.super$addChild(c); }
});
var kutu = new cs.components.ComponentWrapper();
kutu.setProperty("bounds", new java.awt.Rectangle(10, 40, 300, 120));
form.addChild(kutu);
var tablo = new cs.components.TableWrapper();
kutu.addChild(tablo);
bdp.Util.tabloyaToolbarEkle(beyanname, tablo);
print("tabloyaToolbarEkle: toolbar at " + toolbar.getProperty("bounds"));

print("PrintSettings.getKodlarNode(EMLAK_1, 2010): " + bdp.PrintSettings.getKodlarNode("EMLAK_1", "2010"));
