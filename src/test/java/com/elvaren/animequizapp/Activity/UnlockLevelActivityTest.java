/*
 * Robolectric tests of the unlock screen. Purchases reported to onPurchasesUpdated become "true"
 * strings in the preferences file named by HomeActivity.myShared, and the key dialog reads those
 * strings to choose which answer packs to show. Each test gets a freshly built activity.
 */
package com.elvaren.animequizapp.Activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.elvaren.animequizapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UnlockLevelActivityTest {
    private UnlockLevelActivity activity;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(UnlockLevelActivity.class).setup().get();
        // Runs the work posted to the main looper during setup before any test step.
        idle();
        prefs = activity.getSharedPreferences(HomeActivity.myShared, MODE_PRIVATE);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void buyButtonLeavesPackUnboughtWithStandIn() {
        // After the click and the queued work have run, no saved flag and no toast may appear.
        activity.findViewById(R.id.unAnime).performClick();
        idle();
        assertFalse(prefs.contains("unAnime"));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void handedPurchaseSavesFlagAndToasts() {
        // Calls the billing callback directly with an OK result and one purchase, so no store flow
        // is needed. The "kunci_lagu" purchase must map to the "unLagu" key.
        activity.onPurchasesUpdated(BillingClient.BillingResponse.OK,
                Collections.singletonList(new Purchase("kunci_lagu", "token-1")));
        idle();
        assertEquals("true", prefs.getString("unLagu", "false"));
        assertEquals("Pembelian berhasil, mohon mulai ulang aplikasi", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void keyDialogShowsBoughtPacksAndListsAnswers() {
        // commit writes synchronously, so the flags are in place before the click reads them.
        prefs.edit().putString("unAnime", "true").putString("unGambar", "true").commit();
        activity.findViewById(R.id.myUnlock).performClick();
        Dialog keys = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, keys.findViewById(R.id.layoutAnime).getVisibility());
        assertEquals(View.GONE, keys.findViewById(R.id.layoutKarakter).getVisibility());
        assertEquals(View.GONE, keys.findViewById(R.id.layoutLagu).getVisibility());
        assertEquals(View.VISIBLE, keys.findViewById(R.id.layoutGambar).getVisibility());

        // This click opens a second dialog, and the latest dialog is the one that holds the
        // answers. The expected text is every entry followed by a blank line: entries "A" and "B"
        // give "A", a blank line, "B" and a blank line.
        keys.findViewById(R.id.keyTebakGambar).performClick();
        TextView answers = ShadowDialog.getLatestDialog().findViewById(R.id.textRincian);
        String[] key = activity.getResources().getStringArray(R.array.jawaban_gambar);
        assertEquals(45, key.length);
        assertEquals(String.join("\n\n", key) + "\n\n", answers.getText().toString());
    }
}
