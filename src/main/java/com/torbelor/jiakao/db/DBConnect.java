/*
 * Finds the question database in the app's database directory and copies it from assets only when
 * no file exists there yet, so writes made later stay across restarts. One SQLiteDatabase handle
 * is opened lazily and cached. execNonQuery runs a statement and then closes that handle, so a
 * handle a caller got earlier is closed too, and the next getReadableDatabase call reopens it.
 */
package com.torbelor.jiakao.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The question bank: the asset database is copied to the app's database path on first use.
 */
public class DBConnect {

	private final File dbFile;
	private SQLiteDatabase db;

	public DBConnect(Context context, String assetName, String dbName) {
		dbFile = context.getDatabasePath(dbName);
		if (!dbFile.exists()) {
			copyAsset(context, assetName);
		}
	}

	private void copyAsset(Context context, String assetName) {
		dbFile.getParentFile().mkdirs();
		try {
			InputStream in = context.getAssets().open(assetName);
			OutputStream out = new FileOutputStream(dbFile);
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			out.close();
			in.close();
		} catch (IOException e) {
			throw new IllegalStateException("cannot copy " + assetName, e);
		}
	}

	public SQLiteDatabase getReadableDatabase() {
		if (db == null) {
			// Despite the method name, the file is opened read-write, which the statements run by
			// execNonQuery need.
			db = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		}
		return db;
	}

	public void execNonQuery(String sql) {
		getReadableDatabase().execSQL(sql);
		close();
	}

	public void close() {
		if (db != null) {
			db.close();
			db = null;
		}
	}
}
