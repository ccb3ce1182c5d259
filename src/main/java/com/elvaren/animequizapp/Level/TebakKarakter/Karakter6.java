/*
 * A character-name quiz screen: the player types a name, and a right answer sets status "true" on
 * the row with id '7' in the "level" table, then shows a dialog that returns to AllLevelkarakter.
 * The help button opens a dialog with two choices: a rewarded video, tried on Facebook, then
 * Unity, then AdMob, or an instant reveal of the plain clue. A finished video from any of the
 * three networks leads to the same reveal code, which builds a video-clue dialog, shows bvideo and
 * hides bantuan. The clue can then be reopened from bvideo. onCreate sets up all the ad objects,
 * and onDestroy releases the ones that were created.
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
 * Implements AdMob's rewarded-video listener so that the AdMob rewarded ad set up in onCreate
 * reports its events to this activity, which is where onRewarded reveals the clue.
 */
public class Karakter6 extends AppCompatActivity implements RewardedVideoAdListener {

    private com.google.android.gms.ads.AdView adView;
    /**
     * bvideo and bbiasa start hidden and appear only once a clue has been earned or revealed.
     * bantuan is hidden after a video reward completes.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;

    /**
     * Clue texts read from resources in onCreate. Only the Facebook reward callback uses these
     * fields; the other reveal paths read the same resource ids again.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;

    /**
     * Passed to UnityAds.initialize as its test-mode flag, so real ads are requested while it is
     * false.
     */
    private Boolean testMode = false;

    /**
     * Holds the activity as a Context for use inside anonymous listeners, where `this` would mean
     * the listener object and not the activity.
     */
    private Context mContext = this;
    private com.facebook.ads.AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;

    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private View bannerView;
    /**
     * Kept as a field so onDestroy can remove the same instance that was passed to
     * UnityAds.initialize.
     */
    private IUnityAdsListener unityAdsListener;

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

        // Unregistering keeps Unity finish events from building dialogs on this activity after it
        // is destroyed.
        if (unityAdsListener != null) {
            UnityAds.removeListener(unityAdsListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter6);


        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);

        // Upper-cases typed letters, so the all-caps comparisons in the check handler match even
        // when the player types "kiyotaka".
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        unityAdsListener = new UnityAdsListener();
        // Unity has to be initialized before the help dialog's UnityAds.isReady("rewardedVideo")
        // check can succeed. Finish events from Unity go to unityAdsListener.
        UnityAds.initialize(this, (this.getResources().getString(R.string.gameId)), unityAdsListener, testMode);

        videoBantuan = getString(R.string.karakter_video6);
        biasaBantuan = getString(R.string.karakter_biasa6);
        kunciBantuan = getString(R.string.karakter_kunci6);

        AudienceNetworkAds.initialize(this);
        // A Facebook banner is placed in the container with id unityBanner and loaded right away.
        adFacebook = new com.facebook.ads.AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        // The interstitial is loaded now and shown later, only after a correct answer and only if
        // it has finished loading. Its listener callbacks do nothing.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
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

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

