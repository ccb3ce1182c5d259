/*
 * Runs one quiz screen. The player types a name, and cek compares it with fixed strings. A match
 * sets status "true" on row '30' of the "level" table through DBHelper3, then shows a dialog that
 * leads back to AllLevelMata. Help starts at bantuan, whose dialog offers either a rewarded ad or
 * a direct clue. Each of the three reward callbacks (Facebook, AdMob, Unity) shows the video clue,
 * reveals bvideo for reopening it and hides bantuan. Ad objects are created in onCreate and
 * released in onDestroy.
 */
package com.elvaren.animequizapp.Level.TebakMata;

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
import com.elvaren.animequizapp.DBHelper3;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Objects;

/**
 * Implements the AdMob RewardedVideoAdListener so that the reward callbacks for rewardedVideoAd
 * arrive at this activity's own methods, registered in onCreate.
 */
public class Mata29 extends AppCompatActivity implements RewardedVideoAdListener {

    EditText jawaban;
    Button cek, bantuan, bvideo, bbiasa;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;

    private RewardedVideoAd facebookReward;
    private InterstitialAd facebookInters;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.facebook.ads.AdView adFacebook;
    /**
     * Filled once in onCreate from string resources. Only the Facebook completion handler reads
     * these fields; the other clue paths read the same resources again directly.
     */
    String videoBantuan, biasaBantuan, animeBantuan;
    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode = false;
    private View bannerView;
    /**
     * Holds the activity itself. Inside the anonymous Facebook listeners, this would mean the
     * listener, so Toasts and dialogs there use mContext instead.
     */
    private Context mContext = this;
    /**
     * Kept as a field so onDestroy can pass the same instance to UnityAds.removeListener.
     */
    private UnityAdsListener unityAdsListener;

