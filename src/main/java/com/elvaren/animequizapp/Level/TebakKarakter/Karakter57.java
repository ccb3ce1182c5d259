/*
 * Runs one character-guessing quiz screen: the player types a name, and the check button compares
 * it with the two accepted orders of the full name. A match records progress in the level table
 * and shows a success dialog; otherwise a near-miss or wrong-answer toast appears. Help comes from
 * a dialog that offers either a rewarded video or the plain clue straight away. Completed rewarded
 * videos from Facebook, Unity or AdMob all run the same steps: a toast, a video clue dialog, the
 * clue button shown and the help button hidden. Ads from all three networks are created in
 * onCreate and released in onDestroy.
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
 * The activity is itself the AdMob rewarded listener, so an AdMob reward arrives in onRewarded
 * below; Facebook and Unity rewards arrive through their own listener objects.
 */
public class Karakter57 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * cek checks the answer and bantuan opens the help dialog; onCreate hides bvideo and bbiasa
     * until a reward or the direct clue makes one of them visible.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * kunciBantuan and videoBantuan are read only by the Facebook reward callback; the other
     * reward paths fetch the same string resources again.
     */
    String kunciBantuan, videoBantuan, biasaBantuan;
    private AdView adFacebook;
    private View bannerView;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    /**
     * Passed to UnityAds.initialize; false asks the Unity SDK for live ads rather than test ads.
     */
    private Boolean testMode = false;
    /**
     * The field initializer captures the activity itself; it serves as the context for the
     * Facebook ads and the dialog shown after a Facebook reward.
     */
    private Context mContext = Karakter57.this;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Kept as a field so onDestroy can hand the same instance to UnityAds.removeListener.
     */
    private UnityAdsListener listener;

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
            // Cleared after destroy so the field no longer refers to a released ad.
            facebookReward = null;
        }

        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy(this);
        }

        if (adView != null) {
            adView.destroy();
        }
        if (listener != null) {
            // Without this, the Unity SDK could keep delivering finish events to this destroyed
            // activity, and those events build and show dialogs.
            UnityAds.removeListener(listener);
        }
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter57);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);
        // The AllCaps filter uppercases input as it is typed, so the answer checks below can
        // compare against uppercase literals only. Input is trimmed before the check, so only inner
        // spaces can make an otherwise right answer count as wrong.
        jawaban.setFilters(new InputFilter[] { new InputFilter.AllCaps()});

        //Iklan
        listener = new UnityAdsListener();
        // Unity events for every placement go to listener; the help dialog later asks for the
        // placement named rewardedVideo.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);
        videoBantuan = getString(R.string.karakter_video57);
        biasaBantuan = getString(R.string.karakter_biasa57);
        kunciBantuan = getString(R.string.karakter_kunci57);

        //facebookAudience
        AudienceNetworkAds.initialize(this);
        // The Facebook banner is created in code and added to the container with id unityBanner,
        // so it needs no slot in the layout file.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        // Loaded once here. It is shown only after a correct answer, and only if loading has
        // finished by then.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback is empty, so a load error is not reported; the check button then just
        // skips the ad because isAdLoaded stays false.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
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

        facebookInters.setAdListener(interstitialAdListener);
        facebookInters.loadAd();


        // This is the first network the help dialog tries when the player asks for a video clue.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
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
                // Rewarded Video ad impression
            }

            // Runs only when the video has played to the end. It inflates a fresh clue dialog
            // instead of reusing buildervideo from onCreate, and swaps the help button for the
            // clue button, so later taps reopen the clue without another ad.
            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - the video has been played to the end.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog builder = new AlertDialog.Builder(mContext).create();
                android.view.LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hvideo);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView npanime = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button close = (Button) hvideo.findViewById(R.id.tutup);

                namaanime.setText(kunciBantuan);
                npanime.setText(videoBantuan);

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.dismiss();
                    }
                });

                builder.show();
            }

            @Override
            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed
            }
        };

        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();
        // Both clue buttons start hidden; a finished rewarded video reveals bvideo, and the help
        // dialog's purchase button reveals bbiasa.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //Admob
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(Karakter57.this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = (com.google.android.gms.ads.AdView)findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(Karakter57.this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest req = new AdRequest.Builder().build();
        interstitialAd.loadAd(req);

        // The listener is this activity, so a granted AdMob reward reaches onRewarded.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // Built once and reused for every tap on bvideo, so repeated taps reshow one dialog rather
        // than stacking new ones.
        final AlertDialog buildervideo = new AlertDialog.Builder(Karakter57.this).create();
        android.view.LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);

        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Also built once; bbiasa and the help dialog's purchase button both show this same
        // instance.
        final AlertDialog builderbiasa = new AlertDialog.Builder(Karakter57.this).create();
        android.view.LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // On each tap the dialog texts are reset from the resources before the shared dialog is
        // shown.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView npanime = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button close = (Button) hvideo.findViewById(R.id.tutup);

                namaanime.setText(getResources().getString(R.string.karakter_kunci57));
                npanime.setText(getResources().getString(R.string.karakter_video57));

                // Setting the listener again on each tap replaces the previous one, so taps do not
                // pile up handlers.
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
                TextView namaanime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView npanime = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button close = (Button) hbiasa.findViewById(R.id.tutup);

                namaanime.setText(getResources().getString(R.string.karakter_kunci57));
                npanime.setText(getResources().getString(R.string.karakter_biasa57));

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();
            }
        });

        // A new help dialog is built on each tap. Its two buttons close it themselves once they
        // have acted.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final AlertDialog builder = new AlertDialog.Builder(Karakter57.this).create();
                android.view.LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hbantuan = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hbantuan);
                builder.show();

                Button btn1 = (Button) hbantuan.findViewById(R.id.video_bantuan);
                Button btn2 = (Button) hbantuan.findViewById(R.id.beli_jawaban);

                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rewarded ads are tried in a fixed order: the Facebook ad first, then the
                        // Unity "rewardedVideo" placement, then the AdMob rewarded ad. The help
                        // dialog closes only when an ad is actually shown, so after the "not
                        // available" toast the user can tap again.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else {
                            if (UnityAds.isReady("rewardedVideo")) {
                                UnityAds.show(Karakter57.this, "rewardedVideo");
                                builder.dismiss();
                            } else if (rewardedVideoAd.isLoaded()) {
                                rewardedVideoAd.show();
                                builder.dismiss();
                            } else {
                                Toast.makeText(Karakter57.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();

                            }
                        }

                    }
                });

                // Reveals the plain clue button for the rest of this screen and shows the clue at
                // once; unlike the video path, the help button stays visible afterwards.
                btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView namaanime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView npanime = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button close = (Button) hbiasa.findViewById(R.id.tutup);

                        namaanime.setText(getResources().getString(R.string.karakter_kunci57));
                        npanime.setText(getResources().getString(R.string.karakter_biasa57));

                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });

                        builderbiasa.show();
                        // Closing the help dialog last leaves only the plain clue dialog on
                        // screen.
                        builder.dismiss();
                    }
                });
            }
        });

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String jwb = jawaban.getText().toString().trim();
                // The success dialog and both toasts are built on every tap, whatever the answer;
                // only one of them is shown.
                final AlertDialog builder = new AlertDialog.Builder(Karakter57.this).create();
                android.view.LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hbenar = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The dialog cannot be cancelled, so the only way out of it is the next button.
                // That button closes it and opens AllLevelkarakter afresh, finishing this activity.
                builder.setCancelable(false);
                builder.setView(hbenar);
                // Centres the success dialog both ways in its window.
                WindowManager.LayoutParams wmlp = builder.getWindow().getAttributes();
                wmlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;

                Button btn = (Button) hbenar.findViewById(R.id.next);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Karakter57.this, AllLevelkarakter.class);
                        builder.dismiss();
                        // With CLEAR_TOP, if AllLevelkarakter is already in this task, the
                        // activities above it are removed instead of a second copy being pushed
                        // over them.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // Custom wrong-answer toast, centred vertically with no offset.
                LayoutInflater miflater = Karakter57.this.getLayoutInflater();
                View layout1 = miflater.inflate(R.layout.dialog_salah,(ViewGroup) findViewById(R.id.salah_root));
                final Toast toast = new Toast(Karakter57.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(layout1);
                toast.setDuration(Toast.LENGTH_SHORT);

                // Custom near-miss toast, used when the input is just one half of the name.
                LayoutInflater hiflater = Karakter57.this.getLayoutInflater();
                View layout2 = hiflater.inflate(R.layout.dialog_hampir,(ViewGroup) findViewById(R.id.hampir_root));
                final Toast toast1 = new Toast(Karakter57.this);
                toast1.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast1.setView(layout2);
                toast1.setDuration(Toast.LENGTH_SHORT);

                // Accepts the full name in either order as whole strings. For example, typing
                // "sayuki tokihara " gives "SAYUKI TOKIHARA" after the caps filter and the trim,
                // which matches the first literal; "TOKIHARA SAYUKI" matches the second.
                if (jwb.equals("SAYUKI TOKIHARA") || jwb.equals("TOKIHARA SAYUKI")) {

                    // Updates the level row whose id is the string "58", setting its nama to "58"
                    // and status to "true". Nothing is inserted, so if no row has that id the
                    // update changes nothing.
                    DBHelper dbHelper = new DBHelper(Karakter57.this);
                    String id = "58";
                    String nilai = "58";
                    String status = "true";

                    SQLiteDatabase db = dbHelper.getWritableDatabase();

                    ContentValues ct = new ContentValues();
                    ct.put("id", nilai);
                    ct.put("nama", id);
                    ct.put("status", status);
                    db.update("level", ct, "id=?", new String[]{nilai});
                    // Closing the helper releases the database it opened for this single write.
                    dbHelper.close();

                    // Only the Facebook interstitial is tried here, and only if it has finished
                    // loading; the success dialog is shown either way.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    builder.show();
                } else {
                    // Exactly one word of the name, such as "TOKIHARA", gives the near-miss toast.
                    // Anything else, including empty input, gives the wrong-answer toast.
                    if (jwb.equals("SAYUKI") || jwb.equals("TOKIHARA")) {
                        toast1.show();
                    } else {
                        toast.show();
                    }
                }
            }
        });

    }

    /**
     * Requests the AdMob rewarded ad for the reward_iklan unit. rewardedVideoAd must already be
     * created and have its listener set, which onCreate does just before the only call here.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * The AdMob lifecycle callbacks below do nothing; only onRewarded acts on an AdMob video.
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

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(Karakter57.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog buildervideo = new AlertDialog.Builder(Karakter57.this).create();
        android.view.LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);

        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Once bantuan is hidden, the player reopens the clue through bvideo, which uses the
        // dialog built in onCreate.
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView npanime = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button close = (Button) hvideo.findViewById(R.id.tutup);

        namaanime.setText(getResources().getString(R.string.karakter_kunci57));
        npanime.setText(getResources().getString(R.string.karakter_video57));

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

    /**
     * AdMob completion is ignored here; the clue is granted in onRewarded instead.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }



    /**
     * Inner, non-static class, so its callbacks can use the activity's buttons, resources and
     * dialogs directly.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
            //Ready to show an ad
        }

        @Override
        public void onUnityAdsStart(String placementId) {
            //Video has begun playing
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Skipped or failed plays return here, so only a full view grants the clue. The
            // placement id is not checked, so any Unity placement that completes counts.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter57.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter57.this).create();
            android.view.LayoutInflater inflatervideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);

            final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView npanime = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button close = (Button) hvideo.findViewById(R.id.tutup);

            namaanime.setText(getResources().getString(R.string.karakter_kunci57));
            npanime.setText(getResources().getString(R.string.karakter_video57));

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            // The finish event can arrive while the activity is closing, and showing a dialog then
            // would fail; in that case the dialog is built but never shown.
            if (!Karakter57.this.isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }

    }
}
