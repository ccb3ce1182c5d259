/*
 * Runs one guess-the-eyes quiz level. The player types a name, and a correct answer sets status
 * "true" on the row with id '31' in the local SQLite level table, then opens a dialog that leads
 * back to the level list. A help dialog offers two clues: a rewarded video tried from Facebook
 * Audience Network, then Unity Ads, then AdMob, or a direct plain clue. Each network's reward
 * callback builds the same video-clue dialog and swaps the help button for a clue button, so later
 * clicks reopen the clue without another ad. Banners and interstitials start loading in onCreate,
 * and the ad objects held in fields are released in onDestroy.
 */
package com.elvaren.animequizapp.Level.TebakMata;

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
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.elvaren.animequizapp.DBHelper3;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * AdMob rewarded callbacks arrive on this activity because onCreate passes it as the listener.
 * Only onRewarded does any work; the other overrides are empty.
 */
public class Mata30 extends AppCompatActivity implements RewardedVideoAdListener {
    EditText jawaban;
    /**
     * cek checks the answer and bantuan opens the help dialog. bvideo reopens the earned video
     * clue and bbiasa reopens the plain clue; both of these start hidden.
     */
    Button cek,bantuan,bvideo,bbiasa;
    /**
     * This field is reassigned in onCreate to the banner view declared in the layout, and that
     * view is the one that is loaded and later destroyed.
     */
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    /**
     * Facebook ad objects, each released in onDestroy. facebookReward is also set to null there.
     */
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;

    /**
     * Passed to UnityAds.initialize, where false asks for live ads rather than test ads.
     */
    private Boolean testMode = false;
    private View bannerView;
    /**
     * Gives the anonymous listener classes below a Context for the Facebook ad constructors,
     * toasts and dialog builders.
     */
    private Context mContext = this;

    /**
     * Read from string resources in onCreate. Only the Facebook reward callback uses animeBantuan
     * and videoBantuan; the AdMob and Unity paths read the same resources again.
     */
    String biasaBantuan, videoBantuan, animeBantuan;
    /**
     * Kept in a field so onDestroy can remove it from UnityAds. As an inner class, it refers to
     * this activity.
     */
    private UnityAdsListener unityAdsListener;



