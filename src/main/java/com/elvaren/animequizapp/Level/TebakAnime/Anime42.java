/*
 * Runs one level of an anime-guessing quiz. The player types a title; a correct answer marks level
 * row 43 as unlocked and opens a success dialog that leads back to the level list. onCreate sets
 * up banner, interstitial and rewarded ads from Facebook Audience Network, AdMob and Unity Ads,
 * plus a help dialog that offers either a rewarded video or a direct clue. Each rewarded path
 * (Facebook completion, AdMob onRewarded, Unity COMPLETED finish) builds the same video clue
 * dialog, shows the clue button and hides the help button, so the clue can be reopened later.
 * onDestroy releases the ad objects that onCreate created.
 */
package com.elvaren.animequizapp.Level.TebakAnime;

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
import com.elvaren.animequizapp.DBHelper1;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * The activity is itself the AdMob rewarded-video listener (registered in onCreate), so onRewarded
 * below is the AdMob reward path.
 */
public class Anime42 extends AppCompatActivity implements RewardedVideoAdListener {
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private RewardedVideoAd facebookReward;
    private InterstitialAd facebookInters;
    private AdView adFacebook;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.AdView adView;
    private View bannerView;
    /**
     * Passed to UnityAds.initialize; false requests live rather than test placements.
     */
    private Boolean testMode = false;
    /**
     * The activity itself, captured at construction so anonymous listeners such as the Facebook
     * reward callback can build toasts and dialogs without writing Anime42.this.
     */
    private Context mContext = this;

    /**
     * Video clue text read once in onCreate and used by the Facebook completion handler; the
     * button and other reward paths read the same string resource again instead.
     */
    String videoBantuan;
    String biasaBantuan;
    Button cek;
    Button bantuan;
    Button bvideo;
    Button bbiasa;
    EditText jawaban;
    /**
     * Kept as a field so onDestroy can unregister the exact instance that was passed to
     * UnityAds.initialize.
     */
    private UnityAdsListener listener;

    @Override
    protected void onDestroy() {
        // Releases the Facebook banner, interstitial and rewarded ads, the AdMob rewarded ad and
        // banner, and the Unity listener before the activity goes away. Only the Facebook rewarded
        // ad reference is cleared afterwards.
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
        setContentView(R.layout.anime42);
        cek = (Button)findViewById(R.id.cek_jawaban);
        bantuan = (Button)findViewById(R.id.help);
        bvideo = (Button)findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button)findViewById(R.id.clue_biasa);
        // Upper-cases letters as they are typed, so the answer check can compare against
        // upper-case literals only; for example "senko san" arrives as "SENKO SAN".
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        // Created before initialize because initialize receives it as the callback for ready,
        // start, finish and error events.
        listener = new UnityAdsListener();

        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        videoBantuan = getString(R.string.anime_video42);
        biasaBantuan = getString(R.string.anime_biasa42);

        // Initialises the Facebook SDK before the banner, interstitial and rewarded ads below are
        // created and loaded.
        AudienceNetworkAds.initialize(this);

        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        // The Facebook banner is placed in the container with id unityBanner; the AdMob banner
        // uses a separate view, baner.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);

