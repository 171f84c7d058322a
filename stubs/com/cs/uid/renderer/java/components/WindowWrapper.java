/*
 * Stand-in for the forms framework's window, which cannot be had:
 * a message box only prints its message.
 */
package com.cs.uid.renderer.java.components;

public class WindowWrapper extends ComponentWrapper {

	public void msgBox(String message) {
		System.out.println(message);
	}
}
