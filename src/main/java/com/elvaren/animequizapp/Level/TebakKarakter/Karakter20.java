/*
 * Runs one level of a character-name quiz. The player types a name, and a correct answer sets the
 * "level" row with id '21' to status "true" through DBHelper, then offers a return to
 * AllLevelkarakter. The help button offers either a rewarded video clue or a plain clue. Facebook
 * Audience Network, Unity Ads and AdMob rewarded callbacks each build the same video-clue dialog,
 * reveal the video-clue button and hide the help button. Those button visibilities hold the only
 * clue state, while onCreate creates the ad objects and onDestroy releases them.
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
 * Implementing the AdMob RewardedVideoAdListener makes onRewarded below the AdMob reward path. The
 * Facebook and Unity rewards arrive through their own listener objects.
 */
public class Karakter20 extends AppCompatActivity implements RewardedVideoAdListener {
    Button cek;
    Button bantuan, bvideo, bbiasa;
    EditText jawaban;

    /**
     * These are read once in onCreate. Only the Facebook reward callback reads them; the other
     * clue handlers fetch the same string resources again.
     */
    String videoBantuan, biasaBantuan, kunciBantuan;

    //AdMob
    private com.google.android.gms.ads.AdView adView;
    private View bannerView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Comes from the MobileAds singleton in onCreate and is released in onDestroy with this
     * activity as the context.
     */
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    //Facebook
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;

    //Unity Ads
    private Boolean testMode = false;

    /**
     * Set at construction to the activity itself. The Facebook banner and the Facebook reward
     * callback use it as their context.
     */
    private Context mContext = this;
    /**
     * Kept in a field so onDestroy can unregister it from UnityAds, which holds listeners beyond
     * this activity.
     */
    private UnityAdsListener listener;

