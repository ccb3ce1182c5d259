/*
 * Runs one song-guessing level: it plays a bundled track, reads a typed answer, and on a match
 * writes status "true" into row '17' of table level1 through DBHelper2, then offers a way back to
 * Alllevellagu. A help button opens a chooser. Watching a rewarded ad from Facebook Audience
 * Network, Unity Ads or AdMob reveals a video clue and unhides bvideo, while the other option
 * shows the text clue at once and unhides bbiasa. The MediaPlayer lives in a one-element array
 * shared by the click handlers and the pemutar field, so stop and ad handlers can swap in a fresh
 * player that onDestroy later releases. klik tracks whether the track is playing, and Facebook and
 * AdMob banners and interstitials are loaded once in onCreate.
 */
package com.elvaren.animequizapp.Level.TebakLagu;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.elvaren.animequizapp.DBHelper2;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Implementing the AdMob RewardedVideoAdListener makes onRewarded below the AdMob reward handler.
 * Facebook rewards go through an anonymous listener in onCreate and Unity rewards through the
 * inner UnityAdsListener, and all three build the same clue dialog.
 */
public class Lagu16 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * cek checks the answer and bantuan opens the help chooser. bvideo and bbiasa reopen the video
     * and text clues once earned, and stop rewinds the song by recreating the player.
     */
    Button cek, bbiasa, bvideo, bantuan, stop;
    EditText jawaban;
    /**
     * videoBantuan is filled in onCreate from R.string.lagu_video16 and is read by the Facebook
     * reward dialog.
     */
    String animeBantuan,videoBantuan,biasaBantuan;

    /**
     * Tapping this image plays or pauses the song, and its icon swaps between the play and pause
     * drawables to match klik.
     */
    ImageView lmulai;

    private RewardedVideoAd facebookReward;
    private InterstitialAd facebookInters;
    private AdView adFacebook;
    private View bannerView;
    private Boolean klik;
    /**
     * The chained assignment also sets klik to false, so the first unboxing of klik in the
     * play/pause handler does not meet null. testMode false asks Unity Ads for live ads.
     */
    private Boolean testMode = klik = false;
    /**
     * Holds the activity so anonymous ad listeners, where this means the listener, can still build
     * toasts and dialogs.
     */
    private Context mContext = this;
    /**
     * The AdMob types are written fully qualified because Facebook classes with the same simple
     * names are imported.
     */
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Points at the same array as the local mediaPlayer in onCreate, so onDestroy reaches
     * whichever player the handlers last stored in element 0.
     */
    private MediaPlayer[] pemutar;
    /**
     * Kept in a field so onDestroy can unregister the same instance from UnityAds.
     */
    private UnityAdsListener unityAdsListener;

    /**
     * Releases the song player and the Facebook banner, interstitial and rewarded ad.
     * facebookReward is also nulled after being destroyed.
     */
    @Override
    protected void onDestroy() {
        if (pemutar != null && pemutar[0] != null) {
            pemutar[0].release();
        }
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

        // The AdMob rewarded ad and banner are torn down with the activity as well.
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy(this);
        }
        if (adView != null) {
            adView.destroy();
        }
        // UnityAds holds listeners globally, so unregistering stops a destroyed screen from
        // receiving finish callbacks.
        if (unityAdsListener != null) {
            UnityAds.removeListener(unityAdsListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.lagu16);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        stop = findViewById(R.id.berhenti);
        lmulai = findViewById(R.id.mulai_lagu);

        // AllCaps uppercases text as it is typed, so "blend s" arrives as "BLEND S" and the exact
        // comparison in the check handler ignores the case the player typed.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        unityAdsListener = new UnityAdsListener();
        // The listener passed here receives the finish event for the "rewardedVideo" placement
        // shown from the help chooser.
        UnityAds.initialize (this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

        // Read once here and used by the Facebook completion dialog. The AdMob and Unity paths
        // read the same resource directly.
        videoBantuan = getString(R.string.lagu_video16);
        //facebookadd
        AudienceNetworkAds.initialize(this);

        // The banner is placed into the LinearLayout with id unityBanner and starts loading
        // immediately.
        adFacebook = new com.facebook.ads.AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainerFacebook = (LinearLayout) findViewById(R.id.unityBanner);
        adContainerFacebook.addView(adFacebook);
        adFacebook.loadAd();

        //interstitial
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback is empty. The interstitial is only used by the check handler, which shows
        // it when isAdLoaded is true.
        InterstitialAdListener listener = new InterstitialAdListener() {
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
        facebookInters.setAdListener(listener);
        facebookInters.loadAd();

        //RewardedVideoAd
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

        // Only onRewardedVideoCompleted reacts, and it grants the video clue. The other callbacks
        // are empty.
        com.facebook.ads.RewardedVideoAdListener rewardedAdListener = new com.facebook.ads.RewardedVideoAdListener() {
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
                // Builds a new clue dialog, unhides bvideo so the clue can be reopened later, and
                // hides bantuan so the chooser cannot be opened again after a reward.
                Toast.makeText(mContext, "Kamu Berhasil!",
                        Toast.LENGTH_SHORT).show();
                final AlertDialog builderskill = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflaterskill = getLayoutInflater();
                builderskill.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflaterskill.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                builderskill.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builderskill.setCancelable(true);
                builderskill.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView tanime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView tkarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button ok = (Button) hvideo.findViewById(R.id.tutup);

                // Same clue text as the AdMob and Unity paths, taken from the field read in
                // onCreate.
                tkarakter.setText(videoBantuan);
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderskill.dismiss();
                    }
                });
                builderskill.show();

            }

            @Override
            public void onRewardedVideoClosed() {

            }
        };
        facebookReward.setAdListener(rewardedAdListener);
        facebookReward.loadAd();


        // Both clue buttons start hidden. Only a completed reward (bvideo) or the chooser's other
        // option (bbiasa) makes them visible.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

