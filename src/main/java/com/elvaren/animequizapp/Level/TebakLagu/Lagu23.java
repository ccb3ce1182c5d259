/*
 * Runs one song-guessing level. It plays a bundled track with play, pause and stop controls and
 * takes a typed answer that is forced to upper case. On a match it sets status "true" on row '24'
 * of table level1, then shows a success dialog that leads to the level list. A help dialog offers
 * a clue either through a rewarded video from one of three ad networks or as a text clue given
 * directly. Each network's reward callback shows the video clue, reveals the button that reopens
 * it and hides help. The listeners share the one-element player array and the klik flag.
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
 * Implements Google's rewarded-video listener so the activity itself receives the Google reward
 * callbacks registered in onCreate. Only onRewarded acts on them.
 */
public class Lagu23 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * bvideo and bbiasa are hidden in onCreate. They become visible only after a reward or after
     * the text clue is chosen, and from then on they reopen their clue dialogs.
     */
    Button bbiasa,cek,bantuan, bvideo, stop;
    EditText jawaban;
    ImageView lmulai;
    /**
     * True while the play button has started the song and nothing has paused, stopped or finished
     * it. The play button reads it to choose between pause and start, then flips it.
     */
    private Boolean klik = false;

    /**
     * Passed to UnityAds.initialize. false asks Unity for live ads rather than test ads.
     */
    private Boolean testMode = false;
    /**
     * Holds the activity. Code inside an anonymous listener can use it where this would mean the
     * listener.
     */
    private Context mContext = this;
    private View bannerView;


    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    /**
     * Kept so onDestroy removes the same listener instance that was passed to UnityAds.initialize.
     */
    private UnityAdsListener ul;
    /**
     * Refers to the same array as the local mediaPlayer in onCreate. Listeners replace element 0
     * with new players, so onDestroy reaches the current player through this array and not the
     * first one created.
     */
    private MediaPlayer[] laguPlayer;

    /**
     * Releases the Facebook and Google ads, the Unity listener and the player with the activity.
     * The Facebook rewarded field is also cleared so later checks see no ad.
     */
    @Override
    protected void onDestroy() {
        if (adFacebook != null) {
            adFacebook.destroy();
        }
        // Destroy an interstitial ad instance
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
        if (ul != null) {
            UnityAds.removeListener(ul);
        }
        if (laguPlayer != null && laguPlayer[0] != null) {
            laguPlayer[0].release();
        }
        super.onDestroy();
    }

    /**
     * After onCreate this refers to the banner view found in the layout. That view is what gets
     * loaded and then destroyed in onDestroy.
     */
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;




    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    /**
     * Requests a Google rewarded ad with the unit id from resources. It is called only from
     * onCreate, and the help dialog later checks the result with isLoaded.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * Called by Google when the user earns the reward. A new clue dialog is built on each call,
     * the video clue text is shown, and bvideo is revealed so the clue can be reopened later.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(Lagu23.this,"Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo     = new AlertDialog.Builder(Lagu23.this).create();
        LayoutInflater factoryvideo     = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = factoryvideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        // A transparent decor background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        // Hides help so no further ad can be requested from this screen once the clue is earned.
        bantuan.setVisibility(View.GONE);
        TextView namaAnime= hvideo.findViewById(R.id.nama_anime);
        final TextView namaKarakter= hvideo.findViewById(R.id.nama_karakter);
        final Button tutup = hvideo.findViewById(R.id.tutup);
        namaKarakter.setText(getResources().getString(R.string.lagu_video23));

        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo.dismiss();
            }
        });
        buildervideo.show();
    }

    /**
     * This callback and the following Google callbacks are required by the interface and do
     * nothing. A new Google ad request is made only when onCreate runs again.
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
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }
    /**
     * An inner class so its callbacks can reach the activity's views, string resources and
     * isFinishing. It is registered in UnityAds.initialize and removed in onDestroy.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        /**
         * Unity readiness is not tracked here. The help dialog polls UnityAds.isReady when the
         * user asks for a video.
         */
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
         * Returns at once unless the finish state is COMPLETED, so the clue is given only when the
         * video was completed, not when it was skipped.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Lagu23.this,"Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo     = new AlertDialog.Builder(Lagu23.this).create();
            LayoutInflater factoryvideo     = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = factoryvideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            // Reveals the video clue button, the same as the Google and Facebook reward paths do.
            bvideo.setVisibility(View.VISIBLE);
            TextView namaAnime= hvideo.findViewById(R.id.nama_anime);
            final TextView namaKarakter= hvideo.findViewById(R.id.nama_karakter);
            final Button tutup = hvideo.findViewById(R.id.tutup);
            namaKarakter.setText(getResources().getString(R.string.lagu_video23));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            bantuan.setVisibility(View.GONE);
            // The finish callback can arrive after the activity has started closing, so the dialog
            // is shown only while the activity is still open.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }
    }

    /**
     * videoBantuan is filled in onCreate from the same string resource that the other reward paths
     * read directly. The Facebook callback uses it.
     */
    String videoBantuan,animeBantuan,biasaBantuan;
    /**
     * Wires the whole level. Views are looked up first, before any code below hides them or
     * attaches listeners. Each ad network is then set up and loaded, the player is created, and
     * the click handlers are installed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lagu23);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        stop = findViewById(R.id.berhenti);
        lmulai = findViewById(R.id.mulai_lagu);

        // AllCaps turns typed letters into capitals. For example, "date a live" becomes "DATE A
        // LIVE", which is why the answer check compares only upper-case titles.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        // The listener is created before initialize so Unity gets a callback target from the
        // start.
        ul = new UnityAdsListener();
        UnityAds.initialize(this, getResources().getString(R.string.gameId), ul, testMode);
        videoBantuan = getString(R.string.lagu_video23);


        // Audience Network is initialized before the banner, interstitial and rewarded Facebook
        // ads below are created and loaded.
        AudienceNetworkAds.initialize(this);
        this.adFacebook = new AdView(mContext,
                getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        // The Facebook banner is added to the container with id unityBanner and loaded at once.
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        // An Instance for Interstitial Ad
        this.facebookInters = new InterstitialAd(this,
                getString(R.string.facebook_inters_id));
        // All interstitial callbacks are empty. The ad is loaded once here and shown only after a
        // correct answer, if isAdLoaded is true at that moment.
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


        // An Instance for Rewarded Ad
        this.facebookReward = new RewardedVideoAd(this,
                getString(R.string.facebook_rewarded_id));
        // Only onRewardedVideoCompleted acts. Load errors and closes are ignored, so a failed load
        // leaves this network skipped in the help dialog.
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

            // Runs when the Facebook video finishes. It uses mContext because this inside the
            // listener is not the activity, then builds and shows the same clue dialog as the
            // other networks.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext,"Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo     = new AlertDialog.Builder(mContext).create();
                LayoutInflater factoryvideo     = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = factoryvideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaAnime= hvideo.findViewById(R.id.nama_anime);
                final TextView namaKarakter= hvideo.findViewById(R.id.nama_karakter);
                final Button tutup = hvideo.findViewById(R.id.tutup);
                namaKarakter.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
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

        // Both clue buttons start hidden until a clue is earned or chosen.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // Initializes Google Mobile Ads with the app id from resources before the banner,
        // interstitial and rewarded ads are set up.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        //dibawah untuk buat banner
        adView =  findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load ads into the banner
        adView.loadAd(adRequest);
        // The Google interstitial is created and loaded here. The shown code has no later call
        // that displays it.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));

        AdRequest adRequestinter = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        interstitialAd.loadAd(adRequestinter);
        //rewarded

        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The activity is the listener, so onRewarded and the other callbacks above receive
        // Google's reward events. loadReward then makes the first request.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // A one-element array lets the anonymous listeners, which need a final variable, still
        // swap in a new player after stop and release. Element 0 always holds the current player.
        final MediaPlayer[] mediaPlayer = {MediaPlayer.create(this, R.raw.lagu23)};
        laguPlayer = mediaPlayer;
        // When the song ends, the flag and icon are reset so the next tap starts playback again.
        // The same listener is attached to each replacement player, because a new player has no
        // listener of its own.
        final MediaPlayer.OnCompletionListener selesai = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            }
        };
        mediaPlayer[0].setOnCompletionListener(selesai);

        lmulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Example: the first tap sees klik false, shows the pause icon, starts playback
                // and sets klik true. The second tap shows the play icon, pauses and sets klik
                // false.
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

        // A stopped MediaPlayer cannot simply be started again. So stop releases the player,
        // creates a fresh one from the same raw resource, reattaches the completion listener and
        // resets klik so the next tap plays from the beginning.
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                klik = false;

                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);

                mediaPlayer[0].stop();
                mediaPlayer[0].release();

                mediaPlayer[0] = MediaPlayer.create(Lagu23.this, R.raw.lagu23);
                mediaPlayer[0].setOnCompletionListener(selesai);


            }
        });

        // The video clue dialog is built once and reused on every tap of bvideo.
        final AlertDialog buildervideo     = new AlertDialog.Builder(this).create();
        LayoutInflater factoryvideo     = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = factoryvideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaAnime= hvideo.findViewById(R.id.nama_anime);
                final TextView namaKarakter= hvideo.findViewById(R.id.nama_karakter);
                final Button tutup = hvideo.findViewById(R.id.tutup);
                // The clue text and the close listener are set again on each tap. The new listener
                // replaces the one set before.
                namaKarakter.setText(getResources().getString(R.string.lagu_video23));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // The text clue dialog is built once and shared by bbiasa and the text-clue button inside
        // the help dialog.
        final AlertDialog builderbiasa     = new AlertDialog.Builder(this).create();
        LayoutInflater factorybiasa     = getLayoutInflater();
        final View hbiasa = factorybiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaAnime= hbiasa.findViewById(R.id.nama_anime);
                final TextView namaKarakter= hbiasa.findViewById(R.id.nama_karakter);
                final Button tutup = hbiasa.findViewById(R.id.tutup);

                namaKarakter.setText(getResources().getString(R.string.lagu_biasa23));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();

                    }
                });
                builderbiasa.show();

            }
        });


        // A new help dialog is built on each tap and offers two buttons: watch a video or get the
        // text clue directly.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(Lagu23.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();
                // This local bvideo is the help dialog's watch-video button. It shadows the field
                // of the same name.
                Button bvideo = h.findViewById(R.id.video_bantuan);
                Button bbeli = h.findViewById(R.id.beli_jawaban);
                bvideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Facebook's rewarded video is tried first, Unity's second and Google's
                        // third. If none has an ad ready, only the toast is shown and the help
                        // dialog stays open.
                        if (facebookReward.isAdLoaded()) {
                            // Once the ad is shown, the song is stopped and replaced with a fresh
                            // player in the same way as the stop button. klik is reset and the
                            // help dialog is closed.
                            facebookReward.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();

                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);

                            mediaPlayer[0] = MediaPlayer.create(Lagu23.this, R.raw.lagu23);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        } else if ( UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Lagu23.this, "rewardedVideo");
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();

                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);

                            mediaPlayer[0] = MediaPlayer.create(Lagu23.this, R.raw.lagu23);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();

                        } else if ( rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();

                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);

                            mediaPlayer[0] = MediaPlayer.create(Lagu23.this, R.raw.lagu23);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();

                        } else {
                            Toast.makeText(Lagu23.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi",Toast.LENGTH_SHORT).show();
                        }

                    }
                });

                // Gives the text clue without an ad. It reveals bbiasa so the clue can be
                // reopened, shows the shared text clue dialog and closes the help dialog.
                bbeli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnime= hbiasa.findViewById(R.id.nama_anime);
                        final TextView namaKarakter= hbiasa.findViewById(R.id.nama_karakter);
                        final Button tutup = hbiasa.findViewById(R.id.tutup);
                        namaKarakter.setText(getResources().getString(R.string.lagu_biasa23));

                        tutup.setOnClickListener(new View.OnClickListener() {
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


        // Builds the success dialog and the wrong-answer toast on each tap, then shows one or the
        // other depending on the answer.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // trim removes only the spaces at the ends. For example, "  DATE A LIVE " becomes
                // "DATE A LIVE", and the match still holds.
                String stringjawaban = jawaban.getText().toString().trim();
                final AlertDialog builder     = new AlertDialog.Builder(Lagu23.this).create();


                LayoutInflater factory     = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = factory.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The success dialog cannot be cancelled, so the next button is its only way out.
                builder.setCancelable(false);
                builder.setView(h);
                WindowManager.LayoutParams lp = builder.getWindow().getAttributes();
                // Centre gravity is set on the window attributes before the dialog is shown.
                lp.gravity = Gravity.CENTER;
                Button next = h.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Goes to the level list. CLEAR_TOP finishes this activity and the old
                        // list, so back does not return to it.
                        Intent next = new Intent(Lagu23.this, Alllevellagu.class);
                        builder.dismiss();
                        next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(next);
                    }
                });

                LayoutInflater inflaterSalah = getLayoutInflater();
                final View hSalah = inflaterSalah.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                // A custom-view toast centred vertically, used for a wrong answer.
                final Toast toastSalah = new Toast(Lagu23.this);
                toastSalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastSalah.setView(hSalah);
                toastSalah.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflaterHampir = getLayoutInflater();
                final View hHampir = inflaterHampir.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast toastHampir = new Toast(Lagu23.this);
                toastHampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastHampir.setView(hHampir);
                toastHampir.setDuration(Toast.LENGTH_SHORT);
                // Exact match after trimming surrounding spaces. Extra inner spaces or a different
                // spelling fall through to the wrong-answer toast.
                if (stringjawaban.equals("DATE A LIVE")||stringjawaban.equals("DATE A LIVE SEASON 2")||stringjawaban.equals("DATE A LIVE SEASON 3") ) {
                    // Stops the song before the result is shown.
                    mediaPlayer[0].stop();
                    DBHelper2 mydb;
                    ContentValues values = new ContentValues();
                    mydb = new DBHelper2(Lagu23.this);
                    SQLiteDatabase db2 = mydb.getWritableDatabase();
                    // The id and nama columns are written with the same value '24' that the where
                    // clause selects, so only status actually changes. If no row has id '24',
                    // update changes nothing and no row is added.
                    values.put("id","24");
                    values.put("nama","24");
                    values.put("status", "true");

                    db2.update("level1", values, "id='24'", null);
                    // The database handle is closed right after the single update.
                    db2.close();

                    // If the Facebook interstitial is ready it is shown first. The success dialog
                    // is shown in both branches.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                        builder.show();
                    } else {
                        builder.show();
                    }

                }
                else {
                    // Any other text, including a wrong title or extra spaces between words, gets
                    // the wrong-answer toast and leaves the level as it was.
                    toastSalah.show();
                }
            }
        });

    }

}
