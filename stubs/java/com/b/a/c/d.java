/*
 * Stand-in for the outside download/ORM library (com.b.a, no registry serves it): the states of
 * a download, stored as the numbers a() gives and read back through a(int).
 */
package com.b.a.c;

public enum d {
	WAITING, STARTED, LOADING, FAILURE, STOPPED, SUCCESS;

	/** The state stored as value; unknown values read as FAILURE. */
	public static d a(int value) {
		d[] all = values();
		return value >= 0 && value < all.length ? all[value] : FAILURE;
	}

	public int a() {
		return ordinal();
	}
}
