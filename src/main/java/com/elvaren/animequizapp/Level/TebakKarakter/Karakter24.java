/*
 * One quiz level in which the player types a character's name into a field. The check button
 * compares the trimmed input with fixed accepted answers. A match sets status 'true' on the
 * 'level' row with id '25' through DBHelper and opens a dialog that leads back to the level list.
 * The help button offers two routes. One plays a rewarded video, trying Facebook, then Unity, then
 * AdMob. Any of three completion callbacks then shows the video clue, hides the help button and
 * reveals bvideo for reopening it. The other route reveals bbiasa and shows the plain clue at
 * once. onDestroy releases the ad objects that onCreate creates.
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
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.elvaren.animequizapp.DBHelper;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Implements the AdMob rewarded-video listener so that the AdMob callbacks further down,
 * onRewarded above all, are delivered to this activity.
 */
public class Karakter24 extends AppCompatActivity implements RewardedVideoAdListener {
    Button cek, bantuan, bvideo;
    EditText jawaban;
    Button bbiasa;

    /**
     * Clue texts read from resources in onCreate and used by the Facebook completion callback. The
     * other clue paths read the same resource ids directly.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;

    private com.google.android.gms.ads.AdView adView;

    private AdView adFacebook;
    private com.facebook.ads.RewardedVideoAd facebookReward;
    private com.facebook.ads.InterstitialAd facebookInters;
    private View bannerView;
    /**
     * Held as a field so the anonymous Facebook listeners can reach the activity, because inside
     * them `this` is the listener object.
     */
    private Context mContext = this;

    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode = false;

    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private UnityAdsListener listener;

