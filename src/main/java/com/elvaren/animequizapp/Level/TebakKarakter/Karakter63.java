/*
 * Runs one quiz level where the player types a character's name and can unlock clues by watching a
 * rewarded ad or by a direct button. onCreate initializes three ad networks, loads the Facebook
 * and AdMob banners, interstitials and rewarded ads, reads the clue strings from resources and
 * wires every button. A correct answer marks row 64 of the level table with status true, shows the
 * interstitial if one is ready, and then shows a dialog that cannot be cancelled and whose Next
 * button returns to the level list. Whichever network reports a reward, the result is the same:
 * the video clue dialog opens, the video clue button appears and the help button is hidden.
 * onDestroy releases the ad objects and unregisters the Unity listener that onCreate set up.
 */
package com.elvaren.animequizapp.Level.TebakKarakter;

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
 * The activity itself is the AdMob rewarded-video listener, so AdMob rewards arrive in onRewarded
 * below. Facebook and Unity rewards come through separate listener objects created in onCreate.
 */
public class Karakter63 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * cek checks the answer and bantuan opens the help menu. bvideo and bbiasa reopen the video
     * clue and the plain clue; both start hidden and appear only once their clue has been earned.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * Clue texts read from string resources in onCreate. kunciBantuan fills the nama_anime view of
     * both clue dialogs. videoBantuan fills nama_karakter in the video dialog, and biasaBantuan
     * fills it in the plain dialog.
     */
    String videoBantuan, kunciBantuan, biasaBantuan;

    /**
     * context, activity and mContext all point to this activity. The anonymous listeners use these
     * fields because inside those classes "this" means the listener, not the activity.
     */
    Context context = this;

    Activity activity = this;

    private Context mContext = this;

    private View bannerView;

    private InterstitialAd facebookInters;

    private RewardedVideoAd facebookReward;

    private AdView adFacebook;

    /** unity ads **/
    private Boolean testMode = false; // The game's Test mode.

    /** Admob ads **/
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.AdView mAdView;
    /**
     * Kept in a field so onDestroy can remove the same instance that onCreate registered with the
     * UnityAds object.
     */
    private UnityAdsListener unityAdsListener;

    /**
     * Each null check lets teardown run even if onCreate stopped before creating that ad object.
     * facebookReward is also set to null after it is destroyed.
     */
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
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (unityAdsListener != null) {
            UnityAds.removeListener(unityAdsListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter63);

        // These lookups must come after setContentView, because findViewById searches the layout
        // set there.
        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);

        //isi bantuan
        videoBantuan = getString(R.string.karakter_video63);
        biasaBantuan = getString(R.string.karakter_biasa63);
        kunciBantuan = getString(R.string.karakter_kunci63);

        //set jawan upper case
        InputFilter[] FilterArray = new InputFilter[1];
        // AllCaps turns every typed letter into upper case, so the answer check below only needs
        // upper-case spellings.
        FilterArray[0] = new InputFilter.AllCaps();
        jawaban.setFilters(FilterArray);

        unityAdsListener = new UnityAdsListener();
        // The listener is registered here, before any UnityAds.show call from the help dialog, so
        // the completion callback reaches this activity. testMode false asks for live ads.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

        AudienceNetworkAds.initialize(this);

        // The Facebook banner is added to the LinearLayout with id unityBanner.
        // AudienceNetworkAds.initialize above runs first, before any Facebook ad object is
        // created.
        adFacebook = new AdView(mContext,
                getString(R.string.facebook_banner_id),
                AdSize.BANNER_HEIGHT_50);

        LinearLayout bannerContainer = (LinearLayout) findViewById(R.id.unityBanner);
        bannerContainer.addView(adFacebook);
        adFacebook.loadAd();

        /** setup facebook fullscreen Ads**/
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Set listeners for the Interstitial Ad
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

        // Loaded now so it can appear right after a correct answer. If it has not finished loading
        // by then, the answer flow skips it.
        facebookInters.loadAd();

        /** setup facebook rewarded Ads**/
        facebookReward = new RewardedVideoAd(this, this.getString(R.string.facebook_rewarded_id));
        // Only onRewardedVideoCompleted does anything; the other callbacks are empty. A load
        // failure therefore just leaves isAdLoaded false, and the help dialog falls through to
        // Unity or AdMob.
        com.facebook.ads.RewardedVideoAdListener listener = new com.facebook.ads.RewardedVideoAdListener() {

            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - the video has been played to the end.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                // A new dialog is built for each reward instead of reusing buildervideo. This
                // listener is created before that local dialog is declared further down, so it
                // cannot refer to it.
                AlertDialog builderVideo = new AlertDialog.Builder(mContext).create();
                final LayoutInflater inflater = getLayoutInflater();

                builderVideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                builderVideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builderVideo.setCancelable(true);
                builderVideo.setView(hvideo);

                // Swapping the buttons keeps the clue for the rest of this visit. The help button
                // disappears, and bvideo reopens the clue through the dialog built later in
                // onCreate.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView animes = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView bantu = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button bTutup = (Button) hvideo.findViewById(R.id.tutup);

                animes.setText(kunciBantuan);
                bantu.setText(videoBantuan);

                final AlertDialog finalBuilderVideo = builderVideo;
                bTutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finalBuilderVideo.dismiss();
                    }
                });

                builderVideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded video ad was loaded successfully
            }

            @Override
            public void onError(Ad ad, AdError error) {
                // Rewarded video ad failed to load
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded video ad impression
            }
        };
        facebookReward.setAdListener(listener);
        // Loading only starts here. The help dialog checks isAdLoaded at the moment of the tap
        // rather than waiting for onAdLoaded.
        facebookReward.loadAd();

        // Both clue buttons start hidden. bvideo appears only after a reward callback, and bbiasa
        // only after the beli button in the help dialog is pressed.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        mAdView = new com.google.android.gms.ads.AdView(this);
        mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        mAdView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        //ini fo baner admob
        mAdView = findViewById(R.id.baner);
        AdRequest bannerRequest = new AdRequest.Builder().build();
        mAdView.loadAd(bannerRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest intRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(intRequest);

        // The shared AdMob rewarded ad reports to this activity's own callbacks further down, and
        // loadReward requests its first ad.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // The video and plain clue dialogs are built once here and reused by the bvideo, bbiasa
        // and beli handlers. Repeated taps therefore reopen the same dialog instead of stacking
        // new ones.
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        final LayoutInflater inflater = getLayoutInflater();

        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(context).create();
        final LayoutInflater biasa = getLayoutInflater();

        final View hbiasa = biasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        //tombol bantuan
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The texts and the close handler are set again on every tap. Doing so is harmless
                // because the same strings and the same dialog are used each time.
                TextView animes = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView bantu = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button bTutup = (Button) hvideo.findViewById(R.id.tutup);

                animes.setText(kunciBantuan);
                bantu.setText(videoBantuan);

                final AlertDialog finalBuilderVideo = buildervideo;
                bTutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finalBuilderVideo.dismiss();
                    }
                });

                buildervideo.show();
            }
        });

        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView animes = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView bantu = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button bTutup = (Button) hbiasa.findViewById(R.id.tutup);

                animes.setText(kunciBantuan);
                bantu.setText(biasaBantuan);

                final AlertDialog finalBuilderbiasa = builderbiasa;
                bTutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finalBuilderbiasa.dismiss();
                    }
                });

                builderbiasa.show();
            }
        });

        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new help dialog is created on every tap. builder is captured by the two inner
                // handlers so either can close it once a clue path has started.
                final AlertDialog builder = new AlertDialog.Builder(context).create();
                final LayoutInflater inflater = getLayoutInflater();

                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hbantuan = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hbantuan);
                builder.show();

                Button video = (Button) hbantuan.findViewById(R.id.video_bantuan);
                Button beli = (Button) hbantuan.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The order of tries is the Facebook rewarded ad first, then the Unity
                        // "rewardedVideo" placement, then the AdMob rewarded ad. If none is ready,
                        // the help dialog stays open and a toast asks the player to try again
                        // later.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            // The placement name must match a rewarded placement set up for the
                            // game id passed to initialize. Its completion is handled by
                            // UnityAdsListener, not here.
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

                // Shows bbiasa and opens the plain clue at once, without any ad. Unlike the reward
                // paths, it leaves the help button visible, so video help stays available.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView animes = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView bantu = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button bTutup = (Button) hbiasa.findViewById(R.id.tutup);

                        animes.setText(kunciBantuan);
                        bantu.setText(biasaBantuan);

                        final AlertDialog finalBuilderbiasa = builderbiasa;
                        bTutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finalBuilderbiasa.dismiss();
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
                // The win dialog and both toasts are rebuilt on every check, whatever the outcome,
                // so nothing from an earlier attempt carries over.
                final AlertDialog level = new AlertDialog.Builder(context).create();
                final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                //input dialog level
                level.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hlevel = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                level.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Because it cannot be cancelled, neither the back key nor a tap outside closes
                // it. After a correct answer, Next is the only way to leave.
                level.setCancelable(false);
                level.setView(hlevel);
                level.getWindow().getAttributes().gravity= Gravity.CENTER;

                //tombol next
                Button next = (Button) hlevel.findViewById(R.id.next);

                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent pilih = new Intent(context,AllLevelkarakter.class);
                        level.dismiss();
                        pilih.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(pilih);

                    }
                });

                //dialog salah
                final View hsalah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                // The toast uses the inflated dialog_salah layout as its whole view and is centred
                // vertically on the screen.
                Toast toast = new Toast(context);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(hsalah);
                toast.setDuration(Toast.LENGTH_SHORT);

                //dialog salah versi 2
                final View layoutHampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toastHampir = new Toast(context);
                toastHampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastHampir.setView(layoutHampir);
                toastHampir.setDuration(Toast.LENGTH_SHORT);

                // The comparison is exact after surrounding spaces are trimmed. The name is
                // accepted in either order. A double space counts as wrong. Letter case cannot
                // differ because of the filter at 102.
                if (jawab.equals("DIO BRANDO") || jawab.equals("BRANDO DIO") || jawab.equals("BRANDO DIO ") || jawab.equals("DIO BRANDO ")) {

                    //jawaban benar, buka level berikutnya
                    DBHelper mydb = new DBHelper(context);
                    // Writes status "true" to the row whose id is '64' in the level table, and
                    // also writes id and nama as "64". If no such row exists, update changes zero
                    // rows and raises no error.
                    SQLiteDatabase db = mydb.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "64");
                    values.put("nama", "64");
                    values.put("status", "true");
                    db.update("level", values, "id='" + 64 + "'", null);
                    mydb.close();

                    // The interstitial is shown before the win dialog, so the dialog is already
                    // waiting underneath when the ad closes. If no ad has loaded, only the dialog
                    // appears.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    level.show();
                } else {
                    // Any mismatch shows the same toast. The level row is left unchanged and the
                    // typed text stays in the field, so the player can edit it.
                    toast.show();
                }
            }
        });
    }

    /**
     * Requests an AdMob rewarded ad with the reward_iklan unit id. It is called only from
     * onCreate, so at most one AdMob rewarded ad is requested per activity instance.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    /**
     * Receives Unity Ads events. Only a completed ad has an effect: it opens the video clue.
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
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            // The clue is given only for COMPLETED, and the placement name s is not checked.
            Toast.makeText(context, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            // Built fresh because the dialogs from onCreate are local variables there and cannot
            // be reached from this inner class.
            AlertDialog buildervideo = new AlertDialog.Builder(context).create();
            final LayoutInflater inflater = getLayoutInflater();

            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView animes = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView bantu = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button bTutup = (Button) hvideo.findViewById(R.id.tutup);

            animes.setText(kunciBantuan);
            bantu.setText(videoBantuan);

            final AlertDialog finalBuilderVideo = buildervideo;
            bTutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalBuilderVideo.dismiss();
                }
            });

            // Unity can report completion after the activity has started finishing, and showing a
            // dialog on a finishing activity's window can throw. In that case the dialog is
            // skipped, but the button swap above has already happened.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }

    //admob
    @Override
    public void onRewardedVideoStarted() {}
    /**
     * The error code is ignored and isLoaded stays false. If the other two networks are not ready
     * either, the help dialog then shows its "not available" toast.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {}
    @Override
    public void onRewardedVideoAdClosed() {}
    /**
     * AdMob grants the reward here rather than in onRewardedVideoCompleted. The reward's type and
     * amount are ignored, and the effect is the same as the Facebook and Unity reward paths.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        final LayoutInflater inflater = getLayoutInflater();

        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView animes = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView bantu = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button bTutup = (Button) hvideo.findViewById(R.id.tutup);

        animes.setText(kunciBantuan);
        bantu.setText(videoBantuan);

        final AlertDialog finalBuilderVideo = buildervideo;
        bTutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalBuilderVideo.dismiss();
            }
        });

        buildervideo.show();
    }
    @Override
    public void onRewardedVideoAdLeftApplication() {}
    @Override
    public void onRewardedVideoAdLoaded() {}
    @Override
    public void onRewardedVideoAdOpened() {}
    /**
     * Left empty because the AdMob reward is handled in onRewarded.
     */
    @Override
    public void onRewardedVideoCompleted() {}
}
