/*
 * One level screen of an anime title quiz, with ads from the Facebook, Google and Unity ad
 * libraries. The player types an answer, and a check button compares it with two fixed spellings.
 * A match marks the level 29 row of the local SQLite table level1 and shows a dialog that returns
 * to the level list. A help button offers either a rewarded ad, taken from whichever network is
 * ready first, or a plain clue shown straight away. A completed ad from any network opens a clue
 * dialog and replaces the help button with one that reopens that clue. Banner, interstitial and
 * rewarded ads are created in onCreate and released in onDestroy.
 */
package com.elvaren.animequizapp.Level.TebakAnime;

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
import com.elvaren.animequizapp.DBHelper1;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * The activity is its own Google rewarded video listener, so that network's reward arrives in
 * onRewarded. Facebook rewards arrive through an anonymous listener, and Unity rewards through the
 * inner UnityAdsListener.
 */
public class Anime28 extends AppCompatActivity implements RewardedVideoAdListener {
    private AdView adFacebook;
    /**
     * Facebook interstitial, loaded in onCreate and shown after a correct answer only if it has
     * finished loading.
     */
    private InterstitialAd facebookInters;
    /**
     * Facebook rewarded ad, the first choice when help is asked for; onDestroy clears it after
     * destroying it.
     */
    private RewardedVideoAd facebookReward;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Google rewarded ad from the MobileAds singleton, loaded once through loadReward.
     */
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Passed to UnityAds.initialize; false means the Unity placements are not run in test mode.
     */
    private Boolean testMode = false;
    private View bannerView;
    private Context mContext = this;
    EditText jawaban;
    /**
     * Both clue strings are read from resources in onCreate. Only videoBantuan is read again, in
     * the Facebook reward dialog; the other paths read the string resources directly.
     */
    String biasaBantuan;
    String videoBantuan;
    /**
     * cek checks the answer and bantuan opens the help choice. bvideo and bbiasa reopen the ad
     * clue and the plain clue, and both start hidden.
     */
    Button cek, bantuan, bvideo, bbiasa;
    /**
     * Kept in a field so onDestroy can remove the same listener instance it registered with
     * UnityAds.
     */
    private Anime28.UnityAdsListener listener;

