/*
 * Stand-in for the outside download/ORM library (com.b.a, no registry serves it): a converter
 * between a field type and its column. a() is the SQL type, a(Cursor, int) reads a column into
 * a field value, a(String) parses a value from text, a(Object) gives the column value.
 */
package com.b.a.a.b;

import android.database.Cursor;

public interface e {
	String a();

	Object a(Cursor cursor, int columnIndex);

	Object a(String text);

	Object a(Object fieldValue);
}
