/*
 * Runs one quiz level in which the player types a character's name into an all-caps field, and the
 * check button compares the input with fixed full-name spellings. A correct answer sets the
 * "level" row with id '35' to status "true" in the DBHelper3 database and shows a Facebook
 * interstitial if one is loaded. It also shows a dialog whose next button returns to AllLevelMata.
 * For hints, a help dialog either plays a rewarded video, trying Facebook, then Unity, then
 * Google, or shows the plain clue directly. Any completed reward shows the video clue dialog,
 * makes bvideo visible and hides bantuan, so the clue can be reopened without another ad. Banner,
 * interstitial and rewarded ads from three SDKs are set up in onCreate and released in onDestroy.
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
 * The activity is itself the Google rewarded-video listener, so Google reward callbacks arrive in
 * the methods below. Unity events go through the inner UnityAdsListener and Facebook events
 * through anonymous listeners made in onCreate.
 */
public class Mata34 extends AppCompatActivity  implements RewardedVideoAdListener {
    /**
     * cek checks the answer and bantuan opens the help dialog. bvideo and bbiasa reopen an earned
     * clue: both are hidden in onCreate and become visible only after that clue has been earned.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * These are read once in onCreate and used only by the Facebook reward path. The other paths
     * read the same string resources again when they run.
     */
    String videoBantuan, biasaBantuan, animeBantuan;

    /**
     * Passed to UnityAds.initialize; false asks Unity for live ads rather than test ads.
     */
    private Boolean testMode = false;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    private View bannerView;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    /**
     * Holds the activity itself. It is used as a Context only from onCreate onward, when the
     * activity is attached.
     */
    private Context mContext;
    /**
     * Kept in a field so onDestroy can remove the same listener object from UnityAds.
     */
    private UnityAdsListener listener;

    /**
     * The constructor only stores the self reference; all views and ads are set up in onCreate.
     */
    public Mata34(){
        mContext = this;
    }


    @Override
    protected void onDestroy() {
        // Each Facebook and Google ad is destroyed, and the Unity listener removed, before
        // super.onDestroy() so the SDKs let go of this activity.
        if (adFacebook != null) {
            adFacebook.destroy();
        }

        if(facebookInters != null){
            facebookInters.destroy();
        }

        if (facebookReward != null) {
            facebookReward.destroy();
            // Only the Facebook rewarded ad field is also cleared to null; the other fields keep
            // their destroyed objects.
            facebookReward = null;
        }

        if (rewardedVideoAd != null) {
            // The Google rewarded instance is destroyed with the activity passed as its Context.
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
        setContentView(R.layout.mata34);
        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);
        // Answers are compared with upper-case literals, so the filter makes matching
        // case-insensitive: typing "yuki asuna" arrives as "YUKI ASUNA".
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        listener = new UnityAdsListener();
        // Unity is started with the game id resource and this activity's listener. The listener
        // then receives the finish event for the "rewardedVideo" placement shown from the help
        // dialog.
        UnityAds.initialize(this, getResources().getString(R.string.gameId),listener, testMode);

        videoBantuan = getString(R.string.mata_video34);
        biasaBantuan = getString(R.string.mata_biasa34);
        animeBantuan = getString(R.string.mata_anime34);

        // The Audience Network SDK is initialized before any Facebook ad object below is created
        // or loaded.
        AudienceNetworkAds.initialize(this);

        // The Facebook banner is added to the container with id unityBanner and then loaded.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);

        adFacebook.loadAd();
        // The interstitial is loaded now so it may be ready by the time the answer is correct. Its
        // listener does nothing, so it is shown only if loading has already finished at that
        // moment.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        facebookInters.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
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
        facebookInters.loadAd();

        // The Facebook rewarded video is created and loaded here. Its completion callback is one
        // of the three ways to earn the video clue.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener listenerFacebookReward = new com.facebook.ads.RewardedVideoAdListener() {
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
                // Rewarded video ad impression logged
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded video watched to the end: reveal the video clue

                Toast.makeText(Mata34.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                // A new dialog is built from dialog_clue_video on each completion, filled with the
                // strings cached in onCreate.
                final AlertDialog builderbiasa = new AlertDialog.Builder(mContext).create();
                //LayoutInflater engine untuk layout
                LayoutInflater inflater = Mata34.this.getLayoutInflater();

                builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View biasa = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builderbiasa.setCancelable(true);
                builderbiasa.setView(biasa);

                // Once earned, the video clue can be reopened through bvideo, and bantuan is
                // hidden so the help dialog cannot be opened again.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                final TextView namaanime = (TextView) biasa.findViewById(R.id.nama_anime);
                final TextView namakarakter = (TextView) biasa.findViewById(R.id.nama_karakter);
                final Button tutup = (Button) biasa.findViewById(R.id.tutup);

                namaanime.setText(animeBantuan);
                namakarakter.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });

