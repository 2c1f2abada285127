// Stand-in for ActiveAndroid, which is not served.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.app.Application;

import java.lang.reflect.Field;

public abstract class Model {
	private Long id;

	/**
	 * Inserts the row on the first save and updates it after that.
	 */
	public Long save() {
		ContentValues values = new ContentValues();
		try {
			for (Field field : getClass().getFields()) {
				Column column = field.getAnnotation(Column.class);
				if (column != null && field.getType() == boolean.class) {
					values.put(column.name(), field.getBoolean(this));
				} else if (column != null) {
					// Only boolean and String columns are handled; any other field type fails this
					// cast, unlike ActiveAndroid, which maps many types.
					values.put(column.name(), (String) field.get(this));
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		if (id == null) {
			id = Application.database.insert(table(getClass()), null, values);
		} else {
			Application.database.update(table(getClass()), values, "id=?",
					new String[] { id.toString() });
		}
		return id;
	}

	public void delete() {
		Application.database.delete(table(getClass()), "id=?", new String[] { id.toString() });
	}

	/** Creates the table if it is missing, and returns its name. */
	public static String table(Class<?> type) {
		// Runs CREATE TABLE on every call, where ActiveAndroid builds its tables once, when it is
		// initialized.
		String table = type.getAnnotation(Table.class).name();
		String sql = "CREATE TABLE IF NOT EXISTS " + table
				+ " (id INTEGER PRIMARY KEY AUTOINCREMENT";
		for (Field field : type.getFields()) {
			Column column = field.getAnnotation(Column.class);
			if (column != null) {
				sql += ", " + column.name()
						+ (field.getType() == boolean.class ? " INTEGER" : " TEXT");
			}
		}
		Application.database.execSQL(sql + ")");
		return table;
	}

	public void loadFromCursor(Cursor cursor) throws IllegalAccessException {
		id = cursor.getLong(cursor.getColumnIndex("id"));
		for (Field field : getClass().getFields()) {
			Column column = field.getAnnotation(Column.class);
			if (column != null) {
				int index = cursor.getColumnIndex(column.name());
				field.set(this, field.getType() == boolean.class ? cursor.getInt(index) != 0
						: cursor.getString(index));
			}
		}
	}
}