        // Only completion does anything here. It builds a new video-clue dialog from kunciBantuan
        // and videoBantuan and swaps bantuan for bvideo, so the help dialog can't be opened again
        // while the clue stays reachable.
        com.facebook.ads.RewardedVideoAdListener reward = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                anime.setText(kunciBantuan);
                karakter.setText(videoBantuan);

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

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }
        };

        facebookReward.setAdListener(reward);

        facebookReward.loadAd();


        // Both clue buttons stay hidden until they are unlocked: bvideo by a completed rewarded
        // video, bbiasa by the buy button in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);


        MobileAds.initialize(this, (this.getResources().getString(R.string.app_iklan)));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(this.getResources().getString(R.string.banner_iklan));

        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(this.getResources().getString(R.string.inter_iklan));

        AdRequest interstitialRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialRequest);


        // The AdMob rewarded instance sends its events to this activity. loadReward requests the
        // ad with the reward_iklan unit id.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();


        // The video-clue and plain-clue dialogs are built once and shared by bvideo, bbiasa and
        // the buy button. Their text views are filled in again before each show.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the video-clue dialog built in onCreate, not the one the reward callbacks
        // create. Both show the same two resource strings.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TextView anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                anime.setText(getResources().getString(R.string.karakter_kunci6));
                karakter.setText(getResources().getString(R.string.karakter_video6));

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
            public void onClick(View view) {

                TextView anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                anime.setText(getResources().getString(R.string.karakter_kunci6));
                karakter.setText(getResources().getString(R.string.karakter_biasa6));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();

            }
        });


        // Each click builds a new help dialog and shows it before wiring its two buttons. The
        // dialog's views already exist after inflation, so the order is harmless.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(Karakter6.this).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                Button bantuanVideo = (Button) h.findViewById(R.id.video_bantuan);
                Button bantuanBeli = (Button) h.findViewById(R.id.beli_jawaban);

                bantuanVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Facebook is tried first, then the Unity "rewardedVideo" placement, then
                        // the AdMob rewarded ad. The help dialog is dismissed only when an ad is
                        // actually shown, so the player can retry after the toast.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Karakter6.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Karakter6.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

                // Reveals the plain clue without any ad. It makes bbiasa visible for reopening
                // later, shows the shared plain-clue dialog and closes the help dialog. Unlike the
                // video path, it leaves bantuan visible.
                bantuanBeli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        bbiasa.setVisibility(View.VISIBLE);

                        TextView anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                        anime.setText(getResources().getString(R.string.karakter_kunci6));
                        karakter.setText(getResources().getString(R.string.karakter_biasa6));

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

        // Each click inflates the correct-answer dialog and both toast layouts before comparing,
        // then shows exactly one of the three.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String jawab = jawaban.getText().toString().trim();
                final AlertDialog dialog = new AlertDialog.Builder(Karakter6.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so the only way out of the correct-answer dialog is the next
                // button, which goes to the level list.
                dialog.setCancelable(false);
                dialog.setView(h);
                WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
                wmlp.gravity = Gravity.CENTER;
                Button next = (Button) h.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Karakter6.this, AllLevelkarakter.class);
                        dialog.dismiss();
                        // With FLAG_ACTIVITY_CLEAR_TOP, if AllLevelkarakter is already on the back
                        // stack, the activities above it, this one included, are finished instead
                        // of a new copy being stacked.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                LayoutInflater inflater1 = getLayoutInflater();
                View layout1 = inflater1.inflate(R.layout.dialog_salah,
                        (ViewGroup) findViewById(R.id.salah_root));
                Toast toast1 = new Toast(Karakter6.this);
                toast1.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast1.setView(layout1);
                toast1.setDuration(Toast.LENGTH_SHORT);


                // toast3 uses the dialog_hampir layout and is kept for answers that give only one
                // part of the name.
                LayoutInflater inflater3 = getLayoutInflater();
                View layout3 = inflater3.inflate(R.layout.dialog_hampir,
                        (ViewGroup) findViewById(R.id.hampir_root));
                Toast toast3 = new Toast(Karakter6.this);
                toast3.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast3.setView(layout3);
                toast3.setDuration(Toast.LENGTH_SHORT);
                // Only exact matches pass. The AllCaps filter upper-cases the typed text, and
                // leading or trailing spaces are trimmed, but a doubled space falls through to the
                // wrong-answer toast. Both name orders are accepted as correct.
                if (jawab.equals("KIYOTAKA AYANOKOUJI")) {
                    // Unlocks the next level by updating the row whose id is '7'. This is an
                    // update, not an insert, so if no such row exists nothing is written and the
                    // dialog still appears.
                    DBHelper mydb = new DBHelper(Karakter6.this);
                    SQLiteDatabase db = mydb.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("id", "7");
                    contentValues.put("nama", "7");
                    contentValues.put("status", "true");
                    db.update("level", contentValues, "id= '7'", null);
                    mydb.close();

                    // The interstitial is shown only if it has already loaded. The correct-answer
                    // dialog is shown either way, so a slow ad never blocks progress.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }


                    dialog.show();

                } else if (jawab.equals("AYANOKOUJI KIYOTAKA")) {
                    DBHelper mydb = new DBHelper(Karakter6.this);
                    SQLiteDatabase db = mydb.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("id", "7");
                    contentValues.put("nama", "7");
                    contentValues.put("status", "true");
                    db.update("level", contentValues, "id= '7'", null);
                    mydb.close();

                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    dialog.show();
                } else if (jawab.equals("KIYOTAKA")) {
                    toast3.show();
                } else if (jawab.equals("AYANOKOUJI")) {
                    toast3.show();
                } else
                    toast1.show();
            }
        });


    }

    /**
     * Requests an AdMob rewarded ad with the reward_iklan unit id. The help dialog shows it only
     * when isLoaded reports true.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd((this.getResources().getString(R.string.reward_iklan)), new AdRequest.Builder().build());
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
    public void onRewardedVideoAdClosed() {

    }

    /**
     * AdMob calls this when the reward is earned. It does the same as Facebook's completion
     * callback: a new video-clue dialog, bvideo shown and bantuan hidden.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView anime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);

        anime.setText(getResources().getString(R.string.karakter_kunci6));
        karakter.setText(getResources().getString(R.string.karakter_video6));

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

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    /**
     * Left empty because AdMob's reveal happens in onRewarded.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Receives Unity Ads events for the activity. Only the finish event has an effect, and it
     * reveals the video clue the way the other networks' reward callbacks do.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * The clue is revealed only when finishState is COMPLETED. This runs for any placement id
         * in s.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }

            Toast.makeText(Karakter6.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter6.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView anime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);

            anime.setText(getResources().getString(R.string.karakter_kunci6));
            karakter.setText(getResources().getString(R.string.karakter_video6));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            // The isFinishing check skips showing the dialog when the ad ends while the activity
            // is closing, since a dialog can't attach to a finishing activity's window.
            if (!isFinishing())
                buildervideo.show();

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
