/*
 * An activity for one song-guessing level: it plays a bundled audio clip with play, pause and stop
 * controls, then checks a typed answer against a fixed set of accepted titles. On a correct answer
 * it marks a row in a local SQLite table and offers a dialog that leads back to the level list. A
 * help dialog offers either an immediate text hint or a rewarded ad, tried as Facebook, then
 * Unity, then AdMob. Whichever ad reports a finished view shows the video hint and reveals a
 * button that reopens it. The one MediaPlayer lives in a one-element array shared by the listeners
 * and onDestroy, and klik tracks whether the play button last started or paused it.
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
 * Implementing the AdMob RewardedVideoAdListener routes AdMob reward events straight to this
 * activity, so onRewarded below handles the AdMob branch of the help dialog.
 */
public class Lagu8 extends AppCompatActivity implements RewardedVideoAdListener {
    Button bbiasa, bvideo, cek, stop;
    Button bantuan;
    EditText jawaban;
    String biasaBantuan, videoBantuan, animeBantuan;
    private Context mContext;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private com.google.android.gms.ads.AdView adView;
    private View bannerView;
    private Boolean testMode;
    /**
     * Mirrors the play button state: true after a tap that started playback. It is reset to false
     * on completion, on stop and before any rewarded ad, so the next tap always starts playback.
     */
    private Boolean klik;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    ImageView lmulai;
    /**
     * Kept as a field so that the same instance passed to UnityAds.initialize can be removed again
     * in onDestroy.
     */
    private UnityAdsListener unityAdsListener;
    /**
     * Refers to the same array as the local mediaPlayer in onCreate, so onDestroy releases
     * whatever player currently sits in slot 0, even after listeners have replaced it.
     */
    private MediaPlayer[] laguPlayer;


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
        if (unityAdsListener != null) {
            UnityAds.removeListener(unityAdsListener);
        }
        // laguPlayer is assigned late in onCreate, so it can still be null here. Only slot 0
        // exists, so checking it covers the current player.
        if (laguPlayer != null && laguPlayer[0] != null) {
            laguPlayer[0].release();
        }
        super.onDestroy();
    }

    /**
     * Receives Unity rewarded-placement results. Only onUnityAdsFinish acts; the ready, start and
     * error callbacks are left empty, so a Unity error just means no hint is granted.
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
            // Skipped or errored views return here, so the hint and the hidden help button are
            // granted only for a fully watched ad.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Lagu8.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Lagu8.this).create();
            LayoutInflater objLayoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View dialogView = objLayoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(dialogView);
            // Revealing bvideo lets the player reopen the hint later through the prebuilt dialog.
            // Hiding bantuan prevents requesting help again on this screen.
            bvideo.setVisibility(View.VISIBLE);
            TextView namaAnime = dialogView.findViewById(R.id.nama_anime);
            TextView namaKarakter = dialogView.findViewById(R.id.nama_karakter);
            Button ok = dialogView.findViewById(R.id.tutup);
            namaKarakter.setText(getResources().getString(R.string.lagu_video8));
            ok.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            bantuan.setVisibility(View.GONE);
            // The Unity callback arrives asynchronously. Showing a dialog for an activity that is
            // finishing would fail, so the dialog is skipped in that case.
            if (!isFinishing()){
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passed to UnityAds.initialize as its test-mode flag.
        testMode = false;
        klik = false;
        mContext = this;

        setContentView(R.layout.lagu8);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        stop = findViewById(R.id.berhenti);
        lmulai = findViewById(R.id.mulai_lagu);

        // Every typed letter is uppercased, so the exact comparisons in the answer check only need
        // uppercase literals. Surrounding spaces are trimmed, but inner spacing and punctuation
        // must still match exactly.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        unityAdsListener = new UnityAdsListener();
        // The listener registered here is what receives the outcome of the "rewardedVideo"
        // placement shown from the help dialog.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

        // Cached for the Facebook reward dialog. The other reward paths read the same string
        // resource directly.
        videoBantuan = getString(R.string.lagu_video8);

        AudienceNetworkAds.initialize(this);

        LinearLayout adContainer = findViewById(R.id.unityBanner);
        // The Facebook banner is placed into the container with id unityBanner and loaded
        // immediately.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty. The ad is only shown from the answer check, and
        // only when isAdLoaded reports true at that moment.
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

        // Facebook rewarded ad. Its reward arrives in onRewardedVideoCompleted below, which builds
        // a fresh hint dialog each time.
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

            // Grants the same outcome as the Unity and AdMob paths: a success toast, a video-hint
            // dialog, bvideo shown and bantuan hidden.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater objLayoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View dialogView = objLayoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(dialogView);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaAnime = dialogView.findViewById(R.id.nama_anime);
                TextView namaKarakter = dialogView.findViewById(R.id.nama_karakter);
                Button ok = dialogView.findViewById(R.id.tutup);
                namaKarakter.setText(videoBantuan);
                ok.setOnClickListener(new View.OnClickListener() {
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

        // Both hint buttons start hidden. bvideo is revealed only by a completed rewarded ad, and
        // bbiasa only by the beli button in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // Initializes AdMob with the app id from resources before the banner, interstitial and
        // rewarded requests below.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        //untuk baner Iklan
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest requestInterstitial = new AdRequest.Builder().build();
        interstitialAd.loadAd(requestInterstitial);

        // The AdMob rewarded instance reports to this activity, and loadReward issues one load
        // request during onCreate.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();


        // Built once and reused by the bvideo button. builderbiasa below is likewise shared by the
        // bbiasa button and the beli option.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater objLayoutvbantuan = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = objLayoutvbantuan.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));

        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        View hbiasa = objLayoutvbantuan.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // A one-element array lets the anonymous listeners, which can only capture effectively
        // final locals, swap a new MediaPlayer into slot 0.
        final MediaPlayer mediaPlayer[] = {MediaPlayer.create(this, R.raw.lagu8)};

        laguPlayer = mediaPlayer;
        // Resets the icon and klik when the clip ends. A listener belongs to one player instance,
        // so it is re-attached every time slot 0 is replaced.
        final MediaPlayer.OnCompletionListener selesai = new MediaPlayer.OnCompletionListener() {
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
                // Example: with klik false, a tap starts playback, shows the pause icon and sets
                // klik to true. The next tap pauses, shows the play icon and sets klik back to
                // false. Pause keeps the position, so the following start resumes there.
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
                // A stopped MediaPlayer cannot simply be started again, so it is released and
                // replaced by a fresh one from the raw resource. The next play therefore begins at
                // the start of the clip.
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                mediaPlayer[0].stop();
                mediaPlayer[0].release();
                mediaPlayer[0] = MediaPlayer.create(Lagu8.this, R.raw.lagu8);
                mediaPlayer[0].setOnCompletionListener(selesai);
            }
        });

        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The views are looked up again from the prebuilt hvideo on each tap, and setting
                // the ok listener replaces the previous one rather than stacking listeners.
                TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button ok = (Button) hvideo.findViewById(R.id.tutup);

                namaKarakter.setText(getResources().getString(R.string.lagu_video8));

                ok.setOnClickListener(new View.OnClickListener() {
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
                                          // Same pattern as bvideo, but it uses the text-hint
                                          // dialog and the lagu_biasa8 string.
                                          TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                                          TextView namaKarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                                          Button ok = (Button) hbiasa.findViewById(R.id.tutup);

                                          namaKarakter.setText(getResources().getString(R.string.lagu_biasa8));

                                          ok.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                                  builderbiasa.dismiss();
                                              }
                                          });
                                          builderbiasa.show();
                                      }
                                  }


        );
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The help dialog is rebuilt on every tap, so its two buttons get fresh listeners
                // bound to this particular builder.
                final AlertDialog builder = new AlertDialog.Builder(Lagu8.this).create();
                LayoutInflater objLayoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hbantuan = objLayoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hbantuan);
                builder.show();
                Button video = (Button) hbantuan.findViewById(R.id.video_bantuan);
                Button beli = (Button) hbantuan.findViewById(R.id.beli_jawaban);
                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The Facebook rewarded ad is tried first, the Unity "rewardedVideo"
                        // placement second and the AdMob rewarded ad third. If none is ready, the
                        // help dialog stays open and only a toast is shown.
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            // In each ad branch the clip is stopped and replaced with a fresh
                            // player, so the song does not play over the ad. klik is cleared and
                            // the icon reset so the controls match the new, unstarted player.
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu8.this, R.raw.lagu8);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        } else if(UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Lagu8.this, "rewardedVideo");
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu8.this, R.raw.lagu8);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        }else if(rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu8.this, R.raw.lagu8);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        }else {
                            Toast.makeText(Lagu8.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Choosing beli reveals bbiasa permanently and shows the text hint at once
                        // through the shared builderbiasa dialog.
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button ok = (Button) hbiasa.findViewById(R.id.tutup);

                        namaKarakter.setText(getResources().getString(R.string.lagu_biasa8));

                        ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();

                        // The help dialog is closed only after the hint dialog has been shown.
                        builder.dismiss();
                    }
                });
            }
        });

        cek.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Trimming combined with the AllCaps filter means leading or trailing spaces never
                // cause a mismatch, but a double space inside the title still does.
                final String isianjawaban = jawaban.getText().toString().trim();


                // Not cancelable, so the next button is the only way out of the success dialog.
                final AlertDialog dialog = new AlertDialog.Builder(Lagu8.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hdialog = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(false);
                dialog.setView(hdialog);
                dialog.getWindow().getAttributes().gravity =
                        Gravity.CENTER;

                Button next = hdialog.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // FLAG_ACTIVITY_CLEAR_TOP means that if the level list is already on the
                        // back stack, the activities above it, including this one, are finished
                        // and the list is brought forward.
                        Intent i = new Intent(Lagu8.this, Alllevellagu.class);
                        dialog.dismiss();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });

                // The wrong-answer feedback is a toast with a custom view, centered vertically. It
                // is rebuilt on each check.
                View view_salah = getLayoutInflater().inflate(R.layout.dialog_salah,
                        (ViewGroup) findViewById(R.id.salah_root));
                final Toast toast = new Toast(Lagu8.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(view_salah);
                toast.setDuration(Toast.LENGTH_SHORT);

                View view_hampir = getLayoutInflater().inflate(R.layout.dialog_hampir,
                        (ViewGroup) findViewById(R.id.hampir_root));
                final Toast toast_hampir = new Toast(Lagu8.this);
                toast_hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast_hampir.setView(view_hampir);
                toast_hampir.setDuration(Toast.LENGTH_SHORT);

                // Any of these four titles counts as correct. The comparison is exact after
                // uppercasing and trimming, so "monmusu" typed in lowercase arrives here as
                // "MONMUSU" and passes.
                if (isianjawaban.equals("MONSTER MUSUME NO IRU NICHIJOU") || isianjawaban.equals("MONSTER MUSUME") || isianjawaban.equals("MONSTER MUSUME: EVERYDAY LIFE WITH MONSTER GIRLS") || isianjawaban.equals("MONMUSU")){
                    // Stops the clip so it does not keep playing behind the success dialog or the
                    // interstitial.
                    mediaPlayer[0].stop();
                    // Marks the row whose id is '9' in table level1 with status "true", with all
                    // values written as strings. update only changes existing rows, so if that row
                    // is absent nothing is written and no error is raised.
                    DBHelper2 dbHelper = new DBHelper2(Lagu8.this);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put("id","9");
                    cv.put("nama","9");
                    cv.put("status","true");
                    db.update("level1",cv,"id='9'",null);
                    db.close();
                    // The interstitial is shown only if it finished loading. Either way the
                    // success dialog is shown next.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    dialog.show();
                }
                else {
                    toast.show();
                }
            }

        });
    }

    /**
     * Issues a single AdMob rewarded load. Its success or failure is reported through the listener
     * callbacks below.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * AdMob grants the reward here, with the same outcome as the Facebook and Unity paths. It
     * re-reads lagu_video8 and builds a new dialog each time.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        //kode saat reward didapat
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater objLayoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = objLayoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(v);
        bantuan.setVisibility(View.GONE);
        bvideo.setVisibility(View.VISIBLE);
        TextView namaAnime = v.findViewById(R.id.nama_anime);
        TextView namaKarakter = v.findViewById(R.id.nama_karakter);
        Button ok = v.findViewById(R.id.tutup);
        namaKarakter.setText(getResources().getString(R.string.lagu_video8));
        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });
        buildervideo.show();
    }

    /**
     * The remaining AdMob callbacks are empty; the interface requires them.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    /**
     * A failed load leaves isLoaded false, so the help dialog falls through to the "not available"
     * toast when no other ad network is ready.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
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

    /**
     * AdMob completion is not used; the hint is granted in onRewarded instead.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }

}
