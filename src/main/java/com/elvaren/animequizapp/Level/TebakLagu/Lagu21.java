/*
 * A quiz screen that plays one bundled song clip and checks a typed title against a fixed list of
 * accepted answers. A tap on the play image starts or pauses a single MediaPlayer. That player
 * sits in a one-element array, so the stop button and the rewarded-ad paths can replace it, and
 * they share the klik flag and the play icon. The help dialog offers either a rewarded ad, tried
 * across three ad networks, or a direct reveal. Each network's completion callback shows the clue
 * dialog and swaps the help button for a clue button. A correct answer marks a row in the level1
 * table through DBHelper2, may show an interstitial, then opens a dialog that leads back to the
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
 * The activity itself receives the AdMob rewarded callbacks. Audience Network callbacks arrive
 * through anonymous listeners, and Unity callbacks through the inner UnityAdsListener.
 */
public class Lagu21 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * cek checks the answer and bantuan opens the help dialog. bvideo and bbiasa reopen a clue
     * dialog after it has been unlocked, and stop rewinds the song by recreating the player.
     */
    Button cek,bantuan,bvideo,bbiasa,stop;
    ImageView lmulai;
    EditText jawaban;
    /**
     * klik is true while the clip is playing as far as the UI knows, and decides whether a tap on
     * lmulai pauses or starts. Completion, stop and every rewarded-ad branch reset it to false, so
     * the icon and the flag stay in step.
     */
    private Boolean klik = false;
    /**
     * Passed to UnityAds.initialize as its test-mode argument; false requests live ads.
     */
    private Boolean testMode = false;
    private Context mContext = this;
    /*Iklan*/
    private AdView adFacebook;
    private com.google.android.gms.ads.AdView adView;
    private InterstitialAd facebookInters;
    private View bannerView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private RewardedVideoAd facebookReward;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * videoBantuan is read once in onCreate from lagu_video21 and used as the clue text by the
     * Audience Network reward callback.
     */
    String videoBantuan,biasaBantuan,animeBantuan;
    private UnityAdsListener mListener;
    /**
     * laguPlayer aliases the same one-element array that the listeners write into. onDestroy
     * therefore reaches whichever player currently occupies slot 0, including one recreated by
     * stop or by an ad branch.
     */
    private MediaPlayer[] laguPlayer;
    /**
     * Releases the Audience Network and AdMob ads, the Unity listener and the player before the
     * activity goes. The Audience Network rewarded ad is also nulled, so no later reference reaches
     * a destroyed instance.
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
        if (mListener != null) {
            UnityAds.removeListener(mListener);
        }
        // Slot 0 is read here rather than the first player, because stop and the ad branches
        // replace the element. The null check covers MediaPlayer.create returning null when the
        // clip cannot be prepared.
        if (laguPlayer != null && laguPlayer[0] != null) {
            laguPlayer[0].release();
        }
        super.onDestroy();
    }

    /**
     * Builds the whole screen: view lookups, ad setup for three networks, the two reusable clue
     * dialogs, the player, and the click handlers. Each handler closes over the local dialogs and
     * the player array.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup would return
        // null.
        setContentView(R.layout.lagu21);
        cek = (Button)findViewById(R.id.cek_jawaban);
        bantuan = (Button)findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);
        stop = (Button)findViewById(R.id.berhenti);
        lmulai = (ImageView) findViewById(R.id.mulai_lagu);
        // The AllCaps filter uppercases letters as they are typed, and the answer check relies on
        // this because it compares against uppercase strings only.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        mListener = new UnityAdsListener();
        // Registers mListener at initialization, so a completed "rewardedVideo" placement reaches
        // onUnityAdsFinish and unlocks the clue.
        UnityAds.initialize(this,getResources().getString(R.string.gameId),mListener,testMode);
        videoBantuan = getString(R.string.lagu_video21);



        // Audience Network is initialized before its banner, interstitial and rewarded objects are
        // created and loaded.
        AudienceNetworkAds.initialize(this);
        adFacebook = new AdView(mContext,getString(R.string.facebook_banner_id),AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        // The Audience Network banner is added to the container with id unityBanner before loadAd,
        // so it has a parent when the ad arrives.
        adContainer.addView(adFacebook);
        adFacebook.loadAd();
        facebookInters = new InterstitialAd(this,getString(R.string.facebook_inters_id));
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
        // Loaded up front so that it may already be available when a correct answer checks
        // isAdLoaded.
        facebookInters.loadAd();
        // Only the onRewardedVideoCompleted callback of this listener does any work; errors and
        // load events are ignored, and readiness is polled with isAdLoaded in the help dialog.
        facebookReward = new RewardedVideoAd(this,getString(R.string.facebook_rewarded_id));
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onRewardedVideoCompleted() {

                // Unlocks the clue: bvideo becomes visible so the clue can be reopened later, and
                // bantuan is hidden so the reward is not sought again. The nama_anime view is
                // fetched but left with its layout text.
                Toast.makeText(mContext,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
                AlertDialog builderVideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflatervideos = getLayoutInflater();
                builderVideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hVideo = inflatervideos.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
                builderVideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builderVideo.setCancelable(true);
                builderVideo.setView(hVideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namanime = (TextView)hVideo.findViewById(R.id.nama_anime);
                TextView lagu = (TextView)hVideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button)hVideo.findViewById(R.id.tutup);
                lagu.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderVideo.dismiss();
                    }
                });
                builderVideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }
        });
        facebookReward.loadAd();


        // Both clue buttons start hidden and appear only after an ad reward or the direct reveal.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        // MobileAds is initialized with the app id string before any AdMob request is built.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // From here on, adView refers to the layout's baner view. Both loadAd and the destroy call
        // in onDestroy act on that view, not on the instance configured just above.
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialAdRequest);
        // The AdMob rewarded object is a per-context instance with this activity as its listener,
        // so onRewarded below runs when a reward is granted. loadReward starts the first request.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();
        // Built once and reused every time bvideo is tapped. The reward callbacks build their own
        // dialogs instead, so those two never share a window.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo =  inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup)  findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Built once and shared by the bbiasa button and the beli_jawaban button in the help
        // dialog, so both show the same window and text.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa =  inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup)  findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);
        // A one-element array lets the anonymous listeners swap in a new player, which a captured
        // local could not do because it must be effectively final.
        final MediaPlayer[] mediaPlayer = {MediaPlayer.create(this, R.raw.lagu21)};
        laguPlayer = mediaPlayer;
        // This completion listener is attached to this first player and to every player created
        // later by stop or by the ad path.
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

                // Example: on the first tap klik is false, so the pause icon is shown and start()
                // runs, then klik becomes true. On the second tap the clip pauses at its current
                // position and klik returns to false.
                if(klik){
                    lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                    mediaPlayer[0].pause();
                }
                else{
                    lmulai.setImageResource(R.drawable.ic_pause_black_24dp);
                    mediaPlayer[0].start();
                }
                klik = !klik;

            }

        });
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);

                // A stopped MediaPlayer cannot be started again without preparing it, so the
                // player is released and replaced via MediaPlayer.create. The next tap then starts
                // the clip from the beginning.
                mediaPlayer[0].stop();
                mediaPlayer[0].release();
                mediaPlayer[0] = MediaPlayer.create(Lagu21.this, R.raw.lagu21);
                // The new instance carries no listeners, so selesai has to be attached again or
                // the icon would stay on pause after the clip ends.
                mediaPlayer[0].setOnCompletionListener(selesai);
            }
        });
        // The text is set and the tutup listener replaced on each tap. Repeated taps reuse the
        // same dialog without stacking listeners.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namanime = (TextView)hvideo.findViewById(R.id.nama_anime);
                TextView lagu = (TextView)hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button)hvideo.findViewById(R.id.tutup);
                lagu.setText(getResources().getString(R.string.lagu_video21));
                tutup.setOnClickListener(new View.OnClickListener() {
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
                TextView namanime = (TextView)hbiasa.findViewById(R.id.nama_anime);
                TextView lagu = (TextView)hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button)hbiasa.findViewById(R.id.tutup);
                lagu.setText(getResources().getString(R.string.lagu_biasa21));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });
        // A fresh help dialog is inflated on every tap. bt1 and bt2 are looked up after show from
        // the inflated layout, which was passed to setView.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(Lagu21.this).create();
                final LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View alertLayout = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(alertLayout);
                builder.show();
                Button bt1 = (Button) alertLayout.findViewById(R.id.video_bantuan);
                Button bt2 = (Button) alertLayout.findViewById(R.id.beli_jawaban);
                bt1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Audience Network is tried first, Unity's "rewardedVideo" placement
                        // second and the AdMob rewarded video third. If none is ready, only a toast
                        // appears and the dialog stays open.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            // The song is stopped, released and recreated before the ad plays, so
                            // it cannot play over the ad and starts from the top afterwards. The
                            // same four steps, plus resetting klik and closing the help dialog,
                            // repeat in each ad branch.
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu21.this, R.raw.lagu21);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        }
                        else if(UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Lagu21.this, "rewardedVideo");
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu21.this, R.raw.lagu21);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        }

                        else if(rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu21.this, R.raw.lagu21);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            builder.dismiss();
                        }

                        else
                            Toast.makeText(Lagu21.this,"Maaf, iklan belum tersedia, coba beberapa saat lagi",Toast.LENGTH_SHORT).show();
                    }
                });
                // Reveals the ordinary clue with no ad and makes bbiasa visible for later
                // reopening. Unlike the reward paths it leaves bantuan visible, so the video clue
                // can still be earned.
                bt2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namanime = (TextView)hbiasa.findViewById(R.id.nama_anime);
                        TextView lagu = (TextView)hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button)hbiasa.findViewById(R.id.tutup);
                        lagu.setText(getResources().getString(R.string.lagu_biasa21));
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
        // Each tap inflates a new result dialog and a new wrong-answer toast, then compares the
        // trimmed input against the accepted titles.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String jawab;
                String isi = jawaban.getText().toString().trim();
                final AlertDialog builder = new AlertDialog.Builder(Lagu21.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hBenar= inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so back or an outside touch cannot close it; only NEXT leaves
                // the result.
                builder.setCancelable(false);
                builder.setView(hBenar);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER | Gravity.CENTER;
                Button NEXT = (Button) hBenar.findViewById(R.id.next);
                NEXT.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View Btn) {
                        // Closes the dialog and starts the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list.
                        Intent intent = new Intent(Lagu21.this, Alllevellagu.class);
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);

                    }
                });

                // The wrong-answer toast uses the dialog_salah layout, centred vertically with
                // zero offsets.
                LayoutInflater inflaterpes = getLayoutInflater();
                View pesan = inflaterpes.inflate(R.layout.dialog_salah,(ViewGroup)findViewById(R.id.salah_root));
                final Toast toast = new Toast(Lagu21.this);
                toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast.setView(pesan);
                toast.setDuration(Toast.LENGTH_SHORT);
                LayoutInflater inflaterhamp = getLayoutInflater();
                View hampir = inflaterhamp.inflate(R.layout.dialog_hampir,(ViewGroup)findViewById(R.id.hampir_root));
                final Toast toasthamp = new Toast(Lagu21.this);
                toasthamp.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toasthamp.setView(hampir);
                toasthamp.setDuration(Toast.LENGTH_SHORT);

                jawab = isi;
                // The match is exact and case-sensitive after trimming surrounding spaces. Because
                // of the AllCaps filter, any other variant falls to the wrong-answer toast.
                if(jawab.equals("WATATEN") ||jawab.equals("WATASHI NI TENSHI GA MAIORITA") ||jawab.equals("WATASHI NI TENSHI GA MAIORITA!") ||jawab.equals("WATATEN! AN ANGEL FLEW DOWN TO ME")|| jawab.equals("WATATEN AN ANGEL FLEW DOWN TO ME")) {
                    // Example: typing "wataten " becomes "WATATEN " through the filter, and
                    // trimming leaves "WATATEN", which matches. "WATATEN!" is not in the list, so
                    // it shows the wrong-answer toast. On a match the song is only stopped here;
                    // the release happens in onDestroy.
                    mediaPlayer[0].stop();
                    DBHelper2 database = new DBHelper2(Lagu21.this);
                    SQLiteDatabase db = database.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    // Sets status to "true" (and nama to "22") on the level1 row whose id is '22'.
                    // If no such row exists, update changes nothing and the dialog still shows.
                    // The database is closed right after the single write.
                    int id = 22;
                    cv.put("id","22");
                    cv.put("nama","22");
                    cv.put("status","true");
                    db.update("level1",cv,"id='"+id+"'",null);
                    db.close();
                    // The Audience Network interstitial is shown only if it has finished loading;
                    // otherwise the result dialog appears alone. Either way builder.show runs.
                    if(facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();
                }
                else {
                    toast.show();
                }

            }
        });
    }

    /**
     * Requests an AdMob rewarded video for the reward_iklan unit. It is called only from onCreate,
     * so one request is made per activity creation.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),new AdRequest.Builder().build());
    }
    /**
     * The AdMob lifecycle callbacks other than onRewarded are left empty; loading, failure and
     * closing change no state here.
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
     * Runs when AdMob grants the reward. It builds a new clue dialog, shows bvideo and hides
     * bantuan, matching the Audience Network path. It reads lagu_video21 directly, which is the
     * same resource videoBantuan was read from.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(Lagu21.this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
        final AlertDialog builderVideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideos = getLayoutInflater();
        builderVideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hVideo = inflatervideos.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        builderVideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderVideo.setCancelable(true);
        builderVideo.setView(hVideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView namanime = (TextView)hVideo.findViewById(R.id.nama_anime);
        TextView lagu = (TextView)hVideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button)hVideo.findViewById(R.id.tutup);
        lagu.setText(getResources().getString(R.string.lagu_video21));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builderVideo.dismiss();
            }
        });
        builderVideo.show();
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

    //unity
    public class UnityAdsListener implements IUnityAdsListener {
        /**
         * Only onUnityAdsFinish acts. Ready, start and error callbacks are empty, so readiness is
         * polled with UnityAds.isReady in the help dialog instead.
         */
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * The clue is unlocked only when finishState reports COMPLETED.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            // The placement id in s is not checked, so any placement that finishes COMPLETED
            // unlocks this clue.
            Toast.makeText(Lagu21.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog builderVideo = new AlertDialog.Builder(Lagu21.this).create();
            LayoutInflater inflatervideos = getLayoutInflater();
            builderVideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hVideo = inflatervideos.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            builderVideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            builderVideo.setCancelable(true);
            builderVideo.setView(hVideo);
            bvideo.setVisibility(View.VISIBLE);
            TextView namanime = (TextView)hVideo.findViewById(R.id.nama_anime);
            TextView lagu = (TextView)hVideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button)hVideo.findViewById(R.id.tutup);
            lagu.setText(getResources().getString(R.string.lagu_video21));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    builderVideo.dismiss();
                }
            });
            bantuan.setVisibility(View.GONE);
            // The finish callback can arrive after the user has left the screen, and showing a
            // dialog then would attach a window to an activity that is being finished. The button
            // visibility changes above still apply.
            if( !isFinishing()) {
                builderVideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
