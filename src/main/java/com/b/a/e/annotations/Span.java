/*
 * Declares an annotation holding two required ints, start and end.
 */
package com.b.a.e.annotations;

public @interface Span {
	int start();
	int end();
}
