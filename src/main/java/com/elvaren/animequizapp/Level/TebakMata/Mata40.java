/*
 * Runs a single quiz screen where the player types an answer and checks it against a fixed set of
 * accepted strings; a match writes status "true" to row 41 of the level table and opens a dialog
 * leading to AllLevelMata. onCreate does all the wiring: it initialises and loads Facebook, AdMob
 * and Unity ads, builds the reusable clue dialogs and sets every click handler. Clues are earned
 * in two ways. The help dialog can reveal a plain-clue button directly, or it can play a rewarded
 * video from whichever network is ready. Each network's completion callback shows the video clue,
 * reveals its button and hides the help button.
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
 * Implements AdMob's RewardedVideoAdListener, so onRewarded below receives AdMob rewards. Facebook
 * and Unity rewards arrive through their own listeners and lead to the same clue dialog.
 */
public class Mata40 extends AppCompatActivity implements RewardedVideoAdListener {
    EditText jawaban;
    Button cek, bantuan, bvideo, bbiasa;
    /**
     * Clue strings read once in onCreate, used by the Facebook reward callback. The other paths
     * read the same resources again at display time.
     */
    String videoBantuan, biasaBantuan, animeBantuan;

    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private com.facebook.ads.RewardedVideoAd facebookReward;

    /**
     * Passed as the test-mode flag to UnityAds.initialize, so false requests live Unity ads rather
     * than test ads.
     */
    private Boolean testMode = false;

    private View bannerView;
    /**
     * Captured because inside the anonymous Facebook listeners "this" would refer to the listener
     * object, not the activity that Toast and AlertDialog need.
     */
    private Context mContext = this;
    /**
     * Held in a field so onDestroy can unregister the exact instance passed to
     * UnityAds.initialize.
     */
    private UnityAdsListener listener;

