/*
 * Runs one quiz level where the player types a character's name, and earns clues by watching a
 * rewarded ad or by tapping a second help option. onCreate wires every button and starts banner,
 * interstitial and rewarded ads from three networks. A clue earned through any of the three reward
 * paths (Facebook completion, AdMob onRewarded or Unity COMPLETED) opens the same video clue
 * dialog, shows the clue button and hides the help button. A correct answer marks the next level's
 * row in the local database and shows a non-cancelable dialog whose button returns to the level
 * list. onDestroy releases the ads and the Unity listener that onCreate created.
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
 * Implements the AdMob rewarded listener itself, so onRewarded below is the AdMob reward path; the
 * Facebook and Unity reward paths live in the listeners created in onCreate.
 */
public class Karakter42 extends AppCompatActivity implements RewardedVideoAdListener {

    private Context mContext;
    /**
     * Clue texts read from string resources in onCreate; only the Facebook completion callback
     * uses these fields, while the other clue paths read the same resources again.
     */
    String kunciBantuan, videoBantuan, biasaBantuan;
    EditText jawaban;
    Button cek, bantuan, bvideo, bbiasa;

    private InterstitialAd facebookInters;
    private AdView adFacebook;
    private RewardedVideoAd facebookReward;

    /**
     * Fully qualified because the imported RewardedVideoAd, InterstitialAd and AdView names belong
     * to the Facebook library.
     */
    private com.google.android.gms.ads.reward.RewardedVideoAd mRewardedVideoAd;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private com.google.android.gms.ads.AdView mAdView;
    private View mBannerContainer;

    /**
     * Passed to UnityAds.initialize as the test-mode flag.
     */
    private Boolean testMode = false;
    /**
     * Kept as a field so onDestroy can remove the same instance that was registered with UnityAds.
     */
    private IUnityAdsListener unityAdsListener;

