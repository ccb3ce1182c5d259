/*
 * Runs one level of an anime-title quiz in which the player types a title, and a correct answer
 * sets status "true" on row 57 of table level1 and shows a dialog whose button opens
 * AllLevelanime. Help comes in two forms: a buy-answer button that reveals the plain clue, and a
 * rewarded-video button that tries Audience Network, then Unity Ads, then AdMob. Whichever
 * rewarded source completes, its callback shows the video clue, makes the clue-video button
 * visible and hides the help button. onCreate loads banners, interstitials and rewarded ads, and
 * onDestroy releases them.
 */
package com.elvaren.animequizapp.Level.TebakAnime;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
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
import com.elvaren.animequizapp.DBHelper1;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * The activity is its own AdMob rewarded listener, so the AdMob reward arrives in onRewarded
 * below, while the Audience Network and Unity rewards arrive in their own listener objects.
 */
public class Anime56 extends AppCompatActivity implements RewardedVideoAdListener {

    // interstisial
    private InterstitialAd facebookInters;

    // Banner
    private View bannerView;

    /**
     * Passed to UnityAds.initialize as its test-mode flag, so false requests live Unity ads.
     */
    private Boolean testMode = (false);

    // Rewarded Video
    private RewardedVideoAd facebookReward;

    /**
     * Audience Network banner, added into the LinearLayout with id unityBanner during onCreate and
     * destroyed in onDestroy.
     */
    private AdView adFacebook;

    // deklarasi variable
    Button cek, bvideo, bbiasa, bantuan;
    /**
     * The EditText carries an all-caps input filter, so whatever the player types reaches the
     * answer check already in upper case.
     */
    EditText jawaban;
    /**
     * Clue texts loaded from string resources in onCreate: videoBantuan is shown after any
     * completed rewarded video, and biasaBantuan after the buy-answer choice or a tap on the
     * plain-clue button.
     */
    String videoBantuan, biasaBantuan;

    //declare variable yang dibutuhkan untuk ads
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView adView;


    //for videoad
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    /**
     * context, activity and mContext all point to this activity, so the anonymous listeners can
     * reach it where this would mean the listener itself.
     */
    Context context = this;
    Activity activity = this;
    private Context mContext = this;
    /**
     * Kept in a field so onDestroy can unregister the same instance from UnityAds.
     */
    private UnityAdsListener listener;

