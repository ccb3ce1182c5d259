/*
 * Runs one quiz screen: the player types an answer, cek checks it, and a correct answer sets
 * status "true" on level row '24' in the DBHelper database before a non-cancelable dialog leads
 * back to AllLevelkarakter. Hints come through bantuan, whose help dialog either plays a rewarded
 * video or, through beliJawaban, reveals bbiasa and its text hint. The video is tried in a fixed
 * order: Audience Network first, then the Unity "rewardedVideo" placement, then Google. A finished
 * video reaches one of three reward callbacks; each one shows the video clue dialog, shows bvideo
 * and hides bantuan. onCreate builds the shared buttons, hint strings and reusable dialogs before
 * any click or ad callback can use them, and onDestroy releases the ad objects.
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
 * Implements Google's RewardedVideoAdListener so this activity itself gets the Google reward
 * callbacks, once onCreate registers it on rewardedVideoAd.
 */
public class Karakter23 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * bvideo and bbiasa start hidden and appear only after a finished video or a beliJawaban
     * click; bantuan is hidden once any video reward arrives.
     */
    Button cek, bantuan, bvideo,bbiasa;
    EditText jawaban;
    /**
     * Filled in onCreate from the karakter_video23, karakter_biasa23 and karakter_kunci23
     * resources; only the Audience Network completion callback reads these fields, and the other
     * paths fetch the same resources again.
     */
    String videoBantuan,kunciBantuan,biasaBantuan;
    /**
     * Audience Network ads: the interstitial is shown after a correct answer, and the rewarded
     * video is the first choice in the video-help chain.
     */
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;

    /**
     * Google Mobile Ads objects; rewardedVideoAd is the last fallback in the video-help chain and
     * reports back through this activity's callbacks.
     */
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.AdView adView;
    private AdView adFacebook;

    private View bannerView;
    /**
     * Holds the activity itself; the anonymous Audience Network listener uses it because "this"
     * inside that listener is the listener object.
     */
    private Context mContext = this;
    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode = false;
    /**
     * Kept in a field so onDestroy can remove the same instance from UnityAds.
     */
    private UnityAdsListener listener;

    /**
     * Releases the Audience Network and Google ad objects and the Unity listener when the activity
     * is destroyed. facebookReward is also set to null after destroy.
     */
    @Override
    protected void onDestroy() {
        if (adFacebook != null) {
            adFacebook.destroy();
        }

        if (facebookInters != null){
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
        // The parent teardown runs last, after every ad object has been released.
        super.onDestroy();
    }

    /**
     * Sets up the views, starts the three ad SDKs and loads their ads, builds the two reusable
     * clue dialogs, then attaches every click handler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter23);

        cek = (Button)findViewById(R.id.cek_jawaban);
        bantuan = (Button)findViewById(R.id.help);
        bvideo = (Button)findViewById(R.id.clue);
        jawaban = (EditText)findViewById(R.id.edt_jawaban);
        bbiasa =(Button)findViewById(R.id.clue_biasa);
        // Typed letters become upper case, which the case-sensitive equals checks in cek depend
        // on; "akane hiyama" typed in lower case arrives as "AKANE HIYAMA".
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        listener = new UnityAdsListener();
        // Unity is started with the gameId resource and the listener; the bantuan dialog later
        // asks it for the "rewardedVideo" placement.
        UnityAds.initialize(this,getResources().getString(R.string.gameId),listener,testMode);

        videoBantuan = getString(R.string.karakter_video23);
        biasaBantuan = getString(R.string.karakter_biasa23);
        kunciBantuan = getString(R.string.karakter_kunci23);

        // The Audience Network SDK is initialised before any of its ad objects are created below.
        AudienceNetworkAds.initialize(this);

        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);

        // The banner is placed in the unityBanner container before loadAd is called.
        adContainer.addView(adFacebook);

        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));

        // Each interstitial callback is empty; the ad is loaded once here and only shown by cek
        // when isAdLoaded is true.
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
        // Of these callbacks, only onRewardedVideoCompleted does anything: it grants the video
        // clue.
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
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
            public void onError(Ad ad, AdError adError) {

            }

            // Builds a new clue dialog for each completion, fills it from kunciBantuan and
            // videoBantuan, and swaps bantuan for bvideo.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!",Toast.LENGTH_SHORT).show();
                AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                // The no-title feature has to be requested before the dialog is shown,
                // otherwise the request fails.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(hvideo);
                // Once bvideo is visible it reopens the clue through buildervideo, and hiding
                // bantuan removes the way back into the help dialog.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaAnime = (TextView)hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter =(TextView)hvideo.findViewById(R.id.nama_karakter);
                Button tutup =(Button) hvideo.findViewById(R.id.tutup);

                namaAnime.setText(kunciBantuan);
                namaKarakter.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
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
        facebookReward.loadAd();

        // Both clue buttons stay hidden until a reward callback or beliJawaban shows them.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        // Google Mobile Ads is initialised with the app_iklan resource before its banner,
        // interstitial and rewarded ads are requested.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner loaded here is the view declared in the layout under R.id.baner.
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        // The Google rewarded ad is a shared instance that reports to this activity; loadReward
        // requests its first video.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // Created once and reused by every bvideo click; each click re-sets the tutup listener,
        // which replaces the previous one.
        AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));

        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Shared by the bbiasa click and the beliJawaban click, so both show the same dialog view
        // with the same text.
        AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Each click reloads the kunci and video strings from resources into the view created in
        // onCreate, then shows buildervideo.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaAnime = (TextView)hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter =(TextView)hvideo.findViewById(R.id.nama_karakter);
                Button tutup =(Button) hvideo.findViewById(R.id.tutup);

                namaAnime.setText(getResources().getString(R.string.karakter_kunci23));
                namaKarakter.setText(getResources().getString(R.string.karakter_video23));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Same flow as bvideo, but uses builderbiasa and the karakter_biasa23 text.
        bbiasa.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TextView namaAnime = (TextView)hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter =(TextView)hbiasa.findViewById(R.id.nama_karakter);
                Button tutup =(Button) hbiasa.findViewById(R.id.tutup);

                namaAnime.setText(getResources().getString(R.string.karakter_kunci23));
                namaKarakter.setText(getResources().getString(R.string.karakter_biasa23));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // Each click builds a new help dialog, so its two buttons are wired on every open.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog builder = new AlertDialog.Builder(Karakter23.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View dview = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));

                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(dview);
                builder.show();

                Button videoBantuan = (Button) dview.findViewById(R.id.video_bantuan);
                Button beliJawaban = (Button) dview.findViewById(R.id.beli_jawaban);

                // Tries the sources in order and shows only the first ready one. The help dialog
                // closes only when an ad is shown; if none is ready, a toast appears and the
                // dialog stays open. For example, when the Audience Network ad has not loaded but
                // Unity is ready, Unity plays and its onUnityAdsFinish grants the clue.
                videoBantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //facebook iklan
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        }
                        //unity iklan
                        else if(UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Karakter23.this,"rewardedVideo");
                            builder.dismiss();
                        }
                        else if(rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();
                        }
                        else
                        {
                            Toast.makeText(Karakter23.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Shows bbiasa, fills builderbiasa with the kunci and biasa strings, shows it and
                // closes the help dialog; bantuan stays visible on this path, unlike the reward
                // paths.
                beliJawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnime = (TextView)hbiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakter =(TextView)hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup =(Button) hbiasa.findViewById(R.id.tutup);

                        namaAnime.setText(getResources().getString(R.string.karakter_kunci23));
                        namaKarakter.setText(getResources().getString(R.string.karakter_biasa23));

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

        // Each click inflates a new success dialog and both toasts, then shows only the one that
        // matches the answer.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming removes leading and trailing spaces only; a double space between the
                // words still fails every comparison.
                String jwb = jawaban.getText().toString().trim();

                AlertDialog dialog = new AlertDialog.Builder(Karakter23.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View benar = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so the only way out is the next button. That button closes it
                // and opens AllLevelkarakter afresh, finishing this activity.
                dialog.setCancelable(false);
                dialog.setView(benar);

                // The success dialog is centred on the screen.
                dialog.getWindow().getAttributes().gravity= Gravity.CENTER;

                Button next = (Button) benar.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Karakter23.this,AllLevelkarakter.class);
                        dialog.dismiss();
                        // With CLEAR_TOP, an AllLevelkarakter instance already in the task has the
                        // activities above it removed; when there is no instance, a new one is
                        // started on top.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // Custom-view toasts, centred vertically; one is for a wrong answer and one for a
                // near miss.
                View salah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toast_salah = new Toast(Karakter23.this);
                toast_salah.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                toast_salah.setView(salah);
                toast_salah.setDuration(Toast.LENGTH_SHORT);

                View hampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toast_hampir = new Toast(Karakter23.this);
                toast_hampir.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                toast_hampir.setView(hampir);
                toast_hampir.setDuration(Toast.LENGTH_SHORT);

                // Both name orders are accepted. Input is trimmed, so "AKANE HIYAMA " with a
                // trailing space is accepted, but an empty field falls through to the wrong-answer
                // toast.
                if (jwb.equals("AKANE HIYAMA") || jwb.equals("HIYAMA AKANE"))
                {
                    // buka level berikutnya
                    DBHelper dbHelper = new DBHelper(Karakter23.this);
                    SQLiteDatabase sqLiteDatabase =dbHelper.getWritableDatabase();
                    // The update writes id "24", nama "24" and status "true" to every row matching
                    // id='24'. If no row matches, nothing changes and no row is added, because
                    // update never inserts.
                    ContentValues values = new ContentValues();
                    values.put("id","24");
                    values.put("nama","24");
                    values.put("status","true");
                    sqLiteDatabase.update("level",values, "id='24'", null);
                    // The helper is closed right after the single write, so the cached database is
                    // not left open.
                    dbHelper.close();

                    // The success dialog is shown whether or not the interstitial appeared.
                    if(facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }

                    dialog.show();


                }
                else if (jwb.equals("AKANE")|| jwb.equals("HIYAMA"))
                {
                    toast_hampir.show();
                }
                else
                {
                    toast_salah.show();
                }
            }
        });



    }

    /**
     * Requests a Google rewarded video with the reward_iklan unit id and a default request;
     * onCreate calls it once.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    /**
     * Google reward callback, with the same clue flow as the Audience Network path, but it reads
     * the strings from resources and not from the fields.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        {
            Toast.makeText(Karakter23.this, "Kamu Berhasil!",Toast.LENGTH_SHORT).show();
            AlertDialog buildervideo = new AlertDialog.Builder(Karakter23.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));

            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            // Shows bvideo and hides bantuan, so after the first reward the clue is reopened with
            // bvideo and not with another video.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView namaAnime = (TextView)hvideo.findViewById(R.id.nama_anime);
            TextView namaKarakter =(TextView)hvideo.findViewById(R.id.nama_karakter);
            Button tutup =(Button) hvideo.findViewById(R.id.tutup);

            namaAnime.setText(getResources().getString(R.string.karakter_kunci23));
            namaKarakter.setText(getResources().getString(R.string.karakter_video23));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            buildervideo.show();
        }

    }

    /**
     * The remaining Google rewarded-video callbacks are empty; they exist only because the
     * listener interface requires them.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdLoaded() {}

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewardedVideoStarted() {}

    @Override
    public void onRewardedVideoAdOpened() {}

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {}

    /**
     * Only onUnityAdsFinish acts; ready, start and error events are ignored, so a Unity error
     * gives the player no message.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }

        /**
         * The video clue is granted only when this callback reports finishState COMPLETED.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }

            Toast.makeText( Karakter23.this, "Kamu Berhasil!",Toast.LENGTH_SHORT).show();
            AlertDialog buildervideo = new AlertDialog.Builder( Karakter23.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));

            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView namaAnime = (TextView)hvideo.findViewById(R.id.nama_anime);
            TextView namaKarakter =(TextView)hvideo.findViewById(R.id.nama_karakter);
            Button tutup =(Button) hvideo.findViewById(R.id.tutup);

            namaAnime.setText(getResources().getString(R.string.karakter_kunci23));
            namaKarakter.setText(getResources().getString(R.string.karakter_video23));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            // The dialog is shown only while the activity is not finishing, because attaching a
            // dialog window to a finishing activity can fail when the ad closes late.
            if (!( Karakter23.this).isFinishing()) {
                buildervideo.show ();
            }
        }
    }
}
