/*
 * Runs one level of the eye-guessing quiz: onCreate binds the views, starts Facebook, Unity and
 * AdMob ads, builds the reusable clue dialogs and wires every click handler. The check button
 * compares the typed answer with a fixed string. On a match it updates the level table, shows a
 * loaded Facebook interstitial and opens a non-cancellable dialog that leads to AllLevelMata. The
 * help button opens a dialog whose first button plays a rewarded ad. Three reward callbacks
 * (Facebook completion, AdMob onRewarded, Unity COMPLETED) each build the video clue dialog,
 * reveal bvideo and hide bantuan, and onDestroy releases the ad objects.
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
 * Quiz screen where the player types an answer; a correct answer marks level row '8' in
 * DBHelper3's "level" table and offers a link back to AllLevelMata. Clues come from rewarded ads
 * (Facebook, then Unity, then AdMob) or from the help dialog's second button.
 */
public class Mata7 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * bvideo and bbiasa start hidden and are made visible once a clue has been earned, so the
     * player can reopen that clue later without going through the help dialog again.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * videoBantuan and animeBantuan feed the Facebook reward dialog; the other clue paths read the
     * same string resources directly through getResources().
     */
    String videoBantuan, biasaBantuan, animeBantuan;
    /**
     * Passed to UnityAds.initialize as its test-mode flag; with false, Unity serves live ads
     * instead of test ads.
     */
    private Boolean testMode = false;


    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private AdView adFacebook;
    private View bannerView;

    /**
     * Holds the activity itself, so the anonymous Facebook listener can create toasts and dialogs,
     * where this would mean the listener object.
     */
    private Context mContext = this;
    /**
     * Kept in a field so onDestroy can pass the same instance to UnityAds.removeListener.
     */
    private IUnityAdsListener listener;


    @Override
    protected void onDestroy() {
        // Facebook and AdMob ad objects are released, and the Unity listener removed, before
        // super.onDestroy so none outlive the activity.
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
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mata7);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);

        // AllCaps turns each typed letter to upper case before it is stored, so the answer check
        // only has to match upper-case literals; typing "rem" leaves "REM" in the field.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        //Menambahkan Reward Video Unity
        listener = new UnityAdsListener();
        // The listener shows the video clue when a Unity ad is fully watched; it must be registered
        // here, before any Unity show call in the help dialog.
        UnityAds.initialize(Mata7.this, getResources().getString(R.string.gameId), listener, testMode);

        videoBantuan = getString(R.string.mata_video7);
        biasaBantuan = getString(R.string.mata_biasa7);
        animeBantuan = getString(R.string.mata_anime7);

        //IKLAN FACEBOOK
        AudienceNetworkAds.initialize(this);

        //Menambahkan BANNER Facebook
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner is added to the container with id unityBanner, while the AdMob
        // banner uses the separate baner view from the layout.
        LinearLayout unityBanner = (LinearLayout) findViewById(R.id.unityBanner);
        unityBanner.addView(adFacebook);
        adFacebook.loadAd();

        //Menambahkan Inters Facebook
        facebookInters = new InterstitialAd(Mata7.this, getString(R.string.facebook_inters_id));
        // Every callback is empty; the answer check polls isAdLoaded instead of reacting to
        // onAdLoaded.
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
        // Loading starts here so the interstitial has time to be ready before a correct answer
        // calls isAdLoaded.
        facebookInters.loadAd();

        //Menambahkan Reward Video Facebook
        facebookReward = new RewardedVideoAd(Mata7.this, getString(R.string.facebook_rewarded_id));
        // Of these callbacks only onRewardedVideoCompleted acts; the player gets the clue only
        // after watching the whole video, not when it is closed early.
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
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                // A new dialog is built on each reward because onCreate's buildervideo is declared
                // further down and cannot be referenced from this listener.
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                // Showing bvideo and hiding bantuan switches the screen from asking for help to
                // reopening the earned clue; the two other reward callbacks make the same swap.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView namaAnime = (TextView)hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView)hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button)hvideo.findViewById(R.id.tutup);

                namaAnime.setText(animeBantuan);
                namaKarakter.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                // The reward callback can arrive after the activity has started finishing, and
                // showing a dialog on a finishing activity's window is skipped here.
                if (!isFinishing()) {
                    buildervideo.show();
                }
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        });
        facebookReward.loadAd();

        // Both clue buttons stay hidden until a reward callback or the help dialog's second button
        // makes one visible.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //Inisialisasi IKLAN
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));


        //Menambahkan Banner Iklan
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        // The request loads the AdView held in adView at this point, which is the one taken from
        // the layout's baner id.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        //Menambahkan Interstial Iklan
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(Mata7.this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);

        //Menambahkan Reward Video Iklan
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        //Menambahkan Builder Reward Video Iklan
        final AlertDialog buildervideo = new AlertDialog.Builder(Mata7.this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);


        // Shared by the bbiasa button and the help dialog's second button; both refill the same
        // hbiasa view before showing it.
        final AlertDialog builderbiasa = new AlertDialog.Builder(Mata7.this).create();
        LayoutInflater linflater = getLayoutInflater();
        View hbiasa = linflater.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);


        // Each click rewrites both texts and the close listener before show; repeating this is
        // harmless because they always receive the same values.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaAnime = (TextView)hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView)hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button)hvideo.findViewById(R.id.tutup);

                namaAnime.setText(getResources().getString(R.string.mata_anime7));
                namaKarakter.setText(getResources().getString(R.string.mata_video7));

                tutup.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }

                });

                buildervideo.show();
            }
        });


        // Only the character field is filled; nama_anime in the plain clue layout keeps whatever
        // text the layout itself gives it.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaAnime = (TextView)hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView)hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button)hbiasa.findViewById(R.id.tutup);

                namaKarakter.setText(getResources().getString(R.string.mata_biasa7));

                tutup.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }

                });

                builderbiasa.show();

            }
        });


          // A new help dialog and view are inflated on every click, so the two buttons below are
          // bound to this click's builder and dismiss only that one.
          bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Mata7.this).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hbantuan = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hbantuan);
                builder.show();

                // The buttons are looked up after show(), which works because hbantuan was already
                // inflated and set as the dialog's view.
                Button video = (Button)hbantuan.findViewById(R.id.video_bantuan);
                Button klue = (Button)hbantuan.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Fallback order: a loaded Facebook rewarded video first, then Unity's
                        // "rewardedVideo" placement, then AdMob, else a toast. The help dialog
                        // closes only when an ad is actually shown.
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Mata7.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Mata7.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }

                    }
                });


                // The plain clue needs no ad. It reveals bbiasa, shows the shared plain clue
                // dialog and closes help, but leaves bantuan visible, so a video clue can still be
                // requested afterwards.
                klue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView namaAnime = (TextView)hbiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakter = (TextView)hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button)hbiasa.findViewById(R.id.tutup);

                        namaKarakter.setText(getResources().getString(R.string.mata_biasa7));

                        tutup.setOnClickListener(new View.OnClickListener(){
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

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming removes leading and trailing spaces. Typed "rem " becomes "REM "
                // through the filter, then "REM" after trim, and matches the first comparison.
                String valueJawaban = jawaban.getText().toString().trim();
                final AlertDialog dialog = new AlertDialog.Builder(Mata7.this).create();
                LayoutInflater inflater = (LayoutInflater) Mata7.this.getSystemService(LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View dialog_check = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // With cancel disabled, Back and outside taps do nothing, so the Next button is
                // the only way to leave the success dialog.
                dialog.setCancelable(false);
                dialog.setView(dialog_check);
                dialog.getWindow().getAttributes().gravity= Gravity.CENTER;
                Button nextLevel = (Button)dialog_check.findViewById(R.id.next);
                // Next only moves on to the level list; the database row was already updated
                // before this dialog is shown.
                nextLevel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so Back does not return to it.
                        Intent tebakGambar = new Intent(Mata7.this, AllLevelMata.class);
                        dialog.dismiss();
                        tebakGambar.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(tebakGambar);
                    }
                });

                // The wrong-answer toast uses a custom inflated layout, centered vertically, and
                // is rebuilt on every check.
                View jwban_salah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                final Toast salah = new Toast(Mata7.this);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setView(jwban_salah);
                salah.setDuration(Toast.LENGTH_SHORT);

                //Jawaban Hampir
                View jwban_hampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast hampir = new Toast(Mata7.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(jwban_hampir);
                hampir.setDuration(Toast.LENGTH_SHORT);

                //Proses Pengecakan Jawaban
                if (valueJawaban.equals("REM") || valueJawaban.equals("REM ")) {
                    // A helper is opened per correct answer, and the writable database is closed
                    // right after the single update.
                    DBHelper3 dbHelper = new DBHelper3(Mata7.this);
                    SQLiteDatabase database = dbHelper.getWritableDatabase();

                    ContentValues nilai = new ContentValues();
                    // The update writes id, nama and status for the row whose id is '8'. If no
                    // such row exists, update changes nothing and the success dialog still opens.
                    nilai.put("id", "8");
                    nilai.put("nama", "8");
                    nilai.put("status", "true");
                    database.update("level", nilai, "id='8'", null);
                    database.close();

                    // The interstitial is shown only if already loaded, and the success dialog is
                    // shown right after it, so the dialog waits behind the ad until the ad closes.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    dialog.show();
                } else {
                    salah.show();
                }
            }
        });
    }

    //Reward Video Iklan ID
    private void loadReward() {
        // Requests an ad for the AdMob reward unit id from resources; it is called once from
        // onCreate after the listener is set.
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * These AdMob lifecycle callbacks take no action; onRewarded is the only one here that changes
     * the screen.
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
        // Same result as the Facebook completion path, except that the texts are read from
        // resources rather than from the cached fields.
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog buildervideo = new AlertDialog.Builder(Mata7.this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The clue view is inflated anew for each reward, so the dialog is independent of the
        // bvideo dialog built in onCreate.
        View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView namaAnime = (TextView)hvideo.findViewById(R.id.nama_anime);
        TextView namaKarakter = (TextView)hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button)hvideo.findViewById(R.id.tutup);

        namaAnime.setText(getResources().getString(R.string.mata_anime7));
        namaKarakter.setText(getResources().getString(R.string.mata_video7));

        tutup.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }

        });

        // The same finishing check as the Facebook path: the reward may be delivered while the
        // activity is closing.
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

    //Reward Video Unity Class
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) { }

        @Override
        public void onUnityAdsStart(String placementId) { }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            // Skipped or errored ads return early and grant nothing. The placement id is not
            // checked, so a completed ad on any placement reveals the clue.
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }
            // From here on the steps match onRewarded: toast, new dialog, button swap, then show
            // only if the activity is not finishing.
            Toast.makeText(Mata7.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog buildervideo = new AlertDialog.Builder(Mata7.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);

            namaAnime.setText(getResources().getString(R.string.mata_anime7));
            namaKarakter.setText(getResources().getString(R.string.mata_video7));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }

            });

            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        /**
         * Errors are ignored; the only gate for Unity is the UnityAds.isReady check in the help
         * dialog, which falls through to AdMob when that check fails.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) { }
    }

}
