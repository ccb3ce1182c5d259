/*
 * A quiz level screen where the player types a character's name and checks it against a fixed pair
 * of accepted answers. onCreate wires the views, starts the Unity, Audience Network and AdMob ad
 * SDKs, and builds two reusable clue dialogs. The help button opens a dialog that offers either a
 * rewarded video or a plain clue. When a rewarded video completes on any of the three networks, a
 * callback shows the video clue dialog, reveals the clue button bvideo and hides the help button.
 * A correct answer marks the level row with id '30' as unlocked, shows the interstitial if it is
 * loaded, and opens a success dialog that returns to AllLevelkarakter.
 */
package com.elvaren.animequizapp.Level.TebakKarakter;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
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
 * Implements the AdMob RewardedVideoAdListener itself, so the AdMob reward callbacks below run on
 * this activity and can reach its button fields directly.
 */
public class Karakter29 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * bvideo and bbiasa start hidden in onCreate. bvideo is revealed by a completed rewarded video
     * and bbiasa by the beli_jawaban button, so each one reopens its clue without repeating the
     * help flow.
     */
    Button cek,bantuan,bvideo,bbiasa;
    EditText jawaban;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Passed as the test-mode flag to UnityAds.initialize. With false, the Unity SDK serves live
     * ads.
     */
    private Boolean testMode = false;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private Context mContext = this;
    private View bannerView;
    /**
     * Filled from string resources in onCreate. Only the Facebook reward callback reads these
     * fields; the other clue paths read the same resources again with getString.
     */
    String kunciBantuan,videoBantuan,biasaBantuan;
    /**
     * Kept as a field so onDestroy can pass the same instance to UnityAds.removeListener.
     */
    private UnityAdsListener unityAdsListener;

    /**
     * The Facebook and AdMob ads are destroyed and the Unity listener is removed before
     * super.onDestroy. The Facebook rewarded ad reference is also cleared so no later callback
     * reaches a destroyed ad.
     */
    @Override
    protected void onDestroy() {
        if (adFacebook != null) {
            adFacebook.destroy();
        }
        if (facebookInters != null){
            facebookInters.destroy();
        }
        if (facebookReward !=null){
            facebookReward.destroy();
            facebookReward =null;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null
        // and the casts and setters fail.
        setContentView(R.layout.karakter29);

        cek= (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);

        // setFilters replaces any filters declared in the layout, so AllCaps becomes the only
        // filter on the answer field.
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.AllCaps();
        jawaban.setFilters(filterArray);

        // The listener is created before initialize so Unity callbacks such as onUnityAdsFinish
        // reach this activity from the first ad onward.
        unityAdsListener = new UnityAdsListener();
        UnityAds.initialize(this, getResources().getString(R.string.gameId),unityAdsListener,testMode);

        // Loaded here, before the Facebook rewarded listener is attached, because that listener's
        // completion callback reads these fields.
        videoBantuan = getString(R.string.karakter_video29);
        biasaBantuan = getString(R.string.karakter_biasa29);
        kunciBantuan = getString(R.string.karakter_kunci29);

        AudienceNetworkAds.initialize(this);
        // The Audience Network banner is placed inside the container with id unityBanner and
        // loaded immediately. It is released in onDestroy.
        adFacebook = new AdView(mContext,getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer = (LinearLayout) findViewById(R.id.unityBanner);
        bannerContainer.addView(adFacebook);
        adFacebook.loadAd();

        // Every callback on the Facebook interstitial is empty. The ad is loaded once here and
        // shown only from the answer check, and only while isAdLoaded reports true.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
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

        // The Facebook rewarded ad is the first source tried by the help dialog. Only its
        // completion callback does anything.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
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
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                // A new dialog and view are built on each completion rather than reusing the one
                // from onCreate, so this callback only depends on the activity's fields.
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                // Swapping the buttons means the clue stays available through bvideo without
                // watching another ad, and the help flow is no longer offered on this screen.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                final TextView anime_kunci = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView video_bantuan = (TextView) hvideo.findViewById(R.id.nama_karakter);
                final Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                anime_kunci.setText(kunciBantuan);
                video_bantuan.setText(videoBantuan);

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

            }
        });
        facebookReward.loadAd();

        // Both clue buttons are hidden on entry. The help flow is what reveals them.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);


        // AdMob is initialized with the app id resource before any AdMob banner, interstitial or
        // rewarded request is made.
        MobileAds.initialize(this,getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // adView is reassigned to the layout's view with id baner. That view is the one loaded on
        // the next lines and destroyed in onDestroy.
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The AdMob interstitial is loaded here with the inter_iklan unit id.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);

        // This activity is registered as the listener, so onRewarded and the other AdMob callbacks
        // below receive this instance's events.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // Built once and reused by the bvideo handler. setView must run before show, which is only
        // called from the click handlers.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // The plain clue dialog is shared by the bbiasa button and the beli_jawaban button in the
        // help dialog, so both open the same view.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa,(ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Each click refills the texts and sets a new close listener on the same tutup button.
        // setOnClickListener replaces the previous one, so only one dismiss handler is attached at
        // a time.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView anime_kunci = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView video_bantuan = (TextView) hvideo.findViewById(R.id.nama_karakter);
                final Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                anime_kunci.setText(getResources().getString(R.string.karakter_kunci29));
                video_bantuan.setText(getResources().getString(R.string.karakter_video29));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Reopens the shared plain clue dialog, with the answer key and the plain clue text taken
        // from the karakter_kunci29 and karakter_biasa29 resources.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView anime_kunci = (TextView) hbiasa.findViewById(R.id.nama_anime);
                final TextView video_bantuan = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                final Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                anime_kunci.setText(getResources().getString(R.string.karakter_kunci29));
                video_bantuan.setText(getResources().getString(R.string.karakter_biasa29));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // A new help dialog is inflated on every click. The inner handlers capture this builder so
        // they can dismiss it after choosing a path.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Karakter29.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hbantuan = inflater.inflate(R.layout.dialog_bantuan,(ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hbantuan);
                // show is called before the buttons are looked up. That is fine, because
                // findViewById runs on the inflated hbantuan view, not on the dialog window.
                builder.show();

                final Button video_bantuan;
                final Button beli_jawaban;
                video_bantuan = (Button) hbantuan.findViewById(R.id.video_bantuan);
                beli_jawaban = (Button) hbantuan.findViewById(R.id.beli_jawaban);

                video_bantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rewarded sources are tried in order: the Facebook rewarded ad first,
                        // then the Unity "rewardedVideo" placement, then AdMob. If none is ready,
                        // a toast is shown and the help dialog stays open so the user can retry.
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        }else{
                            if(UnityAds.isReady("rewardedVideo")){
                                UnityAds.show(Karakter29.this, "rewardedVideo");
                                builder.dismiss();
                            } else if(rewardedVideoAd.isLoaded()){
                                rewardedVideoAd.show();
                                builder.dismiss();
                            } else {
                                Toast.makeText(Karakter29.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                // Reveals bbiasa, fills and shows the shared plain clue dialog, then closes the
                // help dialog. Unlike the video path, nothing here waits on an ad.
                beli_jawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        final TextView anime_kunci = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        final TextView video_bantuan = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        final Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                        anime_kunci.setText(getResources().getString(R.string.karakter_kunci29));
                        video_bantuan.setText(getResources().getString(R.string.karakter_biasa29));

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

        // The success dialog and both toasts are inflated on every check, before the answer is
        // compared, and only the matching one is shown.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String jawab = jawaban.getText().toString().trim();

                final AlertDialog builderbenar = new AlertDialog.Builder(Karakter29.this).create();
                LayoutInflater inflaterbenar = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
                builderbenar.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hbenar = inflaterbenar.inflate(R.layout.dialog_benar,(ViewGroup) findViewById(R.id.benar_root));
                builderbenar.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // With cancelable false, back or an outside tap cannot close it, so the next
                // button is the only way off this dialog.
                builderbenar.setCancelable(false);
                builderbenar.setView(hbenar);
                builderbenar.getWindow().getAttributes().gravity = Gravity.CENTER;

                final Button next = (Button) hbenar.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With FLAG_ACTIVITY_CLEAR_TOP, if AllLevelkarakter is already in the
                        // task, the activities above it, including this one, are finished and it
                        // is brought to the front instead of stacking a new copy.
                        Intent intent = new Intent (Karakter29.this,AllLevelkarakter.class);
                        builderbenar.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });


                LayoutInflater inflatersalah = getLayoutInflater();
                View layout = inflatersalah.inflate(R.layout.dialog_salah,(ViewGroup) findViewById(R.id.salah_root));
                final Toast toast = new Toast(Karakter29.this);
                toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast.setView(layout);
                toast.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflaterhampir = getLayoutInflater();
                View layouthampir = inflaterhampir.inflate(R.layout.dialog_hampir,(ViewGroup) findViewById(R.id.hampir_root));
                final Toast toasthampir = new Toast(Karakter29.this);
                toasthampir.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toasthampir.setView(layouthampir);
                toasthampir.setDuration(Toast.LENGTH_SHORT);

                // The AllCaps filter on the answer field uppercases typed input, so only uppercase
                // literals can match. The two names are accepted in either order. The match is
                // exact after trimming, so extra inner spaces, or an empty field, fall through to
                // the wrong-answer toast.
                if(jawab.equals("MAMAKO OSUKI") || jawab.equals("OSUKI MAMAKO")){
                    // Unlocks the next level: solving this screen sets status to "true" on the row
                    // whose id is '30', and also writes id and nama as "30". update only changes
                    // rows that already exist, so if no row has that id nothing is inserted and
                    // nothing changes.
                    SQLiteOpenHelper dbHelper = new DBHelper(Karakter29.this);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    String lvl = "30";
                    values.put("id",lvl);
                    values.put("nama",lvl);
                    values.put("status","true");
                    db.update("level",values,"id='30'",null);
                    // Closing the helper after the single update releases the database it opened
                    // through getWritableDatabase.
                    dbHelper.close();
                    // The interstitial is shown only when ready. The success dialog is shown
                    // either way, so a missing ad never blocks progress.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    builderbenar.show();
                }else if(jawab.equals("OSUKI") || jawab.equals("MAMAKO")){
                    toasthampir.show();
                }else {
                    toast.show();
                }
            }
        });
    }

    /**
     * Requests an AdMob rewarded video with the reward_iklan unit id. It is called once, from
     * onCreate.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),new AdRequest.Builder().build());
    }

    /**
     * AdMob reward callback. It repeats the Facebook completion handling: it builds a fresh video
     * clue dialog, reveals bvideo and hides the help button.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        final TextView anime_kunci = (TextView) hvideo.findViewById(R.id.nama_anime);
        final TextView video_bantuan = (TextView) hvideo.findViewById(R.id.nama_karakter);
        final Button tutup = (Button) hvideo.findViewById(R.id.tutup);
        anime_kunci.setText(getResources().getString(R.string.karakter_kunci29));
        video_bantuan.setText(getResources().getString(R.string.karakter_video29));

        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });
        buildervideo.show();
    }

    /**
     * The remaining AdMob callbacks are empty; the interface requires them. Only onRewarded reacts
     * to AdMob rewarded events.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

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
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * A non-static inner class, so its callbacks can reach the activity's buttons, resources and
     * layout inflater.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        /**
         * Empty. Readiness is checked instead by calling UnityAds.isReady in the help dialog's
         * video handler.
         */
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Only a fully watched ad gives the clue. A skipped or errored finish returns without
            // changing the buttons or showing anything.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter29.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter29.this).create();
            LayoutInflater inflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            final TextView anime_kunci = (TextView) hvideo.findViewById(R.id.nama_anime);
            final TextView video_bantuan = (TextView) hvideo.findViewById(R.id.nama_karakter);
            final Button tutup = (Button) hvideo.findViewById(R.id.tutup);
            anime_kunci.setText(getResources().getString(R.string.karakter_kunci29));
            video_bantuan.setText(getResources().getString(R.string.karakter_video29));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            // The dialog is shown only while the activity is not finishing. Adding a dialog window
            // to an activity that is being closed can fail with a bad window token.
            if (!Karakter29.this.isFinishing()){
                buildervideo.show();
            }
        }

        /**
         * Unity errors are ignored. The help dialog then falls through to the AdMob source or to
         * the not-available toast.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
