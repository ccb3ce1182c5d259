/*
 * Builds a grid of thirty level buttons and decides which of them can be opened. onCreate finds
 * buttons soal1 to soal30 and opens a DBHelper2 database. For levels 2 to 30 it reads the status
 * column of the level1 row whose nama equals the level number. A status of exactly "false" shows
 * the button as locked with a "?" and the onpressbuton4 background; any other value attaches a
 * listener that starts the matching LaguN activity. Level 1 skips the lookup and is always open,
 * every cursor and the database are closed before onCreate returns, and back navigation leads to
 * AllMode.
 */
package com.elvaren.animequizapp.Level.TebakLagu;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.elvaren.animequizapp.Activity.AllMode;
import com.elvaren.animequizapp.DBHelper2;
import com.elvaren.animequizapp.R;

/**
 * Nothing is restored from savedInstanceState, so each time the activity is created it reads every
 * lock again from the database and rebuilds all button states.
 */
public class Alllevellagu extends AppCompatActivity {

    /**
     * sN holds the button bound to R.id.soalN, so the same N is also the nama value queried for it
     * and the LaguN class it launches.
     */
    Button s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14,s15,s16,s17,s18,s19,s20,s21,s22,s23,s24,s25,s26,s27,s28,s29,s30;

    /**
     * One cursor per queried level. The unsuffixed cursor belongs to level 2, and there is no
     * cursor1 or cursor2, giving 29 cursors in total. The loop at the end of onCreate closes all
     * of them.
     */
    protected Cursor cursor,cursor3,cursor4,cursor5,cursor6,cursor7,cursor8,cursor9;
    protected Cursor cursor10,cursor11,cursor12,cursor13,cursor14,cursor15,cursor16,cursor17,cursor18,cursor19;
    protected Cursor cursor20,cursor21,cursor22,cursor23,cursor24,cursor25,cursor26,cursor27,cursor28,cursor29;
    protected Cursor cursor30;
    /**
     * Status strings copied out of the cursors, numbered like the cursors: data holds level 2 and
     * data3 to data30 match their suffix. They stay usable after the cursors close because
     * getString hands back a String value.
     */
    String data, data3,data4,data5,data6,data7,data8,data9;
    String data10,data11,data12,data13,data14,data15,data16,data17,data18,data19;
    String data20,data21,data22,data23,data24,data25,data26,data27,data28,data29;
    String data30;




