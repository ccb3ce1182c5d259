/*
 * A single quiz level: the player types an anime title into a text field, and the code checks it
 * against a fixed set of accepted answers. A correct answer writes a status flag for row 17 of a
 * local SQLite table and offers a button back to the level list. onCreate builds all of the
 * screen: Facebook, Unity and AdMob banner, interstitial and rewarded ads, plus the hint dialogs.
 * The help dialog offers a rewarded video or the plain clue. A completed video ends in one of
 * three reward callbacks, and each one shows the video clue and swaps the help button for a clue
 * button. onDestroy releases the ad objects that onCreate created.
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
import com.elvaren.animequizapp.DBHelper1;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class Anime16 extends AppCompatActivity implements com.google.android.gms.ads.reward.RewardedVideoAdListener{

    /**
     * cek checks the answer and bantuan opens the help dialog. bvideo and bbiasa reopen the video
     * clue and the plain clue; both start hidden and become visible only once that clue has been
     * given.
     */
    Button cek,bantuan,bvideo,bbiasa;
    /**
     * Clue texts read once from string resources in onCreate. The Facebook reward callback shows
     * videoBantuan, while the other clue paths read the resource again.
     */
    String videoBantuan,biasaBantuan;
    EditText jawaban;
    private com.google.android.gms.ads.AdView adView;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private View bannerView;
    /**
     * Passed as the last argument of UnityAds.initialize, where false asks for live ads rather
     * than test ads.
     */
    private Boolean testMode = false;
    /**
     * The activity as a Context, so the anonymous Facebook listener classes can build toasts and
     * dialogs for it without qualifying this.
     */
    private Context mContext = this;
    private AdView adFacebook;

    // Admob
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Kept in a field so onDestroy removes the same listener instance that was registered with
     * UnityAds in onCreate.
     */
    private UnityAdsListener listener;

    /**
     * Releases the Facebook and AdMob ad objects and removes the Unity listener before the activity
     * is torn down. Each one is null-checked because onCreate may not have reached it.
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

    /**
     * Wires views, ads and dialogs in one pass. The views are looked up first because every
     * listener below uses them. rewardedVideoAd gets this activity as its listener before
     * loadReward requests an ad, so onRewarded can fire for that load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime16);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        // Upper-cases typed letters, so the exact comparison in the check handler matches however
        // the player types, e.g. "attack on titan" arrives as "ATTACK ON TITAN".
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        listener = new UnityAdsListener();
        // Unity is started with the listener whose onUnityAdsFinish grants the video clue.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);
        videoBantuan = getString(R.string.anime_video16);
        biasaBantuan = getString(R.string.anime_biasa16);

        AudienceNetworkAds.initialize(this);
        // The Facebook banner is placed into the container with id unityBanner and loaded straight
        // away.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        // Facebook Interstitial Ad
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // All callbacks are empty, so nothing reacts to load errors. The check handler shows the
        // interstitial only if it has already loaded when a correct answer is confirmed.
        InterstitialAdListener listener1 = new InterstitialAdListener() {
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
        };

        facebookInters.setAdListener(listener1);
        facebookInters.loadAd();

        // Facebook Reward
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Grants the video clue when a Facebook rewarded video completes. Closing or failing the
        // video does nothing.
        com.facebook.ads.RewardedVideoAdListener listener2 = new com.facebook.ads.RewardedVideoAdListener() {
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

            // Same reward flow as onRewarded and the Unity listener: a fresh clue dialog is built
            // and shown. bvideo is revealed and bantuan hidden, so after one reward the clue is
            // reopened through bvideo without another ad.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                AlertDialog builderv = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflaterv = getLayoutInflater();
                builderv.requestWindowFeature(Window.FEATURE_NO_TITLE);

                final View videoView = inflaterv.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                builderv.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builderv.setCancelable(true);
                builderv.setView(videoView);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView namaAnime = videoView.findViewById(R.id.nama_anime);
                TextView namaKarakter = videoView.findViewById(R.id.nama_karakter);
                Button tutup = videoView.findViewById(R.id.tutup);
                namaKarakter.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderv.dismiss();
                    }
                });

                builderv.show();

            }

            @Override
            public void onRewardedVideoClosed() {

            }
        };

        facebookReward.setAdListener(listener2);
        facebookReward.loadAd();

        // Both clue buttons start hidden; they are shown again only by the reward callbacks
        // (bvideo) or the plain-clue choice (bbiasa).
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //admob
        // Banner
        MobileAds.initialize(this,getResources().getString(R.string.app_iklan));
        adView=new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        adView=(com.google.android.gms.ads.AdView)findViewById(R.id.baner);
        AdRequest adRequest=new AdRequest.Builder().build();
        // The banner that gets the request is the view found in the layout under id baner.
        adView.loadAd(adRequest);

        //interstitial admob
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest1=new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        // The AdMob rewarded instance reports to this activity through the RewardedVideoAdListener
        // methods at the end of the class. Only onRewarded changes the screen.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        loadReward();


        // bantuan dengan Iklan
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        final LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa,(ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the video clue without another ad; this button is visible only after a reward
        // callback has run.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                namaKarakter.setText(getResources().getString(R.string.anime_video16));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();

            }
        });

        // Reopens the plain clue; the button becomes visible after the player picks the plain clue
        // in the help dialog.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);
                namaKarakter.setText(getResources().getString(R.string.anime_biasa16));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();
            }
        });

        // Builds a new help dialog on each tap. Its buttons close it only when they lead somewhere
        // else.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog builder = new AlertDialog.Builder(Anime16.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);

                final View bantuan = inflater.inflate(R.layout.dialog_bantuan,(ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(bantuan);

                builder.show();

                // The two choices in the help dialog: watch a rewarded video for the video clue,
                // or take the plain clue.
                Button videoBantuan = bantuan.findViewById(R.id.video_bantuan);
                Button beliJawaban = bantuan.findViewById(R.id.beli_jawaban);

                videoBantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tries the Facebook rewarded video first, then the Unity "rewardedVideo"
                        // placement, then the AdMob rewarded video. The help dialog closes only
                        // when an ad is actually shown.
                        // Otherwise it stays open and a toast asks the player to retry.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Anime16.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Anime16.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Reveals bbiasa for later use, shows the shared plain-clue dialog and closes the
                // help dialog. No condition is checked before the clue appears.
                beliJawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);
                        namaKarakter.setText(getResources().getString(R.string.anime_biasa16));

                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbiasa.dismiss();
                            }
                        });

                        builderbiasa.show();
                        builder.dismiss();
                    }
                });


            }
        });

        //aksi cek jawaban
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compared exactly against four upper-case titles. Surrounding spaces are trimmed,
                // but an extra inner space makes the answer wrong.
                String jwb_user = jawaban.getText().toString().trim();

                // The success dialog is built on every tap, even for a wrong answer, but it is
                // shown only when the answer matches. It is not cancelable, so only its next
                // button leaves it.
                AlertDialog builder = new AlertDialog.Builder(Anime16.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hbenar = inflater.inflate(R.layout.dialog_benar,(ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(hbenar);
                WindowManager.LayoutParams lp = builder.getWindow().getAttributes();
                lp.gravity = Gravity.CENTER;
                Button next = hbenar.findViewById(R.id.next);

                // next is the only way out of the success dialog.
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog and opens the level list afresh. CLEAR_TOP finishes
                        // this activity, so it does not stay on the back stack.
                        Intent i = new Intent(Anime16.this, AllLevelanime.class);
                        builder.dismiss();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });

                // Custom toast that reports a wrong answer.
                LayoutInflater inflater1 = getLayoutInflater();
                final View layoutSalah = inflater1.inflate(R.layout.dialog_salah,(ViewGroup) findViewById(R.id.salah_root));
                Toast toast = new Toast(Anime16.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0,0);

                toast.setView(layoutSalah);
                toast.setDuration(Toast.LENGTH_SHORT);

                final View hampir = inflater1.inflate(R.layout.dialog_hampir,(ViewGroup) findViewById(R.id.hampir_root));
                Toast toast1 = new Toast(Anime16.this);
                toast1.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                toast1.setView(hampir);
                toast1.setDuration(Toast.LENGTH_SHORT);


                //Jawaban Benar
                if (jwb_user.equals("SHINGEKI NO KYOJIN")||jwb_user.equals("ATTACK ON TITAN")
                        ||jwb_user.equals("ATTACK ON TITAN SEASON 2")||jwb_user.equals("SHINGEKI NO KYOJIN SEASON 2")){
                    // Sets status to "true" on the level1 row whose id is '17'. The update touches
                    // no row if none has that id. The database is closed right after, in this
                    // handler.
                    DBHelper1 db = new DBHelper1(Anime16.this);
                    SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();

                    ContentValues c = new ContentValues();
                    c.put("id","17");
                    c.put("nama","17");
                    c.put("status","true");
                    sqLiteDatabase.update("level1",c,"id='17'",null);
                    sqLiteDatabase.close();

                    // The Facebook interstitial appears only if it is already loaded. The success
                    // dialog is shown either way, so a correct answer never waits on an ad.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();
                }
                else{
                    toast.show();
                }

            }
        });
    }

    /**
     * Requests the AdMob rewarded video for the unit id in reward_iklan. It is called once, from
     * onCreate, after the listener is set.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    /**
     * AdMob's reward callback follows the same clue flow as the Facebook and Unity callbacks. The
     * dialog is shown only while the activity is not finishing, because the reward can arrive
     * after the player has left the screen, and a dialog needs a live window.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        AlertDialog builderv = new AlertDialog.Builder(Anime16.this).create();
        LayoutInflater inflaterv = getLayoutInflater();
        builderv.requestWindowFeature(Window.FEATURE_NO_TITLE);

        final View videoView = inflaterv.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        builderv.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderv.setCancelable(true);
        builderv.setView(videoView);

        // Once the reward is given, the help button is hidden and the clue button takes its place.
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView namaAnime = videoView.findViewById(R.id.nama_anime);
        TextView namaKarakter = videoView.findViewById(R.id.nama_karakter);
        Button tutup = videoView.findViewById(R.id.tutup);
        namaKarakter.setText(getResources().getString(R.string.anime_video16));

        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builderv.dismiss();
            }
        });
        if(!Anime16.this.isFinishing()){
            builderv.show();
        }
    }

    /**
     * Remaining AdMob callbacks are empty; loading, opening, closing and load failures have no
     * effect on the screen.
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

    /**
     * Inner class so its callbacks can reach the activity's buttons, clue strings and inflater.
     * Only onUnityAdsFinish does anything.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Skipped or errored plays return here and grant nothing; only a COMPLETED finish
            // shows the clue.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            // Runs for every placement id, and shows the video clue each time a video completes.
            Toast.makeText(Anime16.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            AlertDialog builderv = new AlertDialog.Builder(Anime16.this).create();
            LayoutInflater inflaterv = getLayoutInflater();
            builderv.requestWindowFeature(Window.FEATURE_NO_TITLE);

            final View videoView = inflaterv.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            builderv.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            builderv.setCancelable(true);
            builderv.setView(videoView);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView namaAnime = videoView.findViewById(R.id.nama_anime);
            TextView namaKarakter = videoView.findViewById(R.id.nama_karakter);
            Button tutup = videoView.findViewById(R.id.tutup);
            namaKarakter.setText(getResources().getString(R.string.anime_video16));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    builderv.dismiss();
                }
            });

            builderv.show();
        }

        /**
         * Errors are ignored. Because the help button checks UnityAds.isReady on each tap, a Unity
         * placement that is not ready makes that tap fall through to the AdMob rewarded video.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
