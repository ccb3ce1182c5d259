/*
 * Runs one quiz level on a single screen. The player types an answer into an upper-casing field,
 * and the check button compares the trimmed text against a fixed set of accepted strings. On a
 * match it writes a status row to SQLite and shows a success dialog that leads back to
 * AllLevelanime; on a miss it shows a custom toast. The help button offers either a rewarded
 * video, tried across Facebook, Unity and AdMob, or a plain clue. A completed video on any of the
 * three networks shows the video clue, reveals bvideo and hides bantuan, so the clue can be
 * reopened without another ad. Every listener relies on the views, dialogs and ad objects that
 * onCreate assigns, and onDestroy releases the ad objects.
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
 * Implements AdMob's rewarded-video listener so that the activity itself receives the AdMob
 * callbacks it registers in onCreate; onRewarded, near the end, is the AdMob path to the video
 * clue.
 */
public class Anime38 extends AppCompatActivity implements RewardedVideoAdListener {
    Button bantuan,bvideo,bbiasa,cek;
    EditText jawaban;
    /**
     * Passed as the test flag to UnityAds.initialize, so false asks Unity for live rather than
     * test ads.
     */
    private Boolean testMode = false;
    /**
     * Holds the activity itself, so anonymous listeners such as the Facebook reward callback can
     * build toasts and dialogs without writing Anime38.this.
     */
    private Context mContext = this;

    private View bannerView;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private RewardedVideoAd facebookReward;
    private AdView adFacebook;
    private InterstitialAd facebookInters;


    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    /**
     * Clue texts read once in onCreate from the anime_video38 and anime_biasa38 resources; the
     * Facebook reward callback shows videoBantuan, while the other clue paths read the same
     * resources directly.
     */
    String videoBantuan,biasaBantuan;
    /**
     * Kept as a field so that onDestroy can hand the same instance that was registered at
     * initialization to UnityAds.removeListener.
     */
    private UnityAdsListener listener;



    /**
     * Releases the Facebook and AdMob ad objects and removes the Unity listener before the
     * activity is torn down. The Facebook rewarded ad is also nulled so no later callback path can
     * reach a destroyed instance.
     */
    @Override
    protected void onDestroy() {
        if (adFacebook != null)
            adFacebook.destroy();
        if (facebookInters != null)
            facebookInters.destroy();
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
        // Must come before every findViewById call below, which would otherwise return null for
        // the level's views.
        setContentView(R.layout.anime38);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);

        // AllCaps upper-cases letters as they are typed, so "aho girl" is stored as "AHO GIRL".
        // Setting the array replaces any filters the EditText already had, such as a maxLength
        // from the layout.
        InputFilter[] filterArray= new InputFilter[1];
        filterArray[0] = new InputFilter.AllCaps();
        jawaban.setFilters(filterArray);

        listener = new UnityAdsListener();
        // Unity finish events for this screen arrive at UnityAdsListener, whose onUnityAdsFinish
        // decides whether the video clue is shown.
        UnityAds.initialize(Anime38.this, getResources().getString(R.string.gameId), listener, testMode);

        videoBantuan = getString(R.string.anime_video38);
        biasaBantuan = getString(R.string.anime_biasa38);
        //banner
        AudienceNetworkAds.initialize(this);
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner is placed into the container with id unityBanner and loaded only
        // after it has been added to the layout.
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        //interstetial
        facebookInters = new InterstitialAd(this,  getString(R.string.facebook_inters_id));
        // Every callback here is empty; the interstitial is loaded once, just below, and the
        // correct-answer handler shows it only when isAdLoaded reports true.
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
        facebookInters.loadAd();

        //reward facebook
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // The only Facebook rewarded callback with behaviour is onRewardedVideoCompleted; errors
        // and load events are ignored, so a failed load simply leaves isAdLoaded false for the
        // help dialog's fallback order.
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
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

            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                // A new dialog is built for each completion instead of reusing buildervideo, so
                // this callback depends only on fields and not on the local dialogs created later
                // in onCreate.
                final AlertDialog builder = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater  = getLayoutInflater();
                // The no-title feature must be requested before the dialog is
                // shown, or the request throws.
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = layoutInflater.inflate(R.layout.dialog_clue_video,
                        (ViewGroup) findViewById(R.id.video_root));
                // A transparent decor background lets the inflated layout's own shape show instead
                // of the default dialog frame.
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(view);

                // Swaps the help entry for the video-clue button, so after one rewarded view the
                // player can reopen the clue with bvideo without watching another ad.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView namaAnime = view.findViewById(R.id.nama_anime);
                TextView namaKarakter = view.findViewById(R.id.nama_karakter);
                Button tutup = view.findViewById(R.id.tutup);

