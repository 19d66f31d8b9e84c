/*
 * Stand-in for the outside download/ORM library (com.b.a, no registry serves it): the error a
 * failed download hands to the callback, with the HTTP status when the server gave one.
 */
package com.b.a.b;

public class c extends Exception {
	public c(Throwable cause) {
		super(cause);
	}

	public c(int code, String message) {
		super(code + " " + message);
	}
}
