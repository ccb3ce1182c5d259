/*
 * Runs one level of a guess-the-anime quiz. The player types an answer, which is forced to
 * uppercase, and the check button compares it to fixed strings. A correct answer records success
 * in a local SQLite table and shows a dialog that leads back to the level list. Help comes two
 * ways: the help dialog either plays a rewarded video from Facebook Audience Network, Unity Ads or
 * AdMob, or reveals the plain clue directly. Each of the three reward callbacks shows the same
 * video clue dialog and swaps the help button for a clue button. Banner and interstitial ads are
 * loaded in onCreate, and the ad objects are released in onDestroy.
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
 * The activity is itself the AdMob rewarded listener, so the reward callbacks further down run on
 * this instance once onCreate points rewardedVideoAd at it.
 */
public class Anime20 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * This is passed to UnityAds.initialize as the test-mode flag, so false requests live Unity
     * ads.
     */
    private Boolean testMode = false;

    /**
     * bvideo and bbiasa start hidden and appear only once their clue has been earned or revealed.
     * bantuan opens the help dialog and is hidden after any reward.
     */
    Button cek, bantuan, bbiasa, bvideo;
    EditText jawaban;
    /**
     * These clue texts are read from string resources in onCreate. Only the Facebook reward path
     * uses videoBantuan; the other paths read the same resource again.
     */
    String videoBantuan, biasaBantuan;

    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    /**
     * The context is the activity itself, which lets the anonymous Facebook listeners build
     * dialogs and toasts without naming the outer class.
     */
    private Context mContext = this;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private View bannerView;
    /**
     * It is kept in a field so onDestroy can unregister this same listener from UnityAds.
     */
    private UnityAdsListener listener;

    @Override
    protected void onDestroy() {
        // The Facebook and AdMob ad objects are released and the Unity listener is removed before
        // super.onDestroy so they stop holding the activity once it is gone. The Facebook rewarded
        // ad is also cleared so it can't be used after destroy.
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
        setContentView(R.layout.anime20);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        // AllCaps upper-cases text as it enters the field. Because of this, the uppercase-only
        // comparison in the check handler matches whatever case the player types.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        //Unity Ad
        listener = new UnityAdsListener();
        // The listener registered here grants the reward in onUnityAdsFinish. Later the help
        // dialog shows the placement named "rewardedVideo".
        UnityAds.initialize(this,getResources().getString(R.string.gameId), listener, testMode);

        videoBantuan = getString(R.string.anime_video20);
        biasaBantuan = getString(R.string.anime_biasa20);

        //Facebook Ads
        AudienceNetworkAds.initialize(this);

        // The Facebook banner goes into the container whose id is unityBanner, while the AdMob
        // banner uses a separate view from the layout.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);

        // Add the ad view to your activity layout
        adContainer.addView(adFacebook);

        // Request an ad
        adFacebook.loadAd();

        // Create the interstitial unit with a placement ID
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));

        // Set a listener to get notified on changes or when the user interact with the ad
        facebookInters.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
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
        });

        // The interstitial is loaded once here. It is shown only after a correct answer, if
        // loading has finished by then, and nothing in this activity loads it again.
        facebookInters.loadAd();

        // Instantiate the RewardedVideoAd object.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {

            @Override
            public void onError(Ad ad, AdError error) {
                // Rewarded video ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded video ad is loaded
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded video ad impression logged
            }

            @Override
            public void onRewardedVideoCompleted() {
                // This runs when a Facebook rewarded video finishes. It inflates a new clue dialog
                // on each call instead of reusing buildervideo.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                final AlertDialog builder = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hvideo);

                //Mengubah tombol
                bvideo.setVisibility(View.VISIBLE);
                // Once the buttons are swapped, the clue can be reopened through bvideo without
                // another ad, and the help dialog can no longer be opened.
                bantuan.setVisibility(View.GONE);

                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                namaKarakter.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builder.dismiss();
                    }
                });
                builder.show();
            }

            @Override
            public void onRewardedVideoClosed() {
                // Rewarded video ad closed
            }
        };

        facebookReward.setAdListener(rewardedVideoAdListener);

        facebookReward.loadAd();

        // Both clue buttons stay hidden until a reward callback or the belijawaban handler makes
        // one visible.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //AdMob

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        adView = (com.google.android.gms.ads.AdView)findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));

        AdRequest interestitial = new AdRequest.Builder().build();
        interstitialAd.loadAd(interestitial);

        // AdMob rewarded video uses a single shared instance. This activity receives its
        // callbacks, and loadReward requests the first ad.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        loadReward();


        // The clue dialogs are built once and reused by the clue buttons. As a result, repeated
        // clicks reshow the same inflated view instead of stacking new ones.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflaters = getLayoutInflater();
        final View hvideo = inflaters.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        final View hbiasa = inflater.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // This reopens the video clue after a reward has made bvideo visible. Each click sets the
        // close listener again, which replaces the previous one.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                namaKarakter.setText(getResources().getString(R.string.anime_video20));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // This reopens the plain clue once belijawaban has made bbiasa visible. It uses the shared
        // builderbiasa dialog, just as the video clue button uses buildervideo.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);
                namaKarakter.setText(getResources().getString(R.string.anime_biasa20));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // A new help dialog is inflated on every click. Both of its buttons capture this builder,
        // so either one can dismiss the dialog it came from.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(Anime20.this).create();
                LayoutInflater inflater = getLayoutInflater();
                View hView = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hView);
                builder.show();

                Button videobantuan = hView.findViewById(R.id.video_bantuan);
                Button belijawaban = hView.findViewById(R.id.beli_jawaban);

                videobantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Rewarded sources are tried in order: Facebook first, then the Unity
                        // "rewardedVideo" placement, then AdMob. The help dialog is dismissed only
                        // when an ad is actually shown. If no source is ready, it stays open and a
                        // toast asks the player to retry.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Anime20.this,"rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Anime20.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                belijawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The plain clue is revealed at once, and bbiasa is made visible so it
                        // stays reachable. Unlike the reward paths, this handler leaves the help
                        // button visible.
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);
                        namaKarakter.setText(getResources().getString(R.string.anime_biasa20));

                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
                // Trimming removes leading and trailing spaces, so for example " BNP " is compared
                // as "BNP".
                String jawab = jawaban.getText().toString().trim();

                final AlertDialog builder = new AlertDialog.Builder(Anime20.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View hView = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The dialog cannot be cancelled, so the player can leave the correct-answer
                // dialog only through the next button.
                builder.setCancelable(false);
                builder.setView(hView);
                WindowManager.LayoutParams params = builder.getWindow().getAttributes();
                params.gravity = Gravity.CENTER;
                Button next = hView.findViewById(R.id.next);

                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This closes the dialog and opens the level list afresh, finishing this
                        // activity, so this level does not stay in the back stack.
                        Intent berikutnya = new Intent(Anime20.this, AllLevelanime.class);
                        builder.dismiss();
                        // With CLEAR_TOP, an existing level-list instance in the task is brought
                        // forward and the activities above it are removed.
                        berikutnya.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(berikutnya);
                    }
                });

                LayoutInflater tInflater = getLayoutInflater();
                View tView = tInflater.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                // This custom toast is what a wrong answer shows.
                Toast toast = new Toast(Anime20.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(tView);
                toast.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater sInflater = getLayoutInflater();
                View sView = sInflater.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast s = new Toast(Anime20.this);
                s.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                s.setView(sView);
                s.setDuration(Toast.LENGTH_SHORT);

                // The match is exact after trimming: only these two uppercase forms pass. Extra
                // inner spaces or other spacing count as wrong and show the "salah" toast.
                if (jawab.equals("BNP") || jawab.equals("BOKU NO PICO")) {
                    // On a correct answer, the row with id '21' in table level1 gets status
                    // "true". The id and nama columns are written with the same value used in the
                    // where clause. The database is closed right after this single update.
                    SQLiteDatabase dbb = new DBHelper1(Anime20.this).getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put("id", "21");
                    cv.put("nama", "21");
                    cv.put("status", "true");
                    dbb.update("level1", cv, "id='21'", null);
                    dbb.close();

                    // The interstitial appears only if it has finished loading. Otherwise the
                    // correct-answer dialog shows with no ad in front of it.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    builder.show();
                }

                else{
                    toast.show();
                }
            }
        });
    }

    /**
     * This requests one AdMob rewarded ad for the reward_iklan unit. It is called only from
     * onCreate, and no callback here requests another, so after one AdMob ad is shown this source
     * has nothing loaded.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * The AdMob callbacks other than onRewarded are empty. A failed load therefore just leaves
     * isLoaded false, and the help dialog falls through to the next source or to the retry toast.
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

    @Override
    public void onRewardedVideoAdClosed() {

    }

    /**
     * AdMob grants the reward here. It shows the same clue dialog and makes the same button swap
     * as the Facebook and Unity paths.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog builder = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        View hview = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builder.setCancelable(true);
        builder.setView(hview);

        //Mengubah tombol
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView namaAnime = hview.findViewById(R.id.nama_anime);
        TextView namaKarakter = hview.findViewById(R.id.nama_karakter);
        Button tutup = hview.findViewById(R.id.tutup);
        // The text comes from the same resource as videoBantuan, so every reward path shows an
        // identical clue.
        namaKarakter.setText(getResources().getString(R.string.anime_video20));

        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    //Unity Ads

    public class UnityAdsListener implements IUnityAdsListener {

        /**
         * The Unity callbacks other than onUnityAdsFinish are empty. The help dialog checks
         * readiness by polling UnityAds.isReady rather than tracking it here.
         */
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Skipped or failed plays stop here, so the clue is granted only for a fully watched
            // ad. Any placement that ends as COMPLETED passes, because the placement id s is not
            // checked.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime20.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog builder = new AlertDialog.Builder(Anime20.this).create();
            LayoutInflater inflater = getLayoutInflater();
            View hView = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            builder.setCancelable(true);
            builder.setView(hView);

            // This is the same button swap as the other reward paths, here for a completed Unity
            // ad.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView namaAnime = hView.findViewById(R.id.nama_anime);
            TextView namaKarakter = hView.findViewById(R.id.nama_karakter);
            Button tutup = hView.findViewById(R.id.tutup);
            namaKarakter.setText(getResources().getString(R.string.anime_video20));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    builder.dismiss();
                }
            });
            // This callback can arrive after the activity has started finishing, and a dialog
            // shown then could fail. In that case only the button swap above takes effect.
            if (!isFinishing()) {
                builder.show();
            }
        }

        /**
         * Errors are not acted on here. When choosing a source, the help dialog relies only on
         * UnityAds.isReady.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
