/*
 * Runs one song-guessing round: it plays a bundled audio clip, takes a typed answer and checks it
 * against a fixed set of accepted titles. onCreate wires everything together. It loads banner,
 * interstitial and rewarded ads from three ad libraries, builds the hint dialogs, and attaches
 * click listeners that share one player array, the klik play flag and those dialogs. A rewarded ad
 * finished through any of the three providers ends the same way: the video hint dialog opens, the
 * video hint button appears and the help button is hidden. A correct answer writes a status row to
 * a local SQLite table, may show an interstitial, and opens a dialog that leads back to the song
 * level list.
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
 * Because the activity implements the Google rewarded listener itself, onRewarded below is the
 * reward callback for rewardedVideoAd.
 */
public class Lagu13 extends AppCompatActivity implements RewardedVideoAdListener {

    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView adView;

    Button bantuan, bvideo, bbiasa, cek, stop;
    EditText jawaban;
    ImageView lmulai;
    String biasaBantuan, animeBantuan, videoBantuan;
    /**
     * True while the song is playing. The play/pause image toggles on it, and natural completion,
     * the stop button and every ad path reset it to false, so the next tap on lmulai starts
     * playback.
     */
    private Boolean klik = false;
    /**
     * Passed to UnityAds.initialize. With false, Unity serves live ads rather than test ads.
     */
    private Boolean testMode = false;


    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;


    private View bannerView;
    private AdView adFacebook;


    /**
     * Holds the activity itself. It is the Context for the Facebook banner and for the Facebook
     * reward dialog, where the anonymous listener cannot use this.
     */
    private Context mContext = this;

    /**
     * Refers to the same one-element array the click listeners capture. onDestroy can therefore
     * release whichever player is current, even after the stop button or an ad path has swapped in
     * a new one.
     */
    private MediaPlayer[] pemutar;
    private IUnityAdsListener listener;


