/*
 * Plays one song clip and lets the player type a guess for it. A correct guess stops the song,
 * writes a status row to the local database, shows the Facebook interstitial if one is loaded, and
 * opens a dialog that leads back to the level list. A one-slot MediaPlayer array is shared by the
 * play/pause, stop, ad and answer handlers, so each can replace the player in place, and klik
 * records whether playback is running. Clues come two ways: beliJawaban shows the plain clue at
 * once, while the video button shows a rewarded ad from one of three networks, and that ad's
 * completion callback reveals the video clue. Ad objects are created in onCreate and released in
 * onDestroy.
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

public class Lagu10 extends AppCompatActivity implements RewardedVideoAdListener {
    Button cek, bantuan, bvideo, bbiasa, stop;
    ImageView lmulai;
    String videoBantuan, biasaBantuan, animeBantuan;
    /**
     * True only while the song is playing. The play/pause icon toggles it, and the completion
     * listener, the stop button and the ad branches reset it to false, so the icon and this flag
     * stay paired.
     */
    private Boolean klik = false;
    EditText jawaban;

    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private View bannerView;
    /**
     * Passed to UnityAds.initialize. No other code in this class reads it.
     */
    private Boolean testMode = false;
    private InterstitialAd facebookInters;
    private com.facebook.ads.AdView adFacebook;
    private RewardedVideoAd facebookReward;
    /**
     * Holds the activity itself. The Facebook listener callbacks use it because inside those
     * anonymous classes "this" is the listener, not the activity.
     */
    private Context mContext = this;
    /**
     * Refers to the same one-element array as the local mediaPlayer in onCreate. Handlers replace
     * element 0, so onDestroy always sees and releases the current player rather than one already
     * released.
     */
    private MediaPlayer[] laguPlayer;
    /**
     * Kept as a field so the same instance can be handed to UnityAds.removeListener in onDestroy.
     */
    private UnityAdsListener listener;

    @Override
    protected void onDestroy() {
        // The Facebook and AdMob ad objects and the song player are released here, and the Unity
        // listener is removed. The null checks cover a destroy that happens before onCreate has
        // created them.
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
        // Element 0 can be null if MediaPlayer.create failed, hence the second check before
        // release.
        if (laguPlayer != null && laguPlayer[0] != null) {
            laguPlayer[0].release();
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
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup would return
        // null.
        setContentView(R.layout.lagu10);

        cek = this.findViewById(R.id.cek_jawaban);
        bantuan = this.findViewById(R.id.help);
        bvideo = this.findViewById(R.id.clue);
        jawaban = this.findViewById(R.id.edt_jawaban);
        bbiasa = this.findViewById(R.id.clue_biasa);
        stop = this.findViewById(R.id.berhenti);
        lmulai = this.findViewById(R.id.mulai_lagu);
        // AllCaps upper-cases whatever is typed, so the upper-case answers compared in the check
        // handler match however the user types them.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        listener = new UnityAdsListener();
        // With testMode false, Unity serves live ads. The listener passed here is what grants the
        // clue when a Unity ad completes.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);
        // Only the Facebook completion callback reads this field. The Google and Unity reward
        // callbacks read the same resource directly.
        videoBantuan = getString(R.string.lagu_video10);

        AudienceNetworkAds.initialize(this);
        // The Facebook banner is added to the unityBanner container and starts loading
        // immediately. It is destroyed in onDestroy.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        // Loaded once here. The check handler shows it after a correct answer, and only when it
        // has finished loading.
        facebookInters = new InterstitialAd(this, this.getString(R.string.facebook_inters_id));
        facebookInters.setAdListener(new InterstitialAdListener() {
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
        });
        facebookInters.loadAd();

        // The Facebook rewarded ad is tried first by the help dialog's video button. Its
        // completion callback below is what grants the video clue for this network.
        facebookReward = new RewardedVideoAd(this, this.getString(R.string.facebook_rewarded_id));
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Rewarded video ad failed to load
            }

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
                // Rewarded video ad impression logged
            }

            @Override
            public void onRewardedVideoCompleted() {
                // A fresh dialog is built on every completion. bvideo is made visible so the clue
                // can be reopened later, and bantuan is hidden so the help dialog cannot be used
                // again on this screen.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflatervideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                // Reward the user for watching the ad to completion
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView anime = hvideo.findViewById(R.id.nama_anime);
                TextView animeBantuan = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                animeBantuan.setText(videoBantuan);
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
                // The rewarded video ad was closed
            }
        });
        facebookReward.loadAd();

        // Both clue buttons start hidden. bvideo appears only through a reward callback, and
        // bbiasa only through beliJawaban.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest request1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(request1);
        // The activity is the Google rewarded listener, so a completed Google ad arrives in
        // onRewarded. loadReward starts the single load request.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // These two clue dialogs are built once and reused by the bvideo, bbiasa and beliJawaban
        // handlers. The reward callbacks build their own dialog each time.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // A one-element array lets the anonymous listeners below, which may only capture
        // effectively final locals, swap in a new MediaPlayer. MediaPlayer.create returns a player
        // that is already prepared, so start can be called on it directly.
        final MediaPlayer[] mediaPlayer = {MediaPlayer.create(this, R.raw.lagu10)};
        laguPlayer = mediaPlayer;
        // This listener is attached to the first player and to every replacement player created
        // by the stop and ad handlers. Those handlers also reset the icon and klik themselves.
        final MediaPlayer.OnCompletionListener selesai = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            }
        };
        // Without this listener the icon would stay on pause and klik would stay true after the
        // song ends, so the next tap would pause instead of play.
        mediaPlayer[0].setOnCompletionListener(selesai);

        lmulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pause keeps the playback position, so the next tap resumes from the same point.
                // Stop, by contrast, ends the song.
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
                // After stop, a MediaPlayer must be prepared again before it can start. Releasing
                // it and creating a new one gives a ready player that plays from the beginning.
                // The new player has no listeners, so the completion listener is attached again.
                mediaPlayer[0].stop();
                mediaPlayer[0].release();
                mediaPlayer[0] = MediaPlayer.create(Lagu10.this, R.raw.lagu10);
                mediaPlayer[0].setOnCompletionListener(selesai);
            }
        });

        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the dialog built once in onCreate, setting the clue text and rebinding
                // the close button each time it opens. Setting a new click listener replaces the
                // previous one, so listeners do not pile up.
                TextView anime = hvideo.findViewById(R.id.nama_anime);
                TextView animeBantuan = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                animeBantuan.setText(getResources().getString(R.string.lagu_video10));
                tutup.setOnClickListener(new View.OnClickListener() {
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
                // Same as the video clue button, but with the plain clue text lagu_biasa10 and the
                // reusable plain dialog.
                TextView anime = hbiasa.findViewById(R.id.nama_anime);
                TextView animeBantuan = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);
                animeBantuan.setText(getResources().getString(R.string.lagu_biasa10));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The help dialog is rebuilt on each tap. Its two buttons are looked up after show
                // and get listeners bound to this dialog instance, so each one closes the dialog
                // it belongs to.
                final AlertDialog builder = new AlertDialog.Builder(Lagu10.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                Button video = h.findViewById(R.id.video_bantuan);
                Button beliJawaban = h.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The Facebook rewarded ad is tried first, then Unity's "rewardedVideo"
                        // placement, then the Google rewarded ad. Whichever is shown, the song is
                        // stopped and the player recreated so that playback does not continue
                        // under the ad. The clue itself is granted later, in the ad's completion
                        // callback.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu10.this, R.raw.lagu10);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Lagu10.this, "rewardedVideo");
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu10.this, R.raw.lagu10);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu10.this, R.raw.lagu10);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        } else {
                            Toast.makeText(Lagu10.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                beliJawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Shows the plain clue straight away without any ad, and makes bbiasa
                        // visible for the rest of this screen. Unlike the reward callbacks, it
                        // leaves bantuan visible, so the help dialog can still be opened for the
                        // video clue.
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView anime = hbiasa.findViewById(R.id.nama_anime);
                        TextView animeBantuan = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);
                        animeBantuan.setText(getResources().getString(R.string.lagu_biasa10));
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        // The help dialog is dismissed after the clue dialog is shown, so the clue
                        // stays in front.
                        builder.dismiss();
                    }
                });
            }
        });

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The answer is compared exactly after trimming. Doubled spaces make it wrong,
                // even though the text is uppercased.
                String sJawaban = jawaban.getText().toString().trim();
                // The result dialog and toasts are built on every tap, before the answer is known.
                // dialogBenar cannot be cancelled, so the next button is the only way out of it.
                final AlertDialog dialogBenar = new AlertDialog.Builder(Lagu10.this).create();
                LayoutInflater inflaterLayout = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                dialogBenar.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View dBenar = inflaterLayout.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dialogBenar.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialogBenar.setCancelable(false);
                dialogBenar.setView(dBenar);
                // Centres the result dialog on screen.
                dialogBenar.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button next = dBenar.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this screen and the old list, so the back stack does not grow.
                        Intent next = new Intent(Lagu10.this, Alllevellagu.class);
                        dialogBenar.dismiss();
                        next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(next);
                    }
                });
                LayoutInflater inflaterSalah = getLayoutInflater();
                View dsalah = inflaterSalah.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                // A custom-view toast centred vertically. The wrong-answer branch below shows it.
                Toast disalah = new Toast(Lagu10.this);
                disalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                disalah.setView(dsalah);
                disalah.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflaterHampir = getLayoutInflater();
                View vhampir = inflaterHampir.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast dhampir = new Toast(Lagu10.this);
                dhampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                dhampir.setView(vhampir);
                dhampir.setDuration(Toast.LENGTH_SHORT);

                // Example: typing "nisekoi " becomes "NISEKOI " through AllCaps, then "NISEKOI"
                // after trim, which matches. "NISE KOI" matches neither accepted answer and shows
                // the wrong toast.
                if (sJawaban.equals("FALSE LOVE") || sJawaban.equals("NISEKOI")) {
                    // The player is only stopped here. onDestroy releases it later through
                    // laguPlayer.
                    mediaPlayer[0].stop();
                    // Sets status to "true" in the level1 row whose id is '11'. An SQL UPDATE
                    // inserts nothing, so if no such row exists the call changes zero rows and the
                    // game carries on without error. The database is closed right after the write.
                    SQLiteDatabase databaseWrite = new DBHelper2(Lagu10.this).getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "11");
                    values.put("nama", "11");
                    values.put("status", "true");
                    databaseWrite.update("level1", values, "id='11'", null);
                    databaseWrite.close();

                    // When the interstitial is not loaded, the correct-answer dialog still
                    // appears, just without an ad.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    dialogBenar.show();
                } else {
                    // On a wrong answer only the toast is shown. The typed text stays in the field
                    // for editing.
                    disalah.show();
                }
            }
        });
    }

    /**
     * Requests one Google rewarded ad with the reward_iklan unit id. Within this class it is
     * called only from onCreate.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    /**
     * Google's reward callback. It mirrors the Facebook completion handler: it shows a fresh video
     * clue dialog, reveals bvideo and hides bantuan.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Reward the user for watching the ad to completion
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView anime = hvideo.findViewById(R.id.nama_anime);
        TextView animeBantuan = hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);
        animeBantuan.setText(getResources().getString(R.string.lagu_video10));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });
        buildervideo.show();

    }

    /**
     * The Google rewarded callbacks below are left empty. Only onRewarded affects the screen.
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
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    /**
     * A non-static inner class, so it can reach the activity's views, findViewById and
     * isFinishing.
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
            // A skipped or failed Unity ad ends with a state other than COMPLETED. It returns
            // here, so no clue is granted.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Lagu10.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Lagu10.this).create();
            LayoutInflater inflatervideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            // Reward the user for watching the ad to completion
            bvideo.setVisibility(View.VISIBLE);
            TextView anime = hvideo.findViewById(R.id.nama_anime);
            TextView animeBantuan = hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);
            animeBantuan.setText(getResources().getString(R.string.lagu_video10));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // Button visibility is changed before the isFinishing check, so the clue stays
            // unlocked in the view state even when the dialog is not shown.
            bantuan.setVisibility(View.GONE);

            // Showing a dialog attached to an activity that is finishing can throw, so in that
            // case only the button changes above take effect.
            if (isFinishing()) {
                return;
            }

            buildervideo.show();
        }

        /**
         * Unity errors are ignored. The user is left with the help dialog's other ad options.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }
}
