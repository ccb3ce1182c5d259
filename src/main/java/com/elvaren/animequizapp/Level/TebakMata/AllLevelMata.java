/*
 * Builds a level-select screen for one quiz mode. It binds numbered buttons from the layout, reads
 * each level's lock status from a local SQLite table through DBHelper3, and wires each unlocked
 * button to start the matching Mata activity. Level 1 is never queried and is always wired. Levels
 * 2 to 45 each run one query on the same readable database, and each status string is copied out
 * before any cursor is closed. All cursors, then the database, are closed at the end of onCreate,
 * after every listener is set, and back navigation goes to AllMode instead of the default finish.
 */
package com.elvaren.animequizapp.Level.TebakMata;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.elvaren.animequizapp.Activity.AllMode;
import com.elvaren.animequizapp.DBHelper3;
import com.elvaren.animequizapp.R;

/**
 * Lock state is read only once, in onCreate. Nothing in this class re-reads the table in onResume
 * or elsewhere, so a level whose status changes while this activity stays alive keeps its old look
 * until the activity is created again.
 */
public class AllLevelMata extends AppCompatActivity{
    /**
     * Buttons named by level number: sN is the view with id soalN in activity_all_level_mata. The
     * level blocks in onCreate read sN directly, so a field must be bound before its block runs.
     */
    Button s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, s19,
            s20, s21, s22, s23, s24, s25, s26, s27, s28, s29, s30, s31, s32, s33, s34, s35, s36, s37, s38, s39,
            s40, s41, s42, s43, s44, s45, s46, s47, s48, s49, s50;
    /**
     * Cursor for level 2. There is no cursor2, so level 2 uses this unnumbered field while every
     * later level N uses cursorN.
     */
    protected Cursor cursor;
    /**
     * Each cursorN field holds its query result only until the closing loop at the end of
     * onCreate. After onCreate these fields point at closed cursors and must not be read again.
     */
    protected Cursor cursor3;
    protected Cursor cursor4;
    protected Cursor cursor5;
    protected Cursor cursor6;
    protected Cursor cursor7;
    protected Cursor cursor8;
    protected Cursor cursor9;
    protected Cursor cursor10;
    protected Cursor cursor11;
    protected Cursor cursor12;
    protected Cursor cursor13;
    protected Cursor cursor14;
    protected Cursor cursor15;
    protected Cursor cursor16;
    protected Cursor cursor17;
    protected Cursor cursor18;
    protected Cursor cursor19;
    protected Cursor cursor20;
    protected Cursor cursor21;
    protected Cursor cursor22;
    protected Cursor cursor23;
    protected Cursor cursor24;
    protected Cursor cursor25;
    protected Cursor cursor26;
    protected Cursor cursor27;
    protected Cursor cursor28;
    protected Cursor cursor29;
    protected Cursor cursor30;
    protected Cursor cursor31;
    protected Cursor cursor32;
    protected Cursor cursor33;
    protected Cursor cursor34;
    protected Cursor cursor35;
    protected Cursor cursor36;
    protected Cursor cursor37;
    protected Cursor cursor38;
    protected Cursor cursor39;
    protected Cursor cursor40;
    protected Cursor cursor41;
    protected Cursor cursor42;
    protected Cursor cursor43;
    protected Cursor cursor44;
    protected Cursor cursor45;
    protected Cursor cursor46;
    protected Cursor cursor47;
    protected Cursor cursor48;
    protected Cursor cursor49;
    protected Cursor cursor50;

    /**
     * Status text copied out of the cursors: data holds level 2 and dataN holds level N, following
     * the cursor naming. Because these are plain Strings, their values remain readable after the
     * cursors are closed.
     */
    String data, data3, data4, data5, data6, data7, data8, data9, data10, data11, data12, data13, data14, data15, data16, data17, data18, data19,
            data20, data21, data22, data23, data24, data25, data26, data27, data28, data29, data30, data31, data32, data33, data34, data35, data36, data37, data38, data39,
            data40, data41, data42, data43, data44, data45, data46, data47, data48, data49, data50;

