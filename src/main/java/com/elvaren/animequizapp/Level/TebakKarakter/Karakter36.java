/*
 * A quiz level screen: the player types a character's name, and a correct answer marks level 37 as
 * unlocked in the local SQLite "level" table before showing a success dialog that leads back to
 * the level list. Help comes two ways: a rewarded ad from Facebook, Unity or AdMob, or a plain
 * path that reveals the clue with no ad. Every reward callback does the same thing: it shows the
 * video clue, makes the video clue button visible and hides the help button. The clue dialogs used
 * by the clue buttons are built once in onCreate and reused. All ad objects are created in
 * onCreate and released in onDestroy.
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
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.elvaren.animequizapp.DBHelper;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * The activity is its own AdMob rewarded-video listener; onCreate registers it with
 * setRewardedVideoAdListener(this), so the AdMob callbacks at the end of the class run on this
 * instance.
 */
public class Karakter36 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * cek checks the answer and bantuan opens the help dialog. bvideo and bbiasa reopen an already
     * unlocked clue; both start hidden and are shown only after help has been taken.
     */
    Button cek,bantuan,bvideo,bbiasa;
    /**
     * The answer field; onCreate gives it an AllCaps filter, so text reaches the check already
     * upper case and can be compared against upper-case literals.
     */
    EditText jawaban;

    //Bantuan
    String videoBantuan,biasaBantuan,kunciBantuan;

    //Banner Bawah
    private AdView adFacebook;

    //banner
    private com.google.android.gms.ads.AdView adView;
    private View bannerView;
    //interstitial
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    //Rewarded Video
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    //Test mode
    private final Boolean testMode = false;


    /**
     * Holds the activity so the Facebook callbacks can build toasts and dialogs, because inside
     * those anonymous listeners "this" is the listener, not the activity.
     */
    private Context mContext = this;


    //Facebook Interstetial
    private InterstitialAd facebookInters;
    //Facebook Reward Video
    private RewardedVideoAd facebookReward;
    /**
     * Kept as a field so onDestroy can remove the same instance from UnityAds; it is created in
     * onCreate before UnityAds.initialize receives it.
     */
    private UnityAdsListener listener;
    /**
     * Releases each ad object that onCreate created. Each one is null-checked, so teardown still
     * works if onCreate stopped before a field was assigned. The Unity listener is removed so
     * finish events stop reaching a destroyed activity.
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

        // The AdMob rewarded instance is destroyed with the activity as context, matching how
        // getRewardedVideoAdInstance(this) obtained it.
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy(this);
        }
        if (adView != null) {
            adView.destroy();
        }
        if (listener != null) {
            UnityAds.removeListener(listener);
        }
        // The superclass runs last, after all ad resources are released.
        super.onDestroy();
    }

    /**
     * Builds the screen, starts every ad load early so an ad may be ready when help is tapped, and
     * wires all listeners. setContentView has to come first, because every findViewById below
     * depends on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter36);
        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);
        // AllCaps changes letters as they are typed, so "izumi sagiri " arrives as "IZUMI SAGIRI "
        // and matches once trimmed.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        listener = new UnityAdsListener();
        // testMode is false, so Unity serves live placements; the listener passed here receives
        // the finish event that grants the clue.
        UnityAds.initialize(this,getResources().getString(R.string.gameId),listener,testMode);
        //Inisial Bantuan
        videoBantuan = getString(R.string.karakter_video36);
        // These cached strings feed only the Facebook reward callback; the other clue paths read
        // the same resources again.
        biasaBantuan = getString(R.string.karakter_biasa36);
        kunciBantuan = getString(R.string.karakter_kunci36);
        //Banner Bawah HP
        AudienceNetworkAds.initialize(this);
        // The Facebook banner is added into the container whose id is unityBanner and loaded
        // straight away.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id),
                AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();
        //Facebook Inetersstitial
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty; whether the ad appears is decided only by
        // isAdLoaded when a correct answer is given.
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
        // This is the only interstitial load in the file, so it can be shown at most once per
        // screen.
        facebookInters.loadAd();
        //Facebook Rewarded Video
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Facebook reward path: only onRewardedVideoCompleted acts. It builds a new clue dialog
        // each time and fills it from the cached fields.
        facebookReward.setAdListener(
                new com.facebook.ads.RewardedVideoAdListener() {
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
                    public void onRewardedVideoCompleted() {
                        Toast.makeText(mContext,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        LayoutInflater inflater = getLayoutInflater();
                        final AlertDialog dialog = builder.create();
                        View hvideo = inflater.inflate( R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                        dialog.setCancelable(true);
                        dialog.setView(hvideo);
                        // Swapping the buttons makes the clue reopenable through bvideo and stops
                        // the player from asking for help again on this screen.
                        bvideo.setVisibility(View.VISIBLE);
                        bantuan.setVisibility(View.GONE);
                        final TextView namaAnime=(TextView)hvideo.findViewById(R.id.nama_anime);
                        final TextView namaKarakter = (TextView)hvideo.findViewById(R.id.nama_karakter);
                        Button tutup = (Button)hvideo.findViewById(R.id.tutup);
                        namaAnime.setText(kunciBantuan);
                        namaKarakter.setText(videoBantuan);
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }

                    @Override
                    public void onRewardedVideoClosed() {
                    }
                }
        );
        // Loading starts here; the help dialog checks isAdLoaded at tap time and never waits for
        // it.
        facebookReward.loadAd();
        //Sembunyikan tombol clue dibuka
        bvideo.setVisibility(View.GONE);
        // Both clue buttons stay hidden until a help path reveals them: a completed ad reveals
        // bvideo, the plain help reveals bbiasa.
        bbiasa.setVisibility(View.GONE);
        //Inisial AdMob
        MobileAds.initialize(this,getResources().getString(R.string.app_iklan));
        //Banner
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = (com.google.android.gms.ads.AdView)findViewById(R.id.baner);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(adRequest);
        //Interstitial
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        com.google.android.gms.ads.AdRequest interReq = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(interReq);
        //Rewarded Video
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // Reward callbacks come back to this activity; loadReward then starts the first AdMob
        // rewarded load.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();
        //Dialog
        final AlertDialog.Builder buildervideo = new AlertDialog.Builder(this);

        final LayoutInflater layoutInflater = getLayoutInflater();
        // The video and plain clue dialogs are created once and shared by the bvideo, bbiasa and
        // plain help handlers, so repeated taps reopen the same window instead of stacking new
        // ones.
        final AlertDialog dialogvideo = buildervideo.create();
        final View hvideo = layoutInflater.inflate( R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
        dialogvideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogvideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialogvideo.setCancelable(true);
        dialogvideo.setView(hvideo);

        final AlertDialog.Builder builderbiasa = new AlertDialog.Builder(this);
        final LayoutInflater layoutInflaterbiasa = getLayoutInflater();
        final AlertDialog dialogbiasa = builderbiasa.create();
        final View hbiasa = layoutInflaterbiasa.inflate( R.layout.dialog_clue_biasa, (ViewGroup)findViewById(R.id.biasa_root));
        dialogbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialogbiasa.setCancelable(true);
        dialogbiasa.setView(hbiasa);

        // Reachable only after a reward made bvideo visible; each tap refills the shared video
        // view and shows it again.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final TextView namaAnime=(TextView)hvideo.findViewById(R.id.nama_anime);
                final TextView namaKarakter = (TextView)hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button)hvideo.findViewById(R.id.tutup);
                namaAnime.setText(getResources().getString(R.string.karakter_kunci36));
                namaKarakter.setText(getResources().getString(R.string.karakter_video36));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogvideo.dismiss();
                    }
                });
                dialogvideo.show();
            }
        });
        // Shows the plain clue in the shared dialog built above; the button becomes visible only
        // after the plain help option is used.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final TextView namaAnime=(TextView)hbiasa.findViewById(R.id.nama_anime);
                final TextView namaKarakter = (TextView)hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button)hbiasa.findViewById(R.id.tutup);
                namaAnime.setText(getResources().getString(R.string.karakter_kunci36));
                namaKarakter.setText(getResources().getString(R.string.karakter_biasa36));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogbiasa.dismiss();
                    }
                });
                dialogbiasa.show();
            }
        });

        // The help dialog is built fresh on every tap, and its two buttons each close it once they
        // have acted.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Karakter36.this);
                LayoutInflater inflater = getLayoutInflater();
                final AlertDialog dialog = builder.create();
                View layout = inflater.inflate( R.layout.dialog_bantuan, (ViewGroup)findViewById(R.id.bantuan_root));
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(layout);
                dialog.show();
                Button video = (Button)layout.findViewById(R.id.video_bantuan);
                Button biasa = (Button)layout.findViewById(R.id.beli_jawaban);
                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Ad networks are tried in a fixed order: Facebook first, then the Unity
                        // placement "rewardedVideo", then AdMob. The help dialog closes only when
                        // an ad is actually shown. If none is ready, a toast is shown and the
                        // dialog stays open.
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            dialog.dismiss();
                        }else if (UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Karakter36.this,"rewardedVideo");
                            dialog.dismiss();
                        }else if (rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            dialog.dismiss();
                        }else{
                            Toast.makeText(Karakter36.this,"Maaf, iklan belum tersedia, coba beberapa saat lagi",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Plain help: no ad is involved. It reveals bbiasa and shows the plain clue at
                // once. bantuan stays visible here, unlike on the reward paths.
                biasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        //Biasa
                        final TextView namaAnime=(TextView)hbiasa.findViewById(R.id.nama_anime);
                        final TextView namaKarakter = (TextView)hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button)hbiasa.findViewById(R.id.tutup);
                        namaAnime.setText(getResources().getString(R.string.karakter_kunci36));
                        namaKarakter.setText(getResources().getString(R.string.karakter_biasa36));
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogbiasa.dismiss();
                            }
                        });
                        dialogbiasa.show();
                        dialog.dismiss();
                    }
                });

            }
        });

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The input is trimmed, then compared as is. Extra inner spaces, or an empty
                // field, fall through to the "wrong" toast.
                String jawab = jawaban.getText().toString().trim();
                // The success dialog is built on every check. Setting it not cancelable means the
                // only way out is the next button.
                AlertDialog.Builder builder = new AlertDialog.Builder(Karakter36.this);
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                final AlertDialog dialog = builder.create();
                View layout = inflater.inflate( R.layout.dialog_benar, (ViewGroup)findViewById(R.id.benar_root));
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(false);
                dialog.setView(layout);
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button nxt = (Button)layout.findViewById(R.id.next);
                nxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // FLAG_ACTIVITY_CLEAR_TOP means that if the level list is already in the
                        // task, the activities above it, this one included, are cleared and the
                        // player returns to it.
                        Intent allLevel = new Intent(Karakter36.this,AllLevelkarakter.class);
                        dialog.dismiss();
                        allLevel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(allLevel);
                    }
                });
                LayoutInflater inflaterSalah = getLayoutInflater();
                View layoutSalah = inflaterSalah.inflate( R.layout.dialog_salah, (ViewGroup)findViewById(R.id.salah_root));
                // Both feedback toasts are prepared on every check, even though at most one of
                // them is shown.
                Toast toastSalah = new Toast(Karakter36.this);
                toastSalah.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toastSalah.setView(layoutSalah);
                toastSalah.setDuration(Toast.LENGTH_SHORT);
                LayoutInflater inflaterHampir = getLayoutInflater();
                View layoutHampir = inflaterHampir.inflate( R.layout.dialog_hampir, (ViewGroup)findViewById(R.id.hampir_root));
                Toast toastHampir = new Toast(Karakter36.this);
                toastHampir.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toastHampir.setView(layoutHampir);
                toastHampir.setDuration(Toast.LENGTH_SHORT);
                // Both name orders are accepted. For example, typed "sagiri izumi" becomes "SAGIRI
                // IZUMI" and is correct, while "SAGIRI  IZUMI" with two spaces falls through to
                // the wrong toast.
                if (jawab.equals("IZUMI SAGIRI") || jawab.equals("SAGIRI IZUMI")){
                    // Marks the next level open: the row whose id is '37' gets status "true", and
                    // its id and nama are rewritten with the same value. If no such row exists,
                    // the update changes zero rows and nothing unlocks.
                    SQLiteDatabase db = new DBHelper(Karakter36.this).getWritableDatabase();
                    ContentValues buka = new ContentValues();
                    buka.put("id","37");
                    buka.put("nama","37");
                    buka.put("status","true");
                    db.update("level",buka,"id='37'",null);
                    // The database is closed right after the single update, so no handle stays
                    // open while the dialog is shown.
                    db.close();

                    //Facebook Interstitial
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    dialog.show();
                }else if (jawab.equals("SAGIRI") || jawab.equals("IZUMI")){
                    toastHampir.show();
                }
                else{
                    toastSalah.show();
                }
            }
        });
    }
    //Unity Ads Listener
    public class UnityAdsListener implements IUnityAdsListener {

        /**
         * Of the Unity callbacks, only onUnityAdsFinish does anything; the others are empty.
         */
        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        /**
         * Any result other than COMPLETED, such as a skip or an error, returns without a clue. The
         * placement id is not checked, so a completed finish from any placement grants the clue.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter36.this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
            final AlertDialog.Builder buildervideo = new AlertDialog.Builder(Karakter36.this);
            LayoutInflater layoutInflater = getLayoutInflater();
            final AlertDialog dialogvideo = buildervideo.create();
            View hvideo = layoutInflater.inflate( R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
            dialogvideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogvideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            dialogvideo.setCancelable(true);
            dialogvideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            final TextView namaAnime=(TextView)hvideo.findViewById(R.id.nama_anime);
            final TextView namaKarakter = (TextView)hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button)hvideo.findViewById(R.id.tutup);
            namaAnime.setText(getResources().getString(R.string.karakter_kunci36));
            namaKarakter.setText(getResources().getString(R.string.karakter_video36));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogvideo.dismiss();
                }
            });
            // The finish event can arrive while the activity is closing, and showing a window then
            // would fail, so in that case the dialog is skipped. The button swap above still
            // happens.
            if (!isFinishing()){
                dialogvideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String placementId) {

        }
    }
    //Rewarded Video
    private void loadReward() {
        // Loads the AdMob rewarded ad with the reward_iklan unit id; in this file it is called
        // only from onCreate.
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new com.google.android.gms.ads.AdRequest.Builder().build());
    }
    /**
     * Empty; readiness is checked through isLoaded when the video help button is tapped.
     */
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
     * AdMob reward path: same result as the Facebook and Unity paths, namely a toast, a new clue
     * dialog and the button swap. The clue texts are read from resources here.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(Karakter36.this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
        final AlertDialog.Builder buildervideo = new AlertDialog.Builder(Karakter36.this);

        final LayoutInflater layoutInflater = getLayoutInflater();
        final AlertDialog dialogvideo = buildervideo.create();
        final View hvideo = layoutInflater.inflate( R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
        dialogvideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogvideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialogvideo.setCancelable(true);
        dialogvideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        final TextView namaAnime=(TextView)hvideo.findViewById(R.id.nama_anime);
        final TextView namaKarakter = (TextView)hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button)hvideo.findViewById(R.id.tutup);
        namaAnime.setText(getResources().getString(R.string.karakter_kunci36));
        namaKarakter.setText(getResources().getString(R.string.karakter_video36));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogvideo.dismiss();
            }
        });
        dialogvideo.show();
    }

    /**
     * Empty; nothing is done when the player leaves the app from the ad.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * Empty, with no retry. If this load fails, the video help tries the other networks and
     * otherwise shows the "not available" toast.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    /**
     * Empty; the clue is granted in onRewarded instead.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }
}
