/*
 * A single quiz level in which the player types an anime title, earns clues through rewarded ads
 * or a direct clue button, and on a correct answer sets a status flag in a local SQLite table
 * before showing a success dialog that leads back to the level list. onCreate wires everything in
 * order: the views, then the ad SDKs (Unity, Facebook Audience Network, AdMob) with their banners,
 * interstitial and rewarded ads, then the reusable clue dialogs, and finally the button listeners.
 * A finished rewarded video from any of the three networks runs the same routine: a toast, the
 * video clue dialog, and swapping the help button for a clue button that reopens the clue.
 * onDestroy releases the ad objects held in fields.
 */
package com.elvaren.animequizapp.Level.TebakAnime;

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
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.elvaren.animequizapp.DBHelper1;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class Anime50 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Passed to UnityAds.initialize as its test-mode flag; false requests live ads.
     */
    private Boolean testMode = false;
    Button cek;
    EditText jawaban;
    Button bantuan, bvideo;
    Button bbiasa;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Clue texts read once in onCreate. Only videoBantuan is read later, by the Facebook reward
     * callback; the other clue paths read the same resources again by id.
     */
    String videoBantuan, biasaBantuan;
    private com.facebook.ads.AdView adFacebook;
    private com.facebook.ads.InterstitialAd facebookInters;
    private com.facebook.ads.RewardedVideoAd facebookReward;
    private View bannerView;
    /**
     * Kept so the anonymous Facebook listeners can reach the activity, since inside them "this" is
     * the listener.
     */
    private Context mContext = this;
    /**
     * Held in a field so onDestroy can unregister the same instance from UnityAds.
     */
    private UnityAdsListener unityAdsListener;


    /**
     * Releases the Facebook and AdMob ad objects created in onCreate, and removes the Unity
     * listener, before the activity goes away. The Facebook rewarded ad is also nulled so it is not
     * touched after destroy().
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
        if (unityAdsListener != null) {
            UnityAds.removeListener(unityAdsListener);
        }
        super.onDestroy();
    }

    /**
     * Sets up the level in one pass: views and input filter first, then ads, then the two reusable
     * clue dialogs, then the click handlers. The handlers capture the dialogs and inflated views
     * created here, so those must exist before the listeners are attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.anime50);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);

        // Forces typed letters to upper case so the answer check can compare against upper-case
        // strings only.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        unityAdsListener = new UnityAdsListener();
        // The listener given here receives finish events for every Unity placement, including the
        // "rewardedVideo" placement used by the help dialog.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

        videoBantuan = getString(R.string.anime_video50);
        biasaBantuan = getString(R.string.anime_biasa50);

        AudienceNetworkAds.initialize(this);

        // The Facebook banner is created in code and placed inside the layout container with id
        // unityBanner.
        adFacebook = new com.facebook.ads.AdView(mContext, getString(R.string.facebook_banner_id), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

        LinearLayout unityBanner = (LinearLayout) findViewById(R.id.unityBanner);
        unityBanner.addView(adFacebook);
        adFacebook.loadAd();


        // Loaded up front so it can be shown at once after a correct answer. The answer check only
        // calls show() when isAdLoaded() is true.
        facebookInters = new com.facebook.ads.InterstitialAd(this, getString(R.string.facebook_inters_id));
        facebookInters.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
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

        // Loaded here so it is ready by the time the player opens the help dialog, where it is the
        // first network tried.
        facebookReward = new com.facebook.ads.RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Rewarded video ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {}
            @Override
            public void onLoggingImpression(Ad ad) {

            }

            // Facebook's reward path. It grants the clue without waiting for the ad to close, so
            // the clue dialog and the button swap happen even if the player never dismisses the
            // end card.
            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - the video has been played to the end.
                // You can use this event to initialize your reward

                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflatervideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                // From now on the help button is hidden and bvideo lets the player reopen the clue
                // without watching another ad.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namakata = hvideo.findViewById(R.id.nama_karakter);
                Button btnutup = hvideo.findViewById(R.id.tutup);

                namakata.setText(videoBantuan);
                btnutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed - this can occur during the video
                // by closing the app, or closing the end card.
            }
        };
        facebookReward.setAdListener(rewardedVideoAdListener);

        facebookReward.loadAd();


        // Both clue buttons start hidden; bvideo appears only after a completed rewarded video,
        // and bbiasa only after the beli_jawaban option in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(Anime50.this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        // AdMob reward events come back to this activity through the RewardedVideoAdListener
        // methods below, and onRewarded grants the clue.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(Anime50.this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // Built once and reused by the bvideo button, so every tap shows the same dialog instance
        // with its text set again. It is separate from the dialogs the reward callbacks create for
        // themselves.
        final AlertDialog buildervideo = new AlertDialog.Builder(Anime50.this).create();
        LayoutInflater inflaterdialog = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflaterdialog.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Shared by the bbiasa button and the beli_jawaban option, so both show the same dialog
        // instance.
        final AlertDialog builderbiasa = new AlertDialog.Builder(Anime50.this).create();
        LayoutInflater inflaterdialob = getLayoutInflater();
        View hbiasa = inflaterdialob.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);


        // Reopens the video clue. The text and close handler are set on every tap, which makes
        // repeated opens show the same content.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namakata = hvideo.findViewById(R.id.nama_karakter);
                Button btnutup = hvideo.findViewById(R.id.tutup);

                namakata.setText(getResources().getString(R.string.anime_video50));
                btnutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();


            }
        });
        // Reopens the plain clue once bbiasa has been revealed by the beli_jawaban option.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                TextView namakata = hbiasa.findViewById(R.id.nama_karakter);
                Button btnutup = hbiasa.findViewById(R.id.tutup);

                namakata.setText(getResources().getString(R.string.anime_biasa50));
                btnutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();

            }
        });

        // Unlike the clue dialogs, the help dialog is inflated and built anew on every tap, and
        // its two buttons close that specific instance.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Anime50.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();
                Button b1, b2;
                b1 = (Button) h.findViewById(R.id.video_bantuan);
                b2 = (Button) h.findViewById(R.id.beli_jawaban);
                b1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The ad networks are tried in a fixed order: Facebook reward first, then
                        // the Unity placement "rewardedVideo", then AdMob. The help dialog is
                        // dismissed only when an ad actually starts, so after the "not available"
                        // toast the player can tap again.
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Anime50.this, "rewardedVideo");
                            builder.dismiss();

                        }  else if (rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();

                        }  else{
                            Toast.makeText(Anime50.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Reveals bbiasa for later taps, shows the plain clue straight away, and closes
                // the help dialog beneath it. It does not touch bantuan, so help stays available.
                b2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                        TextView namakata = hbiasa.findViewById(R.id.nama_karakter);
                        Button btnutup = hbiasa.findViewById(R.id.tutup);

                        namakata.setText(getResources().getString(R.string.anime_biasa50));
                        btnutup.setOnClickListener(new View.OnClickListener() {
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
        //cek jawaban

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // trim removes surrounding whitespace only. For example "  MONOGATARI " becomes
                // "MONOGATARI", while inner spacing must still match exactly.
                String jawab = jawaban.getText().toString().trim();

                final AlertDialog builder = new AlertDialog.Builder(Anime50.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View h = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so the only way out of the success dialog is its next button.
                builder.setCancelable(false);
                builder.setView(h);
                builder.getWindow().getAttributes().gravity = Gravity.CENTER;
                final Button b;

                b = h.findViewById(R.id.next);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog and opens the level list afresh. CLEAR_TOP finishes
                        // this activity, so it does not stay on the back stack.
                        Intent intent = new Intent(Anime50.this, AllLevelanime.class);
                        builder.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);

                    }
                });
                // The wrong-answer feedback is a toast with a custom view, so it vanishes by
                // itself after the short duration and the player can try again at once.
                LayoutInflater inflater1 = getLayoutInflater();
                final View h1 = inflater1.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                Toast toast2 = new Toast(Anime50.this);
                toast2.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast2.setView(h1);
                toast2.setDuration(Toast.LENGTH_SHORT);


                LayoutInflater inflater2 = getLayoutInflater();
                final View h2 = inflater2.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast toast3 = new Toast(Anime50.this);
                toast3.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast3.setView(h2);
                toast3.setDuration(Toast.LENGTH_SHORT);

                // Only these four exact strings count as correct. The AllCaps filter makes case
                // irrelevant and surrounding spaces are trimmed, but an empty field falls through
                // to the wrong-answer toast.
                if (jawab.equals("BAKEMONOGATARI") || jawab.equals("MONOGATARI SERIES") || jawab.equals("MONOGATARI") || jawab.equals("BEKEMONOGATARI")) {


                    // Sets status to "true" on the row of table level1 whose id is '51'. update()
                    // changes only existing rows, so if no such row exists, nothing is written and
                    // no error is raised. The helper is closed right after.
                    DBHelper1 mydb=new DBHelper1(Anime50.this);
                    SQLiteDatabase sqLiteDatabase=mydb.getWritableDatabase();
                    ContentValues cv=new ContentValues();
                    cv.put("id","51");
                    cv.put("nama","51");
                    cv.put("status","true");
                    sqLiteDatabase.update("level1",cv,"id='51'",null);
                    mydb.close();

                    // The interstitial is optional: when nothing has loaded yet, the success
                    // dialog is shown without an ad.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    
                    builder.show();


                } else {
                    toast2.show();
                }
            }
        });

    }

    /**
     * AdMob's reward callback. It builds its own dialog rather than reusing the one from onCreate,
     * then does the same button swap as the Facebook and Unity paths.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {

        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterdialog = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View hvideo = inflaterdialog.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
        TextView namakata = hvideo.findViewById(R.id.nama_karakter);
        Button btnutup = hvideo.findViewById(R.id.tutup);

        namakata.setText(getResources().getString(R.string.anime_video50));
        btnutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });

        buildervideo.show();
    }

    /**
     * Requests an AdMob rewarded video for the reward_iklan unit. Being private, it is called only
     * from onCreate, so the help dialog checks isLoaded() before showing.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * The remaining AdMob reward callbacks are required by the interface; none of them change
     * state here.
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
     * Unity finish handler. It grants the video clue the same way as the other networks, but only
     * for fully watched ads.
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
            // Skipped or errored plays return here without a toast or clue. The placement id s is
            // not checked, so a completed ad on any placement grants the clue.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime50.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog buildervideo = new AlertDialog.Builder(Anime50.this).create();
            LayoutInflater inflaterdialog = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = inflaterdialog.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
            TextView namakata = hvideo.findViewById(R.id.nama_karakter);
            Button btnutup = hvideo.findViewById(R.id.tutup);

            namakata.setText(getResources().getString(R.string.anime_video50));
            btnutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            // The finish event can arrive while the activity is closing. Showing a dialog on a
            // finishing activity's window fails, so in that case the dialog is only built, never
            // shown.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        /**
         * Unity errors are ignored. The help dialog falls through to the next network because
         * UnityAds.isReady stays false.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {


        }
    }
}
