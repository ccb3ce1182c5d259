package com.elvaren.animequizapp.Level;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elvaren.animequizapp.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the quiz tests share: starting screens, following their intents, typing answers. */
public final class Quiz {
    private Quiz() {
    }

    /** Lets the ads that the screens asked for finish loading. */
    public static void adsLoad() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Makes a start of a screen that the manifest does not register fail, as on a device. */
    private static void checkRegistered() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    public static <T extends Activity> T open(Class<T> screen) {
        checkRegistered();
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Starts the activity that the click on view id asked for, after checking its class. */
    public static Activity follow(Activity from, int id, Class<? extends Activity> expected) {
        checkRegistered();
        from.findViewById(id).performClick();
        return started(from, expected);
    }

    /** Starts the activity that from asked for last, after checking its class. */
    public static Activity started(Activity from, Class<? extends Activity> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Like started, for a screen that lies below: it must come afresh and clear what is above it. */
    public static Activity returnedTo(Activity from, Class<? extends Activity> expected) {
        assertTrue((shadowOf(from).peekNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        return started(from, expected);
    }

    public static void answer(Activity level, String typed) {
        ((TextView) level.findViewById(R.id.edt_jawaban)).setText(typed);
        level.findViewById(R.id.cek_jawaban).performClick();
    }

    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView()).getText().toString();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    public static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
