/*
 * Runs one level of an anime-guessing quiz. The player types a title, checks it, and can earn
 * hints. onCreate finds the views, starts three ad networks (Unity Ads, Facebook Audience Network,
 * AdMob) and builds reusable hint dialogs; after that, button listeners drive the flow. The help
 * dialog offers either a rewarded video, whose reward callback on any network shows the video hint
 * and swaps the help button for a hint button, or a plain hint that reveals the plain-hint button.
 * A correct answer sets status to true on row id 24 of table level1 through DBHelper1, may show a
 * Facebook interstitial, then opens a dialog that leads back to AllLevelanime.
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

public class Anime23 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Hint texts read from string resources in onCreate; the Facebook reward callback shows
     * videoBantuan, while other paths read the same resources directly.
     */
    String videoBantuan;
    String biasaBantuan;
    /**
     * cek checks the answer and bantuan opens the help dialog; bvideo and bbiasa reopen hints
     * already earned and start hidden until then.
     */
    Button cek,bantuan,bvideo,bbiasa;
    EditText jawaban ;
    /**
     * Passed to UnityAds.initialize; false means the SDK runs outside its test mode.
     */
    private Boolean testMode = false;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private View bannerView;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Captured at construction as the activity itself, so code inside the Facebook listeners can
     * reach the activity where a bare this would mean the listener.
     */
    private Context mContext = this;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    /**
     * Kept in a field so onDestroy can remove exactly the instance that was registered with
     * UnityAds.initialize.
     */
    private IUnityAdsListener unityAdsListener;
    /**
     * Unity rewarded ads end up here. Completing a video grants the clue the same way the Facebook
     * and AdMob reward callbacks do.
     */
    public class UnityAdsListener implements IUnityAdsListener{
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {}

        @Override
        public void onUnityAdsStart(String s) {}

        @Override
        public void onUnityAdsReady(String s) {}

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Skipped or errored plays return here, so only a video watched to the end grants the
            // hint.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime23.this,"Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            // A new dialog is built on every reward instead of reusing the one from onCreate,
            // because this callback has no access to onCreate's local dialogs.
            final AlertDialog buildervideo = new AlertDialog.Builder(Anime23.this).create();
            LayoutInflater hvideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = hvideo.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(view);
            // Swapping the buttons lets the player reread the earned hint through bvideo, and
            // hides bantuan so the reward flow can't be started again on this screen.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView txAnime = (TextView) view.findViewById(R.id.nama_anime);
            TextView txkarakter = (TextView)view.findViewById(R.id.nama_karakter);
            Button tutup = (Button)view.findViewById(R.id.tutup);
            txkarakter.setText(getResources().getString(R.string.anime_video23));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // Unity may report completion after the activity has started finishing, and showing a
            // dialog on a finishing activity would fail, so the dialog is skipped then; the toast
            // and button swap still happen.
            if (!isFinishing()){
                buildervideo.show();
            }

        }
    }
    /**
     * The Facebook and AdMob ad objects are released and the Unity listener is removed before
     * super.onDestroy() so they don't keep running for a dead activity. The Facebook rewarded ad
     * reference is also cleared.
     */
    @Override
    protected void onDestroy() {
        if (adFacebook != null) {
            adFacebook.destroy();
        }
        if (facebookInters != null) {
            facebookInters.destroy();
        }

        if(facebookReward != null){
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
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime23);
        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);
        // The AllCaps filter uppercases text as it is typed, so the case-sensitive equals check in
        // the cek listener still matches input typed in lower case.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});



        // The listener must exist before initialize so Unity can deliver finish events to it; the
        // same object is stored for removal in onDestroy.
        unityAdsListener = new UnityAdsListener();
        UnityAds.initialize(Anime23.this,getResources().getString(R.string.gameId),unityAdsListener,testMode);

        videoBantuan = getString(R.string.anime_video23);
        biasaBantuan = getString(R.string.anime_biasa23);


        //Facebook Banner
        AudienceNetworkAds.initialize(this);
        // A 50dp-tall Facebook banner is placed in the LinearLayout with id unityBanner and loaded
        // right away; loading runs asynchronously and failures are not handled here.
        adFacebook = new AdView(mContext,getString(R.string.facebook_banner_id),AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer = (LinearLayout)findViewById(R.id.unityBanner);
        bannerContainer.addView(adFacebook);
        adFacebook.loadAd();

        //Facebook Interstitial
        facebookInters = new InterstitialAd(this,getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty; the ad is shown only from the correct-answer path,
        // and only when isAdLoaded reports true.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {}

            @Override
            public void onInterstitialDismissed(Ad ad) {}

            @Override
            public void onError(Ad ad, AdError adError) {}

            @Override
            public void onAdLoaded(Ad ad) {}

            @Override
            public void onAdClicked(Ad ad) {}

            @Override
            public void onLoggingImpression(Ad ad) {}
        };
        facebookInters.setAdListener(interstitialAdListener);
        facebookInters.loadAd();

        //Facebook Reward
        facebookReward = new RewardedVideoAd(this,getString(R.string.facebook_rewarded_id));
        // Only onRewardedVideoCompleted acts; load errors leave isAdLoaded false, so the help
        // dialog falls through to the next network.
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
            public void onRewardedVideoCompleted() {
                // Mirrors the Unity and AdMob reward handlers: a new video-hint dialog, the same
                // button swap, and the text taken from videoBantuan.
                Toast.makeText(mContext,"Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater hvideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = hvideo.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(view);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView txAnime = (TextView) view.findViewById(R.id.nama_anime);
                TextView txkarakter = (TextView)view.findViewById(R.id.nama_karakter);
                Button tutup = (Button)view.findViewById(R.id.tutup);
                txkarakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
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
        };
        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();



        // Both hint buttons start hidden: bvideo appears after a completed rewarded video, bbiasa
        // after the plain-hint choice in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        // AdMob is initialized with the app id from app_iklan before any banner, interstitial or
        // rewarded request is made.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = (com.google.android.gms.ads.AdView)findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        //disini code iklan
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);
        // This activity is the AdMob rewarded listener, so a granted reward arrives in onRewarded
        // below; loadReward then makes the first request.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(Anime23.this);
        loadReward();

        // The two hint dialogs are built once and reused, so repeated taps on bvideo, bbiasa or
        // the plain-hint choice show the same instance instead of inflating a new one.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater hvideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View view = hvideo.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(view);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater hbiasa = getLayoutInflater();
        final View v = hbiasa.inflate(R.layout.dialog_clue_biasa,(ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(v);

        bvideo.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View clicked) {
                // Text and close listener are rebound on each tap; doing this again has the same
                // effect, so the shared dialog always shows the current hint.
                TextView txAnime = (TextView) view.findViewById(R.id.nama_anime);
                TextView txkarakter = (TextView)view.findViewById(R.id.nama_karakter);
                Button tutup = (Button)view.findViewById(R.id.tutup);
                txkarakter.setText(getResources().getString(R.string.anime_video23));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView txAnime = (TextView) v.findViewById(R.id.nama_anime);
                TextView txkarakter = (TextView)v.findViewById(R.id.nama_karakter);
                Button tutup = (Button)v.findViewById(R.id.tutup);
                txkarakter.setText(getResources().getString(R.string.anime_biasa23));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the hint dialogs, the help dialog is rebuilt on every tap of bantuan and
                // offers two choices: watch a video or take the plain hint.
                final AlertDialog builder = new AlertDialog.Builder(Anime23.this).create();
                LayoutInflater hb = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View vg = hb.inflate(R.layout.dialog_bantuan,(ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(vg);
                builder.show();
                final Button videobantuan = (Button)vg.findViewById(R.id.video_bantuan);
                // The beli_jawaban button opens the plain hint directly; no ad or check runs
                // before it in this code.
                Button tutup = (Button)vg.findViewById(R.id.beli_jawaban);
                videobantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Facebook's rewarded ad is tried first, then the Unity "rewardedVideo"
                        // placement, then AdMob's rewarded ad. If none is loaded, only a toast is
                        // shown and the help dialog stays open.
                        if(facebookReward.isAdLoaded()){
                            // The Facebook reward, if earned, comes back through
                            // onRewardedVideoCompleted in the listener set in onCreate.
                            facebookReward.show();
                            builder.dismiss();
                        }else if(UnityAds.isReady("rewardedVideo")) {
                                // The outcome of this Unity placement reaches
                                // UnityAdsListener.onUnityAdsFinish, which grants the hint only on
                                // COMPLETED.
                                UnityAds.show(Anime23.this,"rewardedVideo");
                            builder.dismiss();
                            }else if(rewardedVideoAd.isLoaded()) {
                                // AdMob reports the reward through onRewarded, implemented by this
                                // activity.
                                rewardedVideoAd.show();
                            builder.dismiss();
                            }else {
                                Toast.makeText(Anime23.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });


                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        // Revealing bbiasa first means the plain hint stays reachable after both
                        // dialogs close.
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView txAnime = (TextView) v.findViewById(R.id.nama_anime);
                        TextView txkarakter = (TextView)v.findViewById(R.id.nama_karakter);
                        Button tutup2 = (Button)v.findViewById(R.id.tutup);
                        txkarakter.setText(getResources().getString(R.string.anime_biasa23));
                        tutup2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        // The help dialog closes after the hint dialog opens, so only the hint
                        // stays on screen.
                        builder.dismiss();
                    }
                });
            }
        });
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming removes outer spaces only: typed "violet evergarden " becomes "VIOLET
                // EVERGARDEN " through the filter and then matches after trim.
                String jwb = jawaban.getText().toString().trim();
                final AlertDialog dialog = new AlertDialog.Builder(Anime23.this).create();
                LayoutInflater inflater =(LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View dialog_layout = inflater.inflate(R.layout.dialog_benar,(ViewGroup)findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so back or an outside tap can't close it; the player leaves only
                // through the next button.
                dialog.setCancelable(false);
                dialog.setView(dialog_layout);
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button buttonclose = (Button)dialog_layout.findViewById(R.id.next);
                buttonclose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Anime23.this, AllLevelanime.class);
                        dialog.dismiss();
                        // With CLEAR_TOP, if AllLevelanime is already in the task, the activities
                        // above it, this one included, are finished, so back does not return to
                        // the solved level.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
                // Wrong answers show a short custom-layout toast centered vertically, and the
                // answer field keeps its text for another try.
                View v2 = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup)findViewById(R.id.salah_root));
                final Toast toast = new Toast(Anime23.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                toast.setView(v2);
                toast.setDuration(Toast.LENGTH_SHORT);


                View v3 = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup)findViewById(R.id.hampir_root));
                final Toast toast2 = new Toast(Anime23.this);
                toast2.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                toast2.setView(v3);
                toast2.setDuration(Toast.LENGTH_SHORT);
                // This is an exact, whole-string match after trimming. Extra inner spaces or a
                // partial answer fall through to the "wrong" toast.
                if (jwb.equals("VIOLET EVERGARDEN")){
                    SQLiteDatabase database;
                    DBHelper1 dBhelper;
                    // A helper and writable database are opened for each correct answer and closed
                    // right after the update.
                    dBhelper = new DBHelper1(Anime23.this);
                    database = dBhelper.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    // id and nama are written with the same value as the matched id, so these two
                    // columns stay unchanged; only status actually changes.
                    contentValues.put("id", "24");
                    contentValues.put("nama", "24");
                    contentValues.put("status", "true");

                    // An UPDATE with no matching row changes nothing and inserts nothing, so row
                    // 24 must already exist in level1 for this to take effect.
                    database.update("level1", contentValues,
                            "id='24'",null);
                    dBhelper.close();


                    // The interstitial opens only if a Facebook ad has loaded, and the success
                    // dialog is shown right after either way, so it is waiting once the ad closes.
                    if(facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    dialog.show();
                }else {
                   toast.show();

                }
            }
        });
    }
    /**
     * Requests an AdMob rewarded ad for the unit in reward_iklan; in this file it is called once,
     * from onCreate.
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
     * AdMob calls this when the viewer earns the reward; it repeats the Unity and Facebook hint
     * flow with the text from anime_video23.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {

        Toast.makeText(Anime23.this,"Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater hvideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = hvideo.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(view);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView txAnime = (TextView) view.findViewById(R.id.nama_anime);
        TextView txkarakter = (TextView)view.findViewById(R.id.nama_karakter);
        Button tutup = (Button)view.findViewById(R.id.tutup);
        txkarakter.setText(getResources().getString(R.string.anime_video23));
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

    @Override
    public void onRewardedVideoCompleted() {

    }
}
