/*
 * Runs one level of a character-guessing quiz: the player types a name, and a correct answer
 * unlocks the next level's row in the local database, then opens a success dialog that leads back
 * to the level list. onCreate does all the wiring. It starts banner, interstitial and rewarded ads
 * from the Facebook, Google and Unity SDKs, builds the reusable clue dialogs, and attaches every
 * click listener. A help dialog lets the player either watch a rewarded video or open the plain
 * clue directly. A completed video from any of the three SDKs runs the same routine: a success
 * toast, a dialog with the key and video clue, the video-clue button shown and the help button
 * hidden. onDestroy releases the ad objects and the Unity listener that onCreate created.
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
import com.facebook.ads.AudienceNetworkAds;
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
 * Implementing the Google RewardedVideoAdListener makes this activity the receiver of Google
 * rewarded-video events, because onCreate registers it with setRewardedVideoAdListener(this).
 */
public class Karakter59 extends AppCompatActivity implements RewardedVideoAdListener {

    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.facebook.ads.AdView adFacebook;
    private com.facebook.ads.InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    /**
     * cek checks the typed answer and bantuan opens the help dialog. bvideo and bbiasa reopen the
     * video clue and the plain clue; both start hidden and only become visible after the matching
     * clue has been earned or opened.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * These clue strings are read from resources in onCreate. Only the Facebook reward callback
     * uses these fields; the other clue paths read the same resources again directly.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;
    /**
     * Lets anonymous listeners reach the activity as a Context, since inside them "this" is the
     * listener object.
     */
    private Context mContext = this;

    /**
     * Passed to UnityAds.initialize; false asks for live ads, not test ads.
     */
    private Boolean testMode = false;

    private View bannerView;
    /**
     * Kept as a field so onDestroy can unregister the same instance that was given to
     * UnityAds.initialize.
     */
    private UnityAdsListener listener;

    @Override
    protected void onDestroy() {
        // Each ad object is checked for null before it is released, so teardown still runs when an
        // object was never created.
        if (adFacebook != null) {
            adFacebook.destroy();
        }

        if (facebookInters != null) {
            facebookInters.destroy();
        }

        if (facebookReward != null) {
            facebookReward.destroy();
            // Clearing the reference after destroy means the Facebook rewarded ad cannot be used
            // again by a late callback in this instance.
            facebookReward = null;
        }

        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy(this);
        }

