/*
 * Runs one level of the anime-guessing quiz: the player types a title, and a match unlocks the
 * next level in SQLite and opens a success dialog, while a miss shows a toast. onCreate wires the
 * whole screen: banner and interstitial ads, three rewarded-video sources, two prebuilt clue
 * dialogs, the help dialog and the answer check. The three reward callbacks, Facebook's
 * onRewardedVideoCompleted, the inner Unity listener and the activity's own onRewarded, all end in
 * the same state: the video-clue button is shown and the help button is hidden. Clue unlocks live
 * only in view visibility, so they are lost when the activity is recreated.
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
 * Question screen for one anime-guessing level. The typed answer is checked against fixed titles.
 * Clues come from a help dialog, earned by a rewarded ad (Facebook, then Unity, then AdMob through
 * this listener) or taken directly. A correct answer unlocks the next level in the local database.
 */
public class Anime1 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Answer field. Its AllCaps filter, set in onCreate, is what lets the check compare against
     * uppercase titles.
     */
    EditText jawaban;
    Button cek, bantuan, bvideo, bbiasa;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private AdView adFacebook;
    /**
     * Passed to UnityAds.initialize as its test-mode flag; false requests live ads.
     */
    private Boolean testMode=false;
    /**
     * Field initializer capturing the activity itself, so anonymous ad listeners can use it as a
     * Context without writing Anime1.this.
     */
    private Context mContext=this;
    private View bannerView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.AdView adView;
    /**
     * Kept as a field so onDestroy can hand the same instance to UnityAds.removeListener. UnityAds
     * is used through static methods, so the registration outlives this activity unless it is
     * removed.
     */
    private UnityAdsListener unityAdsListener;

    /**
     * Releases the Facebook and AdMob ad objects and removes the Unity listener before the activity
     * is torn down. The Facebook rewarded ad reference is also cleared.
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
            // Without this, a Unity finish event arriving after destruction would reach a listener
            // that shows dialogs on a dead activity.
            UnityAds.removeListener(unityAdsListener);
        }
        super.onDestroy();
    }

    /**
     * Order matters: the layout is set before any findViewById, each ad SDK is initialized before
     * its ads are created, and the reward listeners are attached before the ads load, so no
     * completion event is missed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime1);

        cek=findViewById(R.id.cek_jawaban);
        bantuan=findViewById(R.id.help);
        bvideo=findViewById(R.id.clue);
        jawaban=findViewById(R.id.edt_jawaban);
        bbiasa=findViewById(R.id.clue_biasa);
        // AllCaps rewrites letters as they are typed, so "seven deadly sins" arrives as "SEVEN
        // DEADLY SINS" and the case-sensitive equals checks still match.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        AudienceNetworkAds.initialize(this);

        // The Facebook banner is added into the container found by R.id.unityBanner and starts
        // loading at once; onDestroy destroys it.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer=findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters=new InterstitialAd(this,getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty, so a failed load is silent. The answer check just
        // skips the ad when isAdLoaded() is false.
        InterstitialAdListener interstitialAdListener=new InterstitialAdListener() {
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

        // First choice in the rewarded fallback chain. Its completion callback below grants the
        // same clue as the Unity and AdMob paths.
        facebookReward=new RewardedVideoAd(this,getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener=new com.facebook.ads.RewardedVideoAdListener() {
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

            // Runs when the Facebook video plays to the end. It builds a fresh dialog instead of
            // reusing buildervideo, then shows the video-clue button and hides help, so the clue
            // can be reopened without another ad.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog dialog=new AlertDialog.Builder(mContext).create();
                final LayoutInflater layoutInflater=getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View view=layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                //set transparent background
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(view);

                // Swapping the buttons makes the reward one-shot per activity: help, and with it
                // the ad buttons, can no longer be reached.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView nama_anime=view.findViewById(R.id.nama_anime),
                        nama_karakter=view.findViewById(R.id.nama_karakter);
                Button tutup=view.findViewById(R.id.tutup);
                nama_karakter.setText(getResources().getString(R.string.anime_video1));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        };
        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();

        // Unity reports a finished video through this listener, whose onUnityAdsFinish grants the
        // clue only on COMPLETED.
        unityAdsListener = new UnityAdsListener();
        UnityAds.initialize(this,
                getResources().getString(R.string.gameId),
                unityAdsListener,
                testMode);

        // Both clue buttons start hidden. bvideo appears after a rewarded video, and bbiasa after
        // the direct option in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        // The AdMob SDK is initialized with the app id string before any AdMob banner,
        // interstitial or rewarded request is made.
        MobileAds.initialize(this,getResources().getString(R.string.app_iklan));
        adView=new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // The banner that receives the request below is the view declared in the layout under
        // R.id.baner.
        adView=findViewById(R.id.baner);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        interstitialAd=new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequestInter=new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestInter);

        // The activity is its own AdMob listener, so onRewarded further down is the AdMob reward
        // path. loadReward is called only here, so one AdMob rewarded load is requested per
        // activity instance.
        rewardedVideoAd= MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // Built once and reused: each bvideo tap looks up the same views again, rewrites the same
        // text and listener, then shows this one dialog.
        final AlertDialog buildervideo=new AlertDialog.Builder(this).create();
        LayoutInflater layoutvideo=getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo=layoutvideo.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent); //this is optional
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Shared by the bbiasa button and the direct option in the help dialog. Both fill it with
        // anime_biasa1 before showing it.
        final AlertDialog builderbiasa=new AlertDialog.Builder(this).create();
        View hbiasa=getLayoutInflater().inflate(R.layout.dialog_clue_biasa,(ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent); //this is optional
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Shows the video clue again after it was earned; the button is visible only once a reward
        // callback has run.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView nama_anime=hvideo.findViewById(R.id.nama_anime),nama_karakter=hvideo.findViewById(R.id.nama_karakter);
                Button tutup=hvideo.findViewById(R.id.tutup);
                nama_karakter.setText(getResources().getString(R.string.anime_video1));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });
        // Reopens the plain clue. The button becomes visible only after the direct option in the
        // help dialog has been used.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView nama_anime=hbiasa.findViewById(R.id.nama_anime),nama_karakter=hbiasa.findViewById(R.id.nama_karakter);
                Button tutup=hbiasa.findViewById(R.id.tutup);
                nama_karakter.setText(getResources().getString(R.string.anime_biasa1));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });
        // The help dialog is rebuilt on every tap, so its two inner listeners always close the
        // instance that is currently open.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder=new AlertDialog.Builder(Anime1.this).create();
                final LayoutInflater layoutInflater3=getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h=layoutInflater3.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                //set transparent background
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();
                // The buttons are looked up after show(); their listeners are set while the dialog
                // is already open.
                Button video_bantuan=h.findViewById(R.id.video_bantuan),
                        beli_jawaban=h.findViewById(R.id.beli_jawaban);
                video_bantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Ad fallback order is the Facebook rewarded video first, then the Unity
                        // placement "rewardedVideo", then the AdMob rewarded video. The help dialog
                        // is dismissed only when an ad is actually shown, so the player can retry
                        // after the toast.
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Anime1.this,"rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Anime1.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Grants the plain clue at once, with no ad and no check: it reveals bbiasa, shows
                // builderbiasa and closes help. Unlike the video rewards, it leaves the help
                // button visible.
                beli_jawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Making bbiasa visible lets the player reopen this clue later without
                        // going back through help.
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView nama_anime=hbiasa.findViewById(R.id.nama_anime),nama_karakter=hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup=hbiasa.findViewById(R.id.tutup);
                        nama_karakter.setText(getResources().getString(R.string.anime_biasa1));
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
        // Each tap builds a new success dialog and the toast views before checking the answer,
        // even when the answer is wrong.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: "  seven deadly sins " becomes "  SEVEN DEADLY SINS " through the
                // filter, then "SEVEN DEADLY SINS" after trim, which matches the third title.
                String jwb = jawaban.getText().toString().trim();
                AlertDialog builder = new AlertDialog.Builder(Anime1.this).create();
                LayoutInflater layoutInflater1 = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = layoutInflater1.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                //set transparent background
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The success dialog cannot be cancelled, so the player has to leave through the
                // next button.
                builder.setCancelable(false);
                builder.setView(h);
                WindowManager.LayoutParams wmlp = builder.getWindow().getAttributes();
                wmlp.gravity = Gravity.CENTER;
                Button next=h.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog and reopens the level list, finishing this activity.
                        Intent intent=new Intent(Anime1.this,AllLevelanime.class);
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
                // The wrong-answer toast uses the dialog_salah layout, centered vertically.
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toast = new Toast(Anime1.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(layout);
                toast.setDuration(Toast.LENGTH_SHORT);
                LayoutInflater inflater1 = getLayoutInflater();
                View layout1 = inflater1.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toast1 = new Toast(Anime1.this);
                toast1.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast1.setView(layout1);
                toast1.setDuration(Toast.LENGTH_SHORT);
                // The match is exact and case-sensitive after trimming. Only these three spellings
                // pass, and extra inner spaces or punctuation fail.
                if (jwb.equals("NANATSU NO TAIZAI")||jwb.equals("THE SEVEN DEADLY SINS")||jwb.equals("SEVEN DEADLY SINS")) {
                    // A new helper and database handle are opened on each correct answer and the
                    // helper is closed right after the single update.
                    DBHelper1 myhelper = new DBHelper1(Anime1.this);
                    SQLiteDatabase sqLiteDatabase = myhelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    // The whole row is written: id and nama are rewritten to "2" and status
                    // becomes the string "true", which is how level 2 is stored as unlocked.
                    values.put("id", "2");
                    values.put("nama", "2");
                    values.put("status", "true");
                    // update only changes rows that already exist. If table level1 has no row with
                    // id '2', nothing is written and nothing is reported.
                    sqLiteDatabase.update("level1", values, "id='2'", null);
                    myhelper.close();
                    // The interstitial is optional: when it is not loaded, the success dialog
                    // appears with no ad.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    // Shown after the interstitial call, so a displayed ad covers the screen first
                    // and the success dialog is waiting when the ad closes.
                    builder.show();
                }
                else {
                    // Any non-matching answer, including an empty one, only shows this toast;
                    // nothing is saved.
                    toast.show();
                }
            }
        });
    }
    /**
     * Requests the AdMob rewarded video with the reward_iklan unit id. Its result is seen only
     * through isLoaded() in the help dialog.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),new AdRequest.Builder().build());
    }

    /**
     * The AdMob lifecycle callbacks below are empty. Only onRewarded acts, so load failures just
     * leave isLoaded() false and the chain ends in the toast.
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
     * AdMob reward path. It mirrors the Facebook completion handler: a toast, a new video-clue
     * dialog, bvideo shown and help hidden. The reward amount and type in rewardItem are ignored.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo=new AlertDialog.Builder(this).create();
        LayoutInflater layoutvideo=getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo=layoutvideo.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent); //this is optional
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        // Same button swap as the other two reward paths, so whichever network pays out, the
        // screen ends in the same state.
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView nama_anime=hvideo.findViewById(R.id.nama_anime),nama_karakter=hvideo.findViewById(R.id.nama_karakter);
        Button tutup=hvideo.findViewById(R.id.tutup);
        nama_karakter.setText(getResources().getString(R.string.anime_video1));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * Inner, non-static class, so its callbacks can reach the activity's buttons, resources and
     * isFinishing().
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsReady(String placementId) {
        }

        /**
         * placementId is not checked, so a completed video on any Unity placement grants the clue.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // SKIPPED and ERROR return early: the player gets neither the toast nor the clue, and
            // help stays visible so they can try again.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime1.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo=new AlertDialog.Builder(Anime1.this).create();
            LayoutInflater layoutvideo=getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo=layoutvideo.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent); //this is optional
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView nama_anime=hvideo.findViewById(R.id.nama_anime),nama_karakter=hvideo.findViewById(R.id.nama_karakter);
            Button tutup=hvideo.findViewById(R.id.tutup);
            nama_karakter.setText(getResources().getString(R.string.anime_video1));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // The callback can arrive while the activity is closing; showing a dialog on a
            // finishing activity is skipped here, though the button swap above still runs.
            if (!isFinishing()) buildervideo.show();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
