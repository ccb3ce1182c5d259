/*
 * Runs one quiz level: it checks a typed answer, offers a plain clue and a video clue, and shows
 * ads from Facebook Audience Network, Unity Ads and AdMob. onCreate does all the setup. It loads
 * the ads, builds the two reusable clue dialogs and attaches click handlers to the check, help and
 * clue buttons. A correct answer sets status to "true" on the level row with id '45' in the
 * DBHelper3 database, then opens a dialog that leads back to AllLevelMata. A finished rewarded
 * video from any of the three networks runs the same reward steps, and onDestroy releases the ad
 * objects and the Unity listener.
 */
package com.elvaren.animequizapp.Level.TebakMata;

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
import com.elvaren.animequizapp.DBHelper3;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * The activity is also the AdMob rewarded listener, so onRewarded below is AdMob's reward path,
 * next to the Facebook listener and UnityAdsListener.
 */
public class Mata44 extends AppCompatActivity implements RewardedVideoAdListener {


    /**
     * onCreate fills these from string resources. videoBantuan is the character line of the video
     * clue, biasaBantuan is the line of the plain clue, and animeBantuan is the title line, which
     * only the video clue shows.
     */
    String videoBantuan;
    String biasaBantuan;
    String animeBantuan;
    Button cek;
    Button bantuan;
    Button bvideo;
    private RewardedVideoAd facebookReward;
    private com.google.android.gms.ads.AdView adView;
    /**
     * Passed to UnityAds.initialize as its test-mode flag, so false requests live ads.
     */
    private Boolean testMode = false;
    private View bannerView;
    /**
     * context, activity and mContext all hold this activity. Inside anonymous listeners, "this"
     * means the listener, so the code uses these fields to reach the activity.
     */
    Context context = this;
    Activity activity = this;
    EditText jawaban;

    private Context mContext = this;

    Button bbiasa;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;


    private InterstitialAd facebookInters;

