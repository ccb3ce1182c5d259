/*
 * Creates and upgrades the SQLite file level3.db, whose single level table has one row per level
 * for levels 2 to 45, each starting with status 'false'. SQLiteOpenHelper calls onCreate when the
 * file does not exist yet and onUpgrade when the file's stored version is below db_version.
 * onUpgrade only adds missing rows and changes no schema or existing status. Level 1 never gets a
 * row here.
 */
package com.elvaren.animequizapp;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds one row per level, keyed by level number, with the level's state kept as text in the
 * status column (COLUMN_STATUS).
 */
public class DBHelper3 extends SQLiteOpenHelper {
    public static final String TABLE_NAME = "level";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NAME = "nama";
    public static final String COLUMN_STATUS = "status";
    /**
     * Changing the file name makes the helper open a fresh file through onCreate, so rows in the
     * old file are no longer read.
     */
    private static final String db_name = "level3.db";
    /**
     * Raising this number makes every existing file run onUpgrade on its next open. onDowngrade is
     * not overridden, so lowering it makes opening an existing newer file throw.
     */
    private static final int db_version = 8;
    /**
     * The id is an INTEGER PRIMARY KEY, so a second row with the same id is rejected. Status is
     * free text rather than a boolean column, and both text columns refuse null.
     */
    private static final String db_create = "create table "+ TABLE_NAME +"(" +
            COLUMN_ID+ " integer primary key, " +
            COLUMN_NAME+ " varchar(50) not null, " +
            COLUMN_STATUS+ " varchar(50) not null);";

    /**
     * A null factory means the default cursor factory. The file is not opened here but on the
     * first getReadableDatabase or getWritableDatabase call.
     */
    public DBHelper3(Context context) {
        super(context, db_name, null, db_version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table must exist before the seed inserts. The helper runs onCreate in one
        // transaction, so a failed insert leaves no half-built file.
        db.execSQL(db_create);
        // The ids are quoted, but the integer primary key stores '2' as the integer 2, so later
        // lookups by number match it. The seed covers 44 rows, ids 2 through 45.
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('2','2','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('3','3','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('4','4','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('5','5','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('6','6','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('7','7','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('8','8','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('9','9','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('10','10','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('11','11','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('12','12','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('13','13','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('14','14','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('15','15','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('16','16','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('17','17','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('18','18','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('19','19','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('20','20','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('21','21','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('22','22','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('23','23','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('24','24','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('25','25','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('26','26','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('27','27','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('28','28','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('29','29','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('30','30','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('31','31','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('32','32','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('33','33','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('34','34','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('35','35','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('36','36','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('37','37','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('38','38','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('39','39','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('40','40','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('41','41','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('42','42','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('43','43','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('44','44','false');");
        db.execSQL("INSERT INTO level (id, nama, status) VALUES ('45','45','false');");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each branch adds only the ids a file at that version lacks. A version-4 file must end at
        // 30 and a version-6 file at 40, or the primary key rejects the first insert and the whole
        // upgrade rolls back. An upgrade from 4 to 8 runs once, so only this branch applies, and
        // it already reaches 45. Any other old version gets whichever of 2 to 45 it lacks. A level
        // added past 45 needs a row in onCreate and in every branch here.
        if (oldVersion==4) {
            // Fifteen rows, ids 31 to 45, top up a file that already holds ids 2 to 30.
            db.execSQL("INSERT INTO level (id, nama, status) VALUES ('31','31','false');");
            db.execSQL("INSERT INTO level (id, nama, status) VALUES ('32','32','false');");
            db.execSQL("INSERT INTO level (id, nama, status) VALUES ('33','33','false');");
            db.execSQL("INSERT INTO level (id, nama, status) VALUES ('34','34','false');");
            db.execSQL("INSERT INTO level (id, nama, status) VALUES ('35','35','false');");
            db.execSQL("INSERT INTO level (id, nama, status) VALUES ('36','36','false');");
            db.execSQL("INSERT INTO level (id, nama, status) VALUES ('37','37','false');");
            db.execSQL("INSERT INTO level (id, nama, status) VALUES ('38','38','false');");
            db.execSQL("INSERT INTO level (id, nama, status) VALUES ('39','39','false');");
            db.execSQL("INSERT INTO level (id, nama, status) VALUES ('40','40','false');");
            db.execSQL("INSERT INTO level (id, nama, status) VALUES ('41','41','false');");
            db.execSQL("INSERT INTO level (id, nama, status) VALUES ('42','42','false');");
            db.execSQL("INSERT INTO level (id, nama, status) VALUES ('43','43','false');");
            db.execSQL("INSERT INTO level (id, nama, status) VALUES ('44','44','false');");
            db.execSQL("INSERT INTO level (id, nama, status) VALUES ('45','45','false');");
        }
        else if(oldVersion==6) {
            // Five rows, ids 41 to 45, top up a file that already holds ids 2 to 40.
            db.execSQL("INSERT INTO level (id, nama, status) VALUES ('41','41','false');");
            db.execSQL("INSERT INTO level (id, nama, status) VALUES ('42','42','false');");
            db.execSQL("INSERT INTO level (id, nama, status) VALUES ('43','43','false');");
            db.execSQL("INSERT INTO level (id, nama, status) VALUES ('44','44','false');");
            db.execSQL("INSERT INTO level (id, nama, status) VALUES ('45','45','false');");
        }
        else {
            // Rows already present are left as they are, status included.
            for (int i = 2; i <= 45; i++) {
                // OR IGNORE skips any id the primary key already holds, so the loop fills only
                // gaps. For example, a file holding ids 2 to 20 gains 21 to 45, and a file already
                // at 45 gains nothing. Both values are bound as strings through the placeholders,
                // and the id is stored as an integer as in onCreate.
                db.execSQL("INSERT OR IGNORE INTO level (id, nama, status) VALUES (?,?,'false');",
                        new Object[]{String.valueOf(i), String.valueOf(i)});
            }
        }
    }
}
