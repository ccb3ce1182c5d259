/*
 * Runs one song-guessing round. A MediaPlayer kept in a one-element array plays the raw clip, and
 * every handler that stops or restarts it swaps that array slot, so later clicks and onDestroy
 * reach the current instance. The answer check compares the trimmed, upper-cased input with fixed
 * strings. On a match it writes status 'true' to a level1 row through DBHelper2 and shows a dialog
 * that returns to Alllevellagu. Clues come through a help dialog, either from a rewarded ad on
 * whichever network is ready, whose completion callback reveals the video clue button and hides
 * help, or straight to the plain clue.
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
 * Quiz screen for song 19. The user plays the clip, types the title and checks it. A correct title
 * marks row id '20' of table level1 as done. A rewarded ad from Facebook, Unity or AdMob reveals
 * the video clue. A plain clue is also offered through the help dialog.
 */
public class Lagu19 extends AppCompatActivity implements
        RewardedVideoAdListener {
    /**
     * Views bound in onCreate. bvideo and bbiasa start hidden; bvideo appears only after a reward
     * callback, and bbiasa only after the buy button in the help dialog.
     */
    Button cek, bantuan, bvideo, bbiasa, stop;
    EditText jawaban;
    ImageView lmulai;
    /**
     * videoBantuan is read from lagu_video19 in onCreate and shown by the Facebook reward dialog,
     * which cannot reach the onCreate locals.
     */
    String videoBantuan, biasaBantuan, animeBantuan;
    /**
     * True while the clip is playing. It drives the play/pause toggle and is reset to false on
     * completion, on stop and whenever a rewarded ad replaces the player.
     */
    private Boolean klik = false;
    /**
     * Passed as the test flag to UnityAds.initialize.
     */
    private Boolean testMode = false;
    private com.google.android.gms.ads.AdView adView;

    // Reward Video
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.facebook.ads.RewardedVideoAd facebookReward;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private InterstitialAd facebookInters;
    /**
     * Lets the anonymous ad listeners reach the activity, where this would refer to the listener
     * itself.
     */
    private Context mContext = this;
    private View bannerView;
    private AdView adFacebook;
    /**
     * Kept in a field so onDestroy can unregister the same instance that initialize registered.
     */
    private UnityAdsListener listener;
    /**
     * Aliases the onCreate array, so onDestroy releases whichever player the handlers last put
     * into slot 0.
     */
    private MediaPlayer[] laguPlayer;

    /**
     * Frees each ad object and the current clip before super.onDestroy. Removing the Unity
     * listener stops finish callbacks from reaching this screen after it has gone.
     */
    @Override
    protected void onDestroy() {
        if(adFacebook != null) {
            adFacebook.destroy();
        }
        if(facebookInters != null) {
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
        // MediaPlayer.create returns null when it cannot prepare the clip, so slot 0 is checked
        // before release.
        if (laguPlayer != null && laguPlayer[0] != null) {
            laguPlayer[0].release();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.lagu19);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        stop = findViewById(R.id.berhenti);
        lmulai = findViewById(R.id.mulai_lagu);

        // Typed text is forced to upper case, so the exact checks below only list upper-case
        // answers. Spaces are trimmed, so "SAEKANO " with a trailing space is treated as
        // correct.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        // Unity results arrive in UnityAdsListener.onUnityAdsFinish, which reveals the video clue
        // when a placement completes.
        listener = new UnityAdsListener();
        UnityAds.initialize(this,getResources().getString(R.string.gameId), listener, testMode);

        // Iklan Facebook
        videoBantuan = getString(R.string.lagu_video19);
        // The Audience Network SDK is initialized before the Facebook banner, interstitial and
        // rewarded objects below are created.
        AudienceNetworkAds.initialize(this);
        // The Facebook banner is added to the unityBanner container and loaded at once.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer = (LinearLayout) findViewById(R.id.unityBanner);
        bannerContainer.addView(adFacebook);
        adFacebook.loadAd();

        // Interstitial Facebook
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty. The ad is shown only from the answer check, and
        // only if isAdLoaded is true at that moment.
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

        // Reward Facebook
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Only onRewardedVideoCompleted acts. It reveals the video clue button, hides help and
        // shows the clue in a dialog built on each call.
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
                bvideo.setVisibility(View.VISIBLE);
                // Hiding help means no further ad can be requested from this screen once a clue is
                // earned; the clue then stays reachable through bvideo.
                bantuan.setVisibility(View.GONE);

                final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View HView = inflater.inflate(R.layout.dialog_clue_video,
                        (ViewGroup) findViewById(R.id.video_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(HView);

                TextView anime = (TextView) HView.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) HView.findViewById(R.id.nama_karakter);
                Button tutup = (Button) HView.findViewById(R.id.tutup);

                // Only the karakter field is filled. nama_anime keeps whatever the layout gives
                // it.
                karakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        });

        facebookReward.loadAd();


        // Both clue buttons start hidden and become visible only through the reward callbacks or
        // the buy button.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //Iklan Admob
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        adView = findViewById(R.id.baner);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest request1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(request1);

        // This activity is the AdMob listener, so a completed reward arrives in onRewarded.
        // loadReward is called once here.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // Built once and reused by the bvideo button, so repeated taps reopen the same dialog
        // instead of inflating a new one.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video,
                (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Shared by the bbiasa button and the buy button in the help dialog. Both fill it with
        // lagu_biasa19 and show it.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa,
                (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // A one-element array lets the anonymous listeners replace the player while the variable
        // itself stays final.
        final MediaPlayer[] mediaPlayer = {MediaPlayer.create(this, R.raw.lagu19)};
        laguPlayer = mediaPlayer;
        // Resets the icon and klik when the clip ends. Each newly created player must get this
        // listener again, otherwise a finished clip would leave the pause icon and klik true.
        final MediaPlayer.OnCompletionListener selesai = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            }
        };
        mediaPlayer[0].setOnCompletionListener(selesai);

        // Toggles on klik. From the start, klik is false, so the first tap shows the pause icon,
        // starts the clip and sets klik true; a second tap pauses and sets it back to false.
        lmulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // After stop a MediaPlayer must be prepared again before start, so a fresh player is
        // created from the raw clip. The next play tap then starts from the beginning.
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                mediaPlayer[0].stop();
                mediaPlayer[0].release();
                mediaPlayer[0] = MediaPlayer.create(Lagu19.this, R.raw.lagu19);
                mediaPlayer[0].setOnCompletionListener(selesai);
            }
        });

        // Reopens the prebuilt video clue dialog. The text and close listener are set again on
        // each tap, which gives the same result every time.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                karakter.setText(getResources().getString(R.string.lagu_video19));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }
        });

        // Same pattern for the plain clue, using the shared builderbiasa dialog and lagu_biasa19.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                karakter.setText(getResources().getString(R.string.lagu_biasa19));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();
            }
        });

        // Builds a new help dialog on each tap. Its button listeners are attached after show,
        // which works because clicks are handled later on the main thread.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(Lagu19.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View HView = inflater.inflate(R.layout.dialog_bantuan,
                        (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(HView);

                builder.show();

                Button video = (Button) HView.findViewById(R.id.video_bantuan);
                Button beli = (Button) HView.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Facebook is tried first, then Unity, then AdMob. The help dialog
                        // closes only when an ad is actually shown. In each case the clip is
                        // stopped and replaced, so the song does not play under the ad and can
                        // restart later.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu19.this, R.raw.lagu19);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Lagu19.this, "rewardedVideo");
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu19.this, R.raw.lagu19);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu19.this, R.raw.lagu19);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        } else {
                            // When no network has an ad ready, the help dialog stays open so
                            // the user can try again.
                            Toast.makeText(Lagu19.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Reveals the plain clue without any ad. It makes bbiasa visible for later
                // reopening, shows the shared clue dialog and closes help.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                        karakter.setText(getResources().getString(R.string.lagu_biasa19));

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

        // Builds the result dialog and the wrong-answer toast on every tap, then shows one of them
        // depending on the answer.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is already upper-cased by the AllCaps filter, so trim leaves only the
                // characters to compare.
                String jawab = jawaban.getText().toString().trim();

                final AlertDialog dialog = new AlertDialog.Builder(Lagu19.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View layout = inflater.inflate(R.layout.dialog_benar,
                        (ViewGroup) findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so the next button is the only way out of the correct-answer
                // dialog.
                dialog.setCancelable(false);
                dialog.setView(layout);
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = (Button) layout.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this screen and the old list, so the back stack does not grow.
                        Intent intent = new Intent(Lagu19.this, Alllevellagu.class);
                        dialog.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
                /* TOAST SALAH */
                LayoutInflater inflaterSalah = getLayoutInflater();
                // A custom-view toast centred vertically, shown when the answer matches none of
                // the accepted strings.
                View layoutSalah = inflaterSalah.inflate(R.layout.dialog_salah,
                        (ViewGroup) findViewById(R.id.salah_root));

                final Toast toast = new Toast(Lagu19.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(layoutSalah);
                toast.setDuration(Toast.LENGTH_SHORT);

                /* TOAST HAMPIR */
                LayoutInflater inflaterHampir = getLayoutInflater();
                View layoutHampir = inflaterHampir.inflate(R.layout.dialog_hampir,
                        (ViewGroup) findViewById(R.id.hampir_root));

                final Toast hampir = new Toast(Lagu19.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(layoutHampir);
                hampir.setDuration(Toast.LENGTH_SHORT);

                // Matching is exact after trim. "SAEKANO" passes, and so does "SAEKANO: HOW TO
                // RAISE A BORING GIRLFRIEND" in the next branch, but "SAEKANO!" matches nothing
                // and shows the wrong-answer toast.
                if (jawab.equals("SAEKANO")) {
                    // Stopped without release, so slot 0 keeps a stopped player that onDestroy
                    // releases.
                    mediaPlayer[0].stop();
                    // update only changes an existing row. If no row has id '20', nothing is
                    // written and the dialog still shows.
                    DBHelper2 mydb = new DBHelper2(Lagu19.this);
                    SQLiteDatabase db = mydb.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put("id", "20");
                    cv.put("nama", "20");
                    cv.put("status", "true");
                    db.update("level1", cv, "id='20'", null);
                    db.close();
                    // The Facebook interstitial appears over the result dialog only when it has
                    // finished loading; otherwise it is skipped.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    dialog.show();
                } else if (jawab.equals("SAENAI HEROINE NO SODATEKATA") || jawab.equals("SAEKANO: HOW TO RAISE A BORING GIRLFRIEND") ||
                        jawab.equals("SAEKANO: HOW TO RAISE A BORING GIRLFRIEND?")) {
                    // The accepted alternative titles take the same steps as the first branch:
                    // stop the clip, mark row '20' done, maybe show the interstitial, then open
                    // the result dialog.
                    mediaPlayer[0].stop();
                    DBHelper2 mydb = new DBHelper2(Lagu19.this);
                    SQLiteDatabase db = mydb.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put("id", "20");
                    cv.put("nama", "20");
                    cv.put("status", "true");
                    db.update("level1", cv, "id='20'", null);
                    db.close();
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    dialog.show();
                } else {
                    toast.show();
                }
            }
        });
    }

    /**
     * Requests an AdMob rewarded video for the reward_iklan unit. isLoaded in the help dialog is
     * true only after this load has succeeded.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    /**
     * AdMob reward callback. It mirrors the Facebook path, revealing bvideo, hiding help and
     * showing the clue in a dialog inflated on each call, because the onCreate dialog is local
     * there.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video,
                (ViewGroup) findViewById(R.id.video_root));
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        TextView anime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);

        karakter.setText(getResources().getString(R.string.lagu_video19));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo.dismiss();
            }
        });

        buildervideo.show();
    }

    /**
     * The remaining AdMob listener callbacks are empty, so a failed load leaves the help dialog
     * falling through to the next network or the toast.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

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
     * An inner, non-static class, so its callbacks can reach the activity's views and dialogs.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * Any finish state other than COMPLETED, such as a skipped or failed ad, returns without a
         * reward. The placement id s is not checked.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Lagu19.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Lagu19.this).create();
            LayoutInflater inflater = getLayoutInflater();
            final View hvideo = inflater.inflate(R.layout.dialog_clue_video,
                    (ViewGroup) findViewById(R.id.video_root));
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView anime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            final Button tutup = (Button) hvideo.findViewById(R.id.tutup);

            karakter.setText(getResources().getString(R.string.lagu_video19));
            // Showing a dialog on a finishing activity throws, and a Unity callback can arrive
            // after the user has left, so show is skipped in that case.
            if (!isFinishing()) {
                buildervideo.show();
            }
            // Attached after show. A close tap is still handled, because clicks are processed
            // later on the main thread.
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
