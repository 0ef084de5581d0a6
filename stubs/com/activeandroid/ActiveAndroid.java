// Stand-in for the ActiveAndroid ORM: opens and closes the app's database "jiakao.db" that Model.save() writes to.
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class ActiveAndroid {

	public static final String DB_NAME = "jiakao.db";

	private static SQLiteDatabase sDatabase;

	private ActiveAndroid() {
	}

	public static synchronized void initialize(Context context) {
		dispose();
		sDatabase = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
	}

	public static synchronized void dispose() {
		if (sDatabase != null) {
			sDatabase.close();
			sDatabase = null;
		}
	}

	static synchronized SQLiteDatabase getDatabase() {
		return sDatabase;
	}
}
