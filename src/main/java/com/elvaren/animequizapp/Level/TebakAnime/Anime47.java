/*
 * Runs one level of a guess-the-anime quiz: the player types a title into an uppercase-only field,
 * and the check button compares it with one fixed answer. A correct answer marks a row in the
 * local SQLite table level1 with status true, may show a Facebook interstitial, and opens a dialog
 * that leads to the AllLevelanime screen; a wrong answer shows a custom toast. The help button
 * offers a rewarded video from Facebook, Unity or AdMob, whose completion callbacks each reveal
 * the video-clue button, or a buy option that reveals the plain-clue button directly. Ad objects
 * are created and loaded in onCreate and released in onDestroy.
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
 * The activity is itself the AdMob rewarded-video listener, so the AdMob callbacks at the end of
 * the class receive its events; Facebook and Unity use separate listener objects.
 */
public class Anime47 extends AppCompatActivity implements RewardedVideoAdListener {
    Button cek,bantuan,bvideo,bbiasa;
    EditText jawaban;
    /**
     * Video clue text, read from a string resource in onCreate before the Facebook rewarded ad is
     * loaded, so the Facebook completion callback can use it.
     */
    String videoBantuan;
    String biasaBantuan;
    /**
     * Passed to UnityAds.initialize; false asks the Unity SDK for live ads rather than test ads.
     */
    private Boolean testMode = false;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private View bannerView;
    /**
     * Lets the anonymous Facebook listeners reach the activity as a Context, since inside them
     * this would mean the listener.
     */
    private Context mContext = this;
    /**
     * Fully qualified because the Facebook SDK imports already take the simple names AdView,
     * InterstitialAd and RewardedVideoAd.
     */
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Held as a field so onDestroy can unregister the same instance that was passed to initialize.
     */
    private IUnityAdsListener unityAdsListener;