        if (adView != null) {
            adView.destroy();
        }
        if (listener != null) {
            // Unregistering stops UnityAds from delivering finish events to this activity after it
            // is gone, which would otherwise try to open dialogs on a dead window.
            UnityAds.removeListener(listener);
        }
        // The superclass teardown runs last, after all ad objects have been released.
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter59);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);

        // Forcing uppercase input lets the check listener compare against uppercase literals with
        // plain equals, so "shisui" typed in lowercase still matches.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        listener = new UnityAdsListener();
        // Unity must be initialized here, before the help dialog asks
        // UnityAds.isReady("rewardedVideo"); until Unity reports ready, that branch is skipped.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        videoBantuan = this.getString(R.string.karakter_video59);
        biasaBantuan = this.getString(R.string.karakter_biasa59);
        kunciBantuan = this.getString(R.string.karakter_kunci59);



        //Inisialisasi API FACEBOOK ADS

        //facebook ads
        AudienceNetworkAds.initialize(this);

        // The Facebook banner is added at runtime into the container with id unityBanner; the
        // Google banner lives separately in the layout under id baner.
        LinearLayout bannerGoogleContainer = findViewById(R.id.unityBanner);

        adFacebook = new com.facebook.ads.AdView(mContext, getString(R.string.facebook_banner_id), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        bannerGoogleContainer.addView(adFacebook);
        adFacebook.loadAd();

        // interstrial
        facebookInters = new com.facebook.ads.InterstitialAd(this, getString(R.string.facebook_inters_id));
        // All interstitial callbacks are empty. The ad is loaded once below and is shown only when
        // a correct answer finds isAdLoaded true.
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
        facebookInters.loadAd();

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener reward = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed
            }

            // Completing the Facebook video grants the video clue. A fresh dialog is inflated on
            // every completion, so repeated rewards each get their own window.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View dialogView = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(dialogView);

                // Swapping the buttons makes the earned clue reopenable through bvideo without
                // another video, and removes the help entry point.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView namaAnime = (TextView) dialogView.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) dialogView.findViewById(R.id.nama_karakter);
                Button tutup = (Button) dialogView.findViewById(R.id.tutup);

                namaAnime.setText(kunciBantuan);
                namaKarakter.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded video ad was loaded. Now ready to play.

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded Video ad impression
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Rewarded video ad failed to load
            }
        };

        facebookReward.setAdListener(reward);
        facebookReward.loadAd();

        // Both clue buttons start hidden. Only a reward callback (bvideo) or the beliJawaban
        // button in the help dialog (bbiasa) makes them visible.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);


        //Banner Iklan
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // adView now points to the banner declared in the layout, and that is the view that
        // receives the request below and is destroyed in onDestroy.
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        com.google.android.gms.ads.AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // InterstrialAd
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adtersRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adtersRequest);

        // The Google rewarded ad is a per-context singleton. This activity becomes its listener,
        // so the reward arrives in onRewarded below.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // This video-clue dialog is built once and reused by every bvideo click; each click
        // refills its texts before showing it.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // The plain-clue dialog is likewise built once and shared by bbiasa and by beliJawaban in
        // the help dialog, so both paths show the same window.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        final View hbiasa = inflater.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the video clue. The text views are looked up and filled on each click, which
        // keeps the reused dialog in step with the resources.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                namaAnime.setText(getResources().getString(R.string.karakter_kunci59));
                namaKarakter.setText(getResources().getString(R.string.karakter_video59));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Reopens the plain clue; it shows the key and the karakter_biasa59 string, not the video
        // clue.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                namaAnime.setText(getResources().getString(R.string.karakter_kunci59));
                namaKarakter.setText(getResources().getString(R.string.karakter_biasa59));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // A new help dialog is inflated on each tap of bantuan, so its two buttons get fresh
        // listeners bound to that dialog instance.
        bantuan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Karakter59.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View dialogView = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(dialogView);
                builder.show();


                // This local Button shadows the videoBantuan String field within this listener
                // only.
                Button videoBantuan = (Button) dialogView.findViewById(R.id.video_bantuan);
                Button beliJawaban = (Button) dialogView.findViewById(R.id.beli_jawaban);

                videoBantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Facebook's rewarded ad is preferred, the Unity placement "rewardedVideo"
                        // is the first fallback and the Google rewarded ad the second. The help
                        // dialog closes only when one of them is shown; otherwise it stays open and
                        // a toast asks the player to retry.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Karakter59.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Karakter59.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT) .show();
                        }
                    }
                } );

                // Opens the plain clue at once, makes bbiasa visible so it can be reopened later,
                // and closes the help dialog. Unlike the reward path, it leaves bantuan visible,
                // so the video option stays reachable.
                beliJawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                        namaAnime.setText(getResources().getString(R.string.karakter_kunci59));
                        namaKarakter.setText(getResources().getString(R.string.karakter_biasa59));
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


        //Tombol cek jawaban
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming removes leading and trailing spaces only. For example, " SHISUI UCHIHA
                // " becomes "SHISUI UCHIHA" and matches.
                String jawab = jawaban.getText().toString().trim();
                // The success dialog is not cancelable, so leaving it requires the next button,
                // which moves to the level list.
                final AlertDialog benar = new AlertDialog.Builder(Karakter59.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);

                final View alertLayout = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                benar.requestWindowFeature(Window.FEATURE_NO_TITLE);
                benar.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                benar.setCancelable(false);
                benar.setView(alertLayout);
                // The window attributes are changed before show(), so the dialog opens centred
                // both ways.
                WindowManager.LayoutParams wmlp = benar.getWindow().getAttributes();
                wmlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;

                Button next = (Button) alertLayout.findViewById(R.id.next);

                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent intent = new Intent(Karakter59.this, AllLevelkarakter.class);
                        benar.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);

                    }
                });

                // The wrong and almost-right feedback are toasts with custom layouts, centred
                // vertically; a new pair is built on each check.
                final View salahAlert = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                final Toast salah = new Toast(Karakter59.this);
                salah.setGravity(Gravity.CENTER_VERTICAL,0, 0);
                salah.setView(salahAlert);
                salah.setDuration(Toast.LENGTH_SHORT);

                final View hampirAlert = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast hampir = new Toast(Karakter59.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL,0, 0);
                hampir.setView(hampirAlert);
                hampir.setDuration(Toast.LENGTH_SHORT);

                // The comparison is exact after trimming: both name orders are accepted, but
                // doubled spaces make the answer count as wrong.
                if (jawab.equals("UCHIHA SHISUI") || jawab.equals("SHISUI UCHIHA")) {
                    // A correct answer marks level 60 as unlocked. update only changes a row whose
                    // id is '60'; if no such row exists, nothing is written and no error is
                    // raised.
                    DBHelper dbHelper = new DBHelper(Karakter59.this);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "60");
                    values.put("nama", "60");
                    values.put("status", "true");
                    db.update("level", values, "id='60'", null);
                    // The database is closed right after the single update, because nothing else
                    // in this activity writes to it.
                    db.close();

                    // The interstitial is shown only when Facebook reports it loaded; otherwise
                    // the success dialog appears with no ad and the unlock is not affected.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    benar.show();
                } else {
                    // An answer that is exactly one of the two name words earns the "almost"
                    // toast. For example, "SHISUI" shows hampir, while "SHISUI U" or "UCHIHA
                    // SHISUI" (two spaces) falls through to salah.
                    if (jawab.equals("UCHIHA") || jawab.equals("SHISUI")) {
                        hampir.show();
                    } else {
                        salah.show();
                    }

                }

            }
        });
    }

    /**
     * Requests one Google rewarded video for the reward_iklan unit; onCreate calls it once, after
     * the listener is set.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * Load, open, start, close, leave-app and failure events need no action here; only onRewarded
     * grants the clue.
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
     * A Google reward runs the same clue routine as the Facebook and Unity completions, reading
     * the strings from resources instead of the fields.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View dialogView = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(dialogView);

        // As in the other reward paths, the earned clue becomes reopenable through bvideo and the
        // help button is hidden.
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView namaAnime = (TextView) dialogView.findViewById(R.id.nama_anime);
        TextView namaKarakter = (TextView) dialogView.findViewById(R.id.nama_karakter);
        Button tutup = (Button) dialogView.findViewById(R.id.tutup);

        namaAnime.setText(getResources().getString(R.string.karakter_kunci59));
        namaKarakter.setText(getResources().getString(R.string.karakter_video59));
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

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * An inner class, so its finish callback can reach the activity's buttons, inflater and
     * resources directly.
     */
    public class UnityAdsListener implements IUnityAdsListener {


        @Override
        public void onUnityAdsReady(String zoneId) {

        }

        @Override
        public void onUnityAdsStart(String zoneId) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

        }

        /**
         * Any placement that finishes with COMPLETED grants the clue, since zoneId is not checked.
         */
        @Override
        public void onUnityAdsFinish(String zoneId, UnityAds.FinishState state) {
            // Skipped or failed views end here with no clue and no change to the buttons.
            if (state != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter59.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            AlertDialog buildervideo = new AlertDialog.Builder(Karakter59.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View dialogView = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(dialogView);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView namaAnime = (TextView) dialogView.findViewById(R.id.nama_anime);
            TextView namaKarakter = (TextView) dialogView.findViewById(R.id.nama_karakter);
            Button tutup = (Button) dialogView.findViewById(R.id.tutup);

            namaAnime.setText(getResources().getString(R.string.karakter_kunci59));
            namaKarakter.setText(getResources().getString(R.string.karakter_video59));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // The dialog is shown only while the activity is not finishing, because opening a
            // window on a finishing activity can fail once its window token is gone.
            if(!isFinishing()){
                buildervideo.show();
            }
        }
    }

}
