/*
 * An Android quiz level screen where the player types the title of an anime and, if it matches, a
 * row in a local SQLite table is marked as done before a dialog leads back to the level list. A
 * help dialog offers a clue text either after a rewarded video or straight away, and the video
 * path tries Facebook, then Unity, then AdMob. Each of the three reward callbacks builds the same
 * clue dialog and swaps the help button for the clue button, so the clue can be reopened later
 * without another video. Ad objects are created and loaded in onCreate and released in onDestroy.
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

/**
 * The class is also the AdMob rewarded video listener, so the AdMob reward arrives in onRewarded
 * below.
 */
public class Anime44 extends AppCompatActivity implements RewardedVideoAdListener {
    private com.google.android.gms.ads.InterstitialAd interstitialAd;

    /**
     * Video clue text, read once in onCreate and shown by the Facebook reward callback.
     */
    String videoBantuan;
    String biasaBantuan;
    Button cek;
    Button bantuan;
    /**
     * Hidden in onCreate and made visible only by a reward callback, after which it reopens the
     * video clue dialog.
     */
    Button bvideo;
    Button bbiasa;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Passed to UnityAds.initialize; false asks Unity for live ads, not test ads.
     */
    private Boolean testMode = false;
    EditText jawaban;

    private View bannerView;
    private com.google.android.gms.ads.AdView adView;

    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;