                // The callback can arrive while the activity is closing, so the dialog is shown
                // only if it is not finishing.
                if (!isFinishing()) {
                    builderbiasa.show();
                }

            }

            @Override
            public void onRewardedVideoClosed() {
                // The rewarded video ad was closed
            }
        };

        facebookReward.setAdListener(listenerFacebookReward);
        facebookReward.loadAd();

        // Both clue buttons start hidden and are shown only after their clue has been earned.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // The Google Mobile Ads SDK is initialized with the app id resource before any Google ad
        // is requested.
        MobileAds.initialize(this,getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // The field is reassigned to the banner declared in the layout under R.id.baner. That
        // view, with the size and unit id from the layout, is the banner loaded below and
        // destroyed in onDestroy.
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);

        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

        // The Google interstitial is given its unit id and starts loading in the background.
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequestInter = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestInter);

        // The shared Google rewarded instance reports to this activity; loadReward then requests
        // an ad for it.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();
        //tampilanan video
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        //LayoutInflater engine untuk layout
        LayoutInflater inflater = this.getLayoutInflater();

        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);



        // The plain clue dialog is built once and shared by two handlers: the bbiasa button and
        // the help dialog's beli_jawaban button.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        View biasa = this.getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(biasa);
        // On each click the texts are set again and the close button rebound before the same
        // dialog instance is shown.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView namakarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                final Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                namaanime.setText(getResources().getString(R.string.mata_anime34));
                namakarakter.setText(getResources().getString(R.string.mata_video34));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }
        });

        // Only nama_karakter is filled here; nama_anime keeps whatever the dialog_clue_biasa
        // layout gives it.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final TextView namaanime = (TextView) biasa.findViewById(R.id.nama_anime);
                final TextView namakarakter = (TextView) biasa.findViewById(R.id.nama_karakter);
                final Button tutup = (Button) biasa.findViewById(R.id.tutup);

                namakarakter.setText(getResources().getString(R.string.mata_biasa34));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();
            }
        });


        // A new help dialog is built on each click. Its two buttons either start a rewarded video
        // or show the plain clue.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(Mata34.this).create();
                //LayoutInflater engine untuk layout
                LayoutInflater inflater = Mata34.this.getLayoutInflater();

                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View bantuan = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(bantuan);
                builder.show();
                // These locals shadow the fields with the same names, which is why the
                // beli_jawaban handler reaches the field through Mata34.this.bbiasa.
                Button bvideo = (Button) bantuan.findViewById(R.id.video_bantuan);
                Button bbiasa = (Button) bantuan.findViewById(R.id.beli_jawaban);

                bvideo.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View view) {
                                                      // Facebook is tried first, then the Unity
                                                      // placement "rewardedVideo", then Google. The
                                                      // help dialog is closed only when an ad
                                                      // actually starts.
                                                      if (facebookReward.isAdLoaded()) {
                                                          facebookReward.show();
                                                          builder.dismiss();

                                                      } else if (UnityAds.isReady("rewardedVideo")) {
                                                          UnityAds.show(Mata34.this, "rewardedVideo");
                                                          builder.dismiss();
                                                      }else if (rewardedVideoAd.isLoaded()) {
                                                          rewardedVideoAd.show();
                                                          builder.dismiss();
                                                      }else{
                                                          Toast.makeText(Mata34.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                                                      }
                                                  }
                                          });

                // No ad or other check runs here: the plain clue is shown at once and bbiasa is
                // revealed so it can be reopened later. Unlike the reward paths, bantuan stays
                // visible.
                bbiasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Mata34.this.bbiasa.setVisibility(View.VISIBLE);

                        final TextView namaanime = (TextView) biasa.findViewById(R.id.nama_anime);
                        final TextView namakarakter = (TextView) biasa.findViewById(R.id.nama_karakter);
                        final Button tutup = (Button) biasa.findViewById(R.id.tutup);

                        namakarakter.setText(getResources().getString(R.string.mata_biasa34));

                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbiasa.dismiss();
                            }
                        });

                        builderbiasa.show();
                        // The help dialog is closed after the clue dialog opens, so the player
                        // sees only the clue.
                        builder.dismiss();

                    }
                });
            }
        });
        // Each click builds the success dialog and both toasts first, and only then decides which
        // one to show.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The input is trimmed, but a doubled space inside it still makes an exact answer
                // fail.
                String input = jawaban.getText().toString().trim();
                // The success dialog cannot be cancelled, so its next button is the only way out
                // of it.
                final AlertDialog builder = new AlertDialog.Builder(Mata34.this).create();
                //LayoutInflater engine untuk layout
                LayoutInflater inflater = (LayoutInflater) Mata34.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View salah = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(salah);
                // The window attributes are changed in place to centre the dialog.
                WindowManager.LayoutParams wmlp = builder.getWindow().getAttributes();
                wmlp.gravity = Gravity.CENTER;

                Button next = (Button) salah.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(Mata34.this, AllLevelMata.class);
                        builder.dismiss();
                        // With CLEAR_TOP, if AllLevelMata is already in the task, the activities
                        // above it, including this one, are finished instead of a new copy being
                        // stacked.
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });
                LayoutInflater inflaterToast = Mata34.this.getLayoutInflater();
                // This toast uses the dialog_salah layout and is shown for a wrong answer.
                View viewSalah = inflaterToast.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toast = new Toast(Mata34.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(viewSalah);
                toast.setDuration(Toast.LENGTH_SHORT);
                LayoutInflater inflaterToast2 = Mata34.this.getLayoutInflater();
                // This toast uses the dialog_hampir layout and is shown when the input is only one
                // of the name parts.
                View viewReal = inflaterToast2.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toastReal = new Toast(Mata34.this);
                toastReal.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastReal.setView(viewReal);
                toastReal.setDuration(Toast.LENGTH_SHORT);

                // Only exact matches count. "ASUNA YUUKI", "YUUKI ASUNA", "ASUNA YUKI" and "YUKI
                // ASUNA" pass, while "ASUNA  YUUKI" with two spaces does not. A single part
                // ("ASUNA", "YUUKI" or "YUKI") gets the near-miss toast, and anything else,
                // including an empty input, gets the wrong-answer toast.
                if (input.equals("ASUNA YUUKI") || input.equals("YUUKI ASUNA") || input.equals("ASUNA YUKI") || input.equals("YUKI ASUNA") ) {
                        // Unlocks the next level by setting status "true" on the "level" row whose
                        // id is '35', and also writes id and nama as "35". If no such row exists,
                        // the update changes nothing and no row is inserted. The database is
                        // closed right after.
                        DBHelper3 mDbHelper = new DBHelper3(Mata34.this);
                        SQLiteDatabase mDb = mDbHelper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("id", "35");
                        values.put("nama", "35");
                        values.put("status", "true");
                        mDb.update("level", values, "id='35'", null);
                        mDb.close();
                        // The interstitial opens only if already loaded. The success dialog is
                        // shown in either case.
                        if (facebookInters.isAdLoaded()) {
                            facebookInters.show();

                        }
                        builder.show();

                } else if (input.equals("ASUNA") || input.equals("YUUKI") || input.equals("YUKI")) {
                    // custom toast
                    toastReal.show();


                } else {
                    // custom toast
                    toast.show();


                }
            }
        });
    }

    /**
     * Requests a Google rewarded ad with the reward_iklan unit id; onCreate calls it once, after
     * the listener is set.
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
     * Google's reward callback builds a new video clue dialog the same way as the Facebook path,
     * but reads the clue strings from resources again.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        //LayoutInflater engine untuk layout
        LayoutInflater inflater = this.getLayoutInflater();

        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View biasa = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(biasa);

        // This is the same visibility swap as the other reward paths: the clue button appears and
        // the help button goes.
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        final TextView namaanime = (TextView) biasa.findViewById(R.id.nama_anime);
        final TextView namakarakter = (TextView) biasa.findViewById(R.id.nama_karakter);
        final Button tutup = (Button) biasa.findViewById(R.id.tutup);

        namaanime.setText(getResources().getString(R.string.mata_anime34));
        namakarakter.setText(getResources().getString(R.string.mata_video34));

        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo.dismiss();
            }
        });

        // The dialog is skipped if the activity is already finishing when the reward arrives.
        if (!isFinishing()) {
            buildervideo.show();
        }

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
     * This is a non-static inner class, so it can reach the activity's views, resources and
     * isFinishing.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * The placement id is not checked here, but finishState must be COMPLETED, so every
         * completed Unity ad reveals the video clue the same way as the other reward paths.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Mata34.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            // Mata34.this is needed here because inside this listener a bare this is the listener,
            // not the activity.
            final AlertDialog buildervideo = new AlertDialog.Builder(Mata34.this).create();
            //LayoutInflater engine untuk layout
            LayoutInflater inflater = Mata34.this.getLayoutInflater();

            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View biasa = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(biasa);

            // Unity completion unlocks the clue the same way as the Facebook and Google rewards
            // do.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            final TextView namaanime = (TextView) biasa.findViewById(R.id.nama_anime);
            final TextView namakarakter = (TextView) biasa.findViewById(R.id.nama_karakter);
            final Button tutup = (Button) biasa.findViewById(R.id.tutup);

            namaanime.setText(getResources().getString(R.string.mata_anime34));
            namakarakter.setText(getResources().getString(R.string.mata_video34));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });

            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        /**
         * Errors are ignored; the help dialog checks UnityAds.isReady before showing, so an
         * unready placement falls through to Google.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
