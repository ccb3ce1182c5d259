/*
 * Runs one character-guessing quiz level: the user types a name, and the check button compares it
 * with the accepted spellings. A correct answer writes a status flag into the `level` table and
 * opens a dialog that leads back to `AllLevelkarakter`. A partial name shows an "almost" toast,
 * and anything else shows a "wrong" toast. The help button offers either a rewarded video from one
 * of three ad networks or a direct reveal of a plain clue. A finished video, reported through
 * Facebook's listener, AdMob's `onRewarded` or the inner Unity listener, shows the video clue and
 * replaces the help button with a clue button. Ad objects are created in `onCreate` and released
 * in `onDestroy`.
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

public class Karakter49 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * `bvideo` and `bbiasa` reopen the video clue and the plain clue. Both start hidden and become
     * visible only after a reward or a reveal in the current session.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * Clue texts read once in `onCreate`. Only the Facebook reward callback uses these fields; the
     * other clue paths read the same string resources again.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;
    /**
     * Set when the activity object is constructed, so it already refers to this activity when the
     * Facebook ad constructors and the anonymous listeners use it.
     */
    private Context mContext = this;
    /**
     * Passed to `UnityAds.initialize` as its test-mode flag. It is false here, so Unity serves its
     * normal ads.
     */
    private Boolean testMode = false;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private InterstitialAd facebookInters;
    private AdView adFacebook;
    private com.google.android.gms.ads.AdView adView;
    private View bannerView;
    private RewardedVideoAd facebookReward;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Kept in a field so `onDestroy` can hand the same instance to `UnityAds.removeListener` as
     * was passed to `initialize`.
     */
    private UnityAdsListener unityAdsListener;

    /**
     * Releases each ad object that `onCreate` created, with a null check on each one. The Unity
     * listener is an inner class and holds this activity, so removing it from the static
     * `UnityAds` registry stops callbacks to a destroyed screen.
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
            UnityAds.removeListener(unityAdsListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below, including the `unityBanner` container
        // and the `baner` AdMob view.
        setContentView(R.layout.karakter49);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        // Upper-cases typed text so the case-sensitive `equals` checks in the check handler can
        // compare against upper-case literals only.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        //RewardVideo Unity
        unityAdsListener = new UnityAdsListener();
        // Registers `unityAdsListener`, whose `onUnityAdsFinish` is the Unity route to the video
        // clue.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);
        videoBantuan = getString(R.string.karakter_video49);
        biasaBantuan = getString(R.string.karakter_biasa49);
        kunciBantuan = getString(R.string.karakter_kunci49);
        //End

        //Banner Facebook
        AudienceNetworkAds.initialize(this);
        // Facebook banner placed into the `unityBanner` container and loaded right away.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer =
                findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();
        //End

        //Interstitial Facebook
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback is empty, so load failures are silent. The check handler shows this
        // interstitial only when `isAdLoaded()` is true at that moment.
        facebookInters.setAdListener(new InterstitialAdListener() {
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
        });
        facebookInters.loadAd();
        //End

        //RewardVideo Facebook
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Only `onRewardedVideoCompleted` acts. It is the Facebook route to the video clue,
        // matching `onRewarded` for AdMob and `onUnityAdsFinish` for Unity.
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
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
                // Rewarded Video ad impression
            }

            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                // Builds a fresh dialog on each reward rather than reusing the one built later in
                // `onCreate`, which is not yet in scope when this listener is created.
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater videoInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View vidoDialog = videoInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(vidoDialog);

                // Swapping the buttons lets the user reopen the video clue through `bvideo`
                // without another ad. `onCreate` hides `bvideo` again, so this swap lasts only for
                // this activity instance.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                final TextView txt_anime = vidoDialog.findViewById(R.id.nama_anime);
                final TextView txt_bantuan = vidoDialog.findViewById(R.id.nama_karakter);
                final Button tutup = vidoDialog.findViewById(R.id.tutup);
                txt_anime.setText(kunciBantuan);
                txt_bantuan.setText(videoBantuan);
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
                // The Rewarded Video ad was closed
            }
        };

        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();
        //End
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //Admob
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // Replaces the reference with the banner view from the layout. That layout view is the one
        // that loads `adbaner` and that `onDestroy` destroys.
        adView = findViewById(R.id.baner);
        AdRequest adbaner = new AdRequest.Builder().build();
        adView.loadAd(adbaner);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest interad = new AdRequest.Builder().build();
        // Loaded once here. The check handler does not show this AdMob interstitial; it shows only
        // the Facebook one.
        interstitialAd.loadAd(interad);

        // AdMob's rewarded ad is a per-context instance. Setting this activity as its listener
        // routes completion to `onRewarded` below.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();
        //End

        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater videoInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View vidoDialog = videoInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(vidoDialog);

        // Shared by the `bbiasa` button and the help dialog's reveal button, so both open the same
        // plain-clue dialog instance.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final View biasaDialog = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(biasaDialog);

        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final TextView txt_anime = vidoDialog.findViewById(R.id.nama_anime);
                final TextView txt_bantuan = vidoDialog.findViewById(R.id.nama_karakter);
                final Button tutup = vidoDialog.findViewById(R.id.tutup);
                txt_anime.setText(getResources().getString(R.string.karakter_kunci49));
                txt_bantuan.setText(getResources().getString(R.string.karakter_video49));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final TextView txt_anime = biasaDialog.findViewById(R.id.nama_anime);
                final TextView txt_bantuan = biasaDialog.findViewById(R.id.nama_karakter);
                final Button tutup = biasaDialog.findViewById(R.id.tutup);
                txt_anime.setText(getResources().getString(R.string.karakter_kunci49));
                txt_bantuan.setText(getResources().getString(R.string.karakter_biasa49));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // A new help dialog is inflated on each click. It offers two choices: watch a video, or
        // reveal the plain clue at once.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Karakter49.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View view = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(view);
                builder.show();

                final Button video = view.findViewById(R.id.video_bantuan);
                final Button buy = view.findViewById(R.id.beli_jawaban);
                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Facebook's rewarded video is tried first, Unity's "rewardedVideo"
                        // placement second and AdMob third. The help dialog closes only when one of
                        // them actually starts. If none is ready, the dialog stays open behind the
                        // toast so the user can retry.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Karakter49.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Karakter49.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Reveals the plain clue immediately and makes `bbiasa` visible so it can be
                // reopened. Unlike the reward paths, the help button stays visible, so the video
                // route is still available afterwards.
                buy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        final TextView txt_anime = biasaDialog.findViewById(R.id.nama_anime);
                        final TextView txt_bantuan = biasaDialog.findViewById(R.id.nama_karakter);
                        final Button tutup = biasaDialog.findViewById(R.id.tutup);
                        txt_anime.setText(getResources().getString(R.string.karakter_kunci49));
                        txt_bantuan.setText(getResources().getString(R.string.karakter_biasa49));

                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        // Closes the help dialog after the clue dialog opens, so only the clue
                        // remains on screen.
                        builder.dismiss();
                    }
                });
            }
        });

        // Rebuilds the success dialog and both toasts on every press, then picks one of them by
        // the trimmed answer.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String jawab = jawaban.getText().toString().trim();
                final AlertDialog dialog = new AlertDialog.Builder(Karakter49.this).create();
                final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View w = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so back or an outside tap cannot close it. The only way out is
                // the next button, which leaves the level.
                dialog.setCancelable(false);
                dialog.setView(w);
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;

                final Button b = w.findViewById(R.id.next);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Karakter49.this, AllLevelkarakter.class);
                        dialog.dismiss();
                        // With `CLEAR_TOP`, if `AllLevelkarakter` is already in the back stack,
                        // the activities above it, including this one, are finished and the
                        // existing list comes to the front.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                final LayoutInflater inflater1 = getLayoutInflater();
                final View v = inflater1.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));

                final Toast toast = new Toast(Karakter49.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(v);
                toast.setDuration(Toast.LENGTH_SHORT);
                final LayoutInflater inflater2 = getLayoutInflater();
                final View vw = inflater2.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));

                final Toast toast1 = new Toast(Karakter49.this);
                toast1.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast1.setView(vw);
                toast1.setDuration(Toast.LENGTH_SHORT);
                // Both name orders are accepted. For example, typing " mafuyu kirisu " becomes
                // "MAFUYU KIRISU" after AllCaps and `trim()` and matches. "MAFUYU  KIRISU" with
                // two inner spaces matches neither branch and falls through to the wrong-answer
                // toast.
                if (jawab.equals("MAFUYU KIRISU") || jawab.equals("KIRISU MAFUYU")) {
                    DBHelper dbHelper = new DBHelper(Karakter49.this);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    // The row is selected by `id='50'`. Writing `id` and `nama` as "50" keeps
                    // those columns at that value, and `status` becomes "true". The string
                    // `selection` is used with null arguments.
                    values.put("id", "50");
                    values.put("nama", "50");
                    values.put("status", "true");
                    // Mengupdate status level game
                    String selection = "id='50'";
                    db.update("level", values, selection, null);
                    dbHelper.close();
                    // The interstitial opens only if one has already loaded. The success dialog is
                    // shown either way, so the level is never blocked waiting for an ad.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    dialog.show();
                } else if (jawab.equals("KIRISU") || jawab.equals("MAFUYU")) {
                    toast1.show();
                } else {
                    toast.show();
                }
            }
        });
    }

    /**
     * Requests the AdMob rewarded ad for the `reward_iklan` unit. It is called only from
     * `onCreate`, so `rewardedVideoAd.isLoaded()` reflects that one request.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * AdMob calls this when the user earns the reward. It shows the video clue and swaps the help
     * button for `bvideo`, the same steps as the Facebook and Unity completion callbacks.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater videoInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View vidoDialog = videoInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(vidoDialog);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        final TextView txt_anime = vidoDialog.findViewById(R.id.nama_anime);
        final TextView txt_bantuan = vidoDialog.findViewById(R.id.nama_karakter);
        final Button tutup = vidoDialog.findViewById(R.id.tutup);
        txt_anime.setText(getResources().getString(R.string.karakter_kunci49));
        txt_bantuan.setText(getResources().getString(R.string.karakter_video49));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo.dismiss();
            }
        });
        buildervideo.show();
    }

    /**
     * This and the following AdMob callbacks are empty. The AdMob path changes the screen only
     * through `onRewarded`.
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

    /**
     * AdMob's completion callback is unused. The clue is granted on `onRewarded`, which AdMob
     * reports separately from playback finishing.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * A non-static inner class, so it can use the activity's views and `getLayoutInflater()`
     * directly. One instance is registered in `onCreate` and removed in `onDestroy`.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {
        }

        @Override
        public void onUnityAdsStart(String s) {
        }

        /**
         * Only a completed Unity video unlocks the video clue and swaps the help button for the
         * clue button, as the other reward paths do.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Skipped or errored playbacks return here, before any button or dialog changes, so
            // only a completed Unity video grants the clue.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter49.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter49.this).create();
            LayoutInflater videoInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View vidoDialog = videoInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(vidoDialog);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            final TextView txt_anime = vidoDialog.findViewById(R.id.nama_anime);
            final TextView txt_bantuan = vidoDialog.findViewById(R.id.nama_karakter);
            final Button tutup = vidoDialog.findViewById(R.id.tutup);
            txt_anime.setText(getResources().getString(R.string.karakter_kunci49));
            txt_bantuan.setText(getResources().getString(R.string.karakter_video49));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // Unity can finish after the user has left the screen. The `isFinishing()` check
            // avoids showing a dialog for an activity that is already closing, while the button
            // swap above still applies.
            if (!isFinishing()) buildervideo.show();
        }

        /**
         * Unity errors are ignored. The help dialog's fallback order and its "ad not ready" toast
         * cover a Unity placement that is not ready.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }

}
