/*
 * Runs one quiz level. The player types a name into an all-caps field. A correct answer marks
 * level 39 unlocked in the local SQLite "level" table and shows a dialog that returns to the level
 * list. onCreate starts the Unity Ads, Audience Network and AdMob SDKs, loads their banner,
 * interstitial and rewarded ads, and prebuilds the two clue dialogs. The help button opens a
 * chooser. Its video option plays the first loaded rewarded ad, and the network's reward callback
 * then shows the video clue and swaps the help button for a clue button. Its buy option reveals
 * the plain clue button and shows the plain clue at once.
 */
package com.elvaren.animequizapp.Level.TebakMata;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.elvaren.animequizapp.DBHelper3;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Implements AdMob's RewardedVideoAdListener so the activity itself receives AdMob reward events;
 * it is registered as that listener in onCreate before the first load.
 */
public class Mata38 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Bound in onCreate. bvideo and bbiasa start GONE. bvideo appears only after a rewarded ad
     * grants the reward, and bbiasa appears only after the buy option is used.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * Clue texts read once in onCreate. Only the Audience Network reward path reads these fields;
     * the other paths fetch the same resources again.
     */
    String videoBantuan, biasaBantuan, animeBantuan;
    private Boolean testMode = false;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    /**
     * Captured at construction so anonymous listeners can pass the activity where a bare this
     * would refer to the listener object.
     */
    private Context mContext = this;
    private View bannerView;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Kept in a field so onDestroy can unregister the exact instance that was passed to
     * UnityAds.initialize.
     */
    private UnityAdsListener unityAdsListener;

    @Override
    protected void onDestroy() {
        // The Facebook and AdMob ad objects are released, and the Unity listener removed, before
        // super.onDestroy(). Only facebookReward is also nulled.
        if (adFacebook != null) {
            adFacebook.destroy();
        }
        if (facebookInters != null) {
            facebookInters.destroy();
        }
        if (facebookReward != null) {
            facebookReward.destroy();
            facebookReward = null;
        }
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy(this);
        }
        if (adView != null) {
            adView.destroy();
        }
        if (unityAdsListener != null) {
            UnityAds.removeListener(unityAdsListener);
        }
        super.onDestroy();
    }

    /**
     * A non-static inner class, so its callbacks can reach the activity's buttons and resources.
     * Only onUnityAdsFinish does anything.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // A skipped or failed ad grants nothing; only a COMPLETED finish state reveals the
            // clue.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Mata38.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            AlertDialog.Builder builder4 = new AlertDialog.Builder(Mata38.this);
            // The dialog is created empty from the builder and then configured on the AlertDialog
            // itself rather than through builder methods.
            AlertDialog buildervideo = builder4.create();
            LayoutInflater inflater4 = getLayoutInflater();
            View hvideo = inflater4.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));

            // Window features must be requested before the dialog's content is installed, which
            // happens on its first show, so this must stay ahead of show().
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent decor view lets the inflated layout's own background be the only
            // visible frame.
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            // Once the reward is earned, the clue button replaces help, so the clue can be
            // reopened from bvideo's listener without watching another ad.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView animeBantuan = hvideo.findViewById(R.id.nama_anime);
            TextView jawaban = hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);

            animeBantuan.setText(getResources().getString(R.string.mata_anime38));
            jawaban.setText(getResources().getString(R.string.mata_video38));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // The ad may finish after the activity has started closing. Showing a dialog on a
            // finishing activity can fail, so the dialog is simply skipped then.
            if(!isFinishing()) {
                buildervideo.show();
            }

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mata38);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        // Typed and pasted text is forced to upper case, which the exact upper-case comparisons in
        // the check button depend on.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        unityAdsListener = new UnityAdsListener();
        // With testMode false, Unity serves live ads. The listener set here is the one that
        // reveals the clue when an ad is watched to completion.
        UnityAds.initialize(Mata38.this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

        videoBantuan = getString(R.string.mata_video38);
        biasaBantuan = getString(R.string.mata_biasa38);
        animeBantuan = getString(R.string.mata_anime38);

        // The Audience Network SDK is initialised before its banner, interstitial and rewarded ads
        // are built and loaded below.
        AudienceNetworkAds.initialize(this);

        // A 50 dp-high Audience Network banner, added to the R.id.unityBanner container and loaded
        // immediately.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id) , AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty. The ad is shown only from the correct-answer
        // branch, and only if isAdLoaded() reports true by then.
        facebookInters.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        facebookInters.loadAd();

        // The first choice among the rewarded networks. Its completion callback builds a new clue
        // dialog each time rather than reusing the prebuilt one.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onRewardedVideoCompleted() {
                // Uses mContext because this here is the anonymous listener, not the activity.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                AlertDialog.Builder builder4 = new AlertDialog.Builder(mContext);
                AlertDialog buildervideo = builder4.create();
                LayoutInflater inflater4 = getLayoutInflater();
                View hvideo = inflater4.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));

                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView animeBantuan = hvideo.findViewById(R.id.nama_anime);
                TextView jawaban = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);

                // Qualified with Mata38.this because the local TextView named animeBantuan shadows
                // the String field of the same name.
                animeBantuan.setText(Mata38.this.animeBantuan);
                jawaban.setText(Mata38.this.videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                if(!isFinishing()) {
                    buildervideo.show();
                }
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        });
        facebookReward.loadAd();

        // Both clue buttons are hidden on every creation. Nothing in this class stores an earned
        // clue, so a recreated activity starts with them hidden again.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        this.adView = new com.google.android.gms.ads.AdView(this);
        this.adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        this.adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        this.adView = findViewById(R.id.baner);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));

        AdRequest intreq = new AdRequest.Builder().build();
        interstitialAd.loadAd(intreq);

        // AdMob's rewarded ad is obtained from MobileAds with this activity as its listener, and
        // loadReward requests it once here.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // Built once and reused. Each bvideo or bbiasa click rewrites the texts and re-attaches
        // the close handler on the same inflated view before showing it again.
        final AlertDialog.Builder buildervideo = new AlertDialog.Builder(this);
        final AlertDialog builderrewardvideo = buildervideo.create();
        LayoutInflater inflater3 = getLayoutInflater();
        final View hvideo = inflater3.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));

        builderrewardvideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderrewardvideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderrewardvideo.setCancelable(true);
        builderrewardvideo.setView(hvideo);

        final AlertDialog.Builder builderbiasa = new AlertDialog.Builder(this);
        final AlertDialog builderbantuanbiasa = builderbiasa.create();
        LayoutInflater inflater = getLayoutInflater();
        final View hbiasa = inflater.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));

        builderbantuanbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbantuanbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbantuanbiasa.setCancelable(true);
        builderbantuanbiasa.setView(hbiasa);

        // Reopens the video clue at no cost; this button is only visible after a reward callback
        // has made it so.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView animeBantuan = hvideo.findViewById(R.id.nama_anime);
                TextView jawaban = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);

                animeBantuan.setText(getResources().getString(R.string.mata_anime38));
                jawaban.setText(getResources().getString(R.string.mata_video38));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderrewardvideo.dismiss();
                    }
                });
                builderrewardvideo.show();
            }
        });

        // The plain clue sets only the character field. The anime-name view keeps whatever its
        // layout defines.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView animeBantuan = hbiasa.findViewById(R.id.nama_anime);
                TextView jawaban = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);

                jawaban.setText(getResources().getString(R.string.mata_biasa38));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbantuanbiasa.dismiss();
                    }
                });
                builderbantuanbiasa.show();
            }
        });

        // A new chooser dialog is inflated on every help click, so nothing from a previous chooser
        // is reused.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder2 = new AlertDialog.Builder(Mata38.this);
                final AlertDialog builder = builder2.create();
                LayoutInflater inflater2 = getLayoutInflater();
                View hbantuan = inflater2.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));

                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hbantuan);
                builder.show();
                Button bvideobantuan = hbantuan.findViewById(R.id.video_bantuan);
                Button bbeli = hbantuan.findViewById(R.id.beli_jawaban);


                // Each successful show closes the chooser at once. The clue appears later, from
                // whichever reward callback the chosen network fires. "rewardedVideo" is the Unity
                // placement name that is checked and shown.
                bvideobantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Prefer the Facebook rewarded video, fall back to Unity Ads, then AdMob
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Mata38.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Mata38.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Buying reveals bbiasa so the clue can be reopened later, then shows the same
                // plain clue dialog that bbiasa's listener uses and closes the chooser.
                bbeli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView animeBantuan = hbiasa.findViewById(R.id.nama_anime);
                        TextView jawaban = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);

                        jawaban.setText(getResources().getString(R.string.mata_biasa38));
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbantuanbiasa.dismiss();
                            }
                        });
                        builderbantuanbiasa.show();
                        builder.dismiss();
                    }
                });
            }
        });

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // trim() removes only outer spaces, so " HITORI BOCCHI " matches. "HITORI  BOCCHI"
                // with two inner spaces matches neither list and gets the wrong-answer toast.
                String answer = jawaban.getText().toString().trim();

                // The success dialog and both toasts are built on every click, but only one of the
                // three is shown.
                AlertDialog.Builder builder4 = new AlertDialog.Builder(Mata38.this);
                AlertDialog builderbenar = builder4.create();
                LayoutInflater inflater2 = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
                final View hbenar = inflater2.inflate(R.layout.dialog_benar, (ViewGroup)findViewById(R.id.benar_root));

                builderbenar.requestWindowFeature(Window.FEATURE_NO_TITLE);
                builderbenar.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so the Next button is the only way out of the success dialog.
                builderbenar.setCancelable(false);
                builderbenar.setView(hbenar);
                // Centres the dialog by editing the window attributes object before the dialog is
                // shown.
                final WindowManager.LayoutParams wmlp2 = builderbenar.getWindow().getAttributes();
                wmlp2.gravity = Gravity.CENTER;

                Button next = hbenar.findViewById(R.id.next);

                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog and starts AllLevelMata afresh; CLEAR_TOP finishes this
                        // level and the old list, so the back stack does not grow.
                        Intent intentmata39 = new Intent(Mata38.this, AllLevelMata.class);
                        builderbenar.dismiss();
                        intentmata39.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intentmata39);
                    }
                });

                LayoutInflater salahinflater = getLayoutInflater();
                View layoutsalah = salahinflater.inflate(R.layout.dialog_salah, (ViewGroup)findViewById(R.id.salah_root));
                Toast toast = new Toast(Mata38.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(layoutsalah);
                toast.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater hampirinflater = getLayoutInflater();
                View layouthampir = hampirinflater.inflate(R.layout.dialog_hampir, (ViewGroup)findViewById(R.id.hampir_root));
                Toast toast2 = new Toast(Mata38.this);
                toast2.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast2.setView(layouthampir);
                toast2.setDuration(Toast.LENGTH_SHORT);


                // A correct answer unlocks level 39; a partial one shows the "almost" toast
                if (answer.equals("HITORI BOCCHI") || answer.equals("BOCCHI HITORI") || answer.equals("HITORI BOCHI") || answer.equals("BOCHI HITORI")) {
                    // Opens the level database for writing and sets the row with id '39' to status
                    // "true", with all values stored as strings. If no such row exists, the update
                    // changes zero rows and inserts nothing. Repeating a correct answer rewrites
                    // the same values.
                    DBHelper3 mydb = new DBHelper3(Mata38.this);
                    SQLiteDatabase update = mydb.getWritableDatabase();
                    ContentValues value = new ContentValues();
                    value.put("id", "39");
                    value.put("nama", "39");
                    value.put("status", "true");
                    String where = "id='39'";
                    update.update("level", value, where, null);
                    update.close();
                    // The interstitial is optional. If it isn't loaded yet, the success dialog
                    // still appears and nothing is retried.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builderbenar.show();
                } else if (answer.equals("BOCHI") || answer.equals("HITORI") || answer.equals("BOCCHI")) {
                    toast2.show();
                } else {
                    toast.show();
                }
            }
        });

    }

    /**
     * Requests an AdMob rewarded ad with the unit id from resources. It is called only from
     * onCreate, so one ad is loaded per activity creation.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * AdMob's reward callback. Like the other two networks' paths, it shows the video clue and
     * swaps help for the clue button.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog.Builder builderreward = new AlertDialog.Builder(Mata38.this);
        final AlertDialog buildervideo2 = builderreward.create();
        LayoutInflater inflater4 = getLayoutInflater();
        View hvideo = inflater4.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));

        buildervideo2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildervideo2.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo2.setCancelable(true);
        buildervideo2.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView animeBantuan = hvideo.findViewById(R.id.nama_anime);
        TextView jawaban = hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);

        animeBantuan.setText(getResources().getString(R.string.mata_anime38));
        jawaban.setText(getResources().getString(R.string.mata_video38));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo2.dismiss();
            }
        });
        // Skips the dialog if the activity is already finishing when the reward arrives.
        if(!isFinishing()) {
            buildervideo2.show();
        }
    }

    /**
     * The remaining AdMob callbacks are empty but required by the interface.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    /**
     * This is AdMob's completion event, separate from the Audience Network method of the same
     * name. The reward is handled in onRewarded instead.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }
}
