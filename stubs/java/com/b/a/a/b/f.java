/*
 * Stand-in for the outside download/ORM library (com.b.a, no registry serves it): the registry
 * of column converters by field type, which the database class consults for each field.
 */
package com.b.a.a.b;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class f {
	private static final Map converters = new ConcurrentHashMap();

	private f() {
	}

	public static void a(Class type, e converter) {
		converters.put(type, converter);
	}

	/** The converter registered for type, or null. */
	public static e a(Class type) {
		return (e) converters.get(type);
	}
}