    /**
     * Set when the activity object is built, so the Facebook banner and reward callbacks can use
     * the activity as their context.
     */
    private Context mContext = this;
    /**
     * Kept as a field so onDestroy can remove the same instance from UnityAds, whose listeners are
     * registered globally and would otherwise keep referring to this activity.
     */
    private UnityAdsListener listener;
    @Override
    protected void onDestroy() {
        // The Facebook and AdMob ad objects are released, and the Unity listener removed, before
        // super.onDestroy().
        if (adFacebook != null){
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
    /**
     * Inflates the layout, starts the Unity, Facebook and AdMob SDKs, loads their ads, builds the
     * reusable clue dialogs and wires every button; setContentView must come first or the
     * findViewById calls return null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime44);
        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);

        bbiasa = (Button) findViewById(R.id.clue_biasa);

        // Membuat edittext input nya menjadi kapital
        InputFilter[] filterArray = new InputFilter[1];
        // Upper-cases letters as they are typed, which is why the answer check below compares only
        // against upper-case strings.
        filterArray[0] = new InputFilter.AllCaps();
        jawaban.setFilters(filterArray);

        //Unity start
        listener = new UnityAdsListener();
        // Registers the listener that receives the finish event of the Unity video shown from the
        // help dialog.
        UnityAds.initialize(this,getResources().getString(R.string.gameId),listener,testMode);
        //Unity end

        videoBantuan = getString(R.string.anime_video44);
        biasaBantuan = getString(R.string.anime_biasa44);

        // The Audience Network SDK is initialised before any Facebook ad object below is created
        // and loaded.
        AudienceNetworkAds.initialize(this);

        // Facebook
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner goes into the container with id unityBanner.
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        // Facebook
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // All callbacks are empty; the interstitial is only shown after a right answer, and only
        // if it has loaded by then.
        facebookInters.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {}

            @Override
            public void onInterstitialDismissed(Ad ad) {}

            @Override
            public void onError(Ad ad, AdError adError) {}

            @Override
            public void onAdLoaded(Ad ad) {}

            @Override
            public void onAdClicked(Ad ad) {}

            @Override
            public void onLoggingImpression(Ad ad) {}
        });
        facebookInters.loadAd();

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Of these callbacks only onRewardedVideoCompleted acts; load errors are ignored, so
        // isAdLoaded stays false and the help dialog falls through to Unity or AdMob.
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

            // Builds a fresh clue dialog on each completion instead of reusing the one from
            // onCreate, then shows the video clue text in it.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater videoinflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = videoinflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));

                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                //untuk mengganti text dibawah gambar
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView namakarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button btutup = (Button) hvideo.findViewById(R.id.tutup);
                namakarakter.setText(videoBantuan);

                // Membuat tombol tutup berfungsi
                btutup.setOnClickListener(new View.OnClickListener() {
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

        // Both clue buttons start hidden and appear only after a video reward or the plain clue
        // has been chosen.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        //script untuk iklan
        MobileAds.initialize(this,getResources().getString(R.string.app_iklan));

        // script untuk spanduk iklan
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // From here adView refers to the banner declared in the layout, so that view is the one
        // loaded below and destroyed in onDestroy.
        adView = (com.google.android.gms.ads.AdView)findViewById(R.id.baner);

        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //script untuk iklan interstitial
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest1 = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest1);

        //script untuk iklan rewarded video
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        //script untuk video bantuan
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater videoinflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = videoinflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);

        buildervideo.setView(hvideo);

        //script untuk Jawaban biasa
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater biasainflater = getLayoutInflater();
        final View hbiasa = biasainflater.inflate(R.layout.dialog_clue_biasa, (ViewGroup)findViewById(R.id.biasa_root));

        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the video clue; this button is only visible after one of the reward callbacks
        // has run.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView namakarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button btutup = (Button) hvideo.findViewById(R.id.tutup);
                namakarakter.setText(getResources().getString(R.string.anime_video44));

                // Membuat tombol tutup berfungsi
                btutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Reopens the plain clue; visible only after the plain clue was first chosen in the help
        // dialog.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaanime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView namakarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button btutup = (Button) hbiasa.findViewById(R.id.tutup);

                namakarakter.setText(getResources().getString(R.string.anime_biasa44));

                // Membuat tombol tutup berfungsi
                btutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // A new help dialog is inflated on every click, so its two button listeners are set again
        // each time.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Anime44.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup)findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(view);

                // The dialog is shown before its buttons are looked up; they come from the
                // inflated view, so the order does not matter for finding them.
                builder.show();
                Button video = (Button)view.findViewById(R.id.video_bantuan);
                Button bskip = (Button) view.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook is tried first, then Unity, then AdMob. If none has a video
                        // ready, the dialog stays open and a toast asks the player to retry.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else {
                            // Only the placement named here is checked and shown, while the Unity
                            // listener reacts to a completed finish of any placement.
                            if(UnityAds.isReady("rewardedVideo")){
                                UnityAds.show(Anime44.this,"rewardedVideo");
                                builder.dismiss();
                            } else if(rewardedVideoAd.isLoaded()){
                                rewardedVideoAd.show();
                                builder.dismiss();
                            } else {
                                Toast.makeText(Anime44.this,"Maaf, iklan belum tersedia, coba beberapa saat lagi",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                // Shows the plain clue at once with no video and makes its button visible so it
                // can be reopened; the help button stays visible.
                bskip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Membuat button biasa berfungsi
                        bbiasa.setVisibility(View.VISIBLE);
                        //script untuk membuat judul dan jawaban
                        TextView namaanime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView namakarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button btutup = (Button) hbiasa.findViewById(R.id.tutup);

                        namakarakter.setText(getResources().getString(R.string.anime_biasa44));

                        // Membuat tombol tutup berfungsi
                        btutup.setOnClickListener(new View.OnClickListener() {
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


        //script tombol cek jawaban
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed, so a leading or trailing space does not make an otherwise
                // right answer count as wrong.
                String inputan = jawaban.getText().toString().trim();
                //script untuk jawaban benar
                final AlertDialog dialog = new AlertDialog.Builder(Anime44.this).create();
                LayoutInflater layoutInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View viewbenar = layoutInflater.inflate(R.layout.dialog_benar, (ViewGroup)findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

                // Not cancelable, so back or an outside tap cannot close it; the next button is
                // the only way on.
                dialog.setCancelable(false);

                dialog.setView(viewbenar);
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = (Button)viewbenar.findViewById(R.id.next);
                // Membuat tombol next berfungsi
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // finish() is not called, but CLEAR_TOP finishes this activity and the old
                        // level list, which is made afresh.
                        Intent intent = new Intent(Anime44.this, AllLevelanime.class);
                        dialog.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                //Script notif salah
                LayoutInflater lsalah = getLayoutInflater();
                View salah = lsalah.inflate(R.layout.dialog_salah, (ViewGroup)findViewById(R.id.salah_root));
                // A toast with a custom view, centred vertically, built on every click but shown
                // only when the answer does not match.
                Toast toastsalah = new Toast(Anime44.this);
                toastsalah.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toastsalah.setView(salah);
                toastsalah.setDuration(Toast.LENGTH_SHORT);

                //script notif hampir
                LayoutInflater hampirinflater = getLayoutInflater();
                View hampir = hampirinflater.inflate(R.layout.dialog_hampir, (ViewGroup)findViewById(R.id.hampir_root));
                Toast toasthampir = new Toast(Anime44.this);
                toasthampir.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toasthampir.setView(hampir);
                toasthampir.setDuration(Toast.LENGTH_SHORT);

                // Exact matches only, after the upper-casing filter and the trim. For example
                // typing "sao " becomes "SAO " and then "SAO", which matches; "SWORD ART ONLINE
                // ALICIZATION" matches with or without the colon, but two spaces between words do
                // not.
                if(inputan.equals("SWORD ART ONLINE") || inputan.equals("SAO") || inputan.equals("SWORD ART ONLINE: ALICIZATION") || inputan.equals("SWORD ART ONLINE ALICIZATION")){
                    // Code DB Helper
                    DBHelper1 dbHelper = new DBHelper1(Anime44.this);
                    SQLiteDatabase sq = dbHelper.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put("id","45");
                    cv.put("nama","45");
                    cv.put("status","true");
                    sq.update("level1", cv, "id='45'",null);
                    sq.close();

                    // If the Facebook interstitial has not loaded yet, no ad is shown; the
                    // level-complete dialog is shown either way.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }

                    dialog.show();

                }else{
                    //untuk modal jawaban salah
                    toastsalah.show();
                }

            }
        });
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

    /**
     * Requests an AdMob rewarded video with the unit id from resources; in this class it is called
     * only from onCreate.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * AdMob reward callback; does the same as the Facebook completion callback: a toast, a fresh
     * clue dialog with the video clue text, and the swap of the help button for the clue button.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog buildervideo = new AlertDialog.Builder(Anime44.this).create();
        LayoutInflater videoinflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = videoinflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));

        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        //untuk mengganti text dibawah gambar
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView namakarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button btutup = (Button) hvideo.findViewById(R.id.tutup);
        namakarakter.setText(getResources().getString(R.string.anime_video44));

        // Membuat tombol tutup berfungsi
        btutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });

        //untuk menjalankan modal video
        buildervideo.show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    /**
     * The AdMob reward is handled in onRewarded, so nothing is needed when playback merely
     * completes.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }

    //start class Unity Ads
    public class UnityAdsListener implements IUnityAdsListener {


        /**
         * Readiness is not tracked here; the help dialog polls UnityAds.isReady at click time.
         */
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * Every placement and every finish state ends up here, but the clue is shown only when the
         * video was completed.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime44.this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();

            final AlertDialog buildervideo = new AlertDialog.Builder(Anime44.this).create();
            LayoutInflater videoinflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = videoinflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));

            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            //untuk mengganti text dibawah gambar
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView namakarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button btutup = (Button) hvideo.findViewById(R.id.tutup);
            namakarakter.setText(getResources().getString(R.string.anime_video44));

            // Membuat tombol tutup berfungsi
            btutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            //untuk menjalankan modal video
            if(!isFinishing()) {
                buildervideo.show();
            }
        }

        /**
         * Unity errors are ignored; the help button stays visible, so the player can try again or
         * take the plain clue.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
    //END Class UnityAds
}
