/*
 * Runs one song-guessing quiz level: the user plays a bundled audio clip, types an anime title and
 * checks it against a fixed set of accepted answers. onCreate wires everything up: banners,
 * preloaded interstitial and rewarded ads from Facebook Audience Network, Unity Ads and AdMob, the
 * clue dialogs and the play, pause and stop controls. Those controls share the current MediaPlayer
 * through a one-element array that laguPlayer also holds, so onDestroy releases whichever player
 * is current. From the help dialog the user can watch a rewarded ad, whose completion callback
 * hides the help button and reveals the video-clue button, or open the plain clue directly. A
 * correct answer writes a status row to the local database, may show an interstitial, and shows a
 * dialog that leads back to the level list.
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
 * Implements the AdMob rewarded-video listener itself, so AdMob's callbacks arrive at the methods
 * at the end of this class, while Facebook and Unity use their own listener objects.
 */
public class Lagu25 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * cek checks the answer and bantuan opens the help dialog. bvideo and bbiasa reopen the video
     * clue and the plain clue; both start hidden. stop rewinds the song by rebuilding the player.
     */
    Button cek, bantuan, bvideo, stop,bbiasa;
    EditText jawaban;
    ImageView lmulai;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private AdView adFacebook;
    private View bannerView;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    String videoBantuan,animeBantuan,biasaBantuan;
    /**
     * True while the song is playing; the play, stop, completion and ad paths all keep it in step
     * with the play/pause icon on lmulai.
     */
    private Boolean klik = false;
    private Boolean testMode = klik;
    /**
     * The activity itself, used as the context for the Facebook banner and for the Facebook reward
     * callback, where a bare this would mean the anonymous listener.
     */
    private Context mContext = this;
    /**
     * Kept so onDestroy can unregister it from UnityAds, which registers listeners through static
     * calls.
     */
    private UnityAdsListener listener;
    /**
     * Points at the same array as the local mediaPlayer in onCreate, so it always sees the player
     * most recently swapped in by the stop and ad paths.
     */
    private MediaPlayer[] laguPlayer;

    /**
     * Releases the Facebook and AdMob ads created in onCreate, the Unity listener and the player.
     */
    @Override
    protected void onDestroy() {
        if(adFacebook != null){
            adFacebook.destroy();
        }

        if(facebookInters != null){
            facebookInters.destroy();
        }

        if(facebookReward != null){
            facebookReward.destroy();
            // Nulled after destroy, unlike the other ad fields.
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
        // Releases only the current element. Earlier players were already released before they
        // were replaced.
        if (laguPlayer != null && laguPlayer[0] != null) {
            laguPlayer[0].release();
        }
        super.onDestroy();
    }
    /**
     * Receives Unity Ads events for the whole activity. Only the finish event does anything; it
     * grants the video clue the same way the Facebook and AdMob reward callbacks do.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {

        }
        @Override
        public void onUnityAdsStart(String placementId) {


        }
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // A skipped or failed ad ends here, so no clue is given unless the ad played to the
            // end.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Lagu25.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Lagu25.this).create();
            final LayoutInflater inflatervideo = getLayoutInflater();
            final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            // Revealing bvideo lets the clue be reopened later without another ad, and hiding
            // bantuan further down stops the help dialog from being opened again.
            bvideo.setVisibility(View.VISIBLE);
            TextView anime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);

            // Same string resource that videoBantuan holds and the other two reward callbacks
            // show, so every ad network reveals the same clue.
            karakter.setText(getResources().getString(R.string.lagu_video25));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            bantuan.setVisibility(View.GONE);
            // The callback can arrive after the user has left the screen, and showing a dialog on
            // a finishing activity can fail with a bad window token, so the dialog is skipped
            // then.
            if (!isFinishing()) {
                buildervideo.show();
            }

        }
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lagu25);
        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa=findViewById(R.id.clue_biasa);
        stop=findViewById(R.id.berhenti);
        lmulai=findViewById(R.id.mulai_lagu);
        // Typed letters are turned to upper case as they are entered, which lets the answer check
        // compare against upper-case strings only.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        listener = new UnityAdsListener();
        // The listener passed here gets the finish event that grants the clue. testMode takes
        // klik's value at construction time, which is false.
        UnityAds.initialize(Lagu25.this, getResources().getString(R.string.gameId),listener, testMode);

        //Inisialisasi Variabel Bantuan Video
        videoBantuan = getString(R.string.lagu_video25);

        //iklan facebook
        AudienceNetworkAds.initialize(this);

        //banner
        adFacebook = new AdView(mContext,getString(R.string.facebook_banner_id),AdSize.BANNER_HEIGHT_50);
        // The Facebook banner is added at run time to this container from the layout.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        //interstisial
        facebookInters = new InterstitialAd(this,getString(R.string.facebook_inters_id) );
        InterstitialAdListener interAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        // The listener is attached before loadAd so no load or error callback is missed.
        facebookInters.setAdListener(interAdListener);

        facebookInters.loadAd();

        //video
        facebookReward= new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Only completion does anything here; a closed or failed ad gives no clue.
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Rewarded video ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded video ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded video ad impression logged
            }

            @Override
            public void onRewardedVideoCompleted() {

                // mContext is used because this inside the listener is the anonymous class, not an
                // activity.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                final LayoutInflater inflatervideo = getLayoutInflater();
                final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                // videoBantuan was read in onCreate from the same resource the Unity and AdMob
                // paths read directly.
                karakter.setText(videoBantuan);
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

            }
        };
        // Attached before loadAd so no callback is missed. The ad is loaded once; nothing in this
        // class reloads it after it has been shown.
        facebookReward.setAdListener(rewardedVideoAdListener);

        facebookReward.loadAd();

        // Both clue buttons start hidden: bvideo appears after a completed rewarded ad, and bbiasa
        // after the buy-answer button in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));


        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));


        // adView is reassigned to the banner view declared in the layout, so that view is the one
        // loaded here and destroyed in onDestroy.
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);


        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest3 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest3);

        // AdMob keeps one shared rewarded-video instance; this activity registers as its listener
        // before the first load so onRewarded reaches it.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // Built once and reused by every click on bvideo. The reward callbacks build their own
        // copies because they run outside onCreate.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        final LayoutInflater inflatervideo = getLayoutInflater();
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Shared by the bbiasa button and the buy-answer button, so both show the same plain clue
        // dialog.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Held in a one-element array so the click listeners can swap in a new player. A stopped
        // MediaPlayer cannot start again without being prepared, so every stop is followed by a
        // fresh create. The completion listener is set on this first player and every fresh one.
        final MediaPlayer[] mediaPlayer = {MediaPlayer.create(this, R.raw.lagu25)};
        laguPlayer = mediaPlayer;
        // When the clip plays to its end, the flag and icon go back to the stopped state, so the
        // next tap on lmulai starts playback again from the start.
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
                // Toggle trace: klik false, the tap starts playback, shows the pause icon and sets
                // klik true; the next tap pauses, shows the play icon and sets klik back to false.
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
                // Stop, release, create and re-attach the listener must stay in this order,
                // because a released player cannot be used again and the new one has no listener
                // until it is set.
                mediaPlayer[0].stop();
                mediaPlayer[0].release();
                mediaPlayer[0] = MediaPlayer.create(Lagu25.this, R.raw.lagu25);
                mediaPlayer[0].setOnCompletionListener(selesai);

            }
        });
        // The text and close listener are set again on every click, which is harmless because
        // hvideo is the same view each time.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                karakter.setText(getResources().getString(R.string.lagu_video25));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Reopens the plain clue that the buy-answer button first revealed.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView anime = hbiasa.findViewById(R.id.nama_anime);
                TextView karakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);
                karakter.setText(getResources().getString(R.string.lagu_biasa25));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // A new help dialog and view are inflated on each click, so the two buttons inside it are
        // wired fresh each time.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Lagu25.this).create();
                final LayoutInflater inflater = getLayoutInflater();
                // The dialog_bantuan layout must contain video_bantuan and beli_jawaban, which are
                // read just below.
                final View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();
                final Button vb = (Button) h.findViewById(R.id.video_bantuan);
                Button bj = (Button) h.findViewById(R.id.beli_jawaban);

                vb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook is tried first. Unity's "rewardedVideo" placement is used only
                        // when no Facebook ad has loaded, and the AdMob rewarded video only when
                        // neither has. Each way the music is stopped before the ad so the clip
                        // does not play under it, and the player is rebuilt for later use. If no
                        // ad is ready, only a toast appears and the help dialog stays open.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu25.this, R.raw.lagu25);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        }
                        else if(UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Lagu25.this, "rewardedVideo");
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu25.this, R.raw.lagu25);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        }
                        else if(rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu25.this, R.raw.lagu25);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        }
                        else {
                            Toast.makeText(Lagu25.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Shows the plain clue at once without any ad, reveals bbiasa so it can be
                // reopened, and closes the help dialog behind it.
                bj.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView anime = hbiasa.findViewById(R.id.nama_anime);
                        TextView karakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);
                        karakter.setText(getResources().getString(R.string.lagu_biasa25));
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

        // Builds the success dialog and the wrong-answer toast on every tap, then shows one of
        // them depending on the typed text.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text is compared exactly. AllCaps has already raised the case, and
                // surrounding spaces are trimmed, so "ANOHANA " with a trailing space still
                // matches. Empty input also ends in the wrong-answer toast.
                String jwb = jawaban.getText().toString().trim();
                final AlertDialog builder = new AlertDialog.Builder(Lagu25.this).create();
                LayoutInflater inflater = (LayoutInflater) Lagu25.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View h = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so the next button is the only way out of the success dialog.
                builder.setCancelable(false);
                builder.setView(h);
                WindowManager.LayoutParams wlmp = builder.getWindow().getAttributes();
                // The gravity is changed on the window attributes object taken from the dialog's
                // window.
                wlmp.gravity = Gravity.CENTER;

                Button next = (Button) h.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent k = new Intent(Lagu25.this, Alllevellagu.class);
                        builder.dismiss();
                        // If Alllevellagu is already in the back stack, the activities above it,
                        // this one included, are finished instead of a new copy being stacked on
                        // top.
                        k.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(k);
                    }
                });
                LayoutInflater kinflater = Lagu25.this.getLayoutInflater();
                final View vs = kinflater.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                final Toast toast = new Toast(Lagu25.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(vs);
                toast.setDuration(android.widget.Toast.LENGTH_SHORT);

                LayoutInflater hinflater = Lagu25.this.getLayoutInflater();
                final View vi = hinflater.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast toast1 = new Toast(Lagu25.this);
                toast1.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast1.setView(vi);
                toast1.setDuration(android.widget.Toast.LENGTH_SHORT);

                // Five exact strings are accepted. Typing "anohana" becomes "ANOHANA" through the
                // filter and matches the first one; the long title is accepted with or without a
                // final period, and the English title with or without its colon.
                if (jwb.equals("ANOHANA") || jwb.equals("ANO HI MITA HANA NO NAMAE WO BOKUTACHI WA MADA SHIRANAI") || jwb.equals("ANO HI MITA HANA NO NAMAE WO BOKUTACHI WA MADA SHIRANAI.")
                        || jwb.equals("ANOHANA: THE FLOWER WE SAW THAT DAY") || jwb.equals("ANOHANA THE FLOWER WE SAW THAT DAY")) {
                    // The song is stopped so it does not keep playing behind the success dialog.
                    mediaPlayer[0].stop();
                    SQLiteDatabase db = new DBHelper2(Lagu25.this).getWritableDatabase();
                    ContentValues v1 = new ContentValues();
                    // Writes status "true" into the level1 row whose id is "26"; the database is
                    // written and closed before any dialog appears.
                    v1.put("id", "26");
                    v1.put("nama", "26");
                    v1.put("status", "true");
                    db.update("level1", v1, "id='26'", null);
                    db.close();
                    // The interstitial is shown only if it has loaded. The success dialog is shown
                    // either way, so after the ad closes the user still gets the next button.
                    if(facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    builder.show();
                } else {
                    toast.show();
                }

            }
        });
    }

    /**
     * Requests an AdMob rewarded ad for the unit id from resources. It is called once from
     * onCreate, after the listener has been set.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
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
     * AdMob's reward callback. It builds the same video-clue dialog as the Unity and Facebook
     * paths, shows the success toast, reveals bvideo and hides the help button.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        final LayoutInflater inflatervideo = getLayoutInflater();
        // A fresh view is inflated on each reward instead of reusing hvideo from onCreate, which
        // is local to that method.
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView anime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);
        karakter.setText(getResources().getString(R.string.lagu_video25));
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
     * AdMob completion alone grants nothing; the clue is given in onRewarded.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }
}
