/*
 * An Android quiz level screen where the player types an answer, and on submit the trimmed,
 * upper-cased text is compared with two accepted orderings of one full name. A correct answer
 * updates a row of the "level" table, shows a Facebook interstitial if one is loaded, and opens a
 * non-cancelable success dialog that leads back to the level list. A help button offers two routes
 * to a clue. One is a rewarded video tried from Facebook, Unity or AdMob. The other is a direct
 * route that reveals the plain-clue button. Each of the three reward callbacks shows the
 * video-clue dialog, reveals a button to reopen it and hides the help button. Ad objects are
 * created and loaded in onCreate and released in onDestroy. The activity itself is the AdMob
 * reward listener, and an inner class is the Unity listener.
 */
package com.elvaren.animequizapp.Level.TebakMata;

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
import com.elvaren.animequizapp.DBHelper3;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Implementing the AdMob RewardedVideoAdListener lets onCreate register this activity with
 * setRewardedVideoAdListener(this), so onRewarded and the other callbacks below are invoked on it.
 */
public class Mata24 extends AppCompatActivity implements RewardedVideoAdListener {

    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Clue texts read from string resources in onCreate; the Facebook reward callback fills its
     * dialog from videoBantuan and animeBantuan, while the other paths read the same resources
     * again.
     */
    String videoBantuan;
    String biasaBantuan;
    String animeBantuan;
    /**
     * bantuan opens the help dialog; bvideo and bbiasa start hidden and become visible only after
     * a reward or the direct clue choice.
     */
    Button bantuan;
    Button bvideo;
    Button bbiasa;
    Button cek;
    EditText jawaban;
    /**
     * Passed to UnityAds.initialize as the test-mode flag; false requests live ads.
     */
    private Boolean testMode = false;
    //Facebook audience
    private AdView adFacebook;
    /**
     * Holds the activity so the Facebook listener's anonymous methods can build toasts and
     * dialogs, where this would refer to the listener.
     */
    private Context mContext;
    private RewardedVideoAd facebookReward;
    private InterstitialAd facebookInters;
    private View bannerView;
    /**
     * Kept as a field so onDestroy can pass the same instance to UnityAds.removeListener.
     */
    private UnityAdsListener listener;


    /**
     * The Facebook and AdMob ad objects are released, and the Unity listener removed, before
     * super.onDestroy(). The null checks cover the case where onCreate never created them.
     */
    @Override
    protected void onDestroy() {
        if (adFacebook != null) {
            adFacebook.destroy();
        }
        if (facebookInters != null){
            facebookInters.destroy();
        }
        if (facebookReward != null){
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
        // The layout must be set before any findViewById call below, or those lookups would return
        // null.
        setContentView(R.layout.mata24);
        mContext = this;
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        // AllCaps upper-cases text as it is entered, which lets the answer check compare against
        // upper-case literals; typing "gintoki sakata" yields "GINTOKI SAKATA".
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        //Panggil Unity Ads
        listener = new UnityAdsListener();
        // The listener passed here receives Unity finish events, which grant the clue in
        // onUnityAdsFinish.
        UnityAds.initialize(Mata24.this, getResources().getString(R.string.gameId), listener ,
                testMode);

        //Inisialisasi
        videoBantuan = getString(R.string.mata_video24);
        biasaBantuan = getString(R.string.mata_biasa24);
        animeBantuan = getString(R.string.mata_anime24);

        // Audience Network is initialized before the Facebook banner, interstitial and rewarded
        // objects are created and loaded below.
        AudienceNetworkAds.initialize(this);

        //Inisialisasi banner audience
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout nativeadContainer = findViewById(R.id.unityBanner);
        // The Facebook banner is added to the LinearLayout with id unityBanner before loading, so
        // it has a place to appear.
        nativeadContainer.addView(adFacebook);
        adFacebook.loadAd();

        //Inisialisasi interstisial audience
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // All interstitial callbacks are empty; the ad is only shown from the correct-answer
        // branch, and only when isAdLoaded() is true there.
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

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // Loading starts at screen creation so the interstitial may be ready by the time the
        // player answers correctly.
        facebookInters.loadAd();

        //Inisialisasi reward audience
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                // Rewarded video ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {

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

            // On full playback a new dialog is built each time. bvideo is made visible so the clue
            // can be reopened later without another ad, and bantuan is hidden so help cannot be
            // requested again.
            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - the video has been played to the end.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater1 = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View inflater2 = inflater1.inflate(R.layout.dialog_clue_video,
                        (ViewGroup)findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(inflater2);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView nama_anime = inflater2.findViewById(R.id.nama_anime);
                TextView nama_karakter = inflater2.findViewById(R.id.nama_karakter);
                Button tutup = inflater2.findViewById(R.id.tutup);

                nama_anime.setText(animeBantuan);
                nama_karakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                // A dialog shown for an activity that is already finishing can fail to get a
                // window, so it is shown only while the activity is still active.
                if (!isFinishing()) {
                    buildervideo.show();
                }
            }

            @Override
            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed - this can occur during the video
                // by closing the app, or closing the end card.
            }
        };
        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();