    /**
     * Releases the Facebook banner, interstitial and rewarded ad and the AdMob rewarded ad and
     * banner, and removes the Unity listener, before the activity goes away. The Facebook rewarded
     * reference is also nulled.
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
        if (listener != null) {
            UnityAds.removeListener(listener);
        }
        // The super call comes last, so every ad object is released while the activity is still
        // intact.
        super.onDestroy();
    }

    /**
     * Wires the whole level in one pass: views and clue texts, ad SDK setup and loading, the two
     * reusable clue dialogs, and the click handlers for help, clues and answer checking.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime56);

        //inisialisasi view
        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);


        // The two strings end in 56 to match this level's resources, while the database write
        // after a correct answer targets row 57.
        videoBantuan= getString(R.string.anime_video56);
        biasaBantuan = getString(R.string.anime_biasa56);



        //membuat editText menjadi kapital
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        // listener Unity Ads
        listener = new UnityAdsListener();

        // Unity Ad Initialize
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);
        // Audience Network is initialized here, before the banner, interstitial and rewarded
        // objects below are created and loaded.
        AudienceNetworkAds.initialize(this);

        // Facebook Banner
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout)findViewById(R.id.unityBanner)).addView(adFacebook);
        // The banner is attached to its container before loading, so it appears there as soon as
        // it is filled.
        adFacebook.loadAd();

        // Facebook Interstitial
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty; readiness is instead polled with isAdLoaded when a
        // correct answer is given.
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

        // Facebook Rewarded Video
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Of these callbacks only onRewardedVideoCompleted acts; closing, errors and loads do
        // nothing.
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {

            @Override
            public void onAdClicked(Ad ad) {}

            @Override
            public void onLoggingImpression(Ad ad) {}

            @Override
            public void onRewardedVideoClosed() {}

            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText( mContext, "Kamu Berhasil!",Toast.LENGTH_SHORT).show();

                // A new clue dialog is built on each completion rather than reusing buildervideo,
                // using the same dialog_clue_video layout and filled with videoBantuan.
                final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                View view =inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(view);


                // Revealing bvideo lets the player reopen the video clue later through the
                // reusable dialog, and hiding bantuan removes further help requests on this
                // screen.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                //inisalisasi view
                TextView tv_animename = (TextView) view.findViewById(R.id.nama_anime);
                TextView tVideo = (TextView) view.findViewById(R.id.nama_karakter);
                Button bTutup = (Button) view.findViewById(R.id.tutup);

                //set nama anime
                tVideo.setText(videoBantuan);

                //jika klik tutup
                bTutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                //tampilkan dialog clue video
                dialog.show();
            }
            @Override
            public void onError(Ad ad, AdError adError) {}

            @Override
            public void onAdLoaded(Ad ad) {}
        });

        // Loaded once here; the video-help button only shows this ad when isAdLoaded reports it
        // ready.
        facebookReward.loadAd();

        // menghilangkan tombol bantuan clue saat pertama kali masuk ke level
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);


        //load the iklan
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        // The banner that is loaded is the view with id baner taken from the layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //loadinter
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest iklanInter = new AdRequest.Builder().build();
        // The AdMob interstitial is requested here, but the answer check only ever shows the
        // Audience Network interstitial.
        interstitialAd.loadAd(iklanInter);

        // Gets the AdMob rewarded-video instance and registers this activity as its listener
        // before the first load, so onRewarded can receive the reward.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // memanggil dialog clue video
        //inisialisasi view
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();

        //inisialisasi layout
        LayoutInflater inflater = getLayoutInflater();
        // Window features must be requested before the dialog's content is set, which happens when
        // it is first shown, so this call precedes setView and show.
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);

        final View hvideo =inflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));

        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);


        //dialog clue biasa
        //inialisasi view
        final AlertDialog builderbiasa = new AlertDialog.Builder(context).create();

        LayoutInflater inflater1 = getLayoutInflater();
        final View hbiasa =inflater1.inflate(R.layout.dialog_clue_biasa,(ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);

        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Only reachable once a rewarded video has completed, since the button stays hidden until
        // then.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //inisalisasi view
                TextView tv_animename = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView tVideo = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button bTutup = (Button) hvideo.findViewById(R.id.tutup);

                //set videoTv dengan nama anime
                tVideo.setText(videoBantuan);

                //jika klik tutup
                bTutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                //tampilkan dialog clue video
                buildervideo.show();
            }
        });

        //buat dialog clue biasa
        bbiasa.setOnClickListener(new View.OnClickListener() {
            // Only reachable after the buy-answer choice has made this button visible.
            @Override
            public void onClick(View v) {

                //inisalisasi view
                TextView tv_animename = (TextView) hbiasa.findViewById(R.id.nama_anime);
                final TextView bDialog = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button bTutup = (Button) hbiasa.findViewById(R.id.tutup);

                //set teks clue biasa
                bDialog.setText(biasaBantuan);

                //jika klik tutup
                bTutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });

                //tampilkan dialog clue biasa
                builderbiasa.show();
            }
        });

        //memunculkan dialog bantuan clue
        bantuan.setOnClickListener(new android.view.View.OnClickListener() {
            // A fresh help dialog is built on every tap; its buttons are wired after show, which
            // still works because the listeners attach to the inflated view h.
            @Override
            public void onClick(View v) {

                //inisialisasi layout
                final AlertDialog builder = new AlertDialog.Builder(context).create();
                //layout inflater
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);

                View h =inflater.inflate(R.layout.dialog_bantuan,(ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                //inisialisasi view
                Button videoBantuan = (Button) h.findViewById(R.id.video_bantuan);
                Button beliJawaban = (Button) h.findViewById(R.id.beli_jawaban);

                //on click listener button video
                videoBantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ad sources are tried in a fixed order: Facebook rewarded first, then the
                        // Unity "rewardedVideo" placement, then AdMob rewarded. The help dialog
                        // closes only when an ad actually starts. If none is ready, it stays open
                        // so the player can retry.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(activity, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(context, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }


                    }
                });

                // klick beli jawaban bantuan
                beliJawaban.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // tampilkan button clue biasa
                        bbiasa.setVisibility(View.VISIBLE);

                        //inisalisasi view
                        TextView tv_animename = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        final TextView bDialog = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button bTutup = (Button) hbiasa.findViewById(R.id.tutup);

                        //set teks clue biasa

                        bDialog.setText(biasaBantuan);

                        //jika klik tutup

                        bTutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });

                        //tampilkan dialog clue biasa
                        builderbiasa.show();

                        //setelah memilih salh satu pilihan, tutup dialog bantuan
                        builder.dismiss();

                    }
                });
            }
        });

        //jika cek jawaban diklik
        cek.setOnClickListener(new android.view.View.OnClickListener() {
            // Reads the trimmed input and compares it for exact equality with a fixed set of
            // accepted titles; for example, typing "oresuki " becomes "ORESUKI" through the caps
            // filter and trim and is accepted, while a doubled space between words is rejected.
            @Override
            public void onClick(View v) {



                //deklarasi variabel jawaban yang mengambil inputan user
                String jawabanUser = jawaban.getText().toString().trim();

                // inialisasi dialog benar
                final AlertDialog builder = new AlertDialog.Builder(context).create();

                //inisialisai dialog inflater
                LayoutInflater inflater = (LayoutInflater)getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);

                final View h =inflater.inflate(R.layout.dialog_benar,(ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so back or an outside tap cannot close it; the next button is
                // the only way on.
                builder.setCancelable(false);
                builder.setView(h);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;


                //ketika jawaban benar
                Button selanjutnya = (Button) h.findViewById(R.id.next);
                //ketika klik selanjutnya
                selanjutnya.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With FLAG_ACTIVITY_CLEAR_TOP, if AllLevelanime is already in the task,
                        // the activities above it, this one included, are finished instead of
                        // stacking a new level list.
                        Intent intent=new Intent(context, AllLevelanime.class);
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });


                // inialisasi dialog salah
                final View hsalah =getLayoutInflater()
                        .inflate(R.layout.dialog_salah,
                                (ViewGroup) findViewById(R.id.salah_root));
                // Wrong answers get a centered custom toast built from dialog_salah, rebuilt on
                // each check.
                final Toast toastSalah = new Toast(context);
                toastSalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastSalah.setView(hsalah);
                toastSalah.setDuration(Toast.LENGTH_SHORT);

                //deklarasi dialog hampir
                final View hhampir =getLayoutInflater()
                        .inflate(R.layout.dialog_hampir,
                                (ViewGroup) findViewById(R.id.hampir_root));
                final Toast toasthampir = new Toast(context);
                toasthampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toasthampir.setView(hhampir);
                toasthampir.setDuration(Toast.LENGTH_SHORT);



                //jika jawaban user benar
                if (jawabanUser.equals("ORESUKI") || jawabanUser.equals("ORE WO SUKI NANO WA OMAE DAKE KA YO") || jawabanUser.equals("ORE WO SUKI NANO WA OMAE DAKE KA YO?") || jawabanUser.equals("ORESUKI ARE YOU THE ONLY ONE WHO LOVES ME?") || jawabanUser.equals("ORESUKI ARE YOU THE ONLY ONE WHO LOVES ME")  || jawabanUser.equals("ARE YOU THE ONLY ONE WHO LOVES ME?") || jawabanUser.equals("ARE YOU THE ONLY ONE WHO LOVES ME")) {

                    //  update database ketika jawaban benar
                    SQLiteDatabase sqLiteDatabase = new DBHelper1(context).getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("id", "57");
                    contentValues.put("nama", "57");
                    contentValues.put("status", "true");
                    // The where clause concatenates to id='57', so only that row changes; if no
                    // such row exists, update affects zero rows and nothing else happens.
                    sqLiteDatabase.update("level1", contentValues, "id=" + "'" + 57 + "'", null);
                    // The database is opened and closed inside this click handler, so no
                    // connection is held between answers.
                    sqLiteDatabase.close();

                    // The interstitial appears only if already loaded; the success dialog is shown
                    // on this activity either way.
                    if(facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    //dialog muncul
                    builder.show();
                }

                //jawaban salah
                else {
                    //tampilkan Toast
                    toastSalah.show();
                }
            }
        });
    }
    /**
     * Requests an AdMob rewarded video with the unit id from reward_iklan; in this activity only
     * onCreate calls it.
     */
    private void loadReward() {
        String idreward = getResources().getString(R.string.reward_iklan);
        rewardedVideoAd.loadAd(idreward, new AdRequest.Builder().build());
    }

