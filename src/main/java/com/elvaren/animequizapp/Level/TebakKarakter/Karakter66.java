/*
 * Runs one character-guessing quiz level. The player types a name, and the check button compares
 * it with the accepted spellings. On a match it marks a level row as passed in the local database
 * and shows a dialog that leads back to the level list. A help dialog offers two ways to get a
 * clue: watch a rewarded ad from Facebook, Unity or AdMob, or reveal the plain clue at once. Each
 * network's rewarded-completion callback opens the video clue dialog, shows the video clue button
 * and hides the help button. Ads of all three networks are created and loaded in onCreate and
 * released in onDestroy.
 */
package com.elvaren.animequizapp.Level.TebakKarakter;

import android.app.Activity;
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

import java.util.Objects;

/**
 * The activity is its own AdMob rewarded listener. onRewarded is the AdMob route to the video
 * clue, running alongside the Facebook onRewardedVideoCompleted and the Unity onUnityAdsFinish
 * handlers, which do the same work.
 */
public class Karakter66 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * After onCreate this field refers to the banner view taken from the layout, and that is the
     * instance that gets loaded and later destroyed.
     */
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    Button cek;
    Button bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * Clue texts are read from string resources in onCreate and fixed after that. videoBantuan is
     * the video clue, biasaBantuan the plain clue, and kunciBantuan fills the anime-name field of
     * both clue dialogs.
     */
    String videoBantuan;
    String biasaBantuan;
    String kunciBantuan;
    private View bannerView;

    /*
    unity
     */
    private Boolean testMode = false;

    /**
     * context, activity and mContext all point to this activity, so anonymous listeners can pass
     * it wherever a Context or an Activity is required.
     */
    Context context = this;
    Activity activity = this;

    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private Context mContext = this;
    /**
     * Kept so onDestroy can pass the same instance to UnityAds.removeListener.
     */
    private UnityAdsListener listener;

    @Override
    protected void onDestroy() {
        // Each null check lets onDestroy run even if onCreate stopped before creating that ad
        // object.
        if (adFacebook != null) {
            adFacebook.destroy();
        }
        if (facebookInters != null) {
            facebookInters.destroy();
        }if (facebookReward != null) {
            facebookReward.destroy();
            facebookReward = null;
        }
        if (rewardedVideoAd != null) {
            // The AdMob rewarded ad is destroyed with the activity as its context, matching the
            // context it was obtained with.
            rewardedVideoAd.destroy(this);
        }
        if (adView != null) {
            adView.destroy();
        }
        if (listener != null) {
            // Unregistering stops Unity callbacks, which build dialogs on this activity, from
            // arriving after it is destroyed.
            UnityAds.removeListener(listener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below. A missing id gives null, and the first
        // call on that view, such as setFilters or addView, throws.
        setContentView(R.layout.karakter66);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);

        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);


        // The resource names end in 66 like the class, so each level class reads its own clue set.
        videoBantuan = getString(R.string.karakter_video66);
        biasaBantuan = getString(R.string.karakter_biasa66);
        kunciBantuan = getString(R.string.karakter_kunci66);

        // The AllCaps filter upper-cases input as it is typed, so the check only needs upper-case
        // spellings. For example, typing "mitsuri kanroji" arrives as "MITSURI KANROJI" and
        // matches.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});


        /*
        ads unity
         */
        listener = new UnityAdsListener();
        // The Unity listener registered here receives the finish callback for the "rewardedVideo"
        // placement that the help dialog shows. With testMode false, live ads are requested.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        /*
        Ads facebook
         * facebook
         */
        AudienceNetworkAds.initialize(this);

        /* banner */
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);

        // Add the ad view to your activity layout
        adContainer.addView(adFacebook);

        // Request an ad
        adFacebook.loadAd();

        /* inters */

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty. The ad is shown only from the check button, and
        // only when isAdLoaded is true at that moment.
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
        // Loading is asynchronous, so the check button polls isAdLoaded instead of waiting for
        // onAdLoaded.
        facebookInters.loadAd();

            /*
            reward ads facebook
             */
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));


        // Only onRewardedVideoCompleted acts. Load failures and closes leave isAdLoaded false, and
        // the help dialog then falls through to Unity or AdMob.
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded video ad was loaded. Now ready to show.
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked.
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded Video ad logging impression - callled when ad is shown.
            }

            @Override
            public void onRewardedVideoCompleted() {

                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                // A new dialog is built here because the video clue dialog that onCreate shares
                // between buttons is declared further down and cannot be reached from this
                // listener.
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                Objects.requireNonNull(buildervideo.getWindow()).getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                // After a completed ad, the video clue can be reopened from bvideo without
                // watching another ad.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                namaAnime.setText(kunciBantuan);
                namaKarakter.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                /*
                load
                 */
                buildervideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed - this can occur during the video
                // by closing the app, or closing the end card.
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Rewarded video ad failed to load.
            }
        };

        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();

        // Both clue buttons start hidden. bvideo appears after a completed rewarded ad and bbiasa
        // after the direct-reveal button in the help dialog. Neither state is saved, so a
        // recreated activity hides them again.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // AdMob is initialized with the app id from resources before any AdMob ad is created or
        // loaded.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        //banner
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        //interstitial
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialAdRequest);

        //reward
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // Registering the activity as listener before loadReward means onRewarded reaches this
        // class once the loaded ad is watched.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // buildervideo and builderbiasa are built once and shared by the click handlers below.
        // Repeated taps reopen the same dialog instead of stacking new ones.
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        Objects.requireNonNull(buildervideo.getWindow()).getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // The plain clue dialog is shared by the bbiasa button and the direct-reveal button inside
        // the help dialog.
        final AlertDialog builderbiasa = new AlertDialog.Builder(context).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(builderbiasa.getWindow()).getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        //clue dgn video
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Texts and the close listener are set again on every click. Each pass gives the
                // same result because the clue strings do not change after onCreate.
                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                namaAnime.setText(kunciBantuan);
                namaKarakter.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                /*
                load
                 */
                buildervideo.show();
            }
        });

        //clue bayar

        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the video clue, but the second field shows biasaBantuan instead
                // of videoBantuan.
                TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);
                namaAnime.setText(kunciBantuan);
                namaKarakter.setText(biasaBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                /*
                load
                 */
                builderbiasa.show();
            }
        });

        //bantuan
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new help dialog is built on each tap. Each of its buttons dismisses it once it
                // has started an ad or shown the clue.
                final AlertDialog builder = new AlertDialog.Builder(context).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View view = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                Objects.requireNonNull(builder.getWindow()).getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(view);
                builder.show();

                Button vidBantu = view.findViewById(R.id.video_bantuan);
                Button klBantu = view.findViewById(R.id.beli_jawaban);

                // Reward sources are tried in order: the Facebook rewarded ad if loaded, then the
                // Unity "rewardedVideo" placement, then the AdMob rewarded ad. If none is ready,
                // only a toast appears and the help dialog stays open.
                vidBantu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        }else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(activity, "rewardedVideo");
                            builder.dismiss();
                        }else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        }else {
                            Toast.makeText(context, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Reveals the plain clue at once and makes bbiasa visible, so the plain clue can
                // be reopened later without the help dialog.
                klBantu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);
                        namaAnime.setText(kunciBantuan);
                        namaKarakter.setText(biasaBantuan);

                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });
                        // The clue dialog is shown first and the help dialog closed afterwards, so
                        // one of the two is always on screen during the switch.
                        builderbiasa.show();
                        builder.dismiss();
                    }
                });
            }
        });

        //cek jawaban
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comparison below is exact after surrounding spaces are trimmed. A double
                // space between the names leads to the wrong-answer toast.
                String sJawab = jawaban.getText().toString().trim();

                // This dialog cannot be cancelled, so its next button is the only way out, and
                // that button leaves the level.
                final AlertDialog builder = new AlertDialog.Builder(context).create();
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View view = layoutInflater.inflate(R.layout.dialog_benar,
                        (ViewGroup) findViewById(R.id.benar_root));
                // set background
                Objects.requireNonNull(builder.getWindow()).getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(view);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button next = view.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, AllLevelkarakter.class);
                        builder.dismiss();
                        // With CLEAR_TOP, if AllLevelkarakter is already in the task, the
                        // activities above it are finished, this one included. Back then does not
                        // return to the solved level.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
                // Both feedback toasts are built on every check, although only one of them is
                // shown, or none when the answer is correct.
                final View viewsalah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                final Toast salah = new Toast(context);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setView(viewsalah);
                salah.setDuration(Toast.LENGTH_SHORT);

                final View viewhampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast hampir = new Toast(context);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(viewhampir);
                hampir.setDuration(Toast.LENGTH_SHORT);
                // Four strings are accepted: two name orders times two spellings. For example,
                // "KANRONJI MITSURI" matches the third comparison.
                if (sJawab.equals("KANROJI MITSURI") || sJawab.equals("MITSURI KANROJI")
                        || sJawab.equals("KANRONJI MITSURI") || sJawab.equals("MITSURI KANRONJI")) {
                    //lebel lulus
                    DBHelper dbHelper = new DBHelper(context);
                    // The row with id '67' gets id, nama and status rewritten, with status stored
                    // as the string "true". If no such row exists, update changes nothing and
                    // reports no error.
                    SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();

                    ContentValues values = new ContentValues();
                    values.put("id","67");
                    values.put("nama","67");
                    values.put("status","true");
                    sqLiteDatabase.update("level", values,"id='67'", null);
                    sqLiteDatabase.close();
                    // The interstitial is shown only if already loaded. The correct-answer dialog
                    // is shown either way, so it is waiting when the ad closes.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    builder.show();
                } else if (sJawab.equals("MITSURI") || sJawab.equals("KANROJI") || sJawab.equals("KANRONJI")) {
                    //hampir
                    hampir.show();
                } else salah.show();
            }
        });
    }

    /**
     * Requests an AdMob rewarded ad for the reward_iklan unit. rewardedVideoAd.isLoaded in the
     * help dialog becomes true only after this load succeeds.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());

    }

    /**
     * AdMob calls this when the reward is earned. The amount and type in rewardItem are not read;
     * only the clue dialog is shown.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        //membuat toast
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        // A new dialog is built for the same reason as in the Facebook completion handler: the
        // onCreate dialog is a local variable there.
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        Objects.requireNonNull(buildervideo.getWindow()).getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        //show the video clue button, hide the help button
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
        TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);
        namaAnime.setText(kunciBantuan);
        namaKarakter.setText(videoBantuan);

        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });
        // Unlike the Unity handler, this path shows the dialog without first checking isFinishing.
        buildervideo.show();
    }

    /*
    reward ads
     */
    @Override
    public void onRewardedVideoAdLoaded() {

    }

    /**
     * The remaining AdMob callbacks do nothing. Only onRewarded changes state.
     */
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
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * A non-static inner class, so it can use the activity's context, findViewById, the clue
     * fields and isFinishing.
     */
    public class UnityAdsListener implements IUnityAdsListener {

    /**
     * Readiness is not tracked here. The help dialog polls UnityAds.isReady for the
     * "rewardedVideo" placement instead.
     */
    @Override
    public void onUnityAdsReady(String s) {
            /*
            ads is ready
             */
    }

    @Override
    public void onUnityAdsStart(String s) {

    }

    /**
     * The clue is granted only when the callback reports a COMPLETED finishState.
     */
    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
        // The placement id s is not checked, so a COMPLETED finish of any placement reveals the
        // clue.
        if (finishState != UnityAds.FinishState.COMPLETED) {
            return;
        }
        Toast.makeText(context, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        Objects.requireNonNull(buildervideo.getWindow()).getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        //show the video clue button, hide the help button
        bvideo.setVisibility(View.VISIBLE);
        // Same state change as the other completion handlers: the clue stays reachable through
        // bvideo.
        bantuan.setVisibility(View.GONE);
        TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
        TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);
        namaAnime.setText(kunciBantuan);
        namaKarakter.setText(videoBantuan);

        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });
        // Unity can report the finish after the activity has started finishing. Showing a dialog
        // then would fail for lack of a valid window.
        if (!isFinishing()) {
            buildervideo.show();
        }
    }

    /**
     * Errors are ignored. A placement that never becomes ready just makes the help dialog try
     * AdMob or show the not-available toast.
     */
    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

    }
}}
