/*
 * A quiz level screen where the player types a name into a field that is filtered to capitals, and
 * a check button compares it with fixed accepted spellings. A full match writes a status into the
 * level table and opens a dialog that returns to the level list. A partial name shows a near-miss
 * toast, and anything else shows a wrong-answer toast. The help dialog either plays a rewarded ad
 * from Facebook, Unity or AdMob, whose reward callback swaps the help button for a video-clue
 * button, or reveals the basic-clue button at once. All ad objects are created in onCreate and
 * released in onDestroy.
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
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.elvaren.animequizapp.DBHelper;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Implementing the AdMob RewardedVideoAdListener makes this activity the receiver of AdMob reward
 * callbacks; of these, only onRewarded acts, by showing the video clue.
 */
public class Karakter43 extends AppCompatActivity implements RewardedVideoAdListener {
    EditText jawaban;
    /**
     * bvideo and bbiasa are the two clue buttons, hidden in onCreate and made visible only by a
     * reward callback or by the buy path; bantuan opens the help dialog and cek runs the answer
     * check.
     */
    Button bantuan, cek, bvideo, bbiasa;
    /**
     * Filled once in onCreate; only the Facebook reward callback reads these fields, while the
     * other clue paths read the same resources again.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;
    /**
     * Kept so the Facebook listeners can use the activity as context, since inside an anonymous
     * listener `this` is the listener itself.
     */
    private Context mContext = this;

    //Inisialisasi Iklan
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private RewardedVideoAd facebookReward;
    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode = false;
    private AdView adFacebook;
    private com.facebook.ads.InterstitialAd facebookInters;
    private View bannerView;
    private com.google.android.gms.ads.AdView adView;
    /**
     * Held so onDestroy can remove the same listener instance that initialize registered.
     */
    private UnityAdsListener listener;

