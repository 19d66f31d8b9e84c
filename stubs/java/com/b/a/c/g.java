/*
 * Stand-in for the outside download/ORM library (com.b.a, no registry serves it): the result
 * of a finished download, the file it wrote.
 */
package com.b.a.c;

public final class g {
	public final Object result;

	public g(Object result) {
		this.result = result;
	}
}
