/*
 * An activity for one quiz level in which the player types an anime title and checks it against a
 * fixed set of accepted answers. A correct answer sets the row with id 14 in the level1 table to
 * status "true". It then shows a Facebook interstitial if one is loaded, followed by a dialog that
 * leads back to AllLevelanime. The help button offers two options: a rewarded video, tried on
 * Facebook, then Unity, then Google, or a plain clue that is revealed at once. Whichever network
 * reports a completed reward, the effect is the same: the video clue button appears, help is
 * hidden and the clue dialog opens. Ad objects are created in onCreate and released in onDestroy,
 * which also detaches the Unity listener.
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
import com.elvaren.animequizapp.DBHelper1;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Implements Google's rewarded video listener so that rewardedVideoAd, registered in onCreate,
 * delivers onRewarded and the other callbacks straight to this activity.
 */
public class Anime13 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Passed to UnityAds.initialize as its test mode flag; false asks Unity for live ads.
     */
    private Boolean testMode = false;
    /**
     * Captured at construction so anonymous listeners, where this would mean the listener, can
     * still reach the activity as a Context.
     */
    private Context mContext = this;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private View bannerView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView adView;
    private com.facebook.ads.AdView adFacebook;
    /**
     * Kept as a field so onDestroy removes the same listener instance that onCreate handed to
     * UnityAds.initialize.
     */
    private UnityAdsListener unityListener;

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
        if (unityListener != null) {
            UnityAds.removeListener(unityListener);
        }
        super.onDestroy();
    }

    Button cek;
    Button bantuan;
    Button bvideo;
    Button bbiasa;
    EditText jawaban;
    /**
     * Clue texts read once from string resources in onCreate; the Facebook reward callback reads
     * videoBantuan instead of looking the resource up again.
     */
    String videoBantuan;
    String biasaBantuan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime13);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        // AllCaps upper-cases whatever the player types, which the answer check depends on because
        // every accepted answer is written in upper case.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        unityListener = new UnityAdsListener();
        // Unity is started with the game id resource; unityListener then receives finish events,
        // including those for the "rewardedVideo" placement shown from the help dialog.
        UnityAds.initialize(Anime13.this, getResources().getString(R.string.gameId), unityListener, testMode);

        videoBantuan = getString(R.string.anime_video13);
        biasaBantuan = getString(R.string.anime_biasa13);

        // Audience Network is initialised before any Facebook banner, interstitial or rewarded ad
        // is created below.
        AudienceNetworkAds.initialize(Anime13.this);
        adFacebook = new com.facebook.ads.AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        // The Facebook banner is attached to the container first and loaded afterwards, so it
        // appears in place once the load finishes.
        adContainer.addView(adFacebook);
        adFacebook.loadAd();
        facebookInters = new com.facebook.ads.InterstitialAd(Anime13.this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty; the ad is only ever shown from the answer check,
        // and only when isAdLoaded reports true.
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
        facebookReward = new RewardedVideoAd(Anime13.this, getString(R.string.facebook_rewarded_id));
        // Only completion has an effect in this listener; errors, loads, clicks and close events
        // are ignored.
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

            // Builds a fresh clue dialog on each completion. It also shows bvideo and hides
            // bantuan, so the player cannot ask for help again but can reopen the clue later
            // through the shared dialog built further down.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflatervideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));

                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                final TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView nama = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                nama.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        });
        facebookReward.loadAd();
        // Both clue buttons start hidden; bvideo appears only after a completed reward, and bbiasa
        // only after the plain clue is chosen.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // Google Mobile Ads is initialised with the app id resource before any Google banner,
        // interstitial or rewarded ad is requested.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = findViewById(R.id.baner);
        AdRequest request = new AdRequest.Builder()
                .build();
        adView.loadAd(request);
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);
        // The rewarded ad is obtained from MobileAds and gets this activity as its listener before
        // loadReward requests an ad, so a reward cannot arrive without a receiver.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // The video and plain clue dialogs are built and inflated once here, then reused by
        // bvideo, bbiasa and the plain clue option; each of those handlers rewrites the text and
        // close listener before showing the dialog.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = this.getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));

        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterbiasa = this.getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa,(ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the shared video clue dialog, setting its text from anime_video13 again each
        // time, since the same view is reused on every click.
        bvideo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                final TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView nama = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                nama.setText(getResources().getString(R.string.anime_video13));

                tutup.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }
        });

        // Reopens the shared plain clue dialog with the anime_biasa13 text; it is reachable only
        // once the plain clue option has made bbiasa visible.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                final TextView nama = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                nama.setText(getResources().getString(R.string.anime_biasa13));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // The help dialog is built anew on every click, so the video and plain clue handlers below
        // each close the instance they were created with.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Anime13.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hbantuan = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));

                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hbantuan);

                builder.show();

                // The buttons are looked up in hbantuan itself, so they are found whether or not
                // the dialog has already been shown.
                Button video = (Button) hbantuan.findViewById(R.id.video_bantuan);
                Button biasa = (Button) hbantuan.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook is tried first, then the Unity placement "rewardedVideo", then
                        // Google. The help dialog closes only when an ad actually starts. If no
                        // network is ready, the dialog stays open so the player can retry.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else {
                            if (UnityAds.isReady("rewardedVideo")) {
                                UnityAds.show(Anime13.this, "rewardedVideo");
                                builder.dismiss();
                            } else if (rewardedVideoAd.isLoaded()) {
                                rewardedVideoAd.show();
                                builder.dismiss();
                            } else {
                                Toast.makeText(Anime13.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                // Choosing the plain clue makes bbiasa visible for the rest of this screen, fills
                // the shared plain clue dialog and shows it. Only then does it close the help
                // dialog.
                biasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);

                        final TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        final TextView nama = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                        nama.setText(getResources().getString(R.string.anime_biasa13));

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
            public void onClick(View v) {
                // Trimming removes leading and trailing spaces, so " SAEKANO " becomes "SAEKANO"
                // and matches; spaces inside the text are kept.
                String teks = jawaban.getText().toString().trim();

                // A new result dialog is built for every check. It is not cancelable, so the next
                // button, which leaves this screen, is the only way to close it.
                AlertDialog builder = new AlertDialog.Builder(Anime13.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hbenar = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));

                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(hbenar);

                // The gravity is written into the dialog window's attributes so the dialog sits at
                // the centre of the screen.
                WindowManager.LayoutParams wmlp = builder.getWindow().getAttributes();
                wmlp.gravity = Gravity.CENTER_VERTICAL | Gravity.CENTER;

                Button lanjut =(Button) hbenar.findViewById(R.id.next);
                lanjut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With CLEAR_TOP, if AllLevelanime is already in the task, the activities
                        // above it, including this one, are finished. Pressing back then does not
                        // return to the solved level.
                        Intent allanime = new Intent(Anime13.this, AllLevelanime.class);
                        builder.dismiss();
                        allanime.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(allanime);
                    }
                });

                // A toast with a custom layout, centred vertically, which is shown when the answer
                // is not accepted.
                View layoutSalah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast salah = new Toast(Anime13.this);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setView(layoutSalah);
                salah.setDuration(Toast.LENGTH_SHORT);

                View layoutHampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast hampir = new Toast(Anime13.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(layoutHampir);
                hampir.setDuration(Toast.LENGTH_SHORT);

                // Accepted answers must match exactly after trimming, so extra inner spaces or
                // other punctuation count as wrong. Letter case never matters here because of the
                // AllCaps filter. Any entry that is not accepted only shows the "salah" toast.
                if (teks.equals("SAEKANO") || (teks.equals("SAENAI HEROINE NO SODATEKATA") || (teks.equals("SAEKANO: HOW TO RAISE A BORING GIRLFRIEND") || (teks.equals("SAEKANO: HOW TO RAISE A BORING GIRLFRIEND?"))))) {
                    // The database is opened for writing only when the answer is correct, and it
                    // is closed right after the single update.
                    DBHelper1 dbHelper1 = new DBHelper1(Anime13.this);
                    SQLiteDatabase database = dbHelper1.getWritableDatabase();

                    // Unlock the next level
                    ContentValues values = new ContentValues();
                    // Worked example: typing "saekano" is upper-cased to "SAEKANO", which matches.
                    // The update then sets status to "true" in the row whose id is '14', and
                    // writing id 14 into that row leaves its key unchanged. If no such row exists,
                    // update changes nothing and inserts nothing.
                    values.put("id", "14");
                    values.put("nama", "14");
                    values.put("status", "true");
                    final String whereClaue = "id" + "='14'";
                    database.update("level1", values, whereClaue, null);
                    dbHelper1.close();

                    // The result dialog is shown either way; when the interstitial has finished
                    // loading, it is displayed first, over this activity.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();
                } else {
                    salah.show();
                }
            }
        });
    }

    /**
     * Requests one Google rewarded ad for the reward_iklan unit, using a new default request.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * Google's reward callback has the same effect as the Facebook and Unity paths: a toast,
     * bvideo revealed, bantuan hidden and a freshly built clue dialog showing the anime_video13
     * text.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = this.getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));

        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        final TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
        final TextView nama = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);
        nama.setText(getResources().getString(R.string.anime_video13));

        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo.dismiss();
            }
        });
        buildervideo.show();
    }

    /**
     * These Google rewarded ad callbacks are required by the interface and do nothing; the reward
     * is handled only in onRewarded.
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

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * An inner, non-static class, so its callbacks can reach the activity's buttons, layout
     * inflater, resources and isFinishing.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Skipped or failed shows give nothing; only COMPLETED continues. The placement id in
            // s is not checked, so a completed show of any Unity placement grants the clue.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime13.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Anime13.this).create();
            LayoutInflater inflatervideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));

            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            final TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
            final TextView nama = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);
            nama.setText(getResources().getString(R.string.anime_video13));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });

            // The finish event can arrive after the player has left this screen, and showing a
            // dialog on a finishing activity could throw a window token error, so the dialog is
            // shown only while the activity is still active.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        /**
         * Unity's ready, start and error events are ignored; readiness is instead queried directly
         * with UnityAds.isReady when the help dialog's video option is pressed.
         */
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
