/*
 * Runs one character-guessing quiz level: the player types a name, and a correct answer marks the
 * next level's row in the level table and offers a way back to the level list. onCreate sets
 * everything up: it starts Unity, Facebook Audience Network and AdMob, loads their banners,
 * interstitials and rewarded videos, and sets the button handlers. The help button opens a dialog
 * whose video option plays the first rewarded ad that is ready. Each network's completion callback
 * then shows the video clue dialog and replaces the help button with a clue button. The dialog's
 * other option reveals the plain clue directly, and onDestroy releases the ad objects created
 * here.
 */
package com.elvaren.animequizapp.Level.TebakKarakter;

import android.annotation.SuppressLint;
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

/**
 * Implements the AdMob rewarded-video listener itself, so onRewarded below is one of three reward
 * paths. The Facebook path is an anonymous listener in onCreate, and the Unity path is the inner
 * UnityAdsListener.
 */
public class Karakter13 extends AppCompatActivity implements RewardedVideoAdListener {
    Button cek;
    Button bantuan, bvideo;
    Button bbiasa;
    EditText jawaban;
    /**
     * Clue texts read from string resources in onCreate. The Facebook completion handler reads
     * them from these fields, while the other handlers read the same resources again.
     */
    String videoBantuan, biasaBantuan;
    /**
     * Shown in the nama_anime field of both clue dialogs.
     */
    String kunciBantuan;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;

    private com.google.android.gms.ads.AdView adView;
    private View bannerView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Passed to UnityAds.initialize; false requests live ads rather than test ads.
     */
    private Boolean testMode = false;
    /**
     * Holds the activity itself, so dialogs and toasts built with it inside anonymous listeners
     * use the activity context.
     */
    private Context mContext = this;
    private AdView adFacebook;
    /**
     * Kept so onDestroy can unregister the same instance that was passed to UnityAds.initialize.
     */
    private IUnityAdsListener unityAdsListener;


