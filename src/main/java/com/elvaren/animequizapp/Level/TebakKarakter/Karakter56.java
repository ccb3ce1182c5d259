/*
 * Runs one level of a character-naming quiz: the player types a name and presses check, and a
 * correct answer sets level row 57's status to true in the local database and shows a success
 * dialog, while other input shows one of two toasts. onCreate does all the wiring: it starts
 * banner, interstitial and rewarded ad loads on three networks (Facebook Audience Network, AdMob,
 * Unity Ads), builds two reusable clue dialogs and attaches every click handler. A clue comes two
 * ways: the help dialog's buy button shows the ordinary clue, and a finished rewarded video on any
 * network shows the video clue and swaps the help button for the clue button. The ad objects are
 * kept in fields so onDestroy can release them.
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
 * Acts as the AdMob rewarded-video listener itself, so the onRewarded callback below grants the
 * video clue for that network.
 */
public class Karakter56 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * cek checks the answer, bantuan opens the help dialog, and bvideo and bbiasa reopen the video
     * and ordinary clue dialogs; the two clue buttons start hidden and appear only once that clue
     * has been earned.
     */
    Button cek, bantuan, bvideo, bbiasa;
    /**
     * Gets an AllCaps filter in onCreate, so the answer check compares against uppercase strings
     * only.
     */
    EditText jawaban;
    /**
     * Clue texts read once in onCreate; the Facebook reward callback uses kunciBantuan and
     * videoBantuan, while the other clue paths look the same string resources up again.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;

    /**
     * AdMob banner; once onCreate finishes it refers to the layout's view with id baner.
     */
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    /**
     * Passed to UnityAds.initialize as its test-mode flag; false asks for live ads.
     */
    private Boolean testMode = false;

    private com.facebook.ads.InterstitialAd facebookInters;
    private com.facebook.ads.RewardedVideoAd facebookReward;
    private com.facebook.ads.AdView adFacebook;
    /**
     * Activity context held so the anonymous Facebook listeners can build toasts and dialogs
     * against this activity.
     */
    private Context mContext = this;
    private View bannerView;
    /**
     * Kept in a field so onDestroy can hand the same instance to UnityAds.removeListener.
     */
    private IUnityAdsListener listener;

    /**
     * Releases the three Facebook ad objects, the AdMob rewarded ad and banner, and the Unity
     * listener before the activity is torn down. The null checks cover an onCreate that stopped
     * before they were created.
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
     * Order matters for the views: the content view must be set before any findViewById, and
     * jawaban's filter is in place before the player can type. The dialogs and handlers built here
     * capture local variables, so every later click works on them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karakter56);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        // Created before initialize so the instance registered here is the one removed in
        // onDestroy.
        listener = new UnityAdsListener();
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        videoBantuan = getString(R.string.karakter_video56);
        biasaBantuan = getString(R.string.karakter_biasa56);
        kunciBantuan = getString(R.string.karakter_kunci56);

        // Facebook
        AudienceNetworkAds.initialize(this);

        // Facebook banner of 50dp height, added to the container with id unityBanner and then
        // loaded into it.
        adFacebook = new com.facebook.ads.AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.unityBanner);


        adContainer.addView(adFacebook);

        adFacebook.loadAd();

        facebookInters = new com.facebook.ads.InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty; the ad is loaded once just below and is shown only
        // from the correct-answer branch when isAdLoaded reports true.
        facebookInters.setAdListener(new com.facebook.ads.InterstitialAdListener() {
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

        facebookReward = new com.facebook.ads.RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Only onRewardedVideoCompleted has a body; it grants the video clue for a Facebook
        // rewarded ad and builds a fresh dialog each time it runs.
        com.facebook.ads.RewardedVideoAdListener facebookList = new com.facebook.ads.RewardedVideoAdListener() {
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

            // Same steps as onRewarded and the Unity finish callback: a toast, a new video-clue
            // dialog, bvideo shown and bantuan hidden, then the dialog is shown.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();

                LayoutInflater inflater = getLayoutInflater();
                final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                // Swapping the buttons keeps the clue for this visit: bvideo reopens it without
                // another ad, and with bantuan gone no second ad can be requested from the help
                // dialog.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView nama_anime;
                TextView nama_karakter;
                Button tutups;
                nama_anime = hvideo.findViewById(R.id.nama_anime);
                nama_karakter = hvideo.findViewById(R.id.nama_karakter);
                tutups = hvideo.findViewById(R.id.tutup);
                nama_anime.setText(kunciBantuan);
                nama_karakter.setText(videoBantuan);
                tutups.setOnClickListener(new View.OnClickListener() {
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

        facebookReward.setAdListener(facebookList);
        facebookReward.loadAd();

        // Both clue buttons start hidden; a reward callback reveals bvideo and the buy button
        // reveals bbiasa.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);


        // Initialises AdMob with the app id string before any AdMob request is built.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));


        // From here adView refers to the banner in the layout, so that view loads the request
        // below and is the one onDestroy destroys.
        adView = findViewById(R.id.baner);
        com.google.android.gms.ads.AdRequest request = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(request);


        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        com.google.android.gms.ads.AdRequest requestinter = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(requestinter);


        // The shared AdMob rewarded instance reports to this activity; loadReward then starts the
        // single load this screen makes.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        loadReward();

        // These two dialogs are built once and reused by bvideo, bbiasa and the buy button, so
        // repeated clicks reshow the same dialog with its texts set again rather than creating new
        // ones.
        final AlertDialog buildervideo = new AlertDialog.Builder(Karakter56.this).create();

        LayoutInflater layoutInflater = getLayoutInflater();
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);


        final AlertDialog builderbiasa = new AlertDialog.Builder(Karakter56.this).create();

        LayoutInflater layoutInflater1 = getLayoutInflater();
        final View hbiasa = layoutInflater1.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);


        // Reopens the video clue without another ad; bvideo is visible only after a reward was
        // granted on this screen.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TextView nama_anime;
                TextView nama_karakter;
                Button tutups;
                nama_anime = hvideo.findViewById(R.id.nama_anime);
                nama_karakter = hvideo.findViewById(R.id.nama_karakter);
                tutups = hvideo.findViewById(R.id.tutup);
                // Reads the key and video clue from resources, the same strings already held in
                // kunciBantuan and videoBantuan.
                nama_anime.setText(getResources().getString(R.string.karakter_kunci56));
                nama_karakter.setText(getResources().getString(R.string.karakter_video56));
                tutups.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();

                    }
                });
                buildervideo.show();
            }
        });


        // Reopens the ordinary clue; bbiasa becomes visible once the buy button has been used.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TextView nama_anime;
                TextView nama_karakter;
                Button tutups;
                nama_anime =  hbiasa.findViewById(R.id.nama_anime);
                nama_karakter =  hbiasa.findViewById(R.id.nama_karakter);
                tutups =  hbiasa.findViewById(R.id.tutup);
                nama_anime.setText(getResources().getString(R.string.karakter_kunci56));
                nama_karakter.setText(getResources().getString(R.string.karakter_biasa56));
                tutups.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();

                    }
                });
                builderbiasa.show();
            }
        });

        // Builds a new help dialog on every click and shows it before wiring its two buttons, so
        // both handlers capture this builder for dismissing.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final AlertDialog builder = new AlertDialog.Builder(Karakter56.this).create();


                LayoutInflater inflater = getLayoutInflater();
                final View hbantuan = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hbantuan);
                builder.show();

                Button video_bantuan = hbantuan.findViewById(R.id.video_bantuan);
                Button beli_jawaban = hbantuan.findViewById(R.id.beli_jawaban);


                video_bantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Order of fallback: the Facebook rewarded ad first, then the Unity
                        // "rewardedVideo" placement, then the AdMob rewarded ad. The help dialog
                        // closes only when an ad is actually shown, so the player can try again
                        // after the toast.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        }
                        else if (UnityAds.isReady("rewardedVideo")) {

                            UnityAds.show(Karakter56.this, "rewardedVideo");

                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {

                            rewardedVideoAd.show();

                            builder.dismiss();
                        } else {
                            Toast.makeText(Karakter56.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }


                    }
                });

                // Reveals bbiasa, fills and shows the shared ordinary clue dialog, then closes the
                // help dialog; nothing is written to the database here.
                beli_jawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        bbiasa.setVisibility(View.VISIBLE);

                        TextView nama_anime;
                        TextView nama_karakter;
                        Button tutups;

                        nama_anime = hbiasa.findViewById(R.id.nama_anime);
                        nama_karakter = hbiasa.findViewById(R.id.nama_karakter);
                        tutups = hbiasa.findViewById(R.id.tutup);
                        nama_anime.setText(getResources().getString(R.string.karakter_kunci56));
                        nama_karakter.setText(getResources().getString(R.string.karakter_biasa56));
                        tutups.setOnClickListener(new View.OnClickListener() {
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


        // Builds the success dialog and both toasts on every click, then shows one of them
        // depending on which fixed strings the trimmed input equals.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String jawabanpemain = jawaban.getText().toString().trim();

                final AlertDialog builder = new AlertDialog.Builder(Karakter56.this).create();


                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View layout = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so the player can leave the success dialog only through the next
                // button.
                builder.setCancelable(false);
                builder.setView(layout);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;

                //Next
                Button next;
                next = layout.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent intent = new Intent(Karakter56.this, AllLevelkarakter.class);
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                //salah
                final View layout2 = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toast2 = new Toast(Karakter56.this);
                toast2.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast2.setView(layout2);
                toast2.setDuration(Toast.LENGTH_SHORT);

                //hampir
                final View layout3 = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toast3 = new Toast(Karakter56.this);
                toast3.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast3.setView(layout3);
                toast3.setDuration(Toast.LENGTH_SHORT);


                // Input is already uppercase from the filter on jawaban, so only uppercase forms
                // can match. Matching is exact after trimming: both name orders and both spellings
                // are accepted, but extra inner spaces or any other spelling fall through to the
                // branches below.
                if (jawabanpemain.equals("KONDOU ISAO") || jawabanpemain.equals("ISAO KONDOU") || jawabanpemain.equals("ISAO KONDO")
                        || jawabanpemain.equals("KONDO ISAO")) {

                    // Opens a writable database for each correct answer and closes it right after
                    // the single update.
                    DBHelper db = new DBHelper(Karakter56.this);
                    SQLiteDatabase database = db.getWritableDatabase();
                    ContentValues values = new ContentValues();

                    // Sets status to "true" on the row whose id is "57", rewriting id and nama
                    // with "57" as well; the where clause is built by concatenation as id='57'. If
                    // no such row exists, update changes zero rows and raises no error.
                    values.put("id", "57");
                    values.put("nama", "57");
                    values.put("status", "true");
                    database.update("level", values, "id=" + "'" + "57" + "'", null);
                    database.close();
                    // The interstitial shows only if it has loaded, while the success dialog is
                    // shown either way, so a missing ad never blocks moving on.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    builder.show();


                } else if (jawabanpemain.equals("KONDO") || jawabanpemain.equals("ISAO") || jawabanpemain.equals("KONDOU")) {

                    toast3.show();

                } else {
                    toast2.show();
                }

            }
        });

    }

    /**
     * Requests an AdMob rewarded ad with the reward_iklan unit id; in this code it is called only
     * from onCreate, so it is not reloaded after a video has been watched.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * The AdMob callbacks other than onRewarded are empty, so a load failure surfaces only as the
     * toast in the help dialog when no network has an ad ready.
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
     * Grants the video clue for AdMob with the same steps as the Facebook and Unity callbacks: a
     * fresh dialog, bvideo revealed and bantuan hidden.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();

        LayoutInflater layoutInflater = getLayoutInflater();
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView nama_anime;
        TextView nama_karakter;
        Button tutups;
        nama_anime = hvideo.findViewById(R.id.nama_anime);
        nama_karakter = hvideo.findViewById(R.id.nama_karakter);
        tutups = hvideo.findViewById(R.id.tutup);
        nama_anime.setText(getResources().getString(R.string.karakter_kunci56));
        nama_karakter.setText(getResources().getString(R.string.karakter_video56));
        tutups.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Empty; for AdMob the clue is granted from onRewarded instead.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Grants the video clue when a Unity ad completes. The other callbacks do nothing.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override

        public void onUnityAdsReady (String placementId){
        }
        @Override
        public void onUnityAdsStart (String placementId){
        }
        @Override
        public void onUnityAdsFinish (String placementId, UnityAds.FinishState result){
            // Skipped and errored plays return here, so only a COMPLETED finish grants the clue;
            // placementId is not compared, so a completed play of any Unity placement counts.
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter56.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(Karakter56.this).create();

            LayoutInflater layoutInflater = getLayoutInflater();
            final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView nama_anime;
            TextView nama_karakter;
            Button tutups;
            nama_anime = hvideo.findViewById(R.id.nama_anime);
            nama_karakter = hvideo.findViewById(R.id.nama_karakter);
            tutups = hvideo.findViewById(R.id.tutup);
            nama_anime.setText(getResources().getString(R.string.karakter_kunci56));
            nama_karakter.setText(getResources().getString(R.string.karakter_video56));
            tutups.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();

                }
            });
            // Skips showing the dialog when the activity is already finishing, since a reward can
            // arrive after the player has left the screen.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }
        @Override
        public void onUnityAdsError (UnityAds.UnityAdsError error, String message){
        }
    }



}
