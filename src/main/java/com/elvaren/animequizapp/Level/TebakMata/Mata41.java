/*
 * Runs one guess-the-character quiz screen. The player types a name, and a correct answer marks
 * row 42 of the level table as done in the SQLite database opened through DBHelper3, then offers a
 * way back to AllLevelMata. Near answers and wrong answers each get their own centered toast. A
 * help dialog either reveals the plain hint directly or plays a rewarded video from Facebook,
 * Unity or Google. A finished video from any of the three shows the video hint dialog and swaps
 * the help button for a clue button. onCreate wires every ad network, dialog and listener in one
 * pass, and onDestroy releases the ad objects.
 */
package com.elvaren.animequizapp.Level.TebakMata;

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
import android.view.WindowManager;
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
import com.elvaren.animequizapp.DBHelper3;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class Mata41 extends AppCompatActivity  implements RewardedVideoAdListener {

    /**
     * cek checks the answer and bantuan opens the help dialog. bvideo and bbiasa reopen the video
     * and plain hints once they are earned; onCreate hides both at start.
     */
    Button cek,bantuan,bvideo,bbiasa;
    EditText jawaban;
    /**
     * Hint texts read from string resources in onCreate. animeBantuan and videoBantuan fill the
     * video hint dialog, and biasaBantuan fills the plain one.
     */
    String animeBantuan,biasaBantuan,videoBantuan;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode = false;


    //    AD
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private View bannerView;
    private AdView adFacebook;

    /**
     * Three references to this activity, used inside anonymous listeners, where a bare this would
     * name the listener object instead.
     */
    Context context = this;
    Activity activity = this;
    private Context mContext = this;
    /**
     * Kept as a field so onDestroy can remove the same listener instance that was handed to
     * UnityAds.initialize.
     */
    private IUnityAdsListener unityAdsListener;


    /**
     * Releases the Facebook banner, interstitial and rewarded objects, the Google rewarded ad and
     * banner, and the Unity listener before the activity is torn down. Each one is checked for null
     * first.
     */
    @Override
    protected void onDestroy() {

        // ======= FACEBOOK =======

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
            // UnityAds is used through static calls, so the listener is removed to stop it calling
            // back into this activity after it is gone.
            UnityAds.removeListener(unityAdsListener);
        }
        super.onDestroy();
    }


    /**
     * Builds the whole screen in one pass: views and hint strings first, then the ad networks,
     * then the dialogs and click listeners. The hint strings must be read before any listener can
     * fire, because every clue dialog copies them in at show time.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mata41);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        videoBantuan = getString(R.string.mata_video41);
        biasaBantuan = getString(R.string.mata_biasa41);
        animeBantuan = getString(R.string.mata_anime41);

        // AllCaps upper-cases typed letters, so the answer check can compare against upper-case
        // literals only. Spaces are trimmed, so a trailing space does not make an answer wrong.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        // ======= UNITY =======
        unityAdsListener = new UnityAdsListener();
        // The rewardedVideo placement that the help dialog polls with UnityAds.isReady depends on
        // this initialization, and finished videos report through unityAdsListener.
        UnityAds.initialize(this,getResources().getString(R.string.gameId),unityAdsListener, testMode);

        // ======= FACEBOOK =======
        AudienceNetworkAds.initialize(this);

        // The Facebook banner goes into the layout's unityBanner container and starts loading
        // right away.
        adFacebook = new AdView(mContext,
                getString(R.string.facebook_banner_id),
                AdSize.BANNER_HEIGHT_50);

        LinearLayout unityBanner = findViewById(R.id.unityBanner);
        unityBanner.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty. The interstitial is loaded once here and shown
        // only from the correct-answer branch, when isAdLoaded reports true at that moment.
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
        // Of these callbacks, only onRewardedVideoCompleted acts; load errors and closing the
        // video leave the screen unchanged.
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListeners= new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }

            // Grants the video hint. A fresh dialog is inflated on each completion and filled with
            // animeBantuan and videoBantuan.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                final AlertDialog builder = new AlertDialog.Builder(mContext).create();
                final LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));

                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);

                // Swapping the buttons means that, once a video has been watched, the player
                // reopens the hint through bvideo without another video, and the help button is
                // gone for the rest of this screen.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                final TextView anime = h.findViewById(R.id.nama_anime);
                TextView karakter = h.findViewById(R.id.nama_karakter);
                Button tutup = h.findViewById(R.id.tutup);

                anime.setText(animeBantuan);
                karakter.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builder.dismiss();
                    }
                });

                // The completion can arrive after the player has left the screen, and showing a
                // dialog window for a finishing activity can fail, so it is shown only while the
                // activity is still active.
                if(!isFinishing()){
                    builder.show();
                }
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        };
        facebookReward.setAdListener(rewardedVideoAdListeners);
        facebookReward.loadAd();


        // Both clue buttons stay hidden until a hint is earned, either through a rewarded video or
        // through beli_jawaban.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // From here on, adView refers to the layout's baner view. That instance loads the request
        // below and is the one onDestroy destroys.
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //iklan interstisial
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));

        AdRequest adRequestitertitial = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestitertitial);
        // Google's rewarded instance calls back into this activity's RewardedVideoAdListener
        // methods, and loadReward requests the first video.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);

        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();



        //ALERT DIALOG VIDEO
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        final LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(context).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the already earned video hint. The texts and close listener are set again on
        // each click, with the same values each time.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView anime = hvideo.findViewById(R.id.nama_anime);
                TextView karakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);



                anime.setText(animeBantuan);
                karakter.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }
        });

        //ALERT DIALOG BIASA
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final TextView anime = hbiasa.findViewById(R.id.nama_anime);
                TextView karakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);


                // Only the character field gets text here, taken from biasaBantuan.
                karakter.setText(biasaBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();

            }
        });

        //ALERT DIALOG PEMBELIAN
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new help dialog is inflated on every tap of bantuan.
                final AlertDialog builder = new AlertDialog.Builder(context).create();
                final LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                // The dialog is shown before its buttons are wired. This works because the
                // listeners attach to views that already exist in h.
                builder.show();

                Button video_bantuan = h.findViewById(R.id.video_bantuan);
                Button beli_jawaban = h.findViewById(R.id.beli_jawaban);


                video_bantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The reward source is chosen in a fixed order: the Facebook rewarded ad if
                        // loaded, then the Unity "rewardedVideo" placement, then Google. The help
                        // dialog closes only when an ad is actually shown; otherwise it stays open
                        // and a toast asks the player to retry.
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();

                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(activity, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(context, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Reveals the plain hint at once and makes bbiasa visible so the hint can be
                // reopened later. The help dialog is dismissed only after the hint dialog is on
                // screen.
                beli_jawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // untuk pembelian

                        bbiasa.setVisibility(View.VISIBLE);

                        final TextView anime = hbiasa.findViewById(R.id.nama_anime);
                        TextView karakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);
                        karakter.setText(biasaBantuan);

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


        //ALERT DIALOG AKSI JAWABAN
        cek.setOnClickListener(new View.OnClickListener() {
            // Judges the trimmed, upper-cased answer in three tiers. Either order of the full name
            // is correct, either single part alone counts as near, and anything else is wrong.
            @Override
            public void onClick(View view) {

                // Example: typing "nezuko kamado " becomes "NEZUKO KAMADO " through AllCaps and
                // "NEZUKO KAMADO" after trim, which matches. "NEZUKO  KAMADO" with two inner
                // spaces matches none of the literals, because trim removes spaces only at the
                // ends, so it shows toastsalah.
                String answer = jawaban.getText().toString().trim();

                final AlertDialog builder = new AlertDialog.Builder(context).create();
                final LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so the player leaves the success dialog only through the next
                // button.
                builder.setCancelable(false);
                builder.setView(h);

                //SET Gravity
                WindowManager.LayoutParams wmlp = builder.getWindow().getAttributes();
                wmlp.gravity = Gravity.CENTER;

                //aksi next
                Button next = h.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent intent = new Intent(context, AllLevelMata.class);
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });



                // The wrong and near toasts use custom inflated views. Both are built on every
                // tap, although at most one of them is shown.
                final View hsalah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                final Toast toastsalah = new Toast(context);
                toastsalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastsalah.setView(hsalah);
                toastsalah.setDuration(Toast.LENGTH_SHORT);

                final View hhampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast toasthampir = new Toast(context);
                toasthampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toasthampir.setView(hhampir);
                toasthampir.setDuration(Toast.LENGTH_SHORT);



                //Aksi Cek Jawaban
                if(answer.equals("KAMADO NEZUKO") || answer.equals("NEZUKO KAMADO")){
                    //Simpan ke SQLite
                    SQLiteDatabase db = new DBHelper3(context).getWritableDatabase();

                    ContentValues values = new ContentValues();
                    values.put("id", "42");
                    values.put("nama", "42");
                    values.put("status", "true");
                    db.update("level", values, "id='42'", null);
                    db.close();

                    //kamu benar
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }

                    builder.show();
                }else if(answer.equals("NEZUKO") || answer.equals("KAMADO")){
                    toasthampir.show();

                }else{
                    toastsalah.show();
                }
            }
        });
    }



    //method untuk menload video
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }
    /**
     * Apart from onRewarded, the Google rewarded callbacks below are empty, and none of them calls
     * loadReward again.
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


    //tampilkan clue setelah mendapat reward
    @Override
    public void onRewarded(final RewardItem reward) {
        Toast.makeText(context, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();


        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        final LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View h = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(h);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        final TextView anime = h.findViewById(R.id.nama_anime);
        TextView karakter = h.findViewById(R.id.nama_karakter);
        Button tutup = h.findViewById(R.id.tutup);

        anime.setText(animeBantuan);
        karakter.setText(videoBantuan);

        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo.dismiss();
            }
        });

        // The grant can arrive after the activity has started finishing, so the dialog is shown
        // only while the activity is still active.
        if(!isFinishing()){
            buildervideo.show();
        }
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
     * Only onUnityAdsFinish acts; the ready, error and start callbacks are empty. Readiness is
     * therefore checked by polling UnityAds.isReady when the help dialog's video button is tapped.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        /**
         * A fully watched Unity video grants the video clue in the same way as the Facebook and
         * Google paths.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Skipped or errored videos return here without granting the hint, so only a completed
            // view changes the screen.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(context, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
            final LayoutInflater inflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View h = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(h);

            // The same button swap as the other reward paths: bvideo reopens the hint afterwards
            // and bantuan disappears.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            final TextView anime = h.findViewById(R.id.nama_anime);
            TextView karakter = h.findViewById(R.id.nama_karakter);
            Button tutup = h.findViewById(R.id.tutup);

            anime.setText(animeBantuan);
            karakter.setText(videoBantuan);

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });

            // Same finishing check as the Facebook and Google reward paths, since Unity may report
            // the finish after the player has left.
            if(!isFinishing()){
                buildervideo.show();
            }
        }
    }
}
