/*
 * This activity is one level of an anime title quiz: the player types a title and the check button
 * compares it with one fixed answer. A correct answer marks row '30' of the level1 table as done
 * and opens a result dialog that leads back to AllLevelanime. The help button offers two clues: a
 * rewarded video from Facebook, Unity or Google, or a plain clue that is shown at once. The state
 * the ad callbacks share with the buttons is the visibility of bvideo, bbiasa and bantuan, and
 * clue texts come from string resources.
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
 * Implements the Google rewarded-video listener itself, so onRewarded and the empty callbacks
 * below are called by the Google rewarded ad registered in onCreate; Facebook and Unity rewards
 * arrive through their own listener objects.
 */
public class Anime29 extends AppCompatActivity implements RewardedVideoAdListener {
    private com.google.android.gms.ads.AdView adView;
    private View bannerView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    Button cek;
    Button bantuan;
    Button bvideo;
    Button bbiasa;
    /**
     * Video clue text read from resources in onCreate; the Facebook reward callback shows it,
     * while the other paths read the same resource again.
     */
    String videoBantuan;
    String biasaBantuan;
    EditText jawaban;
    /**
     * Passed to UnityAds.initialize as its test-mode flag; false requests live ads.
     */
    private Boolean testMode = false;
    /**
     * Set when the activity object is built, so it is never null; it is the context for the
     * Facebook ad objects and for the dialog built inside the Facebook reward callback.
     */
    private Context mContext = this;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    /**
     * Kept in a field so onDestroy can remove the same listener instance that was registered with
     * Unity.
     */
    private UnityAdsListener listener;

