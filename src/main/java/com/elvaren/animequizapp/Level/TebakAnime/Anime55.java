/*
 * A quiz level screen: the player types an answer, which is forced to upper case and compared with
 * fixed strings. A match writes a status to a database row, may show a loaded interstitial, and
 * opens a dialog whose button returns to the level list. A wrong answer shows a custom toast. The
 * help button offers either a rewarded video, tried across three ad networks in turn, or a plain
 * clue. Any network's reward callback ends the same way: it shows the video clue, reveals the
 * button that reopens it and hides the help button. Ads and the Unity listener are created in
 * onCreate and released in onDestroy, and the listeners share the button and clue-string fields.
 */
package com.elvaren.animequizapp.Level.TebakAnime;

import android.app.Activity;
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
 * Implementing the Google RewardedVideoAdListener lets this activity receive that network's reward
 * callbacks itself, through the registration in onCreate.
 */
public class Anime55 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * This field and activity alias the activity so anonymous listeners can reach it where this
     * would mean the listener.
     */
    Context context = this;
    Activity activity = this;
    Button cek;
    Button bantuan, bvideo;
    Button bbiasa;
    /**
     * The two clue texts are read once from string resources in onCreate and then shown by every
     * clue dialog.
     */
    String videoBantuan;
    String biasaBantuan;
    EditText jawaban;

    private com.google.android.gms.ads.AdView adView;
    /**
     * The Google rewarded video is the shared instance from MobileAds, with this activity as its
     * listener.
     */
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private View bannerView;
    private Context mContext = this;
    /**
     * False is passed to UnityAds.initialize, so Unity is not started in test mode.
     */
    private Boolean testMode = false;
    /**
     * Kept in a field so onDestroy can unregister this exact listener from UnityAds.
     */
    private IUnityAdsListener listener;

    @Override
    protected void onDestroy() {
        // Facebook and Google ad objects are destroyed, and the Unity listener removed, before
        // super.onDestroy so their resources are released while the activity still exists. The
        // Facebook rewarded ad is also nulled, so later code sees it as gone.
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
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.anime55);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);
        videoBantuan = getString(R.string.anime_video55);
        biasaBantuan = getString(R.string.anime_biasa55);

        // AllCaps upper-cases letters as they are typed, so "enen no shoubotai" arrives as "ENEN
        // NO SHOUBOTAI" and can match the upper-case literals in the answer check.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        //unity ads
        listener = new UnityAdsListener();
        // The listener passed here receives the finish event for the Unity rewarded placement
        // shown from the help dialog.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener , testMode);

        //facebook banner
        AudienceNetworkAds.initialize(this);
        // The banner is added to the container before loadAd, so it appears in place once it
        // loads.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adBannerContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adBannerContainer.addView(adFacebook);
        adFacebook.loadAd();

        //facebook inters

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {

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

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        facebookInters.setAdListener(interstitialAdListener);
        // Loaded once per activity, so it can be shown at most once and only if loading finished
        // before the answer was checked.
        facebookInters.loadAd();

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // On completion a new clue dialog is built each time, the video-clue button is revealed
        // and the help button hidden, so the clue can be reopened without watching another ad.
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater2 = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = layoutInflater2.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                // These visibility changes persist for the life of the activity, so the reward is
                // kept until the screen is left.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutupDialog = hvideo.findViewById(R.id.tutup);
                namaKarakter.setText(videoBantuan);
                tutupDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };


        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();

        // Both clue buttons start hidden and appear only after a clue is earned: bvideo after a
        // rewarded video, bbiasa after choosing the plain clue.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = findViewById(R.id.baner);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        com.google.android.gms.ads.AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        // The Google rewarded video is requested once here and not reloaded after it is shown.
        loadReward();

        // Both clue dialogs are built once and reused, so repeated taps on bvideo or bbiasa reopen
        // the same dialog and views.
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater layoutInflater2 = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater2.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(context).create();
        LayoutInflater layoutInflater3 = getLayoutInflater();
        final View hbiasa = layoutInflater3.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);
        // On each tap the close button's listener is set again and the video clue text refilled
        // before the stored dialog is shown.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutupDialog = hvideo.findViewById(R.id.tutup);
                namaKarakter.setText(videoBantuan);
                tutupDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutupDialog = hbiasa.findViewById(R.id.tutup);
                namaKarakter.setText(biasaBantuan);
                tutupDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The help dialog is rebuilt on every tap and shown before its two buttons are
                // wired, so the buttons can dismiss it after their choice.
                final AlertDialog builder = new AlertDialog.Builder(context).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                Button videoBantuan = h.findViewById(R.id.video_bantuan);
                Button bantuanBiasa = h.findViewById(R.id.beli_jawaban);

                videoBantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Fallback order: a loaded Facebook rewarded video first, then the Unity
                        // placement "rewardedVideo", then a loaded Google rewarded video. If none
                        // is ready, the help dialog stays open so the player can retry after the
                        // toast.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(activity, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(context, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // No ad or cost is checked here: tapping reveals bbiasa for the rest of the
                // session, opens the plain clue dialog and closes the help dialog.
                bantuanBiasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutupDialog = hbiasa.findViewById(R.id.tutup);
                        namaKarakter.setText(biasaBantuan);
                        tutupDialog.setOnClickListener(new View.OnClickListener() {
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
                // Trimmed, but inner spaces count, so only the exact strings in the check below
                // are accepted.
                String jawab = jawaban.getText().toString().trim();

                // The success dialog is built on every check, even for wrong answers, but shown
                // only on a match. Being non-cancelable, it leaves only through its Next button.
                final AlertDialog dialog = new AlertDialog.Builder(context).create();
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                final View h = layoutInflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(false);
                dialog.setView(h);
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = h.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity, so it does not stay in the back stack.
                        Intent intent = new Intent(context, AllLevelanime.class);
                        dialog.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // Inflated on every check, this view becomes the custom toast shown for a wrong
                // answer.
                View vtoast = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                final Toast toast = new Toast(context);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(vtoast);
                toast.setDuration(Toast.LENGTH_SHORT);

                View vtoast2 = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast toast2 = new Toast(context);
                toast2.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast2.setView(vtoast2);
                toast2.setDuration(Toast.LENGTH_SHORT);


                //kunci jawaban
                if (jawab.equals("ENEN NO SHOUBOUTAI") || jawab.equals("ENEN NO SHOUBOUTAI ") ||jawab.equals("ENEN NO SHOUBOTAI")) {
                    // Accepted answers are the spelling and one alternate spelling. The input is
                    // trimmed, so the literal with one trailing space can never match.
                    SQLiteDatabase db = (new DBHelper1(context)).getWritableDatabase();

                    // Only status changes in practice; id and nama are written with the same value
                    // that the where clause selects.
                    ContentValues values = new ContentValues();
                    values.put("id", "56");
                    values.put("nama", "56");
                    values.put("status", "true");

                    // SQLiteDatabase.update changes only existing rows, so if no row in level1 has
                    // id '56' nothing is written and no row is inserted.
                    db.update("level1", values, "id='56'", null);
                    // Closed right after the single update, so no connection outlives the click.
                    db.close();

                    // The interstitial is shown only if already loaded; the success dialog is
                    // shown after it either way.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }


                    dialog.show();
                } else {
                    toast.show();
                }


            }
        });

    }

    /**
     * Requests the Google rewarded video under the unit id from resources. Its result arrives
     * through the listener methods of this activity, and whether it finished is read by isLoaded
     * in the help dialog.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new com.google.android.gms.ads.AdRequest.Builder().build());

    }

    /**
     * Google reports an earned reward here and the Facebook and Unity paths do the same work: a
     * toast, a new clue dialog, bvideo shown and the help button hidden.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater layoutInflater2 = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater2.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
        TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
        Button tutupDialog = hvideo.findViewById(R.id.tutup);
        namaKarakter.setText(videoBantuan);
        tutupDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });
        buildervideo.show();
    }

    /**
     * Left empty: the activity reacts only to onRewarded among the Google callbacks.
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

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Non-static, so the Unity callbacks can reach the activity's buttons, clue text and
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
            // Only a completed view earns the clue; a skipped or failed view returns with no toast
            // or dialog.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(context, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
            LayoutInflater layoutInflater2 = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = layoutInflater2.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
            TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
            Button tutupDialog = hvideo.findViewById(R.id.tutup);
            namaKarakter.setText(videoBantuan);
            tutupDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // Showing a dialog while the activity is finishing would throw a window-token error,
            // so the clue is skipped then, though the buttons have already changed.
            if (!isFinishing()){
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
