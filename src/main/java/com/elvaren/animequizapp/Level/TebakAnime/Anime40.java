/*
 * Runs quiz level 40 of the anime guessing game. The player types an answer, asks for hints, and
 * earns a video hint by watching a rewarded ad from Facebook Audience Network, Unity Ads or AdMob.
 * A correct answer marks row 41 of table level1 as true, shows a Facebook interstitial if one is
 * loaded, then shows a result dialog that leads back to AllLevelanime. The three rewarded-ad
 * callbacks each build their own clue dialog, show the level's video hint in it, reveal the
 * video-hint button and hide the help button. onCreate registers every ad object, and onDestroy
 * releases them all.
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
 * Implements RewardedVideoAdListener itself so that the AdMob rewarded ad created in onCreate
 * reports straight to the callbacks at the end of this class.
 */
public class Anime40 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Facebook banner placed in the layout container with id unityBanner. It is destroyed in
     * onDestroy.
     */
    private AdView adFacebook;
    /**
     * AdMob banner. After onCreate this refers to the layout view with id baner, and that view is
     * the one that loads the request and is destroyed in onDestroy.
     */
    private com.google.android.gms.ads.AdView adView;
    private View bannerView;
    Button cek;
    Button bantuan;
    Button bvideo;
    EditText jawaban;
    Button bbiasa;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd;
    private com.facebook.ads.InterstitialAd facebookInters;
    private com.facebook.ads.RewardedVideoAd facebookReward;

    /**
     * Hint texts read once in onCreate from anime_video40 and anime_biasa40. Only the Facebook
     * reward callback uses videoBantuan; the other paths read the resources again.
     */
    String videoBantuan;
    String biasaBantuan;
    /**
     * Passed to UnityAds.initialize; false asks Unity for live ads rather than test ads.
     */
    private Boolean testMode = false;
    /**
     * The initializer runs when the activity object is constructed, so this always refers to this
     * activity. The Facebook callbacks use it as the dialog and toast context.
     */
    private Context mContext = this;
    /**
     * Kept as a field so onDestroy can pass the same instance to UnityAds.removeListener; the
     * listener would stay registered otherwise.
     */
    private UnityAdsListener listener;

    @Override
    protected void onDestroy() {
        // Each ad object is null-checked because onDestroy can run before onCreate has created all
        // of them. The ads are released before super.onDestroy so they can still use the activity
        // while shutting down.
        if (adFacebook != null) adFacebook.destroy();
        if (facebookInters != null) facebookInters.destroy();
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
        // The Unity listener is an inner class that holds this activity. Removing it stops Unity
        // from calling back into a destroyed screen.
        if (listener != null) {
            UnityAds.removeListener(listener);
        }
        super.onDestroy();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.anime40);

        cek = findViewById(R.id.cek_jawaban);
        bantuan = findViewById(R.id.help);
        bvideo = findViewById(R.id.clue);
        jawaban = findViewById(R.id.edt_jawaban);
        bbiasa = findViewById(R.id.clue_biasa);
        // AllCaps upper-cases input as it is typed. For example, typing "anime gataris" ends up as
        // "ANIME GATARIS" and matches one of the answers accepted by the check button.
        jawaban.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        listener = new UnityAdsListener();
        // Initialized with the inner listener so that a completed Unity video reaches
        // onUnityAdsFinish, which grants the video hint.
        UnityAds.initialize(this, getResources().getString(R.string.gameId), listener, testMode);

        videoBantuan = getString(R.string.anime_video40);
        biasaBantuan = getString(R.string.anime_biasa40);

        /// Facebook
        AudienceNetworkAds.initialize(this);
        // BANNER_HEIGHT_50 fixes the banner height at 50dp. The ad is added to the container
        // before loadAd so it has a parent to render into once the load finishes.
        adFacebook = new AdView(mContext, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        LinearLayout bannerContainer = findViewById( R.id.unityBanner );
        bannerContainer.addView(adFacebook);
        adFacebook.loadAd();

        // Loaded here and shown only after a correct answer, and only if isAdLoaded is true by
        // then. Every listener callback is empty, so load failures pass silently.
        facebookInters = new com.facebook.ads.InterstitialAd(this, getString(R.string.facebook_inters_id));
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
        }); // Set a listener to get notified on changes or when the user interact with the ad.
        facebookInters.loadAd();

        facebookReward = new com.facebook.ads.RewardedVideoAd(this, getString(R.string.facebook_rewarded_id));
        facebookReward.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
            // Facebook's reward path. Finishing the rewarded video builds a new clue dialog, fills
            // nama_karakter with videoBantuan, reveals the video-hint button and hides the help
            // button, so the player can reopen the hint later without another ad.
            @Override
            public void onRewardedVideoCompleted() {
                Toast.makeText(mContext, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
                AlertDialog buildervideo = new AlertDialog.Builder(mContext).create();
                LayoutInflater inflater = getLayoutInflater();
                buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
                buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Membuat boolean agar Dialog dapat diclose
                buildervideo.setCancelable(true);
                buildervideo.setView(hvideo);
                // Swapping the buttons here is what makes a reward permanent for this activity
                // instance. bvideo reopens the shared video dialog created in onCreate.
                bvideo.setVisibility(View.VISIBLE);
                bantuan.setVisibility(View.GONE);
                TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                // Mengambil dari string resource untuk ditampilkan ke textview
                namaKarakter.setText(videoBantuan);
                // Each reward builds a fresh dialog and view, so this close button dismisses only
                // the dialog created in this callback.
                tutup.setOnClickListener(new View.OnClickListener() {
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

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // Loaded once per activity instance. Nothing here reloads it after it is shown, so a
        // second Facebook reward needs a new activity.
        facebookReward.loadAd();

        // Both hint buttons start hidden. A completed rewarded ad reveals bvideo, and the
        // buy-answer button in the help dialog reveals bbiasa.
        bvideo.setVisibility(View.GONE);
        bbiasa.setVisibility(View.GONE);

        // The AdMob SDK must be initialized before the banner, interstitial and rewarded ads below
        // are requested.
        MobileAds.initialize(this, getResources().getString(R.string.app_iklan));
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_iklan));
        adView = findViewById(R.id.baner);
        // The request goes to the banner view found in the layout, not to the AdView constructed
        // above. That view's size and unit id are therefore whatever the layout gives it.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_iklan));
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        // The AdMob interstitial is loaded but never shown anywhere in this class.
        interstitialAd.loadAd(interstitialRequest);

        // The rewarded ad instance is tied to this activity. Registering the listener before
        // loadReward ensures load and reward events reach this class.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadReward();

        // Dialog Clue Video
        AlertDialog buildervideo = new AlertDialog.Builder(this).create();
        // The video and plain hint dialogs are built once here and reused on every button press.
        // Their inflated views, hvideo and hbiasa, are captured by the click listeners below.
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        // Membuat boolean agar Dialog dapat diclose
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Dialog Clue Biasa
        AlertDialog builderbiasa = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = this.getLayoutInflater();
        View hbiasa = layoutInflater.inflate(R.layout.dialog_clue_biasa, (ViewGroup) findViewById(R.id.biasa_root));
        builderbiasa.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderbiasa.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        // Membuat boolean agar Dialog dapat diclose
        builderbiasa.setCancelable(true);
        builderbiasa.setView(hbiasa);

        // Menampilkan Dialog Clue Video
        bvideo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The text is set again on every click. setOnClickListener replaces the previous
                // close handler, so repeated clicks never stack handlers on the shared dialog.
                final TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
                final TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
                Button tutup = hvideo.findViewById(R.id.tutup);
                // Mengambil dari string resource untuk ditampilkan ke textview
                String nama_anime = getResources().getString(R.string.anime_video40);
                namaKarakter.setText(nama_anime);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildervideo.dismiss();
                    }
                });

                buildervideo.show();
            }
        });

        // Menampilkan Dialog Clue Biasa
        bbiasa.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Same refill-and-show flow as the video hint button, but it uses the plain hint
                // dialog and the anime_biasa40 text.
                final TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                final TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                Button tutup = hbiasa.findViewById(R.id.tutup);
                // Mengambil dari string resource untuk ditampilkan ke textview
                String nama_anime = getResources().getString(R.string.anime_biasa40);
                namaKarakter.setText(nama_anime);
                tutup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builderbiasa.dismiss();
                    }
                });

                builderbiasa.show();
            }
        });

        // Menampilkan Dialog Bantuan
        bantuan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The help dialog is built fresh on each tap. The local builder variable therefore
                // lets the inner buttons dismiss exactly this instance.
                AlertDialog builder = new AlertDialog.Builder(Anime40.this).create();
                LayoutInflater inflater = getLayoutInflater();
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final View hbantuan = inflater.inflate(R.layout.dialog_bantuan, (ViewGroup) findViewById(R.id.bantuan_root));
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // Membuat boolean agar Dialog dapat diclose
                builder.setCancelable(true);
                builder.setView(hbantuan);
                builder.show();
                // The two buttons are looked up after show(). Both are inside hbantuan, which is
                // already inflated, so their handlers are attached to the visible dialog.
                Button btnVideoBantuan = hbantuan.findViewById(R.id.video_bantuan);
                Button btnBeliJawaban = hbantuan.findViewById(R.id.beli_jawaban);
                btnVideoBantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Fallback order: the Facebook rewarded ad first, then the Unity
                        // "rewardedVideo" placement, then the AdMob rewarded ad. The help dialog
                        // closes only when an ad actually shows, so if none is ready the user
                        // stays in the dialog and can try again.
                        if (facebookReward.isAdLoaded()) {
                            facebookReward.show();
                            builder.dismiss();
                        } else  {
                            if(UnityAds.isReady("rewardedVideo")){
                                UnityAds.show(Anime40.this, "rewardedVideo");
                                builder.dismiss();
                            } else if(rewardedVideoAd.isLoaded()){
                                rewardedVideoAd.show();
                                builder.dismiss();
                            } else {
                                Toast.makeText(Anime40.this, "Maaf, iklan belum tersedia, coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
                // Buying the answer has no ad or cost check here. It immediately reveals the plain
                // hint button, opens the shared plain hint dialog and closes the help dialog.
                btnBeliJawaban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // menampilkan bantuan biasa
                        bbiasa.setVisibility(View.VISIBLE);
                        final TextView namaAnime = hbiasa.findViewById(R.id.nama_anime);
                        final TextView namaKarakter = hbiasa.findViewById(R.id.nama_karakter);
                        Button tutup = hbiasa.findViewById(R.id.tutup);
                        // Mengambil dari string resource untuk ditampilkan ke textview
                        String nama_anime = getResources().getString(R.string.anime_biasa40);
                        namaKarakter.setText(nama_anime);
                        tutup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builderbiasa.dismiss();
                            }
                        });
                        builderbiasa.show();
                        // The help dialog is dismissed after the hint dialog is shown, so the
                        // player lands in the hint and not back on the level screen.
                        builder.dismiss();
                    }
                });


            }
        });

        // Mengecek jawaban anime40
        cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The answer is read at click time and compared exactly. Surrounding spaces are
                // trimmed first, so " ANIMEGATARIS" also passes.
                final String jawab = jawaban.getText().toString().trim();
                // menghubungkan antara MainActivity dengan file dialog_benar
                AlertDialog buildersalahh = new AlertDialog.Builder(Anime40.this).create();
                // The result dialog and both toasts are rebuilt on every check. Only one of them
                // is shown per click, depending on the answer.
                LayoutInflater mInflater = (LayoutInflater) Anime40.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                buildersalahh.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View hbenar = mInflater.inflate(R.layout.dialog_benar, (ViewGroup) findViewById(R.id.benar_root));
                buildersalahh.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                // The dialog is not cancelable, so the back button cannot close it. The next
                // button is the only way out.
                buildersalahh.setCancelable(false);
                buildersalahh.setView(hbenar);

                // Menggunakan gravity agar layout pada Dialog berada ditengah atau centered
                buildersalahh.getWindow().getAttributes().gravity = Gravity.CENTER;
                Button next = hbenar.findViewById(R.id.next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog and returns to the level list, finishing this activity.
                        Intent intent = new Intent(Anime40.this, AllLevelanime.class);
                        buildersalahh.dismiss();
                        // CLEAR_TOP makes Android remove the activities above an existing
                        // AllLevelanime instead of stacking a new copy on top of this level.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // Membuat Toast Salah ketika jawaban salah
                View hsalah = getLayoutInflater().inflate(R.layout.dialog_salah, (ViewGroup) findViewById(R.id.salah_root));
                // A Toast with a custom view from dialog_salah is shown when the answer is wrong.
                // CENTER_VERTICAL with zero offsets places it mid-screen.
                Toast salahh = new Toast(Anime40.this);
                salahh.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                salahh.setView(hsalah);
                salahh.setDuration(Toast.LENGTH_SHORT);

                // Membuat Toast hampir
                View hampir = getLayoutInflater().inflate(R.layout.dialog_hampir, (ViewGroup) findViewById(R.id.hampir_root));
                Toast hampirr = new Toast(Anime40.this);
                hampirr.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                hampirr.setView(hampir);
                hampirr.setDuration(Toast.LENGTH_SHORT);

                // Exactly three spellings pass. For example, typing "anime-gataris" becomes
                // "ANIME-GATARIS" through the caps filter and matches the second one, while
                // "ANIME_GATARIS" fails and shows the wrong-answer toast.
                if (jawab.equals("ANIMEGATARIS") || jawab.equals("ANIME-GATARIS") || jawab.equals("ANIME GATARIS")) {

                    // A correct answer updates the progress database before any dialog appears, so
                    // the row is written even if the player never presses next.
                    DBHelper1 db = new DBHelper1(Anime40.this);

                    SQLiteDatabase sq;
                    sq = db.getWritableDatabase();

                    ContentValues cv = new ContentValues();

                    // update only changes a row that already exists. If table level1 has no row
                    // with id '41', no row changes and nothing is inserted.
                    cv.put("id","41");
                    cv.put("nama","41");
                    cv.put("status","true");
                    sq.update("level1",cv,"id='41'",null);
                    // The database is closed right after the single update, so no open handle
                    // outlives this click.
                    sq.close();

                    // The interstitial is optional. If it is not loaded, the result dialog is
                    // shown directly, and the outcome is the same either way.
                    if (facebookInters.isAdLoaded()) {
                        facebookInters.show();
                    }

                    buildersalahh.show();
                } else {
                    salahh.show();
                }

            }
        });
    }


    //    Ini untuk iklan rewards
    private void loadReward() {
        // Called only from onCreate, so each activity instance requests one AdMob rewarded ad. The
        // unit id comes from the reward_iklan resource.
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

    /**
     * AdMob's reward path. It builds a new clue dialog with the anime_video40 text and swaps the
     * hint and help buttons, just like the Facebook and Unity rewards. The grant happens here
     * rather than in onRewardedVideoCompleted, which is empty.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(Anime40.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
        AlertDialog buildervideo = new AlertDialog.Builder(Anime40.this).create();
        LayoutInflater inflater = getLayoutInflater();
        buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
        buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        // Membuat boolean agar Dialog dapat diclose
        buildervideo.setCancelable(true);
        buildervideo.setView(hvideo);

        // Shows the video-hint button and hides help so the earned hint stays reachable after this
        // dialog closes.
        bvideo.setVisibility(View.VISIBLE);
        bantuan.setVisibility(View.GONE);
        final TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
        final TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
        Button tutup = hvideo.findViewById(R.id.tutup);
        // Mengambil dari string resource untuk ditampilkan ke textview
        String nama_anime = getResources().getString(R.string.anime_video40);
        namaKarakter.setText(nama_anime);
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
     * Non-static inner class so its callback can reach the activity's views, inflater and
     * isFinishing. The activity keeps the only instance in the listener field.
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
            // Only a COMPLETED finish grants the hint. Skipped or errored videos return without
            // any change. The placement id is not checked, so any placement that completes grants
            // the same reward.
            if (finishState != UnityAds.FinishState.COMPLETED) {
                return;
            }
            Toast.makeText(Anime40.this, "Kamu Berhasil!", Toast.LENGTH_SHORT).show();
            AlertDialog buildervideo = new AlertDialog.Builder(Anime40.this).create();
            LayoutInflater inflater = getLayoutInflater();
            buildervideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final View hvideo = inflater.inflate(R.layout.dialog_clue_video, (ViewGroup) findViewById(R.id.video_root));
            buildervideo.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            // Membuat boolean agar Dialog dapat diclose
            buildervideo.setCancelable(true);
            buildervideo.setView(hvideo);

            bvideo.setVisibility(View.VISIBLE);
            bantuan.setVisibility(View.GONE);
            final TextView namaAnime = hvideo.findViewById(R.id.nama_anime);
            final TextView namaKarakter = hvideo.findViewById(R.id.nama_karakter);
            Button tutup = hvideo.findViewById(R.id.tutup);
            // Mengambil dari string resource untuk ditampilkan ke textview
            String nama_anime = getResources().getString(R.string.anime_video40);
            namaKarakter.setText(nama_anime);
            tutup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buildervideo.dismiss();
                }
            });
            // Unity can report the finish after the activity has started closing. Showing a dialog
            // on a finishing activity's window can fail, so the dialog is skipped in that case
            // while the button swap above still applies.
            if (!isFinishing()) {
                buildervideo.show();
            }
        }

        /**
         * Unity errors are ignored. The help dialog's fallback to the AdMob ad or the "not
         * available" toast handles Unity ads that are not ready.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }

}
