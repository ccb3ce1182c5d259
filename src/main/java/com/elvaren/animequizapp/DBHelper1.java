/*
 * Keeps the local SQLite file level1.db with one table, level1, whose rows pair an integer id with
 * a nama text and a status text. SQLiteOpenHelper calls onCreate when the file has no schema yet,
 * and that method builds the table and seeds ids 2 to 60, each with nama equal to the id and
 * status 'false'. When a file written under an older version number is opened, the helper calls
 * onUpgrade once, and it inserts a fixed block of rows chosen by that old number. Both callbacks
 * run inside one transaction opened by the framework, and the stored version is raised to
 * db_version only after the callback returns normally.
 */
package com.elvaren.animequizapp;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The file level1.db is separate from the level2.db of DBHelper2, so both tables can be named
 * level1 without touching each other.
 */
public class DBHelper1 extends SQLiteOpenHelper {

    /**
     * File name inside the app's database directory; changing it makes the helper open a new,
     * empty file and run onCreate there, leaving the old file as it was.
     */
    private static final String db_name = "level1.db";
    /**
     * Stored in the file's user_version. Opening a file with a lower number calls onUpgrade, and a
     * higher stored number goes to onDowngrade, which SQLiteOpenHelper by default answers with an
     * exception. Raising this value needs a matching branch in onUpgrade, because an oldVersion of
     * 8 matches none of the branches there.
     */
    private static final int db_version = 8;
    /**
     * These names match the literals in db_create and in every INSERT below, but that SQL does not
     * read them, so renaming a constant does not rename the table or a column.
     */
    public static final String TABLE_NAME = "level1";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NAME = "nama";
    public static final String COLUMN_STATUS = "status";
    /** perintah SQL untuk membuat tabel level1 */
    private static final String db_create = "create table level1(id integer " +
            "primary key, nama varchar(50) not null, " +
            "status varchar(50) not null);";
    /**
     * Only records the name and version; the file is opened, created or upgraded on the first
     * getReadableDatabase or getWritableDatabase call. The null factory selects the default
     * cursor.
     */
    public DBHelper1(Context context) {
        super(context, db_name, null, db_version);
    }
    /**
     * Runs once, for a file with no schema, and never on later opens, so rows added here reach new
     * files only and existing files get rows only through onUpgrade. An exception from any
     * statement ends the framework's transaction without success, so no partial seed is kept.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table must exist before any INSERT. The primary key on id is what makes a repeated
        // id fail in onUpgrade, and because nama and status reject NULL, every insert has to
        // supply all three values.
        db.execSQL(db_create);
//INSERT OF DATA ROWS to database
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('2','2','false');");
        // Ids are written as quoted text in each insert here, but id is an INTEGER PRIMARY KEY, so
        // SQLite stores '3' as the integer 3 and a later insert of '3' or 3 collides with it.
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('3','3','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('4','4','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('5','5','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('6','6','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('7','7','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('8','8','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('9','9','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('10','10','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('11','11','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('12','12','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('13','13','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('14','14','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('15','15','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('16','16','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('17','17','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('18','18','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('19','19','false');");
        // Ids up to 20 are the ones a version-1 file must already hold, since the branch for that
        // version in onUpgrade starts at 21.
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('20','20','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('21','21','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('22','22','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('23','23','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('24','24','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('25','25','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('26','26','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('27','27','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('28','28','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('29','29','false');");
        // A version-2 file must already hold every id up to this one, because its branch in
        // onUpgrade starts at 31.
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('30','30','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('31','31','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('32','32','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('33','33','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('34','34','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('35','35','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('36','36','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('37','37','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('38','38','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('39','39','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('40','40','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('41','41','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('42','42','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('43','43','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('44','44','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('45','45','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('46','46','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('47','47','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('48','48','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('49','49','false');");
        // Ids up to here must exist in a version-5 file, whose branch adds only 51 to 60.
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('50','50','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('51','51','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('52','52','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('53','53','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('54','54','false');");
        // Last id a version-6 file must already hold; its branch in onUpgrade adds 56 to 60.
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('55','55','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('56','56','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('57','57','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('58','58','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('59','59','false');");
        // Highest seeded id. The loop for versions 3 and 4 and every other branch of onUpgrade
        // also end at 60, so a row above it has to be added here and in a new upgrade branch
        // together with a higher db_version.
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('60','60','false');");
    }
    /**
     * Called once per open when the stored version is below db_version, with oldVersion read from
     * the file and newVersion equal to db_version; only oldVersion picks the branch. Example: a
     * file at version 6 holding ids 2 to 55 runs only the last branch, gains 56 to 60, and is then
     * stamped version 8.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each branch tests exact stored versions, so at most one runs per upgrade and the
        // branch order does not matter. Stored version 7 gets no rows. Every branch except the
        // one for 3 and 4 assumes none of its ids exist yet. A duplicate id breaks the primary
        // key, execSQL throws, the transaction rolls back and the version stays unchanged, so the
        // same failure repeats on every open. This branch adds 31 to 60, and the table matches
        // onCreate afterwards only if the file already holds ids 2 to 30.
        if (oldVersion == 2) {
            // Thirty plain inserts without OR IGNORE, so the first id already present stops the
            // whole upgrade.
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('31','31','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('32','32','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('33','33','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('34','34','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('35','35','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('36','36','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('37','37','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('38','38','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('39','39','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('40','40','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('41','41','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('42','42','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('43','43','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('44','44','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('45','45','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('46','46','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('47','47','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('48','48','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('49','49','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('50','50','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('51','51','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('52','52','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('53','53','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('54','54','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('55','55','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('56','56','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('57','57','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('58','58','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('59','59','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('60','60','false');");
        }
        // A version-1 file gets 40 rows, 21 to 60, and ends up matching onCreate only if it
        // already holds 2 to 20 and none of 21 to 60.
        if (oldVersion == 1) {
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('21','21','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('22','22','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('23','23','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('24','24','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('25','25','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('26','26','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('27','27','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('28','28','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('29','29','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('30','30','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('31','31','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('32','32','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('33','33','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('34','34','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('35','35','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('36','36','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('37','37','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('38','38','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('39','39','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('40','40','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('41','41','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('42','42','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('43','43','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('44','44','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('45','45','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('46','46','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('47','47','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('48','48','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('49','49','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('50','50','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('51','51','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('52','52','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('53','53','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('54','54','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('55','55','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('56','56','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('57','57','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('58','58','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('59','59','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('60','60','false');");
        }
        // Ten rows, 51 to 60; the result matches onCreate only if the file holds 2 to 50 and none
        // of these.
        if (oldVersion == 5) {
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('51','51','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('52','52','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('53','53','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('54','54','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('55','55','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('56','56','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('57','57','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('58','58','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('59','59','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('60','60','false');");
        }

        // Adds whichever of 2 to 60 are missing and leaves existing rows and their status as they
        // are.
        if (oldVersion == 3 || oldVersion == 4) {
            // Walks all 59 ids from 2 to 60 and can never fail on a duplicate, so the outcome does
            // not depend on which ids the file held. Example: a version-4 file holding 2 to 40,
            // with id 7 marked 'true', gains 41 to 60 and still has 7 as 'true'.
            for (int i = 2; i <= 60; i++) {
                // Both placeholders are bound as strings; the integer affinity of id turns "7"
                // into 7 so it meets the existing key, while nama keeps the text "7", the same
                // values the quoted literals in onCreate store. Status is fixed in the SQL rather
                // than bound.
                db.execSQL("INSERT OR IGNORE INTO level1 (id, nama, status) VALUES (?,?,'false');",
                        new Object[]{String.valueOf(i), String.valueOf(i)});
            }
        }

        // Five rows, 56 to 60; the file must already hold 2 to 55 and none of these for the result
        // to match onCreate.
        if (oldVersion == 6) {
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('56','56','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('57','57','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('58','58','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('59','59','false');");
            db.execSQL("INSERT INTO level1 (id, nama, status) " +
                    "VALUES ('60','60','false');");
        }
    }
}