    /**
     * The Facebook banner, interstitial and rewarded ad and the AdMob rewarded ad and banner are
     * destroyed, and the Unity listener removed, before the activity goes away. facebookReward is
     * also cleared, so nothing can show it after this point.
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
        setContentView(R.layout.karakter43);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        // setFilters replaces whatever filters the field already had with just the capitals
        // filter.
        jawaban.setFilters(new InputFilter[] { new InputFilter.AllCaps() });

        //Inisialisasi Iklan Unity
        listener = new UnityAdsListener();
        // Registering the listener here is what routes the end of the "rewardedVideo" placement to
        // onUnityAdsFinish.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener,testMode);

        //Inisialisasi string untuk clue
        videoBantuan = getString(R.string.karakter_video43);
        biasaBantuan = getString(R.string.karakter_biasa43);
        kunciBantuan = getString(R.string.karakter_kunci43);

        //Facebook banner
        AudienceNetworkAds.initialize(this);
        // The Facebook banner is placed in the layout container whose id is unityBanner.
        adFacebook = new com.facebook.ads.AdView(mContext,getString(R.string.facebook_banner_id),com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerUnity = findViewById(R.id.unityBanner);
        bannerUnity.addView(adFacebook);
        // Loading is asynchronous; the banner appears in the container once the ad arrives.
        adFacebook.loadAd();

        //Facebook interstitial
        facebookInters = new com.facebook.ads.InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback is empty, so load errors are ignored; the interstitial is only shown from
        // the correct-answer path, and only if it has loaded by then.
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
        //Load Facebook Interstitial
        facebookInters.loadAd();

        //Facebook reward
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Only onRewardedVideoCompleted acts; errors and closing the ad without completing it
        // change nothing.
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

            // A fresh clue dialog is built on each completion. Swapping bantuan for bvideo lets
            // the player reopen the video clue later without watching another ad.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
                AlertDialog builderfacebook = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflaterfacebook = getLayoutInflater();
                builderfacebook.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflaterfacebook.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                // A transparent window background means only the inflated layout's own drawing is
                // visible.
                builderfacebook.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builderfacebook.setCancelable(true);
                builderfacebook.setView(hvideo);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView nama = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                // Uses the cached fields, which hold the same resource strings that the other clue
                // paths read directly.
                nama.setText(kunciBantuan);
                karakter.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderfacebook.dismiss();
                    }
                });
                builderfacebook.show();
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        });
        //Load Facebook reward
        facebookReward.loadAd();

        //Sembunyikan bantuan saat awal start
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //Inisialisasi Iklan
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        //Inisialisasi Banner
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        //Load Banner
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        //Inisialisasi Interstitial
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        //Load Interstitial
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);

        //Reward video admob
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // Directs AdMob reward callbacks to this activity's onRewarded and related methods.
        rewardedVideoAd.setRewardedVideoAdListener(this);

        // The AdMob reward has to be requested early, because the help dialog only shows it once
        // isLoaded() is true.
        loadReward();

        //Dialog Bantuan Video
        AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Declared final so the click listeners below can capture it.
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        //Dialog Bantuan Biasa
        AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the video clue; reachable only after a reward callback has made bvideo visible.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView nama = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                nama.setText(getResources().getString(R.string.karakter_kunci43));
                karakter.setText(getResources().getString(R.string.karakter_video43));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Reopens the basic clue in the shared dialog; reachable only after the buy path has made
        // bbiasa visible.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView nama = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                nama.setText(getResources().getString(R.string.karakter_kunci43));
                karakter.setText(getResources().getString(R.string.karakter_biasa43));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        //Button bantuan
        bantuan.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A new help dialog is inflated on every press, so its buttons and listeners are
                // rebuilt each time.
                final AlertDialog builder = new AlertDialog.Builder(Karakter43.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View dialogview = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(dialogview);
                builder.show();

                // This local bvideo is the ad button inside the help dialog; it shadows the field
                // of the same name, which is the clue button.
                Button bvideo = (Button) dialogview.findViewById(R.id.video_bantuan);
                Button bbeli = (Button) dialogview.findViewById(R.id.beli_jawaban);

                //Bantuan lewat iklan video
                bvideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rewarded providers are tried in a fixed order: Facebook first, then the
                        // Unity placement "rewardedVideo", then AdMob. The help dialog closes only
                        // when an ad actually starts, so the player can retry after seeing the
                        // toast.
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        }
                        else if (UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Karakter43.this, "rewardedVideo");
                            builder.dismiss();
                        }else if (rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();
                        }else{
                            Toast.makeText(Karakter43.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // The buy path reveals bbiasa and opens the shared basic-clue dialog at once, then
                // closes help; unlike the reward paths, it leaves bantuan visible.
                bbeli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        //Aksi button biasa
                        TextView nama = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                        nama.setText(getResources().getString(R.string.karakter_kunci43));
                        karakter.setText(getResources().getString(R.string.karakter_biasa43));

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

        //Listener button cek jawaban
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming removes leading and trailing spaces only; an empty answer matches
                // nothing and gets the wrong-answer toast.
                String jawab = jawaban.getText().toString().trim();

                //buat benar
                final AlertDialog builder = new AlertDialog.Builder(Karakter43.this).create();
                LayoutInflater layoutInflater = (LayoutInflater) Karakter43.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View viewlayout = layoutInflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The dialog cannot be cancelled, so the next button is the only way out of it.
                builder.setCancelable(false);
                builder.setView(viewlayout);
                builder.getWindow().getAttributes().gravity = 17;

                Button next = (Button) viewlayout.findViewById(R.id.next);

                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With FLAG_ACTIVITY_CLEAR_TOP, if the level list is already in the task,
                        // the activities above it, including this one, are finished and the list
                        // comes to the front.
                        Intent i = new Intent(Karakter43.this, AllLevelkarakter.class);
                        builder.dismiss();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });

                //buat salah
                View viewlayout2 = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                // Both feedback toasts use custom inflated views centred vertically rather than
                // plain text.
                Toast toast2 = new Toast(Karakter43.this);
                toast2.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast2.setView(viewlayout2);
                toast2.setDuration(Toast.LENGTH_SHORT);

                //buat hampir
                View viewlayout3 = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toast3 = new Toast(Karakter43.this);
                toast3.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast3.setView(viewlayout3);
                toast3.setDuration(Toast.LENGTH_SHORT);

                // The filter on the answer field turns typed letters into capitals, so every
                // accepted answer is written in capitals here. The match is exact after trimming,
                // so an extra inner space or a different word order not listed here counts as
                // wrong.
                if (jawab.equals("SATANICHIA KURUMIZAWA MCDOWELL") || jawab.equals("SATANICHIA KURUMIZAWA") || jawab.equals("KURUMIZAWA SATANICHIA MCDOWELL") || jawab.equals("KURUMIZAWA SATANICHIA") || jawab.equals("SATANIA")) {
                    //Database buat save status
                    DBHelper dbHelper = new DBHelper(Karakter43.this);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();

                    // update only changes existing rows. If no row has id '44', nothing is
                    // written; a repeated correct answer writes the same values again.
                    values.put("id", "44");
                    values.put("nama", "44");
                    values.put("status","true");
                    db.update("level", values, "id='44'",null);
                    db.close();

                    //Ini interstitial facebook
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    builder.show();
                }else if (jawab.equals("SATANICHIA") || jawab.equals("KURUMIZAWA")){
                    toast3.show();
                }else{
                    toast2.show();
                }
            }
        });
    }

    //Buat load reward video admob
    private void loadReward() {
        // The unit id comes from resources; in this class the load is requested only once, from
        // onCreate.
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

    @Override
    public void onRewarded(com.google.android.gms.ads.reward.RewardItem rewardItem) {
        Toast.makeText(this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
        AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        // Hiding bantuan after a reward leaves bvideo as the route to the clue from then on.
        bantuan.setVisibility(View.GONE);

        TextView nama = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);

        nama.setText(getResources().getString(R.string.karakter_kunci43));
        karakter.setText(getResources().getString(R.string.karakter_video43));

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

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }


    /**
     * Handles Unity Ads callbacks for this activity. Only a completed ad has an effect: it reveals
     * the video clue.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsReady(String placementId) {
        }

        /**
         * placementId is not checked, so a completed ad on any placement reveals the video clue.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter43.this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
            AlertDialog buildervideo = new AlertDialog.Builder(Karakter43.this).create();
            LayoutInflater inflatervideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView nama = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);

            nama.setText(getResources().getString(R.string.karakter_kunci43));
            karakter.setText(getResources().getString(R.string.karakter_video43));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // A reward can arrive while the activity is closing, and showing a dialog for a
            // finishing activity can fail with a window-token error, so the show is skipped then.
            if (!Karakter43.this.isFinishing()) {
                buildervideo.show();
            }

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String placementId) {
        }
    }

}
