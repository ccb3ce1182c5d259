/*
 * Runs one quiz level where the player types a character's name into an upper-casing field and
 * taps a check button. A matching answer writes status "true" to the row with id '11' of the
 * "level" table, offers a Facebook interstitial if one is loaded, and shows a dialog that returns
 * to the level list; any other input shows a custom toast. The help dialog either plays a rewarded
 * video or reveals the ordinary clue at once. A completed video from Facebook, Unity or AdMob
 * swaps the help button for a clue button that reopens the video clue. onCreate creates and loads
 * every ad object, and onDestroy releases the ones that exist.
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
 * Implements AdMob's RewardedVideoAdListener, so the activity itself receives the AdMob reward
 * callbacks registered in onCreate, including onRewarded below.
 */
public class Karakter10  extends AppCompatActivity implements RewardedVideoAdListener {
   /**
    * cek checks the answer and bantuan opens the help dialog; bvideo and bbiasa reopen the video
    * and ordinary clues and stay hidden until the matching clue is unlocked.
    */
   Button cek, bantuan, bvideo, bbiasa;
   EditText jawaban;
   /**
    * Passed to UnityAds.initialize as its test-mode argument.
    */
   private Boolean TEST = false;
   private Context mContext;
    /**
     * Read from string resources in onCreate; of the places that fill the clue dialogs, only the
     * Facebook reward callback uses these fields, and the others read the same resources again.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;

    private AdView adFacebook;
    private InterstitialAd facebookInters; private RewardedVideoAd facebookReward;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView adView;
    private View bannerView;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Kept as a field so onDestroy can unregister the same instance that was passed to
     * UnityAds.initialize.
     */
    private UnityAdsListener listener;
    @Override
    protected void onDestroy() {
        if (adFacebook != null) {
            adFacebook.destroy();
        }
        if (facebookInters != null) {
            facebookInters.destroy();
        }
        if(facebookReward != null) {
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
            // The listener is an inner class tied to this activity, so removing it stops Unity
            // finish events from building dialogs for an activity that is gone.
            UnityAds.removeListener(listener);
        }
        super.onDestroy();
    }
    /**
     * Non-static so its callbacks can reach the activity's buttons, resources and layout inflater
     * through Karakter10.this.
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
            // Only a fully watched ad grants the clue; a skipped or failed ad returns here without
            // changing any view.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter10.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter10.this).create();
            final LayoutInflater inflatervideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            // The swap keeps the clue one tap away and hides the help button; visibility is not
            // saved anywhere, so a recreated activity starts with bvideo hidden again by onCreate.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);
            namaAnime.setText(getResources().getString(R.string.karakter_kunci10));
            namaKarakter.setText(getResources().getString(R.string.karakter_video10));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // A dialog cannot be attached to an activity that is closing, and this callback can
            // arrive after the user has left the screen.
            if (!isFinishing())
                buildervideo.show();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState){
        // Order matters: views are bound first, because the ad listeners and click handlers set up
        // below refer to these fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter10);
        cek = (Button)findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        // AllCaps converts typed letters to upper case, which lets the answer check compare
        // against upper-case literals only.
        jawaban.setFilters (new InputFilter[] {new InputFilter.AllCaps()}
        );
        listener = new UnityAdsListener();
        // The listener registered here receives the finish event for UnityAds.show in the help
        // dialog, and that event is what unlocks the video clue.
        UnityAds.initialize( this, getResources().getString(R.string.gameId), listener, TEST);
        videoBantuan = getString(R.string.karakter_video10);
        biasaBantuan = getString(R.string.karakter_biasa10);
        kunciBantuan = getString(R.string.karakter_kunci10);
        AudienceNetworkAds.initialize(this);
        mContext = this;
        // The Facebook banner is added into the LinearLayout with id unityBanner, which acts only
        // as a container here.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback is empty; the interstitial is used only after a correct answer, and only
        // when isAdLoaded reports true.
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
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // The Facebook reward path grants the same unlock as the Unity and AdMob paths, but it
        // fills the dialog from the String fields instead of re-reading resources.
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {

            @Override
            public void onError(Ad ad, AdError adError) { }

            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                final LayoutInflater inflatervideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                namaAnime.setText(kunciBantuan);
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
            public void onLoggingImpression(Ad ad) { }

            @Override
            public void onAdLoaded(Ad ad) { }

            @Override
            public void onAdClicked(Ad ad) { }

            @Override
            public void onRewardedVideoClosed() { }
        });
        facebookReward.loadAd();
        // Both clue buttons start hidden, so a clue is only reachable after a reward or after
        // choosing the ordinary clue in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView=new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // From here on, adView refers to the banner declared in the layout under baner, which is
        // the one loaded below and destroyed in onDestroy.
        adView=(com.google.android.gms.ads.AdView)findViewById(R.id.baner);
        com.google.android.gms.ads.AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // setelah menaruh banner ad view kita perlu untuk menyiapkan dan meload iklan interstitial
        interstitialAd=new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        com.google.android.gms.ads.AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);
        // AdMob hands out one rewarded-video instance per context; registering this activity
        // routes its reward to onRewarded.
        rewardedVideoAd=MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // Built once and reused by the bvideo button; the reward callbacks build their own fresh
        // copy of the same layout.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        final LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Shared by the bbiasa button and the help dialog's second button, so both paths show and
        // dismiss the same dialog instance.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Texts and the close listener are set again on each tap; this is harmless because the
        // same strings and the same dialog are used every time.
        bvideo.setOnClickListener(new View.OnClickListener(){

           @Override
           public void onClick(View view){
               TextView namaAnime = (TextView)hvideo.findViewById(R.id.nama_anime);
               TextView namaKarakter = (TextView)hvideo.findViewById(R.id.nama_karakter);
               Button tutup = (Button)hvideo.findViewById(R.id.tutup);
               namaAnime.setText(getResources().getString(R.string.karakter_kunci10));
               namaKarakter.setText(getResources().getString(R.string.karakter_video10));
               tutup.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       buildervideo.dismiss();
                   }
               });
               buildervideo.show();

           } });

        bbiasa.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view){
                TextView namaAnime = (TextView)hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView)hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button)hbiasa.findViewById(R.id.tutup);
                namaAnime.setText(getResources().getString(R.string.karakter_kunci10));
                namaKarakter.setText(getResources().getString(R.string.karakter_biasa10));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();

            } });

        // A new help dialog is inflated on each tap, so its two buttons always close the dialog
        // they belong to.
        bantuan.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view){
                final AlertDialog builder = new AlertDialog.Builder(Karakter10.this).create();
                final LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hbantuan = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hbantuan);
                // Showing before the buttons are wired is fine, because the listeners are attached
                // in the same UI-thread pass before any tap can arrive.
                builder.show();
                // This local Button shadows the String field of the same name inside this handler.
                final Button videoBantuan = (Button)hbantuan.findViewById(R.id.video_bantuan);
                final Button beliJawaban = (Button)hbantuan.findViewById(R.id.beli_jawaban);
                videoBantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Provider order is Facebook rewarded video first, then the Unity
                        // placement "rewardedVideo", then the AdMob rewarded video; the help
                        // dialog closes only when one of them actually starts.
                        if(facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        }else {
                            if (UnityAds.isReady("rewardedVideo")) {
                                UnityAds.show(Karakter10.this, "rewardedVideo");
                                builder.dismiss();
                            } else if (rewardedVideoAd.isLoaded()) {
                                rewardedVideoAd.show();
                                builder.dismiss();
                            } else {
                                Toast.makeText(Karakter10.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                // jika tombol membeli jawaban diklik, dialog jawaban beli otomatis terbuka
                beliJawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the reward paths, this reveals bbiasa without hiding bantuan, so
                        // help stays available for a later video clue.
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnime = (TextView)hbiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakter = (TextView)hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button)hbiasa.findViewById(R.id.tutup);
                        namaAnime.setText(getResources().getString(R.string.karakter_kunci10));
                        namaKarakter.setText(getResources().getString(R.string.karakter_biasa10));
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        // The help dialog closes only after the clue dialog has been shown on top
                        // of it.
                        builder.dismiss();
                    }
                });

            } });

        cek.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // trim removes surrounding spaces, so " LALATINA " typed with stray spaces still
                // matches; inner spaces are kept and would fail the check.
                String jawab = jawaban.getText().toString().trim();

                // Both possible outcomes are built fresh on every tap, so each press gets its own
                // dialog and toast.
                final AlertDialog benar = new AlertDialog.Builder(Karakter10.this).create();
                LayoutInflater layoutInflaterBenar = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                benar.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hBenar = layoutInflaterBenar.inflate(R.layout.dialog_benar, (ViewGroup)findViewById(R.id.benar_root));
                benar.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable: back or an outside touch cannot dismiss it, so the next-level
                // button is the only way forward.
                benar.setCancelable(false);
                benar.setView(hBenar);
                benar.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button nextLevel = hBenar.findViewById(R.id.next);
                nextLevel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent allKarakter = new Intent(Karakter10.this, AllLevelkarakter.class);
                        benar.dismiss();
                        allKarakter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(allKarakter);

                    }
                });
                // A custom-view Toast; setView supplies the whole layout, so no text is set on it.
                LayoutInflater salahLayoutInflate = getLayoutInflater();
                View hSalah = salahLayoutInflate.inflate(R.layout.dialog_salah, (ViewGroup)findViewById(R.id.salah_root));
                final Toast salah = new Toast(Karakter10.this);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                salah.setView(hSalah);
                salah.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater hampirLayoutInflate = getLayoutInflater();
                View hHampir = hampirLayoutInflate.inflate(R.layout.dialog_hampir, (ViewGroup)findViewById(R.id.hampir_root));
                final Toast hampir = new Toast(Karakter10.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                hampir.setView(hHampir);
                hampir.setDuration(Toast.LENGTH_SHORT);

                // Case-sensitive exact match against three accepted spellings; the AllCaps filter
                // makes typed letters upper case and surrounding spaces are trimmed, but an
                // empty field falls through to the wrong-answer toast.
                if(jawab.equals("LALATINA") || jawab.equals("DARKNES") || jawab.equals("DARKNESS")){
                    // Example: typing "darknes" becomes "DARKNES" through the filter, matches the
                    // second literal, and the row whose id is '11' gets status "true"; id and nama
                    // are rewritten with the same value "11".
                    SQLiteDatabase database = new DBHelper(Karakter10.this).getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put("id", "11");
                    cv.put("nama", "11");
                    cv.put("status", "true");
                    // update changes only existing rows, so if no row has id '11', nothing is
                    // written and no error is raised.
                    database.update("level", cv, "id='11'", null);
                    // The database is closed right after the single update, because nothing else
                    // in this handler uses it.
                    database.close();
                    // The success dialog is shown whether or not the interstitial was ready; when
                    // the ad shows, it covers the screen until it is dismissed.
                    if(facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    benar.show();
                }else{
                    salah.show();
                }

            }
        });
    }
    /**
     * Called once from onCreate; the ad unit id comes from string resources, and the request
     * carries no targeting.
     */
    private void loadReward(){

        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }
    /**
     * AdMob grants the reward here rather than in onRewardedVideoCompleted, and it uses the same
     * unlock and dialog as the Unity and Facebook paths.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        final LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        // Same swap as the other reward paths: the video clue becomes reachable and the help
        // button is hidden.
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);
        namaAnime.setText(getResources().getString(R.string.karakter_kunci10));
        namaKarakter.setText(getResources().getString(R.string.karakter_video10));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });
        buildervideo.show();

    }

    /**
     * Empty callbacks required by the AdMob listener interface; none of them changes any view or
     * state.
     */
    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * Nothing is retried after a failed load, so the AdMob option stays unavailable for the rest
     * of this activity's life.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    /**
     * Left empty because the reward is handled in onRewarded, which AdMob calls when the reward is
     * granted.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }
}
