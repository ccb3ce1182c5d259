/*
 * Runs one level of a character-guessing quiz. The player types a name; a correct answer marks the
 * next level's row in the local "level" table as unlocked and opens a success dialog that leads
 * back to the level list. A shared help dialog gives two ways to get a clue: a rewarded video from
 * one of three ad networks, tried in a fixed order, or a button that shows the plain clue at once.
 * Each way makes a hint button visible that reopens its clue dialog. Every rewarded-video
 * completion callback ends in the same kind of video-clue dialog, built from this level's string
 * resources.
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
 * Implements the AdMob rewarded listener itself, so onRewarded below runs when an AdMob rewarded
 * video grants its reward.
 */
public class Karakter38 extends AppCompatActivity implements RewardedVideoAdListener{

    /**
     * bvideo and bbiasa reopen the video clue and the plain clue. Both start hidden and are only
     * made visible by a reward or by the reveal button in the help dialog.
     */
    Button cek, bvideo, bbiasa, bantuan;
    /**
     * These are read once in onCreate from this level's string resources. Only the Facebook reward
     * callback reads the fields; the other clue paths fetch the same resources again directly.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;
    EditText jawaban;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private RewardedVideoAd facebookReward;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Passed to UnityAds.initialize; false requests live ads rather than test ads.
     */
    private Boolean testMode = false;
    /**
     * Holds the activity as a Context for anonymous listeners, where `this` would refer to the
     * listener object instead.
     */
    private Context mContext = this;
    private AdView adFacebook;
    private View bannerView;
    private InterstitialAd facebookInters;
    /**
     * Kept in a field so onDestroy can hand the same instance to UnityAds.removeListener.
     */
    private IUnityAdsListener listener;

