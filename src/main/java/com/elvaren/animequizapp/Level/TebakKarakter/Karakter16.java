/*
 * Runs one guess-the-character quiz level. The player types an answer, which is forced to
 * uppercase. A matching answer marks the next level's row as unlocked in the SQLite "level" table
 * and shows a success dialog that leads back to the level list. Help goes through a dialog
 * offering either a rewarded video or the plain clue. The Facebook, Unity and Google reward
 * callbacks each build the same video-clue dialog and swap the help button for a clue button.
 * onCreate must run first, because it creates the ads, the shared clue dialogs and every click
 * listener that the later callbacks rely on.
 */
package com.elvaren.animequizapp.Level.TebakKarakter;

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
import com.elvaren.animequizapp.DBHelper;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Quiz screen for character level 16. A correct answer unlocks row '17' of the level table. The
 * help dialog reveals a clue either after a rewarded video (Facebook, Unity or Google) or straight
 * away through the plain clue button.
 */
public class Karakter16 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Opens the help dialog; hidden once any rewarded video has paid out, so the video clue is not
     * bought twice.
     */
    Button bantuan;
    /**
     * Compares the typed answer with the expected one.
     */
    Button cek;
    EditText jawaban;
    /**
     * Reopens the plain clue; hidden in onCreate and made visible only after the plain clue has
     * been taken from the help dialog.
     */
    Button bbiasa;
    Button bvideo;

    /**
     * Filled from level-16 string resources in onCreate, but read only by the Facebook reward
     * callback; the other clue paths read the same resources again directly.
     */
    String videoBantuan;
    String kunciBantuan;
    String biasaBantuan;


    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    /**
     * Passed to UnityAds.initialize; false means live ads are requested rather than test ads.
     */
    private Boolean testMode = false;
    private View bannerView;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    /**
     * Holds the activity itself so the anonymous Facebook listeners can build toasts and dialogs
     * without qualifying this.
     */
    private Context mContext = this;
    /**
     * Kept as a field so onDestroy can unregister exactly the listener that was passed to
     * UnityAds.initialize.
     */
    private UnityAdsListener listener;

    /**
     * The Facebook banner, interstitial and rewarded ad, the Google rewarded video and banner and
     * the Unity listener are each set up in onCreate, so each is released here before the
     * activity goes away. The null checks cover an onCreate that stopped before they were built.
     */
    @Override
    protected void onDestroy() {
        if (adFacebook != null) {
            adFacebook.destroy();
        }
        if (facebookInters != null){
            facebookInters.destroy();
        }
        if (facebookReward != null){
            facebookReward.destroy();
            facebookReward = null ;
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

    /**
     * Builds the screen, starts all three ad networks, prepares the two reusable clue dialogs and
     * wires the help, clue and check buttons. Its steps must stay in this order: the views are
     * looked up before any listener touches them, and the dialogs that the click handlers capture
     * are created before those handlers are set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter16);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        // The AllCaps filter turns typed letters into uppercase, so a lowercase entry can still
        // equal the all-caps answer in the check handler.
        jawaban.setFilters(new InputFilter[]{ new InputFilter.AllCaps() });

        listener = new UnityAdsListener();
        // The listener reveals the video clue when a Unity ad completes. testMode is false, so live
        // ads are requested.
        UnityAds.initialize(  this,getResources().getString(R.string.gameId), listener,testMode);

        videoBantuan = getString(R.string.karakter_video16);
        biasaBantuan = getString(R.string.karakter_biasa16);
        kunciBantuan = getString(R.string.karakter_kunci16);

        // awal awal yaitu buat mengakses liblary facebook audience network
        AudienceNetworkAds.initialize(this);

        // ini untuk emnambahkan banner facebook
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        //buat menghubungkan banner facebook dengan layoutnya
        LinearLayout adContainer = (LinearLayout)findViewById(R.id.unityBanner) ;
        // The Facebook banner is placed in the container with id unityBanner and then loaded;
        // onDestroy destroys it.
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        // This interstitial is shown only after a correct answer, and only if it has already
        // loaded. Its listener methods are empty, so load failures pass silently.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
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

        // buat load iklan dari facebook
        facebookInters.loadAd();

        // Rewarded video tried first in the help dialog; its completion callback below is what
        // grants the video clue for this network.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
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

            @Override
            public void onRewardedVideoCompleted() {
                // Each completion builds a fresh dialog from dialog_clue_video instead of reusing
                // the one prepared in onCreate.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(hvideo);
                // The clue button appears and the help button goes away, so the player can reopen
                // the clue from the screen without watching another ad.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                // The kunci string goes into the nama_anime field and the video string into
                // nama_karakter; the other video-clue paths use the same mapping.
                nama_anime.setText(kunciBantuan);
                nama_karakter.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();

            }

            @Override
            public void onRewardedVideoClosed() {

            }
        });

        // Load the ad
        facebookReward.loadAd();

        // Both clue buttons start hidden; a reward or the plain-clue choice reveals the matching
        // one.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // The banner that is loaded below and destroyed in onDestroy is the view found in the
        // layout under R.id.baner.
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequestInter = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestInter);

        //iklan reward
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        //dialogvideo
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);


        // Shared by two paths: the bbiasa button and the plain-clue button inside the help dialog
        // both fill and show this one dialog.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflater2 = getLayoutInflater();
        View hbiasa = inflater2.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Refills the texts on each press before showing, so the dialog always shows the level-16
        // kunci and video strings.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                nama_anime.setText(getResources().getString(R.string.karakter_kunci16));
                nama_karakter.setText(getResources().getString(R.string.karakter_video16));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Same as the video clue button, but shows the plain clue text from karakter_biasa16.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView nama_anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                nama_anime.setText(getResources().getString(R.string.karakter_kunci16));
                nama_karakter.setText(getResources().getString(R.string.karakter_biasa16));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });



// Builds a new help dialog on every press and shows it before its buttons are wired. The wiring
// happens straight after show, while the view is already on screen.
bantuan.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        final AlertDialog builder = new AlertDialog.Builder(Karakter16.this).create();
        LayoutInflater inflater = getLayoutInflater();
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hbantuan = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
        builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builder.setCancelable(true);
        builder.setView(hbantuan);
        builder.show();

        // video_bantuan starts the rewarded-video path; beli_jawaban gives the plain clue with no
        // ad.
        Button bvideob = (Button) hbantuan.findViewById(R.id.video_bantuan);
        Button bbiasab = (Button) hbantuan.findViewById(R.id.beli_jawaban);

        bvideob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Facebook is tried first, the Unity "rewardedVideo" placement second and the
                // Google rewarded video third. If none is ready, the help dialog stays open so the
                // player can try again after the toast.
                if (facebookReward.isAdLoaded()){
                    // facebook tersedia
                    facebookReward.show();
                    builder.dismiss();

                } else if (UnityAds.isReady("rewardedVideo") ){
                    // unity ads tersedia
                    UnityAds.show(Karakter16.this, "rewardedVideo");
                    builder.dismiss();
                } else if (rewardedVideoAd.isLoaded() ){
                    // admob tersedia
                    rewardedVideoAd.show();
                    builder.dismiss();
                } else {
                    Toast.makeText(Karakter16.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();

                }
            }
        });


        // Reveals bbiasa so the plain clue can be reopened later. The help button stays visible,
        // so a rewarded video can still be taken afterwards.
        bbiasab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bbiasa.setVisibility(View.VISIBLE);

                TextView nama_anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                nama_anime.setText(getResources().getString(R.string.karakter_kunci16));
                nama_karakter.setText(getResources().getString(R.string.karakter_biasa16));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();


                // Closes the help dialog after the clue dialog is shown, so only the clue stays on
                // screen.
                builder.dismiss();




            }
        });
    }
});



        // Builds a success dialog and a wrong-answer toast on every press, then shows the one that
        // fits the typed answer.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim removes leading and trailing whitespace, so "  GILTHUNDER " is accepted
                // while "GIL THUNDER" is not.
                String b_jawaban = jawaban.getText().toString().trim();


                // Not cancelable, so back or an outside tap cannot close it; the next button is
                // the only way out.
                final AlertDialog sukses = new AlertDialog.Builder(Karakter16.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                sukses.requestWindowFeature(Window.FEATURE_NO_TITLE);
                @SuppressLint("InflateParams") View view1 = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                sukses.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                sukses.setCancelable(false);
                sukses.setView(view1);
                sukses.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = (Button) view1.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // CLEAR_TOP brings back an AllLevelkarakter already in the task and
                        // finishes the activities above it, including this one. If none is in the
                        // task, a new one starts on top.
                        Intent pindah = new Intent(Karakter16.this, AllLevelkarakter.class);
                        sukses.dismiss();
                        pindah.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(pindah);
                    }
                });

                LayoutInflater inflater1 = getLayoutInflater();
                @SuppressLint("InflateParams") View view2 = inflater1.inflate(R.layout.dialog_salah,
                        (ViewGroup) findViewById(R.id.salah_root));

                // Custom toast built from dialog_salah, centred vertically; it is the only
                // feedback for a wrong answer.
                final Toast toast = new Toast(Karakter16.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(view2);
                toast.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflater2 = getLayoutInflater();
                @SuppressLint("InflateParams") View view3 = inflater2.inflate(R.layout.dialog_hampir,
                        (ViewGroup) findViewById(R.id.hampir_root));
                final Toast toast2 = new Toast(Karakter16.this);
                toast2.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast2.setView(view3);
                toast2.setDuration(Toast.LENGTH_SHORT);



                // Surrounding spaces are trimmed; otherwise the match is exact. Any extra
                // characters around the answer make it wrong.
                if (b_jawaban.equals("GILTHUNDER")) {


                    // Unlocking is an update of the existing row whose id is '17'. update never
                    // inserts, so nothing is unlocked if that row is missing. Example: solving
                    // level 16 sets status to "true" on row 17 and rewrites its id and nama as
                    // "17".
                    DBHelper dataHelper = new DBHelper(Karakter16.this);
                    SQLiteDatabase db = dataHelper.getWritableDatabase();


                    ContentValues values = new ContentValues();
                    values.put("id", "17");
                    values.put("nama", "17");
                    values.put("status", "true");

                    db.update("level", values, "id='17'", null);
                    db.close();

                    // The interstitial is skipped when it has not finished loading. The success
                    // dialog is shown either way.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();

                    }
                    sukses.show();
                } else {
                    toast.show();
                }
            }
        });

    }
    /**
     * Requests the Google rewarded video for the ad unit in R.string.reward_iklan. The help dialog
     * can use it only once isLoaded reports true.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build() );
    }

    /**
     * Google calls this when the user earns the reward. It repeats the Facebook completion path:
     * success toast, a new video-clue dialog, and the help button swapped for the clue button.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        // Same swap as the other reward paths; after any one network pays out, help is hidden for
        // the rest of this activity's life.
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);

        // Reads the strings from resources rather than from the cached fields; both hold the same
        // level-16 values.
        nama_anime.setText(getResources().getString(R.string.karakter_kunci16));
        nama_karakter.setText(getResources().getString(R.string.karakter_video16));

        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });

        buildervideo.show();

    }

    /**
     * The remaining Google callbacks are required by RewardedVideoAdListener and do nothing. Load
     * failures and closes pass silently, and the help dialog simply finds the ad not loaded.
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
     * Inner, non-static class so its callback can reach the activity's buttons and build dialogs
     * on it. It is registered once in onCreate and removed in onDestroy.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        /**
         * Readiness is polled with UnityAds.isReady when the player asks for help, so this
         * notification is not needed.
         */
        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        /**
         * Only the COMPLETED finish state leads to the success toast and the video clue.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter16.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter16.this).create();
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

            nama_anime.setText(getResources().getString(R.string.karakter_kunci16));
            nama_karakter.setText(getResources().getString(R.string.karakter_video16));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            // The Unity finish callback can arrive after the activity has started closing, so the
            // dialog is shown only while the activity is not finishing.
            if (!Karakter16.this.isFinishing()) {
                buildervideo.show();
            }




        }

        /**
         * Unity errors are ignored; the help dialog still falls back to the Google ad or the "ad
         * not available" toast.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

}