//rewardapps
        MobileAds.initialize(this,getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        //untuk ukuran banner iklan
        adView =(com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        // The banner that loads is the view with id baner from the layout, and it is also the view
        // onDestroy destroys.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);

        // The AdMob rewarded ad reports to this activity, and loadReward requests the first ad
        // right away.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();
//untuk video

        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        // This dialog and its hvideo view are built once and reused by every bvideo click, so
        // repeated taps reopen the same window.
        LayoutInflater inflaterskill = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflaterskill.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Built once and shared by the bbiasa button and the chooser's second option. Both set the
        // same text before showing it.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater linflaterskill = getLayoutInflater();
        final View hbiasa = linflaterskill.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

//music
        final MediaPlayer[] mediaPlayer = {MediaPlayer.create(this,R.raw.lagu16)};
        // When the track ends, klik and the icon are reset, so the next tap calls start, which
        // replays a completed MediaPlayer from the beginning.
        final MediaPlayer.OnCompletionListener selesai = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            }
        };
        // Each replacement player needs this listener attached again. The stop and ad handlers
        // below do that after every recreate.
        mediaPlayer[0].setOnCompletionListener(selesai);
        // Sharing the array, not the player, lets onDestroy see the newest player after element 0
        // is replaced.
        pemutar = mediaPlayer;
        lmulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // klik true means the track is playing, so this tap pauses it. The flip afterward
                // keeps klik in step with the player.
                if (klik){
                    lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                    mediaPlayer[0].pause();
                }else{
                    lmulai.setImageResource(R.drawable.ic_pause_black_24dp);
                    mediaPlayer[0].start();

                }
                klik=!klik;
            }
        });

        // A stopped MediaPlayer cannot start again without prepare, so it is released and rebuilt
        // with MediaPlayer.create, which returns a prepared player at position zero.
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                mediaPlayer[0].stop();
                mediaPlayer[0].release();
                mediaPlayer[0] = MediaPlayer.create(Lagu16.this,R.raw.lagu16);
                mediaPlayer[0].setOnCompletionListener(selesai);
            }
        });

        //bantuan
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //ini untuk memulai videobantuan
                TextView tanime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView tkarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button ok = (Button) hvideo.findViewById(R.id.tutup);


                // The text is set on each tap from the resource, so the shared dialog always shows
                // the current clue.
                tkarakter.setText(getResources().getString(R.string.lagu_video16));
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });
        //bantuanbiasa yaitu melihat bantuan berupa text
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tanime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView tkarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button ok = (Button) hbiasa.findViewById(R.id.tutup);


                tkarakter.setText(getResources().getString(R.string.lagu_biasa16));
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });
//pemilihan bantuan(MELIHAT VIDEO/MEMBELI BANTUAN)
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh chooser dialog is built on every help tap, so its two buttons get new
                // listeners bound to this builder each time.
                final AlertDialog builder = new AlertDialog.Builder(Lagu16.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hbantuan = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hbantuan);
                // Showing before the buttons are wired is fine, because taps are only handled
                // after this click handler returns.
                builder.show();

                Button vidbantuan = (Button) hbantuan.findViewById(R.id.video_bantuan);
                Button belibantuan = (Button) hbantuan.findViewById(R.id.beli_jawaban);
                vidbantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tries the Facebook rewarded ad first, then the Unity "rewardedVideo"
                        // placement, then the AdMob rewarded ad, and otherwise only shows a toast.
                        // Before any ad the song is stopped and a fresh player is created, and klik
                        // is reset so the icon matches the stopped state.
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu16.this,R.raw.lagu16);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        }else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Lagu16.this, "rewardedVideo");
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu16.this, R.raw.lagu16);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        }
                        else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu16.this, R.raw.lagu16);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        }
                        else {
                            // The chooser stays open in this case, so the player can retry later
                            // or pick the text clue.
                            Toast.makeText(Lagu16.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }


                    }
                });
                //ini akan eksekusi ketika mau membeli bantuan
                belibantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the reward paths, this option leaves bantuan visible and unhides
                        // bbiasa so the text clue can be reopened.
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView tanime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView tkarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button ok = (Button) hbiasa.findViewById(R.id.tutup);


                        tkarakter.setText(getResources().getString(R.string.lagu_biasa16));
                        ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        // The chooser closes only after the clue dialog has been shown over it.
                        builder.dismiss();
                    }
                });
            }
        });
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input filter has already uppercased the text, and trim removes surrounding
                // spaces before the exact comparison below.
                String jwbn = jawaban.getText().toString().trim();

                //kalo benar
                final AlertDialog dialogBenar = new AlertDialog.Builder(Lagu16.this).create();
                // The result dialog and toasts are rebuilt on each check tap rather than kept
                // between taps.
                LayoutInflater inflaterBenar= (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                dialogBenar.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hBenar = inflaterBenar.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dialogBenar.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so back or an outside tap cannot close it, and the next button
                // is the only way on.
                dialogBenar.setCancelable(false);
                dialogBenar.setView(hBenar);
                dialogBenar.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button btnNext = (Button) hBenar.findViewById(R.id.next);
                btnNext.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View arg0) {
                        // Closes the dialog and opens Alllevellagu afresh; CLEAR_TOP finishes this
                        // screen and the old list, so the back stack does not grow.
                        Intent i = new Intent(Lagu16.this,Alllevellagu.class);
                        dialogBenar.dismiss();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });
                //kalo sedikit salah
                LayoutInflater inflaterSedikit= getLayoutInflater();
                View sedikit= inflaterSedikit.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toast= new Toast(Lagu16.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(sedikit);
                toast.setDuration(Toast.LENGTH_SHORT);

                //kalo benar-benar salah
                LayoutInflater inflater= getLayoutInflater();
                // Shown for any text that matches neither accepted answer, an empty field
                // included.
                View row= inflater.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toastSalah= new Toast(Lagu16.this);
                toastSalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastSalah.setView(row);
                toastSalah.setDuration(Toast.LENGTH_SHORT);



                // Only these two exact strings count. The text is trimmed, so a leading or
                // trailing space does not make the answer wrong.
                if (jwbn.equals("BLEND-S") || jwbn.equals("BLEND S")){
                    // The song is stopped but not released here. onDestroy releases it through
                    // pemutar.
                    mediaPlayer[0].stop();
                    // Sets status "true" (and id and nama "17") on the level1 row whose id is
                    // '17'. If no such row exists, update changes nothing and no row is inserted.
                    DBHelper2 db = new DBHelper2(Lagu16.this);
                    SQLiteDatabase db2 = db.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put("id","17");
                    cv.put("nama","17");
                    cv.put("status","true");
                    db2.update("level1",cv,"id='17'",null);
                    db.close();
                    // The interstitial appears only if loaded. dialogBenar is shown either way and
                    // waits under the ad.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    dialogBenar.show();
                } else {
                    toastSalah.show();
                }

            }
        });
    }

    /**
     * Requests an AdMob rewarded ad for the unit id in R.string.reward_iklan, using the listener
     * set in onCreate. In this code it is called only from onCreate.
     */
    private void loadReward() {


        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    /**
     * These AdMob callbacks are empty. Of the AdMob rewarded callbacks, only onRewarded does
     * anything.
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
     * Grants the same clue as the Facebook path: it unhides bvideo, hides bantuan and shows a new
     * dialog with the lagu_video16 text.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!",
                Toast.LENGTH_SHORT).show();
        final AlertDialog builderskill = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterskill = getLayoutInflater();
        builderskill.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflaterskill.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        builderskill.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderskill.setCancelable(true);
        builderskill.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView tanime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView tkarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button ok = (Button) hvideo.findViewById(R.id.tutup);

        tkarakter.setText(getResources().getString(R.string.lagu_video16));
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builderskill.dismiss();
            }
        });
        builderskill.show();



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
     * A non-static inner class, so it can reach the activity's views and getLayoutInflater
     * directly. Only onUnityAdsFinish does work.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            // Skipped or errored plays return without a reward. placementId is not checked, so a
            // completed finish of any placement reveals the clue.
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Lagu16.this, "Kamu Berhasil!",
                    Toast.LENGTH_SHORT).show();
            final AlertDialog builderskill = new AlertDialog.Builder(Lagu16.this).create();
            LayoutInflater inflaterskill = getLayoutInflater();
            builderskill.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = inflaterskill.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            builderskill.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            builderskill.setCancelable(true);
            builderskill.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            TextView tanime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView tkarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button ok = (Button) hvideo.findViewById(R.id.tutup);

            tkarakter.setText(getResources().getString(R.string.lagu_video16));
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    builderskill.dismiss();
                }
            });
            bantuan.setVisibility(View.GONE);
            // The dialog is shown only while the activity is not finishing, since a dialog cannot
            // attach to a closing activity's window. bvideo and bantuan are still updated either
            // way.
            if(!isFinishing()) {
                builderskill.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }
    }
}
