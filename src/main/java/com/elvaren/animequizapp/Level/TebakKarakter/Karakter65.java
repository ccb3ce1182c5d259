/*
 * Runs one guess-the-character quiz screen. The player types a name, and a correct answer does
 * three things: it marks row '66' of the level table as done, shows a Facebook interstitial if one
 * is loaded, and opens a dialog that leads back to the level list. A help dialog offers two clue
 * paths. One shows the plain clue at once and reveals a button to reopen it. The other plays a
 * rewarded ad from Facebook, Unity or AdMob, in that order of preference; each network's
 * completion callback shows the video clue, reveals its reopen button and hides the help button.
 * onDestroy destroys the Facebook ads and the AdMob banner and rewarded ad, and removes the Unity
 * listener.
 */
package com.elvaren.animequizapp.Level.TebakKarakter;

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
import com.elvaren.animequizapp.DBHelper;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Quiz activity that is also the AdMob rewarded-video listener. Its onRewarded callback unlocks
 * the video clue, while the other AdMob callbacks do nothing.
 */
public class Karakter65 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * cek checks the typed answer and bantuan opens the help dialog. bvideo and bbiasa reopen the
     * video clue and the plain clue; both start hidden and are revealed only by the help flows.
     */
    Button cek,bantuan,bvideo,bbiasa;
    EditText jawaban;

    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    /**
     * mContext, context and activity all refer to this activity, and the listeners and dialogs
     * below use them interchangeably.
     */
    private Context mContext = this;

    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode = false;
    private View bannerView;

    private com.google.android.gms.ads.AdView  adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;

    Context context = this;
    Activity activity = this;

    /**
     * Clue texts read from string resources in onCreate. kunciBantuan fills the nama_anime view of
     * both clue dialogs, while biasaBantuan and videoBantuan fill nama_karakter in the plain and
     * video clue respectively.
     */
    String kunciBantuan;
    String biasaBantuan;
    String videoBantuan;
    /**
     * Kept in a field so onDestroy can unregister the same instance from UnityAds.
     */
    private Karakter65.UnityAdsListener listener;

    @Override
    protected void onDestroy() {
        // The null checks let teardown run even if onCreate stopped before creating every ad
        // object.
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
        // UnityAds keeps its registered listeners beyond this activity, so removing this one stops
        // later finish events from building dialogs for a destroyed screen.
        if (listener != null) {
            UnityAds.removeListener(listener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter65);
        cek = (Button)findViewById(R.id.cek_jawaban);
        bantuan  = (Button)findViewById(R.id.help);
        bvideo = (Button)findViewById(R.id.clue);
        jawaban = (EditText)findViewById(R.id.edt_jawaban);
        bbiasa = (Button)findViewById(R.id.clue_biasa);

        // Read once; every clue dialog and reward callback below reuses these same strings.
        videoBantuan = getString(R.string.karakter_video65);
        biasaBantuan = getString(R.string.karakter_biasa65);
        kunciBantuan = getString(R.string.karakter_kunci65);

        // AllCaps turns typed letters into uppercase, which the uppercase answer strings in the
        // check below depend on.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        // Unity Ads
        listener = new Karakter65.UnityAdsListener();
        // With testMode false, Unity serves live ads. The listener shows the video clue when a
        // Unity ad completes.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);
        // Facebook Audience Network
        AudienceNetworkAds.initialize(this);
        //Banner
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner is placed inside the container whose id is unityBanner.
        LinearLayout adsBannerFacebook = findViewById(R.id.unityBanner);
        adsBannerFacebook.addView(adFacebook);
        adFacebook.loadAd();
        //Interstitial
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // All interstitial callbacks are empty. The ad is shown only from the answer check, and
        // only when isAdLoaded reports true.
        InterstitialAdListener fiAdListener = new InterstitialAdListener() {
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

            @Override
            public void onError(Ad ad, AdError adError) {
            }
        };
        facebookInters.setAdListener(fiAdListener);
        facebookInters.loadAd();
        //Rewarded
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Facebook rewarded completion has the same effect as onRewarded and the Unity listener: a
        // fresh video clue dialog, bvideo revealed, and bantuan hidden so the help dialog cannot
        // be opened again.
        com.facebook.ads.RewardedVideoAdListener frAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                // A new dialog is built here rather than reusing buildervideo, because that dialog
                // is a local declared later in onCreate and is out of reach of this listener.
                final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                alertDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                alertDialog.setCancelable(true);
                alertDialog.setView(hvideo);

                // From now on bvideo reopens the clue through the dialog prebuilt in onCreate.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView anime = hvideo.findViewById(R.id.nama_anime);
                TextView karakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                anime.setText(kunciBantuan);
                karakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });

                alertDialog.show();
            }

            // The remaining Facebook rewarded events need no action here.
            @Override
            public void onRewardedVideoClosed() {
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
        facebookReward.setAdListener(frAdListener);
        facebookReward.loadAd();

        // Both reopen buttons start hidden. bvideo is revealed by a completed rewarded ad, and
        // bbiasa by the help dialog's beli button.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        // AdMob is initialised with the app id from resources before its banner, interstitial and
        // rewarded ads are set up.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // This replaces the banner built just above with the AdView from the layout, so the size
        // and unit id used for loading are the ones set on that layout view.
        adView= (com.google.android.gms.ads.AdView)findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        // This activity receives the AdMob rewarded callbacks, and onRewarded unlocks the video
        // clue.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        //alert untuk bantuan dari video
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        final LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        //alert bantuan untuk biasa
        final AlertDialog builderbiasa = new AlertDialog.Builder(context).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the video clue after a rewarded ad has revealed this button.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView anime = hvideo.findViewById(R.id.nama_anime);
                TextView karakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                anime.setText(kunciBantuan);
                karakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Reopens the plain clue; it shares builderbiasa with the beli path below.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView anime = hbiasa.findViewById(R.id.nama_anime);
                TextView karakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);
                anime.setText(kunciBantuan);
                karakter.setText(biasaBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new help dialog is built on each click. Its two buttons are looked up in this
                // freshly inflated view and dismiss it when they succeed.
                final AlertDialog builder = new AlertDialog.Builder(context).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);

                final View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));

                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                Button vbantuan = (Button)h.findViewById(R.id.video_bantuan);
                Button beli = (Button)h.findViewById(R.id.beli_jawaban);

                vbantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ad networks are tried in order: Facebook first, then Unity's
                        // "rewardedVideo" placement, then AdMob. The help dialog closes only when
                        // an ad is shown, so it stays open behind the toast otherwise.
                        if(facebookReward.isAdLoaded()){
                            facebookReward.show(); //facebook audience network
                            builder.dismiss();
                        } else {
                            // "rewardedVideo" is the Unity placement id; a completed view is
                            // handled by UnityAdsListener.
                            if (UnityAds.isReady("rewardedVideo")) {
                                UnityAds.show(activity, "rewardedVideo");
                                builder.dismiss();
                            } else if (rewardedVideoAd.isLoaded()) {
                                // AdMob delivers the reward to onRewarded on this activity.
                                rewardedVideoAd.show();
                                builder.dismiss();
                            } else {
                                Toast.makeText(context, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shows the plain clue at once and reveals bbiasa so the clue can be
                        // reopened. Unlike after a rewarded ad, the help button stays visible
                        // here.
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView anime = hbiasa.findViewById(R.id.nama_anime);
                        TextView karakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);
                        anime.setText(kunciBantuan);
                        karakter.setText(biasaBantuan);

                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });

                        builderbiasa.show();
                        // Closing help after the clue dialog is shown leaves only the clue on
                        // screen.
                        builder.dismiss();
                    }
                });

            }
        });
        cek.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Because of the AllCaps filter this text is already uppercase. It is trimmed
                // before the comparison.
                String teks = jawaban.getText().toString().trim();

                // The correct-answer dialog and both toasts are built on every press, before the
                // answer is compared.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                final AlertDialog alertDialog = alertDialogBuilder.create();
                LayoutInflater inflater = (LayoutInflater) getSystemService( LAYOUT_INFLATER_SERVICE );
                View benar = inflater.inflate(R.layout.dialog_benar,(ViewGroup) findViewById(R.id.benar_root));
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                alertDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The dialog is not cancelable, so the next button is the only way out of it after
                // a correct answer.
                alertDialog.setCancelable(false);
                alertDialog.setView(benar);
                WindowManager.LayoutParams wmlp = alertDialog.getWindow().getAttributes();

                wmlp.gravity = Gravity.CENTER;

                Button next = benar.findViewById(R.id.next);

                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent intent = new Intent(context, AllLevelkarakter.class);
                        alertDialog.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                View salah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast tsalah = new Toast(context);
                tsalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                tsalah.setView(salah);
                tsalah.setDuration(Toast.LENGTH_SHORT);

                View hampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast thampir = new Toast(context);
                thampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                thampir.setView(hampir);
                thampir.setDuration(Toast.LENGTH_SHORT);
                // Only exact matches of the trimmed text pass, in either name order. Double spaces
                // or an empty field go to the wrong-answer toast.
                if (teks.equals("MIYAMOTO RURI") || teks.equals("RURI MIYAMOTO")|| teks.equals("MIYAMOTO RURI ") || teks.equals("RURI MIYAMOTO ")) {
                    // A correct answer marks row id '66' of the level table with status "true".
                    // For example, typing " ruri miyamoto " becomes "RURI MIYAMOTO" after the
                    // filter and trim, matches, and runs this update; id and nama in that row are
                    // also rewritten as "66".
                    String nomer = "66";
                    DBHelper mydb = new DBHelper(context);
                    SQLiteDatabase db = mydb.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", nomer);
                    values.put("nama", nomer);
                    values.put("status", "true");
                    // The where clause compares id with a quoted literal. The count of changed
                    // rows is not read, so if no row '66' exists nothing changes and no error is
                    // shown.
                    db.update("level", values, "id=" + "'" + nomer + "'", null);
                    // A new helper and connection are opened per correct answer and closed right
                    // after the single write.
                    db.close();

                    //Facebook
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                        }
                    alertDialog.show();
                }
                else {
                    tsalah.show();
                }
            }

        });

    }
    /**
     * Requests an AdMob rewarded ad with the unit id from reward_iklan; it is called only from
     * onCreate.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),new  AdRequest.Builder().build());
    }

    /**
     * AdMob reward callback with the same effect as the Facebook completion and the Unity finish
     * handler: the video clue dialog, bvideo shown, and bantuan hidden.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView anime = hvideo.findViewById(R.id.nama_anime);
        TextView karakter = hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);
        anime.setText(kunciBantuan);
        karakter.setText(videoBantuan);
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });
        buildervideo.show();
    }

    /**
     * The other AdMob rewarded events are not acted on; only onRewarded changes the screen.
     */
    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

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

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    /**
     * A completed Unity ad unlocks the video clue. The placement id is not checked.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(context, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView anime = hvideo.findViewById(R.id.nama_anime);
            TextView karakter = hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);
            anime.setText(kunciBantuan);
            karakter.setText(videoBantuan);
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // Showing a dialog while the activity is finishing could fail for lack of a live
            // window, so the clue is skipped in that case, though bvideo has already been made
            // visible.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

    }
}
