/*
 * Runs one song-guessing quiz level. A bundled track is played and paused from an icon, and the
 * typed answer is checked against a fixed set of accepted titles. A correct answer writes progress
 * to a local SQLite table and offers a way back to the level list. Clues come in two kinds: a
 * plain one the help dialog hands out at once, and a video one earned by finishing a rewarded ad
 * from Facebook Audience Network, Unity Ads or AdMob, whose three reward callbacks each show the
 * same clue dialog. The current MediaPlayer lives in a one-element array shared by the click
 * handlers and onDestroy, and the klik flag keeps the play/pause icon in step with it.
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
 * AdMob's rewarded-video callbacks arrive through the interface methods at the end of this class.
 * The Facebook and Unity ad callbacks are separate listener objects built in onCreate.
 */
public class Lagu18 extends AppCompatActivity implements RewardedVideoAdListener {

    EditText jawaban;
    Button cek, bantuan, bvideo, bbiasa, stop;
    ImageView lmulai;
    String videoBantuan;
    String biasaBantuan;
    String animeBantuan;
    /**
     * True while the song is playing. The play icon handler flips it. It is set back to false
     * wherever the player finishes or is stopped and rebuilt, so the next tap on the icon starts
     * playback rather than pausing it.
     */
    private Boolean klik;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private Context mContext;
    private RewardedVideoAd facebookReward;
    private com.facebook.ads.InterstitialAd facebookInters;
    private AdView adFacebook;
    private View bannerView;
    private Boolean testMode = false;
    /**
     * Points at the same one-element array that onCreate's handlers use. When those handlers swap
     * in a new player, onDestroy still reaches the current player instead of one that was already
     * released.
     */
    private MediaPlayer[] lagu;
    /**
     * Kept so onDestroy can unregister it from UnityAds; its finish callback is what grants the
     * video clue on the Unity path.
     */
    private UnityAdsListener listener;

