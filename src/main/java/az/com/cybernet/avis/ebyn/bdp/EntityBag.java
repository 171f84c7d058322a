package az.com.cybernet.avis.ebyn.bdp;

import com.cs.uid.renderer.java.components.BeanWrapper;

import java.util.HashMap;

/** The named entities of a form. */
public class EntityBag {
	/**
	 * get never returns null, and each name keeps one entity for the bag's life, so a listener
	 * bound once stays bound.
	 */
	HashMap entities = new HashMap();

	/** The entity of that name, made on first use. */
	public Entity get(String name) {
		Entity e = (Entity)entities.get(name);
		if (e == null) {
			e = new Entity(name);
			entities.put(name, e);
		}
		return e;
	}

	/** Compares the tax numbers of two identity beans: equal when same, else different. */
	public static boolean idc(BeanWrapper kimlik1, BeanWrapper kimlik2, boolean same) {
		// A null kimlik1 throws a NullPointerException.
		boolean esit = kimlik1.getPropertyAsText("vergiNo").equals(kimlik2.getPropertyAsText("vergiNo"));
		return same ? esit : !esit;
	}
}
