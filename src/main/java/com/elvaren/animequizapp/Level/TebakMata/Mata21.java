/*
 * Runs one level of a quiz in which the player types a name and checks it against two accepted
 * spellings. A correct answer marks row '22' of the level table as unlocked, may show a Facebook
 * interstitial, and then opens a dialog that leads back to AllLevelMata. The help button offers
 * either a rewarded video or a plain hint. A completed video from Facebook, Unity or AdMob shows
 * the video hint, replaces the help button with bvideo, and each of the three networks has its own
 * callback that builds the same dialog. onCreate must assign the button and hint-string fields
 * before any ad callback runs, because those callbacks read them, and onDestroy releases the ad
 * objects that onCreate created.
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
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.RewardedVideoAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.elvaren.animequizapp.DBHelper3;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * The activity itself is AdMob's rewarded listener: rewardedVideoAd is registered with this in
 * onCreate, so onRewarded below receives AdMob rewards.
 */
public class Mata21 extends AppCompatActivity implements com.google.android.gms.ads.reward.RewardedVideoAdListener {

    /**
     * cek checks the answer and bantuan opens the help dialog; bvideo and bbiasa reopen a hint
     * that has already been earned, and both are hidden in onCreate until then.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * Filled from string resources in onCreate; the Facebook reward callback reads videoBantuan
     * and animeBantuan, while the other paths fetch the same resources again.
     */
    String  videoBantuan, biasaBantuan, animeBantuan;
    //ADS
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView adView;
    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode = false;
    /**
     * Set when the object is constructed, so it is usable in onCreate; used as the context for the
     * Facebook banner and the Facebook reward dialog.
     */
    private Context mContext = this;

    //FacebookAds
    private RewardedVideoAd facebookReward;
    private com.facebook.ads.InterstitialAd facebookInters;
    private com.facebook.ads.AdView adFacebook;
    private View bannerView;
    /**
     * Kept as a field so onDestroy can pass the same instance to UnityAds.removeListener.
     */
    private UnityAdsListener listener;


