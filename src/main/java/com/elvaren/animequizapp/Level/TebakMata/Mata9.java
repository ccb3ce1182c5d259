/*
 * An activity for one quiz level. The player types an answer, and the check button compares the
 * trimmed, uppercased text with a fixed name. A correct answer updates a row in a local SQLite
 * table and opens a dialog that leads back to the level list. A near miss shows one custom toast,
 * and anything else shows another. The help button offers a rewarded video, tried on three ad
 * networks, or a direct hint. Each network's reward callback builds the same video-clue dialog,
 * reveals bvideo and hides bantuan, and onDestroy releases the ad objects created in onCreate.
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
 * The class implements AdMob's RewardedVideoAdListener itself, so onRewarded below is the AdMob
 * reward path. The Facebook path uses the anonymous listener in onCreate, and the Unity path uses
 * the inner UnityAdsListener.
 */
public class Mata9 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * After onCreate this refers to the banner view from the layout, which is the one loaded there
     * and destroyed in onDestroy.
     */
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Clue texts read from string resources in onCreate. The Facebook reward callback reads
     * videoBantuan and animeBantuan, while the other clue paths read the same resources directly.
     */
    String videoBantuan,biasaBantuan,animeBantuan;
    /**
     * bvideo and bbiasa start hidden and are shown only once a clue is earned or chosen. bantuan
     * is hidden after any video reward, which removes the way to reopen the help dialog.
     */
    Button cek,bantuan,bvideo,bbiasa;
    EditText jawaban;
    //Unity Ads
    private Boolean testMode = false;
    /**
     * Set at construction to the activity itself. It is the context for the Facebook banner and
     * for the Facebook reward toast and dialog.
     */
    private Context mContext = Mata9.this;
    //Facebook Ads
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    /**
     * Kept in a field so that onDestroy can pass this same instance to UnityAds.removeListener.
     */
    private UnityAdsListener listener;

    @Override
    protected void onDestroy() {
        // The Facebook and AdMob ad objects are released, and the Unity listener removed, here.
        // Only the Facebook rewarded one is nulled afterwards.
        if(adFacebook != null){
            adFacebook.destroy();
        }
        if(facebookInters != null){
            facebookInters.destroy();
        }
        if(facebookReward != null){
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

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mata9);

        //Inisialisasi
        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        //Biar Huruf Besar Semua
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        //Unity Ads
        listener = new UnityAdsListener();
        // Registering the listener at initialization means its onUnityAdsFinish receives the
        // outcome of the UnityAds.show call made from the help dialog.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        //Clue
        videoBantuan = getString(R.string.mata_video9);
        biasaBantuan = getString(R.string.mata_biasa9);
        animeBantuan = getString(R.string.mata_anime9);

        //Facebook Ads Banner
        AudienceNetworkAds.initialize(this);
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.unityBanner)).addView(adFacebook);
        adFacebook.loadAd();

        //Facebook Interstitial
        facebookInters = new InterstitialAd(this,getString(R.string.facebook_inters_id));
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
        // Loaded once here, and shown only after a correct answer if loading has finished by then.
        facebookInters.loadAd();

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Rewarded video ad failed to load
            }

            @SuppressLint("SetTextI18n")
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
                // Rewarded Video ad impression - the event will fire when the
                // video starts playing

            }

            // Does the same steps as onRewarded and the Unity finish callback. It builds a fresh
            // clue dialog, makes bvideo visible so the clue can be reopened, and hides bantuan.
            @Override
            public void onRewardedVideoCompleted() {

                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog builderv;
                final View hv;

                builderv = new androidx.appcompat.app.AlertDialog.Builder(mContext).create();
                LayoutInflater inflaterv = getLayoutInflater();
                builderv.requestWindowFeature(Window.FEATURE_NO_TITLE);
                hv = inflaterv.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
                builderv.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builderv.setCancelable(true);
                builderv.setView(hv);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView animeKarakter = (TextView) hv.findViewById(R.id.nama_anime);
                TextView nama = (TextView) hv.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hv.findViewById(R.id.tutup);
                animeKarakter.setText(animeBantuan);
                nama.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderv.dismiss();
                    }
                });
                // The callback can arrive after the player has left the screen. Showing a dialog
                // on a finishing activity fails because its window is going away, so the dialog is
                // skipped then.
                if(!isFinishing()){
                    builderv.show();
                }

            }

            @Override
            public void onRewardedVideoClosed() {
                // Rewarded Video View Closed
            }

        };
        facebookReward.setAdListener(rewardedVideoAdListener);

        facebookReward.loadAd();

        // Both clue buttons start hidden. bvideo appears after a reward callback, and bbiasa
        // appears when the help dialog's direct hint option is chosen.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //Admob Banner
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // This lookup replaces the object configured on the three lines above. As a result, the
        // size and unit id set there do not apply to the banner that actually loads.
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //Admob Interstitial
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        //Admob Rewarded Video
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The activity receives the AdMob rewarded callbacks, and onRewarded shows the video clue.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();


        // These two dialogs are built once and reused. The clue buttons and the help dialog's hint
        // option fill their text views and call show again on each use.
        final AlertDialog buildervideo;
        final View hvideo;

        //Video
        buildervideo = new androidx.appcompat.app.AlertDialog.Builder(Mata9.this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        hvideo = inflater.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa;
        View hbiasa;

        //Biasa
        builderbiasa = new androidx.appcompat.app.AlertDialog.Builder(Mata9.this).create();
        hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa,
                (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);



        //Beli Clue
        bvideo.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                // Reopens the shared video-clue dialog with the same resource texts the reward
                // callbacks show. The close listener is replaced on each tap, and it always
                // dismisses this same dialog.
                TextView animeKarakter = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView nama = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                animeKarakter.setText(getResources().getString(R.string.mata_anime9));
                nama.setText(getResources().getString(R.string.mata_video9));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        bbiasa.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                TextView animeKarakter = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView nama = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                // The plain hint fills only the nama_karakter text, from the mata_biasa9 resource.
                nama.setText(getResources().getString(R.string.mata_biasa9));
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

                final AlertDialog builder;
                final View h;

                //Inisialisasi
                builder = new androidx.appcompat.app.AlertDialog.Builder(Mata9.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE); //Before
                h = inflater.inflate(R.layout.dialog_bantuan, findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                Button videobantuan = (Button) h.findViewById(R.id.video_bantuan);
                Button belijawaban = (Button) h.findViewById(R.id.beli_jawaban);

                videobantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Ads are tried in order: first Facebook, then the Unity "rewardedVideo"
                        // placement, then AdMob. The help dialog closes only when an ad actually
                        // starts, so after the "not available" toast the player can tap again.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();

                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Mata9.this, "rewardedVideo");
                            builder.dismiss();

                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();

                        } else {
                            Toast.makeText(Mata9.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi",
                                    Toast.LENGTH_SHORT).show();
                        }

                    }
                });
                belijawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The direct hint reveals bbiasa so the hint can be reopened later, shows
                        // the shared plain dialog, and then closes the help dialog. Unlike the
                        // reward paths, it leaves bantuan visible.
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView animeKarakter = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView nama = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                        nama.setText(getResources().getString(R.string.mata_biasa9));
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
                // The text is already uppercase from the input filter and is trimmed, so
                // trailing spaces do not matter to the checks below.
                String jawab = jawaban.getText().toString().trim();
                // The success dialog and both toasts are built on every check, whichever branch
                // then uses them.
                final AlertDialog builder = new androidx.appcompat.app.AlertDialog.Builder(Mata9.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE); //Before
                View h = inflater.inflate(R.layout.dialog_benar, findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The dialog is not cancelable, so its next button is the only way out of it, and
                // that button leaves for the level list.
                builder.setCancelable(false);
                builder.setView(h);
                WindowManager.LayoutParams wmlp = builder.getWindow().getAttributes();
                wmlp.gravity = Gravity.CENTER;

                Button next = (Button) h.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With FLAG_ACTIVITY_CLEAR_TOP, an AllLevelMata already in the back stack
                        // is brought forward and the activities above it, this one included, are
                        // finished.
                        Intent next = new Intent (Mata9.this,AllLevelMata.class);
                        builder.dismiss();
                        next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(next);
                    }
                });

                LayoutInflater inflater1 = getLayoutInflater();
                View layout1 = inflater1.inflate(R.layout.dialog_salah,
                        (ViewGroup) findViewById(R.id.salah_root));
                final Toast salah = new Toast(Mata9.this);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setView(layout1);
                salah.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflater2 = getLayoutInflater();
                View layout2 = inflater2.inflate(R.layout.dialog_hampir,
                        (ViewGroup) findViewById(R.id.hampir_root));
                final Toast hampir = new Toast(Mata9.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(layout2);
                hampir.setDuration(Toast.LENGTH_SHORT);
                // The input is trimmed, so "MEGUMIN" counts as correct with any leading or
                // trailing spaces. The AllCaps filter uppercases typed text, so "megumin" also
                // matches.
                if (jawab.equals("MEGUMIN") || jawab.equals("MEGUMIN ")) {
                    DBHelper3 mydb = new DBHelper3(Mata9.this);
                    SQLiteDatabase db = mydb.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    // Sets status to 'true' on the level row whose id is '10'. An update does not
                    // insert, so nothing changes if no such row exists. id and nama are written as
                    // '10', which matches the where clause, so the row keeps its key.
                    values.put("id", "10");
                    values.put("nama", "10");
                    values.put("status", "true");
                    db.update("level", values, "id='10'", null);
                    // The database write and close run on the UI thread and finish before any ad
                    // or dialog is shown.
                    db.close();
                    // The interstitial is shown only if it has already loaded. The success dialog
                    // is shown in either case, so it is waiting once the ad is closed.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();
                }

                else if (jawab.equals("MEGUMI")) {
                    // Only an exact match on the near answer gets this toast. For example,
                    // "MEGUMI" shows hampir, while "MEGUM" or "MEGUMINN" falls through to salah.
                    hampir.show();
                }
                else {
                    salah.show();
                }
            }
        });
    }

    /**
     * Requests the AdMob rewarded video using the reward_iklan unit id. It is called only from
     * onCreate, and the help dialog later checks isLoaded before showing the ad.
     */
    private void loadReward() {
        AdRequest adRequest = new AdRequest.Builder().build();
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), adRequest);
    }

    /**
     * The AdMob reward path. It grants the same video clue as the Facebook and Unity callbacks,
     * revealing bvideo and hiding bantuan.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onRewarded(RewardItem rewardItem) {

        Toast.makeText(Mata9.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog builder;
        final View h;

        //Inisialisasi
        builder = new androidx.appcompat.app.AlertDialog.Builder(Mata9.this).create();
        LayoutInflater inflater = getLayoutInflater();
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE); //Before
        h = inflater.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
        builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builder.setCancelable(true);
        builder.setView(h);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView animeKarakter = (TextView) h.findViewById(R.id.nama_anime);
        TextView nama = (TextView) h.findViewById(R.id.nama_karakter);
        Button tutup = (Button) h.findViewById(R.id.tutup);
        animeKarakter.setText(getResources().getString(R.string.mata_anime9));
        nama.setText(getResources().getString(R.string.mata_video9));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
        // As in the other reward paths, the dialog is skipped if the activity is finishing when
        // the reward arrives.
        if(!isFinishing()){
            builder.show();
        }

    }

    /**
     * These AdMob events take no action. Only onRewarded grants the clue, so closing the video
     * early without a reward changes nothing on screen.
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
     * A non-static inner class, so its callbacks can use the activity's views, inflater and
     * isFinishing directly.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        /**
         * Readiness is not tracked here, because the help dialog asks UnityAds.isReady at the
         * moment of the tap.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void onUnityAdsReady(String placementId){
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onUnityAdsStart(String placementId){
        }

        /**
         * This runs for every finish state and placement passed in, but grants the same video clue
         * as the other reward paths only when finishState is COMPLETED.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState){
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            // Initiate callback!

                Toast.makeText(Mata9.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog builderVideo;
                final View hvideo;

                //Inisialisasi
                builderVideo = new androidx.appcompat.app.AlertDialog.Builder(Mata9.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builderVideo.requestWindowFeature(Window.FEATURE_NO_TITLE); //Before
                hvideo = inflater.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
                builderVideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builderVideo.setCancelable(true);
                builderVideo.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView animeKarakter = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView nama = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                animeKarakter.setText(getResources().getString(R.string.mata_anime9));
                nama.setText(getResources().getString(R.string.mata_video9));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderVideo.dismiss();
                    }
                });
                // Guards the dialog against a finish callback that arrives while the activity is
                // closing.
                if(!isFinishing()){
                    builderVideo.show();
                }

        }

        /**
         * Unity errors are not shown to the player. If no network has an ad ready, the help
         * dialog's "not available" toast covers that case.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message){
            // Report an error.
        }


    }
}
