/*
 * Runs one character-guessing question: the player types a name, and the check button compares it
 * with fixed upper-case answers. A correct answer updates a row in the SQLite table "level" and
 * opens a dialog that leads to AllLevelkarakter. A one-name answer shows a "close" toast, and
 * anything else shows a "wrong" toast. The help button opens a dialog that offers a clue either
 * through a rewarded ad, tried on Facebook, Unity and AdMob in that order, or straight away
 * through the "beli" button. Whichever rewarded callback completes shows the video clue, hides the
 * help button and reveals a button that reopens that clue. Banners, interstitials and rewarded ads
 * are created in onCreate and released in onDestroy.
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
 * The activity itself implements AdMob's rewarded listener, so the AdMob callbacks further down
 * are the ones registered in onCreate, and onRewarded is the one that hands out the clue.
 */
public class Karakter55 extends AppCompatActivity implements RewardedVideoAdListener {
    EditText jawaban;
    Button cek, bbiasa, bvideo, bantuan;
    String videoBantuan, biasaBantuan, kunciBantuan;
    /**
     * Passed to UnityAds.initialize as the test-mode flag; false asks Unity for live ads.
     */
    private Boolean testMode = false;
    /**
     * Holds the activity so that code inside anonymous listeners, where this means the listener,
     * can still build toasts and dialogs.
     */
    private Context mContext = this;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private View bannerView;
    /**
     * Kept as a field so onDestroy removes the same instance that onCreate gave to
     * UnityAds.initialize.
     */
    private UnityAdsListener listener;

