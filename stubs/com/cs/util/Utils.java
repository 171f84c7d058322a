/*
 * Stand-in for the forms framework's Utils (com.cs.util), which cannot be had:
 * only the URL helper that the project calls.
 */
package com.cs.util;

import java.net.MalformedURLException;
import java.net.URL;

public class Utils {

	public static URL resolveRelativeURL(URL base, String name) {
		try {
			return new URL(base, name);
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException(name, e);
		}
	}
}
