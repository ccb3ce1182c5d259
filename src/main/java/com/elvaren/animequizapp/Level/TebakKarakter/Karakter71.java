/*
 * A quiz screen where the player types a character name. A correct answer updates a row in the
 * local database, may show a Facebook interstitial, and opens a dialog that leads back to the
 * level list. onCreate reads the clue strings, starts the Unity, Facebook and Google ad SDKs,
 * builds the two reusable clue dialogs and attaches every click handler. The help button offers
 * two choices: a rewarded video, tried across the three ad networks, or a direct reveal of the
 * plain clue. Whichever network reports a finished reward runs the same steps: it shows the video
 * clue, makes bvideo visible so the clue can be reopened, and hides the help button. onDestroy
 * releases the ad objects and unregisters the Unity listener.
 */
package com.elvaren.animequizapp.Level.TebakKarakter;

import android.app.Activity;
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
 * The activity itself is Google's rewarded-video listener. setRewardedVideoAdListener(this) in
 * onCreate registers it, so the onRewarded... callbacks below receive rewardedVideoAd's events.
 */
public class Karakter71 extends AppCompatActivity implements RewardedVideoAdListener {
   /**
    * cek checks the answer and bantuan opens the help dialog. bvideo and bbiasa start hidden and
    * reopen the video clue and the plain clue once each has been unlocked.
    */
   Button cek,bantuan,bvideo,bbiasa;
   EditText jawaban;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private com.facebook.ads.AdView adFacebook;
    /**
     * The three clue strings are read from resources in onCreate. Every clue dialog puts
     * kunciBantuan in its nama_anime view, and puts videoBantuan or biasaBantuan in its
     * nama_karakter view.
     */
    String videoBantuan;
    String biasaBantuan;
    String kunciBantuan;

    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView adView;
    /**
     * Passed to UnityAds.initialize, so Unity runs with test mode off.
     */
    private Boolean testMode = false;
    private View bannerView;

    /**
     * context, activity and mContext all hold this activity. The anonymous listeners use these
     * fields because inside them `this` is the listener, not the activity.
     */
    Context context = this;
    Activity activity = this;
    private Context mContext = this;
    /**
     * Kept in a field so that onDestroy can remove the same instance from UnityAds.
     */
    private IUnityAdsListener unityAdsListener;

