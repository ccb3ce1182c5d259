/*
 * Runs one level of an anime-title guessing quiz: the player types a title, and a correct answer
 * records progress in a local SQLite table and then offers a way back to the level list. onCreate
 * sets up three ad networks (Facebook Audience Network, AdMob and Unity Ads), builds the hint
 * dialogs and attaches every button listener. The help button offers a free plain hint or a video
 * hint that is unlocked by watching a rewarded ad. The rewarded ad can come from any of the three
 * networks, and each one has its own completion callback that shows the same video hint. After a
 * hint is granted, its button stays visible so the hint can be opened again.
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
 * Acts as the AdMob rewarded-video listener itself, so the onRewarded… callbacks below are
 * AdMob's. Facebook's callbacks are anonymous objects inside onCreate, and Unity's come from the
 * inner UnityAdsListener.
 */
public class Anime34 extends AppCompatActivity implements RewardedVideoAdListener {

    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    /**
     * cek checks the answer and bantuan opens the help menu. bvideo and bbiasa reopen the video
     * hint and the plain hint, and both start hidden until that hint has been granted.
     */
    Button cek,bantuan,bvideo,bbiasa;
    EditText jawaban;
    /**
     * videoBantuan holds the same string resource that the AdMob and Unity reward paths look up
     * again through getString.
     */
    String videoBantuan,biasaBantuan;
    private View bannerView;
    private InterstitialAd facebookInters;
    private AdView adFacebook;
    private RewardedVideoAd facebookReward;
    private Boolean testMode = false;
    /**
     * Holds the activity itself, so it can be used inside anonymous listeners where this refers to
     * the listener.
     */
    private Context mContext = this;
    /**
     * Kept as a field so that onDestroy can unregister the same instance that was passed to
     * UnityAds.initialize.
     */
    private UnityAdsListener listener;


