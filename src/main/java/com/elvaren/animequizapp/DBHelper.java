/*
 * Keeps a SQLite table named level that holds one row per id from 2 to 75, each with a nama text
 * equal to the id and a status text that starts as 'false'. SQLiteOpenHelper decides which
 * callback runs. On a fresh file, onCreate builds the table and fills it. On an existing file
 * whose stored version is below db_version, onUpgrade adds the ids that the branch for the stored
 * version lists. Apart from creating the table, both callbacks only insert rows; no code here
 * reads rows, changes a status or deletes anything. The table and column names are public
 * constants, so callers can name them without repeating the strings.
 */
package com.elvaren.animequizapp;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * All schema facts sit in static constants. The two overrides are the only code in the class that
 * writes rows, and SQLiteOpenHelper invokes them from its open path rather than from any method
 * declared here.
 */
public class DBHelper extends SQLiteOpenHelper {
    // Constants for db name and version
    private static final String db_name = "level.db";
    /**
     * Stored inside the database file. Raising it makes SQLiteOpenHelper call onUpgrade with the
     * stored number as oldVersion. Because onUpgrade switches on oldVersion alone, a file already
     * at 8 would match none of the branches after a raise to 9 and would get no rows. Setting it
     * below a file's stored version sends the helper down its downgrade path, which throws by
     * default.
     */
    private static final int db_version = 8;

    // Constants for identifying table and columns
    public static final String TABLE_NAME = "level";
    /**
     * Declared integer primary key, so SQLite treats it as the rowid alias. The quoted values such
     * as '2' in the inserts are stored as the integer 2 through integer affinity, and a second row
     * with the same id is rejected as a constraint violation.
     */
    public static final String COLUMN_ID = "id";
    /**
     * Text column; every insert in this class writes the same digits as the id, so id 42 gets nama
     * '42'.
     */
    public static final String COLUMN_NAME = "nama";
    /**
     * Holds text, not a boolean: rows start with the five-letter string 'false', so readers have
     * to compare strings. The INSERT statements write id, nama and status as literal names instead
     * of using these constants. Changing a constant's value therefore also means editing every one
     * of those strings. Both nama and status are not null, so each insert must supply them.
     */
    public static final String COLUMN_STATUS = "status";

    // Create statements
    private static final String db_create =
            "create table " + TABLE_NAME + "("
                    + COLUMN_ID + " integer primary key, "
                    + COLUMN_NAME + " varchar(50) not null, "
                    + COLUMN_STATUS + " varchar(50) not null);";

    /**
     * Creating the helper does no disk work. The file is created or opened on the first
     * getWritableDatabase or getReadableDatabase call, and that call is what triggers onCreate or
     * onUpgrade.
     */
    public DBHelper(Context context) {
        // A null cursor factory keeps SQLite's default Cursor type for queries made through this
        // helper.
        super(context, db_name, null, db_version);
    }