    /**
     * Frees each ad object and the current player. The null checks skip anything that onCreate did
     * not get as far as creating.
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
        // MediaPlayer.create returns null when it cannot prepare the resource, so the slot is
        // checked before release.
        if (pemutar != null && pemutar[0] != null) {
            pemutar[0].release();
        }
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy(this);
        }
        if (adView != null) {
            adView.destroy();
        }
        // Removing the listener stops Unity from delivering finish callbacks to this destroyed
        // activity and its views.
        if (listener != null) {
            UnityAds.removeListener(listener);
        }
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lagu13);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);
        stop = (Button) findViewById(R.id.berhenti);
        lmulai = (ImageView) findViewById(R.id.mulai_lagu);

        // AllCaps upper-cases every typed character. This is why the answer check can compare
        // against upper-case literals only.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        // The listener grants the video hint when a Unity ad completes. It serves as the fallback
        // when the Facebook rewarded ad is not loaded.
        listener = new UnityAdsListener();
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        // Read once here and shown by the Facebook reward dialog. The other reward paths read the
        // same resource again at the time they show their dialog.
        videoBantuan = getString(R.string.lagu_video13);


        // Starts the Audience Network SDK before the Facebook banner, interstitial and rewarded
        // ads below are created.
        AudienceNetworkAds.initialize(this);
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id),
                AdSize.BANNER_HEIGHT_50);
        // The Facebook banner is placed in the container whose id is unityBanner.
        LinearLayout unityBannerView = (LinearLayout) findViewById(R.id.unityBanner);
        unityBannerView.addView(adFacebook);
        adFacebook.loadAd();

        // This interstitial is loaded once here and shown only from the correct-answer branch. Its
        // listener callbacks all do nothing.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
                InterstitialAdListener facebookIntersListener = new InterstitialAdListener() {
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
                facebookInters.setAdListener(facebookIntersListener);
                facebookInters.loadAd();


        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
            com.facebook.ads.RewardedVideoAdListener facebookRewardListener = new com.facebook.ads.RewardedVideoAdListener() {
                // Runs when a Facebook rewarded video finishes. It builds a fresh video hint
                // dialog each time instead of reusing buildervideo, then shows the same button
                // swap as the other reward paths.
                @Override
                public void onRewardedVideoCompleted() {
                    Toast.makeText(Lagu13.this.mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                    final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                    LayoutInflater inflater = getLayoutInflater();
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View view = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                    dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                    dialog.setCancelable(true);
                    dialog.setView(view);
                    // From here on the hint is reopened through bvideo, and the help button that
                    // offered the ad is hidden.
                    bvideo.setVisibility(View.VISIBLE);
                    bantuan.setVisibility(View.GONE);
                    TextView namaAnime = (TextView) view.findViewById(R.id.nama_anime);
                    TextView namaKarakter = (TextView) view.findViewById(R.id.nama_karakter);
                    Button button = (Button) view.findViewById(R.id.tutup);
                    namaKarakter.setText(videoBantuan);
                    button.setOnClickListener(new View.OnClickListener() {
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
            facebookReward.setAdListener(facebookRewardListener);
            // Loaded once here. Nothing in this class calls loadAd on it again, so isAdLoaded in
            // the help dialog decides whether the Facebook branch is available.
            facebookReward.loadAd();

        // Both hint buttons start hidden. bvideo appears only after a completed reward, and bbiasa
        // only after the buy button in the help dialog is tapped.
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
        AdRequest adRequestInter = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestInter);

        // The Google rewarded ad is a shared instance. Its events go to this activity's
        // RewardedVideoAdListener methods, and loadReward requests the first ad.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        loadReward();

        // Built once and reused by every bvideo tap, so its view keeps whatever text and close
        // listener were set last.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Shared by the bbiasa button and the buy button in the help dialog, and both fill in the
        // same plain hint text.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa,
                (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // A one-element array lets the anonymous listeners, which may only capture effectively
        // final locals, replace the MediaPlayer after a stop and release. pemutar aliases the same
        // array.
        final MediaPlayer[] mediaPlayer = {MediaPlayer.create(this, R.raw.lagu13)};
        pemutar = mediaPlayer;

        // When the clip ends on its own, this resets the flag and the icon. It is reattached to
        // every newly created player, because a new MediaPlayer has no completion listener.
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
                // Example: with klik false, a tap shows the pause icon, starts playback and sets
                // klik to true. The next tap shows the play icon, pauses, and sets klik back to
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

        // A stopped MediaPlayer cannot be started again without being prepared. So it is released
        // and recreated from the raw resource, and the next play tap starts the song from the
        // beginning.
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                mediaPlayer[0].stop();
                mediaPlayer[0].release();
                mediaPlayer[0] = MediaPlayer.create(Lagu13.this, R.raw.lagu13);
                mediaPlayer[0].setOnCompletionListener(selesai);
            }
        });

        // Fills the prebuilt video hint dialog and shows it. The close listener is set again on
        // each tap and replaces the previous one.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button button = (Button) hvideo.findViewById(R.id.tutup);
                namaKarakter.setText(getResources().getString(R.string.lagu_video13));
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button button = (Button) hbiasa.findViewById(R.id.tutup);
                namaKarakter.setText(getResources().getString(R.string.lagu_biasa13));
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // Each tap builds a new help dialog with two choices: watch a rewarded ad or reveal the
        // plain hint directly.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(Lagu13.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view1 = inflater.inflate(R.layout.dialog_bantuan,
                        (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(view1);
                builder.show();
                Button button = view1.findViewById(R.id.video_bantuan);
                Button beliButton = view1.findViewById(R.id.beli_jawaban);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Facebook is tried first, then the Unity "rewardedVideo" placement, then
                        // Google. If none is ready, only a toast is shown and the help dialog stays
                        // open.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu13.this, R.raw.lagu13);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Lagu13.this, "rewardedVideo");
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu13.this, R.raw.lagu13);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        }
                        else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu13.this, R.raw.lagu13);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        }
                        else {
                            Toast.makeText(Lagu13.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // No ad or other condition is checked. The tap alone makes bbiasa visible, opens
                // the plain hint and closes the help dialog.
                beliButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button button = (Button) hbiasa.findViewById(R.id.tutup);
                        namaKarakter.setText(getResources().getString(R.string.lagu_biasa13));
                        button.setOnClickListener(new View.OnClickListener() {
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
                // The answer must equal one of the accepted spellings exactly. Upper case comes
                // from the input filter, and surrounding spaces are trimmed, so a trailing space
                // does not count as wrong.
                String answer = jawaban.getText().toString().trim();
                // The result dialog is not cancelable, so its next button is the only way out of
                // it.
                final AlertDialog dialog = new AlertDialog.Builder(Lagu13.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View dialogview = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(false);
                dialog.setView(dialogview);
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button button = (Button) dialogview.findViewById(R.id.next);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With CLEAR_TOP, if the level list is already in the back stack, the
                        // activities above it, this one included, are finished and the existing
                        // level list is brought to the front.
                        Intent intent = new Intent(Lagu13.this, Alllevellagu.class);
                        dialog.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // The custom wrong-answer view is shown as a centered short toast when no accepted
                // spelling matches.
                LayoutInflater inflater2 = getLayoutInflater();
                View viewsalah = inflater2.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toast = new Toast(Lagu13.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(viewsalah);
                toast.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflater3 = getLayoutInflater();
                View viewhampir = inflater3.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toastHampir = new Toast(Lagu13.this);
                toastHampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastHampir.setView(viewhampir);
                toastHampir.setDuration(Toast.LENGTH_SHORT);

                // Example: typing "wotakoi " becomes "WOTAKOI " through the filter and "WOTAKOI"
                // after trim, so it matches. "WOTAKOI LOVE IS HARD FOR OTAKU", which lacks the
                // colon, matches nothing and shows the toast.
                if (answer.equals("WOTAKU NI KOI WA MUZUKASHI")
                        || answer.equals("WOTAKU NI KOI WA MUZUKASHII")
                        || answer.equals("WOTAKOI")
                        || answer.equals("WOTAKOI: LOVE IS HARD FOR OTAKU")
                        || answer.equals("ITS DIFFICULT TO LOVE AN OTAKU")
                        || answer.equals("IT'S DIFFICULT TO LOVE AN OTAKU")
                ) {
                    // The player is stopped but not recreated, so the song cannot resume behind
                    // the result dialog. onDestroy later releases it through pemutar.
                    mediaPlayer[0].stop();
                    // Sets status to "true" on the row with id "14" in table level1, with the
                    // where clause built as id='14'. update only changes existing rows, so nothing
                    // is written if that row is absent.
                    DBHelper2 dbHelper2 = new DBHelper2(Lagu13.this);
                    SQLiteDatabase db = dbHelper2.getWritableDatabase();
                    ContentValues value = new ContentValues();
                    value.put("id", "14");
                    value.put("nama", "14");
                    value.put("status", "true");
                    db.update("level1", value, "id=" + "'" + "14" + "'", null);
                    dbHelper2.close();
                    // The interstitial is shown only if it has already loaded. The result dialog
                    // is shown in either case.
                    if (facebookInters.isAdLoaded()) {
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
     * Requests a Google rewarded ad using the unit id from resources. It is called only from
     * onCreate.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources()
                        .getString(R.string.reward_iklan)
                , new AdRequest.Builder().build());
    }

    /**
     * This callback and the other empty Google rewarded callbacks below leave the screen
     * unchanged. Only onRewarded reacts.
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

    /**
     * Google's reward callback. It creates a new video hint dialog on each reward, fills it with
     * the video hint text, makes bvideo visible and hides the help button.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(view);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView namaAnime = (TextView) view.findViewById(R.id.nama_anime);
        TextView namaKarakter = (TextView) view.findViewById(R.id.nama_karakter);
        Button button = (Button) view.findViewById(R.id.tutup);
        namaKarakter.setText(getResources().getString(R.string.lagu_video13));
        button.setOnClickListener(new View.OnClickListener() {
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
     * Declared as an inner, non-static class so its callbacks can reach the activity's buttons,
     * resources and isFinishing.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        /**
         * Grants the video hint when a Unity ad completes. The same hint button swap as the other
         * reward paths is applied.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Skipped and errored ads give no hint. The finish state must be COMPLETED for the
            // rest of the method to run.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Lagu13.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog buildervideo = new AlertDialog.Builder(Lagu13.this).create();
            LayoutInflater inflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = inflater.inflate(R.layout.dialog_clue_video,
                    (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView()
                    .setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(view);
            bvideo.setVisibility(View.VISIBLE);
            TextView namaAnime = (TextView) view.findViewById(R.id.nama_anime);
            TextView namaKarakter = (TextView) view.findViewById(R.id.nama_karakter);
            Button button = (Button) view.findViewById(R.id.tutup);
            namaKarakter.setText(getResources().getString(R.string.lagu_video13));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // The help button is hidden even when the dialog itself is skipped below, so the
            // reward still sticks.
            bantuan.setVisibility(View.GONE);
            // The callback can arrive after the activity has begun finishing. Showing a dialog on
            // a finishing activity would fail, so only the dialog is skipped.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        /**
         * Errors are ignored here. The help button checks UnityAds.isReady again on each tap
         * before picking this provider.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String placementId) {
        }
    }
}
