/*
 * Runs one song-guessing level: it plays a bundled track, takes a typed answer and checks it
 * against a fixed set of accepted titles. onCreate builds everything: ad objects from three
 * networks, two reusable clue dialogs, the player controls and the click handlers. The help dialog
 * lets the user earn the video clue through a rewarded ad. Facebook, Unity and Google each have
 * their own reward callback, and every one of them shows the same clue, reveals the clue button
 * and hides the help button. A correct answer writes the level's status to SQLite and leads back
 * to the level list. onDestroy releases whatever player the shared array holds at that moment.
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
 * Serves as Google's rewarded-video listener itself, so onRewarded below is where a finished
 * Google ad pays out. Facebook and Unity rewards arrive through their own listener objects.
 */
public class Lagu4 extends AppCompatActivity implements RewardedVideoAdListener {
    ImageView lmulai;
    EditText jawaban;
    Button bbiasa, stop, bvideo, bantuan, cek;
    /**
     * Of these three, only videoBantuan is assigned in onCreate. It holds the text that the
     * Facebook reward callback puts in the clue dialog.
     */
    String animeBantuan, videoBantuan, biasaBantuan;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private AdView adFacebook;
    /**
     * Kept as a field so code inside anonymous listeners can reach the activity as a Context,
     * where a bare this would mean the listener.
     */
    private Context mContext = this;

    private View bannerView;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode = false;
    /**
     * Tracks whether the song is playing and drives the play/pause toggle. Every path that stops
     * or finishes the song resets it to false so the next tap starts playback.
     */
    private Boolean klik = false;
    private UnityAdsListener listener;
    /**
     * Points at the same one-element array that onCreate's handlers use. When a handler swaps in a
     * new player, onDestroy still sees it and releases that one.
     */
    private MediaPlayer[] laguPlayer;

