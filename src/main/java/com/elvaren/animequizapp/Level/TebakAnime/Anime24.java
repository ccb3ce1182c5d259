/*
 * Runs one guess-the-anime quiz level: the player types a title, and a matching answer marks row
 * 25 of the level1 table and offers a way back to AllLevelanime. onCreate wires everything: it
 * loads Facebook, Google and Unity ads, builds reusable clue dialogs, and attaches click handlers
 * for checking the answer and for help. Help has two routes. In one, a rewarded video whose
 * completion callback, from any of the three ad networks, reveals the video clue and swaps the
 * help button for a clue button. The other reveals the plain clue directly. onDestroy releases the
 * ad objects that onCreate created.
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
 * The activity is itself the Google rewarded video listener, registered in onCreate, so onRewarded
 * below is the Google path to the video clue. The Facebook and Unity paths use their own listener
 * objects.
 */
public class Anime24 extends AppCompatActivity implements RewardedVideoAdListener {
    Button cek, bantuan, bvideo, bbiasa;
    /**
     * videoBantuan is read only by the Facebook reward callback. The other clue handlers fetch the
     * same string resources again by id.
     */
    String videoBantuan, biasaBantuan;
    EditText jawaban;
    private AdView adFacebook;

    private com.google.android.gms.ads.AdView adView;


    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode = false;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    /**
     * Set to this activity at construction. The Facebook callbacks use it as the context for
     * toasts and dialogs, because inside an anonymous listener "this" would refer to the listener.
     */
    private Context mContext = this;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Kept in a field so onDestroy can remove the same instance from UnityAds.
     */
    private UnityAdsListener listener;

