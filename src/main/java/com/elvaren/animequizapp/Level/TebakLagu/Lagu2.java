/*
 * Runs one song-guessing level: it plays a bundled song and lets the user type a title, which is
 * checked against two accepted spellings. A one-element MediaPlayer array is shared by the play,
 * stop, help and answer handlers and by onDestroy, so any handler can swap in a fresh player and
 * the others see it. Hints come through the help dialog, either directly from its second button or
 * by finishing a rewarded video from Audience Network, Unity Ads or AdMob. Each network's reward
 * callback shows the same video clue and reveals a button to reopen it. A correct answer marks a
 * row in a local SQLite table, shows an Audience Network interstitial if one has loaded, and
 * offers a way back to the level list.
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
 * Activity for one song level. It is also the AdMob rewarded-video listener, so onRewarded below
 * grants the same hint as the Audience Network and Unity callbacks.
 */
@SuppressWarnings({"NullAnnotationGroup", "ALL"})
public class Lagu2 extends AppCompatActivity implements RewardedVideoAdListener {
    // bvideo and bbiasa start hidden and are made visible only after a hint has been earned or
    // opened through the help dialog. The stop button rebuilds the song player.
    Button cek, bantuan, bvideo,bbiasa,stop;
    EditText jawaban;
    // True while the song is playing. The play button toggles on it, and the stop, completion and
    // ad handlers reset it to false along with the play icon.
    private Boolean klik;
    // videoBantuan holds the video clue text for the Audience Network reward callback. The AdMob
    // and Unity callbacks read the same string resource directly.
    String videoBantuan,biasaBantuan,animeBantuan;
    Context mContext;
    ImageView lmulai;
    // Passed to UnityAds.initialize as its test-mode flag.
    private Boolean testMode = false;

    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private View bannerView;
    private RewardedVideoAd facebookReward;
    private UnityAdsListener unityAdsListener;
    // Holds the same one-element array as the player used by the click handlers, so onDestroy
    // releases whichever instance is current after the stop or ad handlers have replaced it.
    private MediaPlayer[] laguPlayer;


    @SuppressLint({"NewApi", "SetTextI18n"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lagu2);
        mContext = Lagu2.this;
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        stop = findViewById(R.id.berhenti);
        lmulai = findViewById(R.id.mulai_lagu);

        // Every typed letter is turned into upper case, which is why the answer check compares
        // only against upper-case spellings: "sankarea" typed in lower case arrives as "SANKAREA".
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        /////UNITY //////
        unityAdsListener = new UnityAdsListener();
        // Unity reports ad results to unityAdsListener, and onDestroy removes the same listener.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);
        videoBantuan = getString(R.string.lagu_video2);

        ////////FACEBOOK AD///////////
        AudienceNetworkAds.initialize(this);
        // A 50 dp Audience Network banner is created in code, placed in the layout container with
        // id unityBanner, then loaded.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        // Add the ad view to your activity layout
        adContainer.addView(adFacebook);
        // Request an ad
        adFacebook.loadAd();

        // This interstitial is loaded once here. It is shown only after a correct answer, and only
        // if isAdLoaded reports true at that moment.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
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

        // Audience Network rewarded video, tried first when the user asks for a video hint.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

        com.facebook.ads.RewardedVideoAdListener FacebookListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded video ad loaded
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }

