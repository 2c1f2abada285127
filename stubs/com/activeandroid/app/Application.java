// Stand-in for ActiveAndroid, which is not served.
package com.activeandroid.app;

import android.database.sqlite.SQLiteDatabase;

public class Application extends android.app.Application {
	public static SQLiteDatabase database;

	@Override
	public void onCreate() {
		super.onCreate();
		// This stub only opens a fixed database; ActiveAndroid's Application calls
		// ActiveAndroid.initialize instead.
		database = openOrCreateDatabase("activeandroid.db", MODE_PRIVATE, null);
	}
}
