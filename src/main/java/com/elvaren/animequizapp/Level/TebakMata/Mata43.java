/*
 * Runs one quiz level: the player types an answer, and an exact match against three accepted
 * spellings writes status "true" to row 44 of the "level" table and shows a non-cancelable success
 * dialog whose button starts AllLevelMata. A help button opens a dialog offering either a rewarded
 * video or a plain clue. The video is tried on Facebook, then Unity, then AdMob, and each
 * network's completion callback shows the video clue and swaps the help button for a clue button.
 * The plain option instead reveals a second clue button. Banner, interstitial and rewarded ads
 * from the three networks are created in onCreate and released in onDestroy. Clue-button
 * visibility lives only in this activity instance, so a recreated screen starts with both clue
 * buttons hidden again.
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

public class Mata43 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * cek checks the answer, bantuan opens the help dialog, bvideo reopens the video clue and
     * bbiasa reopens the plain clue; the two clue buttons stay hidden until a clue has been
     * earned.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    //Test Mode
    private Boolean testMode = false;
    //Menampilkan Iklan
    private com.google.android.gms.ads.AdView adView;

    /**
     * This activity is the listener of this ad, so onRewarded below is the AdMob path to the video
     * clue.
     */
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;

    //Facebook
    private AdView adFacebook;
    private View bannerView;

    /**
     * Shown only after a correct answer, and only if it has already finished loading.
     */
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;

    /**
     * Read from string resources in onCreate; videoBantuan and animeBantuan fill the video clue
     * dialog and biasaBantuan fills the plain clue dialog.
     */
    String videoBantuan, biasaBantuan, animeBantuan;

    /**
     * context, activity and mContext all hold this activity; the ad and dialog code uses them
     * interchangeably.
     */
    Context context = this;
    Activity activity = this;
    // Facebook
    private Context mContext = this;
    /**
     * Kept in a field so onDestroy can pass the same instance to UnityAds.removeListener.
     */
    private UnityAdsListener listener;

    /**
     * Unity path for the video clue. A fully watched Unity ad gives the same result as the Facebook
     * and AdMob reward callbacks, so all three must be changed together.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
            // Implement functionality for an ad being ready to show - optional
        }

        @Override
        public void onUnityAdsStart(String placementId) {
            // Implement functionality for a user starting to watch an ad - optional
        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Skipped or failed views, meaning any state other than COMPLETED, give no clue and
            // leave the help button as it is.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(context, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            // A fresh dialog is built here rather than reusing the one made in onCreate, because
            // that one is a local variable of onCreate.
            final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
            LayoutInflater inflatorvideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = inflatorvideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            // Revealing bvideo and hiding bantuan lets the clue be reopened without another ad,
            // and keeps help from being requested again on this screen.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView anime, karakter;
            Button tutup;

            anime = hvideo.findViewById(R.id.nama_anime);
            karakter = hvideo.findViewById(R.id.nama_karakter);
            tutup = hvideo.findViewById(R.id.tutup);

            anime.setText(animeBantuan);
            karakter.setText(videoBantuan);

            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            // The callback can arrive after the activity has begun finishing, and showing a dialog
            // on a finishing activity's window can throw, so the dialog is skipped then.
            if(!isFinishing()) buildervideo.show();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            // Implement functionality for an error - optional
        }
    }

    /**
     * Facebook and AdMob ad objects are released, and the Unity listener removed, before
     * super.onDestroy().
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
            // Unlike the other ad objects, the AdMob rewarded ad takes the activity as the
            // argument to destroy.
            rewardedVideoAd.destroy(this);
        }
        if (adView != null) {
            adView.destroy();
        }
        // UnityAds is used only through static methods, so a listener stays registered beyond this
        // screen unless it is removed here.
        if (listener != null) {
            UnityAds.removeListener(listener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mata43);

        /* Load Resource */
        // Button
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        // String
        videoBantuan = getString(R.string.mata_video43);
        biasaBantuan = getString(R.string.mata_biasa43);
        animeBantuan = getString(R.string.mata_anime43);

        /* Membuat jawaban HURUF KAPITAL */
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        /* Membuat declaration UnityAds */
        listener = new UnityAdsListener();
        // The listener is registered at initialization, so onUnityAdsFinish receives the result of
        // the "rewardedVideo" placement shown from the help dialog.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        //Facebook
        /* Membuat declaration Facebook Audience Network Ads */
        AudienceNetworkAds.initialize(this);

        //initializing ad view
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        //mengambil layout utama
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        //memasukan ad view ke layout
        adContainer.addView(adFacebook);

        adFacebook.loadAd();

        // Loaded once here; nothing in this activity requests it again after it has been shown.
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));

        // All callbacks are empty; the correct-answer handler checks isAdLoaded instead of
        // reacting to onAdLoaded.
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

        // The Facebook rewarded ad is the first network the help dialog tries; its listener below
        // grants the video clue.
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

        // Create the listener
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            // Shows the same clue dialog and button swap as onUnityAdsFinish, using mContext in
            // place of context.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflatorvideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflatorvideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView anime, karakter;
                Button tutup;

                anime = hvideo.findViewById(R.id.nama_anime);
                karakter = hvideo.findViewById(R.id.nama_karakter);
                tutup = hvideo.findViewById(R.id.tutup);

                anime.setText(animeBantuan);
                karakter.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                if(!isFinishing()) buildervideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();

        // Both clue buttons start hidden on every creation. Only the reward callbacks reveal
        // bvideo, and only the plain-clue choice reveals bbiasa.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // Iklan
        MobileAds.initialize(this,getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // From here on, adView is the banner declared in the layout under R.id.baner; that view
        // loads the request below and is the one onDestroy destroys.
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequestInterstitial = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestInterstitial);

        // The listener is attached before loadReward, so the load and reward events of the first
        // request reach this activity.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        //Dialog Video
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater inflatorvideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflatorvideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        //Dialog Biasa
        final AlertDialog builderbiasa = new AlertDialog.Builder(context).create();
        LayoutInflater inflatorbiasa = getLayoutInflater();
        View hbiasa = inflatorbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        /* Action Button */
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView anime, karakter;
                Button tutup;

                // Views are looked up again on each click. Setting the text and the close listener
                // each time is harmless, because each call replaces the previous value.
                anime = hvideo.findViewById(R.id.nama_anime);
                karakter = hvideo.findViewById(R.id.nama_karakter);
                tutup = hvideo.findViewById(R.id.tutup);

                anime.setText(animeBantuan);
                karakter.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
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
                TextView anime, karakter;
                Button tutup;

                anime = hbiasa.findViewById(R.id.nama_anime);
                karakter = hbiasa.findViewById(R.id.nama_karakter);
                tutup = hbiasa.findViewById(R.id.tutup);

                // Only the character line is filled for the plain clue; the anime TextView keeps
                // whatever the layout itself gives it.
                karakter.setText(biasaBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new help dialog is built on each tap, so the video and plain-clue buttons
                // inside it are wired afresh each time.
                final AlertDialog builder = new AlertDialog.Builder(context).create();
                LayoutInflater inflator = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflator.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                Button video, biasa;

                video = (Button)h.findViewById(R.id.video_bantuan);
                biasa = (Button)h.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook is tried first, then the Unity "rewardedVideo" placement, then
                        // AdMob. The help dialog closes only when an ad is actually shown, so the
                        // player can retry after the toast.
                        if(facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        }
                        else if(UnityAds.isReady("rewardedVideo")){
                            // Unity's result does not come back here; it arrives later in
                            // UnityAdsListener.onUnityAdsFinish.
                            UnityAds.show(activity, "rewardedVideo");
                            builder.dismiss();
                        }
                        else if(rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();
                        }
                        else{
                            Toast.makeText(context, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                biasa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Choosing the plain clue reveals bbiasa but leaves bantuan visible, so
                        // the video clue can still be earned afterwards.
                        bbiasa.setVisibility(View.VISIBLE);

                        TextView anime, karakter;
                        Button tutup;

                        anime = hbiasa.findViewById(R.id.nama_anime);
                        karakter = hbiasa.findViewById(R.id.nama_karakter);
                        tutup = hbiasa.findViewById(R.id.tutup);

                        karakter.setText(biasaBantuan);

                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        // The help dialog is dismissed after the plain clue opens, so the clue
                        // dialog is what remains on screen.
                        builder.dismiss();
                    }
                });
            }
        });

        cek.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String inputJawaban = jawaban.getText().toString().trim();
                AlertDialog builder = new AlertDialog.Builder(Mata43.this.context).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Back presses and outside taps cannot close this dialog, so its next button is
                // the only way out once it is shown.
                builder.setCancelable(false);
                builder.setView(h);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button next = h.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, AllLevelMata.class);
                        builder.dismiss();
                        // With CLEAR_TOP, if AllLevelMata is already in the task, the activities
                        // above it, this one included, are closed and that instance comes to the
                        // front.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
                // The custom-layout toast built here is the only feedback for a wrong answer and
                // is shown in the else branch.
                View s = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast salah = new Toast(context);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0,0);
                salah.setView(s);
                salah.setDuration(Toast.LENGTH_SHORT);

                View layoutHampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast hampir = new Toast(context);
                hampir.setGravity(Gravity.CENTER_VERTICAL,0,0);
                hampir.setView(layoutHampir);
                hampir.setDuration(Toast.LENGTH_SHORT);

                // Matching is exact and case-sensitive. The AllCaps filter on the input makes typed
                // letters uppercase, and surrounding spaces are trimmed. "SENKO SAN", "SENKO-SAN"
                // and "SENKO" pass, and so does "SENKO SAN " with a trailing space.
                if (inputJawaban.equals("SENKO SAN") || inputJawaban.equals("SENKO-SAN") || inputJawaban.equals("SENKO")){
                    // Each correct answer opens the database, updates it and closes it. Repeating
                    // a correct answer writes the same values again with no further effect.
                    DBHelper3 db = new DBHelper3(context);
                    SQLiteDatabase dba = db.getWritableDatabase();

                    ContentValues values = new ContentValues();
                    // The update matches rows whose id is '44' and rewrites id and nama with that
                    // same value; if no such row exists, SQLite changes nothing and no row is
                    // inserted.
                    values.put("id", "44");
                    values.put("nama", "44");
                    values.put("status", "true");

                    dba.update("level", values, "id='44'", null);
                    dba.close();

                    // The interstitial is optional: if no Facebook interstitial has loaded, the
                    // success dialog appears directly.
                    if(facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    builder.show();
                }

                else { salah.show(); }
            }
        });
    }

    // Iklan reward
    private void loadReward() {
        // Requests an AdMob rewarded video with the reward_iklan unit. It is called only from
        // onCreate, so this screen requests at most one AdMob rewarded ad.
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * AdMob's reward callback is the last network the help dialog tries; it builds a new clue
     * dialog and swaps the buttons just as the Unity and Facebook completion paths do.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(context, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(context).create();
        LayoutInflater inflatorvideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflatorvideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView anime, karakter;
        Button tutup;

        anime = hvideo.findViewById(R.id.nama_anime);
        karakter = hvideo.findViewById(R.id.nama_karakter);
        tutup = hvideo.findViewById(R.id.tutup);

        anime.setText(animeBantuan);
        karakter.setText(videoBantuan);

        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });

        if(!isFinishing()) buildervideo.show();
    }

    /**
     * The remaining AdMob callbacks do nothing. An AdMob ad that has closed, failed or finished is
     * therefore not requested again, and the AdMob branch of the help dialog relies on the single
     * load from onCreate.
     */
    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }
}