    private AdView adFacebook;
    private UnityAdsListener listener;
    @Override
    protected void onDestroy() {
        // Each ad object is null-checked before it is released. Removing the Unity listener stops
        // later finish events from reaching this screen's views after it is gone.
        if(adFacebook != null) {
                    adFacebook.destroy();
        }
        if(facebookInters != null) {
                    facebookInters.destroy();
        }
        if(facebookReward != null){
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


    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.mata44);

        cek = (Button)findViewById(R.id.cek_jawaban);
        bantuan = (Button)findViewById(R.id.help);
        bvideo = (Button)findViewById(R.id.clue);
        jawaban = (EditText)findViewById(R.id.edt_jawaban);
        bbiasa = (Button)findViewById(R.id.clue_biasa);

        videoBantuan = getString(R.string.mata_video44);
        biasaBantuan = getString(R.string.mata_biasa44);
        animeBantuan = getString(R.string.mata_anime44);

        // AllCaps turns typed letters to upper case, which is why the check below compares only
        // against upper-case strings, e.g. typed "inosuke" arrives as "INOSUKE".
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        // Unity reports ad results through this listener, which is where the video clue is granted
        // for the "rewardedVideo" placement.
        listener = new UnityAdsListener();
        UnityAds.initialize(this,getResources().getString(R.string.gameId),listener, testMode);
        AudienceNetworkAds.initialize(this);

        // The Facebook banner goes into the container with id unityBanner, while the AdMob banner
        // further down uses the view with id baner.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.unityBanner);

        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // All interstitial callbacks are empty. The ad is only used on a correct answer, and only
        // if isAdLoaded is true at that moment.
        InterstitialAdListener listenerinters = new InterstitialAdListener() {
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
        };
        facebookInters.setAdListener(listenerinters);
        facebookInters.loadAd();

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));


        // Of these callbacks, only onRewardedVideoCompleted acts: it grants the video clue after
        // Facebook's video plays to the end.
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Rewarded video ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded video ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded Video view logged
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - the video has been played to the end.
                // Show the video clue as the reward
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                // A new dialog is built here because buildervideo in onCreate is declared after
                // this listener and is out of its scope.
                AlertDialog builderRewared = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                builderRewared.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                builderRewared.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builderRewared.setCancelable(true);
                builderRewared.setView(hvideo);
                // Revealing bvideo lets the player reopen the video clue later through
                // buildervideo. Hiding bantuan removes the way to ask for help again on this
                // screen.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView namakarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button keluar = (Button) hvideo.findViewById(R.id.tutup);
                namaanime.setText(animeBantuan);
                namakarakter.setText(videoBantuan);

                keluar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderRewared.dismiss();
                    }
                });
                // mContext is this activity. The dialog is skipped when the activity is finishing,
                // since a dialog cannot be attached to a window that is going away.
                if(!((Activity)mContext).isFinishing()) {
                    //show dialog
                    builderRewared.show();
                }
            }

            @Override
            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed
            }
        });

        facebookReward.loadAd();



















        // Both clue buttons start hidden. bvideo appears after a rewarded video completes, and
        // bbiasa appears after the beli button in the help dialog.
        bvideo.setVisibility(View.GONE);

        bbiasa.setVisibility(View.GONE);

        // Add App ID Admob
        MobileAds.initialize(this,getResources().getString(R.string.app_iklan));
        //banner
        adView = new  com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = (com.google.android.gms.ads.AdView)findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //intersial
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequestInterstitial = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestInterstitial);
        //rewarded
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        // The result of this load comes back to this activity, through the empty AdMob callbacks
        // below and onRewarded.
        loadReward();



        // Built once and reused on every bvideo click. Being cancelable, it also closes on back or
        // an outside touch.
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        //clue biasa

        final AlertDialog builderbiasa = new AlertDialog.Builder(context).create();
        // Plain clue dialog, built once and shared by the bbiasa button and the beli path in the
        // help dialog.
        LayoutInflater layoutInflater1 = getLayoutInflater();
        final View hbiasa = layoutInflater1.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);


        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The texts are set again on each click. setOnClickListener replaces keluar's
                // previous handler, so repeated clicks do not stack handlers.
                TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView namakarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button keluar = (Button) hvideo.findViewById(R.id.tutup);
                namaanime.setText(animeBantuan);
                namakarakter.setText(videoBantuan);

                keluar.setOnClickListener(new View.OnClickListener() {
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
                TextView namaanime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView namakarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button keluar = (Button) hbiasa.findViewById(R.id.tutup);
                // Only the character line is filled here; nama_anime in the plain clue keeps
                // whatever the layout gives it.
                namakarakter.setText(biasaBantuan);

                keluar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });
        // bantuan

        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each help click creates a new dialog. The two inner handlers capture builder so
                // they can close this dialog once a clue is chosen.
                final AlertDialog builder = new AlertDialog.Builder(context).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hbantuan = layoutInflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hbantuan);
                builder.show();

                // These lookups run on the inflated view itself, so it does not matter that the
                // dialog is already showing.
                Button videobantuan = (Button)hbantuan.findViewById(R.id.video_bantuan);
                Button beli = (Button)hbantuan.findViewById(R.id.beli_jawaban);

                videobantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook is tried first, then the Unity "rewardedVideo" placement, then
                        // AdMob. If none is ready the help dialog stays open and only a toast is
                        // shown.
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        }else if(UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(activity,"rewardedVideo");
                            builder.dismiss();
                        }else if(rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();
                        }else{
                            Toast.makeText(context, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }

                    }
                });


                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // bbiasa becomes visible so the plain clue stays reachable after this
                        // dialog closes. Then the shared plain clue dialog opens straight away.
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView namaanime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView namakarakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button keluar = (Button) hbiasa.findViewById(R.id.tutup);
                        namakarakter.setText(biasaBantuan);

                        keluar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        // The help dialog is closed only after the clue dialog has been asked to
                        // show.
                        builder.dismiss();
                    }
                });
            }
        });
        //cek benar salah
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compared after trimming leading and trailing spaces. A double space counts as
                // wrong.
                String isi = jawaban.getText().toString().trim();
                // This success dialog is not cancelable, so back or an outside touch cannot close
                // it and the player leaves only through next.
                final AlertDialog builder = new AlertDialog.Builder(context).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View dview = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(false);
                builder.setView(dview);
                // Centers the success dialog window on screen.
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = (Button)dview.findViewById(R.id.next);

                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog and starts the level list afresh; CLEAR_TOP finishes
                        // this screen and the old list.
                        Intent intent = new Intent(context, AllLevelMata.class);
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // Both toasts are prepared on every check, but only one of them, or neither, is
                // shown, depending on which branch matches.
                View hsalah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toast = new Toast(context);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(hsalah);
                toast.setDuration(Toast.LENGTH_SHORT);

                View hhampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toast1 = new Toast(context);
                toast1.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast1.setView(hhampir);
                toast1.setDuration(Toast.LENGTH_SHORT);

                // Either name order is accepted. For example, "  inosuke hashibira " becomes
                // "INOSUKE HASHIBIRA" through the filter and trim, and matches.
                if (isi.equals("INOSUKE HASHIBIRA") || isi.equals("HASHIBIRA INOSUKE")){
                    // Opens a writable database through DBHelper3 for the update below.
                    SQLiteDatabase db = new DBHelper3(context).getWritableDatabase();
                    ContentValues c = new ContentValues();
                    // id and nama are rewritten with the same value "45". status "true" is the
                    // only field that changes meaning.
                    c.put("id", "45");
                    c.put("nama", "45");
                    c.put("status", "true");
                    // The where clause selects id '45'. If no such row exists, the update matches
                    // nothing and the table stays as it was.
                    db.update("level",c,"id='45'",null);
                    // The database is closed before any ad or dialog is shown, so it is not held
                    // open while the player reads.
                    db.close();
                    // The interstitial is shown only when loaded, and the success dialog is shown
                    // either way.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    builder.show();

                }else if (isi.equals("INOSUKE") || isi.equals("HASHIBIRA")){
                    toast1.show();
                }else{
                    toast.show();
                }
            }
        });

    }


    /**
     * Requests an AdMob rewarded ad under the unit id in reward_iklan. Whether the load succeeds
     * or fails is reported to this activity as listener.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());

    }

    /**
     * AdMob's reward path. It repeats the Facebook and Unity steps: a toast, then the video clue
     * dialog, bvideo shown and bantuan hidden.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(context, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        // A fresh dialog is needed because buildervideo in onCreate is a local variable, not a
        // field.
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView namakarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button keluar = (Button) hvideo.findViewById(R.id.tutup);
        namaanime.setText(animeBantuan);
        namakarakter.setText(videoBantuan);

        keluar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });
        // Same guard as the Facebook path: no dialog is shown on an activity that is finishing.
        if(!isFinishing()) {
            //show dialog
            buildervideo.show();
        }

    }

    /**
     * This and the other AdMob callbacks are empty, so only onRewarded changes the screen.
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
         * A non-static inner class, so it can reach the activity's views, clue strings and
         * isFinishing. It is registered in onCreate and removed in onDestroy.
         */
        public class UnityAdsListener implements IUnityAdsListener {

        /**
         * Readiness is not tracked here; the help dialog asks UnityAds.isReady at click time
         * instead.
         */
        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        /**
         * The video clue is granted only when finishState is COMPLETED.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            // placementId is not compared, so any placement that finishes with COMPLETED gets the
            // same reward steps.
            Toast.makeText(context, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            // Revealing bvideo and hiding bantuan here matches the AdMob and Facebook reward
            // paths, so the screen ends the same whichever network paid out.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView namaanime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView namakarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button keluar = (Button) hvideo.findViewById(R.id.tutup);
            namaanime.setText(animeBantuan);
            namakarakter.setText(videoBantuan);

            keluar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // Unity can report a finish while the activity is closing, so the dialog is only shown
            // when it is not finishing.
            if(!isFinishing()) {
                //show dialog
                buildervideo.show();
            }
        }

        /**
         * Errors are ignored. The help dialog's toast is the only feedback when no network has an
         * ad ready.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
