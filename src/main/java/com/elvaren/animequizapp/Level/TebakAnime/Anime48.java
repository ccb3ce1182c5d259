/*
 * Runs one level of an anime-title guessing quiz. A correct typed title sets status 'true' on row
 * '49' of the level1 table, shows a Facebook interstitial if one is loaded, and opens a success
 * dialog that leads back to the level list. Banner, interstitial and rewarded ads from Facebook
 * Audience Network, AdMob and Unity Ads are set up in onCreate and released in onDestroy. A help
 * dialog offers either a rewarded video or a direct clue. Each rewarded path (the Facebook
 * listener, onRewarded and UnityAdsListener.onUnityAdsFinish) shows the video clue, reveals the
 * video-clue button and hides the help button.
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
 * Implements the AdMob rewarded-video listener itself, so the callbacks near the end receive
 * events for rewardedVideoAd. The Facebook rewarded ad and Unity Ads report to separate listener
 * objects.
 */
public class Anime48 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * bantuan opens the help dialog and cek checks the typed answer. bvideo and bbiasa reopen the
     * video and plain clues; both start hidden until a clue is earned or bought.
     */
    Button bantuan, cek, bvideo, bbiasa;
    EditText jawaban;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private InterstitialAd facebookInters;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private RewardedVideoAd facebookReward;
    /**
     * Kept so anonymous listeners can pass the activity as a Context, since inside them "this"
     * refers to the listener object.
     */
    private Context mContext = this;
    /**
     * Filled from string resources in onCreate. videoBantuan is used by the Facebook reward
     * callback, while the other clue handlers read the same resources again.
     */
    String biasaBantuan,videoBantuan;

    private AdView adFacebook;
    private com.google.android.gms.ads.AdView adView;
    /**
     * Passed to UnityAds.initialize; false asks for live ads rather than test ads.
     */
    private Boolean testMode = false;
    private View bannerView;
    /**
     * Held as a field so onDestroy can remove the same instance that was registered at
     * initialization.
     */
    private UnityAdsListener unityAdsListener;

    @Override
    protected void onDestroy() {
        // The Facebook banner, interstitial and rewarded ads and the AdMob rewarded ad and banner
        // are released, and the Unity listener removed, before super.onDestroy(). facebookReward
        // is also nulled so its listener, which holds this activity, is dropped with it.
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
        setContentView(R.layout.anime48);

        //inisialisasi butuh bantuan
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        // AllCaps upper-cases text as it is typed, which is why the answer check compares only
        // against upper-case titles. For example, typing "assassination classroom" is stored as
        // "ASSASSINATION CLASSROOM".
        jawaban.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()
        });

        // Initialize the Unity Ads SDK.
        unityAdsListener = new UnityAdsListener();
        // The listener passed here receives finish events for the "rewardedVideo" placement that
        // the help dialog may show.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

        videoBantuan = getString(R.string.anime_video48);
        biasaBantuan = getString(R.string.anime_biasa48);

        //iklan facebook
        AudienceNetworkAds.initialize(this);
        // The banner is added to the container with id unityBanner before loadAd, so it fills that
        // slot once an ad arrives.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();
        // Loaded in advance so it can be shown right after a correct answer; the check there shows
        // it only when isAdLoaded is true.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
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

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // The callbacks here run on the activity's listener object, so the dialog code inside uses
        // mContext and findViewById of the enclosing activity.
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Rewarded video ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded Video ad impression
            }

            // A new video-clue dialog is built on every completion, separate from the shared
            // buildervideo created later in onCreate.
            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - the video has been played to the end.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                // Swaps the help button for the video-clue button, so after one reward the player
                // can reopen the clue through bvideo without watching another ad.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView nama_anime = hvideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                nama_karakter.setText(videoBantuan);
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

        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();
        // Both clue buttons start hidden. bvideo appears after a reward, and bbiasa appears after
        // the buy option in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //iklan admob
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // adView now points to the banner declared in the layout under id baner. That view is the
        // one loaded below and destroyed in onDestroy.
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);
        // The AdMob rewarded instance reports to this activity's callbacks. loadReward requests an
        // ad at once so that isLoaded can already be true when the player asks for help.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // The video and plain clue dialogs are built once here and captured by final locals. The
        // bvideo, bbiasa and buy handlers reuse the same dialog and view instead of inflating them
        // again on each click.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        // The no-title feature must be requested before the dialog's content is
        // created, so it comes before setView and show.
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

        //kondisi jika button bantuan video di klik
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click looks the views up again and sets a new listener on tutup.
                // setOnClickListener replaces the previous listener, so repeated clicks do not
                // stack them.
                TextView nama_anime = hvideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                nama_karakter.setText(getResources().getString(R.string.anime_video48));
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
            public void onClick(View v) {
                // Same pattern as the video clue, but on the shared plain-clue view hbiasa and its
                // dialog builderbiasa.
                TextView nama_anime = hbiasa.findViewById(R.id.nama_anime);
                TextView nama_karakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);
                nama_karakter.setText(getResources().getString(R.string.anime_biasa48));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        //Hint untuk soal

        //kondisi jika button bantuan di-klik
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The help dialog is created fresh on every click. The two buttons bound below
                // therefore dismiss this click's instance, not an earlier one.
                final AlertDialog builder = new AlertDialog.Builder(Anime48.this).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();
                // The buttons are looked up on the inflated view h, which exists before show, so
                // binding them after show still reaches the displayed views.
                Button video_bantuan = h.findViewById(R.id.video_bantuan);
                Button beli_jawaban = h.findViewById(R.id.beli_jawaban);
                video_bantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook is tried first, then the Unity placement "rewardedVideo", then
                        // AdMob. The help dialog is dismissed only when an ad is actually shown, so
                        // the player can retry after the "not available" toast.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Anime48.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Anime48.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                //kondisi jika beli bantuan
                beli_jawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Buying reveals bbiasa so the plain clue can be reopened later. It then
                        // shows the shared plain-clue dialog and closes the help dialog.
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView nama_anime = hbiasa.findViewById(R.id.nama_anime);
                        TextView nama_karakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);
                        nama_karakter.setText(getResources().getString(R.string.anime_biasa48));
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

        //kondisi cek jawaban
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim drops leading and trailing whitespace, so an entry such as "  ASSASSINATION
                // CLASSROOM " still matches.
                String jawab = jawaban.getText().toString().trim();
                // The success dialog is built on every check but shown only for a correct answer.
                // It is non-cancelable, so leaving it requires the next button.
                AlertDialog dialog = new AlertDialog.Builder(Anime48.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(false);
                dialog.setView(h);
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button next = h.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This closes the dialog and opens the level list afresh. CLEAR_TOP
                        // finishes the current screen, so it does not stay on the back stack.
                        Intent intent = new Intent(Anime48.this, AllLevelanime.class);
                        dialog.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                //salah
                LayoutInflater salahlayout = getLayoutInflater();
                // A wrong-answer toast with a custom layout is built on each check and shown only
                // in the else branch below.
                View layoutsalah = salahlayout.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toastsalah = new Toast(Anime48.this);
                toastsalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastsalah.setView(layoutsalah);
                toastsalah.setDuration(Toast.LENGTH_SHORT);

                //hampir benar
                LayoutInflater hampirlayout = getLayoutInflater();
                View layouthampir = hampirlayout.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toasthampir = new Toast(Anime48.this);
                toasthampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toasthampir.setView(layouthampir);
                toasthampir.setDuration(Toast.LENGTH_SHORT);

                //kondisi jawaban
                if (jawab.equals("ANSATSU KYOUSHITSU") || jawab.equals("ASSASSINATION CLASSROOM") || jawab.equals("ANSATSU KYOUSHITSU ")) {
                    // Sets status to "true" for the level1 row whose id is '49', and writes "49"
                    // into its id and nama columns. If no such row exists, update changes nothing.
                    // A repeated correct answer writes the same values again.
                    DBHelper1 dbHelper = new DBHelper1(Anime48.this);
                    SQLiteDatabase database = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "49");
                    values.put("nama", "49");
                    values.put("status", "true");
                    database.update("level1", values, "id=" + "'" + "49" + "'", null);
                    // The database is closed right after the single update, so each correct answer
                    // opens and closes its own connection.
                    database.close();

                    //sesudah jawaban
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    dialog.show();
                } else {
                    toastsalah.show();
                }
            }
        });
    }

    /**
     * Requests an AdMob rewarded ad using the reward_iklan unit id and a new request. In this
     * class it is called only from onCreate.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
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
     * Nothing is reloaded here, so within this activity the AdMob rewarded ad is requested only
     * once, from onCreate.
     */
    @Override
    public void onRewardedVideoAdClosed() {
    }

    /**
     * Grants the video clue after an AdMob reward. It builds a new clue dialog, reveals bvideo and
     * hides bantuan, matching the Facebook and Unity reward paths.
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
        TextView nama_anime = hvideo.findViewById(R.id.nama_anime);
        TextView nama_karakter = hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);
        nama_karakter.setText(getResources().getString(R.string.anime_video48));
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

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * This is a non-static inner class, so it can reach the activity's views, resources and
     * getLayoutInflater when granting the clue.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            // Skipped or errored playbacks return early, so the clue is granted only when the
            // finish state is COMPLETED.
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime48.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Anime48.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView nama_anime = hvideo.findViewById(R.id.nama_anime);
            TextView nama_karakter = hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);
            nama_karakter.setText(getResources().getString(R.string.anime_video48));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // The finish callback can arrive after the activity has begun finishing. show is
            // skipped then, because showing a dialog on a finishing activity's window can fail.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        /**
         * Errors are ignored here. When Unity Ads is not ready, the help dialog simply tries AdMob
         * next or shows the toast.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }
    }
}
