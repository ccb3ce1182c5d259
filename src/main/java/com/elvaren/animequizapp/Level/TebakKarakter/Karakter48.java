/*
 * Runs one character-guessing quiz screen: the player types a name, and a correct answer marks a
 * row in the local "level" table as done and shows a result dialog. Clues come in two tiers. The
 * video clue is unlocked by finishing a rewarded ad from one of three ad SDKs, and the plain clue
 * is opened from the help dialog's second button. Banner, interstitial and rewarded ads from
 * Facebook Audience Network, Google Mobile Ads and Unity Ads are created and loaded in onCreate
 * and released in onDestroy. Whichever SDK reports a completed reward runs the same steps: show a
 * toast, open the video clue, show bvideo and hide bantuan.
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
import com.elvaren.animequizapp.DBHelper;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Acts as the Google rewarded-video listener itself, so onRewarded below is called when an AdMob
 * reward is earned; the Facebook and Unity rewards come through their own listener objects.
 */
public class Karakter48 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * cek checks the answer, bantuan opens the help dialog, bvideo and bbiasa reopen the video and
     * plain clues, and both clue buttons start hidden until their clue is earned.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * The Facebook rewarded ad is the first one tried when the player asks for a video clue.
     */
    private RewardedVideoAd facebookReward;
    private InterstitialAd facebookInters;
    private AdView adFacebook;
    private Context mContext = this;
    private View bannerView;

    /**
     * Google ad objects; adView ends up pointing at the banner view from the layout, and that view
     * is the one loaded and destroyed.
     */
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    /**
     * Clue texts read from resources in onCreate; the Facebook reward callback uses these fields,
     * while the other handlers read the same resources again.
     */
    String videoBantuan;
    String biasaBantuan;
    String kunciBantuan;

    /**
     * Passed to UnityAds.initialize as its test-mode flag; false requests live ads.
     */
    private Boolean testMode = false;
    /**
     * Kept in a field so onDestroy can unregister the same listener instance that initialize
     * registered.
     */
    private IUnityAdsListener listener;

    /**
     * Each ad object is released only if it was created, so an activity that failed partway
     * through onCreate can still be destroyed without a NullPointerException; super.onDestroy runs
     * last, after all ad cleanup.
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
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter48);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        // Every typed letter is turned to uppercase as it is entered, which lets the answer check
        // below compare against uppercase strings only.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        listener = new UnityAdsListener();
        // Registers the inner UnityAdsListener, whose onUnityAdsFinish grants the clue when a
        // Unity video is watched to the end.
        UnityAds.initialize(Karakter48.this, getResources().getString(R.string.gameId), listener, testMode);

        // Resource strings cannot be read before onCreate, so the fields are filled here, before
        // any ad callback can use them.
        videoBantuan = getString(R.string.karakter_video48);
        biasaBantuan = getString(R.string.karakter_biasa48);
        kunciBantuan = getString(R.string.karakter_kunci48);

        AudienceNetworkAds.initialize(this);

        //Facebook
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        // The Facebook banner is added into the container with id unityBanner, and loadAd fills it
        // in place.
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // All callbacks are empty; the interstitial is only shown from the correct-answer path,
        // and only if isAdLoaded reports true at that moment.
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
        };

        facebookInters.setAdListener(interstitialAdListener);
        facebookInters.loadAd();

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

            // Builds a fresh clue dialog on each completed Facebook video rather than reusing the
            // one from onCreate, then shows bvideo and hides bantuan so the clue can be reopened
            // later without another ad.
            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - the user is able to receive their reward
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View dialogView = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(dialogView);

                // After this the help button is gone, so the player cannot ask for a second ad on
                // this screen unless the view is shown again.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaAnime = dialogView.findViewById(R.id.nama_anime);
                final TextView namaKarakter = dialogView.findViewById(R.id.nama_karakter);
                final Button tutup = dialogView.findViewById(R.id.tutup);

                namaAnime.setText(kunciBantuan);
                namaKarakter.setText(videoBantuan);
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
                // The Rewarded Video ad was closed
            }
        };

        // Set the ad listener for the instance of RewardedVideoAd.
        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();

        //Defaultnya bantuan di gone dan tunggu sampai video berhasil di play
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //Google Ads
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // From here on adView refers to the banner view declared in the layout under baner, and
        // that is the view the request is loaded into.
        adView = findViewById(R.id.baner);
        AdRequest ar = new AdRequest.Builder().build();
        adView.loadAd(ar);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // Routes AdMob rewarded callbacks to this activity's listener methods, including
        // onRewarded.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        // The AdMob rewarded ad is requested once here, so it can be ready by the time the help
        // dialog asks for it.
        loadReward();

        //Video dialog
        final AlertDialog buildervideo = new AlertDialog.Builder(Karakter48.this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        //End Video dialog

        //Biasa dialog
        final AlertDialog builderbiasa = new AlertDialog.Builder(Karakter48.this).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);
        //End Biasa dialog

        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                final TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                final Button tutup = hvideo.findViewById(R.id.tutup);

                namaAnime.setText(getResources().getString(R.string.karakter_kunci48));
                namaKarakter.setText(getResources().getString(R.string.karakter_video48));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }
        });

        // Reopens the plain clue; the button only becomes visible after the buy button in the help
        // dialog was used.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                final TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                final Button tutup = hbiasa.findViewById(R.id.tutup);

                namaAnime.setText(getResources().getString(R.string.karakter_kunci48));
                namaKarakter.setText(getResources().getString(R.string.karakter_biasa48));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();
            }
        });


        // A new help dialog is inflated on every tap, so no state carries over between openings.
        bantuan.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                final AlertDialog builder = new AlertDialog.Builder(Karakter48.this).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);


                builder.setView(h);
                builder.show();
                // This local bvideo is the video button inside the help dialog and hides the
                // activity field of the same name inside this handler.
                final Button bvideo = h.findViewById(R.id.video_bantuan);
                final Button beli = h.findViewById(R.id.beli_jawaban);

                bvideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook's rewarded ad is tried first, then Unity's "rewardedVideo"
                        // placement, then the AdMob rewarded ad. The help dialog closes only when
                        // one of them is actually shown. Otherwise it stays open and shows a toast.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else {
                            // Unity is checked through its "rewardedVideo" placement, the same
                            // placement name passed to show.
                            if (UnityAds.isReady("rewardedVideo")) {
                                UnityAds.show(Karakter48.this, "rewardedVideo");
                                builder.dismiss();
                            } else if (rewardedVideoAd.isLoaded()) {
                                rewardedVideoAd.show();
                                builder.dismiss();
                            } else {
                                Toast.makeText(Karakter48.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                // Makes bbiasa visible, fills the shared plain-clue dialog, opens it, and closes
                // the help dialog; after this the plain clue can be reopened from bbiasa at any
                // time.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                        final TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                        final Button tutup = hbiasa.findViewById(R.id.tutup);

                        namaAnime.setText(getResources().getString(R.string.karakter_kunci48));
                        namaKarakter.setText(getResources().getString(R.string.karakter_biasa48));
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


        // Builds the result dialog and both feedback toasts on every tap, then picks one of three
        // outcomes: correct, near miss, or wrong.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming removes outer spaces only, so "KANA  TACHIBANA" with two inner spaces
                // still fails the exact match.
                final String jwb = jawaban.getText().toString().trim();
                final AlertDialog builder = new AlertDialog.Builder(Karakter48.this).create();
                LayoutInflater layoutInflater = (LayoutInflater) Karakter48.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = layoutInflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The result dialog cannot be cancelled, so back and outside taps do nothing. Next
                // is the only way on; it closes the dialog and opens AllLevelkarakter afresh,
                // finishing this screen.
                builder.setCancelable(false);
                builder.setView(h);

                // The gravity change is made on the window's attribute object; the result dialog
                // is meant to appear centred both ways.
                WindowManager.LayoutParams wlp = builder.getWindow().getAttributes();
                wlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;

                // Next is the only way out of the non-cancellable result dialog.
                Button next = h.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent list = new Intent(Karakter48.this, AllLevelkarakter.class);
                        builder.dismiss();
                        // With CLEAR_TOP, if an AllLevelkarakter activity is already in the task,
                        // the activities above it, this one included, are removed rather than
                        // stacked.
                        list.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(list);

                    }
                });

                //Dialog Salah
                final View s = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                final Toast toast = new Toast(Karakter48.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(s);
                toast.setDuration(Toast.LENGTH_SHORT);

                //Dialog Hampir Benar
                final View a = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast toast1 = new Toast(Karakter48.this);
                toast1.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast1.setView(a);
                toast1.setDuration(Toast.LENGTH_SHORT);
                // The answer must match exactly, in either name order. The AllCaps filter makes
                // typed letters uppercase, and outer spaces are trimmed, so a trailing space does
                // not count as wrong.
                if (jwb.equals("KANA TACHIBANA") || jwb.equals("TACHIBANA KANA")) {
                    // Example: max is 49, so the update sets id and nama to "49" and status to
                    // "true" in the row whose id is '49'. If no such row exists, update changes
                    // zero rows and nothing is inserted.
                    int max = 49;
                    DBHelper db = new DBHelper(Karakter48.this);
                    SQLiteDatabase sq = db.getWritableDatabase();
                    ContentValues c = new ContentValues();
                    c.put("id", String.valueOf(max));
                    c.put("nama", String.valueOf(max));
                    c.put("status", "true");
                    sq.update("level", c, "id='" + max + "'", null);
                    // The helper is closed right after the single update, so no database handle
                    // stays open while the dialog is shown.
                    db.close();

                    // The Facebook interstitial is shown first when it has loaded, and the result
                    // dialog is shown in either case, so a missing ad never blocks the result.
                    if(facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }

                    builder.show();
                } else {
                    // A near miss is either name part typed alone, for example "tachibana" typed
                    // as "TACHIBANA"; any other input, empty text included, shows the wrong-answer
                    // toast.
                    if (jwb.equals("KANA") || jwb.equals("TACHIBANA")) {
                        toast1.show();
                    } else {
                        toast.show();
                    }
                }
            }
        });

    }

    /**
     * Loads the AdMob rewarded ad using the reward_iklan unit id; the result arrives through this
     * activity's listener methods.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }


    /**
     * AdMob reward path: it does the same work as the Facebook and Unity paths, showing a toast,
     * showing bvideo, hiding bantuan, and opening a newly built video-clue dialog.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(Karakter48.this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View dialogView = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(dialogView);

        // After a reward, help is hidden and the video clue button replaces it, so the clue stays
        // reachable without another ad.
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView namaAnime = dialogView.findViewById(R.id.nama_anime);
        final TextView namaKarakter = dialogView.findViewById(R.id.nama_karakter);
        final Button tutup = dialogView.findViewById(R.id.tutup);

        namaAnime.setText(getResources().getString(R.string.karakter_kunci48));
        namaKarakter.setText(getResources().getString(R.string.karakter_video48));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });

        buildervideo.show();
    }

    /**
     * The remaining Google rewarded callbacks need no action; only onRewarded changes the screen.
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
     * Unity callbacks; only onUnityAdsFinish acts, and only when the video reports COMPLETED.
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
            // Skipped or errored videos end here, so the clue is given only for a completed view.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter48.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter48.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View dialogView = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(dialogView);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView namaAnime = dialogView.findViewById(R.id.nama_anime);
            final TextView namaKarakter = dialogView.findViewById(R.id.nama_karakter);
            final Button tutup = dialogView.findViewById(R.id.tutup);

            namaAnime.setText(getResources().getString(R.string.karakter_kunci48));
            namaKarakter.setText(getResources().getString(R.string.karakter_video48));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            // The finish callback can arrive after the activity has started finishing; showing a
            // dialog on a finishing activity can throw, so it is skipped then.
            if (!isFinishing())
                buildervideo.show();
        }

        /**
         * Unity errors are not reported to the player; the help dialog already shows a toast when
         * no ad is ready.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
