// Stand-in for the ActiveAndroid ORM's Model: save() inserts the object's @Column fields as a row of its @Table.
package com.activeandroid;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;

public abstract class Model {

	/** Inserts this object as a new row (the table is created on first use); returns the row id, -1 on failure. */
	public final long save() {
		String table = getClass().getAnnotation(Table.class).name();
		StringBuilder create = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table
				+ " (Id INTEGER PRIMARY KEY AUTOINCREMENT");
		ContentValues values = new ContentValues();
		try {
			for (Class<?> c = getClass(); c != Model.class; c = c.getSuperclass()) {
				for (Field f : c.getDeclaredFields()) {
					Column column = f.getAnnotation(Column.class);
					if (column == null) {
						continue;
					}
					f.setAccessible(true);
					Object v = f.get(this);
					Class<?> t = f.getType();
					String type;
					if (t == int.class || t == long.class || t == short.class || t == Integer.class
							|| t == Long.class || t == Short.class) {
						type = "INTEGER";
						values.put(column.name(), v == null ? null : ((Number) v).longValue());
					} else if (t == boolean.class || t == Boolean.class) {
						type = "INTEGER";
						values.put(column.name(), (Boolean) v);
					} else if (t == float.class || t == double.class || t == Float.class || t == Double.class) {
						type = "REAL";
						values.put(column.name(), v == null ? null : ((Number) v).doubleValue());
					} else {
						type = "TEXT";
						values.put(column.name(), v == null ? null : v.toString());
					}
					create.append(", ").append(column.name()).append(' ').append(type);
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		SQLiteDatabase db = ActiveAndroid.getDatabase();
		db.execSQL(create.append(')').toString());
		return db.insert(table, null, values);
	}
}
