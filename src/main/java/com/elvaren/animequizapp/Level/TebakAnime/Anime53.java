/*
 * Runs one level of a guess-the-anime quiz. The player types a title, and a match writes status
 * "true" to row 54 of the level1 table, shows a Facebook interstitial if one is ready, then opens
 * a success dialog that leads to AllLevelanime. Hints come from a help dialog: one choice shows a
 * plain clue string, the other plays a rewarded video from Facebook, Unity or Google. A completed
 * video on any of the three networks shows the video clue, reveals a button to reopen it and hides
 * the help button. All ad objects are created and loaded in onCreate and released in onDestroy.
 */
package com.elvaren.animequizapp.Level.TebakAnime;

import android.app.Activity;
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
 * The activity itself is the Google rewarded-video listener, registered in onCreate. Facebook
 * rewards arrive through an anonymous listener and Unity results through the inner
 * UnityAdsListener, and all three paths lead to the same clue dialog.
 */
public class Anime53 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * cek checks the typed answer and bantuan opens the help dialog. bvideo and bbiasa reopen the
     * video clue and the plain clue once each has been earned.
     */
    Button cek, bbiasa, bantuan, bvideo;
    EditText jawaban;
    /**
     * Clue texts are read once from string resources in onCreate. videoBantuan fills every video
     * clue dialog and biasaBantuan fills the plain one.
     */
    String videoBantuan, biasaBantuan;

    /**
     * context, activity and mContext all refer to this activity, so the anonymous listeners and
     * the inner class can pass it to dialogs, toasts and ad calls without writing the outer this.
     */
    Context context = this;
    Activity activity = this;
    private Context mContext = this;

    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private View bannerView;
    private AdView adFacebook;

    /**
     * Passed as the test-mode argument of UnityAds.initialize; false asks Unity for live ads.
     */
    private Boolean testMode = false;
    /**
     * Kept in a field so that onDestroy can remove the exact instance that was registered with
     * UnityAds.
     */
    private UnityAdsListener listener;

    /**
     * Releases the Facebook and Google ad objects and removes the Unity listener before the
     * activity goes away. facebookReward is also nulled so later access sees no stale instance.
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
        if (adView != null) {
            adView.destroy();
        }
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy(this);
        }
        if (listener != null) {
            UnityAds.removeListener(listener);
        }
        super.onDestroy();
    }

    /**
     * Sets up the level in one pass: views and clue strings, then the Facebook, Unity and Google
     * ad units, then the two reusable clue dialogs, and finally the click handlers. Ads are only
     * requested here, so the help dialog and the answer check later ask whether an ad has loaded
     * rather than waiting for one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime53);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);


        videoBantuan = getString(R.string.anime_video53);
        biasaBantuan = getString(R.string.anime_biasa53);


        // AllCaps turns each typed letter into a capital as it is entered, so typing "hajimete no
        // gal" leaves "HAJIMETE NO GAL" in the field, which is the form the answer check compares
        // against.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        // Unity is started with the game id from resources and this listener. Because of that, the
        // result of every Unity placement shown later comes back through onUnityAdsFinish in the
        // inner class.
        listener = new UnityAdsListener();
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

                //Initialize AN SDK
        AudienceNetworkAds.initialize(this);

        // A Facebook banner 50 dp high is created here, added to the unityBanner container and
        // loaded at once. The same object is destroyed in onDestroy.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        //Menentukan letak Banner
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        //Menambahkan AdView pada laout
        adContainer.addView(adFacebook);
        //Request AD On Load
        adFacebook.loadAd();

        //===========INTERSTITIAL AD===========
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty. The interstitial matters only at the answer check,
        // where it is shown if isAdLoaded is already true at that moment.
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

        //InterstitialUnitLoad
        facebookInters.setAdListener(interstitialAdListener);
        // Loaded once per activity. The answer check tests isAdLoaded instead of waiting, so a
        // slow or failed load simply means no interstitial appears.
        facebookInters.loadAd();

        //===========REWARDVIDEO AD===========
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Of these Facebook callbacks, only onRewardedVideoCompleted does anything. A load error
        // leaves isAdLoaded false, and the help dialog then moves on to Unity or Google.
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoClosed() {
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

            // Builds a new video clue dialog on each completion rather than reusing the one from
            // onCreate. It then swaps the help button for the video-clue button, so the clue can
            // be reopened later without watching another ad.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutvideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = layoutvideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView namaa = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView nama = (TextView) hvideo.findViewById(R.id.nama_karakter);
                final Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                // The clue text goes into the nama_karakter view of the inflated layout.
                nama.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        };

        //RewardedVideoLoad
        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();

        //GONE DULU
        bvideo.setVisibility(View.GONE);
        // Both clue buttons start hidden. bvideo is revealed by a completed rewarded video on any
        // network, and bbiasa by the plain-clue choice in the help dialog.
        bbiasa.setVisibility(View.GONE);


        //initialize the Mobile Ads SDK
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        // WRITE CODE TO DISPLAY A BANNER AD
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialRequest);

        // Gets Google's rewarded-video instance for this activity and makes the activity its
        // listener, so onRewarded below handles a Google reward. loadReward then requests the
        // first ad.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // This video clue dialog is built once and kept for the bvideo button. Each click only
        // refreshes its text and close handler before showing it again.
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater layoutvideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutvideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);


        // This plain clue dialog is shared by the bbiasa button and the help dialog's plain-clue
        // choice, so both open the same dialog instance.
        final AlertDialog builderbiasa = new AlertDialog.Builder(context).create();
        LayoutInflater layoutbiasa = getLayoutInflater();
        final View hbiasa = layoutbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the stored video clue dialog without showing an ad. The button is reachable only
        // after a reward has made it visible.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView namaa = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView nama = (TextView) hvideo.findViewById(R.id.nama_karakter);
                final Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                nama.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Reopens the shared plain clue dialog once the help dialog's plain-clue choice has
        // revealed bbiasa.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView namab = (TextView) hbiasa.findViewById(R.id.nama_anime);
                final TextView nama = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                final Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                nama.setText(biasaBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });


        // Inflates a new help dialog on every tap. Each of its two buttons closes it only after it
        // has delivered a hint.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(context).create();
                LayoutInflater linflater4 = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = linflater4.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(view);
                builder.show();
                // video tries to play a rewarded ad. biasa, with id beli_jawaban, reveals the
                // plain clue straight away, with no ad or other condition in this code.
                Button video = (Button) view.findViewById(R.id.video_bantuan);
                Button biasa = (Button) view.findViewById(R.id.beli_jawaban);
                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Fallback order is the Facebook reward first, then the Unity
                        // "rewardedVideo" placement, then the Google reward, then a toast. The help
                        // dialog stays open on the toast path so the player can try again.
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        }else{
                            if (UnityAds.isReady("rewardedVideo")) {
                                UnityAds.show(activity, "rewardedVideo");
                                builder.dismiss();
                            }else if (rewardedVideoAd.isLoaded()) {
                                rewardedVideoAd.show();
                                builder.dismiss();
                            }else {
                                Toast.makeText(context, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
                biasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reveals bbiasa so the clue can be reopened later, shows the shared plain
                        // clue dialog, and only then dismisses the help dialog. Unlike the video
                        // reward path, bantuan stays visible here.
                        bbiasa.setVisibility(View.VISIBLE);
                        final TextView namab = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        final TextView nama = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        final Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                        nama.setText(biasaBantuan);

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


        // On every tap this builds the success dialog and both custom toasts. It then shows either
        // the dialog or the wrong-answer toast, depending on whether the typed text matches.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String jawab = jawaban.getText().toString().trim();

                AlertDialog builder = new AlertDialog.Builder(context).create();
                LayoutInflater linflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = linflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so back and outside taps do nothing. The next button dismisses
                // it and starts AllLevelanime afresh, finishing this activity.
                builder.setCancelable(false);
                builder.setView(view);
                // The window's layout params are changed in place to centre the success dialog
                // before it is shown.
                final Window dialog = builder.getWindow();
                WindowManager.LayoutParams lp = dialog.getAttributes();
                lp.gravity = Gravity.CENTER;

                // The next button is the only way out of the success dialog. It leads to
                // AllLevelanime with FLAG_ACTIVITY_CLEAR_TOP.
                Button konfirmasi = (Button) view.findViewById(R.id.next);
                konfirmasi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, AllLevelanime.class);
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // The wrong-answer toast uses the inflated dialog_salah view instead of plain text
                // and is centred vertically.
                View salah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast salahtoast = new Toast(context);
                salahtoast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salahtoast.setView(salah);
                salahtoast.setDuration(Toast.LENGTH_SHORT);

                View hampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast hampirtoast = new Toast(context);
                hampirtoast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampirtoast.setView(hampir);
                hampirtoast.setDuration(Toast.LENGTH_SHORT);

                // Matching is exact and case-sensitive, but the AllCaps filter has already
                // uppercased typed input and surrounding spaces are trimmed, so the two titles
                // listed with a trailing space can never match. Empty input falls through to the
                // wrong-answer toast.
                if (jawab.equals("HAJIMETE NO GAL") || jawab.equals("MY FIRST GIRLFRIEND IS A GAL") || jawab.equals("HAJIMETE NO GAL ") || jawab.equals("MY FIRST GIRLFRIEND IS A GAL ")) {

                    // Opens a writable database through DBHelper1, sets status to "true" on the
                    // level1 row whose id is '54', and closes it right away. If no such row
                    // exists, update changes nothing and inserts nothing. id and nama are
                    // rewritten with the same value "54".
                    final SQLiteDatabase db = new DBHelper1(context).getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put("id", "54");
                    cv.put("nama", "54");
                    cv.put("status", "true");
                    db.update("level1", cv, "id='54'", null);
                    db.close();

                    // The interstitial appears only if it has already loaded, and the success
                    // dialog is shown right after in either case.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    builder.show();
                } else {
                    // Any text that matches none of the listed titles, including an empty field,
                    // gets only the toast. Nothing is written to the database in that case.
                    salahtoast.show();
                }
            }
        });
    }
    /**
     * These Google ad objects are assigned in onCreate and released in onDestroy. adView ends up
     * holding the view found under R.id.baner.
     */
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    /**
     * Requests one Google rewarded ad for the reward_iklan unit. In this class it is called only
     * from onCreate.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * The Google callbacks other than onRewarded are empty. A failed load only means isLoaded
     * stays false when the help dialog tries its fallbacks.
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
     * Google's reward path has the same effect as the Facebook and Unity paths: a new video clue
     * dialog, bvideo made visible and bantuan hidden.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater layoutvideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutvideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        final TextView namaa = (TextView) hvideo.findViewById(R.id.nama_anime);
        final TextView nama = (TextView) hvideo.findViewById(R.id.nama_karakter);
        final Button tutup = (Button) hvideo.findViewById(R.id.tutup);

        nama.setText(videoBantuan);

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
     * An inner, non-static class, so it can reach the activity's buttons, clue text,
     * getLayoutInflater and isFinishing. It is registered in onCreate and removed in onDestroy.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * Unity passes the placement id in s, which is not checked. Any placement that finishes in
         * the COMPLETED state grants the video clue, not only "rewardedVideo".
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Any finish state other than COMPLETED, such as a skipped or failed ad, returns here
            // without granting the clue or changing the buttons.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(context, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
            LayoutInflater layoutvideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = layoutvideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView namaa = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView nama = (TextView) hvideo.findViewById(R.id.nama_karakter);
            final Button tutup = (Button) hvideo.findViewById(R.id.tutup);

            nama.setText(videoBantuan);

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // The Unity result can arrive after the activity has started finishing. In that case
            // the dialog is not shown, but the button visibility changes above still take effect.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
