/*
 * Runs one level of a quiz where the player types a character's name and the typed text is
 * compared with a fixed answer. A correct answer marks the next level's row in a SQLite table as
 * unlocked, then shows a dialog that returns to the level list. The help button offers a hint or a
 * rewarded video from Audience Network, Unity Ads or Google Mobile Ads. A finished video from any
 * of the three shows the same clue dialog, reveals the clue button and hides the help button.
 * onCreate sets the views, clue strings and ad objects that every click handler and ad callback
 * reads, and onDestroy releases the ad objects.
 */
package com.elvaren.animequizapp.Level.TebakMata;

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
import com.elvaren.animequizapp.DBHelper3;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Implements the Google Mobile Ads rewarded listener so that onCreate can register the activity
 * itself with setRewardedVideoAdListener(this), and onRewarded below receives that network's
 * reward.
 */
public class Mata14 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Opens the help dialog. Once any reward has been earned it is hidden, and bvideo takes its
     * place.
     */
    Button bantuan;
    EditText jawaban;
    Button cek;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Reopens the video clue. It starts hidden and is shown by each of the three reward callbacks,
     * so the clue can be seen again without watching another ad.
     */
    Button bvideo;
    /**
     * These three strings are read from resources in onCreate. Only the Audience Network callback
     * uses them; the Unity and Google paths read the same resources again.
     */
    String videoBantuan;
    String biasaBantuan;
    /**
     * Reopens the plain hint. It starts hidden and is made visible by the buy option in the help
     * dialog.
     */
    Button bbiasa;
    String animeBantuan;

    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode = false;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private View bannerView;
    private RewardedVideoAd facebookReward;
    /**
     * Set when the instance is constructed, so it refers to this activity. The Audience Network
     * listener uses it to build its Toast and dialog.
     */
    private Context mContext = this;
    /**
     * Kept in a field because UnityAds registers listeners on a static class. onDestroy needs this
     * same reference to unregister it.
     */
    private UnityAdsListener unityAdsListener;

    /**
     * Releases each ad object. The null checks allow for an activity that is destroyed before
     * onCreate has created them all.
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
            // Removing the listener stops Unity callbacks from reaching this activity, and its
            // views, after it is gone.
            UnityAds.removeListener(unityAdsListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be looked up after setContentView, and before the ad callbacks that toggle
        // bvideo and bantuan can run.
        setContentView(R.layout.mata14);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        // Converts typed letters to upper case as they are entered. This is why the answer checks
        // further down compare only against upper-case literals.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        unityAdsListener = new UnityAdsListener();
        // The listener given here is the one whose onUnityAdsFinish grants the Unity reward.
        UnityAds.initialize(Mata14.this, getResources().getString(R.string.gameId),
                unityAdsListener, testMode);
        videoBantuan = getString(R.string.mata_video14);
        biasaBantuan = getString(R.string.mata_biasa14);
        animeBantuan = getString(R.string.mata_anime14);

        //iklan facebook
        AudienceNetworkAds.initialize(this);
        // The Audience Network banner is added to the layout's unityBanner container and loaded at
        // once.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize
                .BANNER_HEIGHT_50);
        LinearLayout unityBanner = findViewById(R.id.unityBanner);
        unityBanner.addView(adFacebook);
        adFacebook.loadAd();
        // Create the interstitial unit with a placement ID.
        facebookInters = new
                InterstitialAd(this, getString(R.string.facebook_inters_id));
// Set a listener to get notified on changes or when the user interact with the ad.
        facebookInters.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
// Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
// Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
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
        });
        // This is the only load request for the interstitial, so at most one is shown per visit to
        // this screen.
        facebookInters.loadAd();
        facebookReward = new
                RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Only onRewardedVideoCompleted does any work. It builds a new clue dialog each time
        // instead of reusing the one made later in onCreate.
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new
                com.facebook.ads.RewardedVideoAdListener() {
                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Rewarded video ad loaded callback
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Rewarded video ad clicked callback
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Rewarded video ad impression logged callback
                    }

                    @Override
                    public void onRewardedVideoCompleted() {
                        // Shows the toast first, then opens the clue dialog and swaps the help
                        // button for the clue button.
                        Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                        final AlertDialog buildervideo = new
                                AlertDialog.Builder(mContext).create();
                        LayoutInflater layoutInflatervideo =
                                getLayoutInflater();
                        buildervideo.requestWindowFeature(
                                Window.FEATURE_NO_TITLE);

                        final View view = layoutInflatervideo.inflate(R
                                        .layout.dialog_clue_video,
                                (ViewGroup) findViewById
                                        (R.id.video_root));
                        buildervideo.getWindow().getDecorView
                                ().setBackgroundResource(android.R.color
                                .transparent);
                        buildervideo.setCancelable(true);
                        buildervideo.setView(view);
                        bvideo.setVisibility(View.VISIBLE);
                        bantuan.setVisibility(View.GONE);
                        TextView txt = (TextView) view.findViewById(R.id
                                .nama_anime);
                        TextView txt1 = (TextView) view.findViewById(R.id
                                .nama_karakter);
                        Button button = (Button) view.findViewById(R.id
                                .tutup);
                        // The text comes from fields filled in onCreate. The Unity and Google
                        // callbacks set the same two texts by reading the resources again.
                        txt.setText(animeBantuan);
                        txt1.setText(videoBantuan);
                        button.setOnClickListener(new View
                                .OnClickListener() {
                            @Override
                            public void onClick(View taw) {
                                buildervideo.dismiss();
                            }
                        });
                        //MEMBUKA DIALOG

                        if (!isFinishing()) {
                            buildervideo.show();
                        }
                    }

                    @Override
                    public void onRewardedVideoClosed() {
                        // Rewarded Video View Closed
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Rewarded video ad failed to load
                    }
                };
// Set the ad listener and start loading
        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();

        // Both clue buttons start hidden. bvideo appears after a reward, and bbiasa after the buy
        // option is used.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
//iklan
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
//interstitial
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);
//rewarded
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // This video clue dialog is built once and reused by every bvideo click. The reward
        // callbacks build their own copies.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

//untuk layout clue biasa
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflaterbiasa = getLayoutInflater();
        final View hbiasa = layoutInflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

//membuat fungsi untuk tombol petunjuk

        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View b) {
                final TextView txt = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView txt1 = hvideo.findViewById(R.id.nama_karakter);
                final Button button = (Button) hvideo.findViewById(R.id.tutup);
                txt.setText(getResources().getString(R.string.mata_anime14));
                txt1.setText(getResources().getString(R.string.mata_video14));
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View taw) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Only the character-name field is filled here. The anime-name field keeps whatever the
        // dialog_clue_biasa layout gives it.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View b) {
                final TextView txt = (TextView) hbiasa.findViewById(R.id.nama_anime);
                final TextView txt1 = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                final Button button = (Button) hbiasa.findViewById(R.id.tutup);

                txt1.setText(getResources().getString(R.string.mata_biasa14));
                button.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View taw) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });
//membuka pertolongan

        bantuan.setOnClickListener(new View.OnClickListener() {
            public void onClick(View taw) {
                final AlertDialog builder = new AlertDialog.Builder(Mata14.this).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View view = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(view);
                builder.show();


                // The buttons are looked up in the inflated view after show(). They belong to this
                // dialog's own view, not to the activity layout.
                Button button = (Button) view.findViewById(R.id.video_bantuan);
                Button button1 = (Button) view.findViewById(R.id.beli_jawaban);

                button.setOnClickListener((view1 -> {
                    // Rewarded sources are tried in a fixed order: Audience Network first, then
                    // Unity's "rewardedVideo" placement, then AdMob, otherwise a toast. The help
                    // dialog stays open when no ad is ready, so the user can try again.
                    if (facebookReward.isAdLoaded()) {
                        facebookReward.show();
                        builder.dismiss();
                    } else if (UnityAds.isReady("rewardedVideo")) {
                        UnityAds.show(Mata14.this, "rewardedVideo");
                        builder.dismiss();

                    } else if (rewardedVideoAd.isLoaded()) {
                        rewardedVideoAd.show();
                        builder.dismiss();

                    } else {
                        Toast.makeText(Mata14.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                    }
                }));

                // Reveals bbiasa for the rest of this activity's life, shows the hint right away
                // and closes the help dialog.
                button1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view1) {
                        bbiasa.setVisibility(View.VISIBLE);
                        final TextView txt = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        final TextView txt1 = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        final Button button = (Button) hbiasa.findViewById(R.id.tutup);
                        txt1.setText(getResources().getString(R.string.mata_biasa14));
                        button.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View taw) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        builder.dismiss();
                    }
                });
            }
        });

        // Each press builds the success dialog and both toasts before comparing, then shows
        // exactly one of them.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // trim() removes only leading and trailing spaces. For example, " SASUKE UCHIHA "
                // becomes "SASUKE UCHIHA" and matches.
                final String jawab = jawaban.getText().toString().trim();
                final AlertDialog builder = new AlertDialog.Builder(Mata14.this).create();
                final View viewbenar;
                LayoutInflater layoutInflater = (LayoutInflater) Mata14.this.getSystemService
                        (Context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                viewbenar = layoutInflater.inflate(R.layout.dialog_benar, (ViewGroup)
                        findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color
                        .transparent);
                // Cannot be cancelled, so the only way out is the next button, which leads to the
                // level list.
                builder.setCancelable(false);
                builder.setView(viewbenar);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button next = (Button) viewbenar.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list.
                        Intent next = new Intent(Mata14.this, AllLevelMata.class);
                        builder.dismiss();
                        next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(next);
                    }
                });

                // toast uses the dialog_salah layout and is shown for a wrong answer. toast1 uses
                // dialog_hampir and is shown when only part of the name is typed.
                final View viewsalah = getLayoutInflater().inflate(R.layout.dialog_salah,
                        (ViewGroup) findViewById(R.id.salah_root));
                final Toast toast = new Toast(Mata14.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(viewsalah);
                toast.setDuration(Toast.LENGTH_SHORT);

                final View viewhampir = getLayoutInflater().inflate(R.layout.dialog_hampir,
                        (ViewGroup) findViewById(R.id.hampir_root));
                final Toast toast1 = new Toast(Mata14.this);
                toast1.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast1.setView(viewhampir);
                toast1.setDuration(Toast.LENGTH_SHORT);

                // The match is exact after upper-casing and trimming, so extra inner or missing
                // spaces count as wrong. Both name orders are accepted, e.g. "SASUKE UCHIHA" and
                // "UCHIHA SASUKE".
                if (jawab.equals("SASUKE UCHIHA") || jawab.equals("UCHIHA SASUKE")) {
                    // Unlocks the next level by updating the row whose id is '15'. Status is
                    // stored as the string "true". If no such row exists, update() changes 0 rows
                    // and raises no error.
                    DBHelper3 helper = new DBHelper3(Mata14.this);
                    SQLiteDatabase db = helper.getWritableDatabase();
                    ContentValues values;
                    values = new ContentValues();
                    values.put("id", "15");
                    values.put("nama", "15");
                    values.put("status", "true");
                    db.update("level", values, "id='15'", null);
                    // The database is closed before any UI is shown, so the write is finished
                    // before the user can go on.
                    db.close();
                    // The interstitial is shown only if it has already loaded. The success dialog
                    // is shown either way.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();
                } else if (jawab.equals("SASUKE") || jawab.equals("UCHIHA")) {
                    toast1.show();
                } else {
                    toast.show();
                }
            }
        });
    }

    /**
     * A non-static inner class, so it can reach the activity's buttons, inflater and resources
     * when a Unity ad finishes.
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
            // A skipped or errored ad returns here without the clue. Only FinishState.COMPLETED
            // grants it.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            // Runs for every completed Unity ad, whatever the placement.
            Toast.makeText(Mata14.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog buildervideo = new
                    AlertDialog.Builder(Mata14.this).create();
            LayoutInflater layoutInflatervideo =
                    getLayoutInflater();
            buildervideo.requestWindowFeature(
                    Window.FEATURE_NO_TITLE);

            final View view = layoutInflatervideo.inflate(R
                            .layout.dialog_clue_video,
                    (ViewGroup) findViewById
                            (R.id.video_root));
            buildervideo.getWindow().getDecorView
                    ().setBackgroundResource(android.R.color
                    .transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(view);
            // As in the other two reward paths, the clue button is revealed and the help button
            // hidden, so the user cannot ask for another ad from this screen.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView txt = (TextView) view.findViewById(R.id
                    .nama_anime);
            TextView txt1 = (TextView) view.findViewById(R.id
                    .nama_karakter);
            Button button = (Button) view.findViewById(R.id
                    .tutup);
            txt.setText(getResources().getString(R.string.mata_anime14));
            txt1.setText(getResources().getString(R.string.mata_video14));
            button.setOnClickListener(new View
                    .OnClickListener() {
                @Override
                public void onClick(View taw) {
                    buildervideo.dismiss();
                }
            });
            //MEMBUKA DIALOG

            if (!isFinishing()) {
                // Unity can report the finish after the user has left, so the dialog is skipped
                // for a finishing activity.
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

    /**
     * Requests a Google rewarded ad for the unit in reward_iklan. It is called only from onCreate,
     * so an ad that has been shown or failed is not requested again while this activity lives.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString
                (R.string.reward_iklan), new AdRequest.Builder()
                .build());
    }


    @Override
    public void onRewarded(RewardItem rewardItem) {

        Toast.makeText(Mata14.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog buildervideo = new
                AlertDialog.Builder(Mata14.this).create();
        LayoutInflater layoutInflatervideo =
                getLayoutInflater();
        buildervideo.requestWindowFeature(
                Window.FEATURE_NO_TITLE);

        final View view = layoutInflatervideo.inflate(R
                        .layout.dialog_clue_video,
                (ViewGroup) findViewById
                        (R.id.video_root));
        buildervideo.getWindow().getDecorView
                ().setBackgroundResource(android.R.color
                .transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(view);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView txt = (TextView) view.findViewById(R.id
                .nama_anime);
        TextView txt1 = (TextView) view.findViewById(R.id
                .nama_karakter);
        Button button = (Button) view.findViewById(R.id
                .tutup);
        txt.setText(getResources().getString(R.string.mata_anime14));
        txt1.setText(getResources().getString(R.string.mata_video14));
        button.setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View taw) {
                buildervideo.dismiss();
            }
        });
        //MEMBUKA DIALOG

        if (!isFinishing()) {
            // Guards against showing the dialog after the activity has begun finishing, as in the
            // other reward paths.
            buildervideo.show();
        }
    }

    /**
     * This and the other empty callbacks below are required by the interface. Nothing here
     * triggers another load, so when no ad is ready the help dialog shows its fallback toast.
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
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * The error code is ignored. The help button's check of rewardedVideoAd.isLoaded() simply
     * moves on to the toast.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }


}
