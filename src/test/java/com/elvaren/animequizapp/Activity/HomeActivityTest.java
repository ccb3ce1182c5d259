/*
 * Robolectric tests that start the app the way a launcher would and walk its first screens. launch
 * builds the manifest's launcher activity, and the other tests hand each screen to the Quiz
 * helpers with a button id or a class and the screen expected next. The back test checks that
 * leaving a screen lands on the one below it. launch is public and static because AppStart reuses
 * it.
 */
package com.elvaren.animequizapp.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.elvaren.animequizapp.Level.TebakAnime.AllLevelanime;
import com.elvaren.animequizapp.Level.TebakKarakter.AllLevelkarakter;
import com.elvaren.animequizapp.Level.TebakLagu.Alllevellagu;
import com.elvaren.animequizapp.Level.TebakMata.AllLevelMata;
import com.elvaren.animequizapp.R;
import com.facebook.ads.AudienceNetworkAds;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.elvaren.animequizapp.Level.Quiz.follow;
import static com.elvaren.animequizapp.Level.Quiz.open;
import static com.elvaren.animequizapp.Level.Quiz.returnedTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Finds the launcher component through the package's own launch intent instead of naming
     * HomeActivity, so the first test can check which class the manifest actually starts. setup()
     * carries the activity through creation and resume.
     */
    public static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void launcherOpensHomeAndUnlockButtonOpensUnlockScreen() throws Exception {
        Activity home = launch();
        assertEquals(HomeActivity.class, home.getClass());

        follow(home, R.id.kunci, UnlockLevelActivity.class);
    }

    @Test
    public void playButtonOpensModesAndEachModeItsList() throws Exception {
        // The screen returned by the first follow is reused for all four mode buttons.
        Activity modes = follow(launch(), R.id.mulai, AllMode.class);
        follow(modes, R.id.tebak_anime, AllLevelanime.class);
        follow(modes, R.id.tebak_karakter, AllLevelkarakter.class);
        follow(modes, R.id.tebak_double, Alllevellagu.class);
        follow(modes, R.id.tebak_mata, AllLevelMata.class);
    }

    @Test
    public void backReturnsToTheScreenBelowInsteadOfStackingANewOne() throws Exception {
        Activity modes = follow(launch(), R.id.mulai, AllMode.class);
        modes.onBackPressed();
        returnedTo(modes, HomeActivity.class);
        for (Class<? extends Activity> list : Arrays.asList(
                AllLevelanime.class, AllLevelkarakter.class, Alllevellagu.class, AllLevelMata.class)) {
            Activity screen = open(list);
            screen.onBackPressed();
            returnedTo(screen, AllMode.class);
        }
    }

    /**
     * No activity is started in this test, so it passes only if the SDK is set up while the
     * application itself starts.
     */
    @Test
    public void applicationSetsUpAdsAtStart() {
        assertTrue(AudienceNetworkAds.isInitialized(RuntimeEnvironment.getApplication()));
    }
}
