/*
 * Declares an annotation that carries one required string value.
 */
package com.b.a.e.annotations;

public @interface Label {
	String value();
}
