/*
 * Runs quiz level 39 of the anime guessing game. The player types a title into an upper-casing
 * text field and checks it, and a match marks level 40 as unlocked in the local SQLite table
 * before a success dialog leads back to the level list. A help button offers two clues: one shown
 * at once from the help dialog, and one earned by watching a rewarded video from Facebook Audience
 * Network, Unity Ads or AdMob, tried in that order. Each network's completion callback shows the
 * same video clue dialog, reveals the button that reopens it and hides the help button. onCreate
 * sets up the ads and click handlers, and onDestroy releases the ad objects.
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
 * The activity is itself the AdMob rewarded video listener, so the overridden callbacks below
 * receive AdMob events. Facebook and Unity events go to separate listener objects created in
 * onCreate.
 */
public class Anime39 extends AppCompatActivity implements RewardedVideoAdListener{

    Button cek;
    /**
     * bantuan opens the help dialog. bvideo and bbiasa reopen the video and ordinary clues, and
     * they stay hidden until the player earns or picks that clue.
     */
    Button bantuan, bbiasa, bvideo;
    EditText jawaban;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Clue text for the video reward, read in onCreate and used by the Facebook completion
     * callback. The AdMob and Unity callbacks read the same string resource again, so the three
     * show the same text.
     */
    String videoBantuan;
    String biasaBantuan;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private View bannerView;
    private com.google.android.gms.ads.AdView adView;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;

    /**
     * The field initialiser captures the activity itself, so anonymous listeners can use it as a
     * Context without writing Anime39.this.
     */
    private Context mContext = this;

    /**
     * Passed to UnityAds.initialize, where false asks for live rather than test ads.
     */
    private Boolean testMode = false;
    /**
     * Kept in a field so onDestroy can remove the same instance from UnityAds.
     */
    private UnityAdsListener unityAdsListener;

    @Override
    protected void onDestroy() {
        // Each Facebook and AdMob ad is destroyed to release it before the activity goes away, and
        // the Unity listener is removed. The null checks cover an onCreate that stopped early.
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



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime39);

        cek = (Button)findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = (Button)findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = (Button)findViewById(R.id.clue_biasa);
        // setFilters replaces any filters already on the field. AllCaps upper-cases every typed
        // letter, and the exact-match answer check below relies on that.
        jawaban.setFilters(new InputFilter[] {
                new InputFilter.AllCaps()
        });

        // Unity is initialised with the game id resource and this listener. The help video button
        // later checks whether its "rewardedVideo" placement is ready.
        unityAdsListener = new UnityAdsListener();
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

        // These are level-specific clue strings; the click handlers and reward callbacks also read
        // the resources ending in 39 directly.
        videoBantuan = getString(R.string.anime_video39);
        biasaBantuan = getString(R.string.anime_biasa39);

