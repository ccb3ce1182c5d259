/*
 * Runs one quiz screen where the player types an answer. A match against the accepted spellings
 * marks a row of the local level table and leads back to the level list. Banner, interstitial and
 * rewarded ads from Unity, Facebook Audience Network and AdMob are set up in onCreate and released
 * in onDestroy. A help dialog opens either a rewarded ad or the plain clue. When any of the three
 * rewarded networks reports a completed view, the same video clue dialog is built, the help button
 * is hidden and a button to reopen that clue appears.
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
import com.unity3d.ads.UnityAds;

/**
 * Implements the AdMob rewarded listener itself, so onRewarded and the empty callbacks below
 * receive events from rewardedVideoAd once onCreate registers this activity as its listener.
 */
public class Karakter61 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * cek checks the answer, bantuan opens the help dialog, and bvideo and bbiasa reopen the video
     * and plain clues; onCreate hides the two clue buttons at start.
     */
    Button bantuan, bvideo, bbiasa, cek;
    EditText jawaban;
    /////////////////////////////////////////////////////////////////UNITY/////////////////////////////////////////////////////////////////////
    private Boolean testMode = false;
    /**
     * Clue texts read from string resources in onCreate: kunciBantuan fills the first text field
     * of both clue dialogs, while videoBantuan and biasaBantuan fill the second field of the video
     * and plain clue respectively.
     */
    private String videoBantuan, biasaBantuan, kunciBantuan;
    /**
     * Both refer to this activity and are captured by the anonymous listeners, where this would
     * mean the listener rather than the activity.
     */
    Context context = this;
    Activity activity = this;
    ////////////////////////////////////////////////////////////////FACEBOOK///////////////////////////////////////////////////////////////////
    private Context mContext;
    private InterstitialAd facebookInters;
    private AdView adFacebook;
    private RewardedVideoAd facebookReward;
    //////////////////////////////////////////////////////////////AdMOB/////////////////////////////////////////////////////////////////////
    private com.google.android.gms.ads.AdView adView;
    private View bannerView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Kept as a field so onDestroy can unregister the same instance that was passed to
     * UnityAds.initialize.
     */
    private UnityAdsListener listener;
    /////////////////////////////////////////////////////////////////FACEBOOK//////////////////////////////////////////////////////////////////

    @Override
    protected void onDestroy() {
        // Each ad field stays null until onCreate creates it, so these checks let onDestroy run
        // even if creation stopped early.
        if (adFacebook != null) {
            adFacebook.destroy();
        }
        // Destroy an ad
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
        // Removing the listener stops later Unity finish events from reaching this instance, whose
        // handler touches its views and dialogs.
        if (listener != null) {
            UnityAds.removeListener(listener);
        }
        super.onDestroy();
    }

    /////////////////////////////////////////////////////////////////FACEBOOK//////////////////////////////////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below, including the containers unityBanner
        // and baner; a missing id gives null and a crash on first use.
        setContentView(R.layout.karakter61);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        videoBantuan = getString(R.string.karakter_video61);
        biasaBantuan = getString(R.string.karakter_biasa61);
        kunciBantuan = getString(R.string.karakter_kunci61);

        //////////////////////////////////////////////////////////////UNITY//////////////////////////////////////////////////////////////////
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        // testMode is false, so the game id initializes Unity Ads for live ads; this listener
        // receives the finish event that grants the video clue.
        listener = new UnityAdsListener();
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);
        ////////////////////////////////////////////////////////////FACEBOOK//////////////////////////////////////////////////////////////////
        mContext = Karakter61.this;
        // The Audience Network SDK is initialized before any of its ad objects below are created
        // and loaded.
        AudienceNetworkAds.initialize(this);
        // Instantiate an adFacebook view
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        // Add the adFacebook view to your activity layout
        adContainer.addView(adFacebook);
        // Request an ad
        adFacebook.loadAd();
        // This interstitial is only loaded here and is shown after a correct answer if loading has
        // finished by then; its listener callbacks do nothing.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        InterstitialAdListener interstitialAdListenerFacebook = new InterstitialAdListener() {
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

            }
        };
        facebookInters.setAdListener(interstitialAdListenerFacebook);
        facebookInters.loadAd();
        // Facebook rewarded video; its completion callback is one of the three places that grant
        // the video clue.
        facebookReward = new com.facebook.ads.RewardedVideoAd(this,getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater video = getLayoutInflater();
                final View hvideo = video.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Clearing the window background leaves only the inflated layout visible; every
                // dialog in this activity does the same.
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView txt_nama_anime = hvideo.findViewById(R.id.nama_anime);
                TextView txt_nama_karakter = hvideo.findViewById(R.id.nama_karakter);
                final Button btclose = hvideo.findViewById(R.id.tutup);
                txt_nama_anime.setText(kunciBantuan);
                txt_nama_karakter.setText(videoBantuan);
                btclose.setOnClickListener(new View.OnClickListener() {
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
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onRewardedVideoClosed() {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        facebookReward.setAdListener(rewardedVideoAdListener);
        // Loaded once per activity instance; none of the callbacks above request another ad.
        facebookReward.loadAd();
        /////////////////////////////////////////////////////////////AdMOB//////////////////////////////////////////////////////////////////
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        // Initializes AdMob with the app id from resources before the banner and rewarded requests
        // below.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // From here adView is the banner view declared in the layout, which the request below
        // loads and onDestroy releases; the size and unit id set above stay on the replaced
        // instance.
        adView = findViewById(R.id.baner);
        AdRequest bReq = new AdRequest.Builder().build();
        adView.loadAd(bReq);
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest interReq = new AdRequest.Builder().build();
        interstitialAd.loadAd(interReq);
        // Registering this activity as listener routes completion to onRewarded before loadReward
        // requests the first ad.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();
        // The video and plain clue dialogs are created once with their views and reused by the
        // clue buttons; each click binds the texts and close listener again before showing.
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater video = getLayoutInflater();
        final View hvideo = video.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        final AlertDialog builderbiasa = new AlertDialog.Builder(context).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);
        // Reopens the video clue; reachable only after a completed rewarded view made bvideo
        // visible.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView txt_nama_anime = hvideo.findViewById(R.id.nama_anime);
                TextView txt_nama_karakter = hvideo.findViewById(R.id.nama_karakter);
                final Button btclose = hvideo.findViewById(R.id.tutup);
                txt_nama_anime.setText(kunciBantuan);
                txt_nama_karakter.setText(videoBantuan);
                btclose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });
        // Reopens the plain clue after the help dialog's second button made bbiasa visible.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView txt_nama_anime = hbiasa.findViewById(R.id.nama_anime);
                TextView txt_nama_karakter = hbiasa.findViewById(R.id.nama_karakter);
                final Button btclose = hbiasa.findViewById(R.id.tutup);
                txt_nama_anime.setText(kunciBantuan);
                txt_nama_karakter.setText(biasaBantuan);
                btclose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });
        /////////////////////////////////////////////////////////////BANTUAN//////////////////////////////////////////////////////////////////
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(context).create();
                LayoutInflater inflater = getLayoutInflater();
                View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                // Shown before its buttons are looked up; the lookup goes through the inflated
                // view h, so it finds them either way.
                builder.show();
                Button video = h.findViewById(R.id.video_bantuan);
                Button beli = h.findViewById(R.id.beli_jawaban);
                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Rewarded providers are tried in order: Facebook first, then the Unity
                        // placement "rewardedVideo", then AdMob. The help dialog is dismissed only
                        // when an ad is actually shown; if none is ready it stays open and only the
                        // toast appears.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (com.unity3d.ads.UnityAds.isReady("rewardedVideo")) {
                            com.unity3d.ads.UnityAds.show(activity, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(context, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Shows the plain clue at once and makes bbiasa visible so it can be reopened;
                // unlike the rewarded path, bantuan stays visible.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView txt_nama_anime = hbiasa.findViewById(R.id.nama_anime);
                        TextView txt_nama_karakter = hbiasa.findViewById(R.id.nama_karakter);
                        final Button btclose = hbiasa.findViewById(R.id.tutup);
                        txt_nama_anime.setText(kunciBantuan);
                        txt_nama_karakter.setText(biasaBantuan);
                        btclose.setOnClickListener(new View.OnClickListener() {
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
        //////////////////////////////////////////////////////////////CEK JAWABAN///////////////////////////////////////////////////////////
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String jawab = jawaban.getText().toString().trim();
                final AlertDialog dialog = new AlertDialog.Builder(context).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                final View benar = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so the back key does not close it and the next button is the
                // only way on.
                dialog.setCancelable(false);
                dialog.setView(benar);
                // Gravity is set on the window attributes before show, centering the dialog on
                // screen.
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button next = benar.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, AllLevelkarakter.class);
                        dialog.dismiss();
                        // With CLEAR_TOP, if AllLevelkarakter is already in the task, the
                        // activities above it, this one included, are finished instead of being
                        // left on the back stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
                LayoutInflater inflater1 = getLayoutInflater();
                View h = inflater1.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                // Custom-view toast for a wrong answer, showing the inflated dialog_salah layout
                // centered vertically.
                Toast toast = new Toast(context);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(h);
                toast.setDuration(Toast.LENGTH_SHORT);
                LayoutInflater inflater3 = getLayoutInflater();
                View c = inflater3.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toast3 = new Toast(context);
                toast3.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast3.setView(c);
                toast3.setDuration(Toast.LENGTH_SHORT);
                // The answer is accepted only as an exact match of one of these four uppercase
                // strings, with either word order of each name. The AllCaps filter makes letter
                // case irrelevant and surrounding spaces are trimmed, but a double space makes it
                // fail. Empty input and every other string show the wrong-answer toast.
                if (jawab.equals("RIMURU TEMPEST") || jawab.equals("TEMPEST RIMURU") || jawab.equals("SATORU MIKAMI") || jawab.equals("MIKAMI SATORU")) {
                    // A new helper and writable database are opened for this single update and
                    // closed right after it.
                    DBHelper dbHelper = new DBHelper(context);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "62");
                    values.put("nama", "62");
                    values.put("status", "true");
                    // Updates only: the row whose id is the text '62' gets status 'true', with id
                    // and nama rewritten to the same '62'; if no such row exists, zero rows change
                    // and nothing is inserted.
                    db.update("level", values, "id = "+"'"+"62"+"'", null);
                    db.close();
                    // The interstitial is shown only if it has loaded; the success dialog is shown
                    // in both cases.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    dialog.show();
                } else {
                    toast.show();
                }
            }
        });
    }

    /**
     * Requests one AdMob rewarded ad with the unit id from resources; onCreate calls it once, and
     * the empty callbacks below request no further ad.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater video = getLayoutInflater();
        final View hvideo = video.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView txt_nama_anime = hvideo.findViewById(R.id.nama_anime);
        TextView txt_nama_karakter = hvideo.findViewById(R.id.nama_karakter);
        final Button btclose = hvideo.findViewById(R.id.tutup);
        txt_nama_anime.setText(kunciBantuan);
        txt_nama_karakter.setText(videoBantuan);
        btclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });
        buildervideo.show();

    }

    /**
     * The remaining AdMob callbacks are required by the interface and do nothing; a failed load
     * leaves isLoaded false, so the help dialog falls through to the toast unless another network
     * is ready.
     */
    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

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

    @Override
    public void onRewardedVideoAdClosed() {

    }

    /**
     * Unity finish listener; as an inner class it reaches the activity's context, views and clue
     * texts.
     */
    public class UnityAdsListener implements com.unity3d.ads.IUnityAdsListener {
        @Override
        public void onUnityAdsFinish(String s, com.unity3d.ads.UnityAds.FinishState finishState) {
            // Only COMPLETED continues; the placement id s is not compared, so a completed finish
            // of any placement grants the clue.
            if (finishState != com.unity3d.ads.UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(context, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
            LayoutInflater video = getLayoutInflater();
            final View hvideo = video.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView txt_nama_anime = hvideo.findViewById(R.id.nama_anime);
            TextView txt_nama_karakter = hvideo.findViewById(R.id.nama_karakter);
            final Button btclose = hvideo.findViewById(R.id.tutup);
            txt_nama_anime.setText(kunciBantuan);
            txt_nama_karakter.setText(videoBantuan);
            btclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // The finish event can arrive after the activity began closing; the dialog is then
            // skipped, while the toast and button changes above still apply.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        /**
         * Readiness is not tracked here; the help dialog asks UnityAds.isReady at tap time
         * instead.
         */
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsError(com.unity3d.ads.UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
