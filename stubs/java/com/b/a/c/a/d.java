/*
 * Stand-in for the outside download/ORM library (com.b.a, no registry serves it): the callback
 * of a download. The handler calls it on the main thread: b() when the transfer starts,
 * a(total, current, false) as bytes arrive, then a(g) on success or a(c, String) on failure;
 * c() when it is stopped. a(Object) sets the tag that the caller reads back from field a.
 */
package com.b.a.c.a;

public abstract class d {
	protected Object a;

	public void a(Object tag) {
		this.a = tag;
	}

	public void b() {
	}

	public void c() {
	}

	public void a(long total, long current, boolean isUploading) {
	}

	public abstract void a(com.b.a.c.g result);

	public abstract void a(com.b.a.b.c error, String message);
}
