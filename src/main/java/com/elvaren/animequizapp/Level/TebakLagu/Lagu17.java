/*
 * Runs one song-guessing quiz screen. The player plays, pauses or stops a bundled track, then
 * types an answer that is checked against a fixed set of accepted titles. A correct answer stops
 * playback, writes a status row through DBHelper2, may show a Facebook interstitial, and opens a
 * dialog whose button returns to Alllevellagu. Help comes either from a rewarded video served by
 * Facebook, Unity or AdMob, whose completion callbacks reveal the video-clue button and hide the
 * help button, or from the help dialog's second button, which reveals the plain clue. All click
 * handlers and onDestroy share one one-element MediaPlayer array, so every handler that recreates
 * the player puts the new instance back into slot 0 and reattaches the completion listener.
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
 * Implements the AdMob rewarded-video listener itself, so the onRewarded... methods below receive
 * AdMob events once rewardedVideoAd is given this activity as its listener in onCreate.
 */
public class Lagu17 extends AppCompatActivity implements RewardedVideoAdListener {
    Button cek, bantuan, bvideo, bbiasa, stop;
    EditText jawaban;
    ImageView lmulai;
    /**
     * klik is true while the track is playing. It becomes false after a pause, a stop, natural
     * completion, or a rewarded ad being shown. testMode is only passed to UnityAds.initialize.
     */
    private Boolean testMode = false, klik = false;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private Context mContext = this;
    private View bannerView;
    /**
     * Filled in onCreate and read by the Facebook reward callback to set the clue text.
     */
    String videoBantuan;
    String biasaBantuan;
    String animeBantuan;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Refers to the same array as the local mediaPlayer in onCreate, so onDestroy reaches
     * whichever player instance is current in slot 0.
     */
    private MediaPlayer[] laguPlayer;
    /**
     * Kept as a field so onDestroy can unregister the same instance from UnityAds.
     */
    private Lagu17.UnityAdsListener listener;

