/*
 * Stand-in for the outside download/ORM library (com.b.a, no registry serves it): the checked
 * exception its database class throws, wrapping the SQLite or reflection error.
 */
package com.b.a.b;

public class b extends Exception {
	public b(Throwable cause) {
		super(cause);
	}
}
