/*
 * Runs one character-guessing quiz screen: it checks the typed answer, offers hints, and shows
 * banner, interstitial and rewarded ads from three ad libraries. onCreate wires every view and
 * listener. The help button opens a dialog with two choices. One plays a rewarded video from
 * whichever library has an ad ready, and the other reveals the hint at once. Every reward path
 * ends the same way: it shows the clue_video dialog, makes bvideo visible and hides bantuan. A
 * correct answer marks database row 34 of table "level" as unlocked, then shows a dialog that
 * leads back to AllLevelkarakter.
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
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.RewardedVideoAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.elvaren.animequizapp.DBHelper;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class Karakter33 extends AppCompatActivity implements RewardedVideoAdListener {

    Button cek, bbiasa, bvideo, bantuan;
    EditText jawaban;
    private com.google.android.gms.ads.AdView adView;
    /**
     * Facebook rewarded video, the first source tried by the help dialog's video button; onDestroy
     * also sets it to null after destroying it.
     */
    private RewardedVideoAd facebookReward;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private View bannerView;
    private com.facebook.ads.AdView adFacebook;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private InterstitialAd facebookInters;
    /**
     * Passed as the test-mode flag to UnityAds.initialize.
     */
    private Boolean testMode = false;
    /**
     * Filled in onCreate from the resources ending in 33; only the Facebook completion callback
     * reads these fields, while the other handlers fetch the same resources directly.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;
    /**
     * Held so the anonymous Facebook listeners can reach the activity, since inside those classes
     * `this` is the listener.
     */
    private Context mContext = this;
    /**
     * Kept as a field so onDestroy can pass the same instance to UnityAds.removeListener.
     */
    private UnityAdsListener listener;

    @Override
    protected void onDestroy() {

        // Ad objects and the Unity listener are released before super.onDestroy(). The Facebook
        // rewarded ad is also nulled.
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
        setContentView(R.layout.karakter33);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        // Letters are upper-cased as they are typed, so typing "kokoro" leaves "KOKORO" in the
        // field for the check in cek's handler.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        listener = new UnityAdsListener();
        // Registering the listener here lets onUnityAdsFinish receive the outcome of the
        // "rewardedVideo" placement shown from the help dialog.
        UnityAds.initialize(this,getResources().getString(R.string.gameId),listener,testMode);

        videoBantuan = getString(R.string.karakter_video33);
        biasaBantuan = getString(R.string.karakter_biasa33);
        kunciBantuan = getString(R.string.karakter_kunci33);

        // The Audience Network SDK is initialized before any Facebook ad object below is created.
        AudienceNetworkAds.initialize(this);
        adFacebook = new com.facebook.ads.AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout parent = findViewById(R.id.unityBanner);
        // The Facebook banner goes into the container with id unityBanner and then starts loading.
        parent.addView(adFacebook);
        // Request an ad
        adFacebook.loadAd();

        // Every callback of this interstitial is empty, so a load error is silent; the ad is only
        // shown after a correct answer, and only if it has loaded by then.
        facebookInters = new com.facebook.ads.InterstitialAd(this, getString(R.string.facebook_inters_id));
        facebookInters.setAdListener(new com.facebook.ads.InterstitialAdListener(){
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
        facebookReward .setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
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

            // Runs when the player watches the Facebook video to the end. A fresh dialog is
            // inflated here because the shared buildervideo is a local declared later in onCreate.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = layoutInflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(view);
                // bvideo replaces bantuan, so afterwards the clue can be reopened without another
                // ad and the help dialog can no longer be opened.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView anime = view.findViewById(R.id.nama_anime);
                TextView karakter = view.findViewById(R.id.nama_karakter);
                Button dialogButton = view.findViewById(R.id.tutup);


                // The key string goes in nama_anime and the video hint in nama_karakter; bvideo's
                // handler and both other reward callbacks follow the same layout.
                anime.setText(kunciBantuan);
                karakter.setText(videoBantuan);
                dialogButton.setOnClickListener(new View.OnClickListener() {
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
        facebookReward .loadAd();



        // Both hint buttons stay hidden until earned: bvideo through a reward callback, bbiasa
        // through the help dialog's second button.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // AdMob is initialized with the app id from the app_iklan resource before any AdMob ad is
        // requested.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView=findViewById(R.id.baner);
        AdRequest adRequesta=new AdRequest.Builder().build();
        adView.loadAd(adRequesta);
        interstitialAd= new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest=new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // AdMob keeps a single rewarded-video instance per context. The listener is attached
        // before loadReward, so load and reward events reach this activity.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // This dialog and builderbiasa are built once and reused on every click. The click
        // handlers rewrite their texts each time before showing them.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Shared by bbiasa's handler and the help dialog's second button, so both show the same
        // dialog_clue_biasa view.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterBiasa = getLayoutInflater();
        final View hbiasa = inflaterBiasa.inflate(R.layout.dialog_clue_biasa,(ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);



        // Reachable only after a reward made bvideo visible; it reopens the video clue without
        // playing an ad.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The views are looked up inside hvideo, the dialog's own layout; the activity
                // layout is not searched here.
                TextView anime = hvideo.findViewById(R.id.nama_anime);
                TextView karakter = hvideo.findViewById(R.id.nama_karakter);
                Button dialogButton = hvideo.findViewById(R.id.tutup);


                anime.setText(getResources().getString(R.string.karakter_kunci33));
                karakter.setText(getResources().getString(R.string.karakter_video33));
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });


        // Reopens the bbiasa hint once the help dialog's second button has made bbiasa visible.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TextView anime = hbiasa.findViewById(R.id.nama_anime);

                TextView karakter = hbiasa.findViewById(R.id.nama_karakter);
                Button dialogButton = hbiasa.findViewById(R.id.tutup);


                anime.setText(getResources().getString(R.string.karakter_kunci33));
                // The dialog shows the key string plus karakter_biasa33, while the video clue
                // shows karakter_video33.
                karakter.setText(getResources().getString(R.string.karakter_biasa33));
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // A new help dialog is inflated on every click, so its two buttons are bound again each
        // time.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(Karakter33.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view1 = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(view1);
                builder.show();

                // video_bantuan starts the rewarded-ad chain; beli_jawaban reveals the bbiasa hint
                // directly.
                Button video = view1.findViewById(R.id.video_bantuan);
                Button biasa = view1.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Facebook's rewarded video is tried first, then Unity's "rewardedVideo"
                        // placement, then AdMob's. If none is ready, the help dialog stays open so
                        // the player can try again.
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        }else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Karakter33.this,"rewardedVideo");
                            builder.dismiss();
                        }else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        }else{
                            Toast.makeText(Karakter33.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

                // Reveals the bbiasa hint straight away: no ad plays and nothing is checked first.
                // Unlike the reward paths, bantuan stays visible, so the help dialog can still be
                // opened later for the video hint.
                biasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView anime = hbiasa.findViewById(R.id.nama_anime);
                        TextView karakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button dialogButton = hbiasa.findViewById(R.id.tutup);


                        anime.setText(getResources().getString(R.string.karakter_kunci33));
                        karakter.setText(getResources().getString(R.string.karakter_biasa33));
                        dialogButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        // The help dialog closes after the clue dialog is shown, so the clue
                        // dialog is the one left on screen.
                        builder.dismiss();
                    }
                });
            }
        });

        // Each tap builds the success dialog and both toasts before the answer is compared, so a
        // wrong answer still inflates the success layout.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String jwb = jawaban.getText().toString().trim();
                // The success dialog only appears when the answer matches; otherwise only the
                // toast below shows.
                AlertDialog builder = new AlertDialog.Builder(Karakter33.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View layout2 = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The dialog cannot be cancelled, so the next button is the only way out. That
                // button closes it and opens AllLevelkarakter afresh, finishing this activity.
                builder.setCancelable(false);
                builder.setView(layout2);
                // Centres the dialog window on screen.
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button btn = layout2.findViewById(R.id.next);
                btn.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent i = new Intent(Karakter33.this, AllLevelkarakter.class);
                        builder.dismiss();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });


                // The custom dialog_salah view is wrapped in a Toast centred vertically; it is
                // shown for a wrong answer.
                final View myLayout = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast myToast = new Toast(Karakter33.this);
                myToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                myToast.setView(myLayout);
                myToast.setDuration(Toast.LENGTH_SHORT);

                final View myLayoutt = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast myToastt = new Toast(Karakter33.this);
                myToastt.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                myToastt.setView(myLayoutt);
                myToastt.setDuration(Toast.LENGTH_SHORT);


                // Only an exact match of the trimmed text passes: "KOKORO". Leading and trailing
                // spaces are trimmed, so the "KOKORO " literal cannot match. Because of the
                // AllCaps filter, lowercase typing still matches.
                if (jwb.equals("KOKORO") || jwb.equals("KOKORO ")) {
                    // Unlock the next level
                    SQLiteDatabase db = new DBHelper(Karakter33.this).getWritableDatabase();
                    // The update rewrites id and nama to "34" and sets status to "true" on the row
                    // whose id is '34'. If no such row exists, SQLite updates zero rows and
                    // nothing is inserted.
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("id", "34");
                    contentValues.put("nama","34");
                    contentValues.put("status", "true");
                    db.update("level", contentValues, "id='34'",null);
                    // The database handle is opened and closed within this one tap.
                    db.close();
                    // If the Facebook interstitial has loaded, it is shown. The success dialog is
                    // shown right after in either case, so the player sees it once the
                    // interstitial is dismissed.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    builder.show();

                } else {

                    // Any non-matching text, empty input included, shows only this toast and
                    // leaves the level locked.
                    myToast.show();

                }

            }
        });

    }
    /**
     * Requests an AdMob rewarded video with the reward_iklan unit id; onCreate makes the only
     * call.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * No loading, opening or closing state is tracked; the help button asks each source directly
     * whether an ad is ready.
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
     * AdMob calls this when the player earns the reward. It shows the video clue and swaps bantuan
     * for bvideo, the same as the Facebook and Unity paths.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {

        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = layoutInflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(view);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView anime = view.findViewById(R.id.nama_anime);
        TextView karakter = view.findViewById(R.id.nama_karakter);
        Button dialogButton = view.findViewById(R.id.tutup);


        // Reads the resources directly instead of the kunciBantuan and videoBantuan fields; both
        // hold the same strings.
        anime.setText(getResources().getString(R.string.karakter_kunci33));
        karakter.setText(getResources().getString(R.string.karakter_video33));
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo.dismiss();
            }
        });
        buildervideo.show();

    }

    /**
     * Leaving the app, failing to load and completing playback are ignored; only onRewarded grants
     * the clue on the AdMob path.
     */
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
     * An inner, non-static class so its callbacks can use the activity's views, resources and
     * getLayoutInflater.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String zoneId) {
        }
        @Override
        public void onUnityAdsStart(String zoneId) {
        }
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Skipped or failed plays return here with no clue, so the player gets the hint only
            // when the state is COMPLETED.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter33.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter33.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = layoutInflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(view);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView anime = view.findViewById(R.id.nama_anime);
            TextView karakter = view.findViewById(R.id.nama_karakter);
            Button dialogButton = view.findViewById(R.id.tutup);


            anime.setText(getResources().getString(R.string.karakter_kunci33));
            karakter.setText(getResources().getString(R.string.karakter_video33));
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // This check skips showing the dialog if the activity is already finishing, since
            // showing a dialog on a finishing activity can throw; only this reward path checks.
            if (!isFinishing())
            buildervideo.show();
        }
        /**
         * Unity errors are ignored, so a failed play leaves the help button as it was.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }



}
