/*
 * Runs one level of an anime-title guessing quiz. The player types a title; a match against a
 * fixed set of accepted strings writes an unlock flag into the local SQLite table and opens a
 * success dialog that leads back to the level list. onCreate reads the two clue texts into fields,
 * starts three ad SDKs, builds the reusable clue dialogs and attaches every click handler, so each
 * handler and ad callback depends on onCreate having run first. A completed rewarded video reveals
 * the clue through one of three parallel callbacks that share the same UI changes: the Facebook
 * listener, onRewarded and UnityAdsListener.onUnityAdsFinish. onDestroy releases what onCreate
 * created.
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
 * Quiz screen for anime level 59. A correct answer marks row "60" of table "level1" as unlocked.
 * Hints come from a rewarded video (Facebook first, then Unity, then the Google rewarded ad) or
 * from the direct "beli" button.
 */
public class Anime59 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Answer input. onCreate gives it an AllCaps filter, so its text is already uppercase when the
     * check button reads it. Several dialog handlers declare a local TextView with the same name,
     * which hides this field inside those blocks.
     */
    EditText jawaban;
    /**
     * cek runs the answer check. bbiasa reopens the plain clue; it starts hidden and is shown only
     * by the help dialog's beli button.
     */
    Button cek, bbiasa;
    /**
     * Reopens the video clue without another ad. It starts hidden and becomes visible only after a
     * rewarded video completes on one of the three networks.
     */
    Button bvideo;
    /**
     * Opens the help dialog. Every reward callback hides it, so after one reward the player cannot
     * start another video from this screen.
     */
    Button bantuan;
    /**
     * Clue texts, read once in onCreate from the anime_video59 and anime_biasa59 string resources
     * and reused by every dialog that shows a clue.
     */
    String videoBantuan, biasaBantuan;
    /**
     * Google banner. onCreate replaces it with the view from the layout, and that layout view is
     * the one onDestroy destroys.
     */
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode = false;

    /**
     * Aliases of this for use inside anonymous listeners, where a plain this would mean the
     * listener object.
     */
    Context context = this;
    Activity activity = this;

    private View bannerView;

    /**
     * Facebook interstitial. It is shown only after a correct answer, and only if it has finished
     * loading.
     */
    private InterstitialAd facebookInters;
    /**
     * Facebook rewarded video, checked first when the player asks for a video clue. onDestroy sets
     * it to null after destroying it.
     */
    private RewardedVideoAd facebookReward;
    private AdView adFacebook;
    private Context mContext = this;
    /**
     * Kept in a field so onDestroy can unregister the same instance it passed to
     * UnityAds.initialize.
     */
    private UnityAdsListener listener;

    /**
     * Releases the Facebook banner, interstitial and rewarded ads and the Google rewarded ad and
     * banner, and removes the Unity listener, before the activity goes away. facebookReward is
     * also nulled.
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
        if (listener != null) {
            UnityAds.removeListener(listener);
        }
        super.onDestroy();
    }


    /**
     * Sets up the screen in a fixed order. Views and clue strings are read first, then the Unity,
     * Facebook and Google SDKs start with their ads loading. Next, the two shared clue dialogs are
     * built, and last the click handlers are attached, capturing those dialogs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime59);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        videoBantuan = getString(R.string.anime_video59);
        biasaBantuan = getString(R.string.anime_biasa59);

        // Uppercasing at input time lets the check use plain equals against uppercase literals:
        // typing "kenja no mago" is stored as "KENJA NO MAGO" and matches.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        listener = new UnityAdsListener();
        // Registers listener at start-up, so a completed "rewardedVideo" placement reaches
        // onUnityAdsFinish.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this);

        //banner
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        LinearLayout bannerContainer = findViewById(R.id.unityBanner);
        // The Facebook banner goes into the container with id unityBanner and begins loading at
        // once.
        bannerContainer.addView(adFacebook);
        adFacebook.loadAd();

        //interstitial
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback is empty. The ad's only use is the isAdLoaded check and show call in the
        // answer handler.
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

        //reward
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Only onRewardedVideoCompleted acts; load failures and closes are ignored, so an ad that
        // failed to load just makes isAdLoaded return false later.
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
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
                // Builds a fresh clue dialog on each completion, unlike the bvideo handler, which
                // reuses one dialog. Its body matches onRewarded and onUnityAdsFinish, so changes
                // to reward behaviour must be made in all three places.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                alertDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                alertDialog.setCancelable(true);
                alertDialog.setView(hvideo);

                // Swaps help for the clue button, so the earned clue stays reachable for the rest
                // of this activity's life without watching another ad.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView jawaban = hvideo.findViewById(R.id.nama_anime);
                TextView isi_jawaban = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                isi_jawaban.setText(videoBantuan);
                final AlertDialog finalAlertDialog = alertDialog;
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        finalAlertDialog.dismiss();
                    }
                });
                alertDialog.show();
            }

            @Override
            public void onRewardedVideoClosed() {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }
        });
        facebookReward.loadAd();

        // Both clue buttons start hidden and are revealed only by a reward callback (bvideo) or
        // the beli button (bbiasa).
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // Replaces the AdView built just above with the layout's view of id baner; the loadAd call
        // and onDestroy both act on this layout view.
        adView = findViewById(R.id.baner);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));

        AdRequest adRequestIklan = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestIklan);

        // This activity is the listener, so Google reward events arrive in onRewarded and the
        // empty callbacks below.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // Built once and reused by every bvideo tap, unlike the per-reward dialogs, which are
        // created anew each time.
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Plain-clue dialog shared by the bbiasa button and the help dialog's beli button; both
        // refill its text and rebind its close button before showing it.
        final AlertDialog builderbiasa = new AlertDialog.Builder(context).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Each tap rewrites the clue text and sets a new close listener on the same views, then
        // shows the shared dialog again.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TextView jawaban = hvideo.findViewById(R.id.nama_anime);
                TextView isi_jawaban = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                isi_jawaban.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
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

                TextView jawaban = hbiasa.findViewById(R.id.nama_anime);
                TextView isi_jawaban = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);
                isi_jawaban.setText(biasaBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // Creates a new help dialog on every tap, offering a rewarded video or the beli path; the
        // shown handlers never reuse it.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog alertDialog = new AlertDialog.Builder(context).create();

                LayoutInflater inflater = getLayoutInflater();
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hhint = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                alertDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                alertDialog.setCancelable(true);
                alertDialog.setView(hhint);

                alertDialog.show();

                Button video = hhint.findViewById(R.id.video_bantuan);
                Button beli = hhint.findViewById(R.id.beli_jawaban);
                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook takes precedence, Unity is the first fallback and Google the
                        // second. The hint dialog is dismissed only when an ad actually starts, so
                        // after the "not available" toast the user can tap again.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            alertDialog.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(activity, "rewardedVideo");
                            alertDialog.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            alertDialog.dismiss();
                        } else {
                            Toast.makeText(context, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Reveals bbiasa and opens the plain clue at once, with no condition checked
                // first. The help dialog is closed after the clue dialog opens.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView jawaban = hbiasa.findViewById(R.id.nama_anime);
                        TextView isi_jawaban = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);
                        isi_jawaban.setText(biasaBantuan);
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        alertDialog.dismiss();
                    }
                });
            }
        });

        // Each tap builds the success dialog and two custom toasts before comparing, so they exist
        // whichever branch runs.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim removes only outer whitespace; with the AllCaps filter, "  wise man's
                // grandchild " becomes "WISE MAN'S GRANDCHILD" and matches.
                final String jawab = jawaban.getText().toString().trim();

                final AlertDialog alertDialogs = new AlertDialog.Builder(context).create();
                LayoutInflater nLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                alertDialogs.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hBenar = nLayoutInflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                alertDialogs.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable. The only way out is the next button, which opens AllLevelanime
                // afresh, closing the dialog and finishing this activity.
                alertDialogs.setCancelable(false);
                alertDialogs.setView(hBenar);
                alertDialogs.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button nnext = hBenar.findViewById(R.id.next);
                nnext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent inext = new Intent(context, AllLevelanime.class);
                        alertDialogs.dismiss();
                        // With CLEAR_TOP, if AllLevelanime is already in the task, it is brought
                        // to the front and the activities above it are cleared instead of a second
                        // copy being stacked.
                        inext.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(inext);
                    }
                });

                LayoutInflater nLayoutInflater1 = getLayoutInflater();
                // Wrong-answer toast with a custom centred layout; it is shown for any input that
                // matches none of the accepted strings, including empty input.
                View hShow = nLayoutInflater1.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast showS = new Toast(context);
                showS.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                showS.setView(hShow);
                showS.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflaterS = getLayoutInflater();
                View hShowS = inflaterS.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast showSS = new Toast(context);
                showSS.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                showSS.setView(hShowS);
                showSS.setDuration(Toast.LENGTH_SHORT);

                // Only these five exact strings are accepted. Because of the AllCaps filter, case
                // does not matter, and leading or trailing spaces are trimmed, but a doubled space
                // makes the answer wrong.
                if (jawab.equals("KENJA NO MAGO") || jawab.equals("WISE MANS GRANDCHILD") || jawab.equals("WISE MAN'S GRANDCHILD") || jawab.equals("WISE MANS GRAND CHILD") || jawab.equals("WISE MAN'S GRAND CHILD")) {
                    // Unlocks the next level: the row whose id is '60' gets status "true", and id
                    // and nama are rewritten with their own value. update never inserts, so if
                    // that row is absent nothing changes and no error is raised. Repeating a
                    // correct answer just rewrites the same values.
                    DBHelper1 db = new DBHelper1(context);
                    SQLiteDatabase sb = db.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "60");
                    values.put("nama", "60");
                    values.put("status", "true");
                    sb.update("level1", values, "id='60'", null);
                    // The database is closed right after the single update; a later correct answer
                    // opens a new helper and connection.
                    sb.close();

                    // The interstitial appears only if loaded. The success dialog is shown either
                    // way, so a missing ad never blocks progress.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    alertDialogs.show();
                } else {
                    showS.show();
                }


            }
        });


    }

    /**
     * Requests the Google rewarded ad for the reward_iklan unit. It is called only from onCreate,
     * so isLoaded in the video handler reflects that single request.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * Google's reward callback. It mirrors the Facebook completion handler: it shows the video
     * clue in a new dialog, reveals bvideo and hides bantuan.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        LayoutInflater inflater = getLayoutInflater();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        alertDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        alertDialog.setCancelable(true);
        alertDialog.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView jawaban = hvideo.findViewById(R.id.nama_anime);
        TextView isi_jawaban = hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);
        isi_jawaban.setText(videoBantuan);
        final AlertDialog finalAlertDialog = alertDialog;
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finalAlertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * The remaining Google callbacks are empty; a load failure shows up only as isLoaded returning
     * false when the player asks for a video.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {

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
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Inner, non-static class, so it can reach the activity's buttons, clue text and dialog
     * helpers directly.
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
            // Skipped or errored finishes give nothing. Any placement that reports COMPLETED
            // counts, since placementId is not checked.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(context, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            AlertDialog alertDialog = new AlertDialog.Builder(context).create();
            LayoutInflater inflater = getLayoutInflater();
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            alertDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            alertDialog.setCancelable(true);
            alertDialog.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView jawaban = hvideo.findViewById(R.id.nama_anime);
            TextView isi_jawaban = hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);
            isi_jawaban.setText(videoBantuan);
            final AlertDialog finalAlertDialog = alertDialog;
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    finalAlertDialog.dismiss();
                }
            });
            // Only show the dialog while the activity is still alive
            if (!isFinishing()){
                alertDialog.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
