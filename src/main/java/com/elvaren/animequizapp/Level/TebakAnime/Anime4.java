/*
 * One quiz level: the player types an anime title, and the exact answer "GRAND BLUE" marks row '5'
 * of table level1 as true, may show a Facebook interstitial, then opens a non-cancellable dialog
 * that leads back to AllLevelanime. A help button opens a dialog with two routes to a clue. The
 * first is a rewarded video, tried on Facebook, Unity and AdMob in turn. Whichever network reports
 * completion reveals the bvideo button and hides the help button. The second route, beli_jawaban,
 * reveals the bbiasa button with no ad. All ad objects are created in onCreate and released in
 * onDestroy, and the clue buttons' visibility is the state shared by every reward path.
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
 * Implements the AdMob rewarded listener so the activity itself receives AdMob reward callbacks;
 * it registers itself in onCreate, and onRewarded is the only callback here with a body.
 */
public class Anime4 extends AppCompatActivity implements RewardedVideoAdListener {

    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * bvideo and bbiasa are hidden in onCreate and appear only after a reward or after
     * beli_jawaban; bantuan is hidden once any rewarded video completes.
     */
    Button cek, bvideo, bbiasa, bantuan;
    EditText jawaban;
    /**
     * videoBantuan is read once in onCreate and used only by the Facebook completion callback; the
     * other reward paths read the same anime_video4 resource directly, so both give the same text.
     */
    String videoBantuan, biasaBantuan;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode = false;
    private AdView adFacebook;
    /**
     * Set when the activity is constructed; used as the context for the Facebook banner and for
     * the dialog built in the Facebook completion callback.
     */
    private Context mContext = this;
    private com.google.android.gms.ads.AdView adView;
    private View bannerView;
    /**
     * Held in a field so onDestroy can unregister the same instance from UnityAds.
     */
    private IUnityAdsListener unityAdsListener;

    @Override
    protected void onDestroy() {
        // Each ad object is null-checked because onDestroy can run before onCreate has created
        // every one of them.
        if (adFacebook != null) adFacebook.destroy();
        if (facebookInters != null) facebookInters.destroy();
        if (rewardedVideoAd != null) rewardedVideoAd.destroy(this);
        // The Facebook rewarded ad field is nulled after destroy, unlike the other ad objects.
        if (facebookReward != null) {
            facebookReward.destroy();
            facebookReward = null;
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
        setContentView(R.layout.anime4);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        // Applied before any typing, so every letter entered is stored in upper case.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        unityAdsListener = new UnityAdsListener();
        // Registers UnityAdsListener, whose onUnityAdsFinish grants the clue when a Unity video
        // completes.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

        videoBantuan = getString(R.string.anime_video4);
        biasaBantuan = getString(R.string.anime_biasa4);

        AudienceNetworkAds.initialize(this);

        // The Facebook banner is placed inside the container with id unityBanner and is requested
        // at once.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(Anime4.this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty. The interstitial is loaded once below and shown
        // only after a correct answer, if it has finished loading by then.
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
                // Interstitial ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Interstitial ad impression logged callback
            }
        };
        facebookInters.setAdListener(interstitialAdListener);
        facebookInters.loadAd();

        // The Facebook rewarded ad is loaded once here; the help dialog checks isAdLoaded at click
        // time to decide whether Facebook is used.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {

            @Override
            public void onError(Ad ad, AdError error) {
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
                Toast.makeText(mContext, "Kamu Berhasil!",Toast.LENGTH_SHORT).show();
                final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                nama_karakter.setText(videoBantuan);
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

        };
        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();

