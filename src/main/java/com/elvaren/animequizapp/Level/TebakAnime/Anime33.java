/*
 * A quiz screen where the player types the title of a pictured anime and taps a check button. A
 * correct guess marks a row in the local level table and opens a blocking dialog that returns to
 * the level list; a wrong guess shows a toast. Banner, interstitial and rewarded ads from Facebook
 * Audience Network, Unity Ads and AdMob are all set up in onCreate, and the activity's views are
 * shared by every listener. A completed rewarded video from any of the three networks gives the
 * same result: the help button is hidden, the video clue button appears, and the clue dialog
 * opens. The help dialog's second button reveals the plain clue at once.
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
import com.elvaren.animequizapp.DBHelper1;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Implements the AdMob rewarded listener itself, so the AdMob reward arrives in onRewarded below.
 * The Facebook and Unity rewards arrive through their own listener objects.
 */
public class Anime33 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * bvideo and bbiasa are hidden in onCreate. bvideo appears only after a rewarded video
     * completes, and bbiasa only after the help dialog's second button is tapped.
     */
    Button cek, bantuan, bvideo,bbiasa;
    EditText jawaban;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView adView;
    /**
     * Both strings are read from resources in onCreate. The Facebook reward callback shows
     * videoBantuan, while the other clue paths read the same resource again directly.
     */
    String videoBantuan, biasaBantuan;
    private AdView adFacebook;

    /**
     * Set when the object is built, before onCreate. The Facebook listeners use it because inside
     * those anonymous classes `this` is the listener, not the activity.
     */
    private Context mContext = this;
    private InterstitialAd facebookInters;
    private View bannerView;
    private RewardedVideoAd facebookReward;
    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    private Boolean testMode = false;
    /**
     * Kept as a field so onDestroy can pass the same instance to UnityAds.removeListener. It is a
     * non-static inner class, so while registered it holds a reference to this activity.
     */
    private UnityAdsListener unityAdsListener;

    @Override
    protected void onDestroy() {
        // Every ad object is assigned in onCreate. The null checks let teardown still run if
        // onCreate stopped before reaching some of them.
        if (adFacebook != null){
            adFacebook.destroy();
        }
        if (facebookInters != null){
            facebookInters.destroy();
        }
        if (facebookReward != null){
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
        // Called last, after every ad object has been released.
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime33);


        cek = (Button) findViewById(R.id.cek_jawaban);
        bantuan = (Button) findViewById(R.id.help);
        bvideo = (Button) findViewById(R.id.clue);
        jawaban = (EditText) findViewById(R.id.edt_jawaban);
        bbiasa = (Button) findViewById(R.id.clue_biasa);

        //pengaturan huruf kapital semua
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        // Unity calls this listener when a video finishes. onUnityAdsFinish decides whether the
        // clue is granted.
        unityAdsListener = new UnityAdsListener();
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);
        videoBantuan = getString(R.string.anime_video33);
        biasaBantuan = getString(R.string.anime_biasa33);


        // The Audience Network SDK is initialized before any Facebook ad object is built. The
        // banner goes into the LinearLayout with id unityBanner.
        AudienceNetworkAds.initialize(this);
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer = (LinearLayout) findViewById(R.id.unityBanner);
        bannerContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every interstitial callback is empty, so nothing reloads or reacts. The ad is shown only
        // if it is already loaded when a correct answer is checked.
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

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
            // Runs when a Facebook rewarded video finishes. A new clue dialog is built on each
            // call instead of reusing the one made later in onCreate. It sets the same button
            // visibility as the AdMob and Unity reward paths.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflaterVideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflaterVideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                // Showing bvideo lets the player reopen the clue later without another video.
                // Hiding bantuan removes the help dialog for the rest of this screen.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button btutup = (Button) hvideo.findViewById(R.id.tutup);

                namaKarakter.setText(videoBantuan);

                btutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded video ad loaded callback
            }

            @Override
            public void onError(Ad ad, AdError error) {
                // Rewarded video ad failed to load
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded video ad impression logged callback
            }

            @Override
            public void onRewardedVideoClosed() {
                // Rewarded Video View Closed
            }
        });
        // Loaded once here. The help dialog checks isAdLoaded before calling show, so an unloaded
        // ad falls through to the next network.
        facebookReward.loadAd();

        // Both clue buttons start hidden. Only the reward callbacks and the help dialog's second
        // button make them visible.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // adView now refers to the banner declared in the layout with id baner. That view is the
        // one loaded here and the one onDestroy destroys.
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.baner);
        AdRequest adBannerRequest = new AdRequest.Builder().build();
        adView.loadAd(adBannerRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));

        AdRequest adInterstitialRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adInterstitialRequest);

        // AdMob's shared rewarded instance reports to this activity. loadReward must run after the
        // listener is set so the load result reaches it.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();


        //BUAT DIALOG CLUE VIDEO
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterVideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflaterVideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        //BUAT DIALOG BIASA
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);


        // Reopens the clue for a player who has already earned it. It can only be tapped after a
        // reward has made bvideo visible.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button btutup = (Button) hvideo.findViewById(R.id.tutup);


                namaKarakter.setText(getResources().getString(R.string.anime_video33));


                btutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        // Reachable only after the help dialog's second button has made bbiasa visible.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView namaAnimeBiasa = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakterBiasa = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button btutup2 = (Button) hbiasa.findViewById(R.id.tutup);

                namaKarakterBiasa.setText(getResources().getString(R.string.anime_biasa33));

                btutup2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // A new help dialog is built on every tap. Its buttons dismiss it only when something else
        // is about to be shown.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Anime33.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View layout = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(layout);

                builder.show();

                Button btn_video = (Button) layout.findViewById(R.id.video_bantuan);
                Button btn_beli = (Button) layout.findViewById(R.id.beli_jawaban);

                btn_video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Facebook is tried first, then the Unity "rewardedVideo" placement, then
                        // AdMob. If none is ready, the help dialog stays open so the player can try
                        // again.
                        if (facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Anime33.this, "rewardedVideo");
                            builder.dismiss();

                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();

                        } else {
                            Toast.makeText(Anime33.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // No check is made before this runs. bbiasa becomes visible for the rest of this
                // screen, the plain clue opens at once, and the help dialog then closes.
                btn_beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnimeBiasa = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakterBiasa = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button btutup2 = (Button) hbiasa.findViewById(R.id.tutup);

                        namaKarakterBiasa.setText(getResources().getString(R.string.anime_biasa33));

                        btutup2.setOnClickListener(new View.OnClickListener() {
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

        // Each tap builds a new result dialog and toasts. Only the result dialog and the
        // wrong-answer toast are ever shown.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //untuk menjadikan string jawaban dari edt_jawaban
                String jawab = jawaban.getText().toString().trim();

                //benar salah dialog
                final AlertDialog dialog = new AlertDialog.Builder(Anime33.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View layoutdialog = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so the next button is the only way out of the dialog.
                dialog.setCancelable(false);
                dialog.setView(layoutdialog);
                // The dialog's window is centered on screen.
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;

                Button btnext = (Button) layoutdialog.findViewById(R.id.next);

                btnext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If AllLevelanime is already in the task, FLAG_ACTIVITY_CLEAR_TOP
                        // finishes every activity above it, including this one, and brings it to
                        // the front. Otherwise a new instance starts.
                        Intent i = new Intent(Anime33.this, AllLevelanime.class);
                        dialog.dismiss();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });

                //salah dialog
                LayoutInflater inflater1 = getLayoutInflater();
                View layoutsalah = inflater1.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                final Toast toastsalah = new Toast(Anime33.this);
                toastsalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastsalah.setView(layoutsalah);
                toastsalah.setDuration(Toast.LENGTH_SHORT);

                // jika hampir
                LayoutInflater hampir = getLayoutInflater();
                View hampir1 = hampir.inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                final Toast toasthampir = new Toast(Anime33.this);
                toasthampir.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toasthampir.setView(hampir1);
                toasthampir.setDuration(Toast.LENGTH_SHORT);



                // The AllCaps filter uppercases typed input, so only uppercase forms are listed.
                // The match is exact after trimming: extra inner spaces or punctuation count as
                // wrong.
                if (jawab.equals("MUSAIGEN NO PHANTOM WORLD") || jawab.equals("MYRIAD COLORS PHANTOM WORLD") || jawab.equals("MUSAIGEN")) {
                    // Opens a writable database through DBHelper1 and updates the level1 row whose
                    // id is '34'. It sets status to "true" and writes "34" to id and nama. update
                    // changes no rows if that id is absent, and it inserts nothing. The database
                    // is closed before any UI is shown.
                    SQLiteDatabase database = new DBHelper1(Anime33.this).getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id","34");
                    values.put("nama","34");
                    values.put("status","true");
                    database.update("level1",values,"id='34'", null);
                    database.close();
                    // The interstitial is optional. The result dialog is shown either way, so a
                    // correct answer never waits on an ad load.
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }
                    dialog.show();
                } else {
                    toastsalah.show();
                }
            }
        });
        }

        /**
         * Requests an AdMob rewarded video for the reward_iklan unit. The result reaches this
         * activity's listener methods, and isLoaded in the help dialog reflects it.
         */
        private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
        }
        // When a reward video is ready to play
        @Override
        public void onRewardedVideoAdLoaded() {

        }
        // Gets the index and type of the reward from the video ad

        @Override
        public void onRewarded(RewardItem rewardItem) {
            // Same outcome as the Facebook and Unity reward paths: a toast, a new clue dialog
            // showing anime_video33, bvideo shown and bantuan hidden. Running it more than once
            // only repeats these steps.
            Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
            LayoutInflater inflaterVideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View hvideo = inflaterVideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button btutup = (Button) hvideo.findViewById(R.id.tutup);

            namaKarakter.setText(getResources().getString(R.string.anime_video33));

            btutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });
            buildervideo.show();
        }
        // App closed when playing video
        @Override
        public void onRewardedVideoAdClosed() {

        }
        // If an error occurred in loading video
        @Override
        public void onRewardedVideoAdFailedToLoad(int i) {

        }

        /**
         * The remaining AdMob callbacks are empty, and nothing on this screen depends on them.
         */
        @Override
        public void onRewardedVideoAdLeftApplication() {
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
         * An inner, non-static class, so it can reach the activity's buttons, resources and
         * isFinishing.
         */
        public class UnityAdsListener implements IUnityAdsListener {

            @Override
            public void onUnityAdsReady(String placementId) {
            }


            @Override
            public void onUnityAdsStart(String placementId) {
            }


            @Override
            public void onUnityAdsFinish(String placementId,UnityAds.FinishState result) {
                // Only a COMPLETED finish grants the clue, so a SKIPPED or ERROR finish returns
                // with nothing changed. The placementId is not checked, so a completed video in
                // any placement counts.
                if (result != UnityAds.FinishState.COMPLETED) {
                    return;
                }
                // Builds the same clue dialog as the other two reward paths, with the text read
                // from anime_video33.
                Toast.makeText(Anime33.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(Anime33.this).create();
                LayoutInflater inflaterVideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hvideo = inflaterVideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                TextView namaAnime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button btutup = (Button) hvideo.findViewById(R.id.tutup);

                namaKarakter.setText(getResources().getString(R.string.anime_video33));

                btutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                // The callback can arrive after the activity has begun finishing, and showing a
                // dialog on a finishing activity's window can throw. In that case the visibility
                // changes above still apply, but the dialog is skipped.
                if (!isFinishing()){
                    buildervideo.show();
                }
            }


            /**
             * Errors are ignored here. If no Unity video is ready, the help dialog's video button
             * tries AdMob next or shows its "not available" toast.
             */
            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            }
        }
}
