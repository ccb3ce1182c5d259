/*
 * Runs one song-guessing level: it plays a bundled song, takes a typed answer and, when the answer
 * matches, marks the level as done in a local SQLite table and offers a way back to the level
 * list. Playback state is split between the klik flag, the play/pause icon and a one-element
 * MediaPlayer array that listeners refill whenever the song is reset. A help dialog either shows a
 * text hint at once or plays a rewarded video from Facebook, Unity or AdMob, in that order.
 * onCreate wires every listener and starts the ad loads, and onDestroy releases the ads, the
 * current player and the Unity listener.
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
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.elvaren.animequizapp.DBHelper2;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Implements the AdMob rewarded listener itself, so a finished AdMob video arrives in onRewarded
 * below. Facebook and Unity rewards go to their own listener objects instead.
 */
public class Lagu1 extends AppCompatActivity implements RewardedVideoAdListener {

    private Context mContext = this;

    /**
     * bvideo and bbiasa open the two hint dialogs and start hidden. bantuan opens the help dialog
     * and is hidden once any rewarded video completes.
     */
    Button cek, stop, bvideo, bbiasa;
    ImageView lmulai;
    Button bantuan;
    EditText jawaban;
    /**
     * True while the song is playing. Every reset path sets it back to false together with the
     * play icon, so the next tap on lmulai starts playback instead of pausing.
     */
    private Boolean klik = false;
    /**
     * Holds the video hint text that the Facebook reward callback shows. It is filled in onCreate
     * before that callback is registered.
     */
    String videoBantuan;
    String animeBantuan;
    String biasaBantuan;

    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;


    private InterstitialAd facebookInters;
    private AdView adFacebook;
    private RewardedVideoAd facebookReward;

