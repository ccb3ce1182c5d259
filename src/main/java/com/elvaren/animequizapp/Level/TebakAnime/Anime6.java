/*
 * Runs one level of an anime-guessing quiz: the player types a title, and a correct answer records
 * progress in a local SQLite table and shows a dialog that leads back to the level list. onCreate
 * wires everything together. It builds banner, interstitial and rewarded ads from three networks,
 * prepares two reusable clue dialogs, and attaches the click handlers for the help, clue and check
 * buttons. The help dialog lets the player either watch a rewarded video or reveal the plain clue
 * at once. The Facebook, Unity and Google reward callbacks each end the same way: they show the
 * video clue and swap the help button for the video-clue button.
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
 * Implements Google's rewarded-video listener so the Google rewarded ad can report straight to
 * this activity; of those callbacks, only onRewarded does anything.
 */
public class Anime6 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * bantuan opens the help dialog, and bvideo and bbiasa reopen the video clue and the plain
     * clue; the two clue buttons start hidden and appear only after the matching clue is earned.
     */
    Button bantuan, bbiasa, bvideo;
    /**
     * Clue texts for this level, read from the anime_video6 and anime_biasa6 string resources in
     * onCreate.
     */
    String videoBantuan, biasaBantuan;
    /**
     * Answer field; onCreate adds an upper-casing filter, which the exact comparisons in the check
     * handler depend on.
     */
    EditText jawaban;
    Button cek;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private InterstitialAd facebookInters;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private RewardedVideoAd facebookReward;
    /**
     * Passed to UnityAds.initialize; false asks for live ads rather than test ads.
     */
    private Boolean testMode = false;
    private AdView adFacebook;
    /**
     * The activity itself, kept for the anonymous Facebook listeners, where this would refer to
     * the listener instead.
     */
    private Context mContext = this;
    private View bannerView;
    /**
     * Kept so onDestroy can unregister the same instance that onCreate registered with UnityAds.
     */
    private UnityAdsListener listener;


    @Override
    protected void onDestroy() {
        // Releases the Facebook banner, interstitial and rewarded ad, the Google rewarded ad and
        // banner, and the Unity listener. The null checks cover the case where onCreate never
        // reached their creation.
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
        // The superclass runs last, after every ad object has been released.
        super.onDestroy();
    }

    /**
     * Sets the level up in this order: views and input filter, Unity, the Facebook banner,
     * interstitial and rewarded ad, then the Google banner, interstitial and rewarded ad, the two
     * reusable clue dialogs, and finally the click handlers. The handlers capture those dialogs,
     * so the dialogs must exist before any click arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime6);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);

        // AllCaps upper-cases typed text, so the answer check only has to compare against
        // upper-case titles.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        listener = new UnityAdsListener();
        // The listener is passed in here so a finished Unity video reaches onUnityAdsFinish; the
        // game id comes from string resources.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener,testMode);

        videoBantuan =  getString(R.string.anime_video6);
        biasaBantuan =  getString(R.string.anime_biasa6);

        // Facebook's SDK is initialized before any of its ad objects below are created and loaded.
        AudienceNetworkAds.initialize(this);
        //Adfacebook
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.unityBanner);

        // Add the ad view to your activity layout
        adContainer.addView(adFacebook);
        // The Facebook banner goes into the container with id unityBanner and starts loading at
        // once.
        adFacebook.loadAd();



        //Adfacebook-Inters
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback is empty; the interstitial is only checked with isAdLoaded and shown
        // after a correct answer.
        InterstitialAdListener facebookInterstialListener = new InterstitialAdListener() {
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
        // The listener is attached before loadAd so that it receives the load events.
        facebookInters.setAdListener(facebookInterstialListener);
        // load the ad.
        facebookInters.loadAd();

        //Adfacebook-Reward
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Only onRewardedVideoCompleted acts; it grants the video clue after a Facebook video.
        com.facebook.ads.RewardedVideoAdListener facebookRewardlistener = new com.facebook.ads.RewardedVideoAdListener() {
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
                // Rewarded video ad impression
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Builds a fresh dialog on each completion instead of reusing the one prepared in
                // onCreate; it shows videoBantuan, which holds the same anime_video6 text that the
                // other reward paths read.
                Toast.makeText(mContext,"Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View view = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(view);
                // Swaps the buttons: the video clue stays reachable through bvideo, and the help
                // button disappears so help cannot be requested again.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView nama_anime = (TextView) view.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) view.findViewById(R.id.nama_karakter);
                final Button tutup = (Button) view.findViewById(R.id.tutup);


                nama_karakter.setText(videoBantuan);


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
                // Rewarded Video view is closed
            }
        };
        facebookReward.setAdListener(facebookRewardlistener);

        // load the ad.
        facebookReward.loadAd();

        // Both clue buttons start hidden; the reward handlers reveal bvideo, and the buy button in
        // the help dialog reveals bbiasa.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // load iklan google

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));


        // Get the Ad View
        adView = new com.google.android.gms.ads.AdView(this);

        // Set the adSize and adUnitId for the Banner
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);


        // AdRequest untuk Banner
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests a banner with a default AdRequest for the view found in the layout under baner.
        adView.loadAd(adRequest);

        // Get the Interstitials Ad View
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));

        // Adrequest untuk Interstitial
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(interstitialRequest);

        // Get the Reward Ads view

        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The activity is its own listener, so onRewarded below receives this ad's reward.
        rewardedVideoAd.setRewardedVideoAdListener(this);

        // Starts the first Google rewarded load; the help dialog only checks isLoaded and never
        // starts a load itself.
        loadReward();

        // Alert dialog video
        final AlertDialog buildervideo = new AlertDialog.Builder(Anime6.this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Alert dialog biasa
        final AlertDialog builderbiasa = new AlertDialog.Builder(Anime6.this).create();
        LayoutInflater layoutInflater1 = getLayoutInflater();
        final View hbiasa = layoutInflater1.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the video clue that was already earned. The text and the close listener are set
        // again on the same view at each click, and each new listener replaces the previous one.
        bvideo.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View v) {
                                          TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                                          TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                                          final Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                                          nama_karakter.setText(getResources().getString(R.string.anime_video6));

                                          tutup.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                                  buildervideo.dismiss();
                                              }
                                          });

                                          buildervideo.show();

                                      }
                                  }
        );

        // Reopens the plain clue with the shared dialog, resetting its text and close listener on
        // each click in the same way as bvideo.
        bbiasa.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View v) {
                                          TextView nama_anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                                          TextView nama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                                          final Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                                          nama_karakter.setText(getResources().getString(R.string.anime_biasa6));

                                          tutup.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                                  builderbiasa.dismiss();
                                              }
                                          });

                                          builderbiasa.show();

                                      }
                                  }
        );

        // Builds a new help dialog on every click; it offers a rewarded video or an immediate
        // plain clue.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(Anime6.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View viewbantuan = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(viewbantuan);

                // The buttons are looked up after show, but on the inflated view, so the lookups
                // work whatever the order.
                builder.show();
                Button viewvideo = (Button) viewbantuan.findViewById(R.id.video_bantuan);
                Button beli = (Button) viewbantuan.findViewById(R.id.beli_jawaban);

                viewvideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook is tried first, then the Unity placement "rewardedVideo", then
                        // Google. If none is ready, a toast is shown and the help dialog stays open
                        // so the player can retry.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else{
                            if (UnityAds.isReady("rewardedVideo")) {
                                UnityAds.show(Anime6.this, "rewardedVideo");
                                builder.dismiss();
                            } else if (rewardedVideoAd.isLoaded()) {
                                rewardedVideoAd.show();
                                builder.dismiss();
                            } else {
                                Toast.makeText(Anime6.this,"Maaf, iklan belum tersedia, coba beberapa saat lagi",Toast.LENGTH_SHORT).show();

                            }
                        }
                    }
                });

                // Reveals the plain clue straight away: it makes bbiasa visible for later use,
                // shows the shared plain-clue dialog and closes help, while bantuan stays visible.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView nama_anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView nama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        final Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                        nama_karakter.setText(getResources().getString(R.string.anime_biasa6));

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

        // Checks the typed title. A match records the level as solved and shows the success
        // dialog; anything else shows the wrong-answer toast.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim removes only the surrounding spaces; spacing inside the title must match
                // one of the accepted forms exactly.
                String jawab = jawaban.getText().toString().trim();

                // The success dialog is built on every press, even for a wrong answer, but it is
                // shown only for a correct one.
                final AlertDialog builder = new AlertDialog.Builder(Anime6.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View viewbenar = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so Back or a tap outside cannot close it; the next button is the
                // way out.
                builder.setCancelable(false);
                builder.setView(viewbenar);
                Window window = builder.getWindow();
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.CENTER;

                Button next = (Button) viewbenar.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog and opens the level list afresh, finishing this
                        // activity, so Back does not return to this level.
                        Intent a = new Intent(Anime6.this, AllLevelanime.class);
                        builder.dismiss();
                        a.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(a);


                    }
                });

                LayoutInflater inflaterSAlah = getLayoutInflater();
                View layout = inflaterSAlah.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                // Wrong-answer toast with a custom layout, centered vertically.
                Toast toast = new Toast(Anime6.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(layout);
                toast.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflateHampir = getLayoutInflater();
                View hampir = inflateHampir.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toast1 = new Toast(Anime6.this);
                toast1.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast1.setView(hampir);
                toast1.setDuration(Toast.LENGTH_SHORT);

                // Only these five spellings are accepted. The match is exact and case-sensitive,
                // and the input is trimmed first, so a trailing space does not count as wrong.
                // Upper case is guaranteed by the AllCaps filter set in onCreate.
                if (jawab.equals("MASAMUNE-KUN NO REVENGE") || jawab.equals("MASAMUNE KUN NO REVENGE") || jawab.equals("MASAMUNE KUN'S REVENGE") || jawab.equals("MASAMUNE KUNS REVENGE") || jawab.equals("MASAMUNEKUN NO REVENGE")) {

                    // Marks the level as solved: the row with id 7 in level1 gets status "true",
                    // and id and nama are written back with the same value 7. If no row has id 7,
                    // update changes nothing and raises no error.
                    DBHelper1 dbHelper = new DBHelper1(Anime6.this);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();

                    ContentValues val = new ContentValues();
                    val.put("id", "7");
                    val.put("nama", "7");
                    val.put("status", "true");
                    db.update("level1", val, "id='7'", null);
                    // The helper is closed right after this single update; a new one is opened for
                    // the next correct answer.
                    dbHelper.close();

                    // The interstitial is optional: if Facebook has not finished loading it, the
                    // success dialog appears on its own.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }

                    // The success dialog follows the optional interstitial; its next button leads
                    // back to the level list.
                    builder.show();



                } else {
                        // Any other text, including an empty field, shows the wrong-answer toast
                        // and leaves the level unsolved.
                        toast.show();

                }
            }

        });
    }
    /**
     * Requests a Google rewarded video with the reward_iklan unit id; isLoaded in the help dialog
     * becomes true only after this load succeeds.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    /**
     * Google's reward callback gives the same result as the Facebook and Unity paths: a new
     * video-clue dialog with anime_video6, plus the button swap that hides help and shows bvideo.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this,"Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(Anime6.this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View view = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(view);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView nama_anime = (TextView) view.findViewById(R.id.nama_anime);
        TextView nama_karakter = (TextView) view.findViewById(R.id.nama_karakter);
        final Button tutup = (Button) view.findViewById(R.id.tutup);

        nama_karakter.setText(getResources().getString(R.string.anime_video6));

        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });

        buildervideo.show();

    }

    /**
     * The remaining Google callbacks are required by the interface and do nothing. After a failed
     * load, isLoaded stays false, so the help dialog falls through to the toast if Facebook and
     * Unity are not ready either.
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

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }


    /**
     * Registered with UnityAds in onCreate and removed in onDestroy; only onUnityAdsFinish acts.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {
        }

        @Override
        public void onUnityAdsStart(String s) {
        }

        /**
         * Builds and shows the video clue when Unity reports that the video was completed.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Skipped or failed videos return here, so only a fully watched video grants the clue;
            // the placement id is not checked.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime6.this,"Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Anime6.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View view = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(view);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView nama_anime = (TextView) view.findViewById(R.id.nama_anime);
            TextView nama_karakter = (TextView) view.findViewById(R.id.nama_karakter);
            final Button tutup = (Button) view.findViewById(R.id.tutup);

            nama_karakter.setText(getResources().getString(R.string.anime_video6));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            // Unity can report the finish while the activity is closing; the dialog is shown only
            // if the activity is not finishing, though the button swap above has already happened.
            if (!isFinishing()) {
                buildervideo.show();
            }

        }

        /**
         * Errors are ignored here; the help dialog relies on UnityAds.isReady alone to decide
         * whether to use Unity.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }



}