    /**
     * Releases the three Facebook ad objects and the Google ad objects and removes the Unity
     * listener before the activity goes away. Only the Facebook rewarded ad reference is cleared,
     * so it cannot be reused after destroy.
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
        // The superclass call comes last, after all ad objects have been released.
        super.onDestroy();
    }

    /**
     * Views are looked up first because every listener set later captures these fields; ads are
     * then started, both clue dialogs are built once, and the button handlers are attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime29);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        // Typed letters are forced to upper case because the check below uses a case-sensitive
        // equals against an all-caps title. Spaces are trimmed, so a leading or trailing space
        // does not fail the match.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        //Unity Ads
        listener = new UnityAdsListener();
        // Unity is initialized with the game id resource; from then on the listener gets finish
        // events for every placement, and the help dialog's "rewardedVideo" placement is one of
        // them.
        UnityAds.initialize(Anime29.this, getResources().getString(R.string.gameId), listener, testMode);


        videoBantuan = getString(R.string.anime_video29);
        biasaBantuan = getString(R.string.anime_biasa29);

        //Facebook
        AudienceNetworkAds.initialize(this);
        // The Facebook banner is made in code, 50 dp high, added to the LinearLayout with id
        // unityBanner, and then loaded.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adUnityContainer = findViewById(R.id.unityBanner);
        adUnityContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // All callbacks are empty; the interstitial is loaded once here and is only shown after a
        // correct answer, if it has loaded by then.
        facebookInters.setAdListener(new InterstitialAdListener() {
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
        });

        facebookInters.loadAd();

        //Facebook Reward Video
        facebookReward = new RewardedVideoAd(Anime29.this, getString(R.string.facebook_rewarded_id));
        // Of these callbacks only onRewardedVideoCompleted acts; errors, loads and clicks are
        // ignored, so a failed load simply leaves isAdLoaded false in the help dialog.
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Rewarded Video view error
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded Video Ad loaded
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded Video Ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded Video Ad impression
            }

            // Builds a new video clue dialog each time a reward completes, then makes bvideo
            // visible so the clue can be reopened later, and hides bantuan so the help dialog can
            // no longer be opened from this screen.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video
                        ,(ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                // Uses the videoBantuan field, which holds the same resource text that the Google
                // and Unity reward paths read directly.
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
                // Rewarded Video Ad closed
            }
        });
        facebookReward.loadAd();

        // Both clue buttons start hidden. bvideo appears only after a completed reward and bbiasa
        // only after the buy option in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // Google Mobile Ads is initialized with the app id resource before any Google banner,
        // interstitial or rewarded ad is loaded.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The Google interstitial is loaded here but is not shown anywhere in this activity; only
        // the Facebook interstitial is shown after a correct answer.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        // The Google rewarded ad is a shared instance that reports to this activity; loadReward
        // starts its first load, so isLoaded can turn true before the player opens the help
        // dialog.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // The video clue dialog and its view hvideo are built once here and reused by every bvideo
        // click, so repeated clicks show the same dialog instead of making new ones.
        AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video
                ,(ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // The plain clue dialog and hbiasa are built once and shared by the bbiasa button and the
        // buy option in the help dialog.
        AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater1 = getLayoutInflater();
        final View hbiasa = layoutInflater1.inflate(R.layout.dialog_clue_biasa
                ,(ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the video clue. The text and close handler are set again on each click, which
        // leaves the single dialog in the same state every time.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                namaKarakter.setText(getResources().getString(R.string.anime_video29));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Reopens the plain clue in the shared builderbiasa dialog, filling in the anime_biasa29
        // text on each click.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                namaKarakter.setText(getResources().getString(R.string.anime_biasa29));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();
            }
        });

        // A new help dialog is inflated and shown on each click; its two buttons are looked up
        // after show and capture builder so that they can close it.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog builder = new AlertDialog.Builder(Anime29.this).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = layoutInflater.inflate(R.layout.dialog_bantuan,(ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                // This local Button hides the videoBantuan String field inside this handler; the
                // name refers to the dialog's video option here.
                Button videoBantuan = h.findViewById(R.id.video_bantuan);
                Button beliJawaban = h.findViewById(R.id.beli_jawaban);

                videoBantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The Facebook rewarded ad is tried first, then the Unity placement
                        // "rewardedVideo", then the Google rewarded video. If none is ready, only a
                        // toast is shown and the help dialog stays open.
                        if(facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        }
                        else
                        if(UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Anime29.this, "rewardedVideo");
                            builder.dismiss();
                        }
                        else if(rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();
                        }
                        else {
                            Toast.makeText(Anime29.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Reveals bbiasa and shows the plain clue right away, then closes the help dialog.
                // Unlike the reward paths, it leaves bantuan visible, so the help dialog can be
                // opened again.
                beliJawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                        namaKarakter.setText(getResources().getString(R.string.anime_biasa29));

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

        // The result dialog and the wrong-answer toast are both built on every click, whatever the
        // answer, and only one of them is shown.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String vjawaban = jawaban.getText().toString().trim();

                // The result dialog is centred through its window attributes and uses the
                // dialog_benar layout, whose next button is wired just below.
                AlertDialog builder = new AlertDialog.Builder(Anime29.this).create();
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = layoutInflater.inflate(R.layout.dialog_benar,(ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The result dialog cannot be cancelled, so the next button is the only way out of
                // it. That button closes it and starts AllLevelanime afresh, finishing this
                // activity.
                builder.setCancelable(false);
                builder.setView(h);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button next = h.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent mainhall = new Intent(Anime29.this, AllLevelanime.class);
                        builder.dismiss();
                        mainhall.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mainhall);
                    }
                });

                // A custom toast that shows the dialog_salah layout centred vertically; it is the
                // only feedback for a wrong answer.
                View salah = getLayoutInflater().inflate(R.layout.dialog_salah,(ViewGroup) findViewById(R.id.salah_root));
                Toast toast = new Toast(Anime29.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(salah);
                toast.setDuration(Toast.LENGTH_SHORT);

                View hampir = getLayoutInflater().inflate(R.layout.dialog_hampir,(ViewGroup) findViewById(R.id.hampir_root));
                Toast t = new Toast(Anime29.this);
                t.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                t.setView(hampir);
                t.setDuration(Toast.LENGTH_SHORT);

                // The comparison is exact after trimming, so any other inner spacing or
                // punctuation shows the wrong-answer toast.
                if (vjawaban.equals("STRIKE THE BLOOD")){
                    // On a match, the level1 row with id '30' gets status "true", and its id and
                    // nama are written again as "30". For example, typing "strike the blood "
                    // becomes "STRIKE THE BLOOD" after the all-caps filter and trim, and that runs
                    // this update.
                    SQLiteDatabase db = new DBHelper1(Anime29.this).getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("id", "30");
                    contentValues.put("nama", "30");
                    contentValues.put("status", "true");
                    db.update("level1", contentValues, "id='30'", null);
                    // The database is closed right after the single update, so each correct check
                    // opens a new helper and connection.
                    db.close();


                    // The interstitial is shown only if its one load has finished; otherwise the
                    // result dialog appears with no ad.
                    if(facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }


                    // The result dialog is shown after the interstitial call, so a full-screen ad
                    // that opens will cover it until the ad is closed.
                    builder.show();
                }
                else {toast.show();
                }
            }
        });


    }

    /**
     * Requests a Google rewarded ad for the reward_iklan unit with a new request; within this
     * activity it is called only from onCreate.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    /**
     * The empty Google callbacks mean that load failures, openings and closings change nothing;
     * only onRewarded affects the screen.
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
     * Runs when Google grants the reward. Like the Facebook and Unity paths, it builds a new video
     * clue dialog, makes bvideo visible and hides bantuan, so the three networks leave the screen
     * in the same state.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(Anime29.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        AlertDialog buildervideo = new AlertDialog.Builder(Anime29.this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video
                ,(ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);
        // Reads the anime_video29 resource directly, which is the same text that onCreate stored
        // in videoBantuan.
        namaKarakter.setText(getResources().getString(R.string.anime_video29));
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
     * A non-static inner class, so its callbacks can reach the activity's buttons, resources and
     * isFinishing.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        /**
         * The clue is granted for every placement, but only when finishState is COMPLETED.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Any finish state other than COMPLETED, such as a skipped or failed ad, returns
            // before any change, so the clue stays hidden.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime29.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            AlertDialog buildervideo = new AlertDialog.Builder(Anime29.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video
                    ,(ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);
            namaKarakter.setText(getResources().getString(R.string.anime_video29));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });

            // Unity can report the finish after the activity has started closing; the isFinishing
            // check avoids showing a dialog on a finishing activity. Even then, the button
            // visibility has already changed above.
            if (!isFinishing()) {
                buildervideo.show();
            }

        }

        /**
         * Errors are ignored here. In the help dialog, isReady just returns false for a placement
         * that cannot play, and the code falls through to the Google rewarded ad.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String placementId) {

        }
    }
}
