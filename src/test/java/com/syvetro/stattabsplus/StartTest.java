/*
 * Checks the first launch: the main menu shows its nine buttons, and a database named listsManager
 * exists. Its tdescrip table must hold ten rows ending with L10. The first row is logged, and
 * opening Data Entry toasts that the database is ready.
 */
package com.syvetro.stattabsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Job 1: the launcher opens the main menu, makes the lists database and logs it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherShowsMainMenuAndMakesTheDatabase() {
		StatTabsPlusActivity main = Ui.launch();
		for (String word : new String[] { "Prob Tables", "Data Entry", "Descriptive Stats", "Statistical Tests",
				"Confidence Intervals", "Hypothesis Tests", "nPr/nCr and Sample Size", "About", "Exit" }) {
			assertTrue(Ui.button(main, word).isShown());
		}
		// Opened read-only straight from the file path, so the test sees what the app wrote
		// without going through the app's own code.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(main.getDatabasePath("listsManager").getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
		// Ordering by rowid makes the last row the last one inserted.
		Cursor cursor = db.rawQuery("SELECT listd FROM tdescrip ORDER BY rowid", null);
		assertEquals(10, cursor.getCount());
		cursor.moveToLast();
		assertEquals("L10", cursor.getString(0));
		cursor.close();
		db.close();

		// The log tag ends with a space and must match exactly.
		assertEquals("ListName: L1 Descrip: ", ShadowLog.getLogsForTag("List X ").get(0).msg);

		Ui.follow(main, "Data Entry");
		assertEquals("Verified: Database Ready!", Ui.toast());
	}
}
