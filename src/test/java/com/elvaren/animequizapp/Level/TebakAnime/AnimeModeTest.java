/*
 * Robolectric tests of the anime-guessing mode, covering the level list, single levels and the
 * extra levels past 60. Progress up to level 60 lives in the level1 table of DBHelper1 and is read
 * back through status. The extra levels keep the highest level reached as the levelAnime int in
 * the preferences named by HomeActivity.myShared. Screens are started and followed through the
 * Quiz helpers, so each test walks list, level, answer, dialog and back to the list as a user
 * would.
 */
package com.elvaren.animequizapp.Level.TebakAnime;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import com.elvaren.animequizapp.Activity.HomeActivity;
import com.elvaren.animequizapp.DBHelper1;
import com.elvaren.animequizapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static android.content.Context.MODE_PRIVATE;
import static com.elvaren.animequizapp.Level.Quiz.answer;
import static com.elvaren.animequizapp.Level.Quiz.dialog;
import static com.elvaren.animequizapp.Level.Quiz.follow;
import static com.elvaren.animequizapp.Level.Quiz.adsLoad;
import static com.elvaren.animequizapp.Level.Quiz.open;
import static com.elvaren.animequizapp.Level.Quiz.shown;
import static com.elvaren.animequizapp.Level.Quiz.returnedTo;
import static com.elvaren.animequizapp.Level.Quiz.text;
import static com.elvaren.animequizapp.Level.Quiz.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AnimeModeTest {
    /**
     * moveToFirst is not checked, so an id with no row throws in getString instead of returning
     * null.
     */
    private static String status(Activity activity, int id) {
        try (android.database.Cursor c = new DBHelper1(activity).getReadableDatabase().rawQuery(
                "SELECT status FROM level1 WHERE id = ?", new String[]{String.valueOf(id)})) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    @Test
    public void freshListOpensLevelOneOnlyUntilRowIsUnlocked() {
        AllLevelanime list = open(AllLevelanime.class);
        Button two = list.findViewById(R.id.soal2);
        // A locked level shows ? and has no click listener, so performClick returns false and
        // nothing is started.
        assertEquals("?", two.getText().toString());
        assertFalse(two.performClick());
        assertNull(shadowOf(list).getNextStartedActivity());
        // Level 1 has no row in the table, yet it opens on a fresh database.
        follow(list, R.id.soal1, Anime1.class);

        ContentValues unlocked = new ContentValues();
        unlocked.put("status", "true");
        // The row is unlocked directly in the database, and a new list is opened so that it reads
        // the changed row.
        new DBHelper1(list).getWritableDatabase().update("level1", unlocked, "id = ?", new String[]{"2"});
        follow(open(AllLevelanime.class), R.id.soal2, Anime2.class);
    }

    @Test
    public void rightAnswerInLowerCaseUnlocksNextLevel() {
        Anime1 level = open(Anime1.class);
        // The typed answer is all lower case; the level still accepts it and writes the unlock
        // before the dialog is used.
        answer(level, "seven deadly sins");
        assertEquals("true", status(level, 2));
        Dialog benar = dialog();
        assertTrue(benar.isShowing());

        // Next closes the dialog and brings the list back through FLAG_ACTIVITY_CLEAR_TOP, which
        // returnedTo checks; the new list shows 2 where it showed ?.
        benar.findViewById(R.id.next).performClick();
        assertFalse(benar.isShowing());
        Activity list = returnedTo(level, AllLevelanime.class);
        assertEquals("2", ((Button) list.findViewById(R.id.soal2)).getText().toString());
        follow(list, R.id.soal2, Anime2.class);
    }

    @Test
    public void trailingSpaceFromTheKeyboardStillCounts() {
        Anime21 level = open(Anime21.class);
        // The trailing space stays in the typed text, and passing level 21 must still unlock row
        // 22.
        answer(level, "white album 2 ");
        assertEquals("true", status(level, 22));
    }

    @Test
    public void replayingAnEarlierExtraLevelKeepsLaterProgress() {
        Context app = RuntimeEnvironment.getApplication();
        // With levelAnime at 64, a correct replay of 61 must leave it at 64 rather than set it to
        // 62.
        app.getSharedPreferences(HomeActivity.myShared, MODE_PRIVATE).edit().putInt("levelAnime", 64).commit();
        // All extra levels share one screen, which learns its level from the level extra, given as
        // a string.
        MoreLevelAnime extra = Robolectric.buildActivity(MoreLevelAnime.class,
                new Intent(app, MoreLevelAnime.class).putExtra("level", "61")).setup().get();
        // The right answer is the first entry of anime_jawaban61, so the test does not hard-code
        // it.
        answer(extra, extra.getResources().getStringArray(R.array.anime_jawaban61)[0]);
        assertEquals(64, app.getSharedPreferences(HomeActivity.myShared, MODE_PRIVATE).getInt("levelAnime", 0));
    }

    @Test
    public void wrongAnswerShowsSalahAndChangesNothing() {
        Anime1 level = open(Anime1.class);
        // A wrong answer gives the salah toast, and row 2 stays false.
        answer(level, "one piece");
        assertEquals(level.getString(R.string.salah), toastText());
        assertEquals("false", status(level, 2));
    }

    @Test
    public void levelSixtyOpensTheExtraLevels() {
        Anime60 sixty = open(Anime60.class);
        // Passing level 60 writes levelAnime 61, which opens the first extra level while 62 still
        // shows ?.
        answer(sixty, "food wars");
        assertEquals(61, sixty.getSharedPreferences(HomeActivity.myShared, MODE_PRIVATE).getInt("levelAnime", 0));

        AllLevelanime list = open(AllLevelanime.class);
        assertEquals("?", ((Button) list.findViewById(R.id.soal62)).getText().toString());
        MoreLevelAnime extra = (MoreLevelAnime) follow(list, R.id.soal61, MoreLevelAnime.class);
        assertEquals(extra.getString(R.string.anime_soal61),
                ((android.widget.TextView) extra.findViewById(R.id.textSoal)).getText().toString());

        // Spaces on both sides and lower case must both be tolerated; passing 61 saves 62.
        answer(extra, " " + extra.getResources().getStringArray(R.array.anime_jawaban61)[0].toLowerCase() + " ");
        assertEquals(62, extra.getSharedPreferences(HomeActivity.myShared, MODE_PRIVATE).getInt("levelAnime", 0));
        follow(open(AllLevelanime.class), R.id.soal62, MoreLevelAnime.class);
    }

    @Test
    public void helpDialogGivesVideoClueOnceAdsLoadAndPlainClueAtOnce() {
        Anime1 level = open(Anime1.class);
        // Before adsLoad lets the ads load, the video clue is refused with this toast.
        level.findViewById(R.id.help).performClick();
        dialog().findViewById(R.id.video_bantuan).performClick();
        assertEquals("Maaf, iklan belum tersedia, coba beberapa saat lagi", ShadowToast.getTextOfLatestToast());

        adsLoad();
        // After a second of looper time, the same button shows anime_video1, reveals the clue view
        // and hides the help button.
        dialog().findViewById(R.id.video_bantuan).performClick();
        Dialog clue = dialog();
        assertEquals(level.getString(R.string.anime_video1), text(clue, R.id.nama_karakter));
        assertTrue(shown(level.findViewById(R.id.clue)));
        assertFalse(shown(level.findViewById(R.id.help)));

        // A second level starts with clue_biasa hidden, and its plain clue shows anime_biasa2 at
        // once, without waiting for ads.
        Anime2 other = open(Anime2.class);
        assertFalse(shown(other.findViewById(R.id.clue_biasa)));
        other.findViewById(R.id.help).performClick();
        dialog().findViewById(R.id.beli_jawaban).performClick();
        assertEquals(other.getString(R.string.anime_biasa2), text(dialog(), R.id.nama_karakter));
        assertTrue(shown(other.findViewById(R.id.clue_biasa)));
    }
}
