/*
 * One quiz level of a character-guessing game: the player types a name, the check button compares
 * it with a few fixed spellings, and a correct answer saves progress to shared preferences and
 * opens a dialog that leads back to the level list. onCreate loads the level's clue strings,
 * starts the Facebook, Unity and Google ad SDKs, and wires every button listener. The help button
 * opens a dialog with two routes to a clue: a rewarded video tried across the three networks, or a
 * direct button that reveals the plain clue at once. The Facebook completion, Google onRewarded
 * and Unity COMPLETED callbacks each show the video clue dialog, make the video-clue button
 * visible and hide the help button, so that clue can be reopened later without another ad.
 * onDestroy releases the ad objects and unregisters the Unity listener.
 */
package com.elvaren.animequizapp.Level.TebakKarakter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.elvaren.animequizapp.Activity.HomeActivity;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * The activity is its own Google RewardedVideoAdListener, so the Google rewarded instance set up
 * in onCreate calls back into the methods of this class; the Facebook and Unity ads use separate
 * listener objects.
 */
public class Karakter75 extends AppCompatActivity implements RewardedVideoAdListener {
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * context, activity and mContext all refer to this activity; the anonymous listeners use them
     * because inside those classes "this" means the listener, not the activity.
     */
    Context context = this;
    Activity activity = this;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.AdView adView;
    private View bannerView;
    private Context mContext = this;
    /**
     * Loaded once in onCreate from level-specific resources; kunciBantuan fills the anime-name
     * field of both clue dialogs, videoBantuan fills the character field of the video clue, and
     * biasaBantuan fills the character field of the plain clue.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;
    /**
     * Passed as the test-mode flag to UnityAds.initialize; false requests normal ads.
     */
    private Boolean testMode = false;
    /**
     * Kept in a field so onDestroy can pass the same instance to UnityAds.removeListener that
     * onCreate registered at initialization.
     */
    private IUnityAdsListener unityAdsListener;

