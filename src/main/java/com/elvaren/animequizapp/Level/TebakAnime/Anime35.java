/*
 * Runs one quiz level in which the player types an anime title; the answer is checked against a
 * fixed set of accepted spellings, and a match marks the next level's row in a local SQLite table
 * as unlocked. Alongside the quiz, the activity loads banner, interstitial and rewarded ads from
 * the Facebook, AdMob and Unity SDKs. A help dialog lets the player either watch a rewarded ad or
 * open the plain clue straight away. Whichever rewarded SDK reports success runs the same steps:
 * it shows a success toast, opens the video clue dialog, reveals the video clue button and hides
 * the help button. onDestroy tears down the Facebook ads, the AdMob rewarded and banner ads, and
 * the Unity listener.
 */
package com.elvaren.animequizapp.Level.TebakAnime;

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
import com.elvaren.animequizapp.DBHelper1;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Implements the AdMob rewarded listener itself, so that onRewarded below fires after the instance
 * from onCreate is given this activity as its listener.
 */
public class Anime35 extends AppCompatActivity implements com.google.android.gms.ads.reward.RewardedVideoAdListener {
    /**
     * bvideo and bbiasa start hidden in onCreate. bvideo appears only after a rewarded ad
     * succeeds, and bbiasa only after the player picks the plain clue in the help dialog. bantuan
     * is hidden once a video reward is granted.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * Both are filled from this level's string resources in onCreate. Only videoBantuan is read
     * later, by the Facebook completion callback; the other paths read the resources again.
     */
    String videoBantuan, biasaBantuan;

private com.google.android.gms.ads.InterstitialAd interstitialAd;
private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
private com.google.android.gms.ads.AdView adView;
    private View bannerView;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;

    /**
     * Passed to UnityAds.initialize; false asks the SDK for live rather than test ads.
     */
    private Boolean testMode = false;
    /**
     * Set at field initialisation to the activity itself. The Facebook banner and the Facebook
     * reward callback use it as their context.
     */
    private Context mContext = this;
    /**
     * Kept as a field so onDestroy can pass the same instance to UnityAds.removeListener.
     */
    private UnityAdsListener listener;

    @Override
    protected void onDestroy() {
        // Facebook and AdMob ad objects are released here so they do not outlive the activity, and
        // the Unity listener is removed. The Facebook rewarded ad is also nulled after destroy.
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
        // The superclass teardown runs last, after every ad object this activity holds has been
        // released.
        super.onDestroy();
    }

  @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime35);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
      jawaban = findViewById(R.id.edt_jawaban);
      bbiasa = findViewById(R.id.clue_biasa);
        // AllCaps upper-cases each typed character, which is why every accepted answer in the
        // check below is written in capitals; typing "clannad" is stored as "CLANNAD".
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

      listener = new UnityAdsListener();
      // Registers the listener that receives finish events. The "rewardedVideo" placement checked
      // in the help dialog can only report ready after this call.
      UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);


        videoBantuan = getString(R.string.anime_video35);
        biasaBantuan = getString(R.string.anime_biasa35);

    //Facebook Ads

        AudienceNetworkAds.initialize(this);
        // A 50dp-high Facebook banner, placed into the LinearLayout whose id is unityBanner and
        // loaded at once.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adFacebookContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adFacebookContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty. The ad is loaded once here and is shown only when
        // a correct answer is checked, if it has finished loading by then.
        facebookInters.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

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
            public void onError(Ad ad, AdError adError) {

            }
        });
        facebookInters.loadAd();

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
            // Facebook's path for granting the reward: completion, not closing, opens the clue.
            // onRewardedVideoClosed below does nothing.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                // Revealing bvideo lets the player reopen the clue later; hiding bantuan removes
                // the way to ask for help again in this activity instance.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView namakarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                // Uses the cached videoBantuan rather than reading the resource again, which is
                // what the AdMob and Unity paths do.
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
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onRewardedVideoClosed() {

            }
        });
        facebookReward.loadAd();


        // Both clue buttons stay hidden until earned, so a fresh level shows only the help button.
        bvideo.setVisibility(View.GONE);
      bbiasa.setVisibility(View.GONE);


  //Iklan AdMob
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
   //Normal Adds

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // From here on, adView refers to the layout's baner view; loadAd below and destroy in
        // onDestroy act on that view.
        adView = findViewById(R.id.baner);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);






        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest request2 = new AdRequest.Builder().build();
        interstitialAd.loadAd(request2);




        // The listener is this activity, so a finished AdMob reward reaches onRewarded.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

