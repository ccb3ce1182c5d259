/*
 * Runs one level of an anime-guessing quiz. The player types a title, and a right answer marks
 * level 46 as unlocked in a local SQLite table, then offers a way back to the level list. onCreate
 * loads Facebook, AdMob and Unity ads, builds two reusable clue dialogs, and wires the answer
 * check and the help menu. Help offers either a rewarded video, tried across three networks, or a
 * plain clue given at once. Each network's reward callback shows the video clue and swaps the help
 * button for one that reopens it, and onDestroy releases the ad objects and the Unity listener
 * made in onCreate.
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

/**
 * Implements AdMob's RewardedVideoAdListener, so the AdMob reward events arrive at this activity's
 * own callback methods further down, with onRewarded granting the video clue.
 */
public class Anime45 extends AppCompatActivity implements RewardedVideoAdListener{
    EditText jawaban;
    Button cek,bantuan,bvideo,bbiasa;
    /**
     * Clue texts read from string resources in onCreate. The Facebook reward callback shows
     * videoBantuan, while the other handlers read the same resources directly with getString.
     */
    String biasaBantuan, videoBantuan;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView adView;
    private AdView adFacebook;
    /**
     * Passed to UnityAds.initialize as its test-mode flag, so with false the Unity placements
     * serve live ads.
     */
    private Boolean testMode = false;
    private View bannerView;
    /**
     * Set when the activity object is constructed, before onCreate. It is used as the context for
     * the Facebook banner and for the toast and dialog in the Facebook reward callback.
     */
    private Context mContext = this;
    /**
     * Kept in a field so onDestroy can remove the exact instance that onCreate registered with
     * UnityAds.
     */
    private UnityAdsListener listener;
    @Override
    protected void onDestroy() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy(this);
        }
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
        if (adView != null) {
            adView.destroy();
        }
        // Unregisters the Unity listener so later Unity events no longer reach this destroyed
        // activity through the inner class.
        if (listener != null) {
            UnityAds.removeListener(listener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime45);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        // Uppercases letters as they are typed, so an entry of trinity seven reaches the answer
        // check as TRINITY SEVEN.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        listener = new UnityAdsListener();
        // The listener passed here receives Unity finish events. Its onUnityAdsFinish grants the
        // video clue when the rewardedVideo placement completes.
        UnityAds.initialize(this,getResources().getString(R.string.gameId),listener,testMode);
        videoBantuan = getString(R.string.anime_video45);
        biasaBantuan = getString(R.string.anime_biasa45);
        AudienceNetworkAds.initialize(this);
        // The Facebook banner is placed inside the layout container found by R.id.unityBanner
        // before it starts loading.
        adFacebook = new AdView(mContext,getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerLayout = findViewById(R.id.unityBanner);
        bannerLayout.addView(adFacebook);
        adFacebook.loadAd();
        // Loaded up front so it can be shown right after a correct answer. Its listener methods
        // are all empty, so a failed load is silent, and later code only checks isAdLoaded.
        facebookInters = new InterstitialAd(this,getString(R.string.facebook_inters_id));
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

        // The Facebook rewarded video is the first network the help menu tries, and it is loaded
        // once here.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
            // Runs when the Facebook video finishes. It builds a fresh video clue dialog each time
            // instead of reusing the hvideo dialog built later in onCreate.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = Anime45.this.getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View customView = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) Anime45.this.findViewById(R.id.video_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(customView);

                // Swaps the help button for bvideo, so the clue can be reopened later without
                // watching another video. The AdMob and Unity callbacks do the same swap.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView tvAnime = customView.findViewById(R.id.nama_anime);
                TextView tvKarakter = customView.findViewById(R.id.nama_karakter);
                Button close = customView.findViewById(R.id.tutup);

                tvKarakter.setText(videoBantuan);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onRewardedVideoClosed() {

            }
        });
        facebookReward.loadAd();

        // Both clue buttons start hidden. bvideo appears only after a finished reward, and bbiasa
        // only after the buy option in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this,getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);

        // This activity is the listener, so AdMob rewards reach onRewarded. loadReward starts the
        // one load this rewarded instance gets.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        //buat dialog kotak video bantuan
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        // Built once and reused by every bvideo click, so its view hvideo and its text stay the
        // same between openings.
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        //buat dialog kotak bantuan biasa
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        // The plain clue dialog, shared by the bbiasa button and by the buy option in the help
        // dialog.
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa,(ViewGroup)findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Looks up the text view and close button again on every click and resets the clue text
        // before showing the same dialog instance.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tvAnime = hvideo.findViewById(R.id.nama_anime);
                TextView tvKarakter = hvideo.findViewById(R.id.nama_karakter);
                Button close = hvideo.findViewById(R.id.tutup);

                tvKarakter.setText(getResources().getString(R.string.anime_video45));
                close.setOnClickListener(new View.OnClickListener() {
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
                TextView tvAnime = hbiasa.findViewById(R.id.nama_anime);
                TextView tvKarakter = hbiasa.findViewById(R.id.nama_karakter);
                Button close = hbiasa.findViewById(R.id.tutup);

                tvKarakter.setText(getResources().getString(R.string.anime_biasa45));
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();
            }
        });

        // A new help dialog is inflated on every press. It is shown before its two buttons get
        // their listeners, which are attached to this instance only.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //buat dialog
                final AlertDialog builder = new AlertDialog.Builder(Anime45.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View customView = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup)findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(customView);
                builder.show();

                Button btnVideo = customView.findViewById(R.id.video_bantuan);
                Button btnBeli = customView.findViewById(R.id.beli_jawaban);

                btnVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rewarded ads are tried in a fixed order: Facebook first, then the Unity
                        // placement "rewardedVideo", then AdMob. The help dialog closes only when
                        // one of them is actually shown. If none is ready, the dialog stays open
                        // and a retry message appears.
                        if(facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if(UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Anime45.this,"rewardedVideo");
                            builder.dismiss();
                        } else if(rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Anime45.this,"Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // The buy option reveals bbiasa, opens the shared plain clue dialog, and closes
                // the help dialog, with no ad involved.
                btnBeli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView tvAnime = hbiasa.findViewById(R.id.nama_anime);
                        TextView tvKarakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button close = hbiasa.findViewById(R.id.tutup);

                        tvKarakter.setText(getResources().getString(R.string.anime_biasa45));
                        close.setOnClickListener(new View.OnClickListener() {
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

        // Checks the typed answer against fixed strings, then either shows a wrong-answer toast or
        // unlocks the next level and shows the success dialog.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = jawaban.getText().toString().trim();

                // The success dialog and both toasts are built on every press, even though only
                // one of them is shown for a given answer.
                final AlertDialog dialog = new AlertDialog.Builder(Anime45.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View customView = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));

                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The success dialog cannot be cancelled, so its next button is the only way out.
                // That button closes it and starts AllLevelanime afresh, finishing this activity.
                dialog.setCancelable(false);
                dialog.setView(customView);
                // Centres the dialog by editing its window attributes before it is shown.
                WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                Button next = customView.findViewById(R.id.next);

                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The target is AllLevelanime. Because of CLEAR_TOP, an existing instance
                        // of it in the back stack is brought forward and the activities above it
                        // are removed.
                        Intent intent = new Intent(Anime45.this, AllLevelanime.class);
                        dialog.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // A custom-layout toast for a wrong answer, centred vertically and short-lived.
                View toastSalah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast salah = new Toast(Anime45.this);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setView(toastSalah);
                salah.setDuration(Toast.LENGTH_SHORT);

                View toastHampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast hampir = new Toast(Anime45.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(toastHampir);
                hampir.setDuration(Toast.LENGTH_SHORT);

                // Only these exact strings count as correct. The input is trimmed first, so the
                // third one, with its trailing space, can never match. Letters are already
                // uppercase because of the AllCaps filter, so any other inner spacing or
                // punctuation, such as "TRINITY  SEVEN", falls to the wrong-answer toast.
                if (!(text.equals("TRINITY SEVEN") || text.equals("TRINITY SEVEN!") || text.equals("TRINITY SEVEN "))) {
                    salah.show();
                } else {
                    // A correct answer unlocks the next level by setting status to true on the
                    // level1 row whose id is 46. The id and nama columns are rewritten with the
                    // same value, 46.
                    DBHelper1 dBHelper1 = new DBHelper1(Anime45.this);
                    SQLiteDatabase SQ = dBHelper1.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    int level = 46;
                    values.put("id", "" + level);
                    values.put("nama", "" + level);
                    values.put("status", "true");
                    // The where clause is built by concatenation from the fixed level number,
                    // giving id='46'. It does not use the typed text.
                    SQ.update("level1", values, "id" + "=" + "'" + level + "'", null);
                    dBHelper1.close();
                    // The Facebook interstitial appears only if it has finished loading. The
                    // success dialog is shown either way, so a missing ad never blocks progress.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    dialog.show();
                }
            }
        });
    }

    /**
     * Called only from onCreate, so the AdMob rewarded ad is requested once per activity instance
     * with the reward_iklan unit id.
     */
    private void loadReward(){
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
     * AdMob's reward callback, which mirrors the Facebook one. It builds a new video clue dialog,
     * shows a success toast, and swaps the help button for bvideo.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView tvAnime = hvideo.findViewById(R.id.nama_anime);
        TextView tvKarakter = hvideo.findViewById(R.id.nama_karakter);
        Button close = hvideo.findViewById(R.id.tutup);

        tvKarakter.setText(getResources().getString(R.string.anime_video45));
        close.setOnClickListener(new View.OnClickListener() {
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
     * Receives Unity events for the activity. Only the finish event does any work, granting the
     * same video clue as the other two networks.
     */
    public class UnityAdsListener implements IUnityAdsListener{

        @Override
        public void onUnityAdsReady(String s) {
        }

        @Override
        public void onUnityAdsStart(String s) {
        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Any finish state other than COMPLETED returns at once. For example, a SKIPPED or
            // ERROR state grants no clue and leaves the help button visible.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime45.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog buildervideo = new AlertDialog.Builder(Anime45.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView tvAnime = hvideo.findViewById(R.id.nama_anime);
            TextView tvKarakter = hvideo.findViewById(R.id.nama_karakter);
            Button close = hvideo.findViewById(R.id.tutup);

            tvKarakter.setText(getResources().getString(R.string.anime_video45));
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            // Unity can report the finish after the activity has started finishing. Showing a
            // dialog on such an activity can fail because its window token is no longer valid, so
            // the dialog is shown only while the activity is alive.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }
}
