/*
 * Stand-in for the forms framework's script runtime, which cannot be had:
 * it only knows the URL of the folder of the form that is running.
 * The host sets it with getCurrentSE().setURL(url).
 */
package com.cs.uid.renderer.java.runtime;

import java.net.URL;

public class ScriptRunTime {

	private static final ScriptRunTime current = new ScriptRunTime();

	private URL url;

	public static ScriptRunTime getCurrentSE() {
		return current;
	}

	public URL getURL() {
		return url;
	}

	public void setURL(URL url) {
		this.url = url;
	}
}
