/*
 * A quiz level screen in which the player types an answer, gets it checked, and can earn clues
 * through ads. The answer field upper-cases input as it is typed. A matching answer marks a row in
 * the SQLite "level" table as done and opens a dialog that goes back to AllLevelMata. The help
 * dialog offers a rewarded video from Facebook Audience Network, Unity Ads or AdMob, or a plain
 * clue. Every reward path shows the video clue, reveals bvideo and hides bantuan. onCreate creates
 * the ad objects and onDestroy releases them.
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
 * Implements AdMob's reward listener, so onRewarded and the no-op callbacks below receive events
 * from rewardedVideoAd once onCreate registers this activity on it.
 */
public class Mata16 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * bvideo and bbiasa start hidden and only become visible once a clue has been earned; bantuan
     * is hidden after any completed rewarded video, so the help dialog can no longer be reopened.
     */
    Button bantuan, cek, bvideo, bbiasa;
    EditText jawaban;
    private com.google.android.gms.ads.AdView adView;
    /**
     * Passed as the test flag to UnityAds.initialize; with false, Unity serves live ads rather
     * than test ads.
     */
    private Boolean testMode = false;
    /**
     * Read once in onCreate; only the Facebook reward callback uses these fields, while the other
     * clue paths read the same string resources again.
     */
    String videoBantuan, biasaBantuan, animeBantuan;
    private InterstitialAd facebookInters;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private RewardedVideoAd facebookReward;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Holds the activity itself so anonymous listener classes can pass a Context, where plain this
     * would mean the listener object.
     */
    private Context mContext = this;
    private View bannerView;
    private AdView adFacebook;
    /**
     * Kept in a field so onDestroy can unregister the same listener instance from UnityAds.
     */
    private IUnityAdsListener unityAdsListener;

    /**
     * Facebook and AdMob ad objects are destroyed and the Unity listener removed before
     * super.onDestroy() to release their resources along with the activity.
     */
    @Override
    protected void onDestroy() {
        if (adFacebook != null) { adFacebook.destroy(); }
        if(facebookInters != null){ facebookInters.destroy(); }
        if(facebookReward != null){ facebookReward.destroy(); facebookReward = null; }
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
        setContentView(R.layout.mata16);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        // AllCaps converts typed letters to upper case as they are entered, which lets the
        // upper-case answer comparison in the check handler match lower-case typing.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        unityAdsListener = new UnityAdsListener();
        // Registers the inner UnityAdsListener; its onUnityAdsFinish grants the video clue when
        // the "rewardedVideo" placement finishes.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

        videoBantuan = getString(R.string.mata_video16);
        biasaBantuan = getString(R.string.mata_biasa16);
        animeBantuan = getString(R.string.mata_anime16);

        AudienceNetworkAds.initialize(this);
        // A 50dp-high Facebook banner, added below to the container with id unityBanner and loaded
        // right away.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        LinearLayout bannerContainer = findViewById(R.id.unityBanner);
        bannerContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty; the ad is only ever shown from the answer check,
        // and only when isAdLoaded reports true.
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

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Of the Facebook reward callbacks, only onRewardedVideoCompleted does anything; load
        // errors are silent, so the help button falls through to the next network.
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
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

            // Same effect as onRewarded and the Unity finish handler: a success toast, then a
            // freshly built clue dialog filled from the strings cached in onCreate.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                // Swapping visibility makes the earned clue available from bvideo at any time and
                // removes the help entry point.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namaClue = hvideo.findViewById(R.id.nama_karakter);
                Button btnTutup = hvideo.findViewById(R.id.tutup);

                namaAnime.setText(animeBantuan);
                namaClue.setText(videoBantuan);
                btnTutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });

                // Showing a dialog on an activity that is finishing can fail with a window token
                // error, and the ad callback may arrive after the player has left.
                if (!isFinishing()) { buildervideo.show(); }
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        });
        facebookReward.loadAd();

        // Both clue buttons stay hidden until a clue is earned through the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // adView now refers to the banner declared in the layout; that view is the one loaded
        // below and destroyed in onDestroy.
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));

        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // Registers this activity, so onRewarded below is called when an AdMob reward is granted.
        rewardedVideoAd.setRewardedVideoAdListener(this);

        // Starts loading the AdMob rewarded video now so it may be ready when the help dialog's
        // video button runs its isLoaded check.
        loadReward();

        // This dialog and builderbiasa are created once and reused: each tap of bvideo or bbiasa
        // refills the same inflated views and shows the same dialog again.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the already earned video clue; both texts are set again from resources on each
        // tap.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namaClue = hvideo.findViewById(R.id.nama_karakter);
                Button btnTutup = hvideo.findViewById(R.id.tutup);

                namaAnime.setText(getResources().getString(R.string.mata_anime16));
                namaClue.setText(getResources().getString(R.string.mata_video16));
                btnTutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Only the nama_karakter text is set for the plain clue; nama_anime keeps whatever the
        // dialog_clue_biasa layout holds.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                TextView namaClue = hbiasa.findViewById(R.id.nama_karakter);
                Button btnTutup = hbiasa.findViewById(R.id.tutup);

                namaClue.setText(getResources().getString(R.string.mata_biasa16));
                btnTutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // Each tap builds a new help dialog, with one button that tries a rewarded video and one
        // that shows the plain clue straight away.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Mata16.this).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hview = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hview);
                builder.show();

                Button bv = hview.findViewById(R.id.video_bantuan);
                Button bb = hview.findViewById(R.id.beli_jawaban);

                bv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tries Facebook first, then the Unity "rewardedVideo" placement, then
                        // AdMob. The help dialog closes only when an ad is actually shown;
                        // otherwise it stays open so the player can retry after the toast.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Mata16.this,"rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else{
                            Toast.makeText(Mata16.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Shows the plain clue without any ad and closes the help dialog; bbiasa becomes
                // visible so the clue can be reopened later, but bantuan stays visible, unlike on
                // the video path.
                bb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                        TextView namaClue = hbiasa.findViewById(R.id.nama_karakter);
                        Button btnTutup = hbiasa.findViewById(R.id.tutup);

                        namaClue.setText(getResources().getString(R.string.mata_biasa16));
                        btnTutup.setOnClickListener(new View.OnClickListener() {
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
                // trim removes surrounding whitespace, so an answer typed with trailing spaces
                // still compares equal.
                String jawab = jawaban.getText().toString().trim();
                // A new success dialog is built on every check tap and is shown only when the
                // answer matches.
                final AlertDialog alertDialog = new AlertDialog.Builder(Mata16.this).create();

                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View mView = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                alertDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so back and outside taps do nothing; the next button is the only
                // way out, and it always leaves this screen.
                alertDialog.setCancelable(false);
                alertDialog.setView(mView);
                alertDialog.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button btnNext = mView.findViewById(R.id.next);

                btnNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Mata16.this, AllLevelMata.class);
                        alertDialog.dismiss();
                        // CLEAR_TOP removes this level and any other activities above an existing
                        // AllLevelMata in the back stack, so back does not return to the solved
                        // level.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // Custom toast for a wrong answer, centred vertically with no offset, built on
                // each tap.
                View mViewSalah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast salah = new Toast(Mata16.this);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setView(mViewSalah);
                salah.setDuration(Toast.LENGTH_SHORT);

                View mViewHampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast hampir = new Toast(Mata16.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(mViewHampir);
                hampir.setDuration(Toast.LENGTH_SHORT);

                // Matches only the exact upper-case text after trimming, so leading and trailing
                // spaces do not matter; the AllCaps filter makes lower-case typing match.
                if (jawab.equals("ZERO TWO") || jawab.equals("ZERO TWO ")) {
                    // Opens a writable database through DBHelper3, updates one row and closes it,
                    // all on the UI thread before any dialog appears.
                    DBHelper3 dbHelper3 = new DBHelper3(Mata16.this);
                    SQLiteDatabase db = dbHelper3.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put("id", "17");
                    cv.put("nama", "17");
                    cv.put("status", "true");
                    // Sets status "true" on the row whose id is '17'; id and nama are written with
                    // that same value. If no such row exists, update affects zero rows and nothing
                    // is stored.
                    db.update("level", cv, "id='17'", null);
                    db.close();
                    // The Facebook interstitial is shown first when loaded; the success dialog is
                    // shown right after, regardless of whether an ad appeared.
                    if (facebookInters.isAdLoaded()) { facebookInters.show(); }
                    alertDialog.show();
                } else {
                    salah.show();
                }
            }
        });
    }

    /**
     * Requests an AdMob rewarded video for the unit id in reward_iklan; only onCreate calls this.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * AdMob reward callback; shows the same toast, visibility swap and clue dialog as the Facebook
     * and Unity completion paths.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
        TextView namaClue = hvideo.findViewById(R.id.nama_karakter);
        Button btnTutup = hvideo.findViewById(R.id.tutup);

        namaAnime.setText(getResources().getString(R.string.mata_anime16));
        namaClue.setText(getResources().getString(R.string.mata_video16));
        btnTutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });

        // Same finishing check as the other reward paths, since the reward can arrive while the
        // activity is closing.
        if (!isFinishing()) { buildervideo.show(); }
    }

    /**
     * The remaining AdMob callbacks are no-ops; load failures simply leave isLoaded false, so the
     * help button shows the unavailable toast.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {}
    @Override
    public void onRewardedVideoAdClosed() {}
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {}
    @Override
    public void onRewardedVideoAdLoaded() {}
    @Override
    public void onRewardedVideoAdOpened() {}
    @Override
    public void onRewardedVideoStarted() {}
    @Override
    public void onRewardedVideoCompleted() {}

    /**
     * Inner, not static, so it can reach the activity's buttons, resources and isFinishing when a
     * Unity ad finishes.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) { }

        @Override
        public void onUnityAdsStart(String placementId) { }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Only a COMPLETED finish grants the clue; a skipped or errored ad returns early with
            // no toast and no change to the buttons.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Mata16.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            AlertDialog buildervideo = new AlertDialog.Builder(Mata16.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            // The same visibility swap as the other reward paths: bvideo appears and bantuan is
            // hidden.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
            TextView namaClue = hvideo.findViewById(R.id.nama_karakter);
            Button btnTutup = hvideo.findViewById(R.id.tutup);
            namaAnime.setText(getResources().getString(R.string.mata_anime16));
            namaClue.setText(getResources().getString(R.string.mata_video16));
            btnTutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            if (!isFinishing()) { buildervideo.show(); }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) { }
    }
}
