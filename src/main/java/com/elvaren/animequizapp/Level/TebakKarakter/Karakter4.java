/*
 * A single quiz level in which the player types a character's name. The answer is compared with a
 * fixed string, and a correct one writes a status change into the SQLite "level" table, then opens
 * a dialog that leads back to the level list. A help dialog gives two ways to get a clue: watch a
 * rewarded ad, trying Facebook, then Unity, then AdMob, or reveal the plain clue directly. Each ad
 * network's reward callback builds the same video-clue dialog and swaps the help button for a clue
 * button. onCreate wires all ads, dialogs and buttons, and onDestroy releases the ad objects.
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
 * The activity registers itself as the AdMob rewarded listener in onCreate, so the AdMob callbacks
 * below arrive here. Only onRewarded has a body.
 */
public class Karakter4 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * cek checks the answer and bantuan opens the help dialog. bvideo and bbiasa reopen an already
     * unlocked clue; onCreate hides both until a clue is earned.
     */
    Button cek, bantuan, bvideo,bbiasa;
    EditText jawaban;
    /**
     * Filled in onCreate from string resources. kunciBantuan and videoBantuan are read only by the
     * Facebook reward callback, while the other clue paths read the same resources again through
     * getResources().
     */
    String kunciBantuan, videoBantuan, biasaBantuan;

    //unity
    private Boolean testMode = false;
    /**
     * Points at this activity. It serves as the context for the Facebook banner, and for the toast
     * and dialog in the Facebook reward callback.
     */
    private Context mContext = this;

    //atur banner
    private View bannerView;
    /**
     * The Facebook banner. onCreate adds it into the LinearLayout with id unityBanner.
     */
    private AdView adFacebook;
    /**
     * Kept in a field so onDestroy can pass the same instance to UnityAds.removeListener.
     */
    private UnityAdsListener listener;

    /**
     * Facebook and AdMob ad objects are destroyed, and the Unity listener removed, before
     * super.onDestroy(). facebookReward is also nulled, so a later callback reaching this check
     * skips a second destroy.
     */
    @Override
    protected void onDestroy() {
        if (adFacebook != null) {
            adFacebook.destroy();
        }

        // Destroy facebook's interstitial ad
        if (facebookInters != null) {
            facebookInters.destroy();
        }

        // Destroy facebook's rewarded video ad
        if (facebookReward != null) {
            facebookReward.destroy();
            facebookReward = null;
        }



        // The AdMob rewarded instance takes the context in destroy, unlike the other ad objects.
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

    //atur facebook
    private InterstitialAd facebookInters;
    /**
     * The first choice for the video clue. onCreate loads it once, and its
     * onRewardedVideoCompleted callback unlocks the clue.
     */
    private RewardedVideoAd facebookReward;

    //atur api
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * The AdMob rewarded instance from MobileAds.getRewardedVideoAdInstance. It is the last
     * fallback in the help dialog, and its reward arrives in this activity's onRewarded.
     */
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;


    /**
     * Passed to UnityAds.initialize in onCreate. Only onUnityAdsFinish acts; ready, start and
     * error events are ignored.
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
            // Skipped or errored ads end here with no toast and no clue, so the help button stays
            // visible and the user can try again.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter4.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            // Only a completed Unity ad reveals the video clue. bvideo then becomes visible and
            // bantuan hidden, so the clue can be reopened later without watching another ad.
            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter4.this).create();
            LayoutInflater factoryvideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Each finish builds a new dialog from dialog_clue_video rather than reusing the one
            // made in onCreate.
            final View hvideo = factoryvideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup_dialog = (Button) hvideo.findViewById(R.id.tutup);

            // These are the same resources that onCreate copied into kunciBantuan and
            // videoBantuan.
            nama_anime.setText(getResources().getString(R.string.karakter_kunci4));
            nama_karakter.setText(getResources().getString(R.string.karakter_video4));
            tutup_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            //untuk menghindari kesalahan android.view.WindowManager$BadTokenException
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

    /**
     * Views are looked up before UnityAds.initialize. The Unity listener's finish callback touches
     * bvideo and bantuan, so those fields must already be set when any ad callback runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter4);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);

        // AllCaps turns each typed letter into uppercase as it is entered; for example, "abc"
        // becomes "ABC" in the field.
        jawaban.setFilters(new InputFilter[] { new InputFilter.AllCaps() });

        //unity
        listener = new UnityAdsListener();
        // testMode is false, so Unity is initialised for live placements. The game id comes from
        // the gameId string resource.
        UnityAds.initialize(Karakter4.this, getResources().getString(R.string.gameId), listener, testMode);

        videoBantuan = getString(R.string.karakter_video4);
        biasaBantuan = getString(R.string.karakter_biasa4);
        kunciBantuan = getString(R.string.karakter_kunci4);

        //facebook
        AudienceNetworkAds.initialize(Karakter4.this);

        //bannerfb
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner goes into the container with id unityBanner. The AdMob banner uses a
        // separate view, baner.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        //interstial atau fullscreen
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty. Whether the ad shows is decided only by polling
        // isAdLoaded in the answer check.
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
        // This is the only loadAd call for the interstitial in this class.
        facebookInters.loadAd();


        //rewardedfacebook
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Of these callbacks only onRewardedVideoCompleted does anything. Load errors are ignored,
        // and the help dialog's isAdLoaded check then falls through to Unity.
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
                // The reward is granted on completion, not on close, so closing the video early
                // shows no clue.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater factoryvideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = factoryvideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                // The swap is the same as in the Unity and AdMob reward paths: the help button is
                // hidden and the video-clue button appears.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup_dialog = (Button) hvideo.findViewById(R.id.tutup);

                // Reads the strings cached in onCreate. They hold the same resources the other two
                // reward paths load directly.
                nama_anime.setText(kunciBantuan);
                nama_karakter.setText(videoBantuan);
                tutup_dialog.setOnClickListener(new View.OnClickListener() {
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
        facebookReward.loadAd();

        // Both clue buttons start hidden. bvideo appears only after a reward callback, and bbiasa
        // only after beli_jawaban is pressed.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //api
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        // The request is loaded on the view found by id baner.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //interstitial atau fullscreen
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        // The AdMob interstitial is requested here with its own AdRequest.
        interstitialAd.loadAd(adRequest2);



        //rewardedapi
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // Activity callbacks such as onRewarded are routed here. The listener must be set before
        // loadReward so that load events are delivered.
        rewardedVideoAd.setRewardedVideoAdListener(this);

        // loadReward is called only from here, so one AdMob rewarded ad is requested each time the
        // activity is created.
        loadReward();

        // This dialog is built once and reused on every bvideo tap. Its texts and close listener
        // are set again before each show.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater factoryvideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = factoryvideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Shared by the bbiasa button and the help dialog's beli_jawaban button, so both show the
        // same dialog_clue_biasa view.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater factorybiasa = getLayoutInflater();
        final View hbiasa = factorybiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the video clue without another ad. The button is reachable only after a reward
        // callback has made it visible.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup_dialog = (Button) hvideo.findViewById(R.id.tutup);

                nama_anime.setText(getResources().getString(R.string.karakter_kunci4));
                nama_karakter.setText(getResources().getString(R.string.karakter_video4));
                tutup_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Reopens the plain clue once beli_jawaban has made this button visible.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView nama_anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                final TextView nama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup_dialog = (Button) hbiasa.findViewById(R.id.tutup);

                nama_anime.setText(getResources().getString(R.string.karakter_kunci4));
                nama_karakter.setText(getResources().getString(R.string.karakter_biasa4));
                tutup_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // A new help dialog is built on each tap. The nested listeners capture that tap's builder,
        // so each one dismisses its own dialog.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(Karakter4.this).create();
                LayoutInflater factory = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = factory.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                // The dialog is shown before its buttons are looked up. h is already inflated, so
                // findViewById works either way.
                builder.show();

                Button video_bantuan = (Button) h.findViewById(R.id.video_bantuan);
                Button beli_jawaban = (Button) h.findViewById(R.id.beli_jawaban);
                video_bantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Facebook's rewarded ad is tried first, then the Unity placement
                        // "rewardedVideo", then AdMob. The help dialog closes only when an ad
                        // actually starts, so the user can tap again after the "not available"
                        // toast.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Karakter4.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Karakter4.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Makes bbiasa visible, fills the shared plain-clue dialog and shows it, then
                // closes the help dialog.
                beli_jawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Once visible, bbiasa stays so for the life of this activity, letting the
                        // plain clue be reopened directly.
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView nama_anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        final TextView nama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup_dialog = (Button) hbiasa.findViewById(R.id.tutup);

                        nama_anime.setText(getResources().getString(R.string.karakter_kunci4));
                        nama_karakter.setText(getResources().getString(R.string.karakter_biasa4));
                        tutup_dialog.setOnClickListener(new View.OnClickListener() {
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

        // All dialogs and toasts are built fresh on each check, whether or not they are shown.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leading and trailing spaces are trimmed, so "  MEGUMIN " matches, but inner
                // spaces stay part of the answer.
                String jawabanku = jawaban.getText().toString().trim();
                // Not cancelable, so back and outside taps do nothing; the next button is the only
                // way out.
                final AlertDialog builderBenar = new AlertDialog.Builder(Karakter4.this).create();
                LayoutInflater inflat = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

                builderBenar.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hbenar = inflat.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builderBenar.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builderBenar.setCancelable(false);
                builderBenar.setView(hbenar);

                // The window gravity is set through getAttributes before show, centring the
                // dialog.
                builderBenar.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = (Button) hbenar.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Karakter4.this, AllLevelkarakter.class);
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        builderBenar.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // The wrong-answer feedback is a Toast carrying the dialog_salah layout, centred
                // vertically.
                LayoutInflater inflatesalah = getLayoutInflater();
                final View salahcard = inflatesalah.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                final Toast toastsalah = new Toast(Karakter4.this);
                toastsalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastsalah.setView(salahcard);
                toastsalah.setDuration(Toast.LENGTH_SHORT);

                //card
                LayoutInflater inflatbenar = getLayoutInflater();
                View benarcard = inflatbenar.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast toastbenar = new Toast(Karakter4.this);
                toastbenar.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastbenar.setView(benarcard);
                toastbenar.setDuration(Toast.LENGTH_SHORT);

                // The match is exact and case-sensitive against an uppercase literal. The AllCaps
                // filter on the input makes lowercase typing pass, and surrounding spaces are
                // trimmed before the check.
                if (jawabanku.equals("MEGUMIN")){
                    // Each correct check opens a new DBHelper writable database and closes it
                    // after the single update.
                    SQLiteDatabase database = new DBHelper(Karakter4.this).getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    // All three values are stored as strings. The update matches only rows where
                    // id is '5'; if none exists, update changes nothing and nothing here reports
                    // it.
                    cv.put("id", "5");
                    cv.put("nama", "5");
                    cv.put("status", "true");
                    database.update("level", cv, "id='5'", null);
                    database.close();

                    // If the Facebook interstitial has loaded it is shown first, and the success
                    // dialog is shown right after, in the same handler.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    builderBenar.show();
                }else {

                    // A wrong answer only shows the toast. The input is left as typed, so the
                    // player can edit it and check again.
                    toastsalah.show();
                }



            }
        });
    }

    /**
     * The AdMob ad unit id comes from the reward_iklan resource, with a default AdRequest.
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
     * Nothing happens on close, and no new ad is requested, so a later help tap depends on
     * Facebook or Unity having an ad ready.
     */
    @Override
    public void onRewardedVideoAdClosed() {


    }

    /**
     * AdMob's reward event. It unlocks the video clue in the same way as the Unity and Facebook
     * completion paths: a toast, a fresh dialog, and bvideo replacing bantuan.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(Karakter4.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater factoryvideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = factoryvideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        // From now on the clue is reopened through bvideo, and the help dialog cannot be reached
        // again in this activity.
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup_dialog = (Button) hvideo.findViewById(R.id.tutup);

        nama_anime.setText(getResources().getString(R.string.karakter_kunci4));
        nama_karakter.setText(getResources().getString(R.string.karakter_video4));
        tutup_dialog.setOnClickListener(new View.OnClickListener() {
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
     * Left empty; the AdMob reward is handled in onRewarded instead.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }
}