    /**
     * Runs only when level.db has no schema yet; the helper then records version 8 directly, so a
     * fresh install never passes through onUpgrade. SQLiteOpenHelper wraps this call and the
     * version write in one transaction. If any statement throws, nothing is kept, the version
     * stays at zero and the next open calls onCreate again.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table has to exist before the inserts that follow. Since the file is new at this
        // point, no earlier table can clash with the create statement.
        db.execSQL(db_create);
        // Seeds ids 2 through 75, 74 rows in total, all with status 'false'; no row with id 1 is
        // written. The statements run one by one, but inside the helper's transaction, so the rows
        // land together or not at all.
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('2','2','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('3','3','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('4','4','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('5','5','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('6','6','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('7','7','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('8','8','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('9','9','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('10','10','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('11','11','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('12','12','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('13','13','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('14','14','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('15','15','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('16','16','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('17','17','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('18','18','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('19','19','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('20','20','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('21','21','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('22','22','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('23','23','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('24','24','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('25','25','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('26','26','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('27','27','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('28','28','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('29','29','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('30','30','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('31','31','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('32','32','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('33','33','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('34','34','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('35','35','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('36','36','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('37','37','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('38','38','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('39','39','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('40','40','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('41','41','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('42','42','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('43','43','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('44','44','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('45','45','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('46','46','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('47','47','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('48','48','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('49','49','false');");
        // The seed ids rise by one with no gaps. An id added to this list lands only in fresh
        // files unless matching inserts are added to the onUpgrade branches, so upgraded and fresh
        // databases would then hold different rows.
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('50','50','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('51','51','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('52','52','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('53','53','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('54','54','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('55','55','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('56','56','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('57','57','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('58','58','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('59','59','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('60','60','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('61','61','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('62','62','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('63','63','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('64','64','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('65','65','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('66','66','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('67','67','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('68','68','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('69','69','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('70','70','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('71','71','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('72','72','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('73','73','false');");
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('74','74','false');");
        // Id 75 is the highest id created here. Each upgrade branch below also stops at 75, so new
        // and upgraded databases end at the same top id.
        db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('75','75','false');");
    }

    /**
     * Receives the version stored in the file as oldVersion, which SQLiteOpenHelper only passes
     * when it is below db_version; newVersion is never consulted. Each branch matches one exact
     * oldVersion and does not fall through, so a file at version 1 runs only its own block rather
     * than every later block in turn. Any oldVersion without a branch runs no statement, yet the
     * helper still records version 8 afterwards.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The branches are exact equality tests, so their order does not change the outcome; at
        // most one block runs per upgrade.
        if(oldVersion == 2){
            // From version 2, adds ids 31 to 75, 45 rows. A plain INSERT needs each id to be
            // absent. If id 31 already exists, for example, execSQL throws a constraint error and
            // the helper's transaction discards every row of this upgrade. The file then stays at
            // version 2, and the next open tries the same block again.
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('31','31','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('32','32','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('33','33','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('34','34','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('35','35','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('36','36','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('37','37','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('38','38','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('39','39','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('40','40','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('41','41','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('42','42','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('43','43','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('44','44','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('45','45','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('46','46','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('47','47','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('48','48','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('49','49','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('50','50','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('51','51','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('52','52','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('53','53','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('54','54','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('55','55','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('56','56','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('57','57','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('58','58','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('59','59','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('60','60','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('61','61','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('62','62','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('63','63','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('64','64','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('65','65','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('66','66','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('67','67','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('68','68','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('69','69','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('70','70','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('71','71','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('72','72','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('73','73','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('74','74','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('75','75','false');");
        }else if (oldVersion == 1){
            // From version 1, adds ids 21 to 75, 55 rows, the widest range among the plain INSERT
            // branches. Worked through, a version-1 file holding ids 2 to 20 ends with the full 2
            // to 75 set. Any id from 21 to 75 that is already present makes the whole upgrade
            // throw and roll back.
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('21','21','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('22','22','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('23','23','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('24','24','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('25','25','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('26','26','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('27','27','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('28','28','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('29','29','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('30','30','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('31','31','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('32','32','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('33','33','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('34','34','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('35','35','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('36','36','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('37','37','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('38','38','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('39','39','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('40','40','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('41','41','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('42','42','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('43','43','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('44','44','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('45','45','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('46','46','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('47','47','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('48','48','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('49','49','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('50','50','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('51','51','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('52','52','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('53','53','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('54','54','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('55','55','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('56','56','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('57','57','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('58','58','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('59','59','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('60','60','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('61','61','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('62','62','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('63','63','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('64','64','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('65','65','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('66','66','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('67','67','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('68','68','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('69','69','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('70','70','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('71','71','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('72','72','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('73','73','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('74','74','false');");
            // The version 1 and version 2 blocks both cover 31 to 75. Only one branch runs per
            // upgrade, so no id in that overlap is inserted twice by this method.
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('75','75','false');");
        }else if(oldVersion == 3){
            // From version 3, adds every id from 2 to 75 that is not there yet. Rows already
            // present are left as they are.
            for (int i = 2; i <= 75; i++) {
                // Values are bound as arguments instead of being concatenated. String.valueOf(i)
                // sends text such as '17', which integer affinity stores as 17, so the OR IGNORE
                // conflict check matches existing integer ids. This is the only branch that
                // tolerates rows already present: all 74 statements execute whatever the table
                // held beforehand, and the loop finishes without a constraint error.
                db.execSQL("INSERT OR IGNORE INTO " + TABLE_NAME
                        + " (id, nama, status) VALUES (?,?,'false');",
                        new Object[]{String.valueOf(i), String.valueOf(i)});
            }
        }else if(oldVersion == 4){
            // From version 4, adds ids 51 to 75, 25 rows. A table holding 2 to 50 finishes with 2
            // to 75. A clash on any of these ids throws and rolls back the upgrade, as in the
            // version 2 block.
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('51','51','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('52','52','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('53','53','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('54','54','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('55','55','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('56','56','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('57','57','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('58','58','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('59','59','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('60','60','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('61','61','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('62','62','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('63','63','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('64','64','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('65','65','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('66','66','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('67','67','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('68','68','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('69','69','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('70','70','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('71','71','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('72','72','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('73','73','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('74','74','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('75','75','false');");
        }else if(oldVersion == 5){
            // From version 5, adds ids 61 to 75, 15 rows. None of them may exist beforehand, or
            // the upgrade throws and the file keeps version 5.
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('61','61','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('62','62','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('63','63','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('64','64','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('65','65','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('66','66','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('67','67','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('68','68','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('69','69','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('70','70','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('71','71','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('72','72','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('73','73','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('74','74','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('75','75','false');");
        }else if (oldVersion == 6){
            // From version 6, adds ids 66 to 75, 10 rows. A version-6 file holding 2 to 65 reaches
            // 2 to 75 after this block.
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('66','66','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('67','67','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('68','68','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('69','69','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('70','70','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('71','71','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('72','72','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('73','73','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('74','74','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('75','75','false');");
        }else if(oldVersion ==7){
            // From version 7, adds only ids 71 to 75, 5 rows, the smallest block. An upgrade from
            // 7 to 8 therefore adds five rows and leaves the status of every existing row as it
            // was.
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('71','71','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('72','72','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('73','73','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('74','74','false');");
            db.execSQL("INSERT INTO " + TABLE_NAME + " (id, nama, status) VALUES ('75','75','false');");
        }
    }
}