    /**
     * Releases the Facebook and Google ad objects created in onCreate and removes the Unity
     * listener before the activity goes away. facebookReward is also cleared so no later code
     * reuses a destroyed ad.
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
        setContentView(R.layout.anime24);
        cek =  findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        // AllCaps upper-cases letters as they are typed. This is what lets the upper-case
        // comparison in the check handler accept input typed in lower case.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        listener = new UnityAdsListener();
        // The Unity listener is registered here, so completing a Unity rewarded video reveals the
        // video clue. testMode stays false.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener , testMode);

        videoBantuan = getString(R.string.anime_video24);
        biasaBantuan = getString(R.string.anime_biasa24);

        //facebook audiance

        AudienceNetworkAds.initialize(this);

        // The Facebook banner is added in code to the LinearLayout with id unityBanner and then
        // loaded; onDestroy destroys it.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adFacebookContainer = findViewById(R.id.unityBanner);
        adFacebookContainer.addView(adFacebook);
        adFacebook.loadAd();

        // Loaded now so it may be ready when a correct answer is checked. All its listener
        // callbacks are empty, so a failed load shows only as isAdLoaded returning false.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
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

        // Loaded up front so the video option in the help dialog can show it at once. The only
        // listener callback with a body is onRewardedVideoCompleted.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoCompleted() {
                //ketika iklan benar benar selesai ditonton dan kita bisa memberikan reward kepada user

                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                // A new dialog and view are inflated on every completion instead of reusing the
                // dialog prebuilt in onCreate, so each reward opens its own copy of the video
                // clue.
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                // This visibility swap keeps the clue reachable after the reward. The clue button
                // replaces the help button, so the user can reopen the clue without watching
                // another ad.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView tjudul = hvideo.findViewById(R.id.nama_anime);
                TextView tbantuan = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);

                tbantuan.setText(videoBantuan);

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
                //ketika iklan video sudah ditutup


            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded video ad was loaded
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

            @Override
            public void onError(Ad ad, AdError error) {
                // Rewarded video ad failed to load
            }


        };

        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();

        // Both clue buttons start hidden. bvideo appears only after a completed rewarded video,
        // and bbiasa only after the direct clue option is chosen.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //Admob
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        //Banner
        adView = findViewById(R.id.baner);
        // adView now refers to the banner from the layout (id baner), so this request loads into
        // that view and onDestroy destroys that one.
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //inter
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);


        //video
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // loadReward requests one Google rewarded ad. isLoaded in the help handler reports whether
        // it has arrived.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // These two dialogs are built once and reused by the clue buttons and the direct clue
        // option, so repeated taps reopen the same dialog instead of creating new ones.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater linflater = getLayoutInflater();
        final View hbiasa = linflater.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // On each tap, the text and close handler are set again before the prebuilt video dialog
        // is shown; the new values replace the old ones.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tbantuan = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);

                tbantuan.setText(getResources().getString(R.string.anime_video24));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });


        // Reopens the prebuilt plain clue dialog with the anime_biasa24 text, the same way as the
        // video clue button.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tbantuan = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);

                tbantuan.setText(getResources().getString(R.string.anime_biasa24));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });



        // A fresh help dialog is built on each tap. builder is captured by both option handlers so
        // either one can close it.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Anime24.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hbeli = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hbeli);
                builder.show();

                // The option buttons are looked up in the inflated view after show(), and their
                // handlers are attached while the dialog is already visible.
                Button videobantuan = hbeli.findViewById(R.id.video_bantuan);
                Button biasabantuan = hbeli.findViewById(R.id.beli_jawaban);

                videobantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Ad sources are tried in a fixed order: the Facebook rewarded video
                        // first, then the Unity placement "rewardedVideo", then the Google rewarded
                        // video. The help dialog closes only when an ad is actually shown.
                        // Otherwise it stays open and a toast asks the user to retry.
                        if (facebookReward.isAdLoaded())
                        {
                            facebookReward.show();
                            builder.dismiss();
                        }
                        else if(UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Anime24.this,"rewardedVideo");
                            builder.dismiss();
                        } else if(rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Anime24.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

                // The direct route shows the plain clue at once, with no ad and no other check. It
                // makes bbiasa visible so the clue stays reachable, then closes the help dialog.
                biasabantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView tbantuan = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);

                        tbantuan.setText(getResources().getString(R.string.anime_biasa24));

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
                // Only outer whitespace is removed. Inner spacing must match exactly, so "BLEND
                // S" with two spaces is rejected.
                String jawabanku = jawaban.getText().toString().trim();

                // The success dialog and both toasts are built on every tap, whatever the outcome.
                // Only the dialog or toastSalah is then shown.
                final AlertDialog builder = new AlertDialog.Builder(Anime24.this).create();
                LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so after a correct answer the next button is the only way out of
                // the dialog.
                builder.setCancelable(false);
                builder.setView(h);

                // Centers the dialog by editing the window's attribute object in place.
                WindowManager.LayoutParams wmlp = builder.getWindow().getAttributes();
                wmlp.gravity = Gravity.CENTER;

                Button next = h.findViewById(R.id.next);

                next.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent pertanyaan = new Intent(Anime24.this, AllLevelanime.class);
                        builder.dismiss();
                        // With CLEAR_TOP, if AllLevelanime is already in the task, the activities
                        // above it, this one included, are finished instead of a new level list
                        // being stacked on top.
                        pertanyaan.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(pertanyaan);
                    }
                });

                View layoutSalah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toastSalah=new Toast(Anime24.this);
                toastSalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0); //rata tengah
                toastSalah.setView(layoutSalah);
                toastSalah.setDuration(Toast.LENGTH_SHORT);

                View layoutHampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toastHampir=new Toast(Anime24.this);
                toastHampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0); //rata tengah
                toastHampir.setView(layoutHampir);
                toastHampir.setDuration(Toast.LENGTH_SHORT);

                // This is an exact, case-sensitive comparison after the AllCaps filter. Leading or
                // trailing spaces are trimmed, so an answer typed with them still counts.
                // Both the spaced and the hyphenated spelling are accepted.
                if(jawabanku.equals("BLEND S") || jawabanku.equals("BLEND-S")){
                    // A correct answer writes through DBHelper1, and the database is closed right
                    // after the single update.
                    SQLiteDatabase db = new DBHelper1(Anime24.this).getWritableDatabase();
                    ContentValues dt = new ContentValues();
                    dt.put("id", "25");
                    dt.put("nama", "25");
                    dt.put("status", "true");

                    // update changes only an existing row whose id is the text '25'. If no such
                    // row exists, nothing is written and no error is raised. Answering correctly
                    // again just writes the same values again.
                    db.update("level1", dt, "id='25'", null);
                    db.close();

                    //facebook inters
                    if (facebookInters.isAdLoaded())
                    {
                        // Shown only if the Facebook interstitial finished loading; otherwise the
                        // step is skipped with no fallback network.
                        facebookInters.show();
                    }

                    // The success dialog is shown whether or not the interstitial appeared.
                    builder.show();

                } else {
                    // Any other input, including an empty field, shows the wrong-answer toast and
                    // leaves the level1 table untouched.
                    toastSalah.show();
                }

            }

        });



    }

    /**
     * Requests a Google rewarded ad for the reward_iklan unit. The result arrives through the
     * listener methods below, and of those only onRewarded has a body.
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

    @Override
    public void onRewardedVideoAdClosed() {

    }

    /**
     * Google's reward callback reveals the video clue in the same way as the Facebook and Unity
     * completion handlers: it builds a new dialog and swaps the help button for the clue button.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {

        //ketika iklan benar benar selesai ditonton dan kita bisa memberikan reward kepada user

        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView tjudul = hvideo.findViewById(R.id.nama_anime);
        TextView tbantuan = hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);

        tbantuan.setText(getResources().getString(R.string.anime_video24));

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
     * An inner class, so its callbacks can reach the activity's views and show dialogs. Only
     * onUnityAdsFinish has a body.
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
            // Skipped or errored videos earn nothing; only a COMPLETED finish reveals the clue.
            // The placement id s is not checked, so a completed finish from any placement counts.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime24.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Anime24.this).create();
            LayoutInflater inflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView tjudul = hvideo.findViewById(R.id.nama_anime);
            TextView tbantuan = hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);

            tbantuan.setText(getResources().getString(R.string.anime_video24));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // The finish callback can arrive after the user has left this level. Showing a dialog
            // on a finishing activity can throw, so the dialog is skipped then, but the button
            // swap above still happens.
            if (!Anime24.this.isFinishing())
                buildervideo.show();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }
}
