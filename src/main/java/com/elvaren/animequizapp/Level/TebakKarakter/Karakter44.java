/*
 * A quiz level screen where the player types a character's name and checks it against one fixed
 * answer. A correct answer marks the level row with id 45 as unlocked through DBHelper, may show a
 * Facebook interstitial, and opens a success dialog that leads back to the level list. A wrong
 * answer shows a custom toast. The help button offers a rewarded video or a "buy" path. A finished
 * reward from any of three ad networks (Facebook Audience Network, Unity Ads, AdMob) opens the
 * video clue dialog, shows bvideo and hides bantuan, while buying shows bbiasa. Ad objects are
 * created in onCreate and released in onDestroy, so the fields holding them tie the two together.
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
import com.elvaren.animequizapp.DBHelper;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * The activity is its own AdMob rewarded-video listener. Of those callbacks, only onRewarded does
 * anything: it opens the video clue dialog.
 */
public class Karakter44 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * cek runs the answer check and bantuan opens the help dialog. bvideo and bbiasa reopen the
     * video and plain clue dialogs. onCreate hides bvideo and bbiasa, and they become visible only
     * after a reward or the buy path.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * Filled from string resources in onCreate. Only the Facebook reward callback reads these
     * fields; the other clue paths fetch the same resources again through getResources.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    /**
     * Kept as a field so onDestroy can pass the same instance that was registered in
     * UnityAds.initialize to UnityAds.removeListener.
     */
    private UnityAdsListener listener;

    @Override
    protected void onDestroy() {
        // The Facebook and AdMob ad objects are released, and the Unity listener removed, before
        // super.onDestroy. The Facebook reward ad is also nulled so it is not reached after
        // destruction.
        if (adFacebook != null){
            adFacebook.destroy();
        }
        if (facebookInters != null){
            facebookInters.destroy();
        }
        if (facebookReward != null) {
            facebookReward.destroy();
            facebookReward = null;
        }
        if (listener != null) {
            UnityAds.removeListener(listener);
        }
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy(this);
        }

        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    /**
     * Receives Unity Ads events for this activity. Only onUnityAdsFinish acts; the other callbacks
     * are empty.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String zoneId) {
            //listener unity
        }

        @Override
        public void onUnityAdsStart(String zoneId) {
            //start iklan unity
        }

        @Override
        public void onUnityAdsFinish(String zoneId, UnityAds.FinishState finishState) {
            // Skipped or errored plays give no clue; only a COMPLETED finish counts. zoneId is not
            // compared, so a completed play of any Unity placement reaches the code below.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter44.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter44.this).create();
            LayoutInflater inflatervideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            // After a reward the help button disappears and bvideo takes its place. Later views of
            // the clue then go through the bvideo listener and the dialog built in onCreate, not
            // through this one-off dialog.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            final TextView NamaAnimeV = hvideo.findViewById(R.id.nama_anime);
            TextView NamaKarakterV = hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);
            NamaAnimeV.setText(getResources().getString(R.string.karakter_kunci44));
            NamaKarakterV.setText(getResources().getString(R.string.karakter_video44));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // The finish event can arrive while the activity is closing. Showing a dialog then
            // could fail because the activity window may be gone, so the dialog is skipped in that
            // case.
            if (!isFinishing()) { buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            //eror placement
        }
    }

    private com.google.android.gms.ads.AdView adView;
    /**
     * Passed as the last argument to UnityAds.initialize; false asks Unity for live rather than
     * test ads.
     */
    private Boolean testMode = false;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Set when the instance is constructed, so it always refers to this activity. It is used as
     * the context for the Facebook banner and for the toast and dialog in the Facebook reward
     * callback.
     */
    private Context mContext = Karakter44.this;
    private View bannerView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter44);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        listener = new UnityAdsListener();
        // Unity must be initialized before the help dialog's UnityAds.isReady check can report a
        // ready placement. The listener registered here is the one that receives the finish event.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        videoBantuan = getString(R.string.karakter_video44);
        biasaBantuan = getString(R.string.karakter_biasa44);
        kunciBantuan = getString(R.string.karakter_kunci44);

        // Initializes the Audience Network SDK before any Facebook ad object below is created and
        // loaded.
        AudienceNetworkAds.initialize(this);

        //iklan facebook banner
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner is added to the layout container with id unityBanner, next to the
        // AdMob banner that loads further down.
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        //iklan facebook interstitial
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty. The ad is loaded once below and shown only from
        // the correct-answer branch, and only if isAdLoaded reports true at that moment.
        facebookInters.setAdListener(new InterstitialAdListener() {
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
                // Ad error callback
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
                // Ad impression logged callback
            }
        });

        facebookInters.loadAd();

        //iklan fb video reward
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Only onRewardedVideoCompleted acts. It builds the same clue dialog as the Unity and
        // AdMob reward handlers, but takes its texts from the cached kunciBantuan and videoBantuan
        // fields.
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener2 = new com.facebook.ads.RewardedVideoAdListener() {

            @Override
            public void onError(Ad ad, AdError error) {
                //error
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded video ad loaded
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded Video ad impression
            }

            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflatervideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                // Same swap as the other reward handlers: the clue button appears and help is
                // hidden, so the player cannot start another reward from this screen.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView NamaAnimeV = hvideo.findViewById(R.id.nama_anime);
                TextView NamaKarakterV = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                NamaAnimeV.setText(kunciBantuan);
                NamaKarakterV.setText(videoBantuan);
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
                // The Rewarded Video ad was closed
            }
        };


        // Set the rewarded video listener
        facebookReward.setAdListener(rewardedVideoAdListener2);

        // Load ads into Rewarded Video
        facebookReward.loadAd();

        // These run each time onCreate runs, so a newly created level screen always starts with
        // both clue buttons hidden. Nothing shown here stores whether a clue was already earned.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // Initializes AdMob with the app id resource before the banner, interstitial and rewarded
        // requests below.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request goes to whatever view R.id.baner resolves to, because the adView field is
        // reassigned by the lookup just above.
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adInter = new AdRequest.Builder().build();
        interstitialAd.loadAd(adInter);

        // Gets AdMob's rewarded-video instance and registers this activity for its callbacks.
        // loadReward then issues the only load request in the shown code.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // The video and plain clue dialogs are built once here and reused by the bvideo, bbiasa
        // and buy listeners. Each click sets the texts and close listener again before calling
        // show.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the video clue after a reward. It shows the key string and the video clue string
        // in the dialog built above.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView NamaAnimeV = hvideo.findViewById(R.id.nama_anime);
                TextView NamaKarakterV = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                NamaAnimeV.setText(getResources().getString(R.string.karakter_kunci44));
                NamaKarakterV.setText(getResources().getString(R.string.karakter_video44));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();;
                    }
                });
                buildervideo.show();
            }
        });

        // Reopens the plain clue. It uses the same layout slots as the video clue, but the second
        // text is the plain-clue string.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView NamaAnimeB = hbiasa.findViewById(R.id.nama_anime);
                TextView NamaKarakterB = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);
                NamaAnimeB.setText(getResources().getString(R.string.karakter_kunci44));
                NamaKarakterB.setText(getResources().getString(R.string.karakter_biasa44));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();;
                    }
                });
                builderbiasa.show();
            }
        });


        // A new help dialog and view are inflated on every click. Its two buttons therefore always
        // act on this particular dialog, which they dismiss.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Karakter44.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                Button video = h.findViewById(R.id.video_bantuan);
                Button beli = h.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rewarded sources are tried in a fixed order: the Facebook ad first, then
                        // the Unity "rewardedVideo" placement, then the AdMob rewarded ad. The help
                        // dialog is dismissed only when an ad actually starts. If none is ready it
                        // stays open, so the player can retry or buy the hint instead.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Karakter44.this, "rewardedVideo");
                            builder.dismiss();
                        }else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        }else{
                            Toast.makeText(Karakter44.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Buying shows bbiasa and opens the plain clue right away. Unlike the reward
                // paths, it leaves bantuan visible, so the help dialog can still be opened
                // afterwards.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView NamaAnimeB = hbiasa.findViewById(R.id.nama_anime);
                        TextView NamaKarakterB = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);
                        NamaAnimeB.setText(getResources().getString(R.string.karakter_kunci44));
                        NamaKarakterB.setText(getResources().getString(R.string.karakter_biasa44));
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

        // All result views are built on every click. The success dialog is shown only on a correct
        // answer; otherwise the wrong-answer toast is shown.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Trimming means an input of "  ALBEDO " becomes "ALBEDO" and matches the answer.
                String tjawaban = jawaban.getText().toString().trim();

                final AlertDialog builder = new AlertDialog.Builder(Karakter44.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The success dialog cannot be cancelled, so the player can only leave it through
                // the next button.
                builder.setCancelable(false);
                builder.setView(h);

                WindowManager.LayoutParams wmlp = builder.getWindow().getAttributes();
                wmlp.gravity = Gravity.CENTER;

                Button btn_next = h.findViewById(R.id.next);
                btn_next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With FLAG_ACTIVITY_CLEAR_TOP, if AllLevelkarakter is already in the back
                        // stack, every activity above it is finished, this screen included.
                        // Otherwise a new AllLevelkarakter is started on top.
                        Intent intent = new Intent(Karakter44.this, AllLevelkarakter.class);
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // The wrong-answer toast uses a custom inflated view, centred vertically with zero
                // x and y offset.
                final View hsalah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast salah = new Toast(Karakter44.this);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setView(hsalah);
                salah.setDuration(Toast.LENGTH_SHORT);

                final View layoutHampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast hampir = new Toast(Karakter44.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(layoutHampir);
                hampir.setDuration(Toast.LENGTH_SHORT);

                // The check is an exact, case-sensitive match on the trimmed input. The AllCaps
                // filter makes typed letters uppercase, so any casing the player types still
                // matches. A leading or trailing space is ignored, but an empty field falls through
                // to the wrong-answer toast.
                if (tjawaban.equals("ALBEDO")) {
                    // unlock the next level
                    DBHelper dbHelper = new DBHelper(Karakter44.this);
                    // Writes are done on a helper opened just for this click and closed right
                    // after the update.
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put("id", "45");
                    cv.put("nama", "45");
                    cv.put("status", "true");
                    // Sets status to "true" on the row whose id is 45, writing "45" into id and
                    // nama as well. The returned row count is ignored, so if no such row exists
                    // nothing changes and nothing is inserted.
                    db.update("level",cv,"id='" + 45 + "'",null);
                    dbHelper.close();


                    // The interstitial, if ready, is shown first. The success dialog then shows on
                    // this activity underneath and is visible once the interstitial closes.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    builder.show();

                } else {
                    salah.show();
                }
            }
        });
    }

    /**
     * Requests an AdMob rewarded ad with the reward_iklan unit id. It is called only from
     * onCreate, so the shown code makes a single load request per activity instance.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    /**
     * Loading, opening, starting and closing events need no action here. The help dialog checks
     * readiness with rewardedVideoAd.isLoaded when the player asks.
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
     * AdMob's reward callback. It gives the same result as the Facebook and Unity handlers: a
     * success toast, the video clue dialog, bvideo shown and bantuan hidden.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView NamaAnimeV = hvideo.findViewById(R.id.nama_anime);
        TextView NamaKarakterV = hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);
        NamaAnimeV.setText(getResources().getString(R.string.karakter_kunci44));
        NamaKarakterV.setText(getResources().getString(R.string.karakter_video44));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();;
            }
        });
        buildervideo.show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * A failed load is ignored. The help dialog's video button then falls through to the "not
     * available" toast unless the Facebook or Unity ad is ready.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {
    }
}
