/*
 * Plays one song clip from the app's raw resources and asks the player to type its title. A
 * correct answer marks row 16 of the level1 table as unlocked and opens a dialog that leads back
 * to the level list. onCreate sets up banner, interstitial and rewarded ads from Facebook Audience
 * Network, Unity Ads and AdMob. Finishing a rewarded video from any of them reveals a clue button
 * and opens the video clue dialog, while the "buy" choice in the help dialog shows the plain clue
 * straight away. The player sits in a one-element array shared by onCreate's listeners and the
 * pemutar field, so whichever player was created last is the one onDestroy releases.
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
import android.view.WindowManager;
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
 * Implements AdMob's RewardedVideoAdListener so the AdMob rewarded callbacks further down, above
 * all onRewarded, land on this activity; it is registered as the listener in onCreate.
 */
public class Lagu15 extends AppCompatActivity implements RewardedVideoAdListener {
    Button cek, bvideo, bbiasa, bantuan, stop;
    EditText jawaban;
    ImageView lmulai;
    String biasaBantuan, animeBantuan, videoBantuan;
    /**
     * True while the song is playing and false otherwise. Every path that finishes, stops or
     * recreates the player sets it back to false so the play/pause icon stays in step.
     */
    private Boolean klik = false;
    private com.google.android.gms.ads.AdView adView;
    private View bannerView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode = false;
    /**
     * Holds the same array object as the local mediaPlayer in onCreate, so when a listener swaps
     * in a new player, this field sees the new one.
     */
    private MediaPlayer[] pemutar;
    /**
     * Captured so anonymous ad listeners can reach the activity as a Context, since inside them
     * "this" means the listener.
     */
    private Context mContext = this;
    /**
     * Kept as a field so onDestroy can unregister the same instance from UnityAds.
     */
    private IUnityAdsListener listener;

