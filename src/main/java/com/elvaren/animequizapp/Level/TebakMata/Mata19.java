/*
 * Runs one level of a quiz where the player types a character's name into an upper-case text field
 * and checks it against fixed spellings. A right answer writes status "true" to row '20' of the
 * level table through DBHelper3, may show a Facebook interstitial, and opens a non-cancelable
 * dialog whose button returns to AllLevelMata; near and wrong answers show custom toasts. The help
 * button offers the clue either through a rewarded video, tried from Facebook, Unity and AdMob in
 * that order, or directly. A completed reward hides the help button and reveals bvideo, which
 * reopens the clue. onCreate creates the ad objects and dialogs that the click handlers and
 * onDestroy later use.
 */
package com.elvaren.animequizapp.Level.TebakMata;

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
import com.elvaren.animequizapp.DBHelper3;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Acts as the AdMob rewarded listener itself, while Facebook rewards arrive through an anonymous
 * listener and Unity rewards through the inner UnityAdsListener; all three reward handlers end in
 * the same clue dialog and button swap.
 */
public class Mata19 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * cek runs the answer check, bantuan opens the help menu, bvideo reopens the rewarded clue and
     * bbiasa reopens the direct clue; bvideo and bbiasa start hidden in onCreate.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * Read once in onCreate; animeBantuan and videoBantuan are used only by the Facebook reward
     * handler, while the other clue paths read the same string resources again.
     */
    String videoBantuan, biasaBantuan, animeBantuan;
    private com.google.android.gms.ads.AdView adView;
    private View bannerView;
    /**
     * Passed to UnityAds.initialize; false requests live ads rather than test ads.
     */
    private Boolean testMode = false;

    //Facebook Ads
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    /**
     * Lets the anonymous Facebook listener reach the activity as a Context, since this inside that
     * listener names the listener.
     */
    private Context mContext = this;
    /**
     * Registered through UnityAds.initialize in onCreate; the field lets onDestroy find it again
     * to remove it.
     */
    private UnityAdsListener adsListener;

    /**
     * Facebook and AdMob ad objects are destroyed and the Unity listener removed before
     * super.onDestroy(), while the activity still exists. Each is null-checked in case onCreate
     * stopped before creating it.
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
        if (adsListener != null) {
            UnityAds.removeListener(adsListener);
        }
        super.onDestroy();
    }

    /**
     * Builds the screen in one pass: views, ad SDKs and ad loads, the two reusable clue dialogs,
     * then the click handlers, which capture those dialogs and rely on the ad fields set earlier
     * in this method.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mata19);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);
        // AllCaps upper-cases what is typed, so the upper-case literals in the answer check also
        // match input typed as "rikka takanashi".
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        adsListener = new UnityAdsListener();
        // Unity has to be initialized here before UnityAds.isReady and UnityAds.show in the help
        // dialog can report and play the rewardedVideo placement.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), adsListener, testMode);
        videoBantuan = getString(R.string.mata_video19);
        biasaBantuan = getString(R.string.mata_biasa19);
        animeBantuan = getString(R.string.mata_anime19);

        //Inisiasi Facebook Ads
        AudienceNetworkAds.initialize(this);

        //Facebook Banner Ads
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner goes into the layout container with id unityBanner; the cast needs
        // that view to be a LinearLayout.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        //Facebook Interstitial
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));

        // Every callback is empty; this interstitial is only loaded here and shown from the answer
        // check when isAdLoaded is true.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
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
        };

        facebookInters.setAdListener(interstitialAdListener);
        facebookInters.loadAd();

        //Facebook Rewarded
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

        //Listener
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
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
                // Rewarded video ad impression logged
            }

            // Facebook's completion callback is what grants the clue; onRewardedVideoClosed below
            // does nothing.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                // A fresh dialog is built per reward because builderVideo from onCreate is
                // declared further down and so is not in scope for this listener.
                AlertDialog builderVideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflaterVideo = getLayoutInflater();
                // requestWindowFeature has to run before the dialog installs its content, which
                // happens on first show, so it comes before setView and show; each dialog in this
                // class keeps that order.
                builderVideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The root is looked up in this activity's layout; if it is absent, inflate
                // receives null and returns the dialog layout unattached, ready for setView.
                final View hVideo = inflaterVideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                builderVideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builderVideo.setCancelable(true);
                builderVideo.setView(hVideo);
                final AlertDialog dialog = builderVideo;

                // Swapping the buttons removes the help menu once a reward is earned and leaves
                // bvideo as the way back to the clue.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                final TextView animeNama = (TextView) hVideo.findViewById(R.id.nama_anime);
                final TextView videoNama = (TextView) hVideo.findViewById(R.id.nama_karakter);
                Button close = (Button) hVideo.findViewById(R.id.tutup);
                animeNama.setText(animeBantuan);
                videoNama.setText(videoBantuan);

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                // A reward callback can arrive after the activity has started finishing; showing a
                // dialog then could fail for want of a valid window, so it is skipped.
                if (!isFinishing()) {
                    dialog.show();
                }
            }

            @Override
            public void onRewardedVideoClosed() {
                // Rewarded video closed
            }
        };
        // The listener is set before loadAd so the load and reward callbacks reach it.
        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();

        // Both clue buttons start hidden whatever the layout says; a reward reveals bvideo and the
        // help menu's buy-answer button reveals bbiasa.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // Inisiasi AdMob
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        // Banner
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // From here adView refers to the banner view in the layout under id baner; that view is
        // the one loaded below and destroyed in onDestroy.
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Interstitial
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);

        // Rewarded
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        //Video Bantuan
        final AlertDialog builderVideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterVideo = getLayoutInflater();
        builderVideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hVideo = inflaterVideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        builderVideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderVideo.setCancelable(true);
        builderVideo.setView(hVideo);

        //Biasa Bantuan
        final AlertDialog builderBiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterBiasa = getLayoutInflater();
        final View hBiasa = inflaterBiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderBiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderBiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderBiasa.setCancelable(true);
        builderBiasa.setView(hBiasa);

        // Texts and the close listener are set again on each click; setting the listener replaces
        // the previous one, so the shared dialog keeps a single dismiss action.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView animeNama = (TextView) hVideo.findViewById(R.id.nama_anime);
                TextView videoNama = (TextView) hVideo.findViewById(R.id.nama_karakter);
                Button close = (Button) hVideo.findViewById(R.id.tutup);
                animeNama.setText(getResources().getString(R.string.mata_anime19));
                videoNama.setText(getResources().getString(R.string.mata_video19));

                final AlertDialog dialog = builderVideo;

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                builderVideo.show();
            }
        });

        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView animeNama = (TextView) hBiasa.findViewById(R.id.nama_anime);
                TextView videoNama = (TextView) hBiasa.findViewById(R.id.nama_karakter);
                Button close = (Button) hBiasa.findViewById(R.id.tutup);
                // Only the character line is filled for the direct clue; nama_anime keeps whatever
                // text it already holds.
                videoNama.setText(getResources().getString(R.string.mata_biasa19));

                final AlertDialog dialog = builderBiasa;

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                builderBiasa.show();

            }
        });

        // A new help dialog is built on each click; the buy-answer button always closes it, the
        // video button only when an ad starts.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog builder = new AlertDialog.Builder(Mata19.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                final AlertDialog alertDialog = builder;
                alertDialog.show();
                Button bVideoBantuan = (Button) h.findViewById(R.id.video_bantuan);
                Button bJawaban = (Button) h.findViewById(R.id.beli_jawaban);

                bVideoBantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sources are tried in order: Facebook rewarded, then the Unity
                        // "rewardedVideo" placement, then AdMob rewarded. If none is ready, a toast
                        // is shown and the help dialog stays open.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            alertDialog.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            // The Unity reward is not granted here; it arrives later in
                            // UnityAdsListener.onUnityAdsFinish.
                            UnityAds.show(Mata19.this, "rewardedVideo");
                            alertDialog.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            alertDialog.dismiss();
                        } else {
                            Toast.makeText(Mata19.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                bJawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Revealing bbiasa lets the direct clue be reopened later without the help
                        // menu; the shared direct-clue dialog opens first and the help dialog is
                        // dismissed after it.
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView animeNama = (TextView) hBiasa.findViewById(R.id.nama_anime);
                        TextView videoNama = (TextView) hBiasa.findViewById(R.id.nama_karakter);
                        Button close = (Button) hBiasa.findViewById(R.id.tutup);
                        videoNama.setText(getResources().getString(R.string.mata_biasa19));

                        final AlertDialog beliDialog = builderBiasa;

                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                beliDialog.dismiss();
                            }
                        });
                        builderBiasa.show();
                        alertDialog.dismiss();
                    }
                });
            }
        });

        //Cek Jawaban
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comparison below is exact after trimming. "RIKKA TAKANASHI " with a trailing
                // space still matches.
                String jawab = jawaban.getText().toString().trim();
                // The success dialog and both toasts are rebuilt on every check, though at most
                // one of them is shown.
                AlertDialog builder = new AlertDialog.Builder(Mata19.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so back or an outside tap cannot close it; the next button is
                // the only way on.
                builder.setCancelable(false);
                builder.setView(h);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                // Closes the dialog and starts the level list afresh; CLEAR_TOP finishes this
                // screen and the old list, so the back stack does not grow.
                Button next = (Button) h.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Mata19.this, AllLevelMata.class);
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
                // Custom-layout toasts: salah for a wrong answer, hampir when the input is exactly
                // one accepted part of the name.
                LayoutInflater inflaterSalah = getLayoutInflater();
                View hlayout = inflaterSalah.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast salah = new Toast(Mata19.this);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setView(hlayout);
                salah.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflaterHampir = getLayoutInflater();
                View hlayoutHampir = inflaterHampir.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast hampir = new Toast(Mata19.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(hlayoutHampir);
                hampir.setDuration(Toast.LENGTH_SHORT);

                // Four full answers pass, both name orders with RIKKA or RIKA; the inner gap must
                // be one space, so "RIKKA  TAKANASHI" with two spaces falls through to the
                // wrong-answer toast.
                if (jawab.equals("TAKANASHI RIKKA") || jawab.equals("RIKKA TAKANASHI") ||
                        jawab.equals("RIKA TAKANASHI") || jawab.equals("TAKANASHI RIKA")) {
                    // A new DBHelper3 and writable database are opened for each correct answer and
                    // closed right after the update.
                    DBHelper3 dbHelper = new DBHelper3(Mata19.this);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put("id", "20");
                    cv.put("nama", "20");
                    cv.put("status", "true");
                    // Only an existing row with id '20' changes; if there is none, update affects
                    // zero rows and nothing is inserted. The id column is rewritten with the same
                    // value the where clause matches on.
                    db.update("level", cv, "id='20'", null);
                    db.close();

                    // The interstitial is shown only if it has loaded; the success dialog below
                    // opens either way.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    builder.show();
                } else if (jawab.equals("TAKANASHI") || jawab.equals("RIKKA") || jawab.equals("RIKA")) {
                    hampir.show();
                } else {
                    salah.show();
                }
            }
        });
    }

    private com.google.android.gms.ads.InterstitialAd interstitialAd;

    /**
     * Assigned in onCreate; loadReward and the help menu use it, and onDestroy destroys it with
     * this activity as context.
     */
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    /**
     * Called only from onCreate, so the AdMob rewarded ad is requested once per creation of this
     * screen, using the reward_iklan ad unit.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * AdMob's reward callback; it repeats the Facebook and Unity reward handling, reading the clue
     * strings from resources.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog builderVideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterVideo = getLayoutInflater();
        builderVideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hVideo = inflaterVideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        builderVideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderVideo.setCancelable(true);
        builderVideo.setView(hVideo);
        final AlertDialog dialog = builderVideo;

        // Same swap as the other reward paths: the help button goes and bvideo appears.
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView animeNama = (TextView) hVideo.findViewById(R.id.nama_anime);
        TextView videoNama = (TextView) hVideo.findViewById(R.id.nama_karakter);
        Button close = (Button) hVideo.findViewById(R.id.tutup);
        animeNama.setText(getResources().getString(R.string.mata_anime19));
        videoNama.setText(getResources().getString(R.string.mata_video19));

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Skipped when the activity is finishing, for the same window reason as in the Facebook
        // reward handler.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * The remaining AdMob callbacks do nothing; onRewarded alone acts on a reward.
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
     * Empty because the AdMob reward is handled in onRewarded; it is separate from the Facebook
     * callback of the same name.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Inner, non-static class so its finish handler can reach the activity's buttons and build
     * dialogs on it; its other callbacks are empty.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        /**
         * Runs for a COMPLETED finish of any Unity placement and gives the same UI result as the
         * Facebook and AdMob reward paths.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            // SKIPPED and ERROR finishes return here, so only a fully watched ad grants the clue.
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Mata19.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog builderVideo = new AlertDialog.Builder(Mata19.this).create();
            LayoutInflater inflaterVideo = getLayoutInflater();
            builderVideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hVideo = inflaterVideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            builderVideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            builderVideo.setCancelable(true);
            builderVideo.setView(hVideo);
            final AlertDialog dialog = builderVideo;

            // Same button swap as the Facebook and AdMob reward handlers: help hidden, bvideo
            // shown.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            final TextView animeNama = (TextView) hVideo.findViewById(R.id.nama_anime);
            final TextView videoNama = (TextView) hVideo.findViewById(R.id.nama_karakter);
            Button close = (Button) hVideo.findViewById(R.id.tutup);
            animeNama.setText(getResources().getString(R.string.mata_anime19));
            videoNama.setText(getResources().getString(R.string.mata_video19));

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            if (!isFinishing()) {
                dialog.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

        }

    }
}
