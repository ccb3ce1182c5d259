/*
 * Runs one level of an anime-guessing quiz. The player types a title, and a correct answer marks a
 * row in the local SQLite table level1 as passed, shows a success dialog and returns to the level
 * list. Help comes from a dialog that either reveals the plain clue at once or plays a rewarded ad
 * from Audience Network, Unity Ads or AdMob, tried in turn. Whichever network reports a finished
 * reward runs the same steps: it shows the video clue dialog, reveals the video-clue button and
 * hides the help button. onCreate builds every ad object, dialog and click handler, and onDestroy
 * releases the ad objects it created.
 */
package com.elvaren.animequizapp.Level.TebakAnime;

import android.annotation.SuppressLint;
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
import com.elvaren.animequizapp.DBHelper1;
import com.elvaren.animequizapp.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * The activity is itself the AdMob rewarded listener, so onRewarded below receives AdMob rewards.
 * Audience Network rewards arrive through the anonymous listener in onCreate, and Unity rewards
 * arrive through the inner UnityAdsListener.
 */
public class Anime15 extends AppCompatActivity implements RewardedVideoAdListener{
    /**
     * bvideo reopens the video clue, bbiasa reopens the plain clue, bantuan opens the help dialog
     * and cek checks the typed answer.
     */
    Button bvideo,bbiasa,bantuan,cek;
    EditText jawaban;
    /**
     * Filled from string resources in onCreate. videoBantuan supplies the clue text in the
     * Audience Network completion dialog, while the other handlers read the resource again
     * themselves.
     */
    String videoBantuan, biasaBantuan;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    private View bannerView;
    private AdView adFacebook;
    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private com.google.android.gms.ads.AdView adView;
    /**
     * Passed to UnityAds.initialize. False asks for live ads rather than test ads.
     */
    private Boolean testMode = false;
    /**
     * Kept so onDestroy can remove it from UnityAds. It is a non-static inner class and holds a
     * reference to this activity, so leaving it registered would keep the destroyed activity
     * reachable.
     */
    private UnityAdsListener listener;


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
     * The field initializer captures the activity itself. The anonymous Audience Network listeners
     * use it as their Context, because a bare this inside them would mean the listener.
     */
    private Context mContext = this;
    @SuppressLint("InflateParams")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.anime15);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        // AllCaps upper-cases every typed letter, and the exact comparison with the upper-case
        // title in the check handler relies on that.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        listener = new UnityAdsListener();
        // UnityAds reports finish events to listener, including those for the "rewardedVideo"
        // placement shown from the help dialog.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        // isi clue jawaban
        videoBantuan = getString(R.string.anime_video15);
        biasaBantuan = getString(R.string.anime_biasa15);

        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this);
        // Instantiate an AdView object.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        final LinearLayout adFacebookContainer = findViewById(R.id.unityBanner);
        // Add the ad view to your activity layout
        adFacebookContainer.addView(adFacebook);
        // Request an ad
        adFacebook.loadAd();

        //interstitial
        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }
        };
        facebookInters.setAdListener(interstitialAdListener);
        // Loaded once here. Every callback above is empty, so nothing loads it again, and it is
        // shown only from the correct-answer branch when isAdLoaded reports true.
        facebookInters.loadAd();

        //facebook rewarded
        facebookReward = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new com.facebook.ads.RewardedVideoAdListener() {

            @Override
            public void onRewardedVideoCompleted() {
                // Runs the same steps as onRewarded and the Unity finish handler. It uses mContext
                // because inside this listener this is not the activity.
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(h);
                // Reveals the button that reopens the video clue and hides the help button, so the
                // help dialog can't be opened again in this activity instance.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView nama_anime = (TextView) h.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) h.findViewById(R.id.nama_karakter);
                Button tutup = (Button) h.findViewById(R.id.tutup);
                nama_karakter.setText(videoBantuan);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

            @Override
            public void onRewardedVideoClosed() {

            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError error) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        facebookReward.setAdListener(rewardedVideoAdListener);

        facebookReward.loadAd();
        // Both clue buttons start hidden. bvideo appears only after a completed reward, and bbiasa
        // appears only after the buy button in the help dialog.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // iklan
        MobileAds.initialize(this,getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        // From here on, adView refers to the banner view from the layout. That view is the one
        // loaded below and destroyed in onDestroy.
        adView = findViewById(R.id.baner);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);


        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        // The request is made up front because the help chain only checks
        // rewardedVideoAd.isLoaded. That check is true only once this request has completed.
        loadReward();

        // The video and plain clue dialogs are built once and reused. Each show sets the clue text
        // and close listener again on the same inflated views.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();

        final View hbiasa = getLayoutInflater().inflate(R.layout.dialog_clue_biasa,(ViewGroup)findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);




        // Reopens the video clue after a reward has revealed this button.
        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hvideo.findViewById(R.id.tutup);
                nama_karakter.setText(getResources().getString(R.string.anime_video15));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }
        });

        bbiasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView nama_anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                TextView nama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                // This resource is the same text stored in biasaBantuan.
                nama_karakter.setText(getResources().getString(R.string.anime_biasa15));
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });
                builderbiasa.show();
            }
        });

        bantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new help dialog is built on each tap. Its two buttons capture this instance so
                // that each path can close it.
                final AlertDialog dialog = new AlertDialog.Builder(Anime15.this).create();
                LayoutInflater inflater = getLayoutInflater();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_bantuan,(ViewGroup)findViewById(R.id.bantuan_root));
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setView(h);
                dialog.show();
                Button vbantuan = h.findViewById(R.id.video_bantuan);
                Button beli = h.findViewById(R.id.beli_jawaban);

                //tambah facebook rewarded
                vbantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Ads are tried in a fixed order: the Audience Network rewarded ad first,
                        // then the Unity "rewardedVideo" placement, then the AdMob rewarded ad,
                        // then a toast. The help dialog is closed only when an ad is actually
                        // shown, so the user can try again.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            dialog.dismiss();
                        }else if (UnityAds.isReady("rewardedVideo")) {
                            UnityAds.show(Anime15.this, "rewardedVideo");
                            dialog.dismiss();
                        }else if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            dialog.dismiss();
                        }else {
                            Toast.makeText(Anime15.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The buy path shows the plain clue straight away with no ad and reveals
                        // bbiasa for reopening it. Unlike the reward path, it leaves the help
                        // button visible.
                        bbiasa.setVisibility(View.VISIBLE);
                        TextView nama_anime = (TextView) hbiasa.findViewById(R.id.nama_anime);
                        TextView nama_karakter = (TextView) hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = (Button) hbiasa.findViewById(R.id.tutup);
                        nama_karakter.setText(getResources().getString(R.string.anime_biasa15));
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        dialog.dismiss();
                    }
                });

            }
        });

        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leading and trailing spaces are removed here, so, for example, " TOKYO GHOUL "
                // matches while "TOKYO  GHOUL" does not.
                String jawabanku = jawaban.getText().toString().trim();

                // The success dialog and the wrong-answer toast are both built on every tap,
                // before the comparison decides which one appears.
                final AlertDialog betul = new AlertDialog.Builder(Anime15.this).create();
                LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                betul.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View h = inflater.inflate(R.layout.dialog_benar,(ViewGroup)findViewById(R.id.benar_root));
                betul.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The dialog can't be cancelled, so the next button is the only way out of it.
                // That button closes it and starts AllLevelanime afresh, finishing this activity.
                betul.setCancelable(false);
                betul.setView(h);

                WindowManager.LayoutParams wmlp_benar =  betul.getWindow().getAttributes();

                // Centres the success dialog on screen.
                wmlp_benar.gravity = Gravity.CENTER;

                Button bnext = h.findViewById(R.id.next);
                bnext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent perpindahan = new Intent(Anime15.this, AllLevelanime.class);
                        // The dialog is dismissed before the activity change, so its window
                        // doesn't outlive the activity that CLEAR_TOP finishes.
                        betul.dismiss();
                        perpindahan.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(perpindahan);
                    }
                });


                LayoutInflater inflater1 = getLayoutInflater();
                View h1 = inflater1.inflate(R.layout.dialog_salah,(ViewGroup) findViewById(R.id.salah_root));
                final Toast salah = new Toast(Anime15.this);
                salah.setGravity(Gravity.CENTER_VERTICAL,0,0);
                salah.setView(h1);
                salah.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflater2 = getLayoutInflater();
                View h2 = inflater2.inflate(R.layout.dialog_hampir,(ViewGroup) findViewById(R.id.hampir_root));
                final Toast hampir = new Toast(Anime15.this);
                hampir.setGravity(Gravity.CENTER_VERTICAL,0,0);
                hampir.setView(h2);
                hampir.setDuration(Toast.LENGTH_SHORT);


                // The match is exact and case-sensitive, but the AllCaps filter has already
                // upper-cased the input. Leading and trailing spaces are trimmed, but any extra
                // inner space fails. Empty input also falls to the wrong-answer toast.
                if (jawabanku.equals("TOKYO GHOUL")){
                    // Sets status to the string "true" in the level1 row whose id is '16'. The id
                    // column is rewritten with the value it already has. If no row has that id,
                    // update changes nothing and no row is inserted.
                    DBHelper1 helper1 = new DBHelper1(Anime15.this);
                    SQLiteDatabase db = helper1.getWritableDatabase();
                    ContentValues update = new ContentValues();
                    update.put("id", "16");
                    update.put("nama", "16");
                    update.put("status", "true"); // kalau sudah berhasil
                    db.update("level1", update, "id='16'", null);
                    // Closing the helper also closes the database it opened.
                    helper1.close();

                    // facebook inters tambah didalam status ini
                    if (facebookInters.isAdLoaded()) {
                        // The interstitial is shown first and the success dialog right after, so
                        // the dialog is waiting when the ad is closed.
                        facebookInters.show();
                    }

                    betul.show();

                }
                else {

                    // Every non-matching input, including empty input, shows this custom
                    // wrong-answer toast.
                    salah.show();
                }
            }
        });


    }



    /**
     * Called once per onCreate. No callback in this class requests another AdMob rewarded ad.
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

        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
        TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
        Button tutup = (Button) hvideo.findViewById(R.id.tutup);
        nama_karakter.setText(getResources().getString(R.string.anime_video15));
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    @Override
    public void onRewardedVideoCompleted() {

    }


    /**
     * A non-static inner class, so its callbacks can reach the activity's views and call
     * isFinishing.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        /**
         * Left empty because the help chain asks UnityAds.isReady directly at tap time.
         */
        public void onUnityAdsReady(String zoneId) {
        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * This shows the video clue and unlocks its button only when the finish state is
         * COMPLETED. The same steps run in onRewarded and in the Audience Network completion
         * callback.
         */
        public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
            // SKIPPED and ERROR both return here, with no toast and no change to the buttons.
            if (result != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime15.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

            final AlertDialog buildervideo = new AlertDialog.Builder(Anime15.this).create();
            LayoutInflater inflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflater.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);
            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            TextView nama_anime = (TextView) hvideo.findViewById(R.id.nama_anime);
            TextView nama_karakter = (TextView) hvideo.findViewById(R.id.nama_karakter);
            Button tutup = (Button) hvideo.findViewById(R.id.tutup);

            nama_karakter.setText(getResources().getString(R.string.anime_video15));
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // A dialog shown on a finishing activity can fail with a bad window token. The
            // onRewarded and Audience Network paths have no such check.
            if(!isFinishing())
                buildervideo.show();

        }


        /**
         * Errors are only dropped here. The help chain will see the placement as not ready and
         * move on to AdMob.
         */
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }
    }
}