    /**
     * Releases the Facebook banner, interstitial and rewarded ads, the AdMob rewarded video and
     * banner, and the Unity listener before the activity is torn down.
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
            // Only the Facebook rewarded ad is cleared after destroy.
            facebookReward = null;
        }

        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy(this);
        }

        if (unityAdsListener != null) {
            UnityAds.removeListener(unityAdsListener);
        }

        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }

    /**
     * The view fields are looked up first because every listener below closes over them. bvideo
     * and bbiasa are hidden before any handler can make them visible again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter13);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        // AllCaps rewrites typed letters to upper case, and the exact comparisons in the check
        // handler depend on that.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});


        //UnityAds

        unityAdsListener = new Karakter13.UnityAdsListener();

        // Registers unityAdsListener at initialization; its onUnityAdsFinish is how a completed
        // Unity video grants the clue.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);
        videoBantuan = getString(R.string.karakter_video13);
        biasaBantuan = getString(R.string.karakter_biasa13);
        kunciBantuan = getString(R.string.karakter_kunci13);

        //Facebook
        AudienceNetworkAds.initialize(Karakter13.this);

        //Banner Anchor
        LinearLayout unityBanner = findViewById(R.id.unityBanner);
        // The Facebook banner is created in code and added to the unityBanner container, so the
        // karakter13 layout must contain that container.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        unityBanner.addView(adFacebook);
        adFacebook.loadAd();


        //Inters
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback here is empty. The interstitial is shown from the correct-answer path
        // only if isAdLoaded reports true at that moment.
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

        //Video
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Reward Video ID is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Reward video ID clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Reward video ID impression logged
            }

            // Called when a Facebook rewarded video plays to the end. It builds a fresh clue
            // dialog each time rather than reusing buildervideo. It also makes the clue button
            // visible and hides the help button, so the player can reopen the clue later without
            // watching another ad.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
                AlertDialog builderVideo= new AlertDialog.Builder(mContext).create();
                LayoutInflater inflaterVideo = getLayoutInflater();
                View hVideo = inflaterVideo.inflate(R.layout.dialog_clue_video,  (ViewGroup) findViewById(R.id.video_root));
                // The no-title feature and the transparent decor are applied before show, because
                // window features can no longer be requested after that point.
                builderVideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                builderVideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builderVideo.setCancelable(true);
                builderVideo.setView(hVideo);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);


                TextView nama_anime = hVideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = hVideo.findViewById(R.id.nama_karakter);
                final Button tutup = hVideo.findViewById(R.id.tutup);

                nama_anime.setText(kunciBantuan);
                nama_karakter.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderVideo.dismiss();
                    }
                });

                builderVideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        };

        // Set the reward video listener.
        facebookReward.setAdListener(rewardedVideoAdListener);
        // The listener is attached before loadAd, so both load and completion events reach it.
        facebookReward.loadAd();


        // Both clue buttons start hidden. A finished rewarded video reveals bvideo, and the buy
        // option reveals bbiasa.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        MobileAds.initialize(this,
                getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // From here the field points to the banner view inflated with the layout (id baner). That
        // view receives the request below and is the one destroyed in onDestroy.
        adView = findViewById(R.id.baner);
        AdRequest adRequest =
                new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequests =
                new AdRequest.Builder().build();
        // The AdMob interstitial is requested here but is not shown from any handler in this
        // class.
        interstitialAd.loadAd(adRequests);

        // The singleton rewarded instance reports to this activity. loadReward then requests the
        // video, and isLoaded in the help dialog tells whether it can be shown.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        loadReward();

        // The two clue dialogs are built once and reused by the clue buttons and the buy option.
        // Each click refills their texts and rebinds the close button before show.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterbiasa  = getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the video clue after a reward has been earned; this button is visible only after
        // one of the three reward callbacks has run.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                @SuppressLint({"MissingInflatedId", "LocalSuppress"}) final TextView nama_anime = hvideo.findViewById(R.id.nama_anime);
                @SuppressLint({"MissingInflatedId", "LocalSuppress"}) final TextView nama_karakter = hvideo.findViewById(R.id.nama_karakter);
                final Button tutup = hvideo.findViewById(R.id.tutup);

                // The dialog view is shared across clicks, so these calls overwrite whatever text
                // an earlier click set.
                nama_anime.setText(getResources().getString(R.string.karakter_kunci13));
                nama_karakter.setText(getResources().getString(R.string.karakter_video13));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }
        });


        // Reopens the plain clue; this button becomes reachable once the buy option has made it
        // visible.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                @SuppressLint({"MissingInflatedId", "LocalSuppress"}) final TextView nama_anime = hbiasa.findViewById(R.id.nama_anime);
                @SuppressLint({"MissingInflatedId", "LocalSuppress"}) final TextView nama_karakter = hbiasa.findViewById(R.id.nama_karakter);
                final Button tutup = hbiasa.findViewById(R.id.tutup);

                nama_anime.setText(getResources().getString(R.string.karakter_kunci13));
                nama_karakter.setText(getResources().getString(R.string.karakter_biasa13));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();
            }
        });

        // Builds a new help dialog on each click. Its two buttons close it after acting, except
        // when no rewarded ad is ready.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(Karakter13.this).create();
                LayoutInflater inflater = getLayoutInflater();
                View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();
                Button video = h.findViewById(R.id.video_bantuan);
                Button beli = h.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // Rewarded sources are tried in a fixed order: the Facebook video, then
                        // the Unity placement "rewardedVideo", then the AdMob video. If none is
                        // ready, the help dialog stays open so the user can retry.
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        }else if(UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Karakter13.this, "rewardedVideo");
                            builder.dismiss();
                        }else if(rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        }else {
                            Toast.makeText(Karakter13.this,"Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Reveals the plain clue button, shows the plain clue dialog filled with the key
                // and plain clue strings, then closes the help dialog. Unlike the video path, this
                // leaves the help button visible.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);

                        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) final TextView nama_anime = hbiasa.findViewById(R.id.nama_anime);
                        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) final TextView nama_karakter = hbiasa.findViewById(R.id.nama_karakter);
                        final Button tutup = hbiasa.findViewById(R.id.tutup);



                        nama_anime.setText(getResources().getString(R.string.karakter_kunci13));
                        nama_karakter.setText(getResources().getString(R.string.karakter_biasa13));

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

        // Checks the typed answer. Both result toasts are built on every click even though only
        // one is shown. The success dialog is non-cancelable, so its next button is the only way
        // out.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String jawab = jawaban.getText().toString().trim();
                final AlertDialog builder = new AlertDialog.Builder(Karakter13.this).create();
                LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
                View h = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(h);
                // Centers the dialog by editing the window attributes in place before show.
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button next = h.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent levelkarakter = new Intent (Karakter13.this,AllLevelkarakter.class);
                        builder.dismiss();
                        levelkarakter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(levelkarakter);
                    }
                });

                //toast salah
                LayoutInflater inflaterSalah = getLayoutInflater();
                View layoutSalah = inflaterSalah.inflate(R.layout.dialog_salah,  (ViewGroup) findViewById(R.id.salah_root));
                Toast toastSalah = new Toast(Karakter13.this);
                toastSalah.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                toastSalah.setView(layoutSalah);
                toastSalah.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflaterHampir = getLayoutInflater();
                View layoutHampir = inflaterHampir.inflate(R.layout.dialog_hampir,  (ViewGroup) findViewById(R.id.hampir_root));
                Toast toastHampir = new Toast(Karakter13.this);
                toastHampir.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                toastHampir.setView(layoutHampir);
                toastHampir.setDuration(Toast.LENGTH_SHORT);

                // The filter on the answer field upper-cases input, so both name orders are
                // compared in capitals. Leading and trailing spaces are trimmed before the
                // comparison.
                if(jawab.equals("KAORI MIYAZONO") || jawab.equals("MIYAZONO KAORI")){
                    // On a correct answer, the level table row with id '14' gets status "true".
                    // SQLiteDatabase.update changes only matching rows, so nothing is written if
                    // that row does not exist. The database is closed right after this single
                    // update.
                    SQLiteDatabase  dB = new DBHelper(Karakter13.this).getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id","14");
                    values.put("nama","14");
                    values.put("status", "true");
                    dB.update("level", values, "id='14'", null);
                    dB.close();
                    // The Facebook interstitial is shown first when it is ready, then the success
                    // dialog; if the ad is not loaded, only the dialog appears.
                    if(facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();
                }else if(jawab.equals("KAORI") || jawab.equals("MIYAZONO")){
                    toastHampir.show();
                }
                else {
                    toastSalah.show();
                }
            }


        });

    }

    //Unity Ads


    public class UnityAdsListener implements IUnityAdsListener {
        /**
         * Only the finish callback acts; ready, start and error are empty. Readiness is instead
         * polled with UnityAds.isReady when the player picks the video option.
         */
        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        /**
         * Runs for every placement, since placementId is not checked. Any finish state other than
         * COMPLETED, such as a skipped video, returns without granting the clue.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }

            Toast.makeText(Karakter13.this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
            AlertDialog builderVideo= new AlertDialog.Builder(Karakter13.this).create();
            LayoutInflater inflaterVideo = getLayoutInflater();
            View hVideo = inflaterVideo.inflate(R.layout.dialog_clue_video,  (ViewGroup) findViewById(R.id.video_root));
            builderVideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            builderVideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            builderVideo.setCancelable(true);
            builderVideo.setView(hVideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);


            TextView nama_anime = hVideo.findViewById(R.id.nama_anime);
            TextView nama_karakter = hVideo.findViewById(R.id.nama_karakter);
            final Button tutup = hVideo.findViewById(R.id.tutup);

            nama_anime.setText(getResources().getString(R.string.karakter_kunci13));
            nama_karakter.setText(getResources().getString(R.string.karakter_video13));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    builderVideo.dismiss();
                }
            });


            // The isFinishing check stops the dialog from showing on an activity that is closing.
            // The button visibility changes above happen either way.
            if (isFinishing()) {
                return;
            } else {
                builderVideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

        }
    }

    //adMob
    private void loadReward() {
        // Requests one AdMob rewarded video for the reward_iklan unit and is called from onCreate
        // only. The outcome arrives through the listener methods below, and the video option
        // checks isLoaded before showing.
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    /**
     * The AdMob load, open, start and close callbacks are empty; loading state is read through
     * isLoaded when the player asks for a video.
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
     * AdMob's reward callback repeats the Facebook and Unity completion steps. It shows the
     * success toast and a fresh video clue dialog, and swaps the help button for the clue button.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {


        Toast.makeText(this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
        AlertDialog buildervideo= new AlertDialog.Builder(this).create();
        LayoutInflater inflaterVideo = getLayoutInflater();
        View hVideo = inflaterVideo.inflate(R.layout.dialog_clue_video,  (ViewGroup) findViewById(R.id.video_root));
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hVideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);


        TextView nama_anime = hVideo.findViewById(R.id.nama_anime);
        TextView nama_karakter = hVideo.findViewById(R.id.nama_karakter);
        final Button tutup = hVideo.findViewById(R.id.tutup);

        nama_anime.setText(getResources().getString(R.string.karakter_kunci13));
        nama_karakter.setText(getResources().getString(R.string.karakter_video13));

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

    /**
     * Load failures are not handled here. The video option then falls through to its "not
     * available" toast when no other network is ready.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    /**
     * Reaching the end of the video grants nothing by itself here; the clue is granted in
     * onRewarded.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }
}