    /**
     * Releases the Facebook banner, interstitial and rewarded ad, the AdMob rewarded ad and banner,
     * and the Unity listener tied to this activity before the superclass teardown.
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
        setContentView(R.layout.karakter38);
        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);

        // The answer check uses String.equals, which is case-sensitive, so input has to be
        // uppercased as it is typed.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        //Unity
        listener = new UnityAdsListener();
        // The listener passed here turns a completed Unity video into the clue dialog.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        //Bantuan
        videoBantuan = getString(R.string.karakter_video38);
        // kunciBantuan is shown in the nama_anime view and the video clue in nama_karakter by
        // every clue dialog.
        biasaBantuan = getString(R.string.karakter_biasa38);
        kunciBantuan = getString(R.string.karakter_kunci38);

        //Facebook
        AudienceNetworkAds.initialize(this);
        //FB Banner
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner is added to the LinearLayout with id unityBanner.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();
        //Facebook Inters
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // All callbacks are empty, so nothing reacts to load or error. The interstitial is only
        // used after a correct answer, and only if it has finished loading by then.
        facebookInters.setAdListener(new InterstitialAdListener() {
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
        });
        facebookInters.loadAd();
        //Facebook Reward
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
                // Rewarded video ad impression logged
            }

            // Builds a fresh clue dialog rather than reusing the one from onCreate. It shows
            // bvideo and hides the help button, so later clues come from bvideo without another
            // video.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView nama_anime = hvideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);

                nama_anime.setText(kunciBantuan);
                nama_karakter.setText(videoBantuan);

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
                // Rewarded Video View Closed
            }
        });
        facebookReward.loadAd();
        //End Facebook

        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // From here adView refers to the AdView declared in the layout under id baner. That
        // instance is the one that loads below and that onDestroy destroys.
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        // The AdMob rewarded instance gets this activity as its listener before loading, so a
        // reward reaches onRewarded.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // Built once and reused by every bvideo click; its texts and close listener are set again
        // on each click.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);


        // Shared by the bbiasa button and the reveal button in the help dialog, so both show the
        // same plain-clue dialog.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Calling setOnClickListener on each click replaces the previous close listener, so close
        // handlers do not pile up across clicks.
        bvideo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                TextView nama_anime = hvideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);

                nama_anime.setText(getResources().getString(R.string.karakter_kunci38));
                nama_karakter.setText(getResources().getString(R.string.karakter_video38));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        buildervideo.dismiss();

                    }
                });
                buildervideo.show();
            }
        });

        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TextView nama_anime = hbiasa.findViewById(R.id.nama_anime);
                TextView nama_karakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);

                nama_anime.setText(getResources().getString(R.string.karakter_kunci38));
                nama_karakter.setText(getResources().getString(R.string.karakter_biasa38));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        builderbiasa.dismiss();

                    }
                });
                builderbiasa.show();
            }
        });

        // A new help dialog is inflated on every click. Its buttons are found in the inflated
        // view, so they can be wired after show().
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog builder = new AlertDialog.Builder(Karakter38.this).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View dialogbantuan = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(dialogbantuan);
                builder.show();

                Button video_bantuan = dialogbantuan.findViewById(R.id.video_bantuan);
                Button beli_jawaban = dialogbantuan.findViewById(R.id.beli_jawaban);

                // Networks are tried in order: Facebook, then the Unity placement "rewardedVideo",
                // then AdMob, and the first one ready is shown. For example, if Facebook has not
                // loaded but Unity is ready, Unity plays and onUnityAdsFinish handles the result.
                // The help dialog closes only when an ad is shown; if none is ready, a toast
                // appears and the dialog stays open.
                video_bantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) { if (facebookReward.isAdLoaded()){
                        facebookReward.show();
                        builder.dismiss();
                    } else if (UnityAds.isReady("rewardedVideo")) {
                        UnityAds.show(Karakter38.this, "rewardedVideo");
                        builder.dismiss();
                    } else if (rewardedVideoAd.isLoaded()) {
                        rewardedVideoAd.show();
                        builder.dismiss();
                    } else {
                        Toast.makeText(Karakter38.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                    }
                    }
                });

                // Unlike the video path, this leaves the help button visible. It reveals bbiasa,
                // shows the plain clue and closes the help dialog.
                beli_jawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView nama_anime = hbiasa.findViewById(R.id.nama_anime);
                        TextView nama_karakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);

                        nama_anime.setText(getResources().getString(R.string.karakter_kunci38));
                        nama_karakter.setText(getResources().getString(R.string.karakter_biasa38));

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

        // Each click builds a new success dialog and new toasts; only one of them is shown,
        // depending on the answer.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming lets surrounding spaces pass, so " HESTIA " is accepted.
                String input = jawaban.getText().toString().trim();

                AlertDialog builder = new AlertDialog.Builder(Karakter38.this).create();
                LayoutInflater layoutInflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View dialogbenar = layoutInflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The dialog cannot be cancelled, so its next button is the only way out after a
                // correct answer.
                builder.setCancelable(false);
                builder.setView(dialogbenar);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = dialogbenar.findViewById(R.id.next);

                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent intent = new Intent(Karakter38.this, AllLevelkarakter.class);
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // Custom-view toast shown for a wrong answer, including empty input.
                LayoutInflater inflater1 = getLayoutInflater();
                final View toastsalah = inflater1.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toast = new Toast(Karakter38.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(toastsalah);
                toast.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflaterhampir = getLayoutInflater();
                final View toasthampir = inflaterhampir.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toasthmpr = new Toast(Karakter38.this);
                toasthmpr.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toasthmpr.setView(toasthampir);
                toasthmpr.setDuration(Toast.LENGTH_SHORT);


                // Only these two exact strings count. Thanks to the AllCaps filter, typed letters
                // arrive uppercased, and leading or trailing spaces are trimmed, but any other
                // spacing makes the answer wrong and shows the "salah" toast.
                if (input.equals("HESTIA") || input.equals("DEWI HESTIA")) {
                    // The helper is opened and closed within this branch, so no database handle
                    // outlives the click.
                    DBHelper dbHelper = new DBHelper(Karakter38.this);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();

                    // Unlock the next level
                    ContentValues values = new ContentValues();
                    // status is stored as the string "true", not as a boolean or integer.
                    values.put("id", "39");
                    values.put("nama", "39");
                    values.put("status", "true");

                    // Only row id '39' is updated. If that row does not exist, SQLite changes zero
                    // rows and no level unlocks, with no error raised here.
                    db.update("level", values, "id=" + "'39'", null);
                    dbHelper.close();
                    // The interstitial is shown only if loaded. The success dialog is shown on
                    // this activity either way, so it is there whether or not an ad appeared.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    builder.show();


                } else {
                    toast.show();
                }
            }
        });

    }

    /**
     * Loads the rewarded video for the reward_iklan unit id. It is called once from onCreate.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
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

    /**
     * Empty, so closing the AdMob video without earning the reward leaves the hint buttons as they
     * were.
     */
    @Override
    public void onRewardedVideoAdClosed() {
    }

    /**
     * The AdMob counterpart of the Facebook completion handler. It shows the same dialog and
     * button changes but reads the clue texts from resources instead of the fields.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView nama_anime = hvideo.findViewById(R.id.nama_anime);
        TextView nama_karakter = hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);

        nama_anime.setText(getResources().getString(R.string.karakter_kunci38));
        nama_karakter.setText(getResources().getString(R.string.karakter_video38));

        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });
        buildervideo.show();
    }

    /**
     * Left empty because the AdMob reward is handled in onRewarded, which fires when the reward is
     * granted.
     */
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
     * An inner class rather than a static one, so it can reach the activity's buttons, resources
     * and findViewById.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {
        }

        @Override
        public void onUnityAdsStart(String s) {
        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Any finish state other than COMPLETED, such as a skipped video, returns without a
            // toast, dialog or button change.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter38.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            AlertDialog buildervideo = new AlertDialog.Builder(Karakter38.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView nama_anime = hvideo.findViewById(R.id.nama_anime);
            TextView nama_karakter = hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);

            nama_anime.setText(getResources().getString(R.string.karakter_kunci38));
            nama_karakter.setText(getResources().getString(R.string.karakter_video38));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // The callback can arrive after the activity has begun finishing, and showing a dialog
            // on a finishing activity can throw.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        /**
         * Errors are ignored; the next video request falls through to AdMob when Unity is not
         * ready.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }

}
