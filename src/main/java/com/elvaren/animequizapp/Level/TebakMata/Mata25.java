/*
 * A quiz level screen where the player types a name into an all-caps field and taps the check
 * button. Four full-name spellings mark the level row with id 26 as unlocked through DBHelper3,
 * show a Facebook interstitial if one is loaded, and open a success dialog that leads back to
 * AllLevelMata. Three partial names show an "almost" toast, and anything else shows a "wrong"
 * toast. A help button offers either a plain hint, shown at once, or a video hint that is unlocked
 * by a rewarded ad from Facebook, Unity or AdMob. onCreate creates every view reference, ad object
 * and reusable dialog that the callbacks rely on, and onDestroy releases the ads.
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
 * Implementing the AdMob RewardedVideoAdListener makes this activity its own listener for AdMob
 * rewarded ads. Of those callbacks, only onRewarded does any work.
 */
public class Mata25 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * bvideo and bbiasa start hidden in onCreate. bvideo appears after any rewarded ad pays out,
     * which also hides bantuan. bbiasa appears once the plain hint is chosen from the help dialog.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * Hint strings are read once in onCreate. Only the Facebook reward callback uses these copies;
     * the other paths read the same resources again.
     */
    String videoBantuan, biasaBantuan, animeBantuan;


    //Facebook ADS
    private InterstitialAd facebookInters;
    private AdView adFacebook;
    private RewardedVideoAd facebookReward;
    /**
     * testMode is passed to UnityAds.initialize; false asks Unity for live ads rather than test
     * ads.
     */
    private Boolean testMode = false;

    /**
     * mContext is set to the activity when the object is built. Inside anonymous listeners, `this`
     * would refer to the listener, so the Facebook banner and reward callback use this field
     * instead.
     */
    private Context mContext = this;
    /**
     * The same listener instance is kept so that onDestroy can unregister exactly what onCreate
     * passed to UnityAds.initialize.
     */
    private UnityAdsListener unityAdsListener;

    /**
     * The Facebook banner, interstitial and rewarded ad, the AdMob rewarded ad and banner, and the
     * Unity listener are released before super.onDestroy(). Each is null-checked because onCreate
     * may not have reached its creation.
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

    //Admob ADS
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * rewardedVideoAd is obtained from MobileAds in onCreate with this activity as its listener,
     * and is checked with isLoaded() before showing.
     */
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.AdView adView;

    //Unity ADS
    public class UnityAdsListener implements IUnityAdsListener{
        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            // A skipped or failed view (any state other than COMPLETED) returns here, so the
            // player gets no clue and the buttons are not changed.
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Mata25.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            //Membuat dialog video
            final AlertDialog buildervideo = new AlertDialog.Builder(Mata25.this).create();
            LayoutInflater inflatervideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            // After a reward, the help button is swapped for the clue button. From then on the
            // clue is reopened through the dialog prepared in onCreate, without another ad.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            final TextView anime = (TextView) hvideo.findViewById(R.id.nama_anime);
            final TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);
            anime.setText(getResources().getString(R.string.mata_anime25));
            karakter.setText(getResources().getString(R.string.mata_video25));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // The finish callback can arrive after the activity has begun closing. Skipping show()
            // then avoids attaching a dialog window to a finishing activity.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

        }
    }

    /**
     * loadReward requests an AdMob rewarded ad using the unit id in R.string.reward_iklan. It is
     * called only from onCreate, so after that ad is shown or fails, no new one is requested for
     * this screen.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    /**
     * The AdMob load, open, close and failure callbacks do nothing. Readiness is only checked
     * through isLoaded() when the player asks for the video hint.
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
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    //Reward Video Admob
    @Override
    public void onRewarded(RewardItem rewardItem) {
        //Membuat dialog video
        Toast.makeText(Mata25.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        // The AdMob reward path builds the same clue dialog as the Unity path, with the anime and
        // character texts read from resources, and makes the same button swap.
        final AlertDialog buildervideo = new AlertDialog.Builder(Mata25.this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        final TextView anime = (TextView) hvideo.findViewById(R.id.nama_anime);
        final TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);
        anime.setText(getResources().getString(R.string.mata_anime25));
        karakter.setText(getResources().getString(R.string.mata_video25));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo.dismiss();
            }
        });
        if (!isFinishing()) {
            buildervideo.show();
        }
    }

    /**
     * This callback is empty because the reward is granted in onRewarded instead.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mata25);
        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);

        // AllCaps upper-cases text as it is typed. That is what lets the case-sensitive equals
        // checks in the cek handler match, for example typing "kazuma" arrives as "KAZUMA".
        InputFilter[] filterIsi = new InputFilter[1];
        filterIsi[0] = new InputFilter.AllCaps(); //Untuk menjadikan inputan menjadi capslock
        jawaban.setFilters(filterIsi);

        //Memanggil Unity ADS
        unityAdsListener = new UnityAdsListener();
        // Unity is started with the gameId resource and the listener above. That listener receives
        // the finish event for the "rewardedVideo" placement shown from the help dialog.
        UnityAds.initialize(Mata25.this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

        videoBantuan = getString(R.string.mata_video25);
        biasaBantuan = getString(R.string.mata_biasa25);
        animeBantuan = getString(R.string.mata_anime25);

        //Facebook Ads
        AudienceNetworkAds.initialize(this);

        //Facebook Banner
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner is added into the LinearLayout with id unityBanner and starts
        // loading immediately.
        LinearLayout adContainer = (LinearLayout)findViewById(R.id.unityBanner);
        // Add the ad view to your activity layout
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        //Facebook Interstitial
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty. Readiness is checked only through isAdLoaded()
        // after a correct answer.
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

        //Facebook Reward
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

        // Facebook reward listener: load, error, click and close events are ignored, and only a
        // completed video grants the clue.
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
                // Rewarded video ad impression
            }

            @Override
            public void onRewardedVideoCompleted() {
                // mContext is used because `this` here is the anonymous listener, not the
                // activity.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                //Membuat dialog video
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflatervideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                final TextView anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                // The stored copies give the same texts as R.string.mata_anime25 and
                // R.string.mata_video25 used by the other reward paths.
                anime.setText(animeBantuan);
                karakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                if (!isFinishing()) {
                    buildervideo.show();
                }
            }

            @Override
            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed
            }
        };

        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();

        //Admob ADS
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // AdMob is initialised with the application id from R.string.app_iklan before the banner,
        // interstitial and rewarded ads are requested.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);


        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        adView = findViewById(R.id.baner);
        AdRequest bannerRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(bannerRequest);

        // The AdMob interstitial is created and loaded with the unit id from R.string.inter_iklan.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        com.google.android.gms.ads.AdRequest interstitialRequest = (new AdRequest.Builder()).build();
        interstitialAd.loadAd(interstitialRequest);

        // Because the listener is this activity, a completed AdMob video reaches onRewarded above.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        //Membuat dialog video
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        //Membuat dialog Biasa
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // bvideo reopens the prepared clue dialog with no ad, filling in the texts and close
        // action again on each tap.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Memanggil object pada dialog
                TextView anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                //Memberikan nilai pada object dialog
                anime.setText(getResources().getString(R.string.mata_anime25));
                karakter.setText(getResources().getString(R.string.mata_video25));

                //Memanggil dialog video
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Only the hint text view is filled here; the anime name view in the plain dialog keeps
        // whatever the layout gives it.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                final TextView karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                karakter.setText(getResources().getString(R.string.mata_biasa25));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // Each tap on bantuan inflates a new help dialog offering the video hint or the plain
        // hint.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(Mata25.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);

                builder.setView(h);
                builder.show();

                Button video = (Button) h.findViewById(R.id.video_bantuan);
                Button biasa = (Button) h.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Facebook is tried first, then the Unity "rewardedVideo" placement, then
                        // AdMob. If none is ready, the help dialog stays open so another hint can
                        // be chosen.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Mata25.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            // When no network has an ad ready, only this toast appears and the
                            // help dialog remains open.
                            Toast.makeText(Mata25.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // The plain hint needs no ad. It makes bbiasa visible so the hint can be reopened,
                // shows the prepared plain dialog, and closes the help dialog.
                biasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        final TextView karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                        karakter.setText(getResources().getString(R.string.mata_biasa25));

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
                // Accepted full answers are both name orders, each with and without the final U in
                // the family name.
                String jawaban25_1 = "SATOU KAZUMA";
                String jawaban25_2 = "KAZUMA SATOU";
                String jawaban25_3 = "SATO KAZUMA";
                String jawaban25_4 = "KAZUMA SATO";

                // These single names count as close answers and show the "almost" toast. For
                // example, "KAZUMA" gives toast1, while "SATOU  KAZUMA" with two inner spaces
                // gives the wrong toast, because trim() removes only outer spaces.
                String jawaban25_5 = "SATOU";
                String jawaban25_6 = "KAZUMA";
                String jawaban25_7 = "SATO";
                // The text is trimmed, so a leading or trailing space does not stop a correct name
                // from matching.
                String jawabanUser = jawaban.getText().toString().trim();

                //Membuat Alert Dialog
                final AlertDialog builder = new AlertDialog.Builder(Mata25.this).create();

                //Untuk memanggil XML Dialog
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // The success dialog is built on every check even when it is not shown. It is not
                // cancelable, so the player has to leave through the next button.
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);

                //Attach to custom Layout
                builder.setView(h);

                //Grafity View
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = (Button) h.findViewById(R.id.next);

                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // FLAG_ACTIVITY_CLEAR_TOP returns to an existing AllLevelMata in the back
                        // stack and finishes the activities above it, including this one, instead
                        // of stacking a new copy.
                        Intent il = new Intent(Mata25.this, AllLevelMata.class);
                        builder.dismiss();
                        il.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(il);
                    }
                });

                //Jawaban Salah
                LayoutInflater mInflater = getLayoutInflater();
                // Both the wrong and almost toasts are prepared on each tap, but at most one of
                // them is shown.
                View hSalah = mInflater.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toast = new Toast(Mata25.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(hSalah);
                toast.setDuration(Toast.LENGTH_SHORT);

                //Jawaban Hampir Benar
                LayoutInflater mInflaterRoot = getLayoutInflater();
                View hHampir = mInflaterRoot.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toast1 = new Toast(Mata25.this);
                toast1.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast1.setView(hHampir);
                toast1.setDuration(Toast.LENGTH_SHORT);


                if (jawabanUser.equals(jawaban25_1) || jawabanUser.equals(jawaban25_2) || jawabanUser.equals(jawaban25_3) || jawabanUser.equals(jawaban25_4)) {
                    // A correct answer rewrites the row whose id is '26' in table level, setting
                    // status to "true". If no such row exists, update changes zero rows and
                    // nothing is unlocked.
                    SQLiteDatabase db = new DBHelper3(Mata25.this).getWritableDatabase();
                    ContentValues c = new ContentValues();
                    c.put("id", "26");
                    c.put("nama", "26");
                    c.put("status", "true");
                    db.update("level", c, "id='26'", null);
                    // The database is closed straight after the single update, since it is opened
                    // anew on every correct answer.
                    db.close();
                    // The interstitial is shown only if Facebook has one loaded. The success
                    // dialog is shown either way.
                    if(facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }

                    builder.show();
                } else if (jawabanUser.equals(jawaban25_5) || jawabanUser.equals(jawaban25_6) || jawabanUser.equals(jawaban25_7)) {
                    toast1.show();
                } else {
                    toast.show();
                }
            }
        });
    }
}