    /**
     * Releases the ad objects and the Unity listener before the activity goes away. Only the
     * Facebook rewarded one is also cleared.
     */
    @Override
    protected void onDestroy() {
        if (adFacebook != null) {
            adFacebook.destroy();
        }
        if (facebookInters != null) {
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
        // super.onDestroy runs last, after every ad object has been released while the activity is
        // still intact.
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, or they would find no views.
        setContentView(R.layout.karakter20);

        //Deklarasi id
        cek = (Button)findViewById(R.id.cek_jawaban);
        bantuan = (Button)findViewById(R.id.help);
        bvideo = (Button)findViewById(R.id.clue);
        jawaban = (EditText)findViewById(R.id.edt_jawaban);
        bbiasa = (Button)findViewById(R.id.clue_biasa);

        // Set Input Fliter All Caps
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        //Unity Ads
        listener = new UnityAdsListener();
        // The listener passed here is what grants the video clue when a Unity ad completes.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        // All three clue texts are per-level string resources, so another level activity differs
        // here only by the resource names.
        videoBantuan = getString(R.string.karakter_video20);
        biasaBantuan = getString(R.string.karakter_biasa20);
        kunciBantuan = getString(R.string.karakter_kunci20);

        //Facebook Ads
        AudienceNetworkAds.initialize(this);

        //Facebook Banner
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner is added to the LinearLayout with id unityBanner. loadAd then fills
        // it asynchronously.
        LinearLayout adLayout = (LinearLayout)findViewById(R.id.unityBanner);
        adLayout.addView(adFacebook);
        adFacebook.loadAd();

        //Facebook Interstitial
        facebookInters  = new InterstitialAd(this,getString(R.string.facebook_inters_id));
        // Every callback is empty, so nothing reacts to load or error. The interstitial is loaded
        // once here and shown only on a correct answer, and only if it has loaded by then.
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

        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        // Only onRewardedVideoCompleted acts. It builds a new clue dialog on each reward instead
        // of reusing buildervideo from onCreate.
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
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
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog builderVideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflaterVideo = getLayoutInflater();
                builderVideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = inflaterVideo.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
                builderVideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builderVideo.setCancelable(true);
                builderVideo.setView(hvideo);
                // After a reward the video-clue button replaces the help button, so the help
                // dialog cannot be opened again in this instance. The clue stays one tap away.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                //Inisialisasi permainan
                TextView anime = (TextView)hvideo.findViewById(R.id.nama_anime);
                TextView karakter = (TextView)hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button)hvideo.findViewById(R.id.tutup);

                //Set permainan
                anime.setText(kunciBantuan);
                karakter.setText(videoBantuan);

                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderVideo.dismiss();
                    }
                });
                builderVideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        });
        // This ad is loaded only once. After it has been shown, a later request from the help
        // dialog falls through to Unity or AdMob.
        facebookReward.loadAd();

        //Sembunyikan Bantuan Kalo Belum Nonton Video
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));

        //Banner Iklan
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // This replaces the AdView built above with the one in the layout under R.id.baner. The
        // loaded and later destroyed banner is therefore the layout's view.
        adView = (com.google.android.gms.ads.AdView)findViewById(R.id.baner);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //Fullscreen ads
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));

        //Request pop up iklannya
        com.google.android.gms.ads.AdRequest fullScreen = new AdRequest.Builder().build();
        interstitialAd.loadAd(fullScreen);

        //Reward Ads Video
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // buildervideo and builderbiasa are created once and reused on every tap. The bvideo,
        // bbiasa and plain-clue handlers capture them along with their inflated views.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflatervideo = this.getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflatervideo.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Each tap sets the texts and the close listener again before showing the same dialog, so
        // repeated taps show identical content.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Inisialisasi permainan
                TextView anime = (TextView)hvideo.findViewById(R.id.nama_anime);
                TextView karakter = (TextView)hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button)hvideo.findViewById(R.id.tutup);

                //Set permainan
                anime.setText(getResources().getString(R.string.karakter_kunci20));
                karakter.setText(getResources().getString(R.string.karakter_video20));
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
                //Inisialisasi permainan
                TextView anime = (TextView)hbiasa.findViewById(R.id.nama_anime);
                TextView karakter = (TextView)hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button)hbiasa.findViewById(R.id.tutup);

                //Set permainan
                anime.setText(getResources().getString(R.string.karakter_kunci20));
                karakter.setText(getResources().getString(R.string.karakter_biasa20));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        // Each tap builds a new help dialog. Its buttons are looked up from the inflated view
        // after show().
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog builder = new AlertDialog.Builder(Karakter20.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = inflater.inflate(R.layout.dialog_bantuan,(ViewGroup)findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(view);
                builder.show();

                Button clueVideo = (Button)view.findViewById(R.id.video_bantuan);
                Button clueJawaban = (Button)view.findViewById(R.id.beli_jawaban);

                clueVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rewarded sources are tried in order: Facebook first, then the Unity
                        // "rewardedVideo" placement, then AdMob. If none is ready, the help dialog
                        // stays open so the player can try again.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Karakter20.this, "rewardedVideo");
                            builder.dismiss();
                        } else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            builder.dismiss();
                        } else {
                            Toast.makeText(Karakter20.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                clueJawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //setVisible Bantuan Jawaban
                        bbiasa.setVisibility(View.VISIBLE);

                        //Inisialisasi permainan
                        TextView anime = (TextView)hbiasa.findViewById(R.id.nama_anime);
                        TextView karakter = (TextView)hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button)hbiasa.findViewById(R.id.tutup);

                        //Set permainan
                        anime.setText(getResources().getString(R.string.karakter_kunci20));
                        karakter.setText(getResources().getString(R.string.karakter_biasa20));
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

        // Cek jawaban ketika button cek_jawaban diklik
        cek.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {

                // Trimming drops outer spaces. An empty entry matches no case and falls to the
                // wrong-answer toast.
                String jawaban_fix = jawaban.getText().toString().trim();

                //Dialog untuk jawaban benar
                final AlertDialog benar = new AlertDialog.Builder(Karakter20.this).create();
                LayoutInflater inflate1 = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
                benar.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view1 = inflate1.inflate(R.layout.dialog_benar,(ViewGroup)findViewById(R.id.benar_root));
                benar.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Not cancelable, so the next button is the only way out of the success dialog.
                benar.setCancelable(false);
                benar.setView(view1);
                // wmlp is the window's own attribute object, so setting its gravity centres the
                // dialog without a separate apply call.
                WindowManager.LayoutParams wmlp = benar.getWindow().getAttributes();
                wmlp.gravity = Gravity.CENTER;

                //Klik next di dialog jawaban benar
                Button next = (Button)view1.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent next = new Intent(Karakter20.this, AllLevelkarakter.class);
                        benar.dismiss();
                        // With CLEAR_TOP, an AllLevelkarakter already in the back stack is brought
                        // forward and everything above it finishes, including this activity.
                        // Otherwise a new instance starts and this one stays below it.
                        next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(next);
                    }
                });

                //Dialog jawaban salah
                LayoutInflater inflate2 = getLayoutInflater();
                View view2 = inflate2.inflate(R.layout.dialog_salah,(ViewGroup)findViewById(R.id.salah_root));
                final Toast salah = new Toast(Karakter20.this);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setView(view2);
                salah.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflate3 = getLayoutInflater();
                View view3 = inflate3.inflate(R.layout.dialog_hampir,(ViewGroup)findViewById(R.id.hampir_root));
                final Toast hampir = new Toast(Karakter20.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(view3);
                hampir.setDuration(Toast.LENGTH_SHORT);

                // Answers are compared exactly against upper-case literals. The AllCaps filter on
                // the input makes typing "chitoge kirisaki" arrive as "CHITOGE KIRISAKI", and
                // surrounding spaces are trimmed, but extra inner spaces still fail. Both name
                // orders are accepted.
                if (jawaban_fix.equals("CHITOGE KIRISAKI") || jawaban_fix.equals("KIRISAKI CHITOGE")){
                    // The update writes string values to the row whose id is '21', with id and
                    // nama rewritten to the same "21". If no such row exists, zero rows change and
                    // nothing is inserted.
                    DBHelper dbHelper = new DBHelper(Karakter20.this);
                    SQLiteDatabase data = dbHelper.getWritableDatabase();
                    ContentValues cv=new ContentValues();
                    cv.put("id", "21");
                    cv.put("nama", "21");
                    cv.put("status", "true");
                    data.update("level", cv, "id='21'", null);
                    // The helper is closed right after the single update, so no database handle
                    // outlives this tap.
                    dbHelper.close();

                    //Pop up Iklannya
                    if (facebookInters.isAdLoaded()){
                        facebookInters.show();
                    }

                    benar.show();
                }else if (jawaban_fix.equals("CHITOGE") || jawaban_fix.equals("KIRISAKI")){
                    hampir.show();
                }
                else {
                    salah.show();
                }
            }
        });
    }

    /**
     * Only onCreate calls this, and nothing requests a new ad after a reward or a failure. The
     * AdMob rewarded ad is therefore shown at most once per instance.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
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

    @Override
    public void onRewarded(RewardItem rewardItem) {

        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog builderVideo = new AlertDialog.Builder(this).create();
            LayoutInflater inflaterVideo = this.getLayoutInflater();
            builderVideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflaterVideo.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
            builderVideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            builderVideo.setCancelable(true);
            builderVideo.setView(hvideo);
            // As in the other reward paths, this swaps the help button for the video-clue button
            // so the clue stays reachable after the dialog closes.
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            //Inisialisasi permainan
            TextView anime = (TextView)hvideo.findViewById(R.id.nama_anime);
            TextView karakter = (TextView)hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button)hvideo.findViewById(R.id.tutup);

            //Set permainan
            anime.setText(getResources().getString(R.string.karakter_kunci20));
            karakter.setText(getResources().getString(R.string.karakter_video20));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    builderVideo.dismiss();
                }
            });
            builderVideo.show();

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

    //Unity Ads
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {
            //nothing
        }

        @Override
        public void onUnityAdsStart(String placementId) {
            //nothing
        }

        /**
         * The placement is not checked, so every Unity finish event with state COMPLETED grants
         * the video clue. This includes the placement shown from the help dialog.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Skipped or errored finishes return here, so only a fully watched Unity ad unlocks
            // the clue.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Karakter20.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            final AlertDialog builderVideo = new AlertDialog.Builder(Karakter20.this).create();
            LayoutInflater inflaterVideo = getLayoutInflater();
            builderVideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflaterVideo.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
            builderVideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            builderVideo.setCancelable(true);
            builderVideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);

            //Inisialisasi permainan
            TextView anime = (TextView)hvideo.findViewById(R.id.nama_anime);
            TextView karakter = (TextView)hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button)hvideo.findViewById(R.id.tutup);

            //Set permainan
            anime.setText(getResources().getString(R.string.karakter_kunci20));
            karakter.setText(getResources().getString(R.string.karakter_video20));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    builderVideo.dismiss();
                }
            });
            // Unity may report the finish after the activity has begun finishing. Showing then is
            // skipped because the dialog needs a live activity window.
            if (!isFinishing()){
                builderVideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            //nothing
        }
    }
}