    private View bannerView;
    /**
     * Points at the same one-element array that onCreate's listeners use. onDestroy therefore
     * releases whichever player is current, even after a reset has swapped it.
     */
    private MediaPlayer[] laguPlayer;
    /**
     * The chained assignment also sets klik to false. testMode is later passed to
     * UnityAds.initialize.
     */
    private Boolean testMode = klik = false;
    /**
     * Kept as a field so onDestroy can unregister it. UnityAds holds listeners globally, and this
     * inner class holds a reference to the activity.
     */
    private UnityAdsListener unityAdsListener;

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
        // The null checks cover a destroy that happens before onCreate has filled the array.
        if (laguPlayer != null && laguPlayer[0] != null) {
            laguPlayer[0].release();
        }
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy(this);
        }
        if (adView != null) {
            adView.destroy();
        }
        // Without this removal, a Unity ad finishing later could still call onUnityAdsFinish on
        // this destroyed screen.
        if (unityAdsListener != null) {
            UnityAds.removeListener(unityAdsListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lagu1);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        stop = findViewById(R.id.berhenti);
        lmulai = findViewById(R.id.mulai_lagu);

        // AllCaps turns typed letters into capitals, so the case-sensitive comparison against
        // upper-case answers in the check button still accepts lower-case typing.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        /**
         * Menyambungkan unity ads ke aplikasi
         */
        unityAdsListener = new UnityAdsListener();
        // The Unity placement "rewardedVideo" used in the help dialog only becomes ready after
        // this call has connected with this listener.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);
        /**
         * menyatakan pada id video dengan string tertentu
         */

        videoBantuan = getString(R.string.lagu_video1);

        /**
         * ini facebook
         */

        AudienceNetworkAds.initialize(this);

        // The Facebook banner is added to the container with id unityBanner and loads as soon as
        // it is attached.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);

        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));

        InterstitialAdListener adListener = new InterstitialAdListener() {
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

        facebookInters.setAdListener(adListener);
        // The interstitial is loaded here but shown only after a correct answer, and only if it
        // has finished loading by then.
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

            // Runs when a Facebook rewarded video is fully watched. It shows the video hint at
            // once and makes that hint button reachable again, so the reward is not lost after the
            // dialog closes. The help button is hidden from then on.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                // A fresh dialog is built here rather than reusing the one created later in
                // onCreate, because that one is a local variable this listener cannot see.
                AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(view);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaAnime = view.findViewById(R.id.nama_anime);
                TextView namaKarakter = view.findViewById(R.id.nama_karakter);
                Button tutupButton = view.findViewById(R.id.tutup);
                namaKarakter.setText(videoBantuan);

                tutupButton.setOnClickListener(new View.OnClickListener() {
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


        // Both hint buttons stay hidden until they are earned: bvideo through a completed rewarded
        // video, bbiasa through the beli_jawaban button in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        /**
         * inisialisai admob admob sini
         */

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // From here the field refers to the banner view declared in the layout as baner. That view
        // receives the load request below and is the one onDestroy destroys.
        adView = findViewById(R.id.baner);
        AdRequest adRequestBanner = new AdRequest.Builder().build();
        adView.loadAd(adRequestBanner);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequestInter = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestInter);


        //ini reward ads
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        // The AdMob rewarded video is requested once per screen, and the help dialog falls back to
        // it when neither Facebook nor Unity is ready.
        loadReward();

        /**
         * inisialisasi and menerima input bantuan ads pertama ada dukungan jawaban
         */

        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Wrapping the player in a one-element array lets the anonymous listeners below put a new
        // player in slot 0, because captured locals must be effectively final. laguPlayer shares
        // the array so onDestroy sees the swap.
        final MediaPlayer mediaPlayer[] = {MediaPlayer.create(this, R.raw.lagu1)};
        laguPlayer = mediaPlayer;

        // When the song ends on its own, the flag and icon go back to the play state, so the next
        // tap calls start and the song plays again from the beginning.
        final MediaPlayer.OnCompletionListener selesaiListener = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            }
        };
        // Every new player created later must get this listener again, because it belongs to the
        // MediaPlayer instance and not to the array slot.
        mediaPlayer[0].setOnCompletionListener(selesaiListener);

        lmulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: the first tap sees klik false, starts the song, shows the pause icon
                // and flips klik to true. The second tap pauses and flips it back.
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

        // Stopping leaves a MediaPlayer unable to start until it is prepared again. Releasing it
        // and creating a new prepared player puts the song back at its start and ready for the
        // next tap.
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                mediaPlayer[0].stop();
                mediaPlayer[0].release();
                mediaPlayer[0] = MediaPlayer.create(Lagu1.this, R.raw.lagu1);
                mediaPlayer[0].setOnCompletionListener(selesaiListener);
            }
        });

        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutupButton = hvideo.findViewById(R.id.tutup);
                // The video hint text always comes from the lagu_video1 string, the same text each
                // reward callback shows.
                namaKarakter.setText(getResources().getString(R.string.lagu_video1));

                tutupButton.setOnClickListener(new View.OnClickListener() {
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

                TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutupButton = hbiasa.findViewById(R.id.tutup);
                namaKarakter.setText(getResources().getString(R.string.lagu_biasa1));

                tutupButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();


            }
        });

        // A new help dialog is built on every tap, so its two buttons can dismiss exactly that
        // instance through the captured builder.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Lagu1.this).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(view);
                builder.show();
                Button vid_bantuan = view.findViewById(R.id.video_bantuan);
                final Button beli_jawaban = view.findViewById(R.id.beli_jawaban);

                vid_bantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook rewarded video is tried first, then Unity, then AdMob. When
                        // none is loaded only a toast appears and the help dialog stays open.
                        if (facebookReward.isAdLoaded()) {
                            // The song is reset exactly as by the stop button. It stays silent
                            // while the ad runs, and the next tap plays it from the start. The
                            // reward itself is granted later by the network's own callback, not
                            // here.
                            facebookReward.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu1.this, R.raw.lagu1);
                            mediaPlayer[0].setOnCompletionListener(selesaiListener);
                            klik = false;
                            builder.dismiss();
                        } else {
                            if (UnityAds.isReady("rewardedVideo")) {
                                UnityAds.show(Lagu1.this, "rewardedVideo");
                                mediaPlayer[0].stop();
                                mediaPlayer[0].release();
                                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                                mediaPlayer[0] = MediaPlayer.create(Lagu1.this, R.raw.lagu1);
                                mediaPlayer[0].setOnCompletionListener(selesaiListener);
                                klik = false;
                                builder.dismiss();
                            } else if (rewardedVideoAd.isLoaded()) {
                                rewardedVideoAd.show();
                                mediaPlayer[0].stop();
                                mediaPlayer[0].release();
                                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                                mediaPlayer[0] = MediaPlayer.create(Lagu1.this, R.raw.lagu1);
                                mediaPlayer[0].setOnCompletionListener(selesaiListener);
                                klik = false;
                                builder.dismiss();
                            } else {
                                Toast.makeText(Lagu1.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                });

                // Shows the text hint straight away without any ad. It also makes bbiasa visible
                // permanently, so the same hint can be reopened later without the help dialog.
                beli_jawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutupButton = hbiasa.findViewById(R.id.tutup);
                        namaKarakter.setText(getResources().getString(R.string.lagu_biasa1));

                        tutupButton.setOnClickListener(new View.OnClickListener() {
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
                // The text is trimmed, so leading or trailing spaces do not make the answer
                // wrong.
                String jawab = jawaban.getText().toString().trim();
                // Built before the answer is checked, but shown only on a correct one.
                // setCancelable(false) means only the next button can close it.
                AlertDialog builder = new AlertDialog.Builder(Lagu1.this).create();
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View vieww = layoutInflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(vieww);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = vieww.findViewById(R.id.next);


                // Pressing next is the only way out of the success dialog.
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this screen and the old list, so the back stack does not grow.
                        Intent intent = new Intent(Lagu1.this, Alllevellagu.class);
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // Custom-layout toasts, centred vertically. The wrong-answer toast is the only
                // feedback for a mismatch.
                View viewsalah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast salah = new Toast(Lagu1.this);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setView(viewsalah);
                salah.setDuration(Toast.LENGTH_SHORT);

                View viewhampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast hampir = new Toast(Lagu1.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(viewhampir);
                hampir.setDuration(Toast.LENGTH_SHORT);


                // The match is exact after trimming and capitalising. Example: typing " gamers! "
                // becomes "GAMERS!" and passes, while "GAMER" shows the wrong-answer toast.
                if (jawab.equals("GAMERS") || jawab.equals("GAMERS!")){
                    mediaPlayer[0].stop();

                    // Marks this level as solved by setting status to the string "true" in the row
                    // of table level1 whose id is '2'. If no such row exists, the update changes
                    // nothing and raises no error.
                    DBHelper2 dbHelper = new DBHelper2(Lagu1.this);
                    SQLiteDatabase database = dbHelper.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put("id", "2");
                    cv.put("nama", "2");
                    cv.put("status", "true");

                    database.update("level1", cv, "id='2'", null);
                    dbHelper.close();

                    // The Facebook interstitial appears over the success dialog only when it has
                    // already loaded. Otherwise the dialog shows alone.
                    if (facebookInters.isAdLoaded()) {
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
     * Uses the AdMob rewarded unit id from resources. After loading, rewardedVideoAd.isLoaded in
     * the help dialog returns true.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(view);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView namaAnime = view.findViewById(R.id.nama_anime);
        TextView namaKarakter = view.findViewById(R.id.nama_karakter);
        Button tutupButton = view.findViewById(R.id.tutup);
        namaKarakter.setText(getResources().getString(R.string.lagu_video1));

        tutupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });
        buildervideo.show();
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
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }


    /**
     * Inner class, so it can reach this screen's views and dialogs directly; onCreate passes it to
     * UnityAds.initialize.
     */
    public class UnityAdsListener implements IUnityAdsListener{

        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // A skipped or failed ad ends here, so the hint is granted only for a video watched to
            // the end.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Lagu1.this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
            AlertDialog buildervideo = new AlertDialog.Builder(Lagu1.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = layoutInflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(view);
            bvideo.setVisibility(View.VISIBLE);
            TextView namaAnime = view.findViewById(R.id.nama_anime);
            TextView namaKarakter = view.findViewById(R.id.nama_karakter);
            Button tutupButton = view.findViewById(R.id.tutup);
            namaKarakter.setText(getResources().getString(R.string.lagu_video1));

            tutupButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            bantuan.setVisibility(View.GONE);
            // The ad may finish after the screen has started closing, and showing a dialog on a
            // finishing activity would fail. The button changes above still apply.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

}