    /**
     * Releases the Facebook banner, interstitial and rewarded ad, the AdMob rewarded ad and banner,
     * and the Unity listener. Each is null-checked because onCreate may have stopped before
     * creating it.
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
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.destroy(this);
        }
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (unityAdsListener != null) {
            UnityAds.removeListener(unityAdsListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.karakter42);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);
        // Letters are upper-cased as they are typed, which is why the answer check only compares
        // against upper-case strings.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        // The listener is passed in at initialize, so Unity finish events for this level reach
        // UnityAdsListener.onUnityAdsFinish.
        unityAdsListener = new UnityAdsListener();
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);
        videoBantuan = getString(R.string.karakter_video42);
        biasaBantuan = getString(R.string.karakter_biasa42);
        kunciBantuan = getString(R.string.karakter_kunci42);

        mContext = Karakter42.this;
        // The Audience Network SDK is initialized before any Facebook ad object below is created
        // or loaded.
        AudienceNetworkAds.initialize(this);

        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        // The Facebook banner is added in code to the LinearLayout with id unityBanner.
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));

        // Every callback is empty; the interstitial is only used by the answer check, which shows
        // it if isAdLoaded is true at that moment.
        facebookInters.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad)
            {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad)
            {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError)
            {

                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad)
            {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad)
            {

                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad)
            {
                // Ad impression logged callback
            }
        });

        // Loaded once here; nothing in this class loads it again after it is shown.
        facebookInters.loadAd();

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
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
                // Rewarded Video ad impression
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - the video has been played to the end.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                // A fresh dialog is inflated from dialog_clue_video on each completion, separate
                // from the one built later in onCreate for the bvideo button.
                AlertDialog.Builder builderVid = new AlertDialog.Builder(mContext);
                LayoutInflater inflater = getLayoutInflater();
                View view = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                final AlertDialog buildervideo = builderVid.create();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(view);

                // Revealing bvideo and hiding bantuan lets the player reopen the earned clue later
                // without watching another ad.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView anime = (TextView) view.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) view.findViewById(R.id.nama_karakter);
                Button oke = (Button) view.findViewById(R.id.tutup);
                anime.setText(kunciBantuan);
                karakter.setText(videoBantuan);

                oke.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed
            }
        });

        facebookReward.loadAd();

        // Both clue buttons start hidden and are only made visible once a clue is earned or taken
        // from the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // MobileAds is initialized with the app id before the banner, interstitial and rewarded
        // ads below are created.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        mAdView = new com.google.android.gms.ads.AdView(this);
        mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        mAdView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        mAdView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest request = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(request);

        // The rewarded instance is obtained from MobileAds and registered with this activity as
        // its listener before loadReward requests an ad, so onRewarded below receives the reward.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // The video and plain clue dialogs are built once and reused by the bvideo, bbiasa and
        // beli handlers, so the same view is refilled and shown each time.
        AlertDialog.Builder builderVid = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        final AlertDialog buildervideo = builderVid.create();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(view);

        AlertDialog.Builder builderBiasa = new AlertDialog.Builder(this);
        View views = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        final AlertDialog builderbiasa = builderBiasa.create();
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(views);

        // Reopens the video clue; each tap sets the text again and replaces the close button's
        // listener with an equivalent one.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView anime = (TextView) view.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) view.findViewById(R.id.nama_karakter);
                Button oke = (Button) view.findViewById(R.id.tutup);
                anime.setText(getResources().getString(R.string.karakter_kunci42));
                karakter.setText(getResources().getString(R.string.karakter_video42));

                oke.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }
        });

        // Reopens the plain clue from the shared dialog_clue_biasa view, with karakter_biasa42 as
        // the clue text.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView anime = (TextView) views.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) views.findViewById(R.id.nama_karakter);
                Button oke = (Button) views.findViewById(R.id.tutup);
                anime.setText(getResources().getString(R.string.karakter_kunci42));
                karakter.setText(getResources().getString(R.string.karakter_biasa42));

                oke.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();
            }
        });

        // A new help dialog is inflated on every tap, so the listeners on its two buttons always
        // close this tap's dialog (builder1).
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Karakter42.this);
                LayoutInflater inflater = getLayoutInflater();
                View view = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                final AlertDialog builder1 = builder.create();
                builder1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                builder1.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder1.setCancelable(true);
                builder1.setView(view);
                builder1.show();

                Button video = (Button) view.findViewById(R.id.video_bantuan);
                Button beli = (Button) view.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook's rewarded ad is tried first, then Unity's "rewardedVideo"
                        // placement, then the AdMob rewarded ad. The help dialog is closed only
                        // when an ad actually shows, so after the toast the user can tap again.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder1.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Karakter42.this, "rewardedVideo");
                            builder1.dismiss();
                        } else if (mRewardedVideoAd.isLoaded()) {
                            mRewardedVideoAd.show();
                            builder1.dismiss();
                        } else {
                            Toast.makeText(Karakter42.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Shows bbiasa for later reuse, opens the plain clue at once and closes the help
                // dialog behind it.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView anime = (TextView) views.findViewById(R.id.nama_anime);
                        TextView karakter = (TextView) views.findViewById(R.id.nama_karakter);
                        Button oke = (Button) views.findViewById(R.id.tutup);
                        anime.setText(getResources().getString(R.string.karakter_kunci42));
                        karakter.setText(getResources().getString(R.string.karakter_biasa42));

                        oke.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbiasa.dismiss();
                            }
                        });

                        builderbiasa.show();
                        builder1.dismiss();
                    }
                });
            }
        });

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The answer is trimmed and then compared exactly, so "AQUA " with a trailing space
                // passes, while an empty field counts as wrong.
                String jawab = jawaban.getText().toString().trim();
                // builder1 is only shown for a correct answer; being non-cancelable, its next
                // button is the only way out.
                AlertDialog.Builder builder = new AlertDialog.Builder(Karakter42.this);

                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                final AlertDialog builder1 = builder.create();
                builder1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                builder1.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder1.setCancelable(false);
                builder1.setView(layout);
                builder1.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button stop = (Button) layout.findViewById(R.id.next);
                stop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent intent = new Intent(Karakter42.this, AllLevelkarakter.class);
                        builder1.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });


                // Both toasts are built on every check, but at most one of them is shown below.
                LayoutInflater inflater1 = getLayoutInflater();
                View view3 = inflater1.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toast = new Toast(Karakter42.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(view3);
                toast.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflater3 = getLayoutInflater();
                View view2 = inflater3.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toasts = new Toast(Karakter42.this);
                toasts.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toasts.setView(view2);
                toasts.setDuration(Toast.LENGTH_SHORT);

                // Exactly two spellings are accepted; because of the AllCaps filter and trim,
                // typing "dewi aqua " becomes "DEWI AQUA" and passes.
                if (jawab.equals("AQUA") || jawab.equals("DEWI AQUA")) {
                    // The helper is opened per correct answer and closed right after the single
                    // update.
                    DBHelper db = new DBHelper(Karakter42.this);
                    SQLiteDatabase database = db.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put("id", "43");
                    cv.put("nama", "43");
                    cv.put("status", "true");
                    // Sets status "true" on the row whose id is '43'; if no such row exists, the
                    // update changes nothing and the dialog still shows.
                    database.update("level", cv, "id='43'", null);
                    db.close();

                    // The Facebook interstitial is shown only when already loaded; the success
                    // dialog is shown either way.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder1.show();
                } else {
                    // "DEWI SABLENG" gets the toast from dialog_hampir; any other text, including
                    // an empty field, gets the toast from dialog_salah.
                    if (jawab.equals("DEWI SABLENG")) {
                        toasts.show();
                    } else
                        toast.show();
                }
            }
        });
    }

    /**
     * Requests an AdMob rewarded ad for the reward_iklan unit; it is called once from onCreate.
     */
    private void loadReward() {
        mRewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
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
     * Same steps as the Facebook completion callback: toast, fresh video clue dialog, bvideo shown
     * and bantuan hidden.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        AlertDialog.Builder builderVid = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        final AlertDialog buildervideo = builderVid.create();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(view);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView anime = (TextView) view.findViewById(R.id.nama_anime);
        TextView karakter = (TextView) view.findViewById(R.id.nama_karakter);
        Button oke = (Button) view.findViewById(R.id.tutup);
        anime.setText(getResources().getString(R.string.karakter_kunci42));
        karakter.setText(getResources().getString(R.string.karakter_video42));

        oke.setOnClickListener(new View.OnClickListener() {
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
     * Inner (non-static) class so it can reach the activity's buttons, resources and isFinishing.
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
            // Only a fully watched ad grants the clue; a skipped or errored ad returns here with
            // no change.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter42.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            AlertDialog.Builder builderVid = new AlertDialog.Builder(Karakter42.this);
            LayoutInflater inflater = getLayoutInflater();
            View view = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            final AlertDialog buildervideo = builderVid.create();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(view);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView anime = (TextView) view.findViewById(R.id.nama_anime);
            TextView karakter = (TextView) view.findViewById(R.id.nama_karakter);
            Button oke = (Button) view.findViewById(R.id.tutup);
            anime.setText(getResources().getString(R.string.karakter_kunci42));
            karakter.setText(getResources().getString(R.string.karakter_video42));

            oke.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });

            // The activity may be finishing by the time the ad closes, and showing a dialog then
            // can fail with a window token error, so it is skipped.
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
