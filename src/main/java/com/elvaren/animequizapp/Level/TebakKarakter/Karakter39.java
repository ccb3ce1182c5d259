/*
 * Runs one character-guessing quiz level: the player types a name, and a correct answer marks the
 * next level's row as unlocked in the database and offers a return to the level list. Hints come
 * from a help dialog. Watching a rewarded ad (Facebook, then Unity, then AdMob) reveals the video
 * clue, and a second button shows the ordinary clue without an ad. Each route to a clue also
 * reveals a button that reopens it later. Ads are created and loaded in onCreate and released in
 * onDestroy, and the Unity listener is registered at initialisation and removed there too.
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
 * The activity is its own AdMob rewarded listener, the Unity listener is the nested class below,
 * and the Facebook listeners are anonymous classes in onCreate; all three reward routes end with
 * the same clue dialog and button swap.
 */
public class Karakter39 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * cek checks the answer and bantuan opens the help dialog. bvideo and bbiasa reopen the video
     * and ordinary clue dialogs; both start hidden and are shown only once that clue has been
     * earned.
     */
    Button cek, bantuan, bvideo,bbiasa;
    EditText jawaban;
    /**
     * Filled once in onCreate from this level's string resources. Only the Facebook reward
     * callback reads these fields; the other paths read the same resource ids directly, so every
     * route shows the same text.
     */
    String biasaBantuan, videoBantuan, kunciBantuan;
    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode =false;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private View bannerView;
    /**
     * Used inside the anonymous Facebook listeners, where this would refer to the listener rather
     * than the activity.
     */
    private Context mContext = this;
    /**
     * Kept in a field so onDestroy can unregister the same instance that was passed to
     * UnityAds.initialize.
     */
    private UnityAdsListener listener;

    @Override
    protected void onDestroy() {
        // Facebook and AdMob ad objects are released, and the Unity listener removed, before
        // super.onDestroy(). Only the Facebook rewarded ad is also nulled.
        if(adFacebook!=null) adFacebook.destroy();
        if (facebookInters != null) facebookInters.destroy();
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
        setContentView(R.layout.karakter39);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);
        // Uppercases typed letters so the answer check can compare against all-caps literals;
        // typing "shouko" reaches the check as "SHOUKO".
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        // The listener is passed at initialisation so that finish events for Unity ads arrive in
        // UnityAdsListener; whether the "rewardedVideo" placement is ready is polled later from
        // the help dialog.
        listener = new UnityAdsListener();UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        videoBantuan =getString(R.string.karakter_video39);
        biasaBantuan = getString(R.string.karakter_biasa39);
        kunciBantuan = getString(R.string.karakter_kunci39);

        //FACEBOOK
        AudienceNetworkAds.initialize(this);

        //Facebook Banner
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner goes into the container with id unityBanner, while the AdMob banner
        // uses its own layout view, baner.
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        //Facebook Interstitial
        facebookInters = new InterstitialAd( Karakter39.this, getString(R.string.facebook_inters_id));
        // Every callback is empty, so nothing reacts to load errors. The interstitial is loaded
        // once here and shown only after a correct answer, and only if it has loaded by then.
        InterstitialAdListener interstitialListener = new InterstitialAdListener() {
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
        facebookInters.setAdListener(interstitialListener);
        facebookInters.loadAd();

        // First choice when the player asks for a video clue in the help dialog.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {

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

            // Builds a new clue dialog instead of reusing buildervideo, then swaps the help button
            // for bvideo so the clue can be reopened without another ad.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog builderrw = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builderrw.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                builderrw.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builderrw.setCancelable(true);
                builderrw.setView(hvideo);
                // With bantuan gone, no further ad or ordinary clue can be requested from this
                // screen.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                final TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView bantuanAnime = (TextView) hvideo.findViewById(R.id.nama_karakter);
                final Button btnDialog = (Button) hvideo.findViewById(R.id.tutup);
                namaAnime.setText(kunciBantuan);
                bantuanAnime.setText(videoBantuan);
                btnDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderrw.dismiss();
                    }
                });
                builderrw.show();

            }

            @Override
            public void onRewardedVideoClosed() {

            }
        };
        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();

        // Both clue buttons stay hidden until earned: the reward paths reveal bvideo, and the
        // ordinary-clue button in the help dialog reveals bbiasa.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // The banner that gets loaded, and later destroyed in onDestroy, is the layout's view with
        // id baner found here.
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest requestinter = new AdRequest.Builder().build();
        interstitialAd.loadAd(requestinter);
        // The activity is registered as listener, so an AdMob reward arrives in onRewarded; the ad
        // itself is requested in loadReward.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        //==========DIALOG==========

        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Shared by the bbiasa button and the ordinary-clue button in the help dialog, so both
        // open the same dialog instance.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater1 = getLayoutInflater();
        final View hbiasa = layoutInflater1.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        //============================

        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Views are looked up and texts set again on each click, and the close listener is
                // replaced each time; it always dismisses the same buildervideo.
                final TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView bantuanAnime = (TextView) hvideo.findViewById(R.id.nama_karakter);
                final Button btnDialog = (Button) hvideo.findViewById(R.id.tutup);
                namaAnime.setText(getResources().getString(R.string.karakter_kunci39));
                bantuanAnime.setText(getResources().getString(R.string.karakter_video39));
                btnDialog.setOnClickListener(new View.OnClickListener() {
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
                // Same pattern as bvideo, using the ordinary clue text and the shared
                // builderbiasa.
                final TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                final TextView bantuanAnime = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                final Button btnDialog = (Button) hbiasa.findViewById(R.id.tutup);
                namaAnime.setText(getResources().getString(R.string.karakter_kunci39));
                bantuanAnime.setText(getResources().getString(R.string.karakter_biasa39));
                btnDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // A new help dialog is created on every click; its two buttons choose between the ad-based
        // video clue and the ordinary clue.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Karakter39.this).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                // Looked up in the inflated view after show; each listener closes over this
                // particular builder so it can dismiss the dialog it belongs to.
                Button btnvideo = (Button) h.findViewById(R.id.video_bantuan);
                Button btnbiasa = (Button) h.findViewById(R.id.beli_jawaban);
                btnvideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook's rewarded ad is tried first, then the Unity placement
                        // "rewardedVideo", then AdMob. If none is ready, the help dialog stays open
                        // so the user can try again.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Karakter39.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Karakter39.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Ordinary clue without an ad: it reveals bbiasa but leaves bantuan visible, so
                // the help dialog can still be used to earn the video clue.
                btnbiasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);

                        final TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        final TextView bantuanAnime = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        final Button btnDialog = (Button) hbiasa.findViewById(R.id.tutup);
                        namaAnime.setText(getResources().getString(R.string.karakter_kunci39));
                        bantuanAnime.setText(getResources().getString(R.string.karakter_biasa39));
                        btnDialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        // The help dialog closes only after the clue dialog is shown, so the
                        // player sees the clue right away.
                        builder.dismiss();
                    }
                });
            }
        });

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compared exactly after the AllCaps filter and trimming. Extra inner spaces, other
                // separators or an empty field never count as correct or close.
                String jawab = jawaban.getText().toString().trim();

                //Dialog pas Benar
                final AlertDialog builder = new AlertDialog.Builder(Karakter39.this).create();
                LayoutInflater layoutInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = layoutInflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so back or an outside tap cannot close it; the next button is
                // the only way out.
                builder.setCancelable(false);
                builder.setView(h);
                builder.getWindow().getAttributes().gravity= Gravity.CENTER;
                //Tombol next di Dialog Benar
                Button btnsubmit = (Button) h.findViewById(R.id.next);
                btnsubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent intent = new Intent(Karakter39.this, AllLevelkarakter.class);
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                //Pas Salah
                View hsalah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast salah = new Toast(Karakter39.this);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setView(hsalah);
                salah.setDuration(Toast.LENGTH_SHORT);
                //Pas Hampir
                View hhampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast hampir = new Toast(Karakter39.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(hhampir);
                hampir.setDuration(Toast.LENGTH_SHORT);
                // Both name orders are accepted. Typing "shouko nishimiya " reaches here as
                // "SHOUKO NISHIMIYA" after AllCaps and trim, which matches the second literal.
                if (jawab.equals("NISHIMIYA SHOUKO") || jawab.equals("SHOUKO NISHIMIYA")) {
                    // Unlocks the next level by setting status to "true" on the row whose id is
                    // '40', also writing "40" into id and nama. If no such row exists, the update
                    // changes nothing and raises no error. The database is opened and closed for
                    // each correct answer.
                    SQLiteDatabase s = new DBHelper(Karakter39.this).getWritableDatabase();
                    ContentValues c = new ContentValues();
                    c.put("id", "40");
                    c.put("nama", "40");
                    c.put("status", "true");
                    s.update("level", c, "id='40'" , null);
                    s.close();
                    // The interstitial is shown if ready and the result dialog is shown straight
                    // after, without waiting for the ad to be dismissed.
                    if(facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    builder.show();

                } else if(jawab.equals("SHOUKO") || jawab.equals("NISHIMIYA")) {
                    hampir.show();
                    } else{
                        salah.show();
                    }
                }
        });
    }

    /**
     * Called only from onCreate, so the AdMob rewarded ad for the reward_iklan unit is requested
     * once per activity instance.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),new AdRequest.Builder().build());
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
     * AdMob reward: gives the same result as the Facebook and Unity paths, namely a fresh clue
     * dialog, bvideo shown and bantuan hidden.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        final TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
        final TextView bantuanAnime = (TextView) hvideo.findViewById(R.id.nama_karakter);
        final Button btnDialog = (Button) hvideo.findViewById(R.id.tutup);
        namaAnime.setText(getResources().getString(R.string.karakter_kunci39));
        bantuanAnime.setText(getResources().getString(R.string.karakter_video39));
        btnDialog.setOnClickListener(new View.OnClickListener() {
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
     * Registered through UnityAds.initialize in onCreate and removed in onDestroy, so its
     * callbacks stop once the activity is destroyed.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * Runs when any Unity placement finishes. The placement id is not checked, but only a
         * COMPLETED finish reveals the video clue.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // A skipped or failed ad returns here without showing the clue or changing which
            // buttons are visible.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter39.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter39.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            final TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
            final TextView bantuanAnime = (TextView) hvideo.findViewById(R.id.nama_karakter);
            final Button btnDialog = (Button) hvideo.findViewById(R.id.tutup);
            namaAnime.setText(getResources().getString(R.string.karakter_kunci39));
            bantuanAnime.setText(getResources().getString(R.string.karakter_video39));
            btnDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // Showing is skipped while the activity is finishing, because a dialog needs a live
            // activity window and the ad can finish after the player has left the level.
            if(!isFinishing()){
                buildervideo.show();
            }
        }

        /**
         * Ready events are ignored; the help dialog polls UnityAds.isReady("rewardedVideo") at the
         * moment the player asks.
         */
        @Override
        public void onUnityAdsReady(String s) {
        }
    }
}
