/*
 * One quiz level screen: it plays a bundled song, takes a typed anime title and, on a match, marks
 * row 15 of the level1 table as unlocked, then offers a way back to the level list. Hints start
 * from a help dialog. The text hint opens at once. The video hint needs a finished rewarded ad
 * from Facebook Audience Network, then Unity Ads, then AdMob, and each network's completion
 * callback opens the video-hint dialog. The song player sits in a one-element array that the click
 * handlers, the ad paths and onDestroy share, so any of them can swap in a fresh player. The klik
 * flag mirrors whether it is playing and sets the play/pause icon.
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
 * The activity is itself the AdMob rewarded listener, so onRewarded below is AdMob's reward path.
 * Facebook uses an anonymous listener and Unity uses the inner UnityAdsListener.
 */
public class Lagu14 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * cek runs the answer check, bantuan opens the help dialog, bvideo and bbiasa reopen an earned
     * hint, and stop resets the song to its start.
     */
    Button cek, bantuan, bvideo, bbiasa, stop;
    EditText jawaban;
    ImageView lmulai;
    /**
     * Of these, only videoBantuan is assigned; the Facebook reward dialog shows it.
     */
    String videoBantuan, animeBantuan, biasaBantuan;
    /**
     * Passed to UnityAds.initialize as its test-mode argument.
     */
    private Boolean testMode = false;
    /**
     * True while the song is playing. The play button toggles it, and completion, stop and each ad
     * launch reset it to false.
     */
    private Boolean klik = false;
    /**
     * The activity itself, used where anonymous listener classes need a Context.
     */
    private Context mContext = this;
    /**
     * Facebook banner, added at runtime into the layout container with id unityBanner.
     */
    private AdView adFacebook;

    //Facebook Ads
    private RewardedVideoAd facebookReward;
    /**
     * Loaded once in onCreate and shown only after a correct answer, and only if it has finished
     * loading.
     */
    private InterstitialAd facebookInters;

    //Google Ads
    private com.google.android.gms.ads.AdView adView;
    /**
     * AdMob rewarded ad, the third choice in the video-hint order; its callbacks land on this
     * activity.
     */
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;

    private View bannerView;
    /**
     * Same array object as the local mediaPlayer in onCreate, so onDestroy reaches whichever
     * player the handlers created last.
     */
    private MediaPlayer[] laguPlayer;
    /**
     * Kept so onDestroy can remove exactly this listener from UnityAds.
     */
    private UnityAdsListener listener;


    //Facebook Ads Destroy
    @Override
    protected void onDestroy() {

        // Each ad object is released only if it exists, so a destroy after a partial onCreate does
        // not throw.
        if(adFacebook!=null){
            adFacebook.destroy();
        }
        if(facebookInters!=null){
            facebookInters.destroy();
        }
        if(facebookReward!=null){
            facebookReward.destroy();
            facebookReward = null;
        }
        if(adView!=null){
            adView.destroy();
        }
        if(rewardedVideoAd!=null){
            // The AdMob rewarded instance takes the context it was obtained with.
            rewardedVideoAd.destroy(this);
        }
        // Index 0 may have been replaced by stop or an ad launch, and reading through the array
        // releases the current player rather than the first one created.
        if(laguPlayer!=null && laguPlayer[0]!=null){
            laguPlayer[0].release();
            laguPlayer[0] = null;
        }

        // Unregisters the Unity listener so later SDK events no longer reach this finished
        // activity's inner class.
        if (listener != null) {
            UnityAds.removeListener(listener);
        }
        // Called after the releases so the activity's own teardown follows its resources.
        super.onDestroy();

    }


    /**
     * Sets up the whole level in order: views, the three ad SDKs and their first loads, reusable
     * hint dialogs, the song player, then every click listener. The listeners read ad and player
     * objects built earlier here, so nothing can be clicked before they exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById, which returns null without an inflated layout.
        setContentView(R.layout.lagu14);

        //mengambil Button Untuk Halaman Lagu
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        stop = findViewById(R.id.berhenti);
        lmulai = findViewById(R.id.mulai_lagu);

        //AllCaps Pada EditText (Jawaban)
        jawaban.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()
        });

        //Inisialisasi Iklan
        //Unity Ads
        listener = new UnityAdsListener();
        // Registers the inner listener, whose onUnityAdsFinish grants the video hint.
        UnityAds.initialize(this,getResources().getString(R.string.gameId),listener,testMode);

        //Pamggil Teks String Dari File xml
        //Lagu Level 14
        videoBantuan = getString(R.string.lagu_video14);

        //Facebook Banner Ads
        AudienceNetworkAds.initialize(this);
        // A 50dp-high Facebook banner built on the activity context.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        //Find Custom Layout
        LinearLayout adContainerFB = findViewById(R.id.unityBanner);

        //Membanner Iklan
        adContainerFB.addView(adFacebook);

        //Request Iklan Banner
        adFacebook.loadAd();

        //Facebook Interstitial Ads
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));

        //Facebook Interstitial Ads Listener
        facebookInters.setAdListener(new InterstitialAdListener() {
            // All interstitial callbacks are empty; the ad is only loaded here and shown from the
            // correct-answer branch.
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
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }
        });

        //Request Iklan Interstitial
        facebookInters.loadAd();

        //Facebook Rewarded Ads
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

        //Facebook Rewarded Ads Listener
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
            // Loading errors and clicks are ignored; the help button then checks isAdLoaded before
            // choosing Facebook.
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

            // Grants the video hint. A new dialog is built on each completion, and bantuan is
            // hidden while bvideo is shown, so the hint can be reopened later without another ad.
            @Override
            public void onRewardedVideoCompleted() {

                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                //AlertDialog Untuk Bantuan Melihat Jawaban Dengan Video
                AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View dialogLayout = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup)
                        findViewById(R.id.video_root));
                dialog.getWindow().getDecorView()
                        .setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(dialogLayout);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView nama_anime = (TextView) dialogLayout.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) dialogLayout.findViewById(R.id.nama_karakter);
                Button tutup = (Button) dialogLayout.findViewById(R.id.tutup);

                // Same string resource that the bvideo handler reads directly.
                nama_karakter.setText(videoBantuan);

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

        //Request Iklan Rewarded Video
        facebookReward.loadAd();

        // Bila Menggunakan Video Untuk Mendapatkan Clue Sebelum Menerima Iklan,
        // Button Untuk Melihat Clue Jawaban Ditutup Dahulu dari Visibility
        bvideo.setVisibility(View.GONE);
        // Both hint buttons stay hidden until a hint is earned, by ad or by the text-hint button.
        bbiasa.setVisibility(View.GONE);

            //AdMob
            //Google Ads Baner
            //Mendapatkan Id Iklan Aplikasi
            MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
            //Inisialisasi AdView
            adView = new com.google.android.gms.ads.AdView(this);
            adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
            //Inisialisasi Baner
            adView = (com.google.android.gms.ads.AdView) this.findViewById(R.id.baner);
            //LayoutIklan
            AdRequest adRequest = new AdRequest.Builder().build();
            //MemanggiL Banner
            adView.loadAd(adRequest);

            //Google Ads Interstitial
            interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
            AdRequest request = new AdRequest.Builder().build();
            //Memanggil Iklan Interstitial
            interstitialAd.loadAd(request);

            //Google Ads Rewarded
            rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
            // AdMob rewarded events arrive on this activity's own override methods below.
            rewardedVideoAd.setRewardedVideoAdListener(this);

        // Starts the first AdMob load so isLoaded can be true by the time the help dialog is used.
        loadReward();

        //Mengambil Layout AlertDialog Bantuan Format Video
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        // Window features must be requested before the dialog is shown.
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated once and reused, so each bvideo tap reshows the same view and rewrites its
        // text.
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup)
                findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView()
                .setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        //Mengambil Layout AlertDialog Bantuan Format Biasa/Teks
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        // Shared by the bbiasa button and the text-hint button inside the help dialog.
        LayoutInflater inflater1 = getLayoutInflater();
        final View hbiasa = inflater1.inflate(R.layout.dialog_clue_biasa, (ViewGroup)
                findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView()
                .setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        //Inisialisasi atau FIND Id file xml untuk lagu Level 14
        final MediaPlayer[] mediaPlayer = {MediaPlayer.create(this, R.raw.lagu14)};
        // An array is used because anonymous listeners can only capture effectively final locals.
        // The array reference stays fixed while element 0 can be replaced, for example by the stop
        // handler.
        laguPlayer = mediaPlayer;

        //MediaPlayer Completion Listener
        final MediaPlayer.OnCompletionListener selesai = new MediaPlayer.OnCompletionListener() {
            // Returns to the idle state at the song's end, so the next tap on lmulai starts from
            // the top.
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            }
        };
        // A new player does not inherit this listener, so each replacement below attaches it
        // again.
        mediaPlayer[0].setOnCompletionListener(selesai);


        lmulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with klik false a tap shows the pause icon, starts playback and sets
                // klik true; the next tap pauses, shows play and sets klik false.
                if (klik){
                    lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                    mediaPlayer[0].pause();
                }
                else {
                    lmulai.setImageResource(R.drawable.ic_pause_black_24dp);
                    mediaPlayer[0].start();
                }
                klik = !klik;
            }
        });

        // A stopped MediaPlayer cannot start again without being prepared. The player is therefore
        // released and rebuilt from the raw resource, which also rewinds the song to its start.
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                klik = false;
                lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                mediaPlayer[0].stop();
                mediaPlayer[0].release();
                mediaPlayer[0] = MediaPlayer.create(Lagu14.this, R.raw.lagu14);
                mediaPlayer[0].setOnCompletionListener(selesai);
            }
        });

        //AlertDialog Untuk Bantuan Melihat Jawaban Dengan Video
        bvideo.setOnClickListener(new View.OnClickListener() {


            // Shows the shared video-hint dialog; this button is visible only after a rewarded ad
            // has finished.
            @Override
            public void onClick(View v) {

                TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                // Reads the same resource as videoBantuan.
                nama_karakter.setText(getResources().getString(R.string.lagu_video14));

                tutup.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        buildervideo.dismiss();

                    }
                });

                buildervideo.show();


            }
        });

        //AlertDialog Untuk Bantuan Melihat Jawaban Dengan Biasa/Teks
        bbiasa.setOnClickListener(new View.OnClickListener() {


            // Reopens the text hint; bbiasa becomes visible once the text-hint button has been
            // used.
            @Override
            public void onClick(View v) {

                TextView nama_anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                nama_karakter.setText(getResources().getString(R.string.lagu_biasa14));

                tutup.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        builderbiasa.dismiss();

                    }
                });

                builderbiasa.show();

            }
        });

        //AlertDialog Untuk Bantuan Clue Atau Melihat Jawab
        bantuan.setOnClickListener(new View.OnClickListener() {

            // Builds a new help dialog on each tap. It is shown before its buttons are wired,
            // which works because the inflated views already exist.
            @Override
            public void onClick(View v) {

                //Layout AlertDialog Untuk Bantuan

                final AlertDialog builder = new AlertDialog.Builder(Lagu14.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View dialogLayout = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup)
                        findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView()
                        .setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(dialogLayout);
                builder.show();

                //AMBIL ID BUTTON
                Button video = dialogLayout.findViewById(R.id.video_bantuan);
                Button biasa = dialogLayout.findViewById(R.id.beli_jawaban);


                //LISTENER VIDEO BUTTON

                video.setOnClickListener(new View.OnClickListener() {
                    // Each branch first checks whether that network's ad is ready, so only one
                    // network shows an ad per tap. The hint itself is granted later in that
                    // network's own completion callback.
                    @Override
                    public void onClick(View view) {

                        //CEK APAKAH VIDEO FACEBOOK DAN UNITY SUDAH LOAD, JIKA SUDAH MAKA SHOW (FACEBOOK PRIORITAS)
                        if (facebookReward.isAdLoaded()) {

                            // The song is stopped, released and rebuilt so it does not play behind
                            // the ad and restarts from the beginning afterwards.
                            facebookReward.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu14.this, R.raw.lagu14);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            //Button Iklan Ditutup
                            builder.dismiss();

                        } else if (UnityAds.isReady("rewardedVideo")) {

                            // Reached only when the Facebook ad has not loaded.
                            UnityAds.show(Lagu14.this, "rewardedVideo");
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu14.this, R.raw.lagu14);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            //Button Iklan Ditutup
                            builder.dismiss();

                        }
                        else if (rewardedVideoAd.isLoaded()) {

                            // Reached only when neither Facebook nor Unity has an ad ready.
                            rewardedVideoAd.show();
                            mediaPlayer[0].stop();
                            mediaPlayer[0].release();
                            lmulai.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                            mediaPlayer[0] = MediaPlayer.create(Lagu14.this, R.raw.lagu14);
                            mediaPlayer[0].setOnCompletionListener(selesai);
                            klik = false;
                            //Button Iklan Ditutup
                            builder.dismiss();

                        }
                        else {
                            // No network has an ad ready. The help dialog stays open so the
                            // user can try again.
                            Toast.makeText(Lagu14.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

                //LISTENER BIASA BUTTON

                biasa.setOnClickListener(new View.OnClickListener() {
                    // The text hint needs no ad and opens immediately.
                    @Override
                    public void onClick(View v) {

                        // Revealing bbiasa lets the text hint be reopened later without going
                        // through help.
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView nama_anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView nama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                        nama_karakter.setText(getResources().getString(R.string.lagu_biasa14));

                        tutup.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                builderbiasa.dismiss();

                            }
                        });

                        // The text hint opens first, then the help dialog closes.
                        builderbiasa.show();

                        //Button Iklan Ditutup
                        builder.dismiss();

                    }
                });

            }
        });

        //Menu Pesan Benar/Salah
        cek.setOnClickListener(new View.OnClickListener() {
            // Compares the trimmed input with the accepted titles. A match records the unlock,
            // stops the song and shows the success dialog; anything else shows the wrong-answer
            // toast.
            @Override
            public void onClick(View v) {

                // The AllCaps filter on jawaban uppercases typed letters, so the checks below only
                // need the uppercase titles. Leading and trailing spaces are trimmed, but extra
                // inner spaces still make the answer wrong.
                final String jawab = jawaban.getText().toString().trim();

                // The success dialog and both toasts are built on every tap, even when the answer
                // turns out wrong.
                final AlertDialog dialog = new AlertDialog.Builder(Lagu14.this).create();
                LayoutInflater inflater = (LayoutInflater) Lagu14.this.getSystemService(LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                //Layout Benar
                View dialogLayout = inflater.inflate(R.layout.dialog_benar, (ViewGroup)
                        Lagu14.this.findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView()
                        .setBackgroundResource(android.R.color.transparent);
                // Back and outside taps cannot close it, so next is the only way out.
                dialog.setCancelable(false);
                dialog.setView(dialogLayout);
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = (Button) dialogLayout.findViewById(R.id.next);

                //Mengambil Tombol Next
                next.setOnClickListener(new View.OnClickListener() {

                    // With CLEAR_TOP, if Alllevellagu is already in the task's back stack, the
                    // activities above it, this one included, are finished and that instance comes
                    // to the front.
                    @Override
                    public void onClick(View v) {

                        Intent i = new Intent(Lagu14.this, Alllevellagu.class);
                        dialog.dismiss();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);

                    }
                });

                //Layout Toast Untuk Salah
                View salah = Lagu14.this.getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup)
                        Lagu14.this.findViewById(R.id.salah_root));
                // Custom-view toast centred vertically, shown for a wrong answer.
                Toast salahtoast = new Toast(Lagu14.this);
                salahtoast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salahtoast.setView(salah);
                salahtoast.setDuration(Toast.LENGTH_SHORT);

                //Layout Toast Untuk Hampir Benar
                View hampir = Lagu14.this.getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup)
                        Lagu14.this.findViewById(R.id.hampir_root));
                Toast hampirtoast = new Toast(Lagu14.this);
                hampirtoast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampirtoast.setView(hampir);
                hampirtoast.setDuration(Toast.LENGTH_SHORT);

                //Mengecek Jawaban
                if (jawab.equals("SHINGEKI NO KYOJIN") || jawab.equals("ATTACK ON TITAN")) {
                    //Menghentikan lagu
                    mediaPlayer[0].stop();

                    //Database Untuk Membuka Level Selanjutnya
                    DBHelper2 database = new DBHelper2(Lagu14.this);
                    // The update only changes an existing row. If no row has id '15', zero rows
                    // are affected and nothing is inserted.
                    SQLiteDatabase liteDatabase = database.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    // id and nama are written with the same value, "15", that the where clause
                    // matches.
                    contentValues.put("id", "15");
                    contentValues.put("nama", "15");
                    contentValues.put("status", "true");
                    liteDatabase.update("level1", contentValues, "id='15'", null);
                    // Closes the helper once the single update is done.
                    database.close();

                    //RUN IKLAN INTERSTITIAL FACEBOOK
                    if (facebookInters.isAdLoaded()) {
                        // Shown only if loaded. The success dialog opens right after, whether or
                        // not the ad appeared.
                        facebookInters.show();
                    }

                    // The success dialog, whose next button returns to the level list.
                    dialog.show();

                } else {
                    // Example: typing "attack on titan " becomes "ATTACK ON TITAN" after the
                    // filter and trim, which matches, while "TITAN" reaches this branch.
                    salahtoast.show();
                }

            }
        });
    }

    /**
     * Requests an AdMob rewarded ad with the reward unit id. onCreate calls it once, and isLoaded
     * in the help dialog depends on its result.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }


    //Unity Rewarded Ads Listener
    public class UnityAdsListener implements IUnityAdsListener{

        /**
         * The ready and start callbacks are empty; readiness is checked with UnityAds.isReady when
         * help is used.
         */
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * Shows the video hint when a Unity ad completes. The other Unity callbacks do nothing.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Skipped or errored plays grant nothing; only a completed view shows the hint.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }

            Toast.makeText(Lagu14.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            //AlertDialog Untuk Bantuan Melihat Jawaban Dengan Video
            final AlertDialog buildervideo = new AlertDialog.Builder(Lagu14.this).create();
            LayoutInflater inflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup)
                    findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView()
                    .setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            // Makes the video hint reopenable through bvideo.
            bvideo.setVisibility(View.VISIBLE);

            TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);

            nama_karakter.setText(getResources().getString(R.string.lagu_video14));

            tutup.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    buildervideo.dismiss();

                }
            });

            // Button Untuk Melihat Clue Jawaban Ditutup Dahulu dari Visibility
            bantuan.setVisibility(View.GONE);

            // A dialog cannot be attached to a finishing activity's window, so the hint is shown
            // only while the activity is still active.
            if (!isFinishing()){
                buildervideo.show();
            }

        }

        /**
         * Unity errors are ignored; the help dialog then falls through to AdMob when Unity is not
         * ready.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

    /**
     * AdMob load and playback events are ignored; only onRewarded grants the hint.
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
     * AdMob's reward path. Like the Facebook and Unity paths, it builds a new video-hint dialog
     * and swaps bantuan for bvideo.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {

        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        //AlertDialog Untuk Bantuan Melihat Jawaban Dengan Video
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup)
                findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView()
                .setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // With bvideo shown and bantuan gone, later views of the hint go through the reusable
        // dialog built in onCreate.
        bvideo.setVisibility(View.VISIBLE);
        // Button Untuk Melihat Clue Jawaban Ditutup Dahulu dari Visibility
        bantuan.setVisibility(View.GONE);

        TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);

        nama_karakter.setText(getResources().getString(R.string.lagu_video14));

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
     * Empty; the reward is handled in onRewarded instead.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }
}
