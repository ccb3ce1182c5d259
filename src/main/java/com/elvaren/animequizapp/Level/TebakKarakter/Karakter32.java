/*
 * Runs one level of a character-guessing quiz, where the typed name is checked against fixed
 * uppercase answers and a correct one marks the next level's row in the local "level" table as
 * unlocked. A help dialog lets the player unlock a clue either by watching a rewarded video from
 * one of three ad libraries or by pressing a button that reveals a different clue with no ad. Each
 * reward path, on completion, builds the same clue dialog, reveals the clue-replay button and
 * hides the help button so the clue can be reopened without another ad. Ad objects are created and
 * loaded in onCreate and released in onDestroy, with the Unity listener unregistered there as
 * well.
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
 * Level 32 of the character-guessing quiz. A correct answer unlocks level 33 in the "level" table.
 * Hints are unlocked by a rewarded video (Facebook, then Unity, then AdMob) or by the
 * "beli_jawaban" button.
 */
public class Karakter32 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Clue texts read once in onCreate. Only the Facebook reward callback uses these fields; the
     * other paths re-read the same string resources, so they show identical text.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;
    /**
     * bvideo and bbiasa start hidden and are shown only after their clue is unlocked; bantuan is
     * hidden once a video reward completes.
     */
    Button bantuan, cek, bvideo, bbiasa;
    EditText jawaban;
    private View bannerView;
    /**
     * Holds the activity as a Context so the anonymous Facebook listeners can reach it, since
     * "this" inside them would be the listener.
     */
    private Context mContext = this;

    /**
     * AdMob rewarded video, the last of the three reward sources tried; its callbacks arrive on
     * this activity through the RewardedVideoAdListener interface.
     */
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.AdView adView;
    private InterstitialAd facebookInters;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private RewardedVideoAd facebookReward;
    private AdView adFacebook;
    /**
     * Passed as the test-mode flag to UnityAds.initialize; with false, live ads are requested.
     */
    private Boolean testMode = false;
    /**
     * Kept in a field so onDestroy can unregister exactly the instance that was registered at
     * startup.
     */
    private IUnityAdsListener listener;

    /**
     * Releases every ad object that was created. The null checks let this run even if onCreate
     * stopped before some were assigned, and removing the Unity listener stops finish events from
     * reaching this activity after it is gone.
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

    /**
     * Order matters: the layout must be set before any findViewById, and each ad must be loaded
     * here so it can be ready by the time the player presses help or answers correctly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter32);
        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);
        // AllCaps upper-cases input as it is typed, which is what lets the uppercase-only answer
        // comparison in the check handler match lower-case typing.
        jawaban.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()
        });

        listener = new UnityAdsListener();
        // Registers the listener at initialization, so a completed "rewardedVideo" placement
        // reaches UnityAdsListener.onUnityAdsFinish.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        videoBantuan = getString(R.string.karakter_video32);
        biasaBantuan = getString(R.string.karakter_biasa32);
        kunciBantuan = getString(R.string.karakter_kunci32);

        AudienceNetworkAds.initialize(this);
        // The Facebook banner is added into the LinearLayout with id unityBanner and starts
        // loading immediately.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        // Loaded now but shown only in the correct-answer branch, and only if loading has finished
        // by then.
        facebookInters = new com.facebook.ads.InterstitialAd(this, getString(R.string.facebook_inters_id));
        facebookInters.setAdListener(new com.facebook.ads.InterstitialAdListener() {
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
        facebookInters.loadAd();

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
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
            public void onRewardedVideoClosed() {
                // Rewarded video ad closed
            }
            // Fires when the Facebook video finishes playing. A new dialog is built on each call,
            // and the button swap makes the clue replayable through bvideo without watching
            // another ad.
            @Override
            public void onRewardedVideoCompleted() {
                // Called after the video has been completed.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                final LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
                // A transparent window background lets the inflated layout's own background and
                // shape show instead of the default dialog frame.
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView animeView = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView karakterView = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button button = (Button) hvideo.findViewById(R.id.tutup);

                animeView.setText(kunciBantuan);
                karakterView.setText(videoBantuan);

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();

                    }
                });
                buildervideo.show();

            }
        });
        facebookReward.loadAd();

        // Both clue-replay buttons are hidden until a clue has been unlocked in this session;
        // nothing here restores them when the activity is recreated.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // Initializes AdMob with the app id string resource before any AdMob request is built.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // The banner that receives the load request is the view declared in the layout under
        // R.id.baner.
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        // The rewarded instance is fetched once, given this activity as its listener, and asked
        // for its first ad through loadReward.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // Built once and reused. Each bvideo click refills the same inflated hvideo view and shows
        // this same dialog again.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        final LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);


        // The plain-clue dialog is shared by the bbiasa button and the beli_jawaban option, both
        // of which fill hbiasa before showing it.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa,(ViewGroup)findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Replays the video clue after it was unlocked. The texts are reset on every click, so the
        // dialog always shows the current resources.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TextView buttonvideo = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView isivideo = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button button = (Button) hvideo.findViewById(R.id.tutup);

                buttonvideo.setText(getResources().getString(R.string.karakter_kunci32));
                isivideo.setText(getResources().getString(R.string.karakter_video32));

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();

                    }
                });
                buildervideo.show();
            }
        });

        // Replays the plain clue that beli_jawaban unlocked, using the same keyword line as the
        // video clue but the plain clue text.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TextView buttonbiasa = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView isibiasa = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button button = (Button) hbiasa.findViewById(R.id.tutup);

                buttonbiasa.setText(getResources().getString(R.string.karakter_kunci32));
                isibiasa.setText(getResources().getString(R.string.karakter_biasa32));

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();

                    }
                });
                builderbiasa.show();
            }
        });



        // A fresh help dialog is built on every click, so its option listeners always close this
        // particular instance.
        bantuan.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {


                final AlertDialog builder = new AlertDialog.Builder(Karakter32.this).create();
                final LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View dialoglayout = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup)findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(dialoglayout);
                builder.show();

                // The two unlock routes, an ad-backed video clue and a clue given with no ad.
                Button video_bantuan = (Button) dialoglayout.findViewById(R.id.video_bantuan);
                Button beli_jawaban = (Button) dialoglayout.findViewById(R.id.beli_jawaban);

                video_bantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook is tried first, the Unity "rewardedVideo" placement second and
                        // AdMob third. The help dialog closes only when an ad actually starts. If
                        // none is loaded, a toast appears and the dialog stays open so the user can
                        // retry.
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        }else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Karakter32.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Karakter32.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Unlocks the plain clue with no ad. It reveals bbiasa, shows the clue, then
                // closes the help dialog. Unlike the video paths, it leaves the help button
                // visible.
                beli_jawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView buttonbiasa = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView isibiasa = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button button = (Button) hbiasa.findViewById(R.id.tutup);

                        buttonbiasa.setText(getResources().getString(R.string.karakter_kunci32));
                        isibiasa.setText(getResources().getString(R.string.karakter_biasa32));

                        button.setOnClickListener(new View.OnClickListener() {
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

        // Every press builds the success dialog and both toasts before comparing, and only one of
        // them is shown depending on the match.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = jawaban.getText().toString().trim();

                final AlertDialog builder = new AlertDialog.Builder(Karakter32.this).create();
                final LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View dialoglayout = layoutInflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so back or an outside tap cannot close it; the only way out is
                // the next button.
                builder.setCancelable(false);
                builder.setView(dialoglayout);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = (Button) dialoglayout.findViewById(R.id.next);

                next.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing
                        // AllLevelkarakter, including this level, and returns to that list instead
                        // of stacking a new copy.
                        Intent intent = new Intent(Karakter32.this, AllLevelkarakter.class);
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                LayoutInflater salahInflater = getLayoutInflater();
                final View dialogsLayout = salahInflater.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                // A toast with a custom inflated view, centred vertically, used for a wrong
                // answer.
                final Toast toast=new Toast(Karakter32.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(dialogsLayout);
                toast.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater hampirInflater = getLayoutInflater();
                // A second custom toast for an answer that is only part of the name.
                final View dialoghreff = hampirInflater.inflate(R.layout.dialog_hampir,(ViewGroup)findViewById(R.id.hampir_root));
                final Toast toasthreff=new Toast(Karakter32.this);
                toasthreff.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toasthreff.setView(dialoghreff);
                toasthreff.setDuration(Toast.LENGTH_SHORT);



                // The match is exact after upper-casing and trimming, and both name orders are
                // accepted. Extra inner or missing spaces fail the check, and empty input falls
                // through to the "wrong" toast.
                if(text.equals("HATSUNE MIKU") || text.equals("MIKU HATSUNE")){

                    // Sets status to "true" on the row whose id is '33' and rewrites its id and
                    // nama to the same "33". The update's return value is ignored, so if no such
                    // row exists, nothing changes and nothing reports it. The connection is closed
                    // right after this single write.
                    SQLiteDatabase myhelper = new DBHelper(Karakter32.this).getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "33");
                    values.put("nama", "33");
                    values.put("status", "true");
                    myhelper.update("level", values, "id="+"'33'", null);
                    myhelper.close();

                    // The interstitial appears only when already loaded, and the success dialog is
                    // shown either way.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();

                }else if (text.equals("MIKU") || text.equals("HATSUNE")) {
                    toasthreff.show();
                }else {
                    toast.show();
                }
            }
        });

    }

    /**
     * Requests an ad for the reward_iklan unit with a default request; readiness is later checked
     * through isLoaded in the help dialog.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * AdMob reward callback. It performs the same unlock steps as the Facebook and Unity paths: a
     * toast, video-clue replay enabled, help hidden, and the clue dialog shown.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        final LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView animeView = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView karakterView = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button button = (Button) hvideo.findViewById(R.id.tutup);

        animeView.setText(getResources().getString(R.string.karakter_kunci32));
        karakterView.setText(getResources().getString(R.string.karakter_video32));

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });

        buildervideo.show();
    }


    /**
     * The remaining AdMob callbacks take no action, so load failures and closes only affect
     * whether isLoaded is true at the next help press.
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

    /**
     * An inner, non-static class, so its callbacks can reach the activity's buttons, resources and
     * findViewById directly.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            // Only a fully watched ad unlocks the clue; a skipped or errored finish returns before
            // any state changes.
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter32.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter32.this).create();
            final LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView animeView = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView karakterView = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button button = (Button) hvideo.findViewById(R.id.tutup);

            animeView.setText(getResources().getString(R.string.karakter_kunci32));
            karakterView.setText(getResources().getString(R.string.karakter_video32));

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            // The dialog is skipped when the activity is already closing, but the button swap
            // above has already happened.
            if (!isFinishing()){
                buildervideo.show();
            }
        }


        /**
         * Unity errors are ignored; the help dialog's isReady check then just moves on to the
         * AdMob fallback.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }

    }

}