    /**
     * Frees each ad object before the activity goes away. The null checks cover the case where
     * onCreate did not reach an assignment.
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
        // The listener is an inner class holding this activity, and it is registered through the
        // static UnityAds API. Removing it stops finish callbacks from reaching a destroyed
        // screen.
        if (unityAdsListener != null) {
            UnityAds.removeListener(unityAdsListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter71);
        cek=(Button)findViewById(R.id.cek_jawaban);
        bantuan=(Button)findViewById(R.id.help);
        bvideo=(Button)findViewById(R.id.clue);
        jawaban=(EditText)findViewById(R.id.edt_jawaban);
        bbiasa=(Button)findViewById(R.id.clue_biasa);
        videoBantuan=getString(R.string.karakter_video71);
        biasaBantuan=getString(R.string.karakter_biasa71);
        kunciBantuan=getString(R.string.karakter_kunci71);

        // AllCaps upper-cases text as it is typed, so "pansy" is entered as "PANSY" and can match
        // the exact equals check in the cek handler.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        //Inisialisasi Iklan Unity Ads
        unityAdsListener = new UnityAdsListener();
        // The listener's onUnityAdsFinish is what grants the video clue after a Unity rewarded
        // placement completes.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

        //Inisialisasi Iklan Facebook
        AudienceNetworkAds.initialize(this);

        //Banner Facebook
        adFacebook = new com.facebook.ads.AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner is added to the container whose id is unityBanner.
        LinearLayout adContainer = (LinearLayout)findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        //Inisialisasi Facebook Inters
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback is empty. The interstitial is used only through the isAdLoaded check
        // after a correct answer.
        InterstitialAdListener facebookIntersListener = new InterstitialAdListener() {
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
        facebookInters.setAdListener(facebookIntersListener);
        facebookInters.loadAd();



        //Inisialisasi Facebook Reward
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Only onRewardedVideoCompleted acts here; the other Facebook reward callbacks are empty.
        com.facebook.ads.RewardedVideoAdListener facebookRewardListener = new com.facebook.ads.RewardedVideoAdListener() {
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

            // Runs the same steps as onRewarded and onUnityAdsFinish. It builds a fresh video clue
            // dialog, shows bvideo, hides bantuan so help cannot be requested again, and shows the
            // clue.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflatervideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo= inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                final TextView namakarakter=(TextView)hvideo.findViewById(R.id.nama_anime);
                final TextView clue=(TextView)hvideo.findViewById(R.id.nama_karakter);
                Button ok=(Button)hvideo.findViewById(R.id.tutup);
                namakarakter.setText(kunciBantuan);
                clue.setText(videoBantuan);
                ok.setOnClickListener(new View.OnClickListener() {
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

        facebookReward.setAdListener(facebookRewardListener);
        facebookReward.loadAd();

        // Both clue buttons stay hidden until a finished reward or the reveal choice sets them
        // VISIBLE.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);



        //Inisialisasi Google Ads
        MobileAds.initialize(this,getResources().getString(R.string.app_iklan));

        //Inisialisasi Banner Google Ads
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView=(com.google.android.gms.ads.AdView)findViewById(R.id.baner);
        AdRequest adRequestbaner = new AdRequest.Builder().build();
        adView.loadAd(adRequestbaner);

        //Inisialisasi Inters Google Ads
        interstitialAd=new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest=new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);

        //Inisialisasi Reward Google Ads
        rewardedVideoAd= MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // Built once and reused by every bvideo click. Its texts are set again on each click
        // before showing.
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        // requestWindowFeature has to come before the dialog's content is set, so it is called
        // ahead of setView. The same order is kept in every dialog below.
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo= inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Shared by the bbiasa button and the reveal choice in the help dialog, so both show the
        // same view.
        final AlertDialog builderbiasa = new AlertDialog.Builder(context).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa= inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reachable only after a reward has made bvideo visible.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView namakarakter=(TextView)hvideo.findViewById(R.id.nama_anime);
                final TextView clue=(TextView)hvideo.findViewById(R.id.nama_karakter);
                Button ok=(Button)hvideo.findViewById(R.id.tutup);
                namakarakter.setText(kunciBantuan);
                clue.setText(videoBantuan);
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();

                    }
                });
                buildervideo.show();
            }
        });

        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView namakarakter=(TextView)hbiasa.findViewById(R.id.nama_anime);
                final TextView clue=(TextView)hbiasa.findViewById(R.id.nama_karakter);
                Button ok=(Button)hbiasa.findViewById(R.id.tutup);
                namakarakter.setText(kunciBantuan);
                clue.setText(biasaBantuan);
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();

                    }
                });
                builderbiasa.show();
            }
        });


        // Creates a new help dialog on each click. It closes when an ad is shown or the plain clue
        // is revealed.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(context).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h= inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();
                Button video_bantuan=(Button)h.findViewById(R.id.video_bantuan);
                Button beli_jawaban=(Button)h.findViewById(R.id.beli_jawaban);

                video_bantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rewarded sources are tried in a fixed order: Facebook first, then the
                        // Unity "rewardedVideo" placement, then Google. The help dialog closes only
                        // when an ad is actually shown. Otherwise it stays open so the user can
                        // retry.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        }else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(activity, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else{
                            Toast.makeText(context,"Maaf, iklan belum tersedia, coba beberapa saat lagi",Toast.LENGTH_SHORT).show();

                        }
                    }
                });

                // Reveals the plain clue without any ad. It makes bbiasa visible for reopening,
                // shows builderbiasa and closes the help dialog. Unlike the reward path, bantuan
                // stays visible.
                beli_jawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);

                        final TextView namakarakter=(TextView)hbiasa.findViewById(R.id.nama_anime);
                        final TextView clue=(TextView)hbiasa.findViewById(R.id.nama_karakter);
                        Button ok=(Button)hbiasa.findViewById(R.id.tutup);
                        namakarakter.setText(kunciBantuan);
                        clue.setText(biasaBantuan);
                        ok.setOnClickListener(new View.OnClickListener() {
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

        // Rebuilds the result dialog and toasts on every check, then compares the trimmed input
        // with the expected answer.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim removes only outer whitespace, so " PANSY " matches while "PAN SY" does
                // not.
                final String jwb = jawaban.getText().toString().trim();
                final AlertDialog dialogbnr = new AlertDialog.Builder(context).create();
                LayoutInflater inflaterbnr = (LayoutInflater)getSystemService( Context.LAYOUT_INFLATER_SERVICE );
                dialogbnr.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hbenar= inflaterbnr.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dialogbnr.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so back or an outside tap cannot close it. The next button is
                // the only way out.
                dialogbnr.setCancelable(false);
                dialogbnr.setView(hbenar);
                dialogbnr.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button nxt=(Button)hbenar.findViewById(R.id.next);
                nxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this screen and the old list, so the back stack does not grow.
                        Intent intent = new Intent(context, AllLevelkarakter.class);
                        dialogbnr.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // The wrong-answer toast uses the dialog_salah layout, centred vertically.
                LayoutInflater inflater1 = getLayoutInflater();
                View dlsalah= inflater1.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toast1 = new Toast(context);
                toast1.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast1.setView(dlsalah);
                toast1.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflaternull = getLayoutInflater();
                View dlkosong= inflaternull.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toast = new Toast(context);
                toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast.setView(dlkosong);
                toast.setDuration(Toast.LENGTH_SHORT);

                    // This is an exact String.equals on the trimmed text. An inner extra space,
                    // or an empty field, falls through to the "wrong" toast.
                    if(jwb.equals("PANSY")) {
                        // Opens the database, updates the "level" table row whose id is '72'
                        // (writing id, nama and status "true"), then closes the helper. If no row
                        // matches, update changes nothing and its count is ignored.
                        DBHelper l=new DBHelper(context);
                        SQLiteDatabase db=l.getWritableDatabase();
                        ContentValues values=new ContentValues();
                        values.put("id","72");
                        values.put("nama","72");
                        values.put("status","true");
                        db.update("level",values,"id="+"'72'",null);
                        l.close();

                        // The interstitial is shown only if it has already loaded. The result
                        // dialog is shown either way.
                        if (facebookInters.isAdLoaded()) {
                            facebookInters.show();
                        }
                        dialogbnr.show();
                } else {
                    toast1.show();
                }
            }
        });
    }

    /**
     * Requests a Google rewarded ad for the reward_iklan unit with a plain AdRequest. onCreate
     * calls it once.
     */
    private void loadReward() {

        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build());
    }

    /**
     * Of the Google callbacks, only onRewarded acts; the rest are empty.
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
     * Google's reward path. It runs the same steps as the Facebook and Unity reward paths: toast,
     * fresh video clue dialog, bvideo shown, bantuan hidden.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo= inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        final TextView namakarakter=(TextView)hvideo.findViewById(R.id.nama_anime);
        final TextView clue=(TextView)hvideo.findViewById(R.id.nama_karakter);
        Button ok=(Button)hvideo.findViewById(R.id.tutup);
        namakarakter.setText(kunciBantuan);
        clue.setText(videoBantuan);
        ok.setOnClickListener(new View.OnClickListener() {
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
     * A non-static inner class, so it can reach the activity's views, strings and dialog methods
     * directly.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // A skipped or errored placement returns without a clue. The placement id s is not
            // checked, so a completed finish of any placement runs the steps below.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(context, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
            LayoutInflater inflatervideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo= inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            final TextView namakarakter=(TextView)hvideo.findViewById(R.id.nama_anime);
            final TextView clue=(TextView)hvideo.findViewById(R.id.nama_karakter);
            Button ok=(Button)hvideo.findViewById(R.id.tutup);
            namakarakter.setText(kunciBantuan);
            clue.setText(videoBantuan);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();

                }
            });


            // Unity can report a finish while the activity is closing, and showing a dialog on a
            // finishing activity can fail for lack of a valid window. The check prevents that.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        /**
         * Unity errors, readiness and start events are ignored. Readiness is instead polled
         * through UnityAds.isReady when the user asks for a video.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }

        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }
    }
}
