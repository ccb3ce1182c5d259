/*
 * Runs one level of an anime-guessing quiz. The player types a title, and a match against a fixed
 * list of spellings marks level 32 as unlocked in the local database, then shows a success dialog
 * that leads back to the level list. Help comes in two forms: a clue revealed after a rewarded ad
 * completes, from whichever of Facebook, Unity or AdMob is ready first, and a plain clue opened
 * straight from the help dialog's buy button. onCreate starts each ad SDK, loads the banners,
 * interstitials and rewarded ads, and wires every button. The three reward callbacks each build
 * the same clue dialog and swap the help button for the clue button, and onDestroy releases the ad
 * objects.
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
 * Implements the AdMob rewarded listener itself, so onRewarded and the empty callbacks further
 * down receive AdMob events. Facebook and Unity events go to separate listener objects instead.
 */
public class Anime31 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Passed as the test-mode flag when Unity Ads is initialized in onCreate.
     */
    private Boolean testMode = false;

    /**
     * Refers to this activity; it is used inside anonymous listeners, where a bare "this" would
     * mean the listener object.
     */
    private Context mContext = this;
    Button cek, bantuan, bvideo, bbiasa;
    EditText jawaban;

    private InterstitialAd facebookInters;
    private RewardedVideoAd facebookReward;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private AdView adFacebook;

    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;

    private View bannerView;
    private com.google.android.gms.ads.AdView adView;

    /**
     * Both hold clue texts read from string resources in onCreate; videoBantuan is what the
     * Facebook reward path shows.
     */
    String videoBantuan, biasaBantuan;
    /**
     * Kept in a field so onDestroy can pass the same instance to UnityAds.removeListener.
     */
    private UnityAdsListener unityAdsListener;

    /**
     * Releases the Facebook banner, interstitial and rewarded ad, the AdMob rewarded ad and banner,
     * and removes the Unity listener. The Facebook rewarded ad is also nulled so no later use
     * reaches the destroyed object.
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
        setContentView(R.layout.anime31);

        // cek checks the answer, bantuan opens the help dialog, bvideo reopens the video clue and
        // bbiasa reopens the plain clue, as wired by the listeners below.
        cek = (Button)findViewById(R.id.cek_jawaban);
        bantuan = (Button)findViewById(R.id.help);
        bvideo = (Button)findViewById(R.id.clue);
        jawaban = (EditText)findViewById(R.id.edt_jawaban);

        bbiasa = (Button)findViewById(R.id.clue_biasa);

        // AllCaps turns typed or pasted letters into upper case as they enter the field, which is
        // what lets the case-sensitive comparison in the cek listener accept lower-case typing.
        jawaban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});



        unityAdsListener = new UnityAdsListener();
        // The game id comes from resources, and the listener given here later receives the finish
        // event for the rewarded placement.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), unityAdsListener, testMode);

        videoBantuan = getString(R.string.anime_video31);
        biasaBantuan = getString(R.string.anime_biasa31);


        // The Audience Network SDK is initialized before any Facebook ad object below is created
        // or loaded.
        AudienceNetworkAds.initialize(this);
        // The Facebook banner is added at runtime to the LinearLayout with id unityBanner, then
        // loaded.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.unityBanner);
        adContainer.addView(adFacebook);
        adFacebook.loadAd();

        facebookInters = new InterstitialAd(this, getString(R.string.facebook_inters_id));
        // Every callback of this interstitial listener is empty; the ad is only ever checked with
        // isAdLoaded and shown after a correct answer.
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

            // Facebook's reward path: builds a fresh clue dialog, makes bvideo visible so the clue
            // can be reopened, and hides bantuan so the help flow cannot be started again. The
            // same steps are repeated in onRewarded for AdMob and in onUnityAdsFinish for Unity.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                final AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflaterbenar = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = inflaterbenar.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));

                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                final TextView anime = (TextView)hvideo.findViewById(R.id.nama_anime);
                final TextView karakter = (TextView)hvideo.findViewById(R.id.nama_karakter);
                final Button close = (Button)hvideo.findViewById(R.id.tutup);


                karakter.setText(videoBantuan);

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
                buildervideo.show();
            }

            @Override
            public void onRewardedVideoClosed() {

            }
        });
        facebookReward.loadAd();

        // Both clue buttons start hidden. bvideo becomes visible only from a reward callback and
        // bbiasa only from the buy button, and that visibility exists only in this activity
        // instance.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // Starts AdMob with the app id from resources before the banner, interstitial and rewarded
        // ads are requested.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));

        // The request below is loaded into the AdMob banner declared in the layout under
        // R.id.baner, and this is the object that onDestroy later destroys.
        adView = (com.google.android.gms.ads.AdView)findViewById(R.id.baner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest adReq = new AdRequest.Builder().build();
        interstitialAd.loadAd(adReq);

        // MobileAds hands out a rewarded instance for this context; the activity registers itself
        // as the listener before loadReward requests an ad, so the load results reach the
        // callbacks below.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // These two dialogs are built once and reused by the bvideo, bbiasa and buy listeners.
        // Each show first re-sets the clue text and the close listener, and setOnClickListener
        // replaces the previous listener, so repeated clicks do not stack handlers.
        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterbenar = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflaterbenar.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));

        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        final AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterbiasa = getLayoutInflater();
        final View hbiasa = inflaterbiasa.inflate(R.layout.dialog_clue_biasa, (ViewGroup)findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        bvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final TextView anime = (TextView)hvideo.findViewById(R.id.nama_anime);
                final TextView karakter = (TextView)hvideo.findViewById(R.id.nama_karakter);
                final Button close = (Button)hvideo.findViewById(R.id.tutup);


                // Reads the same resource that was stored in videoBantuan, so this path and the
                // reward paths show identical text.
                karakter.setText(getResources().getString(R.string.anime_video31));

                close.setOnClickListener(new View.OnClickListener() {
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
                // Reopens the plain clue after the buy button has revealed bbiasa, filling the
                // shared builderbiasa dialog with anime_biasa31.
                final TextView anime = (TextView)hbiasa.findViewById(R.id.nama_anime);
                final TextView karakter = (TextView)hbiasa.findViewById(R.id.nama_karakter);
                final Button close = (Button)hbiasa.findViewById(R.id.tutup);


                karakter.setText(getResources().getString(R.string.anime_biasa31));

                close.setOnClickListener(new View.OnClickListener() {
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
                // A new help dialog is built on every click. Its two buttons are looked up in the
                // inflated view after show, and each handler closes this dialog only once it has
                // moved the user on.
                final AlertDialog builder = new AlertDialog.Builder(Anime31.this).create();
                LayoutInflater inflaterkunci = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hkunci = inflaterkunci.inflate(R.layout.dialog_bantuan,(ViewGroup)findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setCancelable(true);
                builder.setView(hkunci);

                builder.show();

                Button video = (Button)hkunci.findViewById(R.id.video_bantuan);
                Button beli = (Button)hkunci.findViewById(R.id.beli_jawaban);

                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Fallback order is Facebook rewarded first, then the Unity
                        // "rewardedVideo" placement, then AdMob rewarded. The help dialog is
                        // dismissed only when an ad actually starts. If none is ready, it stays
                        // open behind the toast.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else if(UnityAds.isReady("rewardedVideo")){
                            UnityAds.show(Anime31.this, "rewardedVideo");
                            builder.dismiss();
                        }else if(rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                            builder.dismiss();
                        }else {
                            Toast.makeText(Anime31.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi",Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                beli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The buy path shows the plain clue at once, with no ad. bbiasa is left
                        // visible so the same clue can be reopened later, and the help dialog is
                        // closed after the clue dialog appears.
                        bbiasa.setVisibility(View.VISIBLE);

                        final TextView anime = (TextView)hbiasa.findViewById(R.id.nama_anime);
                        final TextView karakter = (TextView)hbiasa.findViewById(R.id.nama_karakter);
                        final Button close = (Button)hbiasa.findViewById(R.id.tutup);


                        karakter.setText(getResources().getString(R.string.anime_biasa31));

                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
            @Override
            public void onClick(View view) {
                // Surrounding whitespace is removed before comparison, so an entry of only spaces
                // becomes an empty string and falls through to the wrong-answer toast.
                String jawab = jawaban.getText().toString().trim();

                // Not cancelable, so back presses and outside taps do nothing; the next button is
                // the only way out of the success dialog.
                final AlertDialog dialog = new AlertDialog.Builder(Anime31.this).create();
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View dialogLayout = inflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));

                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setCancelable(false);
                dialog.setView(dialogLayout);

                // Gravity is written into the window's attributes before show, so it takes effect
                // when the dialog is displayed.
                WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
                wmlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;

                Button next = (Button)dialogLayout.findViewById(R.id.next);

                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Anime31.this, AllLevelanime.class);
                        dialog.dismiss();
                        // With CLEAR_TOP, if AllLevelanime is already in the task, the activities
                        // above it, this one included, are finished instead of a second level list
                        // being stacked on top.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                LayoutInflater inflaterSalah = getLayoutInflater();
                final View dialogSalah = inflaterSalah.inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                // Both toasts are built on every click; only toastSalah is shown, and only when
                // the answer matches none of the spellings.
                Toast toastSalah = new Toast(Anime31.this);
                toastSalah.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastSalah.setView(dialogSalah);
                toastSalah.setDuration(Toast.LENGTH_SHORT);

                LayoutInflater inflaterHampir = getLayoutInflater();
                final View dialogHampir = inflaterHampir.inflate(R.layout.dialog_hampir, (ViewGroup)findViewById(R.id.hampir_root));
                Toast toastHampir = new Toast(Anime31.this);
                toastHampir.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toastHampir.setView(dialogHampir);
                toastHampir.setDuration(Toast.LENGTH_SHORT);

                // Exact, case-sensitive match against the accepted spellings. Spaces, hyphens and
                // the trailing "!" must match one entry, but leading or trailing whitespace is
                // trimmed first. For example, "HATARAKU MAOU SAMA " with a trailing space is
                // checked as "HATARAKU MAOU SAMA".
                if (jawab.equals("HATARAKU MAOU SAMA") || jawab.equals("HATARAKU MAOU SAMA!") || jawab.equals("HATARAKU MAOU-SAMA") || jawab.equals("HATARAKU MAOU-SAMA!")
                || jawab.equals("THE DEVIL IS A PART-TIMER!") || jawab.equals("THE DEVIL IS A PART-TIMER") || jawab.equals("THE DEVIL IS A PART TIMER!")
                || jawab.equals("THE DEVIL IS A PART TIMER")) {
                    // unlock the next level
                    SQLiteDatabase db1 = new DBHelper1(Anime31.this).getWritableDatabase();
                    // id and nama are written as "32" along with status "true", so the whole row
                    // is rewritten. The where clause compares id to the quoted string '32', and if
                    // no row matches, update changes nothing and raises no error. A second correct
                    // answer just writes the same values again.
                    ContentValues values = new ContentValues();

                    values.put("id", "32");
                    values.put("nama", "32");
                    values.put("status", "true");

                    db1.update("level1",values,"id=" + "'" + 32 + "'",null);
                    db1.close();
                    // The Facebook interstitial appears only if it has finished loading; the
                    // success dialog is shown in both cases.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }
                    dialog.show();
                } else {
                    toastSalah.show();
                }
            }
        });
    }

    /**
     * Requests an AdMob rewarded ad with the unit id from resources. Its outcome arrives through
     * onRewardedVideoAdLoaded or onRewardedVideoAdFailedToLoad, and rewardedVideoAd.isLoaded in
     * the help dialog reflects it.
     */
    private void loadReward(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_iklan), new AdRequest.Builder().build());
    }

    /**
     * Called by AdMob when the user earns the reward. It builds its own clue dialog, since the one
     * in onCreate is a local there, then reveals bvideo and hides bantuan exactly as the Facebook
     * and Unity paths do.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

        final AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        LayoutInflater inflaterbenar = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflaterbenar.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));

        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);

        final TextView anime = (TextView)hvideo.findViewById(R.id.nama_anime);
        final TextView karakter = (TextView)hvideo.findViewById(R.id.nama_karakter);
        final Button close = (Button)hvideo.findViewById(R.id.tutup);


        karakter.setText(getResources().getString(R.string.anime_video31));

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buildervideo.dismiss();
            }
        });
        buildervideo.show();
    }

    /**
     * The remaining AdMob callbacks take no action; among AdMob events, only onRewarded changes
     * the screen.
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
     * A non-static inner class, so it can reach this activity's views, getLayoutInflater and
     * isFinishing when Unity reports an ad finishing.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Skipped or errored ads grant nothing. The placement id is not checked, so any
            // placement that completes grants the clue.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime31.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();

                final AlertDialog buildervideo = new AlertDialog.Builder(Anime31.this).create();
                LayoutInflater inflaterbenar = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = inflaterbenar.inflate(R.layout.dialog_clue_video,(ViewGroup)findViewById(R.id.video_root));

                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);

                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);

                final TextView anime = (TextView)hvideo.findViewById(R.id.nama_anime);
                final TextView karakter = (TextView)hvideo.findViewById(R.id.nama_karakter);
                final Button close = (Button)hvideo.findViewById(R.id.tutup);


                karakter.setText(getResources().getString(R.string.anime_video31));

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });
            // Unity can report the finish after the activity has begun closing, and showing a
            // dialog on a finishing activity fails, so the dialog is shown only while the activity
            // is still live.
            if (!isFinishing()){
                buildervideo.show();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {

        }
    }
}
