/*
 * A quiz level screen where the player types a character's name and asks for clues. A correct
 * answer marks the next level as unlocked in the local SQLite level table and opens a success
 * dialog that leads back to the level list. A wrong answer shows a custom toast. Clues come two
 * ways: a plain clue revealed by one tap, or a video clue earned by finishing a rewarded ad from
 * Facebook Audience Network, Unity Ads or AdMob. Each network's completion callback reveals the
 * video clue button and hides the help button. All ad objects are created and loaded in onCreate,
 * and onDestroy releases them.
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
 * Implements AdMob's RewardedVideoAdListener, so the rewardedVideoAd callbacks such as onRewarded
 * land on this activity itself; the registration happens in onCreate right after the instance is
 * fetched.
 */
public class Karakter37 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * cek runs the answer check and bantuan opens the help menu. bbiasa and bvideo start hidden
     * and become visible once their clue is unlocked, so the player can reopen that clue later.
     */
    Button cek, bantuan, bbiasa, bvideo;
    EditText jawaban;
    /**
     * Filled once in onCreate from string resources. The Facebook completion callback reads
     * kunciBantuan and videoBantuan, while the other clue paths fetch the same resource ids
     * directly.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;
    private com.google.android.gms.ads.AdView adView;
    private RewardedVideoAd facebookReward;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    /**
     * Refers to this activity. Inside the anonymous Facebook listener, `this` would mean the
     * listener, so the toast and dialog there use mContext instead.
     */
    private Context mContext = this;
    private View bannerView;
    /**
     * Passed as the last argument of UnityAds.initialize; false runs Unity Ads outside test mode.
     */
    private Boolean testMode = false;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Kept as a field so onDestroy can hand the same instance to UnityAds.removeListener.
     */
    private IUnityAdsListener unityAdsListener;

    @Override
    protected void onDestroy() {
        // Facebook and AdMob ad objects are released, and the Unity listener removed, before
        // super.onDestroy(). The Facebook rewarded ad is also set to null, so later code that
        // reaches it without a null check will throw.
        if (adFacebook != null) {
            adFacebook.destroy();
        }
        if (facebookInters != null){
            facebookInters.destroy();
        }
        if (facebookReward != null){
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
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.karakter37);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        // The filter upper-cases each character as it enters the field, whether typed or pasted.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
//     Run on UnityId
        unityAdsListener = new UnityAdsListener();
        // Unity's finish callback, in the inner UnityAdsListener, is what grants the video clue
        // when the Unity rewarded placement is the one shown.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener , testMode);
          videoBantuan = getString(R.string.karakter_video37);
          biasaBantuan = getString(R.string.karakter_biasa37);
          kunciBantuan = getString(R.string.karakter_kunci37);

//        Run on FacebookId
        AudienceNetworkAds.initialize(this);

        // A 50dp-high Facebook banner is added into the LinearLayout with id unityBanner before
        // loading.
        adFacebook = new AdView(mContext,  getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback here is empty. Readiness is polled instead with isAdLoaded when a correct
        // answer is given.
        facebookInters.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad arg0) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        facebookInters.loadAd();

        // The Facebook rewarded ad is loaded once here. The help dialog's video button checks
        // isAdLoaded before showing it and falls through to the other networks when it is not
        // ready.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener listener = new com.facebook.ads.RewardedVideoAdListener() {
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

            // Builds a fresh clue dialog on every completion. It also makes bvideo visible so the
            // clue can be reopened, and hides bantuan so the help menu is no longer offered for
            // this level.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflatervideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                namaAnime.setText(kunciBantuan);
                namaKarakter.setText(videoBantuan);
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

        facebookReward.setAdListener(listener);
        facebookReward.loadAd();
        // Both clue buttons stay hidden until earned. bbiasa appears when the direct clue is
        // taken, and bvideo appears when any network reports a finished rewarded video.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

//      Run On Admob ID
        MobileAds.initialize(this,getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequests = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequests);

        // AdMob hands out one rewarded instance for this context. The activity is set as its
        // listener before loadReward requests the first ad.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // This dialog and builderbiasa below are created once and reused. Each button click sets
        // the texts and the close listener again before show, so repeated taps reopen the same
        // dialog rather than stacking new ones.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);


        // Shared by the bbiasa button and the direct-clue button in the help dialog, so both show
        // the same inflated view with the same text.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        // requestWindowFeature must run before the dialog's content is installed, which happens on
        // show; here it comes before setView and show.
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the video clue that a rewarded ad already unlocked; the button is only visible
        // after that.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                namaAnime.setText(getResources().getString(R.string.karakter_kunci37));
                namaKarakter.setText(getResources().getString(R.string.karakter_video37));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Reopens the plain clue; the button is visible only after the direct-clue choice was
        // taken once.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);
                namaAnime.setText(getResources().getString(R.string.karakter_kunci37));
                namaKarakter.setText(getResources().getString(R.string.karakter_biasa37));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // The help dialog is rebuilt on every tap. Its two choice buttons are looked up in the
        // inflated view h, which exists as soon as it is inflated.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Karakter37.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                Button video_bantuan = h.findViewById(R.id.video_bantuan);
                Button langsung_bantuan = h.findViewById(R.id.beli_jawaban);

                video_bantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The Facebook rewarded ad is tried first, then Unity's "rewardedVideo"
                        // placement, then the AdMob rewarded ad. When none is ready, the help
                        // dialog stays open so the player can try again.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        }else if (UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Karakter37.this, "rewardedVideo");
                            builder.dismiss();
                        }else if (rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();
                        }else {
                            Toast.makeText(Karakter37.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // The direct clue needs no ad. It reveals bbiasa, shows the shared plain-clue
                // dialog and closes the help dialog. Unlike the video path, it leaves bantuan
                // visible so the video clue can still be earned.
                langsung_bantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                       TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                       TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                       Button tutup = hbiasa.findViewById(R.id.tutup);
                       namaAnime.setText(getResources().getString(R.string.karakter_kunci37));
                       namaKarakter.setText(getResources().getString(R.string.karakter_biasa37));
                       tutup.setOnClickListener(new View.OnClickListener() {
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
            public void onClick(View v) {
                // trim removes surrounding whitespace only. An empty field gives "", which matches
                // neither literal and falls to the wrong-answer toast.
                String jawab = jawaban.getText().toString().trim();
                final AlertDialog builder = new AlertDialog.Builder(Karakter37.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so back or an outside tap cannot close it; the next button,
                // which leaves for the level list, is the only way out.
                builder.setCancelable(false);
                builder.setView(h);
                // Gravity is set on the window attributes before show, so the dialog opens
                // centred.
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button next = h.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this screen and the old list, so the back stack does not grow.
                        Intent intent = new Intent(Karakter37.this, AllLevelkarakter.class);
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                final View hsalah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                // A toast with a custom view, shown on any wrong answer, including an empty one.
                final Toast toastsalah = new Toast(Karakter37.this);
                toastsalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastsalah.setView(hsalah);
                toastsalah.setDuration(Toast.LENGTH_SHORT);

                final View hnomatch = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast btoast = new Toast(Karakter37.this);
                btoast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                btoast.setView(hnomatch);
                btoast.setDuration(Toast.LENGTH_SHORT);

                // Typed text is already upper case because of the AllCaps filter, and surrounding
                // spaces are trimmed, so only the bare name counts. Any inner spacing is treated
                // as wrong.
                if (jawab.equals("EMILIA") || jawab.equals("EMILIA ")) {
                    // Unlock the next level
                    SQLiteDatabase db = new DBHelper(Karakter37.this).getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put("id","38");
                    cv.put("nama","38");
                    cv.put("status","true");
                    db.update("level",cv, "id='38'",null );
                    db.close();
                    // The interstitial shows only if it has finished loading by now. The success
                    // dialog is shown either way.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();
                } else {
                    toastsalah.show();
                }
            }
        });
    }

    /**
     * Requests one AdMob rewarded ad using the reward_iklan unit. The help dialog checks isLoaded
     * before showing it.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),new AdRequest.Builder().build());
    }

    /**
     * AdMob's reward callback has the same effect as the Facebook and Unity completions: a new
     * clue dialog with the answer hint, bvideo shown and bantuan hidden.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
        TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);
        namaAnime.setText(getResources().getString(R.string.karakter_kunci37));
        namaKarakter.setText(getResources().getString(R.string.karakter_video37));

        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo.dismiss();
            }
        });
        buildervideo.show();
    }

    /**
     * This and the AdMob callbacks below take no action; whether an ad is ready is polled with
     * isLoaded instead.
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
     * Of these callbacks, only onUnityAdsFinish acts. It treats only a completed finish as earning
     * the video clue.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * Any state other than COMPLETED, such as a skipped or errored ad, returns before the clue
         * is granted.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter37.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter37.this).create();
            LayoutInflater inflatervideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
            TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);
            namaAnime.setText(getResources().getString(R.string.karakter_kunci37));
            namaKarakter.setText(getResources().getString(R.string.karakter_video37));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // The finish callback can arrive after the activity has begun finishing, and showing a
            // dialog then can fail with a bad window token, so the show is skipped in that case.
            if(!isFinishing()){
                buildervideo.show();
            }
        }

        /**
         * Errors are ignored. The help dialog was already dismissed before the Unity ad was shown,
         * so after a failure the player reopens help to try again.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