    /**
     * Releases the Facebook banner, interstitial and rewarded ad, the AdMob rewarded ad and banner,
     * and the Unity listener before the activity goes away. facebookReward is also nulled so no
     * later code reuses the destroyed instance.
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
        super.onDestroy();
    }

    /**
     * Only onUnityAdsFinish acts; the ready, start and error callbacks are empty.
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
            // A SKIPPED or ERROR finish returns with no hint and no button change.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Mata21.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog buildervideo = new AlertDialog.Builder(Mata21.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,
                    (ViewGroup) findViewById(R.id.video_root));
            // A transparent window background lets the inflated layout's own background define the
            // dialog's look.
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            // After a reward, bvideo takes the place of the help button, so the hint can be
            // reopened without watching another ad.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            final TextView animevideo = (TextView) hvideo.findViewById(R.id.nama_anime);
            final TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);
            animevideo.setText(Mata21.this.getResources().getString(R.string.mata_anime21));
            karakter.setText(Mata21.this.getResources().getString(R.string.mata_video21));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // The finish callback can arrive after the player has left; showing a dialog on a
            // finishing activity can fail because its window is gone.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setup order matters: the views are bound first because the Unity, Facebook and AdMob
        // callbacks registered below touch bvideo and bantuan.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mata21);
        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);
        // The AllCaps filter upper-cases the typed text, which is why the answer check compares
        // against upper-case literals only.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        //Unity Ads
        listener = new UnityAdsListener();
        // The listener is registered here, so a later UnityAds.show of "rewardedVideo" reports its
        // finish to UnityAdsListener.
        UnityAds.initialize(Mata21.this, getResources().getString(R.string.gameId), listener, testMode);

        //HintDialog
        videoBantuan = getString(R.string.mata_video21);
        biasaBantuan = getString(R.string.mata_biasa21);
        animeBantuan = getString(R.string.mata_anime21);

        //Facebook
        AudienceNetworkAds.initialize(this);

        //Facebook Banner
        adFacebook = new com.facebook.ads.AdView(
                mContext, getString(R.string.facebook_banner_id), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.unityBanner)).addView(adFacebook);
        // Loading is asynchronous; the banner fills the unityBanner container once it arrives.
        adFacebook.loadAd();

        //Facebook Interstitial
        facebookInters = new com.facebook.ads.InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback is empty; the check handler only asks isAdLoaded before showing the
        // interstitial.
        facebookInters.setAdListener(new com.facebook.ads.InterstitialAdListener() {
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
        // Loaded once here; after it is shown, the shown code does not call loadAd on it again.
        facebookInters.loadAd();

        //FacebookReward Ads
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

            // Same result as the Unity and AdMob reward paths, except that the texts come from the
            // cached animeBantuan and videoBantuan fields.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,
                        (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                final TextView animevideo = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                animevideo.setText(animeBantuan);
                karakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                // Guards against showing the dialog after the activity has begun finishing, as in
                // the Unity path.
                if (!isFinishing()) {
                    buildervideo.show();
                }
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        };
        facebookReward.setAdListener(rewardedVideoAdListener);
        // The help dialog checks isAdLoaded on this instance, so Facebook is offered first only
        // once this load has finished.
        facebookReward.loadAd();

        // Both hint buttons stay hidden until a hint has been earned through a reward or through
        // beli_jawaban.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //AdMob Ads
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        //AdMob Banner
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // From here on adView refers to the banner declared in the layout under R.id.baner, and
        // that is the view that is loaded and later destroyed.
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //Interstitial
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequesta = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequesta);

        //video Ads
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        // Starts loading the AdMob rewarded video so that isLoaded can be true by the time the
        // player asks for help.
        loadReward();

        //HintVideo
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,
                (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        //HintBiasa
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater linflabiasa = getLayoutInflater();
        View hbiasa = linflabiasa.inflate(R.layout.dialog_clue_biasa,
                (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // The texts and the close listener are set again on every tap; doing so is harmless
        // because the views belong to the one reused dialog.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView animevideo = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                animevideo.setText(getResources().getString(R.string.mata_anime21));
                karakter.setText(getResources().getString(R.string.mata_video21));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Only the character text is set here; the anime field of the plain hint keeps whatever
        // the layout defines.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView animebiasa = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                karakter.setText(getResources().getString(R.string.mata_biasa21));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        //Bantuan
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Local to the click, so the inner listeners below dismiss this exact instance.
                final AlertDialog builder = new AlertDialog.Builder(Mata21.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View layout = inflater.inflate(R.layout.dialog_bantuan,
                        (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(layout);
                builder.show();

                Button video_bantuan = (Button) layout.findViewById(R.id.video_bantuan);
                Button beli_jawaban = (Button) layout.findViewById(R.id.beli_jawaban);

                // Watching a video leads to one of the reward callbacks, which show the video hint
                // and swap the help button for bvideo.
                video_bantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tries the Facebook rewarded ad first, then the Unity placement
                        // "rewardedVideo", then AdMob, else shows a toast. The help dialog is
                        // dismissed only when an ad actually starts, so the player can tap again.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        }else
                        if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Mata21.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Mata21.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Gives the plain hint at once without an ad. It makes bbiasa visible for later
                // reopening and leaves bantuan visible.
                beli_jawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView animebiasa = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                        karakter.setText(getResources().getString(R.string.mata_biasa21));
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbiasa.dismiss();
                            }
                        });
                        // The hint is shown before the help dialog closes, so the two dialogs are
                        // briefly stacked.
                        builderbiasa.show();
                        builder.dismiss();
                    }
                });
            }
        });

        // Builds the success dialog and the toasts on every tap, before the result is known; only
        // one of them is shown.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means input such as " TAKAGI " still counts as correct.
                String jawab = jawaban.getText().toString().trim();

                final AlertDialog builder = new AlertDialog.Builder(Mata21.this).create();
                LayoutInflater inflater = (LayoutInflater) Mata21.this.getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View layout = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so the Next button is the only way out. Next closes it and starts
                // AllLevelMata afresh; CLEAR_TOP finishes this activity and the old list.
                builder.setCancelable(false);
                builder.setView(layout);
                // Centres the success dialog by changing the window attributes in place.
                WindowManager.LayoutParams wmlp = builder.getWindow().getAttributes();
                wmlp.gravity = Gravity.CENTER;

                Button next = (Button) layout.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With CLEAR_TOP, an AllLevelMata already in the back stack is brought
                        // back and every activity above it is finished, this one included.
                        Intent in = new Intent(Mata21.this, AllLevelMata.class);
                        builder.dismiss();
                        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(in);
                    }
                });
                // The wrong-answer toast uses the dialog_salah layout and is shown only when the
                // answer does not match.
                View toastbenar = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toast = new Toast(Mata21.this);
                int verticalOffset = 0, horizontalOffset = 0;
                int gravity = Gravity.CENTER_VERTICAL;
                // Centred vertically with zero offsets, so the custom toast appears mid-screen
                // rather than near the bottom.
                toast.setGravity(gravity, horizontalOffset, verticalOffset);
                toast.setView(toastbenar);
                toast.setDuration(Toast.LENGTH_SHORT);

                //Hampir
                View toastalmostright = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toastalmost = new Toast(Mata21.this);
                toastalmost.setGravity(gravity, horizontalOffset, verticalOffset);
                toastalmost.setView(toastalmostright);
                toastalmost.setDuration(Toast.LENGTH_SHORT);

                // Exact, case-sensitive match after trimming, so a trailing space does not count as
                // wrong. Two forms are accepted. Input is already upper case because of
                // the AllCaps filter.
                if (jawab.equals("TAKAGI") || jawab.equals("TAKAGI NISHIKATA")) {
                    // Solving this level unlocks the next one: for example, typing "TAKAGI" sets
                    // status to "true" on the row whose id is '22'. The id and nama columns are
                    // rewritten with the same value "22".
                    SQLiteDatabase db = new DBHelper3(Mata21.this).getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("id", "22");
                    contentValues.put("nama", "22");
                    contentValues.put("status", "true");
                    // update only changes rows that already exist; if no row has id '22', nothing
                    // is written and no row is inserted. The database is closed right after this
                    // single write.
                    db.update("level", contentValues, "id='22'", null);
                    db.close();

                    // The interstitial is optional: if it has not loaded yet, the player goes
                    // straight to the success dialog.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    // The success dialog is shown whether or not the interstitial appeared; it is
                    // not cancelable, so Next is the only way forward.
                    builder.show();
                } else {
                    // Any mismatch, including an empty answer, shows only the wrong-answer toast,
                    // and the level stays locked.
                    toast.show();
                }
            }
        });
    }

    /**
     * Requests the AdMob rewarded video for the reward_iklan unit; it is called once, from
     * onCreate.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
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

    /**
     * AdMob's reward path: it does the same as the Unity and Facebook completions, showing the
     * video hint and swapping bantuan for bvideo.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(Mata21.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog buildervideo = new AlertDialog.Builder(Mata21.this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,
                (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        final TextView animevideo = (TextView) hvideo.findViewById(R.id.nama_anime);
        final TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);
        // The texts come straight from the resources rather than from the cached fields, but they
        // hold the same values.
        animevideo.setText(getResources().getString(R.string.mata_anime21));
        karakter.setText(getResources().getString(R.string.mata_video21));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo.dismiss();
            }
        });
        // The reward can be granted while the activity is closing, so the dialog is shown only if
        // it is not finishing.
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

    /**
     * Empty; for AdMob the hint is granted in onRewarded rather than here.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }
}
