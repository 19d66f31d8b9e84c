/*
 * Stand-in for the outside download/ORM library (com.b.a, no registry serves it): the result
 * that a finished download hands to its callback; the callers read nothing from it.
 */
package com.b.a.c;

public final class g {
}