    /**
     * Frees the ad objects and the player created in onCreate, checking each for null so a field
     * that was never set is skipped. The Facebook reward and the player slot are also nulled after
     * release.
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
            facebookReward=null;
        }
        // lagu[0] is whichever player the stop button or an ad branch created last, not
        // necessarily the one made in onCreate.
        if (lagu != null && lagu[0] != null) {
            lagu[0].release();
            lagu[0] = null;
        }
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy(this);
        }
        if (adView != null) {
            adView.destroy();
        }
        // Unregistering stops Unity Ads from delivering finish callbacks to this activity after it
        // is destroyed.
        if (listener != null) {
            UnityAds.removeListener(listener);
        }
        super.onDestroy();
    }

    /**
     * Wires the level in this order: views, ad SDKs and their listeners, the two reusable clue
     * dialogs, the media player, then the click handlers. The handlers capture the dialogs and the
     * player array as final locals, so those must exist before any listener is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lagu18);
        mContext = this;
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        stop = findViewById(R.id.berhenti);
        lmulai = findViewById(R.id.mulai_lagu);
        // The answer check below uses case-sensitive equals against uppercase literals, so this
        // filter is what lets lowercase typing match. Spaces are trimmed, so a leading or
        // trailing space does not make an otherwise right answer fail.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        klik = false;
        listener = new UnityAdsListener();
        // Unity Ads is started with test mode off, and its events go to the listener kept in the
        // field.
        UnityAds.initialize(this,getResources().getString(R.string.gameId), listener,testMode);

        // Read only by the Facebook reward callback below; the AdMob and Unity paths read the same
        // string resource directly.
        videoBantuan = (getString(R.string.lagu_video18));
        AudienceNetworkAds.initialize(this);
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        // The Facebook banner is added to this container before loadAd, so it appears in place
        // once it fills.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new com.facebook.ads.InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback here is empty. The interstitial is shown only from the answer check, and
        // only if isAdLoaded is true at that moment.
        facebookInters.setAdListener(new InterstitialAdListener() {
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
        });
        facebookInters.loadAd();

        facebookReward = new com.facebook.ads.RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            // Runs when the Facebook rewarded video plays to the end. It inflates a fresh clue
            // dialog instead of reusing the one built later in onCreate. It also swaps the help
            // button for the video-clue button, so the earned clue can be reopened without
            // watching another ad.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflatervideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);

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
            public void onLoggingImpression(Ad ad) {
                // Rewarded Video View Logging
            }

            @Override
            public void onRewardedVideoClosed() {
                // Rewarded Video View Closed
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded Video Ad Loaded
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded Video Ad Clicked
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Rewarded Video Error
            }
        };
        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();


        // Both clue buttons start hidden. bbiasa appears once the plain clue is taken from the
        // help dialog, and bvideo appears once any rewarded ad is completed.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = findViewById(R.id.baner);
        // The banner that loads is the one found in the layout under baner.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adReq = new AdRequest.Builder().build();
        interstitialAd.loadAd(adReq);
        // This activity is the AdMob listener, so onRewarded below receives the reward. loadReward
        // is the only place an AdMob rewarded ad is requested, and it runs once, here.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();
        // Built once and reused by the bvideo button. The reward callbacks inflate their own
        // copies, so this instance is only shown after the clue has been earned and bvideo
        // revealed.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Shared by the bbiasa button and the help dialog's plain-clue button, so both paths show
        // this same dialog instance.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);


        // A final local cannot be reassigned inside the anonymous listeners, so the player sits in
        // a one-element array whose slot they can replace. MediaPlayer.create returns a player
        // that is already prepared, so start works on the first tap.
        final MediaPlayer[] mediaPlayer = {MediaPlayer.create(this, R.raw.lagu18)};
        lagu = mediaPlayer;
        // One listener instance is shared by every player this activity creates. Each replacement
        // player must have it attached again, or the icon would stay on pause after the song ends.
        final MediaPlayer.OnCompletionListener selesaiLagu = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            }
        };
        mediaPlayer[0].setOnCompletionListener(selesaiLagu);

        lmulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: on the first tap klik is false, so the pause icon shows, playback
                // starts and klik becomes true. The second tap pauses and flips klik back. pause
                // keeps the position, so the next start resumes from there.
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
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                // A stopped MediaPlayer cannot start again until it is prepared. The player is
                // therefore released and replaced by a freshly prepared one that starts from the
                // beginning, with the completion listener attached again.
                mediaPlayer[0].stop();
                mediaPlayer[0].release();
                mediaPlayer[0] = MediaPlayer.create(Lagu18.this, R.raw.lagu18);
                mediaPlayer[0].setOnCompletionListener(selesaiLagu);
            }
        });


        // Reopens the earned video clue in the dialog built in onCreate. The text is set on every
        // click, so it always shows the current string resource.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                namaKarakter.setText(getResources().getString(R.string.lagu_video18));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });
        // Reopens the plain clue in the shared builderbiasa dialog, filling its text on each click
        // in the same way the help dialog does.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);
                namaKarakter.setText(getResources().getString(R.string.lagu_biasa18));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // A new help dialog is inflated on every click. Its two buttons capture that instance as
        // builder, so each branch closes exactly the dialog that was tapped.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Lagu18.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View view = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(view);
                builder.show();
                Button beliVideo = view.findViewById(R.id.video_bantuan);
                Button beliJawaban = view.findViewById(R.id.beli_jawaban);

                beliVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook's rewarded video is tried first, then the Unity "rewardedVideo"
                        // placement, then AdMob. If none is ready, only a toast is shown and the
                        // help dialog stays open. In each ad branch the song is stopped and reset,
                        // and klik is set back to false so the play icon matches the stopped
                        // player.
                        if(facebookReward.isAdLoaded()){
                            facebookReward.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu18.this, R.raw.lagu18);
                            mediaPlayer[0].setOnCompletionListener(selesaiLagu);
                            klik = false;
                            builder.dismiss();
                        }else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Lagu18.this, "rewardedVideo");
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu18.this, R.raw.lagu18);
                            mediaPlayer[0].setOnCompletionListener(selesaiLagu);
                            klik = false;
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu18.this, R.raw.lagu18);
                            mediaPlayer[0].setOnCompletionListener(selesaiLagu);
                            klik = false;
                            builder.dismiss();
                        } else {
                            Toast.makeText(Lagu18.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                beliJawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The plain clue costs nothing: it is shown at once, the button that
                        // reopens it is revealed, and the help dialog is closed. The help button
                        // itself stays visible, unlike after a reward.
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);
                        namaKarakter.setText(getResources().getString(R.string.lagu_biasa18));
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
                // Example: typing Its the order a rabbit arrives as ITS THE ORDER A RABBIT and
                // matches. IT'S THE ORDER A RABBIT, with an apostrophe, fails because only the
                // forms without one are listed.
                String jawab = jawaban.getText().toString().trim();
                // The success dialog is built on every click but shown only for a right answer. It
                // is not cancelable, so back or an outside tap cannot close it, and the next
                // button is the way out.
                AlertDialog builder = new AlertDialog.Builder(Lagu18.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(view);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = view.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View view) {
                        // Opens the song level list. CLEAR_TOP finishes this activity and the old
                        // list.
                        Intent i = new Intent(Lagu18.this, Alllevellagu.class);
                        builder.dismiss();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });

                View layout = getLayoutInflater().inflate(R.layout.dialog_salah,
                        (ViewGroup) findViewById(R.id.salah_root));
                // The wrong-answer toast uses its own centred layout, and a new Toast object is
                // made on each click.
                final Toast salah = new Toast(Lagu18.this);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setView(layout);
                salah.setDuration(Toast.LENGTH_SHORT);

                View hampir = getLayoutInflater().inflate(R.layout.dialog_hampir,
                        (ViewGroup) findViewById(R.id.hampir_root));
                Toast jawabhampir = new Toast(Lagu18.this);
                jawabhampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                jawabhampir.setView(hampir);
                jawabhampir.setDuration(Toast.LENGTH_SHORT);


                // Only these six exact strings count as correct. Anything else, including an empty
                // field, falls through to the wrong-answer toast.
                if (jawab.equals("GOCHI USA") || jawab.equals("GOCHIUSA") || jawab.equals("GOCHUUMON WA USAGI DESU KA") || jawab.equals("GOCHUUMON WA USAGI DESU KA?") || jawab.equals("ITS THE ORDER A RABBIT?") || jawab.equals("ITS THE ORDER A RABBIT")) {
                    // The song is stopped but not released here; the player is released in
                    // onDestroy.
                    mediaPlayer[0].stop();
                    // Sets status to true on the row of table level1 whose id is '19'. update
                    // changes only rows that already exist, so if no row has that id nothing is
                    // written and no row is added.
                    DBHelper2 dbHelper = new DBHelper2(Lagu18.this);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "19");
                    values.put("nama", "19");
                    values.put("status", "true");
                    db.update("level1", values, "id='19'", null);
                    dbHelper.close();
                    // The Facebook interstitial is shown only if it has finished loading by now;
                    // the success dialog is shown either way.
                    if(facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    builder.show();

                } else {
                    salah.show();
                }

            }
        });
    }

    /**
     * Requests one AdMob rewarded ad for the unit named in reward_iklan; rewardedVideoAd.isLoaded
     * becomes true only after that request fills.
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
     * AdMob's reward callback and the one that grants the clue. Like the Facebook path, it
     * inflates a fresh dialog with the lagu_video18 text, shows bvideo and hides the help button.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View view = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(view);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);


        TextView namaAnime = view.findViewById(R.id.nama_anime);
        TextView namaKarakter = view.findViewById(R.id.nama_karakter);
        Button tutup = view.findViewById(R.id.tutup);

        namaKarakter.setText(getResources().getString(R.string.lagu_video18));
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
     * AdMob's completion callback does nothing; on this path the clue is given in onRewarded.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Receives Unity Ads events for every placement. Only onUnityAdsFinish acts, and it treats a
     * finish from any placement the same way.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {
            //nothing to do here
        }

        @Override
        public void onUnityAdsStart(String s) {
            //nothing to do here
        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // A skipped or failed ad returns here, so the clue is granted only when the video
            // plays to the end.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Lagu18.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog buildervideo = new AlertDialog.Builder(Lagu18.this).create();
            LayoutInflater inflatervideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View view = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(view);

            bvideo.setVisibility(View.VISIBLE);

            TextView namaAnime = view.findViewById(R.id.nama_anime);
            TextView namaKarakter = view.findViewById(R.id.nama_karakter);
            Button tutup = view.findViewById(R.id.tutup);

            namaKarakter.setText(getResources().getString(R.string.lagu_video18));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            bantuan.setVisibility(View.GONE);
            // This callback can arrive after the activity has begun finishing, so the dialog is
            // shown only if it has not. The button visibility changes above apply in either case.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            //nothing to do here
        }
    }
}
