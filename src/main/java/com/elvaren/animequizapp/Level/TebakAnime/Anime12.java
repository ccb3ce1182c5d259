/*
 * One quiz level screen: the player types an anime title, and a correct answer unlocks the next
 * level in the local database before a success dialog leads back to the level list. The help flow
 * offers a rewarded video or a direct plain clue. A finished rewarded video from the Facebook,
 * Unity or Google network hides the help button and shows the video clue button, which reopens the
 * clue without another ad. The ad objects are created in onCreate and released in onDestroy, and
 * all three reward paths rebuild the same clue dialog on their own.
 */
package com.elvaren.animequizapp.Level.TebakAnime;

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
 * Implements the Google rewarded-video listener, so the activity itself gets the Google reward
 * callbacks once onCreate registers it on rewardedVideoAd.
 */
public class Anime12 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Answer field. Its input filter uppercases typed letters, so the check compares against an
     * uppercase title.
     */
    EditText jawaban;
    Button cek, bantuan, bvideo, bbiasa;
    /**
     * Passed to UnityAds.initialize; false requests live ads rather than test ads.
     */
    private Boolean testMode = false;
    /**
     * Anonymous and inner listener classes use this field to reach the activity, because inside
     * them "this" is the listener object.
     */
    private Context mContext = this;

    /**
     * Filled from string resources in onCreate. The Facebook completion path reads videoBantuan,
     * while the other clue paths reread the same resources directly.
     */
    String videoBantuan, biasaBantuan;


    // Facebook
    private InterstitialAd facebookInters;
    /**
     * Set back to null after destroy in onDestroy.
     */
    private RewardedVideoAd facebookReward;
    private AdView adFacebook;
    /**
     * UnityAds is driven through static calls, and this inner-class listener holds a reference to
     * the activity, so onDestroy removes it from UnityAds.
     */
    private UnityAdsListener unityAdsListener;


    /**
     * Releases each ad object and unregisters the Unity listener. The null checks let this run
     * even if a field was never assigned.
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
        if (unityAdsListener != null) {
            UnityAds.removeListener(unityAdsListener);
        }
        super.onDestroy();
    }
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, or they return null.
        setContentView(R.layout.anime12);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);

        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        // AllCaps changes typed lowercase letters to uppercase as they are entered, so "konosuba"
        // arrives as "KONOSUBA".
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        // Unity Ads
        unityAdsListener = new UnityAdsListener();
        // The inner UnityAdsListener reaches this activity's buttons and strings, so completed
        // Unity videos show the clue here.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);
        videoBantuan = getString(R.string.anime_video12);
        biasaBantuan = getString(R.string.anime_biasa12);

        // facebook
        AudienceNetworkAds.initialize(this);

        // Iklan Banner
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        // The Facebook banner is added into the container with id unityBanner, and only then
        // loaded.
        LinearLayout bannerContainer = findViewById(R.id.unityBanner);
        bannerContainer.addView(adFacebook);
        adFacebook.loadAd();

        // Iklan Interstitial
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback here is empty. The interstitial is shown only from the correct-answer
        // path, which checks isAdLoaded first.
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Iklan ditampilkan
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Iklan dihilangkan
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Error memuat iklan
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Iklan dimuat
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Iklan di klik
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Iklan berhasil ditampilkan

            }

        };
        // The listener is attached before loadAd so that load events are delivered to it.
        facebookInters.setAdListener(listener);
        facebookInters.loadAd();

        //Iklan Reward Video
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Of these callbacks, only video completion does any work: it grants the video clue.
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Gagal Memuat Iklan
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Video Iklan Dimuat
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Video Iklan Di klik.
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Iklan ditampilkan
            }

            @Override
            public void onRewardedVideoClosed() {
                // Video iklan ditutup.
            }

            @Override
            public void onRewardedVideoCompleted() {
                //tampilkan dialog
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                // A new dialog is built on each completion rather than reusing the one made later
                // in onCreate, because that one is local to onCreate.
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater getvideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = getvideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                // Swapping the help button for the video clue button means later views of the clue
                // go through bvideo without another ad.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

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

                buildervideo.show();
            }
        };
        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();

        // Both clue buttons start hidden. Only a completed rewarded video or the direct clue
        // option in the help dialog makes them visible.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // setupkan iklan
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // The banner that gets loaded is the view declared in the layout under id baner.
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialRequest);


        //iklan video
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        // Called after the instance is assigned and its listener is set, because loadReward
        // dereferences rewardedVideoAd.
        loadReward();

        //dialog video
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater getvideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = getvideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        //dialog petunjuk
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater getpetunjuk = getLayoutInflater();
        final View hbiasa = getpetunjuk.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Sets the clue text and reshows the prebuilt video dialog. Setting the close listener on
        // each click replaces the previous one instead of adding another.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//dialog video
                TextView tanime = hvideo.findViewById(R.id.nama_anime);
                TextView tkarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                tkarakter.setText(getResources().getString(R.string.anime_video12));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();

                    }
                });

                buildervideo.show();


            }
        });

        // Same pattern as the video clue, using the prebuilt plain dialog and the anime_biasa12
        // text.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//dialog biasa
                TextView tanime = hbiasa.findViewById(R.id.nama_anime);
                TextView tkarakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);
                tkarakter.setText(getResources().getString(R.string.anime_biasa12));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();

                    }
                });
                builderbiasa.show();
            }
        });


        // The help dialog is built new on each press and offers two choices: watch a rewarded
        // video, or take the plain clue at once.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //dialog bantuan
                final AlertDialog builder = new AlertDialog.Builder(Anime12.this).create();
                LayoutInflater inflatern = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View bantuan = inflatern.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(bantuan);
                builder.show();

                // The buttons are looked up in the inflated help view. That view is local and
                // shadows the bantuan field inside this handler.
                Button video_bantuan = bantuan.findViewById(R.id.video_bantuan);
                Button beli_jawaban = bantuan.findViewById(R.id.beli_jawaban);

                // Tries the networks in a fixed order: Facebook, then the Unity placement
                // "rewardedVideo", then Google. The first ready one is shown and the help dialog
                // closes. If none is ready, a toast appears and the help dialog stays open.
                video_bantuan.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
//tampilkan iklan disini
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Anime12.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Anime12.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


                // Reveals the plain clue button, shows the shared plain clue dialog straight away
                // and closes the help dialog. This button does not show any ad.
                beli_jawaban.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView tanime = hbiasa.findViewById(R.id.nama_anime);
                        TextView tkarakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);
                        tkarakter.setText(getResources().getString(R.string.anime_biasa12));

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

                // Read when the button is pressed, with surrounding spaces trimmed. An empty field
                // never matches and falls to the wrong-answer toast.
                String input = jawaban.getText().toString().trim();
                // The success dialog is built on every press but shown only on a match. It is not
                // cancelable, so its next button is the only way out.
                final AlertDialog builder = new AlertDialog.Builder(Anime12.this).create();
                LayoutInflater inflatern = (LayoutInflater) Anime12.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View benar = inflatern.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(benar);
                builder.getWindow().getAttributes().gravity= Gravity.CENTER;

                // The button is looked up in the inflated dialog view, not the activity, because
                // it belongs to dialog_benar.
                Button dialogButton2 = (Button) benar.findViewById(R.id.next);
                dialogButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog and starts AllLevelanime afresh; CLEAR_TOP finishes
                        // this activity, so it does not stay in the back stack.
                        Intent intent = new Intent(Anime12.this, AllLevelanime.class);
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });


//dialog salah
                LayoutInflater inflatersalah = getLayoutInflater();
                // A toast with a custom layout for a wrong answer, centred vertically. It is
                // rebuilt on each press.
                View layoutsalah = inflatersalah.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast salah = new Toast(Anime12.this);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setView(layoutsalah);
                salah.setDuration(Toast.LENGTH_SHORT);
//dialog hampir
                LayoutInflater inflaterhampir = getLayoutInflater();
                View layouthampir = inflaterhampir.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast hampir = new Toast(Anime12.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(layouthampir);
                hampir.setDuration(Toast.LENGTH_SHORT);


                // Exact, case-sensitive comparison after trimming. For example, typing "konosuba "
                // gives "KONOSUBA " through the filter, which trims to a match, while "Kono suba"
                // does not match.
                if (input.equals("KONOSUBA")) {
                    // Unlocks the next level by writing status "true" to the row whose id is 13 in
                    // table level1. If no such row exists, update changes zero rows and nothing is
                    // unlocked.
                    DBHelper1 mydb = new DBHelper1(Anime12.this);
                    SQLiteDatabase db = mydb.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "13");
                    values.put("nama", "13");
                    values.put("status", "true");
                    db.update("level1", values, "id='" + 13 + "'", null);
                    // The helper is closed right after the single update. Nothing else in this
                    // handler uses the database.
                    mydb.close();

                    // Iklan Interstitial
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();
                } else {
                    salah.show();

                }
            }
        });
    }

    // Interstitial
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    // Rewardedvideo
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    // rewardedvideo
    private void loadReward() {
        // Sends one load request for the Google rewarded ad unit, with a default ad request.
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        //Ketika Iklan Video Dimuat
    }

    @Override
    public void onRewardedVideoAdOpened() {
        //Ketika Iklan Video Dibuka

    }

    @Override
    public void onRewardedVideoStarted() {
        //Ketika Iklan Video mulai diputar

    }

    @Override
    public void onRewardedVideoAdClosed() {
        //Ketika Iklan Video ditutup

    }

    /**
     * Google reward path. It mirrors Facebook completion: a new clue dialog, the video clue button
     * made visible and the help button hidden.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        // ketika memberi hadiah
        //tampilkan dialog
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater getvideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = getvideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView tanime = hvideo.findViewById(R.id.nama_anime);
        TextView tkarakter = hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);
        // The clue text is reread from the anime_video12 resource instead of the cached
        // videoBantuan field; both hold the same string.
        tkarakter.setText(getResources().getString(R.string.anime_video12));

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
        //Ketika pengguna meninggalkan aplikasi lewat iklan
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        //Ketika Iklan Video Gagal Dimuat

    }

    /**
     * Empty on purpose for this flow, because the reward is granted in onRewarded rather than when
     * playback ends.
     */
    @Override
    public void onRewardedVideoCompleted() {
        // ketika menyelesaikan iklan video
    }
    private com.google.android.gms.ads.AdView adView;


    /**
     * Inner, non-static class, so its callbacks can touch the activity's buttons, inflater and
     * resources directly.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String zoneId) {
            //unity ads ready
        }

        @Override
        public void onUnityAdsStart(String zoneId) {
            // unity ads Start
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Only a fully watched video earns the clue. A skipped or errored finish returns
            // without changing the screen.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
            LayoutInflater getvideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = getvideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            // Same button swap as the other reward paths, so the clue stays reachable through
            // bvideo afterwards.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView tanime = hvideo.findViewById(R.id.nama_anime);
            TextView tkarakter = hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);
            tkarakter.setText(getResources().getString(R.string.anime_video12));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();

                }
            });

// Tampilkan alert dialog
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        /**
         * Errors are ignored. The help dialog's readiness checks already fall back to another
         * network, or to a toast, when Unity is not ready.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            // Unity Ads error
        }


    }
}
