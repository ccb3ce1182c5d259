/*
 * Runs quiz level 72 of the character-guessing set. The player types a name, and a match against
 * one of three accepted spellings marks level 73 unlocked in the SQLite "level" table and shows a
 * success dialog that leads back to the level list. onCreate starts Unity, Facebook Audience
 * Network and AdMob ads, prepares two reusable clue dialogs and attaches all button listeners. The
 * help button offers a rewarded video or the plain clue. A completed video from any network lands
 * in one of three reward callbacks, each of which shows the video clue and swaps the help button
 * for the video-clue button.
 */
package com.elvaren.animequizapp.Level.TebakKarakter;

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
import com.elvaren.animequizapp.DBHelper;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class Karakter72 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * cek checks the answer and bantuan opens the help menu. bbiasa and bvideo reopen the plain
     * and video clues; both start hidden and appear only after the player has received that clue.
     */
    Button cek, bantuan, bbiasa;
    /**
     * Clue texts are read from string resources in onCreate. kunciBantuan fills the anime-name
     * field of both clue dialogs, while biasaBantuan and videoBantuan fill the character field of
     * the plain and video clue.
     */
    String biasaBantuan, videoBantuan, kunciBantuan;
    Button bvideo;
    EditText jawaban;
    /**
     * Passed to UnityAds.initialize as its test-mode flag; false asks for live ads.
     */
    private Boolean testMode = false;

    /**
     * context, mContext and activity all refer to this activity. The anonymous listeners use them
     * because inside those classes this means the listener, not the activity.
     */
    Context context = this;

    private Context mContext = this;
    Activity activity = this;
    private RewardedVideoAd facebookReward;
    private InterstitialAd facebookInters;
    private View bannerView;
    private AdView adFacebook;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView adView;
    /**
     * Held so that onDestroy can pass the same instance to UnityAds.removeListener.
     */
    private UnityAdsListener listener;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter72);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        videoBantuan = getString(R.string.karakter_video72);
        biasaBantuan = getString(R.string.karakter_biasa72);
        kunciBantuan = getString(R.string.karakter_kunci72);

        // Typed letters are forced to upper case, so the uppercase literals in the check handler
        // also match lowercase typing; typing "listarte" stores "LISTARTE".
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        //unity
        listener = new UnityAdsListener();
        // Unity reports ad results through listener, and a finished ad reaches onUnityAdsFinish
        // below.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        //Facebook
        AudienceNetworkAds.initialize(this);
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        // The Facebook banner goes into the layout container with id unityBanner.
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(Karakter72.this, getString(R.string.facebook_inters_id));
        // Every callback is empty. The interstitial is shown only after a correct answer, and only
        // if it has loaded by then.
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
        // Facebook rewarded video, the first choice in the help dialog's fallback chain; its
        // completion callback grants the video clue.
        facebookReward = new RewardedVideoAd(Karakter72.this, getString(R.string.facebook_rewarded_id));
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener(){
            @Override
            public void onError(Ad ad, AdError adError) {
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
                // Rewarded video played to the end: show the video clue
                Toast t = Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT);
                t.show();
                // A new video-clue dialog is built on each reward instead of reusing the one
                // prepared later in onCreate. onRewarded and onUnityAdsFinish repeat the same
                // steps.
                AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater infatervideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = infatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                // Once the video clue is earned, the help button is hidden and the video-clue
                // button is shown, so the clue can be reopened without watching another ad.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView na, nk;
                Button tu;
                na = hvideo.findViewById(R.id.nama_anime);
                nk = hvideo.findViewById(R.id.nama_karakter);
                tu = hvideo.findViewById(R.id.tutup);
                na.setText(kunciBantuan);
                nk.setText(videoBantuan);

                tu.setOnClickListener(new View.OnClickListener() {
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

        // Both clue buttons start hidden. bvideo appears after a reward, and bbiasa appears after
        // the plain clue is taken in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // adView now refers to the banner declared in the layout under R.id.baner, which is the
        // one loaded below and destroyed in onDestroy.
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId((getResources().getString(R.string.inter_iklan)));
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);

        // AdMob rewarded video, the last fallback. This activity is its listener, so a granted
        // reward arrives in onRewarded.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        // loadReward is called only here.
        loadReward();

        //dialogvideo
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater infatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = infatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        //dialogbiasa
        final AlertDialog builderbiasa = new AlertDialog.Builder(context).create();
        LayoutInflater infaterbiasa = getLayoutInflater();
        final View hbiasa = infaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The texts and the close listener are set again on every open; the values are the
                // same each time.
                TextView na, nk;
                Button tu;
                na = hvideo.findViewById(R.id.nama_anime);
                nk = hvideo.findViewById(R.id.nama_karakter);
                tu = hvideo.findViewById(R.id.tutup);
                na.setText(kunciBantuan);
                nk.setText(videoBantuan);

                tu.setOnClickListener(new View.OnClickListener() {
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
                TextView na, nk;
                Button tu;
                na = hbiasa.findViewById(R.id.nama_anime);
                nk = hbiasa.findViewById(R.id.nama_karakter);
                tu = hbiasa.findViewById(R.id.tutup);
                na.setText(kunciBantuan);
                nk.setText(biasaBantuan);

                tu.setOnClickListener(new View.OnClickListener() {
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
            public void onClick(View view) {
                // A fresh help dialog is built on every click. Both of its buttons dismiss it
                // after acting, except when no rewarded ad is ready.
                final AlertDialog builder = new AlertDialog.Builder(context).create();
                LayoutInflater infater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = infater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                Button veo, jwb;
                veo = h.findViewById(R.id.video_bantuan);
                jwb = h.findViewById(R.id.beli_jawaban);

                veo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Fallback order is the Facebook rewarded video first, then the Unity
                        // "rewardedVideo" placement, then the AdMob rewarded video. The help dialog
                        // stays open only when none is ready, so the user can retry.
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
                            Toast t = Toast.makeText(context, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT);
                            t.show();
                        }
                    }
                });



                jwb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Taking the plain clue reveals bbiasa so it can be reopened later. Unlike
                        // the video path, the help button stays visible.
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView na, nk;
                        Button tu;
                        na = hbiasa.findViewById(R.id.nama_anime);
                        nk = hbiasa.findViewById(R.id.nama_karakter);
                        tu = hbiasa.findViewById(R.id.tutup);
                        na.setText(kunciBantuan);
                        nk.setText(biasaBantuan);

                        tu.setOnClickListener(new View.OnClickListener() {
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

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming stops leading or trailing spaces from failing the match; "LISTARTE "
                // becomes "LISTARTE".
                String jwb = jawaban.getText().toString().trim();

                // The success dialog and the wrong-answer toast are both built on every click
                // before the answer is compared, and then only one of them is shown.
                final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                alertDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so the next button is the only way out of the success dialog.
                alertDialog.setCancelable(false);
                alertDialog.setView(h);
                alertDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button bnex = h.findViewById(R.id.next);
                bnex.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent goLevel = new Intent(context, AllLevelkarakter.class);
                        alertDialog.dismiss();
                        goLevel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(goLevel);
                    }
                });

                LayoutInflater inflaterSalah = getLayoutInflater();
                View vSalah = inflaterSalah.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                // Wrong-answer toast with a custom layout, centered vertically on screen.
                Toast tSalah = new Toast(context);
                tSalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                tSalah.setView(vSalah);
                tSalah.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflaterHampir = getLayoutInflater();
                View layoutHampir = inflaterHampir.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast tBanget = new Toast(context);
                tBanget.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                tBanget.setView(layoutHampir);
                tBanget.setDuration(Toast.LENGTH_SHORT);

                // Correct answer unlocks level 73
                if (jwb.equals("LISTARTE") || jwb.equals("LISTERTE") || jwb.equals("RISTARTE")) {
                    // Matching is exact after trimming. Any other text, including an empty field,
                    // falls to the wrong-answer toast.
                    final DBHelper dbHelper = new DBHelper(context);
                    final SQLiteDatabase dbq = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "73");
                    values.put("nama", "73");
                    values.put("status", "true");

                    // Only the row whose id is '73' is targeted. If no such row exists, SQLite
                    // updates nothing and raises no error. The database is closed straight after.
                    dbq.update("level", values, "id=" + "'73'", null);
                    dbq.close();

                    // The interstitial appears only if it has loaded; the success dialog is shown
                    // either way.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    alertDialog.show();
                } else {
                    tSalah.show();
                }

            }
        });

    }

    /**
     * Requests an AdMob rewarded video for the reward_iklan unit id with a default request.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * Every AdMob rewarded callback except onRewarded is empty, so only a granted reward has an
     * effect.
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
     * AdMob calls this when the player earns the reward. The RewardItem's type and amount are
     * ignored. It shows the video clue and swaps the help button for bvideo, as the Facebook and
     * Unity paths do.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast t = Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT);
        t.show();
        AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater infatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = infatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView na, nk;
        Button tu;
        na = hvideo.findViewById(R.id.nama_anime);
        nk = hvideo.findViewById(R.id.nama_karakter);
        tu = hvideo.findViewById(R.id.tutup);
        na.setText(kunciBantuan);
        nk.setText(videoBantuan);

        tu.setOnClickListener(new View.OnClickListener() {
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
     * Receives Unity Ads events for this activity; only onUnityAdsFinish acts on them.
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
            // The clue is granted only when the ad was watched to the end, and any other finish
            // state returns here. The placement id in s is not checked, so any completed Unity ad
            // grants the clue.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast t = Toast.makeText(context, "Kamu Berhasil!", Toast.LENGTH_SHORT);
            t.show();
            AlertDialog buildervideo = new AlertDialog.Builder(context).create();
            LayoutInflater infatervideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = infatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView na, nk;
            Button tu;
            na = hvideo.findViewById(R.id.nama_anime);
            nk = hvideo.findViewById(R.id.nama_karakter);
            tu = hvideo.findViewById(R.id.tutup);
            na.setText(kunciBantuan);
            nk.setText(videoBantuan);

            tu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // The dialog is skipped if the activity is already finishing, since this callback can
            // arrive after the player has left the level.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }


}
