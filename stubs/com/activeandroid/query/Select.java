// Stand-in for ActiveAndroid, which is not served.
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.Model;
import com.activeandroid.app.Application;

import java.util.ArrayList;
import java.util.List;

public class Select {
	private Class<? extends Model> type;
	private String where;
	private String[] args;

	public Select all() {
		return this;
	}

	public Select from(Class<? extends Model> type) {
		this.type = type;
		return this;
	}

	/** Binds a boolean as 1 or 0, as SQLite stores it. */
	public Select where(String clause, Object... args) {
		where = clause;
		this.args = new String[args.length];
		for (int i = 0; i < args.length; i++) {
			this.args[i] = args[i] instanceof Boolean ? ((Boolean) args[i] ? "1" : "0")
					: String.valueOf(args[i]);
		}
		return this;
	}

	public <T extends Model> List<T> execute() {
		List<T> rows = new ArrayList<>();
		Cursor cursor = Application.database.query(Model.table(type), null, where, args, null,
				null, null);
		try {
			while (cursor.moveToNext()) {
				T row = (T) type.newInstance();
				row.loadFromCursor(cursor);
				rows.add(row);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		} finally {
			cursor.close();
		}
		return rows;
	}

	/**
	 * Reads every match and keeps the first, where ActiveAndroid adds LIMIT 1 to the query.
	 */
	public <T extends Model> T executeSingle() {
		List<T> rows = execute();
		return rows.isEmpty() ? null : rows.get(0);
	}
}
