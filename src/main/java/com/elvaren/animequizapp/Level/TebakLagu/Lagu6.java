/*
 * Runs one song-guessing level. The user plays a bundled audio track, can unlock a clue by
 * watching a rewarded ad or by taking the plain clue, and types an answer that is compared with a
 * fixed set of accepted titles. onCreate wires everything: it sets up banner, interstitial and
 * rewarded ads from three ad libraries, builds two reusable clue dialogs, and creates a
 * one-element MediaPlayer array that the play, stop, ad and answer handlers share. Whichever
 * library reports a completed rewarded ad, the video clue dialog opens and the help button gives
 * way to the clue button. A correct answer updates a row in a local SQLite table and opens a
 * dialog that leads back to the level list.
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
 * The activity is itself the Google rewarded video listener. Only onRewarded does anything; the
 * other callbacks are left empty.
 */
public class Lagu6 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * bvideo and bbiasa start hidden and appear once their clue is unlocked. bantuan is hidden
     * once the video clue has been earned.
     */
    Button cek,bantuan,bvideo,bbiasa,stop;
    EditText jawaban;
    /**
     * videoBantuan holds the video clue text. It is filled in onCreate and read by the Facebook
     * reward callback.
     */
    String biasaBantuan, videoBantuan,animeBantuan;
    /**
     * True while the song is playing. The play button flips it. Completion, stop and each ad
     * branch set it to false, so the next tap on the play button starts playback.
     */
    private Boolean klik = false;
    ImageView lmulai;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private InterstitialAd facebookInters;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private RewardedVideoAd facebookReward;
    private AdView adFacebook;
    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode = false;
    private View bannerView;
    /**
     * Used inside anonymous listeners, where this would mean the listener rather than the
     * activity.
     */
    private Context mContext = this;
    /**
     * Kept as a field so onDestroy can remove the same listener instance from UnityAds.
     */
    private UnityAdsListener listener;
    /**
     * Points at the same one-element array as the local mp in onCreate. When a handler replaces
     * mp[0] with a new player, onDestroy still sees and releases the current one.
     */
    private MediaPlayer[] laguPlayer;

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
     * Requests a Google rewarded video using the unit id from reward_iklan. It is called only from
     * onCreate, after the listener has been attached.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        final LayoutInflater factoryvideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View dv = factoryvideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(dv);

        // This swap makes the clue permanent for this screen: later taps on bvideo reopen the
        // prebuilt dialog from onCreate without another ad.
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView namaAnime = (TextView) dv.findViewById(R.id.nama_anime);
        TextView namaKarakter = (TextView) dv.findViewById(R.id.nama_karakter);
        Button tutup = (Button) dv.findViewById(R.id.tutup);

        namaKarakter.setText(getResources().getString(R.string.lagu_video6));
        // Closing the dialog only dismisses it. The button visibility set above stays.
        tutup.setOnClickListener(new View.OnClickListener() {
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

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    protected void onDestroy() {

        // The Facebook and Google ad objects, the Unity listener and the player are released
        // here. The Facebook rewarded one is also cleared so nothing uses it after destroy.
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
        // Checks both the array and its element before releasing whichever player is current at
        // destroy time.
        if (laguPlayer != null && laguPlayer[0] != null) {
            laguPlayer[0].release();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lagu6);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        stop = findViewById(R.id.berhenti);
        lmulai = findViewById(R.id.mulai_lagu);
        // Every answer below is matched in upper case, so this filter is what lets lower-case
        // typing match. Surrounding spaces are trimmed, so a trailing space does not make a
        // correct answer fail.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        listener = new UnityAdsListener();
        // Unity gets the activity's UnityAdsListener, so a finished Unity ad is reported to
        // onUnityAdsFinish.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);
        // Read into the field here so the anonymous Facebook listener below can use it without a
        // resource lookup.
        videoBantuan = getString(R.string.lagu_video6);

        AudienceNetworkAds.initialize(this);
        // The Facebook banner is placed inside the container with id unityBanner and loaded right
        // away.
        adFacebook = new com.facebook.ads.AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        // The interstitial is loaded now but shown only after a correct answer, and only if it has
        // finished loading by then.
        facebookInters = new com.facebook.ads.InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback here is empty, so load errors are ignored and the answer check simply
        // skips the ad when it is not loaded.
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

        // Facebook rewarded video. The help dialog checks this one first among the three rewarded
        // sources.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener reward = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoCompleted() {

                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                final LayoutInflater factoryvideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View dv = factoryvideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(dv);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView namaAnime = (TextView) dv.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) dv.findViewById(R.id.nama_karakter);
                Button tutup = (Button) dv.findViewById(R.id.tutup);

                namaKarakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();

            }

            @Override
            public void onRewardedVideoClosed() {

                // Rewarded Video closed callback

            }

            @Override
            public void onError(Ad ad, AdError error) {

                // Ad error callback

            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Rewarded Video ad loaded callback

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
        facebookReward.setAdListener(reward);
        facebookReward.loadAd();

        // Both clue buttons start hidden. Only a completed rewarded ad (bvideo) or the plain-clue
        // choice (bbiasa) makes them visible.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = findViewById(R.id.baner);
        AdRequest adReg = new AdRequest.Builder().build();
        adView.loadAd(adReg);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // The activity is set as listener before loadReward runs, so onRewarded above receives the
        // reward.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // The video clue dialog is built once and reused by every bvideo tap. The reward callbacks
        // build their own copies instead.
        final AlertDialog buildervideo = new AlertDialog.Builder(Lagu6.this).create();
        final LayoutInflater factoryvideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = factoryvideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // The plain clue dialog is also built once. It is shared by the bbiasa button and by the
        // plain-clue choice inside the help dialog.
        final AlertDialog builderbiasa = new AlertDialog.Builder(Lagu6.this).create();
        final LayoutInflater factorybiasa = getLayoutInflater();
        final View hbiasa = factorybiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // A one-element array lets anonymous handlers swap the player. A captured local must be
        // effectively final, but its element can still be replaced.
        final MediaPlayer[] mp = {MediaPlayer.create(this, R.raw.lagu6)};

        laguPlayer = mp;
        // Shared completion listener: it restores the play icon and clears klik. Each newly
        // created player must get it attached again, because it belongs to one MediaPlayer.
        final MediaPlayer.OnCompletionListener selesai = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            }
        };
        mp[0].setOnCompletionListener(selesai);

        lmulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When klik is true the song is playing, so the tap pauses it and keeps the
                // position; otherwise the tap starts or resumes it. For example, three taps give
                // play, pause, resume from the same point.
                if(klik){
                    // paused
                    lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                    mp[0].pause();
                }
                else{
                    // playing
                    lmulai.setImageResource(R.drawable.ic_pause_black_24dp);
                    mp[0].start();
                }

                klik = !klik;

            }
        });
        // A stopped MediaPlayer cannot restart without being prepared again. Stop therefore
        // releases it, creates a fresh one from the raw resource and re-attaches selesai, so the
        // next play tap begins from the start.
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                mp[0].stop();
                mp[0].release();
                mp[0] = MediaPlayer.create(Lagu6.this, R.raw.lagu6);
                mp[0].setOnCompletionListener(selesai);
            }
        });

        // Reopens the prebuilt video clue dialog. The close listener is set again on every tap,
        // replacing the previous one, and the text is refreshed from lagu_video6.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                namaKarakter.setText(getResources().getString(R.string.lagu_video6));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }
        });

        // Reopens the prebuilt plain clue dialog with the lagu_biasa6 text, in the same way as
        // bvideo.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                namaKarakter.setText(getResources().getString(R.string.lagu_biasa6));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();
            }
        });

        // Builds a new help dialog on every tap, with two choices: watch a rewarded ad, or take
        // the plain clue straight away.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final AlertDialog builder = new AlertDialog.Builder(Lagu6.this).create();
                final LayoutInflater factory = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View dview = factory.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(dview);
                // The dialog is shown before its buttons are looked up. The lookups use dview,
                // which is already inflated, so they do not depend on show.
                builder.show();

                Button dvideo = (Button) dview.findViewById(R.id.video_bantuan);
                Button dbiasa = (Button) dview.findViewById(R.id.beli_jawaban);

                dvideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Facebook rewarded video is tried first, the Unity "rewardedVideo"
                        // placement second and the Google rewarded video third. The dialog stays
                        // open only when none is ready. In every ad branch the song is stopped and
                        // the player is rebuilt so it is not playing under the ad.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            mp[0].stop();
                            mp[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mp[0] = MediaPlayer.create(Lagu6.this, R.raw.lagu6);
                            mp[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Lagu6.this, "rewardedVideo");
                            mp[0].stop();
                            mp[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mp[0] = MediaPlayer.create(Lagu6.this, R.raw.lagu6);
                            mp[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            mp[0].stop();
                            mp[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mp[0] = MediaPlayer.create(Lagu6.this, R.raw.lagu6);
                            mp[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        } else {
                            // Only a toast appears. The help dialog stays open so the user can try
                            // again once an ad has loaded.
                            Toast.makeText(Lagu6.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // The plain clue needs no ad and no check. It reveals bbiasa for reopening later,
                // shows the clue and closes the help dialog. The help button stays visible.
                dbiasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                        namaKarakter.setText(getResources().getString(R.string.lagu_biasa6));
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


        // Each tap builds the correct dialog and both toasts before comparing the answer, even
        // though at most one of them is shown.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final String jawab = jawaban.getText().toString().trim();

                //dialog menebak benar
                final AlertDialog builderb = new AlertDialog.Builder(Lagu6.this).create();
                final LayoutInflater factoryb = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builderb.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View viewd = factoryb.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builderb.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The dialog cannot be cancelled, so the next button is the only way out of it.
                builderb.setCancelable(false);
                builderb.setView(viewd);
                builderb.getWindow().getAttributes().gravity = Gravity.CENTER;

                //ke depan
                Button next = (Button) viewd.findViewById(R.id.next);

                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With FLAG_ACTIVITY_CLEAR_TOP, if Alllevellagu is already in the back
                        // stack, the activities above it, including this one, are cleared instead
                        // of a new copy being stacked on top.
                        Intent a = new Intent(Lagu6.this, Alllevellagu.class);
                        builderb.dismiss();
                        a.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(a);
                    }
                });

                //Dialog tebakan salah
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                final Toast toast = new Toast(Lagu6.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(layout);
                toast.setDuration(Toast.LENGTH_SHORT);

                //Dialog tebakan hampir
                LayoutInflater inflaterh = getLayoutInflater();
                View layouth = inflaterh.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast toasth = new Toast(Lagu6.this);
                toasth.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toasth.setView(layouth);
                toasth.setDuration(Toast.LENGTH_SHORT);

                // The answer must equal one of five exact strings. The two English forms differ
                // only in the space after the comma, and two romanized forms differ only in the
                // comma after HANABI. For example, typing "uchiage hanabi " becomes "UCHIAGE
                // HANABI" and matches; anything else, including an empty answer, shows the
                // wrong-answer toast.
                if (jawab.equals("UCHIAGE HANABI, SHITA KARA MIRU KA? YOKO KARA MIRU KA?") ||
                        jawab.equals("UCHIAGE HANABI") ||
                        jawab.equals("FIREWORKS, SHOULD WE SEE IT FROM THE SIDE OR THE BOTTOM?") ||
                        jawab.equals("FIREWORKS,SHOULD WE SEE IT FROM THE SIDE OR THE BOTTOM?") ||
                        jawab.equals("UCHIAGE HANABI SHITA KARA MIRU KA? YOKO KARA MIRU KA?")) {
                    // Stops the song before the result dialog opens. The player is not rebuilt
                    // here; the shared array lets onDestroy release it.
                    mp[0].stop();
                    DBHelper2 mDatabaseHelper = new DBHelper2(Lagu6.this);
                    //ubah status biasa
                    SQLiteDatabase dba = mDatabaseHelper.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    // Sets id and nama to "7" and status to "true" on the level1 row whose id is
                    // '7'. If no row matches, update changes nothing and inserts nothing.
                    contentValues.put("id", "7");
                    contentValues.put("nama", "7");
                    contentValues.put("status","true");
                    String where = "id='7'";
                    dba.update("level1", contentValues, where, null);
                    dba.close();

                    // The interstitial is shown only if it has already loaded. The correct-answer
                    // dialog is shown either way.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    builderb.show();
                }
                else {
                    toast.show();
                }
            }
        });


    }

    /**
     * A non-static inner class, so it can reach the activity's views and resources when an ad
     * finishes.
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
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }

            // The clue is revealed only when result is COMPLETED, not when the ad was skipped or
            // failed.
            Toast.makeText(Lagu6.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Lagu6.this).create();
            final LayoutInflater factoryvideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View dv = factoryvideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(dv);

            // The clue button is revealed before the isFinishing check, so the visibility changes
            // run even when the dialog is not shown.
            bvideo.setVisibility(View.VISIBLE);

            TextView namaAnime = (TextView) dv.findViewById(R.id.nama_anime);
            TextView namaKarakter = (TextView) dv.findViewById(R.id.nama_karakter);
            Button tutup = (Button) dv.findViewById(R.id.tutup);

            namaKarakter.setText(getResources().getString(R.string.lagu_video6));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            bantuan.setVisibility(View.GONE);

            // Skips showing the dialog while the activity is finishing.
            if (isFinishing()) {
                return;
            } else {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

        }
    }
}
