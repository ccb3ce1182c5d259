/*
 * Runs one level of a character-guessing quiz: the player types a name, and an exact match writes
 * a status flag into the local SQLite level table, then shows a success dialog whose button
 * returns to AllLevelkarakter. A help dialog offers two clues. The video clue needs a completed
 * rewarded ad from Facebook Audience Network, Unity Ads or AdMob. Each network's reward callback
 * builds the same clue dialog and swaps the help button for one that reopens the clue. The plain
 * clue needs no ad and unhides its own reopen button, while banners and interstitials from these
 * networks are set up in onCreate and released in onDestroy.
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
 * The activity is the AdMob rewarded-video listener itself, so an AdMob reward arrives in
 * onRewarded below; Facebook rewards arrive through listener2 in onCreate and Unity rewards
 * through UnityAdsListener.
 */
public class Karakter22 extends AppCompatActivity implements RewardedVideoAdListener {
    Button cek;
    EditText jawaban;
    Button bantuan,bvideo,bbiasa;
    /**
     * Clue texts loaded from string resources in onCreate; the Facebook reward callback fills its
     * dialog from kunciBantuan and videoBantuan, while the other clue paths read the same
     * resources again directly.
     */
    String kunciBantuan,videoBantuan,biasaBantuan;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView adView;
    private AdView adFacebook;
    private View bannerView;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode = false;
    /**
     * A field initializer runs during construction, so this is the activity itself; the anonymous
     * Facebook listeners use it to build toasts and dialogs without writing Karakter22.this.
     */
    private Context mContext = this;
    /**
     * Kept in a field so onDestroy can unregister it from the static UnityAds API, which would
     * otherwise keep a reference to this finished activity.
     */
    private IUnityAdsListener listener;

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
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.karakter22);
        cek=(Button) findViewById(R.id.cek_jawaban);
        bantuan=(Button) findViewById(R.id.help);
        bvideo=(Button) findViewById(R.id.clue);
        jawaban=(EditText) findViewById(R.id.edt_jawaban);
        bbiasa=(Button) findViewById(R.id.clue_biasa);
        // Typed text is forced to upper case, so the exact, case-sensitive comparison in the
        // answer check does not depend on keyboard case. Surrounding spaces are trimmed, so
        // "BUCHOU " is judged right.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        //Unity Ads Inisialisasi
        listener = new UnityAdsListener();
        // Initialization starts loading placements in the background; the help dialog later asks
        // UnityAds.isReady at click time instead of relying on onUnityAdsReady, which is empty.
        UnityAds.initialize(this, getResources().getString(R.string.gameId),listener, testMode);

        //VARIABEL BANTUAN
        videoBantuan= getString(R.string.karakter_video22);
        biasaBantuan= getString(R.string.karakter_biasa22);
        // These resource names share the suffix 22 with the layout karakter22, while the accepted
        // answer is a separate literal in the check button's listener.
        kunciBantuan=getString(R.string.karakter_kunci22);

        //Facebook Iklan
        com.facebook.ads.AudienceNetworkAds.initialize(this);
        // The Facebook banner is added into the LinearLayout with id unityBanner, apart from the
        // AdMob banner view; loadAd returns at once and the banner fills in when the ad arrives.
        adFacebook = new com.facebook.ads.AdView(mContext, getString(R.string.facebook_banner_id), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout unityBannerLayout = findViewById(R.id.unityBanner);
        unityBannerLayout.addView(adFacebook);
        adFacebook.loadAd();
        //facebook interstitial
        facebookInters = new com.facebook.ads.InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback here is empty, and the interstitial is loaded only here; the
        // correct-answer branch shows it only if isAdLoaded is true at that moment.
        com.facebook.ads.InterstitialAdListener interstitialAdListener = new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        facebookInters.setAdListener(interstitialAdListener);
        facebookInters.loadAd();
        //facebook rewarded ad
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Only onRewardedVideoCompleted acts; closing the ad early, a load error or a click leaves
        // the screen unchanged.
        com.facebook.ads.RewardedVideoAdListener listener2 = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext,"Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                // The shared video dialog built later in onCreate is declared after this listener
                // and is not in scope here, so a new dialog and view are built each time the
                // reward completes.
                AlertDialog.Builder builderfbvideo = new AlertDialog.Builder(mContext);
                AlertDialog buildervideo = builderfbvideo.create();
                LayoutInflater inflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                // Swaps the help button for the direct clue button, so the earned clue can be
                // reopened without watching another ad.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView NamaAnime=hvideo.findViewById(R.id.nama_anime);
                TextView NamaKarakter=(TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup=(Button) hvideo.findViewById(R.id.tutup);
                // The fields were assigned before this listener was registered, so they hold the
                // clue texts by the time a reward completes.
                NamaAnime.setText(kunciBantuan);
                NamaKarakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                //Rewarded video ad loaded callback

            }

            @Override
            public void onError(Ad ad, AdError error) {
                // Rewarded video ad failed to load

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded Video ad impression

            }

            @Override
            public void onRewardedVideoClosed() {
// The Ad Activity is closing.

            }
        };
        // The rewarded ad starts loading now; the help dialog checks isAdLoaded only at click
        // time, so a click before it loads falls through to Unity or AdMob.
        this.facebookReward.setAdListener(listener2);
        this.facebookReward.loadAd();
        // onCreate always hides both reopen buttons, so after the activity is recreated a clue
        // must be earned or opened again before its button shows.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //ADMOB
        MobileAds.initialize(this,
                getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = (com.google.android.gms.ads.AdView)findViewById(R.id.baner);
        AdRequest adRequest = new
                AdRequest.Builder().build();
        // The request goes to the banner view with id baner from the layout, the object held in
        // adView from here on.
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest2 = new
                AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);

        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The listener is set before loadReward, so load and reward events for this instance reach
        // the callbacks of this activity; only onRewarded has a body.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();
        //CLUE VIDEO
        AlertDialog.Builder builderfvideo = new AlertDialog.Builder(this);
        // This dialog and its view are built once and reused by every tap on bvideo; the labels
        // are set again before each show.
        final AlertDialog buildervideo = builderfvideo.create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater
                .inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        //CLUE BIASA
        AlertDialog.Builder builderfbiasa = new AlertDialog.Builder(this);
        // hbiasa and builderbiasa are shared by the bbiasa button and the plain-clue choice in the
        // help dialog, so both open the same dialog object.
        final AlertDialog builderbiasa = builderfbiasa.create();
        LayoutInflater layoutInflater2 = getLayoutInflater();
        View hbiasa = layoutInflater2
                .inflate(R.layout.dialog_clue_biasa,(ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView NamaAnime=hvideo.findViewById(R.id.nama_anime);
                TextView NamaKarakter=(TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup=(Button) hvideo.findViewById(R.id.tutup);
                NamaAnime.setText(getResources().getString(R.string.karakter_kunci22));
                NamaKarakter.setText(getResources().getString(R.string.karakter_video22));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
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
                TextView NamaAnime=hbiasa.findViewById(R.id.nama_anime);
                TextView NamaKarakter=(TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup=(Button) hbiasa.findViewById(R.id.tutup);
                NamaAnime.setText(getResources().getString(R.string.karakter_kunci22));
                NamaKarakter.setText(getResources().getString(R.string.karakter_biasa22));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        //CEK BANTUAN
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builderf = new AlertDialog.Builder(Karakter22.this);
                final AlertDialog builder = builderf.create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View bantuan = layoutInflater
                        .inflate(R.layout.dialog_bantuan,(ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(bantuan);
                // findViewById on the inflated view works whether or not the dialog is already
                // showing, so the buttons can be wired after show.
                builder.show();
                Button videobtn = bantuan.findViewById(R.id.video_bantuan);
                Button biasabtn=bantuan.findViewById(R.id.beli_jawaban);
                //clue video
                videobtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook is tried first, then the Unity "rewardedVideo" placement, then
                        // AdMob. If none is ready, only a toast is shown and the help dialog stays
                        // open.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else {
                            // isReady returns false unless the placement named rewardedVideo has
                            // loaded for the game id passed to initialize, and then the AdMob
                            // branch is tried.
                            if (UnityAds.isReady("rewardedVideo")) {
                                UnityAds.show(Karakter22.this, "rewardedVideo");
                                // Each branch dismisses the help dialog only after an ad is shown,
                                // so when nothing is available the player can still choose the
                                // plain clue.
                                builder.dismiss();
                            } else if (rewardedVideoAd.isLoaded()) {
                                rewardedVideoAd.show();
                                builder.dismiss();
                            } else {
                                Toast.makeText(Karakter22.this,"Maaf, iklan belum tersedia, coba beberapa saat lagi",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                //clue biasa
                biasabtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No ad or other check is needed here: the reopen button is unhidden and
                        // the shared plain-clue dialog opens with its labels refreshed.
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView NamaAnime=hbiasa.findViewById(R.id.nama_anime);
                        TextView NamaKarakter=(TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup=(Button) hbiasa.findViewById(R.id.tutup);
                        NamaAnime.setText(getResources().getString(R.string.karakter_kunci22));
                        NamaKarakter.setText(getResources().getString(R.string.karakter_biasa22));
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
            public void onClick(View view) {
                String jawab=jawaban.getText().toString().trim();

                // The success dialog and both toast views are built on every tap, before the
                // answer is compared; at most one of them is shown.
                AlertDialog.Builder builderf = new AlertDialog.Builder(Karakter22.this);
                final AlertDialog builder = builderf.create();
                LayoutInflater layoutInflater = (LayoutInflater)
                        getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hbenar = layoutInflater
                        .inflate(R.layout.dialog_benar,(ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so the back key does not close it and the next button is the
                // only way out.
                builder.setCancelable(false);
                builder.setView(hbenar);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = hbenar.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent ke= new Intent(Karakter22.this,AllLevelkarakter.class);
                        builder.dismiss();
                        // With FLAG_ACTIVITY_CLEAR_TOP, when an AllLevelkarakter instance is
                        // already in the task, the activities above it, this one included, are
                        // cleared instead of a new copy being stacked on top.
                        ke.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ke);
                    }
                });
                View layout = getLayoutInflater()
                        .inflate(R.layout.dialog_salah,
                                (ViewGroup) findViewById(R.id.salah_root));

                Toast toast = new Toast(Karakter22.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(layout);
                toast.setDuration(Toast.LENGTH_SHORT);

                View layout2 = getLayoutInflater()
                        .inflate(R.layout.dialog_hampir,
                                (ViewGroup) findViewById(R.id.hampir_root));

                Toast toast2 = new Toast(Karakter22.this);
                toast2.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast2.setView(layout2);
                toast2.setDuration(Toast.LENGTH_SHORT);

                // An exact match of the trimmed text against the upper-case answer. Any other
                // input, including an empty one, shows the dialog_salah toast.
                if (jawab.equals("BUCHOU")){
                    // Updates the level table row whose id is '23', setting status to "true" and
                    // rewriting id and nama with the same '23'; if no such row exists, update
                    // changes nothing and raises no error.
                    DBHelper db=new DBHelper(Karakter22.this);
                    SQLiteDatabase sql=db.getWritableDatabase();
                    ContentValues nilai=new ContentValues();
                    nilai.put("id","23");
                    nilai.put("nama","23");
                    nilai.put("status","true");
                    sql.update("level",nilai,"id='23'",null);
                    // The helper is closed before any dialog or ad is shown, so the database stays
                    // open only for this single update.
                    db.close();

                    // The interstitial is shown only if it has already loaded; the success dialog
                    // is shown in either case, so a missing ad never blocks the level's
                    // completion.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();
                }else{
                    // A wrong answer writes nothing to the database and leaves the typed text in
                    // the field for editing.
                    toast.show();
                }
            }
        });
    }


    /**
     * Requests an AdMob rewarded ad using the unit id from the reward_iklan resource; it is called
     * only from onCreate.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
        AlertDialog.Builder builderfvideo = new AlertDialog.Builder(this);
        final AlertDialog buildervideo = builderfvideo.create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater
                .inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView NamaAnime=hvideo.findViewById(R.id.nama_anime);
        TextView NamaKarakter=(TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup=(Button) hvideo.findViewById(R.id.tutup);
        NamaAnime.setText(getResources().getString(R.string.karakter_kunci22));
        NamaKarakter.setText(getResources().getString(R.string.karakter_video22));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });
        buildervideo.show();

    }

    /**
     * This and the remaining AdMob callbacks are empty, so a failed load, a closed ad or a
     * completed video without a reward changes nothing on screen.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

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
    public void onRewardedVideoCompleted() {

    }

    /**
     * An inner class rather than a static one, so its callbacks can reach the activity's views,
     * resources and Karakter22.this.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        /**
         * Runs for any placement, and the clue is shown only when a Unity ad finishes
         * completed.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter22.this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
            AlertDialog.Builder builderfvideo = new AlertDialog.Builder(Karakter22.this);
            final AlertDialog buildervideo = builderfvideo.create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = layoutInflater
                    .inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            // The button swap runs even when the dialog is not shown below, so a finishing
            // activity still records the earned clue on its buttons.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView NamaAnime=hvideo.findViewById(R.id.nama_anime);
            TextView NamaKarakter=(TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup=(Button) hvideo.findViewById(R.id.tutup);
            NamaAnime.setText(getResources().getString(R.string.karakter_kunci22));
            NamaKarakter.setText(getResources().getString(R.string.karakter_video22));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // The finish callback can arrive while the activity is already finishing; the dialog
            // is shown only when the activity is not finishing.
            if (!Karakter22.this.isFinishing()){
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }
}
