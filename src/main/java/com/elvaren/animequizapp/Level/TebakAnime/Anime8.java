/*
 * Runs one anime-guessing question screen: the player types a title, and a correct answer marks
 * progress in a local SQLite table and offers a way back to the level list. onCreate wires
 * everything. It loads banner, interstitial and rewarded ads from the Facebook Audience Network,
 * Google Mobile Ads and Unity Ads SDKs, prebuilds two clue dialogs, and attaches the click
 * handlers. The help dialog lets the player either watch a rewarded video or open the plain clue
 * at once. Each rewarded completion callback builds its own video-clue dialog, reveals the
 * video-clue button and hides the help button. The ad objects kept in fields are released in
 * onDestroy.
 */
package com.elvaren.animequizapp.Level.TebakAnime;

import android.annotation.SuppressLint;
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
 * The activity is also the AdMob rewarded-video listener, registered with the rewarded ad instance
 * in onCreate, so the AdMob callbacks below are its methods.
 */
public class Anime8 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Video-clue and plain-clue texts are read from string resources in onCreate. The Facebook
     * reward callback reads videoBantuan, while the AdMob and Unity paths read the same resource
     * directly.
     */
    String videoBantuan, biasaBantuan;
    /**
     * cek checks the answer and bantuan opens the help dialog. bvideo and bbiasa reopen the video
     * and plain clues; both start hidden until a clue has been earned or chosen.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    private InterstitialAd facebookInters;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView adView;
    private AdView adFacebook;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private RewardedVideoAd facebookReward;

    private View bannerView;
    /**
     * Passed as the Unity Ads test-mode flag; false requests live ads.
     */
    private Boolean testMode = false;
    /**
     * Set when the activity is constructed, so the anonymous Facebook listener and the Facebook
     * banner can use the activity as their Context.
     */
    private Context mContext = this;
    /**
     * Kept so onDestroy can unregister the same instance that was handed to UnityAds.initialize.
     */
    private UnityAdsListener listener;

    /**
     * Releases the Facebook banner, interstitial and rewarded ads and the AdMob rewarded ad and
     * banner created in onCreate, and removes the Unity listener. facebookReward is also nulled
     * after its destroy().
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime8);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        // AllCaps upper-cases text as it is typed, so typing nisekoi yields NISEKOI, which matches
        // the uppercase answers compared in the check handler.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        listener = new UnityAdsListener();
        // Unity gets the game id and listener here. Its rewarded placement is shown later from the
        // help dialog, and completion arrives in UnityAdsListener.onUnityAdsFinish.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        videoBantuan = getString(R.string.anime_video8);
        biasaBantuan = getString(R.string.anime_biasa8);

        // The Audience Network SDK is initialized before any of its ads are built. The 50dp banner
        // is then added into the unityBanner container and loaded.
        AudienceNetworkAds.initialize(this);
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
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

        // Every interstitial callback is empty. This ad is loaded once and shown only after a
        // correct answer, and only if it has finished loading by then.
        facebookInters.setAdListener(interstitialAdListener);
        facebookInters.loadAd();

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

        // Only onRewardedVideoCompleted acts. Load errors are ignored, which leaves the help
        // dialog's fallback to try Unity and then AdMob.
        com.facebook.ads.RewardedVideoAdListener listenerrewardedfb = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Rewarded video ad failed to load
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
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                // A fresh clue dialog is built on each completion rather than reusing the prebuilt
                // buildervideo from onCreate.
                AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflaterAndroid = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                @SuppressLint("InflateParams") View hvideo = layoutInflaterAndroid.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                // This still refers to the help Button field, because the local TextView named
                // bantuan is declared only on a later line. Moving that declaration above this
                // line would change what bantuan means here.
                bantuan.setVisibility(View.GONE);

                TextView nama_film = hvideo.findViewById(R.id.nama_anime);
                TextView bantuan = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);

                // Only the nama_karakter text is filled; nama_film is looked up but left with
                // whatever the layout holds.
                bantuan.setText(videoBantuan);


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
                // The Rewarded Video ad was closed
            }

        };

        facebookReward.setAdListener(listenerrewardedfb);
        facebookReward.loadAd();

        // Both clue buttons are hidden on every creation, so an earned or chosen clue does not
        // carry over when the activity is recreated.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        // MobileAds is initialized with the app id before the banner, interstitial and rewarded
        // requests that follow.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner that loads is the layout's baner view, and that same reference is what
        // onDestroy destroys.
        adView.loadAd(adRequest);


        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // Passing this routes AdMob rewarded callbacks to the methods below, where only onRewarded
        // shows the clue.
        rewardedVideoAd.setRewardedVideoAdListener(this);

        loadReward();

        //Dialog Menggunakan video
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflaterAndroid = getLayoutInflater();
        // Window features must be requested before the dialog installs its content, so this runs
        // before setView and show.
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        @SuppressLint("InflateParams") final View hvideo = layoutInflaterAndroid.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        // A transparent decor background lets the inflated layout's own shape show, without the
        // default dialog frame.
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        //Dialog Clue Biasa

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        // This plain-clue dialog is built once and shared by bbiasa and the help dialog's beli
        // button, so both fill and show the same view.
        @SuppressLint("InflateParams") final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This reopens the prebuilt video-clue dialog. It is reachable only after a reward
                // callback has made bvideo visible.
                TextView nama_film = hvideo.findViewById(R.id.nama_anime);
                TextView bantuan = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);

                bantuan.setText(getResources().getString(R.string.anime_video8));


                // setOnClickListener replaces any earlier listener, so repeated clicks do not pile
                // up close handlers.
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
                TextView nama_film = hbiasa.findViewById(R.id.nama_anime);
                TextView bantuan = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);

                bantuan.setText(getResources().getString(R.string.anime_biasa8));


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
                //meanggil Alertdialog
                final AlertDialog builder = new AlertDialog.Builder(Anime8.this).create();
                LayoutInflater layoutInflaterAndroid = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                @SuppressLint("InflateParams") View h = layoutInflaterAndroid.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();
                Button video = h.findViewById(R.id.video_bantuan);
                Button beli = h.findViewById(R.id.beli_jawaban);


                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook is tried first, then the Unity "rewardedVideo" placement, then
                        // AdMob. The help dialog stays open when none is ready, so the user can
                        // retry.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Anime8.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Anime8.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();//Set if ad is not ready yet
                        }
                    }
                });
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The plain clue is revealed here with no ad step. bbiasa becomes visible
                        // so the clue can be reopened later, the clue is shown now, and then the
                        // help dialog closes. The help button itself stays visible, since only the
                        // reward paths hide it.
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView nama_film = hbiasa.findViewById(R.id.nama_anime);
                        TextView bantuan = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);

                        bantuan.setText(getResources().getString(R.string.anime_biasa8));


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

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read as typed after the AllCaps filter, then trimmed, so a trailing space does
                // not make an otherwise correct answer fail.
                String jawab = jawaban.getText().toString().trim();
                final AlertDialog builder = new AlertDialog.Builder(Anime8.this).create();
                LayoutInflater layout = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View hasil;
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The correct-answer view is inflated on every check, even when the answer turns
                // out wrong.
                hasil = layout.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The dialog is not cancelable, so the next button is the only way out of the
                // correct-answer dialog.
                builder.setCancelable(false);
                builder.setView(hasil);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = hasil.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Anime8.this, AllLevelanime.class);
                        builder.dismiss();
                        // With CLEAR_TOP, if AllLevelanime is already in the task, every activity
                        // above it, this one included, is finished and that instance comes to the
                        // front.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // The wrong-answer toast uses a custom inflated view centred vertically. It is
                // shown only in the else branch below.
                View hsalah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toast = new Toast(Anime8.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(hsalah);
                toast.setDuration(Toast.LENGTH_SHORT);

                View hhampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast hampir = new Toast(Anime8.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(hhampir);
                hampir.setDuration(Toast.LENGTH_SHORT);

                // The match is exact after trimming. FALSE LOVE typed with two spaces between the
                // words fails, while a leading or trailing space passes.
                if (jawab.equals("NISEKOI") || jawab.equals("FALSE LOVE")) {
                    SQLiteDatabase db = new DBHelper1(Anime8.this).getWritableDatabase();
                    ContentValues values = new ContentValues();
                    // id is written with the same value the WHERE clause selects, so the row keeps
                    // its key and only status changes. If no row has id '9', update affects zero
                    // rows and nothing is recorded.
                    values.put("id", "9");
                    values.put("nama", "9");
                    values.put("status", "true");
                    db.update("level1", values, "id='9'", null);
                    // The database is opened and closed within this click, so no handle outlives
                    // the answer check.
                    db.close();
                    // The interstitial appears only if it has loaded. The correct-answer dialog is
                    // shown either way, after the interstitial call.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    builder.show();
                } else {
                    toast.show();
                }
            }
        });
    }

    /**
     * This is called only from onCreate, so the AdMob rewarded ad is requested once for each
     * activity instance.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * The AdMob lifecycle callbacks here are empty; only onRewarded reacts.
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
     * Mirrors the Facebook completion path. It shows a toast, builds a new video-clue dialog,
     * reveals bvideo and hides the help button.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflaterAndroid = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        @SuppressLint("InflateParams") View hvideo = layoutInflaterAndroid.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        // As in the Facebook callback, this is the help Button field, because the local bantuan
        // TextView is declared after this line.
        bantuan.setVisibility(View.GONE);

        TextView nama_film = hvideo.findViewById(R.id.nama_anime);
        TextView bantuan = hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);

        // Same text as videoBantuan, read from the resource here instead of the field.
        bantuan.setText(getResources().getString(R.string.anime_video8));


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

    /**
     * A failed load is not retried. The help dialog then shows its not-ready toast unless Facebook
     * or Unity has an ad ready.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    /**
     * Empty, because AdMob grants the reward through onRewarded, not through this callback.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * An inner class, so it can reach the activity's buttons, layout inflater and isFinishing;
     * only onUnityAdsFinish acts.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
        }

        /**
         * Unity reward path. The clue is shown only when result is FinishState.COMPLETED.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            // SKIPPED and ERROR both return here without a clue. placementId is not checked, so
            // any placement that finishes COMPLETED shows the clue.
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime8.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            AlertDialog buildervideo = new AlertDialog.Builder(Anime8.this).create();
            LayoutInflater layoutInflaterAndroid = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            @SuppressLint("InflateParams") View hvideo = layoutInflaterAndroid.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            // As in the other reward paths, this is the activity's help Button, hidden so that
            // bvideo replaces it.
            bantuan.setVisibility(View.GONE);

            TextView nama_film = hvideo.findViewById(R.id.nama_anime);
            TextView bantuan = hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);

            bantuan.setText(getResources().getString(R.string.anime_video8));


            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            // The finish callback can arrive after the activity has started finishing. A dialog
            // needs a live activity window, so showing is skipped then.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        /**
         * Unity errors are ignored; the help dialog's fallback chain then moves on to AdMob.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }
    }
}