                namaKarakter.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.dismiss();
                    }
                });

                builder.show();
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        });
        facebookReward.loadAd();

        //hilangkan tombol bantuan biasa dulu
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // mobile ads
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        // banner ads
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // The field is replaced by the AdView declared in the layout under id baner; that instance
        // is the one loaded here and destroyed in onDestroy.
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        com.google.android.gms.ads.AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // inter ads
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));

        AdRequest interadRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interadRequest);

        // reward ads
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // Registers the activity as the AdMob reward listener before loadReward starts the
        // request, so the load and reward callbacks below are not missed.
        rewardedVideoAd.setRewardedVideoAdListener(this);


        // AdMob's rewarded ad is requested only here; the help dialog checks isLoaded before
        // showing it and otherwise falls through to the toast.
        loadReward();


        //dialog
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater layoutViewbiasa = getLayoutInflater();
        final View hbiasa = layoutViewbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Each tap re-sets the clue text and re-attaches the close listener; setOnClickListener
        // replaces the previous listener, so repeated taps do not stack handlers.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                namaKarakter.setText(getResources().getString(R.string.anime_video38));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }
        });

        // Shows the plain clue from the shared builderbiasa dialog, the same one that beli_jawaban
        // opens, so both routes show identical text.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                namaKarakter.setText(getResources().getString(R.string.anime_biasa38));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();
            }
        });

        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The help dialog is built fresh on every tap, and the ad and buy-answer buttons
                // are looked up in that new view, so their listeners close only this dialog
                // instance.
                AlertDialog.Builder adb = new AlertDialog.Builder(Anime38.this);
                AlertDialog builder = adb.create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(view);

                builder.show();

                Button bvideoBantuan = (Button) view.findViewById(R.id.video_bantuan);
                Button bjawaban = (Button) view.findViewById(R.id.beli_jawaban);



                //bagian iklan
                bvideoBantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook is tried first, Unity second and AdMob third. The help dialog
                        // is dismissed only when an ad actually starts, so it stays open for a
                        // retry after the "not available" toast.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Anime38.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Anime38.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Gives the plain clue with no ad: bbiasa is made visible so the clue can be
                // reopened later, builderbiasa is shown, and the help dialog is dismissed.
                bjawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);

                        TextView namaKarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                        namaKarakter.setText(getResources().getString(R.string.anime_biasa38));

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

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming removes surrounding spaces but keeps inner ones, so "AHO  GIRL" with
                // two inner spaces still fails the check.
                String jawab = jawaban.getText().toString().trim();

                AlertDialog.Builder adb = new AlertDialog.Builder(Anime38.this);
                AlertDialog dialog = adb.create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so Back cannot close the success dialog and the player must
                // press next to leave the level.
                dialog.setCancelable(false);
                dialog.setView(view);
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = (Button) view.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // CLEAR_TOP means that if an AllLevelanime instance is already in the
                        // task, the activities above it, including this one, are finished instead
                        // of a new copy being stacked.
                        Intent intent = new Intent(Anime38.this, AllLevelanime.class);
                        dialog.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                //salah
                View viewsalah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                // Both toasts are built with custom layouts on every check tap, whether or not
                // they end up being shown.
                Toast toastsalah = new Toast(Anime38.this);
                toastsalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastsalah.setView(viewsalah );
                toastsalah.setDuration(Toast.LENGTH_SHORT);

                //hampir
                View viewhampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toasthampir = new Toast(Anime38.this);
                toasthampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toasthampir.setView(viewhampir );
                toasthampir.setDuration(Toast.LENGTH_SHORT);

                // Only these four exact strings count as correct. The AllCaps filter makes letter
                // case irrelevant, and surrounding spaces are trimmed, so a trailing space does
                // not fail.
                if (jawab.equals("AHO GIRL") || jawab.equals("AHO GIRL!") || jawab.equals("AHO-GIRL") || jawab.equals("STUPID GIRL")) {
                    // Sets status "true" on the level1 row whose id is '39'; update never inserts,
                    // so if that row does not exist nothing changes and the success dialog still
                    // appears.
                    DBHelper1 dbHelper = new DBHelper1(Anime38.this);
                    SQLiteDatabase database = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id","39");
                    values.put("nama", "39");
                    values.put("status", "true");
                    database.update("level1", values, "id='39'", null);
                    dbHelper.close();
                    // The Facebook interstitial, when loaded, is shown before the success dialog;
                    // without a loaded ad only the dialog appears.
                    if (facebookInters.isAdLoaded())
                        facebookInters.show();
                    dialog.show();
                }
                else
                {
                    toastsalah.show();
                }
            }
        });

    }

    /**
     * An inner, non-static class, so it can reach the activity's buttons, resources and
     * isFinishing when a Unity video ends.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placement) {
        }

        @Override
        public void onUnityAdsStart(String placement) {
        }

        @Override
        public void onUnityAdsFinish(String placement, UnityAds.FinishState result) {
            // Only a COMPLETED finish earns the clue; a SKIPPED or ERROR result returns here, so
            // the help button stays visible and no dialog appears.
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime38.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Anime38.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(view);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView namaAnime = (TextView) view.findViewById(R.id.nama_anime);
            TextView namaKarakter = (TextView) view.findViewById(R.id.nama_karakter);
            Button tutup = (Button) view.findViewById(R.id.tutup);

            // Reads the clue directly from the anime_video38 resource, the same text that the
            // other two reward paths show.
            namaKarakter.setText(getResources().getString(R.string.anime_video38));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            // The finish callback can arrive while the activity is closing, and showing a dialog
            // on a finishing activity's window can throw, so the dialog is skipped in that case.
            if (!isFinishing())
                buildervideo.show();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }
    }

    private void loadReward() {
        // Requests AdMob's rewarded video with the reward_iklan unit id; rewardedVideoAd must
        // already be assigned and have its listener set, as onCreate does first.
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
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
     * AdMob's reward path: it builds the same video clue dialog and does the same button swap as
     * the Facebook and Unity completion handlers, so all three networks end in the same state.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(view);


        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView namaAnime = (TextView) view.findViewById(R.id.nama_anime);
        TextView namaKarakter = (TextView) view.findViewById(R.id.nama_karakter);
        Button tutup = (Button) view.findViewById(R.id.tutup);

        namaKarakter.setText(getResources().getString(R.string.anime_video38));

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
     * AdMob's completion event is ignored here; the clue is granted in onRewarded instead, which
     * fires once the reward is earned.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }
}
