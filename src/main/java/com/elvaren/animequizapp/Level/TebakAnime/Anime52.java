/*
 * Runs one level of a guess-the-anime quiz: the player types an answer, and a correct one marks
 * the level1 row with id '53' as done, may show a Facebook interstitial, and opens a dialog whose
 * button returns to AllLevelanime. Banners, interstitials and rewarded videos from Facebook
 * Audience Network, AdMob and Unity Ads are set up in onCreate and released in onDestroy. The help
 * button offers a rewarded video or a plain clue. When a rewarded video finishes, the completion
 * callback of whichever network played it shows the video clue, reveals bvideo and hides bantuan,
 * so later taps on bvideo reopen that clue without another ad. The clue strings, the buttons and
 * the two reusable clue dialogs are shared by the click handlers and all three reward callbacks.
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

/**
 * The activity is its own AdMob rewarded-video listener, registered in onCreate, so onRewarded
 * below handles the AdMob reward. Facebook and Unity rewards arrive instead through the anonymous
 * listener in onCreate and the inner UnityAdsListener.
 */
public class Anime52 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * cek runs the answer check and bantuan opens the help menu. bvideo and bbiasa reopen the
     * video clue and the plain clue; both are hidden in onCreate and become visible only once
     * their clue has been obtained.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * Clue texts read from string resources in onCreate. videoBantuan goes into the video-clue
     * dialogs and biasaBantuan into the plain-clue dialog.
     */
    String videoBantuan, biasaBantuan;
    private View bannerView;
    /**
     * Passed to UnityAds.initialize as its test-mode flag; with false, Unity is not initialized in
     * test mode.
     */
    private Boolean testMode = false;
    private RewardedVideoAd facebookReward;
    private InterstitialAd facebookInters;
    private AdView adFacebook;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * context, activity and mContext all point at this activity, so the anonymous listeners can
     * use them where this would mean the listener object instead.
     */
    Context context = this;
    Activity activity = this;
    private Context mContext = this;
    /**
     * Held in a field so onDestroy can remove the same listener instance that was passed to
     * UnityAds.initialize.
     */
    private IUnityAdsListener listener;

    /**
     * The Facebook banner, interstitial and rewarded ad and the AdMob rewarded ad and banner are
     * released, and the Unity listener removed, before the activity is torn down. Each one is
     * null-checked in case onCreate did not reach its creation.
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
     * Wires everything in one pass: views and clue strings, the three ad SDKs and their ads, the
     * two reusable clue dialogs, and then the click handlers. The dialogs must exist before the
     * handlers are set, because the handlers capture them as final locals.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime52);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);
        videoBantuan = getString(R.string.anime_video52);
        biasaBantuan = getString(R.string.anime_biasa52);
        // The AllCaps filter upper-cases each character as it is typed into the field, so getText
        // already returns uppercase when cek reads it.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        // The listener is created before initialize so that the very object given to Unity is the
        // one stored for removal in onDestroy.
        listener = new UnityAdsListener();
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        // Audience Network is initialized before any of the Facebook ad objects below is created
        // and loaded.
        AudienceNetworkAds.initialize(this);

        // The Facebook banner goes into the layout container with id unityBanner and starts
        // loading at once.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainerBanner = findViewById(R.id.unityBanner);
        adContainerBanner.addView(adFacebook);
        adFacebook.loadAd();

        // Every interstitial callback is empty. The ad is loaded once below and shown only from
        // the correct-answer branch, and only if isAdLoaded is true at that moment.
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
        facebookInters.loadAd();

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
            // Runs when the Facebook rewarded video completes. It builds a fresh dialog from the
            // video-clue layout, puts videoBantuan into it and shows it. It also swaps bantuan for
            // bvideo, so later taps on bvideo reuse the dialog built in onCreate.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog videodialog = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflaterree = getLayoutInflater();
                videodialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = inflaterree.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                videodialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                videodialog.setCancelable(true);
                videodialog.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView clue = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button btntutups = (Button) hvideo.findViewById(R.id.tutup);
                clue.setText(videoBantuan);
                btntutups.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        videodialog.dismiss();
                    }
                });
                videodialog.show();
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onRewardedVideoClosed() {
            }

            @Override
            public void onError(Ad ad, AdError error) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }
        });
        facebookReward.loadAd();

        // Both clue buttons start hidden. A reward callback reveals bvideo, and the plain-clue
        // option in the help dialog reveals bbiasa.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // From here on adView refers to the banner view in the layout with id baner. That view is
        // the one loaded below and destroyed in onDestroy.
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest intersadRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(intersadRequest);


        // The AdMob rewarded instance reports to this activity's callbacks. loadReward requests
        // the first ad right away, so isLoaded can become true before the help dialog is opened.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // The video-clue dialog is built once and reused by every tap on bvideo. The three reward
        // callbacks each build their own separate dialog from the same layout.
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // The plain-clue dialog is built once and shared by bbiasa and the help dialog's second
        // button, so both show the same dialog instance.
        final AlertDialog builderbiasa = new AlertDialog.Builder(context).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sets the clue text and the close listener again on the same inflated
                // view before showing it, so repeated taps reopen one dialog.
                TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView clue = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button btntutups = (Button) hvideo.findViewById(R.id.tutup);
                clue.setText(videoBantuan);
                btntutups.setOnClickListener(new View.OnClickListener() {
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
                // Same pattern as bvideo: biasaBantuan and the close listener are set again on the
                // shared view, then the shared dialog is shown.
                TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView clue = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button btntutups = (Button) hbiasa.findViewById(R.id.tutup);
                clue.setText(biasaBantuan);
                btntutups.setOnClickListener(new View.OnClickListener() {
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
                // A new help dialog is inflated on every tap. Its two buttons are looked up after
                // show; this works because dialogView was inflated before show was called.
                final AlertDialog builder = new AlertDialog.Builder(context).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View dialogView = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(dialogView);
                builder.show();
                Button bVideo = (Button) dialogView.findViewById(R.id.video_bantuan);
                Button bBiasa = (Button) dialogView.findViewById(R.id.beli_jawaban);

                bVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook is tried first, then the Unity "rewardedVideo" placement, then
                        // AdMob. The help dialog closes only when one of them actually shows.
                        // Otherwise it stays open and a toast asks the user to retry.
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


                bBiasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The plain clue opens at once: bbiasa is revealed so the clue can be
                        // reopened later, the shared dialog is shown, and only then is the help
                        // dialog dismissed. bantuan stays visible here, unlike after a rewarded
                        // video.
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView clue = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button btntutups = (Button) hbiasa.findViewById(R.id.tutup);
                        clue.setText(biasaBantuan);
                        btntutups.setOnClickListener(new View.OnClickListener() {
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
                // Surrounding whitespace is trimmed before the comparison.
                String jawab = jawaban.getText().toString().trim();

                // Every check builds the success dialog and both feedback toasts before comparing;
                // afterwards either the success dialog or the salah toast is shown.
                final AlertDialog benardialog = new AlertDialog.Builder(context).create();
                LayoutInflater inflaterbenar = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                benardialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hbenar = inflaterbenar.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                benardialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so back or an outside tap cannot close it; the next button is
                // the only way out.
                benardialog.setCancelable(false);
                benardialog.setView(hbenar);
                // The gravity is set on the window attributes before show, so the dialog appears
                // centered both horizontally and vertically.
                WindowManager.LayoutParams wmlp = benardialog.getWindow().getAttributes();
                wmlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
                Button bnext = (Button) hbenar.findViewById(R.id.next);

                bnext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog and opens AllLevelanime afresh; CLEAR_TOP finishes
                        // this activity, so it does not stay on the back stack.
                        Intent i = new Intent(context,
                                AllLevelanime.class);
                        benardialog.dismiss();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });


                View salahlayout = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast salah = new Toast(context);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setView(salahlayout);
                salah.setDuration(Toast.LENGTH_SHORT);

                View salahlayout1 = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast hampir = new Toast(context);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(salahlayout1);
                hampir.setDuration(Toast.LENGTH_SHORT);

                // After surrounding spaces are trimmed, the guess must equal one of these six
                // strings exactly, so stray inner spaces or punctuation count as wrong, and an
                // empty field matches nothing and shows the "salah" toast. Lowercase typing still
                // matches because of the AllCaps filter on the field.
                if (jawab.equals("JITSUWA WATASHI WA") || jawab.equals("JITSU WA WATASHI WA") || jawab.equals("JITSUWA WATASHIWA") ||
                        jawab.equals("JITSU WA WATASHIWA") || jawab.equals("ACTUALLY, I AM") || jawab.equals("ACTUALLY I AM")) {
                    // Marks the row with id '53' in table level1 by setting status to "true". id
                    // and nama are also written, with the same value "53". If no row has that id,
                    // update changes zero rows and nothing is inserted. The database is opened and
                    // closed again on each correct answer.
                    DBHelper1 dbHelper1 = new DBHelper1(context);
                    SQLiteDatabase db = dbHelper1.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "53");
                    values.put("nama", "53");
                    values.put("status", "true");
                    db.update("level1", values, "id='53'", null);
                    db.close();

                    // If the Facebook interstitial has finished loading, it is shown first. The
                    // success dialog is shown right after it in this activity, whether or not an
                    // ad was shown.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    benardialog.show();


                } else {
                    // A wrong or empty answer shows only the salah toast; the field keeps its
                    // text, so the player can edit and check again.
                    salah.show();
                }
            }
        });
    }

    /**
     * Requests an AdMob rewarded video for the reward_iklan unit with a default request. It is
     * called only from onCreate, and the bantuan handler checks isLoaded before it shows the ad.
     */
    private void loadReward() {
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

    /**
     * The AdMob reward takes the same steps as the Facebook completion handler: a toast, then a
     * new video-clue dialog showing videoBantuan, with bvideo revealed and bantuan hidden.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView clue = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button btntutups = (Button) hvideo.findViewById(R.id.tutup);
        clue.setText(videoBantuan);
        btntutups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * A non-static inner class, so it can reach the activity's buttons, clue text and context. One
     * instance is registered with UnityAds.initialize in onCreate and removed in onDestroy.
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
            // Any finish state other than COMPLETED, such as a skipped or failed video, returns
            // before the clue is granted or the buttons change.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(context, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
            LayoutInflater inflatervideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            // The buttons are swapped before the finishing check below, so bvideo is revealed even
            // when the dialog itself is not shown.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView clue = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button btntutups = (Button) hvideo.findViewById(R.id.tutup);
            clue.setText(videoBantuan);
            btntutups.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // Shows the dialog only if the activity is not finishing, so no dialog is opened on an
            // activity that is closing. The Facebook and AdMob reward handlers show their dialog
            // without this check.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

}
