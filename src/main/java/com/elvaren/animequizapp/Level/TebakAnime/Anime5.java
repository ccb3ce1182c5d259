/*
 * An Android quiz level screen where the player types an answer and checks it against one fixed
 * word. A correct answer writes a status row to the local SQLite level table, may show a Facebook
 * interstitial, and opens a success dialog that leads back to the level list. A wrong answer shows
 * a custom toast. The help button opens a dialog with two options: a rewarded video from Facebook,
 * Unity or AdMob, or a plain clue. Each reward callback reveals the video clue and swaps the help
 * button for a clue button. Ads are created in onCreate and released in onDestroy.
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
 * The activity is the AdMob rewarded-video listener registered in onCreate, so onRewarded and the
 * empty callbacks below receive AdMob events directly.
 */
public class Anime5 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * After onCreate this refers to the banner view declared in the layout under R.id.baner, which
     * is loaded there and destroyed in onDestroy.
     */
    private com.google.android.gms.ads.AdView adView;
    private com.facebook.ads.AdView adFacebook;
    /**
     * First choice when the player asks for a video clue; onDestroy destroys it and sets it to
     * null.
     */
    private RewardedVideoAd facebookReward;
    /**
     * Loaded once in onCreate and shown only after a correct answer, and only if it has finished
     * loading by then.
     */
    private InterstitialAd facebookInters;
    private View bannerView;

    /**
     * cek checks the answer and bantuan opens the help dialog. bvideo and bbiasa reopen the video
     * and plain clues; they start hidden and appear only after a reward or after choosing the
     * plain clue.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * AdMob rewarded video, the last fallback for the video clue; its listener is this activity,
     * and it is loaded through loadReward.
     */
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Both are read from string resources in onCreate; videoBantuan supplies the clue text in the
     * Facebook reward dialog.
     */
    String videoBantuan, biasaBantuan;

    /**
     * Passed to UnityAds.initialize as the test-mode flag; with false, live ads are requested.
     */
    private Boolean testMode = false;
    /**
     * Set at construction to this activity; used as the context for the Facebook banner and the
     * Facebook reward dialog.
     */
    private Context mContext = this;
    /**
     * Kept in a field so onDestroy can pass the same instance to UnityAds.removeListener.
     */
    private UnityAdsListener unityAdsListener;

    /**
     * Releases the Facebook banner, interstitial and rewarded ads and the AdMob rewarded ad and
     * banner, and removes the Unity listener, before the activity goes away. Only facebookReward
     * is nulled afterwards; super.onDestroy() runs last.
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
            // UnityAds keeps listeners at SDK level rather than per activity, so removing this one
            // stops finish callbacks from reaching a destroyed screen.
            UnityAds.removeListener(unityAdsListener);
        }
        super.onDestroy();
    }

    /**
     * Non-static inner class, so it can reach the activity's buttons and resources; only
     * onUnityAdsFinish does any work, and the other callbacks are left empty.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }


        /**
         * Runs when a Unity ad ends and, if it was completed, unlocks the video clue the same way
         * as the Facebook and AdMob reward paths. It shows bvideo and hides bantuan, so the clue
         * can be reopened later without another ad.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // A skipped or failed Unity ad returns here, so no clue is granted and the help button
            // stays visible.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime5.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog.Builder alert2 = new AlertDialog.Builder(Anime5.this);
            LayoutInflater i2 = getLayoutInflater();
            final AlertDialog buildervideo = alert2.create();
            // The title feature must be requested before the dialog is shown; later in this method
            // it is shown with the clue layout only.
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = i2.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            // From here the help button is gone and bvideo is the only way back to the clue, for
            // as long as this activity instance lives.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView animeb2 = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView karakterb2 = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutupb2 = (Button) hvideo.findViewById(R.id.tutup);

            karakterb2.setText(getResources().getString(R.string.anime_video5));

            tutupb2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });

            // The ad may finish after the activity has begun finishing, and showing a dialog on a
            // finishing activity can throw, so the dialog is skipped in that case.
            if (!isFinishing()) {
                buildervideo.show();
            }

        }
    }

    /**
     * setContentView must come before every findViewById. The Unity, Facebook and AdMob SDKs are
     * each initialized before their ads are created, and the button listeners are attached last,
     * once the ads and shared dialogs exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime5);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);

        // Letters typed into the answer field are upper-cased as they are entered, which the exact
        // upper-case comparison in the check button relies on.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        unityAdsListener = new UnityAdsListener();
        // The Unity game id comes from resources, and the listener created just above is what
        // grants the clue when a Unity ad completes.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

        videoBantuan = getString(R.string.anime_video5);
        biasaBantuan = getString(R.string.anime_biasa5);
        // The Audience Network SDK is initialized before any Facebook banner, interstitial or
        // rewarded ad below is built.
        AudienceNetworkAds.initialize(this);

        // The Facebook banner is added to the layout container with id unityBanner before loading,
        // so it fills that slot once an ad arrives.
        adFacebook = new com.facebook.ads.AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback is empty, so a load error leaves isAdLoaded false and the interstitial is
        // simply not shown after a correct answer.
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

        // Loaded once here; the video help button checks isAdLoaded before choosing it over Unity
        // and AdMob.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Rewarded video ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }


            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded video ad impression
            }

            // Facebook calls this when the rewarded video has played through; it builds a fresh
            // clue dialog each time instead of reusing the one made later in onCreate.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(Anime5.this.mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog.Builder alert2 = new AlertDialog.Builder(mContext);
                LayoutInflater i2 = getLayoutInflater();
                final AlertDialog buildervideo = alert2.create();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = i2.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView animeb2 = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView karakterb2 = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutupb2 = (Button) hvideo.findViewById(R.id.tutup);

                // videoBantuan holds the same resource text as anime_video5, which the Unity and
                // AdMob paths read directly.
                karakterb2.setText(videoBantuan);

                tutupb2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {
                // The rewarded video ad was closed
            }
        };
        facebookReward.setAdListener(rewardedVideoAdListener);

        facebookReward.loadAd();

        // Both clue buttons start hidden. Their visibility is not saved, so a new instance of this
        // screen hides them again until the player earns or chooses a clue.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // AdMob is initialized with the app id from resources before its banner, interstitial and
        // rewarded ads are requested.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // adView is replaced by the banner defined in the layout, and that view is the one loaded
        // below and destroyed in onDestroy.
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        // AdMob supplies a single rewarded-video instance per context; setting this activity as
        // listener must happen before loadReward so load and reward events are not missed.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // This video-clue dialog and the plain-clue dialog below are built once and reused by the
        // bvideo, bbiasa and help-dialog buttons, so repeated taps show the same views again.
        final AlertDialog.Builder alert1 = new AlertDialog.Builder(this);
        LayoutInflater i1 = getLayoutInflater();
        final AlertDialog buildervideo = alert1.create();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = i1.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog.Builder alert2 = new AlertDialog.Builder(this);
        LayoutInflater i2 = getLayoutInflater();
        final AlertDialog builderbiasa = alert2.create();
        final View hbiasa = i2.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);


        // Reopens the already earned video clue with no ad. The close listener is reassigned on
        // every tap, which just replaces the previous one.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TextView animeb2 = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView karakterb2 = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutupb2 = (Button) hvideo.findViewById(R.id.tutup);

                karakterb2.setText(getResources().getString(R.string.anime_video5));

                tutupb2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();


            }
        });
        // Reopens the plain clue using the shared builderbiasa dialog, the same one the help
        // dialog's plain-clue button shows.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TextView animeb2 = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView karakterb2 = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutupb2 = (Button) hbiasa.findViewById(R.id.tutup);
                karakterb2.setText(getResources().getString(R.string.anime_biasa5));

                tutupb2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();


            }
        });

        // Each tap inflates and shows a new help dialog; the two buttons inside it are found only
        // after show().
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final AlertDialog.Builder alert = new AlertDialog.Builder(Anime5.this);
                LayoutInflater i = getLayoutInflater();
                final AlertDialog builder = alert.create();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hbantuan = i.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hbantuan);
                builder.show();


                final Button bvideobtn = (Button) hbantuan.findViewById(R.id.video_bantuan);
                Button bbiasabtn = (Button) hbantuan.findViewById(R.id.beli_jawaban);



                bvideobtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook is tried first, then the Unity placement "rewardedVideo", then
                        // AdMob. The help dialog is dismissed only when an ad is actually shown, so
                        // the player can retry after the toast.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else {
                            if (UnityAds.isReady("rewardedVideo")) {
                                UnityAds.show(Anime5.this, "rewardedVideo");
                                builder.dismiss();
                            } else if (rewardedVideoAd.isLoaded()) {
                                rewardedVideoAd.show();
                                builder.dismiss();
                            } else {
                                Toast.makeText(Anime5.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
                // Choosing the plain clue reveals bbiasa so the clue can be reopened later. The
                // shared plain-clue dialog is shown, and then the help dialog is closed.
                bbiasabtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView animeb2 = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView karakterb2 = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutupb2 = (Button) hbiasa.findViewById(R.id.tutup);
                        karakterb2.setText(getResources().getString(R.string.anime_biasa5));

                        tutupb2.setOnClickListener(new View.OnClickListener() {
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

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only surrounding whitespace is trimmed; inner spaces stay and make the
                // comparison below fail.
                String jawab = jawaban.getText().toString().trim();

                final AlertDialog.Builder alert = new AlertDialog.Builder(Anime5.this);
                LayoutInflater i = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                final AlertDialog builder = alert.create();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hbenar = i.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The success dialog cannot be cancelled by Back or an outside tap, so its next
                // button is the only way to leave it.
                builder.setCancelable(false);
                builder.setView(hbenar);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button bnext = (Button) hbenar.findViewById(R.id.next);
                bnext.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {

                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity, so the back stack does not grow.
                        Intent m = new Intent(Anime5.this, AllLevelanime.class);
                        builder.dismiss();
                        m.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(m);

                    }
                });
                // Both toasts are built fresh on each check from custom layouts and centered
                // vertically; in the shown branches only salah is displayed, when the answer does
                // not match.
                View hsalah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast salah = new Toast(Anime5.this);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setView(hsalah);
                salah.setDuration(Toast.LENGTH_SHORT);
                View hhampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast hampir = new Toast(Anime5.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(hhampir);
                hampir.setDuration(Toast.LENGTH_SHORT);

                // Exact, case-sensitive match. The input filter makes typed letters upper case,
                // and surrounding whitespace is trimmed, so "OVERLORD " with a trailing space
                // also passes.
                if (jawab.equals("OVERLORD")) {
                    // On a correct answer, the row whose id is '6' in table level1 gets status
                    // "true"; id and nama are rewritten with the same value '6'. If no row
                    // matches, update changes nothing and raises no error, and the helper is
                    // closed right after.
                    DBHelper1 dbHelper = new DBHelper1(Anime5.this);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();

                    ContentValues cv = new ContentValues();
                    cv.put("id", "6");
                    cv.put("nama", "6");
                    cv.put("status", "true");

                    db.update("level1", cv, "id='6'", null);
                    dbHelper.close();

                    // If the Facebook interstitial is ready it is shown together with the success
                    // dialog; if not, the player sees only the dialog.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();

                } else {
                    salah.show();
                }

            }
        });

    }

    /**
     * Requests an AdMob rewarded video with the unit id from resources; in the shown code it is
     * called once, from onCreate.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * AdMob calls this when the player earns the reward. It mirrors the Facebook and Unity paths:
     * it shows a toast, swaps bantuan for bvideo, and opens a new clue dialog with the
     * anime_video5 text.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(Anime5.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog.Builder alert2 = new AlertDialog.Builder(Anime5.this);
        LayoutInflater i2 = getLayoutInflater();
        final AlertDialog buildervideo = alert2.create();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = i2.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView animeb2 = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView karakterb2 = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutupb2 = (Button) hvideo.findViewById(R.id.tutup);

        karakterb2.setText(getResources().getString(R.string.anime_video5));

        tutupb2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                buildervideo.dismiss();
            }
        });

        buildervideo.show();

    }

    /**
     * These AdMob callbacks are required by the listener interface and left empty, so load
     * failures and closes have no effect on the screen.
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
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }


}
