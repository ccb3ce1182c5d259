/*
 * Runs one level of the eye-guessing quiz. The player types an answer, and a correct one writes a
 * status flag into the DBHelper3 "level" table and offers a way back to the level list. A clue can
 * be unlocked directly as a plain clue, or by watching a rewarded ad from Facebook Audience
 * Network, Unity Ads or AdMob. Each of the three reward callbacks shows the same video-clue
 * dialog, reveals the video-clue button and hides the help button. onCreate loads the ads and
 * reads the clue strings into fields that the Facebook reward callback uses, and onDestroy
 * releases the ad objects and removes the Unity listener.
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

public class Mata13 extends AppCompatActivity implements RewardedVideoAdListener {
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    /**
     * cek checks the answer and bantuan opens the help dialog. bvideo and bbiasa reopen the video
     * and plain clues; onCreate hides both, and they appear only once the matching clue has been
     * earned.
     */
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private Boolean testMode = false;
    /**
     * The field initialiser captures the activity itself. The anonymous Facebook listeners use it
     * because inside them "this" means the listener, not the activity.
     */
    private Context mContext = this;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView adView;
    private View bannerView;
    /**
     * Read once in onCreate. Only the Facebook reward callback uses these fields; the other paths
     * read the same resources again.
     */
    String videoBantuan, biasaBantuan, animeBantuan;
    /**
     * Kept as a field so onDestroy can remove the same instance from UnityAds.
     */
    private UnityAdsListener unityAdListener;
    /**
     * Frees the Facebook banner, interstitial and rewarded ad objects, the AdMob ads and the Unity
     * listener before the activity goes away. The Facebook rewarded ad is also set to null.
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
        if (unityAdListener != null) {
            UnityAds.removeListener(unityAdListener);
        }
        super.onDestroy();
    }
    /**
     * Wires up the whole screen. It must run in this order: views and clue strings first, because
     * the ad listeners and click handlers created later reference them. The ad objects are created
     * and loaded next, and the reusable clue dialogs are built last, before the click handlers
     * that capture them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mata13);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        // Typed letters are forced to upper case, so the later exact comparison does not need to
        // ignore case.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        //menerima Unity Id
        unityAdListener = new UnityAdsListener();
        // The listener passed here receives the finish callback that grants the video clue after a
        // completed Unity ad. testMode is always false in this class.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdListener, testMode);
        // These are read before the Facebook reward listener is created, so its completion
        // callback can fill the dialog from fields instead of resources.
        videoBantuan = getString(R.string.mata_video13);
        biasaBantuan = getString(R.string.mata_biasa13);
        animeBantuan = getString(R.string.mata_anime13);
        //Facebook
        AudienceNetworkAds.initialize(this);
        //Facebook Banner
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner goes into the container with id unityBanner; the AdMob banner uses
        // the separate layout view baner.
        LinearLayout facebookLayout = findViewById(R.id.unityBanner);
        facebookLayout.addView(adFacebook);
        adFacebook.loadAd();
        //Facebook Intersitial
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // All callbacks are empty. The interstitial is loaded once here and is shown only from the
        // correct-answer branch, if it has finished loading by then.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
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
        };
        facebookInters.setAdListener(interstitialAdListener);
        facebookInters.loadAd();
        //Facebook Reward
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {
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
                // Rewarded Video ad impression
            }
            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - the video has been played to the end.
                // You can use this event to initialize your reward
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                // Builds a fresh clue dialog each time the reward is earned, rather than reusing
                // the one built later in onCreate.
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflatervideo = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo= inflatervideo.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                // After the reward, the clue can be reopened through bvideo, and help is no longer
                // offered on this screen.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView video_anime = hvideo.findViewById(R.id.nama_anime);
                TextView video_nama = hvideo.findViewById(R.id.nama_karakter);
                Button tutup_vid = hvideo.findViewById(R.id.tutup);
                video_anime.setText(animeBantuan);
                video_nama.setText(videoBantuan);
                tutup_vid.setOnClickListener(new View.OnClickListener() {
                    @Override
                                public void onClick(View v) {
                                    buildervideo.dismiss();
                                }
                            });

                // mContext is cast back to Activity to check isFinishing. Showing a dialog on an
                // activity that is finishing can fail, because its window may already be gone.
                if (!((Activity) mContext).isFinishing()) buildervideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed
            }
        };
        facebookReward.setAdListener(rewardedVideoAdListener);
        facebookReward.loadAd();
        // Neither clue button is available until a clue has been unlocked through the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);


        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // From here on, adView refers to the banner declared in the layout. That view loads the
        // request and is the one onDestroy destroys.
        adView = findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));

        AdRequest request = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(request);

        //Admob rewardvideo
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        // Requested only once, here. The help dialog checks isLoaded before showing it.
        loadReward();

        // The video-clue dialog is built once and reused on every bvideo tap. Its view is set
        // before any show call.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        final View hvideo= inflatervideo.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // The plain-clue dialog is shared by bbiasa and by the direct-unlock button in the help
        // dialog.
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa= inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // On each tap, both texts are rebound and the close button is re-hooked on the same dialog
        // instance before it is shown again.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView video_anime = hvideo.findViewById(R.id.nama_anime);
                TextView video_nama = hvideo.findViewById(R.id.nama_karakter);
                Button tutup_vid = hvideo.findViewById(R.id.tutup);
                video_anime.setText(getResources().getString(R.string.mata_anime13));
                video_nama.setText(getResources().getString(R.string.mata_video13));
                tutup_vid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });
        // Only the character field is filled. The anime-name view in the plain-clue layout keeps
        // whatever its layout sets.
        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView video_anime = hbiasa.findViewById(R.id.nama_anime);
                TextView video_nama = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup_vid = hbiasa.findViewById(R.id.tutup);
                video_nama.setText(getResources().getString(R.string.mata_biasa13));
                tutup_vid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // A new help dialog is inflated on every tap. Its buttons are looked up after show, which
        // works because h was inflated independently and already holds them.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final AlertDialog builder = new AlertDialog.Builder(Mata13.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(h);
                builder.show();

                Button video_bantuan = h.findViewById(R.id.video_bantuan);
                Button bantuan_beli = h.findViewById(R.id.beli_jawaban);

                //bantuan lewat video iklan
                video_bantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ad fallback order: a loaded Facebook rewarded ad first, then the Unity
                        // "rewardedVideo" placement, then AdMob, otherwise a toast. The help dialog
                        // closes only when an ad is actually shown.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if(UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Mata13.this, "rewardedVideo");
                            builder.dismiss();
                        } else if(rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Mata13.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // The direct unlock reveals bbiasa and shows the plain clue, then closes the help
                // dialog. Unlike the ad rewards, it leaves bantuan visible, so the video clue can
                // still be earned afterwards.
                bantuan_beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView video_anime = hbiasa.findViewById(R.id.nama_anime);
                        TextView video_nama = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup_vid = hbiasa.findViewById(R.id.tutup);
                        video_nama.setText(getResources().getString(R.string.mata_biasa13));
                        tutup_vid.setOnClickListener(new View.OnClickListener() {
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


        // Each tap builds the success dialog and both toasts anew, and then shows one of them
        // depending on the answer.
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spaces at either end are removed. For example, "  PICO " becomes "PICO" and
                // passes the check below.
                String jawab = jawaban.getText().toString().trim();

                final AlertDialog builder = new AlertDialog.Builder(Mata13.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService( Activity.LAYOUT_INFLATER_SERVICE );
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The success dialog cannot be cancelled, so Next is the only way out of it. Next
                // opens the level list.
                builder.setCancelable(false);
                builder.setView(h);
                Window window = builder.getWindow();
                WindowManager.LayoutParams wlp = window.getAttributes();

                // Changes the gravity on the attributes object that the dialog window returns,
                // centring the success dialog.
                wlp.gravity = Gravity.CENTER;
                Button next = h.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog and opens the level list afresh; CLEAR_TOP finishes
                        // this activity and the old list, so the back stack does not grow.
                        Intent i = new Intent(Mata13.this, AllLevelMata.class);
                        builder.dismiss();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });
                //toast
                View toast_salah = getLayoutInflater().inflate(R.layout.dialog_salah,(ViewGroup) findViewById(R.id.salah_root));
                Toast salah = new Toast(Mata13.this);
                salah.setGravity(Gravity.CENTER_VERTICAL,0,0);
                salah.setView(toast_salah);
                salah.setDuration(Toast.LENGTH_SHORT);

                View toast_hampir = getLayoutInflater().inflate(R.layout.dialog_hampir,(ViewGroup) findViewById(R.id.hampir_root));
                Toast hampir = new Toast(Mata13.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL,0,0);
                hampir.setView(toast_hampir);
                hampir.setDuration(Toast.LENGTH_SHORT);

                // Only "PICO" is accepted, after leading and trailing spaces are trimmed. An empty
                // field counts as wrong.
                if(!jawab.equals("PICO") && !jawab.equals("PICO ")){
                    salah.show();
                }
                else{
                    // Sets status to "true" on the level row whose id is '14'. The update also
                    // writes id and nama with the same value '14', so the row still matches the
                    // where clause. If no such row exists, nothing changes and the returned count
                    // of 0 is ignored.
                    DBHelper3 dbHelper = new DBHelper3(Mata13.this);
                    SQLiteDatabase dataBase = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", "14");
                    values.put("nama", "14");
                    values.put("status", "true");

                    dataBase.update("level", values, "id='14'",null);
                    // The database is closed right after the single update; nothing else in this
                    // class uses it.
                    dataBase.close();

                    // The interstitial is shown only if it has loaded, and the success dialog is
                    // shown in either case.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    builder.show();

                }
            }
        });
    }
    /**
     * Requests an AdMob rewarded video for the reward_iklan unit. Results arrive through this
     * activity's listener methods.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan),
                new AdRequest.Builder().build()
        );
    }

    /**
     * This is the AdMob reward callback, and it does the same as the Facebook and Unity completion
     * paths: it shows a toast, opens a new clue dialog, reveals bvideo and hides bantuan.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo= inflatervideo.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView video_anime = hvideo.findViewById(R.id.nama_anime);
        TextView video_nama = hvideo.findViewById(R.id.nama_karakter);
        Button tutup_vid = hvideo.findViewById(R.id.tutup);
        video_anime.setText(getResources().getString(R.string.mata_anime13));
        video_nama.setText(getResources().getString(R.string.mata_video13));
        tutup_vid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildervideo.dismiss();
            }
        });

        // The activity is checked first, because the reward can arrive while the activity is
        // already finishing.
        if (!isFinishing()) buildervideo.show();
    }

    /**
     * The remaining AdMob callbacks do nothing. Only onRewarded grants the clue.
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
     * This is an inner class rather than a static one, so its finish callback can reach the
     * activity's buttons, resources and isFinishing.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        /**
         * Readiness is not tracked here. The help dialog polls UnityAds.isReady for the
         * "rewardedVideo" placement at click time.
         */
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Any state other than COMPLETED returns without a reward, and bantuan stays visible
            // so the player can try again.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            // The clue is granted only for a COMPLETED finishState, without looking at the
            // placement id s.
            Toast.makeText(Mata13.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog buildervideo = new AlertDialog.Builder(Mata13.this).create();
            LayoutInflater inflatervideo = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo= inflatervideo.inflate(R.layout.dialog_clue_video,(ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView video_anime = hvideo.findViewById(R.id.nama_anime);
            TextView video_nama = hvideo.findViewById(R.id.nama_karakter);
            Button tutup_vid = hvideo.findViewById(R.id.tutup);
            video_anime.setText(getResources().getString(R.string.mata_anime13));
            video_nama.setText(getResources().getString(R.string.mata_video13));
            tutup_vid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildervideo.dismiss();
                }
            });

            // The isFinishing guard stops the dialog from opening on an activity that is closing
            // when the ad finishes.
            if (!isFinishing()) buildervideo.show();
        }

        /**
         * Errors are ignored. When no ad is ready, the help dialog falls through to AdMob or shows
         * its "not available" toast.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
