/*
 * Runs one quiz question in which the player types a character name and the answer is checked
 * against two accepted word orders. The keyboard input is forced to uppercase, so the checks
 * compare against uppercase literals. A correct answer writes a status flag to the local database
 * and shows a dialog whose button returns to AllLevelkarakter; near misses and wrong answers show
 * different custom toasts. Clues are earned through a help dialog, either by watching a rewarded
 * video (Facebook, then Unity, then Google, whichever is ready first) or through the direct "beli"
 * button. onCreate sets up every ad, dialog and listener, and onDestroy releases the ads and the
 * Unity listener.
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
import com.elvaren.animequizapp.DBHelper;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * The activity itself is the Google rewarded-video listener, so onRewarded below is where a Google
 * reward lands; Facebook and Unity rewards arrive through their own listener objects.
 */
public class Karakter15 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * bvideo and bbiasa start hidden in onCreate and only become visible after a reward or after
     * the "beli" button, so they act as "reopen this clue" buttons for hints already earned.
     */
    Button bvideo, bbiasa, bantuan, cek;
    EditText jawaban;
    /**
     * Filled once in onCreate from the karakter_*15 string resources; only the Facebook reward
     * callback reads these fields, while the other paths read the same resource ids again, so all
     * of them show the same text.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private AdView adFacebook;
    private View bannerView;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode = false;
    /**
     * Field initializers run during construction, so this simply aliases the activity for use
     * inside anonymous listeners.
     */
    private Context mContext = this;
    /**
     * Kept as a field so onDestroy can unregister the same instance that was passed to
     * UnityAds.initialize.
     */
    private UnityAdsListener iUnityAdsListener;

    /**
     * Releases every ad object that onCreate created, then calls super last so the activity is
     * still intact while the ads are torn down.
     */
    @Override
    protected void onDestroy() {
        // The ad objects and the Unity listener are released before the activity is torn down.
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
        if (iUnityAdsListener != null) {
            // Unity holds its listeners globally, so removing ours stops finish callbacks from
            // reaching an activity that no longer exists.
            UnityAds.removeListener(iUnityAdsListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter15);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        // AllCaps rewrites typed letters to uppercase as they are entered, which is what lets the
        // answer check use plain equals against uppercase literals instead of a case-insensitive
        // compare.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        iUnityAdsListener = new UnityAdsListener();
        // Unity reports ad results through iUnityAdsListener, whose onUnityAdsFinish grants the
        // video clue.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), iUnityAdsListener, testMode);
        videoBantuan = (getString(R.string.karakter_video15));
        biasaBantuan = (getString(R.string.karakter_biasa15));
        kunciBantuan = (getString(R.string.karakter_kunci15));
        // The Audience Network SDK is initialized before the Facebook banner, interstitial and
        // rewarded ads below are created and loaded.
        AudienceNetworkAds.initialize(this);
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner is placed inside the container with id unityBanner.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));

        // Every callback is empty; the only use of this interstitial is the isAdLoaded check after
        // a correct answer.
        InterstitialAdListener listener = new InterstitialAdListener() {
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

        // The listener is attached before loadAd so no load callback can be missed.
        facebookInters.setAdListener(listener);
        facebookInters.loadAd();

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

        // Only onRewardedVideoCompleted acts; it grants the same clue as the Google and Unity
        // reward paths.
        com.facebook.ads.RewardedVideoAdListener rewardedListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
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

            @Override
            public void onRewardedVideoCompleted() {
                // Builds a fresh clue dialog each time, reveals bvideo so the clue can be reopened
                // later, and hides bantuan so no second reward can be requested.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflatervideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView namakarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                namaanime.setText(kunciBantuan);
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
                // The Rewarded Video ad was closed
            }
        };

        facebookReward.setAdListener(rewardedListener);
        facebookReward.loadAd();
        // Both clue buttons stay hidden until a clue has been earned; a reward reveals bvideo and
        // "beli" reveals bbiasa.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        this.adView = new com.google.android.gms.ads.AdView(this);
        this.adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        this.adView.setAdUnitId((getResources().getString(R.string.banner_iklan)));
        this.adView = (com.google.android.gms.ads.AdView) this.findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // The request goes to the adView reference as it stands after the findViewById assignment,
        // the banner declared in the layout with id baner.
        this.adView.loadAd(adRequest);
        this.interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        this.interstitialAd.setAdUnitId((getResources().getString(R.string.inter_iklan)));
        AdRequest interstitialRequest = new AdRequest.Builder()
                .build();
        this.interstitialAd.loadAd(interstitialRequest);
        // The Google rewarded ad is loaded once here through loadReward and is not loaded again
        // after it has been shown.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();
        // The video and biasa clue dialogs are built once and reused: bvideo reuses this one, and
        // both bbiasa and "beli" reuse builderbiasa with its view hbiasa.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);
        // Re-sets the texts and the close listener on the shared dialog view each time; doing this
        // repeatedly is harmless because it only overwrites the previous values.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView namakarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                namaanime.setText(getResources().getString(R.string.karakter_kunci15));
                namakarakter.setText(getResources().getString(R.string.karakter_video15));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });
        // Reopens the biasa clue after "beli" has revealed this button; it shows the same dialog
        // and text as the "beli" path.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TextView namaanime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView namakarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                namaanime.setText(getResources().getString(R.string.karakter_kunci15));
                namakarakter.setText(getResources().getString(R.string.karakter_biasa15));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });
        // A new help dialog is inflated on every press, so its two buttons are wired afresh each
        // time.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Karakter15.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View bantuanView = inflater.inflate(R.layout.dialog_bantuan, findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(bantuanView);
                builder.show();
                Button videobantuan = (Button) bantuanView.findViewById(R.id.video_bantuan);
                Button beli = (Button) bantuanView.findViewById(R.id.beli_jawaban);
                videobantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Check if ad is loaded and ready to be displayed
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            // "rewardedVideo" is the Unity placement id; its completion is handled
                            // in UnityAdsListener.onUnityAdsFinish.
                            UnityAds.show(Karakter15.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Karakter15.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Grants the biasa clue straight away, without an ad, and closes the help dialog
                // after the clue dialog is shown.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the reward paths, this keeps bantuan visible, so the player can
                        // still go on to earn the video clue.
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaanime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView namakarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                        namaanime.setText(getResources().getString(R.string.karakter_kunci15));
                        namakarakter.setText(getResources().getString(R.string.karakter_biasa15));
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
                // Trimming means leading or trailing spaces never cause a wrong answer, while
                // spaces inside the text still count.
                String jawab = jawaban.getText().toString().trim();
                // The success dialog is not cancelable, so the only way out is the next button,
                // which leaves this screen.
                final androidx.appcompat.app.AlertDialog builder = new AlertDialog.Builder(Karakter15.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View layout = inflater.inflate(R.layout.dialog_benar, findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(layout);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button nextbtn = (Button) layout.findViewById(R.id.next);
                nextbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // FLAG_ACTIVITY_CLEAR_TOP finishes every activity above an existing
                        // AllLevelkarakter in the task, this one included, instead of stacking a
                        // second copy.
                        Intent intent = new Intent(Karakter15.this, AllLevelkarakter.class);
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // Both toasts are inflated on every check even though at most one of them is
                // shown.
                LayoutInflater salahinf = getLayoutInflater();
                View salahlayout = salahinf.inflate(R.layout.dialog_salah, findViewById(R.id.salah_root));
                Toast salah = new Toast(Karakter15.this);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setView(salahlayout);
                salah.setDuration(Toast.LENGTH_SHORT);
                LayoutInflater hampirinf = getLayoutInflater();
                View hampirlayout = hampirinf.inflate(R.layout.dialog_hampir, findViewById(R.id.hampir_root));
                Toast hampir = new Toast(Karakter15.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(hampirlayout);
                hampir.setDuration(Toast.LENGTH_SHORT);
                // Both name orders are accepted. Surrounding spaces are trimmed, but the match is
                // otherwise exact, so a doubled space falls through to the wrong-answer toast.
                if(jawab.equals("SAKURA MINAMOTO") || jawab.equals("MINAMOTO SAKURA")){
                    // Writes id "16", nama "16" and status "true" into the level row whose id is
                    // '16'; if no such row exists, update changes nothing and no row is inserted.
                    // The database is closed right after this single write.
                    SQLiteDatabase db = new DBHelper(Karakter15.this).getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id","16");
                    values.put("nama","16");
                    values.put("status","true");
                    db.update("level", values, "id='" + "16" + "'", null);
                    db.close();
                    // The interstitial appears only if it has already loaded; the success dialog
                    // is shown either way, so a missing ad never blocks progress.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();

                }else if(jawab.equals("MINAMOTO")||jawab.equals("SAKURA")){
                    hampir.show();
                }else {
                    salah.show();
                }
            }
        });
    }
    /**
     * Google reward callback; it gives the same clue dialog, reveals bvideo and hides bantuan
     * exactly as the Facebook and Unity completion handlers do.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView namakarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);
        namaanime.setText(getResources().getString(R.string.karakter_kunci15));
        namakarakter.setText(getResources().getString(R.string.karakter_video15));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });
        buildervideo.show();
    }
    /**
     * The remaining Google rewarded-video callbacks are required by the interface and do nothing.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {

    }
    @Override
    public void onRewardedVideoAdClosed() {
    }
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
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
    public void onRewardedVideoCompleted() {
    }
    /**
     * The request uses the reward_iklan ad unit; a result arrives through the activity's
     * rewarded-video callbacks.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    /**
     * An inner (non-static) class, so its callbacks can reach the activity's buttons, resources
     * and isFinishing.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        /**
         * The clue is granted only when the finish state is COMPLETED.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            // Skipped or errored playbacks return here, so they grant no clue and leave bantuan
            // visible.
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter15.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter15.this).create();
            LayoutInflater inflatervideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView namakarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);
            namaanime.setText(getResources().getString(R.string.karakter_kunci15));
            namakarakter.setText(getResources().getString(R.string.karakter_video15));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // The ad can finish after the activity has started closing; skipping show in that case
            // avoids attaching a dialog to a window that is going away.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

        }
    }

}
