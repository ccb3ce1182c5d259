/*
 * A screen for one character-guessing quiz level: the player types a name, and the check button
 * compares it with the accepted answers. A correct answer sets a status column in the SQLite
 * "level" table and opens a dialog that leads back to AllLevelkarakter. The help button offers a
 * clue either from a rewarded video or directly. Audience Network, Unity Ads and AdMob rewards
 * each end in the same clue dialog. They also share the bvideo and bantuan button fields, showing
 * the video clue button and hiding the help button so the clue can be reopened later. Ads are
 * created and loaded in onCreate and released in onDestroy.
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
 * The activity is itself the AdMob rewarded-video listener, so onRewarded below handles AdMob
 * rewards. Audience Network rewards go through the anonymous listener in onCreate, and Unity
 * rewards go through UnityAdsListener.
 */
public class Karakter40 extends AppCompatActivity implements RewardedVideoAdListener {
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * These are filled from string resources in onCreate. Only the Audience Network reward
     * callback reads videoBantuan and kunciBantuan; the other clue handlers fetch the same
     * resources again.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;
    /**
     * Passed to UnityAds.initialize; with false the Unity SDK serves live ads rather than test
     * ads.
     */
    private Boolean testMode = false;

    /**
     * The activity itself, held so anonymous ad listeners can build toasts and dialogs without
     * naming Karakter40.this.
     */
    private Context mContext = this;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;

    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    private com.google.android.gms.ads.AdView adView;
    private View bannerView;
    /**
     * Kept as a field so onDestroy can unregister the same instance from UnityAds.
     */
    private UnityAdsListener listener;

    @Override
    protected void onDestroy() {
        // This releases the Audience Network banner, interstitial and rewarded ad, the AdMob
        // rewarded ad and banner, and the Unity listener. Each one is null-checked because each is
        // created in onCreate.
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
        setContentView(R.layout.karakter40);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);
        // Every character entered is uppercased before it reaches the field, which the answer
        // comparison in the check handler relies on.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        listener = new UnityAdsListener();
        // Registering the listener here routes the finish result of the "rewardedVideo" placement
        // to onUnityAdsFinish.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        videoBantuan = getString(R.string.karakter_video40);
        biasaBantuan = getString(R.string.karakter_biasa40);
        kunciBantuan = getString(R.string.karakter_kunci40);

        AudienceNetworkAds.initialize(this);

