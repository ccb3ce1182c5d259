/*
 * Runs one song-guessing level. It plays a bundled audio clip that the player can pause, resume or
 * stop, and checks a typed answer against two accepted upper-case forms. A correct answer sets
 * status true on row 28 of the level1 table, shows an Audience Network interstitial if one has
 * loaded, and opens a dialog that leads to Alllevellagu. Clues come from two dialogs: a text clue
 * opened through lbeli, and a video clue unlocked by a rewarded ad from Audience Network, Unity
 * Ads or AdMob, whose reward callbacks reveal bvideo and hide bantuan. All click listeners share a
 * one-element MediaPlayer array, which onDestroy also reaches through laguPlayer, and klik records
 * whether the clip is playing.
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
 * Implements the AdMob rewarded listener, and onCreate registers this activity with
 * rewardedVideoAd, so onRewarded below is the AdMob reward path. The Unity and Audience Network
 * paths are handled by separate listener objects.
 */
public class Lagu27 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Receives Unity Ads events through the instance created in onCreate and removed in onDestroy.
     * Only the finish event is acted on.
     */
    @SuppressLint("WrongConstant")
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Skipped or failed plays leave here, so bvideo stays hidden and bantuan stays
            // visible. Only a COMPLETED play unlocks the video clue.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Lagu27.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Lagu27.this).create();
            final LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            // Showing bvideo lets the player reopen the same clue later through the listener set
            // in onCreate, because bantuan is hidden just below and can no longer be used.
            bvideo.setVisibility(View.VISIBLE);
            final TextView lnama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
            final TextView lnama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button ltutup = (Button) hvideo.findViewById(R.id.tutup);
            lnama_karakter.setText(getResources().getString(R.string.lagu_video27));
            ltutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            bantuan.setVisibility(View.GONE);
            // The ad may finish after the activity has begun closing, and showing a dialog on a
            // finishing activity can fail, so in that case the dialog is skipped.
            if (!isFinishing()) {
                buildervideo.show();
            }

        }

        /**
         * Errors, readiness and start are ignored here. Readiness is instead polled with
         * UnityAds.isReady when the video button is pressed.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }
    }

    /**
     * Only videoBantuan is assigned in this class. It is read in onCreate and used by the Audience
     * Network reward callback.
     */
    String animeBantuan, biasaBantuan, videoBantuan;
    Button cek, bantuan, bbiasa, bvideo, stop;
    ImageView lmulai;
    private com.google.android.gms.ads.AdView adView;
    EditText jawaban;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * True while the clip is playing. The lmulai listener toggles it; completion, stop and each ad
     * launch reset it to false.
     */
    private Boolean klik = false;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private AdView adFacebook;
    private View bannerView;
    /**
     * Refers to the activity itself and is set at construction, so anonymous listeners can use it
     * where their own this would not be the activity.
     */
    private Context mContext = this;
    /**
     * Passed to UnityAds.initialize as the test flag, so live ads are requested rather than test
     * ads.
     */
    private Boolean testMode = false;
    private UnityAdsListener listener;
    /**
     * Refers to the same array as the local mediaPlayer in onCreate, so element 0 is always the
     * player the listeners created last.
     */
    private MediaPlayer[] laguPlayer;

    /**
     * Releases the three Audience Network ad objects, the AdMob ads, the Unity listener and the
     * player before the activity is torn down. The Audience Network rewarded ad reference is also
     * cleared.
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
        // Because the array is shared, this releases the current player even after stop or an ad
        // launch replaced it. MediaPlayer.create returns null when it cannot create the player,
        // and laguPlayer is null if onCreate never reached its assignment, hence both checks.
        if (laguPlayer != null && laguPlayer[0] != null) {
            laguPlayer[0].release();
        }
        super.onDestroy();
    }

    /**
     * Finds the views, initializes the three ad SDKs and loads their ads, builds the two reusable
     * clue dialogs, creates the player and installs every click listener. All later behavior comes
     * from these listeners and from the ad callbacks.
     */
    @SuppressLint({"WrongConstant", "SetTextI18n"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.lagu27);
        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        stop = findViewById(R.id.berhenti);
        lmulai = (ImageView) findViewById(R.id.mulai_lagu);
        // The AllCaps filter upper-cases typed text, so the answer check further down only needs
        // to compare against upper-case literals.
        InputFilter lAllCaps = new InputFilter.AllCaps();
        jawaban.setFilters(new InputFilter[]{lAllCaps});

        // Kept in a field so onDestroy can unregister this same instance.
        listener = new UnityAdsListener();

        // Unity Ads receives the game id from resources and this listener, which gets the finish
        // event for the "rewardedVideo" placement shown from the bantuan dialog.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        // Read once here because the Audience Network reward callback fills the clue dialog with
        // it.
        videoBantuan = getString(R.string.lagu_video27);

        // Audience Network is initialized before any of its ad objects below are created.
        AudienceNetworkAds.initialize(this);

        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        // The Audience Network banner is placed inside the container whose id is unityBanner.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);

        adContainer.addView(adFacebook);

        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));

        // Every interstitial callback is empty. The ad is used only by polling isAdLoaded after a
        // correct answer.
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

        // Only completion is acted on. It reveals the video clue in the same way as the Unity and
        // AdMob reward paths.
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

            // Builds a fresh video clue dialog filled with videoBantuan, shows bvideo so the clue
            // can be reopened, and hides bantuan.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                final LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                final TextView lnama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView lnama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button ltutup = (Button) hvideo.findViewById(R.id.tutup);
                lnama_karakter.setText(videoBantuan);
                ltutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        });

        facebookReward.loadAd();

        // Both clue buttons start hidden. bbiasa appears after lbeli is pressed, and bvideo
        // appears after an ad reward.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        // AdMob is initialized with the app id from resources before its banner, interstitial and
        // rewarded ads are requested.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        this.adView = new com.google.android.gms.ads.AdView(this);
        this.adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        this.adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        this.adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        this.interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adfull = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(adfull);
        // Gets the shared AdMob rewarded instance and makes this activity its listener, so
        // onRewarded and the other callbacks below receive its events. loadReward then makes the
        // only request.
        this.rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        this.rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();
        // This video clue dialog is built once and reused by bvideo's click listener. The reward
        // callbacks build their own copies.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        final LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        // This text clue dialog is built once and shared by bbiasa and lbeli, which both fill it
        // with lagu_biasa27 before showing it.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final LayoutInflater layoutInflater1 = getLayoutInflater();
        final View hbiasa = layoutInflater1.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);
        // Held in an array so the click listeners can swap in a fresh player after stop()
        final MediaPlayer[] mediaPlayer = {MediaPlayer.create(this, R.raw.lagu27)};
        // Stores the array itself, not its element, so later replacements of element 0 are visible
        // to onDestroy.
        laguPlayer = mediaPlayer;
        // Resets klik and the icon to play when the clip ends, so the next tap starts it again.
        // Each new player is a separate MediaPlayer, so this listener is attached again every time
        // one is created.
        final MediaPlayer.OnCompletionListener selesai = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);

            }
        };
        mediaPlayer[0].setOnCompletionListener(selesai);
        lmulai.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Toggles between pause and start. Example: klik false, so the tap starts
                // playback, shows the pause icon and sets klik to true; the next tap pauses and
                // sets it back to false. After completion selesai sets klik false, so the next tap
                // plays the clip again.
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
            public void onClick(View view) {
                // A stopped MediaPlayer cannot start again without being prepared, so it is
                // released and replaced with a new one from the raw resource. selesai is attached
                // again, so the next tap on lmulai plays from the beginning.
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                mediaPlayer[0].stop();
                mediaPlayer[0].release();
                mediaPlayer[0] = MediaPlayer.create(Lagu27.this, R.raw.lagu27);
                mediaPlayer[0].setOnCompletionListener(selesai);
            }
        });
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clue text and the close listener are set again on every click, on the single
                // dialog built earlier.
                final TextView lnama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView lnama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button ltutup = (Button) hvideo.findViewById(R.id.tutup);
                lnama_karakter.setText(getResources().getString(R.string.lagu_video27));
                ltutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }


        });

        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final TextView lnama_anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                final TextView lnama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button ltutup = (Button) hbiasa.findViewById(R.id.tutup);
                lnama_karakter.setText(getResources().getString(R.string.lagu_biasa27));
                ltutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }


                });
                builderbiasa.show();
            }
        });
        // Builds a new dialog on each click. It offers lvideo, which shows a rewarded ad, and
        // lbeli, which opens the text clue at once.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(Lagu27.this).create();
                final LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hbantuan = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hbantuan);
                builder.show();
                Button lvideo = (Button) hbantuan.findViewById(R.id.video_bantuan);
                final Button lbeli = (Button) hbantuan.findViewById(R.id.beli_jawaban);
                lvideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Audience Network is tried first, then the Unity "rewardedVideo"
                        // placement, then AdMob. In each case the music is stopped and a fresh
                        // player is created, so that the icon and klik agree with a paused state
                        // while the ad plays.
                        if (facebookReward.isAdLoaded()) {
                            // The ad is shown first and then the music is stopped, so the clip
                            // does not keep playing under the ad.
                            facebookReward.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu27.this, R.raw.lagu27);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        } else if(UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Lagu27.this, "rewardedVideo");
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu27.this, R.raw.lagu27);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        } else if(rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu27.this, R.raw.lagu27);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        } else{
                            // When none of the three networks has an ad ready, only this toast
                            // appears and the bantuan dialog stays open.
                            Toast.makeText(Lagu27.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Makes bbiasa visible for the rest of this activity's life so the text clue can
                // be reopened. It then shows the clue and closes the bantuan dialog.
                lbeli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        final TextView lnama_anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        final TextView lnama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button ltutup = (Button) hbiasa.findViewById(R.id.tutup);
                        lnama_karakter.setText(getResources().getString(R.string.lagu_biasa27));
                        ltutup.setOnClickListener(new View.OnClickListener() {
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
        // On each press, builds the correct-answer dialog and the two custom toasts, then checks
        // the trimmed text.
        cek.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                String jawab = jawaban.getText().toString().trim();
                final AlertDialog dialog = new AlertDialog.Builder(Lagu27.this).create();
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View dialogV = layoutInflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so the only way out of the dialog is lnext, which opens
                // Alllevellagu.
                dialog.setCancelable(false);
                dialog.setView(dialogV);
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button lnext = (Button) dialogV.findViewById(R.id.next);
                lnext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent next = new Intent(Lagu27.this, Alllevellagu.class);
                        dialog.dismiss();
                        // With FLAG_ACTIVITY_CLEAR_TOP, if Alllevellagu is already in the task,
                        // the activities above it, this one included, are finished and it is
                        // brought forward instead of a new copy being stacked.
                        next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(next);
                    }
                });
                LayoutInflater salahinflater = getLayoutInflater();
                View salah = salahinflater.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                final Toast salahtost = new Toast(Lagu27.this);
                salahtost.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salahtost.setView(salah);
                salahtost.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater hinflater = getLayoutInflater();
                View hampir = hinflater.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast hampirtost = new Toast(Lagu27.this);
                hampirtost.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampirtost.setView(hampir);
                hampirtost.setDuration(Toast.LENGTH_SHORT);
                // The answer is compared exactly and case-sensitively, so both accepted forms are
                // written in upper case to match the AllCaps filter. Leading or trailing spaces
                // are trimmed first, so they do not make the answer count as wrong.
                if (jawab.equals("DARLING IN THE FRANXX") || jawab.equals("DITF")) {
                    // Playback stops once the answer is accepted.
                    mediaPlayer[0].stop();

                    // Unlock the next level
                    DBHelper2 helper = new DBHelper2(Lagu27.this);
                    // The update matches only the row with id '28' and writes status "true". It
                    // writes id and nama with the same value, so repeated correct answers leave
                    // the row as it was. If no such row exists, update changes nothing.
                    SQLiteDatabase db = helper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "28");
                    values.put("nama", "28");
                    values.put("status", "true");
                    db.update("level1", values, "id='28'", null);
                    db.close();
                    // The interstitial is shown only if it has loaded; otherwise the flow goes
                    // straight to the dialog.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    dialog.show();

                } else {
                    // Any other text, including an empty answer, shows the wrong-answer toast
                    // while the clip keeps its current state.
                    salahtost.show();

                }

            }
        });
    }

    /**
     * Requests one AdMob rewarded ad with the ad unit id from resources. It is called only from
     * onCreate, so the AdMob path works only if that request succeeded.
     */
    private void loadReward() {
        this.rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * AdMob lifecycle callbacks do nothing. Whether an ad is ready is checked with isLoaded when
     * the video button is pressed.
     */
    @SuppressLint("WrongConstant")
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
     * AdMob reward callback. Like the other two paths it shows a toast, reveals bvideo, hides
     * bantuan and shows a fresh dialog with the lagu_video27 text.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        final LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        final TextView lnama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
        final TextView lnama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button ltutup = (Button) hvideo.findViewById(R.id.tutup);
        lnama_karakter.setText(getResources().getString(R.string.lagu_video27));
        ltutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo.dismiss();
            }
        });

        buildervideo.show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * The failure code is ignored. The video button then shows the unavailable toast if Audience
     * Network and Unity are not ready either.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    /**
     * Completion alone does nothing here. On this path the clue is revealed only in onRewarded.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }
}
