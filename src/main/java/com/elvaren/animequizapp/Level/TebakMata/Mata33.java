/*
 * Runs one level of a name-guessing quiz. The player types a name, and a correct answer updates a
 * row in a local level table and offers a way back to the level list. onCreate sets up banner,
 * interstitial and rewarded ads from Facebook Audience Network, AdMob and Unity Ads, and wires the
 * help, clue and answer-check buttons. A clue can be earned in two ways. A completed rewarded ad
 * from any of the three networks builds the video clue dialog and swaps the help button for the
 * clue button. The buy-answer button reveals the plain clue directly. onDestroy releases the ad
 * objects and the Unity listener that onCreate creates.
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

public class Mata33 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * cek checks the typed answer and bantuan opens the help dialog. bvideo and bbiasa reopen the
     * video clue and plain clue dialogs. Both clue buttons start hidden and become visible only
     * after a clue is earned.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Passed to UnityAds.initialize as its test-mode flag, so false asks for live Unity ads.
     */
    private Boolean testMode = false;
    /**
     * Holds the activity itself from field initialization, so the Facebook reward listener can use
     * it as a context when it builds its dialog.
     */
    private Context mContext = this;
    private InterstitialAd facebookInters;
    private AdView adFacebook;
    private RewardedVideoAd facebookReward;
    private View bannerView;
    /**
     * Filled once in onCreate, but only the Facebook reward callback reads these fields; the other
     * clue paths read the same string resources again.
     */
    String videoBantuan, biasaBantuan, animeBantuan;
    /**
     * Kept as a field so onDestroy can unregister the same instance that was passed to
     * UnityAds.initialize.
     */
    private UnityAdsListener listener;

    @Override
    protected void onDestroy() {
        // The Facebook and AdMob ad objects are released, and the Unity listener removed, before
        // super.onDestroy. Only the Facebook rewarded ad reference is cleared afterwards.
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
            // AdMob's rewarded instance takes the context in its destroy call, unlike the banner.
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
        setContentView(R.layout.mata33);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        // AllCaps uppercases every typed character, so the answer check only has to compare
        // against uppercase literals.
        InputFilter[] filtersForAllCaps = new InputFilter[]{new InputFilter.AllCaps()};
        jawaban.setFilters(filtersForAllCaps);

        listener = new UnityAdsListener();
        // Registers listener, whose onUnityAdsFinish grants the video clue. The "rewardedVideo"
        // placement checked in the help dialog depends on this initialization.
        UnityAds.initialize(Mata33.this, getResources().getString(R.string.gameId), listener, testMode);
        videoBantuan = getString(R.string.mata_video33);
        biasaBantuan = getString(R.string.mata_biasa33);
        animeBantuan = getString(R.string.mata_anime33);
        // Initializes the Audience Network SDK ahead of the three Facebook ad objects built next.
        AudienceNetworkAds.initialize(this);

        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        // The Facebook banner goes into the layout container with id unityBanner and starts
        // loading at once.
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(Mata33.this, getString(R.string.facebook_inters_id));
        // Every callback here is empty. The interstitial is shown only after a correct answer, and
        // only if it has finished loading by then.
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
        // This listener grants the video clue on onRewardedVideoCompleted. The same grant appears
        // in onRewarded for AdMob and in onUnityAdsFinish for Unity.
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

            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(Mata33.this.mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                // A fresh dialog and view are built for each reward, separate from the
                // buildervideo that onCreate builds and the bvideo button reuses.
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflatervideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                // Once a reward is earned, the help button is hidden and the clue button shown.
                // The clue can then be reopened without watching another ad.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView bvideo_anime = hvideo.findViewById(R.id.nama_anime);
                TextView bvideo_nama = hvideo.findViewById(R.id.nama_karakter);
                Button bvideo_tutup = hvideo.findViewById(R.id.tutup);
                bvideo_anime.setText(animeBantuan);
                bvideo_nama.setText(videoBantuan);

                bvideo_tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                // The reward can arrive while the activity is finishing, when attaching a dialog
                // window can fail, so the dialog is only shown otherwise.
                if (!isFinishing()) {
                    buildervideo.show();
                }
            }

            @Override
            public void onRewardedVideoClosed() {
            }
        });
        facebookReward.loadAd();

        // Only the clue buttons start hidden; bantuan stays visible until a reward hides it.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // AdMob

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        // adView now refers to the layout's banner view, and that is the view loaded here and
        // destroyed in onDestroy.
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest ad = new AdRequest.Builder().build();
        interstitialAd.loadAd(ad);

        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        // loadReward is called only here, so one AdMob rewarded ad is requested for the life of
        // the activity.
        loadReward();

        // This dialog and builderbiasa are built once and reused on every open. Their views
        // therefore keep the text set on earlier opens.
        final AlertDialog buildervideo = new AlertDialog.Builder(Mata33.this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(Mata33.this).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);


        // Each tap refills both clue fields from resources and reattaches the close handler before
        // showing the shared dialog.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView bvideo_anime = hvideo.findViewById(R.id.nama_anime);
                TextView bvideo_nama = hvideo.findViewById(R.id.nama_karakter);
                Button bvideo_tutup = hvideo.findViewById(R.id.tutup);
                bvideo_anime.setText(getResources().getString(R.string.mata_anime33));
                bvideo_nama.setText(getResources().getString(R.string.mata_video33));

                bvideo_tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // The plain clue fills only nama_karakter; nama_anime keeps whatever the dialog_clue_biasa
        // layout supplies.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView bbiasa_anime = hbiasa.findViewById(R.id.nama_anime);
                TextView bbiasa_nama = hbiasa.findViewById(R.id.nama_karakter);
                Button bbiasa_tutup = hbiasa.findViewById(R.id.tutup);
                bbiasa_nama.setText(getResources().getString(R.string.mata_biasa33));

                // Setting the click listener again on each open replaces the previous one, so
                // repeated opens do not stack handlers.
                bbiasa_tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // The help dialog is rebuilt on every tap, so its two buttons get new listeners bound to
        // that dialog instance, which they dismiss.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Mata33.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View view = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(view);
                builder.show();

                Button vbantuan = view.findViewById(R.id.video_bantuan);
                Button bbantuan = view.findViewById(R.id.beli_jawaban);

                vbantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rewarded ads are tried in a fixed order: Facebook first, then the Unity
                        // "rewardedVideo" placement, then AdMob. The help dialog closes only when
                        // one of them actually shows, so the player can retry after the toast.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            // The Unity result comes back through listener.onUnityAdsFinish and
                            // not through a return value.
                            UnityAds.show(Mata33.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            // AdMob's reward arrives through this activity's onRewarded callback.
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Mata33.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Reveals bbiasa and opens the shared plain clue dialog, then closes help. Unlike
                // the reward paths, bantuan stays visible.
                bbantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView bbiasa_anime = hbiasa.findViewById(R.id.nama_anime);
                        TextView bbiasa_nama = hbiasa.findViewById(R.id.nama_karakter);
                        Button bbiasa_tutup = hbiasa.findViewById(R.id.tutup);
                        bbiasa_nama.setText(getResources().getString(R.string.mata_biasa33));

                        bbiasa_tutup.setOnClickListener(new View.OnClickListener() {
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

        // Every tap builds a new non-cancelable success dialog and two custom-view toasts, then
        // shows exactly one of the three.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String jawab = jawaban.getText().toString().trim();
                final AlertDialog builder = new AlertDialog.Builder(Mata33.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(view);
                // The gravity is set on the window attributes before show, so the success dialog
                // appears centred.
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = view.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This closes the dialog and opens the level list afresh; CLEAR_TOP
                        // finishes this activity and the old list, so back does not return here.
                        Intent i = new Intent(Mata33.this, AllLevelMata.class);
                        builder.dismiss();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });

                View salah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                // These toasts use inflated custom layouts in place of text: salahh for a wrong
                // answer and hampirr for a partial one.
                Toast salahh = new Toast(Mata33.this);
                salahh.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salahh.setView(salah);
                salahh.setDuration(Toast.LENGTH_SHORT);

                View hampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast hampirr = new Toast(Mata33.this);
                hampirr.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampirr.setView(hampir);
                hampirr.setDuration(Toast.LENGTH_SHORT);

                // Matching is exact and case-sensitive. Both name orders are accepted. The AllCaps
                // filter on the input makes lowercase typing match. Surrounding spaces are
                // trimmed, but double spaces still fall through to the wrong-answer toast.
                if (jawab.equals("IWATANI NAOFUMI") || jawab.equals("NAOFUMI IWATANI")) {
                    // On a correct answer, the row with id '34' in table level gets status "true".
                    // Nothing is inserted, so the update changes no rows if that row does not
                    // exist.
                    SQLiteDatabase sqLiteDatabase = new DBHelper3(Mata33.this).getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("id", "34");
                    contentValues.put("nama", "34");
                    contentValues.put("status", "true");
                    sqLiteDatabase.update("level", contentValues, "id='34'", null);
                    sqLiteDatabase.close();

                    // If the interstitial has loaded, it is shown first and the success dialog is
                    // shown beneath it; otherwise the dialog appears alone.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();
                } else if (jawab.equals("IWATANI") || jawab.equals("NAOFUMI")) {
                    hampirr.show();
                } else {
                    salahh.show();
                }
            }
        });
    }

    /**
     * The result of this load arrives through this activity's RewardedVideoAdListener methods,
     * because onCreate registered this as the listener before calling here.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    /**
     * AdMob calls this when the user earns the reward. It builds a fresh clue dialog and hides
     * bantuan, as the Facebook and Unity paths do.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(Mata33.this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView bvideo_anime = hvideo.findViewById(R.id.nama_anime);
        TextView bvideo_nama = hvideo.findViewById(R.id.nama_karakter);
        Button bvideo_tutup = hvideo.findViewById(R.id.tutup);
        bvideo_anime.setText(getResources().getString(R.string.mata_anime33));
        bvideo_nama.setText(getResources().getString(R.string.mata_video33));

        bvideo_tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });
        // Skips showing the dialog while the activity is finishing, as in the Facebook callback.
        if (!isFinishing()) {
            buildervideo.show();
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    /**
     * A failed load is ignored and loadReward is not called again, so the help dialog falls
     * through to the toast when no other network is ready.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    /**
     * A non-static inner class, so it can reach the activity's buttons, resources and isFinishing.
     * Of its callbacks, only onUnityAdsFinish acts.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {
        }

        @Override
        public void onUnityAdsStart(String s) {
        }

        /**
         * Shows the video clue when a Unity ad finishes as COMPLETED and swaps the help button for
         * the clue button.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Skipped and errored ads return here without a clue. The placement id s is not
            // checked, so a completed ad on any Unity placement grants the clue.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Mata33.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Mata33.this).create();
            LayoutInflater inflatervideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            // Swaps the help button for the clue button so the clue can be reopened without
            // another ad.
            bantuan.setVisibility(View.GONE);

            TextView bvideo_anime = hvideo.findViewById(R.id.nama_anime);
            TextView bvideo_nama = hvideo.findViewById(R.id.nama_karakter);
            Button bvideo_tutup = hvideo.findViewById(R.id.tutup);
            bvideo_anime.setText(getResources().getString(R.string.mata_anime33));
            bvideo_nama.setText(getResources().getString(R.string.mata_video33));

            bvideo_tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // The Unity callback can come after the activity has started finishing, so the dialog
            // is shown only while it is still active.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        /**
         * Errors are ignored here; if the placement never becomes ready, the help dialog shows its
         * unavailable toast instead.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
