/*
 * Runs one song-guessing level: a bundled song plays and pauses from one image button, and a stop
 * button rewinds it by rebuilding the player. The typed answer is checked against a fixed title,
 * and a match writes a status row to SQLite and leads back to the level list. Banner, interstitial
 * and rewarded ads from Facebook Audience Network, AdMob and Unity Ads are set up in onCreate. A
 * finished rewarded video from any of the three networks reveals the video clue button and hides
 * the help button. The one-element player array and the klik flag are shared by every listener, so
 * each place that rebuilds the player must also reset the icon, the flag and the completion
 * listener.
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
 * Implementing the AdMob rewarded listener makes this activity the callback target for
 * rewardedVideoAd, which is registered in onCreate.
 */
public class Lagu30 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * View references are bound in onCreate and then captured by the click listeners and ad
     * callbacks.
     */
    Button cek;
    Button bantuan;
    Button bvideo;
    Button bbiasa,stop;
    ImageView lmulai;
    EditText jawaban;

    /**
     * Holds the video clue text, read once in onCreate, for the Facebook reward callback to show.
     */
    String videoBantuan;

    private AdView adFacebook;

    String animeBantuan;

    String biasaBantuan;

    /**
     * After onCreate this ends up holding the banner view with id baner from the layout; that view
     * is the one loaded and later destroyed in onDestroy.
     */
    private com.google.android.gms.ads.AdView adView;
    /**
     * True while the song is playing. The play button toggles it, and the completion listener, the
     * stop button and every rewarded-ad branch set it back to false.
     */
    private Boolean klik = false;

    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private RewardedVideoAd facebookReward;

    /**
     * Loaded once in onCreate and shown only after a correct answer, and only if it has finished
     * loading.
     */
    private InterstitialAd facebookInters;

    /**
     * The activity itself, kept in a field so anonymous ad listeners can use it where this would
     * mean the listener.
     */
    private Context mContext = this;

    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode = false;
    private View bannerView;
    /**
     * Kept in a field so onDestroy can unregister the same instance from UnityAds.
     */
    private UnityAdsListener listener;
    /**
     * This is the same array object as mediaPlayer in onCreate, so onDestroy releases whichever
     * player the listeners last put into slot 0.
     */
    private MediaPlayer[] laguPlayer;
    /**
     * Unity Ads callbacks. Only the finish callback acts; ready, start and error do nothing.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {
        }
        @Override
        public void onUnityAdsStart(String s) {
        }
        /**
         * This returns at once unless the finish state is COMPLETED, so the clue dialog appears
         * only for a fully watched video. It reveals the video clue button and hides the help
         * button, so help cannot be requested again on this level.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Lagu30.this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
            // A new dialog is built on each reward, separate from the prebuilt one that the video
            // clue button reopens.
            AlertDialog buildervideo = new AlertDialog.Builder(Lagu30.this).create();
            LayoutInflater inflater = getLayoutInflater();
            final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            // Showing bvideo lets the player reopen the clue later through its listener in
            // onCreate.
            bvideo.setVisibility(View.VISIBLE);

            TextView tanime = hvideo.findViewById(R.id.nama_anime);
            TextView tkarakter = hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);
            tkarakter.setText(getResources().getString(R.string.lagu_video30));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }

            });
            bantuan.setVisibility(View.GONE);
            // The callback can arrive after the activity has started finishing, and showing a
            // dialog window then would fail, so the show is skipped.
            if (!isFinishing()){
                buildervideo.show();
            }

        }
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }

    /**
     * The Facebook and AdMob ad objects are destroyed, the Unity listener removed and the player
     * released before the activity goes away. The Facebook rewarded ad reference is nulled so it
     * cannot be used after destruction.
     */
    @Override
    protected void onDestroy() {
        if(adFacebook != null)
            adFacebook.destroy();
        if(facebookInters != null)
            facebookInters.destroy();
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lagu30);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        stop = findViewById(R.id.berhenti);
        lmulai = findViewById(R.id.mulai_lagu);

        // AllCaps uppercases text as it is typed, so the answer check only ever compares uppercase
        // strings.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        //iklan Unity
        listener = new UnityAdsListener();
        // The listener passed here receives the finish callback that grants the Unity reward.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        // Read here, while a Context is available, for later use by the Facebook reward callback.
        videoBantuan=getString(R.string.lagu_video30);

        // Facebook Iklan
        AudienceNetworkAds.initialize(this);

        // The Facebook banner is added to the container with id unityBanner and loaded straight
        // away.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        LinearLayout bannerContainer = findViewById(R.id.unityBanner);
        bannerContainer.addView(adFacebook);
        adFacebook.loadAd();

        // Every interstitial callback is empty, so a load failure is silent and isAdLoaded simply
        // stays false.
        facebookInters = new InterstitialAd(Lagu30.this, getString(R.string.facebook_inters_id));
        facebookInters.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {}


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
        // Load the interstitial ad
        facebookInters.loadAd();

        // Reward
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

        // A completed Facebook rewarded video gives the same result as the Unity and AdMob
        // rewards: a toast, the video clue dialog, bvideo shown and the help button hidden.
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {

            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
                AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                bvideo.setVisibility(View.VISIBLE);

                TextView tanime = hvideo.findViewById(R.id.nama_anime);
                TextView tkarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                tkarakter.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }

                });
                bantuan.setVisibility(View.GONE);

                buildervideo.show();
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onRewardedVideoClosed() {

            }
        });
        // This is the only load call for the Facebook rewarded ad in this class.
        facebookReward.loadAd();



        // Both clue buttons start hidden. bvideo appears after a rewarded video, and bbiasa
        // appears after the buy-answer choice in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        //Get Banner Layout
        adView = findViewById(R.id.baner);
        // Request for Ads
        AdRequest adRequest = new AdRequest.Builder().build();
        // Load ads into Banner Ads
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));

        AdRequest iklanLagu = new AdRequest.Builder().build();
        interstitialAd.loadAd(iklanLagu);

        // The AdMob rewarded instance is shared, and its callbacks reach this activity's own
        // listener methods.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        loadReward();

        // This prebuilt video clue dialog is reused on every tap of bvideo.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // This plain clue dialog is shared by the bbiasa button and the buy-answer button, so both
        // show the same view.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));

        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);


        // A one-element array lets the final anonymous listeners swap in a new player after
        // releasing the old one, which a final local variable would not allow.
        final MediaPlayer[] mediaPlayer = {MediaPlayer.create(this, R.raw.lagu30)};

        laguPlayer = mediaPlayer;
        // lagu berakhir otomatis
        final MediaPlayer.OnCompletionListener selesai = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            }
        };
        mediaPlayer[0].setOnCompletionListener(selesai);

        // kondisi untuk mulai dan jeda lagu
        lmulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag records the state before the tap. With klik false, a tap starts the
                // song, shows the pause icon and sets klik to true; the next tap pauses it and
                // sets klik back to false.
                if(klik) {
                    lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                    mediaPlayer[0].pause();

                } else {
                    lmulai.setImageResource(R.drawable.ic_pause_black_24dp);
                    mediaPlayer[0].start();

                }
                klik = !klik;

            }
        });

        // lagu berhenti
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A stopped MediaPlayer cannot start again without being prepared, so it is
                // released and replaced. MediaPlayer.create returns a prepared player positioned
                // at the beginning.
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                mediaPlayer[0].stop();
                mediaPlayer[0].release();
                mediaPlayer[0] = MediaPlayer.create(Lagu30.this, R.raw.lagu30);
                mediaPlayer[0].setOnCompletionListener(selesai);

            }
        });


        // Each tap replaces the close button's listener and reopens the same prebuilt dialog.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TextView tanime = hvideo.findViewById(R.id.nama_anime);
                TextView tkarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);

                tkarakter.setText(getResources().getString(R.string.lagu_video30));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }

                });

                buildervideo.show();
            }
        });

        // Reopens the shared plain clue dialog with the plain clue text.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TextView tanime = hbiasa.findViewById(R.id.nama_anime);
                TextView tkarakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);

                tkarakter.setText(getResources().getString(R.string.lagu_biasa30));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }

                });

                builderbiasa.show();
            }
        });

        // dialog bantuan: video iklan atau beli jawaban
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new help dialog is inflated on each tap. Its two buttons offer a rewarded
                // video or the plain clue.
                final AlertDialog builder = new AlertDialog.Builder(Lagu30.this).create();
                LayoutInflater inflater = getLayoutInflater();
                final View hview = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hview);

                builder.show();

                Button abantuan = hview.findViewById(R.id.video_bantuan);
                Button bbantuan = hview.findViewById(R.id.beli_jawaban);


                abantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Rewarded ads are tried in order: the Facebook video first, then the
                        // Unity placement "rewardedVideo", then the AdMob video, and a toast if
                        // none is ready. In every ad branch the song is stopped and its player
                        // recreated, so playback restarts from the beginning afterwards.
                        if(facebookReward.isAdLoaded()) {
                            facebookReward.show();


                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu30.this, R.raw.lagu30);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;

                            // The help dialog closes only when an ad is actually shown. In the
                            // toast branch it stays open, so the user can try again.
                            builder.dismiss();


                        } else if(UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Lagu30.this, "rewardedVideo");

                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu30.this, R.raw.lagu30);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;

                            builder.dismiss();
                        } else if(rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();

                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu30.this, R.raw.lagu30);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;

                            builder.dismiss();
                        } else
                            Toast.makeText(Lagu30.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();

                    }
                });

                // Reveals bbiasa so the plain clue can be reopened later, shows that clue, then
                // closes the help dialog.
                bbantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        bbiasa.setVisibility(View.VISIBLE);

                        TextView tanime = hbiasa.findViewById(R.id.nama_anime);
                        TextView tkarakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);

                        tkarakter.setText(getResources().getString(R.string.lagu_biasa30));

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

                // The trim removes surrounding spaces, so "TOKYO GHOUL  " is compared as "TOKYO
                // GHOUL".
                String jawab = jawaban.getText().toString().trim();
                // The correct-answer dialog and the wrong-answer toast are built on every tap,
                // before the answer is known.
                final AlertDialog dbenar = new AlertDialog.Builder(Lagu30.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                final View hbenar = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dbenar.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dbenar.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The dialog cannot be cancelled, so the next button is the only way out of it.
                dbenar.setCancelable(false);
                dbenar.setView(hbenar);

                WindowManager.LayoutParams params = dbenar.getWindow().getAttributes();
                params.gravity = Gravity.CENTER;

                Button next = hbenar.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Lagu30.this, Alllevellagu.class);
                        dbenar.dismiss();
                        // With CLEAR_TOP, if the level list is already in the back stack, the
                        // activities above it, this one included, are finished instead of a new
                        // copy being stacked.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                LayoutInflater inflaterSalah = getLayoutInflater();
                View viewSalah = inflaterSalah.inflate(R.layout.dialog_salah,(ViewGroup) findViewById(R.id.salah_root));
                // A custom-view toast centred vertically is shown for a wrong answer.
                Toast toastSalah = new Toast(Lagu30.this);
                toastSalah .setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastSalah.setView(viewSalah);
                toastSalah.setDuration(Toast.LENGTH_SHORT);