    /**
     * Releases every ad object that onCreate created. It also unregisters the Unity listener so
     * Unity callbacks stop reaching this destroyed activity and its views.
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
            // The field is cleared after destroy. Any later use of it would then fail as a null
            // access rather than touch a destroyed ad.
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
        setContentView(R.layout.karakter24);
        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);
        // Typed letters are upper-cased as they are entered, which is what lets the check compare
        // against upper-case strings only.
        jawaban.setFilters(new InputFilter[] { new InputFilter.AllCaps() });

        listener = new UnityAdsListener();

        // The listener registered here is the one that onDestroy removes. Its onUnityAdsFinish
        // grants the video clue.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);
        videoBantuan = getString(R.string.karakter_video24);
        biasaBantuan = getString(R.string.karakter_biasa24);
        kunciBantuan = getString(R.string.karakter_kunci24);

        // The Audience Network SDK is initialised before any Facebook banner, interstitial or
        // rewarded object is created below.
        AudienceNetworkAds.initialize(this);

        // BANNER
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner is added to the container whose id is unityBanner.
        LinearLayout bannerContainer = (LinearLayout) findViewById(R.id.unityBanner);
        bannerContainer.addView(adFacebook);
        adFacebook.loadAd();

        // INTERSTITIAL
        facebookInters = new com.facebook.ads.InterstitialAd(this, getString(R.string.facebook_inters_id));

        // Every callback is empty. The interstitial is loaded once here and displayed only by a
        // correct answer, and only if it has finished loading by then.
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

        // Rewarded Ad Facebook
        facebookReward = new com.facebook.ads.RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Of these callbacks, only onRewardedVideoCompleted acts. Load failures are ignored, so
        // facebookReward.isAdLoaded() stays false and the help dialog falls through to Unity or
        // AdMob.
        com.facebook.ads.RewardedVideoAdListener listenerFacebook = new com.facebook.ads.RewardedVideoAdListener() {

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
                // Rewarded video ad impression
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Video played to the end: give the video clue

                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                // A fresh dialog is built on each completion instead of reusing the one from
                // onCreate. The same steps appear in onRewarded and in
                // UnityAdsListener.onUnityAdsFinish.
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext)
                    .create();
                LayoutInflater layoutInflater = getLayoutInflater();

                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,
                        (ViewGroup) findViewById(R.id.video_root));

                buildervideo.getWindow().getDecorView()
                        .setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                // After a completed video, the help button is hidden and bvideo is shown, so the
                // clue can be reopened without another ad. onCreate hides bvideo again, so this
                // only lasts while this activity instance lives.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                final TextView animeklue = (TextView) hvideo
                        .findViewById(R.id.nama_anime);
                final TextView karakterklue = (TextView) hvideo
                        .findViewById(R.id.nama_karakter);
                final Button btutup = (Button) hvideo.findViewById(R.id.tutup);

                // The anime field gets the kunci text and the character field gets the video clue
                // text. The plain clue dialog uses the same kunci text with the biasa text
                // instead.
                animeklue.setText(kunciBantuan);
                karakterklue.setText(videoBantuan);
                btutup.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed
            }
        };

        facebookReward.setAdListener(listenerFacebook);
        facebookReward.loadAd();

        // Both clue buttons start hidden. bvideo appears only after a completed rewarded video and
        // bbiasa only after the beliJawaban button in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);


        MobileAds.initialize(this,getResources().getString(R.string.app_iklan));
        adView=new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        adView=(com.google.android.gms.ads.AdView)findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd=new  com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        // AdMob returns one rewarded-video instance per context. This activity is set as its
        // listener, and loadReward starts the single load made in onCreate.
        rewardedVideoAd= MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();


        // These two dialogs are built once. bvideo reuses the first. bbiasa and beliJawaban both
        // reuse the second, refilling its texts before each show.
        final AlertDialog buildervideo = new AlertDialog.Builder(this)
                .create();
        LayoutInflater layoutInflater = getLayoutInflater();

        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));

        buildervideo.getWindow().getDecorView()
                .setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this)
                .create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa,
                (ViewGroup) findViewById(R.id.biasa_root));

        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView()
                .setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Each click refills the clue texts and re-sets the close listener, replacing the previous
        // one, then shows the shared video-clue dialog.
        bvideo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                final TextView animeklue = (TextView) hvideo
                        .findViewById(R.id.nama_anime);
                final TextView karakterklue = (TextView) hvideo
                        .findViewById(R.id.nama_karakter);
                final Button btutup = (Button) hvideo.findViewById(R.id.tutup);

                animeklue.setText(getResources().getString(R.string.karakter_kunci24));
                karakterklue.setText(getResources().getString(R.string.karakter_video24));
                btutup.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }
        });

        // Shows the plain clue again after beliJawaban has revealed bbiasa. It fills the same
        // views of hbiasa that beliJawaban fills.
        bbiasa.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                final TextView animeklue = (TextView) hbiasa
                        .findViewById(R.id.nama_anime);
                final TextView karakterklue = (TextView) hbiasa
                        .findViewById(R.id.nama_karakter);
                final Button btutup = (Button) hbiasa.findViewById(R.id.tutup);

                animeklue.setText(getResources().getString(R.string.karakter_kunci24));
                karakterklue.setText(getResources().getString(R.string.karakter_biasa24));
                btutup.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();
            }
        });

        // The help dialog is rebuilt on every click. Its two buttons dismiss it only when they
        // actually lead somewhere.
        bantuan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Karakter24.this)
                        .create();
                LayoutInflater layoutInflater = getLayoutInflater();

                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View bantuanView = layoutInflater.inflate(R.layout.dialog_bantuan,
                    (ViewGroup) findViewById(R.id.bantuan_root));

                builder.getWindow().getDecorView()
                    .setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(bantuanView);
                // The dialog is shown before its buttons are looked up. That works because the
                // buttons are looked up in the inflated bantuanView, which already holds them.
                builder.show();

                Button videoBantuan = (Button) bantuanView.findViewById(R.id.video_bantuan);
                Button beliJawaban = (Button) bantuanView.findViewById(R.id.beli_jawaban);

                videoBantuan.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Facebook is tried first, Unity's "rewardedVideo" placement second and
                        // AdMob third. If none is ready, the help dialog stays open and only a
                        // toast is shown.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Karakter24.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Karakter24.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Reveals bbiasa for later reuse, fills the shared plain-clue dialog, shows it,
                // and then closes the help dialog behind it.
                beliJawaban.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);

                        final TextView animeklue = (TextView) hbiasa
                                .findViewById(R.id.nama_anime);
                        final TextView karakterklue = (TextView) hbiasa
                                .findViewById(R.id.nama_karakter);
                        final Button btutup = (Button) hbiasa.findViewById(R.id.tutup);

                        animeklue.setText(getResources().getString(R.string.karakter_kunci24));
                        karakterklue.setText(getResources().getString(R.string.karakter_biasa24));
                        btutup.setOnClickListener(new View.OnClickListener() {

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
                // Surrounding whitespace is trimmed, but inner spaces must match. For example,
                // "KUROHA  NEKO" with two spaces matches no branch and shows the wrong-answer
                // toast.
                String hasil_jawaban = jawaban.getText().toString().trim();
                final AlertDialog builder = new AlertDialog.Builder(
                        Karakter24.this).create();
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View menu = layoutInflater.inflate(R.layout.dialog_benar,
                        (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView()
                        .setBackgroundResource(android.R.color.transparent);
                // With back and outside taps disabled, the next button is the only way out of the
                // success dialog.
                builder.setCancelable(false); // disable tombol back
                builder.setView(menu); // dialog menu

                Button next = (Button) menu.findViewById(R.id.next);

                WindowManager.LayoutParams wmlp = builder.getWindow()
                        .getAttributes();
                wmlp.gravity = Gravity.CENTER | Gravity.CENTER;
                next.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent i = new Intent(Karakter24.this,
                                AllLevelkarakter.class);
                        builder.dismiss();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });

                // Both toasts are built on every check, but at most one of them is shown,
                // depending on the branch taken below.
                LayoutInflater salah = getLayoutInflater();
                View layoutSalah = salah.inflate(R.layout.dialog_salah,
                        (ViewGroup) findViewById(R.id.salah_root));

                Toast toastalah = new Toast(Karakter24.this);
                toastalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastalah.setView(layoutSalah);
                toastalah.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater hampir = getLayoutInflater();
                View layoutHampir = hampir.inflate(R.layout.dialog_hampir,
                        (ViewGroup) findViewById(R.id.hampir_root));

                Toast toasthampir = new Toast(Karakter24.this);
                toasthampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toasthampir.setView(layoutHampir);
                toasthampir.setDuration(Toast.LENGTH_SHORT);


                // The match is exact and case-sensitive. The AllCaps filter upper-cases typed
                // letters, and surrounding spaces are trimmed, so "KURONEKO " with a trailing
                // space is accepted.
                if (hasil_jawaban.equals("KUROHA NEKO")
                        || hasil_jawaban.equals("NEKO KUROHA")
                        || hasil_jawaban.equals("KURONEKO")) {
                    // A new helper and writable database are opened per correct answer and closed
                    // right after the update.
                    DBHelper dbHelper = new DBHelper(Karakter24.this);
                    SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    // The values are stored as strings. The update rewrites id and nama with the
                    // same '25' and sets status to 'true'.
                    contentValues.put("id", "25");
                    contentValues.put("nama", "25");
                    contentValues.put("status", "true");
                    // If no row has id '25', update changes nothing, and the success dialog is
                    // still shown.
                    sqLiteDatabase.update("level", contentValues, "id='25'", null);
                    sqLiteDatabase.close();

                    // The interstitial is shown only when already loaded. The success dialog is
                    // shown either way.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();

                } else if (hasil_jawaban.equals("KUROHA")
                        || hasil_jawaban.equals("NEKO")) {
                    toasthampir.show();
                } else {
                    toastalah.show();

                }
            }

        });
    }


    /**
     * Requests a rewarded video for the unit id in reward_iklan. The help dialog checks
     * rewardedVideoAd.isLoaded() before showing it.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan) , new AdRequest.Builder().build());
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
     * AdMob's reward callback grants the same clue as the Facebook and Unity paths. It swaps the
     * help button for bvideo and shows a new clue dialog.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog buildervideo = new AlertDialog.Builder(this)
                .create();
        LayoutInflater layoutInflater = getLayoutInflater();

        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,
                (ViewGroup) findViewById(R.id.video_root));

        buildervideo.getWindow().getDecorView()
                .setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // The buttons are swapped here in the opposite order to the other two paths, with the same
        // end state.
        bantuan.setVisibility(View.GONE);
        bvideo.setVisibility(View.VISIBLE);

        final TextView animeklue = (TextView) hvideo
                .findViewById(R.id.nama_anime);
        final TextView karakterklue = (TextView) hvideo
                .findViewById(R.id.nama_karakter);
        final Button btutup = (Button) hvideo.findViewById(R.id.tutup);

        animeklue.setText(getResources().getString(R.string.karakter_kunci24));
        karakterklue.setText(getResources().getString(R.string.karakter_video24));
        btutup.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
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
     * Receives callbacks for Unity placements. It is registered in UnityAds.initialize and removed
     * in onDestroy.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {}

        @Override
        public void onUnityAdsStart(String s) {}

        /**
         * The clue is granted only when Unity reports the finish state COMPLETED.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // A skipped or failed video, for example a finish state of SKIPPED, returns here with
            // no toast, no button change and no dialog. The placement name s is not checked, so
            // any placement that completes grants the clue.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter24.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter24.this)
                    .create();
            LayoutInflater layoutInflater = getLayoutInflater();

            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,
                    (ViewGroup) findViewById(R.id.video_root));

            buildervideo.getWindow().getDecorView()
                    .setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            // Same button swap as the other reward paths: bvideo appears and the help button is
            // hidden.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            final TextView animeklue = (TextView) hvideo
                    .findViewById(R.id.nama_anime);
            final TextView karakterklue = (TextView) hvideo
                    .findViewById(R.id.nama_karakter);
            final Button btutup = (Button) hvideo.findViewById(R.id.tutup);

            animeklue.setText(getResources().getString(R.string.karakter_kunci24));
            karakterklue.setText(getResources().getString(R.string.karakter_video24));
            btutup.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            // The dialog is not shown while the activity is finishing, since it would have no live
            // window to attach to. The toast and the button changes above still happen in that
            // case.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {}
    }
}