        AudienceNetworkAds.initialize(this);
        // The Facebook banner is added into the layout container with id unityBanner and loaded
        // straight away.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout ll = findViewById(R.id.unityBanner);
        ll.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback is empty. The interstitial is shown only after a correct answer, and only
        // if it has finished loading by then.
        InterstitialAdListener listener = new InterstitialAdListener() {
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
        facebookInters.setAdListener(listener);

        facebookInters.loadAd();

        // The Facebook rewarded video is the first choice in the help video cascade.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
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

            // Builds a fresh clue dialog on each completion rather than reusing the one from
            // onCreate. It then swaps the help button for the clue button, so the clue can be
            // reopened without another ad.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflater.inflate(R.layout.dialog_clue_video,
                        (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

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

            }
        });

        facebookReward.loadAd();

        // Both clue buttons start hidden. bvideo appears after a completed rewarded video, and
        // bbiasa after the direct clue choice in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // AdMob is initialised with the app id resource before its banner, interstitial and
        // rewarded ad are requested.
        MobileAds.initialize(this,
                getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // The field is reassigned to the banner declared in the layout under baner. That view is
        // the one loaded here and destroyed in onDestroy.
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adInterRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adInterRequest);

        // The AdMob rewarded instance reports to this activity's own callbacks and is the last
        // option in the help video cascade.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        loadReward();

        // The two clue dialogs are built once here and reused by the clue buttons and the help
        // dialog, so repeated taps show the same dialog with its text set again.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        // As in every dialog in this class, the title is removed and the window background made
        // transparent, so only the inflated layout is visible. requestWindowFeature has to run
        // before the dialog is shown.
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflater.inflate(R.layout.dialog_clue_video,
                (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);


        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflater1 = getLayoutInflater();
        View hbiasa = inflater1.inflate(R.layout.dialog_clue_biasa,
                (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the video clue after it was earned, looking up the views in the shared inflated
        // layout on each tap.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                nama_karakter.setText(getResources().getString(R.string.anime_video39));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Reopens the ordinary clue after it has been chosen once from the help dialog.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView nama_anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                nama_karakter.setText(getResources().getString(R.string.anime_biasa39));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // A new help dialog is built on each tap, so its two buttons always act on the dialog
        // currently on screen.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(Anime39.this).create();
                LayoutInflater inflater2 = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View view1 = inflater2.inflate(R.layout.dialog_bantuan,
                        (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(view1);
                builder.show();

                Button video_bantuan = (Button)view1.findViewById(R.id.video_bantuan);
                Button beli_jawaban = (Button)view1.findViewById(R.id.beli_jawaban);

                video_bantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tries the Facebook rewarded ad first, then the Unity "rewardedVideo"
                        // placement, then the AdMob rewarded ad. The help dialog closes only when
                        // an ad actually starts, so the player can try again after the toast.
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        }
                        else if (UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Anime39.this, "rewardedVideo");
                            builder.dismiss();
                        }
                        else if (rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();
                        }
                        else {
                            Toast.makeText(Anime39.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Shows the ordinary clue straight away without any ad and reveals bbiasa so the
                // clue can be reopened later. The help dialog is dismissed after the clue dialog
                // is shown.
                beli_jawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView nama_anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView nama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                        nama_karakter.setText(getResources().getString(R.string.anime_biasa39));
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

        // Builds the success dialog and the wrong-answer toast on every tap, then compares the
        // trimmed text with the accepted answers.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String jawab = jawaban.getText().toString().trim();
                final AlertDialog builderBenar = new AlertDialog.Builder(Anime39.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builderBenar.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View viewBenar = inflater.inflate(R.layout.dialog_benar,
                        (ViewGroup) findViewById(R.id.benar_root));
                builderBenar.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The dialog is not cancelable, so the player leaves it only through the next
                // button.
                builderBenar.setCancelable(false);
                builderBenar.setView(viewBenar);
                builderBenar.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button next = (Button) viewBenar.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog and goes to the level list, finishing this activity.
                        Intent intent = new Intent(Anime39.this, AllLevelanime.class);
                        builderBenar.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
                // The wrong-answer toast uses a custom inflated view centred vertically, so it is
                // shown through setView instead of a plain text toast.
                View salahView = getLayoutInflater().inflate(R.layout.dialog_salah,
                        (ViewGroup) findViewById(R.id.salah_root));

                final Toast salah = new Toast(Anime39.this);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setView(salahView);
                salah.setDuration(Toast.LENGTH_SHORT);

                View hampirView = getLayoutInflater().inflate(R.layout.dialog_hampir,
                        (ViewGroup) findViewById(R.id.hampir_root));

                final Toast hampir = new Toast(Anime39.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(hampirView);
                hampir.setDuration(Toast.LENGTH_SHORT);

                // Only these exact strings pass. The AllCaps filter has already upper-cased the
                // typed text and surrounding spaces are trimmed, so "DANMACHI " with a trailing
                // space also passes.
                if ((jawab.equals("DANMACHI"))||(jawab.equals("DANMACHI!"))) {
                    // Unlock the next level
                    SQLiteDatabase db = new DBHelper1(Anime39.this).getWritableDatabase();
                    ContentValues values = new ContentValues();
                    // Updates the row whose id is '40' in table level1, writing status as the text
                    // "true" and rewriting id and nama with the same "40". If no such row exists,
                    // nothing changes and nothing is inserted. For example, typing "danmachi"
                    // becomes "DANMACHI" through the filter, matches, and sets row 40's status.
                    values.put("id", "40");
                    values.put("nama", "40");
                    values.put("status", "true");
                    db.update("level1", values, "id='40'", null);
                    db.close();
                    // The Facebook interstitial appears only if it has loaded. The success dialog
                    // is shown either way, so the level still completes when no ad is ready.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    builderBenar.show();
                } else {
                    salah.show();
                }
            }
        });

    }
    /**
     * Requests the AdMob rewarded ad with the reward unit id resource. It is called only from
     * onCreate, after rewardedVideoAd has been assigned and given its listener.
     */
    private void loadReward(){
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
     * AdMob reward callback. It has the same effect as the Facebook and Unity completions: a newly
     * built clue dialog, bvideo shown and bantuan hidden.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_clue_video,
                (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(view);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView nama_anime = (TextView) view.findViewById(R.id.nama_anime);
        TextView nama_karakter = (TextView) view.findViewById(R.id.nama_karakter);
        Button tutup = (Button) view.findViewById(R.id.tutup);

        nama_karakter.setText(getResources().getString(R.string.anime_video39));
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
     * An inner, non-static class, so its callbacks can reach the activity's buttons and resources.
     * Only the finish callback does anything.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {
            // Optional actions to take when a video ad starts playing.
        }

        /**
         * Unity reports the end of any placement here, and the check below means only a fully
         * watched ad grants the clue.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            // SKIPPED and ERROR results return without giving a clue or changing any button.
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime39.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Anime39.this).create();
            LayoutInflater inflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = inflater.inflate(R.layout.dialog_clue_video,
                    (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);

            nama_karakter.setText(getResources().getString(R.string.anime_video39));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // The finish callback can arrive after the activity has begun finishing. Showing a
            // dialog then could fail because its window is going away.
            if (!isFinishing()){
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }
    }

}
