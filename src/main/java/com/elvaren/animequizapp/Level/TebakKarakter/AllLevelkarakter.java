/*
 * Builds the level-select grid for the character quiz by binding 85 buttons and deciding, for each
 * one, whether it is open and where a tap leads. Button 1 is always open. Buttons 2 to 75 each
 * read the status column of their own row in the level table through one read-only database
 * handle. A status of "false" gives the button a locked "?" face and no click listener, while any
 * other value makes it launch a matching per-level activity. Once every status has been read, all
 * 74 cursors and the database are closed. Buttons 76 to 85 are then judged from a progress count
 * in shared preferences and open one shared activity, which is told the level number through an
 * intent extra.
 */
package com.elvaren.animequizapp.Level.TebakKarakter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.elvaren.animequizapp.Activity.AllMode;
import com.elvaren.animequizapp.Activity.HomeActivity;
import com.elvaren.animequizapp.DBHelper;
import com.elvaren.animequizapp.R;

/**
 * Activity whose whole state is set once in onCreate. Nothing later refreshes the grid, so the
 * locks shown match the database and the preferences as they were when this screen was created.
 */
public class AllLevelkarakter extends AppCompatActivity {

    /**
     * Grid buttons, where sN is bound to the view with id soalN. s1 to s75 open per-level
     * activities and s76 to s85 open MoreLevelKarakter. Adding a level therefore needs a field, a
     * findViewById line and a lock block in onCreate.
     */
    Button s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14,s15,s16,s17,s18
            ,s19,s20,s21,s22,s23,s24,s25,s26,s27,s28,s29,s30,s31,s32,s33,
            s34,s35,s36,s37,s38,s39,s40,s41,s42,s43,s44,s45,s46,s47,s48,s49,s50,s51,s52,
            s53,s54,s55,s56,s57,s58,s59,s60,s61,s62,s63,s64,
            s65,s66,s67,s68,s69,s70,s71,s72,s73,s74,s75,s76,
            s77,s78,s79,s80,s81,s82,s83,s84,s85;
    /**
     * One cursor per database-backed level. There is no cursor2: the plain cursor field serves
     * level 2, and cursor3 to cursor75 serve the level matching their suffix, 74 cursors in all.
     * They stay open until closeCursors runs after the last database read.
     */
    protected Cursor cursor,cursor3,cursor4,cursor5,cursor6,cursor7,
    cursor8,cursor9,cursor10,cursor11,cursor12,cursor13,cursor14,cursor15,cursor16,cursor17,cursor18,cursor19,cursor20,cursor21,cursor22,cursor23,cursor24,
            cursor25,cursor26,cursor27,cursor28,cursor29,cursor30,cursor31,cursor32,cursor33,cursor34,cursor35,cursor36,cursor37,cursor38,cursor39,cursor40,cursor41,cursor42,cursor43,
            cursor44,cursor45,cursor46,cursor47,cursor48,cursor49,cursor50,cursor51,cursor52,cursor53,cursor54,cursor55,cursor56,cursor57,cursor58,cursor59,cursor60,cursor61,cursor62,
                    cursor63,cursor64,cursor65,cursor66,cursor67,cursor68,cursor69,cursor70,cursor71,cursor72,cursor73,cursor74,cursor75;

    /**
     * Status text read from each level row, named like the cursors: data holds level 2 and dataN
     * holds level N. Only the exact string "false" counts as locked. Each value is read right
     * after it is assigned and not used again.
     */
    String data,data3,data4,data5,data6,data7,data8,data9,data10,data11,data12,data13,data14,data15,data16,data17,data18,data19,data20,data21,data22,data23,
    data24,data25,data26,data27,data28,data29,data30,data31,data32,data33,data34,data35,data36,data37,data38,data39,data40,data41,data42,data43,data44,data45,data46,data47,data48,data49,data50,
    data51,data52,data53,data54,data55,data56,data57,data58,data59,data60,data61,data62,data63,data64,data65,data66,data67,data68,data69,data70,data71,data72,data73,data74,data75;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before setContentView, because AppCompatActivity has to set up its
        // delegate before a layout is installed.
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below. Otherwise every lookup
        // returns null and the first setOnClickListener call throws.
        setContentView(R.layout.activity_all_levelkarakter);

