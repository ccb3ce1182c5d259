/*
 * Builds the level-selection grid for the anime quiz, where each of 65 buttons either opens its
 * level or is shown as locked. Button 1 always opens Anime1. Buttons 2 to 60 each read the status
 * column of the level1 row whose nama equals the button number. An exact "false" gives the button
 * the locked drawable and a "?" label, and any other value attaches a click that opens the
 * matching AnimeN activity. Buttons 61 to 65 instead compare a progress integer from shared
 * preferences and open MoreLevelAnime with the level as an extra. Cursors and the helper are
 * closed after the reads.
 */
package com.elvaren.animequizapp.Level.TebakAnime;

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
import com.elvaren.animequizapp.DBHelper1;
import com.elvaren.animequizapp.R;

/**
 * Activity holding all per-level state as numbered fields. Button sN, cursorN and dataN belong to
 * level N, and the whole screen is set up once in onCreate.
 */
public class AllLevelanime extends AppCompatActivity {
    /**
     * Status text read for level 2. Level 1 has no status field because it is never locked.
     */
    String data;
    /**
     * data3 to data60 each hold the status string of the level1 row with the same number. Each is
     * set once in onCreate and used only for the lock test that follows.
     */
    String data3;
    String data4;
    String data5;
    String data6;
    String data7;
    String data8;
    String data9;
    String data10;
    String data11;
    String data12;
    String data13;
    String data14;
    String data15;
    String data16;
    String data17;
    String data18;
    String data19;
    String data20;
    String data21;
    String data22;
    String data23;
    String data24;
    String data25;
    String data26;
    String data27;
    String data28;
    String data29;
    String data30;
    String data31;
    String data32;
    String data33;
    String data34;
    String data35;
    String data36;
    String data37;
    String data38;
    String data39;
    String data40;
    String data41;
    String data42;
    String data43;
    String data44;
    String data45;
    String data46;
    String data47;
    String data48;
    String data49;
    String data50;
    String data51;
    String data52;
    String data53;
    String data54;
    String data55;
    String data56;
    String data57;
    String data58;
    String data59;
    String data60;
    String data61;
    String data62;
    String data63;
    String data64;
    String data65;
    /**
     * One button per level, bound in onCreate to the layout ids soal1 to soal65 in the same order.
     */
    Button s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14,s15,s16,s17,s18,s19,s20,s21,s22,s23,s24,s25,s26,s27,s28,s29,s30,
            s31,s32,s33,s34,s35,s36,s37,s38,s39,s40,s41,s42,s43,s44,s45,s46,s47,s48,s49,s50,
            s51,s52,s53,s54,s55,s56,s57,s58,s59,s60,s61,s62,s63,s64,s65;

