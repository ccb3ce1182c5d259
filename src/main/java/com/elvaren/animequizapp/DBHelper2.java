/*
 * Keeps the local SQLite file level2.db with a table named level1 whose rows hold an integer id, a
 * nama text and a status text. onCreate builds the table and seeds ids 2 to 30, each with nama
 * equal to the id and status 'false'. onUpgrade runs when a file with an older version is opened
 * and adds whichever of ids 21 to 30 are missing, leaving all other rows alone.
 */
package com.elvaren.animequizapp;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Shares its schema and table name with DBHelper1 but opens its own file, so the rows and version
 * numbers of the two never mix.
 */
public class DBHelper2 extends SQLiteOpenHelper {

    private static final String db_name = "level2.db";
    /**
     * Set to 8 like DBHelper1, though each file tracks its own version; any file stored below 8
     * goes through onUpgrade once when opened.
     */
    private static final int db_version = 8;
    /**
     * As in DBHelper1, the SQL below writes the table and column names literally and does not read
     * these constants.
     */
    public static final String TABLE_NAME = "level1";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NAME = "nama";
    public static final String COLUMN_STATUS = "status";
    /** perintah SQL untuk membuat tabel level1 */
    private static final String db_create = "create table level1(id integer " +
            "primary key, nama varchar(50) not null, " +
            "status varchar(50) not null);";
    public DBHelper2(Context context) {
        super(context, db_name, null, db_version);
    }
    /**
     * Runs only for a file without schema and seeds 29 rows. Ids 21 to 30 are the same ones
     * onUpgrade fills in, so a new file and an upgraded one both hold them.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(db_create);
//INSERT OF DATA ROWS to database
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('2','2','false');");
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
        // Without a space between level1 and the column list, SQLite still parses this the same as
        // the other inserts.
        db.execSQL("INSERT INTO level1(id, nama, status)" +
                " VALUES ('25','25','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('26','26','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('27','27','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('28','28','false');");
        db.execSQL("INSERT INTO level1 (id, nama, status) " +
                "VALUES ('29','29','false');");
        db.execSQL("INSERT INTO level1(id, nama, status)" +
                " VALUES ('30','30','false');");
    }
    /**
     * Gives rows 21 to 30 only, so a stored file lacking any of 2 to 20 keeps lacking them.
     * Example: a version-3 file holding 2 to 24 gains 25 to 30, keeps 2 to 24 with their status,
     * and is then stamped 8.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // This runs for every stored version below db_version. An id that already exists is
        // skipped, so existing rows and their status are kept and 21 to 30 end up present.
        if (oldVersion < db_version) {
            db.execSQL("INSERT OR IGNORE INTO level1 (id, nama, status) " +
                    "VALUES ('21','21','false');");
            db.execSQL("INSERT OR IGNORE INTO level1 (id, nama, status) " +
                    "VALUES ('22','22','false');");
            db.execSQL("INSERT OR IGNORE INTO level1 (id, nama, status) " +
                    "VALUES ('23','23','false');");
            db.execSQL("INSERT OR IGNORE INTO level1 (id, nama, status) " +
                    "VALUES ('24','24','false');");
            db.execSQL("INSERT OR IGNORE INTO level1(id, nama, status)" +
                    " VALUES ('25','25','false');");
            db.execSQL("INSERT OR IGNORE INTO level1 (id, nama, status) " +
                    "VALUES ('26','26','false');");
            db.execSQL("INSERT OR IGNORE INTO level1 (id, nama, status) " +
                    "VALUES ('27','27','false');");
            db.execSQL("INSERT OR IGNORE INTO level1 (id, nama, status) " +
                    "VALUES ('28','28','false');");
            db.execSQL("INSERT OR IGNORE INTO level1 (id, nama, status) " +
                    "VALUES ('29','29','false');");
            db.execSQL("INSERT OR IGNORE INTO level1(id, nama, status)" +
                    " VALUES ('30','30','false');");
        }
    }
}
