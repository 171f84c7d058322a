/*
 * Stand-in for the forms framework's radio button group, which cannot be had.
 * The host selects a choice with setSelected.
 */
package com.cs.uid.renderer.java.components;

public class RadioGroupWrapper extends ComponentWrapper {

	ComponentWrapper selected;

	/** The name of the selected choice, "" when none is selected. */
	public String getValue() {
		return selected == null ? "" : selected.name;
	}

	public ComponentWrapper getSelected() {
		return selected;
	}

	public void setSelected(ComponentWrapper choice) {
		this.selected = choice;
	}
}