    @Override
    protected void onDestroy() {
        // Facebook and AdMob ad objects are released, and the Unity listener removed, before
        // super.onDestroy so they stop loading and holding this activity. Each is null-checked in
        // case creation failed earlier in onCreate.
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
        setContentView(R.layout.mata40);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        // The filter uppercases characters as they are typed or pasted, so the stored text is
        // already uppercase when the check button reads it.
        jawaban.setFilters(new InputFilter[] { new InputFilter.AllCaps() });

        listener = new UnityAdsListener();
        // Registers the listener at initialisation; its onUnityAdsFinish is the Unity path that
        // grants the video clue.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        videoBantuan = getString(R.string.mata_video40);
        biasaBantuan = getString(R.string.mata_biasa40);
        animeBantuan = getString(R.string.mata_anime40);

        // Facebook Ads
        // memanggil AudienceNetworkAds.initialize
        AudienceNetworkAds.initialize(this);

        // AdView
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner is added into the LinearLayout with id unityBanner, while the AdMob
        // banner uses a separate view (baner) further down.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        // interstitialAds
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));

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
        // Loaded once here and shown later only if it has finished loading by the time a correct
        // answer is checked.
        facebookInters.loadAd();

        // rewardedVideoAds
        facebookReward = new com.facebook.ads.RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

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

            // Facebook's completion callback builds a fresh clue dialog on each call instead of
            // reusing the dialog built later in onCreate. It also swaps the help button for the
            // direct video-clue button, so later viewings of the clue need no new ad.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));

                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(view);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                final TextView anime = view.findViewById(R.id.nama_anime);
                final TextView karakter = view.findViewById(R.id.nama_karakter);
                Button tutup = view.findViewById(R.id.tutup);

                anime.setText(animeBantuan);
                karakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Skips showing when the activity is finishing, because an AlertDialog attached to
                // a closing activity's window fails with a bad-token error.
                if (!isFinishing()) {
                    dialog.show();
                }
            }

            @Override
            public void onRewardedVideoClosed() {
            }
        };
        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();

        // Both clue buttons start hidden. They become visible only after a reward callback or the
        // buy option, and that state lasts only as long as this activity instance.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //Admob
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // The banner that is loaded here and destroyed in onDestroy is the view declared in the
        // layout under R.id.baner.
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));

        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);

        // AdMob returns a shared rewarded-video instance for this context. Setting this activity
        // as its listener routes rewards to onRewarded, and loadReward starts the first request.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // The video and plain clue dialogs are built once and reused by the clue buttons and the
        // buy option. Each handler resets the text and the close listener before calling show.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));

        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the persistent video-clue dialog. It is reachable only after a reward has made
        // bvideo visible.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView anime = hvideo.findViewById(R.id.nama_anime);
                final TextView karakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);

                anime.setText(getResources().getString(R.string.mata_anime40));
                karakter.setText(getResources().getString(R.string.mata_video40));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Only the character text is set here; the nama_anime view in the plain-clue layout keeps
        // whatever the layout defines.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView anime = hbiasa.findViewById(R.id.nama_anime);
                final TextView karakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);

                karakter.setText(getResources().getString(R.string.mata_biasa40));
                tutup.setOnClickListener(new View.OnClickListener() {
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
                // Unlike the clue dialogs, the help dialog is rebuilt and reinflated on every tap,
                // so its two buttons are wired fresh each time.
                final AlertDialog builder = new AlertDialog.Builder(Mata40.this).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));

                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);

                builder.show();
                Button beli = h.findViewById(R.id.beli_jawaban);
                Button video = h.findViewById(R.id.video_bantuan);
                // For example, if the Facebook ad has not loaded but Unity reports "rewardedVideo"
                // ready, the Unity ad plays and AdMob is never consulted. If none is ready, only
                // the toast appears.
                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook rewarded video is tried first, then Unity, then AdMob. The
                        // help dialog is dismissed only when an ad actually starts, so the user
                        // can tap again after the "not available" toast.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Mata40.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Mata40.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


                // Reveals the plain-clue button for later reuse and immediately shows the plain
                // clue, then closes the help dialog. No ad or payment step runs in this handler.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);


                        final TextView anime = hbiasa.findViewById(R.id.nama_anime);
                        final TextView karakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);

                        karakter.setText(getResources().getString(R.string.mata_biasa40));
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        // Dismissed after the clue dialog is shown, so the two dialogs briefly
                        // overlap rather than leaving a gap.
                        builder.dismiss();
                    }
                });
            }
        });

        // Every tap inflates a new success dialog and new custom toasts before the answer is
        // known, so only the one matching the outcome is ever shown.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, typing " harlequin " becomes " HARLEQUIN " through the caps filter,
                // trim turns it into "HARLEQUIN", and that matches the second accepted answer.
                String jawab = jawaban.getText().toString().trim();
                final AlertDialog builderr = new AlertDialog.Builder(Mata40.this).create();
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builderr.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = layoutInflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));

                builderr.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The success dialog cannot be dismissed with back or outside taps, so the Next
                // button is the way to leave it.
                builderr.setCancelable(false);
                builderr.setView(h);

                builderr.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button yes = h.findViewById(R.id.next);
                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Mata40.this, AllLevelMata.class);
                        builderr.dismiss();
                        // With CLEAR_TOP, if AllLevelMata is already in the back stack, the
                        // activities above it, including this one, are finished instead of a new
                        // copy being stacked on top.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
                // The wrong-answer feedback is a Toast carrying the dialog_salah layout, centred
                // vertically and shown for the short duration.
                View hh = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toastt = new Toast(Mata40.this);
                toastt.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastt.setView(hh);
                toastt.setDuration(Toast.LENGTH_SHORT);

                View layoutHampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toasttt = new Toast(Mata40.this);
                toasttt.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toasttt.setView(layoutHampir);
                toasttt.setDuration(Toast.LENGTH_SHORT);

                // Matching is exact and case-sensitive; the AllCaps filter on the field is what
                // lets lowercase typing still match. Spaces are trimmed, so a stray leading or
                // trailing space does not give a wrong answer.
                if (jawab.equals("KING") || jawab.equals("HARLEQUIN") || jawab.equals("FAIRY KING HARLEQUIN") || jawab.equals("HARLEQUINE") || jawab.equals("FAIRY KING HARLEQUINE")) {
                    // Opens a writable database, updates the single level row and closes the
                    // database inside the click handler. This runs on the UI thread each time a
                    // correct answer is submitted.
                    DBHelper3 dbHelper = new DBHelper3(Mata40.this);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "41");
                    values.put("nama", "41");
                    values.put("status", "true");
                    // The where clause targets id '41' only. Re-answering correctly rewrites the
                    // same values, so repeated taps leave the row unchanged after the first.
                    db.update("level", values, "id='41'", null);
                    db.close();

                    // Facebook Ads
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builderr.show();
                } else {
                    toastt.show();
                }
            }
        });
    }

    /**
     * Requests an AdMob rewarded video for the reward_iklan unit. Readiness is checked later
     * through rewardedVideoAd.isLoaded in the help dialog.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * AdMob's reward callback mirrors the Facebook and Unity handlers. It shows a newly built
     * video-clue dialog, reveals bvideo and hides the help button.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));

        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        final TextView anime = hvideo.findViewById(R.id.nama_anime);
        final TextView karakter = hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);

        anime.setText(getResources().getString(R.string.mata_anime40));
        karakter.setText(getResources().getString(R.string.mata_video40));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });
        // Same guard as the other reward paths, since the reward can arrive after the activity has
        // started finishing.
        if (!isFinishing()) {
            buildervideo.show();
        }
    }

    /**
     * The remaining AdMob callbacks are empty; granting the clue happens only in onRewarded.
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
     * A non-static inner class, so its callbacks can reach the activity's buttons, resources and
     * isFinishing directly.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {
        }

        @Override
        public void onUnityAdsStart(String s) {
        }

        @Override
        public void onUnityAdsFinish(String p, UnityAds.FinishState finishState) {
            // Only a fully watched ad grants the clue. A SKIPPED or ERROR finish returns before
            // any dialog or button change.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Mata40.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Mata40.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));

            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            final TextView anime = hvideo.findViewById(R.id.nama_anime);
            final TextView karakter = hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);

            anime.setText(getResources().getString(R.string.mata_anime40));
            karakter.setText(getResources().getString(R.string.mata_video40));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        /**
         * Errors are ignored here; the help dialog checks UnityAds.isReady at tap time, so an
         * unready Unity ad is simply passed over in favour of the AdMob check.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }
}
