/*
 * Runs one quiz question of the character-guessing game: the player types a name, and the check
 * button compares it with a fixed set of accepted uppercase spellings. A correct answer marks the
 * row with id '42' in the "level" table as true through DBHelper, may show a Facebook
 * interstitial, and opens a dialog that can only be left by returning to AllLevelkarakter. A
 * one-word partial answer shows an "almost" toast, and anything else shows a "wrong" toast. The
 * help button offers either a plain clue, shown at once, or a video clue earned by watching a
 * rewarded ad from Facebook, Unity or AdMob, whose completion callbacks each show the clue dialog
 * and swap the help button for the reusable video clue button. Ad objects are created in onCreate
 * and released in onDestroy, which also unregisters the Unity listener.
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
 * Implements the AdMob RewardedVideoAdListener so that the AdMob rewarded ad, registered with
 * setRewardedVideoAdListener(this) in onCreate, reports back to this activity, and onRewarded is
 * where that network reveals the clue.
 */
public class Karakter41 extends AppCompatActivity implements RewardedVideoAdListener {
    Button cek;
    Button bantuan;
    Button bvideo;
    EditText jawaban;
    Button bbiasa;
    /**
     * These three clue strings are read once in onCreate; only the Facebook reward callback uses
     * them, while the other paths read the same resources again at the moment they show the clue.
     */
    String videoBantuan;
    String biasaBantuan;
    String kunciBantuan;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * Passed to UnityAds.initialize; while false, the game runs in Unity's normal, non-test mode.
     */
    private Boolean testMode = false;
    /**
     * Set to the activity itself in the constructor, so that code inside anonymous Facebook
     * listeners, where "this" means the listener, still has a Context for ads, toasts and dialogs.
     */
    private Context mContext;
    private AdView adFacebook;
    private View bannerView;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private com.google.android.gms.ads.AdView adView;
    /**
     * Kept as a field so that onDestroy can hand the same instance to UnityAds.removeListener.
     */
    private UnityAdsListener listener;
    public Karakter41(){
        mContext = this;
    }