    @Override
    protected void onDestroy() {

        // Each ad object and the player is released only if it was created. The checks keep a
        // destroy that happens before onCreate finished from throwing.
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
        // Slot 0 is nulled after release so no handler can reuse a released player through the
        // shared array.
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
        // Unregistering stops Unity from calling onUnityAdsFinish on an activity that is being
        // destroyed.
        if (listener != null) {
            UnityAds.removeListener(listener);
        }
        super.onDestroy();
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lagu17);
        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);
        stop = (Button) findViewById(R.id.berhenti);
        lmulai = (ImageView) findViewById(R.id.mulai_lagu);

        // Typed letters are turned into capitals as they are entered, so lower-case input can
        // still equal the all-capital answers compared in the check handler.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()}); //Buat huruf kapital

        //Unity Ads
        listener = new Lagu17.UnityAdsListener();
        // The listener is registered here. Without it, a completed Unity video would never reveal
        // the clue.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        //Textview bantuan
        videoBantuan = this.getString(R.string.lagu_video17);

        //Facebook Ads Setup
        AudienceNetworkAds.initialize(this);

        //Facebook Ads Banner
        adFacebook = new AdView(mContext, mContext.getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        //Facebook Ads Interstitial
        facebookInters = new InterstitialAd(this, this.getString(R.string.facebook_inters_id));
        // Every callback is empty. The interstitial is shown only when isAdLoaded() is true at
        // answer time, so a failed load simply means no ad.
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

        facebookInters.setAdListener(interstitialAdListener);

        facebookInters.loadAd();

        //Facebook Ads Reward Ads
        facebookReward = new RewardedVideoAd(this, this.getString(R.string.facebook_rewarded_id));

// Set the listener for the video ad
        com.facebook.ads.RewardedVideoAdListener listenerReward = new com.facebook.ads.RewardedVideoAdListener() {

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {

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
                // Rewarded Video ad impression - the event will fire when the
                // video starts playing

            }

            @Override
            public void onRewardedVideoClosed() {

            }

            // Fires when the Facebook video has played through. It builds a fresh clue dialog,
            // shows the video-clue button and hides the help button so the reward cannot be
            // claimed again from this screen.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView animetv = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                karakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        };
        facebookReward.setAdListener(listenerReward);

        facebookReward.loadAd();


        //Bantuan Video
        bvideo.setVisibility((View.GONE));
        // Both clue buttons start hidden. Only a finished rewarded video or the help dialog's
        // second button makes one visible.
        bbiasa.setVisibility((View.GONE));


        //Ini untuk Ads

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        //Interstitial Ads
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest requestinter = new AdRequest.Builder().build();
        interstitialAd.loadAd(requestinter);

        //Reward Ads
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(Lagu17.this);
        rewardedVideoAd.setRewardedVideoAdListener(Lagu17.this);
        loadReward();

        // The video and plain clue dialogs are built once and reused. Their handlers only refill
        // the text and call show() again, so repeated taps do not inflate new views.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa,(ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // An array wraps the player because anonymous listeners can only capture effectively final
        // locals. The array reference stays fixed while slot 0 is swapped for new instances.
        final MediaPlayer[] mediaPlayer = {MediaPlayer.create(this, R.raw.lagu17)};
        laguPlayer = mediaPlayer;
        // On natural end, the flag and icon are reset so the next tap on lmulai starts the track
        // again instead of calling pause.
        final MediaPlayer.OnCompletionListener selesai = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            }
        };
        // Attached to the first instance only. Every later MediaPlayer.create in this class
        // reattaches it, or the icon would stay on pause after the song ends.
        mediaPlayer[0].setOnCompletionListener(selesai);

        lmulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles on each tap: playing pauses and shows the play icon, otherwise it starts
                // and shows the pause icon. For example, tap (klik false) starts the track, then a
                // second tap (klik true) pauses it.
                if (klik == true) {
                    lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                    mediaPlayer[0].pause();
                } else {
                    lmulai.setImageResource(R.drawable.ic_pause_black_24dp);
                    mediaPlayer[0].start();

                }
                klik = !klik;  //Mengubah true menjadi False atau sebaliknya
            }
        });

        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A stopped MediaPlayer must be prepared again before start. Releasing it and
                // creating a new one gives a prepared player at position zero, so the next play
                // starts from the beginning.
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                mediaPlayer[0].stop();
                mediaPlayer[0].release();
                mediaPlayer[0] = MediaPlayer.create(Lagu17.this, R.raw.lagu17);
                mediaPlayer[0].setOnCompletionListener(selesai);
            }
        });

        //Bantuan Video
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView animetv = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                // The clue text is read from resources again on each tap, and the close button's
                // listener is replaced each time. This is harmless because it always dismisses the
                // same dialog.
                karakter.setText(getResources().getString(R.string.lagu_video17));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });



        //bantuan Biasa
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView animetv = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                karakter.setText(getResources().getString(R.string.lagu_biasa17));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });


        //Bantuan
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new help dialog is built on every tap. Its two buttons close over this builder
                // so they can dismiss it.
                final AlertDialog builder = new AlertDialog.Builder(Lagu17.this).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = layoutInflater.inflate(R.layout.dialog_bantuan,(ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                // This local Button named videoBantuan hides the String field of the same name
                // inside this handler.
                Button videoBantuan = h.findViewById(R.id.video_bantuan);
                Button beliJawaban = h.findViewById(R.id.beli_jawaban);


                videoBantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Rewarded ads are tried in order: Facebook first, then the Unity
                        // "rewardedVideo" placement, then AdMob. If none is ready, only a toast is
                        // shown and the help dialog stays open so the player can try again.
                        if (facebookReward.isAdLoaded()){
                            // Before the dialog closes, the track is stopped and replaced by a
                            // fresh prepared player with the play icon and klik false. The screen
                            // is then in its start state when the ad returns, whichever network
                            // served it.
                            facebookReward.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu17.this, R.raw.lagu17);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        } else {

                            // Checked only when Facebook has nothing loaded. The placement name
                            // must match the one Unity reports to onUnityAdsFinish, although that
                            // callback ignores the name and only checks the finish state.
                            if (UnityAds.isReady("rewardedVideo")){
                                UnityAds.show(Lagu17.this, "rewardedVideo");
                                mediaPlayer[0].stop();
                                mediaPlayer[0].release();
                                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                                mediaPlayer[0] = MediaPlayer.create(Lagu17.this, R.raw.lagu17);
                                mediaPlayer[0].setOnCompletionListener(selesai);
                                klik = false;
                                builder.dismiss();
                            } else if (rewardedVideoAd.isLoaded()){
                                rewardedVideoAd.show();
                                mediaPlayer[0].stop();
                                mediaPlayer[0].release();
                                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                                mediaPlayer[0] = MediaPlayer.create(Lagu17.this, R.raw.lagu17);
                                mediaPlayer[0].setOnCompletionListener(selesai);
                                klik = false;
                                builder.dismiss();
                            } else {
                                // No network had an ad ready, so the help dialog stays open and
                                // the player can tap again later.
                                Toast.makeText(Lagu17.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();

                            }
                        }



                    }
                });


                // Reveals the plain-clue button for the rest of this screen's life and shows the
                // clue at once. The help dialog is then dismissed, while the clue dialog stays on
                // screen.
                beliJawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView animetv = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                        karakter.setText(getResources().getString(R.string.lagu_biasa17));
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

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // trim drops only leading and trailing whitespace. For example, "  KIMISUI "
                // becomes "KIMISUI" and matches.
                String jawab = jawaban.getText().toString().trim();


                // Not cancelable, so the back key cannot close it. The next button is the only way
                // out, and it leaves this screen.
                final AlertDialog builderbenar = new AlertDialog.Builder(Lagu17.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService (Context.LAYOUT_INFLATER_SERVICE);
                builderbenar.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hbenar = inflater.inflate(R.layout.dialog_benar,(ViewGroup) findViewById(R.id.benar_root));
                builderbenar.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builderbenar.setCancelable(false);
                builderbenar.setView(hbenar);
                builderbenar.getWindow().getAttributes().gravity= Gravity.CENTER;
                hbenar.findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Lagu17.this, Alllevellagu.class);
                        builderbenar.dismiss();
                        // If Alllevellagu is already in the back stack, CLEAR_TOP finishes the
                        // activities above it, this one included, instead of stacking a second
                        // copy.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                View toastsalah = getLayoutInflater().inflate(R.layout.dialog_salah,(ViewGroup) findViewById(R.id.salah_root));
                // A toast with a custom inflated view, centred vertically, is used as the
                // wrong-answer message.
                Toast toast_salah = new Toast(Lagu17.this);
                toast_salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast_salah.setView(toastsalah);
                toast_salah.setDuration(Toast.LENGTH_SHORT);

                View toasthampir = getLayoutInflater().inflate(R.layout.dialog_hampir,(ViewGroup) findViewById(R.id.hampir_root));
                Toast toast_hampir = new Toast(Lagu17.this);
                toast_hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast_hampir.setView(toasthampir);
                toast_hampir.setDuration(Toast.LENGTH_SHORT);

                // The comparison is exact after trimming. Any extra inner space, or different
                // punctuation, counts as wrong, because the text is not otherwise normalised.
                if (jawab.equals("KIMI NO SUIZOU WO TABETAI") || jawab.equals("I WANT TO EAT YOUR PANCREAS") ||
                        jawab.equals("LET ME EAT YOUR PANCREAS") || jawab.equals("KIMISUI") || jawab.equals("KIMI SUI")) {
                    // The player is stopped but kept in slot 0 and released later in onDestroy.
                    mediaPlayer[0].stop();
                    DBHelper2 dbHelper2 = new DBHelper2(Lagu17.this);
                    SQLiteDatabase db = dbHelper2.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    // Updates table level1 where id is '18', setting status to the text "true". If
                    // no row has that id, update changes nothing and no error is raised.
                    values.put("id", "18");
                    values.put("nama","18");
                    values.put("status","true");
                    db.update("level1", values, "id" +"='18'", null);
                    // Closing the helper here means every correct answer opens and closes its own
                    // database connection.
                    dbHelper2.close();
                    // The interstitial is optional. The success dialog is shown whether or not an
                    // ad was ready.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }

                    builderbenar.show();
                } else {
                    toast_salah.show();
                }
            }
        });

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
     * AdMob's reward callback. It does the same as the Facebook completion callback but reads the
     * clue text from resources instead of the field.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView animetv = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);
        karakter.setText(getResources().getString(R.string.lagu_video17));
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

    /**
     * Left empty because the clue is granted in onRewarded, not when playback completes.
     */
    @Override
    public void onRewardedVideoCompleted() {


    }

    /**
     * Called once from onCreate. It requests an AdMob rewarded video with the unit id from
     * resources, and isLoaded() becomes true only after this request succeeds.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    /**
     * A non-static inner class, so its callbacks can build dialogs and change this activity's
     * buttons directly.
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
            // Skipped or errored videos return here, so only a fully watched Unity video reveals
            // the clue.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Lagu17.this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Lagu17.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            TextView animetv = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);
            karakter.setText(getResources().getString(R.string.lagu_video17));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            bantuan.setVisibility(View.GONE);

            // Unity can report completion after the activity has started finishing. Showing a
            // dialog on a finishing activity can fail, so it is skipped then.
            if(!isFinishing()){buildervideo.show();}
        }


        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

}