    @Override
    protected void onDestroy() {
        // Facebook and AdMob ad objects are released and the Unity listener is removed before
        // super.onDestroy so they do not outlive the activity.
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
        setContentView(R.layout.anime34);

        cek =  findViewById(R.id.cek_jawaban);
        bantuan =  findViewById(R.id.help);
        bvideo =  findViewById(R.id.clue);
        jawaban =  findViewById(R.id.edt_jawaban);
        bbiasa =  findViewById(R.id.clue_biasa);
        // The AllCaps filter upper-cases every character that enters the field, so typing "rakudai
        // kishi" stores "RAKUDAI KISHI". This lets the all-caps answers in the check listener
        // match whatever case the player typed.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

/// unity ads
        listener = new UnityAdsListener();
        // testMode is false, so Unity serves live ads, not test ads.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        videoBantuan = getString(R.string.anime_video34);
        biasaBantuan = getString(R.string.anime_biasa34);

        AudienceNetworkAds.initialize(this);

        // The Facebook banner goes into the container with id unityBanner and is loaded straight
        // away.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);

        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));

        // Every callback is empty, so a load failure is never reported. The isAdLoaded check
        // before show in the check listener is the only thing that stops an unready interstitial
        // from being shown.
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

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

        // Only onRewardedVideoCompleted does anything. Closing the ad early grants no hint.
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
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

            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                // A new dialog is built for each completed Facebook reward. The one-off
                // buildervideo from onCreate is not used here.
                final AlertDialog builder = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hvideo);

                // Reveals the button that reopens the video hint and hides the help button, so the
                // player cannot watch for the same hint twice.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                final TextView txt = hvideo.findViewById(R.id.nama_anime);
                final TextView txt2 = hvideo.findViewById(R.id.nama_karakter);
                final Button button = hvideo.findViewById(R.id.tutup);

                txt2.setText(videoBantuan);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builder.dismiss();
                    }
                });
                builder.show();
            }
        };

        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();

        // Both hint buttons start hidden. They are shown by a reward callback (bvideo) or by
        // choosing the plain hint in the help menu (bbiasa).
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        //inisialisasi admob
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        //inisialisasi adview
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = findViewById(R.id.baner);
        //memuat iklan baner
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        //inisialisasi interstitial ad dan muat interstitialnya
        interstitialAd = new  com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest interstitialAdReq = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialAdReq);
        //rewarded video
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();
        //end rewarded video
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        final LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens a video hint that was already granted. The close-button listener is replaced on
        // each tap, so only one dismiss handler is ever attached.
        bvideo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                final TextView txt = hvideo.findViewById(R.id.nama_anime);
                final TextView txt2 = hvideo.findViewById(R.id.nama_karakter);
                final Button button = hvideo.findViewById(R.id.tutup);
                txt2.setText(getResources().getString(R.string.anime_video34));
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();

            }
        });
        // Reopens the plain hint. It uses the same text-setting and close-button steps as the help
        // menu's plain-hint option.
        bbiasa.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                final TextView txt = hbiasa.findViewById(R.id.nama_anime);
                final TextView txt2 = hbiasa.findViewById(R.id.nama_karakter);
                final Button button = hbiasa.findViewById(R.id.tutup);
                txt2.setText(getResources().getString(R.string.anime_biasa34));
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // Builds a new help dialog on each tap. It has two buttons: one for an ad-backed video
        // hint and one for the plain hint.
        bantuan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                final AlertDialog b = new AlertDialog.Builder(Anime34.this).create();
                LayoutInflater inflater = getLayoutInflater();
                b.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                b.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                b.setCancelable(true);
                b.setView(h);
                b.show();
                Button video = h.findViewById(R.id.video_bantuan);
                Button biasa = h.findViewById(R.id.beli_jawaban);
                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Ad sources are tried in order: the Facebook rewarded ad if it has
                        // loaded, then the Unity "rewardedVideo" placement, then the AdMob rewarded
                        // video, otherwise a toast. The help dialog closes only when an ad is
                        // actually shown, so the user can tap again.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            b.dismiss();

                        }else if (UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Anime34.this,"rewardedVideo");
                            b.dismiss();
                        } else if (rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            b.dismiss();
                        } else {
                            Toast.makeText(Anime34.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                });
                // The plain hint needs no ad. This shows bbiasa for later reuse, opens the shared
                // builderbiasa dialog and closes the help menu.
                biasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        final TextView txt = hbiasa.findViewById(R.id.nama_anime);
                        final TextView txt2 = hbiasa.findViewById(R.id.nama_karakter);
                        final Button button = hbiasa.findViewById(R.id.tutup);
                        txt2.setText(getResources().getString(R.string.anime_biasa34));
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        b.dismiss();
                    }
                });
            }
        });
        // Builds the correct-answer dialog and the wrong-answer toast on every tap, then shows
        // only one of them depending on whether the answer matches.
        cek.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The text is compared as typed, apart from the uppercase filter. Surrounding
                // spaces are trimmed, so "RAKUDAI KISHI " with a trailing space still matches.
                String jawab = jawaban.getText().toString().trim();
                AlertDialog beenar = new AlertDialog.Builder(Anime34.this).create();
                LayoutInflater infflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                beenar.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View bviwbenar = infflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                beenar.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so the player can leave the correct-answer dialog only through
                // its next button.
                beenar.setCancelable(false);
                beenar.setView(bviwbenar);
                beenar.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button next = bviwbenar.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // FLAG_ACTIVITY_CLEAR_TOP means that if AllLevelanime is already in the
                        // task, the activities above it (this one included) are finished and
                        // AllLevelanime is brought forward rather than stacked again.
                        Intent intent = new Intent(Anime34.this, AllLevelanime.class);
                        beenar.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }

                });

                View bviewsalah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                // The wrong-answer message is a Toast with a custom view, centred vertically.
                final Toast salah = new Toast(Anime34.this);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setView(bviewsalah);
                salah.setDuration(Toast.LENGTH_SHORT);

                //toast hampir benar
                View bviewhampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast hampir = new Toast(Anime34.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(bviewhampir);
                hampir.setDuration(Toast.LENGTH_SHORT);
                // Four exact strings are accepted. For example, "rakudai kishi no cavalry" is
                // upper-cased as it is typed and matches the first one. "RAKUDAI KISHI NO" matches
                // none of them and shows the wrong-answer toast.
                if (jawab.equals("RAKUDAI KISHI NO CAVALRY") || jawab.equals("CHIVALRY OF A FAILED KNIGHT") || jawab.equals("CHAVALRY OF A FAILED KNIGHT") || jawab.equals("RAKUDAI KISHI" )) {
                    // A new writable database is opened for each correct answer and closed right
                    // after the single update.
                    SQLiteDatabase database3 = new DBHelper1(Anime34.this).getWritableDatabase();
                    ContentValues cv3 = new ContentValues();
                    cv3.put("id", "35");
                    cv3.put("nama", "35");
                    cv3.put("status", "true");
                    // Sets status to "true" on the level1 row whose id is '35'. If that row does
                    // not exist, update changes zero rows and raises no error.
                    database3.update("level1", cv3, "id='35'", null);
                    database3.close();
                    // The interstitial is optional: the correct-answer dialog is shown whether or
                    // not the ad is ready.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    beenar.show();

                }
                else {
                    salah.show();
                }
            }
        });
    }

    /**
     * Requests an AdMob rewarded ad for the reward_iklan unit. This is called only from onCreate,
     * and the rewarded-ad tap handler checks isLoaded before calling show.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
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
    public void onRewardedVideoAdClosed() {

    }

    /**
     * AdMob calls this once the viewer has earned the reward. It grants the same video hint as the
     * Facebook and Unity completion paths: a new dialog, bvideo shown and bantuan hidden.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog builder = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builder.setCancelable(true);
        builder.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        final TextView txt = hvideo.findViewById(R.id.nama_anime);
        final TextView txt2 = hvideo.findViewById(R.id.nama_karakter);
        final Button button = hvideo.findViewById(R.id.tutup);

        txt2.setText(getResources().getString(R.string.anime_video34));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Registered through UnityAds.initialize in onCreate and removed in onDestroy. Only
     * onUnityAdsFinish does anything.
     */
    public class UnityAdsListener implements IUnityAdsListener {


        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * Called when a Unity ad ends. If it completed, this builds the video hint dialog and
         * reveals bvideo.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Ads that were skipped or that failed end here without granting the hint.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime34.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog builder = new AlertDialog.Builder(Anime34.this).create();
            LayoutInflater inflater = getLayoutInflater();
            builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            builder.setCancelable(true);
            builder.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            final TextView txt = hvideo.findViewById(R.id.nama_anime);
            final TextView txt2 = hvideo.findViewById(R.id.nama_karakter);
            final Button button = hvideo.findViewById(R.id.tutup);

            txt2.setText(getResources().getString(R.string.anime_video34));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    builder.dismiss();
                }
            });
            // The finish callback can arrive after the activity has started finishing. Showing a
            // dialog then could fail because the window is going away, so the dialog is shown only
            // while the activity is still active.
            if (!isFinishing()) {
                builder.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
