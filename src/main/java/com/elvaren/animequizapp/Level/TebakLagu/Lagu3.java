/*
 * Runs one song-guessing quiz level: it plays a bundled song with play, pause and stop controls,
 * then checks the typed answer against a fixed set of accepted titles. On a match it writes a
 * status row to the level database and shows a dialog that leads back to the level list. The help
 * button opens a dialog with two choices. One plays a rewarded video, trying Facebook, Unity and
 * AdMob in turn, and each network's reward callback reveals the video clue. The other opens the
 * plain clue directly. Listeners share the playing flag and a one-element player array, so any
 * handler can swap in a fresh player. Ads are created and loaded in onCreate and released in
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

import com.facebook.ads.AdError;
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
 * Implements the AdMob rewarded-video listener, so onRewarded below handles AdMob rewards.
 * Facebook rewards go to an anonymous listener in onCreate, and Unity rewards go to the inner
 * UnityAdsListener.
 */
public class Lagu3 extends AppCompatActivity implements RewardedVideoAdListener {
    Button cek, bantuan, bvideo, bbiasa, stop;
    EditText jawaban;
    ImageView lmulai;

    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private AdView adFacebook;

    String videoBantuan, biasaBantuan, animeBantuan;
    /**
     * True while the song is playing. The play image toggles it, and it is reset to false whenever
     * the player finishes, is stopped or is replaced, so the next tap on the image always starts
     * playback.
     */
    private Boolean klik = false;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;

    /**
     * Initialised at construction to the activity itself, so code inside the Facebook listener
     * classes can reach the activity as a Context where "this" would mean the listener.
     */
    private Context mContext = this;

    /**
     * Passed to UnityAds.initialize as its test-mode argument.
     */
    private Boolean testMode = false;
    private View bannerView;
    private IUnityAdsListener unityAdsListener;
    /**
     * Holds the same one-element array as the local mediaPlayer in onCreate, so onDestroy releases
     * whichever player is current after stop or ad handlers have swapped it.
     */
    private MediaPlayer[] laguPlayer;