    /**
     * Apart from onRewarded, the AdMob rewarded callbacks are empty, so opens, closes and load
     * failures have no effect on the level.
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
     * Handles the AdMob reward the same way as the other two sources: a toast, a newly built
     * video-clue dialog, bvideo shown and bantuan hidden.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText( this, "Kamu Berhasil!",Toast.LENGTH_SHORT).show();

        //inisialisasi view
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();

        //inisialisasi layout
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);

        final View h =inflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(h);

        //tampilkan tombol clue video, sembunyikan tombol bantuan
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        //inisalisasi view
        TextView tv_animename = (TextView) h.findViewById(R.id.nama_anime);
        final TextView tVideo = (TextView) h.findViewById(R.id.nama_karakter);
        Button bTutup = (Button) h.findViewById(R.id.tutup);

        //set videoTv dengan nama anime
        tVideo.setText(videoBantuan);

        //jika klik tutup
        bTutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });

        //tampilkan dialog clue video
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
     * A non-static inner class, so it can call the activity's getLayoutInflater, findViewById and
     * isFinishing and read the clue fields directly.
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
            // Skipped or errored plays return here without granting a clue; the placement id is
            // not checked, so a completed play of any placement grants it.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText( context, "Kamu Berhasil!",Toast.LENGTH_SHORT).show();

            //inisialisasi view
            final AlertDialog buildervideo = new AlertDialog.Builder(context).create();

            //inisialisasi layout
            LayoutInflater inflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);

            final View h =inflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(h);

            //tampilkan tombol clue video, sembunyikan tombol bantuan
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            //inisalisasi view
            TextView tv_animename = (TextView) h.findViewById(R.id.nama_anime);
            final TextView tVideo = (TextView) h.findViewById(R.id.nama_karakter);
            Button bTutup = (Button) h.findViewById(R.id.tutup);

            //set videoTv dengan nama anime
            tVideo.setText(videoBantuan);

            //jika klik tutup
            bTutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            //tampilkan dialog clue video
            if (!isFinishing()) {
                buildervideo.show();
            }

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }
}