    @Override
    protected void onDestroy() {
        // Facebook and AdMob ad objects are released, and the Unity listener removed, before
        // super.onDestroy. The Facebook rewarded ad reference is also cleared.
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
        // The listener is an inner class that references the activity, so leaving it registered
        // with the Unity SDK would keep the destroyed activity reachable and let its callbacks
        // run.
        if (unityAdsListener != null) {
            UnityAds.removeListener(unityAdsListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime47);
        cek = (Button)findViewById(R.id.cek_jawaban);
        bantuan = (Button)findViewById(R.id.help);
        bvideo = (Button)findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button)findViewById(R.id.clue_biasa);
        //buat otomatis huruf besar
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        // The listener is created before initialize so Unity finish events reach onUnityAdsFinish.
        unityAdsListener = new UnityAdsListener();
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);
        videoBantuan = getString(R.string.anime_video47);
        biasaBantuan = getString(R.string.anime_biasa47);
        //Facebook
        AudienceNetworkAds.initialize(this);
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adFacebookContainer = (LinearLayout) findViewById(R.id.unityBanner);
        // The Facebook banner is placed in the layout's unityBanner container before loading, so
        // it shows there once filled.
        adFacebookContainer.addView(adFacebook);
        adFacebook.loadAd();
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty; the ad is only checked with isAdLoaded when the
        // answer is correct.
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
        // Only onRewardedVideoCompleted acts; the other callbacks are empty, so a failed load just
        // leaves isAdLoaded false and the help dialog falls through to Unity or AdMob.
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener(){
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
            @Override
            public void onRewardedVideoCompleted(){
                // A fresh clue dialog is built on each completion rather than reusing the one made
                // later in onCreate; the Unity and AdMob reward callbacks repeat the same steps.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
                LayoutInflater inflater = getLayoutInflater();
                AlertDialog buildervideo = dialog.create();
                View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                // After the reward the help button is hidden and the video-clue button shown, so
                // the clue can be reopened without another ad.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                final TextView namaAnime1 = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView namaKarakter1 = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                namaKarakter1.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });
        facebookReward.loadAd();
        //iklan admob
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        // AdMob is initialized with the app id before the banner, interstitial and rewarded ads
        // below make their requests.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        final AdRequest adb = new AdRequest.Builder().build();
        adView.loadAd(adb);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        final AdRequest adi = new AdRequest.Builder().build();
        interstitialAd.loadAd(adi);

        // The rewarded instance is tied to this activity, and setting the listener before
        // loadReward means onRewarded and the other callbacks below receive its events.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();
        // One builder yields two separate dialogs, since each create call returns a new
        // AlertDialog; both are built once here and reused by the clue buttons and the buy option.
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();

        final AlertDialog buildervideo = dialog.create();
        View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
        // The title is removed and the window background made transparent so only the inflated
        // custom layout shows; requestWindowFeature has to come before the dialog's content is
        // set.
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = dialog.create();
        View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup)findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the video clue without an ad; the button is only visible after one of the reward
        // callbacks has run.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final TextView namaAnime1 = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView namaKarakter1 = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                namaKarakter1.setText(getResources().getString(R.string.anime_video47));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Shows the plain clue in the prebuilt dialog; the close listener is set again on each
        // click, replacing the previous one.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final TextView namaAnime2 = (TextView) hbiasa.findViewById(R.id.nama_anime);
                final TextView namaKarakter2 = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                namaKarakter2.setText(getResources().getString(R.string.anime_biasa47));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });
        // A new help dialog is built on every click, holding a watch-video option and a buy
        // option.
        bantuan.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                final AlertDialog.Builder dialog = new AlertDialog.Builder(Anime47.this);
                LayoutInflater inflater = getLayoutInflater();

                AlertDialog builder = dialog.create();

                View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup)findViewById(R.id.bantuan_root));
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                Button video = (Button)h.findViewById(R.id.video_bantuan);
                Button beli = (Button)h.findViewById(R.id.beli_jawaban);
                // Both pairs are aliases of the same two dialogs, the help dialog and the
                // plain-clue dialog, so the inner listeners can refer to them.
                final AlertDialog finalBuilder = builder;
                final AlertDialog finalBuilder1 = builder;
                final AlertDialog finalBuilderbiasa = builderbiasa;
                final AlertDialog finalBuilderbiasa1 = builderbiasa;
                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The reward source is chosen in a fixed order: a loaded Facebook rewarded
                        // video first, then the Unity placement "rewardedVideo", then a loaded
                        // AdMob rewarded video, else a toast asking to retry. The help dialog
                        // closes only when an ad is actually shown.
                        if(facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            finalBuilder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Anime47.this, "rewardedVideo");
                            finalBuilder1.dismiss();
                        }else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            finalBuilder1.dismiss();
                        }else{
                            Toast.makeText(Anime47.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The buy option makes the plain-clue button visible without any ad, shows
                        // the clue at once and then closes the help dialog.
                        bbiasa.setVisibility(View.VISIBLE);
                        final TextView namaAnime2 = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        final TextView namaKarakter2 = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                        namaKarakter2.setText(getResources().getString(R.string.anime_biasa47));
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finalBuilderbiasa1.dismiss();
                            }
                        });
                        finalBuilderbiasa.show();
                        finalBuilder1.dismiss();
                    }
                });
            }

        });

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String jawab = jawaban.getText().toString().trim();
                final AlertDialog.Builder dialog = new AlertDialog.Builder(Anime47.this);
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

                // The correct-answer dialog is not cancelable, so its next button is the only way
                // out of it.
                final AlertDialog builder = dialog.create();
                View h = inflater.inflate(R.layout.dialog_benar, (ViewGroup)findViewById(R.id.benar_root));
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(h);
                builder.getWindow().getAttributes().gravity= Gravity.CENTER;
                Button berikut = (Button)h.findViewById(R.id.next);
                berikut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With FLAG_ACTIVITY_CLEAR_TOP, if AllLevelanime is already in the back
                        // stack, the activities above it, this one included, are closed instead of
                        // a new copy being stacked on top.
                        Intent n = new Intent(Anime47.this, AllLevelanime.class);
                        builder.dismiss();
                        n.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(n);
                    }
                });

                // Wrong-answer feedback is a Toast carrying the inflated dialog_salah layout,
                // centered vertically.
                View custom = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup)findViewById(R.id.salah_root));
                final Toast toast = new Toast(Anime47.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(custom);
                toast.setDuration(Toast.LENGTH_SHORT);

                View layoutHampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup)findViewById(R.id.hampir_root));
                Toast hampir = new Toast(Anime47.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(layoutHampir);
                hampir.setDuration(Toast.LENGTH_SHORT);

                // The filter on the answer field uppercases every typed letter, so case never
                // matters here, and surrounding spaces are trimmed, but String.equals needs an
                // exact match otherwise: different spacing between words counts as a wrong answer.
                if(jawab.equals("KIMETSU NO YAIBA")){
                    // A new helper is opened per correct answer and its database is closed right
                    // after the update.
                    DBHelper1 helper = new DBHelper1(Anime47.this);
                    SQLiteDatabase db = helper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id","48");
                    values.put("nama","48");
                    values.put("status","true");

                    // SQLiteDatabase.update only changes existing rows: the row whose id is '48'
                    // gets status "true", with id and nama rewritten to the same "48"; if no such
                    // row exists nothing is inserted and zero rows are affected.
                    db.update("level1",values,"id='48'",null);
                    db.close();

                    // The interstitial shows only if it has already loaded, and the success dialog
                    // is shown either way, so a missing ad never blocks the player.
                    if(facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    builder.show();
                }else{
                    toast.show();
                }
            }
        });
    }
    /**
     * Requests an AdMob rewarded video for the reward_iklan unit; it is called once, from
     * onCreate, after the listener has been set.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * Handles Unity rewarded-ad events. Only a completed ad has an effect: it grants the video
     * clue.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {
        }

        @Override
        public void onUnityAdsStart(String s) {
        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState state) {
            // Skipped or failed ads end here, so only a full view grants the clue; the placement
            // id s is not checked, so a completed ad on any placement counts.
            if (state != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime47.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog.Builder dialog = new AlertDialog.Builder(Anime47.this);
            LayoutInflater inflater = getLayoutInflater();

            final AlertDialog buildervideo = dialog.create();
            View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            final TextView namaAnime1 = (TextView) hvideo.findViewById(R.id.nama_anime);
            final TextView namaKarakter1 = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);

            namaKarakter1.setText(getResources().getString(R.string.anime_video47));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // The Unity callback can arrive after the activity has started finishing, and a dialog
            // shown then would try to attach its window to a closing activity.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

    /**
     * Empty AdMob callbacks required by the listener interface; a load failure leaves isLoaded
     * false, so the help dialog shows the retry toast when Facebook and Unity are also
     * unavailable.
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
     * AdMob calls this when the user earns the reward; the amount and type in rewardItem are
     * ignored and the video clue is granted the same way as for Facebook and Unity.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();

        final AlertDialog buildervideo = dialog.create();
        View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        final TextView namaAnime1 = (TextView) hvideo.findViewById(R.id.nama_anime);
        final TextView namaKarakter1 = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);

        namaKarakter1.setText(getResources().getString(R.string.anime_video47));
        tutup.setOnClickListener(new View.OnClickListener() {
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
     * Left empty because the AdMob clue is granted in onRewarded, not when playback completes.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }
}