        // Each sN is looked up by the id soalN. An id missing from the layout would leave its
        // field null, and the code would fail the first time that button is used further down.
        s1 = (Button) findViewById(R.id.soal1);
        s2 = (Button) findViewById(R.id.soal2);
        s3 = (Button) findViewById(R.id.soal3);
        s4 = (Button) findViewById(R.id.soal4);
        s5 = (Button) findViewById(R.id.soal5);
        s6 = (Button) findViewById(R.id.soal6);
        s7 = (Button) findViewById(R.id.soal7);
        s8 = (Button) findViewById(R.id.soal8);
        s9 = (Button) findViewById(R.id.soal9);
        s10 = (Button) findViewById(R.id.soal10);
        s11 = (Button) findViewById(R.id.soal11);
        s12 = (Button) findViewById(R.id.soal12);
        s13 = (Button) findViewById(R.id.soal13);
        s14 = (Button) findViewById(R.id.soal14);
        s15 = (Button) findViewById(R.id.soal15);
        s16 = (Button) findViewById(R.id.soal16);
        s17 = (Button) findViewById(R.id.soal17);
        s18 = (Button) findViewById(R.id.soal18);
        s19 = (Button) findViewById(R.id.soal19);
        s20 = (Button) findViewById(R.id.soal20);
        s21 = (Button) findViewById(R.id.soal21);
        s22 = (Button) findViewById(R.id.soal22);
        s23 = (Button) findViewById(R.id.soal23);
        s24 = (Button) findViewById(R.id.soal24);
        s25 = (Button) findViewById(R.id.soal25);
        s26 = (Button) findViewById(R.id.soal26);
        s27 = (Button) findViewById(R.id.soal27);
        s28 = (Button) findViewById(R.id.soal28);
        s29 = (Button) findViewById(R.id.soal29);
        s30 = (Button) findViewById(R.id.soal30);
        s31 = (Button) findViewById(R.id.soal31);
        s32 = (Button) findViewById(R.id.soal32);
        s33 = (Button) findViewById(R.id.soal33);
        s34 = (Button) findViewById(R.id.soal34);
        s35 = (Button) findViewById(R.id.soal35);
        s36 = (Button) findViewById(R.id.soal36);
        s37 = (Button) findViewById(R.id.soal37);
        s38 = (Button) findViewById(R.id.soal38);
        s39 = (Button) findViewById(R.id.soal39);
        s40 = (Button) findViewById(R.id.soal40);
        s41 = (Button) findViewById(R.id.soal41);
        s42 = (Button) findViewById(R.id.soal42);
        s43 = (Button) findViewById(R.id.soal43);
        s44 = (Button) findViewById(R.id.soal44);
        s45 = (Button) findViewById(R.id.soal45);
        s46 = (Button) findViewById(R.id.soal46);
        s47 = (Button) findViewById(R.id.soal47);
        s48 = (Button) findViewById(R.id.soal48);
        s49 = (Button) findViewById(R.id.soal49);
        s50 = (Button) findViewById(R.id.soal50);
        s51 = (Button) findViewById(R.id.soal51);
        s52 = (Button) findViewById(R.id.soal52);
        s53 = (Button) findViewById(R.id.soal53);
        s54 = (Button) findViewById(R.id.soal54);
        s55 = (Button) findViewById(R.id.soal55);
        s56 = (Button) findViewById(R.id.soal56);
        s57 = (Button) findViewById(R.id.soal57);
        s58 = (Button) findViewById(R.id.soal58);
        s59 = (Button) findViewById(R.id.soal59);
        s60 = (Button) findViewById(R.id.soal60);
        s61 = (Button) findViewById(R.id.soal61);
        s62 = (Button) findViewById(R.id.soal62);
        s63 = (Button) findViewById(R.id.soal63);
        s64 = (Button) findViewById(R.id.soal64);
        s65 = (Button) findViewById(R.id.soal65);
        s66 = (Button) findViewById(R.id.soal66);
        s67 = (Button) findViewById(R.id.soal67);
        s68 = (Button) findViewById(R.id.soal68);
        s69 = (Button) findViewById(R.id.soal69);
        s70 = (Button) findViewById(R.id.soal70);
        s71 = (Button) findViewById(R.id.soal71);
        s72 = (Button) findViewById(R.id.soal72);
        s73 = (Button) findViewById(R.id.soal73);
        s74 = (Button) findViewById(R.id.soal74);
        s75 = (Button) findViewById(R.id.soal75);
        // s76 to s85 are bound here like the rest, but their state comes later from shared
        // preferences, not from the level table.
        s76 = (Button) findViewById(R.id.soal76);
        s77 = (Button) findViewById(R.id.soal77);
        s78 = (Button) findViewById(R.id.soal78);
        s79 = (Button) findViewById(R.id.soal79);
        s80 = (Button) findViewById(R.id.soal80);
        s81 = (Button) findViewById(R.id.soal81);
        s82 = (Button) findViewById(R.id.soal82);
        s83 = (Button) findViewById(R.id.soal83);
        s84 = (Button) findViewById(R.id.soal84);
        s85 = (Button) findViewById(R.id.soal85);

        // DBHelper is given this activity as its Context. Its schema and file are set up there;
        // this screen only reads the level table.
        DBHelper myDBHelper=new DBHelper(this);
        // One readable handle serves all 74 queries below. It is closed only after every cursor
        // has been read and closed.
        SQLiteDatabase dbs=myDBHelper.getReadableDatabase();

