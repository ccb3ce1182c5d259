/*
 * A song-guessing level screen: it plays a bundled song clip, checks the typed title, and on a
 * correct answer marks the next level's row as unlocked and shows a success dialog that leads back
 * to the level list. Help comes two ways: a plain hint opened straight from the help dialog, or a
 * video hint earned by watching a rewarded ad from Facebook, Unity or AdMob. Each of the three
 * reward callbacks does the same thing: it reveals the video-hint button, hides the help button
 * and shows the hint. The song player sits in a one-element array shared by every listener, so
 * handlers can stop, release and replace it, and onDestroy releases whichever player is current
 * then.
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
import com.facebook.ads.AudienceNetworkAds;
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
 * Because the class implements AdMob's RewardedVideoAdListener, the empty callbacks and onRewarded
 * at the bottom belong to AdMob's rewarded ad. Facebook's and Unity's rewards arrive through their
 * own listener objects.
 */
public class Lagu11 extends AppCompatActivity implements RewardedVideoAdListener {

    EditText jawaban;
    Button cek,bantuan,bvideo,bbiasa,stop;
    String videoBantuan,animeBantuan,biasaBantuan;
    ImageView lmulai;
    /**
     * klik is true only while the song is playing. It becomes true on a play tap and goes back to
     * false on pause, stop, completion and whenever an ad handler recreates the player. testMode
     * is passed to UnityAds.initialize as false.
     */
    private Boolean testMode, klik ;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private View bannerView;
    private com.facebook.ads.InterstitialAd facebookInters;
    private com.facebook.ads.RewardedVideoAd facebookReward;
    private com.google.android.gms.ads.AdView adView;
    private com.facebook.ads.AdView adFacebook;
    /**
     * This refers to the same array as the local mediaPlayer in onCreate, so onDestroy reaches the
     * player that is current at teardown even after handlers have swapped it.
     */
    private MediaPlayer[] pemutarLagu;
    /**
     * Kept as a field so onDestroy can remove exactly the instance that initialize registered.
     */
    private UnityAdsListener unityAdsListener;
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
        // Only element 0 is released, because it is the live player. Each earlier player was
        // already released by the handler that replaced it.
        if (pemutarLagu != null && pemutarLagu[0] != null) {
            pemutarLagu[0].release();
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
        super.onDestroy();
    }