        adContainer.addView(adFacebook);

        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));

        // No interstitial event is handled here; the ad is only shown from the correct-answer
        // branch, and only when isAdLoaded reports true.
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

            // Builds a new clue dialog on each completion, unlike the clue buttons, which reuse
            // the single buildervideo created later in onCreate.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View dialogView = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(dialogView);
                // Swaps help for the clue button so the player can reopen the clue; this state
                // lives only in the views and is not written to the database.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView namaAnime = (TextView) dialogView.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) dialogView.findViewById(R.id.nama_karakter);
                Button tutup = (Button) dialogView.findViewById(R.id.tutup);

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

        facebookReward.loadAd();

        // Both clue buttons start hidden; bvideo appears only after a rewarded video completes and
        // bbiasa only after the buy-answer button in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // From here on adView refers to the banner declared in the layout; that is the instance
        // loaded below and destroyed in onDestroy.
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest ad = new AdRequest.Builder().build();
        adView.loadAd(ad);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequestInter = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestInter);

        // AdMob hands out a rewarded-video instance per context; its callbacks come back to this
        // activity, and loadReward starts the first request.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // buildervideo and builderbiasa, with their views hvideo and hbiasa, are created once and
        // reused, so each clue button reopens the same dialog instead of inflating a new one.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);


        // Each click rewrites the clue text and close listener on the shared hvideo view before
        // showing it, so repeated clicks leave the same state.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                namaKarakter.setText(getResources().getString(R.string.anime_video42));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Same reuse pattern as the video clue, using the plain clue string and the builderbiasa
        // dialog.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                namaKarakter.setText(getResources().getString(R.string.anime_biasa42));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // The help dialog is rebuilt on every click; its two buttons are looked up only after
        // show() and dismiss this particular dialog.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Anime42.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View dialogView = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(dialogView);
                builder.show();

                Button videoBantuan = (Button) dialogView.findViewById(R.id.video_bantuan);
                Button beliJawaban = (Button)  dialogView.findViewById(R.id.beli_jawaban);

                videoBantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Fallback order is Facebook rewarded first, then the Unity
                        // "rewardedVideo" placement, then AdMob rewarded. If none is ready, the
                        // help dialog stays open and a toast is shown.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Anime42.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Anime42.this,"Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Reveals the plain clue straight away, with no ad and no check in this code. It
                // shows bbiasa for later reopening but, unlike the reward paths, leaves the help
                // button visible.
                beliJawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                        namaKarakter.setText(getResources().getString(R.string.anime_biasa42));
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        // Closes the help dialog only after the clue dialog has been shown.
                        builder.dismiss();
                    }
                });
            }
        });

        // Each check builds a fresh success dialog and two custom toasts before comparing the
        // answer, so they exist whichever branch runs.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String jawab = jawaban.getText().toString().trim();
                final AlertDialog dialog = new AlertDialog.Builder(Anime42.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View dialogView = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so back or an outside tap cannot close it; only the Next button
                // leaves the level.
                dialog.setCancelable(false);
                dialog.setView(dialogView);
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = (Button) dialogView.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Anime42.this, AllLevelanime.class);
                        dialog.dismiss();
                        // With CLEAR_TOP, if AllLevelanime is already in the back stack, this
                        // level and any activities above that instance are removed rather than
                        // stacked again.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                View layoutSalah = Anime42.this.getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup)findViewById(R.id.salah_root));
                Toast salahJawab = new Toast(Anime42.this);
                salahJawab.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salahJawab.setView(layoutSalah);
                salahJawab.setDuration(Toast.LENGTH_SHORT);

                View layoutHampir = Anime42.this.getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup)findViewById(R.id.hampir_root));
                Toast hampirJawab = new Toast(Anime42.this);
                hampirJawab.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampirJawab.setView(layoutHampir);
                hampirJawab.setDuration(Toast.LENGTH_SHORT);

                // Exact match only, after upper-casing and trimming. Extra inner spaces or any
                // other spelling fall through to the wrong-answer toast. Both the hyphenated and
                // spaced forms of each title are listed.
                if (jawab.equals("SEWAYAKI KITSUNE NO SENKO-SAN") || jawab.equals("SEWAYAKI KITSUNE NO SENKO SAN") || jawab.equals("SENKO SAN") || jawab.equals("THE HELPFUL FOX SENKO SAN") || jawab.equals("THE HELPFUL FOX SENKO-SAN") || jawab.equals("SENKO-SAN"))
                {
                    // Unlock the next level
                    SQLiteDatabase database;
                    database = new DBHelper1(Anime42.this).getWritableDatabase();
                    ContentValues unblock = new ContentValues();
                    // Targets the row whose id is 43 and writes the same values into id and nama
                    // together with status "true". update never inserts, so if no such row exists
                    // nothing changes and the next level stays locked.
                    unblock.put("id", "43");
                    unblock.put("nama", "43");
                    unblock.put("status", "true");
                    database.update("level1", unblock, "id='"+"43"+"'", null);
                    // The handle is opened and closed within a single correct answer and is not
                    // kept between checks.
                    database.close();
                    // The interstitial appears only if it has finished loading; dialog.show() runs
                    // either way, so the success dialog does not depend on the ad.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    dialog.show();
                }

                else {
                    salahJawab.show();
                }
            }
        });
    }

    /**
     * Requests an AdMob rewarded video for the reward_iklan unit; it is called once, from
     * onCreate.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * AdMob reward path. Like the Facebook and Unity handlers, it inflates a new clue dialog,
     * shows bvideo, hides bantuan and then shows the clue.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);

        namaKarakter.setText(getResources().getString(R.string.anime_video42));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });

        buildervideo.show();
    }

    /**
     * These AdMob callbacks do nothing. A failed or closed video triggers no reload, so isLoaded
     * stays false until something loads the ad again.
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

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * A non-static inner class so its callbacks can reach the activity's views, inflater and
     * isFinishing().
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
            // Only a COMPLETED finish earns the clue; a skipped or errored video returns early.
            // placementId is not checked, so a completed video on any placement counts.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime42.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Anime42.this).create();
            LayoutInflater inflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);

            namaKarakter.setText(getResources().getString(R.string.anime_video42));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            // The clue dialog is shown only while the activity is not finishing, because its
            // window may already be gone by the time the ad closes.
            if (isFinishing()) {

            } else {
                buildervideo.show();
            }
        }

        /**
         * Errors are ignored here; the help button instead checks UnityAds.isReady before falling
         * back to AdMob.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String placementId) {
        }
    }
}
