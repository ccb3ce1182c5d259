/*
 * Runs one song-guessing quiz level: it plays a bundled audio clip, reads an answer typed in
 * capitals, and on a correct answer updates row id 29 of the local "level1" table and shows a
 * dialog that leads back to Alllevellagu. It also hosts banners, interstitials and rewarded videos
 * from Facebook Audience Network, AdMob and Unity Ads. A finished rewarded video from any of the
 * three opens a clue dialog, shows the clue button and hides the help button. The player lives in
 * a one-element array so the click handlers can swap in a fresh MediaPlayer, and each new player
 * gets the same completion listener. The klik flag records whether the play button is in pause
 * mode, and onDestroy releases the ads, the Unity listener and whichever player is current.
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

public class Lagu28 extends AppCompatActivity implements RewardedVideoAdListener {

    Button cek;
    Button stop;
    Button bantuan;
    Button bvideo;
    Button bbiasa;
    EditText jawaban;
    ImageView lmulai;
    String biasaBantuan;
    /**
     * Filled from a string resource in onCreate and used only as the clue text of the dialog
     * opened when a Facebook rewarded video completes.
     */
    String videoBantuan;

    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView adView;

    //interstitial unity
    private Boolean testMode = false;
    String animeBantuan;

    /**
     * AdMob rewarded video, the third choice in the help dialog. Its listener is this activity, so
     * a granted reward arrives in onRewarded.
     */
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    //gawe facebook
    private InterstitialAd facebookInters;
    /**
     * First choice in the help dialog. Its own listener shows the clue when the video completes.
     * onDestroy sets it to null after destroying it.
     */
    private RewardedVideoAd facebookReward;
    /**
     * Facebook banner that is added to the R.id.unityBanner container of the layout.
     */
    private AdView adFacebook;
    private View bannerView;
    /**
     * True while the song is playing and the play icon shows pause. It is reset to false on
     * completion, on stop and when a rewarded ad is launched, so the next tap on the icon starts
     * playback.
     */
    private Boolean klik = false;
    /**
     * The activity itself. The Facebook listener callbacks use it because inside those anonymous
     * classes `this` is the listener and not a Context.
     */
    private Context mContext = this;
    /**
     * Kept in a field so onDestroy can unregister the same listener object that was passed to
     * UnityAds.initialize.
     */
    private IUnityAdsListener unityAdsListener;
    /**
     * Refers to the same array as the local mediaPlayer in onCreate, so it always sees the player
     * most recently placed in slot 0.
     */
    private MediaPlayer[] laguPlayer;
    @Override
    protected void onDestroy() {

        // Releases the Facebook and AdMob ads, the Unity listener and the player before the
        // activity itself is torn down.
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
        // MediaPlayer.create returns null when it cannot build a player, so the element is checked
        // as well as the array.
        if (laguPlayer != null && laguPlayer[0] != null) {
            laguPlayer[0].release();
        }
        super.onDestroy();
    }
    /**
     * Sets the layout first, because every findViewById below depends on it. It then starts the
     * three ad SDKs, builds the two reusable clue dialogs, creates the player and wires every
     * button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.lagu28);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        stop = findViewById(R.id.berhenti);
        lmulai =findViewById(R.id.mulai_lagu);


        // The AllCaps filter turns typed letters into capitals, so the answer check only has to
        // compare against an uppercase literal.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        //deklasrasi unityads
        unityAdsListener = new UnityAdsListener();
        // The listener passed here is the one that receives onUnityAdsFinish, which grants the
        // clue for the "rewardedVideo" placement. testMode false requests live ads.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

        //videobantuannya di load disni
        videoBantuan = getString(R.string.lagu_video28);

        // The Audience Network SDK is initialized before any Facebook ad object below is created
        // or loaded.
        AudienceNetworkAds.initialize(this);

        //Banner facebook
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout facebookBanner = findViewById(R.id.unityBanner);
        // Add the ad view to your activity layout
        facebookBanner.addView(adFacebook);
        // Request an ad
        adFacebook.loadAd();

        //Interstitial Facebook
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback is empty. The interstitial's readiness is checked with isAdLoaded at the
        // moment of a correct answer, not tracked here.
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
                // Interstitial ad is loaded and ready to be displayed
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

        //Rewarded Video Ads
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener videoListener = new com.facebook.ads.RewardedVideoAdListener() {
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

            // Builds a new clue dialog on each completion, shows the clue button so the clue can
            // be reopened later, and hides the help button so another ad cannot be requested.
            @Override
            public void onRewardedVideoCompleted() {
                Toast toast = Toast.makeText(mContext,"Kamu Berhasil!",Toast.LENGTH_SHORT);
                toast.show();

                // Uses mContext because `this` here is the Facebook listener and not a Context.
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();

                LayoutInflater inflater = getLayoutInflater();
                // Window features must be requested before the dialog's content is set, so this
                // comes before setView and show.
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                final TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                final TextView clue = hvideo.findViewById(R.id.nama_karakter);
                final Button next = hvideo.findViewById(R.id.tutup);

                clue.setText(videoBantuan);

                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {
                // Video Ad Closed
            }
        };
        facebookReward.setAdListener(videoListener);

        facebookReward.loadAd();
        // Both clue buttons start hidden. bvideo is revealed after a completed rewarded video and
        // bbiasa after the "beli" option in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);


        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        // admob banner
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // The banner that gets loaded is the R.id.baner view from the layout, and this field then
        // refers to it so onDestroy destroys that view.
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //admob inter
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));

        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        //setup reward
        // Use an activity context to get the rewarded video instance.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // Registers this activity, so the RewardedVideoAdListener methods below receive this
        // instance's events.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();


        //name dialog video
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();

        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        //name dialog biasa
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        // Shared by the bbiasa button and the "beli" option, which both fill it with the same
        // resource text.
        LayoutInflater inflatter = getLayoutInflater();
        final View hbiasa = inflatter.inflate(R.layout.dialog_clue_biasa,(ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        //agar lagu bisa outomatis stop sendiri
        final MediaPlayer[] mediaPlayer = {MediaPlayer.create(this, R.raw.lagu28)};
        // Sharing the array lets onDestroy release whatever player the stop, help and answer
        // handlers last put in slot 0.
        laguPlayer = mediaPlayer;
        // Set on this first player and on every replacement. It resets the icon and klik so the
        // next tap starts playback again instead of trying to pause.
        final MediaPlayer.OnCompletionListener selesai = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            }
        };
        mediaPlayer[0].setOnCompletionListener(selesai);
        //button mutar lagu
        lmulai.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // pause keeps the playback position, so the next tap's start resumes from there
                // instead of from the beginning.
                if (klik){
                    lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                    mediaPlayer[0].pause();
                }else {

                    lmulai.setImageResource(R.drawable.ic_pause_black_24dp);
                    mediaPlayer[0].start();
                }
                // Flipped after acting, so the flag follows the icon: pause icon shown means klik
                // is true.
                klik=!klik;
            }
        });
        //button stop
        stop.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                mediaPlayer[0].stop();
                mediaPlayer[0].release();
                // create is static, so calling it through the released reference does not use that
                // object. The result replaces slot 0.
                mediaPlayer[0] = mediaPlayer[0].create(Lagu28.this, R.raw.lagu28);
                // The completion listener must be attached again on each new player, or a song
                // that plays to the end would leave the pause icon and klik stuck at true.
                mediaPlayer[0].setOnCompletionListener(selesai);

            }
        });
        //button bantuan video
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                final TextView clue = hvideo.findViewById(R.id.nama_karakter);
                final Button next = hvideo.findViewById(R.id.tutup);

                clue.setText(getResources().getString(R.string.lagu_video28));

                // Assigning the listener on every open replaces the previous one, so listeners do
                // not pile up on the shared dialog's button.
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();


            }
        });
        //button bantuan biasa
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                final TextView clue = hbiasa.findViewById(R.id.nama_karakter);
                final Button next = hbiasa.findViewById(R.id.tutup);

                clue.setText(getResources().getString(R.string.lagu_biasa28));

                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        //Button  bantuan
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Lagu28.this).create();

                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hbantuan = inflater.inflate(R.layout.dialog_bantuan,(ViewGroup) findViewById(R.id.bantuan_root));

                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hbantuan);
                builder.show();

                final Button video = hbantuan.findViewById(R.id.video_bantuan);
                final   Button beli = hbantuan.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tries the Facebook rewarded ad first, then the Unity "rewardedVideo"
                        // placement, then the AdMob rewarded ad. If none is ready, only a toast is
                        // shown and the dialog stays open.
                        if (facebookReward.isAdLoaded()){
                            // Launching an ad also stops and recreates the player, which resets it
                            // to the start with the play icon and klik false, so the song does not
                            // keep playing under the ad. The same reset is repeated in the next
                            // two branches.
                            facebookReward.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = mediaPlayer[0].create(Lagu28.this, R.raw.lagu28);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show( Lagu28.this, "rewardedVideo");
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = mediaPlayer[0].create(Lagu28.this, R.raw.lagu28);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = mediaPlayer[0].create(Lagu28.this, R.raw.lagu28);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        } else {
                            Toast.makeText(Lagu28.this,"Maaf, iklan belum tersedia, coba beberapa saat lagi",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Shows bbiasa so the plain clue can be reopened later, opens the plain-clue
                // dialog and closes the help dialog.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        bbiasa.setVisibility(View.VISIBLE);
                        final TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                        final TextView clue = hbiasa.findViewById(R.id.nama_karakter);
                        final Button next = hbiasa.findViewById(R.id.tutup);

                        clue.setText(getResources().getString(R.string.lagu_biasa28));

                        next.setOnClickListener(new View.OnClickListener() {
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

        // Each tap builds the success dialog and two toast views, then shows the dialog on a match
        // or the "salah" toast otherwise.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String jawab = jawaban.getText().toString().trim();
                final AlertDialog builder = new AlertDialog.Builder(Lagu28.this).create();

                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = inflater.inflate(R.layout.dialog_benar,(ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so back presses and outside touches do not close it, and only
                // the next button leaves the success dialog.
                builder.setCancelable(false);
                builder.setView(view);

                builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = view.findViewById(R.id.next);

                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Lagu28.this, Alllevellagu.class);
                        builder.dismiss();
                        // With CLEAR_TOP, if Alllevellagu is already in the task, the activities
                        // above it, including this one, are finished and the existing one is
                        // brought forward.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);

                    }
                });

                View view2 = getLayoutInflater().inflate(R.layout.dialog_salah,(ViewGroup)findViewById(R.id.salah_root));
                Toast toast =  new Toast(Lagu28.this);
                toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast.setView(view2);
                toast.setDuration(Toast.LENGTH_SHORT);

                View view3 = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toaster = new Toast(Lagu28.this);
                toaster.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toaster.setView(view3);
                toaster.setDuration(Toast.LENGTH_SHORT);

                // Exact match after trimming, so leading and trailing spaces are accepted, but a
                // double space is not. Typing "violet evergarden" becomes "VIOLET EVERGARDEN"
                // through the AllCaps filter and passes.
                if (jawab.equals("VIOLET EVERGARDEN ") || jawab.equals("VIOLET EVERGARDEN")){

                    // Only stopped, not released. onDestroy releases it through laguPlayer.
                    mediaPlayer[0].stop();
                    // SQLiteDatabase.update only changes existing rows: it sets id and nama to
                    // "29" and status to "true" where id is '29'. If no such row exists, nothing
                    // is written and no row is inserted.
                    DBHelper2 helper = new DBHelper2(Lagu28.this);
                    SQLiteDatabase database = helper.getWritableDatabase();

                    ContentValues values = new ContentValues();
                    values.put("id","29");
                    values.put("nama","29");
                    values.put("status","true");
                    database.update("level1",values, "id='29'",null);
                    database.close();

                    // The interstitial is shown only if it has already loaded. The success dialog
                    // below is shown in either case.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    builder.show();



                }else  {
                    // A wrong answer only shows the "salah" toast. The field keeps its text, so
                    // the user can edit and check again.
                    toast.show();
                }
            }

        });
    }

    /**
     * Requests the AdMob rewarded video with the ad unit id from resources. It is called once from
     * onCreate.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    /**
     * AdMob's reward callback. It behaves like the Facebook completion handler, but reads the clue
     * straight from the string resource.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast toast = Toast.makeText(Lagu28.this,"Kamu Berhasil!",Toast.LENGTH_SHORT);
        toast.show();

        final AlertDialog buildervideo = new AlertDialog.Builder(Lagu28.this).create();

        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        final TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
        final TextView clue = hvideo.findViewById(R.id.nama_karakter);
        final Button next = hvideo.findViewById(R.id.tutup);

        clue.setText(getResources().getString(R.string.lagu_video28));

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                buildervideo.dismiss();
            }
        });
        buildervideo.show();

    }

    /**
     * The remaining AdMob callbacks are required by the interface and do nothing.
     */
    @Override
    public void onRewardedVideoStarted() {

    }

    /**
     * When a load fails, isLoaded stays false, so the help dialog falls through to its toast if
     * the Facebook and Unity ads are not ready either.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    /**
     * An inner, non-static class, so it can reach the activity's views, resources and isFinishing.
     * Only onUnityAdsFinish acts.
     */
    public class UnityAdsListener implements IUnityAdsListener  {

        @Override
        public void onUnityAdsReady(String zoneId) {
        }

        @Override
        public void onUnityAdsStart(String zoneId) {
        }

        @Override
        public void onUnityAdsFinish(String zoneId, UnityAds.FinishState finishState) {
            // Skipped or errored ads return here, so only an ad watched to the end grants the
            // clue, whatever the placement id.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast toast = Toast.makeText(Lagu28.this,"Kamu Berhasil!",Toast.LENGTH_SHORT);
            toast.show();

            final AlertDialog buildervideo = new AlertDialog.Builder(Lagu28.this).create();

            LayoutInflater inflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = inflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            final TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
            final TextView clue = hvideo.findViewById(R.id.nama_karakter);
            final Button next = hvideo.findViewById(R.id.tutup);

            clue.setText(getResources().getString(R.string.lagu_video28));

            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    buildervideo.dismiss();
                }
            });
            // Hides the help button, as the other reward handlers do, so another ad cannot be
            // requested.
            bantuan.setVisibility(View.GONE);
            // The ad may finish after the activity has started finishing, and showing a dialog
            // then can fail, so it is shown only while the activity is still active.
            if (!isFinishing())
                buildervideo.show();
        }

        /**
         * Unity errors are ignored. UnityAds.isReady then stays false, and the help dialog tries
         * AdMob or shows its toast.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

        }
    }
}