        // Both clue buttons start hidden. Only a completed reward (bvideo) or the beli_jawaban
        // button (bbiasa) makes them visible.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // From here adView is the banner view with id baner from the layout; that view is the one
        // loaded here and destroyed in onDestroy.
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adReq = new AdRequest.Builder().build();
        adView.loadAd(adReq);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));

        AdRequest adQuest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adQuest);

        // AdMob's rewarded instance reports to this activity; loadReward asks for the first ad
        // right away, so isLoaded can be true by the time the player asks for help.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // buildervideo and builderbiasa are built once and reused on every click, so each click
        // shows the same dialog and view after resetting the clue text.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);


        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        final View hbiasa = inflater.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reachable only after a reward has made bvideo visible; it shows the video clue again
        // without another ad.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                nama_karakter.setText(getResources().getString(R.string.anime_video4));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });


        // Reachable only after beli_jawaban has made bbiasa visible; it reopens the same
        // builderbiasa dialog.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView nama_anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                nama_karakter.setText(getResources().getString(R.string.anime_biasa4));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // Each click builds and shows a new help dialog. Its two buttons are wired after show and
        // capture this builder so that either path can dismiss it.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(Anime4.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view2 = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(view2);
                builder.show();

                Button video_bantuan = (Button) view2.findViewById(R.id.video_bantuan);
                Button beli_jawaban = (Button) view2.findViewById(R.id.beli_jawaban);


                video_bantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ads are tried in a fixed order, Facebook first, then the Unity
                        // "rewardedVideo" placement, then AdMob. The help dialog is dismissed only
                        // when an ad is actually shown, so the player can retry after the "not
                        // available" toast.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else {
                            if (UnityAds.isReady("rewardedVideo")) {
                                UnityAds.show(Anime4.this, "rewardedVideo");
                                builder.dismiss();
                            } else if (rewardedVideoAd.isLoaded()) {
                                rewardedVideoAd.show();
                                builder.dismiss();
                            } else {
                                Toast.makeText(Anime4.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                beli_jawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the reward paths, this reveals bbiasa but leaves bantuan visible,
                        // so the help dialog can still be opened to watch a video.
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView nama_anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView nama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                        nama_karakter.setText(getResources().getString(R.string.anime_biasa4));
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();

                        // The help dialog is dismissed after the clue dialog is shown, so the clue
                        // stays on screen once help closes.
                        builder.dismiss();
                    }
                });
            }
        });




        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim removes only leading and trailing whitespace. For example "  GRAND BLUE "
                // becomes "GRAND BLUE" and matches.
                String si_jawaban = jawaban.getText().toString().trim();
                // A new result dialog and two toasts are built on every press, whatever the
                // outcome; only the branch below decides which one appears.
                final AlertDialog dialogbox = new AlertDialog.Builder(Anime4.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                dialogbox.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dialogbox.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // This dialog cannot be cancelled, so the next button is its only exit. That
                // button closes it and starts AllLevelanime afresh, finishing this activity.
                dialogbox.setCancelable(false);
                dialogbox.setView(view);
                dialogbox.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button next = (Button) view.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Anime4.this, AllLevelanime.class);
                        dialogbox.dismiss();
                        // With CLEAR_TOP, if AllLevelanime is already in the back stack, the
                        // activities above it are removed rather than a second copy being stacked
                        // on top.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                LayoutInflater dulang = getLayoutInflater();
                View dialog_salah = dulang.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                // toast2 uses the dialog_salah layout as a custom view and is the only feedback
                // for a wrong answer.
                final Toast toast2 = new Toast(Anime4.this);
                toast2.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast2.setView(dialog_salah);
                toast2.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater dulang2 = getLayoutInflater();
                View toastLayout1 = dulang2.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast toast3 = new Toast(Anime4.this);
                toast3.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast3.setView(toastLayout1);
                toast3.setDuration(Toast.LENGTH_SHORT);

                // The match is exact and case-sensitive after surrounding spaces are trimmed, so
                // a doubled inner space fails. Lower-case typing still passes only because of the
                // AllCaps filter on the field.
                if (si_jawaban.equals("GRAND BLUE")) {
                    // The database is opened, updated and closed within this branch, so no
                    // connection outlives the click.
                    DBHelper1 dbHelper1 = new DBHelper1(Anime4.this);
                    SQLiteDatabase db = dbHelper1.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    // All three columns are written as strings. The row is matched by id '5', so
                    // if no such row exists, update changes nothing and raises no error.
                    values.put("id", "5");
                    values.put("nama", "5");
                    values.put("status", "true");
                    // The selection holds only a constant, so no selection arguments are passed.
                    String selection = "id='" + "5" + "'";
                    db.update("level1", values, selection, null);
                    db.close();
                    // The interstitial is shown only if already loaded, and the result dialog is
                    // shown either way. The ad, when present, appears over the dialog and returns
                    // to it when closed.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    dialogbox.show();
                } else {
                    toast2.show();
                }
            }
        });

    }

    /**
     * Requests an AdMob rewarded ad for the reward_iklan unit. The result arrives through the
     * listener methods of this activity, all of which are empty except onRewarded.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(Anime4.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);
        nama_karakter.setText(getResources().getString(R.string.anime_video4));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });
        buildervideo.show();
    }

    /**
     * Required by the AdMob listener interface; loading, opening, closing and failure need no
     * handling here, since readiness is checked with isLoaded when help is requested.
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


    /**
     * AdMob completion is handled in onRewarded, so this callback is left empty.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * A non-static inner class, so its callbacks can reach the activity's buttons, resources and
     * isFinishing directly.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        /**
         * The clue is granted only when finishState is COMPLETED, for every placementId, because
         * placementId is not checked before the reward UI is applied.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Skipped or errored videos return here, so no clue is granted and the help button
            // stays visible.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime4.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Anime4.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            // Same state change as the other reward paths: the video clue button appears and help
            // is hidden.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);
            nama_karakter.setText(getResources().getString(R.string.anime_video4));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // The Unity callback can arrive after the activity has started finishing, and showing
            // a dialog on a finishing activity's window can throw. The buttons have already
            // changed either way; only the dialog is skipped.
            if (!isFinishing()){
                buildervideo.show();
            }
        }

        /**
         * Unity errors are ignored. The help dialog's isReady check already falls through to AdMob
         * or shows the not-available toast when Unity has nothing ready.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
