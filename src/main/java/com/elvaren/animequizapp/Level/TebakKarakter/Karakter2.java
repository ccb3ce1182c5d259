/*
 * A character-guessing quiz screen: the player types a name, and a correct answer marks a row of
 * the SQLite "level" table as solved, then shows a success dialog that leads back to the level
 * list. Clues come two ways. The "buy answer" path reveals the plain-clue button and dialog. The
 * rewarded-video path tries Facebook Audience Network, then Unity Ads, then AdMob, and on
 * completion shows the video clue and swaps the help button for the video-clue button. onCreate
 * creates and loads the ad objects and onDestroy releases them; the three reward callbacks each
 * rebuild the same clue dialog independently.
 */
package com.elvaren.animequizapp.Level.TebakKarakter;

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
import com.elvaren.animequizapp.DBHelper;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Implementing AdMob's RewardedVideoAdListener makes the activity itself the target of AdMob
 * rewarded callbacks; of these, only onRewarded does anything.
 */
public class Karakter2 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Passed as the test flag to UnityAds.initialize, so false asks Unity for live ads rather than
     * test ads.
     */
    private Boolean testMode = false;

    /**
     * cek checks the typed answer and bantuan opens the help dialog; bvideo and bbiasa start
     * hidden and appear only after the matching clue has been earned or bought.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * Filled from string resources in onCreate; only the Facebook reward callback reads these
     * fields, while the other clue paths fetch the same resource ids directly.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;

    /**
     * AdMob objects; adView ends up pointing at the banner declared in the layout, and onDestroy
     * destroys that view and the rewarded ad.
     */
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;

    private View bannerView;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private AdView adFacebook;
    /**
     * Holds the activity as a Context so anonymous listeners can pass it where a bare this would
     * mean the listener object instead.
     */
    private Context mContext = this;
    /**
     * Kept in a field so onDestroy can unregister the same instance from UnityAds.
     */
    private UnityAdsListener listener;

    @Override
    protected void onDestroy() {
        // Releases the ad objects created in onCreate and the Unity listener before the activity
        // is torn down.
        // The null checks allow this even if onCreate did not get far enough to create them.
        if (adFacebook != null) adFacebook.destroy();
        if (facebookInters != null) facebookInters.destroy();
        if (facebookReward != null) {
            facebookReward.destroy();
            // Nulling the reference means a repeated cleanup call finds nothing left to destroy.
            facebookReward = null;
        }
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy(this);
        }
        if (adView != null) {
            adView.destroy();
        }
        if (listener != null) {
            UnityAds.removeListener(listener);
        }
        // The superclass call comes last, so ad cleanup runs while the activity is still intact.
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Steps run in a fixed order: layout and view lookups, Unity init, clue strings, Facebook
        // init and ads, hiding of the clue buttons, AdMob init and ads, the prebuilt clue dialogs,
        // and finally the click listeners that use all of these.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter2);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);

        // Forces typed letters to upper case, which is why the answer check compares against
        // upper-case literals with no case folding.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        listener = new UnityAdsListener();
        // Starts Unity Ads with the game id and this activity's listener; the "rewardedVideo"
        // placement is only checked later, when the player taps the video help button.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        videoBantuan = getString(R.string.karakter_video2);
        biasaBantuan = getString(R.string.karakter_biasa2);
        kunciBantuan = getString(R.string.karakter_kunci2);

        // Audience Network is initialized before any of its banner, interstitial or rewarded
        // objects are created and loaded below.
        AudienceNetworkAds.initialize(this);

        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        // The Facebook banner is placed inside the R.id.unityBanner container and starts loading
        // at once.
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        // Loaded here so it may be ready by the time the answer is correct; the check shows it
        // only if isAdLoaded is true.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));

        // Every callback is empty, so nothing reloads the interstitial after an error or a
        // dismissal; only the load in onCreate feeds the check.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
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
        };

        facebookInters.setAdListener(interstitialAdListener);
        facebookInters.loadAd();

        // The Facebook rewarded ad is the first choice in the help dialog's video button.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

        com.facebook.ads.RewardedVideoAdListener listener1 = new com.facebook.ads.RewardedVideoAdListener() {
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
            public void onRewardedVideoClosed() {
            }

            // Runs when a Facebook rewarded video completes. It builds a fresh clue dialog from
            // the kunciBantuan and videoBantuan fields and shows bvideo in place of bantuan, so
            // the player can reopen the clue later without watching another ad.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The inflated layout is a new view for each completion, so each reward gets its
                // own dialog rather than reusing the one built in onCreate.
                final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(hvideo);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                namaAnime.setText(kunciBantuan);
                namaKarakter.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        };

        facebookReward.setAdListener(listener1);
        facebookReward.loadAd();

        //tombol
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //admob
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // From here adView is the banner declared in the layout under R.id.baner; the load request
        // and onDestroy both act on that view.
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(Karakter2.this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);

        // The activity registers itself as the listener, so AdMob reward events arrive in
        // onRewarded and the empty callbacks below.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        // Starts the first and only AdMob rewarded load; isLoaded in the help dialog is false
        // until it finishes.
        loadReward();

        // Clue Video
        final AlertDialog buildervideo = new AlertDialog.Builder(Karakter2.this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Clue Biasa
        final AlertDialog builderbiasa = new AlertDialog.Builder(Karakter2.this).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        /* Clue Video */
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The texts are reset on every tap from the same resource ids the reward callbacks
                // use, so the dialog always shows the video clue.
                final TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                final Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                namaAnime.setText(getResources().getString(R.string.karakter_kunci2));
                namaKarakter.setText(getResources().getString(R.string.karakter_video2));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();

            }
        });

        /* Clue Biasa */
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                final TextView namaKarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                final Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                namaAnime.setText(getResources().getString(R.string.karakter_kunci2));
                namaKarakter.setText(getResources().getString(R.string.karakter_biasa2));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();
            }
        });

        /* Tombol Bantuan */
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new help dialog is built on each tap; the buttons inside are looked up after
                // show so their views exist.
                final AlertDialog builder = new AlertDialog.Builder(Karakter2.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View myview = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(myview);
                builder.show();

                // This local Button named videoBantuan shadows the String field of the same name
                // inside this listener.
                Button videoBantuan = (Button) myview.findViewById(R.id.video_bantuan);
                Button beliJawaban = (Button) myview.findViewById(R.id.beli_jawaban);

                videoBantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Tries Facebook first, then the Unity placement "rewardedVideo", then the
                        // AdMob rewarded video. The help dialog closes only when an ad is actually
                        // shown; if none is ready it stays open with a toast.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Karakter2.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Karakter2.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

                // Buying the answer only reveals bbiasa and opens the plain clue; nothing is
                // written to the database on this path.
                beliJawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);

                        final TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        final TextView namaKarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        final Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                        namaAnime.setText(getResources().getString(R.string.karakter_kunci2));
                        namaKarakter.setText(getResources().getString(R.string.karakter_biasa2));

                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });

                        builderbiasa.show();
                        // The help dialog is closed after the clue dialog is shown, so the player
                        // lands straight on the clue.
                        builder.dismiss();
                    }
                });
            }

        });

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming drops leading and trailing spaces, so " RIAS GREMORY " still matches
                // below.
                final String jwb = jawaban.getText().toString().trim();
                /* Benar */
                final AlertDialog builder = new AlertDialog.Builder(Karakter2.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);

                final View myview = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(myview);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                final Button next = (Button) myview.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this screen and the old list, so the back stack does not grow.
                        Intent intent = new Intent(Karakter2.this, AllLevelkarakter.class);
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // The wrong-answer and near-miss toasts use custom layouts, are centred
                // vertically, and are both prepared on each tap even though at most one is shown.
                LayoutInflater salah = getLayoutInflater();
                View layout = salah.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                final Toast tampilsalah = new Toast(Karakter2.this);
                tampilsalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                tampilsalah.setView(layout);
                tampilsalah.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater hampirInflater = getLayoutInflater();
                View hampirLayout = hampirInflater.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast tampilhampir = new Toast(Karakter2.this);
                tampilhampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                tampilhampir.setView(hampirLayout);
                tampilhampir.setDuration(Toast.LENGTH_SHORT);

                // Only the full name counts, in either word order. Surrounding spaces are trimmed;
                // otherwise the match is exact, so an extra inner space or empty input falls to
                // the wrong-answer toast.
                if (jwb.equals("RIAS GREMORY") || jwb.equals("GREMORY RIAS")) {
                    // Marks the level row as solved: it sets status to "true" on the row whose id
                    // is "3" and rewrites id and nama to "3". If no row matches, update changes
                    // nothing and raises no error.
                    SQLiteDatabase db = new DBHelper(Karakter2.this).getWritableDatabase();

                    ContentValues cv = new ContentValues();
                    cv.put("id", "3");
                    cv.put("nama", "3");
                    cv.put("status", "true");
                    db.update("level", cv, "id=" + "'" + "3" + "'", null);
                    // The database is closed right after the update, so each correct answer opens
                    // and closes its own connection.
                    db.close();

                    // The interstitial is optional: the success dialog is shown whether or not an
                    // ad was ready, so a missing ad never blocks progress.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    builder.show();
                } else if(jwb.equals("RIAS") || jwb.equals("GREMORY")) {
                    tampilhampir.show();
                } else {
                    tampilsalah.show();
                }
            }
        });
    }

    /**
     * Requests one AdMob rewarded video using the reward_iklan unit id; it is called only from
     * onCreate, so after that video is used nothing loads another.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * AdMob reward callback, mirroring the Facebook completion path: a toast, a fresh video-clue
     * dialog, and bvideo shown in place of bantuan.
     */
    @Override
    public void onRewarded(RewardItem item) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog buildervideo = new AlertDialog.Builder(Karakter2.this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Hiding bantuan stops the player from opening the help dialog again once the video clue
        // is unlocked.
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        final TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
        final TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        final Button tutup = (Button) hvideo.findViewById(R.id.tutup);

        namaAnime.setText(getResources().getString(R.string.karakter_kunci2));
        namaKarakter.setText(getResources().getString(R.string.karakter_video2));

        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });

        buildervideo.show();
    }

    /**
     * The remaining AdMob callbacks are required by the interface and are left empty, so load
     * failures and closes are not reported to the player.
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

    @Override
    public void onRewardedVideoCompleted() {

    }

    /***
     * UnityAds Method
     ****/

    public class UnityAdsListener implements IUnityAdsListener {

        /**
         * Unity errors are ignored; the help dialog's isReady check simply fails over to the AdMob
         * rewarded video or the toast.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * Only a finish with finishState COMPLETED grants the clue.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // The placement id s is not checked, so a completed show of any Unity placement grants
            // the clue.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter2.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter2.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            // Same swap as the other reward paths: the video-clue button appears and the help
            // button is hidden.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            final TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
            final TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            final Button tutup = (Button) hvideo.findViewById(R.id.tutup);

            namaAnime.setText(getResources().getString(R.string.karakter_kunci2));
            namaKarakter.setText(getResources().getString(R.string.karakter_video2));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            // The finish callback can arrive while the activity is closing, so the dialog is shown
            // only when isFinishing is false, which avoids opening a window for an activity that
            // is going away.
            if(!isFinishing())
                buildervideo.show();
        }

        @Override
        public void onUnityAdsReady(String s) {

        }
    }
}