    /**
     * onCreate does the whole setup in one pass: bind views, open the database, build intents, run
     * one query per level and choose locked or unlocked, then close the cursors and the database.
     * Every query runs here on the main thread, before the screen first draws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so AppCompat and any saved state are set up before the layout
        // is inflated.
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call. Without it every lookup returns
        // null, and the first setOnClickListener call below would throw.
        setContentView(R.layout.activity_all_level_mata);
        // Each cast assumes the view with that id is a Button. A different view type under that id
        // would throw ClassCastException here.
        s1 = (Button) findViewById(R.id.soal1);
        s2 = (Button) findViewById(R.id.soal2);
        s3 = (Button) findViewById(R.id.soal3);
        s4 = (Button) findViewById(R.id.soal4);
        s5 = (Button) findViewById(R.id.soal5);
        s6 = (Button) findViewById(R.id.soal6);
        s7 = (Button) findViewById(R.id.soal7);
        s8 = (Button) findViewById(R.id.soal8);
        s9 = (Button) findViewById(R.id.soal9);
        // From s10 on, the ids keep the soalN pattern. Each field must pair with the id of the
        // same number, because the block for level N reads sN.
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
        // Lookups stop at soal45, matching the last level queried below.
        s45 = (Button) findViewById(R.id.soal45);
        // The helper and database handle are local to onCreate, and db is closed at the end of
        // this method.
        DBHelper3 dbHelper = new DBHelper3(this);
        // A readable handle is enough because this screen only runs SELECTs. They target a table
        // named level that must have at least the columns nama and status.
        final SQLiteDatabase db = dbHelper.getReadableDatabase();

        // One explicit Intent per level is built before any listener, so each anonymous listener
        // can capture its own. The same Intent object is reused on every tap, and with no flags
        // set each tap asks the system to start MataN again.
        final Intent in1 = new Intent(this, Mata1.class);
        // Level N maps to MataN through inN. The listener on sN names inN, so a mismatch in these
        // numbers would send a button to the wrong quiz.
        final Intent in2 = new Intent(this, Mata2.class);
        final Intent in3 = new Intent(this, Mata3.class);
        final Intent in4 = new Intent(this, Mata4.class);
        final Intent in5 = new Intent(this, Mata5.class);
        final Intent in6 = new Intent(this, Mata6.class);
        final Intent in7 = new Intent(this, Mata7.class);
        final Intent in8 = new Intent(this, Mata8.class);
        final Intent in9 = new Intent(this, Mata9.class);
        final Intent in10 = new Intent(this, Mata10.class);
        final Intent in11 = new Intent(this, Mata11.class);
        final Intent in12 = new Intent(this, Mata12.class);
        final Intent in13 = new Intent(this, Mata13.class);
        final Intent in14 = new Intent(this, Mata14.class);
        final Intent in15 = new Intent(this, Mata15.class);
        final Intent in16 = new Intent(this, Mata16.class);
        final Intent in17 = new Intent(this, Mata17.class);
        final Intent in18 = new Intent(this, Mata18.class);
        final Intent in19 = new Intent(this, Mata19.class);
        final Intent in20 = new Intent(this, Mata20.class);
        final Intent in21 = new Intent(this, Mata21.class);
        final Intent in22 = new Intent(this, Mata22.class);
        final Intent in23 = new Intent(this, Mata23.class);
        final Intent in24 = new Intent(this, Mata24.class);
        final Intent in25 = new Intent(this, Mata25.class);
        final Intent in26 = new Intent(this, Mata26.class);
        final Intent in27 = new Intent(this, Mata27.class);
        final Intent in28 = new Intent(this, Mata28.class);
        final Intent in29 = new Intent(this, Mata29.class);
        final Intent in30 = new Intent(this, Mata30.class);
        final Intent in31 = new Intent(this, Mata31.class);
        final Intent in32 = new Intent(this, Mata32.class);
        final Intent in33 = new Intent(this, Mata33.class);
        final Intent in34 = new Intent(this, Mata34.class);
        final Intent in35 = new Intent(this, Mata35.class);
        final Intent in36 = new Intent(this, Mata36.class);
        final Intent in37 = new Intent(this, Mata37.class);
        final Intent in38 = new Intent(this, Mata38.class);
        final Intent in39 = new Intent(this, Mata39.class);
        final Intent in40 = new Intent(this, Mata40.class);
        final Intent in41 = new Intent(this, Mata41.class);
        final Intent in42 = new Intent(this, Mata42.class);
        final Intent in43 = new Intent(this, Mata43.class);
        final Intent in44 = new Intent(this, Mata44.class);
        // Intents are built for locked levels too. A locked level's intent is just never given to
        // a listener during this pass.
        final Intent in45 = new Intent(this, Mata45.class);




        // Level 1 has no status check. Its button is wired unconditionally, so the first level
        // opens even if the table has no row for it.
        s1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting Mata1 does not finish this screen. This activity stays in the back
                // stack below the started activity.
                startActivity(in1);
            }
        });

        // Locked levels (status "false") show "?" and get no click listener
        cursor = db.rawQuery("SELECT * FROM level where nama='2'", null);
        // Precondition: a row with nama '2' exists. With zero matches moveToFirst returns false
        // and the getString call that follows throws, ending onCreate. With several matching rows,
        // only the first row's status counts.
        cursor.moveToFirst();
        // getColumnIndex finds status by name, so column order in the table does not matter. If
        // status were absent from the result, the index would be -1 and getString would fail.
        data = cursor.getString(cursor.getColumnIndex("status"));
        // String.equals is exact and case-sensitive: 'false' locks, while 'False', 'FALSE' or
        // 'true' all fall to the else branch and unlock. A null status would throw here, so the
        // column must hold a value for every level row.
        if (data.equals("false")) {
            // Locked look: the onpressbuton4 drawable replaces the layout's background, so the
            // button's normal and pressed appearance become whatever that drawable defines.
            s2.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s2.setText("?");
        }else {
            // Only this branch attaches a listener, so a button whose status read 'false' at
            // creation has no click handler at all.
            s2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in2);
                }
            });
        }

        // Level 3 repeats the level 2 steps with cursor3 and data3. Example: a row with nama '3'
        // and status 'false' leaves s3 showing '?', and tapping it cannot open Mata3 from here.
        cursor3 = db.rawQuery("SELECT * FROM level where nama='3'", null);
        cursor3.moveToFirst();
        data3 = cursor3.getString(cursor3.getColumnIndex("status"));
        if (data3.equals("false")) {
            s3.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s3.setText("?");
        }else {
            s3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in3);
                }
            });
        }

        // The level number is written into the SQL text itself. The second rawQuery argument is
        // null because the statement has no ? placeholders to bind.
        cursor4 = db.rawQuery("SELECT * FROM level where nama='4'", null);
        cursor4.moveToFirst();
        data4 = cursor4.getString(cursor4.getColumnIndex("status"));
        if (data4.equals("false")) {
            s4.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s4.setText("?");
        }else {
            s4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in4);
                }
            });
        }

        // Trace for level 5 with status 'true': data5 is 'true', so equals('false') is false. s5
        // keeps its layout background and text and gets a listener that starts in5, which opens
        // Mata5.
        cursor5 = db.rawQuery("SELECT * FROM level where nama='5'", null);
        cursor5.moveToFirst();
        data5 = cursor5.getString(cursor5.getColumnIndex("status"));
        if (data5.equals("false")) {
            s5.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s5.setText("?");
        }else {
            s5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in5);
                }
            });
        }

        // Each block depends only on its own row. Level 6 opens if its own status is not 'false',
        // whatever the earlier levels hold; block order only sets when each query runs.
        cursor6 = db.rawQuery("SELECT * FROM level where nama='6'", null);
        cursor6.moveToFirst();
        data6 = cursor6.getString(cursor6.getColumnIndex("status"));
        if (data6.equals("false")) {
            s6.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s6.setText("?");
        }else {
            s6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in6);
                }
            });
        }

        // Every block uses the single db handle opened above. It has to stay open until the block
        // for level 45 has read its status.
        cursor7 = db.rawQuery("SELECT * FROM level where nama='7'", null);
        cursor7.moveToFirst();
        data7 = cursor7.getString(cursor7.getColumnIndex("status"));
        if (data7.equals("false")) {
            s7.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s7.setText("?");
        }else {
            s7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in7);
                }
            });
        }

        // cursor8 is only read here, before the close loop. data8 keeps the copied text after the
        // loop, but the cursor itself can no longer be read once closed.
        cursor8 = db.rawQuery("SELECT * FROM level where nama='8'", null);
        cursor8.moveToFirst();
        data8 = cursor8.getString(cursor8.getColumnIndex("status"));
        if (data8.equals("false")) {
            s8.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s8.setText("?");
        }else {
            s8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in8);
                }
            });
        }

        // Level 9: status text 'false' gives s9 the onpressbuton4 background and '?', and a tap
        // does nothing because no listener is set. Any other stored text makes a tap start Mata9.
        cursor9 = db.rawQuery("SELECT * FROM level where nama='9'", null);
        cursor9.moveToFirst();
        data9 = cursor9.getString(cursor9.getColumnIndex("status"));
        if (data9.equals("false")) {
            s9.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s9.setText("?");
        }else {
            s9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in9);
                }
            });
        }

        // From level 10 the quoted name has two digits. The WHERE clause compares the whole value,
        // so nama '10' is picked, not a row named '1'.
        cursor10 = db.rawQuery("SELECT * FROM level where nama='10'", null);
        cursor10.moveToFirst();
        data10 = cursor10.getString(cursor10.getColumnIndex("status"));
        if (data10.equals("false")) {
            s10.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s10.setText("?");
        }else {
            s10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in10);
                }
            });
        }

        cursor11 = db.rawQuery("SELECT * FROM level where nama='11'", null);
        cursor11.moveToFirst();
        data11 = cursor11.getString(cursor11.getColumnIndex("status"));
        if (data11.equals("false")) {
            s11.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s11.setText("?");
        }else {
            s11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in11);
                }
            });
        }

        // Level 12: changing how locked levels look means editing the drawable and the '?' text in
        // every block, because each block has its own copy of the code.
        cursor12 = db.rawQuery("SELECT * FROM level where nama='12'", null);
        cursor12.moveToFirst();
        data12 = cursor12.getString(cursor12.getColumnIndex("status"));
        if (data12.equals("false")) {
            s12.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s12.setText("?");
        }else {
            s12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in12);
                }
            });
        }

        cursor13 = db.rawQuery("SELECT * FROM level where nama='13'", null);
        cursor13.moveToFirst();
        data13 = cursor13.getString(cursor13.getColumnIndex("status"));
        if (data13.equals("false")) {
            s13.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s13.setText("?");
        }else {
            s13.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in13);
                }
            });
        }

        // data14 is assigned here and tested on the next line. Since it is a field, the value
        // stays for the life of the activity.
        cursor14 = db.rawQuery("SELECT * FROM level where nama='14'", null);
        cursor14.moveToFirst();
        data14 = cursor14.getString(cursor14.getColumnIndex("status"));
        if (data14.equals("false")) {
            s14.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s14.setText("?");
        }else {
            s14.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in14);
                }
            });
        }

        cursor15 = db.rawQuery("SELECT * FROM level where nama='15'", null);
        cursor15.moveToFirst();
        data15 = cursor15.getString(cursor15.getColumnIndex("status"));
        if (data15.equals("false")) {
            s15.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s15.setText("?");
        }else {
            s15.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in15);
                }
            });
        }

        // Level 16: the listener is an anonymous inner class that captures in16. Because in16 is
        // final and assigned once, every tap on s16 launches Mata16.
        cursor16 = db.rawQuery("SELECT * FROM level where nama='16'", null);
        cursor16.moveToFirst();
        data16 = cursor16.getString(cursor16.getColumnIndex("status"));
        if (data16.equals("false")) {
            s16.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s16.setText("?");
        }else {
            s16.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in16);
                }
            });
        }

        cursor17 = db.rawQuery("SELECT * FROM level where nama='17'", null);
        cursor17.moveToFirst();
        data17 = cursor17.getString(cursor17.getColumnIndex("status"));
        if (data17.equals("false")) {
            s17.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s17.setText("?");
        }else {
            s17.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in17);
                }
            });
        }

        // Level 18 example: statuses 'false' for 18 and 'true' for 19 show s18 locked and s19 open
        // at the same time. This screen does not require levels to unlock in order.
        cursor18 = db.rawQuery("SELECT * FROM level where nama='18'", null);
        cursor18.moveToFirst();
        data18 = cursor18.getString(cursor18.getColumnIndex("status"));
        if (data18.equals("false")) {
            s18.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s18.setText("?");
        }else {
            s18.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in18);
                }
            });
        }

        cursor19 = db.rawQuery("SELECT * FROM level where nama='19'", null);
        cursor19.moveToFirst();
        data19 = cursor19.getString(cursor19.getColumnIndex("status"));
        if (data19.equals("false")) {
            s19.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s19.setText("?");
        }else {
            s19.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in19);
                }
            });
        }

        // The query selects every column, but only status is read. Any other columns in the row
        // are ignored.
        cursor20 = db.rawQuery("SELECT * FROM level where nama='20'", null);
        cursor20.moveToFirst();
        data20 = cursor20.getString(cursor20.getColumnIndex("status"));
        if (data20.equals("false")) {
            s20.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s20.setText("?");
        }else {
            s20.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in20);
                }
            });
        }

        cursor21 = db.rawQuery("SELECT * FROM level where nama='21'", null);
        cursor21.moveToFirst();
        data21 = cursor21.getString(cursor21.getColumnIndex("status"));
        if (data21.equals("false")) {
            s21.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s21.setText("?");
        }else {
            s21.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in21);
                }
            });
        }

        // A query error, such as a missing level table, throws from rawQuery and stops onCreate
        // before the remaining levels are processed.
        cursor22 = db.rawQuery("SELECT * FROM level where nama='22'", null);
        cursor22.moveToFirst();
        data22 = cursor22.getString(cursor22.getColumnIndex("status"));
        if (data22.equals("false")) {
            s22.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s22.setText("?");
        }else {
            s22.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in22);
                }
            });
        }

        cursor23 = db.rawQuery("SELECT * FROM level where nama='23'", null);
        cursor23.moveToFirst();
        data23 = cursor23.getString(cursor23.getColumnIndex("status"));
        if (data23.equals("false")) {
            s23.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s23.setText("?");
        }else {
            s23.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in23);
                }
            });
        }

        cursor24 = db.rawQuery("SELECT * FROM level where nama='24'", null);
        cursor24.moveToFirst();
        data24 = cursor24.getString(cursor24.getColumnIndex("status"));
        if (data24.equals("false")) {
            s24.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s24.setText("?");
        }else {
            s24.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in24);
                }
            });
        }

        cursor25 = db.rawQuery("SELECT * FROM level where nama='25'", null);
        cursor25.moveToFirst();
        data25 = cursor25.getString(cursor25.getColumnIndex("status"));
        if (data25.equals("false")) {
            s25.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s25.setText("?");
        }else {
            s25.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in25);
                }
            });
        }

        // setText('?') replaces whatever label the layout gave s26, so the text no longer shows
        // which level the button is for.
        cursor26 = db.rawQuery("SELECT * FROM level where nama='26'", null);
        cursor26.moveToFirst();
        data26 = cursor26.getString(cursor26.getColumnIndex("status"));
        if (data26.equals("false")) {
            s26.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s26.setText("?");
        }else {
            s26.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in26);
                }
            });
        }

        cursor27 = db.rawQuery("SELECT * FROM level where nama='27'", null);
        cursor27.moveToFirst();
        data27 = cursor27.getString(cursor27.getColumnIndex("status"));
        if (data27.equals("false")) {
            s27.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s27.setText("?");
        }else {
            s27.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in27);
                }
            });
        }

        // Level 28: the locked or unlocked choice is made once, here. Neither branch runs again
        // while this activity instance is alive.
        cursor28 = db.rawQuery("SELECT * FROM level where nama='28'", null);
        cursor28.moveToFirst();
        data28 = cursor28.getString(cursor28.getColumnIndex("status"));
        if (data28.equals("false")) {
            s28.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s28.setText("?");
        }else {
            s28.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in28);
                }
            });
        }

        cursor29 = db.rawQuery("SELECT * FROM level where nama='29'", null);
        cursor29.moveToFirst();
        data29 = cursor29.getString(cursor29.getColumnIndex("status"));
        if (data29.equals("false")) {
            s29.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s29.setText("?");
        }else {
            s29.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in29);
                }
            });
        }

        // Unlocked path for level 30: row ('30', 'true') sets data30 to 'true', the else branch
        // sets the listener on s30, and a tap calls startActivity(in30), opening Mata30 above this
        // screen.
        cursor30 = db.rawQuery("SELECT * FROM level where nama='30'", null);
        cursor30.moveToFirst();
        data30 = cursor30.getString(cursor30.getColumnIndex("status"));
        if (data30.equals("false")) {
            s30.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s30.setText("?");
        }else {
            s30.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in30);
                }
            });
        }

        cursor31 = db.rawQuery("SELECT * FROM level where nama='31'", null);
        cursor31.moveToFirst();
        data31 = cursor31.getString(cursor31.getColumnIndex("status"));
        if (data31.equals("false")) {
            s31.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s31.setText("?");
        }else {
            s31.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in31);
                }
            });
        }

        // Level 32: each block opens a new cursor instead of reusing one. Every one of these
        // cursors is listed in the close loop below.
        cursor32 = db.rawQuery("SELECT * FROM level where nama='32'", null);
        cursor32.moveToFirst();
        data32 = cursor32.getString(cursor32.getColumnIndex("status"));
        if (data32.equals("false")) {
            s32.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s32.setText("?");
        }else {
            s32.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in32);
                }
            });
        }

        cursor33 = db.rawQuery("SELECT * FROM level where nama='33'", null);
        cursor33.moveToFirst();
        data33 = cursor33.getString(cursor33.getColumnIndex("status"));
        if (data33.equals("false")) {
            s33.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s33.setText("?");
        }else {
            s33.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in33);
                }
            });
        }

        // Level 34: the 44 queries, for levels 2 through 45, run one after another on the UI
        // thread. Their total time adds to how long this screen takes to appear.
        cursor34 = db.rawQuery("SELECT * FROM level where nama='34'", null);
        cursor34.moveToFirst();
        data34 = cursor34.getString(cursor34.getColumnIndex("status"));
        if (data34.equals("false")) {
            s34.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s34.setText("?");
        }else {
            s34.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in34);
                }
            });
        }

        cursor35 = db.rawQuery("SELECT * FROM level where nama='35'", null);
        cursor35.moveToFirst();
        data35 = cursor35.getString(cursor35.getColumnIndex("status"));
        if (data35.equals("false")) {
            s35.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s35.setText("?");
        }else {
            s35.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in35);
                }
            });
        }

        cursor36 = db.rawQuery("SELECT * FROM level where nama='36'", null);
        cursor36.moveToFirst();
        data36 = cursor36.getString(cursor36.getColumnIndex("status"));
        if (data36.equals("false")) {
            s36.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s36.setText("?");
        }else {
            s36.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in36);
                }
            });
        }

        cursor37 = db.rawQuery("SELECT * FROM level where nama='37'", null);
        cursor37.moveToFirst();
        data37 = cursor37.getString(cursor37.getColumnIndex("status"));
        if (data37.equals("false")) {
            s37.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s37.setText("?");
        }else {
            s37.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in37);
                }
            });
        }

        // Level 38 works like the others. A locked s38 still takes touches, but with no listener a
        // tap has no effect.
        cursor38 = db.rawQuery("SELECT * FROM level where nama='38'", null);
        cursor38.moveToFirst();
        data38 = cursor38.getString(cursor38.getColumnIndex("status"));
        if (data38.equals("false")) {
            s38.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s38.setText("?");
        }else {
            s38.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in38);
                }
            });
        }

        cursor39 = db.rawQuery("SELECT * FROM level where nama='39'", null);
        cursor39.moveToFirst();
        data39 = cursor39.getString(cursor39.getColumnIndex("status"));
        if (data39.equals("false")) {
            s39.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s39.setText("?");
        }else {
            s39.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in39);
                }
            });
        }

        cursor40 = db.rawQuery("SELECT * FROM level where nama='40'", null);
        cursor40.moveToFirst();
        data40 = cursor40.getString(cursor40.getColumnIndex("status"));
        if (data40.equals("false")) {
            s40.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s40.setText("?");
        }else {
            s40.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in40);
                }
            });
        }

        cursor41 = db.rawQuery("SELECT * FROM level where nama='41'", null);
        cursor41.moveToFirst();
        data41 = cursor41.getString(cursor41.getColumnIndex("status"));
        if (data41.equals("false")) {
            s41.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s41.setText("?");
        }else {
            s41.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in41);
                }
            });
        }

        // Level 42: the onpressbuton4 drawable is loaded again for each locked button through
        // getResources().getDrawable, and each call is given to one button only.
        cursor42 = db.rawQuery("SELECT * FROM level where nama='42'", null);
        cursor42.moveToFirst();
        data42 = cursor42.getString(cursor42.getColumnIndex("status"));
        if (data42.equals("false")) {
            s42.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s42.setText("?");
        }else {
            s42.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in42);
                }
            });
        }

        cursor43 = db.rawQuery("SELECT * FROM level where nama='43'", null);
        cursor43.moveToFirst();
        data43 = cursor43.getString(cursor43.getColumnIndex("status"));
        if (data43.equals("false")) {
            s43.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s43.setText("?");
        }else {
            s43.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in43);
                }
            });
        }

        cursor44 = db.rawQuery("SELECT * FROM level where nama='44'", null);
        cursor44.moveToFirst();
        data44 = cursor44.getString(cursor44.getColumnIndex("status"));
        if (data44.equals("false")) {
            s44.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s44.setText("?");
        }else {
            s44.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in44);
                }
            });
        }

        // Level 45 is the last level queried. Its cursor is the last entry in the close loop, and
        // s45 is the highest button bound in onCreate.
        cursor45 = db.rawQuery("SELECT * FROM level where nama='45'", null);
        cursor45.moveToFirst();
        data45 = cursor45.getString(cursor45.getColumnIndex("status"));
        if (data45.equals("false")) {
            s45.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s45.setText("?");
        }else {
            s45.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(in45);
                }
            });
        }
        // Closes every cursor opened above, 44 in all: cursor for level 2, then cursor3 to
        // cursor45. This runs only after all statuses are copied into the data fields and all
        // listeners are set. Listeners hold intents, not cursors, so taps after this point need no
        // database access. A new level block must add its cursor to this array.
        for (Cursor c : new Cursor[]{cursor, cursor3, cursor4, cursor5, cursor6, cursor7, cursor8, cursor9,
                cursor10, cursor11, cursor12, cursor13, cursor14, cursor15, cursor16, cursor17, cursor18,
                cursor19, cursor20, cursor21, cursor22, cursor23, cursor24, cursor25, cursor26, cursor27,
                cursor28, cursor29, cursor30, cursor31, cursor32, cursor33, cursor34, cursor35, cursor36,
                cursor37, cursor38, cursor39, cursor40, cursor41, cursor42, cursor43, cursor44, cursor45}) {
            // Each listed cursor is non-null at this point because every block above assigned one.
            // Had any block thrown, this loop would not be reached.
            c.close();
        }
        // The database is closed last, after its cursors. Nothing later in this class uses db; any
        // new query would need a fresh handle from a DBHelper3.
        db.close();
    }

    /**
     * Back returns to AllMode: the CLEAR_TOP flag finishes this activity and makes the AllMode
     * below it afresh, so no copies pile up in the back stack.
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default finish does not run, and removing this
        // screen depends on the CLEAR_TOP flag. If no AllMode is in the task, the flag clears
        // nothing and a new AllMode is placed above this activity.
        startActivity(new Intent(AllLevelMata.this, AllMode.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
