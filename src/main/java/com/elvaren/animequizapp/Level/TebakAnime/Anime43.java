/*
 * Runs one level of an anime-guessing quiz: the player types a title, and a correct answer records
 * progress in a local SQLite table and opens a success dialog that leads back to the level list. A
 * help dialog offers a clue, either by watching a rewarded video or directly through the beli
 * button. The ads come from Facebook Audience Network, Unity Ads and AdMob, and onCreate
 * initialises and loads all of them. Each of the three reward callbacks (the Facebook listener,
 * onRewarded and the inner UnityAdsListener) builds the same video-clue dialog, reveals bvideo and
 * hides bantuan, so the earned clue can be reopened later. The ad objects are kept in fields so
 * that onDestroy can release them.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.elvaren.animequizapp.DBHelper1;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * The activity is itself the AdMob RewardedVideoAdListener, so onRewarded and the empty overrides
 * below receive AdMob rewarded events once onCreate passes this to setRewardedVideoAdListener.
 */
public class Anime43 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * bantuan opens the help dialog and cek checks the text in jawaban. bvideo and bbiasa start
     * hidden and appear only after the matching clue has been earned, so they reopen an already
     * unlocked clue.
     */
    Button bantuan;
    Button cek;
    Button bvideo;
    Button bbiasa;
    EditText jawaban;

    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    /**
     * testMode is passed to UnityAds.initialize; with false, Unity serves normal ads rather than
     * test ads.
     */
    private Boolean testMode = false;
    /**
     * mContext is set when the field is initialised, so it always refers to this activity; the
     * Facebook listeners use it for their toasts and dialogs.
     */
    private Context mContext = this;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private com.facebook.ads.RewardedVideoAd facebookReward;
    private View bannerView;
    /**
     * videoBantuan is filled in onCreate from R.string.anime_video43 and is read only by the
     * Facebook reward path. The other paths read the same resource directly, so the clue text is
     * changed by editing the string resource.
     */
    String videoBantuan;
    String biasaBantuan;
    /**
     * The listener is kept in a field so that onDestroy can remove the same instance that was
     * passed to UnityAds.initialize.
     */
    private UnityAdsListener unityAdsListener;

    /**
     * Releases the Facebook and AdMob ad objects and removes the Unity listener before the
     * activity goes away. Only the Facebook rewarded ad reference is cleared afterwards.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anime43);
        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        // AllCaps turns every typed letter into upper case, so the later comparison against the
        // upper-case title works even if the player types in lower case. For example, "fruits
        // basket" becomes "FRUITS BASKET".
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        //unity
        unityAdsListener = new UnityAdsListener();
        // Unity Ads is started with the game id from resources. From then on, Unity events for
        // every placement arrive at unityAdsListener, including the "rewardedVideo" placement that
        // the help dialog shows.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);
        videoBantuan = getString(R.string.anime_video43);
        biasaBantuan = getString(R.string.anime_biasa43);

        //facebook
        AudienceNetworkAds.initialize(this);
        // The Facebook banner is created in code and added to the LinearLayout with id
        // unityBanner; the layout itself holds no Facebook view.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);

        adFacebook.loadAd();
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        InterstitialAdListener facebookListener = new InterstitialAdListener() {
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
        facebookInters.setAdListener(facebookListener);
        // The Facebook interstitial is loaded once, here. It is shown only after a correct answer
        // and only if it has finished loading by then, and nothing reloads it afterwards.
        facebookInters.loadAd();

        facebookReward = new com.facebook.ads.RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));

        com.facebook.ads.RewardedVideoAdListener fbAdListener = new com.facebook.ads.RewardedVideoAdListener() {
            // Facebook calls this when the rewarded video has been watched to the end. It builds a
            // new clue dialog rather than reusing the one prepared in onCreate, and it fills the
            // clue from the videoBantuan field.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                final LayoutInflater layoutInflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,
                        (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                // Showing bvideo and hiding bantuan marks the clue as earned for the rest of this
                // activity's life, so the player reopens the clue instead of watching another
                // video.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaAnime = (TextView)hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView)hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button)hvideo.findViewById(R.id.tutup);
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
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError error) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onRewardedVideoClosed() {

            }
        };

        facebookReward.setAdListener(fbAdListener);
        facebookReward.loadAd();
        // Both clue buttons are hidden until a reward or the beli button reveals them; their
        // layout defaults are replaced here.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        //Admob
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        this.adView = new com.google.android.gms.ads.AdView(this);
        this.adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        this.adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // adView is reassigned to the view with id baner from the layout, so loadAd here and
        // destroy in onDestroy both act on that layout view.
        adView = (com.google.android.gms.ads.AdView)findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        //interstitial
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialRequest);
        //reward
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // The video-clue dialog and the plain-clue dialog are built once here and reused each time
        // bvideo, bbiasa or beli is tapped. Each tap sets a fresh listener on the same tutup
        // button, replacing the previous one.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        final LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,
                (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        final View hbiasa = this.getLayoutInflater().inflate(R.layout.dialog_clue_biasa,
                (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView namaAnime = (TextView)hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView)hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button)hvideo.findViewById(R.id.tutup);
                // The text comes from the same resource that the reward callbacks write, so the
                // reopened clue always matches the one first earned.
                namaKarakter.setText(getResources().getString(R.string.anime_video43));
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
            public void onClick(View view) {
                TextView namaAnime = (TextView)hbiasa.findViewById(R.id.nama_anime);
                TextView namaKarakter = (TextView)hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button)hbiasa.findViewById(R.id.tutup);
                namaKarakter.setText(getResources().getString(R.string.anime_biasa43));
                tutup.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();

            }
        });

        // Each tap builds and inflates a new help dialog, so its video and beli listeners always
        // close the dialog that is currently showing.
        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog builder = new AlertDialog.Builder(Anime43.this).create();
                final LayoutInflater layoutInflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hbantuan = layoutInflater.inflate(R.layout.dialog_bantuan,
                        (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hbantuan);
                builder.show();
                Button video = (Button)hbantuan.findViewById(R.id.video_bantuan);
                Button beli = (Button)hbantuan.findViewById(R.id.beli_jawaban);
                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Ad networks are tried in a fixed order: the Facebook rewarded ad first,
                        // then the Unity "rewardedVideo" placement, then the AdMob rewarded ad.
                        if(facebookReward.isAdLoaded()){
                            facebookReward.show();
                            builder.dismiss();
                        }
                        else if(UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Anime43.this,"rewardedVideo");
                            builder.dismiss();
                        }
                        else if(rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();
                        }
                        else{
                            Toast.makeText(Anime43.this,"Maaf, iklan belum tersedia, coba beberapa saat lagi",Toast.LENGTH_SHORT).show();
                        }


                    }
                });

                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // beli reveals bbiasa and opens the plain clue at once, without any ad.
                        // The help dialog is closed after the clue dialog has been shown.
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView namaAnime = (TextView)hbiasa.findViewById(R.id.nama_anime);
                        TextView namaKarakter = (TextView)hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button)hbiasa.findViewById(R.id.tutup);
                        namaKarakter.setText(getResources().getString(R.string.anime_biasa43));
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

        cek.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Only the spaces around the answer are removed. "  FRUITS BASKET " matches, but
                // "FRUITSBASKET" does not.
                String jawabankamu = jawaban.getText().toString().trim();
                AlertDialog.Builder builder = new AlertDialog.Builder(Anime43.this);
                final AlertDialog dialog = builder.create();
                LayoutInflater inflater =
                        (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hwin = inflater.inflate(R.layout.dialog_benar,
                        (ViewGroup) findViewById(R.id.benar_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The success dialog cannot be cancelled, so the player leaves it only through the
                // next button, which starts the level list.
                dialog.setCancelable(false);
                dialog.setView(hwin);
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button berhasil = (Button)hwin.findViewById(R.id.next);
                berhasil.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // AllLevelanime is started afresh and CLEAR_TOP finishes this activity, so
                        // this screen does not stay on the back stack.
                        Intent d = new Intent(Anime43.this, AllLevelanime.class);
                        dialog.dismiss();
                        d.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(d);
                    }
                });


                // The wrong-answer message is a Toast with a custom inflated view, centred
                // vertically. A new Toast is built on every check.
                final View hsalah = getLayoutInflater().inflate(R.layout.dialog_salah,
                        (ViewGroup) findViewById(R.id.salah_root));
                Toast salah = new Toast(Anime43.this);
                salah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salah.setView(hsalah);
                salah.setDuration(Toast.LENGTH_SHORT);

                final View hhampir = getLayoutInflater().inflate(R.layout.dialog_hampir,
                        (ViewGroup) findViewById(R.id.hampir_root));
                Toast hampir = new Toast(Anime43.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampir.setView(hhampir);
                hampir.setDuration(Toast.LENGTH_SHORT);


                // This is an exact, case-sensitive match after surrounding spaces are trimmed. A
                // different spacing between words counts as wrong.
                if(jawabankamu.equals("FRUITS BASKET"))
                {
                    // All three values are written as strings; id also serves as the WHERE key, so
                    // the row updated is the one whose id is 44.
                    String id = "44";
                    String nama = "44";
                    String status = "true";
                    DBHelper1 db = new DBHelper1(Anime43.this);
                    SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("id", id);
                    contentValues.put("nama", nama);
                    contentValues.put("status", status);
                    // update changes only existing rows. If no row has id 44, zero rows change and
                    // nothing is inserted, yet the success dialog is still shown.
                    sqLiteDatabase.update("level1", contentValues, "id='" + id + "'", null);
                    // The database is closed right after the single update, and a new DBHelper1 is
                    // opened on each correct answer.
                    sqLiteDatabase.close();

                    // The interstitial, if loaded, is shown before the success dialog, so the
                    // player returns from the ad to the dialog that waits for the next button.
                    if(facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    dialog.show();
                }
                else{
                    // Any non-matching answer, including an empty one, shows the wrong-answer
                    // toast and leaves the input unchanged.
                    salah.show();
                }
            }
        });
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    /**
     * loadReward is called only from onCreate. After the AdMob rewarded ad has been shown once, no
     * code requests another, so later help taps fall through to the toast unless another network
     * is ready.
     */
    private void loadReward() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }


    /**
     * AdMob calls this when the viewer has earned the reward. It performs the same steps as the
     * Facebook and Unity completion handlers: a success toast, a new clue dialog, bvideo shown and
     * bantuan hidden.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        final LayoutInflater layoutInflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,
                (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView namaAnime = (TextView)hvideo.findViewById(R.id.nama_anime);
        TextView namaKarakter = (TextView)hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button)hvideo.findViewById(R.id.tutup);
        namaKarakter.setText(getResources().getString(R.string.anime_video43));
        tutup.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                buildervideo.dismiss();
            }
        });
        buildervideo.show();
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
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    /**
     * Inner class, so its callbacks can reach the activity's buttons and getResources. onCreate
     * registers one instance with UnityAds.initialize, and onDestroy removes it.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * Unity calls this when an ad ends for any placement. If the ad was completed, it grants
         * the same clue as the other reward paths.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Skipped or errored ads end here without a reward, so only a fully watched ad unlocks
            // the clue. The placement name is not checked, so a completed ad from any placement
            // counts.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime43.this,"Kamu Berhasil!",Toast.LENGTH_SHORT).show();

            final AlertDialog buildervideo = new AlertDialog.Builder(Anime43.this).create();
            final LayoutInflater layoutInflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = layoutInflater.inflate(R.layout.dialog_clue_video,
                    (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView namaAnime = (TextView)hvideo.findViewById(R.id.nama_anime);
            TextView namaKarakter = (TextView)hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button)hvideo.findViewById(R.id.tutup);
            namaKarakter.setText(getResources().getString(R.string.anime_video43));
            tutup.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    buildervideo.dismiss();
                }
            });
            // Unity can report the finish after the activity has started finishing. Showing a
            // dialog then could fail because the window is going away, so the clue buttons are
            // updated but the dialog is skipped.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}
