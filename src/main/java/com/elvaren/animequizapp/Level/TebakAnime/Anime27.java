/*
 * One quiz level screen: the player types a title into an upper-casing field, and the check button
 * compares it with two accepted spellings. A right answer writes a status flag into the level1
 * table through DBHelper1, may show a Facebook interstitial, and then opens a dialog whose button
 * returns to AllLevelanime. The help button offers a choice between watching a rewarded video and
 * revealing the plain clue at once. Rewarded videos are tried from the Facebook, Unity and Google
 * ad libraries in that order, and each network's reward callback runs the same steps: it reveals
 * the video clue button, hides the help button and shows the video clue dialog.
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

public class Anime27 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Answer input; the AllCaps filter added in onCreate upper-cases letters as they are typed,
     * which the answer comparison depends on.
     */
    EditText jawaban;
    /**
     * cek runs the answer check and bantuan opens the help dialog. bvideo and bbiasa reopen the
     * two clue dialogs; onCreate hides both, and they become visible only after a reward or the
     * beli button.
     */
    Button cek, bantuan, bvideo, bbiasa;
    /**
     * Clue texts read from string resources in onCreate; videoBantuan is used by the Facebook
     * reward callback, while the other paths read R.string.anime_video27 directly.
     */
    String videoBantuan, biasaBantuan;
    /**
     * Passed to UnityAds.initialize; with false, Unity serves live ads rather than test ads.
     */
    private Boolean testMode = false;
    /**
     * Google rewarded-video instance taken from MobileAds in onCreate; this activity is registered
     * as its listener, so onRewarded below receives the reward.
     */
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;

    // Facebook
    private AdView adFacebook;
    /**
     * Facebook interstitial, loaded in onCreate and shown only after a correct answer if it has
     * finished loading.
     */
    private InterstitialAd facebookInters;
    /**
     * Facebook rewarded video; its completion callback grants the video clue. It is the first
     * network tried by the help dialog's video button.
     */
    private RewardedVideoAd facebookReward;
    /**
     * Same object as this, kept as a field so the anonymous Facebook listeners can build toasts
     * and dialogs, where a bare this would mean the listener itself.
     */
    private Context mContext = this;
    private View bannerView;
    /**
     * Held so onDestroy can pass the same instance to UnityAds.removeListener.
     */
    private Anime27.UnityAdsListener listener;

    /**
     * The Facebook and Google ad objects are released and the Unity listener is removed here,
     * before super.onDestroy.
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
     * Sets up the views, the three ad libraries and every button handler. The two clue dialogs
     * built here are single instances that the bvideo, bbiasa and beli handlers reopen; each
     * reward callback instead builds a fresh video clue dialog of its own.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime27);
        cek=findViewById(R.id.cek_jawaban);
        bantuan=findViewById(R.id.help);
        bvideo=findViewById(R.id.clue);
        jawaban=findViewById(R.id.edt_jawaban);
        bbiasa=findViewById(R.id.clue_biasa);

        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        listener = new Anime27.UnityAdsListener();
        // The game id comes from a string resource, and onUnityAdsFinish on this listener is where
        // a completed Unity video grants the clue.
        UnityAds.initialize(Anime27.this, getResources().getString(R.string.gameId), listener, testMode);

        videoBantuan = getString(R.string.anime_video27);
        biasaBantuan = getString(R.string.anime_biasa27);

        // Starts the Audience Network SDK before the Facebook banner, interstitial and rewarded
        // ads below are created and loaded.
        AudienceNetworkAds.initialize(this);

        // The Facebook banner is added in code to the container with id unityBanner; the Google
        // banner further down uses a separate view from the layout.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);

        adFacebook.loadAd();

        facebookInters = new com.facebook.ads.InterstitialAd(this, getString(R.string.facebook_inters_id));

        // All interstitial callbacks are empty, so a load error is not reported; the answer check
        // simply finds isAdLoaded false and skips the ad.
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

        // load the ad
        facebookInters.loadAd();

        facebookReward = new com.facebook.ads.RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

        // Only onRewardedVideoCompleted acts; closing, errors and loading leave the screen
        // unchanged.
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {

            @Override
            public void onRewardedVideoCompleted() {
                // videocomplete
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                // mContext is used because this inside the anonymous listener is not the activity.
                AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                // Showing bvideo lets the player reopen the clue later, and hiding bantuan removes
                // the help dialog for the rest of this screen's life.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView namaanime = hvideo.findViewById(R.id.nama_anime);
                TextView namakarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);

                namakarakter.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {
                // Video Closed
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Video Error
            }


            @Override
            public void onAdLoaded(Ad ad) {
                // Ad Loaded

            }

            @Override
            public void onAdClicked(Ad ad) {
            }
        };

        facebookReward.setAdListener(rewardedVideoAdListener);

        // Load Facebook Rewarded Video Ad
        facebookReward.loadAd();

        // Both clue buttons start hidden whatever the layout says, so nothing is revealed until it
        // is earned or bought.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // Initializes Google Mobile Ads with the app id from resources before any Google ad
        // request is built.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // Menambahkan Banner
        adView = findViewById(R.id.baner);
        // The request is loaded into the banner view found in the layout by id baner.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        // Menambahkan Interstitial
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        // The Google interstitial is created and a load is requested with its unit id.
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);

        // Menambahkan Rewarded
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(Anime27.this);
        // Registering this activity as listener routes the Google callbacks to the methods at the
        // end of the class; loadReward starts the one load made here, and isLoaded in the help
        // dialog reports whether it has finished.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // Video clue dialog built once with no title bar and a transparent window background;
        // being cancelable, back or a tap outside closes it as well as its close button.
        AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Plain clue dialog, built the same way; both bbiasa and the help dialog's beli button
        // reopen this one instance.
        AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterBiasa = getLayoutInflater();
        View hbiasa = inflaterBiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Each click sets the clue text again and reattaches the close listener before showing the
        // same dialog instance, replacing the previous listener.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaanime = hvideo.findViewById(R.id.nama_anime);
                TextView namakarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);

                namakarakter.setText(getResources().getString(R.string.anime_video27));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }
        });

        // Works like the bvideo handler but fills and shows the plain clue dialog with
        // R.string.anime_biasa27.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaanime = hbiasa.findViewById(R.id.nama_anime);
                TextView namakarakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);

                namakarakter.setText(getResources().getString(R.string.anime_biasa27));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();
            }
        });

        // The help dialog is inflated and built anew on every click, so its two buttons are wired
        // to this click's dialog only.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Anime27.this).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hbantuan = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hbantuan);

                builder.show();


                Button video = hbantuan.findViewById(R.id.video_bantuan);
                Button beli = hbantuan.findViewById(R.id.beli_jawaban);

                // Only the first network with an ad ready is shown. The help dialog is dismissed
                // only when an ad starts; if none is ready it stays open with a toast, so the
                // player can tap again later.
                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Prioritas Facebook
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            // Prioritas kedua Unity Rewarded Video
                            UnityAds.show(Anime27.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            // Prioritas ketiga Google Rewarded Video
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            // Jika semua error
                            Toast.makeText(Anime27.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Reveals the plain clue at once without any ad and makes bbiasa visible for
                // later. Unlike the reward paths it leaves bantuan visible, so the help dialog can
                // still be opened afterwards.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView namaanime = hbiasa.findViewById(R.id.nama_anime);
                        TextView namakarakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);

                        namakarakter.setText(getResources().getString(R.string.anime_biasa27));

                        tutup.setOnClickListener(new View.OnClickListener() {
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

        // Answer check, run on each tap of cek.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming drops spaces at either end, so an input padded with spaces still
                // matches.
                String txt_jawaban = jawaban.getText().toString().trim();

                // The success dialog is not cancelable, so back or a tap outside cannot close it
                // and the next button is the only way forward.
                final AlertDialog builder = new AlertDialog.Builder(Anime27.this).create();
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hbenar = layoutInflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(hbenar);
                // Centres the success dialog by setting gravity on the attributes of its window.
                WindowManager.LayoutParams wmlp = builder.getWindow().getAttributes();
                wmlp.gravity = Gravity.CENTER;

                Button button = hbenar.findViewById(R.id.next);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity, so it does not stay on the back stack.
                        Intent choose = new Intent(Anime27.this, AllLevelanime.class);
                        builder.dismiss();
                        choose.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(choose);
                    }
                });

                // Custom-view toast shown centred vertically for a wrong answer.
                View hsalah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toast = new Toast(Anime27.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(hsalah);
                toast.setDuration(Toast.LENGTH_SHORT);

                View hhampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toast2 = new Toast(Anime27.this);
                toast2.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast2.setView(hhampir);
                toast2.setDuration(Toast.LENGTH_SHORT);

                // Matching is exact and case-sensitive after trimming, so a leading or trailing
                // space does not count. The AllCaps filter makes typed input uppercase, so both
                // accepted forms are written in capitals.
                if (txt_jawaban.equals("FANTASISTA DOLLS") || txt_jawaban.equals("FANTASISTA DOLL")) {
                    // DBHelper1 supplies the writable database; it is closed right after the
                    // update, which is its only use.
                    DBHelper1 dbHelper = new DBHelper1(Anime27.this);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();

                    ContentValues values = new ContentValues();
                    // All three values are strings; id and nama are rewritten with the same value
                    // the where clause selects, so in effect only status changes.
                    values.put("id", "28");
                    values.put("nama", "28");
                    values.put("status", "true");

                    // Updates rows whose id is the text 28. If no such row exists, update changes
                    // nothing and returns 0, and no insert is attempted, so nothing is stored.
                    db.update("level1", values, "id='28'", null);
                    db.close();

                    // Menampilkan Interstitial Facebook
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    builder.show();
                } else {
                    // A wrong answer only shows the toast; the input is kept so the player can
                    // edit it.
                    toast.show();
                }
            }
        });
    }

    /**
     * Inner class so it can reach the activity's buttons and resources; only onUnityAdsFinish
     * acts, and every other callback is empty.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) { }

        @Override
        public void onUnityAdsStart(String placementId) { }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            // Skipped or errored videos return here, so the clue is granted only for a finished
            // video of any placement.
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime27.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            AlertDialog buildervideo = new AlertDialog.Builder(Anime27.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Like the other reward paths, this builds a fresh dialog rather than reusing the one
            // from onCreate.
            final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            // Same state change as the other networks: the clue button appears and the help button
            // is hidden.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView namaanime = hvideo.findViewById(R.id.nama_anime);
            TextView namakarakter = hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);

            namakarakter.setText(getResources().getString(R.string.anime_video27));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            // The Unity callback may arrive after the activity has begun finishing; showing a
            // dialog then would fail, so it is skipped, although the button changes above still
            // apply.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) { }
    }

    /**
     * Requests a Google rewarded video with the unit id from R.string.reward_iklan; the result is
     * only observed through isLoaded when the help dialog's video button is pressed.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    /**
     * The Google load, open, start, close, leave and failure callbacks are empty; only onRewarded
     * changes state.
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
     * Google calls this when the player has earned the reward; it runs the same steps as the
     * Facebook and Unity paths and reads the clue text from R.string.anime_video27.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A new video clue dialog is inflated on each reward, separate from the instance that
        // bvideo reopens.
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // After this the help dialog is gone for the rest of this screen's life, and bvideo
        // reopens the clue from then on.
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView namaanime = hvideo.findViewById(R.id.nama_anime);
        TextView namakarakter = hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);

        namakarakter.setText(getResources().getString(R.string.anime_video27));

        tutup.setOnClickListener(new View.OnClickListener() {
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

    public void onRewardedVideoCompleted () {

    }

}