    @Override
    protected void onDestroy() {
        // Each release is null-checked, so teardown still runs when an ad object was never
        // created.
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
        // The parent teardown runs only after every ad object has been released.
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter75);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);

        videoBantuan = getString(R.string.karakter_video75);
        biasaBantuan = getString(R.string.karakter_biasa75);
        kunciBantuan = getString(R.string.karakter_kunci75);


        // The AllCaps filter turns typed letters into capitals as they are entered, which the
        // check relies on because its accepted answers are upper case and compared with equals;
        // typing "kiyotaka" stores "KIYOTAKA".
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});


        unityAdsListener = new UnityAdsListener();

        // Registers unityAdsListener at start-up, so its onUnityAdsFinish later receives the
        // result of the "rewardedVideo" placement shown from the help dialog.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);


        // Audience Network is initialized before any Facebook ad object is built below.
        AudienceNetworkAds.initialize(this);
        // The Facebook banner is placed in the container with id unityBanner and requested right
        // away.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        // The interstitial's listener callbacks all have empty bodies; the ad is requested once
        // here and shown only on a correct answer, and only if isAdLoaded reports it ready.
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
        com.facebook.ads.RewardedVideoAdListener facebookRwd = new com.facebook.ads.RewardedVideoAdListener() {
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

            // Runs when a Facebook rewarded video finishes: it shows a success toast and builds a
            // fresh video clue dialog each time, rather than reusing buildervideo.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                final androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View v = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(v);

                // Swapping the buttons ends the ad route for this level: help disappears and the
                // video-clue button reopens the same clue on demand.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView nama_anime = v.findViewById(R.id.nama_anime);
                TextView nama_karakter = v.findViewById(R.id.nama_karakter);
                Button tutup = v.findViewById(R.id.tutup);

                nama_anime.setText(kunciBantuan);
                nama_karakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        };
        facebookReward.setAdListener(facebookRwd);
        facebookReward.loadAd();

        // Both clue buttons start hidden; bvideo appears only after a reward callback and bbiasa
        // only after the direct-clue button in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // The Google SDK is initialized with the app id resource before its banner, interstitial
        // and rewarded ads are requested.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));

        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);

        // The rewarded instance reports to this activity's listener methods, and loadReward
        // requests the first video with the reward_iklan unit.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // buildervideo and builderbiasa are built once here and reused by later clicks; each click
        // refills the same inflated view before showing it again.
        final androidx.appcompat.app.AlertDialog buildervideo = new androidx.appcompat.app.AlertDialog.Builder(context).create();
        LayoutInflater inflater1 = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflater1.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // builderbiasa is shared by the bbiasa button and the help dialog's direct-clue button, so
        // both routes show one dialog instance.
        final androidx.appcompat.app.AlertDialog builderbiasa = new androidx.appcompat.app.AlertDialog.Builder(context).create();
        LayoutInflater inflater2 = getLayoutInflater();
        View hbiasa = inflater2.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text fields and close handler are set again on every click, from strings
                // fixed in onCreate, so each showing displays the same clue.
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
        });

        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The plain clue pairs kunciBantuan with biasaBantuan, while the video clue pairs
                // it with videoBantuan.
                TextView nama_anime = hbiasa.findViewById(R.id.nama_anime);
                TextView nama_karakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);

                nama_anime.setText(kunciBantuan);
                nama_karakter.setText(biasaBantuan);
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
                // A new help dialog is built on each press, so the inner button listeners below
                // close the instance that was just shown.
                final androidx.appcompat.app.AlertDialog builder = new androidx.appcompat.app.AlertDialog.Builder(context).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                Button button_video = h.findViewById(R.id.video_bantuan);
                Button button_beli = h.findViewById(R.id.beli_jawaban);

                button_video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook is tried first, Unity second and Google third. If none has an ad
                        // ready, only a toast appears, and the dialog stays open so the player can
                        // try again.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(activity, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(context, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Reveals the plain clue with no ad: bbiasa is made visible for later reopening,
                // the shared plain clue dialog is shown, and the help dialog closes, while the
                // help button itself stays visible.
                button_beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView nama_anime = hbiasa.findViewById(R.id.nama_anime);
                        TextView nama_karakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);

                        nama_anime.setText(kunciBantuan);
                        nama_karakter.setText(biasaBantuan);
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
            public void onClick(View view) {
                // The comparison is exact after trimming. A doubled space makes even a full
                // correct name fall through to the wrong-answer toast.
                String jawab = jawaban.getText().toString().trim();
                // The success dialog and both result toasts are built on every press, although at
                // most one of them is shown.
                final androidx.appcompat.app.AlertDialog builder = new androidx.appcompat.app.AlertDialog.Builder(context).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so the next button is the only way out of the success dialog.
                builder.setCancelable(false);
                builder.setView(h);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = (Button) h.findViewById(R.id.next);

                next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // FLAG_ACTIVITY_CLEAR_TOP makes Android finish any activities above an
                    // existing level-list instance in the task and bring that instance forward
                    // instead of stacking a new one.
                    Intent intent = new Intent(context, AllLevelkarakter.class);
                    builder.dismiss();
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            });

                LayoutInflater inflater2 = getLayoutInflater();
                View h2 = inflater2.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                // A custom-view toast shows the inflated wrong-answer layout, centered vertically.
                Toast toastSalah = new Toast(context);
                toastSalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastSalah.setView(h2);
                toastSalah.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflater3 = getLayoutInflater();
                View h3 = inflater3.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toastHampir = new Toast(context);
                toastHampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastHampir.setView(h3);
                toastHampir.setDuration(Toast.LENGTH_SHORT);

                // Full name in either order is correct; a single part of the name is "almost"
                if (jawab.equals("KIYOTAKA AYANOKOUJI") || jawab.equals("AYANOKOUJI KIYOTAKA") || jawab.equals("KIYOTAKA AYANOKOJI") || jawab.equals("AYANOKOJI KIYOTAKA")) {
                    // Example: a stored levelNow of 40 becomes 76, a stored 90 stays 90, and a
                    // missing key reads as 0 and becomes 76.
                    SharedPreferences.Editor editor = getSharedPreferences(HomeActivity.myShared, MODE_PRIVATE).edit();
                    // 76 is the level that follows this one. A higher level already saved is kept.
                    editor.putInt("levelNow", Math.max(getSharedPreferences(HomeActivity.myShared, MODE_PRIVATE).getInt("levelNow", 0), 76));
                    editor.apply();
                    // The interstitial is shown only when already loaded; the success dialog is
                    // shown in both cases.
                    if (facebookInters.isAdLoaded())
                    {
                        facebookInters.show();
                    }
                    builder.show();
                } else if (jawab.equals("KIYOTAKA") || jawab.equals("AYANOKOUJI") || jawab.equals("AYANOKOJI")) {
                    // For example, "AYANOKOUJI" alone shows this toast, while "AYANOKOUJI K"
                    // matches nothing and shows the wrong-answer toast.
                    toastHampir.show();
                } else {
                    // Anything else, including an empty field that trims to "", shows the
                    // wrong-answer toast.
                    toastSalah.show();
                }

            }
        });
    }

    /**
     * Requests a Google rewarded video with the reward_iklan unit; in this class it is called only
     * from onCreate.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * The Google rewarded callbacks other than onRewarded have empty bodies, so loading, opening,
     * closing and load failures change nothing on screen.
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
     * Google calls this when the user earns the reward; like the Facebook completion path, it
     * shows a toast, builds a fresh video clue dialog and swaps the help button for the video-clue
     * button.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final androidx.appcompat.app.AlertDialog buildervideo = new androidx.appcompat.app.AlertDialog.Builder(context).create();
        LayoutInflater inflater1 = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflater1.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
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
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {
        
    }

    /**
     * An inner, non-static class, so its callbacks can reach the activity's fields and methods
     * such as getLayoutInflater and isFinishing.
     */
    public class UnityAdsListener implements IUnityAdsListener{
        @Override
        public void onUnityAdsReady(String zoneId) {

        }

        @Override
        public void onUnityAdsStart(String zoneId) {

        }

        /**
         * Only a COMPLETED finish reveals the clue and swaps the buttons. Other FinishState values
         * return at once.
         */
        @Override
        public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(context, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final androidx.appcompat.app.AlertDialog buildervideo = new androidx.appcompat.app.AlertDialog.Builder(context).create();
            LayoutInflater inflater1 = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = inflater1.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            // Made visible before the dialog is shown, so the button swap still happens when the
            // dialog is skipped for a finishing activity.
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

            // The finish callback can arrive after the activity has started finishing; the dialog
            // is then not shown, because it needs the activity's window.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

        }
    }
}
