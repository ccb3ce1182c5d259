/*
 * Runs one guessing level. The player types a name, and it is checked against fixed accepted
 * strings. A correct answer marks the next level as unlocked in a local SQLite table and opens a
 * success dialog; a wrong or partly right answer shows one of two custom toasts. The help button
 * offers a clue either through a rewarded video or directly. The video path tries three ad
 * networks in turn, and whichever one reports a finished reward builds the same clue dialog, shows
 * the clue-replay button and hides the help button. Banner, interstitial and rewarded ads are
 * created in onCreate and released in onDestroy.
 */
package com.elvaren.animequizapp.Level.TebakMata;

import android.annotation.SuppressLint;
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
 * The activity is itself the AdMob rewarded-video listener, so the AdMob reward callbacks below
 * are members of this class. The Facebook and Unity rewards use separate listener objects.
 */
public class Mata31 extends AppCompatActivity implements RewardedVideoAdListener {

    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    /**
     * Passed as the test-mode argument to UnityAds.initialize and not changed anywhere after that.
     */
    private Boolean testMode=false;
    /**
     * Clue texts read from string resources in onCreate. Only the Facebook reward callback reads
     * videoBantuan and animeBantuan; the AdMob and Unity reward paths fetch the same resources
     * again directly.
     */
    String videoBantuan, biasaBantuan, animeBantuan;
    EditText jawaban;
    /**
     * bvideo and bbiasa are hidden in onCreate and become visible only after a video reward or a
     * direct clue, so the player can reopen a clue already earned.
     */
    Button bantuan, cek, bbiasa, bvideo;
    private View bannerView;
    private AdView adFacebook;
    /**
     * Holds the activity itself so the anonymous Facebook listeners can pass it as a Context when
     * building toasts and dialogs.
     */
    private Context mContext = this;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    /**
     * Kept as a field so onDestroy can remove the same instance from UnityAds that was registered
     * in onCreate.
     */
    private UnityAdsListener unityAdsListener;

    /**
     * Releases the three Facebook ad objects, the AdMob rewarded ad and banner, and the Unity
     * listener before the activity goes away. super.onDestroy() runs last, after they are freed.
     */
    @Override
    protected void onDestroy() {
        if (adFacebook != null){
            adFacebook.destroy();
        }
        if (facebookInters != null){
            facebookInters.destroy();
        }
        if (facebookReward != null){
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
            // UnityAds keeps listeners at SDK level, outside the activity. If this one were not
            // removed, a later finish event could reach a listener whose activity is gone.
            UnityAds.removeListener(unityAdsListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mata31);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        // AllCaps upper-cases typed text, which lets the answer check compare with plain equals
        // against upper-case strings even when the player types in lower case.
        jawaban.setFilters(new InputFilter[] { new InputFilter.AllCaps() });

        //unity ads
        unityAdsListener = new UnityAdsListener();
        // Passing the listener to initialize registers it, so onUnityAdsFinish in the inner class
        // is where the Unity path grants the clue.
        UnityAds.initialize(Mata31.this, getResources().getString(R.string.gameId), unityAdsListener, testMode);
        //akhir unity ads

        videoBantuan = getString(R.string.mata_video31);
        biasaBantuan = getString(R.string.mata_biasa31);
        animeBantuan = getString(R.string.mata_anime31);


//facebook ads
        AudienceNetworkAds.initialize(this);

        // The Facebook banner is added to the container with id unityBanner. The AdMob banner uses
        // a separate layout view with id baner.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout unityBanner = findViewById(R.id.unityBanner);
        unityBanner.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback is empty. The interstitial is shown only when isAdLoaded reports it ready
        // on a correct answer, so a failed load simply means no ad appears.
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
        facebookInters.setAdListener(interstitialAdListener);
        facebookInters.loadAd();
        // Only onRewardedVideoCompleted acts. It gives the same result as onRewarded and the Unity
        // finish handler: a toast, a clue dialog, bvideo shown and bantuan hidden.
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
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
            public void onRewardedVideoClosed() {

            }

            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                // A fresh dialog and view are built for each reward. They are separate from the
                // buildervideo created later in onCreate, which is the one the bvideo button
                // reopens.
                AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                @SuppressLint({"InflateParams", "LocalSuppress"})
                LayoutInflater inflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);

                buildervideo.setView(hvideo);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

//            dialog
                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                namaAnime.setText(animeBantuan);
                namaKarakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });

                // The ad can finish while the activity is closing. Showing a dialog on a finishing
                // activity can throw a window error, so the dialog is skipped in that case; the
                // button visibility changes above still apply.
                if (!isFinishing()) {
                    buildervideo.show();
                }
            }
        };

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();
        //akhir facebook ads




        //admob banner
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(Mata31.this,getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // The banner that is actually loaded is the one from the layout found by id baner. The
        // field is reassigned to it before loadAd.
        adView =(com.google.android.gms.ads.AdView)findViewById(R.id.baner);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //admob interstitial ads
        interstitialAd=new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequests=new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequests);

        //admob rewarded video
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // Built once and reused on every tap of bvideo. Its content view hvideo is captured by
        // that listener, so the replay always shows this same dialog instance.
        AlertDialog buildervideo = new AlertDialog.Builder(Mata31.this).create();
        @SuppressLint({"InflateParams", "LocalSuppress"})
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);

        buildervideo.setView(hvideo);

        // Built once and shared by two handlers: the bbiasa replay button and the direct-clue
        // button inside the help dialog.
        AlertDialog builderbiasa = new AlertDialog.Builder(Mata31.this).create();
        @SuppressLint({"InflateParams", "LocalSuppress"})
        View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup)findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the video clue after it has been earned. Both texts and the close listener are
        // set again on each tap before the dialog is shown.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