    @Override
    protected void onDestroy() {
        // Releases the Facebook and Google ad objects created in onCreate and removes the Unity
        // listener. Each one is null-checked in case onCreate did not reach it. facebookReward is
        // cleared after destroy.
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
        if (listener != null) {
            UnityAds.removeListener(listener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime28);


        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);

        // AllCaps upper-cases typed text as it is entered, so lower-case typing such as "ngnl"
        // still matches the upper-case answers below.
        jawaban.setFilters(new InputFilter[] { new InputFilter.AllCaps() });

        listener = new Anime28.UnityAdsListener();
        // Unity is initialized before any help tap, so the isReady check in the help dialog can
        // succeed once the placement has loaded.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        // Text for the clue dialog that the Facebook reward opens.
        videoBantuan = getString(R.string.anime_video28);
        biasaBantuan = getString(R.string.anime_biasa28);

        AudienceNetworkAds.initialize(this);
        // Facebook banner of height 50, added to the LinearLayout with id unityBanner and loaded
        // at once.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        // The listener callbacks are empty, so a failed load is not retried; isAdLoaded then stays
        // false and the interstitial is skipped after a correct answer.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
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
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        facebookInters.loadAd();

        // Its listener runs when a video is completed, not when it is closed, so closing early
        // gives no clue.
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
                // Same reward flow as onRewarded and onUnityAdsFinish: a toast, a fresh clue
                // dialog, then the help button is swapped for the clue button.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View v = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(v);
                // After any reward, bvideo becomes the only way back to the clue, and bantuan is
                // hidden so help cannot be asked for again on this screen.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView anime = (TextView) v.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) v.findViewById(R.id.nama_karakter);
                Button tutup = (Button) v.findViewById(R.id.tutup);

                karakter.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        });
        // Loading starts in onCreate, so the ad may not be ready yet on the first help tap; in
        // that case the code falls through to Unity and then Google.
        facebookReward.loadAd();

        // Neither clue can be reopened until it has been earned, either through a reward or
        // through the plain clue choice.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest2 = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest2);

        // The rewarded instance is a shared singleton; setting this activity as listener routes
        // its reward to onRewarded.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // These two clue dialogs are built once and reused on every tap of bvideo or bbiasa,
        // unlike the reward paths, which build a new dialog each time.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        // The plain clue dialog uses its own layout, dialog_clue_biasa, but is looked up by the
        // same view ids as the video clue.
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                // The text is set again on each tap, so the dialog always shows the current
                // resource string even though the view is reused.
                karakter.setText(getResources().getString(R.string.anime_video28));

                // Setting the close listener on each tap replaces the previous one, so listeners
                // do not pile up on the reused button.
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Reopens the plain clue; it is visible only after the plain option in the help dialog has
        // been picked once.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                karakter.setText(getResources().getString(R.string.anime_biasa28));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // Each tap builds and shows a new help dialog with two choices: watch an ad or take the
        // plain clue.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Anime28.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View v1 = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(v1);
                builder.show();

                // The dialog is shown before its buttons are looked up; the lookups use the
                // inflated view v1, which exists either way.
                Button video = (Button) v1.findViewById(R.id.video_bantuan);
                Button biasa = (Button) v1.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v1) {
                        // Rewarded ads are tried in a fixed order: Facebook first, then the Unity
                        // "rewardedVideo" placement, then Google, then a toast. The help dialog is
                        // dismissed only when an ad is actually shown, so the player can retry
                        // from it.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else {
                            // A finished "rewardedVideo" placement is handled in
                            // UnityAdsListener.onUnityAdsFinish, which checks for a completed
                            // state.
                            if (UnityAds.isReady("rewardedVideo")) {
                                UnityAds.show(Anime28.this,"rewardedVideo");
                                builder.dismiss();
                            } else if (rewardedVideoAd.isLoaded()) {
                                rewardedVideoAd.show();
                                builder.dismiss();
                            } else {
                                Toast.makeText(Anime28.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi",
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                // The plain choice needs no ad. It shows the plain clue at once and reveals
                // bbiasa, while bantuan stays visible, so the ad path is still open afterwards.
                biasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v1) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                        karakter.setText(getResources().getString(R.string.anime_biasa28));
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        builder.dismiss();
                    }
                });
            }
        });

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String jawab = jawaban.getText().toString().trim();
                AlertDialog.Builder builderSingle = new AlertDialog.Builder(Anime28.this);
                final AlertDialog dialog = builderSingle.create();
                // The success dialog, the wrong-answer toast and its view are built again on every
                // check tap, even though only one of them is shown.
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View v = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so the player can leave the success dialog only through the next
                // button.
                dialog.setCancelable(false);
                dialog.setView(v);

                WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
                // Centers the success dialog on screen.
                wmlp.gravity = Gravity.CENTER;

                Button next = (Button) v.findViewById(R.id.next);

                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // If AllLevelanime is already in the back stack, CLEAR_TOP closes this
                        // screen and any above it, instead of stacking a new level list.
                        Intent goNext = new Intent(Anime28.this, AllLevelanime.class);
                        dialog.dismiss();
                        goNext.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(goNext);
                    }
                });

                LayoutInflater inflaterSalah = getLayoutInflater();
                View msgBx = inflaterSalah.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));

                // A toast with a custom view from dialog_salah, centered vertically, shown for a
                // wrong answer.
                final Toast toastsalah = new Toast(Anime28.this);
                toastsalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastsalah.setView(msgBx);
                toastsalah.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflaterhampir = getLayoutInflater();
                View msgBxhampir = inflaterhampir.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));

                final Toast toasthampir = new Toast(Anime28.this);
                toasthampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toasthampir.setView(msgBxhampir);
                toasthampir.setDuration(Toast.LENGTH_SHORT);

                // The match is exact and case-sensitive after the AllCaps filter. Only these two
                // spellings pass, and surrounding spaces are trimmed, so "NGNL " is accepted.
                if (jawab.equals("NO GAME NO LIFE") || jawab.equals("NGNL")) {
                    // Unlock the next level
                    DBHelper1 dbHelper = new DBHelper1(Anime28.this);
                    SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
                    ContentValues content = new ContentValues();
                    // The level unlocked here is fixed as "29". The id and nama columns are
                    // rewritten with that same value, and only status changes meaning.
                    String id = "29";
                    content.put("id", id);
                    content.put("nama", id);
                    content.put("status", "true");
                    // update changes only rows that already exist; if no row has id '29', nothing
                    // is written and no error is raised. The database is closed right after this
                    // single write.
                    sqLiteDatabase.update("level1", content, "id='" + id + "'", null);
                    sqLiteDatabase.close();

                    // The interstitial is shown before the success dialog, so the dialog is
                    // already there when the ad is closed.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    dialog.show();
                } else {
                    // Any other input, including an empty field, which trims to "", gives only the
                    // wrong-answer toast, and the player can try again.
                    toastsalah.show();
                }
            }
        });
    }

    /**
     * Called once from onCreate. Nothing in this class loads the ad again after it has been shown
     * or has failed, so isLoaded decides whether Google is offered on a later help tap.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    /**
     * The Google reward flow: it shows the same clue dialog as the other networks and swaps
     * bantuan for bvideo.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(v);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView anime = (TextView) v.findViewById(R.id.nama_anime);
        TextView karakter = (TextView) v.findViewById(R.id.nama_karakter);
        Button tutup = (Button) v.findViewById(R.id.tutup);

        // The text is read from the resource directly rather than from videoBantuan; both hold the
        // same string.
        karakter.setText(getResources().getString(R.string.anime_video28));

        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo.dismiss();
            }
        });
        buildervideo.show();
    }

    /**
     * The remaining Google rewarded callbacks are empty because the interface requires them; none
     * of them shows anything or reloads the ad.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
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

    /**
     * An inner, non-static class, so its callbacks can reach the activity's buttons, resources and
     * isFinishing.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
        }
        @Override
        public void onUnityAdsStart(String placementId) {
        }
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Skipped or errored plays return here without a clue; only a completed play of any
            // placement earns one.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime28.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Anime28.this).create();
            LayoutInflater inflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View v = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(v);
            // Same swap as the other reward paths: bvideo is shown, bantuan is hidden.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView anime = (TextView) v.findViewById(R.id.nama_anime);
            TextView karakter = (TextView) v.findViewById(R.id.nama_karakter);
            Button tutup = (Button) v.findViewById(R.id.tutup);

            karakter.setText(getResources().getString(R.string.anime_video28));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // Unity can report the finish after the activity has begun finishing, and showing a
            // dialog on a finishing activity can throw, so the dialog is skipped in that case.
            if(!Anime28.this.isFinishing()){
                buildervideo.show();
            }
        }
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }

}