        // Level 1 has no database check: its listener is attached unconditionally, so it stays
        // open even when every other level is locked.
        s1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AllLevelkarakter.this is needed because a plain this inside the anonymous
                // listener would be the OnClickListener, not a Context.
                Intent intent = new Intent(AllLevelkarakter.this,Karakter1.class);
                startActivity(intent);
            }
        });

        // Level 2 query. nama is compared with the quoted literal '2', and only the first matching
        // row is used, so further rows with the same nama are ignored.
        cursor = dbs.rawQuery("SELECT * FROM level where nama='2'", null);
        // The boolean from moveToFirst is ignored. If no row has nama '2', the cursor stays before
        // the first row and the getString call that follows throws, ending onCreate.
        cursor.moveToFirst();
        // The column is found by name, so column order in the table does not matter. A table
        // without a status column gives -1, and getString then throws.
        data = cursor.getString(cursor.getColumnIndex("status"));
        // The comparison is case-sensitive. "False", "0" or "" all take the else branch and unlock
        // the level. A NULL status leaves data null, and calling equals on it throws.
        if (data.equals("false")){
            // Locked look: the onpressbuton4 drawable replaces the layout background and the label
            // becomes "?". No listener is attached, so this code gives taps on a locked button
            // nothing to do.
            s2.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s2.setText("?");
        }else {
            // The unlocked path keeps the layout's own background and label and only adds the
            // click handler.
            s2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each unlocked level opens its own activity class, here Karakter2, with no
                    // extras. The target is fixed by the class literal.
                    Intent intent = new Intent(AllLevelkarakter.this,Karakter2.class);
                    startActivity(intent);
                }
            });
        }

        // Level 3 follows the same read-then-decide pattern with its own cursor3 and data3. Its
        // lock state depends only on its own row, so level 3 can be open while level 2 is locked,
        // or the other way round.
        cursor3 = dbs.rawQuery("SELECT * FROM level where nama='3'", null);
        cursor3.moveToFirst();
        data3 = cursor3.getString(cursor3.getColumnIndex("status"));
        // Example: a row with nama '3' and status "true" skips this branch and wires s3 to
        // Karakter3. A status of "false" turns s3 into a "?" button with no action.
        if (data3.equals("false")){
            s3.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s3.setText("?");
        }else {
            s3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this,Karakter3.class);
                    startActivity(intent);
                }
            });
        }

        // Level 4 reuses the handle opened above. cursor4 is not closed here; it is left open
        // until the bulk close after level 75.
        cursor4 = dbs.rawQuery("SELECT * FROM level where nama='4'", null);
        cursor4.moveToFirst();
        data4 = cursor4.getString(cursor4.getColumnIndex("status"));
        // Only the status column is consulted. The other columns returned by SELECT * play no part
        // in the decision.
        if (data4.equals("false")){
            s4.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s4.setText("?");
        }else {
            s4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this,Karakter4.class);
                    startActivity(intent);
                }
            });
        }

        // Level 5's row. An exception from a missing row here stops onCreate before any later
        // button gets its state or listener.
        cursor5 = dbs.rawQuery("SELECT * FROM level where nama='5'", null);
        cursor5.moveToFirst();
        data5 = cursor5.getString(cursor5.getColumnIndex("status"));
        if (data5.equals("false")){
            s5.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s5.setText("?");
        }else {
            // startActivity pushes Karakter5 above this grid, so pressing back from that level
            // returns here unless that screen navigates elsewhere.
            s5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this,Karakter5.class);
                    startActivity(intent);
                }
            });
        }

        // Level 6: "false" is the only locking value this code knows. Whatever writes this table
        // decides how an unlocked status is spelled.
        cursor6 = dbs.rawQuery("SELECT * FROM level where nama='6'", null);
        cursor6.moveToFirst();
        data6 = cursor6.getString(cursor6.getColumnIndex("status"));
        if (data6.equals("false")){
            s6.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s6.setText("?");
        }else {
            // Trace for level 6: status "true" makes equals return false, the else branch runs,
            // and tapping s6 starts Karakter6.
            s6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this,Karakter6.class);
                    startActivity(intent);
                }
            });
        }

        // Level 7 row. cursor7 keeps its row until closeCursors, though data7 already holds the
        // String the decision needs.
        cursor7 = dbs.rawQuery("SELECT * FROM level where nama='7'", null);
        cursor7.moveToFirst();
        data7 = cursor7.getString(cursor7.getColumnIndex("status"));
        if (data7.equals("false")){
            s7.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s7.setText("?");
        }else {
            s7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this,Karakter7.class);
                    startActivity(intent);
                }
            });
        }

        // Level 8: each query string is a complete constant, so no selection arguments are passed
        // and the second argument to rawQuery is null.
        cursor8 = dbs.rawQuery("SELECT * FROM level where nama='8'", null);
        cursor8.moveToFirst();
        data8 = cursor8.getString(cursor8.getColumnIndex("status"));
        if (data8.equals("false")){
            s8.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s8.setText("?");
        }else {
            // Example: a status of "yes" unlocks s8, because anything other than the exact "false"
            // opens the level.
            s8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this,Karakter8.class);
                    startActivity(intent);
                }
            });
        }

        // Level 9 row. The blocks run in level order, but none reads another block's result, so
        // reordering them would not change which buttons end up locked.
        cursor9 = dbs.rawQuery("SELECT * FROM level where nama='9'", null);
        cursor9.moveToFirst();
        data9 = cursor9.getString(cursor9.getColumnIndex("status"));
        if (data9.equals("false")){
            s9.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s9.setText("?");
        }else {
            s9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Karakter9 is started with a plain explicit intent. No level number is
                    // passed, because the class itself stands for the level.
                    Intent intent = new Intent(AllLevelkarakter.this,Karakter9.class);
                    startActivity(intent);
                }
            });
        }

        // Level 10: the nama literal grows to two characters but is handled the same way. Each
        // level's query text is written out in full rather than built from the number.
        cursor10 = dbs.rawQuery("SELECT * FROM level where nama='10'", null);
        cursor10.moveToFirst();
        data10 = cursor10.getString(cursor10.getColumnIndex("status"));
        // Example: with data10 = "false", s10 gets onpressbuton4 and "?". Because the else branch
        // is skipped, s10 has no click listener at all.
        if (data10.equals("false")){
            s10.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s10.setText("?");
        }else {
            s10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this,Karakter10.class);
                    startActivity(intent);
                }
            });
        }

        // Level 11: rawQuery returns its cursor positioned before the first row, which is why
        // moveToFirst has to run before any getString.
        cursor11 = dbs.rawQuery("SELECT * FROM level where nama='11'", null);
        cursor11.moveToFirst();
        data11 = cursor11.getString(cursor11.getColumnIndex("status"));
        if (data11.equals("false")){
            s11.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s11.setText("?");
        }else {
            s11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this,Karakter11.class);
                    startActivity(intent);
                }
            });
        }

        // Level 12 row. If the table holds two rows with nama '12', only the one moveToFirst lands
        // on decides s12.
        cursor12 = dbs.rawQuery("SELECT * FROM level where nama='12'", null);
        cursor12.moveToFirst();
        data12 = cursor12.getString(cursor12.getColumnIndex("status"));
        if (data12.equals("false")){
            s12.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s12.setText("?");
        }else {
            s12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this,Karakter12.class);
                    startActivity(intent);
                }
            });
        }

        // Level 13: the label is replaced only when the level is locked. An unlocked s13 keeps
        // whatever text the layout gives it.
        cursor13 = dbs.rawQuery("SELECT * FROM level where nama='13'", null);
        cursor13.moveToFirst();
        data13 = cursor13.getString(cursor13.getColumnIndex("status"));
        if (data13.equals("false")){
            s13.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s13.setText("?");
        }else {
            s13.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this,Karakter13.class);
                    startActivity(intent);
                }
            });
        }

        // Level 14: these reads run on the main thread inside onCreate, so all 74 queries finish
        // before the screen is first drawn.
        cursor14 = dbs.rawQuery("SELECT * FROM level where nama='14'", null);
        cursor14.moveToFirst();
        data14 = cursor14.getString(cursor14.getColumnIndex("status"));
        if (data14.equals("false")){
            s14.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s14.setText("?");
        }else {
            s14.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this,Karakter14.class);
                    startActivity(intent);
                }
            });
        }

        // Level 15 example: with status "true", equals("false") returns false, the else branch
        // runs, and a tap on s15 opens Karakter15.
        cursor15 = dbs.rawQuery("SELECT * FROM level where nama='15'", null);
        cursor15.moveToFirst();
        data15 = cursor15.getString(cursor15.getColumnIndex("status"));
        if (data15.equals("false")){
            s15.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s15.setText("?");
        }else {
            s15.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter15.class);
                    startActivity(intent);
                }
            });
        }

        // Level 16: the decision rests on the stored spelling, and only the lowercase word "false"
        // locks s16.
        cursor16 = dbs.rawQuery("SELECT * FROM level where nama='16'", null);
        cursor16.moveToFirst();
        data16 = cursor16.getString(cursor16.getColumnIndex("status"));
        if (data16.equals("false")){
            s16.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s16.setText("?");
        }else {
            s16.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter16.class);
                    startActivity(intent);
                }
            });
        }

        // Level 17 row. getString on a numeric value returns its text form, so a stored integer 0
        // comes back as "0" and unlocks s17.
        cursor17 = dbs.rawQuery("SELECT * FROM level where nama='17'", null);
        cursor17.moveToFirst();
        data17 = cursor17.getString(cursor17.getColumnIndex("status"));
        if (data17.equals("false")){
            s17.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s17.setText("?");
        }else {
            s17.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter17.class);
                    startActivity(intent);
                }
            });
        }

        // Level 18: the lock decision is made once. Nothing later in this activity re-enables s18
        // after it has been drawn locked.
        cursor18 = dbs.rawQuery("SELECT * FROM level where nama='18'", null);
        cursor18.moveToFirst();
        data18 = cursor18.getString(cursor18.getColumnIndex("status"));
        if (data18.equals("false")){
            s18.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s18.setText("?");
        }else {
            s18.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter18.class);
                    startActivity(intent);
                }
            });
        }

        // Level 19 example: if levels 2 to 18 hold "true" and level 19 holds "false", s19 shows
        // "?" while s2 to s18 open their activities.
        cursor19 = dbs.rawQuery("SELECT * FROM level where nama='19'", null);
        cursor19.moveToFirst();
        data19 = cursor19.getString(cursor19.getColumnIndex("status"));
        if (data19.equals("false")){
            s19.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s19.setText("?");
        }else {
            s19.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter19.class);
                    startActivity(intent);
                }
            });
        }

        // Level 20: with one cursor per level, 74 cursors stay open at once until the bulk close,
        // each holding only the rows of its own query.
        cursor20 = dbs.rawQuery("SELECT * FROM level where nama='20'", null);
        cursor20.moveToFirst();
        data20 = cursor20.getString(cursor20.getColumnIndex("status"));
        if (data20.equals("false")){
            s20.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s20.setText("?");
        }else {
            s20.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter20.class);
                    startActivity(intent);
                }
            });
        }

        // Level 21: a NULL status makes getString return null, and data21.equals then throws a
        // NullPointerException. Every level row therefore needs a non-null status.
        cursor21 = dbs.rawQuery("SELECT * FROM level where nama='21'", null);
        cursor21.moveToFirst();
        data21 = cursor21.getString(cursor21.getColumnIndex("status"));
        if (data21.equals("false")){
            s21.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s21.setText("?");
        }else {
            s21.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter21.class);
                    startActivity(intent);
                }
            });
        }

        // Level 22: data22 is written here and not read again after this if, so its only role is
        // this one decision.
        cursor22 = dbs.rawQuery("SELECT * FROM level where nama='22'", null);
        cursor22.moveToFirst();
        data22 = cursor22.getString(cursor22.getColumnIndex("status"));
        if (data22.equals("false")){
            s22.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s22.setText("?");
        }else {
            s22.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter22.class);
                    startActivity(intent);
                }
            });
        }

        // Level 23 row. An unlocked s23 gets no visual change, so the layout itself has to style
        // open buttons.
        cursor23 = dbs.rawQuery("SELECT * FROM level where nama='23'", null);
        cursor23.moveToFirst();
        data23 = cursor23.getString(cursor23.getColumnIndex("status"));
        if (data23.equals("false")){
            s23.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s23.setText("?");
        }else {
            s23.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter23.class);
                    startActivity(intent);
                }
            });
        }

        // Level 24: if the table is empty, the first query, for level 2, already throws, so
        // onCreate never reaches this block.
        cursor24 = dbs.rawQuery("SELECT * FROM level where nama='24'", null);
        cursor24.moveToFirst();
        data24 = cursor24.getString(cursor24.getColumnIndex("status"));
        if (data24.equals("false")){
            s24.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s24.setText("?");
        }else {
            s24.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter24.class);
                    startActivity(intent);
                }
            });
        }

        // Level 25: the locked look is applied with setBackground, which replaces the button's
        // whole background drawable, including any pressed-state styling from the layout.
        cursor25 = dbs.rawQuery("SELECT * FROM level where nama='25'", null);
        cursor25.moveToFirst();
        data25 = cursor25.getString(cursor25.getColumnIndex("status"));
        if (data25.equals("false")){
            s25.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s25.setText("?");
        }else {
            s25.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter25.class);
                    startActivity(intent);
                }
            });
        }

        // Level 26: startActivity in the listener runs only on a tap, long after this cursor has
        // been closed. That works because the listener needs no database data.
        cursor26 = dbs.rawQuery("SELECT * FROM level where nama='26'", null);
        cursor26.moveToFirst();
        data26 = cursor26.getString(cursor26.getColumnIndex("status"));
        if (data26.equals("false")){
            s26.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s26.setText("?");
        }else {
            s26.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter26.class);
                    startActivity(intent);
                }
            });
        }

        // Level 27 example: a status of "False" with a capital F does not equal "false", so s27
        // stays open.
        cursor27 = dbs.rawQuery("SELECT * FROM level where nama='27'", null);
        cursor27.moveToFirst();
        data27 = cursor27.getString(cursor27.getColumnIndex("status"));
        if (data27.equals("false")){
            s27.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s27.setText("?");
        }else {
            s27.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter27.class);
                    startActivity(intent);
                }
            });
        }

        // Level 28: the listener is an anonymous inner class that holds a reference to this
        // activity, which it uses as the intent's Context when tapped.
        cursor28 = dbs.rawQuery("SELECT * FROM level where nama='28'", null);
        cursor28.moveToFirst();
        data28 = cursor28.getString(cursor28.getColumnIndex("status"));
        if (data28.equals("false")){
            s28.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s28.setText("?");
        }else {
            s28.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter28.class);
                    startActivity(intent);
                }
            });
        }

        // Level 29 row. A getColumnIndex result of -1 would make getString throw here, and that is
        // the only point where the code relies on the table having a status column.
        cursor29 = dbs.rawQuery("SELECT * FROM level where nama='29'", null);
        cursor29.moveToFirst();
        data29 = cursor29.getString(cursor29.getColumnIndex("status"));
        if (data29.equals("false")){
            s29.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s29.setText("?");
        }else {
            s29.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter29.class);
                    startActivity(intent);
                }
            });
        }

        // Level 30: a row for every level from 2 to 75 must exist before this screen opens, so
        // whatever fills the level table has to create all of them.
        cursor30 = dbs.rawQuery("SELECT * FROM level where nama='30'", null);
        cursor30.moveToFirst();
        data30 = cursor30.getString(cursor30.getColumnIndex("status"));
        if (data30.equals("false")){
            s30.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s30.setText("?");
        }else {
            s30.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter30.class);
                    startActivity(intent);
                }
            });
        }

        // Level 31 example: data31 = "true" means s31 keeps its layout look and opens Karakter31
        // on tap.
        cursor31 = dbs.rawQuery("SELECT * FROM level where nama='31'", null);
        cursor31.moveToFirst();
        data31 = cursor31.getString(cursor31.getColumnIndex("status"));
        if (data31.equals("false")){
            s31.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s31.setText("?");
        }else {
            s31.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter31.class);
                    startActivity(intent);
                }
            });
        }

        // Level 32 row. getString reads the status whatever its stored type, so the comparison
        // below is always a String comparison.
        cursor32 = dbs.rawQuery("SELECT * FROM level where nama='32'", null);
        cursor32.moveToFirst();
        data32 = cursor32.getString(cursor32.getColumnIndex("status"));
        if (data32.equals("false")){
            s32.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s32.setText("?");
        }else {
            s32.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter32.class);
                    startActivity(intent);
                }
            });
        }

        // Level 33 example: if rows 33 and 34 both hold "false", s33 and s34 are locked
        // independently, each with its own drawable call and "?" label.
        cursor33 = dbs.rawQuery("SELECT * FROM level where nama='33'", null);
        cursor33.moveToFirst();
        data33 = cursor33.getString(cursor33.getColumnIndex("status"));
        if (data33.equals("false")){
            s33.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s33.setText("?");
        }else {
            s33.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this,Karakter33.class);
                    startActivity(intent);
                }
            });
        }

        // Level 34 row. The cursor34 field still refers to the cursor after the bulk close, but it
        // is not used again after that point.
        cursor34 = dbs.rawQuery("SELECT * FROM level where nama='34'", null);
        cursor34.moveToFirst();
        data34 = cursor34.getString(cursor34.getColumnIndex("status"));
        if (data34.equals("false")){
            s34.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s34.setText("?");
        }else {
            s34.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter34.class);
                    startActivity(intent);
                }
            });
        }

        // Level 35: a locked button stays enabled as a view. It only looks different and has no
        // listener, because setEnabled is never called.
        cursor35 = dbs.rawQuery("SELECT * FROM level where nama='35'", null);
        cursor35.moveToFirst();
        data35 = cursor35.getString(cursor35.getColumnIndex("status"));
        if (data35.equals("false")){
            s35.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s35.setText("?");
        }else {
            s35.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter35.class);
                    startActivity(intent);
                }
            });
        }

        // Level 36 example: status "true" on 36 and "false" on 35 leaves a gap in the grid, with
        // s35 locked and s36 open.
        cursor36 = dbs.rawQuery("SELECT * FROM level where nama='36'", null);
        cursor36.moveToFirst();
        data36 = cursor36.getString(cursor36.getColumnIndex("status"));
        if (data36.equals("false")){
            s36.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s36.setText("?");
        }else {
            s36.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter36.class);
                    startActivity(intent);
                }
            });
        }

        // Level 37: the SQL selects every column, although only status is used, so the cursor also
        // carries nama and any other columns of the row.
        cursor37 = dbs.rawQuery("SELECT * FROM level where nama='37'", null);
        cursor37.moveToFirst();
        data37 = cursor37.getString(cursor37.getColumnIndex("status"));
        if (data37.equals("false")){
            s37.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s37.setText("?");
        }else {
            s37.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter37.class);
                    startActivity(intent);
                }
            });
        }

        // Level 38 row. s38's locked look uses the same onpressbuton4 resource as every other
        // locked button in this grid.
        cursor38 = dbs.rawQuery("SELECT * FROM level where nama='38'", null);
        cursor38.moveToFirst();
        data38 = cursor38.getString(cursor38.getColumnIndex("status"));
        if (data38.equals("false")){
            s38.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s38.setText("?");
        }else {
            s38.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter38.class);
                    startActivity(intent);
                }
            });
        }

        // Level 39 example: statuses "true" for 38, "false" for 39 and "true" for 40 show s38
        // open, s39 as "?", and s40 open.
        cursor39 = dbs.rawQuery("SELECT * FROM level where nama='39'", null);
        cursor39.moveToFirst();
        data39 = cursor39.getString(cursor39.getColumnIndex("status"));
        if (data39.equals("false")){
            s39.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s39.setText("?");
        }else {
            s39.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter39.class);
                    startActivity(intent);
                }
            });
        }

        // Level 40 trace: data40 = "false" means setBackground and setText run and the else branch
        // does not, so s40 stays inert.
        cursor40 = dbs.rawQuery("SELECT * FROM level where nama='40'", null);
        cursor40.moveToFirst();
        data40 = cursor40.getString(cursor40.getColumnIndex("status"));
        if (data40.equals("false")){
            s40.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s40.setText("?");
        }else {
            s40.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter40.class);
                    startActivity(intent);
                }
            });
        }

        // Level 41: nama is matched as a quoted literal, so the number in this query and the class
        // Karakter41 in the listener must be kept in step by hand.
        cursor41 = dbs.rawQuery("SELECT * FROM level where nama='41'", null);
        cursor41.moveToFirst();
        data41 = cursor41.getString(cursor41.getColumnIndex("status"));
        if (data41.equals("false")){
            s41.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s41.setText("?");
        }else {
            s41.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter41.class);
                    startActivity(intent);
                }
            });
        }

        // Level 42 row. Nothing in this activity writes to the table, so opening this screen never
        // changes any level's status.
        cursor42 = dbs.rawQuery("SELECT * FROM level where nama='42'", null);
        cursor42.moveToFirst();
        data42 = cursor42.getString(cursor42.getColumnIndex("status"));
        if (data42.equals("false")){
            s42.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s42.setText("?");
        }else {
            s42.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter42.class);
                    startActivity(intent);
                }
            });
        }

        // Level 43 example: a status of " false" with a leading space does not equal "false", so
        // s43 would be open.
        cursor43 = dbs.rawQuery("SELECT * FROM level where nama='43'", null);
        cursor43.moveToFirst();
        data43 = cursor43.getString(cursor43.getColumnIndex("status"));
        if (data43.equals("false")){
            s43.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s43.setText("?");
        }else {
            s43.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter43.class);
                    startActivity(intent);
                }
            });
        }

        // Level 44 row. Each block touches only its own button, so another level's data cannot
        // change how s44 looks.
        cursor44 = dbs.rawQuery("SELECT * FROM level where nama='44'", null);
        cursor44.moveToFirst();
        data44 = cursor44.getString(cursor44.getColumnIndex("status"));
        if (data44.equals("false")){
            s44.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s44.setText("?");
        }else {
            s44.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter44.class);
                    startActivity(intent);
                }
            });
        }

        // Level 45 row. getString reads from the row the cursor points at, which is row 0 after
        // moveToFirst.
        cursor45 = dbs.rawQuery("SELECT * FROM level where nama='45'", null);
        cursor45.moveToFirst();
        data45 = cursor45.getString(cursor45.getColumnIndex("status"));
        if (data45.equals("false")){
            s45.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s45.setText("?");
        }else {
            s45.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter45.class);
                    startActivity(intent);
                }
            });
        }

        // Level 46 example: if every level from 46 upward holds "false", s46 to s75 all show "?",
        // while s76 to s85 still follow levelNow on their own.
        cursor46 = dbs.rawQuery("SELECT * FROM level where nama='46'", null);
        cursor46.moveToFirst();
        data46 = cursor46.getString(cursor46.getColumnIndex("status"));
        if (data46.equals("false")){
            s46.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s46.setText("?");
        }else {
            s46.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter46.class);
                    startActivity(intent);
                }
            });
        }

        // Level 47 row. setText("?") replaces the label, so a locked button no longer shows
        // whatever text the layout gave it.
        cursor47 = dbs.rawQuery("SELECT * FROM level where nama='47'", null);
        cursor47.moveToFirst();
        data47 = cursor47.getString(cursor47.getColumnIndex("status"));
        if (data47.equals("false")){
            s47.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s47.setText("?");
        }else {
            s47.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter47.class);
                    startActivity(intent);
                }
            });
        }

        // Level 48: if Karakter48 were not declared as an activity, the failure would come at tap
        // time as an ActivityNotFoundException, not during this query.
        cursor48 = dbs.rawQuery("SELECT * FROM level where nama='48'", null);
        cursor48.moveToFirst();
        data48 = cursor48.getString(cursor48.getColumnIndex("status"));
        if (data48.equals("false")){
            s48.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s48.setText("?");
        }else {
            s48.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter48.class);
                    startActivity(intent);
                }
            });
        }

        // Level 49 example: a status of "1" is not "false", so s49 opens Karakter49.
        cursor49 = dbs.rawQuery("SELECT * FROM level where nama='49'", null);
        cursor49.moveToFirst();
        data49 = cursor49.getString(cursor49.getColumnIndex("status"));
        if (data49.equals("false")){
            s49.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s49.setText("?");
        }else {
            s49.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter49.class);
                    startActivity(intent);
                }
            });
        }

        // Level 50: this block has the same shape as level 2's. Only the number, the cursor, the
        // data field, the button and the target class change.
        cursor50 = dbs.rawQuery("SELECT * FROM level where nama='50'", null);
        cursor50.moveToFirst();
        data50 = cursor50.getString(cursor50.getColumnIndex("status"));
        if (data50.equals("false")){
            s50.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s50.setText("?");
        }else {
            s50.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter50.class);
                    startActivity(intent);
                }
            });
        }

        // Level 51 row. Each open cursor keeps using the database connection until it is closed,
        // which is why dbs is closed only after closeCursors.
        cursor51 = dbs.rawQuery("SELECT * FROM level where nama='51'", null);
        cursor51.moveToFirst();
        data51 = cursor51.getString(cursor51.getColumnIndex("status"));
        if (data51.equals("false")){
            s51.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s51.setText("?");
        }else {
            s51.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter51.class);
                    startActivity(intent);
                }
            });
        }

        // Level 52: R.drawable.onpressbuton4 is looked up only on the locked path, so open buttons
        // never load it.
        cursor52 = dbs.rawQuery("SELECT * FROM level where nama='52'", null);
        cursor52.moveToFirst();
        data52 = cursor52.getString(cursor52.getColumnIndex("status"));
        if (data52.equals("false")){
            s52.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s52.setText("?");
        }else {
            s52.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter52.class);
                    startActivity(intent);
                }
            });
        }

        // Level 53 example: statuses "false" for 53 and "true" for 54 put a locked s53 right next
        // to an open s54.
        cursor53 = dbs.rawQuery("SELECT * FROM level where nama='53'", null);
        cursor53.moveToFirst();
        data53 = cursor53.getString(cursor53.getColumnIndex("status"));
        if (data53.equals("false")){
            s53.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s53.setText("?");
        }else {
            s53.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter53.class);
                    startActivity(intent);
                }
            });
        }

        // Level 54 row. Together the blocks make 74 separate queries to SQLite, each returning one
        // small cursor.
        cursor54 = dbs.rawQuery("SELECT * FROM level where nama='54'", null);
        cursor54.moveToFirst();
        data54 = cursor54.getString(cursor54.getColumnIndex("status"));
        if (data54.equals("false")){
            s54.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s54.setText("?");
        }else {
            s54.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter54.class);
                    startActivity(intent);
                }
            });
        }

        // Level 55 example: after the user opens s55 and plays it, this grid still shows what it
        // read at creation until the activity is created again.
        cursor55 = dbs.rawQuery("SELECT * FROM level where nama='55'", null);
        cursor55.moveToFirst();
        data55 = cursor55.getString(cursor55.getColumnIndex("status"));
        if (data55.equals("false")){
            s55.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s55.setText("?");
        }else {
            s55.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter55.class);
                    startActivity(intent);
                }
            });
        }

        // Level 56 row. Karakter56 is a separate class, so the set of level activities has to
        // cover the same 2-to-75 range as these blocks.
        cursor56 = dbs.rawQuery("SELECT * FROM level where nama='56'", null);
        cursor56.moveToFirst();
        data56 = cursor56.getString(cursor56.getColumnIndex("status"));
        if (data56.equals("false")){
            s56.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s56.setText("?");
        }else {
            s56.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter56.class);
                    startActivity(intent);
                }
            });
        }

        // Level 57 example: a status of "FALSE" in capitals leaves s57 open, because equals is
        // case-sensitive.
        cursor57 = dbs.rawQuery("SELECT * FROM level where nama='57'", null);
        cursor57.moveToFirst();
        data57 = cursor57.getString(cursor57.getColumnIndex("status"));
        if (data57.equals("false")){
            s57.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s57.setText("?");
        }else {
            s57.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter57.class);
                    startActivity(intent);
                }
            });
        }

        // Level 58 row. rawQuery returns a cursor even when nothing matches, so an empty result
        // shows up only as moveToFirst returning false.
        cursor58 = dbs.rawQuery("SELECT * FROM level where nama='58'", null);
        cursor58.moveToFirst();
        data58 = cursor58.getString(cursor58.getColumnIndex("status"));
        if (data58.equals("false")){
            s58.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s58.setText("?");
        }else {
            s58.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter58.class);
                    startActivity(intent);
                }
            });
        }

        // Level 59: the intent created on tap names Karakter59 directly, so no intent filter is
        // involved in resolving it.
        cursor59 = dbs.rawQuery("SELECT * FROM level where nama='59'", null);
        cursor59.moveToFirst();
        data59 = cursor59.getString(cursor59.getColumnIndex("status"));
        if (data59.equals("false")){
            s59.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s59.setText("?");
        }else {
            s59.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter59.class);
                    startActivity(intent);
                }
            });
        }

        // Level 60 example: data60 = "true" leads to the else branch and a listener. The button's
        // text stays as the layout defines it.
        cursor60 = dbs.rawQuery("SELECT * FROM level where nama='60'", null);
        cursor60.moveToFirst();
        data60 = cursor60.getString(cursor60.getColumnIndex("status"));
        if (data60.equals("false")){
            s60.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s60.setText("?");
        }else {
            s60.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter60.class);
                    startActivity(intent);
                }
            });
        }

        // Level 61: the number 61 appears in the SQL, in the cursor and data suffixes, in the
        // button field and in the target class, and all five must change together.
        cursor61 = dbs.rawQuery("SELECT * FROM level where nama='61'", null);
        cursor61.moveToFirst();
        data61 = cursor61.getString(cursor61.getColumnIndex("status"));
        if (data61.equals("false")){
            s61.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s61.setText("?");
        }else {
            s61.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter61.class);
                    startActivity(intent);
                }
            });
        }

        // Level 62 row. The where clause matches on nama only; no other column narrows which row
        // is picked.
        cursor62 = dbs.rawQuery("SELECT * FROM level where nama='62'", null);
        cursor62.moveToFirst();
        data62 = cursor62.getString(cursor62.getColumnIndex("status"));
        if (data62.equals("false")){
            s62.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s62.setText("?");
        }else {
            s62.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter62.class);
                    startActivity(intent);
                }
            });
        }

        // Level 63 example: with two rows named '63', one "false" and one "true", the result
        // depends on which comes first in the cursor, because no ORDER BY is given.
        cursor63 = dbs.rawQuery("SELECT * FROM level where nama='63'", null);
        cursor63.moveToFirst();
        data63 = cursor63.getString(cursor63.getColumnIndex("status"));
        if (data63.equals("false")){
            s63.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s63.setText("?");
        }else {
            s63.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter63.class);
                    startActivity(intent);
                }
            });
        }

        // Level 64 example: status "false" makes s64 show "?", and with no listener it does
        // nothing when tapped.
        cursor64 = dbs.rawQuery("SELECT * FROM level where nama='64'", null);
        cursor64.moveToFirst();
        data64 = cursor64.getString(cursor64.getColumnIndex("status"));
        if (data64.equals("false")){
            s64.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s64.setText("?");
        }else {
            s64.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter64.class);
                    startActivity(intent);
                }
            });
        }

        // Level 65: the database levels 65 to 75 work exactly like the earlier ones. From 76 on,
        // the source switches to preferences.
        cursor65 = dbs.rawQuery("SELECT * FROM level where nama='65'", null);
        cursor65.moveToFirst();
        data65 = cursor65.getString(cursor65.getColumnIndex("status"));
        if (data65.equals("false")){
            s65.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s65.setText("?");
        }else {
            s65.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter65.class);
                    startActivity(intent);
                }
            });
        }

        // Level 66 example: status "true" means a tap opens Karakter66, with no data passed along.
        cursor66 = dbs.rawQuery("SELECT * FROM level where nama='66'", null);
        cursor66.moveToFirst();
        data66 = cursor66.getString(cursor66.getColumnIndex("status"));
        if (data66.equals("false")){
            s66.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s66.setText("?");
        }else {
            s66.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter66.class);
                    startActivity(intent);
                }
            });
        }

        // Level 67: the locked background is set with setBackground, which requires API 16 or
        // later.
        cursor67 = dbs.rawQuery("SELECT * FROM level where nama='67'", null);
        cursor67.moveToFirst();
        data67 = cursor67.getString(cursor67.getColumnIndex("status"));
        if (data67.equals("false")){
            s67.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s67.setText("?");
        }else {
            s67.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter67.class);
                    startActivity(intent);
                }
            });
        }

        // Level 68 row. An exception from any of these reads propagates out of onCreate, so the
        // screen fails to open instead of showing a partial grid.
        cursor68 = dbs.rawQuery("SELECT * FROM level where nama='68'", null);
        cursor68.moveToFirst();
        data68 = cursor68.getString(cursor68.getColumnIndex("status"));
        if (data68.equals("false")){
            s68.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s68.setText("?");
        }else {
            s68.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter68.class);
                    startActivity(intent);
                }
            });
        }

        // Level 69 example: an empty status "" is not "false", so s69 opens.
        cursor69 = dbs.rawQuery("SELECT * FROM level where nama='69'", null);
        cursor69.moveToFirst();
        data69 = cursor69.getString(cursor69.getColumnIndex("status"));
        if (data69.equals("false")){
            s69.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s69.setText("?");
        }else {
            s69.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter69.class);
                    startActivity(intent);
                }
            });
        }

        // Level 70 row. cursor70 is one of the 74 cursors that stay open on the same database
        // handle until the bulk close.
        cursor70 = dbs.rawQuery("SELECT * FROM level where nama='70'", null);
        cursor70.moveToFirst();
        data70 = cursor70.getString(cursor70.getColumnIndex("status"));
        if (data70.equals("false")){
            s70.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s70.setText("?");
        }else {
            s70.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter70.class);
                    startActivity(intent);
                }
            });
        }

        // Level 71 example: a table in which only level 71 holds "false" locks s71 and leaves
        // every other database-backed button open.
        cursor71 = dbs.rawQuery("SELECT * FROM level where nama='71'", null);
        cursor71.moveToFirst();
        data71 = cursor71.getString(cursor71.getColumnIndex("status"));
        if (data71.equals("false")){
            s71.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s71.setText("?");
        }else {
            s71.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter71.class);
                    startActivity(intent);
                }
            });
        }

        // Level 72 row. Each open level gets exactly one listener, set once here, and nothing
        // later removes or replaces it.
        cursor72 = dbs.rawQuery("SELECT * FROM level where nama='72'", null);
        cursor72.moveToFirst();
        data72 = cursor72.getString(cursor72.getColumnIndex("status"));
        if (data72.equals("false")){
            s72.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s72.setText("?");
        }else {
            s72.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter72.class);
                    startActivity(intent);
                }
            });
        }

        // Level 73 example: data73 = "false" locks the button, and data73 = "true" makes it open
        // Karakter73.
        cursor73 = dbs.rawQuery("SELECT * FROM level where nama='73'", null);
        cursor73.moveToFirst();
        data73 = cursor73.getString(cursor73.getColumnIndex("status"));
        if (data73.equals("false")){
            s73.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s73.setText("?");
        }else {
            s73.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter73.class);
                    startActivity(intent);
                }
            });
        }

        // Level 74 row, the second-to-last button whose state comes from the table.
        cursor74 = dbs.rawQuery("SELECT * FROM level where nama='74'", null);
        cursor74.moveToFirst();
        data74 = cursor74.getString(cursor74.getColumnIndex("status"));
        if (data74.equals("false")){
            s74.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s74.setText("?");
        }else {
            s74.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter74.class);
                    startActivity(intent);
                }
            });
        }

        // Level 75 is the last level read from the table. cursor75 is closed with all the others
        // right after this block.
        cursor75 = dbs.rawQuery("SELECT * FROM level where nama='75'", null);
        cursor75.moveToFirst();
        data75 = cursor75.getString(cursor75.getColumnIndex("status"));
        if (data75.equals("false")){
            s75.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s75.setText("?");
        }else {
            s75.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, Karakter75.class);
                    startActivity(intent);
                }
            });
        }

        // This runs only after every status string has been read, since getString on a closed
        // cursor would fail. The order of the arguments does not matter.
        closeCursors(cursor,cursor3,cursor4,cursor5,cursor6,cursor7,cursor8,cursor9,cursor10,cursor11,cursor12,cursor13,
                cursor14,cursor15,cursor16,cursor17,cursor18,cursor19,cursor20,cursor21,cursor22,cursor23,cursor24,cursor25,
                cursor26,cursor27,cursor28,cursor29,cursor30,cursor31,cursor32,cursor33,cursor34,cursor35,cursor36,cursor37,
                cursor38,cursor39,cursor40,cursor41,cursor42,cursor43,cursor44,cursor45,cursor46,cursor47,cursor48,cursor49,
                cursor50,cursor51,cursor52,cursor53,cursor54,cursor55,cursor56,cursor57,cursor58,cursor59,cursor60,cursor61,
                cursor62,cursor63,cursor64,cursor65,cursor66,cursor67,cursor68,cursor69,cursor70,cursor71,cursor72,cursor73,
                cursor74,cursor75);
        // The database is closed after its cursors. No query runs later in this activity, and the
        // buttons below do not use the database.
        dbs.close();

        // Levels 76 to 85 read nothing from the database. Their lock state comes from a progress
        // integer in the preferences file named by HomeActivity.myShared, opened in private mode.
        SharedPreferences sharedPreferences = getSharedPreferences(HomeActivity.myShared, Context.MODE_PRIVATE);
        // levelNow defaults to 0 when the key is absent, which locks all ten buttons from s76 to
        // s85. Example: a stored value of 78 opens s76, s77 and s78 and locks s79 to s85.
        int l = sharedPreferences.getInt("levelNow",0);

        // Button N opens once levelNow reaches N, so l < N means locked. With l = 76 exactly, s76
        // opens but s77 does not.
        if (l<76){
            s76.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s76.setText("?");
        }else {
            s76.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every level from 76 to 85 shares the single activity MoreLevelKarakter
                    // instead of having a class per level. The extra below tells it which level to
                    // show.
                    Intent intent = new Intent(AllLevelkarakter.this, MoreLevelKarakter.class);
                    // The level is passed as the String "76", not an int, so a reader calling
                    // getIntExtra would get its default value instead of 76.
                    intent.putExtra("level","76");
                    startActivity(intent);
                }
            });
        }

        // s77 uses the same l read once above, so levelNow has to be 77 or more for it to open.
        if (l<77){
            s77.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s77.setText("?");
        }else {
            s77.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, MoreLevelKarakter.class);
                    // The extra "77" has to match this button's level. The number in the extra,
                    // not the button, tells MoreLevelKarakter which level to load.
                    intent.putExtra("level","77");
                    startActivity(intent);
                }
            });
        }

        // Example for s78: l = 77 locks it and l = 78 opens it. l is not checked against any upper
        // bound, so a large value such as 200 opens all ten buttons.
        if (l<78){
            s78.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s78.setText("?");
        }else {
            s78.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, MoreLevelKarakter.class);
                    intent.putExtra("level","78");
                    startActivity(intent);
                }
            });
        }

        // s79 opens from l = 79 on. Until then it takes the same locked look as the
        // database-backed buttons, with onpressbuton4 and "?".
        if (l<79){
            s79.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s79.setText("?");
        }else {
            s79.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, MoreLevelKarakter.class);
                    // The extra "79" travels under the key "level", which is the only data
                    // MoreLevelKarakter receives from this grid.
                    intent.putExtra("level","79");
                    startActivity(intent);
                }
            });
        }

        // s80: a levelNow of 79 keeps it locked, and the next increment to 80 would open it once
        // this screen is created again.
        if (l<80){
            s80.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s80.setText("?");
        }else {
            s80.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, MoreLevelKarakter.class);
                    intent.putExtra("level","80");
                    startActivity(intent);
                }
            });
        }

        // s81 opens from l = 81 on. Because l is read once, a change to levelNow while this screen
        // is open is not reflected here.
        if (l<81){
            s81.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s81.setText("?");
        }else {
            s81.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, MoreLevelKarakter.class);
                    intent.putExtra("level","81");
                    startActivity(intent);
                }
            });
        }

        // s82 example: with l = 85 every preference-driven button, s82 included, is open and sends
        // its own number as the extra.
        if (l<82){
            s82.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s82.setText("?");
        }else {
            s82.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, MoreLevelKarakter.class);
                    intent.putExtra("level","82");
                    startActivity(intent);
                }
            });
        }

        // s83 opens from l = 83 on. Its extra "83" must be updated together with this threshold if
        // the numbering changes.
        if (l<83){
            s83.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s83.setText("?");
        }else {
            s83.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, MoreLevelKarakter.class);
                    intent.putExtra("level","83");
                    startActivity(intent);
                }
            });
        }

        // s84 example: l = 83 leaves s84 and s85 locked while s76 to s83 are open.
        if (l<84){
            s84.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s84.setText("?");
        }else {
            s84.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, MoreLevelKarakter.class);
                    intent.putExtra("level","84");
                    startActivity(intent);
                }
            });
        }

        // s85 is the last button in the grid. levelNow has to be at least 85 to open it, and no
        // button reacts to values above 85.
        if (l<85){
            s85.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s85.setText("?");
        }else {
            s85.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelkarakter.this, MoreLevelKarakter.class);
                    intent.putExtra("level","85");
                    startActivity(intent);
                }
            });
        }

    }

    /**
     * Takes any number of cursors as varargs so the 74 fields can be closed in one call, and skips
     * null entries instead of throwing on them.
     */
    private static void closeCursors(Cursor... cursors) {
        for (Cursor c : cursors) {
            if (c != null) c.close();
        }
    }

    /**
     * Back returns to AllMode: CLEAR_TOP finishes this screen and makes the AllMode below it
     * afresh, so no copies pile up in the task.
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this explicit navigation to AllMode replaces the
        // default finish entirely.
        Intent mainIntent = new Intent(AllLevelkarakter.this,AllMode.class);
        // If no AllMode is in the task, CLEAR_TOP has nothing to clear and a new AllMode is simply
        // started above this screen.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
    }
}