//hampir
                View viewHampir = getLayoutInflater().inflate(R.layout.dialog_hampir,(ViewGroup) findViewById(R.id.hampir_root));
                Toast toastHampir = new Toast(Lagu30.this);
                toastHampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastHampir.setView(viewHampir);
                toastHampir.setDuration(Toast.LENGTH_SHORT);

                // The answer is accepted only as the exact title once surrounding spaces are
                // trimmed. Case does not matter to the user because the AllCaps filter
                // turns typed "tokyo ghoul" into "TOKYO GHOUL" before the check.
                if(jawab.equals("TOKYO GHOUL") || jawab.equals("TOKYO GHOUL ")) {

                    // The song is stopped before the result dialog, so it does not keep playing
                    // under it.
                    mediaPlayer[0].stop();
                    // A match sets status "true" on the row with id '31' in table level1, one past
                    // this activity's number 30. An update adds no row, so if that id is missing
                    // nothing is written. The id and nama values also rewrite the row's existing
                    // id and name columns.
                    DBHelper2 dbHelper = new DBHelper2(Lagu30.this);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put("id", "31");
                    cv.put("nama", "31");
                    cv.put("status", "true");
                    db.update("level1", cv, "id='31'", null);
                    db.close();


                    // If the interstitial is not loaded it is skipped, and the correct-answer
                    // dialog is shown either way.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    dbenar.show();

                } else  {

                    toastSalah.show();

                }
            }
        });


    }

    /**
     * Requests an AdMob rewarded video for the unit id in reward_iklan. It is called only from
     * onCreate, so there is one request per activity.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),new AdRequest.Builder().build());
    }


    /**
     * All AdMob rewarded callbacks except onRewarded are empty, so load failures and closes cause
     * no reload or message.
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
     * AdMob's reward callback does the same work as the Unity and Facebook completion handlers,
     * without the isFinishing guard that the Unity handler applies.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {

        Toast.makeText(Lagu30.this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
        AlertDialog buildervideo = new AlertDialog.Builder(Lagu30.this).create();
        LayoutInflater inflater = getLayoutInflater();
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView tanime = hvideo.findViewById(R.id.nama_anime);
        TextView tkarakter = hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);
        tkarakter.setText(getResources().getString(R.string.lagu_video30));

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
     * Left empty because the AdMob reward is handled in onRewarded.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }


}
