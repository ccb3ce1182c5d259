/*
 * Runs one song-guessing quiz level. The player plays a bundled audio clip and types the title; a
 * match on either accepted spelling writes progress to a SQLite table and opens a completion
 * dialog that leads back to the level list. Help comes from a dialog that either shows an ordinary
 * text clue at once or plays a rewarded video, trying Facebook Audience Network, then Unity Ads,
 * then AdMob. Whichever reward callback fires shows the video clue, reveals the button that
 * reopens it and hides the help button. A one-element MediaPlayer array is shared by the click
 * listeners and onDestroy, so a player replaced in one place is the one the others stop or
 * release.
 */
package com.elvaren.animequizapp.Level.TebakLagu;

import android.annotation.SuppressLint;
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
 * Implements AdMob's RewardedVideoAdListener so the activity itself receives AdMob reward events;
 * of those callbacks only onRewarded does anything.
 */
public class Lagu24 extends AppCompatActivity implements RewardedVideoAdListener{
    private Context mContext;
    /**
     * True while the song is playing. The play/pause image flips it. The stop button, the
     * completion listener and each rewarded-ad launch set it back to false, so the next tap on the
     * play image starts playback.
     */
    private Boolean klik = false;

    Button cek;
    Button bantuan;
    Button bvideo;
    Button bbiasa;
    Button stop;
    EditText jawaban;
    ImageView lmulai;

    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;

    private View bannerView;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Passed to UnityAds.initialize as its test-mode flag; false requests live ads.
     */
    private Boolean testMode = false;

    /**
     * Holds the same lagu_video24 string that the Unity and AdMob reward callbacks read straight
     * from resources; only the Facebook reward callback reads this field.
     */
    String videoBantuan;
    String animeBantuan;
    String biasaBantuan;
    /**
     * Kept as a field so onDestroy can unregister this same instance from UnityAds.
     */
    private UnityAdsListener listener;
    /**
     * Refers to the same one-element array as the local mediaPlayer in onCreate. Listeners swap
     * the player inside the array and never replace the array, so onDestroy sees whichever player
     * is current.
     */
    private MediaPlayer[] laguPlayer;


