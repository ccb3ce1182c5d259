/*
 * Runs one level of a character-guessing quiz: the player types a name, the app checks it against
 * a fixed answer, and a correct answer marks the next level as unlocked in the local database. It
 * also offers two kinds of hint. A plain hint is shown right away. A video hint is given only
 * after a rewarded ad from one of three ad networks reports a finished view. Banner, interstitial
 * and rewarded ads are created in onCreate and released in onDestroy. Each network's reward
 * callback builds the same video-hint dialog, swaps the help button for a button that reopens the
 * hint, and so leaves the screen in the same state whichever network paid out.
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
 * The activity is its own AdMob rewarded-video listener, so onRewarded below is the AdMob path to
 * the video hint.
 */
public class Karakter27 extends AppCompatActivity implements RewardedVideoAdListener{
    /**
     * cek submits the answer. bantuan opens the help menu. bvideo and bbiasa reopen the video and
     * plain hints, and both start hidden until each hint has been earned.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * One rewarded, interstitial and banner ad object per network; onDestroy destroys the ones it
     * checks for null.
     */
    private com.google.android.gms.ads.reward.RewardedVideoAd mRewardedVideoAd;
    private InterstitialAd facebookInters;
    private AdView adFacebook;
    private RewardedVideoAd facebookReward;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView adView;
    private View bannerView;
    /**
     * Hint texts and the key line read from string resources in onCreate; only the Facebook reward
     * callback reads these fields, the other paths read the same resources again.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;

    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode = false;
    /**
     * Refers to this activity; it is used where an anonymous listener needs a Context.
     */
    private Context mContext = this;
    /**
     * Kept so onDestroy can unregister the same instance that was given to UnityAds.initialize.
     */
    private UnityAdsListener unityAdsListener;


