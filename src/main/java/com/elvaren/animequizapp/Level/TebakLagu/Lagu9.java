/*
 * Runs one song-guessing level of the quiz. It plays a bundled track with play, pause and stop
 * controls, and checks the typed title against a fixed set of accepted answers. On a match it sets
 * row id '10' of the "level1" table to done and leads back to the level list. A help dialog offers
 * either a rewarded video from one of three ad networks or the plain clue. Any completed reward
 * shows the video clue, reveals the clue button and hides help. All listeners share one player
 * slot and the klik flag, so a reset done by one listener is seen by the others.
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
 * Implements AdMob's rewarded listener itself, so rewarded callbacks from the rewardedVideoAd
 * singleton arrive on this activity; of those callbacks only onRewarded does anything.
 */
public class Lagu9 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * cek submits the answer and bantuan opens the help dialog. bbiasa and bvideo reopen the plain
     * and video clues; onCreate hides both until the matching clue has been unlocked.
     */
    Button cek, bantuan, bbiasa, stop, bvideo;
    EditText jawaban;
    /**
     * lmulai is the play/pause toggle; its icon is kept in step with klik by every path that
     * starts, pauses or resets the track.
     */
    ImageView lmulai;

    //ini lifecycle site code
    private AdView adFacebook;
    /**
     * Held so onDestroy can unregister the listener from UnityAds after the activity is gone.
     */
    private IUnityAdsListener unityAdsListener;
    /**
     * Points at the same one-element array as the mediaPlayer local in onCreate, so onDestroy
     * releases whichever player instance is current after any stop or ad reset.
     */
    private MediaPlayer[] laguPlayer;
    /**
     * Releases the three Facebook ad objects, the AdMob ads, the Unity listener and the player
     * before the activity goes away. Only the Facebook rewarded ad field is cleared, so it can't
     * be reused afterwards.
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
            UnityAds.removeListener(unityAdsListener);
        }
        if (laguPlayer != null && laguPlayer[0] != null) {
            laguPlayer[0].release();
        }
        super.onDestroy();
    }

    /**
     * Loaded once in onCreate and shown only after a correct answer, and only if loaded by then.
     */
    private InterstitialAd facebookInters;
    /**
     * Its completion callback is one of the three paths that grant the video clue.
     */
    private RewardedVideoAd facebookReward;

    //ini unity code
    private Boolean testMode = false;
    /**
     * Set at field initialisation to this activity; it is the context for the Facebook banner and
     * for the toast and dialog in the Facebook reward callback.
     */
    private Context mContext = this;
    /**
     * Only the finish callback acts; ready, start and error are left empty, so a failed Unity ad
     * simply gives no clue.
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
            // A skipped or errored video ends here, so only a fully watched ad unlocks the clue.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Lagu9.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog dialog = new AlertDialog.Builder(Lagu9.this).create();
            LayoutInflater inflater = Lagu9.this.getLayoutInflater();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            dialog.setCancelable(true);
            dialog.setView(hvideo);

            // Revealing bvideo lets the player reopen this clue later from the screen, and hiding
            // bantuan below stops a second clue from being bought.
            bvideo.setVisibility(View.VISIBLE);
            TextView anime = hvideo.findViewById(R.id.nama_anime);
            TextView karakter = hvideo.findViewById(R.id.nama_karakter);
            Button close = hvideo.findViewById(R.id.tutup);
            // Fills the dialog with the song's video clue string; the nama_anime view is fetched
            // but left with its layout text.
            karakter.setText(getResources().getString(R.string.lagu_video9));

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            bantuan.setVisibility(View.GONE);

            // The Unity callback can arrive after the activity has begun finishing, and showing a
            // dialog on a finishing activity fails with a window token error.
            if (!Lagu9.this.isFinishing()) {
                dialog.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

    /**
     * True while the track is playing; flipped by the play toggle and set back to false by
     * completion, stop and every ad reset.
     */
    private Boolean klik = false;
    /**
     * videoBantuan is filled in onCreate and read by the Facebook reward callback to set the clue
     * text.
     */
    String animeBantuan,biasaBantuan,videoBantuan;

    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private View bannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lagu9);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        stop = findViewById(R.id.berhenti);
        lmulai = findViewById(R.id.mulai_lagu);
        //membuat jawaban otomatis jadi huruf capital
        jawaban.setFilters(new InputFilter[] { new InputFilter.AllCaps() });

        //unity ad
        unityAdsListener = new UnityAdsListener();
        // The listener must be handed over at init for onUnityAdsFinish to be called after a Unity
        // ad.
        UnityAds.initialize(this,getResources().getString(R.string.gameId), unityAdsListener,testMode);
        videoBantuan = getString(R.string.lagu_video9);

        //facebook ad
        AudienceNetworkAds.initialize(this);
        // The Facebook banner is placed inside the layout's container with id unityBanner.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerFacebook = findViewById(R.id.unityBanner);
        bannerFacebook.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty; the ad is loaded once and not reloaded after it is
        // shown or fails.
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
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = Lagu9.this.getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(hvideo);

                bvideo.setVisibility(View.VISIBLE);
                TextView anime = hvideo.findViewById(R.id.nama_anime);
                TextView karakter = hvideo.findViewById(R.id.nama_karakter);
                Button close = hvideo.findViewById(R.id.tutup);
                // videoBantuan holds the same resource string used by the other two reward paths,
                // so all three show identical text.
                karakter.setText(videoBantuan);

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                bantuan.setVisibility(View.GONE);

                dialog.show();
            }

            @Override
            public void onRewardedVideoClosed() {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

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

        });
        facebookReward.loadAd();

        // Both clue buttons start hidden; only a reward or the beli button makes one visible.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // MobileAds is initialised with the app id before any AdMob banner, interstitial or
        // rewarded request is made.
        MobileAds.initialize(this,getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().
                build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequestInter = new AdRequest.Builder().
                build();
        interstitialAd.loadAd(adRequestInter);

        // The rewarded ad is a process-wide instance from MobileAds; registering this activity
        // routes its callbacks to the methods at the bottom of the class.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // This video-clue dialog and the plain-clue dialog below are built once and reused; each
        // click re-fetches their views and resets the close listener before showing.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = this.getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        inflater = this.getLayoutInflater();
        final View hbiasa = inflater.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // A one-element array lets the anonymous listeners, which can only capture effectively
        // final locals, swap in a fresh player that every other listener then uses.
        final MediaPlayer[] mediaPlayer = {MediaPlayer.create(this, R.raw.lagu9)};
        laguPlayer = mediaPlayer;
        // When the track ends, klik and the icon are reset so the next tap calls start() again
        // rather than pause().
        final MediaPlayer.OnCompletionListener selesai = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            }
        };
        // A player built by MediaPlayer.create carries no completion listener, so this is set
        // again on every instance created later.
        mediaPlayer[0].setOnCompletionListener(selesai);
        
        lmulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With klik true the tap pauses and with klik false it starts; a paused
                // MediaPlayer resumes from where it stopped.
                if (klik) {
                    lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                    mediaPlayer[0].pause();
                } else {
                    lmulai.setImageResource(R.drawable.ic_pause_black_24dp);
                    mediaPlayer[0].start();
                }
                klik = !klik;
            }
        });

        // A stopped MediaPlayer cannot start again without being prepared, so stop releases it and
        // creates a fresh prepared one, which rewinds the song to the start.
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                mediaPlayer[0].stop();
                mediaPlayer[0].release();
                mediaPlayer[0] = MediaPlayer.create(Lagu9.this, R.raw.lagu9);
                mediaPlayer[0].setOnCompletionListener(selesai);
            }
        });
        
        // Reopens the already unlocked video clue; the button is reachable only after a reward
        // made it visible.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView anime = hvideo.findViewById(R.id.nama_anime);
                TextView karakter = hvideo.findViewById(R.id.nama_karakter);
                Button close = hvideo.findViewById(R.id.tutup);
                karakter.setText(getResources().getString(R.string.lagu_video9));

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }
        });

        // Reopens the plain clue; visible only after the beli button has been pressed once.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView anime = hbiasa.findViewById(R.id.nama_anime);
                TextView karakter = hbiasa.findViewById(R.id.nama_karakter);
                Button close = hbiasa.findViewById(R.id.tutup);
                karakter.setText(getResources().getString(R.string.lagu_biasa9));

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();
            }
        });
        
        // Creates a new help dialog on every tap; it offers a rewarded video or the plain clue.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog dialog = new AlertDialog.Builder(Lagu9.this).create();
                LayoutInflater inflater = Lagu9.this.getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(view);

                dialog.show();

                Button video = view.findViewById(R.id.video_bantuan);
                Button beli = view.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook is tried first, then Unity's "rewardedVideo" placement, then
                        // AdMob. If none is ready, a toast asks the player to try later and the
                        // dialog stays open.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            // The song is stopped, released and rebuilt before the ad plays, so it
                            // does not play over the ad and is rewound, with klik reset, when the
                            // player comes back.
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu9.this, R.raw.lagu9);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            dialog.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Lagu9.this, "rewardedVideo");
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu9.this, R.raw.lagu9);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            dialog.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu9.this, R.raw.lagu9);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            dialog.dismiss();
                        } else {
                            Toast.makeText(Lagu9.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Unlocks the plain clue with no ad, makes its screen button visible for later,
                // shows the clue at once and closes help.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView anime = hbiasa.findViewById(R.id.nama_anime);
                        TextView karakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button close = hbiasa.findViewById(R.id.tutup);
                        karakter.setText(getResources().getString(R.string.lagu_biasa9));

                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });

                        builderbiasa.show();
                        dialog.dismiss();
                    }
                });
            }
        });

        // Builds the success dialog and both toasts on every press, then shows the dialog on a
        // match or the wrong-answer toast otherwise.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check is an exact match against the accepted titles. Because of the AllCaps
                // filter, case never matters, and surrounding spaces are trimmed, but a stray inner
                // space or other punctuation counts as wrong.
                String answer = jawaban.getText().toString().trim();
                AlertDialog alertDialog = new AlertDialog.Builder(Lagu9.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View view1 = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                alertDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so the next button is the only way out of the success dialog.
                alertDialog.setCancelable(false);
                alertDialog.setView(view1);
                alertDialog.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button ok = view1.findViewById(R.id.next);
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With FLAG_ACTIVITY_CLEAR_TOP, if Alllevellagu is already in the task,
                        // every activity above it, including this one, is finished and that
                        // instance is brought to the front.
                        Intent intent = new Intent(Lagu9.this, Alllevellagu.class);
                        alertDialog.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                LayoutInflater inflater2 = Lagu9.this.getLayoutInflater();
                final View view2 = inflater2.inflate(R.layout.dialog_salah,(ViewGroup) findViewById(R.id.salah_root));
                Toast toast2 = new Toast(Lagu9.this);
                toast2.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast2.setView(view2);
                toast2.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflater3 = Lagu9.this.getLayoutInflater();
                final View view3 = inflater3.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toast3 = new Toast(Lagu9.this);
                toast3.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast3.setView(view3);
                toast3.setDuration(Toast.LENGTH_SHORT);

                // Five titles are accepted. For example, typing " Boku kawai " is upper-cased by
                // the filter to " BOKU KAWAI " and trimmed to "BOKU KAWAI", which matches the
                // fourth choice.
                if (answer.equals("BOKURA WA MINNA KAWAI-SOU") || answer.equals("BOKURA WA MINNA KAWAISOU") || answer.equals("BOKURA WA MINNA KAWAI SOU") ||
                         answer.equals("BOKU KAWAI") || answer.equals("THE KAWAI COMPLEX GUIDE TO MANORS AND HOSTEL BEHAVIOR")) {
                    // Stops the song so it does not keep playing under the success dialog and the
                    // next screen.
                    mediaPlayer[0].stop();
                    DBHelper2 helper2 = new DBHelper2(Lagu9.this);
                    SQLiteDatabase sqLiteDatabase = helper2.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    // Only status changes in effect, because id and nama are written as "10",
                    // matching the row the where clause selects; update inserts nothing, so if
                    // that row is absent no row changes.
                    values.put("id", "10");
                    values.put("nama","10");
                    values.put("status","true");
                    sqLiteDatabase.update("level1",values,"id='10'",null);
                    // The database is opened and closed per correct answer; nothing is kept open
                    // across presses.
                    sqLiteDatabase.close();

                    // The interstitial is shown only if it has finished loading; the success
                    // dialog is shown either way.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    alertDialog.show();
                } else {
                    // On a wrong answer the input is left as typed, so the player can edit it and
                    // press again.
                    toast2.show();
                }
            }
        });
    }

    /**
     * Requests an AdMob rewarded ad with the unit id from resources; onCreate calls it once after
     * the listener is set, so load results reach this activity.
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
     * Runs when the AdMob viewer earns the reward and grants the same video clue as the Facebook
     * and Unity paths.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = this.getLayoutInflater();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        TextView anime = hvideo.findViewById(R.id.nama_anime);
        TextView karakter = hvideo.findViewById(R.id.nama_karakter);
        Button close = hvideo.findViewById(R.id.tutup);
        // Reads the clue from resources directly; it is the same string that videoBantuan holds.
        karakter.setText(getResources().getString(R.string.lagu_video9));

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Hiding help means the clue can no longer be bought again, though bvideo still reopens
        // it.
        bantuan.setVisibility(View.GONE);

        dialog.show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        
    }

    /**
     * A failed AdMob load is ignored; the help dialog then finds no loaded ad here and shows its
     * try-later toast unless Facebook or Unity is ready.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        
    }

    /**
     * The reward is granted in onRewarded instead, so completion needs no handling here.
     */
    @Override
    public void onRewardedVideoCompleted() {
        
    }
}
