/*
 * A quiz level screen where the player types the name of the character shown and checks it. A
 * correct answer writes to the local database, may show a Facebook interstitial, and opens a
 * dialog whose button returns to the level list. A partial answer shows an "almost" toast, and
 * anything else shows a "wrong" toast. The help button offers either a rewarded video from
 * Facebook, Unity or AdMob, or an immediate regular clue. Earning or opening a clue reveals a
 * button (bvideo or bbiasa) that reopens that clue later.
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
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.elvaren.animequizapp.DBHelper;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * The activity itself is the AdMob rewarded-video listener, so the AdMob reward arrives in
 * onRewarded below. Facebook and Unity rewards go through their own listener objects.
 */
public class Karakter34 extends AppCompatActivity implements  RewardedVideoAdListener {

    /**
     * Passed as the last argument to UnityAds.initialize, so false requests live Unity ads rather
     * than test ads.
     */
    private Boolean testMode = false;

    /**
     * bvideo and bbiasa are hidden in onCreate and made visible only after a video reward or the
     * help dialog's second button, so they act as "show my clue again" buttons.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * These are read from resources in onCreate. videoBantuan and kunciBantuan fill the Facebook
     * reward dialog, while the other clue paths read the same resources directly.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;

    //admob
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.AdView adView;

    //unity
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * Called by Unity when an ad ends. For a completed ad this shows the video clue the same
         * way as the Facebook and AdMob reward paths do.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // A skipped or errored ad gives no clue, so only a fully watched video reaches the
            // reward code below.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter34.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter34.this).create(); LayoutInflater inflatervideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Each reward builds a new dialog and view, separate from the reusable one created in
            // onCreate for the bvideo button.
            View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            // Showing bvideo and hiding bantuan means the help dialog cannot be reopened after a
            // video reward. From then on the clue is reached through bvideo.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView nama_animevideo = (TextView) hvideo.findViewById(R.id.nama_anime); TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter); Button tutup = (Button) hvideo.findViewById(R.id.tutup);
            nama_animevideo.setText(getResources().getString(R.string.karakter_kunci34));
            nama_karakter.setText(getResources().getString(R.string.karakter_video34));
            tutup.setOnClickListener(new View.OnClickListener(){ public void onClick (View view){ buildervideo.dismiss(); }});
            // The ad finish callback can arrive while the activity is finishing, and showing a
            // dialog on a finishing activity can throw a bad-token error.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

    //facebook
    private AdView adFacebook;
    private View bannerView;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    /**
     * Assigned when the activity is constructed. The Facebook reward callback uses it as the
     * Context for its toast and dialog.
     */
    private Context mContext=this;
    /**
     * Kept in a field so that onDestroy can unregister the same listener instance that was passed
     * to UnityAds.initialize.
     */
    private UnityAdsListener unityAdsListener;