    @Override
    protected void onDestroy() {
        // Ad objects and the Unity listener are released before super.onDestroy(). The Facebook
        // rewarded ad is also nulled so it is not referenced after destruction.
        if(adFacebook!=null){
            adFacebook.destroy();
        }
        if(facebookInters!=null){
            facebookInters.destroy();
        }

        if(facebookReward!=null){
            facebookReward.destroy();
            facebookReward = null;
        }

        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.destroy(this);
        }
        if (adView != null) {
            adView.destroy();
        }
        if (unityAdsListener != null) {
            UnityAds.removeListener(unityAdsListener);
        }
        super.onDestroy();
    }

    /**
     * Wires every view, ad and listener in one pass; nothing loads lazily, so each ad network
     * starts fetching as soon as the level opens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter27);
        cek=(Button)findViewById(R.id.cek_jawaban);
        bantuan=(Button)findViewById(R.id.help);
        bvideo=(Button)findViewById(R.id.clue);
        jawaban=(EditText)findViewById(R.id.edt_jawaban);
        bbiasa=(Button)findViewById(R.id.clue_biasa);

        // AllCaps upper-cases what the player types, so the case-sensitive check against the
        // answer still accepts input typed in lower case.
        InputFilter filter=new InputFilter.AllCaps();
        jawaban.setFilters(new InputFilter[]{filter});

        // Unity Ads is initialized with the listener before any placement can become ready; the
        // help menu later polls UnityAds.isReady for the rewardedVideo placement.
        unityAdsListener = new UnityAdsListener();
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

        videoBantuan = getString(R.string.karakter_video27);
        biasaBantuan = getString(R.string.karakter_biasa27);
        kunciBantuan = getString(R.string.karakter_kunci27);

        //Integrasi Facebook Banner
        AudienceNetworkAds.initialize(this);
        // The Facebook banner is added to the layout container with id unityBanner and starts
        // loading at once.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer = (LinearLayout) findViewById(R.id.unityBanner);
        bannerContainer.addView(adFacebook);
        adFacebook.loadAd();

        //Integrasi Facebook Interstitial
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty; the check handler only asks isAdLoaded before
        // showing, so a failed load simply means no interstitial.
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

        // The Facebook rewarded ad is loaded once here and is not reloaded after it is shown, so
        // it can pay out only once per visit to this level.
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

            // The Facebook reward path; it builds a fresh video-hint dialog rather than reusing
            // the one prepared later in onCreate.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View alertLayout = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(alertLayout);
                // Swapping the buttons keeps the earned hint reachable through bvideo and stops
                // the player from opening the help menu again.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaanime = (TextView) alertLayout.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) alertLayout.findViewById(R.id.nama_karakter);
                Button tutup = (Button) alertLayout.findViewById(R.id.tutup);
                namaanime.setText(kunciBantuan);
                karakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        });
        facebookReward.loadAd();

        // Both hint buttons stay hidden until a hint is earned; the plain-hint path and the reward
        // callbacks make them visible.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //Integrasi Admob Banner
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        // Loads whichever AdView the adView field holds at this point.
        AdRequest adRequest1 = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest1);
        //Integrasi Admob Interstitial
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest2=new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest2);
        //Integrasi Admob Reward Ads
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // These two dialogs are built once and reused by bvideo, bbiasa and the plain-hint option,
        // so their views are filled again before each show.
        final AlertDialog buildervideo=new AlertDialog.Builder(this).create();
        LayoutInflater inflater=getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo=inflater.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // The plain-hint dialog is shared with the help menu's plain option below, so both paths
        // show the same view.
        final AlertDialog builderbiasa=new AlertDialog.Builder(this).create();
        final View hbiasa=getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup)findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the already-earned video hint; it needs no ad because bvideo becomes visible
        // only after a reward callback.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaanime=(TextView)hvideo.findViewById(R.id.nama_anime);
                TextView karakter=(TextView)hvideo.findViewById(R.id.nama_karakter);
                Button tutup=(Button)hvideo.findViewById(R.id.tutup);
                namaanime.setText(getResources().getString(R.string.karakter_kunci27));
                karakter.setText(getResources().getString(R.string.karakter_video27));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });
        // Reopens the plain hint with the same two strings the help menu's plain option sets.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaanime=(TextView)hbiasa.findViewById(R.id.nama_anime);
                TextView karakter=(TextView)hbiasa.findViewById(R.id.nama_karakter);
                Button tutup=(Button)hbiasa.findViewById(R.id.tutup);
                namaanime.setText(getResources().getString(R.string.karakter_kunci27));
                karakter.setText(getResources().getString(R.string.karakter_biasa27));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // Builds a new help menu dialog on each tap; the two option buttons are looked up only
        // after show, from the inflated layout.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder=new AlertDialog.Builder(Karakter27.this).create();
                LayoutInflater inflater=getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View alertLayout=inflater.inflate(R.layout.dialog_bantuan, (ViewGroup)findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(alertLayout);
                builder.show();

                // video_bantuan starts the rewarded-ad chain and beli_jawaban gives the plain hint
                // directly.
                Button bantuanvideo = (Button) alertLayout.findViewById(R.id.video_bantuan);
                Button bantuanbiasa = (Button) alertLayout.findViewById(R.id.beli_jawaban);

                bantuanvideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Networks are tried in a fixed order: Facebook first, then Unity's
                        // "rewardedVideo" placement, then AdMob. The menu is closed only when an
                        // ad is actually shown; otherwise it stays open and a toast asks the
                        // player to retry later.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        }else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Karakter27.this, "rewardedVideo");
                            builder.dismiss();
                        }else if (mRewardedVideoAd.isLoaded()) {
                            mRewardedVideoAd.show();
                            builder.dismiss();
                        }else{
                            Toast.makeText(Karakter27.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // The plain hint costs nothing here: bbiasa is revealed, the hint shows, and the
                // menu closes; bantuan stays visible, unlike on the video path.
                bantuanbiasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaanime=(TextView)hbiasa.findViewById(R.id.nama_anime);
                        TextView karakter=(TextView)hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup=(Button)hbiasa.findViewById(R.id.tutup);
                        namaanime.setText(getResources().getString(R.string.karakter_kunci27));
                        karakter.setText(getResources().getString(R.string.karakter_biasa27));
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        // The menu closes after the hint dialog is shown, so the hint is what
                        // stays on screen.
                        builder.dismiss();

                    }
                });
            }
        });

        // Each tap builds a fresh success dialog and two custom-view toasts; only the success
        // dialog and the wrong-answer toast are shown below.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming means leading or trailing spaces do not cause a wrong answer; inner
                // spaces still count.
                String jawab=jawaban.getText().toString().trim();
                // The success dialog cannot be cancelled, so its Next button is the only way out
                // of it.
                final AlertDialog dialog=new AlertDialog.Builder(Karakter27.this).create();
                LayoutInflater inflater=(LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View alertLayout=inflater.inflate(R.layout.dialog_benar, (ViewGroup)findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(false);
                dialog.setView(alertLayout);
                dialog.getWindow().getAttributes().gravity= Gravity.CENTER;
                Button next=(Button)alertLayout.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent intent=new Intent(Karakter27.this, AllLevelkarakter.class);
                        dialog.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
                // Both toasts use custom layouts centred vertically; the wrong-answer one appears
                // for any input that is not the exact answer, including empty input.
                View toastsalah=getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup)findViewById(R.id.salah_root));
                Toast toast=new Toast(Karakter27.this);
                toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast.setView(toastsalah);
                toast.setDuration(Toast.LENGTH_SHORT);
                View toasthampir=getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup)findViewById(R.id.hampir_root));
                Toast toastblm=new Toast(Karakter27.this);
                toastblm.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toastblm.setView(toasthampir);
                toastblm.setDuration(Toast.LENGTH_SHORT);

                // Exact, case-sensitive comparison after leading and trailing spaces are trimmed.
                if(jawab.equals("MAYURI")){
                    // Unlock the next level
                    SQLiteDatabase db=new DBHelper(Karakter27.this).getWritableDatabase();
                    ContentValues values=new ContentValues();
                    values.put("id","28");
                    values.put("nama","28");
                    values.put("status","true");
                    db.update("level",
                            values,
                            "id='28'",
                            null);
                    db.close();
                    // The interstitial is shown only if it has already loaded, and the success
                    // dialog is shown either way.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    dialog.show();
                }else{
                    // A wrong answer shows only the toast; the level row and the input field are
                    // left as they are.
                    toast.show();
                }
            }
        });

    }
    /**
     * Requests an AdMob rewarded ad with the unit id from resources; it is called once from
     * onCreate.
     */
    private void loadReward() {
        mRewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder()
                        .build());
    }

    /**
     * The AdMob reward path: it does the same steps as the Facebook and Unity reward paths,
     * building a new dialog, swapping bvideo for bantuan and showing the video hint.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo=new AlertDialog.Builder(this).create();
        LayoutInflater inflater=getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo=inflater.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        // As in the other reward paths, this makes bvideo the way back to the hint and hides the
        // help menu button.
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView namaanime1=(TextView)hvideo.findViewById(R.id.nama_anime);
        TextView karakter=(TextView)hvideo.findViewById(R.id.nama_karakter);
        Button tutup1=(Button)hvideo.findViewById(R.id.tutup);
        namaanime1.setText(getResources().getString(R.string.karakter_kunci27));
        karakter.setText(getResources().getString(R.string.karakter_video27));
        tutup1.setOnClickListener(new View.OnClickListener() {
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

    /**
     * The AdMob completion event is left empty because the hint is granted in onRewarded, which
     * carries the reward item.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Receives Unity Ads events for the activity; it is an inner class so its callbacks can reach
     * this activity's views and dialogs.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        /**
         * The hint is granted only when the reported finishState is COMPLETED.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            // Same steps as the other reward paths, so the hint looks the same whichever network
            // served the ad.
            Toast.makeText(Karakter27.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo=new AlertDialog.Builder(Karakter27.this).create();
            LayoutInflater inflater=getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo=inflater.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView namaanime=(TextView)hvideo.findViewById(R.id.nama_anime);
            TextView karakter=(TextView)hvideo.findViewById(R.id.nama_karakter);
            Button tutup=(Button)hvideo.findViewById(R.id.tutup);
            namaanime.setText(getResources().getString(R.string.karakter_kunci27));
            karakter.setText(getResources().getString(R.string.karakter_video27));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // Unity may report the finish after the player has left the activity; showing the
            // dialog on a finishing activity would fail, so it is skipped in that case.
            if(!isFinishing()){
                buildervideo.show();
            }
        }

        /**
         * Errors are ignored; the help menu falls back to AdMob or a toast when isReady reports
         * the placement unavailable.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String placementId) {

        }
    }
}