    @Override
    protected void onDestroy() {
        if (adFacebook != null) {
            adFacebook.destroy();
        }

        if(facebookInters != null){
            facebookInters.destroy();
        }

        if(facebookReward!=null){
            facebookReward.destroy();
            facebookReward=null;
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
        setContentView(R.layout.karakter41);

        cek =(Button)findViewById(R.id.cek_jawaban);
        bantuan=(Button)findViewById(R.id.help);
        bvideo=(Button)findViewById(R.id.clue);
        jawaban=(EditText)findViewById(R.id.edt_jawaban);
        bbiasa=(Button)findViewById(R.id.clue_biasa);
        // The AllCaps filter uppercases typed text, which is why the answer checks below list only
        // uppercase spellings; typing "rito yuki" arrives as "RITO YUKI".
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        listener = new UnityAdsListener();
        // Registering the listener here is what routes the result of UnityAds.show(...,
        // "rewardedVideo") to UnityAdsListener.onUnityAdsFinish.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        videoBantuan= getString(R.string.karakter_video41);
        biasaBantuan=getString(R.string.karakter_biasa41);
        kunciBantuan=getString(R.string.karakter_kunci41);

        //AD FACEBOOK CODE
        AudienceNetworkAds.initialize(this);
        // The Facebook banner is placed into the LinearLayout with id unityBanner and starts
        // loading at once.
        adFacebook = new AdView(
                mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        // The interstitial is loaded once here and shown only after a correct answer, and only if
        // isAdLoaded() is true at that moment; its listener methods do nothing.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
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

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Of these Facebook rewarded callbacks, only onRewardedVideoCompleted acts; a load error
        // leaves isAdLoaded() false, so the help dialog falls through to Unity or AdMob.
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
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

                // Builds a fresh clue dialog on each completion, then shows bvideo and hides
                // bantuan so the clue can be reopened later without watching another ad.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                LayoutInflater li = getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View v = li.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(v);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                final TextView kunci = (TextView) v.findViewById(R.id.nama_anime);
                final TextView namaKarakter = (TextView) v.findViewById(R.id.nama_karakter);
                final Button tutup = (Button) v.findViewById(R.id.tutup);
                kunci.setText(kunciBantuan);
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
            public void onRewardedVideoClosed(){
             
            }
        });
        facebookReward.loadAd();

        // Both clue buttons start hidden; bvideo appears only after a completed rewarded ad, and
        // bbiasa only after the plain clue is chosen in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        // adView is configured here and then reassigned to the layout's baner view; that layout
        // view is the one that loads the request and is destroyed in onDestroy.
        adView =new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = findViewById(R.id.baner);
        AdRequest request =new AdRequest.Builder().build();
        adView.loadAd(request);
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest request1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(request1);
        // The AdMob rewarded ad reports to this activity and is loaded once through loadReward.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();
        // The video and plain clue dialogs are built once and reused by every later click, so each
        // click handler only refills their text and close button before showing them.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflaterVideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo =layoutInflaterVideo.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        LayoutInflater layoutInflaterBiasa=getLayoutInflater();
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final View hbiasa = layoutInflaterBiasa.inflate(R.layout.dialog_clue_biasa,(ViewGroup)findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the already earned video clue: the karakter_kunci41 text goes into nama_anime
        // and the karakter_video41 text into nama_karakter.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final TextView kunci = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                final Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                kunci.setText(getResources().getString(R.string.karakter_kunci41));
                namaKarakter.setText(getResources().getString(R.string.karakter_video41));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();

                    }
                });
                buildervideo.show();
            }
        });
        // Reopens the plain clue in the same reused dialog, with karakter_biasa41 as the clue
        // text.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final TextView kunci = (TextView) hbiasa.findViewById(R.id.nama_anime);
                final TextView namaKarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                final Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                kunci.setText(getResources().getString(R.string.karakter_kunci41));
                namaKarakter.setText(getResources().getString(R.string.karakter_biasa41));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();

                    }
                });
                builderbiasa.show();
            }
        });

        // The help dialog is rebuilt and reinflated on every click, so its two buttons are looked
        // up and wired again each time.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(Karakter41.this).create();
                final LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = layoutInflater.inflate(R.layout.dialog_bantuan,(ViewGroup)findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();
                Button payvideo=h.findViewById(R.id.video_bantuan);
                Button paybiasa=h.findViewById(R.id.beli_jawaban);
                payvideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Ad priority is the Facebook rewarded video first, then the Unity
                        // "rewardedVideo" placement, then the AdMob rewarded video. Each network
                        // reveals the clue from its own callback.
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        }else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Karakter41.this, "rewardedVideo");
                            builder.dismiss();
                        }else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        }else{
                            Toast.makeText(Karakter41.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
                // Shows the plain clue at once with no ad, makes bbiasa visible for later
                // reopening and closes the help dialog; unlike the video paths, it leaves bantuan
                // visible.
                paybiasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bbiasa.setVisibility(View.VISIBLE);
                        final TextView kunci = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        final TextView namaKarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        final Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                        kunci.setText(getResources().getString(R.string.karakter_kunci41));
                        namaKarakter.setText(getResources().getString(R.string.karakter_biasa41));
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

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed, so a leading or trailing space does not push an otherwise
                // correct answer into the wrong-answer branch.
                String jawab = jawaban.getText().toString().trim();
                // The success dialog and both toasts are built on every press, although only one
                // of them is shown, depending on the comparison below.
                final AlertDialog dialog = new AlertDialog.Builder(Karakter41.this).create();
                LayoutInflater li = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View dialogView = li.inflate(R.layout.dialog_benar,(ViewGroup)findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The dialog cannot be cancelled, so the only way out is the next button, which
                // closes it and opens AllLevelkarakter afresh; CLEAR_TOP finishes this activity.
                dialog.setCancelable(false);
                dialog.setView(dialogView);
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
                final Button btn_next = (Button) dialogView.findViewById(R.id.next);
                btn_next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(Karakter41.this, AllLevelkarakter.class);
                        dialog.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
                // Both "wrong" and "almost" feedback are custom-view toasts centred vertically, so
                // they disappear on their own instead of blocking input like the success dialog.
                View dialogView2 = getLayoutInflater().inflate(R.layout.dialog_salah,(ViewGroup)findViewById(R.id.salah_root));
                Toast salah = new Toast(Karakter41.this);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setView(dialogView2);
                salah.setDuration(Toast.LENGTH_SHORT);
                View dialogView3 = getLayoutInflater().inflate(R.layout.dialog_hampir,(ViewGroup)findViewById(R.id.hampir_root));
                Toast hampir = new Toast(Karakter41.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(dialogView3);
                hampir.setDuration(Toast.LENGTH_SHORT);

                // An exact match against six two-word spellings in either order; for example "RITO
                // YUKI" passes, but "RITO  YUKI" with two inner spaces does not, because trim only
                // removes outer whitespace.
                if (jawab.equals("YUUKI RITO")||jawab.equals("RITO YUUKI")||jawab.equals("RITO YUKKI")||jawab.equals("YUKKI RITO")||jawab.equals("RITO YUKI")||jawab.equals("YUKI RITO")){
                    // The update sets status "true" on the row whose id is '42' and rewrites id
                    // and nama with the same value; if no such row exists, update changes nothing
                    // and no row is inserted.
                    SQLiteDatabase database=new DBHelper(Karakter41.this).getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("id","42");
                    contentValues.put("nama","42");
                    contentValues.put("status","true");
                    database.update("level",contentValues,"id='42'",null);
                    database.close();
                    // The success dialog is shown whether or not the interstitial was ready, so an
                    // ad that failed to load never blocks progress.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    dialog.show();

                }else if (jawab.equals("YUKKI")||jawab.equals("YUUKI")||jawab.equals("YUKI")||jawab.equals("RITO")) {
                    hampir.show();
                }else{
                    salah.show();
                }
            }
        });
    }

    /**
     * Requests an AdMob rewarded ad for the reward_iklan unit; the help dialog checks isLoaded()
     * on it before calling show.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * Only onRewarded below acts for AdMob; these lifecycle callbacks are left empty.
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
     * The AdMob reward path builds its own new clue dialog on each reward, then shows bvideo and
     * hides bantuan, the same result as the Facebook and Unity paths.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflaterVideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo =layoutInflaterVideo.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        final TextView kunci = (TextView) hvideo.findViewById(R.id.nama_anime);
        final TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        final Button tutup = (Button) hvideo.findViewById(R.id.tutup);
        kunci.setText(getResources().getString(R.string.karakter_kunci41));
        namaKarakter.setText(getResources().getString(R.string.karakter_video41));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * A non-static inner class, so that it can reach the activity's buttons, layout inflater and
     * resources when a Unity ad finishes.
     */
    public class UnityAdsListener implements IUnityAdsListener  {

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Only a COMPLETED finish reveals the clue; a skipped or failed ad returns early and
            // leaves the help button in place. The placement id is not checked, so a completed
            // finish from any placement counts.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter41.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter41.this).create();
            LayoutInflater layoutInflaterVideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo =layoutInflaterVideo.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            final TextView kunci = (TextView) hvideo.findViewById(R.id.nama_anime);
            final TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            final Button tutup = (Button) hvideo.findViewById(R.id.tutup);
            kunci.setText(getResources().getString(R.string.karakter_kunci41));
            namaKarakter.setText(getResources().getString(R.string.karakter_video41));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();

                }
            });
            // The Unity callback can arrive after the player has left; the dialog is shown only
            // while the activity is not finishing, because a dialog window tied to a finishing
            // activity may fail to attach.
            if(!isFinishing()){
                buildervideo.show();
            }
        }

        /**
         * Unity errors are ignored here; readiness is instead checked with
         * UnityAds.isReady("rewardedVideo") each time the video button is pressed.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }



    }
}