//            dialog
                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                namaAnime.setText(getResources().getString(R.string.mata_anime31));
                namaKarakter.setText(getResources().getString(R.string.mata_video31));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }

        });

        // Only the character text is set here. The nama_anime view of the plain clue is left as
        // the layout inflates it, unlike the video clue, which sets both.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);
                namaKarakter.setText(getResources().getString(R.string.mata_biasa31));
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
//            menampilkan dialog nonton video dan beli jawaban
                final AlertDialog builder = new AlertDialog.Builder(Mata31.this).create();
                @SuppressLint({"InflateParams", "LocalSuppress"})
                LayoutInflater layoutInflaters = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View dialoglayout = layoutInflaters.inflate(R.layout.dialog_bantuan, (ViewGroup)findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(dialoglayout);
                builder.show();

//            bagian button dibawah ini
                final Button videoBantuan = dialoglayout.findViewById(R.id.video_bantuan);
                final Button beliJawaban = dialoglayout.findViewById(R.id.beli_jawaban);

                videoBantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Facebook is tried first, Unity's "rewardedVideo" placement second and
                        // AdMob third. The help dialog closes only when an ad actually starts, so
                        // the user can retry after the toast.
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Mata31.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Mata31.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Reveals bbiasa so the plain clue can be reopened later, shows the shared
                // builderbiasa dialog and then closes the help dialog. The help button stays
                // visible here, whereas the reward paths hide it.
                beliJawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);
                        namaKarakter.setText(getResources().getString(R.string.mata_biasa31));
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


        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed text is compared exactly. An empty field matches neither list, so it
                // falls through to the wrong-answer toast.
                String jawab = jawaban.getText().toString().trim();

                View layout;
                Toast toast;
                // The success dialog is built on every tap but shown only on the correct branch.
                // Because it is not cancelable, back presses and outside taps do not close it, and
                // the next button is the only way out.
                final AlertDialog builder = new AlertDialog.Builder(Mata31.this).create();
                @SuppressLint({"InflateParams", "LocalSuppress"})
                LayoutInflater layoutInflaters=(LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View dialoglayout = layoutInflaters.inflate(R.layout.dialog_benar, (ViewGroup)findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(dialoglayout);

                // Centres the dialog window; the attributes object is changed in place before
                // show().
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                final Button btn_lanjut = dialoglayout.findViewById(R.id.next);

                btn_lanjut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The next button closes the dialog and opens AllLevelMata afresh;
                        // CLEAR_TOP finishes this activity and the old list.
                        Intent intent =new Intent(Mata31.this, AllLevelMata.class);
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

//            salah
                View dialog = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup)findViewById(R.id.salah_root));
                // Custom-view toasts for a wrong answer and a nearly right one. Both are prepared
                // on each tap, but at most one is shown.
                toast = new Toast(Mata31.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(dialog);
                toast.setDuration(Toast.LENGTH_SHORT);

//            hampir benar
                layout = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup)findViewById(R.id.hampir_root));
                Toast toasts = new Toast(Mata31.this);
                toasts.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toasts.setView(layout);
                toasts.setDuration(Toast.LENGTH_SHORT);

                // Exact match on eight accepted spellings: either name order, STELLA or STELA,
                // VERMILLION or VERMILION, giving 2 × 2 × 2 = 8. The input is trimmed, so a
                // leading or trailing space does not count as wrong.
                if((jawab.equals("STELLA VERMILLION"))||(jawab.equals("VERMILLION STELLA"))||(jawab.equals("STELLA VERMILION"))||(jawab.equals("VERMILION STELLA"))||(jawab.equals("STELA VERMILLION"))||(jawab.equals("VERMILLION STELA"))||(jawab.equals("STELA VERMILION"))||(jawab.equals("VERMILION STELA"))) {
                    // Unlocks the next level by setting status to true on the row with id '32' in
                    // table level of DBHelper3's database. SQLite update changes only existing
                    // rows, so if row 32 is missing, nothing is written and no error is raised.
                    SQLiteDatabase db = new DBHelper3(Mata31.this).getWritableDatabase();
                    ContentValues val = new ContentValues();
                    val.put("id", "32");
                    val.put("nama", "32");
                    val.put("status", "true");
                    db.update("level", val, "id='32'", null);
                    db.close();
                    // The Facebook interstitial appears only if it has already loaded. The success
                    // dialog is shown right after, whether or not the ad appeared.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    builder.show();
                }
                else if ((jawab.equals("STELLA")) || (jawab.equals("VERMILLION")) || (jawab.equals("VERMILION")) || (jawab.equals("STELA"))) {
                    toasts.show();
                }
                else {
                    toast.show();
                }


            }
        });
    }

    /**
     * Requests one AdMob rewarded video for the reward_iklan unit. It is called only from
     * onCreate.
     */
    private void loadReward() {

        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());

    }

    /**
     * Apart from onRewarded, the AdMob callbacks do nothing. Whether an ad is ready is checked by
     * polling isLoaded when the video help button is tapped.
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
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(Mata31.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        AlertDialog buildervideo = new AlertDialog.Builder(Mata31.this).create();
        @SuppressLint({"InflateParams", "LocalSuppress"})
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);

        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

//            dialog
        TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
        TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);
        namaAnime.setText(getResources().getString(R.string.mata_anime31));
        namaKarakter.setText(getResources().getString(R.string.mata_video31));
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
     * A non-static inner class, so it can reach the activity's views, getLayoutInflater and
     * isFinishing. Of its callbacks, only onUnityAdsFinish acts.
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
            // Only FinishState.COMPLETED grants the clue. A skipped or errored video returns early
            // and changes nothing, so the help button stays visible for another try.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Mata31.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            AlertDialog buildervideo = new AlertDialog.Builder(Mata31.this).create();
            @SuppressLint({"InflateParams", "LocalSuppress"})
            LayoutInflater inflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

//            dialog
            TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
            TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);
            namaAnime.setText(getResources().getString(R.string.mata_anime31));
            namaKarakter.setText(getResources().getString(R.string.mata_video31));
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
         * Errors are not acted on here. When Unity is not ready, the help button's isReady check
         * falls through to AdMob or to the not-available toast.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
