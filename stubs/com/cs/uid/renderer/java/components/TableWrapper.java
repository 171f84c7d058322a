/*
 * Stand-in for the forms framework's table component, which cannot be had.
 */
package com.cs.uid.renderer.java.components;

public class TableWrapper extends ComponentWrapper {
}
