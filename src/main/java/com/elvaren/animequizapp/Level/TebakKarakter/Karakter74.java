/*
 * A single quiz level where the player types a character's name into an upper-casing field and
 * taps check. An exact match writes status "true" to row 75 of the SQLite "level" table and shows
 * a non-cancelable dialog that leads back to the level list. A single-name answer gets a "hampir"
 * toast, and anything else a "salah" toast. The help button offers either a plain clue at once or
 * a rewarded video from Facebook, Unity or AdMob. Any of the three reward callbacks swaps the help
 * button for a button that reopens the video clue. Every ad object is created in onCreate and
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
 * Implements AdMob's RewardedVideoAdListener so that onRewarded and the other AdMob callbacks
 * below are delivered to the activity itself; Facebook and Unity get their own listener objects
 * instead.
 */
public class Karakter74 extends AppCompatActivity implements RewardedVideoAdListener {
    //unity
    private Boolean testMode = false;
    //akhir unity

    Button bbiasa, bvideo, bantuan, cek;
    EditText jawaban;
    /**
     * Clue texts read from string resources in onCreate; kunciBantuan always fills the nama_anime
     * view, while nama_karakter gets videoBantuan in the video clue dialog and biasaBantuan in the
     * plain clue dialog.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;
    /**
     * AdMob objects; adView and rewardedVideoAd are destroyed in onDestroy, interstitialAd is not.
     */
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Facebook Audience Network objects, all three destroyed in onDestroy.
     */
    private InterstitialAd facebookInters;
    private AdView adFacebook;
    private RewardedVideoAd facebookReward;
    private View bannerView;
    /**
     * mContext, context and activity all hold this activity; the anonymous listeners use them
     * because inside those classes "this" is the listener, not the activity.
     */
    private Context mContext = this;

    Context context = this;
    Activity activity = this;
    /**
     * Kept as a field so onDestroy can hand the same instance to UnityAds.removeListener.
     */
    private UnityAdsListener listener;