        //Banner Facebook
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Audience Network banner is placed in the container with id unityBanner.
        LinearLayout adUnity = (LinearLayout) findViewById(R.id.unityBanner);
        adUnity.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty, so a failed load is silent and the interstitial is
        // simply not shown on a correct answer.
        facebookInters.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) { }

            @Override
            public void onInterstitialDismissed(Ad ad) { }

            @Override
            public void onError(Ad ad, AdError adError) { }

            @Override
            public void onAdLoaded(Ad ad) { }

            @Override
            public void onAdClicked(Ad ad) { }

            @Override
            public void onLoggingImpression(Ad ad) { }
        });
        // Loaded once per activity instance; nothing in the shown listener loads it again after it
        // is displayed.
        facebookInters.loadAd();

        //Rewarded Facebook
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // The only callback with behaviour here is onRewardedVideoCompleted; load errors leave
        // isAdLoaded false, so the help dialog falls through to Unity and AdMob.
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

            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                namaAnime.setText(kunciBantuan);
                namaKarakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

            @Override
            public void onRewardedVideoClosed() {
            }
        });
        // Loaded once here; the help dialog checks isAdLoaded before calling show.
        facebookReward.loadAd();

        // Both clue buttons start hidden. bvideo appears only after a completed reward, and bbiasa
        // only after the direct clue button in the help dialog is pressed.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequestInter = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestInter);

        // The AdMob rewarded instance reports to this activity's callbacks; loadReward requests
        // its first video.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // These two clue dialogs are built once and reused, so every press of bvideo or bbiasa
        // shows the same dialog with the same view. The texts and close handler are set again
        // before each show.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Shows the kunci and video clue strings in the reusable video dialog; reachable only
        // after a reward has made bvideo visible.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                namaAnime.setText(getResources().getString(R.string.karakter_kunci40));
                namaKarakter.setText(getResources().getString(R.string.karakter_video40));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Same as bvideo, but fills the reusable plain-clue dialog with the kunci and biasa
        // strings.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);
                namaAnime.setText(getResources().getString(R.string.karakter_kunci40));
                namaKarakter.setText(getResources().getString(R.string.karakter_biasa40));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // A new help dialog is inflated on each press, so its two buttons get fresh listeners
        // every time.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Karakter40.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hbantuan = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hbantuan);
                builder.show();

                Button vbantu = (Button) hbantuan.findViewById(R.id.video_bantuan);
                Button bbantu =  (Button) hbantuan.findViewById(R.id.beli_jawaban);
                vbantu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Audience Network is tried first, Unity Ads second and AdMob third. If
                        // none has a video ready, the help dialog stays open so the user can try
                        // again.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else {
                            if (UnityAds.isReady("rewardedVideo")) {
                                UnityAds.show(Karakter40.this, "rewardedVideo");
                                builder.dismiss();
                            } else if (rewardedVideoAd.isLoaded()) {
                                rewardedVideoAd.show();
                                builder.dismiss();
                            } else {
                                Toast.makeText(Karakter40.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
                // Reveals the bbiasa button so the plain clue can be reopened later, shows the
                // plain-clue dialog, then closes the help dialog. The order means the player never
                // sees an empty screen between the two dialogs.
                bbantu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);
                        namaAnime.setText(getResources().getString(R.string.karakter_kunci40));
                        namaKarakter.setText(getResources().getString(R.string.karakter_biasa40));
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

        // The result dialog and both feedback toasts are built on every press, before the answer
        // is compared, even though only one of them is shown.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String jawab = jawaban.getText().toString().trim();
                final AlertDialog dialog = new AlertDialog.Builder(Karakter40.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hlayout = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so back or an outside tap cannot close it; the next button is
                // the only way forward.
                dialog.setCancelable(false);
                dialog.setView(hlayout);
                dialog.getWindow().getAttributes().gravity= Gravity.CENTER;
                Button next = (Button)hlayout.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent intent=new Intent(Karakter40.this, AllLevelkarakter.class);
                        dialog.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                final LayoutInflater salah = getLayoutInflater();
                final View dsalah = salah.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                // Custom-view toasts centred vertically: dsalah for a wrong answer, layoutHampir
                // for a partial one.
                final Toast salahAnswer = new Toast(Karakter40.this);
                salahAnswer.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salahAnswer.setView(dsalah);
                salahAnswer.setDuration(Toast.LENGTH_SHORT);

                final LayoutInflater inflaterHampir = getLayoutInflater();
                final View layoutHampir = inflaterHampir.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast hampirAnswer = new Toast(Karakter40.this);
                hampirAnswer.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampirAnswer.setView(layoutHampir);
                hampirAnswer.setDuration(Toast.LENGTH_SHORT);

                // The field's AllCaps filter uppercases what is typed, so the match is
                // case-insensitive. Outer spaces are trimmed, but inner spaces must match exactly.
                // Either name order is accepted.
                if (jawab.equals("SYR FLOVA") || jawab.equals("FLOVA SYR")) {
                    // The database is opened on every correct answer and closed after the update.
                    SQLiteDatabase database = new DBHelper(Karakter40.this).getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    // Writes id, nama and status on the row whose id is '41'. If no row matches,
                    // update changes nothing and no error is raised. Running it again on later
                    // correct answers rewrites the same values.
                    cv.put("id", "41");
                    cv.put("nama", "41");
                    cv.put("status", "true");
                    database.update("level", cv, "id='41'", null);
                    database.close();

                    // The interstitial appears only if it has already loaded; the result dialog is
                    // shown either way, underneath it.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    dialog.show();
                } else if (jawab.equals("SYR") || jawab.equals("FLOVA")) {
                    hampirAnswer.show();
                } else {
                    salahAnswer.show();
                }
            }
        });
    }

    /**
     * Called only from onCreate, so after one AdMob video has been shown no new one is requested
     * in the shown code.
     */
    private void loadReward () {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A new dialog and view are inflated here instead of reusing buildervideo from onCreate,
        // which is a local of that method.
        View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
        TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);
        namaAnime.setText(getResources().getString(R.string.karakter_kunci40));
        namaKarakter.setText(getResources().getString(R.string.karakter_video40));
        tutup.setOnClickListener(new View.OnClickListener() {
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
     * An inner, non-static class, so its callbacks can reach the activity's buttons, resources and
     * isFinishing.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Skipped or failed Unity videos return here, so only a fully watched video reveals
            // the clue.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter40.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter40.this).create();
            LayoutInflater inflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
            TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);
            namaAnime.setText(getResources().getString(R.string.karakter_kunci40));
            namaKarakter.setText(getResources().getString(R.string.karakter_video40));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // The Unity callback can arrive while the activity is closing; the guard avoids
            // showing a dialog for a window that is going away. The button swap above still runs.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }
}
