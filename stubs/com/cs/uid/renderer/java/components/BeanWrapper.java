/*
 * Stand-in for the forms framework's bean, which cannot be had.
 * A bean file is read against the running form's URL: the root element's
 * attributes are the bean's properties (x, y, width and height make its
 * "bounds"), its text is the bean's JavaScript, run with Rhino with "bean"
 * bound to the bean.
 */
package com.cs.uid.renderer.java.components;

import com.cs.uid.renderer.java.runtime.ScriptRunTime;
import com.cs.util.Utils;

import java.awt.Rectangle;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.JavaScriptException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

public class BeanWrapper extends ComponentWrapper {

	String script = "";
	Scriptable scope;

	public static BeanWrapper newBean(String file) throws Exception {
		InputStream is = Utils.resolveRelativeURL(ScriptRunTime.getCurrentSE().getURL(), file).openStream();
		Element root;
		try {
			root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is).getDocumentElement();
		} finally {
			is.close();
		}
		BeanWrapper bw = new BeanWrapper();
		NamedNodeMap attrs = root.getAttributes();
		for (int i = 0; i < attrs.getLength(); i++)
			bw.setProperty(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
		bw.setProperty("bounds", new Rectangle(intAttr(root, "x"), intAttr(root, "y"),
				intAttr(root, "width"), intAttr(root, "height")));
		bw.script = root.getTextContent();
		return bw;
	}

	private static int intAttr(Element e, String name) {
		String s = e.getAttribute(name);
		return s.length() == 0 ? 0 : Integer.parseInt(s);
	}

	/** Runs the bean's script. */
	public void init() throws JavaScriptException {
		Context cx = Context.enter();
		try {
			scope = cx.initStandardObjects(null);
			ScriptableObject.putProperty(scope, "bean", Context.toObject(this, scope));
			cx.evaluateString(scope, script, "bean", 1, null);
		} finally {
			Context.exit();
		}
	}

	public String getPropertyAsText(String name) {
		Object o = getProperty(name);
		return o == null ? "" : o.toString();
	}

	/** Calls a function of the bean's script and returns what Rhino returns. */
	public Object executeScriptFunction(String function, Object[] args) throws JavaScriptException {
		Context.enter();
		try {
			Object[] jsArgs = new Object[args.length];
			for (int i = 0; i < args.length; i++)
				jsArgs[i] = args[i] == null || args[i] instanceof String || args[i] instanceof Number
						|| args[i] instanceof Boolean ? args[i] : Context.toObject(args[i], scope);
			return ScriptableObject.callMethod(scope, function, jsArgs);
		} finally {
			Context.exit();
		}
	}
}