    /**
     * Releases the Facebook and Google ad objects, the Unity listener and the player before the
     * activity goes.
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

    /**
     * Sets up the layout, ads, dialogs and player, then attaches every handler. Nothing runs until
     * the user taps. The handlers share the player array, klik and the two prebuilt clue dialogs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lagu4);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        stop = findViewById(R.id.berhenti);
        lmulai = findViewById(R.id.mulai_lagu);
        // Upper-cases text as it is typed. Because of this, the answer check only has to compare
        // against upper-case titles.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        listener = new UnityAdsListener();

        // Unity reports finished ads to listener, whose onUnityAdsFinish grants the video clue.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);
        videoBantuan = getString(R.string.lagu_video4);

        AudienceNetworkAds.initialize(this);
        // The Facebook banner is added to the layout's container and loads on its own. No callback
        // is attached.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback here is empty. Whether the interstitial appears is decided only by
        // isAdLoaded when a correct answer is submitted.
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

        // The reward for this ad comes only through onRewardedVideoCompleted below. The other
        // callbacks do nothing.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

        com.facebook.ads.RewardedVideoAdListener videoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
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

            // Builds a fresh clue dialog each time it fires. It also shows bvideo and hides
            // bantuan, so after one watched ad the clue can be reopened from bvideo without
            // watching again.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog build = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                build.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
                build.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                build.setCancelable(true);
                build.setView(h);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView anime = h.findViewById(R.id.nama_anime);
                TextView karakter = h.findViewById(R.id.nama_karakter);
                Button t = h.findViewById(R.id.tutup);
                karakter.setText(videoBantuan);
                t.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        build.dismiss();
                    }
                });
                build.show();
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        };

        facebookReward.setAdListener(videoAdListener);
        facebookReward.loadAd();

        // Both clue buttons start hidden. bvideo appears after a reward callback and bbiasa after
        // the buy button in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);

        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        // The listener is set before loadReward, so the load result and the reward reach this
        // activity's callbacks.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        loadReward();

        // Built once and reused by bvideo's handler. Each tap only sets the text and shows the
        // dialog again, instead of inflating a new view.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);
        // Kept in a one-element array because anonymous listeners can capture only effectively
        // final locals. The array stays fixed while its slot is replaced by the stop and ad
        // handlers.
        final MediaPlayer[] mediaPlayer = {MediaPlayer.create(this, R.raw.lagu4)};

        laguPlayer = mediaPlayer;
        // A single listener instance. It must be attached again to every new MediaPlayer created
        // in place of the old one, as the stop and tonton handlers do.
        final MediaPlayer.OnCompletionListener selesai = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            }
        };
        mediaPlayer[0].setOnCompletionListener(selesai);

        // A toggle. For example, the first tap sees klik false, so it starts playback, shows the
        // pause icon and sets klik to true. The second tap pauses and flips klik back.
        lmulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // A stopped MediaPlayer cannot simply be started again. So the old one is released and a
        // fresh one created from the raw resource, which then starts from the beginning on the
        // next play tap.
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                mediaPlayer[0].stop();
                mediaPlayer[0].release();
                mediaPlayer[0] = MediaPlayer.create(Lagu4.this, R.raw.lagu4);
                mediaPlayer[0].setOnCompletionListener(selesai);
            }
        });

        // Reuses the prebuilt video dialog. The text comes from the same lagu_video4 resource that
        // the reward callbacks use.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TextView anime = hvideo.findViewById(R.id.nama_anime);
                TextView karakter = hvideo.findViewById(R.id.nama_karakter);
                Button t = hvideo.findViewById(R.id.tutup);
                karakter.setText(getResources().getString(R.string.lagu_video4));
                t.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();

            }
        });

        // Opens the plain clue with lagu_biasa4 text in the reused builderbiasa dialog.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TextView anime = hbiasa.findViewById(R.id.nama_anime);
                TextView karakter = hbiasa.findViewById(R.id.nama_karakter);
                Button t = hbiasa.findViewById(R.id.tutup);
                karakter.setText(getResources().getString(R.string.lagu_biasa4));
                t.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // A new help dialog is inflated on each tap. Its two buttons are wired after show(), using
        // views found in that dialog's own layout.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(Lagu4.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_bantuan, findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                Button tonton = h.findViewById(R.id.video_bantuan);
                Button beli = h.findViewById(R.id.beli_jawaban);

                tonton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Facebook is tried first, then Unity's "rewardedVideo" placement, then
                        // Google's rewarded video. The song is stopped and the player replaced
                        // before the ad plays so audio does not overlap, and the reward arrives
                        // later in that network's listener.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu4.this, R.raw.lagu4);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Lagu4.this, "rewardedVideo");
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu4.this, R.raw.lagu4);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu4.this, R.raw.lagu4);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        } else {
                            // No network has an ad ready; the help dialog stays open so the
                            // user can try again.
                            Toast.makeText(Lagu4.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

                // Reveals bbiasa for later use, fills and shows the plain clue dialog, then closes
                // the help dialog.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        bbiasa.setVisibility(View.VISIBLE);
                        TextView anime = hbiasa.findViewById(R.id.nama_anime);
                        TextView karakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button t = hbiasa.findViewById(R.id.tutup);
                        karakter.setText(getResources().getString(R.string.lagu_biasa4));
                        t.setOnClickListener(new View.OnClickListener() {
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
                // Compared exactly against fixed titles. Case is already handled by the filter and
                // leading or trailing spaces are trimmed, but other punctuation makes the answer
                // count as wrong.
                final String answer = jawaban.getText().toString().trim();

                // Built on every check, but shown only for a correct answer. It cannot be
                // cancelled, so the next button is the only way out.
                final AlertDialog build1 = new AlertDialog.Builder(Lagu4.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                build1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_benar, findViewById(R.id.benar_root));
                build1.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                build1.setCancelable(false);
                build1.setView(h);
                build1.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button next = h.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Goes back to the level list. With FLAG_ACTIVITY_CLEAR_TOP, if that
                        // activity is already in the back stack, the activities above it, this one
                        // included, are finished instead of stacking another copy.
                        Intent intent = new Intent(Lagu4.this, Alllevellagu.class);
                        build1.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // The wrong-answer feedback is a centred custom-view toast. Only this one is shown
                // on a miss.
                View x = getLayoutInflater().inflate(R.layout.dialog_salah, findViewById(R.id.salah_root));
                Toast toast = new Toast(Lagu4.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(x);
                toast.setDuration(Toast.LENGTH_SHORT);

                View m = getLayoutInflater().inflate(R.layout.dialog_hampir, findViewById(R.id.hampir_root));
                Toast toast1 = new Toast(Lagu4.this);
                toast1.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast1.setView(m);
                toast1.setDuration(Toast.LENGTH_SHORT);

                // There are eight accepted spellings. For example, typing "umaru chan " becomes
                // "UMARU CHAN " through the filter and "UMARU CHAN" after trim, which matches the
                // last option. "UMARU  CHAN" with two spaces matches none and shows the
                // wrong-answer toast.
                if (answer.equals("HIMOUTO! UMARU-CHAN") || answer.equals("HIMOUTO UMARU-CHAN") || answer.equals("HIMOUTO UMARU CHAN") || answer.equals("MY TWO FACED LITTLE SISTER") || answer.equals("MY TWO-FACED LITTLE SISTER") || answer.equals("UMARU-CHAN") || answer.equals("HIMOUTO! UMARU CHAN") || answer.equals("UMARU CHAN")) {
                    // Stops the song so it does not play over the interstitial or the result
                    // dialog.
                    mediaPlayer[0].stop();
                    // Opens a writable database for one update and closes it straight after.
                    final SQLiteDatabase sqLiteDatabase = new DBHelper2(Lagu4.this).getWritableDatabase();
                    ContentValues baru = new ContentValues();
                    baru.put("id", "5");
                    baru.put("nama", "5");
                    baru.put("status", "true");
                    // Only updates the row whose id is 5 in level1, setting its status to "true".
                    // If that row does not exist, update changes nothing and inserts nothing.
                    sqLiteDatabase.update("level1", baru, "id='5'", null);
                    sqLiteDatabase.close();
                    // The Facebook interstitial is shown only if it has already loaded. The result
                    // dialog is shown either way.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    build1.show();
                } else {
                    toast.show();
                }
            }
        });
    }

    /**
     * Requests one Google rewarded ad for the reward_iklan unit. Its outcome goes to the listener
     * methods of this activity, which do nothing until onRewarded.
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
     * Google's reward callback. It shows the video clue in a newly inflated dialog and swaps the
     * help button for the clue button, the same as the Facebook path.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(Lagu4.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(Lagu4.this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View h = layoutInflater.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(h);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView anime = h.findViewById(R.id.nama_anime);
        TextView karakter = h.findViewById(R.id.nama_karakter);
        Button t = h.findViewById(R.id.tutup);
        karakter.setText(getResources().getString(R.string.lagu_video4));
        t.setOnClickListener(new View.OnClickListener() {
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

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Inner class so its callbacks can use the activity's views and dialogs. onCreate creates one
     * instance, and onDestroy unregisters that instance from UnityAds.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * Reacts to any placement that finishes. Only a COMPLETED finish grants the clue, so a
         * skipped or failed ad returns without changing the buttons.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Lagu4.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Lagu4.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View h = layoutInflater.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(h);
            bvideo.setVisibility(View.VISIBLE);

            TextView anime = h.findViewById(R.id.nama_anime);
            TextView karakter = h.findViewById(R.id.nama_karakter);
            Button t = h.findViewById(R.id.tutup);
            karakter.setText(getResources().getString(R.string.lagu_video4));
            t.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            bantuan.setVisibility(View.GONE);
            // The ad may end after the activity has begun finishing. In that case the dialog is
            // not shown, but the button changes above still apply.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