            // Grants the hint. Besides showing the clue dialog, it reveals bvideo so the clue can
            // be reopened and hides the help button so another hint cannot be requested.
            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - the video has been played to the end.
                // The reward is the video clue dialog
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                // A new dialog is inflated for each reward, separate from the one onCreate builds
                // for the bvideo button.
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflatervideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));

                //code to set inflated xml to dialog
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);


                final TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView namakarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);


                // videoBantuan is filled from R.string.lagu_video2 before this listener is
                // attached, so this text matches what the other networks show.
                namakarakter.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }
        };
        facebookReward.setAdListener(FacebookListener);
        facebookReward.loadAd();

        /////////// ADMOB /////////////////
        bvideo.setVisibility(View.GONE);
        // Both clue buttons stay hidden until a reward or the help dialog's second button reveals
        // them.
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // adView is reassigned to the layout view with id baner, so the request below loads that
        // banner and onDestroy destroys that one.
        adView = findViewById(R.id.baner);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(adRequest);

        ///////INTERSTITIAL/////
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(Lagu2.this);
        // AdMob interstitial, loaded once here.
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        com.google.android.gms.ads.AdRequest interRqq = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(interRqq);


        //////////// ITEM REWARDED ////
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The activity itself receives AdMob rewarded events, and loadReward requests the ad.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        /////dialog Video
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        // This dialog and builderbiasa below are built once and reused by the bvideo, bbiasa and
        // plain-clue handlers, so reopening a clue inflates no new views.
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));

        //code to set inflated xml to dialog
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa;
        hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);


        // A final one-element array lets the anonymous handlers below replace the MediaPlayer,
        // since a captured local cannot be reassigned. laguPlayer shares the array for onDestroy.
        final MediaPlayer[] mediaPlayer = {MediaPlayer.create(this, R.raw.lagu2)};
        laguPlayer = mediaPlayer;
        klik = false;
        // This completion listener is set on every player instance.
        final MediaPlayer.OnCompletionListener selesai = new MediaPlayer.OnCompletionListener() {
            // Runs when the song reaches its end. The flag and icon go back to play, so the next
            // tap calls start again, which plays the song from the beginning after completion.
            @Override
            public void onCompletion(MediaPlayer mp) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            }
        };
        mediaPlayer[0].setOnCompletionListener(selesai);

        lmulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: on the first tap klik is false, so the icon turns to pause and start
                // runs; klik then flips to true, so the second tap pauses. The icon always shows
                // what the next tap will do.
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
            public void onClick(View v) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                // A stopped MediaPlayer cannot start again without prepare, so it is released and
                // a new one is created from the same raw resource. The listener must be attached
                // again because it belonged to the old instance. Pressing play afterwards starts
                // the song from the beginning.
                mediaPlayer[0].stop();
                mediaPlayer[0].release();
                mediaPlayer[0] = MediaPlayer.create(Lagu2.this, R.raw.lagu2);
                mediaPlayer[0].setOnCompletionListener(selesai);
            }
        });



        // Reopens the video clue earned earlier, reusing the dialog built above. The close
        // listener is set again on each tap but always dismisses the same dialog.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView namakarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);


                namakarakter.setText(getResources().getString(R.string.lagu_video2));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }
        });

        // Reopens the plain clue in the shared builderbiasa dialog.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView namaanime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                final TextView namakarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);


                namakarakter.setText(getResources().getString(R.string.lagu_biasa2));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();
            }
        });

        // Opens the help dialog, built anew on each tap, which offers either a video hint or the
        // plain clue.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Lagu2.this).create();
                LayoutInflater inflater = getLayoutInflater();
                final View h;
                h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                Button video_bantuan = (Button) h.findViewById(R.id.video_bantuan);
                Button beli_jawaban = (Button) h.findViewById(R.id.beli_jawaban);

                video_bantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Audience Network is tried first, then Unity Ads, then the AdMob rewarded
                        // video, and a toast is shown when none is ready.
                        if (!facebookReward.isAdLoaded()) {
                            // Uses Unity placement id "rewardedVideo". The song is stopped and a
                            // fresh player is made so it is silent while the ad runs. The flag and
                            // icon are reset to match, and the help dialog closes.
                            if (UnityAds.isReady("rewardedVideo")) {
                                UnityAds.show(Lagu2.this, "rewardedVideo");
                                mediaPlayer[0].stop();
                                mediaPlayer[0].release();
                                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                                mediaPlayer[0] = MediaPlayer.create(Lagu2.this, R.raw.lagu2);
                                mediaPlayer[0].setOnCompletionListener(selesai);
                                klik = false;
                                builder.dismiss();
                            } else if (rewardedVideoAd.isLoaded()) {
                                // Third choice: AdMob. The reward itself arrives later in
                                // onRewarded.
                                rewardedVideoAd.show();
                                mediaPlayer[0].stop();
                                mediaPlayer[0].release();
                                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                                mediaPlayer[0] = MediaPlayer.create(Lagu2.this, R.raw.lagu2);
                                mediaPlayer[0].setOnCompletionListener(selesai);
                                klik = false;
                                builder.dismiss();
                            } else {
                                // When no network has an ad ready, nothing else changes: the song
                                // keeps its state and the help dialog stays open.
                                Toast.makeText(Lagu2.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Audience Network path. The reward comes later through
                            // onRewardedVideoCompleted in FacebookListener.
                            facebookReward.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu2.this, R.raw.lagu2);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        }
                    }
                });

                // Gives the plain clue with no ad. bbiasa becomes visible so the clue can be
                // reopened, the clue dialog opens and the help dialog closes. Unlike the video
                // path, this leaves the help button visible.
                beli_jawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        final TextView namaanime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        final TextView namakarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);


                        namakarakter.setText(getResources().getString(R.string.lagu_biasa2));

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
                // The answer is read when the button is tapped. Surrounding spaces are
                // trimmed, so "SANKAREA " matches.
                final String jawab = jawaban.getText().toString().trim();
                // Built on every tap but shown only for a correct answer. It cannot be cancelled,
                // so Next is its only exit.
                AlertDialog dialog = new AlertDialog.Builder(Lagu2.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View dia = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(false);
                dialog.setView(dia);
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = (Button) dia.findViewById(R.id.next);

                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog and starts Alllevellagu afresh; CLEAR_TOP finishes this
                        // activity and the old list, so the back stack does not grow.
                        Intent intent = new Intent(Lagu2.this, Alllevellagu.class);
                        dialog.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // Custom-view toast shown for a wrong answer.
                View toastRootView = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));

                final Toast toast = new Toast(Lagu2.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(toastRootView);
                toast.setDuration(Toast.LENGTH_SHORT);

                View hampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));

                final Toast toasthampir = new Toast(Lagu2.this);
                toasthampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toasthampir.setView(hampir);
                toasthampir.setDuration(Toast.LENGTH_SHORT);

                // Case-sensitive match against two spellings. With the upper-case filter and trim,
                // " sankarea" passes, while "SAN KAREA" does not.
                if (jawab.equals("SANKREA") || jawab.equals("SANKAREA")) {
                    // The player is stopped but not recreated here; onDestroy later releases it.
                    mediaPlayer[0].stop();
                    // Records progress: the row with id '3' in table level1 gets status "true",
                    // and id and nama are also written as "3". update changes nothing if no such
                    // row exists; it does not insert one.
                    DBHelper2 dbHelper2 = new DBHelper2(Lagu2.this);
                    SQLiteDatabase db = dbHelper2.getWritableDatabase();
                    ContentValues contentvalues = new ContentValues();
                    contentvalues.put("id", "3");
                    contentvalues.put("nama", "3");
                    contentvalues.put("status", "true");
                    db.update("level1", contentvalues, "id='3'", null);
                    db.close();
                    // The interstitial is shown only if it has finished loading, but the answer
                    // dialog is shown either way.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    dialog.show();

                } else {
                    // Any non-matching text, including an empty answer, only shows the
                    // wrong-answer toast.
                    toast.show();
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The ad objects, the Unity listener and the player are released before super.onDestroy.
        // The Audience Network reward ad is also nulled, so its field is null after this point.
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
        if (unityAdsListener != null) {
            UnityAds.removeListener(unityAdsListener);
        }
        // Both the array and its slot are checked, since MediaPlayer.create returns null when the
        // player cannot be created.
        if (laguPlayer != null && laguPlayer[0] != null) {
            laguPlayer[0].release();
        }
        super.onDestroy();
    }

    ////ADMOB//////
    private void loadReward() {
        // Requests an AdMob rewarded ad with the reward_iklan unit id. It is only called from
        // onCreate, so one ad is requested per activity instance.
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    // AdMob reward: shows the video clue in a new dialog, reveals bvideo and hides the help
    // button, the same outcome as the other two networks.
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(Lagu2.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog buildervideo = new AlertDialog.Builder(Lagu2.this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));

        //code to set inflated xml to dialog
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);


        final TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
        final TextView namakarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);


        namakarakter.setText(getResources().getString(R.string.lagu_video2));

        tutup.setOnClickListener(new View.OnClickListener() {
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

    // Left empty, so a failed load just leaves isLoaded false. The help dialog then falls back to
    // its toast when the other networks are not ready either.
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    //////UNITY//////////////
    public class UnityAdsListener implements IUnityAdsListener {

        /**
         * UnityAdsListener is an inner class so its callbacks can reach the activity's views and
         * dialogs. This method is empty because readiness is polled with UnityAds.isReady when the
         * user taps the video button.
         */
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * The hint is granted only for a COMPLETED finish state, but for every placement id,
         * because that argument is not checked.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Lagu2.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog buildervideo = new AlertDialog.Builder(Lagu2.this).create();
            LayoutInflater inflatervideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));

            //code to set inflated xml to dialog
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            // Same grant as the other networks: bvideo is shown here, and bantuan is hidden below
            // before the dialog appears.
            bvideo.setVisibility(View.VISIBLE);

            final TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
            final TextView namakarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);


            namakarakter.setText(getResources().getString(R.string.lagu_video2));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            bantuan.setVisibility(View.GONE);

            // The dialog appears only while the activity is not finishing, so a finish reported
            // after the activity starts closing shows no dialog.
            if (!isFinishing())
                buildervideo.show();

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