//memanggil fungsi loadReward
        loadReward();

        // The video clue dialog is built once and reused on every tap of bvideo. The three reward
        // callbacks each build their own copy instead.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // End Video Clue

        // Clue Biasa
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        // This plain clue dialog is shared by the bbiasa button and the plain-clue button inside
        // the help dialog, so both show the same view.
        View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // End Clue Biasa


        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The views are looked up on every tap, and setting the close listener again
                // replaces the previous one, so repeated taps do not stack handlers.
                TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView namakarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                namakarakter.setText(getResources().getString(R.string.anime_video35));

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
            public void onClick(View view) {
                TextView namaanime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView namakarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                namakarakter.setText(getResources().getString(R.string.anime_biasa35));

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
                // The help dialog is inflated afresh on each tap. Its two buttons capture this
                // builder, which lets them dismiss the exact dialog they belong to.
                final AlertDialog builder = new AlertDialog.Builder(Anime35.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hbantuan = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));

                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

                builder.setCancelable(true);
                builder.setView(hbantuan);
                builder.show();
                final Button button = hbantuan.findViewById(R.id.video_bantuan);
                final Button button1 = hbantuan.findViewById(R.id.beli_jawaban);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reward sources are tried in a fixed order: Facebook first, then the
                        // Unity placement "rewardedVideo", then AdMob. The help dialog closes only
                        // when an ad is actually shown; otherwise it stays open behind the toast.
                        if(facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        }else if(UnityAds.isReady(("rewardedVideo"))){
                            UnityAds.show((Anime35.this), "rewardedVideo");
                            builder.dismiss();
                        }else if(rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Anime35.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Picking the plain clue shows it immediately, with no ad. bbiasa is also
                        // made visible so the clue can be reopened later from the main screen.
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaanime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView namakarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                        namakarakter.setText(getResources().getString(R.string.anime_biasa35));

                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });

                        // The clue is shown first and the help dialog is dismissed afterwards, so
                        // the clue dialog is what remains on screen.
                        builderbiasa.show();
                        builder.dismiss();
                    }
                });

            }
        });

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //memanggil jawaban yang telah diketik user ke variable input
                final String input = jawaban.getText().toString().trim();
                // The success dialog and both toasts are built on every check, even when the
                // answer is wrong; only the one that matches the outcome is shown.
                final AlertDialog builder = new AlertDialog.Builder(Anime35.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hbenar = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // This dialog cannot be cancelled, so Next is the only way out. Next closes it and
                // starts AllLevelanime afresh, finishing this activity.
                builder.setCancelable(false);
                builder.setView(hbenar);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button button = hbenar.findViewById(R.id.next);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The success dialog is dismissed before the activity starts, so it is
                        // gone when AllLevelanime comes to the front.
                        Intent intent = new Intent(Anime35.this, AllLevelanime.class);
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // The wrong-answer toast uses a custom layout and is centred vertically with no
                // offset.
                View hsalah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast salah = new Toast(Anime35.this);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setView(hsalah);
                salah.setDuration(Toast.LENGTH_SHORT);

                View hhampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast hampir = new Toast(Anime35.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(hhampir);
                hampir.setDuration(Toast.LENGTH_SHORT);

                //mengecek apakah jawaban user sama dengan jawaban yang benar
                if (input.equals("CLANNAD") || input.equals("CLANNAD: AFTER STORY") || input.equals("CLANNAD AFTER STORY")) {
                    //jika benar...

                    //database
                    DBHelper1 dbHelper = new DBHelper1(Anime35.this);
                    // A correct answer here unlocks level 36 by setting status to "true" on the
                    // level1 row whose id is '36'; id and nama are rewritten with the same value.
                    // Because this is an update and not an insert, nothing changes if that row
                    // does not exist.
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("id", "36");
                    contentValues.put("nama", "36");
                    contentValues.put("status", "true");
                    db.update("level1", contentValues, "id='36'", null);
                    // The helper is closed right after the single update, so no database handle
                    // outlives this click.
                    dbHelper.close();


                    // The Facebook interstitial is shown only if it has loaded. The success dialog
                    // is shown in either case, so it is present on this activity when the
                    // interstitial closes.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();
                } else {
                    // A wrong answer only shows the toast; nothing is written to the database, and
                    // the typed text stays in the field.
                    salah.show();
                }

            }
        });
    }

    /**
     * Requests one AdMob rewarded ad for the reward_iklan unit with a default request. It is
     * called only once, from onCreate.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    /**
     * The AdMob lifecycle callbacks from here on are empty, so loading, opening, starting and
     * closing an ad change nothing in the level.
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
     * AdMob's path for granting the reward. It mirrors the Facebook completion callback step for
     * step, except that it reads the clue from the string resource.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {

        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        // The same button swap as the other reward paths: the video clue stays reachable, and help
        // is no longer offered.
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView namakarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);

        namakarakter.setText(getResources().getString(R.string.anime_video35));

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
     * A failed load is ignored, so the AdMob branch of the help dialog's watch button keeps
     * falling through to the "not available" toast.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * An inner, non-static class, so it can reach the activity's views and dialogs when a Unity ad
     * finishes.
     */
    public class UnityAdsListener implements IUnityAdsListener{
        @Override
        public void onUnityAdsReady(String placementId) {}

        @Override
        public void onUnityAdsStart(String placementId) {}

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Only a COMPLETED finish grants the clue; skipped or errored plays return with
            // nothing. The placementId is not checked, so completion of any placement counts.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime35.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Anime35.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView namakarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);

            namakarakter.setText(getResources().getString(R.string.anime_video35));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            // The Unity finish callback can arrive after the activity has started finishing, and
            // showing a dialog on a finishing activity can fail, so the dialog is shown only while
            // the activity is still alive.
            if (!isFinishing()){
                buildervideo.show();
            }

        }

        /**
         * Unity errors are ignored. The help dialog then relies on isReady, which falls through to
         * AdMob or to the toast.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
