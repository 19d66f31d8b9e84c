/*
 * Stand-in for the outside download/ORM library (com.b.a, no registry serves it): a query over
 * the rows of one entity class.
 */
package com.b.a.a.c;

public final class f {
	public final Class entityType;

	private f(Class entityType) {
		this.entityType = entityType;
	}

	public static f a(Class entityType) {
		return new f(entityType);
	}
}
