/*
 * Robolectric tests of the song-guessing mode: the play button of a level drives a MediaPlayer and
 * swaps its icon, and a right answer's dialog leads back to the list. ShadowMediaPlayer is given
 * media info for the raw song's android.resource URI before the level opens. A create listener
 * collects every player the level makes so the test can inspect them.
 */
package com.elvaren.animequizapp.Level.TebakLagu;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;

import com.elvaren.animequizapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.elvaren.animequizapp.Level.Quiz.answer;
import static com.elvaren.animequizapp.Level.Quiz.dialog;
import static com.elvaren.animequizapp.Level.Quiz.open;
import static com.elvaren.animequizapp.Level.Quiz.returnedTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaguModeTest {
    /**
     * Gives the drawable resource the ImageView was set from, so icons are compared by id.
     */
    private static int picture(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void songPlaysPausesAndStops() {
        // The song is 600 ms long with no preparation delay, so it ends within the one second
        // idled at the end.
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://com.elvaren.animequizapp/" + R.raw.lagu1),
                new ShadowMediaPlayer.MediaInfo(600, 0));
        final List<MediaPlayer> players = new ArrayList<>();
        // Players are kept in creation order; index 0 is the one used on the first play.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        Lagu1 level = open(Lagu1.class);
        ImageView play = level.findViewById(R.id.mulai_lagu);
        assertEquals(R.drawable.ic_play_arrow_black_24dp, picture(play));

        play.performClick();
        assertTrue(players.get(0).isPlaying());
        assertEquals(R.drawable.ic_pause_black_24dp, picture(play));

        play.performClick();
        assertFalse(players.get(0).isPlaying());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, picture(play));

        play.performClick();
        // Stop leaves the player in END, the state after release, and resets the icon; the next
        // play therefore uses a new player, read as the last in the list.
        level.findViewById(R.id.berhenti).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, picture(play));
        play.performClick();
        assertTrue(players.get(players.size() - 1).isPlaying());
        // Idling one second runs past the 600 ms song, so its completion restores the play icon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(R.drawable.ic_play_arrow_black_24dp, picture(play));
    }

    @Test
    public void nextClosesTheDialogAndGoesBackToTheList() {
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://com.elvaren.animequizapp/" + R.raw.lagu21),
                new ShadowMediaPlayer.MediaInfo(600, 0));
        Lagu21 level = open(Lagu21.class);
        answer(level, "wataten");
        Dialog benar = dialog();
        benar.findViewById(R.id.next).performClick();
        assertFalse(benar.isShowing());
        // The list must come back afresh with FLAG_ACTIVITY_CLEAR_TOP.
        returnedTo(level, Alllevellagu.class);
    }
}
