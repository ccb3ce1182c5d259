/*
 * A quiz level screen where the player types an anime title. A correct answer marks a row of the
 * local SQLite table "level1" as passed and opens a success dialog that leads back to the level
 * list. onCreate loads banner, interstitial and rewarded ads from Facebook Audience Network, AdMob
 * and Unity Ads, and wires four buttons: check answer, help, and two clue buttons that start
 * hidden. The help dialog offers a rewarded video, with Facebook tried first, then Unity, then
 * AdMob, or a plain clue. Whichever network grants the reward, its callback shows the video clue,
 * reveals bvideo so the clue can be reopened, and hides the help button.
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

@SuppressWarnings("deprecation")
public class Anime22 extends AppCompatActivity implements RewardedVideoAdListener{

    /**
     * cek checks the answer and bantuan opens the help dialog. bvideo and bbiasa reopen the video
     * clue and the plain clue; onCreate hides both, and they become visible only after a reward or
     * after choosing the plain clue.
     */
    Button cek,bantuan,bvideo,bbiasa;
    EditText jawaban;

    com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    private AdView adFacebook;

    private InterstitialAd facebookInters;

    private com.facebook.ads.RewardedVideoAd facebookReward;

    /**
     * Clue strings are read from resources once in onCreate. The Facebook reward callback shows
     * videoBantuan, while the other paths reread the same resource directly.
     */
    String videoBantuan;
    String biasaBantuan;

    private Boolean testMode = false;
    /**
     * The anonymous Facebook listener classes use mContext because inside them "this" refers to
     * the listener, not the activity.
     */
    private Context mContext = this;
    private View bannerView;
    /**
     * Held in a field so that onDestroy can unregister the same instance from UnityAds.
     */
    private UnityAdsListener listener;
    @Override
    protected void onDestroy() {
        // Facebook and AdMob ad objects are destroyed and the Unity listener is removed before
        // super.onDestroy(). Only the Facebook rewarded ad field is also set to null afterwards.
        if (adFacebook != null) {
            adFacebook.destroy();
        }
        if (facebookInters != null){
            facebookInters.destroy();
        }
        if (facebookReward != null){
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


        setContentView(R.layout.anime22);
        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button)findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa=(Button)findViewById(R.id.clue_biasa);

        // Answers are compared against uppercase literals, so input is forced to uppercase as it
        // is typed. The answer is trimmed, so a leading or trailing space does not fail the check.
        jawaban.setFilters(new InputFilter[] { new InputFilter.AllCaps() });

        // The listener is created before initialize because initialize is what registers it to
        // receive finish events.
        listener = new UnityAdsListener();
        // The listener passed here shows the clue when a Unity ad completes. testMode is false, so
        // real placements are requested.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        videoBantuan=getString(R.string.anime_video22);
        biasaBantuan=getString(R.string.anime_biasa22);



        //facebook

        AudienceNetworkAds.initialize(this);

        // The Facebook banner is built in code and added to the container with id unityBanner.
        // loadAd is called after addView, so the ad fills a view that is already in the layout.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout container = findViewById(R.id.unityBanner);
        container.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty. Readiness is never tracked here; instead the
        // answer check polls isAdLoaded at the moment of a correct answer.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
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
        };
        facebookInters.setAdListener(interstitialAdListener);
        facebookInters.loadAd();

        // Loaded once here. The help dialog polls isAdLoaded to decide whether Facebook gets first
        // turn at showing a rewarded video.
        facebookReward = new com.facebook.ads.RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Rewarded video ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {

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
                LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                // A transparent decor background lets the inflated layout's own background and
                // shape show instead of the default dialog frame.
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                final TextView namaAnime = (TextView)hvideo.findViewById(R.id.nama_anime);
                final TextView namaKarakter = (TextView)hvideo.findViewById(R.id.nama_karakter);


                Button tutup=(Button)hvideo.findViewById(R.id.tutup);

                namaKarakter.setText(videoBantuan);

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
        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();


        //admob

        bvideo.setVisibility(View.GONE);
        // Both clue buttons stay hidden until a clue has been earned or chosen, so a new visit to
        // this screen starts with only the help and check buttons.
        bbiasa.setVisibility(View.GONE);

        // AdMob is initialized with the app id resource before any AdMob banner, interstitial or
        // rewarded request is built.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = (com.google.android.gms.ads.AdView)findViewById(R.id.baner);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest interAd= new AdRequest.Builder().build();
        interstitialAd.loadAd(interAd);
        // The rewarded instance comes from MobileAds, and this activity is set as its listener
        // before the first load, so the reward reaches onRewarded.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();



        // These two dialogs are built once and shared by the bvideo, bbiasa and belijawaban
        // listeners. Each click reuses the same view and the same dialog instead of inflating new
        // ones.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflaterbiasa = getLayoutInflater();
        View hbiasa = layoutInflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);


        //Bantuan Video
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                final TextView namaAnime = (TextView)hvideo.findViewById(R.id.nama_anime);
                final TextView namaKarakter = (TextView)hvideo.findViewById(R.id.nama_karakter);

                Button tutup=(Button)hvideo.findViewById(R.id.tutup);

                namaKarakter.setText(getResources().getString(R.string.anime_video22));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });
        //Bantuan beli
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final TextView namaAnime = (TextView)hbiasa.findViewById(R.id.nama_anime);
                final TextView namaKarakter = (TextView)hbiasa.findViewById(R.id.nama_karakter);

                Button tutup=(Button)hbiasa.findViewById(R.id.tutup);

                namaKarakter.setText(getResources().getString(R.string.anime_biasa22));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        //Bantuan
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(Anime22.this).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);

                // The buttons are looked up after show, which is fine because inflate has already
                // created them inside h.
                builder.show();

                Button videobantuan=(Button)h.findViewById(R.id.video_bantuan);
                Button belijawaban=(Button)h.findViewById(R.id.beli_jawaban);



                videobantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Facebook is tried first, then Unity, then AdMob. The help dialog closes
                        // only when an ad is actually shown. If no network is ready it stays open
                        // so the player can try again.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        }else if (UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Anime22.this, "rewardedVideo");
                            builder.dismiss();
                        }else if (rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();
                        }else{
                            Toast.makeText(Anime22.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();

                        }



                    }



                });

                belijawaban.setOnClickListener(new View.OnClickListener() {
                    // This makes bbiasa visible so the plain clue stays reachable, fills the
                    // shared plain clue dialog, and then closes the help dialog. Both dialogs are
                    // never left open together.
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);



                        final TextView namaAnime = (TextView)hbiasa.findViewById(R.id.nama_anime);
                        final TextView namaKarakter = (TextView)hbiasa.findViewById(R.id.nama_karakter);

                        Button tutup=(Button)hbiasa.findViewById(R.id.tutup);

                        namaKarakter.setText(getResources().getString(R.string.anime_biasa22));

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

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is already uppercase because of the AllCaps filter. Trimming removes
                // only outer whitespace, so "  GOKUKOKU NO BRYNHILDR " still matches.
                final String jawab = jawaban.getText().toString().trim();
                final AlertDialog builder = new AlertDialog.Builder(Anime22.this).create();
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View b = layoutInflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The success dialog cannot be cancelled, so the lanjut button is the only way to
                // dismiss it.
                builder.setCancelable(false);
                builder.setView(b);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;

                //lanjut ke daftar level
                Button lanjut = (Button) b.findViewById(R.id.next);
                // This closes the dialog and opens the level list afresh, finishing this screen.
                lanjut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Anime22.this, AllLevelanime.class);
                        // The dialog is dismissed before startActivity so that its window is not
                        // still attached when this activity is torn down.
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                //toast salah
                View v = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                // The wrong-answer toast is built on every check with a custom inflated view and
                // is shown only when neither title matches.
                final Toast salah = new Toast(Anime22.this);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setView(v);
                salah.setDuration(Toast.LENGTH_SHORT);

                //toast hampir
                View h = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast hampir = new Toast(Anime22.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(h);
                hampir.setDuration(Toast.LENGTH_SHORT);
                // The match is exact and case-sensitive, and exactly two titles are accepted. Any
                // other spelling, extra inner spacing or punctuation falls through to the
                // wrong-answer toast.
                if (jawab.equals("BRYNHILDR IN THE DARKNESS") || jawab.equals("GOKUKOKU NO BRYNHILDR")) {
                    //progres save
                    DBHelper1 db = new DBHelper1(Anime22.this);
                    SQLiteDatabase dbs = db.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put("id", "23");
                    cv.put("nama", "23");
                    cv.put("status", "true");

                    dbs.update("level1", cv, "id='23'", null);
                    // The helper is closed right after the single update, so no database handle
                    // outlives this click.
                    db.close();
                    // The Facebook interstitial appears only if it has already loaded. Otherwise
                    // it is skipped silently, and the success dialog shows either way.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    builder.show();
                }
                else{
                    salah.show();
                }
            }
        });

    }
    /**
     * A single AdMob rewarded request is made with the reward unit id. The help dialog's isLoaded
     * check falls through to the no-ad toast until this request succeeds.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);


        final TextView namaAnime = (TextView)hvideo.findViewById(R.id.nama_anime);
        final TextView namaKarakter = (TextView)hvideo.findViewById(R.id.nama_karakter);

        Button tutup=(Button)hvideo.findViewById(R.id.tutup);

        namaKarakter.setText(getResources().getString(R.string.anime_video22));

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
     * As a non-static inner class it can reach the activity's buttons, resources and isFinishing
     * directly.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            // Skipped and errored ads return here without a clue. Any placement that reports
            // COMPLETED grants the clue, because placementId is not checked.
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime22.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Anime22.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            final TextView namaAnime = (TextView)hvideo.findViewById(R.id.nama_anime);
            final TextView namaKarakter = (TextView)hvideo.findViewById(R.id.nama_karakter);


            Button tutup=(Button)hvideo.findViewById(R.id.tutup);

            namaKarakter.setText(getResources().getString(R.string.anime_video22));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // A Unity finish event can arrive after the activity has started finishing. Showing a
            // dialog bound to a finishing activity can fail with a window token error, so the show
            // is skipped in that case.
            if(!isFinishing())
                buildervideo.show();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

        }
    }
}