    /**
     * Releases the Facebook and AdMob ads, the Unity listener and the player before the activity
     * goes away. The Facebook rewarded field is also cleared, so a late reference sees null.
     */
    @Override
    protected void onDestroy() {
        if (adFacebook != null) {adFacebook.destroy(); }
        if(facebookInters != null){ facebookInters.destroy(); }
        if (facebookReward != null) {facebookReward.destroy(); facebookReward = null; }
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lagu3);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);
        stop = (Button) findViewById(R.id.berhenti);
        lmulai = (ImageView) findViewById(R.id.mulai_lagu);

        // Input is upper-cased as it is typed, so the answer check only needs to list upper-case
        // titles.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        unityAdsListener = new UnityAdsListener();
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

        // Read once here for the Facebook completion callback; the other clue paths read the same
        // resource again each time.
        videoBantuan = getString(R.string.lagu_video3);

        AudienceNetworkAds.initialize(this);
        // The Facebook banner is placed inside the container with id unityBanner.
        adFacebook = new AdView(mContext,getString(R.string.facebook_banner_id), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        facebookInters.setAdListener(new InterstitialAdListener(){
            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {

            }
        });
        facebookInters.loadAd();

        facebookReward = new com.facebook.ads.RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onRewardedVideoClosed() {

            }

            @Override
            public void onRewardedVideoCompleted() {
                // Facebook reward path: it builds a new video-clue dialog, shows the video-clue
                // button so the clue can be reopened later without another ad, and hides the help
                // button.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                final TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                nama_karakter.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Close dialog
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }
        });
        facebookReward.loadAd();

        // Both clue buttons start hidden. bvideo appears only after a rewarded video completes,
        // and bbiasa appears only after the plain-clue choice in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        // The player sits in a one-element array because anonymous listeners can only capture
        // effectively final locals. Replacing element 0 lets the stop and ad handlers swap the
        // player while every listener sees the new one.
        final MediaPlayer[] mediaPlayer =new MediaPlayer[1];
        mediaPlayer[0] = MediaPlayer.create(this, R.raw.lagu3);
        laguPlayer = mediaPlayer;
        // A single completion listener is shared by all players. Each newly created player has to
        // be given it again, otherwise the icon and klik would not reset at the end of the song.
        final MediaPlayer.OnCompletionListener selesai = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);

            }
        };
        mediaPlayer[0].setOnCompletionListener(selesai);

        // The AdView built programmatically here is replaced by the layout's AdView with id baner
        // a few lines below. The ad request and onDestroy therefore act on the layout banner.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest ad = new AdRequest.Builder().build();
        interstitialAd.loadAd(ad);

        // Gets the AdMob rewarded-video instance, routes its callbacks to this activity and starts
        // loading once; nothing here loads it again after a reward.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();


        // Built once and reused by the bvideo handler. The reward callbacks each build their own
        // separate copy of this dialog.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Built once and shared by the bbiasa handler and the plain-clue choice in the help
        // dialog, each of which rewires its close button before showing it.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        lmulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: the first tap sees klik false, starts the player, shows the pause icon
                // and sets klik to true. The second tap pauses, shows the play icon and sets klik
                // back to false.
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
                // A stopped MediaPlayer cannot start again until it is prepared again. The old
                // player is released and replaced with one from MediaPlayer.create, which returns
                // a prepared player, so the next play tap starts the song from the beginning.
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                mediaPlayer[0].stop();
                mediaPlayer[0].release();
                mediaPlayer[0] = MediaPlayer.create(Lagu3.this, R.raw.lagu3);
                mediaPlayer[0].setOnCompletionListener(selesai);

            }
        });

        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                // The clue text and the close listener are set again on every click, on the same
                // reused dialog view.
                nama_karakter.setText(getResources().getString(R.string.lagu_video3));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Close dialog
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }
        });
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final TextView nama_anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                final TextView nama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                nama_karakter.setText(getResources().getString(R.string.lagu_biasa3));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Close dialog
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();
            }
        });
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new help dialog is inflated on every click of the help button.
                final AlertDialog builder = new AlertDialog.Builder(Lagu3.this).create();
                LayoutInflater inflater = getLayoutInflater();
                final View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                Button bvid, bb;
                bvid = (Button) h.findViewById(R.id.video_bantuan);
                bb = (Button) h.findViewById(R.id.beli_jawaban);
                bvid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Facebook is tried first, then Unity, then AdMob. On each path the song
                        // is stopped and replaced with a fresh player, so it does not play over
                        // the ad and can be started again afterwards.
                        if(facebookReward.isAdLoaded()){
                            facebookReward.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu3.this, R.raw.lagu3);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Lagu3.this, "rewardedVideo");
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu3.this, R.raw.lagu3);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();

                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu3.this, R.raw.lagu3);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();

                        } else {
                            // When no network has an ad ready, only a toast is shown, and the help
                            // dialog stays open so the user can try again.
                            Toast.makeText(Lagu3.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();

                        }

                    }
                });
                bb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The plain-clue choice makes bbiasa visible for the rest of the level,
                        // shows the plain clue and closes the help dialog. No ad or other check
                        // stands in front of it.
                        bbiasa.setVisibility(View.VISIBLE);
                        final TextView nama_anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        final TextView nama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                        nama_karakter.setText(getResources().getString(R.string.lagu_biasa3));

                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Close dialog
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
                // Surrounding spaces are trimmed from the text. Doubled spaces still make the
                // exact comparison below fail.
                final String jawab = jawaban.getText().toString().trim();
                // The success dialog is built on every check but shown only for a correct answer.
                // It cannot be cancelled, so the next button is the only way out of it.
                final AlertDialog builder = new AlertDialog.Builder(Lagu3.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(h);

                builder.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button next;
                next = (Button) h.findViewById(R.id.next);

                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Because of FLAG_ACTIVITY_CLEAR_TOP, if the level list is already in the
                        // task, the activities above it, including this one, are closed and that
                        // list is brought forward instead of a new copy being started.
                        Intent act = new Intent(Lagu3.this, Alllevellagu.class);
                        builder.dismiss();
                        act.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(act);
                    }
                });

                LayoutInflater inflater2 = getLayoutInflater();
                // The wrong-answer feedback is a toast with a custom layout, centred vertically on
                // the screen.
                View view2 = inflater2.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                final Toast toast = new Toast(Lagu3.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(view2);
                toast.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflater3 = getLayoutInflater();
                View view3 = inflater3.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast toast2 = new Toast(Lagu3.this);
                toast2.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast2.setView(view3);
                toast2.setDuration(Toast.LENGTH_SHORT);

                // Any one of three exact strings is accepted. Example: typing " koi to uso "
                // becomes "KOI TO USO" after the caps filter and trim, so it matches. "LOVE AND
                // LIE" does not match and shows the wrong-answer toast.
                if (jawab.equals("LOVE AND LIES") || jawab.equals("KOI TO USO") || jawab.equals("LOVE & LIES")) {

                        // The song is stopped so it does not keep playing under the success
                        // dialog. The player is not replaced here, because leaving through next
                        // ends this screen.
                        mediaPlayer[0].stop();
                        // Sets status to "true" on the level1 row whose id is '4'; id and nama are
                        // rewritten with the same value. SQLite update changes only rows that
                        // already exist, so if there is no such row nothing is stored.
                        DBHelper2 l = new DBHelper2(Lagu3.this);
                        SQLiteDatabase lvl = l.getWritableDatabase();
                        ContentValues level = new ContentValues();
                        level.put("id", "4");
                        level.put("nama", "4");
                        level.put("status", "true");
                        lvl.update("level1", level, "id='4'", null);
                        lvl.close();
                        // The Facebook interstitial is shown only if it has already loaded. The
                        // success dialog is shown either way, and the AdMob interstitial loaded in
                        // onCreate is not used here.
                        if(facebookInters.isAdLoaded()){facebookInters.show();}
                        builder.show();

                } else {
                    toast.show();
                }
            }
        });

    }
    /**
     * Requests an AdMob rewarded ad with the reward_iklan unit id. Its result is reported to the
     * listener callbacks below.
     */
    private void loadReward() {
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
     * AdMob reward path: it mirrors the Facebook completion handler, building a video-clue dialog,
     * showing bvideo and hiding the help button.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        final TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
        final TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);
        nama_karakter.setText(getResources().getString(R.string.lagu_video3));

        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close dialog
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

    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Only a fully watched Unity ad grants the clue; skipped or errored finishes return
            // with no reward.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Lagu3.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Lagu3.this).create();
            LayoutInflater inflater = getLayoutInflater();
            final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);

            final TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
            final TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);
            nama_karakter.setText(getResources().getString(R.string.lagu_video3));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Close dialog
                    buildervideo.dismiss();
                }
            });
            // The help button is hidden after a reward, as on the other two networks. The dialog
            // is shown only while the activity is not finishing, since this callback can arrive
            // after the user has left the screen.
            bantuan.setVisibility(View.GONE);
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
