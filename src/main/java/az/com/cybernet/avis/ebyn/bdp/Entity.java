package az.com.cybernet.avis.ebyn.bdp;

import java.util.ArrayList;

/** A named value of a form, whose listeners hear of each new value. */
public class Entity {
	String name;
	Object value;
	ArrayList listeners = new ArrayList();

	public Entity(String name) {
		this.name = name;
	}

	public final Object getValue() {
		return value;
	}

	/**
	 * Every set notifies the listeners, even when the value is unchanged, in the order they were
	 * added and on the caller's thread.
	 */
	public void setValue(Object value) {
		this.value = value;
		EntityChangeEvent e = new EntityChangeEvent(name);
		for (int i = 0; i < listeners.size(); i++)
			((EntityChangeListener)listeners.get(i)).valueChanged(e);
	}

	public void addEntityChangeListener(EntityChangeListener listener) {
		listeners.add(listener);
	}
}
