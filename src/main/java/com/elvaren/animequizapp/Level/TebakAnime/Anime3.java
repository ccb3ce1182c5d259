/*
 * Runs one guess-the-anime level. The player types a title into an all-caps field. A correct
 * answer marks a row in the level1 table, may show a Facebook interstitial, and opens a dialog
 * whose next button returns to AllLevelanime. A help dialog offers either a rewarded video, tried
 * across Facebook, Unity and AdMob in that order, or a plain clue shown straight away. Whichever
 * network reports a completed reward, its callback shows the video clue dialog, reveals the button
 * that reopens it, and hides the help button. All ad objects are created and loaded in onCreate
 * and released in onDestroy.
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
 * The activity is itself the AdMob rewarded-video listener, so onRewarded below is the AdMob route
 * to the video clue. Facebook and Unity rewards arrive through separate listener objects instead.
 */
public class Anime3 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * bantuan opens the help dialog and cek checks the answer. bvideo and bbiasa reopen the video
     * and plain clue dialogs; both start hidden and only become visible after a reward or the
     * plain-clue choice.
     */
    Button bantuan, bvideo, cek, bbiasa;
    EditText jawaban;
    /**
     * videoBantuan is filled from anime_video3, the same resource the AdMob and Unity reward
     * handlers read directly. It is set in onCreate before the Facebook rewarded ad is even
     * requested.
     */
    String videoBantuan, biasaBantuan;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private View bannerView;
    private RewardedVideoAd facebookReward;

    /**
     * Points at the activity so the anonymous Facebook listeners can build dialogs and toasts with
     * it instead of with themselves.
     */
    private  Context mContext = this;
    /**
     * Kept in a field so onDestroy can hand the same instance back to UnityAds.removeListener.
     */
    private UnityAdsListener unityAdsListener;

    @Override
    protected void onDestroy() {
        // Facebook and AdMob ad objects are destroyed and the Unity listener is removed before
        // super.onDestroy(). The Facebook rewarded ad is also nulled, so this activity no longer
        // holds it.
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
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime3);
        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);
        // AllCaps uppercases characters as they are typed, so the answer check only needs
        // uppercase literals. For example, typing noragami yields NORAGAMI.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

//        Start unity ads
        unityAdsListener = new UnityAdsListener();
        // testMode is an instance field declared further down. Field initializers run when the
        // activity is constructed, so it already holds false when onCreate reads it here.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);
        videoBantuan = getString(R.string.anime_video3);
        biasaBantuan = getString(R.string.anime_biasa3);
//        finish unity ads

