/*
 * Runs one song-guessing level. It plays a bundled track, takes a typed title and compares it with
 * a fixed set of accepted spellings. On a match it sets status "true" on one row of a local SQLite
 * table and shows a dialog that returns to the level list. Hints come in two kinds: a regular hint
 * opened straight from the help dialog, and a video hint unlocked by a rewarded ad from Facebook,
 * Unity or AdMob, whose reward callbacks each build the same clue dialog and swap the help button
 * for the video-clue button. The current MediaPlayer lives in a one-element array shared by the
 * click listeners and onDestroy, and klik records whether it is playing.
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
import android.view.WindowManager;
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
 * The activity itself is the AdMob rewarded-video listener, so onRewarded runs on this instance.
 * Facebook and Unity rewards arrive through the anonymous listener and the inner UnityAdsListener
 * instead.
 */
public class Lagu12 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * bvideo and bbiasa reopen the video and regular hint dialogs. Both start hidden and become
     * visible only once that hint has been earned or chosen, while bantuan opens the help choice.
     */
    Button bantuan, bvideo, bbiasa, cek, stop;
    ImageView lmulai;
    EditText jawaban;
    /**
     * True while the song is playing. The play image toggles it, and stop, track completion and
     * every ad-triggered reset set it back to false, so the icon and the next tap agree.
     */
    private Boolean klik = false;
    /**
     * videoBantuan is filled in onCreate from the same string resource the other reward paths
     * read, and the Facebook reward callback shows it.
     */
    String videoBantuan, biasaBantuan, animeBantuan;

    //AdMob
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Rewarded AdMob video. Its reward reaches onRewarded on this activity, which is registered as
     * the listener in onCreate.
     */
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.AdView adView;

    //Iklan FB
    private InterstitialAd facebookInters;
    /**
     * onDestroy destroys all three Facebook ads and also sets the rewarded one to null.
     */
    private AdView adFacebook;
    private RewardedVideoAd facebookReward;

    //Iklan UNITYADS
    private Boolean testMode = false;

    private View bannerView;
    /**
     * Held as a field because inside the Facebook listener's anonymous class, this refers to the
     * listener rather than the activity, so the dialogs and toasts there need this reference.
     */
    private Context mContext = this;
    /**
     * Points at the same array as the local mediaPlayer in onCreate. When stop or a hint reset
     * swaps in a new player, onDestroy still releases the current one rather than a stale
     * instance.
     */
    private MediaPlayer[] laguPlayer;
    /**
     * Kept so onDestroy can pass it to UnityAds.removeListener, which stops finish callbacks from
     * reaching this screen after it is destroyed.
     */
    private UnityAdsListener listener;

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

        // Both checks are needed: the array is only assigned partway through onCreate, and
        // MediaPlayer.create returns null when it cannot build a player.
        if (laguPlayer != null && laguPlayer[0] != null) {
            laguPlayer[0].release();
            laguPlayer[0] = null;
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
        setContentView(R.layout.lagu12);

        bantuan = findViewById(R.id.help);
        cek = findViewById(R.id.cek_jawaban);
        bvideo = findViewById(R.id.clue);
        lmulai = findViewById(R.id.mulai_lagu);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        stop = findViewById(R.id.berhenti);

        // Upper-cases letters as they are typed, so the answer check only has to list upper-case
        // titles.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        //UNITY isi
        listener = new UnityAdsListener();
        // The listener passed here is the inner UnityAdsListener, which grants the video hint when
        // a Unity ad finishes as completed.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);
        videoBantuan = getString(R.string.lagu_video12);

        //FB isi
        AudienceNetworkAds.initialize(this);
        adFacebook = new com.facebook.ads.AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        // The Facebook banner is placed in the layout container with id unityBanner and loaded
        // immediately.
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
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
        // Every interstitial callback is empty. The ad is loaded here and shown only from the
        // answer check, guarded by isAdLoaded.
        facebookInters.setAdListener(interstitialAdListener);

        facebookInters.loadAd();


        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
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

            // Runs when a Facebook rewarded video finishes. A toast confirms success, a fresh clue
            // dialog is built, the video-clue button appears, and the help button is hidden so no
            // further ad can be requested from it.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                final LayoutInflater inflatervideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView animevideo = hvideo.findViewById(R.id.nama_anime);
                TextView karaktervideo = hvideo.findViewById(R.id.nama_karakter);
                Button tutupvideo = hvideo.findViewById(R.id.tutup);

                karaktervideo.setText(videoBantuan);
                tutupvideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {
            }
        };
        facebookReward.setAdListener(rewardedVideoAdListener);

        facebookReward.loadAd();
        //FB Akhir isi

        bvideo.setVisibility(View.GONE);
        // Both hint buttons stay hidden until a hint is unlocked: the video one by an ad reward,
        // the regular one through the help dialog.
        bbiasa.setVisibility(View.GONE);

        //Banner Iklan
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        // The field is then reassigned to the layout view with id baner. That view is the one that
        // loads the request below and the one onDestroy destroys.
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = findViewById(R.id.baner);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //InterstiaIklan
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequestt = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestt);

        //Video Reward
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // Registers this activity as the listener before loadReward requests the ad. The request
        // is made only here.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // Pop up Video Hint
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        // Built once and reused each time bvideo is tapped, so repeated taps reopen the same
        // dialog instead of inflating a new one. The reward callbacks build their own copies.
        final LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Pop up Hint Biasa
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        // Same reuse for the regular hint: bbiasa and the help dialog's second button both show
        // this one dialog.
        final LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // A one-element array lets the anonymous listeners swap in a new player. Captured locals
        // must be effectively final, but the element can still be replaced.
        final MediaPlayer mediaPlayer[] = new MediaPlayer[]{MediaPlayer.create(this, R.raw.lagu12)};
        laguPlayer = mediaPlayer;
        // Resets the icon and klik when the track ends. A player from MediaPlayer.create has no
        // completion listener, so every place that recreates the player must attach this one
        // again.
        final MediaPlayer.OnCompletionListener selesaiListener = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            }
        };
        mediaPlayer[0].setOnCompletionListener(selesaiListener);

        lmulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: on the first tap klik is false, so the pause icon is shown, start plays
                // and klik becomes true. A second tap pauses and flips it back. Pause keeps the
                // position, so the next start resumes from there.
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
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                // A stopped MediaPlayer needs prepare before it can start again. Releasing it and
                // creating a new one from the raw resource makes the next play start from the
                // beginning without that step.
                mediaPlayer[0].stop();
                mediaPlayer[0].release();
                mediaPlayer[0] = MediaPlayer.create(Lagu12.this, R.raw.lagu12);
                mediaPlayer[0].setOnCompletionListener(selesaiListener);
            }
        });

        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopens the video hint already earned, setting its text again from the string
                // resource on each tap.
                TextView animevideo = hvideo.findViewById(R.id.nama_anime);
                TextView karaktervideo = hvideo.findViewById(R.id.nama_karakter);
                Button tutupvideo = hvideo.findViewById(R.id.tutup);

                karaktervideo.setText(getResources().getString(R.string.lagu_video12));

                tutupvideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }
        });


        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopens the regular hint in the shared dialog, setting its text from the string
                // resource.
                TextView animebiasa = hbiasa.findViewById(R.id.nama_anime);
                TextView karakterbiasa = hbiasa.findViewById(R.id.nama_karakter);
                Button tutupbiasa = hbiasa.findViewById(R.id.tutup);

                karakterbiasa.setText(getResources().getString(R.string.lagu_biasa12));

                tutupbiasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();
            }
        });

        //POP UP BANTUAN
        bantuan.setOnClickListener(new View.OnClickListener() {
            // Builds a new help dialog on each tap, offering either the ad-based video hint or the
            // regular hint with no ad.
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(Lagu12.this).create();
                final LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);

                builder.show();

                Button buttonVideo = h.findViewById(R.id.video_bantuan);
                Button buttonBiasa = h.findViewById(R.id.beli_jawaban);

                buttonVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook is tried first, then Unity, then AdMob. In each case the
                        // song is stopped and recreated, so it does not play under the ad and the
                        // next play starts from the beginning. The help dialog closes only when an
                        // ad is actually shown. Otherwise the toast appears and the dialog stays
                        // open.
                        if (facebookReward.isAdLoaded()) {
                            // Only the first ready network in the order is used. Its show is
                            // called before the song is reset.
                            facebookReward.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu12.this, R.raw.lagu12);
                            mediaPlayer[0].setOnCompletionListener(selesaiListener);
                            klik = false;
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            // Any completed Unity ad grants the hint, because onUnityAdsFinish
                            // does not check the placement id it receives. Only this placement
                            // name is shown from here.
                            UnityAds.show(Lagu12.this, "rewardedVideo");
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu12.this, R.raw.lagu12);
                            mediaPlayer[0].setOnCompletionListener(selesaiListener);
                            klik = false;
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            // AdMob is the last choice, and its reward arrives in onRewarded.
                            rewardedVideoAd.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu12.this, R.raw.lagu12);
                            mediaPlayer[0].setOnCompletionListener(selesaiListener);
                            klik = false;
                            builder.dismiss();
                        } else
                            Toast.makeText(Lagu12.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();

                    }
                });
                buttonBiasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reveals the regular hint at once with no ad. Unlike the video reward,
                        // this leaves the help button visible, and bbiasa stays visible for the
                        // rest of this screen.
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView animebiasa = hbiasa.findViewById(R.id.nama_anime);
                        TextView karakterbiasa = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutupbiasa = hbiasa.findViewById(R.id.tutup);

                        karakterbiasa.setText(getResources().getString(R.string.lagu_biasa12));
                        tutupbiasa.setOnClickListener(new View.OnClickListener() {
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

        //POP UP BENAR
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read fresh on each tap. An empty field simply fails every comparison below and
                // shows the wrong-answer toast.
                final String jawab = jawaban.getText().toString().trim();

                // The success dialog is built on every tap but shown only on a match. It cannot be
                // cancelled, so the next button is the only way out.
                final AlertDialog builder = new AlertDialog.Builder(Lagu12.this).create();
                LayoutInflater inflater = (LayoutInflater) Lagu12.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(h);
                // Gravity is set on the window's attribute object so the dialog sits in the
                // center.
                WindowManager.LayoutParams layoutParams = builder.getWindow().getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                Button next = h.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog and starts the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent next = new Intent(Lagu12.this, Alllevellagu.class);
                        builder.dismiss();
                        next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(next);
                    }
                });

                LayoutInflater inflaterSalah = getLayoutInflater();
                View h1 = inflaterSalah.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                // Wrong answers show this toast, with its custom view centered vertically.
                final Toast toast = new Toast(Lagu12.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(h1);
                toast.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater hampirSalah = getLayoutInflater();
                View hampir = hampirSalah.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast tohampir = new Toast(Lagu12.this);
                tohampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                tohampir.setView(hampir);
                tohampir.setDuration(Toast.LENGTH_SHORT);
                // The match is exact and case-sensitive after trimming. Only the AllCaps input
                // filter makes lower-case typing match, and a doubled space fails. To accept
                // another spelling, add it here in upper case.
                if (jawab.equals("SAKURASOU") || jawab.equals("SAKURASOU NO PET NA KANOJO") || jawab.equals("SAKURA-SOU NO PET NA KANOJO") || jawab.equals("SAKURA SOU NO PET NA KANOJO")) {
                    // Stops playback so the song does not keep going under the success dialog. The
                    // player itself is released in onDestroy.
                    mediaPlayer[0].stop();

                    DBHelper2 dbHelper = new DBHelper2(Lagu12.this);
                    // Example: the update matches the row of table level1 whose id is '13' and
                    // writes status 'true', rewriting id to the same value and setting nama to
                    // "13". SQLite update never inserts, so if no such row exists nothing is
                    // written and no error is raised.
                    SQLiteDatabase dp = dbHelper.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put("id", "13");
                    cv.put("nama", "13");
                    cv.put("status", "true");

                    dp.update("level1", cv, "id='" + "13" + "'", null);
                    dbHelper.close();

                    // The interstitial is shown over the success dialog only if it finished
                    // loading; otherwise the dialog appears alone.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();
                } else {
                    // Any input not in the accepted list lands here, including near spellings.
                    toast.show();
                }
            }

        });

    }

    //METHOD ADMOB
    private void loadReward() {
        // Requests the AdMob rewarded ad with the unit id from resources. onCreate calls this
        // once, after registering the listener.
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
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

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        final LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView animevideo = hvideo.findViewById(R.id.nama_anime);
        TextView karaktervideo = hvideo.findViewById(R.id.nama_karakter);
        Button tutupvideo = hvideo.findViewById(R.id.tutup);

        karaktervideo.setText(getResources().getString(R.string.lagu_video12));

        tutupvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });

        buildervideo.show();

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * Load failures are ignored. If nothing else is ready, the help dialog falls through to its
     * unavailable toast.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /*METHOD UNITYADS*/
    public class UnityAdsListener implements IUnityAdsListener {

        /**
         * Receives Unity finish events for any placement. Only COMPLETED grants the hint; a
         * skipped or errored ad returns early with nothing changed. The buttons are updated before
         * the isFinishing check, so the hint stays unlocked even when the dialog is skipped. The
         * dialog is not shown on a finishing activity, so no window is attached to a screen that
         * is going away.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Lagu12.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Lagu12.this).create();
            final LayoutInflater inflatervideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            TextView animevideo = hvideo.findViewById(R.id.nama_anime);
            TextView karaktervideo = hvideo.findViewById(R.id.nama_karakter);
            Button tutupvideo = hvideo.findViewById(R.id.tutup);
            karaktervideo.setText(getResources().getString(R.string.lagu_video12));
            tutupvideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            bantuan.setVisibility(View.GONE);
            if (isFinishing()) {
                return;
            }
            buildervideo.show();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }

        @Override
        public void onUnityAdsStart(String s) {
        }

        @Override
        public void onUnityAdsReady(String s) {

        }

    }
}