    /**
     * Releases the Facebook and AdMob ads and the Unity listener before the activity goes away.
     * The Facebook rewarded ad reference is also cleared, so later code in this class sees null.
     */
    @Override
    protected void onDestroy() {
        // Each ad object is checked for null before it is destroyed, so teardown also works if
        // onCreate did not create it. All of them are released before super.onDestroy.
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
            rewardedVideoAd.destroy(Karakter34.this);
        }
        if (adView != null) {
            adView.destroy();
        }
        if (unityAdsListener != null) {
            // The listener is an inner class that holds the activity, so removing it stops Unity
            // from calling onUnityAdsFinish on a destroyed screen.
            UnityAds.removeListener(unityAdsListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout providing the ids cek_jawaban, help,
        // clue, edt_jawaban, clue_biasa, unityBanner and baner.
        setContentView(R.layout.karakter34);
        cek = (Button) findViewById(R.id.cek_jawaban); bantuan = (Button) findViewById(R.id.help); bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban); bbiasa = (Button) findViewById(R.id.clue_biasa);

        // Answers are compared with case-sensitive equals against uppercase literals, so this
        // filter lets typed lowercase input match. Surrounding spaces are trimmed, so "SATONE "
        // with a trailing space still matches.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        unityAdsListener = new UnityAdsListener();
        // The game id comes from a string resource. The listener registered here is the one that
        // receives onUnityAdsFinish for the "rewardedVideo" placement used by the help dialog.
        UnityAds.initialize (this,getResources().getString(R.string.gameId),unityAdsListener,testMode);

        videoBantuan = getString(R.string.karakter_video34);
        biasaBantuan = getString(R.string.karakter_biasa34);
        kunciBantuan = getString(R.string.karakter_kunci34);

        // The Audience Network SDK is initialized before any Facebook ad object is created or
        // loaded below.
        AudienceNetworkAds.initialize(this);

        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        // The Facebook banner is added to the layout container with id unityBanner, then loaded.
        LinearLayout BannerContainer = (LinearLayout) findViewById(R.id.unityBanner);
        BannerContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));;
        // Every interstitial callback is empty. The ad is shown only from the correct-answer
        // branch, and only if it has finished loading by then.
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
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoClosed() {

            }

            // Runs when the Facebook rewarded video is watched to the end. It repeats the Unity
            // and AdMob reward handling, but takes the text from the fields loaded earlier.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create(); LayoutInflater inflatervideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView nama_animevideo = (TextView) hvideo.findViewById(R.id.nama_anime); TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter); Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                nama_animevideo.setText(kunciBantuan);
                nama_karakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener(){ public void onClick (View view){ buildervideo.dismiss(); }});
                buildervideo.show();
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        facebookReward.loadAd();

        // Both clue buttons start hidden and are shown only after a clue has been earned or
        // opened.
        bvideo.setVisibility(View.GONE); bbiasa.setVisibility(View.GONE);

        //ADMOB
        MobileAds.initialize(Karakter34.this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(Karakter34.this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        // The ad request is loaded into the banner view that the previous line looked up in the
        // layout.
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd= new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        com.google.android.gms.ads.AdRequest ad =new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(ad);

        // AdMob returns a shared rewarded-video instance. Registering the activity as its listener
        // routes the reward to onRewarded.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(Karakter34.this);
        rewardedVideoAd.setRewardedVideoAdListener(Karakter34.this);
        loadReward();

        // These two dialogs are built once and reused by the bvideo and bbiasa buttons. Their
        // inflated views hvideo and hbiasa are captured by the click listeners, so each tap
        // refills the same views rather than inflating new ones.
        final AlertDialog buildervideo = new AlertDialog.Builder(Karakter34.this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(Karakter34.this).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa,(ViewGroup)findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the video clue without watching another ad. It is reachable only after a reward
        // has made bvideo visible.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView nama_anime_video = (TextView) hvideo.findViewById(R.id.nama_anime); TextView nama_karakter_video = (TextView) hvideo.findViewById(R.id.nama_karakter); Button tutupvideo = (Button) hvideo.findViewById(R.id.tutup);
                nama_anime_video.setText(getResources().getString(R.string.karakter_kunci34));
                nama_karakter_video.setText(getResources().getString(R.string.karakter_video34));
                tutupvideo.setOnClickListener(new View.OnClickListener() { public void onClick (View view) { buildervideo.dismiss();}});
                buildervideo.show();
            }
        });

        // Reopens the regular clue. It is reachable only after the help dialog's second button has
        // made bbiasa visible.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView nama_animebiasa = (TextView) hbiasa.findViewById(R.id.nama_anime); TextView nama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter); Button tutupbiasa = (Button) hbiasa.findViewById(R.id.tutup);
                nama_animebiasa.setText(getResources().getString(R.string.karakter_kunci34));
                nama_karakter.setText(getResources().getString(R.string.karakter_biasa34));
                tutupbiasa.setOnClickListener(new View.OnClickListener() { public void onClick (View view) { builderbiasa.dismiss();}});
                builderbiasa.show();
            }
        });

        // Each tap builds a new help dialog, which is shown before its two buttons are wired. The
        // buttons work as soon as the listeners below are set, while the dialog is still on
        // screen.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(Karakter34.this).create(); LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater.inflate(R.layout.dialog_bantuan,(ViewGroup)findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true); builder.setView(h); builder.show();
                // vid starts a rewarded ad. bayar shows the regular clue right away.
                Button vid = (Button) h.findViewById(R.id.video_bantuan); Button bayar = (Button) h.findViewById(R.id.beli_jawaban);
                vid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Ad order is the Facebook rewarded ad first, then the Unity
                        // "rewardedVideo" placement, then the AdMob rewarded ad. The help dialog
                        // is dismissed only when an ad is actually shown, so the user can tap
                        // again after the toast.
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        }else if (UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Karakter34.this, "rewardedVideo");
                            builder.dismiss();
                        }else if (rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();
                        }else {
                            Toast.makeText(Karakter34.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

                // Unlike the video path, this leaves bantuan visible, so help can be opened again.
                // It reveals bbiasa and swaps the help dialog for the shared regular-clue dialog.
                bayar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView nama_animebiasa = (TextView) hbiasa.findViewById(R.id.nama_anime); TextView nama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter); Button tutupbiasa = (Button) hbiasa.findViewById(R.id.tutup);
                        nama_animebiasa.setText(getResources().getString(R.string.karakter_kunci34));
                        nama_karakter.setText(getResources().getString(R.string.karakter_biasa34));
                        tutupbiasa.setOnClickListener(new View.OnClickListener() { public void onClick (View view) { builderbiasa.dismiss();}});
                        builderbiasa.show();
                        builder.dismiss();
                    }
                });
            }
        });

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because of the AllCaps filter and trim, typing "satone shichimiya " arrives here
                // as "SATONE SHICHIMIYA".
                String jawab = jawaban.getText().toString().trim();

                final AlertDialog builder = new AlertDialog.Builder(Karakter34.this).create(); final LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater.inflate(R.layout.dialog_benar,(ViewGroup)findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The result dialog cannot be cancelled, so the only way out is the next button.
                builder.setCancelable(false); builder.setView(h); builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = (Button) h.findViewById(R.id.next); next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent i = new Intent(Karakter34.this, AllLevelkarakter.class); builder.dismiss(); i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); startActivity(i);
                    }
                });

                View salah = getLayoutInflater().inflate(R.layout.dialog_salah,(ViewGroup)findViewById(R.id.salah_root));
                // The wrong and almost toasts are built on every check, including when the answer
                // is correct and neither is shown.
                final Toast t = new Toast(Karakter34.this); t.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                t.setView(salah); t.setDuration(Toast.LENGTH_SHORT);


                View hampir = getLayoutInflater().inflate(R.layout.dialog_hampir,(ViewGroup)findViewById(R.id.hampir_root));
                final Toast th = new Toast(Karakter34.this); th.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                th.setView(hampir); th.setDuration(Toast.LENGTH_SHORT);

                // The full name is accepted in either order. Any other spacing or extra
                // characters, for example "SATONE  SHICHIMIYA" with two spaces, falls through to
                // the later branches.
                if (jawab.equals("SATONE SHICHIMIYA") || jawab.equals("SHICHIMIYA SATONE")){
                    // On a correct answer, the row with id '35' in table "level" gets status
                    // "true". Repeating a correct answer writes the same values again, so the
                    // result is unchanged. Because no other field has changed, the id and nama
                    // values written are the same as the id the row is matched on.
                    DBHelper mydb = new DBHelper(Karakter34.this);
                    SQLiteDatabase db = mydb.getWritableDatabase();
                    final ContentValues con = new ContentValues(); con.put("id","35"); con.put("nama","35");
                    con.put("status","true");
                    db.update("level",con,"id='35'",null);
                    mydb.close();

                    // If the interstitial has loaded, it is shown before the result dialog. If
                    // not, it is skipped, and the result dialog is shown either way.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }

                    builder.show(); //benar
                }else if (jawab.equals("SATONE") || jawab.equals("SHICHIMIYA")){
                    th.show(); //hampir
                }else{
                    t.show(); //salah
                }
            }
        });
    }

    /**
     * Requests an AdMob rewarded video using the reward_iklan unit id. It is called once, from
     * onCreate.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * The AdMob reward callback. Like the Unity and Facebook paths, it builds a new video-clue
     * dialog, reveals bvideo and hides the help button.
     */
    @Override
    public void onRewarded(com.google.android.gms.ads.reward.RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(Karakter34.this).create(); LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView nama_animevideo = (TextView) hvideo.findViewById(R.id.nama_anime); TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter); Button tutup = (Button) hvideo.findViewById(R.id.tutup);
        nama_animevideo.setText(getResources().getString(R.string.karakter_kunci34));
        nama_karakter.setText(getResources().getString(R.string.karakter_video34));
        tutup.setOnClickListener(new View.OnClickListener(){ public void onClick (View view){ buildervideo.dismiss(); }});
        buildervideo.show();

    }

    /**
     * The remaining AdMob callbacks are empty, so nothing here calls loadReward again after the ad
     * closes or fails to load.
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
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
