/*
 * Runs one quiz screen. The player types a name into an upper-casing text field, and it is checked
 * against a fixed set of accepted strings. Clue dialogs are unlocked either directly or by
 * watching a rewarded ad. onCreate wires the views, starts the Facebook Audience Network, Unity
 * Ads and AdMob SDKs, loads their ads and builds two reusable clue dialogs. The three reward
 * callbacks (AdMob's onRewarded, the Unity listener and the Facebook rewarded listener) each show
 * the video-clue dialog and swap the help button for the video-clue button, all reading the clue
 * strings loaded in onCreate. A correct answer updates the level table through DBHelper, shows a
 * dialog leading to AllLevelkarakter, and onDestroy releases the ad objects.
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
import com.elvaren.animequizapp.DBHelper;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Implements AdMob's RewardedVideoAdListener itself, so the activity is the listener registered in
 * onCreate. Only onRewarded does any work; the other AdMob callbacks are empty.
 */
public class Karakter69 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Passed as the last argument of UnityAds.initialize, the SDK's test-mode flag; false asks for
     * non-test ads.
     */
    private Boolean testMode = false;

    /**
     * AdMob objects created in onCreate; rewardedVideoAd is the shared instance from MobileAds,
     * loaded once by loadReward.
     */
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    /**
     * cek runs the answer check and bantuan opens the help dialog. bvideo and bbiasa reopen the
     * two clue dialogs; they start hidden and are shown only after their clue has been earned.
     */
    Button cek, bantuan, bvideo, bbiasa;
    /**
     * context, activity and mContext all hold this activity, so code inside anonymous listeners,
     * where this means the listener, can still reach the activity.
     */
    Context context = this;
    Activity activity = this;
    EditText jawaban;
    /**
     * Clue texts read from string resources in onCreate. kunciBantuan fills nama_anime in both
     * clue dialogs, while videoBantuan and biasaBantuan fill nama_karakter in the video and plain
     * dialog respectively.
     */
    String biasaBantuan, videoBantuan, kunciBantuan;


    /**
     * Facebook Audience Network banner, interstitial and rewarded video, created in onCreate and
     * destroyed in onDestroy.
     */
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private Context mContext = this;
    private View bannerView;
    /**
     * Kept as a field so onDestroy can unregister the same instance that was passed to
     * UnityAds.initialize.
     */
    private UnityAdsListener listener;

    /**
     * AdMob calls this once the user has earned the reward. It builds a fresh video-clue dialog
     * rather than reusing the one made in onCreate, and fills it with kunciBantuan and
     * videoBantuan.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this,"Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final  AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE) ;
        View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // From here on the help button is gone and bvideo is the way back to this clue, so one
        // rewarded view is enough to reopen it any number of times.
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        final TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
        final TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
        final Button bt = hvideo.findViewById(R.id.tutup);

        namaAnime.setText(kunciBantuan);
        namaKarakter.setText(videoBantuan);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });

        buildervideo.show();
    }

    /**
     * These AdMob callbacks do nothing. In particular nothing reloads after a close or a failure,
     * so loadReward runs only once per onCreate.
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
     * Registered through UnityAds.initialize in onCreate. Only onUnityAdsFinish acts. The
     * placement id s is not compared, so any placement that finishes with COMPLETED gives the
     * clue, while a skipped or errored one returns early with nothing shown.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {
        }
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(context,"Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final  AlertDialog buildervideo = new AlertDialog.Builder(context).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE) ;
            View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            final TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
            final TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
            final Button bt = hvideo.findViewById(R.id.tutup);

            namaAnime.setText(kunciBantuan);
            namaKarakter.setText(videoBantuan);
            bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            // Of the three reward paths, only this one checks isFinishing. A finish arriving while
            // the activity is closing still builds the dialog but does not show it.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }
        @Override
        public void onUnityAdsStart(String s) {

        }
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }

    /**
     * Releases each ad object that onCreate created, null-checking every one; only facebookReward
     * is also cleared to null. Removing the Unity listener matters because UnityAds is called
     * statically, and the listener is an inner class that holds a reference to this activity.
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
        if (listener != null) {
            UnityAds.removeListener(listener);
        }
        super.onDestroy();
    }

    /**
     * Setup order matters here. Views and clue strings come first, because the reward callbacks
     * and click handlers read them. The Unity, Facebook and AdMob SDKs follow, and then the
     * dialogs and click handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter69);
        cek =(Button)findViewById(R.id.cek_jawaban);
        bantuan = (Button)findViewById(R.id.help);
        bvideo = (Button)findViewById(R.id.clue);
        jawaban = (EditText)findViewById(R.id.edt_jawaban);
        bbiasa = (Button)findViewById(R.id.clue_biasa);

        videoBantuan = getString(R.string.karakter_video69);
        biasaBantuan = getString(R.string.karakter_biasa69);
        kunciBantuan = getString(R.string.karakter_kunci69);

        // AllCaps turns typed letters to upper case, which the exact, case-sensitive comparisons
        // in the cek handler depend on.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        listener = new UnityAdsListener();
        UnityAds.initialize(this,getResources().getString(R.string.gameId),listener,testMode);

        // Initializes the Audience Network SDK before any of its ad objects below are created.
        AudienceNetworkAds.initialize(this); //facebook

        // The Facebook banner is added to the container with id unityBanner and loaded at once.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adFB = findViewById(R.id.unityBanner);
        adFB.addView(adFacebook);
        adFacebook.loadAd();

        // Loaded now but shown only after a correct answer, and only if it has finished loading by
        // then. Its listener callbacks are all empty, so load errors are silently ignored.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));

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

        // First choice of the help dialog's video button. Its listener only acts in
        // onRewardedVideoCompleted.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Create the reward video ad listener
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Rewarded video ad failed to load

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

            // Facebook's reward point. It builds the same fresh video-clue dialog as onRewarded
            // and the Unity listener, using mContext because this here is the listener.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext,"Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final  AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE) ;
                View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                final TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                final TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                final Button bt = hvideo.findViewById(R.id.tutup);

                namaAnime.setText(kunciBantuan);
                namaKarakter.setText(videoBantuan);
                bt.setOnClickListener(new View.OnClickListener() {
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

        // Both clue buttons start hidden. bvideo appears only after a completed rewarded ad, and
        // bbiasa only after beli_jawaban in the help dialog is pressed.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // AdMob setup: the banner, the interstitial and the rewarded video are each requested with
        // a default AdRequest.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = (com.google.android.gms.ads.AdView)findViewById(R.id.baner);
        AdRequest request = new  AdRequest.Builder().build();
        adView.loadAd(request);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest requestInters = new  AdRequest.Builder().build();
        interstitialAd.loadAd(requestInters);

        // The activity itself receives the AdMob reward callbacks, so onRewarded above runs when
        // this ad pays out. The listener is set before loadReward so no callback from this load is
        // missed.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // These two dialogs are built once and reused. bvideo reuses the video dialog, and both
        // bbiasa and beli_jawaban reuse the plain one, each refilling its views before showing it
        // again.
        final  AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE) ;
        View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final  AlertDialog builderbiasa = new AlertDialog.Builder(context).create();
        LayoutInflater layoutInflater1 = getLayoutInflater();
        View hbiasa = layoutInflater1.inflate(R.layout.dialog_clue_biasa,(ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE) ;
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Reopens the long-lived video dialog; only reachable after a reward has made bvideo
        // visible.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                final TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                final Button bt = hvideo.findViewById(R.id.tutup);

                namaAnime.setText(kunciBantuan);
                namaKarakter.setText(videoBantuan);
                bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }
        });

        // Reopens the plain clue dialog, filled with biasaBantuan instead of videoBantuan; bbiasa
        // is visible only after beli_jawaban has been pressed once.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                final TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                final Button bt = hbiasa.findViewById(R.id.tutup);

                namaAnime.setText(kunciBantuan);
                namaKarakter.setText(biasaBantuan);
                bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();
            }
        });

        // Builds a new help dialog on every click, offering the rewarded-ad clue through
        // video_bantuan or the plain clue through beli_jawaban. It is shown before its buttons are
        // looked up, and each button dismisses it only when it hands over to an ad or a clue.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(context).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE) ;
                View h = layoutInflater.inflate(R.layout.dialog_bantuan,(ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                Button bv = h.findViewById(R.id.video_bantuan);
                Button bb = h.findViewById(R.id.beli_jawaban);

                bv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rewarded sources are tried in order: Facebook first, then the Unity
                        // placement "rewardedVideo", then AdMob. If none is ready, the help dialog
                        // stays open and only a toast is shown.
                        if(facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(activity,"rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(context,"Maaf, iklan belum tersedia, coba beberapa saat lagi",Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Nothing is checked before the plain clue is given. The click makes bbiasa
                // visible for later, shows the clue at once and then closes the help dialog.
                bb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);

                        final TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                        final TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                        final Button bt = hbiasa.findViewById(R.id.tutup);

                        namaAnime.setText(kunciBantuan);
                        namaKarakter.setText(biasaBantuan);
                        bt.setOnClickListener(new View.OnClickListener() {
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

        // Builds the success dialog and both custom toasts on each click, then picks one by
        // comparing the trimmed input. For example, typing " senku ishigami " is held as " SENKU
        // ISHIGAMI " by the filter and compared as "SENKU ISHIGAMI" after trim, which matches.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String jawab = jawaban.getText().toString().trim();

                final AlertDialog builder = new AlertDialog.Builder(context).create();
                LayoutInflater layoutInflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE) ;
                View h = layoutInflater.inflate(R.layout.dialog_benar,(ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The success dialog cannot be cancelled. The only way on is the next button,
                // which opens AllLevelkarakter afresh and finishes this activity.
                builder.setCancelable(false);
                builder.setView(h);
                // Centers the success dialog both horizontally and vertically on screen.
                WindowManager.LayoutParams wmlp = builder.getWindow().getAttributes();
                wmlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;

                Button next = h.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With FLAG_ACTIVITY_CLEAR_TOP, if AllLevelkarakter is already in the
                        // task, the activities above it are closed and it is brought to the front.
                        Intent i = new Intent(context, AllLevelkarakter.class);
                        builder.dismiss();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });

                // Wrong-answer toast, with its layout inflated from dialog_salah and centered
                // vertically.
                LayoutInflater inflatersalah = getLayoutInflater();
                View layoutsalah = inflatersalah.inflate(R.layout.dialog_salah,(ViewGroup) findViewById(R.id.salah_root));
                final  Toast toastsalah = new Toast(context);
                toastsalah.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                toastsalah.setView(layoutsalah);
                toastsalah.setDuration(Toast.LENGTH_SHORT);

                // Near-answer toast, built the same way from dialog_hampir.
                LayoutInflater inflaterhampir = getLayoutInflater();
                View layouthampir = inflaterhampir.inflate(R.layout.dialog_hampir,(ViewGroup) findViewById(R.id.hampir_root));
                final  Toast toasthampir = new Toast(context);
                toasthampir.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                toasthampir.setView(layouthampir);
                toasthampir.setDuration(Toast.LENGTH_SHORT);

                // Matching is exact and case-sensitive, so it relies on the AllCaps filter on the
                // input field. Either name order is accepted, with "SENKU" or "SENKUU", after
                // surrounding spaces are trimmed. A double space falls through to the
                // wrong-answer toast.
                if (jawab.equals("SENKU ISHIGAMI") || jawab.equals("ISHIGAMI SENKU") || jawab.equals("ISHIGAMI SENKU ") || jawab.equals("SENKU ISHIGAMI ")  || jawab.equals("SENKUU ISHIGAMI") || jawab.equals("ISHIGAMI SENKUU") || jawab.equals("ISHIGAMI SENKUU ") || jawab.equals("SENKUU ISHIGAMI ") ) {
                    // On a correct answer, the row of table level with id '70' gets status "true".
                    // The id and nama values written are also "70", so the row's key does not
                    // change. The database is closed straight after this single update.
                    DBHelper dbHelper = new DBHelper(context);
                    SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("id", "70");
                    contentValues.put("nama", "70");
                    contentValues.put("status", "true");
                    sqLiteDatabase.update("level", contentValues, "id='70'", null);
                    sqLiteDatabase.close();

                    // The interstitial is shown only if it has already loaded, and the success
                    // dialog is shown either way, so a missing ad never blocks progress.
                    if(facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    builder.show();
                } else if(jawab.equals("SENKU ") || jawab.equals("ISHIGAMI") || jawab.equals("ISHIGAMI ") || jawab.equals("SENKU") || jawab.equals("SENKUU") || jawab.equals("SENKUU ") ){
                    toasthampir.show();
                } else {
                    toastsalah.show();
                }
            }
        });
    }
    /**
     * Requests the AdMob rewarded video with the reward_iklan unit id and a default AdRequest. It
     * is called once from onCreate, after the activity has been set as the reward listener.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),new AdRequest.Builder().build());
    }
}
