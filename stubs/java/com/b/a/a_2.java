/*
 * Stand-in for the outside download/ORM library (com.b.a, no registry serves it): its small
 * SQLite object store. Each entity class gets a table named after it, with a column for every
 * field of type String, long, int or boolean, or of a type with a converter registered in
 * com.b.a.a.b.f; other fields are not stored. The long field taskId is the row id: a new row
 * binds its id into it, and updates and deletes find the row by it.
 */
package com.b.a;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class a_2 {
	private static final String ID = "taskId";
	private static a_2 instance;
	private final SQLiteDatabase db;
	private final Set tables = new HashSet();

	private a_2(SQLiteDatabase db) {
		this.db = db;
	}

	/** Opens (or creates) the store; the same instance while it stays open. */
	public static synchronized a_2 a(Context context) {
		if (instance == null || !instance.db.isOpen()) {
			instance = new a_2(context.openOrCreateDatabase("downloads.db", Context.MODE_PRIVATE, null));
		}
		return instance;
	}

	/** Every stored row of the selector's class, as new instances. */
	public List b(com.b.a.a.c.f selector) throws com.b.a.b.b {
		Class type = selector.entityType;
		List rows = new ArrayList();
		try {
			table(type);
			Cursor cursor = db.query(type.getSimpleName(), null, null, null, null, null, null);
			try {
				while (cursor.moveToNext()) {
					Object entity = type.newInstance();
					for (Field field : columns(type)) {
						int index = cursor.getColumnIndex(field.getName());
						if (index >= 0 && !cursor.isNull(index)) {
							field.set(entity, read(cursor, index, field.getType()));
						}
					}
					rows.add(entity);
				}
			} finally {
				cursor.close();
			}
		} catch (Exception e) {
			throw new com.b.a.b.b(e);
		}
		return rows;
	}

	/** Inserts the entity as a new row and binds the row id into it. */
	public void b(Object entity) throws com.b.a.b.b {
		try {
			table(entity.getClass());
			insert(entity);
		} catch (Exception e) {
			throw new com.b.a.b.b(e);
		}
	}

	/** Deletes the entity's row. */
	public void c(Object entity) throws com.b.a.b.b {
		try {
			table(entity.getClass());
			db.delete(entity.getClass().getSimpleName(), ID + "=?", new String[] { String.valueOf(id(entity).getLong(entity)) });
		} catch (Exception e) {
			throw new com.b.a.b.b(e);
		}
	}

	/** Updates the entity's row, or inserts it when it has no id yet or its row is gone. */
	public void a(Object entity) throws com.b.a.b.b {
		try {
			table(entity.getClass());
			long id = id(entity).getLong(entity);
			if (id == 0 || db.update(entity.getClass().getSimpleName(), values(entity), ID + "=?",
					new String[] { String.valueOf(id) }) == 0) {
				insert(entity);
			}
		} catch (Exception e) {
			throw new com.b.a.b.b(e);
		}
	}

	/** a(Object) for each element, in one transaction. */
	public void a(List entities) throws com.b.a.b.b {
		db.beginTransaction();
		try {
			for (Object entity : entities) {
				a(entity);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	private void insert(Object entity) throws IllegalAccessException {
		Field idField = id(entity);
		ContentValues values = values(entity);
		if (idField.getLong(entity) != 0) {
			values.put(ID, idField.getLong(entity));
		}
		idField.setLong(entity, db.insertOrThrow(entity.getClass().getSimpleName(), null, values));
	}

	private synchronized void table(Class type) {
		if (tables.contains(type)) {
			return;
		}
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(type.getSimpleName())
				.append(" (").append(ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
		for (Field field : columns(type)) {
			if (!field.getName().equals(ID)) {
				sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
			}
		}
		db.execSQL(sql.append(')').toString());
		tables.add(type);
	}

	private static Field id(Object entity) {
		for (Field field : columns(entity.getClass())) {
			if (field.getName().equals(ID)) {
				return field;
			}
		}
		throw new IllegalArgumentException(entity.getClass() + " has no " + ID);
	}

	private static List<Field> columns(Class type) {
		List<Field> fields = new ArrayList<Field>();
		for (Field field : type.getDeclaredFields()) {
			int modifiers = field.getModifiers();
			if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()
					&& sqlType(field.getType()) != null) {
				field.setAccessible(true);
				fields.add(field);
			}
		}
		return fields;
	}

	private static String sqlType(Class type) {
		com.b.a.a.b.e converter = com.b.a.a.b.f.a(type);
		if (converter != null) {
			return converter.a();
		} else if (type == String.class) {
			return "TEXT";
		} else if (type == long.class || type == Long.class || type == int.class || type == Integer.class
				|| type == boolean.class || type == Boolean.class) {
			return "INTEGER";
		}
		return null;
	}

	private static ContentValues values(Object entity) throws IllegalAccessException {
		ContentValues values = new ContentValues();
		for (Field field : columns(entity.getClass())) {
			String name = field.getName();
			if (name.equals(ID)) {
				continue;
			}
			Object value = field.get(entity);
			com.b.a.a.b.e converter = com.b.a.a.b.f.a(field.getType());
			if (value != null && converter != null) {
				value = converter.a(value);
			}
			if (value == null) {
				values.putNull(name);
			} else if (value instanceof Boolean) {
				values.put(name, (Boolean) value);
			} else if (value instanceof Number) {
				values.put(name, ((Number) value).longValue());
			} else {
				values.put(name, value.toString());
			}
		}
		return values;
	}

	private static Object read(Cursor cursor, int index, Class type) {
		com.b.a.a.b.e converter = com.b.a.a.b.f.a(type);
		if (converter != null) {
			return converter.a(cursor, index);
		} else if (type == String.class) {
			return cursor.getString(index);
		} else if (type == boolean.class || type == Boolean.class) {
			return cursor.getInt(index) != 0;
		} else if (type == int.class || type == Integer.class) {
			return cursor.getInt(index);
		}
		return cursor.getLong(index);
	}
}