    /**
     * Releases the Facebook ad objects, the AdMob rewarded ad and banner, and the Unity listener
     * before the activity is torn down. The Facebook rewarded ad reference is also cleared.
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
        // The parent teardown runs only after every ad object held here has been released.
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter55);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);
        // Because of this filter, text reaches the check as upper case. For example, typing "sento
        // isuzu" is read back as "SENTO ISUZU".
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        //======================IKLAN UNITY=============================//
        listener = new UnityAdsListener();
        // The listener passed here receives onUnityAdsFinish for the "rewardedVideo" placement
        // that the help dialog shows.
        UnityAds.initialize(this, getResources().getString(R.string.gameId),
                listener, testMode.booleanValue());
        // The three clue strings are read once into fields, and the Facebook reward callback uses
        // these fields. The other paths read the same resources again each time.
        videoBantuan = getString(R.string.karakter_video55);
        biasaBantuan = getString(R.string.karakter_biasa55);
        kunciBantuan = getString(R.string.karakter_kunci55);
        //======================IKLAN FACEBOOK=============================//
        //BANNER//
        AudienceNetworkAds.initialize(this);
        adFacebook = new AdView(
                mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50
        );
        // The Facebook banner goes into the container with id unityBanner, added before loadAd so
        // it has a parent when the ad arrives.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        //INTERSTITIAL//
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback here is empty. The interstitial is shown only from the correct-answer
        // path, and only after isAdLoaded returns true.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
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

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }
        };

        facebookInters.setAdListener(interstitialAdListener);
        // Loading starts now, so the ad can be ready by the time the player answers correctly.
        facebookInters.loadAd();

        //VIDEO//
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Fully qualified because the imported RewardedVideoAdListener name already refers to
        // AdMob's interface.
        com.facebook.ads.RewardedVideoAdListener listeners = new com.facebook.ads.RewardedVideoAdListener() {
            // A failed load leaves isAdLoaded false, so the help dialog's chain moves on to Unity
            // and then AdMob.
            @Override
            public void onError(Ad ad, AdError error) {
                // Rewarded video ad failed to load

            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded video ad impression
            }

            // Facebook completion path. It builds a fresh video clue dialog, then hides the help
            // button and shows bvideo, so the clue can be reopened later without another ad.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                Window window = buildervideo.getWindow();
                // The transparent decor background lets only the inflated layout's own background
                // show around the dialog.
                window.getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);


                final TextView title = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView clue = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                // Unlike the other paths, this one takes its text from the fields filled in
                // onCreate, which hold the same resources.
                title.setText(kunciBantuan);
                clue.setText(videoBantuan);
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
                // Rewarded video ad closed
            }
        };

        facebookReward.setAdListener(listeners);
        facebookReward.loadAd();
        //====================IKLAN AKHIR================================//

        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // adView now refers to the layout's view with id baner. That is the banner that loadAd and
        // onDestroy act on.
        adView = findViewById(R.id.baner);
        AdRequest adRequests = new AdRequest.Builder().build();
        adView.loadAd(adRequests);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // The activity registers as its own listener before loadReward, so callbacks for the first
        // request are not missed.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // Built once and reused by bvideo. Each click sets the text and the close listener again
        // on the same inflated view.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        Window window = buildervideo.getWindow();
        window.getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Shared by the bbiasa button and the help dialog's "beli" button, which both fill the
        // same hbiasa view before showing it.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater hbiasas = getLayoutInflater();
        final View hbiasa = hbiasas.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window windows = builderbiasa.getWindow();
        windows.getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reachable only after a rewarded ad has made bvideo visible. It reopens the video clue
        // with no further ad.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView title = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView clue = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                title.setText(getResources().getString(R.string.karakter_kunci55));
                clue.setText(getResources().getString(R.string.karakter_video55));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // bbiasa becomes visible only through "beli", and from then on it reopens the text clue.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView title = (TextView) hbiasa.findViewById(R.id.nama_anime);
                final TextView clue = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                title.setText(getResources().getString(R.string.karakter_kunci55));
                clue.setText(getResources().getString(R.string.karakter_biasa55));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new help dialog is built on every click, so its buttons and their listeners
                // belong to that single dialog.
                final AlertDialog builder = new AlertDialog.Builder(Karakter55.this).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hbantuan = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                Window window = builder.getWindow();
                window.getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hbantuan);
                builder.show();

                // Both buttons are looked up in the freshly inflated help view rather than the
                // activity layout, so the lookup works even though show() has already run.
                Button clue = (Button) hbantuan.findViewById(R.id.video_bantuan);
                Button beli = (Button) hbantuan.findViewById(R.id.beli_jawaban);

                clue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Preference order is the Facebook rewarded ad first, then the Unity
                        // "rewardedVideo" placement, then the AdMob rewarded ad. The help dialog
                        // closes only when an ad is actually shown; otherwise it stays open and a
                        // toast explains that no ad is ready.
                        if (facebookReward.isAdLoaded()) {
                            // Once any ad is shown, the reward callback of that network is what
                            // reveals the clue. Dismissing the help dialog here does not depend on
                            // the ad finishing.
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Karakter55.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Karakter55.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Shows the text clue at once, with no ad involved, and makes bbiasa visible so
                // the same clue can be reopened later.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        final TextView title = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        final TextView clue = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                        title.setText(getResources().getString(R.string.karakter_kunci55));
                        clue.setText(getResources().getString(R.string.karakter_biasa55));

                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbiasa.dismiss();
                            }
                        });

                        builderbiasa.show();
                        // The help dialog closes only after the clue dialog has been shown, so the
                        // player goes straight from one to the other.
                        builder.dismiss();
                    }
                });
            }
        });

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed text after the AllCaps filter; an empty field falls through to the
                // wrong-answer toast.
                String jawab = jawaban.getText().toString().trim();
                // The result dialog is built on every check but shown only for a correct answer.
                // It is not cancelable, so leaving it requires the next button.
                final AlertDialog builder = new AlertDialog.Builder(Karakter55.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hview = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                Window window = builder.getWindow();
                window.getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(hview);
                window.getAttributes().gravity = Gravity.CENTER;
                Button lanjut = (Button) hview.findViewById(R.id.next);

                lanjut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With CLEAR_TOP, if AllLevelkarakter is already in the back stack, the
                        // activities above it, this one included, are finished and it comes to the
                        // front.
                        Intent lanjut = new Intent(Karakter55.this, AllLevelkarakter.class);
                        builder.dismiss();
                        lanjut.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(lanjut);
                    }
                });

                LayoutInflater inflaters = getLayoutInflater();
                View wview = inflaters.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                // The wrong and close messages are toasts with custom inflated layouts, centred
                // vertically with no offset.
                final Toast salah = new Toast(Karakter55.this);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setView(wview);
                salah.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflaterh = getLayoutInflater();
                View hview2 = inflaterh.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast hampir = new Toast(Karakter55.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(hview2);
                hampir.setDuration(Toast.LENGTH_SHORT);

                // Input passes through the AllCaps filter, so it is compared against upper-case
                // literals. Both name orders are accepted. The match is exact after trimming, so an
                // extra inner space counts as wrong.
                if (jawab.equals("SENTO ISUZU") || jawab.equals("ISUZU SENTO")) {
                    // Sets status "true" on the row whose id is '56' in table "level". An update
                    // only changes rows that already exist, so if that row is missing nothing is
                    // written.
                    DBHelper db = new DBHelper(Karakter55.this);
                    SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();
                    ContentValues nilai = new ContentValues();
                    nilai.put("id", "56");
                    nilai.put("nama", "56");
                    nilai.put("status", "true");
                    sqLiteDatabase.update("level", nilai, "id='56'", null);
                    // The database handle is closed right after the single update, before any
                    // dialog or ad appears.
                    sqLiteDatabase.close();

                    // The interstitial is optional: the result dialog is shown whether or not an
                    // ad was loaded.
                    if (facebookInters.isAdLoaded()) facebookInters.show();
                    builder.show();
                } else if (jawab.equals("ISUZU") || jawab.equals("SENTO")) {
                    hampir.show();
                } else {
                    salah.show();
                }
            }
        });
    }

    //IKLAN ADMOB VIDEO
    private void loadReward() {
        // One AdMob request for the reward_iklan unit. The help dialog checks isLoaded before
        // calling show.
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
     * AdMob reward path. It follows the same steps as the Facebook and Unity paths: toast, new
     * video clue dialog, hide help and show bvideo.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(Karakter55.this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        Window window = buildervideo.getWindow();
        window.getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        // The swap runs before the dialog is shown, so the buttons have changed even if the player
        // closes the dialog straight away.
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        final TextView title = (TextView) hvideo.findViewById(R.id.nama_anime);
        final TextView clue = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);

        title.setText(getResources().getString(R.string.karakter_kunci55));
        clue.setText(getResources().getString(R.string.karakter_video55));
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

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    /**
     * Left empty because the clue is given in onRewarded, which AdMob calls when the reward is
     * earned.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }

    //IKLAN UNITY VIDEO
    public class UnityAdsListener implements IUnityAdsListener {


        /**
         * Readiness is not tracked here. The help dialog asks UnityAds.isReady("rewardedVideo") at
         * the moment of the click.
         */
        @Override
        public void onUnityAdsReady(String s) {
        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * Unity callback. It shows the video clue and swaps the buttons only when finishState is
         * COMPLETED.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            // Only a COMPLETED finish gets this far. A skipped or failed ad gives no toast, no
            // clue and no button change.
            Toast.makeText(Karakter55.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter55.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            Window window = buildervideo.getWindow();
            window.getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            final TextView title = (TextView) hvideo.findViewById(R.id.nama_anime);
            final TextView clue = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);

            title.setText(getResources().getString(R.string.karakter_kunci55));
            clue.setText(getResources().getString(R.string.karakter_video55));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // The toast and button swap above still run, but the dialog is skipped while the
            // activity is finishing, because a dialog cannot attach to a window that is going
            // away.
            if (!isFinishing()) buildervideo.show();
        }

        /**
         * Errors are ignored. If Unity is not ready, the help dialog's chain simply falls through
         * to AdMob.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }
}
