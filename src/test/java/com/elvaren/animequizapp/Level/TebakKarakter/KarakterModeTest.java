/*
 * Robolectric tests of the character mode's extra levels past 75, whose progress is the levelNow
 * int in the HomeActivity.myShared preferences. The tests check that passing level 75 opens 76,
 * and that the extra screen shows the question for the level named in its level extra. They also
 * check that a right answer raises levelNow by one, and that a replay or a wrong answer never
 * lowers or writes it.
 */
package com.elvaren.animequizapp.Level.TebakKarakter;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.elvaren.animequizapp.Activity.HomeActivity;
import com.elvaren.animequizapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.content.Context.MODE_PRIVATE;
import static com.elvaren.animequizapp.Level.Quiz.answer;
import static com.elvaren.animequizapp.Level.Quiz.follow;
import static com.elvaren.animequizapp.Level.Quiz.open;
import static com.elvaren.animequizapp.Level.Quiz.toastText;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class KarakterModeTest {
    @Test
    public void levelSeventyFiveOpensTheExtraLevels() {
        Karakter75 last = open(Karakter75.class);
        // Passing level 75 sets levelNow to 76, so the list offers 76 and still shows 77 as ?.
        answer(last, "ayanokouji kiyotaka");
        assertEquals(76, last.getSharedPreferences(HomeActivity.myShared, MODE_PRIVATE).getInt("levelNow", 0));

        AllLevelkarakter list = open(AllLevelkarakter.class);
        assertEquals("?", ((Button) list.findViewById(R.id.soal77)).getText().toString());
        MoreLevelKarakter extra = (MoreLevelKarakter) follow(list, R.id.soal76, MoreLevelKarakter.class);
        assertEquals(extra.getString(R.string.karakter_soal76),
                ((TextView) extra.findViewById(R.id.pertanyaan)).getText().toString());

        // The answer comes from karakter_jawaban76 and is lowered, so matching must ignore case;
        // passing 76 gives 77.
        answer(extra, extra.getResources().getStringArray(R.array.karakter_jawaban76)[0].toLowerCase());
        assertEquals(77, extra.getSharedPreferences(HomeActivity.myShared, MODE_PRIVATE).getInt("levelNow", 0));
        follow(open(AllLevelkarakter.class), R.id.soal77, MoreLevelKarakter.class);
    }

    @Test
    public void replayingAnEarlierExtraLevelKeepsLaterProgress() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreLevelKarakter.class).putExtra("level", "76");
        // levelNow 80 is ahead of 76, so after the right answer it must stay 80 and not drop to
        // 77.
        RuntimeEnvironment.getApplication().getSharedPreferences(HomeActivity.myShared, MODE_PRIVATE)
                .edit().putInt("levelNow", 80).commit();
        MoreLevelKarakter extra = Robolectric.buildActivity(MoreLevelKarakter.class, intent).setup().get();
        answer(extra, extra.getResources().getStringArray(R.array.karakter_jawaban76)[0]);
        assertEquals(80, extra.getSharedPreferences(HomeActivity.myShared, MODE_PRIVATE).getInt("levelNow", 0));
    }

    @Test
    public void wrongExtraAnswerShowsSalahAndSavesNothing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreLevelKarakter.class).putExtra("level", "76");
        MoreLevelKarakter extra = Robolectric.buildActivity(MoreLevelKarakter.class, intent).setup().get();
        answer(extra, "naruto");
        assertEquals(extra.getString(R.string.salah), toastText());
        // 0 is the default for a missing key, so the wrong answer left the preference unset.
        assertEquals(0, extra.getSharedPreferences(HomeActivity.myShared, MODE_PRIVATE).getInt("levelNow", 0));
    }
}
