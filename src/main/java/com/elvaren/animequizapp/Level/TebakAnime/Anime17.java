/*
 * A single quiz level: the player types an answer into an all-caps field, and a match against one
 * of three accepted spellings sets the row with id '18' in table level1 to status "true" through
 * DBHelper1. It then shows the Facebook interstitial if one is loaded and a dialog whose button
 * returns to AllLevelanime. The help button opens a dialog with two options. One plays a rewarded
 * video from Facebook Audience Network, Unity Ads or AdMob. The other reveals the plain clue
 * button directly. Each of the three reward callbacks does the same thing: it hides the help
 * button, shows the video-clue button and opens the video clue, so those two buttons' visibility
 * is the state all paths share.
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

public class Anime17 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Passed to UnityAds.initialize as its test-mode flag; with false the Unity SDK is asked for
     * live ads.
     */
    private Boolean testMode = false;
    Button cek, bantuan, bvideo;
    Button bbiasa;
    EditText jawaban;

    String videoBantuan, biasaBantuan;

    /**
     * Holds the activity itself so the Facebook callbacks can build toasts and dialogs from inside
     * anonymous listeners.
     */
    private Context mContext = this;

    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private View bannerView;

    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private com.facebook.ads.RewardedVideoAd facebookReward;
    /**
     * Kept as a field so onDestroy can pass the same instance to UnityAds.removeListener.
     */
    private UnityAdsListener unityAdsListener;

    @Override
    protected void onDestroy() {
        // Releases the Facebook and AdMob ad objects created in onCreate and removes the Unity
        // listener before the activity is torn down.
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
        setContentView(R.layout.anime17);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        // Typed letters are forced to upper case, which is why the answer check compares against
        // uppercase literals only.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        unityAdsListener = new UnityAdsListener();

        // The listener passed here receives the finish event for the "rewardedVideo" placement
        // that the help dialog shows later.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

        videoBantuan = getString(R.string.anime_video17);
        biasaBantuan = getString(R.string.anime_biasa17);

        AudienceNetworkAds.initialize(this);

        // The Facebook banner is added to the container with id unityBanner and loaded
        // immediately.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        // Loaded once here and shown only after a correct answer, and only if loading has finished
        // by then.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        InterstitialAdListener adListener = new InterstitialAdListener() {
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
        facebookInters.setAdListener(adListener);
        facebookInters.loadAd();

        // First choice for the rewarded clue; its completion callback below is the Facebook route
        // to unlocking the video clue.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoCompleted() {
                // The reward dialog is built fresh on each completion, separate from the prebuilt
                // buildervideo below, and fills in videoBantuan, which comes from the same
                // resource as the bvideo handler.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View dialogLayout = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(dialogLayout);
                // Swapping the buttons means the help dialog can no longer be opened after a
                // reward, while the clue stays available through bvideo.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView anime_nama = dialogLayout.findViewById(R.id.nama_anime);
                TextView anime_video = dialogLayout.findViewById(R.id.nama_karakter);
                Button tutup = dialogLayout.findViewById(R.id.tutup);

                anime_video.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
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
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }
        });
        facebookReward.loadAd();

        // Both clue buttons start hidden; bvideo appears only after a completed rewarded video,
        // bbiasa only after the beli_jawaban option.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // Initializes the Google Mobile Ads SDK with the app id string before any AdMob ad is
        // requested.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));

        AdRequest adRequestInters = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestInters);


//Reward
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The activity is the listener, so AdMob reward events arrive in onRewarded and the other
        // overrides at the end of the class.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        // Requests the first AdMob rewarded ad so rewardedVideoAd.isLoaded() can be true when the
        // player asks for help.
        loadReward();


//dialog Video Bantuan
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

