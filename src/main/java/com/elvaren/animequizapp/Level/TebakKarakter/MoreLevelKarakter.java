/*
 * Runs one level (76 to 85) of the character-guessing quiz: the question, accepted answers and two
 * clue texts are picked from resources by the "level" intent extra, and the player's typed answer
 * is checked against that answer list. A correct answer saves level progress in shared
 * preferences, may show a Facebook interstitial, and offers a button back to the level list. A
 * help dialog either reveals the plain clue at once or plays a rewarded video from Facebook, Unity
 * or AdMob, in that order of preference. Each of the three reward callbacks swaps the help button
 * for a video-clue button and shows the video clue. onDestroy releases every ad object created in
 * onCreate.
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

import java.util.Arrays;

/**
 * The activity is itself the AdMob rewarded-video listener, so onRewarded below is AdMob's reward
 * path; Facebook's and Unity's rewards come through the anonymous listener and the inner
 * UnityAdsListener.
 */
public class MoreLevelKarakter extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * cek checks the answer, bantuan opens the help dialog, and bvideo and bbiasa reopen the video
     * clue and the plain clue once the player has unlocked them.
     */
    Button cek, bantuan,bvideo,bbiasa;
    EditText jawaban;
    TextView pertanyaanText, levelText;
    /**
     * All five strings are set only by the level branches in onCreate, so they stay null for a
     * level outside 76 to 85.
     */
    String levelSekarang, videoBantuan, biasaBantuan,kunciBantuan, pertanyaanBro;
    /**
     * Accepted answers for the current level; any one exact match counts as correct.
     */
    String[] listJawaban;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;

    /**
     * Passed as the test-mode flag to UnityAds.initialize.
     */
    private Boolean testMode = false;

    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private com.facebook.ads.AdView adFacebook;
    /**
     * context, activity and mContext all refer to this activity; the anonymous listeners use them
     * in place of a qualified this.
     */
    Context context = this;
    Activity activity = this;
    private View bannerView;
    private Context mContext = this;
    /**
     * Kept so onDestroy can unregister the same listener object that was given to
     * UnityAds.initialize.
     */
    private UnityAdsListener listener;


    /**
     * Releases the banners, the Facebook interstitial and rewarded ads, and the AdMob rewarded ad,
     * then unregisters the Unity listener so no finish callback tries to build a dialog on this
     * finished activity.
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
        setContentView(R.layout.activity_more_level_karakter);

        cek  = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        pertanyaanText = findViewById(R.id.pertanyaan);
        levelText = findViewById(R.id.tingkatLevel);
        bbiasa = findViewById(R.id.clue_biasa);

        // The extra must be present, because equals is called on it directly; a missing extra
        // throws a NullPointerException here.
        levelSekarang = getIntent().getStringExtra("level");
        levelText.setText("LEVEL "+levelSekarang);

        // Each branch reads resources with the same number suffix, so level "80" loads
        // karakter_soal80, karakter_jawaban80 and the three clue strings ending in 80. Adding a
        // level means adding a branch and its resources.
        if(levelSekarang.equals("76")){
            videoBantuan = getString(R.string.karakter_video76);
            biasaBantuan = getString(R.string.karakter_biasa76);
            kunciBantuan = getString(R.string.karakter_kunci76);
            pertanyaanBro= getString(R.string.karakter_soal76);
            listJawaban = getResources().getStringArray(R.array.karakter_jawaban76);
            pertanyaanText.setText(pertanyaanBro);
        }
        else if(levelSekarang.equals("77")){
            videoBantuan = getString(R.string.karakter_video77);
            biasaBantuan = getString(R.string.karakter_biasa77);
            kunciBantuan = getString(R.string.karakter_kunci77);
            pertanyaanBro= getString(R.string.karakter_soal77);
            listJawaban = getResources().getStringArray(R.array.karakter_jawaban77);
            pertanyaanText.setText(pertanyaanBro);
        }else if(levelSekarang.equals("78")){
            videoBantuan = getString(R.string.karakter_video78);
            biasaBantuan = getString(R.string.karakter_biasa78);
            kunciBantuan = getString(R.string.karakter_kunci78);
            pertanyaanBro= getString(R.string.karakter_soal78);
            listJawaban = getResources().getStringArray(R.array.karakter_jawaban78);
            pertanyaanText.setText(pertanyaanBro);
        }else if(levelSekarang.equals("79")){
            videoBantuan = getString(R.string.karakter_video79);
            biasaBantuan = getString(R.string.karakter_biasa79);
            kunciBantuan = getString(R.string.karakter_kunci79);
            pertanyaanBro= getString(R.string.karakter_soal79);
            listJawaban = getResources().getStringArray(R.array.karakter_jawaban79);
            pertanyaanText.setText(pertanyaanBro);
        }else if(levelSekarang.equals("80")){
            videoBantuan = getString(R.string.karakter_video80);
            biasaBantuan = getString(R.string.karakter_biasa80);
            kunciBantuan = getString(R.string.karakter_kunci80);
            pertanyaanBro= getString(R.string.karakter_soal80);
            listJawaban = getResources().getStringArray(R.array.karakter_jawaban80);
            pertanyaanText.setText(pertanyaanBro);
        }else if(levelSekarang.equals("81")){
            videoBantuan = getString(R.string.karakter_video81);
            biasaBantuan = getString(R.string.karakter_biasa81);
            kunciBantuan = getString(R.string.karakter_kunci81);
            pertanyaanBro= getString(R.string.karakter_soal81);
            listJawaban = getResources().getStringArray(R.array.karakter_jawaban81);
            pertanyaanText.setText(pertanyaanBro);
        }else if(levelSekarang.equals("82")){
            videoBantuan = getString(R.string.karakter_video82);
            biasaBantuan = getString(R.string.karakter_biasa82);
            kunciBantuan = getString(R.string.karakter_kunci82);
            pertanyaanBro= getString(R.string.karakter_soal82);
            listJawaban = getResources().getStringArray(R.array.karakter_jawaban82);
            pertanyaanText.setText(pertanyaanBro);
        }else if(levelSekarang.equals("83")){
            videoBantuan = getString(R.string.karakter_video83);
            biasaBantuan = getString(R.string.karakter_biasa83);
            kunciBantuan = getString(R.string.karakter_kunci83);
            pertanyaanBro= getString(R.string.karakter_soal83);
            listJawaban = getResources().getStringArray(R.array.karakter_jawaban83);
            pertanyaanText.setText(pertanyaanBro);
        }else if(levelSekarang.equals("84")){
            videoBantuan = getString(R.string.karakter_video84);
            biasaBantuan = getString(R.string.karakter_biasa84);
            kunciBantuan = getString(R.string.karakter_kunci84);
            pertanyaanBro= getString(R.string.karakter_soal84);
            listJawaban = getResources().getStringArray(R.array.karakter_jawaban84);
            pertanyaanText.setText(pertanyaanBro);
        }else if(levelSekarang.equals("85")){
            videoBantuan = getString(R.string.karakter_video85);
            biasaBantuan = getString(R.string.karakter_biasa85);
            kunciBantuan = getString(R.string.karakter_kunci85);
            pertanyaanBro= getString(R.string.karakter_soal85);
            listJawaban = getResources().getStringArray(R.array.karakter_jawaban85);
            pertanyaanText.setText(pertanyaanBro);
        }




        // Typed letters are upper-cased as they are entered, so the answer arrays must hold
        // upper-case entries to match; typing "naruto" yields "NARUTO".
        jawaban.setFilters(new InputFilter[] { new InputFilter.AllCaps() });

        // The listener is created before initialization so Unity can report finished videos to it
        // from the first ad on.
        listener = new UnityAdsListener();
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        AudienceNetworkAds.initialize(this);
        // The Facebook banner is added to the container with the id unityBanner and starts loading
        // at once.
        adFacebook = new com.facebook.ads.AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty; the answer check only tests isAdLoaded before
        // showing, and nothing reloads the ad afterwards.
        facebookInters.setAdListener(new InterstitialAdListener() {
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
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        facebookInters.loadAd();
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Facebook's rewarded-video listener; only the completion callback acts, the others are
        // empty.
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener2 = new com.facebook.ads.RewardedVideoAdListener() {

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

            // Runs when a Facebook rewarded video is watched to the end and grants the same reward
            // as onRewarded and the Unity finish handler.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // A fresh dialog and view are inflated for this reward, separate from the reusable
                // video-clue dialog built later in onCreate.
                final View view = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(view);
                // Once a video is watched, the help button is hidden and the video-clue button
                // shown, so the clue can be reopened without another ad.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView namaAnime = view.findViewById(R.id.nama_anime);
                TextView namaKarakter = view.findViewById(R.id.nama_karakter);
                Button tutup = view.findViewById(R.id.tutup);

                // The video-clue dialog shows kunciBantuan and videoBantuan, while the plain-clue
                // dialog pairs kunciBantuan with biasaBantuan.
                namaAnime.setText(kunciBantuan);
                namaKarakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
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
        };

        facebookReward.setAdListener(rewardedVideoAdListener2);
        facebookReward.loadAd();

        // Both clue buttons start hidden and become visible only through a reward callback or the
        // plain-clue choice in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this , getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = findViewById(R.id.baner);
        // Loads the banner now held in adView, the one from the layout with the id baner, assigned
        // on the line above.
        AdRequest bannerRequest = new AdRequest.Builder().build();
        adView.loadAd(bannerRequest);

        // The AdMob interstitial is loaded here but is not shown anywhere in this class.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialRequest);

        // The shared AdMob rewarded instance reports to this activity, so its reward arrives in
        // onRewarded.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        // The AdMob rewarded ad is requested once here; nothing in this class requests another
        // after one is shown.
        loadReward();

        // Built once and reused each time bvideo is clicked, so its text views are filled again on
        // every click from the current level fields.
        AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        final LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Built once and shared by the bbiasa button and the plain-clue choice in the help dialog.
        AlertDialog builderbiasa = new AlertDialog.Builder(context).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the video clue without an ad; the button is visible only after a reward callback
        // has run.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);

                namaAnime.setText(kunciBantuan);
                namaKarakter.setText(videoBantuan);
                // Sets a new close listener on every open, which replaces the previous one, since
                // the dialog and its view are reused.
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Reopens the plain clue; the button is made visible by the plain-clue choice in the help
        // dialog.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);

                namaAnime.setText(kunciBantuan);
                namaKarakter.setText(biasaBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new help dialog is inflated on each click, so its two buttons are wired fresh
                // each time.
                AlertDialog builder = new AlertDialog.Builder(context).create();
                final LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View view2 = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(view2);
                builder.show();

                Button videoBantuan = view2.findViewById(R.id.video_bantuan);
                Button beliJawaban = view2.findViewById(R.id.beli_jawaban);
                videoBantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Facebook's rewarded video is tried first, then Unity's "rewardedVideo"
                        // placement, then AdMob's. The help dialog stays open when none is ready,
                        // so the user can retry after the toast.
                        if(facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        }else if(UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(activity, "rewardedVideo");
                            builder.dismiss();
                        } else if(rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(context, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Reveals the plain clue at once with no ad or visible cost, leaves bbiasa visible
                // for later reopening, and closes the help dialog.
                beliJawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);

                        namaAnime.setText(kunciBantuan);
                        namaKarakter.setText(biasaBantuan);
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
        // Answer check: trims the typed text, compares it with the level's answer list, and on a
        // match saves progress and shows the success dialog; otherwise a custom toast is shown.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // trim removes only leading and trailing spaces; inner spaces still have to match
                // the array entry exactly.
                String jawabanUser = jawaban.getText().toString().trim();
                AlertDialog builderBenar = new AlertDialog.Builder(context).create();
                final LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                builderBenar.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View viewBenar = layoutInflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builderBenar.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The success dialog cannot be cancelled, so leaving it goes through the next
                // button.
                builderBenar.setCancelable(false);
                builderBenar.setView(viewBenar);
                builderBenar.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = viewBenar.findViewById(R.id.next);

                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // FLAG_ACTIVITY_CLEAR_TOP reuses an AllLevelkarakter already in the back
                        // stack and finishes the activities above it, this one included, instead
                        // of stacking a new list on top.
                        Intent intent = new Intent(context, AllLevelkarakter.class);
                        builderBenar.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });



                // The wrong-answer toast uses the inflated dialog_salah view as its content,
                // centred vertically.
                final View view1 = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toast = new Toast(context);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(view1);
                toast.setDuration(Toast.LENGTH_SHORT);

                final View view3 = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toast3 = new Toast(context);
                toast3.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast3.setView(view3);
                toast3.setDuration(Toast.LENGTH_SHORT);

                // Matching is exact and case-sensitive against the array entries; with the
                // upper-case filter, " NARUTO " becomes "NARUTO" and matches only an entry spelt
                // exactly that way.
                if(Arrays.asList(listJawaban).contains(jawabanUser)){
                    SharedPreferences prefs = getSharedPreferences(HomeActivity.myShared, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    // Progress is stored as the current level plus one. For example, level "76"
                    // writes 77 under "levelNow". The stored value is kept when it is already
                    // higher, so replaying an earlier level does not lower it.
                    editor.putInt("levelNow", Math.max(prefs.getInt("levelNow", 0), Integer.parseInt(levelSekarang)+1));
                    editor.apply();

                    // The interstitial appears only if it has already loaded; otherwise the
                    // success dialog is shown on its own.
                    if(facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builderBenar.show();
                }
                else {
                    toast.show();
                }
            }
        });
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * Requests an AdMob rewarded ad for the unit in reward_iklan; the result reaches this
     * activity's listener methods.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }
    /**
     * AdMob reward: builds a new video-clue dialog from the current level's clue strings and swaps
     * the help button for the video-clue button, as the Facebook and Unity handlers do.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View view = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(view);
        // This change of button visibility is what lets bvideo reopen the clue later without
        // another video.
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView namaAnime = view.findViewById(R.id.nama_anime);
        TextView namaKarakter = view.findViewById(R.id.nama_karakter);
        Button tutup = view.findViewById(R.id.tutup);

        namaAnime.setText(kunciBantuan);
        namaKarakter.setText(videoBantuan);
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo.dismiss();
            }
        });
        buildervideo.show();


    }

    /**
     * The remaining AdMob callbacks are empty; in particular a failed load is not retried and a
     * closed ad does not trigger loadReward.
     */
    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    /**
     * Receives events for Unity placements; only the finish event acts, and only for a video
     * watched to completion.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, com.unity3d.ads.UnityAds.FinishState finishState) {
            // Skipped or errored plays end here, so the clue is given only for the COMPLETED
            // state.
            if (finishState != com.unity3d.ads.UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(context, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            AlertDialog buildervideo = new AlertDialog.Builder(context).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View view = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(view);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView namaAnime = view.findViewById(R.id.nama_anime);
            TextView namaKarakter = view.findViewById(R.id.nama_karakter);
            Button tutup = view.findViewById(R.id.tutup);

            namaAnime.setText(kunciBantuan);
            namaKarakter.setText(videoBantuan);
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // The dialog is shown only while the activity is not finishing, since the finish event
            // may arrive after the player has left the screen.
            if(!isFinishing()) {
                buildervideo.show();
            }
        }

        /**
         * Unity errors are ignored; the help dialog then falls back to AdMob only on the next
         * click, and only if its ad is loaded.
         */
        @Override
        public void onUnityAdsError(com.unity3d.ads.UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