    /**
     * Releases the ad views and rewarded ads, unregisters the Unity listener and frees the current
     * song player, then hands off to the superclass. The null checks skip anything that was never
     * assigned.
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
        // laguPlayer[0] is the player last created by onCreate, the stop button or a rewarded-ad
        // launch. Releasing it here also frees a player that a correct answer only stopped.
        if (laguPlayer != null && laguPlayer[0] != null) {
            laguPlayer[0].release();
        }
        super.onDestroy();
    }

    /**
     * Unity Ads callbacks. Only onUnityAdsFinish acts, and it grants the same clue as the Facebook
     * and AdMob reward paths.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String zoneId) {
        }

        @Override
        public void onUnityAdsStart(String zoneId) {
        }

        @Override
        public void onUnityAdsFinish(String zoneId, UnityAds.FinishState finishState) {
            // A skipped or failed view gives no clue; only the COMPLETED finish state goes on to
            // the reward.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Lagu24.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Lagu24.this).create();
            final LayoutInflater inflatervideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE); // Set Title Menjadi Tidak Ada
            // Each reward builds a fresh dialog instead of reusing the one made in onCreate, so
            // its close button is wired here as well.
            final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            // Once earned, the clue button stays visible, so the player can reopen the video clue
            // without watching another ad.
            bvideo.setVisibility(View.VISIBLE);

            final TextView namaanime = hvideo.findViewById(R.id.nama_anime);
            final TextView namakarakter =hvideo.findViewById(R.id.nama_karakter);
            final Button tutup =hvideo.findViewById(R.id.tutup);
            namakarakter.setText(getResources().getString(R.string.lagu_video24));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            // Hiding help removes the way to another ad or the ordinary clue for as long as this
            // activity lives.
            bantuan.setVisibility(View.GONE);

            // The callback can arrive after the activity has begun finishing, and showing a dialog
            // on a finishing activity can throw; the dialog is skipped then.
            if(!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
    /**
     * Wires the whole level: views, three ad networks, the two clue dialogs, the song player and
     * its controls, the help flow and the answer check. None of the buttons respond until this has
     * run.
     */
    @SuppressLint({"ClickableViewAccessibility", "WrongViewCast"})
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lagu24);
        this.mContext = this;

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        stop = findViewById(R.id.berhenti);
        lmulai = findViewById(R.id.mulai_lagu);

        // Upper-cases input as it is typed, so the switch cases only need upper-case spellings.
        // Surrounding spaces are trimmed, but matching is otherwise exact: extra inner spaces fall
        // through to the default case.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        //Unity
        listener = new UnityAdsListener();
        // Registering the listener at initialization routes completed Unity rewarded views to
        // onUnityAdsFinish.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);
        //Data
        videoBantuan = getString(R.string.lagu_video24);

        // Facebook
        AudienceNetworkAds.initialize(this);

        // The Facebook banner is added to the layout container with the id unityBanner and starts
        // loading straight away.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainerFacebook = (LinearLayout) findViewById(R.id.unityBanner);

        // Add the ad view to your activity layout
        adContainerFacebook.addView(adFacebook);

        // Request an ad
        adFacebook.loadAd();

        //Inters
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));

        // Every callback is empty, so nothing reacts to load, errors or dismissal. The
        // interstitial appears only if it has finished loading by the time a correct answer is
        // checked.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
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
                // Ad error callback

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
        facebookInters.loadAd();

        //Reward
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Facebook reward listener. Only onRewardedVideoCompleted grants the clue, so a video
        // closed early gives nothing.
        com.facebook.ads.RewardedVideoAdListener videoListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - the video has been played to the end.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                final LayoutInflater inflatervideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE); // Set Title Menjadi Tidak Ada
                final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                bvideo.setVisibility(View.VISIBLE);

                final TextView namaanime = hvideo.findViewById(R.id.nama_anime);
                final TextView namakarakter =hvideo.findViewById(R.id.nama_karakter);
                final Button tutup =hvideo.findViewById(R.id.tutup);
                // Uses videoBantuan, which holds the same lagu_video24 text that the other reward
                // paths read directly.
                namakarakter.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                bantuan.setVisibility(View.GONE);

                buildervideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {
                // Rewarded Video Ad Closed - This is called after the Rewarded Video view is closed.
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded Video Ad Loaded
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Rewarded Video Ad Error
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded Video Ad Clicked - Called when you click on the ad
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded Video Impression - called when the ad impression has been
                // successfully logged
            }
        };

        // Set the listener for the ad and request an ad
        facebookReward.setAdListener(videoListener);
        // loadAd returns before the ad arrives. The help dialog checks isAdLoaded when tapped, so
        // a load still in progress sends the fallback chain on to Unity.
        facebookReward.loadAd();

        // Both clue buttons start hidden. bvideo appears after a completed reward, and bbiasa
        // after the player picks the ordinary clue in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //Admob
        MobileAds.initialize(this,getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));// ID Banner Iklan
        // From here adView refers to the banner view from the layout, and that is the instance
        // that loadAd and onDestroy act on.
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //Iklan Interstisial Biasa
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adIRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adIRequest);

        //Iklan Reward Video
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // Makes this activity the AdMob reward listener, so a completed AdMob video reaches
        // onRewarded below.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        // The AdMob rewarded ad is requested once, here. The help dialog checks isLoaded before it
        // shows the ad.
        loadReward();


        //Dialog Video
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        // The video clue dialog is created once and reused on every tap of bvideo; the reward
        // callbacks build their own copies.
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE); // Set Title Menjadi Tidak Ada
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        //Dialog Biasa
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        // The ordinary clue dialog is also created once, and both the bbiasa button and the help
        // dialog's buy button share it.
        LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE); // Set Title Menjadi Tidak Ada
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Java lets anonymous listeners capture only effectively final locals. Wrapping the player
        // in a one-element array lets those listeners swap in a new player anyway.
        final MediaPlayer[] mediaPlayer = {MediaPlayer.create(this, R.raw.lagu24)};
        laguPlayer = mediaPlayer;
        // Resets the icon and klik when the song ends. The next tap calls start again, and after
        // completion that plays from the beginning.
        final MediaPlayer.OnCompletionListener selesai = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            }
        };
        // A new player does not inherit this listener, so every place that recreates the player
        // sets it again.
        mediaPlayer[0].setOnCompletionListener(selesai);

        lmulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with klik false, the first tap shows the pause icon and starts the
                // song; the second tap pauses and shows the play icon. The flip after the branch
                // keeps klik in step with the icon.
                if(klik){
                    lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                    mediaPlayer[0].pause();
                }
                else {
                    lmulai.setImageResource(R.drawable.ic_pause_black_24dp);
                    mediaPlayer[0].start();
                }
                klik = !klik;

            }
        });

        // A stopped MediaPlayer cannot start again until it is prepared. Stop therefore releases
        // the player and creates a fresh one, and the next play starts from the beginning.
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                mediaPlayer[0].stop();
                mediaPlayer[0].release();
                mediaPlayer[0] = MediaPlayer.create(Lagu24.this, R.raw.lagu24);
                mediaPlayer[0].setOnCompletionListener(selesai);
            }
        });

        // Reopens the shared video clue dialog. The text and close handler are set again on each
        // tap with the same values, so repeated taps change nothing.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView namaanime = hvideo.findViewById(R.id.nama_anime);
                final TextView namakarakter =hvideo.findViewById(R.id.nama_karakter);
                final Button tutup =hvideo.findViewById(R.id.tutup);
                namakarakter.setText(getResources().getString(R.string.lagu_video24));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();

            }
        });
        // Reopens the shared ordinary clue dialog with the lagu_biasa24 text, in the same way as
        // the video clue button.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView namaanime = hbiasa.findViewById(R.id.nama_anime);
                final TextView namakarakter =hbiasa.findViewById(R.id.nama_karakter);
                final Button tutup =hbiasa.findViewById(R.id.tutup);
                namakarakter.setText(getResources().getString(R.string.lagu_biasa24));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();

            }
        });
        // Opens a new help dialog on each tap. It offers a rewarded video or the ordinary clue.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Lagu24.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE); // Set Title Menjadi Tidak Ada
                final View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                Button iklan =h.findViewById(R.id.video_bantuan);
                Button beli =h.findViewById(R.id.beli_jawaban);

                iklan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Facebook first, then Unity, then AdMob as fallbacks
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            // Before the ad plays, the song is stopped, released and replaced with
                            // a fresh player at its start, and the icon and klik are reset. No
                            // audio runs under the ad, and the help dialog then closes.
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu24.this, R.raw.lagu24);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();

                        }
                        else{
                            // UnityAds.isReady checks the placement named rewardedVideo. The ad is
                            // shown only when that placement is ready, with the same song reset as
                            // in the Facebook branch.
                            if (UnityAds.isReady("rewardedVideo")) {
                                UnityAds.show(Lagu24.this, "rewardedVideo");
                                mediaPlayer[0].stop();
                                mediaPlayer[0].release();
                                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                                mediaPlayer[0] = MediaPlayer.create(Lagu24.this, R.raw.lagu24);
                                mediaPlayer[0].setOnCompletionListener(selesai);
                                klik = false;
                                builder.dismiss();

                            }

                            else if (rewardedVideoAd.isLoaded()) {
                                // AdMob is the last choice in the chain; its reward arrives in
                                // onRewarded.
                                rewardedVideoAd.show();
                                mediaPlayer[0].stop();
                                mediaPlayer[0].release();
                                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                                mediaPlayer[0] = MediaPlayer.create(Lagu24.this, R.raw.lagu24);
                                mediaPlayer[0].setOnCompletionListener(selesai);
                                klik = false;
                                builder.dismiss();

                            }

                            else {
                                // If no ad is ready, nothing changes and the help dialog
                                // stays open so the user can try again.
                                Toast.makeText(Lagu24.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });

                // Gives the ordinary clue without an ad. It reveals bbiasa so the clue can be
                // reopened later, shows the shared clue dialog and closes the help dialog.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        bbiasa.setVisibility(View.VISIBLE);

                        final TextView namaanime = hbiasa.findViewById(R.id.nama_anime);
                        final TextView namakarakter =hbiasa.findViewById(R.id.nama_karakter);
                        final Button tutup =hbiasa.findViewById(R.id.tutup);
                        namakarakter.setText(getResources().getString(R.string.lagu_biasa24));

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
        // Each check builds the success dialog and the custom toasts afresh; the switch below
        // picks which one appears.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim drops spaces at the ends. For example, "  GOBLIN SLAYER " becomes "GOBLIN
                // SLAYER" and matches the first case.
                String answer = jawaban.getText().toString().trim();
                final AlertDialog builder = new AlertDialog.Builder(Lagu24.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE); // Set Title Menjadi Tidak Ada
                final View h = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The dialog cannot be cancelled, so its only exit is the next button, which goes
                // to the level list.
                builder.setCancelable(false);
                builder.setView(h);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button i =h.findViewById(R.id.next);
                i.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent intent= new Intent(Lagu24.this, Alllevellagu.class);
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // The wrong-answer toast uses a custom layout centred vertically on screen.
                final View toastsalah = getLayoutInflater().inflate(R.layout.dialog_salah,(ViewGroup) findViewById(R.id.salah_root));
                final Toast salah  = new Toast(Lagu24.this);
                salah.setGravity(Gravity.CENTER_VERTICAL,0, 0);
                salah.setView(toastsalah);
                salah.setDuration(Toast.LENGTH_SHORT);

                final View toasthampir = getLayoutInflater().inflate(R.layout.dialog_hampir,(ViewGroup) findViewById(R.id.hampir_root));
                final Toast hampir  = new Toast(Lagu24.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL,0, 0);
                hampir.setView(toasthampir);
                hampir.setDuration(Toast.LENGTH_SHORT);
                // The switch compares whole strings, case included; case is already handled by the
                // all-caps filter. An empty field matches no case and goes to default.
                switch (answer){
                    // Both spellings are accepted and run the same success path.
                    case "GOBLIN SLAYER":
                    case "GOBLIN KILLER":


                        //Sound
                        mediaPlayer[0].stop();

                        //End Sound

                        DBHelper2 db = new DBHelper2(Lagu24.this);

                        //Open the database for write
                        SQLiteDatabase database = db.getWritableDatabase();

                        // Writes id, nama and status into the row whose id is 25 of table level1.
                        // update changes existing rows only, so if that row is missing nothing is
                        // written and no error is raised. The database is opened for this one
                        // update and closed straight after.
                        ContentValues values = new ContentValues();
                        values.put("id", "25");
                        values.put("nama", "25");
                        values.put("status", "true");

                        // Update untuk MENGGANTI nilai Pada kolom
                        String selection = "id='25'";
                        database.update("level1", values, selection, null);
                        database.close();

                        // The interstitial is shown only if it has loaded; the success dialog is
                        // shown either way.
                        if(facebookInters.isAdLoaded()) {
                            facebookInters.show();
                        }
                        builder.show();
                        break;

                    // Any other text, including an empty field, shows the wrong-answer toast and
                    // leaves the song and the level state as they were.
                    default:
                        salah.show();
                        break;

                }
            }
        });





    }
    /**
     * Requests the AdMob rewarded ad with the reward_iklan unit id; onCreate is its only caller.
     */
    private void loadReward()
    {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),new AdRequest.Builder().build());
    }
    /**
     * AdMob reward callback. Like the Unity and Facebook completions, it shows the video clue in a
     * new dialog, reveals bvideo and hides the help button.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        final LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE); // Set Title Menjadi Tidak Ada
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);

        final TextView namaanime = hvideo.findViewById(R.id.nama_anime);
        final TextView namakarakter =hvideo.findViewById(R.id.nama_karakter);
        final Button tutup =hvideo.findViewById(R.id.tutup);
        namakarakter.setText(getResources().getString(R.string.lagu_video24));

        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });
        bantuan.setVisibility(View.GONE);

        buildervideo.show();

    }

    /**
     * The remaining AdMob callbacks do nothing. A failed load leaves isLoaded false, so the help
     * dialog's chain skips AdMob and, when no network is ready, shows its "not available" toast.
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


}