    /**
     * Assigned at construction, so it always refers to this activity. The Facebook banner and the
     * Facebook reward callback use it as their context.
     */
    private Context mContext = this;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lagu11);
        testMode = false;
        klik = false;
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        stop = findViewById(R.id.berhenti);
        lmulai = findViewById(R.id.mulai_lagu);
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        unityAdsListener = new UnityAdsListener();
        // The game id comes from resources. Unity reports ad results, including rewards, to
        // unityAdsListener.
        UnityAds.initialize(this,getResources().getString(R.string.gameId),unityAdsListener,testMode);

        // Read once here for the Facebook reward callback. The AdMob and Unity paths, and the
        // video-hint button, read the same resource again each time.
        videoBantuan = getString(R.string.lagu_video11);
      //FAN
        AudienceNetworkAds.initialize(this);
        // A 50dp Facebook banner is added programmatically into the layout container with id
        // unityBanner and then loaded.
        adFacebook = new com.facebook.ads.AdView(mContext, getString(R.string.facebook_banner_id), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new com.facebook.ads.InterstitialAd(this, getString(R.string.facebook_inters_id));
        // All interstitial callbacks are empty. The ad is loaded once here, and the check handler
        // shows it only if that load has finished.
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
        // Of these callbacks, only onRewardedVideoCompleted acts. Errors and closes are ignored,
        // and the ad is not reloaded after it is shown.
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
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

            // Builds a fresh video-hint dialog rather than reusing the one from onCreate. It fills
            // the character field with the stored hint string.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
                AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflatervideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                // Showing bvideo lets the player reopen the hint later through its own click
                // handler. Hiding bantuan means help cannot be requested again on this screen.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                karakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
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

        //Button AsGoneVisible
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //Iklan GOOGLE
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //Interstitial
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adReq = new AdRequest.Builder().build();
        interstitialAd.loadAd(adReq);

        //Rewarded
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // These two hint dialogs are built once and reused. The bvideo, bbiasa and buy-answer
        // handlers all show these same instances, each time setting the text again and rebinding
        // the close button.
        AlertDialog buildervideo = new AlertDialog.Builder(Lagu11.this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        AlertDialog builderbiasa = new AlertDialog.Builder(Lagu11.this).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup)findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // An array holds the player because the anonymous listeners can only capture effectively
        // final locals; swapping element 0 lets them replace the player without reassigning the
        // variable.
        final MediaPlayer[] mediaPlayer = {MediaPlayer.create(this, R.raw.lagu11)};
        pemutarLagu = mediaPlayer;
        // After completion the player is in its completed state, where the next start() plays from
        // the beginning. The icon and klik are reset so that next tap means play.
        final MediaPlayer.OnCompletionListener selesaiLagu = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            }
        };
        mediaPlayer[0].setOnCompletionListener(selesaiLagu);
        lmulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while playing pauses, keeping the position so the following start()
                // resumes. A tap while paused or idle starts playback.
                if (klik){
                    lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                    mediaPlayer[0].pause();
                }else {
                    lmulai.setImageResource(R.drawable.ic_pause_black_24dp);
                    mediaPlayer[0].start();
                }
                klik = !klik;
            }
        });

        // A stopped MediaPlayer cannot start again without being prepared. So stop releases it and
        // creates a new, prepared one with MediaPlayer.create, reattaching selesaiLagu because the
        // new instance has no listener. The next play tap then begins at the start of the song.
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                mediaPlayer[0].stop();
                mediaPlayer[0].release();
                mediaPlayer[0] = MediaPlayer.create(Lagu11.this,R.raw.lagu11);
                mediaPlayer[0].setOnCompletionListener(selesaiLagu);
            }
        });

        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                // The hint text is read from resources on every tap, so the dialog always shows
                // the current string even though the dialog object is reused.
                karakter.setText(getResources().getString(R.string.lagu_video11));
                tutup.setOnClickListener(new View.OnClickListener() {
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
                TextView namaanime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                karakter.setText(getResources().getString(R.string.lagu_biasa11));
                tutup.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // The help dialog is inflated anew on each tap, and its two buttons are bound to this
        // particular instance so they can dismiss it.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog builder = new AlertDialog.Builder(Lagu11.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup)findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                final Button video = h.findViewById(R.id.video_bantuan);
                Button jawaban = h.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Facebook's rewarded ad is tried first, then Unity's "rewardedVideo"
                        // placement, then the AdMob rewarded ad. The toast appears only when none
                        // is ready.
                        if (facebookReward.isAdLoaded()){
                            // Each branch that shows an ad also stops, releases and recreates the
                            // song player, so the song does not overlap the ad's audio and
                            // restarts from the beginning afterwards. The branch then closes the
                            // help dialog. The hint itself appears only later, from that SDK's
                            // reward callback.
                            facebookReward.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu11.this,R.raw.lagu11);
                            mediaPlayer[0].setOnCompletionListener(selesaiLagu);
                            klik = false;
                            builder.dismiss();
                        }else {
                            // "rewardedVideo" is the Unity placement id. The ad's result comes
                            // back through UnityAdsListener.onUnityAdsFinish.
                            if (UnityAds.isReady("rewardedVideo")){
                                UnityAds.show(Lagu11.this, "rewardedVideo");
                                mediaPlayer[0].stop();
                                mediaPlayer[0].release();
                                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                                mediaPlayer[0] = MediaPlayer.create(Lagu11.this,R.raw.lagu11);
                                mediaPlayer[0].setOnCompletionListener(selesaiLagu);
                                klik = false;
                                builder.dismiss();
                            }else if (rewardedVideoAd.isLoaded()){
                                rewardedVideoAd.show();
                                mediaPlayer[0].stop();
                                mediaPlayer[0].release();
                                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                                mediaPlayer[0] = MediaPlayer.create(Lagu11.this,R.raw.lagu11);
                                mediaPlayer[0].setOnCompletionListener(selesaiLagu);
                                klik = false;
                                builder.dismiss();
                            }else {
                                Toast.makeText(Lagu11.this,"Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                });

                // Reveals bbiasa for later reuse, opens the shared plain-hint dialog with the hint
                // text and closes the help dialog. Nothing is checked or recorded before the hint
                // is granted.
                jawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaanime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                        karakter.setText(getResources().getString(R.string.lagu_biasa11));
                        tutup.setOnClickListener(new View.OnClickListener() {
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
                // Only surrounding whitespace is removed. Inner spacing must match the literal
                // exactly, so "HIGH  SCHOOL DXD" with two spaces is judged wrong.
                String jawab = jawaban.getText().toString().trim();
                LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
                // The success dialog is not cancelable, so its next button is the only way out of
                // it.
                AlertDialog alertDialogs = new AlertDialog.Builder(Lagu11.this).create();
                alertDialogs.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater.inflate(R.layout.dialog_benar, (ViewGroup)findViewById(R.id.benar_root));
                alertDialogs.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                alertDialogs.setCancelable(false);
                alertDialogs.setView(h);
                alertDialogs.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = (Button)h.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Flag and start come after the dismiss so the dialog is closed before
                        // this activity is finished by CLEAR_TOP.
                        Intent intent = new Intent(Lagu11.this, Alllevellagu.class);
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        alertDialogs.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);


                    }
                });
                LayoutInflater inflaters = getLayoutInflater();
                // The wrong-answer feedback is a toast with a custom view, centred vertically. It
                // is rebuilt on every check.
                View hs = inflaters.inflate(R.layout.dialog_salah, (ViewGroup)findViewById(R.id.salah_root));
                final Toast toast = new Toast(Lagu11.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(hs);
                toast.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflaterss = getLayoutInflater();
                View s = inflaterss.inflate(R.layout.dialog_hampir, (ViewGroup)findViewById(R.id.hampir_root));
                final Toast toasts = new Toast(Lagu11.this);
                toasts.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toasts.setView(s);
                toasts.setDuration(Toast.LENGTH_SHORT);

                // The AllCaps filter upper-cases everything typed, so only these upper-case
                // literals can match. Surrounding spaces are trimmed first; any other spacing or
                // extra text counts as wrong.
                if(jawab.equals("HIGH SCHOOL DXD") || jawab.equals("HIGH SCHOOL DXD ")) {
                    // The song is stopped but not released here. The array still holds the player,
                    // so onDestroy releases it when the list activity replaces this one.
                    mediaPlayer[0].stop();
                    // Unlocking is a single update to table level1. For this level, the row whose
                    // id is '12' gets status "true", and id and nama are written as "12", the same
                    // values it matched on. If no such row exists, zero rows change and nothing is
                    // inserted.
                    DBHelper2 mDB = new DBHelper2(Lagu11.this);
                    SQLiteDatabase mDatabase = mDB.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();

                    // Unlock the next level
                    contentValues.put("id","12");
                    contentValues.put("status","true");
                    contentValues.put("nama","12");
                    mDatabase.update("level1",contentValues,"id='12'",null);
                    mDB.close();

                    // The interstitial shows only if its single load has finished; otherwise the
                    // success dialog appears without it.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    alertDialogs.show();

                } else {
                    toast.show();
                }
            }
        });
    }

    /**
     * Only onUnityAdsFinish has behaviour. Ready, start and error events are ignored, so a failed
     * Unity ad just leaves the help button visible.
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
            // Skipped or errored views return here without granting the hint. A completed view
            // goes on to the same reveal-and-show steps as the other reward paths.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Lagu11.this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
            AlertDialog buildervideo = new AlertDialog.Builder(Lagu11.this).create();
            LayoutInflater inflatervideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);
            karakter.setText(getResources().getString(R.string.lagu_video11));
            tutup.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            bantuan.setVisibility(View.GONE);
            // The finish callback can arrive after the activity has started closing, and showing a
            // dialog then would attach it to a window that is going away. The button visibility
            // changes above still run.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

    //Rewarded
    private void loadReward(){
        // Requests one AdMob rewarded ad with the unit id from resources. Called only from
        // onCreate, so after that ad is shown no new one is requested.
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),new AdRequest.Builder().build());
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
     * AdMob calls this once the viewer has earned the reward. The amount and type in rewardItem
     * are not read. It builds a fresh video-hint dialog, reveals bvideo and hides bantuan,
     * matching the Facebook and Unity paths.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
        AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);
        karakter.setText(getResources().getString(R.string.lagu_video11));
        tutup.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });
        bantuan.setVisibility(View.GONE);
        buildervideo.show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * Load failures are ignored with no retry. If the Facebook and Unity ads are not ready either,
     * the help button falls through to the "not available" toast.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
