/*
 * Robolectric tests of the eyes mode, whose unlocks live in the level table of DBHelper3. They
 * check that a near miss gets the hampir toast, that unlocking runs through that table and the
 * list, and that the list is reached only through the next button of the correct dialog.
 */
package com.elvaren.animequizapp.Level.TebakMata;

import android.content.ContentValues;
import android.database.Cursor;

import com.elvaren.animequizapp.DBHelper3;
import com.elvaren.animequizapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.elvaren.animequizapp.Level.Quiz.answer;
import static com.elvaren.animequizapp.Level.Quiz.dialog;
import static com.elvaren.animequizapp.Level.Quiz.follow;
import static com.elvaren.animequizapp.Level.Quiz.open;
import static com.elvaren.animequizapp.Level.Quiz.returnedTo;
import static com.elvaren.animequizapp.Level.Quiz.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MataModeTest {
    @Test
    public void nearMissShowsHampir() {
        Mata9 level = open(Mata9.class);
        // This answer is close to level 9's answer, so it gets hampir rather than salah.
        answer(level, "megumi");
        assertEquals(level.getString(R.string.hampir), toastText());
    }

    @Test
    public void levelTenOpensFromListAndUnlocksEleven() {
        ContentValues unlocked = new ContentValues();
        unlocked.put("status", "true");
        AllLevelMata list = open(AllLevelMata.class);
        // Row 10 is unlocked in the table so that a newly opened list lets soal10 start Mata10.
        new DBHelper3(list).getWritableDatabase().update("level", unlocked, "id = ?", new String[]{"10"});

        Mata10 ten = (Mata10) follow(open(AllLevelMata.class), R.id.soal10, Mata10.class);
        // Passing 10 sets row 11 to true, after which the list opens Mata11.
        answer(ten, "kaneki ken");
        try (Cursor c = new DBHelper3(ten).getReadableDatabase().rawQuery(
                "SELECT status FROM level WHERE id = ?", new String[]{"11"})) {
            c.moveToFirst();
            assertEquals("true", c.getString(0));
        }
        follow(open(AllLevelMata.class), R.id.soal11, Mata11.class);
    }

    @Test
    public void listOpensOnlyFromTheCorrectDialogsNext() {
        Mata37 level = open(Mata37.class);
        answer(level, "rui tachibana");
        // The answer alone starts nothing; only next in the dialog starts the list.
        assertNull(shadowOf(level).getNextStartedActivity());
        dialog().findViewById(R.id.next).performClick();
        assertFalse(dialog().isShowing());
        returnedTo(level, AllLevelMata.class);
    }
}
