/*
 * Runs one level of an anime guessing quiz: the "level" intent extra picks the question, the
 * accepted answers and two hint texts from resources. A correct answer saves the next level number
 * in shared preferences and opens a dialog that leads back to the level list. The help button
 * offers a plain hint straight away or a video hint behind a rewarded ad, tried from Facebook,
 * then Unity, then AdMob. Whichever ad network reports a finished reward shows the video hint and
 * swaps the help button for a clue button. Banner, interstitial and rewarded ads are created in
 * onCreate and released in onDestroy.
 */
package com.elvaren.animequizapp.Level.TebakAnime;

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

import java.util.Arrays;

/**
 * Implements the AdMob rewarded listener itself, so AdMob reward callbacks arrive in the methods
 * at the bottom of this class once onCreate registers the activity as the listener.
 */
public class MoreLevelAnime extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * bantuan opens the hint chooser and cek checks the answer. bvideo and bbiasa reopen an
     * already earned hint; both stay hidden until that hint is unlocked.
     */
    Button bantuan, bvideo, bbiasa, cek;
    TextView textSoal, level;
    EditText jawaban;
    /**
     * The hint texts and the question are set in onCreate from the level number; levelSekarang
     * holds the raw "level" intent extra as text.
     */
    String biasaBantuan, videoBantuan, levelSekarang, pertanyaan;
    /**
     * Accepted answers for the level. The typed text counts as correct only if, after trimming, it
     * equals one entry exactly.
     */
    String[] listJawaban;



    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode = false;
    //[START Iklan]
    //Deklarasi Iklan Facebook
    private AdView adFacebook;
    /**
     * Loaded in onCreate and shown only after a correct answer, and only if it has finished
     * loading by then.
     */
    private InterstitialAd facebookInters;
    /**
     * First choice for the video hint. It is set to null in onDestroy after it is destroyed.
     */
    private RewardedVideoAd facebookReward;

    /**
     * AdMob interstitial, created and loaded in onCreate.
     */
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * AdMob rewarded ad, the last fallback for the video hint. Its reward arrives in onRewarded.
     */
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * After onCreate this refers to the banner view declared in the layout, which is the one
     * loaded and later destroyed.
     */
    private com.google.android.gms.ads.AdView adView;

    View bannerView;
    //[END IKLAN]

    Context context = this;
    /**
     * Used where an Activity is required: for the isFinishing check before showing a dialog from a
     * Unity callback, and as the host for UnityAds.show.
     */
    Activity activity = this;
    private Context mContext = this;
    /**
     * Kept in a field so that onDestroy can unregister the same instance from UnityAds.
     */
    private UnityAdsListener listener;

    /**
     * Releases each ad object created in onCreate, with a null check on each one, before the
     * activity itself is torn down.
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
            // Unregisters the listener so that later Unity callbacks no longer reach this
            // destroyed activity and its views.
            UnityAds.removeListener(listener);
        }
        super.onDestroy();
    }

    //Memulai Class Iklan Reward Unity
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {
        }

        @Override
        public void onUnityAdsStart(String s) {
        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // A skipped or failed Unity video gives no hint; only FinishState.COMPLETED continues.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(context, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            //Memulai Dialog Untuk Menampilkan Bantuan Berbentuk Video
            AlertDialog buildervideo = new AlertDialog.Builder(context).create();
            LayoutInflater inflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            // After an earned video hint, the clue button replaces the help button, so the hint
            // can be reopened through bvideo without watching another ad.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);
            nama_karakter.setText(videoBantuan);

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });

            // The Unity callback can arrive after the activity has started finishing. Showing a
            // dialog on a finishing activity's window fails, so the dialog is skipped in that
            // case.
            if (!activity.isFinishing()) {
                buildervideo.show();
            }

        }
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }


    /**
     * Loads the level data, starts the three ad SDKs and wires every button. The dialogs built
     * here are reused by the listeners through captured final locals.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_level_anime);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        textSoal = (TextView) findViewById(R.id.textSoal);
        level = (TextView) findViewById(R.id.tingkatLevel);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);

        // Level-60 hints are the defaults. They stay in place when the level extra is none of "61"
        // to "65", and in that case no question or answer list is loaded.
        videoBantuan = getString(R.string.anime_video60);
        biasaBantuan = getString(R.string.anime_biasa60);

        // The extra arrives as a string, for example "63", and is compared as text below. It is
        // parsed as a number only when the next level is saved.
        levelSekarang = getIntent().getStringExtra("level");
        //Set level berdasarkan apa yang dipilih di activity/fragmnet sebelumnya
        level.setText("LEVEL " + levelSekarang);

        //Daftar soal beserta jawaban dan bantuan untuk tiap level
        if (levelSekarang.equals("61")){
            videoBantuan = getString(R.string.anime_video61);
            biasaBantuan = getString(R.string.anime_biasa61);

            pertanyaan = getString(R.string.anime_soal61);
            listJawaban = getResources().getStringArray(R.array.anime_jawaban61);
            textSoal.setText(pertanyaan);

        } else if (levelSekarang.equals("62")){
            videoBantuan = getString(R.string.anime_video62);
            biasaBantuan = getString(R.string.anime_biasa62);

            pertanyaan = getString(R.string.anime_soal62);
            listJawaban= getResources().getStringArray(R.array.anime_jawaban62);
            textSoal.setText(pertanyaan);
            
        } else if (levelSekarang.equals("63")){
            videoBantuan = getString(R.string.anime_video63);
            biasaBantuan = getString(R.string.anime_biasa63);

            pertanyaan = getString(R.string.anime_soal63);
            listJawaban= getResources().getStringArray(R.array.anime_jawaban63);
            textSoal.setText(pertanyaan);
            
        } else if (levelSekarang.equals("64")){
            videoBantuan = getString(R.string.anime_video64);
            biasaBantuan = getString(R.string.anime_biasa64);
            pertanyaan = getString(R.string.anime_soal64);
            listJawaban = getResources().getStringArray(R.array.anime_jawaban64);
            textSoal.setText(pertanyaan);
            
        } else if (levelSekarang.equals("65")){
            videoBantuan = getString(R.string.anime_video65);
            biasaBantuan = getString(R.string.anime_biasa65);
            
            pertanyaan = getString(R.string.anime_soal65);
            listJawaban = getResources().getStringArray(R.array.anime_jawaban65); 
            textSoal.setText(pertanyaan);
            
        }

        // Forces typed letters to upper case, so matching at the answer check is effectively
        // against upper-case input.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        //Awal Listener Reward Unity Ads
        listener = new UnityAdsListener();
        //Inisialisasi Unity Ads
        UnityAds.initialize(MoreLevelAnime.this,getResources().getString(R.string.gameId),listener,testMode);

        // The Audience Network SDK is initialized before any Facebook ad object below is created
        // or loaded.
        AudienceNetworkAds.initialize(this);

        //[Memulai Iklan Facebook]
        //Membuat Banner
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        // Menambahkan ke Layout
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        // The Facebook banner is placed inside the layout container with id unityBanner before it
        // is loaded.
        adContainer.addView(adFacebook);

        //Memulai Iklan
        adFacebook.loadAd();

        //Membuat Interstitial Facebook
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty. Whether the ad is ready is checked with isAdLoaded
        // at the moment of a correct answer.
        facebookInters.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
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
        // Load Interstitial
        facebookInters.loadAd();

        //Memulai Iklan Reward Facebook
        facebookReward = new RewardedVideoAd(MoreLevelAnime.this, getString(R.string.facebook_rewarded_id));
        // Only onRewardedVideoCompleted acts. Load errors are silent, so readiness is checked with
        // isAdLoaded when the user asks for the video hint.
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Rewarded video ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded video ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded video ad impression logged
            }

            // Same reward handling as the Unity and AdMob paths: a toast, a fresh video hint
            // dialog, and the help button swapped for the clue button.
            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - the video has been played to the end.
                // You can use this event to update your UI with a reward

                //AWAL Proses Yang Dilakukan Ketika Iklan Selesai
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                //Memulai Dialog Untuk Menampilkan Bantuan Berbentuk Video
                AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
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
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
                //END Proses Yang Dilakukan Ketika Iklan Selesai
            }

            @Override
            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed - this can occur during the video
                // by closing the app, or closing the end card.
            }
        };

        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();
        //[Selesai Memulai Iklan Reward Facebook]
        //[Selesai Memulai Iklan Banner Facebook]

        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //[Memulai Iklan Admob]
        MobileAds.initialize(MoreLevelAnime.this,getResources().getString(R.string.app_iklan));

        // The size and unit id set on this new view are not carried over, because the field is
        // reassigned to the layout's banner just below.
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // The banner view and its ad settings come from the layout; this is the view that is
        // loaded and later destroyed.
        adView =(com.google.android.gms.ads.AdView)findViewById(R.id.baner);
        AdRequest banner = new AdRequest.Builder().build();
        adView.loadAd(banner);

        // The AdMob interstitial gets its unit id from the inter_iklan string and starts loading
        // immediately.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this) ;
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));

        AdRequest interstitial = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitial);

        //[Memulai Iklan Reward Admob]
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(MoreLevelAnime.this);
        loadReward();
        //[Selesai Memulai Iklan Reward Admob]

        //AWAL Dialog Video
        //Memulai Dialog Untuk Menampilkan Bantuan Berbentuk Video
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        //AKHIR Dialog Video

        //AWAL Dialog Biasa
        final AlertDialog builderbiasa = new AlertDialog.Builder(context).create();
        LayoutInflater inflater1 = getLayoutInflater();
        View hbiasa = inflater1.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);
        //AKHIR Dialog Biasa

        bvideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                    TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                    Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                    nama_karakter.setText(videoBantuan);

                    tutup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            buildervideo.dismiss();
                        }
                    });

                    buildervideo.show();

                }
            });

        //AWAL Set Button Bantuan Biasa
        bbiasa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    TextView nama_animes = (TextView) hbiasa.findViewById(R.id.nama_anime);
                    TextView nama_karakters = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                    Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                    nama_karakters.setText(biasaBantuan);

                    tutup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            builderbiasa.dismiss();
                        }
                    });

                    builderbiasa.show();

                }
            });
        //AKHIR Set Button Bantuan Biasa

        //AWAL Set Button Help
        bantuan.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    //Memulai Dialog Untuk Button Bantuan
                    final AlertDialog builder = new AlertDialog.Builder(context).create();
                    LayoutInflater inflater = getLayoutInflater();
                    builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                    builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                    builder.setCancelable(true);
                    builder.setView(h);
                    builder.show();


                    Button vide = (Button) h.findViewById(R.id.video_bantuan);
                    Button biasa = (Button) h.findViewById(R.id.beli_jawaban);

                    vide.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Memulai Iklan Reward Facebook, atau Unity bila Facebook belum siap,
                            //atau Admob bila Unity juga belum siap
                            if (facebookReward.isAdLoaded()) {
                                facebookReward.show();
                                builder.dismiss();
                            } else {
                                // Unity is tried by its placement id "rewardedVideo"; its result
                                // arrives in UnityAdsListener.onUnityAdsFinish.
                                if (UnityAds.isReady("rewardedVideo")) {
                                    UnityAds.show(activity, "rewardedVideo");
                                    builder.dismiss();
                                } else if (rewardedVideoAd.isLoaded()) {
                                    rewardedVideoAd.show();
                                    builder.dismiss();
                                } else {
                                    //Ketiga jenis iklan tidak ada yang siap
                                    Toast.makeText(context, "Maaf, iklan belum tersedia, coba beberapa saat lagi",
                                            Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });

                    // The plain hint needs no ad. It reveals bbiasa for later reopening and leaves
                    // the help button visible.
                    biasa.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bbiasa.setVisibility(View.VISIBLE);

                            TextView nama_animes = (TextView) hbiasa.findViewById(R.id.nama_anime);
                            TextView nama_karakters = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                            Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                            nama_karakters.setText(biasaBantuan);

                            tutup.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    builderbiasa.dismiss();
                                }
                            });

                            builderbiasa.show();
                            // The chooser is closed only after the hint dialog has been shown on
                            // top of it.
                            builder.dismiss();
                        }
                    });
                }
            });

        //AWAL Set Button Cek Jawaban
        cek.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String sJawaban;
                    // Trimming removes surrounding spaces, so " NARUTO " matches an entry
                    // "NARUTO". Letter case is not changed here.
                    sJawaban = jawaban.getText().toString().trim();

                    //Membuat Dialog Untuk Jawaban yang Benar
                    final AlertDialog builder = new AlertDialog.Builder(context).create();
                    LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                    builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    final View b = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                    builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                    // The success dialog cannot be dismissed by back or outside taps, so the next
                    // button is the only way out of it.
                    builder.setCancelable(false);
                    builder.setView(b);
                    builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                    final Button next = (Button) b.findViewById(R.id.next);
                    next.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Closes the dialog and opens the level list afresh; CLEAR_TOP
                            // finishes this activity, so it does not stay on the back stack.
                            Intent i = new Intent(context, AllLevelanime.class);
                            builder.dismiss();
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                    });

                    //Membuat Toast Untuk Jawaban yang Salah
                    LayoutInflater inflat = getLayoutInflater();
                    View s = inflat.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                    final Toast errorToast = new Toast(mContext);
                    errorToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    errorToast.setView(s);
                    errorToast.setDuration(Toast.LENGTH_SHORT);

                    View sh = inflat.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                    final Toast hampir = new Toast(mContext);
                    hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    hampir.setView(sh);
                    hampir.setDuration(Toast.LENGTH_SHORT);

                    //Check JIka Jawaban Nya Benar
                    if (Arrays.asList(listJawaban).contains(sJawaban)) {
                        //Preferences untuk membuka level berikutnya
                        SharedPreferences.Editor editor = getSharedPreferences(HomeActivity.myShared, Context.MODE_PRIVATE).edit();
                        // The saved value is always this level plus one: "63" stores 64 under
                        // "levelAnime". It is only saved when it is higher than what is already
                        // saved.
                        int levelSelanjutnya = Integer.parseInt(levelSekarang) + 1;
                        // Keeps progress from going backwards: replaying level 61 after reaching
                        // 65 would compute 62, which is not above the saved 65, so nothing is
                        // written. A missing key reads as 0.
                        if (levelSelanjutnya > getSharedPreferences(HomeActivity.myShared, Context.MODE_PRIVATE).getInt("levelAnime", 0)) {
                            editor.putInt("levelAnime", levelSelanjutnya);
                        }
                        // Written asynchronously; the level list opened from the next button reads
                        // the same preferences file under the same key.
                        editor.apply();

                        //Tampilkan Iklan Facebook
                        if(facebookInters.isAdLoaded()){
                            facebookInters.show();
                        }

                        builder.show();
                    } else {
                        errorToast.show();
                    }

                }
            });
        //AKHIR Set Button Cek Jawaban
    }

    //Load Iklan Reward
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * The remaining AdMob rewarded callbacks here are empty. Only onRewarded acts; AdMob calls it
     * when the user earns the reward.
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
     * AdMob reward path, matching the Facebook and Unity paths: a toast, a new video hint dialog,
     * and the help button swapped for the clue button.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        //Memulai Dialog Untuk Menampilkan Bantuan Berbentuk Video
        AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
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
            public void onClick(View view) {
                buildervideo.dismiss();
            }
        });

        // Unlike the Unity path, this call does not check isFinishing before showing the dialog.
        buildervideo.show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * A failed AdMob load is ignored here. The help dialog's isLoaded check then falls through to
     * the "no ad available" toast.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

}
