/*
 * Runs one level of a name-guessing quiz. The player types a character's name, and a correct
 * answer marks level 36 as unlocked in the database and opens a dialog that leads back to the
 * level list. A single-name answer shows an "almost" toast, and anything else shows a "wrong"
 * toast. The help dialog offers a rewarded video from Facebook, Unity or Google, tried in that
 * order, or a direct reveal of the plain clue. Each of the three reward callbacks shows the video
 * clue dialog, makes the clue button visible and hides the help button. onCreate loads the banner
 * and interstitial ads, and onDestroy releases them.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.elvaren.animequizapp.DBHelper3;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Implementing the Google RewardedVideoAdListener lets the activity itself receive Google
 * rewarded-video callbacks; onRewarded is the only one that acts, and it reveals the clue.
 */
public class Mata35 extends AppCompatActivity implements RewardedVideoAdListener{
    /**
     * After onCreate this points to the banner view found in the layout, which is loaded there and
     * destroyed in onDestroy.
     */
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    /**
     * Kept as a field so the anonymous Facebook listeners can reach the activity as a Context,
     * since `this` inside them refers to the listener.
     */
    private Context mContext = this;
    private InterstitialAd facebookInters;
    private com.facebook.ads.RewardedVideoAd facebookReward;
    /**
     * Passed to UnityAds.initialize as the test-mode flag; false requests live ads.
     */
    private Boolean testMode = false;
    private AdView adFacebook;
    /**
     * cek checks the typed answer, bantuan opens the help dialog, bvideo reopens the video clue
     * once earned, and bbiasa reopens the plain clue once revealed.
     */
    Button cek, bantuan, bvideo, bbiasa;
    /**
     * Filled from string resources in onCreate; the Facebook completion callback reads
     * videoBantuan and animeBantuan, while the other paths call getString directly.
     */
    String videoBantuan, biasaBantuan, animeBantuan;
    EditText jawaban;
    private View bannerView;
    /**
     * Held so that onDestroy can unregister the same instance that was passed to
     * UnityAds.initialize.
     */
    private UnityAdsListener listener;

    /**
     * Facebook and Google ad objects are released here, and the Unity listener is removed. The
     * Facebook rewarded ad is also nulled so that no later reference to it is kept.
     */
    @Override
    protected void onDestroy() {
        if (adFacebook != null) adFacebook.destroy();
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
        // The superclass call comes after every ad object has been released and the Unity listener
        // removed.
        super.onDestroy();
    }

