/*
 * Runs one quiz screen where the player types a character name, and an exact match marks the next
 * level's row as unlocked in SQLite before showing a dialog that leads back to the level list.
 * onCreate does all the wiring: it starts the Unity, Facebook and AdMob SDKs, loads banners,
 * interstitials and rewarded videos, prebuilds the two clue dialogs and attaches every click
 * handler. The help button opens a menu offering either a rewarded video or the plain clue. Three
 * reward callbacks (Facebook completion, AdMob onRewarded, Unity COMPLETED) each swap the help
 * button for the video-clue button and show the video clue. The ad objects created in onCreate are
 * the shared state that onDestroy later releases.
 */
package com.elvaren.animequizapp.Level.TebakKarakter;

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
import com.elvaren.animequizapp.DBHelper;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Level 8 of the guess-the-character quiz. A correct answer unlocks level 9 in the "level" table.
 * Help comes either from a rewarded video (Facebook first, then Unity, then AdMob) or from the
 * plain "biasa" clue.
 */
public class Karakter8 extends AppCompatActivity implements RewardedVideoAdListener {

    //deklarasi AdMOB
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * AdMob rewarded video, third choice in the video-help chain; this activity is its listener,
     * so onRewarded below is what turns a watched AdMob video into a clue.
     */
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    //deklarasi Facebook Ads
    private AdView adFacebook;
    /**
     * Facebook interstitial, shown only after a correct answer and only when isAdLoaded reports it
     * ready.
     */
    private InterstitialAd facebookInters;
    /**
     * Facebook rewarded video, first choice in the video-help chain; onDestroy destroys it and
     * then sets the field to null.
     */
    private RewardedVideoAd facebookReward;

    //testMode
    private Boolean testMode = false;

    //Button dan editText
    Button cek,bvideo,bantuan,bbiasa;
    /**
     * Holds the player's answer; the AllCaps filter set in onCreate stores every letter uppercase.
     */
    EditText jawaban;

    //deklarasi Context
    private Context mContext = this;

    //deklarasi String dari values/string.xml		
    String videoBantuan,biasaBantuan,kunciBantuan;

    //deklarasi banner unitAds
    private View bannerView;
    /**
     * Kept in a field so onDestroy can hand the same instance back to UnityAds.removeListener.
     */
    private UnityAdsListener listener;

    @Override
    protected void onDestroy() {
        // Releases the ad objects created in onCreate. Each one is null-checked because
        // onDestroy can run before onCreate has created all of them.
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy(this);
        }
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
        if (adView != null) {
            adView.destroy();
        }
        if (listener != null) {
            UnityAds.removeListener(listener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter8);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        jawaban.setFilters(new InputFilter[] { new InputFilter.AllCaps()});

        // untuk mengaktifkan testMode UnityAds, ganti false jadi true
        listener = new UnityAdsListener();
        // The listener passed here receives finish events for every Unity placement; it is the
        // only Unity listener this class registers.
        UnityAds.initialize(this,getResources().getString(R.string.gameId), listener, testMode);

        // These three strings feed the Facebook reward dialog, while the other clue paths read the
        // same resources again through getResources, so both give identical text.
        videoBantuan = getString(R.string.karakter_video8);
        biasaBantuan = getString(R.string.karakter_biasa8);
        kunciBantuan = getString(R.string.karakter_kunci8);

        // Inisialisasi Facebook Ads SDK
        AudienceNetworkAds.initialize(this);

        //untuk Banner
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // Cari container dan tambahkan adFacebook ke container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        // The Facebook banner goes into the container with id unityBanner; the AdMob banner is a
        // separate view taken from the layout further down.
        adContainer.addView(adFacebook);
        // Request data iklan
        adFacebook.loadAd();

        //untuk Interstitial
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback here is empty, so a failed load is simply never shown; display happens
        // only from the answer check, and only when isAdLoaded is true.
        facebookInters.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Iklan Ditampilkan
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Iklan ditutup
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Iklan gagal dimuat
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // iklan sudah memuat dan siap untuk ditampilkan
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Iklan diklik
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Iklan aktif muncul
            }
        });
        // Request data iklan
        facebookInters.loadAd();

        //untuk reward
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Video gagal ditampilkan
            }
            @Override
            public void onAdLoaded(Ad ad) {
                // Video sudah dimuat dan siap ditampilkan
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Video diklik
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // video aktif muncul
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Runs when the Facebook video finishes. A fresh clue dialog is built each time,
                // and the buttons swap: the video-clue button appears and the help button
                // disappears, so the help menu cannot be reopened but the clue stays reachable
                // through bvideo.
                Toast.makeText(mContext,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
                // mContext is used because inside this anonymous listener the keyword this refers
                // to the listener, not the activity.
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView animeFacebookVideo = hvideo.findViewById(R.id.nama_anime);
                TextView karakterFacebookVideo = hvideo.findViewById(R.id.nama_karakter);
                Button tutupVideo = hvideo.findViewById(R.id.tutup);

                animeFacebookVideo.setText(kunciBantuan);
                karakterFacebookVideo.setText(videoBantuan);

                tutupVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {
                // iklan ditutup
            }
        });

        // Request data iklan
        facebookReward.loadAd();
        // The video-clue button stays hidden until one of the three reward callbacks makes it
        // visible.
        bvideo.setVisibility(View.GONE);

        //mengatur tombol Biasa hilang sebelum ditekan bantuan
        bbiasa.setVisibility(View.GONE);