    /**
     * Releases every ad object held in a field before calling super.onDestroy. Each release is
     * guarded by a null check, so an onCreate that stopped early does not cause a
     * NullPointerException here.
     */
    @Override
    protected void onDestroy() {
        if(adFacebook !=null){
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
        if (unityAdsListener != null) {
            UnityAds.removeListener(unityAdsListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mata30);

        cek = (Button)findViewById(R.id.cek_jawaban);
        bantuan = (Button)findViewById(R.id.help);
        bvideo = (Button)findViewById(R.id.clue);
        jawaban= (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button)findViewById(R.id.clue_biasa);
        // setFilters replaces any filters declared in the layout with this single AllCaps filter.
        jawaban.setFilters(new InputFilter[] { new InputFilter.AllCaps()});

        unityAdsListener = new UnityAdsListener();
        // Registers the Unity listener together with the game id resource. onUnityAdsFinish below
        // then delivers the reward for the "rewardedVideo" placement that the help dialog checks.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener,testMode);

        videoBantuan = getString(R.string.mata_video30);
        biasaBantuan = getString(R.string.mata_biasa30);
        animeBantuan = getString(R.string.mata_anime30);

        // The Audience Network SDK is initialized before any Facebook ad object is created or
        // loaded.
        AudienceNetworkAds.initialize(this);
        // The Facebook banner is added to the container whose id is unityBanner, then loading
        // starts.
        adFacebook = new AdView( mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50 );
        LinearLayout facebookAdContainer = (LinearLayout) findViewById(R.id.unityBanner);
        facebookAdContainer.addView(adFacebook);
        adFacebook.loadAd();

        // The interstitial is loaded now so it can appear right after a correct answer. Because
        // its listener is empty, load errors go unnoticed, and the check handler simply skips it
        // when isAdLoaded is false.
        facebookInters = new InterstitialAd( this, getString(R.string.facebook_inters_id));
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

        facebookReward = new RewardedVideoAd(this,getString(R.string.facebook_rewarded_id));
        // Of these callbacks, only onRewardedVideoCompleted does anything. Errors and load results
        // are ignored, and the help dialog relies on isAdLoaded alone.
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener(){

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

            // Runs when the Facebook video finishes. It builds a fresh video-clue dialog, makes
            // bvideo visible and hides bantuan, so the help route gives way to a free way back to
            // the clue.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflatervideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                final TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView namaGambar = (TextView) hvideo.findViewById(R.id.nama_karakter);
                final Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                namaAnime.setText(animeBantuan);
                namaGambar.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                // The dialog is not shown if the activity is already finishing, which avoids
                // attaching a window to an activity that is closing.
                if(!isFinishing()){
                    buildervideo.show();
                }
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        });

        facebookReward.loadAd();

        // Both clue buttons start hidden. Their visibility lives only in this activity instance,
        // so a newly created instance hides them again even after a reward.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        // MobileAds is initialized with the app id resource before the AdMob banner, interstitial
        // and rewarded ad are set up.
        MobileAds.initialize(this, getResources().getString( R.string.app_iklan ));
        adView = new com.google.android.gms.ads.AdView( this );
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString( R.string.banner_iklan ));
        // From here on, adView points to the banner declared in the layout with id baner. That
        // view receives the request below and the destroy call in onDestroy.
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd( this );
        interstitialAd.setAdUnitId(getResources().getString( R.string.inter_iklan ));

        AdRequest adInter = new AdRequest.Builder().build();
        interstitialAd.loadAd(adInter);


        // The rewarded ad is a shared instance tied to this activity. The listener must be set
        // before loadReward so the load result reaches this activity.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        loadReward();

        // Built once and reused on every bvideo click; each click resets the texts and the close
        // listener before showing it.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Built once and shared by the bbiasa button and the buy-answer button in the help dialog,
        // so both show the same dialog instance.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa,(ViewGroup) findViewById(R.id.biasa_root));
        // Window features must be requested before the dialog is shown, so this is done while
        // building it rather than at click time.
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reachable only after a reward has made bvideo visible. It reopens the video clue with no
        // ad shown.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                final TextView namaGambar = (TextView) hvideo.findViewById(R.id.nama_karakter);
                final Button tutup = (Button) hvideo.findViewById(R.id.tutup);

                namaAnime.setText(getResources().getString( R.string.mata_anime30));
                namaGambar.setText(getResources().getString( R.string.mata_video30));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }
        });

        // Only nama_karakter is filled in; nama_anime keeps whatever text the plain-clue layout
        // provides.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                final TextView namaGambar = (TextView)hbiasa.findViewById(R.id.nama_karakter);
                final Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                namaGambar.setText(getResources().getString( R.string.mata_biasa30));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();
            }
        });

        // Builds a new help dialog on every click, with two options: watch a video or take the
        // plain clue directly.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Mata30.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_bantuan,(ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);

                // Showing the dialog before its buttons are wired is fine because clicks are
                // handled later on the same main thread.
                builder.show();

                Button vb = (Button) h.findViewById(R.id.video_bantuan);
                Button bj = (Button) h.findViewById(R.id.beli_jawaban);

                vb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Facebook's rewarded video is tried first, with Unity's "rewardedVideo"
                        // placement and then AdMob as fallbacks. The help dialog closes only when
                        // an ad is actually shown; otherwise it stays open and a toast asks the
                        // player to retry later.
                        if(facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();

                        }else if (UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Mata30.this,"rewardedVideo");
                            builder.dismiss();

                        } else if (rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();

                        } else{
                            Toast.makeText(Mata30.this,"Maaf, iklan belum tersedia, coba beberapa saat lagi",Toast.LENGTH_SHORT).show();
                        }

                    }
                });

                // Makes bbiasa visible, shows the shared plain-clue dialog and closes the help
                // dialog. Unlike the reward paths, bantuan stays visible.
                bj.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        bbiasa.setVisibility(View.VISIBLE);
                        final TextView namaAnime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        final TextView namaGambar = (TextView)hbiasa.findViewById(R.id.nama_karakter);
                        final Button tutup = (Button) hbiasa.findViewById(R.id.tutup);

                        namaGambar.setText(getResources().getString( R.string.mata_biasa30));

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





        // Each click builds a new success dialog and a new wrong-answer toast, then shows one of
        // them depending on the trimmed answer.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String jawab = jawaban.getText().toString().trim();
                final AlertDialog builder = new AlertDialog.Builder(Mata30.this).create();
                LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_benar,(ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The dialog is not cancelable, so the Next button is the only way out of it,
                // which forces the move back to the level list.
                builder.setCancelable(false);
                builder.setView(h);
                // The attributes object is changed in place before show, so the dialog opens
                // centered.
                WindowManager.LayoutParams wmlp = builder.getWindow().getAttributes();

                wmlp.gravity = Gravity.CENTER;

                Button next = (Button) h.findViewById(R.id.next);

                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog and opens AllLevelMata afresh; CLEAR_TOP finishes this
                        // activity and the old list, so the back stack does not grow.
                        Intent intent = new Intent(Mata30.this, AllLevelMata.class);
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                LayoutInflater inflater1 = getLayoutInflater();
                View salah = inflater1.inflate(R.layout.dialog_salah,(ViewGroup) findViewById(R.id.salah_root));
                // A custom-view toast centered vertically. A wrong answer shows it and leaves the
                // typed text in the field.
                Toast toast = new Toast(Mata30.this);
                toast.setGravity(Gravity.CENTER_VERTICAL,0, 0);
                toast.setView(salah);
                toast.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflaterMiripDialog = getLayoutInflater();
                View inflateMiripDialog = inflaterMiripDialog.inflate(R.layout.dialog_hampir,(ViewGroup) findViewById(R.id.hampir_root));
                Toast toastMiripDialog = new Toast(Mata30.this);
                toastMiripDialog.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastMiripDialog.setView(inflateMiripDialog);
                toastMiripDialog.setDuration(Toast.LENGTH_SHORT);

                // The input filter uppercases typed letters, so lowercase entry still matches.
                // The input is trimmed, so "EMILIA" passes with any leading or trailing spaces.
                // Inner spacing falls through to the wrong-answer toast.
                if(jawab.equals("EMILIA")||jawab.equals("EMILIA ")){
                    // A new DBHelper3 is opened and closed on each correct answer. The
                    // ContentValues write "31" into id and nama and "true" into status.
                    DBHelper3 db = new DBHelper3(Mata30.this);
                    SQLiteDatabase myDb = db.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "31");
                    values.put("nama", "31");
                    values.put("status", "true");

                    // The where clause selects id '31'. If no such row exists, update changes
                    // nothing and adds no row, and the returned count is ignored.
                    myDb.update("level", values, "id='31'", null);
                    myDb.close();

                    // The Facebook interstitial is shown only if it has already loaded. show()
                    // returns at once, so the success dialog below is shown in the same click.
                    if(facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    builder.show();

                }
                else{
                    // Any answer other than the accepted text lands here.
                    toast.show();
                }


            }
        });




    }


    /**
     * Requests an AdMob rewarded ad using the unit id from resources. The outcome arrives through
     * this activity's listener methods, and only onRewarded acts on it.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * AdMob reward callback. It repeats the Facebook path's steps: a fresh video-clue dialog,
     * bvideo shown, bantuan hidden. The clue texts come from resources rather than the fields.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this,"Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(Mata30.this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        final TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
        final TextView namaGambar = (TextView) hvideo.findViewById(R.id.nama_karakter);
        final Button tutup = (Button) hvideo.findViewById( R.id.tutup);

        namaAnime.setText(getResources().getString( R.string.mata_anime30));
        namaGambar.setText(getResources().getString( R.string.mata_video30));

        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });


        // The same finishing check as the other reward paths, so no dialog is attached to an
        // activity that is closing.
        if(!isFinishing()){
            buildervideo.show();
        }
    }

    /**
     * Left empty. When a load fails, isLoaded stays false, and the help dialog then shows its
     * unavailable toast if the other two networks are also not ready.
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
     * A non-static inner class, so its callbacks can call this activity's methods and show dialogs
     * tied to it.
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
            // Skipped or errored plays return here with no clue. The placement id s is not
            // checked, so a completed play of any placement grants the clue.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Mata30.this,"Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Mata30.this).create();
            LayoutInflater inflatervideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            final TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
            final TextView namaGambar = (TextView) hvideo.findViewById(R.id.nama_karakter);
            final Button tutup = (Button) hvideo.findViewById(R.id.tutup);

            namaAnime.setText(getResources().getString( R.string.mata_anime30));
            namaGambar.setText(getResources().getString( R.string.mata_video30));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            if(!isFinishing()){
                buildervideo.show();
            }
        }

        /**
         * Errors are ignored. The help dialog decides whether to use Unity only by calling
         * UnityAds.isReady.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
