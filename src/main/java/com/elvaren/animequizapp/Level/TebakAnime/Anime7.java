/*
 * Runs one quiz question screen: the player types an answer into an uppercase-only field, and a
 * check button compares it with a fixed string. A correct answer updates one row of the level1
 * table to status "true", may show a Facebook interstitial, and then opens a dialog whose only way
 * out leads to the level list. A wrong answer shows a custom toast. The help dialog offers a
 * rewarded video from one of three ad networks or an immediate text clue. Any completed reward
 * builds the same video-clue dialog, reveals the video-clue button and hides the help button. Ads
 * are created in onCreate and released in onDestroy.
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
 * Implements the AdMob rewarded-video listener itself, so the callbacks at the bottom of the class
 * receive the events of the rewardedVideoAd registered in onCreate; Facebook and Unity rewards
 * arrive through separate listener objects.
 */
public class Anime7 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * cek checks the answer and bantuan opens the help dialog. bvideo and bbiasa reopen clues the
     * player has already earned; both start hidden on every launch, so earned clues are not
     * remembered when the activity is created again.
     */
    Button bantuan,cek,bvideo,bbiasa;
    /**
     * Filled once in onCreate from string resources; the Facebook reward callback reads
     * videoBantuan, while the other clue paths read the resource directly.
     */
    String biasaBantuan,videoBantuan;
    EditText jawaban;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;

    private com.google.android.gms.ads.AdView adView;
    private View bannerView;

    //Testing Mode
    private Boolean testMode = false;

    private AdView adFacebook;
    private com.facebook.ads.InterstitialAd facebookInters;
    /**
     * Holds a reference to this activity from construction; it serves as the context for the
     * Facebook views and the Facebook reward dialog.
     */
    private Context mContext = Anime7.this;
    private com.facebook.ads.RewardedVideoAd facebookReward;
    /**
     * Kept as a field so onDestroy can remove the same listener instance that was passed to
     * UnityAds.initialize.
     */
    private UnityAdsListener listener;


    /**
     * The Facebook and AdMob ads are destroyed, and the Unity listener removed, before
     * super.onDestroy() so they release their resources while the activity still exists. The
     * Facebook rewarded ad is nulled because its callbacks refer to this activity.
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
        if (listener != null) {
            UnityAds.removeListener(listener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime7);

        cek         = (Button)findViewById(R.id.cek_jawaban);
        bantuan     = (Button)findViewById(R.id.help);
        bvideo      = (Button)findViewById(R.id.clue);
        jawaban     = (EditText)findViewById(R.id.edt_jawaban);
        bbiasa      = (Button)findViewById(R.id.clue_biasa);
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        // START UNITY ADS
        listener = new UnityAdsListener();
        // Registers the listener that receives the finish state of the "rewardedVideo" placement;
        // the third argument comes from testMode, which is false, so live ads are requested.
        UnityAds.initialize(Anime7.this, getResources().getString(R.string.gameId), listener, testMode);
        videoBantuan    = getString(R.string.anime_video7);
        biasaBantuan    = getString(R.string.anime_biasa7);
        // Called before any Facebook banner, interstitial or rewarded object below is built and
        // loaded.
        AudienceNetworkAds.initialize(this);
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner is added to the layout container with id unityBanner and loaded
        // straight away.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // All callbacks are empty, so a failed load is not retried; the interstitial is loaded
        // only here and shown only after a correct answer when isAdLoaded reports true.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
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
                //Interstitial ad failed to load

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Interstitial ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {

                // Interstitial ad impression logged callback
            }
        };
        facebookInters.setAdListener(interstitialAdListener);
        facebookInters.loadAd();

        // Loaded once here and never reloaded in this class; after one show or a failed load,
        // isAdLoaded is false, so the video-help button falls through to Unity and then AdMob.
        facebookReward = new com.facebook.ads.RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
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

            // A completed Facebook video builds a fresh clue dialog each time with videoBantuan as
            // its text. It also shows bvideo so the clue can be reopened, and hides bantuan so
            // help cannot be asked for again on this screen.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                AlertDialog builderv = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                builderv.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflater.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
                builderv.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builderv.setCancelable(true);
                builderv.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView namaAnime =  hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter =  hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);

                namaKarakter.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderv.dismiss();

                    }
                });
                builderv.show();
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded Video view logged impression
            }

            @Override
            public void onRewardedVideoClosed() {
                // Rewarded Video Closed callback
            }
        };
        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();

        //CLUE VIDEO DAN CLUE TEXT HIDDEN
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // Initializes AdMob with the application id from resources before the banner, interstitial
        // and rewarded ad below are requested.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest bannerrequest = new AdRequest.Builder().build();
        adView.loadAd(bannerrequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest intersRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(intersRequest);

        // The rewarded ad is the shared instance for this context with this activity as its
        // listener; loadReward requests it once, and nothing reloads it after it closes or fails.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // The video-clue dialog and the text-clue dialog are built once here and reused by the
        // bvideo, bbiasa and beli_jawaban handlers. Each handler sets the text and the close
        // button again before calling show, so a reused dialog always carries current content.
        AlertDialog builderv = new AlertDialog.Builder(Anime7.this).create();
        LayoutInflater inflater = getLayoutInflater();
        builderv.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflater.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
        builderv.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderv.setCancelable(true);
        builderv.setView(hvideo);

        AlertDialog builderb = new AlertDialog.Builder(Anime7.this).create();
        View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa,(ViewGroup)findViewById(R.id.biasa_root));
        builderb.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderb.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderb.setCancelable(true);
        builderb.setView(hbiasa);


        // Reopens the video clue through builderv from onCreate, which is a different dialog
        // object from the ones the reward callbacks build.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TextView namaAnime =  hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter =  hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);

                namaKarakter.setText(getResources().getString(R.string.anime_video7));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderv.dismiss();

                    }
                });
                builderv.show();

            }
        });

        // Reopens the text clue; the button is only visible after beli_jawaban has been pressed in
        // the help dialog.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaAnime =  hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter =  hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);

                namaKarakter.setText(getResources().getString(R.string.anime_biasa7));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderb.dismiss();
                    }
                });
                builderb.show();

            }
        });

        // A new help dialog is inflated on every press. It is shown before its two buttons get
        // listeners, which works because both listeners are attached within this same click
        // handler, before any tap on them can be handled.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final AlertDialog builder = new AlertDialog.Builder(Anime7.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hbantuan = inflater.inflate(R.layout.dialog_bantuan,(ViewGroup)findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hbantuan);
                builder.show();

                Button video_bantuan = (Button) hbantuan.findViewById(R.id.video_bantuan);
                Button beli_jawaban = (Button) hbantuan.findViewById(R.id.beli_jawaban);

                video_bantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Facebook's rewarded video is tried first, Unity's "rewardedVideo"
                        // placement second and AdMob's third. The help dialog is dismissed only
                        // when an ad actually starts, so after the toast the player can try again
                        // from the same dialog.
                        if(facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if(UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Anime7.this, "rewardedVideo");
                            builder.dismiss();
                        } else if(rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Anime7.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();

                        }

                    }
                });

                // Reveals bbiasa, shows the text clue at once and closes the help dialog; unlike
                // the video path, bantuan stays visible afterwards.
                beli_jawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView namaAnime =  hbiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakter =  hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);

                        namaKarakter.setText(getResources().getString(R.string.anime_biasa7));
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderb.dismiss();
                            }
                        });
                        builderb.show();
                        builder.dismiss();

                    }
                });

            }
        });

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Trimming removes leading and trailing spaces, so "  X " and "X" count the same.
                String isi = jawaban.getText().toString().trim();

                // Not cancelable, so back or an outside tap cannot close it; the next button is
                // its only exit.
                final AlertDialog builder = new AlertDialog.Builder(Anime7.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hbenar = inflater.inflate(R.layout.dialog_benar,(ViewGroup)findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(hbenar);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;



                Button next = (Button) hbenar.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The next button dismisses the dialog and starts the level list afresh;
                        // CLEAR_TOP finishes this activity, so it does not stay on the back stack.
                        Intent intent = new Intent(Anime7.this,AllLevelanime.class);
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);

                    }
                });

                // Only this toast is shown on a wrong answer, centred vertically with the
                // dialog_salah view as its content.
                View hsalah = getLayoutInflater().inflate(R.layout.dialog_salah,(ViewGroup)findViewById(R.id.salah_root));
                Toast toast = new Toast(Anime7.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(hsalah);
                toast.setDuration(Toast.LENGTH_SHORT);

                View hhampir = getLayoutInflater().inflate(R.layout.dialog_hampir,(ViewGroup)findViewById(R.id.hampir_root));
                Toast hampir = new Toast(Anime7.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(hhampir);
                hampir.setDuration(Toast.LENGTH_SHORT);


                // The input is trimmed and then matched exactly, so a double space inside the
                // answer makes it count as wrong. Letter case cannot cause a mismatch because the
                // AllCaps filter uppercases input as it is typed.
                if(isi.equals("ONE PIECE")){
                        // A helper is opened for each correct submission and closed right after
                        // the update, so no database handle outlives this click.
                        DBHelper1 dbHelper1 = new DBHelper1(Anime7.this);

                        SQLiteDatabase database1 = dbHelper1.getWritableDatabase();
                        ContentValues values1 = new ContentValues();

                        // The values are all strings; besides setting status to "true", the update
                        // also writes "8" into the id and nama columns of the matched row.
                        values1.put("id", "8");
                        values1.put("nama", "8");
                        values1.put("status", "true");

                        // Selects the single row whose id is '8'. update changes only existing
                        // rows, so if that row is absent nothing is unlocked, and the returned
                        // count is not checked.
                        String seleksi1 = "id='8'";

                        // Buka level 8 dengan menandai statusnya "true"
                        database1.update("level1", values1, seleksi1, null);
                        dbHelper1.close();

                        // A correct answer with no loaded interstitial goes straight to the
                        // success dialog; a shown interstitial is not reloaded, so later correct
                        // answers on this screen see no interstitial.
                        if(facebookInters.isAdLoaded()) {
                            facebookInters.show();
                        }

                    // Every correct submission reaches this dialog, and pressing check again
                    // repeats the update with the same values.
                    builder.show();

                }
                else{
                    toast.show();
                }
            }
        });

    }

    /**
     * Of the four callbacks, only onUnityAdsFinish acts; readiness, errors and starts are ignored,
     * and readiness is polled through UnityAds.isReady in the help dialog instead.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Skipped or errored plays return here, so only a COMPLETED finish grants the clue.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }


            Toast.makeText(Anime7.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            AlertDialog builderv = new AlertDialog.Builder(Anime7.this).create();
            LayoutInflater inflater = getLayoutInflater();
            builderv.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = inflater.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
            builderv.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            builderv.setCancelable(true);
            builderv.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView namaAnime =  hvideo.findViewById(R.id.nama_anime);
            TextView namaKarakter =  hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);

            namaKarakter.setText(getResources().getString(R.string.anime_video7));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    builderv.dismiss();

                }
            });

            // A Unity finish callback can arrive while the activity is closing; the guard keeps a
            // dialog from being shown on a finishing activity, although the button visibility
            // changes above still apply.
            if (!isFinishing()){
                builderv.show();
            }
        }

    }

    /**
     * Requests the AdMob rewarded ad using the unit id from resources; it is called only from
     * onCreate.
     */
    private void loadReward() {

        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    /**
     * Loading and failure are not handled, so the help dialog learns about AdMob readiness only
     * through isLoaded.
     */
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
     * Closing does not call loadReward, so after one AdMob video the AdMob branch stays
     * unavailable until the activity is created again.
     */
    @Override
    public void onRewardedVideoAdClosed() {

    }

    /**
     * AdMob reports the reward here rather than in onRewardedVideoCompleted, which is empty. The
     * clue dialog, the visibility changes and the toast match the Facebook and Unity paths; the
     * RewardItem amount and type are not read.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {


        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        AlertDialog builderv = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        builderv.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflater.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
        builderv.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderv.setCancelable(true);
        builderv.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView namaAnime =  hvideo.findViewById(R.id.nama_anime);
        TextView namaKarakter =  hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);

        namaKarakter.setText(getResources().getString(R.string.anime_video7));

        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builderv.dismiss();

            }
        });
        builderv.show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * The error code is ignored and no retry follows, so a failed AdMob load leaves the player
     * with only the Facebook and Unity options or the toast.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

}
