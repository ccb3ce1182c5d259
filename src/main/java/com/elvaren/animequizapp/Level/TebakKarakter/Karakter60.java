/*
 * Runs one level of a character-guessing quiz. The check button compares the typed name with two
 * accepted orderings. On a match it sets status "true" on row 61 of the level table and shows a
 * dialog whose button starts AllLevelkarakter. A help dialog offers two routes to a clue. One
 * plays a rewarded video, trying Facebook, then Unity, then AdMob. The other reveals the plain
 * clue straight away. The three reward-completion callbacks each show the video clue, reveal the
 * clue button and hide the help button, while ad objects made in onCreate are released in
 * onDestroy.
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
 * The activity is its own AdMob rewarded-video listener, and onRewarded is the only callback with
 * behaviour. Facebook and Unity rewards arrive through separate listener objects that repeat the
 * same clue steps.
 */
public class Karakter60 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * cek runs the answer check and bantuan opens the help dialog. bvideo and bbiasa reopen the
     * two clue dialogs and stay hidden until a clue has been earned.
     */
    Button bantuan, cek, bvideo, bbiasa;
    EditText jawaban;

    /**
     * Filled from string resources in onCreate. Only the Facebook completion callback reads these
     * fields; every other clue path calls getString again with the same ids.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;

    /**
     * Passed as the last argument of UnityAds.initialize, so Unity serves non-test ads while this
     * is false.
     */
    private Boolean testMode = false;

    //mengelola iklan
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    /**
     * Holds the activity as a Context for the anonymous Facebook listeners, where "this" would
     * refer to the listener object instead.
     */
    private Context mContext = this;
    private View bannerView;
    /**
     * Kept in a field so onDestroy removes the same listener instance that initialize registered.
     */
    private UnityAdsListener unityAdsListener;

    //fungsi destroy iklan
    @Override
    protected void onDestroy() {
        // Facebook and AdMob ad objects are released, and the Unity listener removed, before
        // super.onDestroy. The Facebook rewarded ad is also nulled so no later call reaches a
        // destroyed instance.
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
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy(this);
        }
        if (unityAdsListener != null) {
            UnityAds.removeListener(unityAdsListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter60);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bvideo = (Button) findViewById(R.id.clue);
        bbiasa = (Button) findViewById(R.id.clue_biasa);

        //filter otomatis uppercase
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        //ambil string dari xml, lalu masukkan ke dalam variabel
        videoBantuan = getString(R.string.karakter_video60);
        biasaBantuan = getString(R.string.karakter_biasa60);
        kunciBantuan = getString(R.string.karakter_kunci60);

        //iklan Unity
        unityAdsListener = new UnityAdsListener();
        // The listener registered here receives finish events for every placement, including the
        // "rewardedVideo" placement that the help dialog shows.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

        //iklan facebook
        AudienceNetworkAds.initialize(this);
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner is added as a child of the container with id unityBanner, so that
        // container must be a LinearLayout in karakter60.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback is empty. The interstitial is loaded once here and only shown after a
        // correct answer, and only if it has finished loading by then.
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

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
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

            // Runs when the Facebook rewarded video plays to its end. It builds a new clue dialog
            // each time rather than reusing the one created later in onCreate.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflatervideovert = getLayoutInflater();
                final View hvideo = inflatervideovert.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.setCancelable(true);
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setView(hvideo);
                // Once a video clue is earned, bvideo lets the player reopen it, and the help
                // button is hidden so the help dialog cannot be opened again.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                //dialog video clue
                //komponen layout video clue
                final TextView namaAnimeVideo = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView namaKarakterVideo = (TextView) hvideo.findViewById(R.id.nama_karakter);
                final Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                namaAnimeVideo.setText(kunciBantuan);
                namaKarakterVideo.setText(videoBantuan);

                //fungsi button dialog video clue
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        };
        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();

        //tombol clue muncul ketika membeli
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //INISALISASI IKLAN ADMOB
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        // An AdMob banner is created and configured here in code with size and unit id.
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        //BANNER ADMOB
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //INTERSTITIAL ADMOB
            interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
            com.google.android.gms.ads.AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest1);

        //REWARD ADMOB
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        //dialog video clue
        final AlertDialog buildervideo = new AlertDialog.Builder(Karakter60.this).create();
        LayoutInflater inflatervideovert = getLayoutInflater();
        final View hvideo = inflatervideovert.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.setCancelable(true);
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setView(hvideo);

        //dialog clue biasa
        final AlertDialog builderbiasa = new AlertDialog.Builder(Karakter60.this).create();
        LayoutInflater inflaterbiasavert = getLayoutInflater();
        final View hbiasa = inflaterbiasavert.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.setCancelable(true);
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setView(hbiasa);

        //saat tombol bvideo di klik
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The views belong to the single inflated hvideo, so these lookups return the same
                // widgets on every click.
                final TextView namaAnimeVideo = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView namaKarakterVideo = (TextView) hvideo.findViewById(R.id.nama_karakter);
                final Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                namaAnimeVideo.setText(getResources().getString(R.string.karakter_kunci60));
                namaKarakterVideo.setText(getResources().getString(R.string.karakter_video60));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }
        });

        //saat tombol bbiasa di klik
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final TextView namaAnimeVideo = (TextView) hbiasa.findViewById(R.id.nama_anime);
                final TextView namaKarakterVideo = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                final Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                namaAnimeVideo.setText(getResources().getString(R.string.karakter_kunci60));
                namaKarakterVideo.setText(getResources().getString(R.string.karakter_biasa60));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();

            }
        });


        //BUTTON BANTUAN DITEKAN
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new help dialog is inflated on every press. Its two buttons are wired after
                // show, once the view h exists.
                final AlertDialog builder = new AlertDialog.Builder(Karakter60.this).create();
                LayoutInflater inflaterbutton = getLayoutInflater();
                final View h = inflaterbutton.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.setCancelable(true);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setView(h);
                builder.show();


                // These ids are looked up in the freshly inflated help layout, not in the activity
                // layout.
                Button video = (Button) h.findViewById(R.id.video_bantuan);
                Button beli = (Button) h.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Facebook rewarded video is tried first, then the Unity "rewardedVideo"
                        // placement, then the AdMob rewarded video. If none is ready, the help
                        // dialog stays open so the player can retry after the toast.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Karakter60.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Karakter60.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Reveals bbiasa at once and shows the plain clue, then closes the help dialog.
                // Unlike the reward paths, this path leaves the help button visible.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);

                        final TextView namaAnimeVideo = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        final TextView namaKarakterVideo = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        final Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                        namaAnimeVideo.setText(getResources().getString(R.string.karakter_kunci60));
                        namaKarakterVideo.setText(getResources().getString(R.string.karakter_biasa60));

                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });

                        builderbiasa.show();
                        builder.dismiss();
                    }
                }); //tutup tombol beli
            }
        }); //tutup tombol bantuan


        //di klik tombol cek
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leading and trailing spaces are removed, but spacing between the words is not.
                // "YUI  YUIGAHAMA" with two spaces therefore falls through to the wrong-answer
                // toast.
                String sjawaban = jawaban.getText().toString().trim();

                //tampilan kalau jawaban benar
                final AlertDialog builder = new AlertDialog.Builder(Karakter60.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View b = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.setCancelable(false);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setView(b);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                //popup kalo jawaban benar
                Button next = (Button) b.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With FLAG_ACTIVITY_CLEAR_TOP, if AllLevelkarakter is already in the
                        // task, the activities above it, this one included, are finished instead
                        // of a second copy being stacked.
                        Intent pindah = new Intent(Karakter60.this, AllLevelkarakter.class);
                        builder.dismiss();
                        pindah.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(pindah);
                    }
                });


                //Tampilan kalau jawaban salah
                LayoutInflater inflaterSalah = getLayoutInflater();
                View e = inflaterSalah.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                // Both feedback toasts use a custom inflated view centred vertically, and both are
                // built on every check even though at most one is shown.
                Toast tSalah = new Toast(Karakter60.this);
                tSalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                tSalah.setView(e);
                tSalah.setDuration(Toast.LENGTH_SHORT);

                //Tampilan kalau jawaban hampir benar
                LayoutInflater inflaterHampir = getLayoutInflater();
                View h = inflaterHampir.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast tHampir = new Toast(Karakter60.this);
                tHampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                tHampir.setView(h);
                tHampir.setDuration(Toast.LENGTH_SHORT);

                // The filter on the answer field turns typed letters into capitals, so this exact
                // match still accepts lowercase typing. Surrounding spaces are trimmed, and both
                // name orders count as correct. Empty input falls through to the wrong-answer
                // toast.
                if (sjawaban.equals("YUI YUIGAHAMA") || sjawaban.equals("YUIGAHAMA YUI")) {
                    //Tanda jawaban Benar
                    //dialog Benar
                    DBHelper dbHelper = new DBHelper(Karakter60.this);
                    // The update targets the row whose id is '61', not this level's own number,
                    // and sets id, nama and status on it. If no such row exists, update changes
                    // zero rows and nothing is inserted.
                    SQLiteDatabase newDB = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "61");
                    values.put("nama", "61");
                    values.put("status", "true");

                    newDB.update("level", values, "id='61'", null);
                    // Closing the helper after the single update means no connection is held
                    // across clicks.
                    dbHelper.close();

                    // If the interstitial has not loaded, only the success dialog appears. If it
                    // has, the interstitial is shown and the dialog is shown right after.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();

                }
                //Tanda Kalau Jawaban Hampir Benar
                else if (sjawaban.equals("YUI") || sjawaban.equals("YUIGAHAMA")) {
                    tHampir.show();
                }
                //Tanda kalau Jawaban Salah
                else {
                    tSalah.show();
                }
            }
        }); //tutup button cek
    }

    //FUNGSI REWARD ADMOB
    private void loadReward() {
        // Called only from onCreate. The close and failure callbacks below are empty, so no new
        // AdMob reward is requested after one is shown or a load fails.
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new com.google.android.gms.ads.AdRequest.Builder().build());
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

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog buildervideo = new AlertDialog.Builder(Karakter60.this).create();
        LayoutInflater inflatervideovert = getLayoutInflater();
        final View hvideo = inflatervideovert.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.setCancelable(true);
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setView(hvideo);
        // As in the Facebook path, the reward unlocks bvideo for later reopening and removes the
        // help button.
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        //dialog video clue
        //komponen layout video clue
        final TextView namaAnimeVideo = (TextView) hvideo.findViewById(R.id.nama_anime);
        final TextView namaKarakterVideo = (TextView) hvideo.findViewById(R.id.nama_karakter);
        final Button tutup = (Button) hvideo.findViewById(R.id.tutup);
        namaAnimeVideo.setText(getResources().getString(R.string.karakter_kunci60));
        namaKarakterVideo.setText(getResources().getString(R.string.karakter_video60));

        //fungsi button dialog video clue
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

    /**
     * Nothing is retried here, so after a failed load the video button falls through to the AdMob
     * check and, if the other two networks are also unready, to the apology toast.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    //listener unity ad
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Skipped or errored plays return early and grant no clue. The placement id s is not
            // checked, so a completed finish of any placement reveals the clue.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter60.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter60.this).create();
            LayoutInflater inflatervideovert = getLayoutInflater();
            final View hvideo = inflatervideovert.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.setCancelable(true);
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            //dialog video clue
            //komponen layout video clue
            final TextView namaAnimeVideo = (TextView) hvideo.findViewById(R.id.nama_anime);
            final TextView namaKarakterVideo = (TextView) hvideo.findViewById(R.id.nama_karakter);
            final Button tutup = (Button) hvideo.findViewById(R.id.tutup);
            namaAnimeVideo.setText(getResources().getString(R.string.karakter_kunci60));
            namaKarakterVideo.setText(getResources().getString(R.string.karakter_video60));

            //fungsi button dialog video clue
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });

            // Unity can report the finish after the activity has begun closing. Showing a dialog
            // on a finishing activity can fail with a window token error, so the dialog is only
            // shown while the activity is still active.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
