/*
 * Runs one level of a guessing quiz in which the player types a name and unlocks the next level.
 * Input is forced to upper case and compared against fixed strings. A match marks level 28 as
 * unlocked in a local SQLite table, then shows a success dialog that returns to the level list.
 * Clues are gated behind a help dialog that offers either a rewarded video or a plain clue. The
 * Facebook, AdMob and Unity completion callbacks each build the same video-clue dialog and swap
 * the help button for a clue button. Banner and interstitial ads load in onCreate and are released
 * in onDestroy.
 */
package com.elvaren.animequizapp.Level.TebakMata;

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
import com.elvaren.animequizapp.DBHelper3;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Quiz screen for level 27. It checks the typed answer and unlocks level 28 when the answer is
 * right. Clues come from a rewarded ad (Facebook, then Unity, then AdMob) or from the coin option.
 */
public class Mata27 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * cek runs the answer check; the other buttons below drive the clue flow.
     */
    Button cek;
    /**
     * bantuan is hidden once a video clue is earned. bvideo and bbiasa are hidden in onCreate on
     * every creation and shown only after their clue is unlocked. Their visibility is therefore
     * the only record of which clues this activity instance has granted.
     */
    Button bantuan;
    Button bvideo, bbiasa;
    /**
     * The answer field, which gets an upper-case filter in onCreate so typed text can be compared
     * with the upper-case answers.
     */
    EditText jawaban;

    /**
     * Clue texts read once in onCreate; the Facebook completion callback uses these fields, while
     * the other clue paths read the same resources again.
     */
    String videoBantuan, biasaBantuan, animeBantuan;

    /**
     * AdMob banner, interstitial and rewarded video; the rewarded one reports back through this
     * activity's RewardedVideoAdListener methods.
     */
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    /**
     * Facebook Audience Network banner, interstitial and rewarded video, all created and loaded in
     * onCreate.
     */
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;

    private View bannerView;
    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode = false;
    /**
     * Set to the activity at construction; the anonymous Facebook listener uses it because inside
     * that listener "this" refers to the listener, not the activity.
     */
    private Context mContext = this;
    /**
     * Kept as a field so onDestroy can unregister the same instance that was registered with Unity
     * Ads.
     */
    private UnityAdsListener listener;


    /**
     * Releases the three Facebook ad objects, the AdMob rewarded ad and banner, and the Unity
     * listener before the activity is torn down. Each is checked for null because onCreate may not
     * have reached its creation.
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
            // The AdMob rewarded ad's destroy takes the context it was obtained with.
            rewardedVideoAd.destroy(this);
        }
        if (adView != null) {
            adView.destroy();
        }
        if (listener != null) {
            UnityAds.removeListener(listener);
        }
        // The superclass teardown runs last, after every ad object has been released.
        super.onDestroy();
    }

    /**
     * Builds the screen, initializes the three ad SDKs, prebuilds the two clue dialogs and wires
     * every button. setContentView must run before the findViewById calls, and the clue buttons
     * are hidden before any listener can reveal them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mata27);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        listener = new UnityAdsListener();
        // The listener passed here receives the finish callback that shows the video clue after a
        // fully watched Unity ad.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        // These three resources hold the video clue, the plain clue and the anime name shown in
        // the clue dialogs.
        videoBantuan = getString(R.string.mata_video27);
        biasaBantuan = getString(R.string.mata_biasa27);
        animeBantuan = getString(R.string.mata_anime27);

        // The Audience Network SDK is initialized before any Facebook ad object is created or
        // loaded.
        AudienceNetworkAds.initialize(this);
        // The Facebook banner is added at runtime to the LinearLayout with id unityBanner and
        // starts loading immediately.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        // The Facebook interstitial is loaded here but shown only after a correct answer in the
        // cek handler, and only if it has finished loading by then.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));

        // Every interstitial callback is empty, so load errors and dismissals change no state in
        // this screen.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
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
        };
        facebookInters.setAdListener(interstitialAdListener);
        facebookInters.loadAd();

        // The Facebook rewarded video is the first network tried when the player asks for a video
        // clue.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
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
                // Rewarded Video ad impression
            }

            // Builds a fresh clue dialog on each completion, matching onRewarded and
            // onUnityAdsFinish, so all three networks give the same result.
            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - the video has been played to the end.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater videoLayoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = videoLayoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                //Agar saat menggunakan bantuan video, tampil bantuan video dan sembunyikan bantuan
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView anime = hvideo.findViewById(R.id.nama_anime);
                TextView karakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);

                anime.setText(animeBantuan);
                karakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                // A dialog cannot be shown for an activity that is finishing, because its window
                // is going away; the clue is then silently skipped.
                if (!isFinishing()) {
                    buildervideo.show();
                }
            }

            @Override
            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed
            }
        };
        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();

        // Both clue buttons stay hidden until a clue is unlocked; the layout's own visibility for
        // them is overridden here on every creation.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // AdMob is initialized with the app id before the banner, interstitial and rewarded ads
        // are requested.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest inadRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(inadRequest);

        // The activity registers itself as the rewarded-video listener, so a completed AdMob ad
        // reaches onRewarded; loadReward starts the first load.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        //Tampilkan pop up teks video bantuan
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater videoLayoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = videoLayoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        //Tampilkan pop up teks bantuan biasa
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater biasaLayoutInflater = getLayoutInflater();
        View hbiasa = biasaLayoutInflater.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        //Button bantuan video ditekan
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView anime = hvideo.findViewById(R.id.nama_anime);
                TextView karakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);

                anime.setText(getResources().getString(R.string.mata_anime27));
                karakter.setText(getResources().getString(R.string.mata_video27));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        //Button bantuan biasa ditekan
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView anime = hbiasa.findViewById(R.id.nama_anime);
                TextView karakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);

                karakter.setText(getResources().getString(R.string.mata_biasa27));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        //TOMBOL BANTUAN ditekan
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Tampilkan pop up dialog bantuan (video dan koin)
                final AlertDialog builder = new AlertDialog.Builder(Mata27.this).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View dialogbantuan = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));

                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

                builder.setCancelable(true);
                builder.setView(dialogbantuan);
                builder.show();

                // The buttons are looked up after show(), which works because the view was already
                // inflated and attached with setView.
                Button video = dialogbantuan.findViewById(R.id.video_bantuan);
                Button beliJawaban = dialogbantuan.findViewById(R.id.beli_jawaban);

                //Jika tombol video bantuan pilihan ditekan, munculkan video, dan tutup dialog bantuan
                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Facebook's rewarded video is tried first, then the Unity "rewardedVideo"
                        // placement, then AdMob. The help dialog closes only when an ad actually
                        // starts. If none is ready, a toast appears and the dialog stays open so
                        // the player can try again.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Mata27.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Mata27.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                //Jika tombol koin ditekan, munculkan bantuan biasa, tutup dialog bantuan
                beliJawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView anime = hbiasa.findViewById(R.id.nama_anime);
                        TextView karakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);

                        karakter.setText(getResources().getString(R.string.mata_biasa27));

                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        // The help dialog is dismissed after the clue dialog is shown, so the clue
                        // appears without the help dialog behind it.
                        builder.dismiss();
                    }
                });
            }
        });

        // TOMBOL CEK diklik
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String jawab = jawaban.getText().toString().trim();
                final AlertDialog builder = new AlertDialog.Builder(Mata27.this).create();
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View benarlayout = layoutInflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The success dialog cannot be cancelled, so the next button is the only way out
                // of it.
                builder.setCancelable(false);
                builder.setView(benarlayout);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = benarlayout.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With CLEAR_TOP, an AllLevelMata instance already in the back stack is
                        // brought forward and the activities above it, including this one, are
                        // finished.
                        Intent i = new Intent(Mata27.this, AllLevelMata.class);
                        builder.dismiss();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });

                //salah
                LayoutInflater salahInflate = getLayoutInflater();
                final View salahlayout = salahInflate.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast salah = new Toast(Mata27.this);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setView(salahlayout);
                salah.setDuration(Toast.LENGTH_SHORT);

                // hampir
                LayoutInflater hampirInflate = getLayoutInflater();
                final View hampirlayout = hampirInflate.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast hampir = new Toast(Mata27.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(hampirlayout);
                hampir.setDuration(Toast.LENGTH_SHORT);

                // The answer is trimmed and then compared exactly, so a leading or trailing space
                // does not count as wrong. Both name orders are accepted and lead to the same
                // unlock.
                if (jawab.equals("SHOTO TODOROKI")) {
                    // Writes status "true" into the level row whose id is '28', rewriting id and
                    // nama with the same value. If no such row exists, update changes zero rows
                    // and raises no error. The database is closed right after.
                    SQLiteDatabase db = new DBHelper3(Mata27.this).getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "28");
                    values.put("nama", "28");
                    values.put("status", "true");
                    db.update("level", values, "id='28'", null);
                    db.close();
                    // The interstitial is optional; the success dialog is shown either way, so an
                    // unloaded ad never blocks progress.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();
                } else if (jawab.equals("TODOROKI SHOTO")) {
                    SQLiteDatabase db = new DBHelper3(Mata27.this).getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "28");
                    values.put("nama", "28");
                    values.put("status", "true");
                    db.update("level", values, "id='28'", null);
                    db.close();
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();
                } else if (jawab.equals("TODOROKI")) {
                    hampir.show();
                } else if (jawab.equals("SHOTO")) {
                    hampir.show();
                } else {
                    salah.show();
                }
            }
        });
    }

    /**
     * Requests an AdMob rewarded ad for the reward_iklan unit; the outcome arrives through this
     * activity's listener methods, and the help chain checks isLoaded before showing it.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    /**
     * AdMob's reward callback grants the same video clue as the Facebook and Unity paths: it shows
     * bvideo, hides the help button and opens the clue dialog.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater videoLayoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View dialogvideo = videoLayoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(dialogvideo);

        //Agar saat menggunakan bantuan video, tampil bantuan video dan sembunyikan bantuan
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView anime = dialogvideo.findViewById(R.id.nama_anime);
        TextView karakter = dialogvideo.findViewById(R.id.nama_karakter);
        Button tutup = dialogvideo.findViewById(R.id.tutup);

        anime.setText(getResources().getString(R.string.mata_anime27));
        karakter.setText(getResources().getString(R.string.mata_video27));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });

        if (!isFinishing()) {
            buildervideo.show();
        }
    }

    /**
     * The remaining AdMob rewarded callbacks do nothing; only onRewarded changes the screen's
     * state.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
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
    public void onRewardedVideoCompleted() {
    }

    /**
     * Declared as an inner class so its callbacks can reach the activity's buttons and dialogs
     * directly.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            // Skipped or failed Unity ads grant nothing. placementId is not checked, so any
            // placement that completes grants the clue.
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Mata27.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Mata27.this).create();
            LayoutInflater videoLayoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View dialogvideo = videoLayoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(dialogvideo);

            //Agar saat menggunakan bantuan video, tampil bantuan video dan sembunyikan bantuan
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView anime = dialogvideo.findViewById(R.id.nama_anime);
            TextView karakter = dialogvideo.findViewById(R.id.nama_karakter);
            Button tutup = dialogvideo.findViewById(R.id.tutup);

            anime.setText(getResources().getString(R.string.mata_anime27));
            karakter.setText(getResources().getString(R.string.mata_video27));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        /**
         * Unity errors are ignored here; the help chain checks UnityAds.isReady and falls through
         * to AdMob when Unity is not ready.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

        }
    }
}
