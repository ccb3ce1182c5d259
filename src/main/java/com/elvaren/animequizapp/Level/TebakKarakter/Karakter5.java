/*
 * Runs one level of a character-guessing quiz. The player types a name; a correct answer unlocks
 * level 6 in the local SQLite "level" table, may show a Facebook interstitial, and offers a dialog
 * back to the level list. onCreate creates and loads banner, interstitial and rewarded ads from
 * Facebook Audience Network, Google AdMob and Unity Ads, and onDestroy releases them. The help
 * button opens a dialog where the player either watches a rewarded video or takes the plain clue
 * directly. Each of the three rewarded callbacks builds the same video-clue dialog and swaps the
 * help button for a clue button.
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
 * The activity is itself the AdMob rewarded-video listener, so AdMob calls onRewarded here when a
 * reward is earned. Facebook and Unity report through separate listener objects created in
 * onCreate.
 */
public class Karakter5 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Both clue buttons start hidden. bvideo appears after any completed rewarded video, and
     * bbiasa appears after the plain-clue choice in the help dialog; both then reopen their
     * dialogs without another ad.
     */
    Button cek, bantuan, bbiasa, bvideo;
    EditText jawaban;
    /**
     * Read from string resources in onCreate. Only the Facebook reward callback uses these fields;
     * the other clue paths read the same resources again.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;

    private Boolean testMode = false;

    private View bannerView;
    /**
     * Set to the activity itself when the object is constructed. It is used as the context for the
     * Facebook ad objects and for the Facebook reward dialog.
     */
    private Context mContext = this;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private AdView adFacebook;
    /**
     * Kept in a field so that onDestroy can pass the same instance to UnityAds.removeListener.
     */
    private IUnityAdsListener unityAdsListener;

    @Override
    protected void onDestroy() {

        // The Facebook and AdMob ad objects are released, and the Unity listener removed, before
        // super.onDestroy(). Each is null-checked in case onCreate did not get far enough to create
        // it.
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
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter5);

        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);
        // AllCaps turns typed letters into uppercase as they are entered. This lets the uppercase
        // literals in the answer check match no matter how the player types.
        jawaban.setFilters(new InputFilter[] { new InputFilter.AllCaps() });

        unityAdsListener = new UnityAdsListener();
        // Passing the listener here routes the end of a Unity placement to
        // UnityAdsListener.onUnityAdsFinish. The help dialog later shows that placement by the
        // name "rewardedVideo".
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

        videoBantuan = getString(R.string.karakter_video5);
        biasaBantuan = getString(R.string.karakter_biasa5);
        kunciBantuan = getString(R.string.karakter_kunci5);



        // Audience Network is initialized before any Facebook ad object below is created or
        // loaded.
        AudienceNetworkAds.initialize(this);

        adFacebook = new AdView(this.mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();


        // Loaded up front so it can be ready when the answer is right. The answer check shows it
        // only when isAdLoaded() is true.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));

        // Every callback is empty, so a failed load is ignored; isAdLoaded() then simply stays
        // false.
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

        // This Facebook rewarded ad is the first one the help dialog's video button tries.
        facebookReward = new RewardedVideoAd(this,getString(R.string.facebook_rewarded_id));

        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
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

            // On completion, a fresh video-clue dialog is built from kunciBantuan and
            // videoBantuan. The help button is hidden and bvideo is shown, so the clue can be
            // reopened later without watching another ad.
            @Override
            public void onRewardedVideoCompleted() {

                Toast.makeText(Karakter5.this.mContext,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();

                final AlertDialog buildervideo = new AlertDialog.Builder(Karakter5.this.mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);




                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);


                final TextView title = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView judul = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                title.setText(kunciBantuan);
                judul.setText(videoBantuan);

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

            }
        };

        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();

        // Hidden on every creation of the activity. A reward or the plain-clue choice shows them
        // only for the current instance; nothing in this class saves that state.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // The AdMob SDK is initialized with the app id resource before any AdMob request below.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // adView now refers to the layout's banner view with id baner. That view is the one loaded
        // just below and destroyed in onDestroy.
        adView = (com.google.android.gms.ads.AdView) findViewById
                (R.id.baner);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // The AdMob interstitial is loaded with its own request.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest3 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest3);

        // This activity is registered as the listener before loadReward requests an ad. AdMob is
        // the third fallback of the video button.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        //dialog video
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        // Built once and reused by each bvideo click. The reward callbacks build their own copies
        // instead.
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));

        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        //dialog clue biasa
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        // Shared by the bbiasa button and the help dialog's plain-clue button, so both show and
        // dismiss this same dialog.
        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);



        // Each click reads the clue texts from resources again and re-attaches the close listener
        // on the same view before showing it.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final TextView title = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView judul = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                title.setText(getResources().getString(R.string.karakter_kunci5));
                judul.setText(getResources().getString(R.string.karakter_video5));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();

                    }
                });

                buildervideo.show();

            }
        });

        // Same pattern as bvideo, but it fills the shared plain-clue dialog with the plain clue
        // text.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView title = (TextView) hbiasa.findViewById(R.id.nama_anime);
                final TextView judul = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                title.setText(getResources().getString(R.string.karakter_kunci5));
                judul.setText(getResources().getString(R.string.karakter_biasa5));


                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();

                    }
                });

                builderbiasa.show();
            }
        });


        // A new help dialog is built on every click. It is shown before its buttons are wired,
        // which works because the buttons can only be pressed after this handler returns.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater inflater = getLayoutInflater();
                final AlertDialog builder = new AlertDialog.Builder(Karakter5.this).create();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                // ini yang mengubah warna kotak di sekitar layout, karena even transparan masih ada border/kotak
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);

                builder.show();


                Button video = (Button) h.findViewById(R.id.video_bantuan);
                Button beli = (Button) h.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // Facebook's rewarded ad is tried first, then the Unity "rewardedVideo"
                        // placement, then the AdMob rewarded ad. The help dialog is dismissed only
                        // when one of them actually shows; otherwise it stays open with a toast.
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        }

                        else if(UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Karakter5.this, "rewardedVideo");
                            builder.dismiss();
                        }

                        else if(rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();
                        }

                        else{
                            Toast.makeText(Karakter5.this,"Maaf, iklan belum tersedia, coba beberapa saat lagi",Toast.LENGTH_SHORT).show();
                        }
                    }
                });


                // Reveals bbiasa so the plain clue can be reopened later, shows the shared
                // plain-clue dialog, then closes the help dialog. The help button stays visible.
                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        final TextView title = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        final TextView judul = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                        title.setText(getResources().getString(R.string.karakter_kunci5));
                        judul.setText(getResources().getString(R.string.karakter_biasa5));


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

        //untuk cek jawabannya benar atau enggak
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // trim drops surrounding spaces. Example: typing "eren jaeger " arrives as "EREN
                // JAEGER " because of the caps filter, and trims to "EREN JAEGER", which matches.
                String jawab = jawaban.getText().toString().trim();
                // The success dialog is built on every check but shown only for a correct answer.
                final AlertDialog alert = new AlertDialog.Builder(Karakter5.this).create();
                final LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View bhas = layoutInflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                alert.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

                // The dialog cannot be cancelled, so a correct answer can only leave through the
                // next button.
                alert.setCancelable(false);
                alert.setView(bhas);

                alert.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button btn_next = (Button) bhas.findViewById(R.id.next);
                btn_next.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {

                        //kembali ke daftar level karakter
                        final Intent lanjut = new Intent(Karakter5.this, AllLevelkarakter.class);
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this level and the old list, so the back stack does not grow.
                        alert.dismiss();
                        lanjut.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(lanjut);
                    }
                });


                // yang untuk error toast
                final View salah = Karakter5.this.getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) Karakter5.this.findViewById(R.id.salah_root));
                final Toast toast = new Toast(Karakter5.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(salah);
                toast.setDuration(toast.LENGTH_SHORT);

                //yang untuk hampir benar toast
                final View hampir = Karakter5.this.getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) Karakter5.this.findViewById(R.id.hampir_root));
                final Toast toast2 = new Toast(Karakter5.this);
                toast2.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast2.setView(hampir);
                toast2.setDuration(toast.LENGTH_SHORT);

                //kalau benar :
                if (jawab.equals("JEAGER EREN") || jawab.equals("EREN JEAGER") || jawab.equals("JAEGER EREN") || jawab.equals("EREN JAEGER")) {



                    // Unlocks level 6 by updating the row whose id is '6' so its status is "true".
                    // update never inserts, so without such a row nothing changes. Answering
                    // correctly again repeats the same update.
                    DBHelper myDbHelper6 = new DBHelper(Karakter5.this);
                    SQLiteDatabase sqLiteDatabase6 = myDbHelper6.getWritableDatabase();
                    ContentValues contentValues6 = new ContentValues();

                    // buka level 6
                    contentValues6.put("id", "6");
                    contentValues6.put("nama", "6");
                    contentValues6.put("status", "true");

                    sqLiteDatabase6.update("level", contentValues6, "id='6'", null);
                    sqLiteDatabase6.close();

                    // The Facebook interstitial is shown only if it has finished loading. The
                    // success dialog is shown either way.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }

                    alert.show();

                } else if (jawab.equals("EREN") || jawab.equals("JEAGER") || jawab.equals("JAEGER")) {

                    toast2.show();
                } else {
                    toast.show();
                }
            }
        });
    }

    /**
     * Requests the AdMob rewarded ad with the unit id from resources. In this class it is called
     * only from onCreate.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * The AdMob lifecycle callbacks below, except onRewarded, are empty. Load failures therefore
     * only leave isLoaded() false.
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
     * AdMob grants the reward here. It builds the same video-clue dialog as the Facebook path,
     * reads the texts from resources, and swaps the help button for bvideo.
     */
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


        final TextView title = (TextView) hvideo.findViewById(R.id.nama_anime);
        final TextView judul = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);

        title.setText(getResources().getString(R.string.karakter_kunci5));
        judul.setText(getResources().getString(R.string.karakter_video5));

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
     * An inner (non-static) class, so it can reach the activity's views, resources and
     * isFinishing().
     */
    public class UnityAdsListener implements IUnityAdsListener{

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Skipped or errored views return early with no clue. Only a finish in the COMPLETED
            // state reveals it.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }

            Toast.makeText(Karakter5.this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();

            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter5.this).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));

            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);




            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);


            final TextView title = (TextView) hvideo.findViewById(R.id.nama_anime);
            final TextView judul = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);

            title.setText(getResources().getString(R.string.karakter_kunci5));
            judul.setText(getResources().getString(R.string.karakter_video5));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();

                }
            });

            // Unity can report the finish after the activity has started finishing. Android
            // rejects showing a dialog on a finishing activity, so the dialog is shown only while
            // the activity is still active.
            if (!isFinishing()){
                buildervideo.show();
            }

        }

        /**
         * Unity errors are ignored. The help dialog then falls through to the AdMob ad or the
         * toast, depending on readiness.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