    /**
     * Releases the ad objects built in onCreate before calling super; each is null-checked so a
     * failure partway through onCreate does not cause a NullPointerException here.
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
        setContentView(R.layout.karakter74);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        videoBantuan = getString(R.string.karakter_video74);
        biasaBantuan = getString(R.string.karakter_biasa74);
        kunciBantuan = getString(R.string.karakter_kunci74);

        // AllCaps upper-cases everything typed, which is why every answer literal checked below is
        // written in capitals.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        //unity
        listener = new UnityAdsListener();
        // The listener given here receives onUnityAdsFinish for the "rewardedVideo" placement
        // shown from the help dialog; testMode is false, so test ads are not requested.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);
        //akhir unity

        //facebook
        AudienceNetworkAds.initialize(this);
        // The Facebook banner goes into the container with id unityBanner and starts loading at
        // once.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // Add the ad view to your activity layout
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        // The interstitial listener callbacks are all empty; the ad is loaded once here and shown
        // only after a correct answer, and only if isAdLoaded is true by then.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Set listeners for the Interstitial Ad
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

        // Loaded once; the help dialog checks isAdLoaded before show, so a slow or failed load
        // sends the player on to the Unity and AdMob options.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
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
                // Rewarded Video ad impression
            }

            // Facebook's reward path. It builds a fresh video clue dialog, shows bvideo so the
            // clue can be reopened later without another ad, and hides bantuan so help is not
            // offered again. onRewarded and onUnityAdsFinish repeat the same steps.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(view);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView textView1 = view.findViewById(R.id.nama_anime);
                TextView textView2 = view.findViewById(R.id.nama_karakter);
                Button button = view.findViewById(R.id.tutup);

                textView1.setText(kunciBantuan);
                textView2.setText(videoBantuan);

                //onclick button
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed
            }
        };
        // Set the listener for the rewarded video ad
        facebookReward.setAdListener(rewardedVideoAdListener);

        facebookReward.loadAd();
        //akhir facebook

        bvideo.setVisibility(View.GONE);
        // Both clue buttons start hidden. bvideo appears only after a reward callback, and bbiasa
        // only after beli_jawaban is tapped in the help dialog.
        bbiasa.setVisibility(View.GONE);

        //iklan
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        // The activity receives AdMob rewarded callbacks; loadReward must run before isLoaded can
        // report true in the help dialog.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        loadReward();
        //akhir iklan

        //notif video bantuan
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        //akhir notif bantuan

        //notif bantuan biasa
        final AlertDialog builderbiasa = new AlertDialog.Builder(context).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);
        //akhri notif bantuan

        //bantuan video
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView textView1 = hvideo.findViewById(R.id.nama_anime);
                TextView textView2 = hvideo.findViewById(R.id.nama_karakter);
                Button button = hvideo.findViewById(R.id.tutup);

                textView1.setText(kunciBantuan);
                textView2.setText(videoBantuan);

                //onclick button
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }
        });
        //akhir bantuan video

        //bantuan biasa
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView textView1 = hbiasa.findViewById(R.id.nama_anime);
                TextView textView2 = hbiasa.findViewById(R.id.nama_karakter);
                Button button = hbiasa.findViewById(R.id.tutup);

                textView1.setText(kunciBantuan);
                textView2.setText(biasaBantuan);

                //onclick button
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();
            }
        });
        //akhir bantuan biasa

        //bantuan utama
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(context).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view1 = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(view1);
                builder.show();

                Button video = view1.findViewById(R.id.video_bantuan);
                Button jawaban = view1.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tries Facebook first, then the Unity placement "rewardedVideo", then
                        // AdMob. The help dialog closes only when an ad is actually shown, so after
                        // the toast the player can tap again.
                        if (facebookReward.isAdLoaded()) {//Facebook
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(activity, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(context, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

                // Here jawaban is the local beli_jawaban Button declared above, not the answer
                // EditText field. The tap reveals bbiasa, shows the plain clue and closes the help
                // dialog, but unlike the video path it leaves bantuan visible.
                jawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        bbiasa.setVisibility(View.VISIBLE);

                        TextView textView1 = hbiasa.findViewById(R.id.nama_anime);
                        TextView textView2 = hbiasa.findViewById(R.id.nama_karakter);
                        Button button = hbiasa.findViewById(R.id.tutup);

                        textView1.setText(kunciBantuan);
                        textView2.setText(biasaBantuan);

                        //onclick button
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
        //akhir bantuan utama

        //logic jawaban
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // trim removes only leading and trailing spaces, so "  RINDO KOBAYASHI " still
                // matches, but a doubled inner space does not.
                String jawab = jawaban.getText().toString().trim();
                // The success dialog is prepared on every tap, even if the answer turns out wrong.
                // It is not cancelable, so "next" is the only way out of it.
                final AlertDialog builder = new AlertDialog.Builder(context).create();
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view1 = layoutInflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(view1);
                WindowManager.LayoutParams params = builder.getWindow().getAttributes();
                params.gravity = Gravity.CENTER;
                Button next = view1.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent intent = new Intent(context, AllLevelkarakter.class);
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // Two custom-view toasts are built on each tap: toast uses the "salah" layout for
                // wrong answers, toastn uses the "hampir" layout for near misses.
                View s = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                final Toast toast = new Toast(context);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(s);
                toast.setDuration(Toast.LENGTH_SHORT);

                View h = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast toastn = new Toast(context);
                toastn.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastn.setView(h);
                toastn.setDuration(Toast.LENGTH_SHORT);


                // Exact match of the trimmed text, so case is already handled by the AllCaps
                // filter, but an extra inner space fails. Four forms are accepted: both name
                // orders, with "RINDO" or "RINDOU". For example, "rindou kobayashi" is typed as
                // "RINDOU KOBAYASHI" and matches.
                if (jawab.equals("KOBAYASHI RINDO") || jawab.equals("KOBAYASHI RINDOU") || jawab.equals("RINDO KOBAYASHI") || jawab.equals("RINDOU KOBAYASHI")) {
                    // Opens the database for writing and sets id, nama and status on the row whose
                    // id is '75'. SQLiteDatabase.update changes only existing rows, so if there is
                    // no such row nothing is written. The database is closed before any dialog
                    // appears.
                    DBHelper mydb = new DBHelper(context);
                    SQLiteDatabase db = mydb.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("id", "75");
                    contentValues.put("nama", "75");
                    contentValues.put("status", "true");
                    db.update("level", contentValues, "id='75'", null);
                    db.close();
                    // The interstitial shows only if already loaded; the success dialog is shown
                    // either way, so a missing ad never blocks progress.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();
                } else if (jawab.equals("RINDO") || jawab.equals("RINDOU") || jawab.equals("KOBAYASHI")) {
                    toastn.show();
                } else {
                    toast.show();
                }

            }
        });
        //akhir logic jawaban

    }

    /**
     * Requests an AdMob rewarded ad for the reward_iklan unit; it is called from onCreate, and the
     * help dialog relies on it through rewardedVideoAd.isLoaded.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * These AdMob lifecycle callbacks are empty; only onRewarded acts.
     */
    @Override
    public void onRewardedVideoAdLoaded() { }
    @Override
    public void onRewardedVideoAdOpened() { }
    @Override
    public void onRewardedVideoStarted() { }
    @Override
    public void onRewardedVideoAdClosed() { }

    /**
     * AdMob's reward callback. It toasts, builds a new video clue dialog, shows bvideo and hides
     * bantuan, the same result as the Facebook and Unity reward paths.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(view);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView textView1 = view.findViewById(R.id.nama_anime);
        TextView textView2 = view.findViewById(R.id.nama_karakter);
        Button button = view.findViewById(R.id.tutup);

        textView1.setText(kunciBantuan);
        textView2.setText(videoBantuan);

        //onclick button
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });

        buildervideo.show();
    }

    /**
     * Load failures are ignored; the help dialog then finds isLoaded false and shows the "not
     * available" toast if no other network is ready.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() { }
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) { }
    @Override
    public void onRewardedVideoCompleted() { }

    /**
     * A non-static inner class, so its callbacks can read the activity's clue strings and buttons
     * and call getLayoutInflater and findViewById directly.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        /**
         * onUnityAdsReady and onUnityAdsStart are empty; readiness is polled instead through
         * UnityAds.isReady in the help dialog.
         */
        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Only a COMPLETED finish grants the clue; skipped or errored plays return here with
            // nothing changed. placementId is not checked, so any placement that completes grants
            // the clue.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(context, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(view);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView textView1 = view.findViewById(R.id.nama_anime);
            TextView textView2 = view.findViewById(R.id.nama_karakter);
            Button button = view.findViewById(R.id.tutup);

            textView1.setText(kunciBantuan);
            textView2.setText(videoBantuan);

            //onclick button
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // Skips showing when the activity is finishing, since showing a dialog on a finishing
            // activity can throw WindowManager.BadTokenException; the button swap above has
            // already happened either way.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        /**
         * Unity errors are ignored, leaving the help dialog's other options to cover a missing ad.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

}