//        Start Facebook
        AudienceNetworkAds.initialize(this);

        // The Facebook banner is placed into the container with id unityBanner and loaded
        // immediately.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);

        adContainer.addView(adFacebook);

        adFacebook.loadAd();


        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));

        // Every callback is empty. The interstitial is only used when cek finds a correct answer
        // and isAdLoaded reports it ready.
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

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Load and error callbacks do nothing. Readiness is polled with isAdLoaded when the user
        // taps the video option.
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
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

            // Runs when the Facebook rewarded video finishes. It builds a fresh clue dialog filled
            // from videoBantuan, shows bvideo so the clue can be reopened, and hides bantuan so
            // help can no longer be requested.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflaterVideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflaterVideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                final TextView judul = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView clueVideo = (TextView) hvideo.findViewById(R.id.nama_karakter);
                final Button close = (Button) hvideo.findViewById(R.id.tutup);

                clueVideo.setText(videoBantuan);
                close.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        });

        facebookReward.loadAd();

        //        Finish Facebook
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //        start iklan-iklan

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);

        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);

        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));

        AdRequest interstitialRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(interstitialRequest);

        // Because this activity is registered as the listener, its own onRewarded and the other
        // callbacks receive AdMob events. loadReward issues the only request for the rewarded ad.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        loadReward();

        // Created once and shared by the bvideo and bbiasa handlers. Each click re-sets the text
        // and close listener on the same inflated view before showing the dialog again.
        AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterVideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflaterVideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // The plain-clue dialog is likewise built once. Both the bbiasa button and the help
        // dialog's plain-clue option show this same instance.
        AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the video clue after a reward has made this button visible, reading anime_video3
        // again on each tap.
        bvideo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final TextView judul = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView clueVideo = (TextView) hvideo.findViewById(R.id.nama_karakter);
                final Button close = (Button) hvideo.findViewById(R.id.tutup);

                clueVideo.setText(getResources().getString(R.string.anime_video3));
                close.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();


            }
        });

        bbiasa.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final TextView judul = (TextView) hbiasa.findViewById(R.id.nama_anime);
                final TextView clueBiasa = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                final Button close = (Button) hbiasa.findViewById(R.id.tutup);

                clueBiasa.setText(getResources().getString(R.string.anime_biasa3));
                close.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // A new help dialog is built on every tap. Each of its buttons closes it once the chosen
        // help takes effect; the video button leaves it open when no ad is ready.
        bantuan.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog builder = new AlertDialog.Builder(Anime3.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                // Both buttons are looked up after show() on the view passed to setView, so their
                // listeners attach to the views actually displayed.
                Button video = (Button) h.findViewById(R.id.video_bantuan);
                Button biasa = (Button) h.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // Facebook is tried first, then the Unity "rewardedVideo" placement, then
                        // AdMob. The help dialog is dismissed only when an ad actually starts, so
                        // after the toast the user can tap again.
                        if(facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Anime3.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Anime3.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // The plain clue needs no ad. It reveals bbiasa for later reopening, shows the
                // shared plain-clue dialog, then closes the help dialog.
                biasa.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        final TextView judul = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        final TextView clueBiasa = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        final Button close = (Button) hbiasa.findViewById(R.id.tutup);

                        clueBiasa.setText(getResources().getString(R.string.anime_biasa3));
                        close.setOnClickListener(new View.OnClickListener() {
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
            public void onClick(View view) {
                // The trimmed text is compared to literals. With AllCaps active, a typed "noragami
                // aragoto" becomes "NORAGAMI ARAGOTO" and matches the second alternative.
                String jawab = jawaban.getText().toString().trim();
                // The success dialog and its next button are prepared on every check, even for a
                // wrong answer. They are only shown in the matching branch.
                AlertDialog benar = new AlertDialog.Builder(Anime3.this).create();
                LayoutInflater bInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                benar.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = bInflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                benar.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so the only way out is the next button. That button closes it and
                // starts AllLevelanime afresh, finishing this activity.
                benar.setCancelable(false);
                benar.setView(h);
                benar.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button next = (Button) h.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        Intent intent = new Intent(Anime3.this, AllLevelanime.class);
                        benar.dismiss();
                        // With CLEAR_TOP, if AllLevelanime is already in the task, the activities
                        // above it, including this one, are cleared and the intent goes to that
                        // instance.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
                // The wrong-answer feedback is a toast carrying the dialog_salah layout, centred
                // vertically. Being a toast, it closes on its own and leaves the input untouched
                // for another try.
                LayoutInflater salahInflater = getLayoutInflater();
                View viewSalah = salahInflater.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast salah = new Toast(Anime3.this);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setView(viewSalah);
                salah.setDuration(Toast.LENGTH_SHORT);
                LayoutInflater salahInflater2 = getLayoutInflater();
                View viewSalah2 = salahInflater2.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast hampirsalah = new Toast(Anime3.this);
                hampirsalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampirsalah.setView(viewSalah2);
                hampirsalah.setDuration(Toast.LENGTH_SHORT);

                // Exact match after the AllCaps filter and trimming, so "NORAGAMI " still passes.
                // Extra inner spaces count as wrong and show the salah toast.
                if(jawab.equals("NORAGAMI") || jawab.equals("NORAGAMI ARAGOTO"))
                {
                    // Sets status to "true" on the row whose id is '4' in table level1; id and
                    // nama are rewritten with the same "4". If that row does not exist, update
                    // changes zero rows and nothing is inserted. A repeated correct answer writes
                    // the same values again.
                    DBHelper1 dbHelper1 = new DBHelper1(Anime3.this);
                    SQLiteDatabase database3 = dbHelper1.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "4");
                    values.put("nama", "4");
                    values.put("status", "true");
                    database3.update("level1", values, "id='4'", null);
                    dbHelper1.close();

                    //cek inter ads
                    if(facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    benar.show();
                } else {
                    salah.show();
                }
            }
        });
        //        finish iklan-iklan
    }

    /**
     * Passed to UnityAds.initialize in onCreate. False requests live rather than test ads.
     */
    private Boolean testMode = false;

    /**
     * Requests an AdMob rewarded video for the unit named in reward_iklan. In this class it is
     * called only from onCreate. Whether it arrived is checked later through isLoaded in the help
     * dialog.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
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
     * AdMob reward route, mirroring the Facebook and Unity completion handlers. It builds a fresh
     * video clue dialog from anime_video3, shows bvideo and hides bantuan.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(Anime3.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        AlertDialog buildervideo = new AlertDialog.Builder(Anime3.this).create();
        LayoutInflater inflaterVideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflaterVideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        final TextView judul = (TextView) hvideo.findViewById(R.id.nama_anime);
        final TextView clueVideo = (TextView) hvideo.findViewById(R.id.nama_karakter);
        final Button close = (Button) hvideo.findViewById(R.id.tutup);

        clueVideo.setText(getResources().getString(R.string.anime_video3));
        close.setOnClickListener(new View.OnClickListener() {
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

    //    Start Unity Ads
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        /**
         * Handles every placement, not just rewardedVideo. Only a COMPLETED finish grants the
         * clue, so skipped or failed plays return without touching the buttons.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime3.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            AlertDialog buildervideo = new AlertDialog.Builder(Anime3.this).create();
            LayoutInflater inflaterVideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = inflaterVideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            final TextView judul = (TextView) hvideo.findViewById(R.id.nama_anime);
            final TextView clueVideo = (TextView) hvideo.findViewById(R.id.nama_karakter);
            final Button close = (Button) hvideo.findViewById(R.id.tutup);

            clueVideo.setText(getResources().getString(R.string.anime_video3));
            close.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // The visibility changes above always apply, but the dialog is shown only while the
            // activity is not finishing. A callback that lands as the screen is being closed
            // therefore opens no window.
            if(!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String placementId) {
        }
    }
//    Finish Unity Ads
}
