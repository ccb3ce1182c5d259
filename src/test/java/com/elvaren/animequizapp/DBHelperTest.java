/*
 * Robolectric tests for the level databases of four helpers, each of which must create its table
 * with ids 2 up to a fixed top, all locked, and must upgrade an older file by adding the missing
 * ids while keeping the row already unlocked. rows reads a table back as an id:status string of
 * the same shape expected builds for a run of ids, so each assertion compares a whole table.
 * oldFile plants an older file under the helper's database name before the helper first opens it,
 * which makes the helper upgrade instead of create.
 */
package com.elvaren.animequizapp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {
    /**
     * Every helper and raw file here lives in this application's database folder; the
     * fresh-database test relies on each test starting with no files there.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** ids in order, with their status, as "2:false,3:true,..." */
    private static String rows(SQLiteOpenHelper helper, String table) {
        StringBuilder rows = new StringBuilder();
        try (Cursor c = helper.getReadableDatabase().rawQuery(
                "SELECT id, nama, status FROM " + table + " ORDER BY id", null)) {
            while (c.moveToNext()) {
                // Every row, fresh or added by an upgrade, must have nama equal to its id as text.
                assertEquals(c.getString(0), c.getString(1));
                // Commas go only between entries, so ids 2 and 3 with statuses false and true give
                // "2:false,3:true", and an empty table gives "".
                rows.append(rows.length() == 0 ? "" : ",").append(c.getInt(0)).append(':').append(c.getString(2));
            }
        }
        return rows.toString();
    }

    private static String expected(int from, int to, String status) {
        StringBuilder rows = new StringBuilder();
        // Both ends are included: expected(2, 4, "false") is "2:false,3:false,4:false".
        for (int id = from; id <= to; id++) {
            rows.append(rows.length() == 0 ? "" : ",").append(id).append(':').append(status);
        }
        return rows.toString();
    }

    @Test
    public void freshDatabasesHoldEveryLevelLocked() {
        // Ids start at 2 for every helper, so no table holds a row for id 1.
        assertEquals(expected(2, 75, "false"), rows(new DBHelper(context), "level"));
        assertEquals(expected(2, 60, "false"), rows(new DBHelper1(context), "level1"));
        assertEquals(expected(2, 30, "false"), rows(new DBHelper2(context), "level1"));
        assertEquals(expected(2, 45, "false"), rows(new DBHelper3(context), "level"));
    }

    /** Writes the file an older version left: ids 2..top, level 2 unlocked. */
    private void oldFile(String file, String table, int top, int version) {
        // The file is created at the path the helper will open, so the helper finds an existing
        // database.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(file), null);
        db.execSQL("create table " + table + "(id integer primary key, nama varchar(50) not null, status varchar(50) not null)");
        for (int id = 2; id <= top; id++) {
            ContentValues row = new ContentValues();
            row.put("id", id);
            row.put("nama", String.valueOf(id));
            // Only row 2 is unlocked; it stands for progress that the upgrade must keep.
            row.put("status", id == 2 ? "true" : "false");
            db.insert(table, null, row);
        }
        // A version below the helper's current one makes SQLiteOpenHelper call onUpgrade rather
        // than onCreate on the first open.
        db.setVersion(version);
        // Closed so that the helper opens the file on its own connection.
        db.close();
    }

    @Test
    public void upgradesAddMissingLevelsAndKeepProgress() {
        // openOrCreateDatabase does not create missing parent folders, so the databases folder is
        // made first; the name x only serves to reach it.
        context.getDatabasePath("x").getParentFile().mkdirs();
        // Each file is shorter than a fresh table: level.db at version 2 stops at 30, where a
        // fresh one reaches 75.
        oldFile("level.db", "level", 30, 2);
        oldFile("level1.db", "level1", 50, 5);
        oldFile("level2.db", "level1", 25, 4);
        oldFile("level3.db", "level", 40, 6);
        // Ids 31 to 75 must be added as false while row 2 keeps true.
        assertEquals("2:true," + expected(3, 75, "false"), rows(new DBHelper(context), "level"));
        assertEquals("2:true," + expected(3, 60, "false"), rows(new DBHelper1(context), "level1"));
        assertEquals("2:true," + expected(3, 30, "false"), rows(new DBHelper2(context), "level1"));
        assertEquals("2:true," + expected(3, 45, "false"), rows(new DBHelper3(context), "level"));
    }

    @Test
    public void upgradesFromVersionsWithoutTheirOwnStepAddMissingLevels() {
        context.getDatabasePath("x").getParentFile().mkdirs();
        // The old versions and tops differ from the previous test, so the upgrade is checked from
        // other starting versions; the expected tables are the same.
        oldFile("level.db", "level", 40, 3);
        oldFile("level1.db", "level1", 40, 4);
        oldFile("level2.db", "level1", 20, 2);
        oldFile("level3.db", "level", 35, 5);
        assertEquals("2:true," + expected(3, 75, "false"), rows(new DBHelper(context), "level"));
        assertEquals("2:true," + expected(3, 60, "false"), rows(new DBHelper1(context), "level1"));
        assertEquals("2:true," + expected(3, 30, "false"), rows(new DBHelper2(context), "level1"));
        assertEquals("2:true," + expected(3, 45, "false"), rows(new DBHelper3(context), "level"));
    }
}
