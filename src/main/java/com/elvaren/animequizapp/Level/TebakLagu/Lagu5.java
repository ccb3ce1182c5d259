/*
 * Runs a song-guessing quiz screen. It plays one bundled audio clip with a play/pause toggle and a
 * stop-and-reset button, checks the typed answer against a fixed set of accepted titles, and on a
 * match updates a row in the local "level1" table and shows a dialog leading back to the level
 * list. A help button offers a rewarded video, tried across three ad networks in turn, or a plain
 * clue. Each rewarded-completion callback reveals the video-clue button, hides the help button and
 * shows the clue text. The MediaPlayer sits in a one-element array shared by every listener, so
 * any handler that releases it must put a fresh player, with the completion listener attached,
 * back in slot 0.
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
 * The activity itself implements the AdMob rewarded listener and registers itself in onCreate, so
 * onRewarded and the other callbacks at the end of the class receive AdMob reward events.
 */
public class Lagu5 extends AppCompatActivity implements RewardedVideoAdListener {
    Button cek,bantuan,bvideo,bbiasa,stop;
    EditText jawaban;
    ImageView lmulai;
    /**
     * klik is true while the clip is playing. The play/pause handler reads it, and the completion
     * listener, the stop button and each ad branch reset it to false together with the play icon.
     * testMode is passed to UnityAds.initialize.
     */
    private Boolean klik = false,testMode = false;
    private com.google.android.gms.ads.AdView adView;
    private View bannerView;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    /**
     * Of these three strings, only videoBantuan is assigned in this class. It holds the same
     * string resource that the other clue paths load directly, and the Facebook reward callback
     * reads it.
     */
    String animeBantuan,biasaBantuan,videoBantuan;
    private AdView adFacebook;
    /**
     * mContext is the activity itself. It serves as the context for the Facebook banner and for
     * the dialog built inside the Facebook reward callback.
     */
    private Context mContext = Lagu5.this;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private UnityAdsListener listener;
    /**
     * laguPlayer is the same array object as the local mediaPlayer in onCreate. onDestroy
     * therefore releases whichever player the handlers most recently stored in slot 0.
     */
    private MediaPlayer[] laguPlayer;