    /**
     * Releases every ad object and the song player, each only if it was set, then hands off to the
     * superclass last.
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

        // Releases whatever player the shared array holds now, which may be one that stop or a
        // rewarded-ad branch recreated rather than the first one from onCreate.
        if (pemutar != null && pemutar[0] != null) {
            pemutar[0].release();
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
        super.onDestroy();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lagu15);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        stop = findViewById(R.id.berhenti);
        lmulai = findViewById(R.id.mulai_lagu);

        // AllCaps uppercases typed letters, so the check in cek's handler matches whatever case
        // the user types. The check trims surrounding spaces, but inner spaces and punctuation
        // are not normalised.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        // Created before UnityAds.initialize so the Unity rewarded placement's finish event
        // reaches onUnityAdsFinish below.
        listener = new UnityAdsListener();

        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        // Read once here for the Facebook reward dialog; the other reward paths read the same
        // string resource again when they run.
        videoBantuan = getString(R.string.lagu_video15);

        AudienceNetworkAds.initialize(this);

        // The Facebook banner is placed into the container with id unityBanner and starts loading
        // at once.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        LinearLayout unityBanner = findViewById(R.id.unityBanner);

        unityBanner.addView(adFacebook);

        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));

        // Every callback is empty, so this interstitial does nothing beyond loading. It is shown
        // only after a correct answer, and only if it has loaded by then.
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

        // On completion, a new clue dialog is built each time, bvideo is shown and the help button
        // is hidden, so afterwards the player reopens the clue through bvideo without watching
        // another ad.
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

                final AlertDialog dialog = new AlertDialog.Builder(mContext).create();

                LayoutInflater layoutInflater = getLayoutInflater();

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                View view = layoutInflater.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));

                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

                dialog.setCancelable(true);

                dialog.setView(view);

                // Swaps the help button for the video clue button; both stay that way for the rest
                // of this activity's life.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView namaAnime, namaKarakter;
                Button tutup;

                namaAnime = view.findViewById(R.id.nama_anime);
                namaKarakter = view.findViewById(R.id.nama_karakter);
                tutup = view.findViewById(R.id.tutup);

                namaKarakter.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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

        // Both clue buttons start hidden. bvideo appears only after a completed rewarded video,
        // and bbiasa only after the buy option in the help dialog.
        bvideo.setVisibility(View.GONE);

        bbiasa.setVisibility(View.GONE);

        // Initialises the AdMob SDK with the app id from resources before any AdMob banner,
        // interstitial or rewarded request is made.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(Lagu15.this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = findViewById(R.id.baner);
        com.google.android.gms.ads.AdRequest request = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(request);

        //Interstitial Ads
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(Lagu15.this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        com.google.android.gms.ads.AdRequest requestInter = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(requestInter);

        //Reward Ads
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(Lagu15.this);
        rewardedVideoAd.setRewardedVideoAdListener(Lagu15.this);

        // Starts the single AdMob rewarded load; the help dialog checks isLoaded on it later.
        loadReward();

        // This dialog and builderbiasa are built once and reused by the bvideo, bbiasa and buy
        // clicks. The reward callbacks build fresh dialogs instead.
        final AlertDialog buildervideo = new AlertDialog.Builder(Lagu15.this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(Lagu15.this).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);


        // A one-element array so the anonymous listeners below, which can only capture effectively
        // final locals, can still replace the player object.
        final MediaPlayer[] mediaPlayer = {MediaPlayer.create(this, R.raw.lagu15)};
        pemutar = mediaPlayer;


        // When the song reaches its end, the flag and icon go back to "stopped", so the next tap
        // starts it again from the beginning.
        final MediaPlayer.OnCompletionListener selesai = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            }
        };
        // This listener must be attached again to every recreated player, as the stop and
        // rewarded-ad branches do; a player without it would leave klik stuck at true after it
        // finishes.
        mediaPlayer[0].setOnCompletionListener(selesai);

        // Toggles playback. With klik false, a tap starts the player, shows the pause icon and
        // sets klik to true; the next tap pauses and keeps the position.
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

        // A MediaPlayer cannot start again after stop() without being prepared anew, so it is
        // released and a fresh one is created from the same resource. The next play tap therefore
        // starts from the beginning.
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                mediaPlayer[0].stop();
                mediaPlayer[0].release();
                mediaPlayer[0] = MediaPlayer.create(Lagu15.this, R.raw.lagu15);
                mediaPlayer[0].setOnCompletionListener(selesai);
            }
        });

        // Reopens the reused video clue dialog. The text is read from resources on each click, and
        // the close listener is set again, replacing the previous one.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaAnime, namaKarakter;
                Button tutup;
                namaAnime = hvideo.findViewById(R.id.nama_anime);
                namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                tutup = hvideo.findViewById(R.id.tutup);

                namaKarakter.setText(getResources().getString(R.string.lagu_video15));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }
        });


        // Same pattern as bvideo, but fills the reused plain clue dialog with lagu_biasa15.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaAnime, namaKarakter;
                Button tutup;
                namaAnime = hbiasa.findViewById(R.id.nama_anime);
                namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                tutup = hbiasa.findViewById(R.id.tutup);

                namaKarakter.setText(getResources().getString(R.string.lagu_biasa15));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();
            }
        });

        // Builds a new help dialog on each click. It offers a rewarded video or the buy option,
        // and each closes the dialog once it acts.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Lagu15.this).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = layoutInflater.inflate(R.layout.dialog_bantuan, findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(view);
                builder.show();

                Button btn_video, btn_beli;

                btn_video = view.findViewById(R.id.video_bantuan);
                btn_beli = view.findViewById(R.id.beli_jawaban);

                btn_video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Facebook's rewarded video is tried first, Unity's "rewardedVideo"
                        // placement second and AdMob's third. The toast appears only when none is
                        // ready. Each branch stops and recreates the player and resets the icon and
                        // klik, so the song doesn't play over the ad and the play button stays in
                        // sync.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu15.this, R.raw.lagu15);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        } else {
                            // "rewardedVideo" is the Unity placement id checked for readiness and
                            // then shown.
                            if (UnityAds.isReady("rewardedVideo")) {
                                UnityAds.show(Lagu15.this, "rewardedVideo");
                                mediaPlayer[0].stop();
                                mediaPlayer[0].release();
                                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                                mediaPlayer[0] = MediaPlayer.create(Lagu15.this, R.raw.lagu15);
                                mediaPlayer[0].setOnCompletionListener(selesai);
                                klik = false;
                                builder.dismiss();
                            } else if (rewardedVideoAd.isLoaded()) {
                                rewardedVideoAd.show();
                                mediaPlayer[0].stop();
                                mediaPlayer[0].release();
                                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                                mediaPlayer[0] = MediaPlayer.create(Lagu15.this, R.raw.lagu15);
                                mediaPlayer[0].setOnCompletionListener(selesai);
                                klik = false;
                                builder.dismiss();
                            } else {
                                // The help dialog stays open here, so the player can try again
                                // once an ad has loaded.
                                Toast.makeText(Lagu15.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                });

                // Shows the plain clue button for the rest of this activity's life and opens the
                // plain clue dialog at once, then closes the help dialog.
                btn_beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView namaAnime, namaKarakter;
                        Button tutup;
                        namaAnime = hbiasa.findViewById(R.id.nama_anime);
                        namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                        tutup = hbiasa.findViewById(R.id.tutup);

                        namaKarakter.setText(getResources().getString(R.string.lagu_biasa15));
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

        // Builds the success dialog and the wrong-answer toast on every tap, then shows only one
        // of them, depending on the answer.
        cek.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("InflateParams")
            @Override
            public void onClick(View v) {
                // Example: typed "  boku no pico " becomes "  BOKU NO PICO " through the AllCaps
                // filter, then "BOKU NO PICO" after trim, and matches below.
                String jawab = jawaban.getText().toString().trim();

                final AlertDialog dialog = new AlertDialog.Builder(Lagu15.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = inflater.inflate(R.layout.dialog_benar, findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so back or an outside tap cannot close it; the Next button is
                // the only way out.
                dialog.setCancelable(false);
                dialog.setView(view);

                // Changes the window's attribute object in place, so centring takes effect when
                // the dialog is shown.
                final WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();

                wmlp.gravity = Gravity.CENTER;
                Button next = view.findViewById(R.id.next);

                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // FLAG_ACTIVITY_CLEAR_TOP means that, if the level list is already in the
                        // task, the activities above it, this one included, are finished instead
                        // of stacking a new copy.
                        Intent i = new Intent(Lagu15.this, Alllevellagu.class);
                        dialog.dismiss();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });

                // The wrong-answer toast uses a custom layout centred vertically on screen.
                View inflate = getLayoutInflater().inflate(R.layout.dialog_salah, findViewById(R.id.salah_root));
                Toast salah = new Toast(Lagu15.this);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setView(inflate);
                salah.setDuration(Toast.LENGTH_SHORT);

                View inflateh = getLayoutInflater().inflate(R.layout.dialog_hampir, findViewById(R.id.hampir_root));
                Toast hampir = new Toast(Lagu15.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(inflateh);
                hampir.setDuration(Toast.LENGTH_SHORT);

                // correct answer: unlock the next level
                if (jawab.equals("BOKU NO PICO") || jawab.equals("BNP")) {
                    // Stops the song before the level is marked done. The player is not recreated,
                    // since the next step leaves this screen.
                    mediaPlayer[0].stop();
                    DBHelper2 dbHelper = new DBHelper2(Lagu15.this);
                    SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();

                    // The update writes id and nama as "16" and status "true" to the row whose id
                    // is '16'. SQLite's update changes only existing rows, so if that row is
                    // missing nothing is written.
                    ContentValues values = new ContentValues();
                    values.put("id", "16");
                    values.put("nama", "16");
                    values.put("status", "true");
                    sqLiteDatabase.update("level1", values, "id='16'", null);
                    // Closes the helper right after the single write, as nothing else in this
                    // activity uses the database.
                    dbHelper.close();

                    // The interstitial is shown only if it has already loaded; the success dialog
                    // is shown either way.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    dialog.show();

                }
                // wrong answer
                else {
                    // The typed text stays in the field, so the player can edit it and check
                    // again.
                    salah.show();
                }
            }
        });

    }


    /**
     * Requests an AdMob rewarded video using the unit id in reward_iklan. Only the call in
     * onCreate is made here, and the help dialog reads its isLoaded state.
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
     * AdMob's reward callback builds a fresh video clue dialog, reveals bvideo and hides the help
     * button, the same as the Facebook completion handler.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();

        LayoutInflater layoutInflater = getLayoutInflater();

        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = layoutInflater.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));

        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        buildervideo.setCancelable(true);

        buildervideo.setView(view);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView namaAnime, namaKarakter;
        Button tutup;
        namaAnime = view.findViewById(R.id.nama_anime);
        namaKarakter = view.findViewById(R.id.nama_karakter);
        tutup = view.findViewById(R.id.tutup);

        namaKarakter.setText(getResources().getString(R.string.lagu_video15));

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

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Of the Unity callbacks, only onUnityAdsFinish does any work; it grants the clue when the ad
     * was watched to the end.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String jawab) {

        }

        @Override
        public void onUnityAdsStart(String jawab) {

        }

        @Override
        public void onUnityAdsFinish(String jawab, UnityAds.FinishState finishState) {
            // A skipped or failed ad ends here, so no clue is revealed and the help button stays
            // visible.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }

            Toast.makeText(Lagu15.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog buildervideo = new AlertDialog.Builder(Lagu15.this).create();

            LayoutInflater layoutInflater = getLayoutInflater();

            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);

            View view = layoutInflater.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));

            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

            buildervideo.setCancelable(true);

            buildervideo.setView(view);

            bvideo.setVisibility(View.VISIBLE);

            TextView namaAnime, namaKarakter;
            Button tutup;
            namaAnime = view.findViewById(R.id.nama_anime);
            namaKarakter = view.findViewById(R.id.nama_karakter);
            tutup = view.findViewById(R.id.tutup);

            namaKarakter.setText(getResources().getString(R.string.lagu_video15));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            bantuan.setVisibility(View.GONE);

            // The finish event can arrive after the activity has started closing, and showing a
            // dialog for a finishing activity can fail with a window token error, so the dialog is
            // shown only while the activity is still alive.
            if (!Lagu15.this.isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String jawab) {

        }
    }

}
