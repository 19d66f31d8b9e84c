/*
 * Declares a marker annotation with no elements, used by presence alone.
 */
package com.b.a.e.annotations.markers;

public @interface MarkerH {}
