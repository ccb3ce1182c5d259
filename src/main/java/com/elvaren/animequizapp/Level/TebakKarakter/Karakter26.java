/*
 * Runs one level of a guess-the-character quiz: the player types a name, and a correct answer
 * marks the level row with id '27' as unlocked in the local database and offers a jump back to the
 * level list. Banner, interstitial and rewarded ads from Facebook Audience Network, AdMob and
 * Unity Ads are set up in onCreate, and the ad objects live in fields so onDestroy can release
 * them. Hints come in two kinds: a plain clue opened from the help dialog, and a video clue
 * granted by rewarded-ad callbacks. The Facebook, AdMob and Unity reward paths end the same way:
 * they reveal the video-clue button, hide the help button and show the clue dialog.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.elvaren.animequizapp.DBHelper;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Acts as its own AdMob rewarded-video listener, so onRewarded below is where an AdMob reward
 * lands.
 */
public class Karakter26 extends AppCompatActivity implements RewardedVideoAdListener {
    EditText jawaban;
    Button cek, bantuan, bvideo, bbiasa;
    /**
     * Clue texts read from string resources in onCreate. Only the Facebook reward dialog uses
     * these fields; the other clue paths read the same resources again directly.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;

    com.google.android.gms.ads.AdView adView;
    View bannerView;
    /**
     * Passed to UnityAds.initialize; while false, Unity serves normal ads rather than test ads.
     */
    private Boolean testMode = false;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Captured at construction so the anonymous Facebook listeners can use the activity as their
     * Context.
     */
    private Context mContext = this;

    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private com.facebook.ads.RewardedVideoAd facebookReward;
    /**
     * Kept in a field so onDestroy can pass this same instance to UnityAds.removeListener.
     */
    private UnityAdsListener listener;

