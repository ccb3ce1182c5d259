/*
 * Runs one quiz question. The player types a name into a caps-only field, and the check button
 * compares it with two accepted name orders. A single-word near miss gets one toast, anything else
 * gets another, and a match writes a status to a local database and opens a dialog that leads back
 * to the level list. A help dialog offers a plain clue at once, or a video clue after a rewarded
 * ad from one of three networks. Any network's reward callback builds the same clue dialog,
 * reveals the clue button and hides the help button. Banners and interstitials load in onCreate
 * and are released in onDestroy.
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
 * The activity is itself the AdMob rewarded listener (registered in onCreate), so onRewarded and
 * the empty callbacks further down receive that network's events directly.
 */
public class Mata20 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * bvideo and bbiasa start hidden and are revealed only once their clue has been earned;
     * bantuan is hidden after a video reward so it cannot be used again on this screen.
     */
    Button bbiasa, cek, bvideo, bantuan;
    EditText jawaban;
    /**
     * Filled once in onCreate; only the Facebook reward callback reads them, while the AdMob,
     * Unity and button paths fetch the same resources again.
     */
    String videoBantuan, biasaBantuan, animeBantuan;

    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;

    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    /**
     * Passed to UnityAds.initialize; being a boxed Boolean, it is unboxed at that call.
     */
    private Boolean testMode = false;
    private Context mContext;
    private View bannerView;
    private UnityAdsListener unityAdsListener;

    /**
     * Only stores the reference. Context methods are not usable before onCreate, but the reference
     * itself is valid for the later banner and reward callbacks.
     */
    public Mata20() {
        this.mContext = Mata20.this;
    }

    /**
     * Ad objects are destroyed before super.onDestroy() so they let go of this activity. Only the
     * Facebook rewarded reference is cleared.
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
            // The AdMob rewarded instance takes the context it was bound to when destroyed.
            rewardedVideoAd.destroy(this);
        }
        if (adView != null) {
            adView.destroy();
        }
        if (unityAdsListener != null) {
            // UnityAds is used through static methods, so its listener is removed explicitly;
            // otherwise it could keep receiving events that touch this finished activity's views.
            UnityAds.removeListener(unityAdsListener);
        }
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mata20);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);

        // setFilters replaces any filters the layout set on the field; typed letters are
        // upper-cased as they are entered.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        //------------------------------UNITY ADS-----------------------//
        String gameId = getResources().getString(R.string.gameId);
        // With testMode false, Unity Ads serves live ads. The listener shows the video clue
        // when an ad is watched to completion.
        unityAdsListener = new UnityAdsListener();
        UnityAds.initialize(this, gameId, unityAdsListener, testMode);

        // Read here so the Facebook reward callback, an anonymous class, can use them without
        // another resource lookup.
        videoBantuan = getString(R.string.mata_video20);
        biasaBantuan = getString(R.string.mata_biasa20);
        animeBantuan = getString(R.string.mata_anime20);

        //------------------------------FACEBOOK ADS---------------------//
        AudienceNetworkAds.initialize(this);

        // The Facebook banner goes into the unityBanner container and is kept in a field so
        // onDestroy can release it.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));

        // Every callback is empty. A failed load therefore only leaves isAdLoaded false, and the
        // correct-answer path skips the interstitial.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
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
        };
        facebookInters.setAdListener(interstitialAdListener);
        // Loaded once per activity; showing it later is gated on isAdLoaded at the correct answer.
        facebookInters.loadAd();

        // Loaded once here. The help dialog checks isAdLoaded before each show, so an unloaded ad
        // falls through to the other networks.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener fbRewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {

            @Override
            public void onError(Ad ad, AdError error) {
                // Rewarded video ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded video ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded video ad impression logged
            }

            // A fresh dialog is built on each completion rather than reusing the one prepared
            // later in onCreate. isFinishing guards against showing a window on an activity that
            // is closing, which would throw.
            @Override
            public void onRewardedVideoCompleted() {

                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                androidx.appcompat.app.AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflatervideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                // Revealing bvideo lets the player reopen the video clue later without watching
                // another ad; hiding bantuan ends the help option.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView jawaban = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                namaanime.setText(animeBantuan);
                jawaban.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                if (!isFinishing()) {
                    buildervideo.show();
                }
            }

            @Override
            public void onRewardedVideoClosed() {
                // Rewarded Video View Closed
            }
        };
        facebookReward.setAdListener(fbRewardedVideoAdListener);

        facebookReward.loadAd();

        // Both clue buttons stay hidden until their clue is earned. bvideo is revealed by a reward
        // callback, and bbiasa by the plain-clue choice in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //-------------------------------ADMOB ADS--------------------//
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests an ad for the banner view held in adView at this point.
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        // The rewarded instance reports to this activity's callbacks; loadReward issues the first
        // request.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        loadReward();

        // Both clue dialogs are built once and reused by the two clue buttons. Each click refills
        // their text and re-binds the close button, so reopening shows the same window.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Shown only after bvideo is revealed by a reward; it redisplays the anime name and video
        // clue from resources.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView jawaban = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                namaanime.setText(getResources().getString(R.string.mata_anime20));
                jawaban.setText(getResources().getString(R.string.mata_video20));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Only the character field is filled, so nama_anime keeps whatever text the
        // dialog_clue_biasa layout gives it.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaanime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView jawaban = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                jawaban.setText(getResources().getString(R.string.mata_biasa20));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // The help dialog is inflated fresh on each press. Its local bvideo and bbiasa hide the
        // fields of the same name, which is why the plain-clue handler reaches the screen button
        // through Mata20.this.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final AlertDialog builder = new AlertDialog.Builder(Mata20.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                Button bvideo = (Button) h.findViewById(R.id.video_bantuan);
                Button bbiasa = (Button) h.findViewById(R.id.beli_jawaban);
                bvideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The rewarded source is chosen in a fixed order: Facebook first, then the
                        // Unity "rewardedVideo" placement, then AdMob. The help dialog closes only
                        // when an ad is actually shown. If none is ready, it stays open and a toast
                        // explains.
                        if(facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        }else {
                            if(UnityAds.isReady("rewardedVideo")) {
                                UnityAds.show(Mata20.this, "rewardedVideo");
                                builder.dismiss();
                            }else if(rewardedVideoAd.isLoaded()) {
                                rewardedVideoAd.show();
                                builder.dismiss();
                            }else {
                                Toast.makeText(Mata20.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
                bbiasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The plain clue needs no ad. Revealing the screen's bbiasa lets the same
                        // clue be reopened later, then the shared plain dialog is shown and the
                        // help dialog closed.
                        Mata20.this.bbiasa.setVisibility(View.VISIBLE);
                        TextView namaanime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView jawaban = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                        jawaban.setText(getResources().getString(R.string.mata_biasa20));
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

        // Each press builds the result dialog and both toasts, though at most one of the three is
        // shown.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming means "  KURUMI TOKISAKI " still matches; inner spacing must be a
                // single space, so "KURUMI  TOKISAKI" fails.
                String jawab = jawaban.getText().toString().trim();

                final AlertDialog builder = new AlertDialog.Builder(Mata20.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so the next button is the only way out of the correct-answer
                // dialog.
                builder.setCancelable(false);
                builder.setView(h);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = (Button) h.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent i = new Intent(Mata20.this, AllLevelMata.class);
                        builder.dismiss();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });

                // toast carries the wrong-answer view and toast1 the near-miss view. Both use a
                // custom layout centered vertically.
                View custom = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toast = new Toast(Mata20.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(custom);
                toast.setDuration(Toast.LENGTH_SHORT);

                View custom1 = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toast1 = new Toast(Mata20.this);
                toast1.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast1.setView(custom1);
                toast1.setDuration(Toast.LENGTH_SHORT);

                // The match is exact and case-sensitive. The caps filter makes case line up, and a
                // leading or trailing space is trimmed first. Both name orders are accepted.
                if (jawab.equals("TOKISAKI KURUMI")|| jawab.equals("KURUMI TOKISAKI")) {
                    // Sets status "true" on the row of table "level" whose id is '21', also
                    // writing id and nama to the same value. update changes zero rows if no such
                    // row exists; nothing is inserted. The database is closed at once after the
                    // write.
                    SQLiteDatabase db = new DBHelper3(Mata20.this).getWritableDatabase();
                    ContentValues values1 = new ContentValues();
                    values1.put("id", "21");
                    values1.put("nama", "21");
                    values1.put("status", "true");
                    db.update("level", values1, "id='21'", null);
                    db.close();
                    // The interstitial only shows when loaded; the result dialog shows either way.
                    // The interstitial appears over it and returns to it when dismissed.
                    if(facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();
                } else {
                    // A near miss is exactly one of the two name words alone. For example "KURUMI"
                    // shows toast1, while "KURUMI T" shows toast.
                    if (jawab.equals("TOKISAKI") || jawab.equals("KURUMI")) {
                        toast1.show();
                    } else {
                        toast.show();
                    }
                }
            }
        });
    }

    /**
     * Uses the reward_iklan unit id with a default request; it is called once, from onCreate.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    /**
     * The remaining AdMob callbacks are empty. A failed load leaves isLoaded false, so the help
     * dialog falls through to the "not available" toast when no other network is ready.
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
     * Same result as the Facebook and Unity paths: toast, bvideo revealed, bantuan hidden, and a
     * fresh clue dialog. The text here is re-read from resources, and the dialog is skipped if the
     * activity is finishing.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(Mata20.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        androidx.appcompat.app.AlertDialog buildervideo = new AlertDialog.Builder(Mata20.this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView jawaban = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);
        namaanime.setText(getResources().getString(R.string.mata_anime20));
        jawaban.setText(getResources().getString(R.string.mata_video20));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo.dismiss();
            }
        });
        if (!isFinishing()) {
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
     * Inner, not static, so it can reach the activity's views and resources; it is passed to
     * UnityAds.initialize and removed in onDestroy.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * The clue is shown only for a COMPLETED finish state, for every placement reported here.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // SKIPPED and ERROR finishes return here, so no reward, toast or button change follows
            // a partly watched ad.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Mata20.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            androidx.appcompat.app.AlertDialog buildervideo = new AlertDialog.Builder(Mata20.this).create();
            LayoutInflater inflatervideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            // Matches the other reward paths: the clue button stays available for later and help
            // is withdrawn.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView jawaban = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);
            namaanime.setText(getResources().getString(R.string.mata_anime20));
            jawaban.setText(getResources().getString(R.string.mata_video20));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
