/*
 * Runs one song-guessing quiz screen: a bundled audio clip plays and pauses from one image button,
 * the user types a title, and a correct answer updates a SQLite row, may show an interstitial, and
 * opens a dialog that leads back to the level list. A help dialog offers two clues. One is a
 * rewarded video tried across three ad networks, and finishing it reveals the video clue. The
 * other opens the plain clue at once. The three reward callbacks (Unity listener, Facebook
 * listener, Google onRewarded) each build the same clue dialog, make the video-clue button visible
 * and hide the help button. The player lives in a one-element array shared by every listener and
 * onDestroy, so whichever player currently sits in slot 0 is the one that gets paused, replaced or
 * released.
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
 * Implementing the Google RewardedVideoAdListener lets the activity itself receive that network's
 * rewarded callbacks. Of these, only onRewarded does any work.
 */
public class Lagu29 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Only onUnityAdsFinish reacts. The ready, start and error callbacks are left empty, so Unity
     * failures make no change on screen.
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
            // A skipped or failed view returns here, so no clue is revealed and both bvideo and
            // bantuan keep their current visibility.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Lagu29.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Lagu29.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            View hvideo = null;
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A fresh clue layout is inflated for each reward, so this dialog is separate from the
            // reusable one built in onCreate.
            hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            // Making bvideo visible lets the user reopen the video clue later through its own
            // click handler without watching another ad. bantuan is hidden below so help cannot be
            // requested again.
            bvideo.setVisibility(View.VISIBLE);
            TextView namaAnime = (TextView)hvideo.findViewById(R.id.nama_anime);
            TextView namaKarakter = (TextView)hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button)hvideo.findViewById(R.id.tutup);
            namaKarakter.setText(getResources().getString(R.string.lagu_video29));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            bantuan.setVisibility(View.GONE);
            // The Unity callback can arrive after the activity has begun finishing, and showing a
            // dialog on a window that is going away would fail. The dialog is simply skipped then.
            if (!isFinishing())
            buildervideo.show();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private AdView adFacebook;
    private UnityAdsListener adsListener;
    /**
     * The same array object as the local mediaPlayer in onCreate. onDestroy therefore releases the
     * player currently in slot 0, including one recreated by the stop button or by the ad paths.
     */
    private MediaPlayer[] laguPlayer;

    @Override
    protected void onDestroy() {
        // The Audience Network and Google ads, the Unity listener and the player are released
        // before super.onDestroy() so they go along with the activity.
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
        if (adsListener != null) {
            UnityAds.removeListener(adsListener);
        }
        // MediaPlayer.create returns null when the resource cannot be prepared, so slot 0 is
        // checked before it is released.
        if (laguPlayer != null && laguPlayer[0] != null) {
            laguPlayer[0].release();
        }
        super.onDestroy();
    }

    /**
     * Lets the anonymous Facebook listener reach the activity, since inside that listener `this`
     * means the listener itself.
     */
    private Context mContext = this;
    Button cek, bbiasa;
    Button stop, bvideo, bantuan;
    ImageView lmulai;
    /**
     * True while the clip is playing. The play button toggles it, and the completion listener, the
     * stop button and the ad paths reset it to false so it matches the play icon.
     */
    private Boolean klik = false;
    /**
     * Only videoBantuan is assigned in the shown code, set in onCreate from lagu_video29. The
     * Facebook reward callback reads it.
     */
    String videoBantuan, animeBantuan, biasaBantuan;
    private View bannerView;
    EditText jawaban;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Passed to UnityAds.initialize. False asks for live ads rather than test ads.
     */
    private Boolean testMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lagu29);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        stop = findViewById(R.id.berhenti);
        lmulai = findViewById(R.id.mulai_lagu);

        jawaban.setFilters(new InputFilter[] {
                new InputFilter.AllCaps()
        });

        // Held as a one-element array because the anonymous listeners below must replace the
        // player after releasing it, and a captured local variable cannot be reassigned from
        // inside them.
        final MediaPlayer[] mediaPlayer;
        adsListener = new UnityAdsListener();
        // The listener is kept in a field so onDestroy can remove it from UnityAds again.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), adsListener, testMode);
        videoBantuan = getString(R.string.lagu_video29);

        AudienceNetworkAds.initialize(this);
        // The Facebook banner is created in code and added to the unityBanner container, then
        // loaded.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer = (LinearLayout) findViewById(R.id.unityBanner);
        bannerContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty. The ad is only loaded here and shown from the
        // answer check when isAdLoaded reports true.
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
        // Only onRewardedVideoCompleted acts. Load errors and closing the ad change nothing.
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

            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                // Builds the same clue dialog as the Unity and Google paths. Its text comes from
                // the cached videoBantuan, which holds the same lagu_video29 string.
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                View hvideo = null;
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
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

        // Both clue buttons start hidden. bvideo appears after a completed rewarded video, and
        // bbiasa appears after the beli_jawaban button in the help dialog is pressed.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        adView = findViewById(R.id.baner);
        AdRequest request = new  AdRequest.Builder().build();
        adView.loadAd(request);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest interRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interRequest);

        // The activity registers itself as the listener before loadReward requests the first ad,
        // so the reward callback reaches onRewarded.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();


        //Clue Video
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        //Clue Biasa
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final View hbiasa = layoutInflater.inflate(R.layout.dialog_clue_biasa, (ViewGroup)findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        mediaPlayer = new MediaPlayer[]{MediaPlayer.create(this, R.raw.lagu29)};
        laguPlayer = mediaPlayer;
        // Shared by every player this activity creates, so each replacement must have it attached
        // again. After completion the icon returns to play and klik to false, so the next tap
        // calls start, which replays a completed MediaPlayer from the beginning.
        final MediaPlayer.OnCompletionListener selesai = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            }
        };
        mediaPlayer[0].setOnCompletionListener(selesai);
        //Clue Musik
        lmulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: on the first tap klik is false, so playback starts, the pause icon
                // shows and klik becomes true. A second tap pauses playback, shows the play icon
                // and sets klik back to false.
                if (klik)
                {
                    lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                    mediaPlayer[0].pause();
                }
                else
                {
                    lmulai.setImageResource(R.drawable.ic_pause_black_24dp);
                    mediaPlayer[0].start();
                }
                klik = !klik;
            }
        });

        //Stop
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A stopped MediaPlayer cannot start again without being prepared. Releasing it
                // and creating a new one returns the clip to the start and makes it playable, and
                // the completion listener is attached again to the new object.
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                mediaPlayer[0].stop();
                mediaPlayer[0].release();
                mediaPlayer[0] = MediaPlayer.create(Lagu29.this, R.raw.lagu29);
                mediaPlayer[0].setOnCompletionListener(selesai);
            }
        });

        //Video
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Views are looked up on each tap, and the close listener is replaced each time,
                // so repeated taps do not stack listeners.
                TextView namaAnime = (TextView)hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView)hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button)hvideo.findViewById(R.id.tutup);
                namaKarakter.setText(getResources().getString(R.string.lagu_video29));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        //Clue Biasa
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaAnime = (TextView)hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView)hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button)hbiasa.findViewById(R.id.tutup);
                namaKarakter.setText(getResources().getString(R.string.lagu_biasa29));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
                // A new help dialog is inflated on each tap, and its two buttons are wired only
                // after it is shown.
                final AlertDialog builder = new AlertDialog.Builder(Lagu29.this).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                View h = null;
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                h = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup)findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();
                Button button = (Button) h.findViewById(R.id.video_bantuan);
                Button beliButton = (Button) h.findViewById(R.id.beli_jawaban);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tries Facebook's rewarded video first, then Unity's "rewardedVideo"
                        // placement, then Google's rewarded video, and otherwise only shows a
                        // toast. The help dialog closes only when an ad is actually shown.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            // The song is stopped and replaced with a fresh player so it does not
                            // sound over the ad and starts from the beginning afterwards. klik is
                            // reset so the state matches the play icon.
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu29.this, R.raw.lagu29);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Lagu29.this, "rewardedVideo");
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu29.this, R.raw.lagu29);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu29.this, R.raw.lagu29);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        } else {
                            Toast.makeText(Lagu29.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                beliButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reveals the plain clue straight away without an ad. bbiasa stays visible
                        // so the clue can be reopened later, and the help dialog is closed after
                        // the clue dialog opens.
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnime = (TextView)hbiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakter = (TextView)hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button)hbiasa.findViewById(R.id.tutup);
                        namaKarakter.setText(getResources().getString(R.string.lagu_biasa29));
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

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed text is compared with the accepted titles below. Because of the AllCaps
                // filter, letter case never decides the result.
                String jawab = jawaban.getText().toString().trim();
                // The success dialog cannot be cancelled, so its next button is the only way out
                // of it.
                final AlertDialog builder = new AlertDialog.Builder(Lagu29.this).create();
                LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
                View layout;
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                layout = inflater.inflate(R.layout.dialog_benar, (ViewGroup)findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(layout);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button next = layout.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent i = new Intent(Lagu29.this, Alllevellagu.class);
                        builder.dismiss();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });

                LayoutInflater inflater1 = getLayoutInflater();
                View layout1 = inflater1.inflate(R.layout.dialog_salah, (ViewGroup)findViewById(R.id.salah_root));
                // The custom toast from dialog_salah, centred vertically, is what the user sees
                // for a wrong answer.
                Toast toast = new Toast(Lagu29.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(layout1);
                toast.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflater2 = getLayoutInflater();
                View layout2 = inflater2.inflate(R.layout.dialog_hampir, (ViewGroup)findViewById(R.id.hampir_root));
                Toast toast1 = new Toast(Lagu29.this);
                toast1.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast1.setView(layout2);
                toast1.setDuration(Toast.LENGTH_SHORT);
                // Both accepted titles are uppercase because the AllCaps filter uppercases what
                // the user types. The input is trimmed, so leading or trailing spaces do not make
                // the answer fail.
                if (jawab.equals("KYOUKAI NO KANATA") || jawab.equals("BEYOND THE BOUNDARY"))
                {
                    // The song is stopped before the success dialog so it does not keep playing
                    // while the screen changes.
                    mediaPlayer[0].stop();
                    DBHelper2 dbHelper2 = new DBHelper2(Lagu29.this);
                    SQLiteDatabase db = dbHelper2.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    // Updates the level1 row whose id is '30', setting its status to "true". If no
                    // row matches, update changes nothing and no error is raised.
                    values.put("id", "30");
                    values.put("nama", "30");
                    values.put("status", "true");
                    db.update("level1", values, "id='30'", null);
                    db.close();
                    // The interstitial is shown only if one has loaded. The success dialog is
                    // shown either way, so a missing ad never blocks progress.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();
                }
                else
                {
                    toast.show();
                }
            }
        });
    }

    /**
     * Requests a Google rewarded video for the reward_iklan unit. It is called from onCreate.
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

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        View hvideo = null;
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView namaAnime = (TextView)hvideo.findViewById(R.id.nama_anime);
        TextView namaKarakter = (TextView)hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button)hvideo.findViewById(R.id.tutup);
        namaKarakter.setText(getResources().getString(R.string.lagu_video29));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo.dismiss();
            }
        });
        buildervideo.show();
    }

    /**
     * The remaining Google rewarded callbacks are empty, so load failures and closing the ad
     * change nothing on screen.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }
}