    /**
     * Holds the level 2 query. cursor3 to cursor60 hold one query each for their level, and every
     * one is closed by closeCursors before onCreate returns.
     */
    protected Cursor cursor;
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
    protected Cursor cursor51;
    protected Cursor cursor52;
    protected Cursor cursor53;
    protected Cursor cursor54;
    protected Cursor cursor55;
    protected Cursor cursor56;
    protected Cursor cursor57;
    protected Cursor cursor58;
    protected Cursor cursor59;
    protected Cursor cursor60;
    protected Cursor cursor61;
    protected Cursor cursor62;
    protected Cursor cursor63;
    protected Cursor cursor64;
    protected Cursor cursor65;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first so the activity is initialised before the layout is
        // inflated.
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, because those lookups search
        // this layout's view tree.
        setContentView(R.layout.activity_all_tebakanime);
        // Each sN must resolve to a Button in activity_all_tebakanime. The blocks below call
        // methods on them without a null check.
        s1= findViewById(R.id.soal1);
        s2= findViewById(R.id.soal2);
        s3= findViewById(R.id.soal3);
        s4= findViewById(R.id.soal4);
        s5= findViewById(R.id.soal5);
        s6= findViewById(R.id.soal6);
        s7= findViewById(R.id.soal7);
        s8= findViewById(R.id.soal8);
        s9= findViewById(R.id.soal9);
        s10= findViewById(R.id.soal10);
        s11= findViewById(R.id.soal11);
        s12= findViewById(R.id.soal12);
        s13= findViewById(R.id.soal13);
        s14= findViewById(R.id.soal14);
        s15= findViewById(R.id.soal15);
        s16= findViewById(R.id.soal16);
        s17= findViewById(R.id.soal17);
        s18= findViewById(R.id.soal18);
        s19= findViewById(R.id.soal19);
        s20= findViewById(R.id.soal20);
        s21= findViewById(R.id.soal21);
        s22= findViewById(R.id.soal22);
        s23= findViewById(R.id.soal23);
        s24= findViewById(R.id.soal24);
        s25= findViewById(R.id.soal25);
        s26= findViewById(R.id.soal26);
        s27= findViewById(R.id.soal27);
        s28= findViewById(R.id.soal28);
        s29= findViewById(R.id.soal29);
        s30= findViewById(R.id.soal30);
        s31= findViewById(R.id.soal31);
        s32= findViewById(R.id.soal32);
        s33= findViewById(R.id.soal33);
        s34= findViewById(R.id.soal34);
        s35= findViewById(R.id.soal35);
        s36= findViewById(R.id.soal36);
        s37= findViewById(R.id.soal37);
        s38= findViewById(R.id.soal38);
        s39= findViewById(R.id.soal39);
        s40= findViewById(R.id.soal40);
        s41= findViewById(R.id.soal41);
        s42= findViewById(R.id.soal42);
        s43= findViewById(R.id.soal43);
        s44= findViewById(R.id.soal44);
        s45= findViewById(R.id.soal45);
        s46= findViewById(R.id.soal46);
        s47= findViewById(R.id.soal47);
        s48= findViewById(R.id.soal48);
        s49= findViewById(R.id.soal49);
        s50= findViewById(R.id.soal50);
        s51= findViewById(R.id.soal51);
        s52= findViewById(R.id.soal52);
        s53= findViewById(R.id.soal53);
        s54= findViewById(R.id.soal54);
        s55= findViewById(R.id.soal55);
        s56= findViewById(R.id.soal56);
        s57= findViewById(R.id.soal57);
        s58= findViewById(R.id.soal58);
        s59= findViewById(R.id.soal59);
        s60= findViewById(R.id.soal60);
        s61= findViewById(R.id.soal61);
        s62= findViewById(R.id.soal62);
        s63= findViewById(R.id.soal63);
        s64= findViewById(R.id.soal64);
        s65= findViewById(R.id.soal65);
        // The helper is built with this activity as its context. It opens one readable database
        // that all 59 level queries share.
        DBHelper1 dbHelper = new DBHelper1(this);
        // A single readable connection serves every query. It stays open until dbHelper.close
        // after closeCursors.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Level 1 is never queried. Its listener is attached unconditionally, so it is always
        // playable, even on a fresh install.
        s1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AllLevelanime.this, Anime1.class);
                startActivity(intent);
            }
        });
        //nomer 2
        cursor = db.rawQuery("SELECT * FROM level1 where nama='2'", null);
        // moveToFirst moves to the single expected row, and its result is not checked. A level1
        // row with nama '2' must therefore exist before this screen opens, or the read below has
        // no row.
        cursor.moveToFirst();
        // getColumnIndex looks the column up by name, so level1 must keep a column named status.
        // The value is stored in the field as a String, which stays usable after the cursor is
        // closed.
        data = cursor.getString(cursor.getColumnIndex("status"));
        // Only the exact, case-sensitive text "false" locks the level. For example "true", "False"
        // or "0" all take the else branch and unlock it. The status must be non-null because
        // equals is called on it.
        if (data.equals("false")){
            // Locked look: the onpressbuton4 drawable replaces the layout background, and the
            // label becomes a question mark that hides the level number.
            s2.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s2.setText("?");
        }else {
            // A listener is attached only in the unlocked branch. In that branch the button keeps
            // the background and text it got from the layout.
            s2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The target class is fixed per block. Tapping s2 always starts Anime2, with
                    // no extras.
                    Intent intent = new Intent(AllLevelanime.this, Anime2.class);
                    startActivity(intent);
                }
            });
        }
        //NOMER 3
        cursor3 = db.rawQuery("SELECT * FROM level1 where nama='3'", null);
        // Level 3 repeats the level 2 test on row '3'. The button, SQL literal, cursor, data field
        // and Anime class must all carry the same number, or a button would show one row's state
        // and open another level.
        cursor3.moveToFirst();
        data3 = cursor3.getString(cursor3.getColumnIndex("status"));
        if (data3.equals("false")){
            s3.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s3.setText("?");
        }else {
            s3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime3.class);
                    startActivity(intent);
                }
            });
        }
        //nomer 4/////----------------------------------------------------------------------------
        cursor4 = db.rawQuery("SELECT * FROM level1 where nama='4'", null);
        // The blocks read independent rows, so their order does not change the result. Each
        // depends only on its own level1 row existing with a non-null status.
        cursor4.moveToFirst();
        data4 = cursor4.getString(cursor4.getColumnIndex("status"));
        if (data4.equals("false")){
            s4.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s4.setText("?");
        }else {
            s4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime4.class);
                    startActivity(intent);
                }
            });
        }
        //nomer 5
        cursor5 = db.rawQuery("SELECT * FROM level1 where nama='5'", null);
        // Worked case for level 5: a stored status of "false" leaves s5 showing "?" with no
        // listener from this method. A later change to that row only shows the next time onCreate
        // runs, since nothing here queries again.
        cursor5.moveToFirst();
        data5 = cursor5.getString(cursor5.getColumnIndex("status"));
        if (data5.equals("false")){
            s5.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s5.setText("?");
        }else {
            s5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime5.class);
                    startActivity(intent);
                }
            });
        }
        //nomer 6//----------------------------------------------------------------------------
        cursor6 = db.rawQuery("SELECT * FROM level1 where nama='6'", null);
        // The nama value is a fixed literal inside the SQL text and no selection arguments are
        // used, so rawQuery receives null as its second argument.
        cursor6.moveToFirst();
        data6 = cursor6.getString(cursor6.getColumnIndex("status"));
        if (data6.equals("false")){
            s6.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s6.setText("?");
        }else {
            s6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime6.class);
                    startActivity(intent);
                }
            });
        }
        ///nomer 7
        cursor7 = db.rawQuery("SELECT * FROM level1 where nama='7'", null);
        // Level 7's listener is an anonymous class that refers to the activity through
        // AllLevelanime.this. The unlocked button therefore holds a reference to this activity for
        // as long as the button exists.
        cursor7.moveToFirst();
        data7 = cursor7.getString(cursor7.getColumnIndex("status"));
        if (data7.equals("false")){
            s7.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s7.setText("?");
        }else {
            s7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime7.class);
                    startActivity(intent);
                }
            });
        }
        //nomer 8//----------------------------------------------------------------------------
        cursor8= db.rawQuery("SELECT * FROM level1 where nama='8'", null);
        // Worked case for level 8: status "true" makes data8.equals("false") false. The else
        // branch then runs, and a tap on s8 starts Anime8.
        cursor8.moveToFirst();
        data8 = cursor8.getString(cursor8.getColumnIndex("status"));
        if (data8.equals("false")){
            s8.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s8.setText("?");
        }else {
            s8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime8.class);
                    startActivity(intent);
                }
            });
        }
        //nomer 9
        cursor9= db.rawQuery("SELECT * FROM level1 where nama='9'", null);
        // Level 9 is read through cursor9, which stays open until the single closeCursors call
        // after level 60. data9 keeps the String after that.
        cursor9.moveToFirst();
        data9 = cursor9.getString(cursor9.getColumnIndex("status"));
        if (data9.equals("false")){
            s9.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s9.setText("?");
        }else {
            s9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime9.class);
                    startActivity(intent);
                }
            });
        }
        ///NOMER 10---------------------------------------------
        cursor10= db.rawQuery("SELECT * FROM level1 where nama='10'", null);
        // Level 10 matches nama against the whole text '10' with SQL equality. Row '1' or row
        // '100' is never picked up here.
        cursor10.moveToFirst();
        data10 = cursor10.getString(cursor10.getColumnIndex("status"));
        if (data10.equals("false")){
            s10.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s10.setText("?");
        }else {
            s10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime10.class);
                    startActivity(intent);
                }
            });
        }
        //nomer11
        cursor11= db.rawQuery("SELECT * FROM level1 where nama='11'", null);
        // Level 11 uses the same onpressbuton4 resource as every locked button.
        // getResources().getDrawable is called once per locked level.
        cursor11.moveToFirst();
        data11 = cursor11.getString(cursor11.getColumnIndex("status"));
        if (data11.equals("false")){
            s11.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s11.setText("?");
        }else {
            s11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime11.class);
                    startActivity(intent);
                }
            });
        }
        //NOMER 12
        cursor12= db.rawQuery("SELECT * FROM level1 where nama='12'", null);
        // When level 12 is locked, setText("?") overwrites the label the layout gave s12. When it
        // is unlocked, the layout label is left as it was.
        cursor12.moveToFirst();
        data12 = cursor12.getString(cursor12.getColumnIndex("status"));
        if (data12.equals("false")){
            s12.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s12.setText("?");
        }else {
            s12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime12.class);
                    startActivity(intent);
                }
            });
        }
        //nomer 13
        cursor13= db.rawQuery("SELECT * FROM level1 where nama='13'", null);
        // getColumnIndex("status") is looked up again in every block, from level 2 to level 60.
        // Renaming that column affects every one of these reads, not just this one.
        cursor13.moveToFirst();
        data13 = cursor13.getString(cursor13.getColumnIndex("status"));
        if (data13.equals("false")){
            s13.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s13.setText("?");
        }else {
            s13.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime13.class);
                    startActivity(intent);
                }
            });
        }
        //nomer14
        cursor14= db.rawQuery("SELECT * FROM level1 where nama='14'", null);
        // For level 14 the else branch only attaches a listener and sets no drawable or text. An
        // unlocked button's look therefore comes entirely from activity_all_tebakanime.
        cursor14.moveToFirst();
        data14 = cursor14.getString(cursor14.getColumnIndex("status"));
        if (data14.equals("false")){
            s14.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s14.setText("?");
        }else {
            s14.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime14.class);
                    startActivity(intent);
                }
            });
        }
        //NOMER 15
        cursor15= db.rawQuery("SELECT * FROM level1 where nama='15'", null);
        // Level 15 starts Anime15 with a plain intent and no flags set here. This grid activity is
        // the caller of every level it opens.
        cursor15.moveToFirst();
        data15 = cursor15.getString(cursor15.getColumnIndex("status"));
        if (data15.equals("false")){
            s15.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s15.setText("?");
        }else {
            s15.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime15.class);
                    startActivity(intent);
                }
            });
        }
        //nomer 16
        cursor16= db.rawQuery("SELECT * FROM level1 where nama='16'", null);
        // Locking has exactly two effects in this method, the background plus "?" and the missing
        // listener. Nothing here disables s16, so its enabled state comes from the layout.
        cursor16.moveToFirst();
        data16 = cursor16.getString(cursor16.getColumnIndex("status"));
        if (data16.equals("false")){
            s16.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s16.setText("?");
        }else {
            s16.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime16.class);
                    startActivity(intent);
                }
            });
        }
        //nomer17
        cursor17= db.rawQuery("SELECT * FROM level1 where nama='17'", null);
        // cursor17, like all cursor fields, is protected and so visible to subclasses. It is
        // closed before onCreate returns, so it is not usable after that.
        cursor17.moveToFirst();
        data17 = cursor17.getString(cursor17.getColumnIndex("status"));
        if (data17.equals("false")){
            s17.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s17.setText("?");
        }else {
            s17.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime17.class);
                    startActivity(intent);
                }
            });
        }
        //NOMER 18
        cursor18= db.rawQuery("SELECT * FROM level1 where nama='18'", null);
        // The lock test is data18.equals("false"), so only that literal matters. Values such as
        // "no" or "locked" unlock level 18.
        cursor18.moveToFirst();
        data18 = cursor18.getString(cursor18.getColumnIndex("status"));
        if (data18.equals("false")){
            s18.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s18.setText("?");
        }else {
            s18.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime18.class);
                    startActivity(intent);
                }
            });
        }
        //nomer 19
        cursor19= db.rawQuery("SELECT * FROM level1 where nama='19'", null);
        // One row per nama is expected. If several rows matched '19', moveToFirst would take
        // whichever the query returns first and the rest would be ignored.
        cursor19.moveToFirst();
        data19 = cursor19.getString(cursor19.getColumnIndex("status"));
        if (data19.equals("false")){
            s19.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s19.setText("?");
        }else {
            s19.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime19.class);
                    startActivity(intent);
                }
            });
        }
        //nomer 20
        cursor20= db.rawQuery("SELECT * FROM level1 where nama='20'", null);
        // Level 20 is only read here. Nothing in this activity writes to level1, so unlocking must
        // happen elsewhere in the app.
        cursor20.moveToFirst();
        data20 = cursor20.getString(cursor20.getColumnIndex("status"));
        if (data20.equals("false")){
            s20.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s20.setText("?");
        }else {
            s20.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime20.class);
                    startActivity(intent);
                }
            });
        }
        //NOMER 21 ---------------------------------------------------------------------
        cursor21= db.rawQuery("SELECT * FROM level1 where nama='21'", null);
        // Level 21 uses cursor21 and data21. There is no grouping in the code, so blocks 21 to 60
        // behave exactly like blocks 2 to 20.
        cursor21.moveToFirst();
        data21 = cursor21.getString(cursor21.getColumnIndex("status"));
        if (data21.equals("false")){
            s21.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s21.setText("?");
        }else {
            s21.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime21.class);
                    startActivity(intent);
                }
            });
        }
        //nomer 22
        cursor22= db.rawQuery("SELECT * FROM level1 where nama='22'", null);
        // The query selects every column with *, but only status is read. Other level1 columns
        // play no part in the lock decision.
        cursor22.moveToFirst();
        data22 = cursor22.getString(cursor22.getColumnIndex("status"));
        if (data22.equals("false")){
            s22.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s22.setText("?");
        }else {
            s22.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime22.class);
                    startActivity(intent);
                }
            });
        }
        //nomer23/ ////------------------------------------------------------------------------------
        cursor23= db.rawQuery("SELECT * FROM level1 where nama='23'", null);
        // Level 23 is decided independently of level 22. If the table holds such values, an open
        // level can appear after a locked one.
        cursor23.moveToFirst();
        data23 = cursor23.getString(cursor23.getColumnIndex("status"));
        if (data23.equals("false")){
            s23.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s23.setText("?");
        }else {
            s23.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime23.class);
                    startActivity(intent);
                }
            });
        }
        //NOMER 24 /----------------------------------------------------------------------------------------
        cursor24= db.rawQuery("SELECT * FROM level1 where nama='24'", null);
        // s24 comes from findViewById(R.id.soal24) and is used here without a null check. That id
        // must exist in the layout.
        cursor24.moveToFirst();
        data24 = cursor24.getString(cursor24.getColumnIndex("status"));
        if (data24.equals("false")){
            s24.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s24.setText("?");
        }else {
            s24.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime24.class);
                    startActivity(intent);
                }
            });
        }
        //nomer 25///////---------------------------------------------------------------------
        cursor25= db.rawQuery("SELECT * FROM level1 where nama='25'", null);
        // Level 25's target, Anime25, is fixed at compile time in its listener. Renumbering a
        // level means editing its field declarations, its SQL literal and its target class
        // together.
        cursor25.moveToFirst();
        data25 = cursor25.getString(cursor25.getColumnIndex("status"));
        if (data25.equals("false")){
            s25.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s25.setText("?");
        }else {
            s25.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime25.class);
                    startActivity(intent);
                }
            });
        }
        //NOMER 26
        cursor26= db.rawQuery("SELECT * FROM level1 where nama='26'", null);
        // Worked case for level 26: a row '26' with status "false" gives s26 the locked background
        // and "?", and a tap on it does nothing from this method.
        cursor26.moveToFirst();
        data26 = cursor26.getString(cursor26.getColumnIndex("status"));
        if (data26.equals("false")){
            s26.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s26.setText("?");
        }else {
            s26.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime26.class);
                    startActivity(intent);
                }
            });
        }
        //nomer 27
        cursor27= db.rawQuery("SELECT * FROM level1 where nama='27'", null);
        // All these queries run on the main thread inside onCreate. Every one of them finishes
        // before the grid is first drawn.
        cursor27.moveToFirst();
        data27 = cursor27.getString(cursor27.getColumnIndex("status"));
        if (data27.equals("false")){
            s27.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s27.setText("?");
        }else {
            s27.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime27.class);
                    startActivity(intent);
                }
            });
        }
        //nomer 28
        cursor28= db.rawQuery("SELECT * FROM level1 where nama='28'", null);
        // Level 28 uses the shared db object opened above. No connection is opened per level.
        cursor28.moveToFirst();
        data28 = cursor28.getString(cursor28.getColumnIndex("status"));
        if (data28.equals("false")){
            s28.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s28.setText("?");
        }else {
            s28.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime28.class);
                    startActivity(intent);
                }
            });
        }
        //nomer 29
        cursor29= db.rawQuery("SELECT * FROM level1 where nama='29'", null);
        // cursor29 gets a fresh cursor each time onCreate runs, for example when a configuration
        // change recreates the activity.
        cursor29.moveToFirst();
        data29 = cursor29.getString(cursor29.getColumnIndex("status"));
        if (data29.equals("false")){
            s29.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s29.setText("?");
        }else {
            s29.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime29.class);
                    startActivity(intent);
                }
            });
        }
        //nomer 30
        cursor30= db.rawQuery("SELECT * FROM level1 where nama='30'", null);
        // The only state level 30 keeps is data30 and, if it is unlocked, the listener on s30. The
        // cursor is closed later with the rest.
        cursor30.moveToFirst();
        data30 = cursor30.getString(cursor30.getColumnIndex("status"));
        if (data30.equals("false")){
            s30.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s30.setText("?");
        }else {
            s30.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime30.class);
                    startActivity(intent);
                }
            });
        }
        //nomer 31 /////-----------------------------------------------------------------
        cursor31= db.rawQuery("SELECT * FROM level1 where nama='31'", null);
        // data31 is assigned only by this read, so it holds the status of row '31' for the life of
        // the activity instance.
        cursor31.moveToFirst();
        data31 = cursor31.getString(cursor31.getColumnIndex("status"));
        if (data31.equals("false")){
            s31.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s31.setText("?");
        }else {
            s31.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime31.class);
                    startActivity(intent);
                }
            });
        }
        //nomer32
        cursor32= db.rawQuery("SELECT * FROM level1 where nama='32'", null);
        // The intent targets Anime32 by class. startActivity only succeeds if that activity is
        // declared in the app manifest.
        cursor32.moveToFirst();
        data32 = cursor32.getString(cursor32.getColumnIndex("status"));
        if (data32.equals("false")){
            s32.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s32.setText("?");
        }else {
            s32.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime32.class);
                    startActivity(intent);
                }
            });
        }
        //nomer33
        cursor33= db.rawQuery("SELECT * FROM level1 where nama='33'", null);
        // A locked s33 gets no listener here, so a tap has no effect unless the layout itself
        // assigns a click handler.
        cursor33.moveToFirst();
        data33 = cursor33.getString(cursor33.getColumnIndex("status"));
        if (data33.equals("false")){
            s33.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s33.setText("?");
        }else {
            s33.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime33.class);
                    startActivity(intent);
                }
            });
        }
        //nomer34
        cursor34= db.rawQuery("SELECT * FROM level1 where nama='34'", null);
        // A block added by copying this pattern must also add its cursor to the closeCursors
        // argument list, or that cursor is never closed.
        cursor34.moveToFirst();
        data34 = cursor34.getString(cursor34.getColumnIndex("status"));
        if (data34.equals("false")){
            s34.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s34.setText("?");
        }else {
            s34.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime34.class);
                    startActivity(intent);
                }
            });
        }
        //nomer35
        cursor35= db.rawQuery("SELECT * FROM level1 where nama='35'", null);
        // Level 35 worked both ways: status "false" shows "?" with no listener, and status "true"
        // leaves the layout look and opens Anime35 on tap.
        cursor35.moveToFirst();
        data35 = cursor35.getString(cursor35.getColumnIndex("status"));
        if (data35.equals("false")){
            s35.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s35.setText("?");
        }else {
            s35.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime35.class);
                    startActivity(intent);
                }
            });
        }
        //nomer 36
        cursor36= db.rawQuery("SELECT * FROM level1 where nama='36'", null);
        // The number 36 appears in the SQL literal, cursor36, data36, s36 and Anime36. All five
        // must agree for this button to reflect and open level 36.
        cursor36.moveToFirst();
        data36 = cursor36.getString(cursor36.getColumnIndex("status"));
        if (data36.equals("false")){
            s36.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s36.setText("?");
        }else {
            s36.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime36.class);
                    startActivity(intent);
                }
            });
        }
        //nomer 37
        cursor37= db.rawQuery("SELECT * FROM level1 where nama='37'", null);
        // Level 37's status string is compared exactly as stored. Surrounding spaces, as in "
        // false", would unlock the level.
        cursor37.moveToFirst();
        data37 = cursor37.getString(cursor37.getColumnIndex("status"));
        if (data37.equals("false")){
            s37.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s37.setText("?");
        }else {
            s37.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime37.class);
                    startActivity(intent);
                }
            });
        }
        //nomer38///////---------------------------------------------------------------------
        cursor38= db.rawQuery("SELECT * FROM level1 where nama='38'", null);
        // Level 38 reads through cursor38, and getString returns the status as text whatever the
        // column's declared type.
        cursor38.moveToFirst();
        data38 = cursor38.getString(cursor38.getColumnIndex("status"));
        if (data38.equals("false")){
            s38.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s38.setText("?");
        }else {
            s38.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime38.class);
                    startActivity(intent);
                }
            });
        }
        //nomer39
        cursor39= db.rawQuery("SELECT * FROM level1 where nama='39'", null);
        // s39 is configured only here. If row '39' is missing, the read fails before s39 or any
        // later button is touched.
        cursor39.moveToFirst();
        data39 = cursor39.getString(cursor39.getColumnIndex("status"));
        if (data39.equals("false")){
            s39.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s39.setText("?");
        }else {
            s39.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime39.class);
                    startActivity(intent);
                }
            });
        }
        //NOMER 40
        cursor40= db.rawQuery("SELECT * FROM level1 where nama='40'", null);
        // Level 40 opens Anime40 on tap. Like levels 2 to 60 it passes no level extra, unlike 61
        // to 65, which share one activity.
        cursor40.moveToFirst();
        data40 = cursor40.getString(cursor40.getColumnIndex("status"));
        if (data40.equals("false")){
            s40.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s40.setText("?");
        }else {
            s40.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime40.class);
                    startActivity(intent);
                }
            });
        }
        //nomer41
        cursor41= db.rawQuery("SELECT * FROM level1 where nama='41'", null);
        // The background set on a locked s41 replaces the layout background for this activity
        // instance only. Nothing here restores it later.
        cursor41.moveToFirst();
        data41 = cursor41.getString(cursor41.getColumnIndex("status"));
        if (data41.equals("false")){
            s41.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s41.setText("?");
        }else {
            s41.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime41.class);
                    startActivity(intent);
                }
            });
        }
        //nomer 42
        cursor42= db.rawQuery("SELECT * FROM level1 where nama='42'", null);
        // Worked case for level 42: status "true" skips the locked branch, so s42 keeps its layout
        // label and gains a listener that opens Anime42.
        cursor42.moveToFirst();
        data42 = cursor42.getString(cursor42.getColumnIndex("status"));
        if (data42.equals("false")){
            s42.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s42.setText("?");
        }else {
            s42.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime42.class);
                    startActivity(intent);
                }
            });
        }
        //nomer 43
        cursor43= db.rawQuery("SELECT * FROM level1 where nama='43'", null);
        // Level 43 follows the same read-then-decide order. The listener is created only after
        // data43 has been read and compared.
        cursor43.moveToFirst();
        data43 = cursor43.getString(cursor43.getColumnIndex("status"));
        if (data43.equals("false")){
            s43.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s43.setText("?");
        }else {
            s43.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime43.class);
                    startActivity(intent);
                }
            });
        }
        //nomer 44
        cursor44= db.rawQuery("SELECT * FROM level1 where nama='44'", null);
        // Each listener creates a new Intent per tap. Tapping s44 twice quickly can start Anime44
        // twice, because nothing here blocks repeated taps.
        cursor44.moveToFirst();
        data44 = cursor44.getString(cursor44.getColumnIndex("status"));
        if (data44.equals("false")){
            s44.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s44.setText("?");
        }else {
            s44.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime44.class);
                    startActivity(intent);
                }
            });
        }
        //nomer45
        cursor45= db.rawQuery("SELECT * FROM level1 where nama='45'", null);
        // Level 45 uses the same column name, table and test as every block from 2 to 60. Only the
        // number changes.
        cursor45.moveToFirst();
        data45 = cursor45.getString(cursor45.getColumnIndex("status"));
        if (data45.equals("false")){
            s45.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s45.setText("?");
        }else {
            s45.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime45.class);
                    startActivity(intent);
                }
            });
        }
        //nomer 46
        cursor46= db.rawQuery("SELECT * FROM level1 where nama='46'", null);
        // Level 46's lock state comes only from the database row. It does not consult the
        // shared-preferences progress used for 61 to 65.
        cursor46.moveToFirst();
        data46 = cursor46.getString(cursor46.getColumnIndex("status"));
        if (data46.equals("false")){
            s46.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s46.setText("?");
        }else {
            s46.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime46.class);
                    startActivity(intent);
                }
            });
        }
        //nomer 47
        cursor47= db.rawQuery("SELECT * FROM level1 where nama='47'", null);
        // The cursor for level 47 is not read again after data47 is assigned. Keeping it open
        // until the end only delays its closing.
        cursor47.moveToFirst();
        data47 = cursor47.getString(cursor47.getColumnIndex("status"));
        if (data47.equals("false")){
            s47.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s47.setText("?");
        }else {
            s47.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime47.class);
                    startActivity(intent);
                }
            });
        }
        //nomer48
        cursor48= db.rawQuery("SELECT * FROM level1 where nama='48'", null);
        // For level 48 the locked branch never calls setOnClickListener, so any listener s48 had
        // before stays as it was.
        cursor48.moveToFirst();
        data48 = cursor48.getString(cursor48.getColumnIndex("status"));
        if (data48.equals("false")){
            s48.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s48.setText("?");
        }else {
            s48.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime48.class);
                    startActivity(intent);
                }
            });
        }
        //nomer49
        cursor49= db.rawQuery("SELECT * FROM level1 where nama='49'", null);
        // Level 49 shows "?" only when locked. An unlocked button shows its layout text, so the
        // two states differ in both drawable and label.
        cursor49.moveToFirst();
        data49 = cursor49.getString(cursor49.getColumnIndex("status"));
        if (data49.equals("false")){
            s49.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s49.setText("?");
        }else {
            s49.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime49.class);
                    startActivity(intent);
                }
            });
        }
        //nomer50
        cursor50= db.rawQuery("SELECT * FROM level1 where nama='50'", null);
        // Level 50 opens Anime50 on tap. Each AnimeN class from 1 to 60 has exactly one button
        // that starts it from this screen.
        cursor50.moveToFirst();
        data50 = cursor50.getString(cursor50.getColumnIndex("status"));
        if (data50.equals("false")){
            s50.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s50.setText("?");
        }else {
            s50.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime50.class);
                    startActivity(intent);
                }
            });
        }
        //51
        cursor51= db.rawQuery("SELECT * FROM level1 where nama='51'", null);
        // Blocks 51 to 60 are the last read from level1. Level 60's row is the last database read
        // before cleanup.
        cursor51.moveToFirst();
        data51 = cursor51.getString(cursor51.getColumnIndex("status"));
        if (data51.equals("false")){
            s51.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s51.setText("?");
        }else {
            s51.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime51.class);
                    startActivity(intent);
                }
            });
        }
        //52/////////-----------------------------------------------------------------------
        cursor52= db.rawQuery("SELECT * FROM level1 where nama='52'", null);
        // Level 52 is read from row '52'. A missing row or column here fails the same way as for
        // any earlier level.
        cursor52.moveToFirst();
        data52 = cursor52.getString(cursor52.getColumnIndex("status"));
        if (data52.equals("false")){
            s52.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s52.setText("?");
        }else {
            s52.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime52.class);
                    startActivity(intent);
                }
            });
        }
        //53
        cursor53= db.rawQuery("SELECT * FROM level1 where nama='53'", null);
        // Worked case for level 53: data53 equal to "false" calls setBackground and setText("?")
        // on s53, and no intent is ever built for Anime53 in that case.
        cursor53.moveToFirst();
        data53 = cursor53.getString(cursor53.getColumnIndex("status"));
        if (data53.equals("false")){
            s53.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s53.setText("?");
        }else {
            s53.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime53.class);
                    startActivity(intent);
                }
            });
        }
        //54
        cursor54= db.rawQuery("SELECT * FROM level1 where nama='54'", null);
        // Level 54 is decided from a single string comparison. No numeric or boolean parsing of
        // status takes place.
        cursor54.moveToFirst();
        data54 = cursor54.getString(cursor54.getColumnIndex("status"));
        if (data54.equals("false")){
            s54.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s54.setText("?");
        }else {
            s54.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime54.class);
                    startActivity(intent);
                }
            });
        }
        //55
        cursor55= db.rawQuery("SELECT * FROM level1 where nama='55'", null);
        // s55's listener, when attached, stays for the life of the view. The grid is rebuilt only
        // when onCreate runs again.
        cursor55.moveToFirst();
        data55 = cursor55.getString(cursor55.getColumnIndex("status"));
        if (data55.equals("false")){
            s55.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s55.setText("?");
        }else {
            s55.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime55.class);
                    startActivity(intent);
                }
            });
        }
        //56
        cursor56= db.rawQuery("SELECT * FROM level1 where nama='56'", null);
        // Level 56 uses cursor56, which is passed to closeCursors below together with the other 58
        // cursors.
        cursor56.moveToFirst();
        data56 = cursor56.getString(cursor56.getColumnIndex("status"));
        if (data56.equals("false")){
            s56.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s56.setText("?");
        }else {
            s56.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime56.class);
                    startActivity(intent);
                }
            });
        }
        //57
        cursor57= db.rawQuery("SELECT * FROM level1 where nama='57'", null);
        // For level 57 the only output of the database read is the branch taken. data57 is not
        // used again after the if.
        cursor57.moveToFirst();
        data57 = cursor57.getString(cursor57.getColumnIndex("status"));
        if (data57.equals("false")){
            s57.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s57.setText("?");
        }else {
            s57.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime57.class);
                    startActivity(intent);
                }
            });
        }
        //58
        cursor58= db.rawQuery("SELECT * FROM level1 where nama='58'", null);
        // Level 58 repeats the pattern unchanged. Its button id soal58 and target Anime58 match
        // its row '58'.
        cursor58.moveToFirst();
        data58 = cursor58.getString(cursor58.getColumnIndex("status"));
        if (data58.equals("false")){
            s58.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s58.setText("?");
        }else {
            s58.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime58.class);
                    startActivity(intent);
                }
            });
        }
        //59
        cursor59= db.rawQuery("SELECT * FROM level1 where nama='59'", null);
        // Level 59's listener starts Anime59 from this activity context, so the intent needs no
        // new-task flag.
        cursor59.moveToFirst();
        data59 = cursor59.getString(cursor59.getColumnIndex("status"));
        if (data59.equals("false")){
            s59.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s59.setText("?");
        }else {
            s59.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime59.class);
                    startActivity(intent);
                }
            });
        }
        //60
        cursor60= db.rawQuery("SELECT * FROM level1 where nama='60'", null);
        // Level 60 is the last level driven by level1. From level 61 on, the lock test switches to
        // shared preferences.
        cursor60.moveToFirst();
        data60 = cursor60.getString(cursor60.getColumnIndex("status"));
        if (data60.equals("false")){
            s60.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s60.setText("?");
        }else {
            s60.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, Anime60.class);
                    startActivity(intent);
                }
            });
        }

        // Every level1 read is finished, so all 59 cursors can close here. The status strings are
        // already held in the data fields, so closing does not affect the lock decisions.
        closeCursors(cursor, cursor3, cursor4, cursor5, cursor6, cursor7, cursor8, cursor9, cursor10,
                cursor11, cursor12, cursor13, cursor14, cursor15, cursor16, cursor17, cursor18, cursor19, cursor20,
                cursor21, cursor22, cursor23, cursor24, cursor25, cursor26, cursor27, cursor28, cursor29, cursor30,
                cursor31, cursor32, cursor33, cursor34, cursor35, cursor36, cursor37, cursor38, cursor39, cursor40,
                cursor41, cursor42, cursor43, cursor44, cursor45, cursor46, cursor47, cursor48, cursor49, cursor50,
                cursor51, cursor52, cursor53, cursor54, cursor55, cursor56, cursor57, cursor58, cursor59, cursor60);
        // Closing the helper after the cursors closes the connection that getReadableDatabase
        // opened above. Nothing below reads the database.
        dbHelper.close();

        // levels 61 and up are unlocked by the progress stored in shared preferences
        SharedPreferences sharedPreferences= getSharedPreferences(HomeActivity.myShared,
                Context.MODE_PRIVATE);
        // A missing key yields 0, which keeps all five buttons below locked. Example: a stored 62
        // unlocks s61 and s62, because 62 < 61 and 62 < 62 are false, while s63 to s65 stay
        // locked.
        int levelAnime = sharedPreferences.getInt("levelAnime",0);

        // Level N from 61 to 65 is locked while levelAnime < N, so it opens once the stored
        // progress reaches N. Locking uses the same drawable and "?" as levels 2 to 60.
        if (levelAnime < 61){
            s61.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s61.setText("?");
        } else {
            s61.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, MoreLevelAnime.class);
                    // The level is passed as the String "61", not an int. Read with getStringExtra
                    // it arrives as text; read with getIntExtra the key is found with the wrong
                    // type and the default comes back instead.
                    intent.putExtra("level", "61");
                    startActivity(intent);
                }
            });
        }

        // Level 62 needs levelAnime of at least 62. A stored 61 unlocks s61 but leaves this button
        // locked.
        if (levelAnime < 62){
            s62.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s62.setText("?");
        } else {
            s62.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, MoreLevelAnime.class);
                    // The extra must match the button. s62 sends "62", and MoreLevelAnime receives
                    // only this value to tell the five levels apart.
                    intent.putExtra("level", "62");
                    startActivity(intent);
                }
            });
        }

        // Level 63 unlocks for levelAnime of 63 or more. The comparison is strict less-than, so 63
        // itself opens it.
        if (levelAnime < 63){
            s63.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s63.setText("?");
        } else {
            s63.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, MoreLevelAnime.class);
                    // Each of the five listeners builds its own intent with a fixed extra value,
                    // so no shared variable decides which level opens.
                    intent.putExtra("level", "63");
                    startActivity(intent);
                }
            });
        }

        // Level 64 follows the same threshold rule. A stored value of 100 would unlock all of 61
        // to 65, as no upper bound is checked.
        if (levelAnime < 64){
            s64.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s64.setText("?");
        } else {
            s64.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllLevelanime.this, MoreLevelAnime.class);
                    // Passing "64" sends MoreLevelAnime to level 64. The same activity class
                    // serves all five levels.
                    intent.putExtra("level", "64");
                    startActivity(intent);
                }
            });
        }


        // Level 65 is the last button. It opens only when levelAnime is 65 or more, and any lower
        // value, including the default 0, locks it.
        if (levelAnime < 65){
            s65.setBackground(getResources().getDrawable(R.drawable.onpressbuton4));
            s65.setText("?");
        } else {
            s65.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As with 61 to 64, the click opens MoreLevelAnime rather than a dedicated
                    // class, and the level extra is the only thing that differs.
                    Intent intent = new Intent(AllLevelanime.this, MoreLevelAnime.class);
                    intent.putExtra("level", "65");
                    startActivity(intent);
                }
            });
        }

    }

    /**
     * Takes any number of cursors as varargs and closes them in argument order, so one call can
     * release all 59. Null entries are skipped, so a cursor that was never assigned can be passed
     * safely.
     */
    private static void closeCursors(Cursor... cursors) {
        for (Cursor c : cursors) {
            if (c != null) {
                // close releases the cursor's resources. Afterwards the cursor must not be read,
                // which is why this runs only after every status has been stored.
                c.close();
            }
        }
    }

    /**
     * Back returns to AllMode: CLEAR_TOP finishes this activity and makes the AllMode below it
     * afresh, so no copies pile up in the back stack.
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default back handling does not run. Leaving
        // this screen depends on the AllMode intent built here.
        Intent intent = new Intent(AllLevelanime.this, AllMode.class);
        // The flag must be added before startActivity, because the system reads it when resolving
        // this launch.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