    /**
     * Releases the three Facebook ad objects, the AdMob rewarded ad and banner, and the Unity
     * listener before the activity goes away. facebookReward is also set to null, so later null
     * checks here see it as gone.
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
        if (unityAdsListener != null) {
            UnityAds.removeListener(unityAdsListener);
        }
        super.onDestroy();
    }

    /**
     * Order here: bind views, start the ad SDKs and their loads, build the two reusable clue
     * dialogs, then attach the click handlers. The handlers read fields and finals set earlier in
     * this method.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mata29);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);

        // Typed letters become uppercase, so the comparisons in cek, which use uppercase literals
        // only, match no matter how the player types.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        unityAdsListener = new UnityAdsListener();
        // Registering unityAdsListener here is what lets onUnityAdsFinish hand out the clue after
        // a Unity rewarded ad.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

        videoBantuan = this.getString(R.string.mata_video29);
        biasaBantuan = this.getString(R.string.mata_biasa29);
        animeBantuan = this.getString(R.string.mata_anime29);

        AudienceNetworkAds.initialize(this);

        // The Facebook banner is added to the layout container with id unityBanner and loaded
        // right away.
        adFacebook = new com.facebook.ads.AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);

        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));

        // Every callback is empty. The interstitial is loaded here and shown in cek only if
        // isAdLoaded is true by then; otherwise the correct answer just skips it.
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

        // The Facebook rewarded ad is loaded here. The video-help click checks isAdLoaded on it
        // first, before Unity or AdMob.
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
            public void onRewardedVideoClosed() {

            }

            // Runs when the Facebook rewarded video finishes. It builds a fresh clue dialog each
            // time and swaps the help button for bvideo, so the clue stays reachable without
            // another ad. The isFinishing check keeps the dialog from being shown on an activity
            // that is closing.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflaterVideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflaterVideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                Objects.requireNonNull(buildervideo.getWindow()).getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView nama_video = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                nama_anime.setText(animeBantuan);
                nama_video.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                if (!isFinishing())
                    buildervideo.show();
            }
        };

        facebookReward.setAdListener(rewardedVideoAdListener);

        facebookReward.loadAd();

        // Both clue buttons start hidden. bvideo appears only after a reward callback; bbiasa
        // appears only after the direct-clue choice in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // From here on, adView refers to the banner declared in the layout under id baner. That
        // view is the one loaded below and destroyed in onDestroy.
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);


        // The AdMob interstitial is loaded but is not shown anywhere in this class.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequests = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequests);

        // The shared AdMob rewarded instance reports to this activity; loadReward starts its first
        // load.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // Built once and reused. The bvideo click refills its texts and shows it again; reward
        // callbacks build their own dialog from the same layout instead.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterVideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflaterVideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        Objects.requireNonNull(buildervideo.getWindow()).getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Reusable direct-clue dialog, shown both by the bbiasa button and by the direct-clue
        // choice inside the help dialog.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterBiasa = getLayoutInflater();
        View hbiasa = inflaterBiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(builderbiasa.getWindow()).getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Sets both texts from resources on every click before showing the shared video clue
        // dialog again.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TextView nama_video = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                nama_video.setText(getResources().getString(R.string.mata_anime29));
                nama_karakter.setText(getResources().getString(R.string.mata_video29));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Fills only nama_karakter; the nama_anime view in this dialog is looked up but not set.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TextView nama_video = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                nama_karakter.setText(getResources().getString(R.string.mata_biasa29));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // A new help dialog is inflated on every click. Its two buttons are wired after show(),
        // which works because the view was already attached through setView.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final AlertDialog builder = new AlertDialog.Builder(Mata29.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                Objects.requireNonNull(builder.getWindow()).getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                Button video = (Button) h.findViewById(R.id.video_bantuan);
                Button biasa = (Button) h.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Rewarded sources are tried in a fixed order: the Facebook ad first, then
                        // the Unity "rewardedVideo" placement, then AdMob. The help dialog closes
                        // only when an ad is actually shown, so the player can tap again after the
                        // "not available" toast.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Mata29.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Mata29.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // The direct clue needs no ad. It reveals bbiasa, shows the clue and closes the
                // help dialog, but unlike the reward paths it leaves bantuan visible.
                biasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView nama_video = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView nama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                        nama_karakter.setText(getResources().getString(R.string.mata_biasa29));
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

        // Each click reads the answer, builds the success dialog and both feedback toasts, and
        // then shows exactly one of the three, depending on the match.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Trimming drops spaces that were typed before or after the answer; spaces in the
                // middle stay as typed.
                String jawab = jawaban.getText().toString().trim();

                final AlertDialog builderbener = new AlertDialog.Builder(Mata29.this).create();
                LayoutInflater inflaterBenar = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                builderbener.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hbenar = inflaterBenar.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                Objects.requireNonNull(builderbener.getWindow()).getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so the player can leave the success dialog only through the next
                // button.
                builderbener.setCancelable(false);
                builderbener.setView(hbenar);
                WindowManager.LayoutParams wmlp = builderbener.getWindow().getAttributes();
                wmlp.gravity = Gravity.CENTER;
                Button next = (Button) hbenar.findViewById(R.id.next);

                // Opens AllLevelMata with FLAG_ACTIVITY_CLEAR_TOP. If an AllLevelMata is already
                // in the task, the activities above it, this one included, are finished and it
                // comes to the front.
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(Mata29.this, AllLevelMata.class);
                        builderbener.dismiss();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });

                // Custom-view toasts centred vertically: one for a wrong answer, one for a near
                // miss. They are inflated on every click, even when the answer is correct.
                LayoutInflater inflatersalah = getLayoutInflater();
                View hsalah = inflatersalah.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toastsalah = new Toast(Mata29.this);
                toastsalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastsalah.setView(hsalah);
                toastsalah.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflaterhampir = getLayoutInflater();
                View hhampir = inflaterhampir.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toasthampir = new Toast(Mata29.this);
                toasthampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toasthampir.setView(hhampir);
                toasthampir.setDuration(Toast.LENGTH_SHORT);


                // The answer must match one of these strings exactly. The AllCaps filter
                // uppercases typed letters and leading or trailing spaces are trimmed, but a double
                // space between the names counts as wrong. Both name orders
                // are accepted.
                if (jawab.equals("SENJOUGAHARA HITAGI") || jawab.equals("HITAGI SENJOUGAHARA")) {

                    // The update sets id and nama to "30" and status to "true" on the row where id
                    // is '30'. If no such row exists, update changes zero rows and throws nothing.
                    // The database is closed at once, so nothing else here holds it open.
                    DBHelper3 myDbHelper = new DBHelper3(Mata29.this);
                    SQLiteDatabase db = myDbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "30");
                    values.put("nama", "30");
                    values.put("status", "true");
                    db.update("level", values, "id='30'", null);
                    db.close();

                    // The Facebook interstitial, if ready, opens before the success dialog is
                    // shown.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    builderbener.show();
                } else if (jawab.equals("HITAGI") || jawab.equals("SENJOUGAHARA")) {
                    toasthampir.show();

                } else {
                    toastsalah.show();
                }
            }
        });


    }

    /**
     * Loads the AdMob rewarded unit from resources. In this class it is called only from onCreate,
     * so a shown or failed ad is not requested again here.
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
     * AdMob reward callback. Same result as the Facebook and Unity handlers: a new clue dialog
     * with the anime and video clue texts, bvideo revealed and bantuan hidden.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog buildervideo = new AlertDialog.Builder(Mata29.this).create();
        LayoutInflater inflaterVideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflaterVideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        Objects.requireNonNull(buildervideo.getWindow()).getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView nama_video = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);
        nama_video.setText(getResources().getString(R.string.mata_anime29));
        nama_karakter.setText(getResources().getString(R.string.mata_video29));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo.dismiss();
            }
        });
        if (!isFinishing())
            buildervideo.show();


    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * Failure is ignored. isLoaded then stays false, and the video-help click falls through to the
     * "not available" toast unless Facebook or Unity is ready.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * An inner, non-static class, so its callbacks can reach the activity's views, resources and
     * isFinishing directly.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * This runs on every finish callback, but only a COMPLETED finishState shows the same
         * clue as the other two reward handlers.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Mata29.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog buildervideo = new AlertDialog.Builder(Mata29.this).create();
            LayoutInflater inflaterVideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = inflaterVideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            Objects.requireNonNull(buildervideo.getWindow()).getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView nama_video = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);
            nama_video.setText(getResources().getString(R.string.mata_anime29));
            nama_karakter.setText(getResources().getString(R.string.mata_video29));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            if (!isFinishing())
                buildervideo.show();

        }

        /**
         * Unity errors are ignored; UnityAds.isReady then stays false and the video-help click
         * moves on to AdMob.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
