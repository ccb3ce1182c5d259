/*
 * Runs one level of a guess-the-character quiz: the player types a name, and a right answer marks
 * the next level's row in the local database as open, then offers a way back to the level list.
 * Hints come through a help dialog, which either plays a rewarded video or shows the plain clue. A
 * finished rewarded video from any of the three ad networks ends in the same video-clue dialog,
 * and it swaps the help button for a clue button. onCreate sets up every ad, the shared clue
 * dialogs and all button listeners, and the reward callbacks and onDestroy then work on the fields
 * it filled.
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

public class Karakter45 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * These views are bound in onCreate and read later by the click and reward callbacks. bvideo
     * and bbiasa start hidden and only appear once their clue has been earned.
     */
    Button bantuan,cek,bvideo,bbiasa;
    EditText jawaban;
    /**
     * These cache the same clue string resources that the other clue paths read afresh each time.
     * Only the Facebook reward callback reads these fields.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private RewardedVideoAd facebookReward;
    /**
     * Passed to UnityAds.initialize as its test-mode flag, so false asks for live ads.
     */
    private Boolean testMode=false;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private View bannerView;
    /**
     * Holds the activity itself. Inside the anonymous Facebook listeners, this names the listener,
     * so they use this field to build toasts and dialogs on the activity.
     */
    private Context mContext = this;
    /**
     * Kept in a field so onDestroy can remove the same listener instance that onCreate registered
     * with Unity.
     */
    private UnityAdsListener unityListener;
    /**
     * Releases the three Facebook ad objects. The Facebook rewarded ad is also nulled after
     * destroy. The AdMob rewarded video and banner are released too, and the Unity listener is
     * removed; the AdMob interstitial is not touched here.
     */
    @Override protected void onDestroy()
    {
        // Each release is null-guarded, so onDestroy still completes if onCreate stopped before
        // assigning some of these fields.
        if (adFacebook != null)
        {
            adFacebook.destroy();
        }
        if (facebookInters != null)
        {
            facebookInters.destroy();
        }
        if (facebookReward != null)
        {
            facebookReward.destroy();
            facebookReward = null;
        }
        if (rewardedVideoAd != null)
        {
            rewardedVideoAd.destroy(this);
        }
        if (adView != null)
        {
            adView.destroy();
        }
        if (unityListener != null)
        {
            // UnityAds is driven through static calls, so the listener stays registered until it
            // is removed here, and it holds a reference to this activity.
            UnityAds.removeListener(unityListener);
        }
        super.onDestroy();
    }
    /**
     * Receives Unity ad events for this activity. Only the finish event does any work; the other
     * three methods are empty.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }

        /**
         * Runs for every placement, because the placement id is not read. Only a completed Unity
         * video grants the video clue; a skipped or failed one returns at once.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState)
        {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter45.this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter45.this).create();
            final LayoutInflater layoutInflater=getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Each finish builds a new dialog. The dialog that onCreate builds for bvideo is a
            // separate instance and is not touched here.
            final View hvideo=layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            // Earning the clue hides the help button and shows bvideo, which can reopen the same
            // clue later without another ad.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            final TextView namaAnimeText=(TextView) hvideo.findViewById(R.id.nama_anime);
            final TextView namaKarakterText=(TextView) hvideo.findViewById(R.id.nama_karakter);
            final Button tutupButton=(Button) hvideo.findViewById(R.id.tutup);
            // The key string goes in the anime field and the video clue in the character field,
            // the same pairing every video-clue path uses.
            namaAnimeText.setText(getResources().getString(R.string.karakter_kunci45));
            namaKarakterText.setText(getResources().getString(R.string.karakter_video45));
            tutupButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // Unity can report the finish after the activity has begun finishing. The dialog is
            // skipped then, but the button swap above has already happened.
            if(!isFinishing())
            {
                buildervideo.show();
            }
        }
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }


    }
    /**
     * The order matters: views are bound first, then the ad SDKs are initialised and loaded, then
     * the shared dialogs are built, then the listeners are attached. The listeners capture those
     * dialogs, so the dialogs must exist before them.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter45);
        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban=(EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);

        // Each typed letter is uppercased as it is entered, which is why the checks below compare
        // only against uppercase literals. For example, typing "soma" arrives as "SOMA".
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        unityListener = new UnityAdsListener();
        // Registers unityListener while Unity initialises, so that finish events reach it. The
        // game id is read from a string resource.
        UnityAds.initialize(Karakter45.this,getResources().getString(R.string.gameId),unityListener,testMode);
        videoBantuan = getString(R.string.karakter_video45);
        biasaBantuan = getString(R.string.karakter_biasa45);
        kunciBantuan = getString(R.string.karakter_kunci45);
        // The Facebook SDK is initialised before any Facebook ad object is created below.
        AudienceNetworkAds.initialize(this);
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        // The Facebook banner goes into the container whose id is unityBanner and is loaded at
        // once.
        adContainer.addView(adFacebook);
        adFacebook.loadAd();
        // The interstitial is preloaded here and shown only after a correct answer, and only if it
        // has loaded by then. All of its listener methods are empty.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        facebookInters.setAdListener(new InterstitialAdListener()
        {
            @Override
            public void onAdClicked(Ad ad)
            {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad)
            {

            }

            @Override
            public void onInterstitialDismissed(Ad ad)
            {

            }

            @Override
            public void onError(Ad ad, AdError adError)
            {

            }
            @Override
            public void onAdLoaded(Ad ad)
            {

            }

            @Override
            public void onLoggingImpression(Ad ad)
            {

            }
        });
        facebookInters.loadAd();
        // The Facebook rewarded ad is loaded once here. The help dialog checks isAdLoaded before
        // it shows this ad.
        facebookReward = new RewardedVideoAd(this,getString(R.string.facebook_rewarded_id));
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
            public void onRewardedVideoClosed() {

            }

            // A finished Facebook video grants the video clue just as the Unity and AdMob paths
            // do, swapping help for bvideo, but it fills the texts from the cached fields.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                final LayoutInflater layoutInflater=getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo=layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                final TextView namaAnimeText=(TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView namaKarakterText=(TextView) hvideo.findViewById(R.id.nama_karakter);
                final Button tutupButton=(Button) hvideo.findViewById(R.id.tutup);
                namaAnimeText.setText(kunciBantuan);
                namaKarakterText.setText(videoBantuan);
                tutupButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });
        facebookReward.loadAd();
        // Both clue buttons start hidden. bvideo appears after a finished rewarded video, and
        // bbiasa appears after the buy button in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        MobileAds.initialize(this,getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // From here on, adView is the banner declared in the layout. The request below and the
        // destroy in onDestroy both act on that view.
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);
        // The listener is set before loadReward, so load and reward events, including onRewarded,
        // reach this activity.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();
        // This video-clue dialog is built once and reused by every bvideo click. The three reward
        // callbacks build their own copies instead.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        final LayoutInflater layoutInflater=getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo=layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        // This plain-clue dialog is built once and shared by bbiasa and the buy button. Both fill
        // in its texts before they show it.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final View hbiasa=getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);
        bvideo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The same two texts are set again on every click, and the close listener is
                // replaced rather than stacked, so repeated clicks keep one dismiss handler.
                final TextView namaAnimeText=(TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView namaKarakterText=(TextView) hvideo.findViewById(R.id.nama_karakter);
                final Button tutupButton=(Button) hvideo.findViewById(R.id.tutup);
                namaAnimeText.setText(getResources().getString(R.string.karakter_kunci45));
                namaKarakterText.setText(getResources().getString(R.string.karakter_video45));
                tutupButton.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });
        bbiasa.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                final TextView namaAnimeText=(TextView) hbiasa.findViewById(R.id.nama_anime);
                final TextView namaKarakterText=(TextView) hbiasa.findViewById(R.id.nama_karakter);
                final Button tutupButton=(Button) hbiasa.findViewById(R.id.tutup);
                namaAnimeText.setText(getResources().getString(R.string.karakter_kunci45));
                namaKarakterText.setText(getResources().getString(R.string.karakter_biasa45));
                tutupButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });
        // A new help dialog is made on every click. Its buttons are wired after show, which works
        // because hBantuan is already inflated and holds them.
        bantuan.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Karakter45.this).create();
                final LayoutInflater inflater=getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hBantuan=inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hBantuan);
                builder.show();
                Button iklanButton =(Button)hBantuan.findViewById(R.id.video_bantuan);
                Button beliButton =(Button)hBantuan.findViewById(R.id.beli_jawaban);
                iklanButton.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v) {
                        // Facebook rewarded video first, then Unity, then AdMob
                        if (facebookReward.isAdLoaded())
                        {
                            facebookReward.show();
                            builder.dismiss();
                        }
                        else if (UnityAds.isReady("rewardedVideo"))
                        {
                            // The Unity placement id is fixed as rewardedVideo. Its finish event
                            // reaches UnityAdsListener, which does not check which placement
                            // ended.
                            UnityAds.show(Karakter45.this,"rewardedVideo");
                            builder.dismiss();
                        }
                        else if (rewardedVideoAd.isLoaded())
                        {
                            // The AdMob reward arrives through this activity's onRewarded, not
                            // through this click handler.
                            rewardedVideoAd.show();
                            builder.dismiss();
                        }
                        else
                        {
                            // When no network has a video ready, the help dialog stays open so the
                            // player can try again.
                            Toast.makeText(Karakter45.this,"Maaf, iklan belum tersedia, coba beberapa saat lagi",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                beliButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Revealing bbiasa lets the player reopen the plain clue from the level
                        // screen. On this path the help button stays visible, unlike after a
                        // video.
                        bbiasa.setVisibility(View.VISIBLE);
                        final TextView namaAnimeText=(TextView) hbiasa.findViewById(R.id.nama_anime);
                        final TextView namaKarakterText=(TextView) hbiasa.findViewById(R.id.nama_karakter);
                        final Button tutupButton=(Button) hbiasa.findViewById(R.id.tutup);
                        namaAnimeText.setText(getResources().getString(R.string.karakter_kunci45));
                        namaKarakterText.setText(getResources().getString(R.string.karakter_biasa45));
                        tutupButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        // The help dialog closes only after the clue dialog has been shown over
                        // it.
                        builder.dismiss();
                    }
                });
            }
        });
        cek.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // The input is trimmed, then compared exactly, with no other normalising.
                String answer = jawaban.getText().toString().trim();
                // The success dialog cannot be closed with back or an outside touch, so its next
                // button is the only way out.
                final AlertDialog alertDialog = new AlertDialog.Builder(Karakter45.this).create();
                LayoutInflater mInflaterBenar = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hBenar = mInflaterBenar.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                alertDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                alertDialog.setCancelable(false);
                alertDialog.setView(hBenar);
                alertDialog.getWindow().getAttributes().gravity= Gravity.CENTER;
                Button next=(Button)hBenar.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent intent = new Intent(Karakter45.this, AllLevelkarakter.class);
                        alertDialog.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
                // Both toasts are built on every press, even though at most one of them is shown.
                LayoutInflater mInflater = getLayoutInflater();
                View hSalah = mInflater.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toastSalah;
                toastSalah=new Toast(Karakter45.this);
                toastSalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastSalah.setView(hSalah);
                toastSalah.setDuration(Toast.LENGTH_SHORT);
                LayoutInflater mInflaterH = getLayoutInflater();
                View hHampir = mInflaterH.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toastHampir;
                toastHampir=new Toast(Karakter45.this);
                toastHampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastHampir.setView(hHampir);
                toastHampir.setDuration(Toast.LENGTH_SHORT);
                // Matching is exact string equality on the uppercased input. Both name orders and
                // both spellings are accepted. Only outer spaces are trimmed, so any other extra
                // space falls through to the wrong-answer toast.
                if(answer.equals("YUKIHIRA SOUMA")||answer.equals("YUKIHIRA SOMA")||answer.equals("SOUMA YUKIHIRA")||answer.equals("SOMA YUKIHIRA"))
                {
                    // Unlock the next level
                    DBHelper mydb = new DBHelper(Karakter45.this);
                    SQLiteDatabase db = mydb.getWritableDatabase();

                    ContentValues cv = new ContentValues();
                    // The row's id and nama are written with the value they already match, and
                    // status is stored as the string "true", not as a boolean.
                    cv.put("id", "46");
                    cv.put("nama", "46");
                    cv.put("status", "true");

                    // The where clause is the literal string id='46' with no bound arguments. If
                    // no row matches, update changes nothing and raises no error.
                    db.update("level", cv, "id" + "='46'", null);
                    // Closing the helper also releases the writable database it opened.
                    mydb.close();
                    // The interstitial shows only if it has loaded. The success dialog is shown
                    // right after in either case.
                    if (facebookInters.isAdLoaded())
                    {
                        facebookInters.show();
                    }
                    alertDialog.show();
                }
                else if(answer.equals("YUKIHIRA")||answer.equals("SOUMA")||answer.equals("SOMA"))
                {
                    toastHampir.show();
                }

                else
                {
                    // Any other input, including an empty field after trimming, shows the
                    // wrong-answer toast.
                    toastSalah.show();
                }
            }
        });
    }

    /**
     * AdMob grants the reward here rather than in onRewardedVideoCompleted. It builds a fresh
     * video-clue dialog, swaps help for bvideo, and reads the clue texts from resources.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        final LayoutInflater layoutInflater=getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo=layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        final TextView namaAnimeText=(TextView) hvideo.findViewById(R.id.nama_anime);
        final TextView namaKarakterText=(TextView) hvideo.findViewById(R.id.nama_karakter);
        final Button tutupButton=(Button) hvideo.findViewById(R.id.tutup);
        namaAnimeText.setText(getResources().getString(R.string.karakter_kunci45));
        namaKarakterText.setText(getResources().getString(R.string.karakter_video45));
        tutupButton.setOnClickListener(new View.OnClickListener() {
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

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    /**
     * Left empty because the AdMob clue is granted in onRewarded instead.
     */
    @Override
    public void onRewardedVideoCompleted() {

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
     * Requests one AdMob rewarded video, with its ad unit id taken from a string resource. In this
     * code it is called only from onCreate, after the listener is set.
     */
    private void loadReward()
    {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }
}