        //Invisible button
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //Inisialisasi AdMob
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        //Inisialisasi Banner
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //Inisialisasi Interstisial
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));

        AdRequest interstitialad = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialad);

        //Inisialisasi Reward
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The activity receives the AdMob reward events; loadReward makes the only load request
        // shown, so a shown AdMob reward is not reloaded here.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        //Inisiaslisasi dialog video
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        //Inisialisasi dialog biasa
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup)findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        //Onclick dialog video
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView nama_anime = hvideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);

                nama_anime.setText(getResources().getString(R.string.mata_anime24));
                nama_karakter.setText(getResources().getString(R.string.mata_video24));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        //Onclick dialog biasa
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView nama_anime = hbiasa.findViewById(R.id.nama_anime);
                TextView nama_karakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);

                nama_karakter.setText(getResources().getString(R.string.mata_biasa24));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        //Onclick Bantuan
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Mata24.this).create();
                final LayoutInflater inflater1 = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View inflater2 = inflater1.inflate(R.layout.dialog_bantuan, (ViewGroup)findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(inflater2);
                builder.show();

                Button video_bantuan = inflater2.findViewById(R.id.video_bantuan);
                Button beli_jawaban = inflater2.findViewById(R.id.beli_jawaban);

                video_bantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rewarded sources are tried in order: Facebook first, then the Unity
                        // "rewardedVideo" placement, then AdMob. If none is ready, a toast asks
                        // the player to retry. The help dialog closes only when an ad is actually
                        // shown.
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        }else if (UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Mata24.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Mata24.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Reveals bbiasa so the plain clue can be reopened later, fills and shows the
                // shared plain-clue dialog, then closes the help dialog.
                beli_jawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView nama_anime = hbiasa.findViewById(R.id.nama_anime);
                        TextView nama_karakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);

                        nama_karakter.setText(getResources().getString(R.string.mata_biasa24));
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

        //On Click Cek Jawaban
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim drops only leading and trailing spaces, so "  SAKATA GINTOKI " matches, but
                // inner spacing must be a single space.
                final String ans = jawaban.getText().toString().trim();

                AlertDialog.Builder builder= new AlertDialog.Builder(Mata24.this);
                final AlertDialog dialog = builder.create();
                LayoutInflater inflater=(LayoutInflater) Mata24.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View layout = inflater.inflate(R.layout.dialog_benar,(ViewGroup)findViewById(R.id.benar_root));
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The success dialog cannot be dismissed by back or an outside tap; the next
                // button is its only exit.
                dialog.setCancelable(false);
                dialog.setView(layout);

                //Gravity dialog benar
                Window window = dialog.getWindow();
                WindowManager.LayoutParams windowParams = window.getAttributes();
                // Set the gravity value
                windowParams.gravity = Gravity.CENTER;

                //Next level menu utama
                layout.findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent next = new Intent(Mata24.this, AllLevelMata.class);
                        dialog.dismiss();
                        next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(next);
                    }
                });

                //Inisialisasi toast salah jawaban
                View toast_salah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup)findViewById(R.id.salah_root));
                Toast show_salah = new Toast(Mata24.this);
                show_salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                show_salah.setView(toast_salah);
                show_salah.setDuration(Toast.LENGTH_SHORT);

                //Inisialisasi toast hampir benar
                View toast_hampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup)findViewById(R.id.hampir_root));
                Toast show_hampir = new Toast(Mata24.this);
                show_hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                show_hampir.setView(toast_hampir);
                show_hampir.setDuration(Toast.LENGTH_SHORT);

                //Panggil DB
                if(ans.equals("SAKATA GINTOKI") || ans.equals("GINTOKI SAKATA")) {
                    DBHelper3 myDB=new DBHelper3(Mata24.this);
                    SQLiteDatabase db=myDB.getWritableDatabase();

                    ContentValues values=new ContentValues();
                    values.put("id","25"); //fill data
                    values.put("nama","25"); //fill data
                    values.put("status","true"); //fill data
                    // Sets status to "true" on the row whose id is '25'; if no such row exists,
                    // SQLite's update changes nothing and raises no error.
                    db.update("level",values,"id='25'",null); //update data
                    db.close();

                    //tampilkan interstisial
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }

                    dialog.show();
                } else if (ans.equals("GINTOKI") || ans.equals("SAKATA")) {
                    show_hampir.show();
                } else {
                    show_salah.show();
                }
            }
        });
    }

    //Load reward AdMob
    private void loadReward() {
        // Requests an AdMob rewarded ad for the reward unit id; readiness is later checked with
        // isLoaded() in the help dialog.
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    //Berhadiah & tampilkan dialog video
    @Override
    public void onRewarded(RewardItem rewardedItem) {
        // AdMob grant: the same steps as the Facebook completion callback, but the clue texts are
        // read straight from resources.
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater1 = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View inflater2 = inflater1.inflate(R.layout.dialog_clue_video,
                (ViewGroup)findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(inflater2);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView nama_anime = inflater2.findViewById(R.id.nama_anime);
        TextView nama_karakter = inflater2.findViewById(R.id.nama_karakter);
        Button tutup = inflater2.findViewById(R.id.tutup);

        nama_anime.setText(getResources().getString(R.string.mata_anime24));
        nama_karakter.setText(getResources().getString(R.string.mata_video24));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });

        if (!isFinishing()) {
            buildervideo.show();
        }

    }

    /**
     * The remaining AdMob reward callbacks are empty; only onRewarded changes the screen.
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
     * A non-static inner class, so its callbacks can reach the activity's buttons, resources and
     * isFinishing().
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {
        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        //Berhadiah & tampilkan dialog video Unity
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Skipped or errored Unity plays return here, so the clue is granted only when the
            // video ran to completion.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Mata24.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            AlertDialog buildervideo = new AlertDialog.Builder(Mata24.this).create();
            LayoutInflater inflater1 = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View inflater2 = inflater1.inflate(R.layout.dialog_clue_video,
                    (ViewGroup)findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(inflater2);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView nama_anime = inflater2.findViewById(R.id.nama_anime);
            TextView nama_karakter = inflater2.findViewById(R.id.nama_karakter);
            Button tutup = inflater2.findViewById(R.id.tutup);

            nama_anime.setText(getResources().getString(R.string.mata_anime24));
            nama_karakter.setText(getResources().getString(R.string.mata_video24));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        /**
         * Unity errors are ignored. If no ad ever becomes ready, the help dialog falls through to
         * AdMob or the retry toast.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

}