    /**
     * Builds the grid in a fixed order: inflate the layout, find the buttons, open the database,
     * wire level 1, run one lock check per level from 2 to 30, then close the cursors and the
     * database. The NewApi suppression silences lint's API-level warnings inside this method.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; without it every lookup
        // returns null and the first setOnClickListener throws.
        setContentView(R.layout.alllevellagu);

        s1 = (Button)findViewById(R.id.soal1);
        s2 = (Button)findViewById(R.id.soal2);
        s3 = (Button)findViewById(R.id.soal3);
        s4 = (Button)findViewById(R.id.soal4);
        s5 = (Button)findViewById(R.id.soal5);
        s6 = (Button)findViewById(R.id.soal6);
        s7 = (Button)findViewById(R.id.soal7);
        s8 = (Button)findViewById(R.id.soal8);
        s9 = (Button)findViewById(R.id.soal9);
        s10 = (Button)findViewById(R.id.soal10);
        s11 = (Button)findViewById(R.id.soal11);
        s12 = (Button)findViewById(R.id.soal12);
        s13 = (Button)findViewById(R.id.soal13);
        s14 = (Button)findViewById(R.id.soal14);
        s15 = (Button)findViewById(R.id.soal15);
        s16 = (Button)findViewById(R.id.soal16);
        s17 = (Button)findViewById(R.id.soal17);
        s18 = (Button)findViewById(R.id.soal18);
        s19 = (Button)findViewById(R.id.soal19);
        s20= (Button)findViewById(R.id.soal20);
        s21 = (Button)findViewById(R.id.soal21);
        s22 = (Button)findViewById(R.id.soal22);
        s23  = (Button)findViewById(R.id.soal23);
        s24 = (Button)findViewById(R.id.soal24);
        s25 = (Button)findViewById(R.id.soal25);
        s26 = (Button)findViewById(R.id.soal26);
        s27 = (Button)findViewById(R.id.soal27);
        s28 = (Button)findViewById(R.id.soal28);
        s29 = (Button)findViewById(R.id.soal29);
        s30 = (Button)findViewById(R.id.soal30);


        // One database handle serves all 29 queries. It is closed only after the cursor loop,
        // because the cursors read through it.
        DBHelper2 dbHelper = new DBHelper2(this);
        SQLiteDatabase db = dbHelper.getReadableDatabase();


        // Level 1 is never looked up. Its listener is attached unconditionally, so Lagu1 can be
        // reached whatever the level1 table holds.
        s1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each launch starts a new LaguN on top without finishing this screen, so back
                // from a level returns here. The lock states shown there are the ones read when
                // this screen was created.
                Intent i1 = new Intent(Alllevellagu.this,Lagu1.class);
                startActivity(i1);
            }
        });




        // Level 2 check, the pattern for every block below. The quoted literal selects the row
        // whose nama is '2', and SELECT * brings the status column along with the rest of the row.
        cursor = db.rawQuery("SELECT * FROM level1 where nama='2'", null); //select query
        // Only the first row is read. The result of moveToFirst is not checked, so if no row has
        // nama '2' the cursor is empty and the following getString throws, ending onCreate.
        cursor.moveToFirst();
        // getColumnIndex finds status by name, so column order in the table does not matter. A
        // NULL status comes back as null and the equals call below then throws.
        data = cursor.getString(cursor.getColumnIndex("status"));
        // The comparison is exact and case-sensitive: only the string "false" locks the level,
        // while "true", "False" or any other text leaves it open.
        if (data.equals("false")) {
            // The locked look: the onpressbuton4 drawable replaces the background and "?" replaces
            // the label. This branch sets no listener, so this code gives a locked button no click
            // action.
            s2.setBackground(this.getResources().getDrawable(R.drawable.onpressbuton4));
            s2.setText("?");
        } else {
            // In the unlocked branch the button keeps its layout background and text, and tapping
            // it opens Lagu2.
            s2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i2 = new Intent(Alllevellagu.this, Lagu2.class);
                    startActivity(i2);
                }
            });
        }

        // Level 3 repeats the level 2 steps with row nama='3', cursor3, data3, button s3 and
        // target Lagu3.
        cursor3 = db.rawQuery("SELECT * FROM level1 where nama='3'", null); //select query
        cursor3.moveToFirst();
        data3 = cursor3.getString(cursor3.getColumnIndex("status"));
        if (data3.equals("false")) {
            s3.setBackground(this.getResources().getDrawable(R.drawable.onpressbuton4));
            s3.setText("?");
        } else {
            s3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i3 = new Intent(Alllevellagu.this, Lagu3.class);
                    startActivity(i3);
                }
            });
        }

        // Level 4 is checked on its own. Whether level 3 was locked has no effect here, because
        // each level's status is read separately.
        cursor4 = db.rawQuery("SELECT * FROM level1 where nama='4'", null); //select query
        cursor4.moveToFirst();
        data4 = cursor4.getString(cursor4.getColumnIndex("status"));
        if (data4.equals("false")) {
            s4.setBackground(this.getResources().getDrawable(R.drawable.onpressbuton4));
            s4.setText("?");
        } else {
            s4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i4 = new Intent(Alllevellagu.this, Lagu4.class);
                    startActivity(i4);
                }
            });
        }
        // Level 5: row nama='5' goes into cursor5 and data5, and "false" locks s5, otherwise s5
        // opens Lagu5.
        cursor5 = db.rawQuery("SELECT * FROM level1 where nama='5'", null); //select query
        cursor5.moveToFirst();
        data5 = cursor5.getString(cursor5.getColumnIndex("status"));
        if (data5.equals("false")) {
            s5.setBackground(this.getResources().getDrawable(R.drawable.onpressbuton4));
            s5.setText("?");
        } else {
            s5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i5 = new Intent(Alllevellagu.this, Lagu5.class);
                    startActivity(i5);
                }
            });
        }

        // Level 6: the lookup runs even when earlier levels are locked, so any mix of open and
        // locked buttons can appear, depending only on the stored rows.
        cursor6 = db.rawQuery("SELECT * FROM level1 where nama='6'", null); //select query
        cursor6.moveToFirst();
        data6 = cursor6.getString(cursor6.getColumnIndex("status"));
        if (data6.equals("false")) {
            s6.setBackground(this.getResources().getDrawable(R.drawable.onpressbuton4));
            s6.setText("?");
        } else {
            s6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i6 = new Intent(Alllevellagu.this, Lagu6.class);
                    startActivity(i6);
                }
            });
        }
        // Level 7: status from row nama='7' decides whether s7 shows "?" or starts Lagu7.
        cursor7 = db.rawQuery("SELECT * FROM level1 where nama='7'", null); //select query
        cursor7.moveToFirst();
        data7 = cursor7.getString(cursor7.getColumnIndex("status"));
        if (data7.equals("false")) {
            s7.setBackground(this.getResources().getDrawable(R.drawable.onpressbuton4));
            s7.setText("?");
        } else {
            s7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i7 = new Intent(Alllevellagu.this, Lagu7.class);
                    startActivity(i7);
                }
            });
        }
        // Level 8 follows the same rule: exactly "false" locks s8, anything else wires s8 to
        // Lagu8.
        cursor8 = db.rawQuery("SELECT * FROM level1 where nama='8'", null); //select query
        cursor8.moveToFirst();
        data8 = cursor8.getString(cursor8.getColumnIndex("status"));
        if (data8.equals("false")) {
            s8.setBackground(this.getResources().getDrawable(R.drawable.onpressbuton4));
            s8.setText("?");
        } else {
            s8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i8 = new Intent(Alllevellagu.this, Lagu8.class);
                    startActivity(i8);
                }
            });
        }
        // Level 9: a missing row for nama '9' would throw at the getString below and stop the
        // checks for levels 10 to 30.
        cursor9 = db.rawQuery("SELECT * FROM level1 where nama='9'", null); //select query
        cursor9.moveToFirst();
        data9 = cursor9.getString(cursor9.getColumnIndex("status"));
        if (data9.equals("false")) {
            s9.setBackground(this.getResources().getDrawable(R.drawable.onpressbuton4));
            s9.setText("?");
        } else {
            s9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i9 = new Intent(Alllevellagu.this, Lagu9.class);
                    startActivity(i9);
                }
            });
        }
        // Level 10 is the first two-character literal. Because the match is on the whole value,
        // '10' selects only its own row and not the row for '1'.
        cursor10 = db.rawQuery("SELECT * FROM level1 where nama='10'", null); //select query
        cursor10.moveToFirst();
        data10 = cursor10.getString(cursor10.getColumnIndex("status"));
        if (data10.equals("false")) {
            s10.setBackground(this.getResources().getDrawable(R.drawable.onpressbuton4));
            s10.setText("?");
        } else {
            s10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i10 = new Intent(Alllevellagu.this, Lagu10.class);
                    startActivity(i10);
                }
            });
        }
        // Level 11: cursor11 and data11 hold the result, and the choice is between the locked "?"
        // look and a listener for Lagu11.
        cursor11 = db.rawQuery("SELECT * FROM level1 where nama='11'", null); //select query
        cursor11.moveToFirst();
        data11 = cursor11.getString(cursor11.getColumnIndex("status"));
        if (data11.equals("false")) {
            s11.setBackground(this.getResources().getDrawable(R.drawable.onpressbuton4));
            s11.setText("?");
        } else {
            s11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i11 = new Intent(Alllevellagu.this, Lagu11.class);
                    startActivity(i11);
                }
            });
        }
        // Level 12: s12 is locked only when the stored status equals "false" exactly.
        cursor12 = db.rawQuery("SELECT * FROM level1 where nama='12'", null); //select query
        cursor12.moveToFirst();
        data12 = cursor12.getString(cursor12.getColumnIndex("status"));
        if (data12.equals("false")) {
            s12.setBackground(this.getResources().getDrawable(R.drawable.onpressbuton4));
            s12.setText("?");
        } else {
            s12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i12 = new Intent(Alllevellagu.this, Lagu12.class);
                    startActivity(i12);
                }
            });
        }
        // Level 13: the Intent built in the listener names Lagu13 explicitly, so the
        // button-to-class mapping is fixed here.
        cursor13 = db.rawQuery("SELECT * FROM level1 where nama='13'", null); //select query
        cursor13.moveToFirst();
        data13 = cursor13.getString(cursor13.getColumnIndex("status"));
        if (data13.equals("false")) {
            s13.setBackground(this.getResources().getDrawable(R.drawable.onpressbuton4));
            s13.setText("?");
        } else {
            s13.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i13 = new Intent(Alllevellagu.this, Lagu13.class);
                    startActivity(i13);
                }
            });
        }
        // Level 14: row nama='14' decides between the locked look and a listener for Lagu14.
        cursor14 = db.rawQuery("SELECT * FROM level1 where nama='14'", null); //select query
        cursor14.moveToFirst();
        data14 = cursor14.getString(cursor14.getColumnIndex("status"));
        if (data14.equals("false")) {
            s14.setBackground(this.getResources().getDrawable(R.drawable.onpressbuton4));
            s14.setText("?");
        } else {
            s14.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i14 = new Intent(Alllevellagu.this, Lagu14.class);
                    startActivity(i14);
                }
            });
        }
        // Level 15: status "false" locks s15, otherwise s15 starts Lagu15.
        cursor15 = db.rawQuery("SELECT * FROM level1 where nama='15'", null); //select query
        cursor15.moveToFirst();
        data15 = cursor15.getString(cursor15.getColumnIndex("status"));
        if (data15.equals("false")) {
            s15.setBackground(this.getResources().getDrawable(R.drawable.onpressbuton4));
            s15.setText("?");
        } else {
            s15.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i15 = new Intent(Alllevellagu.this, Lagu15.class);
                    startActivity(i15);
                }
            });
        }cursor16 = db.rawQuery("SELECT * FROM level1 where nama='16'", null); //select query
        // The level 16 query sits on the same line as the closing brace of level 15's block. It
        // still runs unconditionally after that if/else, like every other lookup, and its result
        // decides s16 and Lagu16.
        cursor16.moveToFirst();
        data16 = cursor16.getString(cursor16.getColumnIndex("status"));
        if (data16.equals("false")) {
            s16.setBackground(this.getResources().getDrawable(R.drawable.onpressbuton4));
            s16.setText("?");
        } else {
            s16.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i16 = new Intent(Alllevellagu.this, Lagu16.class);
                    startActivity(i16);
                }
            });
        }
        // Level 17: same pattern, with cursor17 and data17 kept as fields until the closing loop.
        cursor17 = db.rawQuery("SELECT * FROM level1 where nama='17'", null); //select query
        cursor17.moveToFirst();
        data17 = cursor17.getString(cursor17.getColumnIndex("status"));
        if (data17.equals("false")) {
            s17.setBackground(this.getResources().getDrawable(R.drawable.onpressbuton4));
            s17.setText("?");
        } else {
            s17.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i17 = new Intent(Alllevellagu.this, Lagu17.class);
                    startActivity(i17);
                }
            });
        }
        // Level 18: the "?" text replaces whatever label the layout gave soal18 only when the
        // level is locked.
        cursor18 = db.rawQuery("SELECT * FROM level1 where nama='18'", null); //select query
        cursor18.moveToFirst();
        data18 = cursor18.getString(cursor18.getColumnIndex("status"));
        if (data18.equals("false")) {
            s18.setBackground(this.getResources().getDrawable(R.drawable.onpressbuton4));
            s18.setText("?");
        } else {
            s18.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i18 = new Intent(Alllevellagu.this, Lagu18.class);
                    startActivity(i18);
                }
            });
        }
        // Level 19: row nama='19' decides whether s19 gets a listener for Lagu19.
        cursor19 = db.rawQuery("SELECT * FROM level1 where nama='19'", null); //select query
        cursor19.moveToFirst();
        data19 = cursor19.getString(cursor19.getColumnIndex("status"));
        if (data19.equals("false")) {
            s19.setBackground(this.getResources().getDrawable(R.drawable.onpressbuton4));
            s19.setText("?");
        } else {
            s19.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i19 = new Intent(Alllevellagu.this, Lagu19.class);
                    startActivity(i19);
                }
            });
        }
        // Level 20: status "false" locks s20, any other value opens Lagu20.
        cursor20 = db.rawQuery("SELECT * FROM level1 where nama='20'", null); //select query
        cursor20.moveToFirst();
        data20 = cursor20.getString(cursor20.getColumnIndex("status"));
        if (data20.equals("false")) {
            s20.setBackground(this.getResources().getDrawable(R.drawable.onpressbuton4));
            s20.setText("?");
        } else {
            s20.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i20 = new Intent(Alllevellagu.this, Lagu20.class);
                    startActivity(i20);
                }
            });
        }

        // Level 21 begins the last group. Every block to level 30 reads the same table and column
        // with only the literal changed.
        cursor21 = db.rawQuery("SELECT * FROM level1 where nama='21'", null); //select query
        cursor21.moveToFirst();
        data21 = cursor21.getString(cursor21.getColumnIndex("status"));
        if (data21.equals("false")) {
            s21.setBackground(this.getResources().getDrawable(R.drawable.onpressbuton4));
            s21.setText("?");
        } else {
            s21.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i21 = new Intent(Alllevellagu.this, Lagu21.class);
                    startActivity(i21);
                }
            });
        }
        // Level 22: cursor22 is read once and left open until the loop at the end of onCreate.
        cursor22 = db.rawQuery("SELECT * FROM level1 where nama='22'", null); //select query
        cursor22.moveToFirst();
        data22 = cursor22.getString(cursor22.getColumnIndex("status"));
        if (data22.equals("false")) {
            s22.setBackground(this.getResources().getDrawable(R.drawable.onpressbuton4));
            s22.setText("?");
        } else {
            s22.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i22 = new Intent(Alllevellagu.this, Lagu22.class);
                    startActivity(i22);
                }
            });
        }
        // Level 23: status from row nama='23' decides whether s23 is locked or opens Lagu23.
        cursor23 = db.rawQuery("SELECT * FROM level1 where nama='23'", null); //select query
        cursor23.moveToFirst();
        data23 = cursor23.getString(cursor23.getColumnIndex("status"));
        if (data23.equals("false")) {
            s23.setBackground(this.getResources().getDrawable(R.drawable.onpressbuton4));
            s23.setText("?");
        } else {
            s23.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i23 = new Intent(Alllevellagu.this, Lagu23.class);
                    startActivity(i23);
                }
            });
        }
        // Level 24: same rule; only the exact string "false" produces the locked look.
        cursor24 = db.rawQuery("SELECT * FROM level1 where nama='24'", null); //select query
        cursor24.moveToFirst();
        data24 = cursor24.getString(cursor24.getColumnIndex("status"));
        if (data24.equals("false")) {
            s24.setBackground(this.getResources().getDrawable(R.drawable.onpressbuton4));
            s24.setText("?");
        } else {
            s24.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i24 = new Intent(Alllevellagu.this, Lagu24.class);
                    startActivity(i24);
                }
            });
        }
        // Level 25: data25 keeps the raw status string, and s25 either shows "?" or launches
        // Lagu25.
        cursor25 = db.rawQuery("SELECT * FROM level1 where nama='25'", null); //select query
        cursor25.moveToFirst();
        data25 = cursor25.getString(cursor25.getColumnIndex("status"));
        if (data25.equals("false")) {
            s25.setBackground(this.getResources().getDrawable(R.drawable.onpressbuton4));
            s25.setText("?");
        } else {
            s25.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i25 = new Intent(Alllevellagu.this, Lagu25.class);
                    startActivity(i25);
                }
            });
        }
        // Level 26: row nama='26' decides between the locked look and a listener for Lagu26.
        cursor26 = db.rawQuery("SELECT * FROM level1 where nama='26'", null); //select query
        cursor26.moveToFirst();
        data26 = cursor26.getString(cursor26.getColumnIndex("status"));
        if (data26.equals("false")) {
            s26.setBackground(this.getResources().getDrawable(R.drawable.onpressbuton4));
            s26.setText("?");
        } else {
            s26.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i26 = new Intent(Alllevellagu.this, Lagu26.class);
                    startActivity(i26);
                }
            });
        }
        // Level 27: the query text is a fixed literal with no bound arguments, which is why the
        // second rawQuery argument is null.
        cursor27 = db.rawQuery("SELECT * FROM level1 where nama='27'", null); //select query
        cursor27.moveToFirst();
        data27 = cursor27.getString(cursor27.getColumnIndex("status"));
        if (data27.equals("false")) {
            s27.setBackground(this.getResources().getDrawable(R.drawable.onpressbuton4));
            s27.setText("?");
        } else {
            s27.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i27 = new Intent(Alllevellagu.this, Lagu27.class);
                    startActivity(i27);
                }
            });
        }
        // Level 28: status "false" locks s28, otherwise s28 opens Lagu28.
        cursor28 = db.rawQuery("SELECT * FROM level1 where nama='28'", null); //select query
        cursor28.moveToFirst();
        data28 = cursor28.getString(cursor28.getColumnIndex("status"));
        if (data28.equals("false")) {
            s28.setBackground(this.getResources().getDrawable(R.drawable.onpressbuton4));
            s28.setText("?");
        } else {
            s28.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i28 = new Intent(Alllevellagu.this, Lagu28.class);
                    startActivity(i28);
                }
            });
        }
        // Level 29: row nama='29' decides s29 and Lagu29.
        cursor29 = db.rawQuery("SELECT * FROM level1 where nama='29'", null); //select query
        cursor29.moveToFirst();
        data29 = cursor29.getString(cursor29.getColumnIndex("status"));
        if (data29.equals("false")) {
            s29.setBackground(this.getResources().getDrawable(R.drawable.onpressbuton4));
            s29.setText("?");
        } else {
            s29.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i29 = new Intent(Alllevellagu.this, Lagu29.class);
                    startActivity(i29);
                }
            });
        }
        // Level 30, the last lookup: when it finishes, all 29 cursors are open at once and are
        // closed together below.
        cursor30 = db.rawQuery("SELECT * FROM level1 where nama='30'", null); //select query
        cursor30.moveToFirst();
        data30 = cursor30.getString(cursor30.getColumnIndex("status"));
        if (data30.equals("false")) {
            s30.setBackground(this.getResources().getDrawable(R.drawable.onpressbuton4));
            s30.setText("?");
        } else {
            s30.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i30 = new Intent(Alllevellagu.this, Lagu30.class);
                    startActivity(i30);
                }
            });
        }
        // Cursors are closed only after every status has been copied into a String. The array
        // lists all 29 cursors, matching the 29 queries, so a new level's cursor has to be added
        // here too.
        for (Cursor c : new Cursor[]{cursor, cursor3, cursor4, cursor5, cursor6, cursor7, cursor8, cursor9,
                cursor10, cursor11, cursor12, cursor13, cursor14, cursor15, cursor16, cursor17, cursor18, cursor19,
                cursor20, cursor21, cursor22, cursor23, cursor24, cursor25, cursor26, cursor27, cursor28, cursor29,
                cursor30}) {
            // Every cursor is closed before db.close runs below. If any query or getString above
            // threw, this loop is not reached.
            c.close();
        }
        // The listeners set above only start activities and never touch the database, so closing
        // it here does not affect later clicks.
        db.close();
    }
    /**
     * Back returns to AllMode: CLEAR_TOP finishes this screen and makes the AllMode below it
     * afresh, so no copies pile up in the back stack.
     */
    @Override
    public void onBackPressed(){
        // If no AllMode instance is in the task, CLEAR_TOP has nothing to clear and a new AllMode
        // is simply started on top.
        startActivity(new Intent(this, AllMode.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

    }



}
