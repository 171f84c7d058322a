/*
 * Stand-in for the forms framework's component wrapper, which cannot be had:
 * a named component with properties and a parent; nothing is rendered.
 */
package com.cs.uid.renderer.java.components;

import java.util.HashMap;

public class ComponentWrapper {

	String name;
	ComponentWrapper parent;
	HashMap properties = new HashMap();

	public ComponentWrapper getParent() {
		return parent;
	}

	public void addChild(ComponentWrapper child) {
		child.parent = this;
	}

	public Object getProperty(String name) {
		return properties.get(name);
	}

	public void setProperty(String name, Object value) {
		properties.put(name, value);
	}

	public void setName(String name) {
		this.name = name;
	}

	/** Nothing is shown, so there is no focus to move. */
	public void focus() {
	}
}