    /**
     * Receives Unity Ads events for this activity after onCreate registers it. Only the finish
     * event does any work.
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
            // A skipped or failed show gives no clue. Only the COMPLETED state goes on to reveal
            // the video clue.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Lagu5.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            AlertDialog buildervideo = new AlertDialog.Builder(Lagu5.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);

            // Each completed view inflates a new dialog view instead of reusing the hvideo built
            // in onCreate. The text is set on this new view.
            View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            // Once bvideo is visible, the player can reopen the same clue later through its click
            // handler without watching another ad.
            bvideo.setVisibility(View.VISIBLE);

            TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);

            namaKarakter.setText(getResources().getString(R.string.lagu_video5));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // Hiding the help button happens before the finishing check, so the button state still
            // changes when the activity is closing.
            bantuan.setVisibility(View.GONE);
            // Showing a dialog from an activity that is finishing would fail to attach its window.
            // In that case the method returns before show.
            if (isFinishing())return;
            buildervideo.show();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
    /**
     * The Facebook and AdMob ad objects, the Unity listener and the player are released before
     * super.onDestroy(). Only facebookReward is nulled afterwards.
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
        if (laguPlayer != null && laguPlayer[0] != null) {
            laguPlayer[0].release();
        }
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below. Each of these views is used by a
        // listener, so a null lookup would fail on first use.
        setContentView(R.layout.lagu5);
        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button)findViewById(R.id.clue);
        jawaban = (EditText)findViewById(R.id.edt_jawaban);
        bbiasa = (Button)findViewById(R.id.clue_biasa);
        stop=(Button)findViewById(R.id.berhenti);
        lmulai =(ImageView)findViewById(R.id.mulai_lagu);

        // The AllCaps filter uppercases typed text. Input such as "domekano" therefore reaches the
        // check as "DOMEKANO" and can match the upper-case answers.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        //Unity Ads Reward
        listener = new UnityAdsListener();
        // Passing the listener here is what routes onUnityAdsFinish for shows started from the
        // help dialog. The listener is removed again in onDestroy.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        //bantuan anime
        videoBantuan = getString(R.string.lagu_video5);

        //Facebook Inisialisation
        AudienceNetworkAds.initialize(this);

        //Facebook banner
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner is added as a child of this container and loaded at once. onDestroy
        // destroys it.
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        //Facebook InterstitiaL
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty. The interstitial is only used at the correct
        // answer, where it is shown if it has finished loading.
        InterstitialAdListener interstitialAdsListener = new InterstitialAdListener() {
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
        facebookInters.setAdListener(interstitialAdsListener);
        facebookInters.loadAd();

        //Facebook rewarded
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoClosed() {

            }

            // Grants the clue when a Facebook rewarded video completes. It builds the same dialog
            // as the Unity and AdMob paths, reveals bvideo, hides the help button and fills the
            // text from videoBantuan.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);

                View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);

                TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                namaKarakter.setText(videoBantuan);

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
        // The listener must be set before loadAd so that the load and completion callbacks reach
        // it.
        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();


        // Both clue buttons start hidden. Any of the three reward callbacks reveals bvideo, and
        // the buy-answer button in the help dialog reveals bbiasa.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //AdMobInisialisation
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        //AdMobBanner
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        //AdmobBannerView
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        //Permintaan untuk memuat iklan
        AdRequest adRequest = new AdRequest.Builder().build();
        // Memadimuatkan iklan
        adView.loadAd(adRequest);
        //AdMobInterstitiaL
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        //permintaan buat memuat iklan Interstitial Ads
        AdRequest adRequest1 = new AdRequest.Builder().build();
        //memuat iklan
        interstitialAd.loadAd(adRequest1);

        //load Aqmob Rewarded Video
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // Registering the activity as the listener means onRewarded below runs when the AdMob
        // video grants its reward.
        rewardedVideoAd.setRewardedVideoAdListener(this);

        //mucat iklan
        loadReward();

        // These two clue dialogs are built once and kept. The bvideo and bbiasa handlers and the
        // buy-answer button reuse them, and each show sets the text and close handler again.
        AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater2 = getLayoutInflater();
        View hbiasa = layoutInflater2.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // The player is wrapped in a one-element array because anonymous listeners can only
        // capture effectively final locals. The array lets them swap in a new player at slot 0.
        final MediaPlayer[] mediaPlayer ={MediaPlayer.create(this, R.raw.lagu5)};
        laguPlayer = mediaPlayer;
        // On completion the toggle state and icon are reset. The next tap on lmulai then calls
        // start on the completed player, which plays the clip again from the beginning.
        final MediaPlayer.OnCompletionListener selesai = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                klik=false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);

            }
        };
        mediaPlayer[0].setOnCompletionListener(selesai);

        lmulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: the first tap finds klik false, so it shows the pause icon, starts
                // playback and sets klik to true. A second tap shows the play icon, pauses and
                // sets klik back to false, so the next start resumes from the paused position.
                if(klik){
                    lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                    mediaPlayer[0].pause();
                }else {
                    lmulai.setImageResource(R.drawable.ic_pause_black_24dp);
                    mediaPlayer[0].start();
                }
                klik = !klik;
            }
        });
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stopped MediaPlayer cannot simply be started again. Instead of preparing it,
                // this releases it and creates a new one, reattaching the completion listener so
                // the icon still resets when the clip ends.
                klik=false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                mediaPlayer[0].stop();
                mediaPlayer[0].release();
                mediaPlayer[0] = MediaPlayer.create(Lagu5.this, R.raw.lagu5);
                mediaPlayer[0].setOnCompletionListener(selesai);
            }
        });

        // Reopens the video clue dialog built in onCreate. It sets the same lagu_video5 text that
        // the reward callbacks showed and wires the close button to dismiss it.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                namaKarakter.setText(getResources().getString(R.string.lagu_video5));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });
        // Reopens the plain clue dialog with the lagu_biasa5 text. This button is only visible
        // after the buy-answer button in the help dialog has been used once.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                namaKarakter.setText(getResources().getString(R.string.lagu_biasa5));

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
            public void onClick(View v) {
                // A new help dialog is built on each tap. Its two buttons are looked up and wired
                // after show, from the inflated view h.
                final AlertDialog builder = new AlertDialog.Builder(Lagu5.this).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();
                Button videoBantuan = (Button) h.findViewById(R.id.video_bantuan);
                Button beliJawaban = (Button) h.findViewById(R.id.beli_jawaban);
                videoBantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ad networks are tried in order, Facebook first, then the Unity
                        // placement "rewardedVideo", then AdMob. If none is ready, a toast is
                        // shown and the help dialog stays open.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            // Before leaving for the ad, playback is stopped and the player is
                            // replaced with a fresh one, so the song does not keep playing under
                            // the ad and the play button starts from the beginning afterwards. The
                            // clue itself is granted later, in the network's reward callback.
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu5.this, R.raw.lagu5);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik= false;
                            builder.dismiss();
                        }
                        else if (UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Lagu5.this, "rewardedVideo");
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu5.this, R.raw.lagu5);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik= false;
                            builder.dismiss();

                        }else if (rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu5.this, R.raw.lagu5);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik= false;
                            builder.dismiss();

                        }else {
                            // The help dialog is not dismissed here, so the player can tap the
                            // video button again once an ad has loaded.
                            Toast.makeText(Lagu5.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                beliJawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reveals bbiasa so the plain clue can be reopened later, then shows the
                        // clue dialog straight away and closes the help dialog behind it.
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                        namaKarakter.setText(getResources().getString(R.string.lagu_biasa5));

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
            public void onClick(View v) {
                // The check is exact and case-sensitive on the filtered, trimmed text, so extra
                // inner spaces or other spellings count as wrong. Empty input always goes to the
                // wrong-answer toast.
                String jawab = jawaban.getText().toString().trim();
                // The success dialog is built on every check but shown only on a match. Because it
                // is not cancelable, only its next button closes it.
                AlertDialog builder = new AlertDialog.Builder(Lagu5.this).create();
                LayoutInflater layoutInflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = layoutInflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(h);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button next = (Button) h.findViewById(R.id.next);

                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent intent= new Intent(Lagu5.this,Alllevellagu.class);
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // Both toasts are inflated and configured on every check. On a non-matching
                // answer, only toastSalah is shown.
                View toastsalah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toastSalah = new Toast(Lagu5.this);
                toastSalah.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toastSalah.setView(toastsalah);
                toastSalah.setDuration(Toast.LENGTH_SHORT);

                View toasthampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast th = new Toast(Lagu5.this);
                th.setGravity(Gravity.CENTER_VERTICAL,0,0);
                th.setView(toasthampir);
                th.setDuration(Toast.LENGTH_SHORT);
                // Five spellings are accepted. Example: typing "domekano " passes through the caps
                // filter and trim as "DOMEKANO" and matches, while "DOME KANO" or "DOMESTIC
                // GIRLFRIEND" with a double space fall to the wrong-answer toast.
                if (jawab.equals("DOMESTIC NA KANOJO") || jawab.equals("DOMESTIC GIRLFRIEND")|| jawab.equals("DOMESTIC GIRL FRIEND")|| jawab.equals("DOME X KANO")||jawab.equals("DOMEKANO")) {
                    // Playback is stopped on success, but the player is not released here.
                    // onDestroy releases it when the activity goes away.
                    mediaPlayer[0].stop();
                    DBHelper2 helper2 = new DBHelper2(Lagu5.this);
                    SQLiteDatabase db = helper2.getWritableDatabase();
                    ContentValues content = new ContentValues();
                    // Sets status to "true" for the row whose id is '6' in table level1, opening
                    // its own helper and closing the database right after. If no such row exists,
                    // the update changes nothing and no error is raised.
                    content.put("id", "6");
                    content.put("nama", "6");
                    content.put("status", "true");
                    db.update("level1", content, "id='6'", null);
                    db.close();
                    // The interstitial appears only if it has finished loading. The success dialog
                    // is shown in either case.
                    if (facebookInters.isAdLoaded()) facebookInters.show();
                    builder.show();
                }
                else {
                    toastSalah.show();

                }
            }
        });
    }
    /**
     * Requests an AdMob rewarded ad for the reward_iklan unit with a default request. It is called
     * only from onCreate, after the listener is set.
     */
    private void loadReward(){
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

    /**
     * Grants the clue for an AdMob reward. Like the Unity and Facebook paths, it reveals bvideo,
     * hides the help button and shows the lagu_video5 text in a newly inflated clue dialog.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);

        namaKarakter.setText(getResources().getString(R.string.lagu_video5));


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

    /**
     * A failed load is not retried here. rewardedVideoAd.isLoaded then stays false, and the help
     * dialog falls back to its toast when the other two networks are also not ready.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    /**
     * Left empty because the clue is granted in onRewarded instead.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }
}
