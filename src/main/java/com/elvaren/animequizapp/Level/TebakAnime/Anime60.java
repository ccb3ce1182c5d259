/*
 * Runs one quiz level: it checks the typed title against a fixed set of accepted spellings,
 * records progress in shared preferences on a match, and offers hints through dialogs. onCreate
 * sets up all state at once. It reads the two hint strings, creates banner, interstitial and
 * rewarded ads for three networks, and builds the reusable hint dialogs whose buttons show those
 * strings. The help dialog either starts a rewarded video or reveals the plain hint. Each
 * network's completion callback opens the video hint and swaps the help button for the video-hint
 * button, so later presses reopen the hint without another ad. onDestroy releases the ad objects
 * created in onCreate.
 */
package com.elvaren.animequizapp.Level.TebakAnime;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.elvaren.animequizapp.Activity.HomeActivity;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * One quiz level: the player types the anime's title, and a correct answer saves progress and
 * leads back to the level list. Hints come from a help dialog, either by watching a rewarded video
 * (Facebook first, then Unity, then Google) or through the plain-hint button. The Google rewarded
 * callbacks below open the same video hint.
 */
public class Anime60 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * These buttons are shared with every listener below: bvideo and bbiasa start hidden and
     * appear once their hint is earned, and bantuan is hidden after a video reward.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * The hint texts are read once in onCreate from string resources, and every hint dialog,
     * including those built in ad callbacks, copies them into its nama_karakter view.
     */
    String videoBantuan, biasaBantuan;
    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode = false;
    /**
     * Both refer to this activity: activity is what UnityAds.show takes, context builds the
     * dialogs and toasts, and the inner classes use these fields instead of a qualified this.
     */
    Context context = this;
    Activity activity = this;


    private InterstitialAd facebookInters;
    private View bannerView;
    private AdView adFacebook;
    private RewardedVideoAd facebookReward;
    /**
     * Also this activity; it is used for the Facebook banner and inside the Facebook reward
     * callback.
     */
    private Context mContext = this;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Kept so that onDestroy can unregister the same listener instance that was passed to
     * UnityAds.initialize.
     */
    private UnityAdsListener listener;



    /**
     * Releases the Facebook banner, interstitial and rewarded ad and the Google rewarded ad and
     * banner, and removes the Unity listener, before the activity is torn down. The Facebook
     * rewarded reference is also cleared.
     */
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
        // The layout must be set before any findViewById call below, or those calls return null.
        setContentView(R.layout.anime60);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        videoBantuan = context.getString(R.string.anime_video60);
        biasaBantuan = context.getString(R.string.anime_biasa60);
        // Setting the array replaces any filters the field already had, including a length limit
        // declared in the layout.
        jawaban.setFilters(new InputFilter[] {
                new InputFilter.AllCaps()
        });

        listener = new UnityAdsListener();
        // The listener passed here is what unlocks the video hint after a completed Unity ad, and
        // the "rewardedVideo" placement is checked for readiness later.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        // Audience Network is initialized before any of its ad objects are created or loaded.
        AudienceNetworkAds.initialize(this);
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner goes into the container whose id is unityBanner.
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();
        // Loaded now so it can be shown right after a correct answer. Its listener callbacks do
        // nothing, so after a load error isAdLoaded stays false and the interstitial is skipped.
        facebookInters = new com.facebook.ads.InterstitialAd(this, getString(R.string.facebook_inters_id));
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

        // For this ad, completion, not closing or clicking, is what grants the video hint.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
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
                // A fresh video-hint dialog is built each time a video completes, so it is
                // separate from the one built later in onCreate. The Google and Unity reward
                // callbacks repeat this same block.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater3 = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflater3.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                // From here on the help button is gone, and bvideo reopens the hint through the
                // dialog built in onCreate without another ad.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutupVideo = hvideo.findViewById(R.id.tutup);

                namaKarakter.setText(videoBantuan);
                tutupVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        };
        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();
        // Both hint buttons start hidden and appear only after their hint has been obtained
        // through the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // Google Mobile Ads is initialized with the app id string before its banner, interstitial
        // and rewarded ad are requested.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = findViewById(R.id.baner);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest request1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(request1);
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The listener is set before loadReward so that this class's callbacks receive the load
        // result. Of those callbacks, only onRewarded acts.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // Built once and reused on every bvideo press, while the reward callbacks each build their
        // own copy.
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater inflater3 = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflater3.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Shared by the bbiasa button and the plain-hint button in the help dialog, so both show
        // the same view with the same text.
        final AlertDialog builderbiasa = new AlertDialog.Builder(context).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reachable only after a video reward, since bvideo starts hidden. The text and close
        // handler are set again on each press, and setOnClickListener replaces the old handler
        // rather than adding a second one.
        bvideo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutupVideo = hvideo.findViewById(R.id.tutup);

                namaKarakter.setText(videoBantuan);
                tutupVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Visible only after the plain hint has been taken once from the help dialog.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutupBiasa = hbiasa.findViewById(R.id.tutup);

                namaKarakter.setText(biasaBantuan);
                tutupBiasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        bantuan.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A new help dialog is inflated on each press, so its two button handlers are
                // attached to fresh views every time.
                final AlertDialog builder = new AlertDialog.Builder(context).create();
                LayoutInflater inflater1 = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater1.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                // The lookups below still work after show, because the view h already exists from
                // inflate.
                builder.show();

                Button bantuanVideo = h.findViewById(R.id.video_bantuan);
                Button jawabanBeli = h.findViewById(R.id.beli_jawaban);

                bantuanVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Facebook is tried first, Unity second and Google third. The help dialog
                        // closes only when an ad actually starts, so after the toast it stays open
                        // for another try.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else {
                            // Unity's readiness is checked by placement id, not through a stored
                            // ad object.
                            if (UnityAds.isReady("rewardedVideo")) {
                                UnityAds.show(activity, "rewardedVideo");
                                builder.dismiss();
                            } else if (rewardedVideoAd.isLoaded()) {
                                rewardedVideoAd.show();
                                builder.dismiss();
                            } else {
                                Toast.makeText(context, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                jawabanBeli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Unlike a video reward, the plain hint leaves the help button visible, so
                        // the video path stays available.
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutupBiasa = hbiasa.findViewById(R.id.tutup);

                        namaKarakter.setText(biasaBantuan);
                        tutupBiasa.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        // The help dialog is dismissed after the hint dialog is shown, so the hint
                        // stays on screen.
                        builder.dismiss();
                    }
                });
            }
        });

        cek.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The trimmed text is what gets compared, so an empty field falls through to the
                // wrong-answer toast.
                String jawab = jawaban.getText().toString().trim();

                // The success dialog is built on every check but shown only on a match. It cannot
                // be cancelled, so the next button is the way out.
                final AlertDialog builder = new AlertDialog.Builder(context).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(h);
                WindowManager.LayoutParams wmlp = builder.getWindow().getAttributes();
                wmlp.gravity = Gravity.CENTER;

                Button next = h.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes this dialog and reopens the level list, finishing this activity.
                        Intent a = new Intent(context, AllLevelanime.class);
                        builder.dismiss();
                        // If the level list is already in the task, the activities above it, this
                        // one included, are removed instead of a new copy being stacked on top.
                        a.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(a);
                    }
                });

                LayoutInflater inflater2 = getLayoutInflater();
                // The wrong-answer toast uses a custom view and is shown only on a miss, because a
                // match shows the dialog instead.
                View layoutSalah = inflater2.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toastSalah = new Toast(context);
                toastSalah.setGravity(Gravity.CENTER_VERTICAL,0, 0);
                toastSalah.setView(layoutSalah);
                toastSalah.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflater3 = getLayoutInflater();
                View layoutHampir = inflater3.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toastHampir = new Toast(context);
                toastHampir.setGravity(Gravity.CENTER_VERTICAL,0, 0);
                toastHampir.setView(layoutHampir);
                toastHampir.setDuration(Toast.LENGTH_SHORT);
                // Matching is exact against four accepted titles. Input passes through the AllCaps
                // filter, so lowercase typing still matches, but spaces and punctuation must be
                // exact. Leading and trailing spaces are trimmed first, and "FOOD WARS!" and
                // "FOOD WARS" are listed separately.
                if (jawab.equals("SHOKUGEKI NO SOUMA") || jawab.equals("FOOD WARS!") || jawab.equals("FOOD WARS") || jawab.equals("SHOKUGEKI NO SOMA")) {
                    // Progress is stored as the next level number, 61, under "levelAnime". A
                    // higher value already saved is kept, so solving this level again lowers
                    // nothing.
                    SharedPreferences.Editor editor = getSharedPreferences(HomeActivity.myShared, MODE_PRIVATE).edit();
                    // For example, a stored 75 stays 75 and a stored 60 becomes 61. With no key
                    // yet, the default 0 gives 61.
                    editor.putInt("levelAnime", Math.max(getSharedPreferences(HomeActivity.myShared, MODE_PRIVATE).getInt("levelAnime", 0), 61)); // value to store
                    // apply writes to disk in the background but updates the in-memory preferences
                    // at once, so the level list opened from the dialog already sees the new
                    // value.
                    editor.apply();
                    // The interstitial is shown only if it has finished loading. The success
                    // dialog is shown either way.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();
                } else {
                    toastSalah.show();
                }
            }
        });
    }

    /* Load Reward */
    private void loadReward() {
        // Requests the Google rewarded ad with the reward_iklan unit id. The result reaches the
        // callbacks of this class, registered in onCreate before this call.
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

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Google grants the hint here and not in onRewardedVideoCompleted, which is empty. The
        // steps match the Facebook and Unity reward paths.
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater inflater3 = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflater3.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
        TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
        Button tutupVideo = hvideo.findViewById(R.id.tutup);

        namaKarakter.setText(videoBantuan);
        tutupVideo.setOnClickListener(new View.OnClickListener() {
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
     * An inner class, so that its callback can reach the activity's views, its hint string and
     * isFinishing.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * The hint unlocks only when Unity reports the ad finished in the COMPLETED state.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            // Past the state check, this builds the same video-hint dialog and button swap as the
            // Facebook and Google reward paths.
            Toast.makeText(context, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
            LayoutInflater inflater3 = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = inflater3.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
            TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
            Button tutupVideo = hvideo.findViewById(R.id.tutup);

            namaKarakter.setText(videoBantuan);
            tutupVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // The dialog is skipped if the activity is finishing, since a window cannot be added
            // for an activity that is going away.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }}