// UNTUK ADMOB
        //id aplikasi ADMOB
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        // size banner iklan
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        // id banner iklan
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // banner iklan dari layout
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        //munculkan banner iklan
        adView.loadAd(adRequest);
        //interstitial iklan
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        //id interstitial iklan
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);
        //reward iklan
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        // Requests the AdMob rewarded ad once; nothing else in this class calls loadReward.
        loadReward();

        //untuk membuat alert dialog bantuan video
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        // The two clue dialogs are built once here and reused: each later click only refills their
        // texts and shows the same dialog, so repeated taps do not create new windows.
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        //untuk membuat alert dialog biasa
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the shared video clue dialog; the button can only be tapped after a reward
        // callback has made bvideo visible.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //deklarasi id dari dialog_clue_video.xml
                TextView animeVideo = hvideo.findViewById(R.id.nama_anime);
                TextView karakterVideo = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);

                animeVideo.setText(getResources().getString(R.string.karakter_kunci8)); //untuk memanggil string
                karakterVideo.setText(getResources().getString(R.string.karakter_video8));

                //untuk menutup alert dialog clue video
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }
        });

        // Reopens the shared plain clue dialog; bbiasa becomes visible only after beliBantuan is
        // pressed in the help menu.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //deklarasi id dari dialog_clue_biasa.xml
                TextView animeBiasa = hbiasa.findViewById(R.id.nama_anime);
                TextView karakterBiasa = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);

                animeBiasa.setText(getResources().getString(R.string.karakter_kunci8));
                karakterBiasa.setText(getResources().getString(R.string.karakter_biasa8));

                //untuk menutup alert dialog biasa
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();

                    }
                });
                builderbiasa.show();
            }
        });
        //membuat alert dialog menu bantuan
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new help menu is built on every tap; builder is captured by the inner handlers
                // so that choosing an option dismisses this particular instance.
                final AlertDialog builder = new AlertDialog.Builder(Karakter8.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE); //untuk menghilangkan judul layar dari alert dialog
                View kunciDialog = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup)findViewById(R.id.bantuan_root));

                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent); //menghapus background dari alert dialog
                builder.setCancelable(true);
                builder.setView(kunciDialog);
                // Showing before the option listeners are attached works because both listeners
                // are set in this same click handler, before any further tap can be processed.
                builder.show();

                Button videoBtn = (Button) kunciDialog.findViewById(R.id.video_bantuan);
                Button beliBantuan = (Button) kunciDialog.findViewById(R.id.beli_jawaban);

                videoBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tries Facebook first and falls back to the Unity placement
                        // "rewardedVideo", then to AdMob. The help menu closes only when some ad is
                        // actually shown, so the player can retry after the toast.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Karakter8.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Karakter8.this, "Maaf,"+" iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                beliBantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Unlike the video path, the help button stays visible here, so the menu
                        // can still be opened later to watch a video.
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView animeBiasa = hbiasa.findViewById(R.id.nama_anime);
                        TextView karakterBiasa = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);

                        animeBiasa.setText(getResources().getString(R.string.karakter_kunci8));
                        karakterBiasa.setText(getResources().getString(R.string.karakter_biasa8));

                        //untuk menutup alert dialog biasa
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbiasa.dismiss();

                            }
                        });
                        builderbiasa.show();
                        // The help menu closes and the plain clue dialog takes its place on
                        // screen.
                        builder.dismiss();
                    }
                });
            }
        });

        //menjalankan tombol cek hasil jawaban
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String jawabanUser = jawaban.getText().toString().trim();

                //membuat alert dialog untuk jawaban benar
                final AlertDialog builder = new AlertDialog.Builder(Karakter8.this).create();
                LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View layout = inflater.inflate(R.layout.dialog_benar, (ViewGroup)findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(layout);
                // Centers the window; because setCancelable(false) is set above, the next button
                // is the only way out of this dialog.
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;


                Button next = (Button) layout.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //kembali ke daftar level setelah jawaban benar
                        Intent next = new Intent(Karakter8.this,AllLevelkarakter.class);
                        builder.dismiss();
                        // With CLEAR_TOP, if the level list is already in the task, the activities
                        // above it, this one included, are finished instead of a second list being
                        // stacked on top.
                        next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(next);
                    }
                });

                // Toast for any answer that matches neither full-name order nor a single part of
                // the name.
                View layoutt = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toastt = new Toast(Karakter8.this);
                toastt.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastt.setView(layoutt);
                toastt.setDuration(Toast.LENGTH_SHORT);
                // Toast for a one-word answer equal to one of the two parts of the name.
                View layoutd = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toastd = new Toast(Karakter8.this);
                toastd.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastd.setView(layoutd);
                toastd.setDuration(Toast.LENGTH_SHORT);

                // Exact, case-sensitive match, so this relies on the AllCaps filter from onCreate.
                // Both name orders are accepted. Leading and trailing spaces are trimmed, but a
                // doubled space falls through to the "wrong" toast. An empty field also gets the
                // wrong toast.
                if (jawabanUser.equals("YUNO GASAI") || jawabanUser.equals("GASAI YUNO")) {
                    // Unlocks the next level: the row whose id is '9' gets status "true", and id
                    // and nama are also written as "9". If no such row exists, update changes
                    // nothing and no error is raised.
                    SQLiteDatabase db = new DBHelper(Karakter8.this).getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("id", "9");
                    contentValues.put("nama", "9");
                    contentValues.put("status", "true");

                    db.update("level", contentValues, "id='9'", null);
                    // Closed right after the update; each correct answer opens a new helper and
                    // database handle.
                    db.close();
                    // The interstitial is shown only if it finished loading; either way the
                    // success dialog follows, so an unloaded ad never blocks progress.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();
                }else if (jawabanUser.equals("YUNO") || jawabanUser.equals("GASAI")){
                    toastd.show();
                }else
                {
                    toastt.show();
                }
            }
        });
    }
    /**
     * Requests an AdMob rewarded ad with the unit id from resources; the result arrives through
     * the callbacks below, which stay empty except onRewarded.
     */
    private void loadReward(){

        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());

    }

    /**
     * The AdMob callbacks other than onRewarded do nothing; readiness is checked on demand through
     * isLoaded when the player taps the video option.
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

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Same outcome as the Facebook completion handler: a fresh clue dialog, bvideo shown and
        // the help button hidden. It runs once for each reward AdMob grants.
        Toast.makeText(this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView animeVideo = hvideo.findViewById(R.id.nama_anime);
        TextView karaVideo = hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);

        animeVideo.setText(getResources().getString(R.string.karakter_kunci8));
        karaVideo.setText(getResources().getString(R.string.karakter_video8));

        //untuk menutup alert dialog clue video
        tutup.setOnClickListener(new View.OnClickListener() {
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
     * Receives Unity events for every placement; only onUnityAdsFinish acts on them, and onDestroy
     * unregisters this listener.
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
            // Skipped or errored videos give no clue, because only COMPLETED continues. The
            // placement id s is not checked, so any placement that finishes counts.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter8.this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter8.this).create();
            LayoutInflater inflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView animeVideo = hvideo.findViewById(R.id.nama_anime);
            TextView karaVideo = hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);
            animeVideo.setText(getResources().getString(R.string.karakter_kunci8));
            karaVideo.setText(getResources().getString(R.string.karakter_video8));

            //untuk menutup alert dialog clue video
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();

                }
            });
            // Checked before show so no dialog is attached to an activity that is already
            // finishing; the button swap above has still taken effect by then.
            if (isFinishing()) {
                return;
            }
            buildervideo.show();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
