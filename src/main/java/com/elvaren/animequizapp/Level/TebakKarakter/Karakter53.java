/*
 * Runs one level of a guess-the-character quiz: the player types a name, and an accepted name
 * unlocks the next level in the local database and leads back to the level list. onCreate does all
 * the wiring. It loads banner, interstitial and rewarded ads from three ad libraries, prebuilds
 * the two clue dialogs, and attaches listeners to the check, help and clue buttons. A hint comes
 * from a rewarded ad, whose completion callback (the Facebook listener, onRewarded, or
 * UnityAdsListener.onUnityAdsFinish) swaps the help button for the video clue button, or from the
 * buy option, which reveals the plain clue button. onDestroy releases the ad objects.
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

public class Karakter53 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * cek checks the answer and bantuan opens the help dialog. bvideo and bbiasa reopen the video
     * and plain clue dialogs; both start hidden and are revealed only after a hint is earned.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    /**
     * Filled once in onCreate from the level-53 string resources. Only the Facebook reward
     * callback reads these fields; the other paths read the same resources again with getString.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;
    /**
     * Passed to UnityAds.initialize as its test-mode flag; nothing changes it at run time.
     */
    private Boolean testMode = false;
    /**
     * Holds the activity itself. Inside anonymous listeners, this would mean the listener, so code
     * there uses this field where a Context is needed.
     */
    private Context mContext;
    //ADMOB INTER
    private com.google.android.gms.ads.InterstitialAd adMobInter;
    //ADMOB VIDEO
    private com.google.android.gms.ads.reward.RewardedVideoAd mRewardedVideoAd;
    //ADMOB BANNER
    private com.google.android.gms.ads.AdView adView;
    //FACEBOOK
    private AdView adFacebook;
    private View bannerView;
    private InterstitialAd facebook_inters;
    private RewardedVideoAd facebook_reward;
    /**
     * Registered with UnityAds.initialize in onCreate and removed in onDestroy, so finish events
     * stop reaching a destroyed activity.
     */
    private UnityAdsListener unityAdsListener;

    /**
     * Releases the Facebook ad objects, the AdMob rewarded ad and banner, and the Unity listener
     * before the activity goes away. Only facebook_reward is also nulled, so the other two Facebook
     * fields still hold references to destroyed ads afterwards.
     */
    @Override
    protected void onDestroy() {
        //FACEBOOK
        if (adFacebook != null){
            adFacebook.destroy();
        }
        if (facebook_inters != null){
            facebook_inters.destroy();
        }
        if (facebook_reward != null){
            facebook_reward.destroy();
            facebook_reward = null;
        }
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.destroy(this);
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
        setContentView(R.layout.karakter53);
        mContext = this;
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        // Needed for the answer check. The answer is compared with exact upper-case strings, so
        // without this filter lower-case input would never match. Only outer spaces are trimmed, so
        // a doubled space between the names still fails.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        //UNITY ADS LISTENER
        unityAdsListener = new UnityAdsListener();
        // Unity Ads starts with the listener before any show call. The help dialog checks
        // UnityAds.isReady, so this must run first or the Unity branch can never be taken.
        UnityAds.initialize(Karakter53.this,getResources().getString(R.string.gameId), unityAdsListener, testMode);
        videoBantuan = getString(R.string.karakter_video53);
        biasaBantuan = getString(R.string.karakter_biasa53);
        kunciBantuan = getString(R.string.karakter_kunci53);

        //FACEBOOK
        AudienceNetworkAds.initialize(Karakter53.this);
        //FACEBOOK BANNER
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner is added into the container with id unityBanner; the AdMob banner
        // uses a separate view from the layout.
        LinearLayout fblBanner = (LinearLayout) findViewById(R.id.unityBanner);
        fblBanner.addView(adFacebook);
        adFacebook.loadAd();
        //FACEBOOK INTERSTITIAL
        facebook_inters = new InterstitialAd(this,getString(R.string.facebook_inters_id));
        // Every callback is empty. The interstitial is loaded once here and shown only after an
        // accepted answer; nothing reloads it after it is shown or fails.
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
        facebook_inters.setAdListener(interstitialAdListener);
        // The load is asynchronous. isAdLoaded stays false until it completes, and the answer
        // check then skips the interstitial.
        facebook_inters.loadAd();
        //FACEBOOK REWARDED VIDEO
        facebook_reward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Completion of the Facebook rewarded video grants the same hint as AdMob onRewarded and
        // Unity onUnityAdsFinish. It builds a fresh clue dialog, reveals bvideo and hides bantuan
        // so the help dialog cannot be reopened.
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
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
                // The Facebook reward grant runs here. The next lines swap the buttons and fill a
                // new dialog with kunciBantuan and videoBantuan, the same texts the prebuilt
                // dialog behind bvideo shows.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflaterVideo = getLayoutInflater();
                final View hvideo = inflaterVideo.inflate(R.layout.dialog_clue_video, (ViewGroup)findViewById(R.id.video_root));
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // set transparant views background
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);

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
            public void onRewardedVideoClosed() {

            }
        };
        facebook_reward.setAdListener(rewardedVideoAdListener);
        facebook_reward.loadAd();
        // Both clue buttons stay hidden until a hint is earned: a reward callback shows bvideo,
        // and the buy option shows bbiasa.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);
        MobileAds.initialize(this,getResources().getString(R.string.app_iklan));
        //AdView
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        //AdView Banner
        adView = (com.google.android.gms.ads.AdView)findViewById(R.id.baner);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adBaner = builder.build();
        adView.loadAd(adBaner);
        //AdView inter
        adMobInter = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInter.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest.Builder builder1 = new AdRequest.Builder();
        AdRequest adInter = builder1.build();
        adMobInter.loadAd(adInter);
        //AdView Video Reward
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // The video clue dialog is built once and captured by the bvideo listener, so each tap
        // reshows the same dialog and view instead of inflating a new one.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = this.getLayoutInflater();
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup)this.findViewById(R.id.video_root));
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // set transparant views background
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // The plain clue dialog is shared by two listeners, the bbiasa button and the buy option,
        // and both refill and show this same instance.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final View hbiasa = this.getLayoutInflater().inflate(R.layout.dialog_clue_biasa, (ViewGroup)this.findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // set transparant views background
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);


        // Refills the texts and the close listener on each tap, then shows the prebuilt video
        // dialog. Before a reward grant the button is hidden, so this listener cannot fire.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);

                namaAnime.setText(getResources().getString(R.string.karakter_kunci53));
                namaKarakter.setText(getResources().getString(R.string.karakter_video53));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
    
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }
        });

        // Shows the plain clue, built from the key string and the biasa string. The button becomes
        // visible only after the buy option has been used once.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);

                namaAnime.setText(getResources().getString(R.string.karakter_kunci53));
                namaKarakter.setText(getResources().getString(R.string.karakter_biasa53));

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override

                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();
            }
        });


        // Each tap inflates and shows a new help dialog with two choices, watch a video or buy the
        // answer. Either choice dismisses that dialog.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final AlertDialog builder = new AlertDialog.Builder(Karakter53.this).create();
                LayoutInflater inflater = getLayoutInflater();
                View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup)findViewById(R.id.bantuan_root));
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // set transparant views background
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();
                Button bvideobantuan = h.findViewById(R.id.video_bantuan);
                Button bbelijawaban = h.findViewById(R.id.beli_jawaban);

                bvideobantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Ad order: Facebook first, then the Unity "rewardedVideo" placement, then
                        // the AdMob rewarded ad. The help dialog closes only when an ad actually
                        // shows, so if none is ready the player stays in the dialog and can retry.
                        if (facebook_reward.isAdLoaded()) {
                            facebook_reward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Karakter53.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (mRewardedVideoAd.isLoaded()) {
                            mRewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Karakter53.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Makes bbiasa visible so the plain clue can be reopened later. It fills the
                // shared hbiasa dialog, shows it and closes the help dialog; the hint comes from
                // this listener alone.
                bbelijawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //fungsi membeli
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);


                        namaAnime.setText(getResources().getString(R.string.karakter_kunci53));
                        namaKarakter.setText(getResources().getString(R.string.karakter_biasa53));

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

        // Checks the typed answer. The dialog and both toasts are built on every tap before the
        // comparison, even though at most one of them is shown.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // trim removes only leading and trailing whitespace. For example, "  NOZAKI
                // UMETAROU " becomes "NOZAKI UMETAROU" and is accepted.
                String jawab = jawaban.getText().toString().trim();
                final AlertDialog builder = new AlertDialog.Builder(Karakter53.this).create();
                LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
                View h = inflater.inflate(R.layout.dialog_benar, (ViewGroup)findViewById(R.id.benar_root));
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // set transparant views background
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The success dialog cannot be cancelled, so the player leaves it only through
                // next.
                builder.setCancelable(false);
                builder.setView(h);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;


                Button next = h.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent next = new Intent(Karakter53.this, AllLevelkarakter.class);
                        builder.dismiss();
                        next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(next);
                    }
                });


                // Layout shown for an answer that matches nothing, in the final else branch.
                View v2 = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup)findViewById(R.id.salah_root));
                Toast toast = new Toast(Karakter53.this);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(v2);
                toast.setDuration(Toast.LENGTH_SHORT);

                // Layout shown for a near miss: exactly one of the accepted given or family names
                // typed on its own.
                View v3 = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup)findViewById(R.id.hampir_root));
                Toast toast2 = new Toast(Karakter53.this);
                toast2.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast2.setView(v3);
                toast2.setDuration(Toast.LENGTH_SHORT);

                // Four full answers are accepted: both spellings of the given name, UMETAROU and
                // UMETARO, each in either name order. All four branches do the same work.
                if (jawab.equals("UMETAROU NOZAKI")) {
                    DBHelper mydb = new DBHelper(Karakter53.this);
                    SQLiteDatabase db = mydb.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id","54");
                    values.put("nama","54");
                    values.put("status", "true");
                    // Sets status to "true" on the level row whose id is '54', the level after
                    // this one. The update touches no rows if that id is absent, and no error is
                    // raised.
                    db.update("level",values, "id='54'", null);
                    mydb.close();

                    // The Facebook interstitial is shown only if it has already loaded. The
                    // success dialog is shown either way, so a missing ad never blocks progress.
                    if (facebook_inters.isAdLoaded()){
                        facebook_inters.show();
                    }
                    builder.show();
                }else if(jawab.equals("NOZAKI UMETAROU")){
                    DBHelper mydb = new DBHelper(Karakter53.this);
                    SQLiteDatabase db = mydb.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id","54");
                    values.put("nama","54");
                    values.put("status", "true");
                    db.update("level",values, "id='54'", null);
                    mydb.close();

                    if (facebook_inters.isAdLoaded()){
                        facebook_inters.show();
                    }
                    builder.show();
                }else if(jawab.equals("UMETARO NOZAKI")){
                    DBHelper mydb = new DBHelper(Karakter53.this);
                    SQLiteDatabase db = mydb.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id","54");
                    values.put("nama","54");
                    values.put("status", "true");
                    db.update("level",values, "id='54'", null);
                    mydb.close();

                    if (facebook_inters.isAdLoaded()){
                        facebook_inters.show();
                    }
                    builder.show();
                }else if(jawab.equals("NOZAKI UMETARO")){
                    DBHelper mydb = new DBHelper(Karakter53.this);
                    SQLiteDatabase db = mydb.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id","54");
                    values.put("nama","54");
                    values.put("status", "true");
                    db.update("level",values, "id='54'", null);
                    mydb.close();

                    if (facebook_inters.isAdLoaded()){
                        facebook_inters.show();
                    }
                    builder.show();
                }else if(jawab.equals("UMETAROU")) {
                    toast2.show();
                }else if (jawab.equals("NOZAKI")) {
                    toast2.show();
                }else if (jawab.equals("UMETARO")) {
                    toast2.show();
                } else {
                    toast.show();
                }
            }
        });

    }

    /**
     * Requests an AdMob rewarded ad for the reward_iklan unit with a default request. The result
     * arrives through the listener methods below.
     */
    private void loadReward(){
        mRewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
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
     * AdMob grant callback, run when the user earns the reward. It has the same effect as the
     * Facebook completion listener: a toast, a new video clue dialog, bvideo shown and bantuan
     * hidden. The RewardItem amount and type are not read.
     */
    @Override
    public void onRewarded(final RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = this.getLayoutInflater();
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup)this.findViewById(R.id.video_root));
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // set transparant views background
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
        TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);

        namaAnime.setText(getResources().getString(R.string.karakter_kunci53));
        namaKarakter.setText(getResources().getString(R.string.karakter_video53));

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

    /**
     * A failed AdMob load is ignored. mRewardedVideoAd.isLoaded stays false, and the help dialog
     * falls through to the not-available toast if the other two networks are also not ready.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Receives Unity Ads events for this activity. Only the finish event does any work.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String zoneId) {
        }

        @Override
        public void onUnityAdsStart(String zoneId) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }

        /**
         * Only a completed view changes the hint dialog and buttons.
         */
        @Override
        public void onUnityAdsFinish(String zoneId, UnityAds.FinishState finishState) {
            // Skipped and errored views return here, so only a COMPLETED finish grants the hint.
            // zoneId is not checked, so a completed view of any placement counts.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter53.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter53.this).create();
            LayoutInflater inflater = Karakter53.this.getLayoutInflater();
            final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup)Karakter53.this.findViewById(R.id.video_root));
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // set transparant views background
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
            TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);

            namaAnime.setText(getResources().getString(R.string.karakter_kunci53));
            namaKarakter.setText(getResources().getString(R.string.karakter_video53));

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            // The finish event can arrive after the activity has started finishing, and a dialog
            // cannot be shown on a finishing activity's window, so the show is skipped then.
            if (!isFinishing()) {
                buildervideo.show();
            }

        }
    }
}
