/*
 * A single guessing round of the character quiz: the player types a name, and the check button
 * compares it with fixed accepted spellings and, on a match, marks level 32 as unlocked in the
 * local database. The help button opens a dialog that either plays a rewarded video or goes down
 * the "beli" route. Any of three reward callbacks (Facebook, Unity, AdMob) builds the video clue
 * dialog and swaps the help button for a clue button that reopens that clue. onCreate creates and
 * loads every ad object, and onDestroy releases them.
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
 * One level of the character quiz. A correct answer unlocks level 32, and help comes either as a
 * rewarded video (Facebook first, then Unity and AdMob as fallbacks) or as the "beli" path that
 * shows the ordinary clue.
 */
public class Karakter31 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Answer input. Its AllCaps filter and the trim in the check handler decide the exact string
     * that is compared against the accepted names.
     */
    EditText jawaban;
    /**
     * cek checks the answer and bantuan opens the help dialog. bvideo and bbiasa reopen the video
     * and ordinary clues; both start hidden and are revealed only by a reward or by beli.
     */
    Button cek,bantuan,bvideo,bbiasa;
    /**
     * Clue strings for this level, read once in onCreate. Only the Facebook completion callback
     * reads these fields; the other handlers read the same resource ids again.
     */
    String videoBantuan,biasaBantuan,kunciBantuan;
    /**
     * AdMob banner. After onCreate it refers to the banner view in the layout, which is the one
     * loadAd acts on and onDestroy destroys.
     */
    private com.google.android.gms.ads.AdView adView;

    private InterstitialAd facebookInters;
    /**
     * Facebook rewarded video, checked first by the help dialog. onDestroy nulls it after
     * destroying it.
     */
    private RewardedVideoAd facebookReward;
    private AdView adFacebook;

    /**
     * AdMob rewarded video. This activity is its listener, so onRewarded below grants the clue.
     */
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private View bannerView;

    /**
     * Activity reference captured when the object is constructed. The anonymous Facebook listeners
     * use it where a Context is needed, because inside them "this" is the listener.
     */
    private Context mContext = this;
    private Boolean testMode = false;
    /**
     * Kept in a field so that onDestroy can remove the same listener instance that
     * UnityAds.initialize received.
     */
    private IUnityAdsListener unityAdsListener;

    /**
     * Releases the Facebook banner, interstitial and rewarded ad, the AdMob rewarded video and
     * banner, and the Unity listener. The Facebook rewarded field is also nulled so no later
     * callback can reach a destroyed ad.
     */
    @Override
    protected void onDestroy() {
        if(adFacebook != null){
            adFacebook.destroy();
        }
        if(facebookInters != null){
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
        if (unityAdsListener != null) {
            UnityAds.removeListener(unityAdsListener);
        }
        super.onDestroy();
    }

    /**
     * Wires up the level in this order: views and clue strings, the Facebook, Unity and AdMob ads,
     * the two reusable clue dialogs, and then the handlers for the help, clue and check buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter31);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        // Uppercases letters as they are entered, so typing "kirito" yields "KIRITO", which can
        // match the uppercase literals in the check handler.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        unityAdsListener = new UnityAdsListener();
        // testMode is false, so Unity serves live ads. The listener passed here is the one that
        // grants the clue when a Unity video completes.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);
        // kunciBantuan goes into the nama_anime view and videoBantuan into the nama_karakter view
        // of the Facebook reward dialog, the same pairing the other video paths use.
        videoBantuan = getString(R.string.karakter_video31);
        biasaBantuan = getString(R.string.karakter_biasa31);
        kunciBantuan = getString(R.string.karakter_kunci31);
        // Audience Network is initialised before any Facebook ad object below is created or
        // loaded.
        AudienceNetworkAds.initialize(this);
        // The Facebook banner is added to the container with id unityBanner and starts loading at
        // once.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer = (LinearLayout) findViewById(R.id.unityBanner);
        bannerContainer.addView(adFacebook);
        adFacebook.loadAd();
        // Facebook interstitial. Every listener method is empty, so its only effect is the show in
        // the correct-answer branch, and only when isAdLoaded reports true.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Set listeners for the Interstitial Ad
        facebookInters.setAdListener(new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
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
        // Of these callbacks only onRewardedVideoCompleted acts. After a load error isAdLoaded
        // stays false, so the help dialog moves on to Unity or AdMob.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                // Rewarded video Ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded video ad loaded
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded video impression logged
            }

            @Override
            public void onRewardedVideoClosed() {
                // Rewarded Video View Closed
            }

            @Override
            public void onRewardedVideoCompleted() {
                // A new video clue dialog is built here instead of reusing the one created later
                // in onCreate.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                // From here the earned clue stays reachable through bvideo, and the help button is
                // hidden, so no further video can be requested while this activity lives.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView viewKarakter = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView viewAnime = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button close = (Button) hvideo.findViewById(R.id.tutup);
                viewKarakter.setText(kunciBantuan);
                viewAnime.setText(videoBantuan);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) { buildervideo.dismiss(); }
                });
                buildervideo.show();
            }
        });
        facebookReward.loadAd();
        // Both clue buttons start hidden. A completed video reveals bvideo and the beli path
        // reveals bbiasa.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        //AdMOB
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // The field is pointed at the banner view declared in the layout under R.id.baner, and the
        // request below loads into that view.
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        com.google.android.gms.ads.AdRequest request = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(request);
        //iklan inter
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        com.google.android.gms.ads.AdRequest requestinter = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(requestinter);
        //iklan video
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        //Video clue
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        //Clue Biasa w/ beli
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflaterbiasa = getLayoutInflater();
        final View hbiasa = layoutInflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup)findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the clue the player has already earned. In this code the button becomes visible
        // only inside a reward callback.
        bvideo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                TextView viewKarakter = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView viewAnime = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button close = (Button) hvideo.findViewById(R.id.tutup);
                viewKarakter.setText(getResources().getString(R.string.karakter_kunci31));
                viewAnime.setText(getResources().getString(R.string.karakter_video31));
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) { buildervideo.dismiss(); }
                });
                buildervideo.show();
            }
        });

        // Reopens the ordinary clue. The button becomes visible only after beli has been pressed.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                TextView viewKarakter = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView viewAnime = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button close = (Button) hbiasa.findViewById(R.id.tutup);
                viewKarakter.setText(getResources().getString(R.string.karakter_kunci31));
                viewAnime.setText(getResources().getString(R.string.karakter_biasa31));
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) { builderbiasa.dismiss(); }
                });
                builderbiasa.show();
            }
        });

        //Tombol bantuan
        bantuan.setOnClickListener(new View.OnClickListener() {
            // A fresh help dialog is inflated on each press, so its two buttons are wired again
            // every time and each captures this builder so it can dismiss it.
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(Karakter31.this).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup)findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();
                Button btnVideo = (Button) h.findViewById(R.id.video_bantuan);
                Button beli = (Button) h.findViewById(R.id.beli_jawaban);
                btnVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The Facebook rewarded video is preferred; the Unity placement
                        // "rewardedVideo" is tried only when Facebook has nothing loaded, and the
                        // AdMob rewarded video only after that. If none is ready, the help dialog
                        // stays open so the player can try again.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Karakter31.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Karakter31.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Shows the ordinary clue at once and reveals bbiasa so the clue can be reopened
                // later. Unlike the video path, this leaves the help button visible.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView viewKarakter = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView viewAnime = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button close = (Button) hbiasa.findViewById(R.id.tutup);
                        viewKarakter.setText(getResources().getString(R.string.karakter_kunci31));
                        viewAnime.setText(getResources().getString(R.string.karakter_biasa31));
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) { builderbiasa.dismiss(); }
                        });
                        builderbiasa.show();
                        builder.dismiss();
                    }
                });
            }
        });

        // Each press ends in exactly one outcome: the success dialog, the near-miss toast or the
        // wrong-answer toast.
        cek.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Read as typed apart from the caps filter and trim(), so a trailing space does
                // not make a correct name fall through to the wrong-answer toast.
                String jawab = jawaban.getText().toString().trim();
                // A success dialog is inflated on every press but shown only for a correct answer.
                // It cannot be cancelled, so its next button is the only way out.
                AlertDialog builder = new AlertDialog.Builder(Karakter31.this).create();
                LayoutInflater layoutInflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = layoutInflater.inflate(R.layout.dialog_benar, (ViewGroup)findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(h);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button next_bantuan = (Button) h.findViewById(R.id.next);
                //Jika user menekan tombol next pada dialog dalam benar
                next_bantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this level and the old list, so the back stack does not grow.
                        Intent intent = new Intent(Karakter31.this, AllLevelkarakter.class);
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                //Salah Toast
                View layoutSalah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup)findViewById(R.id.salah_root));
                final Toast toast = new Toast(Karakter31.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(layoutSalah);toast.setDuration(Toast.LENGTH_SHORT);

                //Hampir Toast
                View nyaris = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup)findViewById(R.id.hampir_root));
                final Toast hampirtoast = new Toast(Karakter31.this);
                hampirtoast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampirtoast.setView(nyaris);hampirtoast.setDuration(Toast.LENGTH_SHORT);

                // Both orders of the full name are accepted. After trim, "KAZUTO KIRIGAYA" passes,
                // "KIRITO" gets the near-miss toast, and "KIRIGAYA  KAZUTO" with two spaces gets
                // the wrong-answer toast.
                if(jawab.equals("KIRIGAYA KAZUTO")||jawab.equals("KAZUTO KIRIGAYA"))
                {
                    // Unlocks the next level: the row whose id is '32' in table level gets status
                    // "true", and id and nama are rewritten with the same value "32". If no such
                    // row exists, update changes no rows and raises no error.
                    DBHelper dbHelper = new DBHelper(Karakter31.this);
                    SQLiteDatabase db1 = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id","32");
                    values.put("nama","32");
                    values.put("status","true");
                    db1.update("level", values,"id='32'", null);
                    db1.close();
                    // The Facebook interstitial is shown only if it has loaded. The success dialog
                    // is shown next, from the same click.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    builder.show();
                }
                else if (jawab.equals("KIRIGAYA")||jawab.equals("KAZUTO")||jawab.equals("KIRITO")) {
                    // Partial names and the nickname get the near-miss toast instead of the
                    // wrong-answer toast.
                    hampirtoast.show();
                }else {
                    toast.show();
                }
            }
        });

    }
    //Iklan Video
    private void loadReward() {
        // Requests an AdMob rewarded video for the unit id in resources. onCreate calls it once,
        // after the listener has been set.
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new com.google.android.gms.ads.AdRequest.Builder().build());
    }
    /**
     * AdMob reward callback. It builds its own video clue dialog with the same texts as the other
     * two reward paths and swaps the help button for the clue button.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView viewKarakter = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView viewAnime = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button close = (Button) hvideo.findViewById(R.id.tutup);
        viewKarakter.setText(getResources().getString(R.string.karakter_kunci31));
        viewAnime.setText(getResources().getString(R.string.karakter_video31));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { buildervideo.dismiss(); }
        });
        buildervideo.show();
    }

    /**
     * The remaining AdMob callbacks are empty. A failed load only leaves isLoaded false for the
     * check in the help dialog.
     */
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
     * Unity callbacks. The instance is registered through UnityAds.initialize in onCreate and
     * removed in onDestroy.
     */
    public class UnityAdsListener implements IUnityAdsListener{
        @Override
        public void onUnityAdsReady(String s) {
            //reward ad on ready
        }
        @Override
        public void onUnityAdsStart(String s) {
            //reward on start
        }
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Skipped or failed plays return here, so only a fully watched Unity video grants the
            // clue.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            //reward success
            Toast.makeText(Karakter31.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter31.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView viewKarakter = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView viewAnime = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button close = (Button) hvideo.findViewById(R.id.tutup);
            viewKarakter.setText(getResources().getString(R.string.karakter_kunci31));
            viewAnime.setText(getResources().getString(R.string.karakter_video31));
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) { buildervideo.dismiss(); }
            });
            // The dialog is shown only while the activity is not finishing, because a Unity finish
            // can arrive after the player has left this level.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }
        /**
         * Errors are ignored. Whether Unity is tried at all is decided by the isReady check in the
         * help dialog.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            //reward error
        }
    }
}