    /**
     * Wires the whole screen in one pass: views, the three ad networks, the two reusable clue
     * dialogs, and click handlers for help, the two clue buttons and the answer check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mata35);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        // AllCaps uppercases whatever is typed, so the case-sensitive comparisons with the
        // uppercase literals below match however the player types. Surrounding spaces are trimmed,
        // but an extra inner space counts as a wrong answer.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        // The Unity listener is created before initialization so that a completed Unity video can
        // reach onUnityAdsFinish and show the clue.
        listener = new UnityAdsListener();
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        videoBantuan = getString(R.string.mata_video35);
        biasaBantuan = getString(R.string.mata_biasa35);
        animeBantuan = getString(R.string.mata_anime35);

        // The Audience Network is initialized before any Facebook ad object below is created and
        // loaded.
        AudienceNetworkAds.initialize(this);

        // The Facebook banner goes into the container with id unityBanner, and loading starts at
        // once.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        // The Facebook interstitial is loaded once here; the answer check shows it only if
        // isAdLoaded is true at that moment.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        InterstitialAdListener listener1 = new InterstitialAdListener(){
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
        facebookInters.setAdListener(listener1);

        facebookInters.loadAd();

        // Completion of this Facebook rewarded video is one of the three reward paths; its
        // onRewardedVideoCompleted builds and shows the clue dialog.
        facebookReward = new com.facebook.ads.RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener listener2 = new com.facebook.ads.RewardedVideoAdListener() {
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

                // A fresh dialog is built on each completion rather than reusing the one created
                // later in onCreate, because that one is a local variable there.
                AlertDialog builder = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup)
                        findViewById(R.id.video_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hvideo);

                // After a reward, the clue stays reachable through bvideo, and help is hidden so
                // that no second video is requested for the same clue.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                final TextView animevideo = hvideo.findViewById(R.id.nama_anime);
                final TextView namavideo = hvideo.findViewById(R.id.nama_karakter);
                final Button clvideo = hvideo.findViewById(R.id.tutup);
                animevideo.setText(animeBantuan);
                namavideo.setText(videoBantuan);
                clvideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builder.dismiss();
                    }
                });
                // The dialog is shown only while the activity is not finishing, because a dialog
                // window cannot be attached to an activity that is going away.
                if(!isFinishing())builder.show();
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        };
        facebookReward.setAdListener(listener2);

        facebookReward.loadAd();

        // Both clue buttons start hidden; only a completed reward reveals bvideo, and only the
        // direct reveal in the help dialog reveals bbiasa.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // Google Mobile Ads is initialized with the app id from resources before the banner,
        // interstitial and rewarded requests below.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // From here adView refers to the layout's view with id baner; that is the view that gets
        // the ad request.
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest interiklan = new AdRequest.Builder().build();
        interstitialAd.loadAd(interiklan);

        // The activity registers itself as the Google rewarded listener. loadReward is called only
        // here, so this code requests one Google rewarded ad per activity instance.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // Built once and reused by the bvideo handler; it is cancelable, so back or an outside tap
        // also closes it.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = this.getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Built once and shared by the bbiasa handler and the direct-reveal button, so both fill
        // and show the same inflated view, hbiasa.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Each click fills the anime and character fields from resources and shows the same dialog
        // again. Setting the close listener again on each click just replaces the earlier one.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final TextView animevideo = hvideo.findViewById(R.id.nama_anime);
                final TextView namavideo = hvideo.findViewById(R.id.nama_karakter);
                final Button clvideo = hvideo.findViewById(R.id.tutup);
                animevideo.setText(getResources().getString(R.string.mata_anime35));
                namavideo.setText(getResources().getString(R.string.mata_video35));
                clvideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Only the nama_karakter field gets text, here mata_biasa35, so nama_anime keeps whatever
        // the dialog_clue_biasa layout defines.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final TextView animebiasa = hbiasa.findViewById(R.id.nama_anime);
                final TextView namabiasa = hbiasa.findViewById(R.id.nama_karakter);
                final Button clbiasa = hbiasa.findViewById(R.id.tutup);
                namabiasa.setText(getResources().getString(R.string.mata_biasa35));
                clbiasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });


        // A new help dialog is inflated and shown on every click, and its two buttons are wired
        // after show.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(Mata35.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hbantuan = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hbantuan);
                builder.show();
                Button video = hbantuan.findViewById(R.id.video_bantuan);
                Button beli = hbantuan.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Facebook is tried first, Unity second and Google third, and the help
                        // dialog closes only when one of them actually shows an ad. If none is
                        // ready, the toast appears and the dialog stays open.
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Mata35.this,"rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Mata35.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // The direct reveal shows the plain clue and closes the help dialog. It leaves
                // bantuan visible, unlike the reward paths.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        // The local names are swapped: the text goes into nama_karakter, the same
                        // field the bbiasa handler fills.
                        final TextView namabiasa = hbiasa.findViewById(R.id.nama_anime);
                        final TextView animebiasa = hbiasa.findViewById(R.id.nama_karakter);
                        final Button tutup = hbiasa.findViewById(R.id.tutup);
                        animebiasa.setText(getResources().getString(R.string.mata_biasa35));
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


        // The correct dialog and both feedback toasts are built on every click, whatever the
        // answer turns out to be.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming lets leading and trailing spaces pass; for example, typed "kuroko
                // tetsuya " becomes "KUROKO TETSUYA " through AllCaps, then "KUROKO TETSUYA" after
                // trim, which matches.
                String jawab = jawaban.getText().toString().trim();

                AlertDialog benar = new AlertDialog.Builder(Mata35.this).create();
                LayoutInflater inflaterb = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                benar.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hb = inflaterb.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                benar.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so the only way out of the correct dialog is the next button.
                benar.setCancelable(false);
                benar.setView(hb);
                WindowManager.LayoutParams lpb = benar.getWindow().getAttributes();
                lpb.gravity = Gravity.CENTER;

                Button next = hb.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With FLAG_ACTIVITY_CLEAR_TOP, if the level list is already on the back
                        // stack, the activities above it are finished, including this one, and the
                        // list is brought to the front.
                        Intent mainIntent = new Intent(Mata35.this, AllLevelMata.class);
                        benar.dismiss();
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mainIntent);
                    }
                });

                // Custom-view toasts centred vertically: hs for a wrong answer, hh for an
                // almost-correct one.
                LayoutInflater inflatersalah = getLayoutInflater();
                View hs = inflatersalah.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast salah = new Toast(Mata35.this);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setView(hs);
                salah.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflaterhampir = getLayoutInflater();
                View hh = inflaterhampir.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast hampir = new Toast(Mata35.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(hh);
                hampir.setDuration(Toast.LENGTH_SHORT);

                // Both name orders are accepted. The comparison is exact after trim, so "KUROKO
                // TETSUYA" with two inner spaces falls through to the wrong toast.
                if (jawab.equals("KUROKO TETSUYA") || jawab.equals("TETSUYA KUROKO")) {

                    // Unlock the next level
                    SQLiteDatabase db = new DBHelper3(Mata35.this).getWritableDatabase();
                    ContentValues c = new ContentValues();
                    c.put("id", "36");
                    c.put("nama", "36");
                    c.put("status", "true");
                    db.update("level", c, "id='36'", null);
                    db.close();


                    // The interstitial appears only if it has finished loading; benar.show runs
                    // either way, so the correct dialog is shown in both cases.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    benar.show();

                } else if (jawab.equals("TETSUYA") || jawab.equals("KUROKO")) {
                    hampir.show();
                } else {
                    salah.show();
                }
            }
        });


    }

    /**
     * Requests a Google rewarded ad for the unit id in reward_iklan; the outcome arrives through
     * this activity's listener methods.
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
     * Google's reward path, parallel to the Facebook completion callback: a toast, a freshly built
     * clue dialog, bvideo shown and bantuan hidden.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(Mata35.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = this.getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        final TextView animevideo = hvideo.findViewById(R.id.nama_anime);
        final TextView namavideo = hvideo.findViewById(R.id.nama_karakter);
        final Button clvideo = hvideo.findViewById(R.id.tutup);
        animevideo.setText(getResources().getString(R.string.mata_anime35));
        namavideo.setText(getResources().getString(R.string.mata_video35));
        clvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo.dismiss();
            }
        });
        // The same isFinishing guard applies, since a reward callback can arrive while the
        // activity is closing.
        if(!isFinishing())buildervideo.show();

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
     * A non-static inner class, so its callbacks can touch the activity's buttons and resources
     * directly; the instance is registered in onCreate and removed in onDestroy.
     */
    public class UnityAdsListener implements IUnityAdsListener{

        @Override
        public void onUnityAdsReady(String s) {
        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * Only a Unity finish callback with finish state COMPLETED shows the clue.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            // From here the steps match the Google and Facebook reward paths: a toast, a new clue
            // dialog, bvideo shown and bantuan hidden.
            Toast.makeText(Mata35.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            AlertDialog buildervideo = new AlertDialog.Builder(Mata35.this).create();
            LayoutInflater inflatervideo = Mata35.this.getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup)
                    findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            final TextView animevideo = hvideo.findViewById(R.id.nama_anime);
            final TextView namavideo = hvideo.findViewById(R.id.nama_karakter);
            final Button clvideo = hvideo.findViewById(R.id.tutup);
            animevideo.setText(getResources().getString(R.string.mata_anime35));
            namavideo.setText(getResources().getString(R.string.mata_video35));
            clvideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // The dialog is skipped if the activity is finishing when Unity reports the finish.
            if(!isFinishing())buildervideo.show();


        }

        /**
         * Unity errors are ignored here; readiness is checked again through UnityAds.isReady each
         * time the help video button is pressed.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
