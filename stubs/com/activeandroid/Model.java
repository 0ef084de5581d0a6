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
			for (Field f : getClass().getDeclaredFields()) {
				Column column = f.getAnnotation(Column.class);
				if (column == null) {
					continue;
				}
				Object v = f.get(this);
				// whole-number fields (int, long) become INTEGER columns, the rest TEXT
				boolean number = f.getType() == int.class || f.getType() == long.class;
				if (number) {
					values.put(column.name(), ((Number) v).longValue());
				} else {
					values.put(column.name(), v == null ? null : v.toString());
				}
				create.append(", ").append(column.name()).append(number ? " INTEGER" : " TEXT");
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		SQLiteDatabase db = ActiveAndroid.getDatabase();
		db.execSQL(create.append(')').toString());
		return db.insert(table, null, values);
	}
}