//Dialog Bantuan
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        bvideo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                TextView anime_nama = hvideo.findViewById(R.id.nama_anime);
                TextView anime_video = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);

                anime_video.setText(getResources().getString(R.string.anime_video17));

                // Setting the close listener on every click replaces the previous one rather than
                // adding another, so repeated opens don't stack handlers.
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
                TextView anime_nama = hbiasa.findViewById(R.id.nama_anime);
                TextView anime_video = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);

                // Uses the same string resource as biasaBantuan, read again at click time.
                anime_video.setText(getResources().getString(R.string.anime_biasa17));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });


        // A new help dialog is built on every click, so the ad and clue buttons inside it are
        // wired to that dialog's own builder.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(Anime17.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View dialogLayout = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(dialogLayout);
                // The dialog is shown before its buttons are looked up; the lookups go through
                // dialogLayout, the inflated view, not through the dialog.
                builder.show();

                Button video_bantuan = dialogLayout.findViewById(R.id.video_bantuan);
                Button beli_jawaban = dialogLayout.findViewById(R.id.beli_jawaban);

                video_bantuan.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // Ad choice order: Facebook rewarded first, then the Unity placement, then
                        // AdMob rewarded, else a message. The help dialog stays open when no ad is
                        // ready so the user can retry.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Anime17.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Anime17.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Reveals the plain clue immediately with no ad or other condition in this
                // handler. Unlike the reward paths, it leaves the help button visible.
                beli_jawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView anime_nama = hbiasa.findViewById(R.id.nama_anime);
                        TextView anime_video = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);

                        anime_video.setText(getResources().getString(R.string.anime_biasa17));

                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbiasa.dismiss();
                            }
                        });
                        // The plain-clue dialog opens first and the help dialog is dismissed after
                        // it, so the player goes straight from one to the other.
                        builderbiasa.show();
                        builder.dismiss();

                    }
                });


            }
        });

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming plus the all-caps filter means input such as "  cells at work " becomes
                // "CELLS AT WORK" and matches. Inner spacing is kept, so a doubled space between
                // words does not match.
                String jawab = jawaban.getText().toString().trim();
                // The success dialog is built on every press, before the answer is checked, but it
                // is shown only on a match.
                AlertDialog diaBuilder = new AlertDialog.Builder(Anime17.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(Anime17.LAYOUT_INFLATER_SERVICE);
                diaBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);

                View dialogLayout = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                diaBuilder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so back or an outside tap cannot close it; the next button is
                // the only way on.
                diaBuilder.setCancelable(false);
                diaBuilder.setView(dialogLayout);

                WindowManager.LayoutParams wlmp = diaBuilder.getWindow().getAttributes();
                wlmp.gravity = Gravity.CENTER;

                Button next = dialogLayout.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog and starts the level list afresh, finishing this
                        // activity, so this level does not stay on the back stack.
                        Intent intent = new Intent(Anime17.this, AllLevelanime.class);
                        diaBuilder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // Custom toast for a wrong answer, centred vertically with no offset.
                final View layInflater = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toast = new Toast(Anime17.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(layInflater);
                toast.setDuration(Toast.LENGTH_SHORT);

                final View hampirLayout = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast hampirToast = new Toast(Anime17.this);
                hampirToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampirToast.setView(hampirLayout);
                hampirToast.setDuration(Toast.LENGTH_SHORT);

                // Exact, case-sensitive match after trimming leading and trailing spaces.
                // Three spellings are accepted, one with a trailing "!".
                if (jawab.equals("HATARAKU SAIBOU") || jawab.equals("CELLS AT WORK") || jawab.equals("CELLS AT WORK!")) {
                    SQLiteDatabase db = new DBHelper1(Anime17.this).getWritableDatabase();
                    ContentValues cv = new ContentValues();

                    // The id is written with the same value the where clause matches, so the row
                    // keeps its key while nama and status are overwritten.
                    cv.put("id", "18");
                    cv.put("nama", "18");
                    cv.put("status", "true");

                    // The where clause is a literal; if no row has id '18', update changes zero
                    // rows and nothing is inserted.
                    db.update("level1", cv, "id='18'", null);
                    // The database is closed before any ad or dialog is shown, so no handle stays
                    // open while the app waits on the player.
                    db.close();

                    // If the interstitial has not finished loading, the success dialog is shown
                    // without it; it is not requested again here.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    diaBuilder.show();
                } else {
                    // Any mismatch, including empty input after trimming, only shows the toast; no
                    // stored state or button visibility changes.
                    toast.show();
                }
            }
        });
    }

    /**
     * Uses the reward unit id from resources with a default request; the result is reported
     * through this activity's listener methods.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    /**
     * Load, open, start and close events are ignored; only onRewarded changes the screen on the
     * AdMob path.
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
     * AdMob's reward route, doing the same thing as the Facebook and Unity completion handlers:
     * swap the help button for bvideo and show the video clue in a newly built dialog.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(Anime17.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        // Hiding bantuan stops the player from starting another rewarded video for a clue they
        // already have.
        bantuan.setVisibility(View.GONE);

        TextView anime_nama = hvideo.findViewById(R.id.nama_anime);
        TextView anime_video = hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);

        anime_video.setText(getResources().getString(R.string.anime_video17));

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

    /**
     * A failed load is ignored, so rewardedVideoAd.isLoaded() stays false and the help dialog
     * falls through to the next network or the toast.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Inner, not static, so it can reach the activity's buttons, resources and isFinishing()
     * directly; it is registered in onCreate and removed in onDestroy.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        /**
         * Runs for every finish state, but grants the clue only when finishState is COMPLETED, so
         * a skipped or errored video gives nothing.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime17.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Anime17.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            // Same button swap as the other reward paths, so the resulting screen is the same
            // whichever network delivered the video.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView anime_nama = hvideo.findViewById(R.id.nama_anime);
            TextView anime_video = hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);

            anime_video.setText(getResources().getString(R.string.anime_video17));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // The finish event can arrive after the activity has begun finishing, and showing a
            // dialog for a finishing activity can fail, so the dialog is skipped then; the button
            // swap above still runs.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        /**
         * Errors are ignored, so a failed Unity video grants nothing and leaves the help button in
         * place for another try.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * Readiness is polled with UnityAds.isReady when the player picks the video option, so
         * this event needs no handling.
         */
        @Override
        public void onUnityAdsReady(String s) {

        }
    }

}
