package com.syvetro.stattabsplus;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The lists database: the values of lists L1..L10 in table listitms, and one row per list in
 * tdescrip (listd, descrip) with its description.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "listsManager";
	private static final int DATABASE_VERSION = 1;

	public DatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE listitms (id INTEGER PRIMARY KEY, name TEXT, value REAL)");
		db.execSQL("CREATE TABLE tdescrip (listd TEXT PRIMARY KEY, descrip TEXT)");
		for (int i = 1; i <= 10; i++) {
			db.execSQL("INSERT INTO tdescrip (listd, descrip) VALUES (?, '')", new Object[] { "L" + i });
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	// The values of one list, in the order they were entered.
	public List<Listitm> getAllListitms(String listName) {
		List<Listitm> listitms = new ArrayList<Listitm>();
		Cursor cursor = getReadableDatabase().rawQuery(
				"SELECT id, name, value FROM listitms WHERE name = ? ORDER BY id", new String[] { listName });
		while (cursor.moveToNext()) {
			listitms.add(new Listitm(cursor.getInt(0), cursor.getString(1), cursor.getDouble(2)));
		}
		cursor.close();
		return listitms;
	}

	// "L1 description" .. "L10 description": the list name is the label's first three characters,
	// trimmed.
	public List<String> getAllLabels() {
		List<String> labels = new ArrayList<String>();
		Cursor cursor = getReadableDatabase().rawQuery("SELECT listd, descrip FROM tdescrip ORDER BY rowid", null);
		while (cursor.moveToNext()) {
			labels.add(cursor.getString(0) + " " + cursor.getString(1));
		}
		cursor.close();
		return labels;
	}

	// The description (column 1) of the query's first row, "" when there is none.
	public String rawQueryB(String sql, String[] args) {
		Cursor cursor = getReadableDatabase().rawQuery(sql, args);
		String descrip = cursor.moveToFirst() ? cursor.getString(1) : "";
		cursor.close();
		return descrip;
	}

	public void addListitm(String listName, double value) {
		ContentValues values = new ContentValues();
		values.put("name", listName);
		values.put("value", value);
		getWritableDatabase().insert("listitms", null, values);
	}

	public void deleteList(String listName) {
		getWritableDatabase().delete("listitms", "name = ?", new String[] { listName });
	}

	public void updateDescrip(String listName, String descrip) {
		ContentValues values = new ContentValues();
		values.put("descrip", descrip);
		getWritableDatabase().update("tdescrip", values, "listd = ?", new String[] { listName });
	}

	public void closeDB() {
		close();
	}
}
