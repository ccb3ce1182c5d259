/*
 * Runs one character-guessing level and the ads around it. onCreate loads banner, interstitial and
 * rewarded ads from three networks, builds two reusable clue dialogs and wires the help, replay
 * and check buttons. Each network's reward callback (the Facebook listener, onRewarded and
 * UnityAdsListener.onUnityAdsFinish) shows the same video-clue dialog and swaps the help button
 * for the replay button, so a clue earned once can be reopened without another ad. The check
 * button compares the trimmed input with two accepted name orders. A match updates the level
 * table, may show an interstitial and opens a non-cancelable dialog that leads back to the level
 * list.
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
import com.elvaren.animequizapp.DBHelper;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * One character-guessing level. A correct answer unlocks level row id '2'. Clues are earned either
 * by watching a rewarded video (Facebook first, then Unity, then Google) or directly through the
 * "beli" button.
 */
public class Karakter1 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * bvideo and bbiasa replay a clue that was already earned. Both start hidden and become
     * visible only after a reward or through the buy path.
     */
    Button bantuan, cek, bvideo, bbiasa;
    /**
     * Clue texts are read once in onCreate. Only the Facebook reward callback uses these fields;
     * the other paths read the same string resources again.
     */
    String biasaBantuan, videoBantuan, kunciBantuan;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    EditText jawaban;

    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private View bannerView;

    /**
     * Passed to UnityAds.initialize; false asks for live ads rather than test ads.
     */
    private Boolean testMode = false;
    /**
     * Lets the anonymous Facebook listeners reach the activity, because inside those listeners
     * this refers to the listener object.
     */
    private Context mContext = this;
    /**
     * Kept in a field so that onDestroy can unregister the same instance from UnityAds.
     */
    private UnityAdsListener unityAdsListener;

    /**
     * Releases the ad objects and the Unity listener before the activity goes away. Only the
     * Facebook rewarded one is also nulled.
     */
    @Override
    protected void onDestroy() {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter1);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        // Upper-cases typed text. This lets the exact comparisons against upper-case names in the
        // check handler also accept input typed in lower case.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        unityAdsListener = new UnityAdsListener();
        // Registers unityAdsListener, whose finish callback grants the clue after a Unity
        // placement completes.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);
        videoBantuan = getString(R.string.karakter_video1);
        biasaBantuan = getString(R.string.karakter_biasa1);
        kunciBantuan = getString(R.string.karakter_kunci1);

        // Initialize Audience Network SDK
        AudienceNetworkAds.initialize(this);

        // Facebook Banner
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.unityBanner);

        // Add the ad view to your activity layout
        adContainer.addView(adFacebook);

        // Request an ad
        adFacebook.loadAd();

        // Facebook Inters
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));

        InterstitialAdListener interAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // This listener is empty. A failed load only means isAdLoaded stays false, and a correct
        // answer then shows the success dialog without an interstitial.
        facebookInters.setAdListener(interAdListener);

        facebookInters.loadAd();

        // Facebook Rewarded
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

        // Only completion matters here. The other callbacks are empty, so a load failure leaves
        // isAdLoaded false and the help button moves on to the next network.
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Rewarded video ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded video ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded Video ad impression - the event will fire when the
                // video starts playing
            }

            // Builds a fresh clue dialog, because the reusable one is a local declared later in
            // onCreate and is out of scope here. mContext is used since this names the listener.
            @Override
            public void onRewardedVideoCompleted() {
                    Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                    final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                    LayoutInflater inflatervideo = getLayoutInflater();
                    buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                    buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                    buildervideo.setCancelable(true);
                    buildervideo.setView(hvideo);

                    // Swaps help for replay. From now on bvideo reopens the clue for free, and the
                    // help dialog can no longer be opened.
                    bvideo.setVisibility(View.VISIBLE);
                    bantuan.setVisibility(View.GONE);

                    TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                    TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                    Button tutup = hvideo.findViewById(R.id.tutup);

                    // These fields hold the same resources that the other reward paths read
                    // directly, so every path shows identical clue text.
                    namaAnime.setText(kunciBantuan);
                    namaKarakter.setText(videoBantuan);

                    tutup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            buildervideo.dismiss();
                        }
                    });
                    buildervideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {
            }
        };

        facebookReward.setAdListener(rewardedVideoAdListener);

        facebookReward.loadAd();

        // Both replay buttons stay hidden until a clue has been earned.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // adView now refers to the banner declared in the layout. That view gets the request below
        // and is the one destroyed in onDestroy.
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //Interstitial ID
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequestInterstitialAd = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestInterstitialAd);

        //Rewarded Video
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The activity itself receives the Google rewarded callbacks, and onRewarded is where the
        // clue is granted.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // The video and plain clue dialogs are built once and reused by every replay and buy
        // click. Each click rewrites their texts and close listener before showing them.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);

                namaAnime.setText(getResources().getString(R.string.karakter_kunci1));
                namaKarakter.setText(getResources().getString(R.string.karakter_video1));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Replays the plain clue. It has the same key line as the video clue but shows the plain
        // text in place of the video text.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);

                namaAnime.setText(getResources().getString(R.string.karakter_kunci1));
                namaKarakter.setText(getResources().getString(R.string.karakter_biasa1));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // A new help dialog is inflated on each click, so its two buttons are wired again every
        // time.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Karakter1.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                Button bWatch = h.findViewById(R.id.video_bantuan);
                Button bBeli = h.findViewById(R.id.beli_jawaban);

                bWatch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Fallback order is the Facebook rewarded video first, then the Unity
                        // "rewardedVideo" placement, then the Google rewarded video. Help stays
                        // open only when none is ready, so the user can retry.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else {
                            if (UnityAds.isReady("rewardedVideo")) {
                                UnityAds.show(Karakter1.this, "rewardedVideo");
                                builder.dismiss();
                            } else if (rewardedVideoAd.isLoaded()) {
                                rewardedVideoAd.show();
                                builder.dismiss();
                            } else {
                                Toast.makeText(Karakter1.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                bBeli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reveals the plain clue at once, with no ad and no cost check in this
                        // code. Unlike the reward paths, it leaves the help button visible, so
                        // help can still be opened later for the video clue.
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);

                        namaAnime.setText(getResources().getString(R.string.karakter_kunci1));
                        namaKarakter.setText(getResources().getString(R.string.karakter_biasa1));

                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        // The help dialog closes only after the clue dialog is shown, so the clue
                        // appears in its place.
                        builder.dismiss();
                    }
                });
            }
        });

        // Everything below is rebuilt on every click. The success dialog and both toasts are
        // inflated before the answer is known, and only one of them is shown.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding spaces are trimmed; otherwise the comparison is exact. Extra spaces
                // between the words make it wrong, and empty input gets the wrong-answer toast.
                String jwb = jawaban.getText().toString().trim();
                AlertDialog.Builder builder2 = new AlertDialog.Builder(Karakter1.this);
                final AlertDialog alertKeluar = builder2.create();
                LayoutInflater inflater2 = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                alertKeluar.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = inflater2.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                alertKeluar.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so Next is the only way out of the success dialog.
                alertKeluar.setCancelable(false);
                alertKeluar.setView(view);
                // Centers the success dialog on both axes by changing the window attributes object
                // before show.
                WindowManager.LayoutParams wmlp = alertKeluar.getWindow().getAttributes();
                wmlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;

                Button nextbut = (Button) view.findViewById(R.id.next);

                nextbut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent k = new Intent(Karakter1.this, AllLevelkarakter.class);
                        alertKeluar.dismiss();
                        // CLEAR_TOP returns to an AllLevelkarakter that is already in the back
                        // stack, if one exists, and finishes the activities above it, this one
                        // included, instead of stacking a new copy.
                        k.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(k);
                    }
                });

                View k1 = getLayoutInflater().inflate(R.layout.dialog_salah,(ViewGroup)findViewById(R.id.salah_root));
                final Toast toast = new Toast(Karakter1.this);
                toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast.setView(k1);
                // Custom-view toasts centered vertically. k1 holds the wrong-answer layout and k2
                // the almost-right layout.
                toast.setDuration(Toast.LENGTH_SHORT);

                View k2 = getLayoutInflater().inflate(R.layout.dialog_hampir,(ViewGroup)findViewById(R.id.hampir_root));
                final Toast toast2 = new Toast(Karakter1.this);
                toast2.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast2.setView(k2);
                toast2.setDuration(Toast.LENGTH_SHORT);

                // Both name orders are accepted. For example, typing " onodera kosaki " becomes "
                // ONODERA KOSAKI " through the filter, trim drops the outer spaces, and the first
                // test matches.
                if (jwb.equals("ONODERA KOSAKI") || jwb.equals("KOSAKI ONODERA")) {
                    DBHelper dbHelper = new DBHelper(Karakter1.this);

                    SQLiteDatabase db = dbHelper.getWritableDatabase();

                    ContentValues values = new ContentValues();

                    // Marks the row with id '2' as unlocked by setting status to the string
                    // "true"; id and nama are rewritten with the same value. If no row has id '2',
                    // update changes nothing and raises no error.
                    values.put("id", "2");
                    values.put("nama", "2");
                    values.put("status", "true");

                    String selection = "id='2'";

                    db.update(
                            "level",
                            values,
                            selection,
                            null);
                    db.close();

                    // The interstitial is optional. When it is not loaded the success dialog shows
                    // alone; when it is loaded, both are shown.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    alertKeluar.show();
                } else {
                    // Exactly one half of the name, for example "KOSAKI", gets the almost-right
                    // toast. Anything else gets the wrong-answer toast, including both halves with
                    // two spaces between them.
                    if(jwb.equals("ONODERA") || jwb.equals("KOSAKI")){
                        toast2.show();
                    } else{
                        toast.show();
                    }
                }
            }
        });
    }

    /**
     * Called once, from onCreate; the ad unit comes from the reward_iklan string.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),new AdRequest.Builder().build());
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
     * Google reward callback. It takes the same steps as the Facebook completion handler: it
     * grants the video clue, shows the replay button and hides help.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
        TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);

        namaAnime.setText(getResources().getString(R.string.karakter_kunci1));
        namaKarakter.setText(getResources().getString(R.string.karakter_video1));

        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });
        buildervideo.show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    /**
     * Completion is ignored here, because the Google clue is granted in onRewarded.
     */
    @Override
    public void onRewardedVideoCompleted() {
    }

    // Implement IUnityAdsListener interface methods:
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Skipped or errored plays grant nothing. The placement id s is not checked, so any
            // placement that finishes COMPLETED grants the clue.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter1.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter1.this).create();
            LayoutInflater inflatervideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
            TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);

            namaAnime.setText(getResources().getString(R.string.karakter_kunci1));
            namaKarakter.setText(getResources().getString(R.string.karakter_video1));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // The ad may finish after the activity has started closing. Showing a dialog then
            // would attach a window to a finishing activity, so the dialog is skipped.
            if(!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsReady(String s) {

        }
    }
}