    @Override
    protected void onDestroy() {
        // Each ad object is released only if it was created. The fields are null if onCreate did
        // not get far enough to assign them.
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
            // The AdMob rewarded ad is bound to an activity, so destroy takes the activity as its
            // argument.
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
        // The layout must supply every id looked up below. A missing id makes findViewById return
        // null, and the later setter calls then throw.
        setContentView(R.layout.karakter26);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()}); //Untuk jawaban berhuruf kapital semua

        // The listener is registered at initialize, so Unity results reach
        // UnityAdsListener.onUnityAdsFinish.
        listener = new UnityAdsListener();
        UnityAds.initialize(Karakter26.this, getResources().getString(R.string.gameId), listener, testMode);

        videoBantuan = getString(R.string.karakter_video26);
        biasaBantuan = getString(R.string.karakter_biasa26);
        kunciBantuan = getString(R.string.karakter_kunci26);

        //Facebook Iklan
        AudienceNetworkAds.initialize(this);

        // The Facebook banner is added to the container with id unityBanner and loaded straight
        // away.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        // Preloaded here so it can be shown at once after a correct answer. Its listener reacts to
        // no event, so a failed load simply leaves isAdLoaded false.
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

        // Facebook rewarded video, the first network the video-help button tries. Of its
        // callbacks, only completion has an effect.
        facebookReward = new com.facebook.ads.RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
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

            // Facebook reward path. It gives the same result as onRewarded and the Unity finish
            // handler, but takes the clue texts from the fields read in onCreate.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();

                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // A new dialog and view are built for every reward, separate from the reusable
                // buildervideo created later in onCreate.
                final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                // Showing the video-clue button and hiding help lets the player reopen the clue
                // without watching another ad while this activity lives.
                bvideo.setVisibility(View.VISIBLE);

                bantuan.setVisibility(View.GONE);

                final TextView animevideo = hvideo.findViewById(R.id.nama_anime);
                final TextView karaktervideo = hvideo.findViewById(R.id.nama_karakter);
                Button tutupvideo = hvideo.findViewById(R.id.tutup);

                animevideo.setText(kunciBantuan);
                karaktervideo.setText(videoBantuan);
                tutupvideo.setOnClickListener(new View.OnClickListener() {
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
        });
        // Loaded during onCreate so an ad can be ready by the time the help dialog is opened.
        facebookReward.loadAd();

        // Both clue buttons start hidden. A reward callback reveals bvideo, and only the buy
        // button in the help dialog reveals bbiasa.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // The banner that is loaded is the AdView declared in the layout under id baner. This is
        // also the one onDestroy releases.
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //Interstitial iklan
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest interstitialRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(interstitialRequest);

        //reward_iklan
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        // Called only here, so one AdMob rewarded ad is requested per visit to this level.
        loadReward();

        // The video and plain clue dialogs are built once and reused by the clue buttons. Each tap
        // only refills the texts and shows the same dialog again.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflaterBiasa = getLayoutInflater();
        final View hbiasa = layoutInflaterBiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the video clue after it has been earned. Texts are read from resources on each
        // tap; they match the videoBantuan and kunciBantuan fields.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final TextView animevideo = hvideo.findViewById(R.id.nama_anime);
                final TextView karaktervideo = hvideo.findViewById(R.id.nama_karakter);
                Button tutupvideo = hvideo.findViewById(R.id.tutup);

                animevideo.setText(getResources().getString(R.string.karakter_kunci26));
                karaktervideo.setText(getResources().getString(R.string.karakter_video26));
                tutupvideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Reopens the plain clue. The button is visible only after the buy button in the help
        // dialog has been pressed.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final TextView animebiasa = hbiasa.findViewById(R.id.nama_anime);
                final TextView karakterbiasa = hbiasa.findViewById(R.id.nama_karakter);
                Button tutupbiasa = hbiasa.findViewById(R.id.tutup);

                animebiasa.setText(getResources().getString(R.string.karakter_kunci26));
                karakterbiasa.setText(getResources().getString(R.string.karakter_biasa26));
                tutupbiasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // Builds a fresh help dialog on each tap, offering either a rewarded video or the plain
        // clue.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(Karakter26.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View dialogLayout = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(dialogLayout);
                // The dialog is shown before its buttons are wired. The inflated views already
                // exist, so the lookups below still find them.
                builder.show();

                Button videobantuan = dialogLayout.findViewById(R.id.video_bantuan);
                Button beli_jawaban = dialogLayout.findViewById(R.id.beli_jawaban);

                videobantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Rewarded ads are tried in a fixed order: Facebook first, then the Unity
                        // "rewardedVideo" placement, then AdMob. If none is ready, the help dialog
                        // stays open and only a toast is shown.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            // The Unity result comes back later through
                            // UnityAdsListener.onUnityAdsFinish, not through this call.
                            UnityAds.show(Karakter26.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            // The AdMob grant arrives later in onRewarded.
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else  {
                            Toast.makeText(Karakter26.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Reveals the plain-clue button for later taps, shows the plain clue at once and
                // closes the help dialog. Nothing is stored, so the unlocked button lasts only
                // while this activity lives; onCreate hides it again.
                beli_jawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);

                        final TextView animebiasa = hbiasa.findViewById(R.id.nama_anime);
                        final TextView karakterbiasa = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutupbiasa = hbiasa.findViewById(R.id.tutup);

                        animebiasa.setText(getResources().getString(R.string.karakter_kunci26));
                        karakterbiasa.setText(getResources().getString(R.string.karakter_biasa26));
                        tutupbiasa.setOnClickListener(new View.OnClickListener() {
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
            public void onClick(View view) {
                String jawab = jawaban.getText().toString().trim();

                // The success dialog is prepared on every tap but shown only for a correct answer.
                // With setCancelable(false), the next button is the only way out.
                final AlertDialog builder = new AlertDialog.Builder(Karakter26.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View dialogLayout = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(dialogLayout);

                WindowManager.LayoutParams wmlp = builder.getWindow().getAttributes();
                wmlp.gravity = Gravity.CENTER;

                Button nextbtn = dialogLayout.findViewById(R.id.next);
                nextbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent a = new Intent(Karakter26.this, AllLevelkarakter.class);
                        builder.dismiss();
                        a.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(a);
                    }
                });

                // Both feedback toasts use custom views and are built on every tap, whether or not
                // they end up shown.
                LayoutInflater inflaterSalah = getLayoutInflater();
                final View dialogLayoutSalah = inflaterSalah.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                final Toast toastSalah = new Toast(Karakter26.this);
                toastSalah.setGravity(Gravity.CENTER_VERTICAL,0, 0);
                toastSalah.setView(dialogLayoutSalah);
                toastSalah.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflaterHampir = getLayoutInflater();
                final View dialogLayoutHampir = inflaterHampir.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast toastHampir = new Toast(Karakter26.this);
                toastHampir.setGravity(Gravity.CENTER_VERTICAL,0, 0);
                toastHampir.setView(dialogLayoutHampir);
                toastHampir.setDuration(Toast.LENGTH_SHORT);

                // Both name orders are accepted. The AllCaps filter on the input uppercases what
                // is typed, so the uppercase literals match any letter case. The text is
                // trimmed, so a leading or trailing space is ignored, and an empty answer
                // falls through to the wrong-answer toast.
                if (jawab.equals("SEKAI SAIONJI") || jawab.equals("SAIONJI SEKAI")) {
                    // Unlocks the next level by setting status to 'true' on the row whose id is
                    // '27'; the id and nama columns are written as '27' too. If no such row
                    // exists, update changes nothing and the level stays locked.
                    DBHelper dbHelper = new DBHelper(Karakter26.this);
                    SQLiteDatabase database = dbHelper.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put("id", "27");
                    cv.put("nama", "27");
                    cv.put("status", "true");
                    database.update("level", cv, "id='27'", null);
                    // The database is closed right after the single update, before any ad or
                    // dialog is shown.
                    database.close();

                    // The Facebook interstitial is shown only if it is already loaded, and the
                    // success dialog opens either way, so an unloaded ad never blocks progress.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();

                } else if (jawab.equals("SAIONJI") || jawab.equals("SEKAI")){
                    toastHampir.show();
                } else {
                    toastSalah.show();
                }
            }
        });
    }

    /**
     * Requests an AdMob rewarded ad for the unit id in reward_iklan. The result arrives through
     * the listener methods below, of which only onRewarded does anything.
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
     * AdMob reward path. It grants the video clue the same way the Facebook and Unity handlers do,
     * reading the clue texts again from resources.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(Karakter26.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(Karakter26.this).create();
        LayoutInflater inflater = getLayoutInflater();

        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);

        bantuan.setVisibility(View.GONE);

        final TextView animevideo = hvideo.findViewById(R.id.nama_anime);
        final TextView karaktervideo = hvideo.findViewById(R.id.nama_karakter);
        Button tutupvideo = hvideo.findViewById(R.id.tutup);

        animevideo.setText(getResources().getString(R.string.karakter_kunci26));
        karaktervideo.setText(getResources().getString(R.string.karakter_video26));
        tutupvideo.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Completion alone grants nothing here; for AdMob, the clue is given in onRewarded.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Receives Unity Ads events. Only a COMPLETED finish event does anything; it shows the video
     * clue and unlocks the clue button.
     */
    public class UnityAdsListener implements IUnityAdsListener{
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * The placement id s is not checked, so completing any Unity ad shown by this activity
         * grants the clue.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter26.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter26.this).create();
            LayoutInflater inflater = getLayoutInflater();

            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);

            bantuan.setVisibility(View.GONE);

            final TextView animevideo = hvideo.findViewById(R.id.nama_anime);
            final TextView karaktervideo = hvideo.findViewById(R.id.nama_karakter);
            Button tutupvideo = hvideo.findViewById(R.id.tutup);

            animevideo.setText(getResources().getString(R.string.karakter_kunci26));
            karaktervideo.setText(getResources().getString(R.string.karakter_video26));
            tutupvideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // The dialog is skipped while the activity is finishing, because it could not attach
            // to a window that is going away. The button visibility changes above still apply.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
