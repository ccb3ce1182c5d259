/*
 * A quiz level screen. The player types a title, and it is checked against one fixed answer. A
 * match writes a status flag to the SQLite table "level1", may show a loaded interstitial, and
 * then opens a success dialog that leads to AllLevelanime; a miss shows a custom toast. The help
 * button opens a dialog with two clue options. All three reward callbacks (the Unity finish, the
 * Facebook completion and AdMob's onRewarded) build and show the video clue, hide the help button
 * and reveal bvideo so the clue can be reopened. Ad objects are created and loaded in onCreate and
 * released in onDestroy.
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
import android.view.WindowManager;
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
 * Quiz screen for one anime question. The player types an answer and can unlock clues through
 * rewarded video ads (Facebook, then Unity, then AdMob) or through the plain-clue option
 * in the help dialog.
 */
public class Anime9 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * cek checks the typed answer and bantuan opens the help dialog. bvideo and bbiasa reopen
     * clues already earned: onCreate hides them, a reward callback reveals bvideo, and the plain
     * option in the help dialog reveals bbiasa.
     */
    Button cek,bantuan, bvideo, bbiasa;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    EditText jawaban;
    /**
     * Both are read from string resources in onCreate. The Facebook completion handler shows
     * videoBantuan. The other clue paths read the same resource ids directly.
     */
    String videoBantuan, biasaBantuan;

    //Unity Ads
    private View bannerView;
    /**
     * Passed to UnityAds.initialize; false asks Unity for live ads rather than test ads.
     */
    private Boolean testMode = false;
    /**
     * Set to the activity itself when the object is built. It is the Context for the Facebook
     * banner and for the dialog shown on Facebook reward completion.
     */
    private Context mContext = this;

    /**
     * One instance is made in onCreate, registered through UnityAds.initialize and removed in
     * onDestroy. Only the finish callback does any work.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * Runs for every finish state Unity reports, but acts only on completed views. It then
         * reveals the video-clue button, hides the help button and shows the video clue.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime9.this, "Kamu Berhasil!",Toast.LENGTH_SHORT).show();
            AlertDialog.Builder builderv = new AlertDialog.Builder(Anime9.this);
            AlertDialog buildervideo = builderv.create();
            LayoutInflater inflater = getLayoutInflater();
            View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            // Showing bvideo lets the earned clue be reopened through its listener in onCreate.
            // Hiding bantuan stops the player from starting another ad flow from this screen.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            final TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
            final TextView namakarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutupv = (Button) hvideo.findViewById(R.id.tutup);
            namakarakter.setText(getResources().getString(R.string.anime_video9));
            tutupv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // The finish callback can arrive while the activity is closing. This guard keeps the
            // dialog from being attached to a window that is being torn down.
            if (!isFinishing()) {
                buildervideo.show();
            }

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }

    //Facebook Ads
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private UnityAdsListener unityAdsListener;
    /**
     * Facebook and AdMob ad objects are destroyed, and the Unity listener removed, before
     * super.onDestroy so they release their resources while the activity still exists. Each null
     * check covers the case where onCreate did not get far enough to create that object.
     */
    @Override
    protected void onDestroy() {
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

        // The AdMob rewarded instance is destroyed with this activity as its Context, which
        // matches the Context it was obtained with.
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
        setContentView(R.layout.anime9);
        cek = (Button)findViewById(R.id.cek_jawaban);
        bantuan = (Button)findViewById(R.id.help);
        bvideo=(Button)findViewById(R.id.clue);
        jawaban = (EditText)findViewById(R.id.edt_jawaban);
        bbiasa = (Button)findViewById(R.id.clue_biasa);
        // AllCaps turns letters into uppercase as they are typed or pasted, so the later equals
        // check never sees lowercase letters. For example, typing "hyouka" stores "HYOUKA".
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        //Unity Ads
        unityAdsListener = new UnityAdsListener();
        // The game id comes from resources. The placement later checked with isReady is
        // "rewardedVideo", so readiness depends on that placement being served for this game id.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);
        videoBantuan=getString(R.string.anime_video9);
        biasaBantuan=getString(R.string.anime_biasa9);

        //Facebook Ads
        AudienceNetworkAds.initialize(this);

        //Banner
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adUnit = findViewById(R.id.unityBanner);
        // The banner is added to the container before loadAd, so it appears in place once a fill
        // arrives.
        adUnit.addView(adFacebook);
        adFacebook.loadAd();
        //Interstitials
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback here is empty. Whether the ad is ready is checked only through isAdLoaded
        // when the answer is correct.
        facebookInters.setAdListener(new InterstitialAdListener() {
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
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }
        });
        // The interstitial is requested here so it may be ready by the time of a correct answer.
        // If it has not loaded by then, it is skipped.
        facebookInters.loadAd();
        //Rewarded Video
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

            // Same reward flow as the Unity finish handler. It uses mContext as the dialog Context
            // and videoBantuan as the clue text.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                AlertDialog.Builder builderv = new AlertDialog.Builder(mContext);
                AlertDialog buildervideo = builderv.create();
                LayoutInflater inflater = getLayoutInflater();
                View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                final TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView namakarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutupv = (Button) hvideo.findViewById(R.id.tutup);
                namakarakter.setText(videoBantuan);
                tutupv.setOnClickListener(new View.OnClickListener() {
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
        // Both clue buttons start hidden. Only the help button is offered until a clue has been
        // earned.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //adsnya admob
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);

        // The activity itself receives the AdMob rewarded callbacks. The ad is requested once
        // here, and none of the callbacks in this class requests another.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // This video-clue dialog is built once and reused by bvideo. Each click sets its text
        // again and reattaches the close listener before showing the same dialog instance.
        final AlertDialog.Builder builderv = new AlertDialog.Builder(this);
        final AlertDialog buildervideo = builderv.create();
        LayoutInflater inflater = getLayoutInflater();
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        //bantuan
        final AlertDialog.Builder builderb = new AlertDialog.Builder(this);
        final AlertDialog builderbiasa = builderb.create();
        View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        //video bantuan
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView namakarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutupv = (Button) hvideo.findViewById(R.id.tutup);
                namakarakter.setText(getResources().getString(R.string.anime_video9));
                tutupv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        //bantuan biasa
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final TextView namaanime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                final TextView namakarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                namakarakter.setText(getResources().getString(R.string.anime_biasa9));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });
        //bantuan tombol
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Anime9.this);
                AlertDialog terima = builder.create();
                LayoutInflater inflater = getLayoutInflater();
                View hbantuan = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                terima.requestWindowFeature(Window.FEATURE_NO_TITLE);
                terima.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                terima.setCancelable(true);
                terima.setView(hbantuan);
                // The dialog is shown before its buttons get listeners. The views already exist
                // because hbantuan was inflated above.
                terima.show();
                Button bvideo = hbantuan.findViewById(R.id.video_bantuan);
                Button bbiasa = hbantuan.findViewById(R.id.beli_jawaban);

                bvideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Facebook rewarded video is tried first, then the Unity "rewardedVideo"
                        // placement, then AdMob. The help dialog is dismissed only when an ad
                        // actually starts. Otherwise it stays open behind the toast so the user
                        // can retry.
                        if (facebookReward.isAdLoaded()) {
                        facebookReward.show();
                        terima.dismiss();
                            }
                        else{
                            //cek unity
                            if (UnityAds.isReady("rewardedVideo")) {
                                UnityAds.show(Anime9.this, "rewardedVideo");
                                terima.dismiss();
                            }
                            else if (rewardedVideoAd.isLoaded()) {
                                rewardedVideoAd.show();
                                terima.dismiss();
                            }
                            else {
                                Toast.makeText(Anime9.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
                // The plain option has no ad or cost check. It reveals the bbiasa field, shows the
                // shared plain-clue dialog and closes the help dialog, and it leaves the help
                // button visible.
                bbiasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //munculkan petunjuk biasa
                        Anime9.this.bbiasa.setVisibility(View.VISIBLE);
                        final TextView namaanime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        final TextView namakarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                        namakarakter.setText(getResources().getString(R.string.anime_biasa9));
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        terima.dismiss();
                    }
                });
            }
        });
        //events jika tombol cek the answer diklik
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim drops surrounding spaces, so " HYOUKA " becomes "HYOUKA" and matches. Inner
                // spaces are kept, so "HYO UKA" does not match.
                String jawab = jawaban.getText().toString().trim();
                //alertdialogbox untuk pesan benar
                AlertDialog.Builder builder =new AlertDialog.Builder(Anime9.this);
                AlertDialog myDialogBox = builder.create();
                LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
                View hbenar = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                myDialogBox.requestWindowFeature(Window.FEATURE_NO_TITLE);
                myDialogBox.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so back and outside taps do not close it. The "next" button is
                // the only exit shown here. That button dismisses it and starts AllLevelanime
                // afresh, finishing this activity.
                myDialogBox.setCancelable(false);
                myDialogBox.setView(hbenar);

                //efek dialog muncul dari tengah(mode=17)
                WindowManager.LayoutParams wmlp = myDialogBox.getWindow().getAttributes();
                // Centers the success dialog on the screen rather than at the window manager's
                // default position.
                wmlp.gravity = Gravity.CENTER;

                final Button lanjut = (Button)hbenar.findViewById(R.id.next);
                lanjut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent next=new Intent(Anime9.this, AllLevelanime.class);
                        myDialogBox.dismiss();
                        // With CLEAR_TOP, if AllLevelanime is already in the task, every activity
                        // above it is removed and that instance is brought forward. Otherwise a
                        // new one is started on top.
                        next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(next);
                    }
                });

                //toast untuk pesan salah
                LayoutInflater inflater2 = getLayoutInflater();
                View hsalah = inflater2.inflate(R.layout.dialog_salah,(ViewGroup)findViewById(R.id.salah_root));
                // A toast with a custom inflated view, centered vertically. It is shown only when
                // the answer does not match.
                Toast toastsalah = new Toast(Anime9.this);
                toastsalah.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                toastsalah.setView(hsalah);
                toastsalah.setDuration(Toast.LENGTH_SHORT);

                //toast untuk pesan hampir
                LayoutInflater inflater3 = getLayoutInflater();
                View hhampir = inflater3.inflate(R.layout.dialog_hampir,(ViewGroup)findViewById(R.id.hampir_root));
                Toast toasthampir = new Toast(Anime9.this);
                toasthampir.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                toasthampir.setView(hhampir);
                toasthampir.setDuration(Toast.LENGTH_SHORT);


                //cek apakah benar?
                if (jawab.equals("HYOUKA")) {
                    //ini untuk database
                    DBHelper1 dbHelper = new DBHelper1(Anime9.this);
                    // Opens a writable connection to DBHelper1's database for one update, and
                    // closes it straight after.
                    SQLiteDatabase db9 = dbHelper.getWritableDatabase();
                    ContentValues cv9 = new ContentValues();
                    cv9.put("id", "10");
                    cv9.put("nama", "10");
                    cv9.put("status", "true");
                    // Updates only an existing row whose id is '10', setting status to "true" and
                    // rewriting id and nama with the same "10". If no such row exists, update
                    // changes nothing and returns 0.
                    db9.update("level1", cv9, "id='10'", null);
                    db9.close();
                    // The interstitial is shown before the success dialog, and only when it has
                    // finished loading. The dialog is shown either way.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    //exe alertdialog benar
                    myDialogBox.show();
                }else {
                    toastsalah.show();
                }
            }
        });
    }

    private void loadReward(){
        // Requests an AdMob rewarded ad for the reward_iklan unit id. The result is reported
        // through the listener callbacks below.
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }
    /**
     * Empty callbacks. Whether the AdMob ad is ready is checked with isLoaded in the help dialog's
     * video option.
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
     * AdMob calls this when the reward is earned. It runs the same clue flow as the Unity and
     * Facebook paths: a toast, then the video clue dialog, then swapping bantuan for bvideo.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!",Toast.LENGTH_SHORT).show();
        AlertDialog.Builder builderv = new AlertDialog.Builder(Anime9.this);
        AlertDialog buildervideo = builderv.create();
        LayoutInflater inflater = getLayoutInflater();
        View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        final TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
        final TextView namakarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutupv = (Button) hvideo.findViewById(R.id.tutup);
        namakarakter.setText(getResources().getString(R.string.anime_video9));
        tutupv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo.dismiss();
            }
        });
        buildervideo.show();

    }

    /**
     * Empty. Leaving the app through the ad does not change any state on this screen.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * Empty. A failed load leaves isLoaded false, so the video option falls through to the "not
     * available" toast when the other networks are not ready either.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    /**
     * Empty. For AdMob, the clue is granted in onRewarded rather than here.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }
}
